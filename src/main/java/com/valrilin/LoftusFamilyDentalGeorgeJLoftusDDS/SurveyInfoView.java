/*
 * Builds an information screen for one topic, chosen through the static title and subTitle, and
 * offers a button that starts a survey on it. A caller must assign title and subTitle before the
 * view is created, because onCreateView reads them directly. The topic title then selects the
 * detail text and image from a fixed set of case-insensitive matches. On the button press both
 * strings are copied into SurveyQuestions' static fields with its progress values cleared, and a
 * new SurveyQuestions fragment replaces this one. For the gum disease topic, forward and back
 * buttons step through four images with fade animations, tracked by currentImage.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class SurveyInfoView extends Fragment
{
	/**
	 * Static, so it is shared by every instance and keeps the last value assigned. It must be
	 * non-null before onCreateView runs, since equalsIgnoreCase is called on it there.
	 */
	static String title;
	/**
	 * Shown under the title and handed on unchanged to SurveyQuestions when the survey starts.
	 */
	static String subTitle;
	static boolean surveyInfo = false;
	/**
	 * Which gum disease image is showing, from 0 (gumdisease01) to 3 (gumdisease04). It is per
	 * instance and stays inside that range only because of how the forward and back buttons are
	 * hidden at the ends.
	 */
	int currentImage;

	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
		View rootView;
		
		// Both layout variants must define every id looked up below, because the code that follows
		// uses each view without a null check.
		if (CustomAppData.isTablet)
		{
			//Tablet	
			rootView = inflater.inflate(R.layout.surveyinfoview_tablet, container, false); 
		}
		else
		{
			//Phone
			rootView = inflater.inflate(R.layout.surveyinfoview, container, false); 	
		}
        
		// Reset on every view creation, so a rebuilt view starts at index 0, which matches the
		// gumdisease01 image set for that topic.
		currentImage = 0;
		
		TextView theTitle = (TextView) rootView.findViewById(R.id.title);
		TextView theSubTitle = (TextView) rootView.findViewById(R.id.subTitle);
		// Declared final so the click and animation listeners below can capture it and swap its
		// image later.
		final ImageView theImage = (ImageView) rootView.findViewById(R.id.image);
		TextView theDetailText = (TextView) rootView.findViewById(R.id.detailText);
		Button theButton = (Button) rootView.findViewById(R.id.button);
		
		theButton.setOnClickListener(
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View arg0) 
				{
					// Both branches reset the same SurveyQuestions state. They differ only in the
					// container that is replaced: mainFragmentRight on a tablet and mainfrag on a
					// phone.
					if (CustomAppData.isTablet)
					{
						//Tablet
						SurveyQuestions.title = title;
						// The survey screen receives the topic through static fields. Its question
						// list, position, subtraction and score are cleared so it starts from the
						// first question instead of carrying over values from an earlier survey.
						SurveyQuestions.subTitle = subTitle;
						SurveyQuestions.theQuestions = null;
						SurveyQuestions.currentQuestion = 0;
						SurveyQuestions.subtraction = 0;
						SurveyQuestions.score = 0.00f;
						SurveyQuestions.question = null;
						
						// replace swaps this fragment out of the container, and
						// addToBackStack(null) lets the back key bring this information screen
						// back.
						FragmentTransaction f = getFragmentManager().beginTransaction();
						f.replace(R.id.mainFragmentRight, new SurveyQuestions());
						f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
						f.addToBackStack(null);
						f.commit();
					}
					else
					{
						//Phone
						SurveyQuestions.title = title;
						// Same hand-off as the tablet branch; the two blocks must be kept in step
						// when SurveyQuestions gains more static state.
						SurveyQuestions.subTitle = subTitle;
						SurveyQuestions.theQuestions = null;
						SurveyQuestions.currentQuestion = 0;
						SurveyQuestions.subtraction = 0;
						SurveyQuestions.score = 0.00f;
						SurveyQuestions.question = null;
						
						FragmentTransaction f = getFragmentManager().beginTransaction();
						// mainfrag is the single container used on phones; the new fragment takes
						// over the whole screen area this fragment occupied.
						f.replace(R.id.mainfrag, new SurveyQuestions());
						f.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
						f.addToBackStack(null);
						f.commit();
					}
				}
			});
		
		theTitle.setText(title);
		theSubTitle.setText(subTitle);
		
		// Every topic check is a separate if, and the titles are distinct, so at most one block
		// runs. Matching ignores case, so "dentures" also selects this block. If no title matches,
		// the text and image keep whatever the inflated layout defines.
		if (title.equalsIgnoreCase("Dentures"))
		{
			theDetailText.setText("For a few weeks, new dentures will feel awkward until you become accustomed to them.  They might feel loose until the cheek and tongue muscles learn to hold them in position.  It is not unusual to feel minor irritation or soreness.  The patient needs to see his or her dentist for regular fit adjustments to relieve any sore areas.\n\nAre You Able To Eat With Dentures?\n\nEating with dentures will take a little practice. You should start with soft foods that are cut into small pieces. As you become used to chewing, you can return to your normal diet.\n\nIf I wear dentures, are dental adhesives necessary?\n\n\tToday's dentures have been significantly improved through advances in both dental and materials technologies.  As a result, dentures that fit properly usually do not require adhesives to secure the dentures.  When you are just getting used to dentures, adhesives may be advised, but otherwise should not be necessary.");
			theImage.setImageResource(R.drawable.dentures);
		}
		
		if (title.equalsIgnoreCase("Teeth Whitening"))
		{
			theDetailText.setText("Wherever you look, teeth are white, white, white.  Now you can brighten your smile with powerful whitening treatments that lighten discolorations caused by coffee, cigarettes, medication, or aging. You'll notice the difference immediately...and so will everyone else.\n\nDo you want teeth whitening?");
			theImage.setImageResource(R.drawable.teethwhitening);
		}
		
		if (title.equalsIgnoreCase("Dental Offices"))
		{
			theDetailText.setText("Finding the right dental office is essential. A dental office that is nearbye and provides appropriate hours for you and your family can help eleviate the potential hassle of scheduling an appointment.\n\nA knowledgable and caring staff can also lead to a more enjoyable dental experience.");
			theImage.setImageResource(R.drawable.dentaloffices);
		}
		
		if (title.equalsIgnoreCase("Gum Disease"))
		{
			theDetailText.setText("The American Dental Association says that over 75-80% of all adults have or will have some form of gum disease.\n\nGum disease, or more correctly called \"periodontal disease\", is a bacterial infection in the gums and supporting structures of the teeth.  It can be divided into several categories.\n\nThe first stage is called \"gingivitis\" and is characterized by gum tissue that is red, puffy, and bleeds easily when touched with a toothbrush, floss or dental instrument.\n\nThe second, third, and fourth stages are initial, moderate, and advanced \"periodontal disease\", respectively.  These stages are different from gingivitis because the infection has destroyed the bone supporting the teeth, causing eventual tooth loss.  At Sunview Clinic the treatment is more involved at these stages, usually consisting of a special cleaning with anesthesia and sometimes gum surgery.");
			theImage.setImageResource(R.drawable.gumdisease01);
			
			// Only the gum disease topic uses these buttons. Both are final so the listeners can
			// toggle each other's visibility.
			final Button forward = (Button) rootView.findViewById(R.id.buttonForward);
			final Button back = (Button) rootView.findViewById(R.id.buttonBack);
			// Forward is made visible straight away because there are later images. Back is only
			// made visible after the first forward step, when an earlier image exists.
			forward.setVisibility(View.VISIBLE);
			
			forward.setOnClickListener(
					new View.OnClickListener() 
					{
						@Override
						public void onClick(View arg0) 
						{
							// Forward moves currentImage through 0 to 1, 1 to 2 and 2 to 3. Each
							// step fades the image out, swaps the picture when the fade ends, then
							// fades back in. Example from 0: a 125 ms fade-out, gumdisease02 set,
							// then a 125 ms fade-in.
							if (currentImage == 0)
							{
								// The index is updated in the click handler itself, not when the
								// animation ends. A second tap during the fade therefore advances
								// from the new index.
								currentImage = 1;
								
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f); 
								// Only this first forward step fades out in 125 ms; the other
								// steps in both directions use 250 ms. Every fade-in is 125 ms.
								a.setDuration(125);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												// The picture is swapped only once the fade-out has
												// finished, so the change happens while the image is
												// fully transparent.
												theImage.setImageResource(R.drawable.gumdisease02);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								// Once past the first image there is somewhere to go back to, so
								// back is shown.
								theImage.setAnimation(a);
								back.setVisibility(View.VISIBLE);
							}
							else if (currentImage == 1)
							{
								// Step from the second image to the third.
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f);
								
								a.setDuration(250);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												theImage.setImageResource(R.drawable.gumdisease03);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								theImage.setAnimation(a);
								
								// Here the index is set after the animation is attached, but both
								// happen in the same click, so the order has no visible effect.
								currentImage = 2;
							}
							else if (currentImage == 2)
							{
								// Final forward step, to the fourth image.
								currentImage = 3;
								
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f);
								
								a.setDuration(250);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												theImage.setImageResource(R.drawable.gumdisease04);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								theImage.setAnimation(a);
								
								// Hiding forward at index 3 is what keeps currentImage from going
								// above 3, since this handler has no branch for that value.
								forward.setVisibility(View.INVISIBLE);
							}
						}
					});
			
			back.setOnClickListener(
					new View.OnClickListener() 
					{
						@Override
						public void onClick(View arg0) 
						{
							// Back reverses the forward path: 3 to 2, 2 to 1 and 1 to 0, each step
							// with a 250 ms fade-out followed by a 125 ms fade-in of the earlier
							// picture.
							if (currentImage == 3)
							{
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f);
								
								a.setDuration(250);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												// At the end of the fade-out, the third picture
												// returns in place of the fourth.
												theImage.setImageResource(R.drawable.gumdisease03);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								theImage.setAnimation(a);
								
								currentImage = 2;
								// Leaving the last image means forward has a next image again, so
								// it is shown.
								forward.setVisibility(View.VISIBLE);
							}
							else if (currentImage == 2)
							{
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f);
								
								a.setDuration(250);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												// Swapped in after the fade-out, going from the
												// third image back to the second.
												theImage.setImageResource(R.drawable.gumdisease02);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								theImage.setAnimation(a);
								
								currentImage = 1;
							}
							else if (currentImage == 1)
							{
								// The index drops to 0 before the fade starts, matching the
								// first-image state set up in onCreateView.
								currentImage = 0;
								
								AlphaAnimation a = new AlphaAnimation(1.00f, 0.00f);
								
								a.setDuration(250);
								
								a.setAnimationListener(
										new Animation.AnimationListener()
										{

											@Override
											public void onAnimationEnd(Animation anim)
											{
												// The first picture is restored, which is the image
												// onCreateView set for this topic.
												theImage.setImageResource(R.drawable.gumdisease01);
												
												AlphaAnimation a = new AlphaAnimation(0.00f, 1.00f);
												a.setDuration(125);
												
												theImage.setAnimation(a);
											}

											@Override
											public void onAnimationRepeat(Animation animation) {}

											@Override
											public void onAnimationStart(Animation animation) {}});
								
								theImage.setAnimation(a);		
								
								// Hiding back at index 0 keeps currentImage from going below 0,
								// because this handler has no branch for 0.
								back.setVisibility(View.INVISIBLE);						
							}
						}
					});
		}
		

		
		// This topic and the ones after it only set a fixed text and one image. They have no extra
		// buttons.
		if (title.equalsIgnoreCase("Sedation Dentistry"))
		{
			theDetailText.setText("It Really Works! You really can relax through your dental appointment.\n\nIt Is Safe! You will have little or no memory of the experience. You probably won't remember any sounds or smells.\n\nThe time you are relaxing will vary depending on your needed treatment.\nComplex dental treatments that often require six to eight appointments, can be done in as little as one, all while you relax.\n\nPeople who have difficulty getting numb will find that relax dentistry eliminates this problem.\n\nSedation dentistry is a safe way to reduce the fatigue of extended dental treatment requiring long visits.");
			theImage.setImageResource(R.drawable.sedationdentistry);
		}
		
		
		
		// Short text only; the image comes from its own drawable like the other topics.
		if (title.equalsIgnoreCase("Dental Care Cost"))
		{
			theDetailText.setText("Finding dental care that fits your budget is essential! Quality care is certainly important, but it must be accomplished at the right price.");
			theImage.setImageResource(R.drawable.dentalcarecost);
		}
		
		if (title.equalsIgnoreCase("Smile Makeovers"))
		{
			theDetailText.setText("The appearance of the teeth has a dramatic effect on both the person's attractiveness to others and on their own self-image and self-esteem.  Studies have shown that a person's appearance will have a strong effect on their social and career success, by influencing how others perceive them.\n\nWhile the appearance of the teeth is one of the most important contributors to facial beauty, it is also probably the most often neglected when improvements to appearance are sought. A person with low self-esteem connected to their facial appearance, can often be greatly helped by sedation dental procedures.\n\nDental makeovers have become more common, less invasive, and more effective in correcting deformities and sedation dental problems. The effect of these procedures can be nothing short of dramatic both in terms of appearance and also in terms of correcting, at least partially, personality deficiencies caused by poor self-image.  Ugly teeth are no longer a matter of fate; they are now becoming a matter of choice.");
			theImage.setImageResource(R.drawable.smilemakeovers);
		}
		
		// Same pattern: detail text plus a single drawable, with no image stepping.
		if (title.equalsIgnoreCase("Oral Cancer"))
		{
			theDetailText.setText("Each year about 400,000 people with cancer develop treatment-related complications in the mouth ranging from lesions to chronic dry mouth to bone disintegration.  If serious, these complications can be life threatening.  While many are unavoidable, some can be prevented or minimized by oral treatment.\n\nWhenever possible, a pre-therapy dental evaluation with a full set of mouth x-rays should be performed. Any decay, gum disease and abscesses should be treated, if time permits, prior to chemotherapy and/or radiation therapy.\n\nEven patients who have no pain or dental disorders still need a thorough cleaning.");
			theImage.setImageResource(R.drawable.oralcancer);
		}
		
		if (title.equalsIgnoreCase("Emergency Care"))
		{
			theDetailText.setText("Many people don't see a dentist on a regular basis. They go only when they feel they have a problem.\n\nWhile these patients may feel they are saving money, it usually ends up costing much more in both dollars and time.  The reason for this is that most dental problems don't have any symptoms until they reach the advanced stages.\n\nAn example is tooth decay. You may say, \"Nothing hurts... I don't have any problems\".  But tooth decay doesn't hurt!  Until, that is, it gets close to the nerve of the tooth.\n\nThen a root canal and crown are usually necessary, instead of the small filling, which could have been placed several years ago when the cavity was small. It is not uncommon to see a patient with a tremendous cavity and they have never felt a thing!");
			theImage.setImageResource(R.drawable.emergencycare);
		}
		
		// Text and drawable for the headache topic; the drawable name does not repeat the title,
		// so the title string alone decides the match.
		if (title.equalsIgnoreCase("Migraine Headaches"))
		{
			theDetailText.setText("One out of every 10 Americans suffers from chronic headaches, and they spend over half a billion dollars every year for over-the-counter medications to relieve their pain. They never imagine that their headaches may be caused by TMJ, and that their pain is the result of a bad bite.\n\nA bad bite can put your jaw-to-skull relationship out of alignment.\n\nWhen this happens, TMJ symptoms occur. This cluster of symptoms can include: headaches, earaches, ear ringing, loud jaw clicking, even stiffness and pain in the jaw, neck, shoulders and back. This cluster has puzzled doctors in the past. Now we can put a name to it: TMJ.\n\nAccording to recent studies, more than 40 million Americans suffer with TMJ (Temporomandibular Joint Dysfunction) or MPD (Myofascial Pain Dysfunction).");
			theImage.setImageResource(R.drawable.migraine);
		}
		
		if (title.equalsIgnoreCase("My Jaw Hurts"))
		{
			theDetailText.setText("The exact cause of the TMJ (Temporomandibular Joint Dysfunction) disorder is unknown.  Some factors are related to an improper bite, injury, arthritis, severe stress, or a combination of factors.  Clenching or grinding teeth, a condition called bruxism, may develop from stress or as part of a sleep disorder.\n\nThis can tire muscles and create painful spasms, causing even more pain.  Repeated muscle problems may affect the joints, resulting in tissue damage, muscle tenderness, and more spasm, perpetuating a cycle of pain.");
			theImage.setImageResource(R.drawable.tmj);
		}
		
		// The text uses escaped quotes and line breaks like the other entries; the view shows
		// these as quotation marks and paragraph gaps.
		if (title.equalsIgnoreCase("Pedodontists"))
		{
			theDetailText.setText("Pedodontists care for your children's teeth.\n\nWhen Should Your Child First See a Dentist?\n\n\"First visit by first birthday\" sums it up. Your child should visit a dentist when the first tooth comes in, usually between six and twelve months of age.  An early examination and preventive care will protect your child's smile now and in the future.");
			theImage.setImageResource(R.drawable.pedodontists);
		}
		
		if (title.equalsIgnoreCase("Orthodontics"))
		{
			theDetailText.setText("Orthodontists are concerned with improper biting. Improper biting can lead to problems with your teeth that need to be treated.");
			theImage.setImageResource(R.drawable.orthodontics);
		}
		 
		// The view is returned fully filled in. The survey button's listener is already attached
		// regardless of which topic matched.
		return rootView;
    }
}
