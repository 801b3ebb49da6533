/*
 * Drives each survey from the category list to its score by clicking the answer buttons. Each
 * click starts a flip, so answer() advances the looper clock before the next question is read.
 * Always counts 2, Sometimes 1 and Never 0, and N/A is left out of both the sum and the count; the
 * average is shown with two decimals.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

/** Surveys: categories, topic info, questions with their flips, and the score. */
public class SurveysTest extends AppTestBase {

	/**
	 * Positions in the category list under the default config.
	 */
	static final int TEETH_WHITENING = 1, GUM_DISEASE = 3;
	/**
	 * Short names for the four answer buttons, so answer sequences read compactly.
	 */
	static final int A = R.id.buttonAlways, S = R.id.buttonSometimes, N = R.id.buttonNever, X = R.id.buttonNa;

	void openTopic(int position) {
		click(R.id.surveysButton);
		chooseItem(position);
	}

	String survey(int position, int... buttons) {
		openTopic(position);
		click(R.id.button);
		answer(buttons);
		return text(R.id.scorelabel);
	}

	/** Answers each question in turn, letting each flip run. */
	void answer(int... buttons) {
		for (int button : buttons) {
			click(button);
			// idleFor moves Robolectric's clock forward 400 ms and runs the tasks due within that
			// time, unlike idle(), so the flip's delayed steps finish before the next click.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		}
	}

	@Test
	public void surveyRunsFromCategoryToScore() {
		start();
		click(R.id.surveysButton);
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// The default config selects 13 categories.
		assertEquals(13, list.getAdapter().getCount());
		// Child index matches the list position only while the list is scrolled to the top.
		View row = list.getChildAt(TEETH_WHITENING);
		assertEquals("Teeth Whitening", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("Is It For You?", ((TextView) row.findViewById(R.id.subTitle)).getText().toString());

		chooseItem(TEETH_WHITENING);
		assertEquals("Teeth Whitening", text(R.id.title));
		assertTrue(text(R.id.detailText).startsWith("Wherever you look, teeth are white"));

		click(R.id.button);
		assertEquals("Do you wish you had whiter, brighter teeth?", text(R.id.question));
		answer(A);
		assertEquals("Do you believe people notice your teeth are dark?", text(R.id.question));
		// Always 2 + Sometimes 1 + Never 0 + N/A (not counted) + 2 + 2 + 0 = 7 over 6 answers
		answer(S, N, X, A, A, N);
		// 7 / 6 = 1.1666…, shown as 1.17.
		assertEquals("Your Score Was 1.17", text(R.id.scorelabel));

		back();
		assertTrue(shown(R.id.dentistOffice));
	}

	@Test
	public void resultsBackStackEntryStartsTheSurveyOver() {
		start();
		// Teeth Whitening has seven questions; the results screen's back stack entry is expected
		// to reopen the first question, not the topic.
		survey(TEETH_WHITENING, A, A, A, A, A, A, A);
		activity.onBackPressed();
		idle();
		assertEquals("Do you wish you had whiter, brighter teeth?", text(R.id.question));
		answer(N, N, N, N, N, N, N);
		assertEquals("Your Score Was 0.00", text(R.id.scorelabel));
	}

	@Test
	public void scoreIsShownWithTwoDecimals() {
		start();
		// (2 + 1) / 2 = 1.50; then (2 + 2 + 1) / 3 = 1.67; then (4 × 2) / 7 = 1.142…, shown as
		// 1.14.
		assertEquals("Your Score Was 1.50", survey(TEETH_WHITENING, X, X, X, X, X, A, S));
		back();
		assertEquals("Your Score Was 1.67", survey(TEETH_WHITENING, X, X, X, X, A, A, S));
		back();
		assertEquals("Your Score Was 1.14", survey(TEETH_WHITENING, A, A, A, A, N, N, N));
	}

	@Test
	public void gumDiseasePicturesStepForwardAndBack() {
		start();
		// Gum disease has four pictures: Back is hidden on the first, Forward is hidden on the
		// last, and both show in between, so three forwards reach the end and three backs return
		// to the start.
		openTopic(GUM_DISEASE);
		assertTrue(shown(R.id.buttonForward));
		assertFalse(shown(R.id.buttonBack));

		click(R.id.buttonForward);
		assertTrue(shown(R.id.buttonBack));
		click(R.id.buttonForward);
		assertTrue(shown(R.id.buttonForward));
		click(R.id.buttonForward);
		assertFalse(shown(R.id.buttonForward));

		click(R.id.buttonBack);
		assertTrue(shown(R.id.buttonForward));
		click(R.id.buttonBack);
		assertTrue(shown(R.id.buttonBack));
		click(R.id.buttonBack);
		assertFalse(shown(R.id.buttonBack));
	}
}
