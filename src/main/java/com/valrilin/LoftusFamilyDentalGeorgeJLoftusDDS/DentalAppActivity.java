/*
 * Builds the app's home screen and works out on first launch whether the loaded layout is the
 * two-pane tablet form or the single-pane phone form, storing the answer in
 * CustomAppData.isTablet. On a tablet, buttons swap fragments into a left pane (coupon, location,
 * about, contact) and a right pane (surveys, offers, refer a friend). The static leftSelection and
 * rightSelection strings carry which button is highlighted across rotation. Back-key handling
 * reads static flags on other screens (SurveyResult.survey, OffersDetails.serviceDetail,
 * SurveyInfoView.surveyInfo) to choose the fragment to return to. Website and social buttons open
 * WebViewScreen, and a splash dialog covers the first two seconds of the first onCreate in the
 * process.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class DentalAppActivity extends FragmentActivity { 

	/**
	 * Static, so it outlives activity recreation: it is true only for the first onCreate in the
	 * process, and a rotation, which builds a new instance, does not show the splash again.
	 */
	static boolean ShowSplashScreen = true;
	/**
	 * Held so removeSplashScreen can dismiss the dialog; it is null whenever no splash is showing.
	 */
	protected Dialog SplashDialog;
	/**
	 * Remember which left-pane and right-pane button is highlighted, so the highlight can be
	 * restored after rotation. Both are null until the tablet branch of a first-run
	 * onCreate or a button handler sets them.
	 */
	static String leftSelection, rightSelection;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(ShowSplashScreen) {
			showSplashScreen();
			ShowSplashScreen = false;
		}
		
		setContentView(R.layout.main);
		
			//if first time app runs
			if (savedInstanceState == null) {
			
		    	// Runs only on a fresh start; a rotation skips it, yet both branches and setTitle
		    	// below read the static CustomAppData getters afterwards.
		    	new CustomAppData(getApplicationContext());
		    	
				try {
					   	// isTablet is set true first and cleared only in the catch. If the layout
					   	// has no mainFragmentLeft view, findViewById returns null and l.getId()
					   	// throws NullPointerException, and that is how the phone case is detected.
					   	// An exception from any later line in this try also ends in the catch.
					   	CustomAppData.isTablet = true;
					   	LinearLayout l = (LinearLayout) findViewById(R.id.mainFragmentLeft);
					   	int id = l.getId();
					   	// Both panes start filled, Coupon on the left and Surveys on the right.
					   	// These first fragments are not added to the back stack, so popping never
					   	// empties a pane.
					   	FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
					   	ft.add(id, new Coupon());
					   	ft.add(R.id.mainFragmentRight, new Surveys());
					   	ft.commit();
					   	Button survey = (Button)findViewById(R.id.surveysButton);
					   	rightSelection = "survey";
					   	// A highlighted button is also disabled, so the pane already shown cannot
					   	// be reopened by tapping it; changeLeftButtonHighlights and
					   	// changeRightButtonHighlights keep the same rule.
					   	survey.setEnabled(false);
					   	survey.setBackgroundResource(R.drawable.button_highlighted);
					   	Button coupon = (Button)findViewById(R.id.CouponButton);
					   	coupon.setEnabled(false);
					   	leftSelection = "coupon";
					   	coupon.setBackgroundResource(R.drawable.button_highlighted);
					   	
					   	// set data in top layout
					    TextView office = (TextView) findViewById(R.id.dentistOffice);
					    TextView dentist = (TextView) findViewById(R.id.dentistName);
					    TextView address = (TextView) findViewById(R.id.dentistAddress);
					    TextView city = (TextView) findViewById(R.id.dentistCity);
					    TextView phone = (TextView) findViewById(R.id.dentistTelephone);
					    TextView fax = (TextView) findViewById(R.id.dentistFax);
					    TextView web = (TextView) findViewById(R.id.Website);
					    
					    office.setText(CustomAppData.getBusinessName());
					    dentist.setText(CustomAppData.getDentistName());
					    address.setText(CustomAppData.getBusinessAddress1());
					    city.setText(CustomAppData.getBusinessCity()+" "+CustomAppData.getBusinessState()+", "+CustomAppData.getBusinessZip());
					    
					    // The prefix is added only when missing: a stored "555-0100" becomes "Tel.
					    // 555-0100", while "Tel: 555-0100" is shown as is. contains is
					    // case-sensitive, so "tel 555-0100" still gets the prefix.
					    if (CustomAppData.getBusinessTelephone().contains("Tel")) {
					    	phone.setText(CustomAppData.getBusinessTelephone());
					    } else {
					    	phone.setText("Tel. " + CustomAppData.getBusinessTelephone());
					    }
					    
					    // Same rule for the fax number, with "Fax " as the prefix.
					    if (CustomAppData.getBusinessFax().contains("Fax")) {
					    	fax.setText(CustomAppData.getBusinessFax());
					    } else {
					    	fax.setText("Fax " + CustomAppData.getBusinessFax());
					    }
					    
					    if (CustomAppData.getBusinessWebsite().equalsIgnoreCase("")){
					    	web.setText("");
					    	Button b =(Button)findViewById(R.id.WebsiteButton);
					    	b.setVisibility(View.INVISIBLE);
					    }
					    else 
					    	web.setText(CustomAppData.getBusinessWebsite().replace("http://", ""));
					    	
					    
					    // The coupon button is hidden only when all three coupon fields are empty;
					    // any one non-empty field keeps it. The Coupon fragment is still added to
					    // the left pane above either way.
					    if ((CustomAppData.getBusinessCouponDetails().equalsIgnoreCase("")) && (CustomAppData.getBusinessCouponSuperDetails().equalsIgnoreCase("")) && (CustomAppData.getBusinessCouponValue().equalsIgnoreCase("")))
					    {
					    	Button coupons = (Button) findViewById(R.id.CouponButton);
					    	coupons.setVisibility(View.INVISIBLE);
				    	
					    }
					  //Remove any social buttons not used
					    if (CustomAppData.getFacebook().equalsIgnoreCase("")){
					    	Button b =(Button)findViewById(R.id.facebookButton);
					    	b.setVisibility(View.GONE);
					    	LinearLayout l1 = (LinearLayout) findViewById(R.id.linearLayout10);
					    	l1.setVisibility(View.GONE);
					    }
					    if (CustomAppData.getTwitter().equalsIgnoreCase("")){
					    	Button b =(Button)findViewById(R.id.twitterButton);
					    	b.setVisibility(View.GONE);
					    	LinearLayout l1 = (LinearLayout) findViewById(R.id.linearLayout11);
					    	l1.setVisibility(View.GONE);
					    }
					    if (CustomAppData.getYouTube().equalsIgnoreCase("")){
					    	Button b =(Button)findViewById(R.id.youtubeButton);
					    	b.setVisibility(View.GONE);
					    }
				}  catch (Exception e) {
						// Phone layout: a single container, mainfrag, holding MainFragment; the
						// tablet panes and header fields are not touched.
						CustomAppData.isTablet = false;
						FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
					    ft.add(R.id.mainfrag, new MainFragment()).commit();
				}
			}
		    else {
				//after screen rotation
		    	if (CustomAppData.isTablet) {
		   		
		    		
				    // After rotation, setContentView has inflated fresh views, so the text and
				    // visibility work of the first-run branch must be repeated. The pane fragments
				    // are restored by the FragmentManager from savedInstanceState and are not
				    // added again, since that would stack a second copy.
				    TextView office = (TextView) findViewById(R.id.dentistOffice);
				    TextView dentist = (TextView) findViewById(R.id.dentistName);
				    TextView address = (TextView) findViewById(R.id.dentistAddress);
				    TextView city = (TextView) findViewById(R.id.dentistCity);
				    TextView phone = (TextView) findViewById(R.id.dentistTelephone);
				    TextView fax = (TextView) findViewById(R.id.dentistFax);
				    TextView web = (TextView) findViewById(R.id.Website);
				    
				    office.setText(CustomAppData.getBusinessName());
				    dentist.setText(CustomAppData.getDentistName());
				    address.setText(CustomAppData.getBusinessAddress1());
				    city.setText(CustomAppData.getBusinessCity()+" "+CustomAppData.getBusinessState()+", "+CustomAppData.getBusinessZip());
				    if (CustomAppData.getBusinessTelephone().contains("Tel")) {
				    	phone.setText(CustomAppData.getBusinessTelephone());
				    } else {
				    	phone.setText("Tel. " + CustomAppData.getBusinessTelephone());
				    }
				    
				    if (CustomAppData.getBusinessFax().contains("Fax")) {
				    	fax.setText(CustomAppData.getBusinessFax());
				    } else {
				    	fax.setText("Fax " + CustomAppData.getBusinessFax());
				    }
				    
				    if (CustomAppData.getBusinessWebsite().equalsIgnoreCase("")){
				    	web.setText("");
				    	Button b =(Button)findViewById(R.id.WebsiteButton);
				    	b.setVisibility(View.INVISIBLE);
				    }
				    else 
				    	web.setText(CustomAppData.getBusinessWebsite().replace("http://", ""));
				    	
				    if ((CustomAppData.getBusinessCouponDetails().equalsIgnoreCase("")) && (CustomAppData.getBusinessCouponSuperDetails().equalsIgnoreCase("")) && (CustomAppData.getBusinessCouponValue().equalsIgnoreCase("")))
				    {
				    	Button coupons = (Button) findViewById(R.id.CouponButton);
				    	coupons.setVisibility(View.INVISIBLE);
			    	
				    }
				    
				    if (CustomAppData.getFacebook().equalsIgnoreCase("")){
				    	Button b =(Button)findViewById(R.id.facebookButton);
				    	b.setVisibility(View.GONE);
				    	LinearLayout l = (LinearLayout) findViewById(R.id.linearLayout10);
				    	l.setVisibility(View.GONE);
				    }
				    if (CustomAppData.getTwitter().equalsIgnoreCase("")){
				    	Button b =(Button)findViewById(R.id.twitterButton);
				    	b.setVisibility(View.GONE);
				    	LinearLayout l = (LinearLayout) findViewById(R.id.linearLayout11);
				    	l.setVisibility(View.GONE);
				    }
				    if (CustomAppData.getYouTube().equalsIgnoreCase("")){
				    	Button b =(Button)findViewById(R.id.youtubeButton);
				    	b.setVisibility(View.GONE);
				    }
				    
				    // Both selections must be non-null here. They are only set in the tablet path, so
				    // this relies on isTablet being true only after that path ran in this process.
				    if (rightSelection.equalsIgnoreCase("offer")){
				    	// Each saved string matches one button. The contact and refer buttons use
				    	// their own highlighted drawables, matching changeLeftButtonHighlights and
				    	// changeRightButtonHighlights. On a phone none of this runs, because the
				    	// isTablet test fails.
				    	Button b = (Button) findViewById(R.id.offersButton);
				    	b.setBackgroundResource(R.drawable.button_highlighted);
				    	b.setEnabled(false);
				    }
				    if (rightSelection.equalsIgnoreCase("survey")){
				    	Button b = (Button) findViewById(R.id.surveysButton);
				    	b.setBackgroundResource(R.drawable.button_highlighted);
				    	b.setEnabled(false);
				    }
				    if (leftSelection.equalsIgnoreCase("location")){
				    	Button b = (Button) findViewById(R.id.locationsButton);
				    	b.setBackgroundResource(R.drawable.button_highlighted);
				    	b.setEnabled(false);
				    }
				    if (leftSelection.equalsIgnoreCase("coupon")){
				    	Button b = (Button) findViewById(R.id.CouponButton);
				    	b.setBackgroundResource(R.drawable.button_highlighted);
				    	b.setEnabled(false);
				    }
				    if (leftSelection.equalsIgnoreCase("about")){
				    	Button b = (Button) findViewById(R.id.aboutUs);
				    	b.setBackgroundResource(R.drawable.button_highlighted);
				    	b.setEnabled(false);
				    }
				    if (leftSelection.equalsIgnoreCase("contact")){
				    	Button b = (Button) findViewById(R.id.buttonContactUs);
				    	b.setBackgroundResource(R.drawable.contactus_highlighted);
				    	b.setEnabled(false);
				    }
				    if (rightSelection.equalsIgnoreCase("refer")){
				    	Button b = (Button) findViewById(R.id.buttonReferAFriend);
				    	b.setBackgroundResource(R.drawable.referafriend_highlighted);
				    	b.setEnabled(false);
				    }
				   
			    }
		    }
		
		// Runs on both branches and on phone and tablet alike, so the title always shows the
		// business name.
		setTitle(CustomAppData.getBusinessName());
		
	}
	
	/**
	 * Handles the back key itself and returns true for it, so back never reaches the default
	 * handling that would finish the activity. The flags read here are static fields of other
	 * screens that mark which detail view is showing. Each handled flag is cleared so the next
	 * back press falls to the next case.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	      if (keyCode == KeyEvent.KEYCODE_BACK) 
	      {
	    	  	if (SurveyResult.survey==true){
	    	  		//if tablet
	    	  		if (CustomAppData.isTablet) {
	    	  			FragmentTransaction f = getSupportFragmentManager().beginTransaction();
				   		// On a tablet, back from a survey result shows the survey list again as a
				   		// new back-stack entry rather than popping.
				   		f.replace(R.id.mainFragmentRight, new Surveys());
				   		f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				   		f.addToBackStack(null);
				   		f.commit();
	    	  		}
	    	  		//phone
	    	  		else {
	    	  			// On a phone, a null name with POP_BACK_STACK_INCLUSIVE pops every
	    	  			// back-stack entry, returning straight to MainFragment from any depth.
	    	  			this.getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE); 
	    	  		}
	    	  		SurveyResult.survey=false;
	    	  	}
	    	  	else {
	    	  		//if tablet
	    	  		if (CustomAppData.isTablet) {
	    	  			// The two checks are independent. If both flags were set, Offers would be
	    	  			// committed and then replaced by Surveys. If neither is set, back does
	    	  			// nothing on a tablet.
	    	  			if (OffersDetails.serviceDetail==true){
	    	  				FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	    				   	f.replace(R.id.mainFragmentRight, new Offers());
	    				   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	    				   	f.addToBackStack(null);
	    				   	f.commit();
	    	  			}
	    	  			if (SurveyInfoView.surveyInfo==true){
	    	  				FragmentTransaction f = getSupportFragmentManager().beginTransaction();
				   			f.replace(R.id.mainFragmentRight, new Surveys());
	    				   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	    				   	f.addToBackStack(null);
	    				   	f.commit();
	    	  			}
	    			SurveyInfoView.surveyInfo=false;
	    			OffersDetails.serviceDetail=false;
	    	  		}
	    	  		//phone
	    	  		else {
	    	  			//nothing happens when going back from the main page
	    	  			getSupportFragmentManager().popBackStack();
	    	  		}
	    	  	}
	    	  return true;
	      }
	      // Other keys, such as volume, go on to the default handling.
	      return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Replaces the right pane, records the step on the back stack, moves the highlight and saves
	 * "offer" for rotation. Both survey flags are cleared so a later back press is not routed to
	 * Surveys.
	 */
	public void offersButtonPressed(View view) {
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentRight, new Offers());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.offersButton);
	   	changeRightButtonHighlights(b);
	   	SurveyResult.survey=false;
	   	SurveyInfoView.surveyInfo=false;
	   	rightSelection = "offer";
    }
	
	public void surveysButtonPressed(View view) {
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentRight, new Surveys());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.surveysButton);
	   	changeRightButtonHighlights(b);
	   	// Clears the offers-detail flag so a later back press from the survey pane is not sent to
	   	// Offers.
	   	OffersDetails.serviceDetail=false;
	   	rightSelection = "survey";
    }
	
	/**
	 * The left-pane handlers share one pattern: replace mainFragmentLeft, add to the back stack,
	 * move the left highlight and store the key that onCreate matches after rotation ("location",
	 * "about", "coupon" or "contact").
	 */
	public void locationsButtonPressed(View view) {
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentLeft, new Location());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.locationsButton);
	   	changeLeftButtonHighlights(b);
	   	leftSelection = "location";
    }
	
	public void aboutUsButtonPressed(View view) {
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentLeft, new AboutUs());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.aboutUs);
	   	changeLeftButtonHighlights(b);
	   	leftSelection = "about";
    }
	
	public void couponButtonPressed(View view) {
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentLeft, new Coupon());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.CouponButton);
	   	changeLeftButtonHighlights(b);
	   	leftSelection = "coupon";
    }

	public void websiteButtonPressed(View view) {
		 // Opens WebViewScreen with three string extras: the business website as "URL", "logo" as
		 // "IMAGE" and "yes" as "TABLET". The social buttons below send the same keys with their
		 // own URL and image name.
		 Intent myIntent = new Intent(this, WebViewScreen.class);
	     myIntent.putExtra("URL", CustomAppData.getBusinessWebsite());	
	     myIntent.putExtra("IMAGE", "logo");
	     myIntent.putExtra("TABLET", "yes");
	     startActivity(myIntent);
	}
	
	public void contactUsButtonPressed(View view){
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentLeft, new ContactUs());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.buttonContactUs);
	   	changeLeftButtonHighlights(b);
	   	leftSelection = "contact";
	}
	
	public void referAFriendButtonPressed(View view){
		FragmentTransaction f = getSupportFragmentManager().beginTransaction();
	   	f.replace(R.id.mainFragmentRight, new ReferAFriend());
	   	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
	   	f.addToBackStack(null);
	   	f.commit();
	   	Button b = (Button) findViewById(R.id.buttonReferAFriend);
	   	changeRightButtonHighlights(b);
	   	rightSelection = "refer";
	}
	
	public void makeAppointmentButtonPressed(View view) {

		// ACTION_SEND with type text/plain and a one-element EXTRA_EMAIL array pre-fills the
		// recipient and the subject. createChooser makes the user pick a sending app each time
		// instead of using a default.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] {CustomAppData.getBusinessEmail()});
		
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
		"Appointment Request");
		startActivity(Intent.createChooser(emailIntent,
						"Send mail..."));
	}
	
	public void facebookButtonPressed(View view){
		 Intent myIntent = new Intent(this, WebViewScreen.class);
		     myIntent.putExtra("URL", CustomAppData.getFacebook());	
		     myIntent.putExtra("IMAGE", "facebook");
		     myIntent.putExtra("TABLET", "yes");
		     startActivity(myIntent);
	}
	
	public void youtubeButtonPressed(View view){
		 Intent myIntent = new Intent(this, WebViewScreen.class);
		     myIntent.putExtra("URL", CustomAppData.getYouTube());	
		     myIntent.putExtra("IMAGE", "youtube");
		     myIntent.putExtra("TABLET", "yes");
		     startActivity(myIntent);
	}
	
	public void twitterButtonPressed(View view){
		 Intent myIntent = new Intent(this, WebViewScreen.class);
		     myIntent.putExtra("URL", CustomAppData.getTwitter());	
		     myIntent.putExtra("IMAGE", "twitter");
		     myIntent.putExtra("TABLET", "yes");
		     startActivity(myIntent);
	}
	
	/**
	 * Keeps exactly one left button highlighted and disabled: all four are reset to enabled with
	 * their normal drawable, then b alone is disabled and highlighted. View.equals compares
	 * identity, so the contact drawable is used only when b is that very button; any other b gets
	 * the generic highlight.
	 */
	public void changeLeftButtonHighlights(Button b){
    	Button coupon = (Button) findViewById(R.id.CouponButton);
    	coupon.setEnabled(true);
    	coupon.setBackgroundResource(R.drawable.button);
    	Button aboutUs = (Button) findViewById(R.id.aboutUs);
    	aboutUs.setEnabled(true);
    	aboutUs.setBackgroundResource(R.drawable.button);
    	Button location = (Button) findViewById(R.id.locationsButton);
    	location.setEnabled(true);
    	location.setBackgroundResource(R.drawable.button);
    	Button contactUs = (Button) findViewById(R.id.buttonContactUs);
    	contactUs.setEnabled(true);
    	contactUs.setBackgroundResource(R.drawable.contactusbutton);
    	b.setEnabled(false);
    	if (b.equals(contactUs))
    		b.setBackgroundResource(R.drawable.contactus_highlighted);
    	else
    		b.setBackgroundResource(R.drawable.button_highlighted);
    }

	/**
	 * Right-pane counterpart over surveys, offers and refer a friend; the refer button has its own
	 * normal and highlighted drawables.
	 */
	public void changeRightButtonHighlights(Button b){
    	Button survey = (Button) findViewById(R.id.surveysButton);
    	survey.setEnabled(true);
    	survey.setBackgroundResource(R.drawable.button);
    	Button services = (Button) findViewById(R.id.offersButton);
    	services.setEnabled(true);
    	services.setBackgroundResource(R.drawable.button);
    	Button refer = (Button) findViewById(R.id.buttonReferAFriend);
    	refer.setEnabled(true);
    	refer.setBackgroundResource(R.drawable.referafriendbutton);
    	b.setEnabled(false);
    	if (b.equals(refer))
    		b.setBackgroundResource(R.drawable.referafriend_highlighted);
    	else
    		b.setBackgroundResource(R.drawable.button_highlighted);
    }

	/******************SPLASH SCREEN*************************************/
	protected void showSplashScreen() {
		// Not cancelable, so the back key cannot close the splash; only removeSplashScreen does.
		SplashDialog = new Dialog(this, R.style.SplashScreen);
		SplashDialog.setContentView(R.layout.splashscreen);
		SplashDialog.setCancelable(false);
		SplashDialog.show();
		
		// Remove the splash screen after two seconds, then end the timer's thread
		final Timer t = new Timer();
		// TimerTask.run executes on the Timer's own thread after 2000 ms. Cancelling the timer
		// inside the task lets that thread end once the single run is done.
		t.schedule(new TimerTask()
				{
					public void run() {
					// After a rotation, run still calls the old instance, whose onDestroy has
					// already nulled SplashDialog, so this call does nothing.
					removeSplashScreen();
					t.cancel();
				}
			}, 2000);
	}
		 
	 /**
	  * Removes the Dialog that displays the splash screen
	  */
	 protected void removeSplashScreen() {
		 // The null check makes a second call, from the timer or from onDestroy, harmless.
		 if (SplashDialog != null) {
		   SplashDialog.dismiss();
		   SplashDialog = null;
		 }
	 }

	 /**
	  * A rotation within the two seconds destroys this activity while the splash is up; the dialog
	  * goes with it rather than outliving its window.
	  */
	 @Override
	 protected void onDestroy() {
		 removeSplashScreen();
		 super.onDestroy();
	 }
	}
