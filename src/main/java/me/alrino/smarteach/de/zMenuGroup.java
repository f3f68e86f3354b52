/*
 * Builds a grammar menu screen in which each row is a LinearLayout that opens a lesson or test
 * activity when tapped. Each row shows a German title and, for scored groups, a percentage and a
 * count pair read from a zScoreModel opened on "grammar". onCreate stores the "phr" extra and
 * calls Update, and onResume calls Update again, so the rows are rebuilt on first display and
 * after each return from a child activity, picking up new scores. Update relies on a fixed layout
 * inside every row: child 1 holds the title TextView at its index 1, and child 2 holds the
 * percentage TextView at 0 and the count TextView at 1.
 */
package me.alrino.smarteach.de;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class zMenuGroup extends MyActivity {
	/**
	 * Read from the "phr" intent extra; a value below 1 hides the phrases row.
	 */
	int phr;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_menu);
		    
	    // A missing extra yields 0, which hides the phrases row in Update.
	    phr = getIntent().getIntExtra("phr", 0);
		Update();

		}
	 /**
	  * Each run finds the rows again, replaces their click listeners and overwrites every title
	  * and score text, so calling it from both onCreate and onResume leaves nothing doubled.
	  */
	 public void Update()
	 {
		 
		 LinearLayout Button_phrases;LinearLayout Button_irrverbs;LinearLayout Button_allverbs;LinearLayout Button_conj;LinearLayout Button_modal;LinearLayout Button_pronouns;LinearLayout Button_articles;LinearLayout Button_time;LinearLayout Button_place;LinearLayout Button_questions;LinearLayout Button_comparative;LinearLayout Button_tenses;LinearLayout Button_complextest;
		 
		 
		    Button_phrases = findViewById(R.id.Button_phrases);
		    Button_irrverbs = findViewById(R.id.Button_irrverbs);
		    Button_allverbs = findViewById(R.id.Button_allverbs);
		    Button_conj = findViewById(R.id.Button_conj);
		    Button_modal = findViewById(R.id.Button_modal);
		    Button_pronouns = findViewById(R.id.Button_pronouns);
		    Button_articles = findViewById(R.id.Button_articles);
		    Button_time = findViewById(R.id.Button_time);
		    Button_place = findViewById(R.id.Button_place);
		    Button_questions = findViewById(R.id.Button_questions);
		    Button_comparative = findViewById(R.id.Button_comparative);
		    Button_tenses = findViewById(R.id.Button_tenses);
		    Button_complextest = findViewById(R.id.Button_complextest);

		        // Only hides the row; its listener and title are still set below, and no score is
		        // looked up for phrases.
		        if(phr<1) Button_phrases.setVisibility(View.GONE);

		    	Button_phrases.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  // The phrases screen is the only one here started with an extra (groups
 						  // = 1); the other rows start their activity with no extras.
 						  Intent intent=new Intent(zMenuGroup.this, LearnPhrases.class);
 						
							intent.putExtra("groups", 1);
								
		    					 startActivity(intent);
 						   
 					   } 
 				   });   

		    	Button_irrverbs.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zIrrVerbs.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });   

		    	Button_allverbs.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zAllVerbs.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });   

		    	Button_conj.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zConjugations.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });   
		  
		    	Button_modal.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zModal.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });   

		    	Button_pronouns.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zPronouns.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });
		    	
		    	Button_articles.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zArticles.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });

		    	Button_time.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zTime.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });  
		    	
		    	Button_place.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zPlace.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });
		    	
		    	Button_questions.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zQuestions.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });
		    	
		    	Button_comparative.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zComparative.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });
		    	
		    	Button_tenses.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  Intent intent = new Intent(zMenuGroup.this,zTenses.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });
		    	
		    	Button_complextest.setOnClickListener(new View.OnClickListener() {
 					   public void onClick(View view) {   
 						 
 						  // Opens zTest with no groups extra, unlike zModal's start button, which
 						  // passes 8.
 						  Intent intent = new Intent(zMenuGroup.this,zTest.class);
		    				 startActivity(intent);
 						   
 					   } 
 				   });

		    	 TextView gt = findViewById(R.id.group_trans);
				// Titles are resolved with a German locale, so they stay German whatever the
				// device language is.
				gt.setText(getLocaleStringResource(new Locale("de"),R.string.grammar,this));

			    // One helper serves every score lookup in this method and is closed only at the
			    // very end, after the complex-test totals are read.
			    zScoreModel mHelper1 = new zScoreModel(this,"grammar");

			    Locale locale = new Locale("de");
			    
			    //Phrases
			    String groupname=getLocaleStringResource(locale,R.string.phrasebook,this);
		        // Child 1 of a row is the title container and its child 1 is the title text; a row
		        // laid out differently breaks these casts or index lookups.
		        LinearLayout s1=(LinearLayout) Button_phrases.getChildAt(1);
		        TextView iv = (TextView) s1.getChildAt(1);
		        iv.setText(groupname);	
		        
		        
		        //IrrVerbs

			    groupname=getLocaleStringResource(locale,R.string.irrverbs,this);
		        s1=(LinearLayout) Button_irrverbs.getChildAt(1);
		        iv = (TextView) s1.getChildAt(1);
		        iv.setText(groupname);	
	        
		        
		        //AllVerbs

			    groupname=getLocaleStringResource(locale,R.string.allverbs,this);
		        s1=(LinearLayout) Button_allverbs.getChildAt(1);
		        iv = (TextView) s1.getChildAt(1);
		        iv.setText(groupname);	

		        
		        //Conj

			    groupname=getLocaleStringResource(locale,R.string.conjugation,this);
		        s1=(LinearLayout) Button_conj.getChildAt(1);
		        iv = (TextView) s1.getChildAt(1);
		        iv.setText(groupname);	
		        
		        
		        // Child 2 holds the result pair: index 0 shows the percentage and index 1 the
		        // count text.
		        s1=(LinearLayout) Button_conj.getChildAt(2);
		        // Group id 7 holds the conjugation scores; in the returned array, indexes 2 and 3
		        // fill the count text as "[2]/[3]" and index 4 is shown with a percent sign.
		        String[] mScoresA1 = mHelper1.getAllFormated1(7);
			        
	        
			        iv=(TextView)s1.getChildAt(0);
			        TextView iv1=(TextView)s1.getChildAt(1);
		
			        // Only index 2 is checked; when it is null, the row shows the 0% and 0/0
			        // placeholders instead of the text "null".
			        if(mScoresA1[2]!=null)
			        {
			        	iv.setText(mScoresA1[4]+"%");	
			        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
			        }else
			        {
			        	iv.setText("0%");	
			        	iv1.setText("0/0");
			        }
			        
			        
			     //Modal
			   
			      groupname=getLocaleStringResource(locale,R.string.modal,this);
			         s1=(LinearLayout) Button_modal.getChildAt(1);
			         iv = (TextView) s1.getChildAt(1);
			        iv.setText(groupname);	

			        
			        s1=(LinearLayout) Button_modal.getChildAt(2);
			        // Group 8 is also the group that zModal's test and clear buttons use.
			        mScoresA1 = mHelper1.getAllFormated1(8);
				        
		        
				        iv=(TextView)s1.getChildAt(0);
				         iv1=(TextView)s1.getChildAt(1);
			
				        if(mScoresA1[2]!=null)
				        {
				        	iv.setText(mScoresA1[4]+"%");	
				        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
				        }else
				        {
				        	iv.setText("0%");	
				        	iv1.setText("0/0");
				        }
				        
				        
	        
		       //Pronouns
	        
		       groupname=getLocaleStringResource(locale,R.string.pronouns1,this);
	        s1=(LinearLayout) Button_pronouns.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_pronouns.getChildAt(2);
	        // Group ids don't follow row order: pronouns 1, articles 2, time 3, place 4,
	        // comparative 5, questions 6.
	        mScoresA1 = mHelper1.getAllFormated1(1);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }
		        
		        //Articles
        
		       groupname=getLocaleStringResource(locale,R.string.articles1,this);
	        s1=(LinearLayout) Button_articles.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_articles.getChildAt(2);
	        mScoresA1 = mHelper1.getAllFormated1(2);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }
		        
		        //Time
        
		       groupname=getLocaleStringResource(locale,R.string.time1,this);
	        s1=(LinearLayout) Button_time.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_time.getChildAt(2);
	        mScoresA1 = mHelper1.getAllFormated1(3);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }
		        
		      //Place
        
		       groupname=getLocaleStringResource(locale,R.string.place1,this);
	        s1=(LinearLayout) Button_place.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_place.getChildAt(2);
	        mScoresA1 = mHelper1.getAllFormated1(4);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }
		        
		    	
		    //Questions
        
		       groupname=getLocaleStringResource(locale,R.string.questions1,this);
	        s1=(LinearLayout) Button_questions.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_questions.getChildAt(2);
	        mScoresA1 = mHelper1.getAllFormated1(6);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }
		        
		        
		        //Comparative
        
		       groupname=getLocaleStringResource(locale,R.string.comparative,this);
	        s1=(LinearLayout) Button_comparative.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        s1=(LinearLayout) Button_comparative.getChildAt(2);
	        mScoresA1 = mHelper1.getAllFormated1(5);
		        
        
		        iv=(TextView)s1.getChildAt(0);
		         iv1=(TextView)s1.getChildAt(1);

		        if(mScoresA1[2]!=null)
		        {
		        	iv.setText(mScoresA1[4]+"%");	
		        	iv1.setText(mScoresA1[2]+"/"+mScoresA1[3]);
		        }else
		        {
		        	iv.setText("0%");	
		        	iv1.setText("0/0");
		        }

		        //Tenses
		        
		        groupname=getLocaleStringResource(locale,R.string.tenses,this);
	        s1=(LinearLayout) Button_tenses.getChildAt(1);
	        iv = (TextView) s1.getChildAt(1);
	        iv.setText(groupname);	

	        
	        // Tenses combine groups 10 to 14: index 2 of each is added into all and index 3 into
	        // err, skipping null entries, so the percentage is computed here rather than taken
	        // from index 4.
	        mScoresA1 = mHelper1.getAllFormated1(10);
	        String a1=mScoresA1[2];
		        	int all=0,err=0;
		        	// A non-null entry that isn't integer text makes Integer.parseInt throw
		        	// NumberFormatException, which ends Update.
		        	if(a1!=null) all=Integer.parseInt(a1);
		        	String b1=mScoresA1[3];
		        	if(b1!=null) err=Integer.parseInt(b1);
				
				 mScoresA1 = mHelper1.getAllFormated1(11);
				   a1=mScoresA1[2];
				    if(a1!=null) all+=Integer.parseInt(a1);
				     b1=mScoresA1[3];
				    if(b1!=null) err+=Integer.parseInt(b1);
					
				    mScoresA1 = mHelper1.getAllFormated1(12);
					   a1=mScoresA1[2];
					    if(a1!=null) all+=Integer.parseInt(a1);
					     b1=mScoresA1[3];
					    if(b1!=null) err+=Integer.parseInt(b1);
					    
					    mScoresA1 = mHelper1.getAllFormated1(13);
						   a1=mScoresA1[2];
						    if(a1!=null) all+=Integer.parseInt(a1);
						     b1=mScoresA1[3];
						    if(b1!=null) err+=Integer.parseInt(b1);

						    mScoresA1 = mHelper1.getAllFormated1(14);
							   a1=mScoresA1[2];
							    if(a1!=null) all+=Integer.parseInt(a1);
							     b1=mScoresA1[3];
							    if(b1!=null) err+=Integer.parseInt(b1);
							    
							    s1=(LinearLayout) Button_tenses.getChildAt(2);
					       
					        iv=(TextView)s1.getChildAt(0);
					         iv1=(TextView)s1.getChildAt(1);
					         // The all > 0 guard avoids dividing by zero. For example, all = 40
					         // and err = 10 give 100 - 1000/40 = 75%; integer division truncates,
					         // so all = 3 and err = 1 give 100 - 33 = 67%.
					         if(all>0)
					        {
					        	iv.setText((100-err*100/all)+"%");	
					        	// Shows the summed totals in the same "[2]/[3]" order the other
					        	// rows use.
					        	iv1.setText(all+"/"+err);
					        }else
					        {
					        	iv.setText("0%");	
					        	iv1.setText("0/0");
					        }

			        
			        //ComplexTest

				      groupname=getLocaleStringResource(locale,R.string.complextest,this);
				        s1=(LinearLayout) Button_complextest.getChildAt(1);
				        iv = (TextView) s1.getChildAt(1);
				        iv.setText(groupname);	
				        
				         int correct=0,err1=0;

				         // Each row of the result adds its index 2 to correct and its index 3 to
				         // err1; an empty result leaves both at 0, and the row then reads 0% and
				         // 0/0.
				         String[][] scores2 = mHelper1.getAllFormated2();
				     	
				     			for(int i=0;i<scores2.length;i++)
				     			{
				     				// Every row must hold integer text at indexes 2 and 3, or
				     				// parseInt throws.
				     				correct+=Integer.parseInt(scores2[i][2]);
				     				err1+=Integer.parseInt(scores2[i][3]);
				     			}
				        
				        
				        s1=(LinearLayout) Button_complextest.getChildAt(2);
					        iv=(TextView)s1.getChildAt(0);
					        iv1=(TextView)s1.getChildAt(1);
					        // Uses the same formula as the tenses row, with the zero guard inline:
					        // correct = 20 and err1 = 5 give 100 - 500/20 = 75%.
					        iv.setText((correct>0?(100-err1*100/correct):0)+"%");	
					        iv1.setText(correct+"/"+err1);
				  
					        // Closed only after the last read, since every lookup above shares
					        // this helper.
					        mHelper1.close();
	 }
     /**
      * Resolves resourceId in requestedLocale without touching the caller's own resources: the
      * configuration is copied before its locale is changed, and the text is read through a
      * separate configuration context. Because the method is static, any Context can be passed,
      * and the styled text is flattened to a String.
      */
     public static String getLocaleStringResource(Locale requestedLocale, int resourceId, Context context) {
                    // Copy the current configuration
                    Configuration conf = new Configuration(context.getResources().getConfiguration());
                    // Set the requested locale
                    conf.setLocale( requestedLocale);
                    // Create a context with the requested locale
                    Context localizedContext = context.createConfigurationContext( conf);
                    // Load this resource
                    return localizedContext.getText( resourceId ).toString();
    }
	 @Override
	public void onResume() {
	    // This also runs right after onCreate, so Update executes twice on first display; later it
	    // refreshes the scores when the user comes back from a lesson or test.
	    super.onResume();
			Update();	
	}

}
