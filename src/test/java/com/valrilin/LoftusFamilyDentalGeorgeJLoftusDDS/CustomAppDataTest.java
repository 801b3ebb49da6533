/*
 * Gives CustomAppData a context whose raw resources all read as one config text, then checks what
 * the getters return for continuation lines, link schemes, category selection and offer cleanup.
 * The static categories are cleared before each test so each expected list holds only what that
 * test's own config produces.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading the config: each test hands CustomAppData a context whose raw config is its own text. */
@RunWith(RobolectricTestRunner.class)
public class CustomAppDataTest {

	@Before
	public void clearCategories() {
		CustomAppData.categories = "";
	}

	/**
	 * The new CustomAppData is built only for its effect on the static getters the tests call
	 * next; the object itself is dropped.
	 */
	static void load(final String config) {
		Context app = RuntimeEnvironment.getApplication();
		Resources base = app.getResources();
		// Reusing the real assets, metrics and configuration keeps other resource lookups working,
		// while openRawResource returns the given text as UTF-8 for any id.
		final Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				// Returns a new stream on each call, so the config can be opened more than once.
				return new ByteArrayInputStream(config.getBytes(StandardCharsets.UTF_8));
			}
		};
		new CustomAppData(new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return resources;
			}
		});
	}

	@Test
	public void continuationLinesJoinWithALineBreak() {
		// Lines without ":::" are expected to join About Us with "\n"; even "fourth line", which
		// comes after the dentures line, is expected to end up there.
		load("about us:::First line\nsecond line\nthird line\ndentures:::yes\nfourth line\n");
		assertEquals("First line\nsecond line\nthird line\nfourth line", CustomAppData.getAboutUs());
	}

	@Test
	public void httpIsAddedToLinksOnlyWithoutAScheme() {
		load("business website:::www.example.com\nfacebook:::http://www.example.com/fb\n"
				+ "twitter:::www.example.com/tw\nyoutube:::https://www.example.com/yt\n");
		assertEquals("http://www.example.com", CustomAppData.getBusinessWebsite());
		assertEquals("http://www.example.com/fb", CustomAppData.getFacebook());
		assertEquals("http://www.example.com/tw", CustomAppData.getTwitter());
		assertEquals("https://www.example.com/yt", CustomAppData.getYouTube());
	}

	@Test
	public void categoriesCountOnlyForYes() {
		// "Y" and "yes" select a category, while "no", "yess" and an empty value do not; each
		// selected category appears as Title$Subtitle followed by a comma.
		load("dentures:::Y\nteeth whitening:::no\ngum disease:::yes\northodontics:::yess\npedodontists:::\n");
		assertEquals("Dentures$Are They The Answer For You?,Gum Disease$Could You Have It And Not Know It?,",
				CustomAppData.getCategories());
	}

	@Test
	public void newOfferPlaceholderIsRemoved() {
		// Offers are $$$-separated title@@@description pairs; the "New Title@@@New Description"
		// pair is expected to disappear along with one separator, which leaves A and B.
		load("business offers:::A@@@First$$$New Title@@@New Description$$$B@@@Second\n");
		assertEquals("A@@@First$$$B@@@Second", CustomAppData.getBusinessOffers());
	}
}
