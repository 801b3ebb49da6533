/*
 * Base for the Robolectric UI tests. Each test first resets static fields on app classes, which
 * outlive any one activity in the same JVM. It then calls start() and drives the activity through
 * these helpers, each of which idles the main looper so that queued work has run before the next
 * assertion.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher would and drives it through its own views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	ActivityController<DentalAppActivity> controller;
	DentalAppActivity activity;

	@Before
	public void resetStaticState() {
		// Turned off by default so start() shows no splash; StartTest sets it true after this
		// runs.
		DentalAppActivity.ShowSplashScreen = false;
		CustomAppData.categories = "";
		SurveyResult.survey = false;
		SurveyInfoView.surveyInfo = false;
		OffersDetails.serviceDetail = false;
	}

	DentalAppActivity start() {
		controller = Robolectric.buildActivity(DentalAppActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs the tasks already due on the main looper; tasks delayed past the current clock stay
		// queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void back() {
		// Goes through the activity's own onKeyDown, so tests cover its back-key handling.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	void chooseItem(int position) {
		shadowOf((ListView) activity.findViewById(R.id.listView1)).performItemClick(position);
		idle();
	}

	boolean shown(int id) {
		View view = activity.findViewById(id);
		// A missing id gives false rather than a null pointer, and isShown also requires every
		// ancestor to be visible.
		return view != null && view.isShown();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	Intent nextStarted() {
		// Removes and returns the next recorded started intent, so repeated calls walk forward
		// through them, giving null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
