/*
 * Builds the referral form and, on Send, writes a recommendation from the office's CustomAppData
 * fields, sends it through MagicCloudEmail on a worker thread, and shows the outcome in an alert
 * on the UI thread. The user's name leads both the subject and the body, and the friend's address
 * is passed as typed; ReferAFriendTest expects an empty address to end in Send Failed.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * Sends a recommendation of the office to a friend's address through MagicCloudEmail, then tells
 * the user whether it went.
 */
public class ReferAFriend extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.referafriend, container, false);

		// These are final so the click listener can read them each time Send is pressed.
		final EditText yourName = (EditText) v.findViewById(R.id.yourName);
		final EditText friendEmail = (EditText) v.findViewById(R.id.friendEmail);
		Button send = (Button) v.findViewById(R.id.sendButton);

		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read at click time, so the text typed last is what gets sent.
				String name = yourName.getText().toString();
				// The city line comes out like "Springfield IL, 62701": the state follows the city
				// after a space, and the comma goes before the zip.
				String message = name + " recommends " + CustomAppData.getDentistName() + " at "
						+ CustomAppData.getBusinessName() + ".\n\n"
						+ CustomAppData.getBusinessName() + "\n"
						+ CustomAppData.getBusinessAddress1() + "\n"
						+ CustomAppData.getBusinessCity() + " " + CustomAppData.getBusinessState() + ", " + CustomAppData.getBusinessZip() + "\n"
						+ "Tel. " + CustomAppData.getBusinessTelephone() + "\n"
						+ CustomAppData.getBusinessWebsite();
				// The subject is the name plus " recommends " plus the business name, and the
				// office's email address is the seventh argument.
				final MagicCloudEmail email = new MagicCloudEmail(name, friendEmail.getText().toString(), message,
						name + " recommends " + CustomAppData.getBusinessName(), "", "", CustomAppData.getBusinessEmail(), "");
				// Taken on the UI thread while the fragment is attached, so the worker thread uses
				// this reference instead of calling getActivity() later.
				final Activity activity = getActivity();

				// The relay is reached over the network, which must not happen on the main thread.
				new Thread(new Runnable() {
					public void run() {
						// Blocks only this worker thread until the send returns, and just the
						// boolean is passed on.
						final boolean sent = email.sendTheEmail();
						// The dialog must be built and shown on the UI thread, so the result is
						// posted back through runOnUiThread.
						activity.runOnUiThread(new Runnable() {
							public void run() {
								final AlertDialog alert = new AlertDialog.Builder(activity).create();
								alert.setTitle(sent ? "Referral Sent" : "Send Failed");
								alert.setMessage(sent ? "Thank you for recommending us." : "Please check the address and your connection, then try again.");
								alert.setButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										alert.dismiss();
									}
								});
								alert.show();
							}
						});
					}
				}).start();
			}
		});

		return v;
	}
}
