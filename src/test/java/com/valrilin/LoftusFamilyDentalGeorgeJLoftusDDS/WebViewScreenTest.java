/*
 * Checks that the website button launches WebViewScreen, then builds that screen from the captured
 * intent. It checks that the screen loads the configured site, shows the logo, and shows or hides
 * the progress bar from the stop and reload buttons.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewScreenTest extends AppTestBase {

	@Test
	public void websiteButtonOpensTheSiteWithItsControls() {
		start();
		click(R.id.WebsiteButton);
		Intent intent = nextStarted();
		assertEquals(WebViewScreen.class.getName(), intent.getComponent().getClassName());

		// Robolectric only records the started intent, so the test builds the activity itself from
		// it.
		WebViewScreen screen = Robolectric.buildActivity(WebViewScreen.class, intent).setup().get();
		assertEquals("http://www.example.com", shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		ImageView logo = (ImageView) screen.findViewById(R.id.imageView1);
		assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());

		View progress = screen.findViewById(R.id.progressBar1);
		screen.findViewById(R.id.stopButton).performClick();
		// Stop is expected to make the progress bar INVISIBLE, keeping its space, and reload to
		// make it VISIBLE again.
		assertEquals(View.INVISIBLE, progress.getVisibility());
		screen.findViewById(R.id.reloadButton).performClick();
		assertEquals(View.VISIBLE, progress.getVisibility());
	}
}
