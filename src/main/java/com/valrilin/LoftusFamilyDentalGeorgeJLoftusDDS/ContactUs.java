/*
 * Builds the contact screen from values read through CustomAppData's static getters. onCreateView
 * inflates a tablet or phone layout and fills the regular and emergency phone fields. It wires two
 * buttons to the same email chooser. On phones, each social button is shown only when its link is
 * non-empty. The click handlers read CustomAppData again when clicked, not when the view is
 * inflated.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class ContactUs extends Fragment {
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {

        View v;
        if ( CustomAppData.isTablet ) {
             v = inflater.inflate(R.layout.contactus_tablet, container, false);
        }
        else {
             v = inflater.inflate(R.layout.contactus, container, false);
        }

        // Both phone ids must exist in whichever layout was inflated, since the results are used
        // without a null check.
        TextView phoneNumber = (TextView) v.findViewById(R.id.phoneNumber);
        TextView emergencyPhoneNumber = (TextView) v.findViewById(R.id.emergencyPhoneNumber);
        phoneNumber.setText(CustomAppData.getBusinessTelephone());
        // Fall back to the regular number when no emergency number is set
        if ( CustomAppData.getBusinessEmergencyPhone().equalsIgnoreCase("") ) {
            emergencyPhoneNumber.setText(CustomAppData.getBusinessTelephone());
        }
        else {
            emergencyPhoneNumber.setText(CustomAppData.getBusinessEmergencyPhone());
        }

        // ACTION_SEND with type text/plain and the business address as the only EXTRA_EMAIL
        // recipient; createChooser lets the user pick which mail app handles it.
        Button email1 = (Button) v.findViewById(R.id.button1);
        email1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{CustomAppData.getBusinessEmail()});
                // getActivity() is read when the button is clicked, which works while the fragment
                // is attached to its activity.
                getActivity().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
        });

        // Same intent as button1, so a change to one handler must be copied to the other.
        Button email2 = (Button) v.findViewById(R.id.button2);
        email2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{CustomAppData.getBusinessEmail()});
                getActivity().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
        });

        // Social buttons exist only in the phone layout; hide those without a link
        if ( !CustomAppData.isTablet ) {
            Button facebook = (Button) v.findViewById(R.id.facebookButton);
            // An empty link sets the button to GONE, so it takes no room in the layout; otherwise
            // a click opens the parsed link with ACTION_VIEW, letting the system choose the app.
            if (CustomAppData.getFacebook().equalsIgnoreCase("")) {
                facebook.setVisibility(View.GONE);
            } else {
                facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(CustomAppData.getFacebook()));
                        startActivity(i);
                    }
                });
            }
            Button twitter = (Button) v.findViewById(R.id.twitterButton);
            // Same hide-or-open rule as the Facebook button, using the Twitter link.
            if (CustomAppData.getTwitter().equalsIgnoreCase("")) {
                twitter.setVisibility(View.GONE);
            } else {
                twitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(CustomAppData.getTwitter()));
                        startActivity(i);
                    }
                });
            }
            Button youtube = (Button) v.findViewById(R.id.youtubeButton);
            // Same hide-or-open rule again, using the YouTube link.
            if (CustomAppData.getYouTube().equalsIgnoreCase("")) {
                youtube.setVisibility(View.GONE);
            } else {
                youtube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(CustomAppData.getYouTube()));
                        startActivity(i);
                    }
                });
            }
        }

        return v;
    }
}
