/*
 * Lists the business's offers and opens the chosen one in OffersDetails. The offers string from
 * CustomAppData is split into records, and each record into a name and a detail. The names feed
 * the ListView through an ArrayAdapter, and both lists are copied to arrays indexed by list
 * position. A tap copies the title and details into the static fields of OffersDetails before the
 * new fragment is created, then swaps it into the right-hand pane on tablets or into R.id.mainfrag
 * on phones.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Offers extends Fragment {
 
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
		
    	List<String> theOfferNames = new ArrayList<String>();
    	final List<String> theOfferDetails = new ArrayList<String>();
	        
    	// Records are separated by "$$$" (escaped because $ is a regex anchor) and split into name
    	// and detail at "@@@": "A@@@x$$$B@@@y" gives names [A, B] and details [x, y]. A record
    	// without "@@@", including an empty offers string, makes index 1 throw
    	// ArrayIndexOutOfBoundsException.
    	final String[] offers = CustomAppData.getBusinessOffers().split("\\$\\$\\$");        
        for(int i=0;i<offers.length;i++)
        {
      	    theOfferNames.add(offers[i].split("@@@")[0]);
      	    theOfferDetails.add(offers[i].split("@@@")[1]);
        }

        View v;
        
        if (CustomAppData.isTablet)
        	v = inflater.inflate(R.layout.offers_tablet, container, false);
        else
        	v = inflater.inflate(R.layout.offers, container, false);
        
		final ListView lv = (ListView) v.findViewById(R.id.listView1);
	    ArrayAdapter<String> ad = new ArrayAdapter<String>(getActivity(), R.layout.listview_offers, R.id.content, theOfferNames);
	    lv.setAdapter(ad);
	    final String[] titles = theOfferNames.toArray(new String[theOfferNames.size()]);
	    final String[] details = theOfferDetails.toArray(new String[theOfferDetails.size()]);
	    
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			
    			if (CustomAppData.isTablet)
    			{
    				// serviceDetail is set only on the tablet path; the phone path leaves it as it
    				// is.
    				OffersDetails.serviceDetail=true;
    				OffersDetails.title=titles[position];
    				OffersDetails.details=details[position]; 
    				
    				FragmentTransaction f = getActivity().getSupportFragmentManager().beginTransaction();
   		        	f.replace(R.id.mainFragmentRight, new OffersDetails());		        
   		        	f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
   		        	f.addToBackStack(null);
   		        	f.commit();   				
    			}
    			else
    			{
          			OffersDetails.title=titles[position];
        			OffersDetails.details=details[position];
        			
    		    	FragmentTransaction f2 = getFragmentManager().beginTransaction();
    		        f2.replace(R.id.mainfrag, new OffersDetails());
    		        f2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    		        f2.addToBackStack(null);
    			    f2.commit();
    			}
    		}
    	});	
	    
		return v;
	}
	
}
