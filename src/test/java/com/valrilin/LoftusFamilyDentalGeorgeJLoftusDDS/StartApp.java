/*
 * Runs the app outside the test suite. main passes this class to JUnit so that
 * RobolectricTestRunner sets up the Android environment, and run then starts the activity and
 * prints every visible TextView's text in view-tree order. System properties can add a recreate
 * and a referral send. The exit status is 0 only when run finished without failure.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen shows (README).
 * -Dscreen=tablet uses the large-screen layout; -Drecreate then recreates the activity, as a
 * rotation does, and prints again; -Drefer=NAME,ADDRESS then sends Refer a Friend.
 * Not a test: the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		// Running through JUnitCore instead of calling run() directly is what lets the @RunWith
		// runner build the Robolectric environment.
		Result result = JUnitCore.runClasses(StartApp.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws InterruptedException {
		// Must happen before buildActivity so that the large-screen resources are chosen when the
		// layout inflates.
		if ("tablet".equals(System.getProperty("screen")))
			RuntimeEnvironment.setQualifiers("large");
		ActivityController<DentalAppActivity> controller = Robolectric.buildActivity(DentalAppActivity.class).setup();
		DentalAppActivity activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		print(activity);
		if (System.getProperty("recreate") != null) {
			// recreate destroys the activity and builds it again from its saved state, so the
			// second print shows what survives.
			activity = controller.recreate().get();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("-- recreated (as on a rotation) --");
			print(activity);
		}

		String refer = System.getProperty("refer");
		if (refer != null) {
			activity.findViewById(R.id.buttonReferAFriend).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			((EditText) activity.findViewById(R.id.yourName)).setText(refer.split(",")[0]);
			((EditText) activity.findViewById(R.id.friendEmail)).setText(refer.split(",", 2)[1]);
			activity.findViewById(R.id.sendButton).performClick();
			// Polls for up to 200 × 50 ms for the alert posted from the send thread, idling the
			// looper each time; "none" is printed if no alert arrived.
			for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("Alert: " + (alert == null ? "none" : shadowOf(alert).getTitle()));
		}
	}

	static void print(DentalAppActivity activity) {
		System.out.println("Title: " + activity.getTitle());
		printShown(activity.findViewById(android.R.id.content));
	}

	static void printShown(View view) {
		// isShown is false for a hidden view or any view under a hidden ancestor, so returning
		// here skips the whole subtree.
		if (!view.isShown())
			return;
		// Buttons and EditTexts are TextViews, so their labels and typed text are printed too.
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		// Children are visited in index order, so the output follows the tree depth first.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printShown(((ViewGroup) view).getChildAt(i));
	}
}
