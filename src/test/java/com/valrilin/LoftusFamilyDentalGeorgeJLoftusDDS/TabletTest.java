/*
 * Checks the large-screen layout, where menu buttons select the content of two panes: Coupon and
 * About Us share one pane, Surveys and Offers the other. The selected button is expected to be
 * disabled and drawn from button_highlighted. Picking a button swaps its pane and releases the
 * other button of that pane, and the selection is expected to survive recreate().
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The large-screen layout: menu above a left and a right pane. */
@Config(qualifiers = "large")
public class TabletTest extends AppTestBase {

	void assertSelected(int id, boolean selected) {
		Button button = (Button) activity.findViewById(id);
		// Selected means disabled with the button_highlighted background; unselected means enabled
		// with any other background.
		assertEquals(!selected, button.isEnabled());
		// getCreatedFromResId gives the drawable resource that the background was loaded from.
		int background = shadowOf(button.getBackground()).getCreatedFromResId();
		assertEquals(selected, background == R.drawable.button_highlighted);
	}

	@Test
	public void panesSwapAndHighlightsSurviveRotation() {
		start();
		assertEquals("Tel. 555-0100", text(R.id.dentistTelephone));
		assertEquals("$50 OFF", text(R.id.couponValue));
		assertTrue(shown(R.id.listView1));
		assertSelected(R.id.CouponButton, true);
		assertSelected(R.id.surveysButton, true);

		click(R.id.offersButton);
		assertEquals("Free Consultation", text(R.id.content));
		assertSelected(R.id.offersButton, true);
		assertSelected(R.id.surveysButton, false);
		click(R.id.aboutUs);
		assertTrue(shown(R.id.aboutUsText));
		assertSelected(R.id.aboutUs, true);
		assertSelected(R.id.CouponButton, false);

		// Rebuilt as on a rotation; the field is reassigned so the helpers use the new activity.
		activity = controller.recreate().get();
		idle();
		assertEquals("Maple Grove Family Dental", text(R.id.dentistOffice));
		assertEquals("Tel. 555-0100", text(R.id.dentistTelephone));
		assertEquals("Fax 555-0101", text(R.id.dentistFax));
		assertSelected(R.id.offersButton, true);
		assertSelected(R.id.aboutUs, true);
		assertSelected(R.id.surveysButton, false);
	}

	@Test
	public void backFromOfferDetailsReopensTheOffers() {
		start();
		click(R.id.offersButton);
		// The details replace the offers list in its pane, and back is expected to bring the list
		// back.
		chooseItem(0);
		assertEquals("Free Consultation", text(R.id.textView1));
		back();
		assertFalse(shown(R.id.textView1));
		assertEquals("Free Consultation", text(R.id.content));
	}
}
