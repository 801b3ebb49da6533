/*
 * Shows the page named by the "URL" intent extra in a WebView, with a header image picked by the
 * "IMAGE" extra and a progress bar that follows loading. The WebView field is shared by the
 * clients set in onCreate and by the navigation handlers at the end. On a fresh start the page
 * loads from the extra; after recreation the saved WebView state is restored instead.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebViewScreen extends FragmentActivity {

	WebView w;
	int count = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		Bundle extras = getIntent().getExtras();
		w = (WebView) findViewById(R.id.webView1);
		try{
			TextView t = (TextView) findViewById(R.id.textView1);
			t.setText(extras.getString("URL"));
		}
		catch(Exception e)
		{

		}
		// Starts the page zoomed out to 10 percent; links and back navigation set the scale again.
		w.setInitialScale(10);
		
		ImageView i = (ImageView) findViewById(R.id.imageView1);
		
		
		// The "IMAGE" extra must be present, or equalsIgnoreCase runs on null and throws; an
		// unmatched value leaves the layout's image unchanged.
		if(extras.getString("IMAGE").equalsIgnoreCase("logo"))
			i.setImageResource(R.drawable.logo);
		else if(extras.getString("IMAGE").equalsIgnoreCase("facebook"))
			i.setImageResource(R.drawable.facebookicon);
		else if(extras.getString("IMAGE").equalsIgnoreCase("twitter"))
			i.setImageResource(R.drawable.twitter_logo);
		else if(extras.getString("IMAGE").equalsIgnoreCase("youtube"))
			i.setImageResource(R.drawable.youtube_icon);
		

		WebSettings settings = w.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLightTouchEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		
			// On phones, Twitter is requested with a mobile browser user agent
			if(extras.getString("TABLET").equalsIgnoreCase("no") && extras.getString("IMAGE").equalsIgnoreCase("twitter"))
				settings.setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
		
		
		
		settings.setUseWideViewPort(true);
		
		// Restoring the saved state keeps the history and current page across recreation, so the
		// URL is not loaded again.
		if(savedInstanceState == null)
			w.loadUrl(extras.getString("URL"));
		else
			w.restoreState(savedInstanceState);
		
		
		w.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int progress)
			{
			
				// Progress runs from 0 to 100, so the bar hides from 50 on and shows again below
				// that.
				if(progress > 49)
					((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.INVISIBLE);
				else
					((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.VISIBLE);
			}
		});
		w.setWebViewClient(new WebViewClient()
		{
			
			@Override
			public void onPageFinished(WebView view, String url)
			{
				((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.INVISIBLE);
				count = 0;
			}
			
			// Returning true after loading the URL here keeps every link inside this WebView and
			// shows the bar while it loads.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				w.setInitialScale(10);
				((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.VISIBLE);
				view.loadUrl(url);
				return true;
			}
		});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    // The state saved here is what restoreState reads in onCreate.
	    w.saveState(outState);
	}
	
	public void backButtonPressed(View v)
	{
		// With no history this does nothing. Otherwise it goes back at 100 percent scale, and an
		// exception from the label update is ignored.
		if(w.canGoBack())
		{
		try
		{
			((TextView) findViewById(R.id.textView2)).setText("text");
			w.setInitialScale(100);
		}
		catch(Exception e)
		{
			
		}
			w.goBack();
			((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.VISIBLE);
		}
	}
	public void forwardButtonPressed(View v)
	{
		w.goForward();
	}
	public void reloadButtonPressed(View v)
	{
		// The bar stays visible until onPageFinished or progress past 49 hides it.
		w.reload();
		((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.VISIBLE);
	}
	public void stopButtonPressed(View v)
	{
		w.stopLoading();
		((ProgressBar) findViewById(R.id.progressBar1)).setVisibility(View.INVISIBLE);
	}
}
