/*
 * Opens each phone screen from the main menu with the default config and checks both what it shows
 * and which intents its buttons start. Mail actions are expected to be wrapped in a chooser, which
 * chosen() unwraps to reach the inner intent, while links and the map start directly as
 * ACTION_VIEW.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The phone screens opened from the main menu. */
public class ScreensTest extends AppTestBase {

	Intent chosen() {
		// The next started intent must be the chooser, and its EXTRA_INTENT is the intent the app
		// built.
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void aboutUsShowsTheConfiguredText() {
		start();
		click(R.id.aboutUs);
		// Checking the end of the text shows that the multi-line value reaches the screen with its
		// line breaks.
		assertTrue(text(R.id.aboutUsText).endsWith("relaxed setting.\nNew patients are always welcome."));
	}

	@Test
	public void contactUsShowsNumbersAndSendsMail() {
		start();
		click(R.id.buttonContactUs);
		assertEquals("555-0100", text(R.id.phoneNumber));
		assertEquals("555-0199", text(R.id.emergencyPhoneNumber));

		// Clicking button2 is expected to start a chooser around an ACTION_SEND addressed only to
		// the office.
		click(R.id.button2);
		Intent send = chosen();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] {"office@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// Links are expected to start at once as ACTION_VIEW, with no chooser.
		click(R.id.twitterButton);
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.example.com/twitter", view.getDataString());
	}

	@Test
	public void couponShowsValueDetailsAndFinePrint() {
		start();
		click(R.id.CouponButton);
		assertEquals("$50 OFF", text(R.id.couponValue));
		assertEquals("Your first cleaning and exam for new patients.", text(R.id.couponDetails));
		assertTrue(text(R.id.couponSuperDetails).startsWith("One coupon per patient."));
	}

	@Test
	public void locationShowsHoursAndAddressAndOpensTheMap() {
		start();
		click(R.id.locationsButton);
		assertEquals("Monday 8:00 AM - 5:00 PM", text(R.id.businessHours1));
		assertEquals("Sunday Closed", text(R.id.businessHours7));
		assertEquals("100 Main Street", text(R.id.businessAddress1));
		assertEquals("Suite 200", text(R.id.businessAddress2));
		assertEquals("Springfield IL, 62701", text(R.id.businessAddress3));

		click(R.id.mapButton);
		Intent map = nextStarted();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// The query is expected to join the first and last address lines with "+", leaving out
		// Suite 200 and the comma after IL.
		assertEquals("geo:0,0?q=100+Main+Street+Springfield+IL+62701", map.getDataString());

		// With checkActivities on, Robolectric refuses to start an intent that no activity
		// resolves, so this second click cannot open the map and the app is expected to show a Map
		// Failed alert.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(R.id.mapButton);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("Map Failed", shadowOf(alert).getTitle().toString());
	}

	@Test
	public void offersListTitlesAndShowDetails() {
		start();
		click(R.id.offersButton);
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// The default config has three offers, and the adapter's items are plain title strings.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Free Consultation", list.getAdapter().getItem(0));
		assertEquals("Family Plan", list.getAdapter().getItem(2));

		// Choosing item 1 opens its details screen, which reuses the textView1 and aboutUsText
		// ids.
		chooseItem(1);
		assertEquals("Teeth Whitening Special", text(R.id.textView1));
		assertEquals("Professional whitening at half price this month.", text(R.id.aboutUsText));
	}

	@Test
	public void makeAppointmentSendsARequestToTheOffice() {
		start();
		click(R.id.buttonMakeAppointment);
		Intent send = chosen();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] {"office@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Appointment Request", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backReturnsToTheMainMenu() {
		start();
		click(R.id.aboutUs);
		// dentistOffice belongs to the main menu, so its being hidden shows that About Us replaced
		// the menu.
		assertFalse(shown(R.id.dentistOffice));
		back();
		assertTrue(shown(R.id.dentistOffice));
		assertFalse(shown(R.id.aboutUsText));
	}
}
