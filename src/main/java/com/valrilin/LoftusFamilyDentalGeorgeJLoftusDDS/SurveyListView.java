/*
 * Supplies survey list rows: it reuses a recycled row when one is given, sets the title from
 * entry[0], and shows entry[1] as a subtitle only when the entry has a second element.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for the survey categories: each entry is {title, subtitle}, and an entry without a
 * subtitle shows just its title.
 */
public class SurveyListView extends ArrayAdapter<String[]>
{
	int layout;

	public SurveyListView(Context context, int layout, ArrayList<String[]> entries)
	{
		super(context, layout, entries);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// A new row is inflated only when no recycled row is passed in.
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(layout, parent, false);

		String[] entry = getItem(position);
		((TextView) row.findViewById(R.id.title)).setText(entry[0]);
		TextView subTitle = (TextView) row.findViewById(R.id.subTitle);
		// The else branch must reset visibility too, since a recycled row may still show an
		// earlier entry's subtitle; {"Teeth Whitening"} alone gets a title and no subtitle line.
		if (entry.length > 1)
		{
			subTitle.setText(entry[1]);
			subTitle.setVisibility(View.VISIBLE);
		}
		else
			subTitle.setVisibility(View.GONE);

		return row;
	}
}
