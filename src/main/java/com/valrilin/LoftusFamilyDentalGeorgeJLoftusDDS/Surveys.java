/*
 * Shows a tappable list of survey categories and, on a tap, opens the detail fragment for the
 * chosen one. The category string from CustomAppData is split on commas, and each piece is split
 * again on '$', so "A$B,C$D" gives two entries, ["A","B"] and ["C","D"]. The click handler copies
 * the entry's title and subtitle into static fields of SurveyInfoView before it builds the
 * fragment, so the new fragment reads them from there. Tablets put the detail in the right-hand
 * pane; phones replace the main fragment.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class Surveys extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v;
			if(CustomAppData.isTablet)
				v = inflater.inflate(R.layout.surveys_tablet, container, false);
			else
				v = inflater.inflate(R.layout.surveys, container, false);

			ListView lv = (ListView) v.findViewById(R.id.listView1);
			final String[] categories = CustomAppData.getCategories().split(",");
			final ArrayList<String[]> entries = new ArrayList<String[]>();
			
			
			// Each category entry holds its title and subtitle separated by '$'
			for(int i = 0; i < categories.length; i++) 
			{
				// The backslash escapes '$', which String.split would otherwise read as a
				// regular-expression end anchor.
				entries.add(categories[i].split("\\$"));
			}
			lv.setAdapter(new SurveyListView(getActivity().getApplicationContext(), R.layout.listview_surveys, entries));
			
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					if(CustomAppData.isTablet)
					{
						SurveyInfoView.surveyInfo = true;
						
						// Every entry needs a '$'; one without it splits to a single element, and
						// index 1 then throws.
						SurveyInfoView.title = entries.get(position)[0];
						SurveyInfoView.subTitle = entries.get(position)[1];
						
						FragmentTransaction f = getFragmentManager().beginTransaction();
						f.replace(R.id.mainFragmentRight, new SurveyInfoView());
						f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
						// Adding to the back stack lets the back button return to the list.
						f.addToBackStack(null);
						f.commit();
					}
					else
					{
						SurveyInfoView.title = entries.get(position)[0];
						SurveyInfoView.subTitle = entries.get(position)[1];
						
						FragmentTransaction f = getFragmentManager().beginTransaction();
						f.replace(R.id.mainfrag, new SurveyInfoView());
						f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
						f.addToBackStack(null);
						f.commit();
					}
				}
			});
			
			
			
			
			
			return v;
		}
}
