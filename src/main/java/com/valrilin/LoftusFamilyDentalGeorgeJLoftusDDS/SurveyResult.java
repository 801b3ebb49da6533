/*
 * Shows the result of a finished survey. The title, subtitle and score come from static fields
 * filled in before the fragment is created. The score, between 0 and 2, is formatted from its
 * float string to two decimals, rounding on the third decimal digit.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SurveyResult extends Fragment
{
	static String title;
	static String subTitle;
	static float score;
	static boolean survey = false;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
		View v;
		if(CustomAppData.isTablet == true)
			v = inflater.inflate(R.layout.surveyresult_tablet, container, false);
		else
			v = inflater.inflate(R.layout.surveyresult, container, false);
		
		survey = true;
		
		//get the header and subheader views and set the appropriate text
		TextView theTitle = (TextView) v.findViewById(R.id.title);
		theTitle.setText(title);
		TextView theSubTitle = (TextView) v.findViewById(R.id.subTitle);
		theSubTitle.setText(subTitle);
		//display the final score in a TextView
		TextView theScore = (TextView) v.findViewById(R.id.scorelabel);
		// This digit slicing works because the score always has a single integer digit.
		String scoreString = score + "";
		// Examples: "1.5" becomes "1.50" and "0.0" becomes "0.00".
		if(scoreString.length() == 3)
			theScore.setText("Your Score Was " + score + "0");
		else
			if(scoreString.length() > 4)
			{
				String temp = scoreString.charAt(4) + "";
				int compare = Integer.parseInt(temp);
				// A third decimal of 5 or more rounds up the second: "1.6666666" gives "1.67".
				if(compare > 4)
				{
					temp = scoreString.charAt(3) + "";
					compare = Integer.parseInt(temp);
					compare++;
					if(compare < 10)
						theScore.setText("Your Score Was " + scoreString.charAt(0) + scoreString.charAt(1) + scoreString.charAt(2) + compare); 
					else
					{
						// The second decimal was 9, so the carry goes into the first decimal and
						// on into the integer digit: "1.996" gives "2.00".
						compare = Integer.parseInt(scoreString.charAt(0) + "" + scoreString.charAt(2)) + 1;
						theScore.setText("Your Score Was " + compare / 10 + "." + compare % 10 + "0");
					}
				}
				else
					theScore.setText("Your Score Was " + scoreString.charAt(0) + scoreString.charAt(1) + scoreString.charAt(2) + scoreString.charAt(3));
			}	
			else
				theScore.setText("Your Score Was " + score);
		
		return v;
	}
}
