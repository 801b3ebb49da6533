/*
 * Sets CustomAppData's static fields to empty, "n/a" or "N/A" after start(), then opens a screen
 * so that it is built from the changed values. Each test then checks that what those values feed
 * is hidden or absent while the neighbouring items stay.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** Values left empty or n/a in the config take their buttons and rows off the screens. */
public class EmptyValuesTest extends AppTestBase {

	@Test
	public void mainMenuDropsButtonsWithoutValues() {
		start();
		// Set after start(), so only the main menu that is rebuilt after back sees these values.
		CustomAppData.businessCouponValue = "n/a";
		CustomAppData.businessWebsite = "";
		CustomAppData.facebook = "N/A";
		CustomAppData.twitter = "";
		// Back from another screen builds the main menu again from the changed values.
		click(R.id.aboutUs);
		back();
		// The coupon and website buttons are expected to stay in the layout as GONE, the Facebook
		// and Twitter buttons not to exist at all, and YouTube, whose value is unchanged, to stay
		// shown.
		assertEquals(View.GONE, activity.findViewById(R.id.CouponButton).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.WebsiteButton).getVisibility());
		assertFalse(shown(R.id.Website));
		assertNull(activity.findViewById(R.id.facebookButton));
		assertNull(activity.findViewById(R.id.twitterButton));
		assertTrue(shown(R.id.youtubeButton));
	}

	@Test
	public void locationDropsRowsWithoutValues() {
		start();
		// Rows with no value are expected to be absent, while the other rows keep their ids, so
		// Wednesday is still businessHours3.
		CustomAppData.businessHours2 = "N/A";
		CustomAppData.businessHours7 = "";
		CustomAppData.businessAddress2 = "";
		click(R.id.locationsButton);
		assertNull(activity.findViewById(R.id.businessHours2));
		assertNull(activity.findViewById(R.id.businessHours7));
		assertEquals("Wednesday 8:00 AM - 5:00 PM", text(R.id.businessHours3));
		assertEquals("100 Main Street", text(R.id.businessAddress1));
		// With the second address line empty, the city line is expected to move up to
		// businessAddress2, and no third address row is made.
		assertEquals("Springfield IL, 62701", text(R.id.businessAddress2));
		assertNull(activity.findViewById(R.id.businessAddress3));
	}

	@Test
	public void contactUsFallsBackToTheOfficeNumber() {
		start();
		// An empty emergency number is expected to show the office number in its place.
		CustomAppData.businessEmergencyPhone = "";
		CustomAppData.youtube = "";
		click(R.id.buttonContactUs);
		assertEquals("555-0100", text(R.id.emergencyPhoneNumber));
		assertFalse(shown(R.id.youtubeButton));
	}
}
