/*
 * Builds the office location screen from CustomAppData. It inflates the tablet or phone layout
 * according to CustomAppData.isTablet, fills up to seven hours lines and a two- or three-line
 * address, and removes from linearLayout2 any line that has no data. A map button turns the
 * address into a geo: query and hands it to whatever app handles ACTION_VIEW, showing an alert if
 * none can.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Location extends Fragment {
	 @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
		 	View v;
    	 
    	  	 // isTablet is set by DentalAppActivity's first onCreate, so this choice depends on
    	  	 // that having run. Both layouts must contain every id looked up below.
    	  	 if (CustomAppData.isTablet) {
     	  		v = inflater.inflate(R.layout.location_tablet, container, false);
     	  		
     	  	 }
     	   	else {
     			v = inflater.inflate(R.layout.location, container, false);	  	
     			}
    	       
		    TextView hours1 = (TextView) v.findViewById(R.id.businessHours1);
		    TextView hours2 = (TextView) v.findViewById(R.id.businessHours2);
		    TextView hours3 = (TextView) v.findViewById(R.id.businessHours3);
		    TextView hours4 = (TextView) v.findViewById(R.id.businessHours4);
		    TextView hours5 = (TextView) v.findViewById(R.id.businessHours5);
		    TextView hours6 = (TextView) v.findViewById(R.id.businessHours6);
		    TextView hours7 = (TextView) v.findViewById(R.id.businessHours7);

		    TextView address1 = (TextView) v.findViewById(R.id.businessAddress1);
		    TextView address2 = (TextView) v.findViewById(R.id.businessAddress2);
		    TextView address3 = (TextView) v.findViewById(R.id.businessAddress3);
		    
		    // A line is shown only when its value is neither empty nor "N/A" (case-insensitive).
		    // Otherwise the TextView is removed from linearLayout2 so that no blank row remains.
		    // All seven hours fields follow this rule.
		    if ((!CustomAppData.getBusinessHours().equalsIgnoreCase("") && !CustomAppData.getBusinessHours().equalsIgnoreCase("N/A")) )
		    {
			    hours1.setText(CustomAppData.getBusinessHours());
		    }else
		    {
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours1);
		    }
		    if ((!CustomAppData.getBusinessHours2().equalsIgnoreCase("") && !CustomAppData.getBusinessHours2().equalsIgnoreCase("N/A")) )
		    {
		    	 hours2.setText(CustomAppData.getBusinessHours2());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours2);
		    }
		    if ((!CustomAppData.getBusinessHours3().equalsIgnoreCase("") && !CustomAppData.getBusinessHours3().equalsIgnoreCase("N/A")) )
		    {
		    	 hours3.setText(CustomAppData.getBusinessHours3());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours3);
		    }
		    if ((!CustomAppData.getBusinessHours4().equalsIgnoreCase("") && !CustomAppData.getBusinessHours4().equalsIgnoreCase("N/A")) )
		    {
		    	 hours4.setText(CustomAppData.getBusinessHours4());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours4);
		    }
		    if ((!CustomAppData.getBusinessHours5().equalsIgnoreCase("") && !CustomAppData.getBusinessHours5().equalsIgnoreCase("N/A")) )
		    {
		    	 hours5.setText(CustomAppData.getBusinessHours5());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours5);
		    }
		    if ((!CustomAppData.getBusinessHours6().equalsIgnoreCase("") && !CustomAppData.getBusinessHours6().equalsIgnoreCase("N/A")) )
		    {
		    	 hours6.setText(CustomAppData.getBusinessHours6());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours6);
		    }
		    if ((!CustomAppData.getBusinessHours7().equalsIgnoreCase("") && !CustomAppData.getBusinessHours7().equalsIgnoreCase("N/A")) )
		    {
		    	 hours7.setText(CustomAppData.getBusinessHours7());
		    }else{
		    	LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(hours7);
		    }
		    
		    // With no second address line, city, state and zip move up into address2 and address3
		    // is removed. For example, city "Glen Park", state "NY" and zip "10001" give "Glen
		    // Park NY, 10001". Otherwise address2 holds the second line and the city line goes to
		    // address3.
		    if ((CustomAppData.getBusinessAddress2().equalsIgnoreCase("N/A") || CustomAppData.getBusinessAddress2().equalsIgnoreCase("")) )
		    {
			    address1.setText(CustomAppData.getBusinessAddress1());
			    address2.setText(CustomAppData.getBusinessCity()+" " +CustomAppData.getBusinessState()+", "+CustomAppData.getBusinessZip());
			    
			    LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		    	l.removeView(address3);
		    	
		    }
		    else //display suite number
		    {
		    	address1.setText(CustomAppData.getBusinessAddress1());
			    address2.setText(CustomAppData.getBusinessAddress2());
			    address3.setText(CustomAppData.getBusinessCity()+" " +CustomAppData.getBusinessState()+", "+CustomAppData.getBusinessZip());
		    	
		    }  
		    
		//ONCLICKS//
			Button b = (Button) v.findViewById(R.id.mapButton);
			
			b.setOnClickListener(new View.OnClickListener() {

		         public void onClick(View view) {
		              try {
		           	   // Spaces become "+" only in the street and city. For example, "12 Main St",
		           	   // "Glen Park", "NY" and "10001" give
		           	   // "geo:0,0?q=12+Main+St+Glen+Park+NY+10001". A space inside the state or
		           	   // zip would be kept.
		           	   String uri = "geo:0,0?q="+CustomAppData.getBusinessAddress1().replace(" ", "+") + "+"+ CustomAppData.getBusinessCity().replace(" ", "+") + "+" +CustomAppData.getBusinessState()+ "+"+CustomAppData.getBusinessZip();
		           	   System.out.println("URI: " +uri);
		                  // If no app handles the geo: URI, startActivity throws
		                  // ActivityNotFoundException, which the catch turns into the alert.
		                  startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
		              } catch (Exception e) {
		           	   AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
		           	   alert.setTitle("Map Failed");
		           	   alert.setMessage("Please ensure that you have a 'Maps' application on your device.");
		           	   // The single button only dismisses the alert; nothing is retried.
		           	   alert.setButton("OK", new DialogInterface.OnClickListener() {
		           		   public void onClick(DialogInterface dialog, int which) {
		           			   alert.dismiss();      
		           		   }
		           	   });
		           	   alert.show();
		                }
		         }
		    });
		
		return v;
     }
}
