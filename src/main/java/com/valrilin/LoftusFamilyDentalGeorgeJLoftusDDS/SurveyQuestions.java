/*
 * Runs a survey one question at a time and reports an average score. onCreateView picks a question
 * list by matching the static title case-insensitively, then shows the question at the static
 * index. Each of four buttons updates the running totals and advances the index: Always adds 2,
 * Sometimes adds 1, Never adds 0, and N/A drops the question from the average. The question text
 * is swapped during a two-part flip animation. After the last question, the title, subtitle and
 * average are written into SurveyResult's static fields, and that fragment replaces this one on
 * the back stack. All progress lives in static fields, so it survives a recreated view, and
 * callers must set title and subTitle before the view is created.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SurveyQuestions extends Fragment
{
	/**
	 * Must be set before onCreateView runs, because it is dereferenced there and a null would
	 * throw. It selects the question list by case-insensitive match and is shown as the header
	 * exactly as set.
	 */
	static String title;
	/**
	 * Shown under the header and passed unchanged to the result screen.
	 */
	static String subTitle;
	/**
	 * Null until a title matches. A later title that matches none of the branches leaves the
	 * previous survey's list in place.
	 */
	static String[] theQuestions = null;
	/**
	 * Index of the question on screen, from 0 up to theQuestions.length. Reaching the length means
	 * the survey is finished.
	 */
	static int currentQuestion = 0;
	/**
	 * Number of N/A answers. It is subtracted from the question count to give the averaging
	 * denominator.
	 */
	static int subtraction = 0;
	/**
	 * Running total of answer points. Dividing it by the answered count gives an average between 0
	 * and 2.
	 */
	static float score = 0;
	/**
	 * Static so the animation listeners can reach it. Each onCreateView points it at the newest
	 * view's TextView.
	 */
	static TextView question;
	/**
	 * True means the next animation end closes the first half of a flip. Every tap sets it, and
	 * starting the second half clears it, so the second half's end does not start a third
	 * rotation.
	 */
	static boolean first = true;
	/**
	 * Per-instance tap gate. It is false from a tap until the first half of the flip ends, so one
	 * question cannot be answered twice by quick taps.
	 */
	boolean canClick = true;
	
	/**
	 * Builds the view in this order: layout, question list, header texts, first question, then one
	 * listener per answer button. It returns the inflated root.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
		View v;
		// Only the layout differs between tablet and phone; the view ids looked up below are
		// expected in both layouts.
		if(CustomAppData.isTablet == true)
			v = inflater.inflate(R.layout.surveyquestions_tablet, container, false);
		else
			v = inflater.inflate(R.layout.surveyquestions, container, false);

		//Decide what the questions will be based on the survey title
		if(title.equalsIgnoreCase("Orthodontics"))
		{
			// Thirteen titles are recognised, with lists of 7 to 18 questions. Each branch builds
			// a local array and stores it in the shared static field. This list holds 13
			// questions.
			String[] temp = {"Do you feel your teeth are not as straight as they should be?", 
							 "Does it seem hard to chew your food?",
							 "Do your back teeth meet together when you bite down?",
							 "Do your jaw muscles seem to get tired?",
							 "Do you have jaw pain while chewing or biting?",
							 "Do you have jaw pain while yawning?",
							 "Do you perceive that you clench or grind your teeth at night?",
							 "Do you clench your teeth during the day?",
							 "Have you considered a modern high-tech orthodontic office to diagnose your ortho needs quickly?",
							 "Have you considered going to an orthodontic office that offers monthly payment plans?",
							 "Have you considered invisible braces?",
							 "Are you worried about what other people think about your smile?",
							 "Do you believe that people notice your teeth are not straight?"};
			theQuestions = temp;
		}
		else
			if(title.equalsIgnoreCase("Dentures"))
			{
				// Twelve questions.
				String[] temp = {"Do you have trouble chewing?", 
								 "If you have dentures, do you have soreness in your mouth?", 
								 "Do you have general discomfort in your mouth?",
								 "Have you thought about getting dentures?", 
								 "Do any teeth feel loose to you?",
								 "Have you thought about having all of your teeth removed for one reason or another?",
								 "If you are missing teeth, does it bother you if people notice?",
								 "If you have broken teeth, do they cause sores in your mouth?",
								 "If you have broken teeth, do they affect you chewing your food?",
								 "Do you need a lot of dental work but can't afford it?",
								 "Have you thought about implants to replace your missing teeth?",
								 "If you have dentures, are your dentures loose?"};
				theQuestions = temp;
			}
			else
				if(title.equalsIgnoreCase("Teeth Whitening"))
				{
					// Seven questions, the shortest list together with Emergency Care.
					String[] temp = {"Do you wish you had whiter, brighter teeth?", 
									 "Do you believe people notice your teeth are dark?", 
									 "Are you worried about what other people think about your smile?",
									 "Have you thought about getting rid of all of your old silver fillings and replacing them with white ones?", 
									 "Do you suffer from low self confidence because of your smile?",
									 "Do you believe that you don't have an attractive smile?",
									 "Have you considered that a bright smile would help you get that job you have been wanting?"};
					theQuestions = temp;
				}
				else
					if(title.equalsIgnoreCase("Dental Offices"))
					{
						// Eleven questions.
						String[] temp = {"Do you need emergency care?", 
										 "Do you need an office located close to where you live for convenience?", 
										 "Have you considered a modern high-tech dental office to diagnose any needed treatment quickly?",
										 "Have you considered going to a dental office that offers monthly payment plans?", 
										 "Do you perceive that other health problems could be related to your teeth and gums?",
										 "Do you want a dental office that looks at complete dental treatment, not just one tooth at a time?",
										 "Is your dental health important to you if it fits your budget?",
										 "Do you consider quality care worth the cost of treatment?",
										 "Do you need a lot of dental work but feel you can't afford it?",
										 "Would you consider a dental office that accepts \"CareCredit\" as a low interest payment option?",
										 "Would you consider a dental office that accepts \"ChaseHealthCare\" as a low interest payment plan?"};
						theQuestions = temp;
					}
					else
						if(title.equalsIgnoreCase("Gum Disease"))
						{
							// Fourteen questions.
							String[] temp = {"Do your gums bleed when brushing your teeth?", 
											 "Do your gums bleed when flossing your teeth?", 
											 "Do you perceive your breath is a problem?",
											 "Has anyone noticed that you have bad breath?", 
											 "Are your gums or teeth sensitive to colds and hots?",
											 "Are you worried about oral cancer?",
											 "Do you get sores or lesions in your mouth?",
											 "Do you get a bad taste in your mouth?",
											 "Do you use over the counter mouth rinses for fresher breath?",
											 "Do you perceive that you have an infection in your mouth?",
											 "Do you use an over the counter fluoride rinse to help with teeth and gum sensitivity?",
											 "Are you concerned about loosing or missing teeth?",
											 "Do any teeth feel loose to you?",
											 "Are you concerned that your gums are receding?"};
							theQuestions = temp;
						}
						else
							if(title.equalsIgnoreCase("Sedation Dentistry"))
							{
								String[] temp = {"Is anxiety a problem when visiting the dentist?", 
												 "Are chips, cracks, stains and spaces in your teeth a concern?", 
												 "Is the color of your teeth a problem?",
												 "Is your self esteem low due to your smile?", 
												 "Do you think about dentures so that you never have to see the dentist again?",
												 "Do you have difficulty getting numb for dental treatment?",
												 "Does the sound of the dental drill bother you?",
												 "Are you nervous about getting an injection?",
												 "Does the noise, smell, or taste bother you in the dental office?",
												 "Are you embarrassed about your teeth?",
												 "Do you have high fear when visiting the dentist?",
												 "Is going to the dentist a traumatic experience for you?",
												 "Is the amount of time needed to get large amounts of dentistry done important to you?"};
								theQuestions = temp;
							}
							else
								if(title.equalsIgnoreCase("Dental Care Cost"))
								{
									String[] temp = {"Is your dental health important to you if it fits your budget?", 
													 "Do you consider quality care worth the cost of treatment?", 
													 "Have you considered going to a dental office that offers monthly payment plans?",
													 "Do you perceive that other health problems could be related to your teeth and gums?", 
													 "Do you need a lot of dental work but feel you can't afford it?",
													 "Would you consider a dental office that accepts \"CareCredit\" as a low interest payment option?",
													 "Would you consider a dental office that accepts \"ChaseHealthCare\" as a low interest payment plan?",
													 "Have you considered a denture to save money on future dental treatment?"};
									theQuestions = temp;
								}
								else
									if(title.equalsIgnoreCase("Smile Makeovers"))
									{
										// Ten questions.
										String[] temp = {"Do you notice that your teeth are not straight?", 
														 "Do you believe people notice your teeth are dark?", 
														 "Are you worried about what other people think about your smile?",
														 "Have you thought about getting rid of all of your old silver fillings and replacing them with white ones?", 
														 "Would you consider having crowns on your front teeth?",
														 "Would you consider having your front teeth replaced with implants?",
														 "Would you consider having veneers or bonding on your front teeth?",
														 "Have you considered that a perfect smile would help you get that job you have been wanting?",
														 "Have you considered implants to replace your missing teeth?",
														 "Are you concerned about loosing or missing teeth?"};
										theQuestions = temp;
									}
									else
										if(title.equalsIgnoreCase("Oral Cancer"))
										{
											String[] temp = {"Do you want an office that does an oral cancer screening every year?", 
															 "Do you want an office that checks your blood pressure and pulse?", 
															 "Do you get sores or lesions in your mouth?",
															 "Do you get a bad taste in your mouth?", 
															 "Are your gums or teeth sensitive to colds and hots?",
															 "Are you worried about oral cancer?",
															 "Do you perceive that other health problems could be related to your teeth and gums?",
															 "Have you experienced a coating on your tongue?",
															 "Do you have difficulty swallowing?",
															 "Do you have speech difficulties? ",
															 "Do you have white or red patches in your mouth?",
															 "Do you get mouth sores that won't heal?"};
											theQuestions = temp;
										}
										else
											if(title.equalsIgnoreCase("Emergency Care"))
											{
												// Seven questions.
												String[] temp = {"How often do you need emergency care?", 
																 "Would you like an office located close to where you live for convenience?", 
																 "Have you considered a modern high-tech dental office that can diagnose your problem quickly?",
																 "Have you considered going to a dental office that offers monthly payment plans?", 
																 "Do you perceive that other health problems could be related to your teeth and gums?",
																 "Have you considered bringing your dental health up to date?",
																 "Have you ever considered getting sealants on your healthy teeth to protect against future decay?"};
												theQuestions = temp;
											}
											else
												if(title.equalsIgnoreCase("Migraine Headaches"))
												{
													// Nine questions. The same nine also end the My Jaw
													// Hurts list.
													String[] temp = {"Do you perceive that you clench or grind your teeth at night?", 
																	 "Do you clench your teeth during the day?", 
																	 "Does your jaw lock in place at night?",
																	 "Do you have discomfort in your jaw?", 
																	 "Do you have trouble chewing?",
																	 "Are your teeth sensitive to hots and colds?",
																	 "Do you get headaches only at night?",
																	 "Have you noticed that some of your teeth feel loose in the morning?",
																	 "Do you get headaches when feeling stressed during the day?"};
													theQuestions = temp;
												}
												else
													if(title.equalsIgnoreCase("My Jaw Hurts"))
													{
														// Eighteen questions, the longest list. Items 10 to
														// 18 repeat the Migraine Headaches list.
														String[] temp = {"Do you have jaw pain while chewing or biting?",
																		 "Do you have jaw pain while yawning?",
																		 "Do you have soreness in front of the ear?",
																		 "Do you have difficulty opening and closing your mouth?",
																		 "Is your jaw stiff when eating?",
																		 "Is your jaw stiff when chewing?",
																		 "Is your jaw stiff when yawning?",
																		 "Are your teeth sensitive without having any dental problems?",
																		 "Does your jaw lock when opening or closing your mouth?",
																		 "Do you perceive that you clench or grind your teeth at night?", 
																		 "Do you clench your teeth during the day?", 
																		 "Does your jaw lock in place at night?",
																		 "Do you have discomfort in your jaw?", 
																		 "Do you have trouble chewing?",
																		 "Are your teeth sensitive to hots and colds?",
																		 "Do you get headaches only at night?",
																		 "Have you noticed that some of your teeth feel loose in the morning?",
																		 "Do you get headaches when feeling stressed during the day?"};
														theQuestions = temp;
													}
													else
														if(title.equalsIgnoreCase("Pedodontists"))
														{
															String[] temp = {"Is your child afraid to see the dentist?",
																			 "Does he/she brush their teeth?",
																			 "Does he/she floss their teeth?",
																			 "Is your child more comfortable around other children?",
																			 "Do you want same day emergency care for your child?",
																			 "Do you need an office located close to where you live for convenience?",
																			 "Have you considered a modern high-tech dental office that can diagnose your child's problem quickly?",
																			 "Have you considered going to a children's dentist that offers monthly payment plans?",
																			 "Do you perceive that other health problems could be related to your child's teeth and gums?",
																			 "Have you considered getting sealants on your child's healthy teeth to protect against future decay?",
																			 "Have you considered an office that is designed and sized for your child?"};
															theQuestions = temp;
														}
		
		
		//make the background slightly transparent
		LinearLayout l = (LinearLayout) v.findViewById(R.id.linearLayout2);
		// Alpha is on the drawable's 0 to 255 scale, so only the background is dimmed and the
		// child views draw as before.
		l.getBackground().setAlpha(45);
		
		//get the header and subheader views and set the appropriate text
		TextView t = (TextView) v.findViewById(R.id.title);
		t.setText(title);
		TextView s = (TextView) v.findViewById(R.id.subTitle);
		s.setText(subTitle);
		//get the question view and display the appropriate text
		question = (TextView) v.findViewById(R.id.question);
		// Uses the static index, so a recreated view resumes at the same question rather than the
		// first. A finished survey, shown again from the back stack under its result, starts over.
		if(currentQuestion == theQuestions.length)
		{
			currentQuestion = 0;
			score = 0;
			subtraction = 0;
		}
		// After the reset above, currentQuestion is below the length, so this index is in range.
		question.setText(theQuestions[currentQuestion]);
		//set up buttons to detect clicks and handle animations
		final View view1 = v;
		// Each of the four buttons gets its own listener with its own l field and applyRotation
		// copy. The listeners differ only in how they change score and subtraction before
		// advancing.
		Button always = (Button) v.findViewById(R.id.buttonAlways);
		always.setOnClickListener(new View.OnClickListener()
		{	
			// The layout that is flipped. onClick sets it just before calling applyRotation, which
			// reads its size.
			LinearLayout l;
			public void onClick(View arg0) 
			{
				if(canClick)
				{
					// Closed here and reopened when the first half of the flip ends, or at once
					// when the survey finishes.
					canClick = false;
					// Arms the listener so the end of the 0 to 90 phase starts the second phase.
					first = true;
					//increase the score if always is clicked
					score += 2;
					//next question
					currentQuestion++;
					// The increment has just run, so equality means the question answered was the
					// last one.
					if(currentQuestion == theQuestions.length)
					{
						// No animation runs on this path, so the gate is reopened here or it would
						// stay closed if this fragment is shown again.
						canClick = true;
						if(CustomAppData.isTablet == true)
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							// The denominator is at least 1 here, because this last answer was not
							// N/A. Example: 13 questions with 6 Always (12), 4 Sometimes (4), 1
							// Never and 2 N/A give 16 / (13 − 2) = 1.4545454.
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							// On a tablet only the right-hand pane is replaced. addToBackStack
							// means Back brings this survey back, and onCreateView then starts it
							// over.
							f.replace(R.id.mainFragmentRight, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
						else
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainfrag, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
					}
					else
					{
						// Looked up on every tap from the captured root rather than stored once.
						l = (LinearLayout) view1.findViewById(R.id.linearLayout2);
						applyRotation(0, 90);
					}
				}
			}
			
	        // Runs one quarter of a flip around the centre of l for 150 ms. When that quarter
	        // ends, it writes the current question into the text view and, on the first phase
	        // only, chains the 270 to 360 phase.
	        public void applyRotation(float start, float end)
	        {
	            // For a 400 by 300 layout the pivot is (200, 150).
	            final float centerX = l.getWidth() / 2.0f;
	            final float centerY = l.getHeight() / 2.0f;

	            final FlipAnimation rotation = new FlipAnimation(start, end, centerX, centerY);
	            rotation.setDuration(150);
	            // Keeps the end angle applied after the animation stops, so the card holds that
	            // pose until the next phase starts.
	            rotation.setFillAfter(true);
	            rotation.setAnimationListener(new Animation.AnimationListener()
	            {
					@Override
					public void onAnimationEnd(Animation anim)
					{
						// By now currentQuestion has already been incremented, so this shows the
						// next question. It runs at the end of both phases and the second write
						// repeats the same text.
						question.setText(theQuestions[currentQuestion]);
						
						if(first)
						{
							// The two calls together cover 0 to 90 and then 270 to 360 degrees.
							// first is cleared afterwards, so this phase's end only resets the
							// text.
							applyRotation(270, 360);
							first = false;
							// Taps are accepted again while the second phase is still running.
							canClick = true;
						}
					}

					@Override public void onAnimationRepeat(Animation arg0) { }
					@Override public void onAnimationStart(Animation arg0) { }
	            });

	            l.startAnimation(rotation);
	        }
		});
		
		// Same flow as the Always listener, but it adds 1 point.
		Button sometimes = (Button) v.findViewById(R.id.buttonSometimes);
		sometimes.setOnClickListener(new View.OnClickListener()
		{	
			LinearLayout l;
			public void onClick(View arg0) 
			{
				if(canClick)
				{
					canClick = false;
					first = true;
					//increase the score if sometimes is clicked
					score += 1;
					//next question
					currentQuestion++;
					// Example: a 7-question list ends when this tap raises currentQuestion from 6
					// to 7.
					if(currentQuestion == theQuestions.length)
					{
						canClick = true;
						if(CustomAppData.isTablet == true)
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							// Here too this answer counts, so the denominator is at least 1. With
							// 7 questions all answered Sometimes, the result is 7 / 7 = 1.0.
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainFragmentRight, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
						else
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainfrag, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
					}
					else
					{
						l = (LinearLayout) view1.findViewById(R.id.linearLayout2);
						// Starts the first phase, which leaves 0 and ends at 90 degrees.
						applyRotation(0, 90);
					}
				}
			}
			
	        public void applyRotation(float start, float end)
	        {
	        	// Find the center of the container
	            final float centerX = l.getWidth() / 2.0f;
	            final float centerY = l.getHeight() / 2.0f;

	            final FlipAnimation rotation = new FlipAnimation(start, end, centerX, centerY);
	            rotation.setDuration(150);
	            rotation.setFillAfter(true);
	            
	            // Set a listener to 'flip' the text at the right time
	            rotation.setAnimationListener(new Animation.AnimationListener()
	            {
					@Override
					public void onAnimationEnd(Animation anim)
					{
						// Same text swap as the other listeners, driven by the shared static
						// index.
						question.setText(theQuestions[currentQuestion]);
						
						if(first)
						{
							applyRotation(270, 360);
							first = false;
							canClick = true;
						}	
					}

					@Override public void onAnimationRepeat(Animation arg0) { }
					@Override public void onAnimationStart(Animation arg0) { }
	            });

	            l.startAnimation(rotation);
	        }
		});
		
		// Never adds no points, but the question still counts in the denominator and so lowers the
		// average.
		Button never = (Button) v.findViewById(R.id.buttonNever);
		never.setOnClickListener(new View.OnClickListener()
		{		
			LinearLayout l;
			public void onClick(View arg0) 
			{
				if(canClick)
				{
					canClick = false;
					first = true;
					//next question
					currentQuestion++;
					if(currentQuestion == theQuestions.length)
					{
						canClick = true;
						if(CustomAppData.isTablet == true)
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							// Example: 9 questions with 3 Always and 6 Never give 6 / 9 =
							// 0.6666667.
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainFragmentRight, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
						else
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							SurveyResult.score = score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainfrag, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
					}
					else
					{
						// Only reached when more questions remain, so the index read in
						// onAnimationEnd is in range.
						l = (LinearLayout) view1.findViewById(R.id.linearLayout2);
						applyRotation(0, 90);
					}
				}
			}
			
	        public void applyRotation(float start, float end)
	        {
	        	// Find the center of the container
	            final float centerX = l.getWidth() / 2.0f;
	            final float centerY = l.getHeight() / 2.0f;

	            final FlipAnimation rotation = new FlipAnimation(start, end, centerX, centerY);
	            rotation.setDuration(150);
	            rotation.setFillAfter(true);
	            
	            // Set a listener to 'flip' the text at the right time
	            rotation.setAnimationListener(new Animation.AnimationListener()
	            {
					@Override
					public void onAnimationEnd(Animation anim)
					{
						// Reads the static list, so all four listeners show the same sequence.
						question.setText(theQuestions[currentQuestion]);
						
						if(first)
						{
							applyRotation(270, 360);
							first = false;
							canClick = true;
						}	
					}

					@Override public void onAnimationRepeat(Animation arg0) { }
					@Override public void onAnimationStart(Animation arg0) { }
	            });

	            l.startAnimation(rotation);
	        }
		});
		
		// N/A leaves score unchanged and raises subtraction, which removes the question from both
		// the points and the count.
		Button na = (Button) v.findViewById(R.id.buttonNa);
		na.setOnClickListener(new View.OnClickListener()
		{		
			LinearLayout l;
			public void onClick(View arg0) 
			{
				if(canClick)
				{
					canClick = false;
					first = true;
					//add to the subtraction as this question will not be included in the eventual average
					subtraction++;
					//next question
					currentQuestion++;
					// The last answer may be N/A here, so subtraction can equal the length. The
					// ternary below guards that case.
					if(currentQuestion == theQuestions.length)
					{
						canClick = true;
						if(CustomAppData.isTablet == true)
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							// With every question answered N/A nothing is averaged, and the score is 0.
							SurveyResult.score = subtraction == theQuestions.length ? 0 : score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							// Same pane choice as the other listeners: the right pane on a tablet,
							// the main container otherwise.
							f.replace(R.id.mainFragmentRight, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
						else
						{
							//set the info that will be displayed on the next fragment
							SurveyResult.title = title;
							SurveyResult.subTitle = subTitle;
							// With every question answered N/A nothing is averaged, and the score is 0.
							SurveyResult.score = subtraction == theQuestions.length ? 0 : score / (theQuestions.length - subtraction);
							//create a new SurveyResult fragment
							FragmentTransaction f = getFragmentManager().beginTransaction();
							f.replace(R.id.mainfrag, new SurveyResult());
							f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							f.addToBackStack(null);
							f.commit();
						}
					}
					else
					{
						l = (LinearLayout) view1.findViewById(R.id.linearLayout2);
						// Example: on question 3 of 11, the index becomes 3 and question four is
						// shown after the first phase ends.
						applyRotation(0, 90);
					}
				}
			}
			
	        public void applyRotation(float start, float end)
	        {
	        	// Find the center of the container
	            final float centerX = l.getWidth() / 2.0f;
	            final float centerY = l.getHeight() / 2.0f;

	            final FlipAnimation rotation = new FlipAnimation(start, end, centerX, centerY);
	            rotation.setDuration(150);
	            rotation.setFillAfter(true);
	            
	            // Set a listener to 'flip' the text at the right time
	            rotation.setAnimationListener(new Animation.AnimationListener()
	            {
					@Override
					public void onAnimationEnd(Animation anim)
					{
						question.setText(theQuestions[currentQuestion]);
						
						if(first)
						{
							applyRotation(270, 360);
							// These two assignments run in the reverse order from the other
							// listeners; neither reads the other, so the order has no effect.
							canClick = true;
							first = false;
						}	
					}

					@Override public void onAnimationRepeat(Animation arg0) { }
					@Override public void onAnimationStart(Animation arg0) { }
	            });

	            l.startAnimation(rotation);
	        }
		});
		
		// The root is returned with all four listeners attached. Progress stays in the static
		// fields between views.
		return v;
	}	
}
