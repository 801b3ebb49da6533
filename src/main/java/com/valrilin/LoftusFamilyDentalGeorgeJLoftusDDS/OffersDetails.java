/*
 * Shows one offer's title and text using the about-us layouts, in the tablet or phone variant. The
 * content comes from static fields that the caller sets before creating the fragment, so all
 * instances share the last values written.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OffersDetails extends Fragment {

	static String title;
	static String details;
	static boolean serviceDetail=false;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {		
		
        View v;
        
        if (CustomAppData.isTablet)
        	v = inflater.inflate(R.layout.aboutus_tablet, container, false);
        else
        	v = inflater.inflate(R.layout.aboutus, container, false);
        
        TextView about = (TextView) v.findViewById(R.id.aboutUsText);
        about.setText(details);
        
        TextView topTitle = (TextView) v.findViewById(R.id.textView1);
        topTitle.setText(title);
		
		return v;
	}
	
}
