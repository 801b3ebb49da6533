/*
 * Shows the practice's about text: onCreateView inflates a tablet or phone layout, chosen by the
 * shared CustomAppData.isTablet flag, then fills one text view from CustomAppData.getAboutUs().
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AboutUs extends Fragment {
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {

        View v;
        if ( CustomAppData.isTablet ) {
             v = inflater.inflate(R.layout.aboutus_tablet, container, false);
        }
        else {
             v = inflater.inflate(R.layout.aboutus, container, false);
        }

        // The aboutUsText id must exist in both layouts, or findViewById returns null and setText
        // throws.
        TextView about = (TextView) v.findViewById(R.id.aboutUsText);
        about.setText(CustomAppData.getAboutUs());
        
        return v;
    }
}
