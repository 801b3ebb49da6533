/*
 * Sends one email by issuing a GET request to a mail relay whose base address comes from the
 * mail.relay system property, with every field percent-encoded into the query string. The
 * constructor stores the fields and turns message newlines into __CRLF__ markers. sendTheEmail
 * encodes the fields with fixTheString, appends two markers and the signature to the body, and
 * reports success only when the relay's last response line is SENT.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class MagicCloudEmail {

	String theSender="";
	String theReciever="";
	String theMessage="";
	String theSubject="";
	String theCC="";
	String theBCC="";
	String theReply="";
	String theSignature="";
		
	/**
	 * Every argument must be non-null: message is used here and the others are used in
	 * sendTheEmail.
	 */
	public MagicCloudEmail(String sender, String reciever, String message, String subject, String cc, String bcc, String reply, String signature)
	{
		theSender=sender;
		theReciever=reciever;
		theMessage=message.replace("\n", "__CRLF__");  
		theSubject=subject;
		theCC=cc;
		theBCC=bcc;
		theReply=reply;
		theSignature=signature;
	}
	
	public String fixTheString(String text)
	{
		// '%' is replaced first so the escapes added afterwards are not escaped again; e.g. "a b%"
		// becomes "a%20b%25", whereas replacing '%' last would give "a%2520b%25".
		return text.replace("%", "%25").replace("$", "%24")
				.replace("&", "%26").replace("+", "%2B")
				.replace(",", "%2C").replace("/", "%2F")
				.replace(":", "%3A").replace(";", "%3B")
				.replace("=", "%3D").replace("?", "%3F")
				.replace("@", "%40").replace(" ", "%20")
				.replace("#", "%23")
				.replace("\n", "__CRLF__");
		
	}
	
	public boolean sendTheEmail()
	{
		String response="";
		theMessage=fixTheString(theMessage);
		theMessage=theMessage+"__CRLF____CRLF__";
		theMessage=theMessage+fixTheString(theSignature);
		
	    String urlString = System.getProperty("mail.relay", "https://mail-relay.example") + "/sendemail?authID=YOUR_AUTH_ID" +
	    		"&to="+fixTheString(theReciever)+"&cc="+fixTheString(theCC)+"&bcc="+fixTheString(theBCC)+"&senderName="+fixTheString(theSender)+
	    		"&from=noreply@mail-relay.example&subject="+fixTheString(theSubject)+
	    		"&body="+theMessage+"&replyTo="+fixTheString(theReply);
		
	    // Create a URL for the desired page
	    URL url;
	    BufferedReader in = null;
		try {
			url = new URL(urlString);
			 // Read all the text returned by the server
		    in = new BufferedReader(new InputStreamReader(url.openStream()));
		    String inputLine;
		 
		    // Only the last line read survives; an IOException leaves response empty, which makes
		    // the method return false.
		    while ((inputLine = in.readLine()) != null) 
		    {
		        response=inputLine;
		    }
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	   System.out.println("OUT LINE IS: "+response);
	   if (response.equalsIgnoreCase("SENT"))
		  return true;
	   else
	   {
		   System.out.println("Fail!");
		   return false;
	   }
	}
	
}
