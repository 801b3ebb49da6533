/*
 * Reads the app's raw config resource line by line and fills a set of static strings describing
 * the business, which the static getters then hand out to the rest of the app. Each line holding
 * the ":::" divider is a key and value pair. A known text key overwrites its field and becomes the
 * current key, so the lines after it that have no divider are appended to that field with a
 * newline. Yes/no topic keys instead append fixed entries to a comma-terminated category list. The
 * getters return empty strings until a CustomAppData has been constructed once with a Context.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Instances hold no state of their own. Constructing one only loads the shared static fields, so
 * the object itself can be discarded afterwards.
 */
public class CustomAppData {

	// Variables.
	static boolean isTablet = false;
	/**
	 * Every field starts as an empty string, so a getter for a key the config never mentions
	 * returns "" rather than null.
	 */
	static String businessName = "";
	static String businessWebsite = "";
	static String businessAddress1 = "";
	static String businessAddress2 = "";
	static String businessCity = "";
	static String businessState = "";
	static String businessZip = "";
	static String businessCouponValue = "";
	static String businessCouponDetails = "";
	static String businessCouponSuperDetails = "";
	static String businessEmail = "";
	/**
	 * Filled from the config key "business emergency email", not from a key with "phone" in it.
	 */
	static String businessEmergencyPhone = "";
	static String businessOffers = "";
	static String facebook = "";
	static String twitter = "";
	static String youtube = "";
	/**
	 * Built from "Title$Subtitle," entries in config order, each ending in a comma. For example,
	 * "dentures:::yes" followed by "orthodontics:::y" gives "Dentures$Are They The Answer For
	 * You?,Orthodontics$Is It Right For You?,". The constructor only ever appends to this field,
	 * so building a second CustomAppData adds the entries again.
	 */
	static String categories = "";
	static String aboutUs = "";
	static String businessHours = "";
	static String businessHours2 = "";
	static String businessHours3 = "";
	static String businessHours4 = "";
	static String businessHours5 = "";
	static String businessHours6 = "";
	static String businessHours7 = "";
	static String businessFax = "";
	static String businessTelephone = "";
	static String dentistName = "";
	
