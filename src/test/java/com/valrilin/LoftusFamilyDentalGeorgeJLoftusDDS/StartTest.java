/*
 * With the splash flag on, checks that the splash dialog shows over a main menu already filled
 * from the config and titled with the office name. It then waits up to 100 × 50 ms = 5 s of real
 * time, idling the looper, for the splash to close on its own.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

	@Test
	public void phoneStartShowsTheSplashThenTheConfiguredOffice() throws InterruptedException {
		// Set after the @Before reset, which turns the splash off for every other test.
		DentalAppActivity.ShowSplashScreen = true;
		start();
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		assertEquals("Maple Grove Family Dental", text(R.id.dentistOffice));
		assertEquals("Tel. 555-0100", text(R.id.dentistTelephone));
		assertEquals("Maple Grove Family Dental", activity.getTitle().toString());

		for (int i = 0; i < 100 && splash.isShowing(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertFalse(splash.isShowing());
	}
}
