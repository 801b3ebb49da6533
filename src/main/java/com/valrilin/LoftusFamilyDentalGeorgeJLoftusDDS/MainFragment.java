/*
 * Builds the main menu screen from the static CustomAppData getters. The contact labels are filled
 * in, and each button does one of three things: swaps a new fragment into R.id.mainfrag with a
 * back stack entry, opens an email chooser, or starts WebViewScreen with the link to show. Buttons
 * whose data is empty are hidden while their listeners are set up, and a later pass hides or
 * removes them again when the data is empty or "n/a". Every getter used here must return non-null,
 * since each result is compared or edited directly.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainFragment extends Fragment {
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
	    // Keeps this fragment instance across configuration changes such as rotation instead of
	    // destroying it with the activity.
	    setRetainInstance(true);
	    
		// attachToRoot is false because the returned view is attached to container by the fragment
		// manager.
		View v = inflater.inflate(R.layout.mainmenu, container, false);

		TextView office = (TextView) v.findViewById(R.id.dentistOffice);
	    TextView dentist = (TextView) v.findViewById(R.id.dentistName);
	    TextView address =  (TextView) v.findViewById(R.id.dentistAddress);
	    TextView city =  (TextView) v.findViewById(R.id.dentistCity);
	    TextView phone =  (TextView) v.findViewById(R.id.dentistTelephone);
	    TextView fax =  (TextView) v.findViewById(R.id.dentistFax);
	    TextView web =  (TextView) v.findViewById(R.id.Website);
	    
	    office.setText(CustomAppData.getBusinessName());
	    dentist.setText(CustomAppData.getDentistName());
	    address.setText(CustomAppData.getBusinessAddress1());
	    // Joins the city line as "City State, Zip", with a space before the state and a comma
	    // after it.
	    city.setText(CustomAppData.getBusinessCity()+" "+CustomAppData.getBusinessState()+", "+CustomAppData.getBusinessZip());
	    
	    // The prefix is added only when the value lacks "Tel" (case-sensitive), so a value that is
	    // already labelled is not shown as "Tel. Tel ..."; the fax line below does the same with
	    // "Fax".
	    if (CustomAppData.getBusinessTelephone().contains("Tel"))
	        phone.setText(CustomAppData.getBusinessTelephone());
	    else
	    	phone.setText("Tel. "+CustomAppData.getBusinessTelephone());
	    
	    if (CustomAppData.getBusinessFax().contains("Fax"))
	        fax.setText(CustomAppData.getBusinessFax());
	    else
	    	fax.setText("Fax "+CustomAppData.getBusinessFax());
	    
	    // INVISIBLE keeps the button's space in the layout; the check near the end turns it GONE.
	    if (CustomAppData.getBusinessWebsite().equalsIgnoreCase(""))
	    {
		    web.setText("");
		    Button b = (Button) v.findViewById(R.id.WebsiteButton);
		    b.setVisibility(View.INVISIBLE); 
	    }
	    else
	    	 web.setText(CustomAppData.getBusinessWebsite().replace("http://", ""));
	    
		// Each menu transition replaces whatever is in R.id.mainfrag and pushes the old state onto
		// the back stack, so Back returns to this menu.
		Button contact = (Button) v.findViewById(R.id.buttonContactUs);
		contact.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				ContactUs t = new ContactUs();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);		        
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        f.addToBackStack(null);
			    f.commit();
			}
		});
		
	    Button refer = (Button) v.findViewById(R.id.buttonReferAFriend);
		refer.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				ReferAFriend t = new ReferAFriend();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);		        
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        f.addToBackStack(null);
			    f.commit();
			}
		});
		
		Button appointment = (Button) v.findViewById(R.id.buttonMakeAppointment);
		appointment.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				// ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick the app;
				// only the recipient and subject are filled in.
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		      	emailIntent.setType("text/plain");
		      	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { CustomAppData.getBusinessEmail() });
		      	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Appointment Request");
		      	getActivity().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});
		
		Button offers = (Button) v.findViewById(R.id.offersButton);
		offers.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				Offers t = new Offers();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);		        
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        f.addToBackStack(null);
			    f.commit();
			}
		});
		
		Button surveys = (Button) v.findViewById(R.id.surveysButton);
		surveys.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				Surveys t = new Surveys();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);		        
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        // Unlike the other transitions, this back stack entry is named "initial".
		        f.addToBackStack("initial");
			    f.commit();
			}
		});
		
		Button locations = (Button) v.findViewById(R.id.locationsButton);
		locations.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				Location t = new Location();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        f.addToBackStack(null);
			    f.commit();
			}
		});
		
		Button aboutUs = (Button) v.findViewById(R.id.aboutUs);
		aboutUs.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				AboutUs t = new AboutUs();
		    	FragmentTransaction f = getFragmentManager().beginTransaction();
		        f.replace(R.id.mainfrag, t);
		        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		        f.addToBackStack(null);
			    f.commit();
			}
		});
		
		final Button coupons = (Button) v.findViewById(R.id.CouponButton);
		
		// The coupon button is hidden only when all three coupon fields are empty; any one
		// non-empty field attaches the listener.
		if (CustomAppData.getBusinessCouponDetails().equalsIgnoreCase("")  && CustomAppData.getBusinessCouponSuperDetails().equalsIgnoreCase("") 
				&& CustomAppData.getBusinessCouponValue().equalsIgnoreCase(""))
			coupons.setVisibility(View.INVISIBLE);
		else
		{
			coupons.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View view) {
					Coupon t = new Coupon();
			    	FragmentTransaction f = getFragmentManager().beginTransaction();
			        f.replace(R.id.mainfrag, t);
			        f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			        f.addToBackStack(null);
				    f.commit();
				}
			});
		}
		
		// The listener is set even when the website is empty and the button was hidden above.
		final Button website = (Button) v.findViewById(R.id.WebsiteButton);
		website.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View view) {
				// WebViewScreen receives the address under "URL", a keyword under "IMAGE" ("logo"
				// here, "facebook", "twitter" or "youtube" below) and "no" under "TABLET".
				Intent myIntent = new Intent(getActivity(), WebViewScreen.class);
			    myIntent.putExtra("URL", CustomAppData.getBusinessWebsite());
			    myIntent.putExtra("IMAGE", "logo");
			    myIntent.putExtra("TABLET", "no");
			    startActivity(myIntent);
			}		
		});
		
		final Button facebook = (Button) v.findViewById(R.id.facebookButton);
		// GONE, unlike INVISIBLE, frees the space in the row for the remaining social buttons.
		if (CustomAppData.getFacebook().equalsIgnoreCase(""))
			facebook.setVisibility(View.GONE);
		else
		{
			facebook.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View view) {
					Intent myIntent = new Intent(getActivity(), WebViewScreen.class);
				    myIntent.putExtra("URL", CustomAppData.getFacebook());
				    myIntent.putExtra("IMAGE", "facebook");
				    myIntent.putExtra("TABLET", "no");
				    startActivity(myIntent);
				}		
			});
		}
		
		final Button twitter = (Button) v.findViewById(R.id.twitterButton);
		if (CustomAppData.getTwitter().equalsIgnoreCase(""))
			twitter.setVisibility(View.GONE);
		else
		{
			twitter.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View view) {
					Intent myIntent = new Intent(getActivity(), WebViewScreen.class);
				    myIntent.putExtra("URL", CustomAppData.getTwitter());
				    myIntent.putExtra("IMAGE", "twitter");
				    myIntent.putExtra("TABLET", "no");				    
				    startActivity(myIntent);
				}	
			});
		}
		
		final Button youtube = (Button) v.findViewById(R.id.youtubeButton);
		if (CustomAppData.getYouTube().equalsIgnoreCase(""))
			youtube.setVisibility(View.GONE);
		else
		{
			youtube.setOnClickListener(new OnClickListener() {			
				@Override
				public void onClick(View view) {
					Intent myIntent = new Intent(getActivity(), WebViewScreen.class);
				    myIntent.putExtra("URL", CustomAppData.getYouTube());
				    myIntent.putExtra("IMAGE", "youtube");
				    myIntent.putExtra("TABLET", "no");
				    startActivity(myIntent);
				}		
			});	
		}
		
		// This pass looks at the value field alone, so a coupon with details but a value of "n/a"
		// ends up GONE even though its listener was attached above.
		if (CustomAppData.getBusinessCouponValue().equalsIgnoreCase("") || CustomAppData.getBusinessCouponValue().equalsIgnoreCase("n/a"))
			coupons.setVisibility(View.GONE);
		
		// Both the button and its label are collapsed here, which also covers a website of "n/a"
		// that passed the earlier empty check.
		if (CustomAppData.getBusinessWebsite().equalsIgnoreCase("") || CustomAppData.getBusinessWebsite().equalsIgnoreCase("n/a"))
		{
			website.setVisibility(View.GONE);
		    TextView t = (TextView) v.findViewById(R.id.Website);
		    t.setVisibility(View.GONE);
		}
		
		// Removing the button from linearLayout13 detaches it entirely, so an "n/a" link, which
		// got a listener above, never appears; an empty one was already GONE.
		if (CustomAppData.getFacebook().equalsIgnoreCase("") || CustomAppData.getFacebook().equalsIgnoreCase("n/a"))
		{
			LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout13);
		    l.removeView(facebook);
		}
		
		// The twitter and youtube checks repeat this with their own getters.
		if (CustomAppData.getTwitter().equalsIgnoreCase("")  || CustomAppData.getTwitter().equalsIgnoreCase("n/a"))
		{
			LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout13);
			l.removeView(twitter);
		}
		
		if (CustomAppData.getYouTube().equalsIgnoreCase("") || CustomAppData.getYouTube().equalsIgnoreCase("n/a"))
		{
			LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout13);
			l.removeView(youtube);
		}
		
		return v;
	}

}