	// This is the custom app data class constructor.
	public CustomAppData(Context context)
	{
		// lastKey stays null until the first recognised text key, so lines without a divider at
		// the top of the file are dropped.
		String line = null;
		String lastKey = null;
		
		// The resource is opened outside the try, so a failure here reaches the caller instead of
		// being swallowed below.
		InputStream inputStream = context.getResources().openRawResource(R.raw.config);
		// The reader decodes with the platform default charset, and readLine strips the line
		// terminator from each line it returns.
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		
		try {
			// An IOException ends the loop early, and fields set from earlier lines keep their
			// values.
			while ((line = reader.readLine()) != null) 
			{
				// This is where we can use our divider characters to split and set our
				// our variables that we need.
				if (line.contains(":::")) 
				{
					// Only the first two pieces are used, so "about us:::a:::b" stores just "a".
					// Keys are matched whole and untrimmed, so "business name :::x" matches
					// nothing, leaves lastKey as it was, and loses its value. Because split drops
					// trailing empty strings, "business name:::" yields one piece and tempAr[1]
					// throws.
					String [] tempAr = line.split(":::");
					
					// The empty catch absorbs that index error. By then the branch has already set
					// lastKey, so the field keeps its previous value but later continuation lines
					// still append to it.
					try
					{
						if (tempAr[0].equalsIgnoreCase("business name"))
						{
							lastKey = "business name";
							businessName = tempAr[1];	
						}
						else if (tempAr[0].equalsIgnoreCase("business website"))
						{
							lastKey = "business website";
							if (!tempAr[1].contains("http://") && !tempAr[1].contains("https://"))
							{
								businessWebsite = "http://" + tempAr[1];
							}
							else
							{
								businessWebsite = tempAr[1];
							}
						}
						else if (tempAr[0].equalsIgnoreCase("business address line 1"))
						{
							lastKey = "business address line 1";
							businessAddress1 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business address line 2"))
						{
							lastKey = "business address line 2";
							businessAddress2 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business city"))
						{
							lastKey = "business city";
							businessCity = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business state"))
						{
							lastKey = "business state";
							businessState = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business telephone"))
						{
							lastKey = "business telephone";
							businessTelephone = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business zip"))
						{
							lastKey = "business zip";
							businessZip = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business coupon value"))
						{
							lastKey = "business coupon value";
							businessCouponValue = tempAr[1];	
						}
						else if (tempAr[0].equalsIgnoreCase("business coupon details"))
						{
							lastKey = "business coupon details";
							businessCouponDetails = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business coupon superdetails"))
						{
							lastKey = "business coupon superdetails";
							businessCouponSuperDetails = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business fax"))
						{
							lastKey = "business fax";
							businessFax = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business email"))
						{
							lastKey = "business email";
							businessEmail = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business emergency email"))
						{
							lastKey = "business emergency email";
							// This key, named with "email", fills businessEmergencyPhone, which
							// getBusinessEmergencyPhone returns.
							businessEmergencyPhone = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("dentist name"))
						{
							lastKey = "dentist name";
							dentistName = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("facebook"))
						{
							lastKey = "facebook";
							// The same scheme rule as the website, applied separately here and to
							// twitter and youtube below.
							if (!tempAr[1].contains("http://") && !tempAr[1].contains("https://"))
							{
								facebook = "http://" + tempAr[1];
							}
							else
							{
								facebook = tempAr[1];
							}
						}
						else if (tempAr[0].equalsIgnoreCase("twitter"))
						{
							lastKey = "twitter";
							if (!tempAr[1].contains("http://") && !tempAr[1].contains("https://"))
							{
								twitter = "http://" + tempAr[1];
							}
							else
							{
								twitter = tempAr[1];
							}
						}
						else if (tempAr[0].equalsIgnoreCase("youtube"))
						{
							lastKey = "youtube";
							if (!tempAr[1].contains("http://") && !tempAr[1].contains("https://"))
							{
								youtube = "http://" + tempAr[1];
							}
							else
							{
								youtube = tempAr[1];
							}
						}
						else if (tempAr[0].equalsIgnoreCase("about us"))
						{
							lastKey = "about us";
							aboutUs = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours"))
						{
							lastKey = "business hours";
							businessHours = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours2"))
						{
							lastKey = "business hours2";
							businessHours2 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours3"))
						{
							lastKey = "business hours3";
							businessHours3 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours4"))
						{
							lastKey = "business hours4";
							businessHours4 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours5"))
						{
							lastKey = "business hours5";
							businessHours5 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours6"))
						{
							lastKey = "business hours6";
							businessHours6 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business hours7"))
						{
							lastKey = "business hours7";
							businessHours7 = tempAr[1];
						}
						else if (tempAr[0].equalsIgnoreCase("business offers"))
						{
							lastKey = "business offers";
							businessOffers = tempAr[1];
							
                            // Removes every occurrence of the literal text "$$$New Title@@@New
                            // Description" from the value. String.replace treats it as plain text
                            // rather than a pattern, so the dollar signs need no escaping.
                            businessOffers = businessOffers.replace(
									"$$$New Title@@@New Description", "");
						}
						else if (tempAr[0].equalsIgnoreCase("dentures"))
						{
							// Only "yes" or "y", in any case, adds the category; any other value
							// leaves the list as it is. Category keys never set lastKey, so a line
							// after them without a divider still continues the previous text key.
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Dentures$Are They The Answer For You?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("teeth whitening"))
						{
							// Each category line is handled on its own, so a topic listed twice
							// with "yes" adds its entry twice.
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Teeth Whitening$Is It For You?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("dental offices"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Dental Offices$Which Is Right For You?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("gum disease"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Gum Disease$Could You Have It And Not Know It?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("sedation dentistry"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Sedation Dentistry$Are You A Good Candidate For It?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("dental care cost"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Dental Care Cost$Is It Important To You?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("smile makeovers"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Smile Makeovers$Would It Help You Smile?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("oral cancer"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Oral Cancer$Could You Unknowingly Have It?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("emergency care"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Emergency Care$Do You Need It Often?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("migraine headaches"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Migraine Headaches$What Is The Cause?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("my jaw hurts"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "My Jaw Hurts$Could TMJ Be My Problem?,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("pedodontists"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Pedodontists$A Dentist For Your Young Child,";
							}
						}
						else if (tempAr[0].equalsIgnoreCase("orthodontics"))
						{
							if (tempAr[1].equalsIgnoreCase("yes") || tempAr[1].equalsIgnoreCase("y"))
							{
								categories += "Orthodontics$Is It Right For You?,";
							}
						}
					}
					catch(Exception e)
					{
					
					}
				}
				else if (lastKey != null)
				{
					// Lines without a divider continue the most recent key.
					if (lastKey.equalsIgnoreCase("business name"))
					{
						// A blank line also lands here and adds just a newline to the field.
						businessName += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business website"))
					{
						// Continuation lines are appended raw, and the scheme check is not rerun.
						// A website, fax or social link continued onto a second line therefore
						// ends up holding a newline.
						businessWebsite += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business address line 1"))
					{
						businessAddress1 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business address line 2"))
					{
						businessAddress2 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business city"))
					{
						businessCity += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business state"))
					{
						businessState += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business telephone"))
					{
						businessTelephone += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business zip"))
					{
						businessZip += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business coupon value"))
					{
						businessCouponValue += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business coupon details"))
					{
						businessCouponDetails += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business coupon superdetails"))
					{
						businessCouponSuperDetails += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business fax"))
					{
						businessFax += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business email"))
					{
						businessEmail += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business emergency email"))
					{
						businessEmergencyPhone += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("dentist name"))
					{
						dentistName += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("facebook"))
					{
						facebook += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("twitter"))
					{
						twitter += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("youtube"))
					{
						youtube += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("about us"))
					{
						aboutUs += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours"))
					{
						businessHours += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours2"))
					{
						businessHours2 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours3"))
					{
						businessHours3 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours4"))
					{
						businessHours4 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours5"))
					{
						businessHours5 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours6"))
					{
						businessHours6 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business hours7"))
					{
						businessHours7 += "\n" + line;
					}
					else if (lastKey.equalsIgnoreCase("business offers"))
					{
						businessOffers += "\n" + line;
						// The removal is repeated after each appended line, so an occurrence that
						// sits wholly on a continuation line is also removed. One split across two
						// lines is not removed, because the inserted newline breaks the match.
						businessOffers = businessOffers.replace(
								"$$$New Title@@@New Description", "");
					}
				}
			}
		} 
		catch (IOException e) 
		{
			// Only the stack trace is printed. The constructor still returns normally with
			// whatever was parsed before the error.
			e.printStackTrace();
		}
		finally
		{
			// Closing the reader closes the raw resource stream under it.
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
			}
		}
	}
	
	/**
	 * Like every getter here, this reads the shared static field. Its result reflects the most
	 * recent construction and is "" before any construction.
	 */
	public static String getBusinessName()
	{
		return businessName;
	}
	
	public static String getBusinessWebsite()
	{
		return businessWebsite;
	}
	
	public static String getBusinessAddress1()
	{
		return businessAddress1;
	}
	
	public static String getBusinessAddress2()
	{
		return businessAddress2;
	}
	
	public static String getBusinessCity()
	{
		return businessCity;
	}
	
	public static String getBusinessState()
	{
		return businessState;
	}
	
	public static String getBusinessZip()
	{
		return businessZip;
	}
	
	public static String getBusinessCouponValue()
	{
		return businessCouponValue;
	}
	
	public static String getBusinessCouponDetails()
	{
		return businessCouponDetails;
	}
	
	public static String getBusinessCouponSuperDetails()
	{
		return businessCouponSuperDetails;
	}
	
	/**
	 * The placeholder text has been removed, but the value may contain newlines from continuation
	 * lines.
	 */
	public static String getBusinessOffers()
	{
		return businessOffers;
	}
	
	public static String getFacebook()
	{
		return facebook;
	}
	
	public static String getTwitter()
	{
		return twitter;
	}
	
	public static String getYouTube()
	{
		return youtube;
	}
	
	/**
	 * Returns the raw "Title$Subtitle," list, including the comma after the final entry, or ""
	 * when no topic was set to yes or y.
	 */
	public static String getCategories()
	{
		return categories;
	}
	
	public static String getAboutUs()
	{
		return aboutUs;
	}
	
	/**
	 * The seven hours fields are filled independently from the keys "business hours" through
	 * "business hours7". Any key the config omits leaves its field as "".
	 */
	public static String getBusinessHours()
	{
		return businessHours;
	}
	
	public static String getBusinessHours2()
	{
		return businessHours2;
	}
	
	public static String getBusinessHours3()
	{
		return businessHours3;
	}
	
	public static String getBusinessHours4()
	{
		return businessHours4;
	}
	
	public static String getBusinessHours5()
	{
		return businessHours5;
	}
	
	public static String getBusinessHours6()
	{
		return businessHours6;
	}
	
	public static String getBusinessHours7()
	{
		return businessHours7;
	}

	public static String getBusinessFax() 
	{
		return businessFax;
	}

	public static String getBusinessTelephone() 
	{
		return businessTelephone;
	}

	public static String getDentistName()
	{
		return dentistName;
	}

	public static String getBusinessEmail()
	{
		return businessEmail;
	}

	/**
	 * Returns the value read from the "business emergency email" key, plus any continuation lines.
	 */
	public static String getBusinessEmergencyPhone()
	{
		return businessEmergencyPhone;
	}
}
