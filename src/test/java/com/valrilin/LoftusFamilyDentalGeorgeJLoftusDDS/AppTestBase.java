package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher would and drives it through its own views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	DentalAppActivity activity;

	@Before
	public void resetStaticState() {
		DentalAppActivity.ShowSplashScreen = false;
		CustomAppData.categories = "";
		SurveyResult.survey = false;
		SurveyInfoView.surveyInfo = false;
		OffersDetails.serviceDetail = false;
	}

	DentalAppActivity start() {
		activity = Robolectric.buildActivity(DentalAppActivity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
