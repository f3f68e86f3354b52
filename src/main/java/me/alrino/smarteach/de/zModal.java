/*
 * Shows the modal-verb screen: an image in an ImageSwitcher, the stored scores of group 8, a
 * button that starts zTest for group 8, a button that deletes group 8's scores, and a hint text
 * that can be toggled. Update fills in the image and scores from a zScoreModel on "grammar". It
 * runs on every onResume, so results refresh after a test, and the clear button calls it directly
 * after removing the scores.
 */
package me.alrino.smarteach.de;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.Locale;

public class zModal extends MyActivity {
	/**
	 * Set in onCreate; Update depends on it, which holds because onResume always follows onCreate.
	 */
	ImageSwitcher switcher=null;
	/**
	 * 0 while the hint text is hidden and 1 while it is shown; each tap on the icon flips it and
	 * swaps the icon.
	 */
	int hint=0;
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_modal);
		 
		LinearLayout start=findViewById(R.id.start);
		LinearLayout btnClear=findViewById(R.id.clear);
		 
		switcher=findViewById(R.id.switchere);
		
		Animation in = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
	        Animation out = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
	        switcher.setVisibility(View.VISIBLE);
	        switcher.setInAnimation(in);
	        switcher.setOutAnimation(out);
	        
	        // The factory builds the switcher's child views, which setImageResource in Update
	        // needs; each PhotoView gives a zoomable, fit-center image filling the frame.
	        switcher.setFactory(new ViewSwitcher.ViewFactory() {
	            public View makeView() {
	                PhotoView iView =new PhotoView(zModal.this);
	                iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	                iView.setLayoutParams(new FrameLayout.LayoutParams(
	                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	                return iView;
	            }
	        });
	
		 
		start.setOnClickListener(new View.OnClickListener() {
  			   public void onClick(View view) {   
  				Intent intent = new Intent(zModal.this,zTest.class);
  				intent.putExtra("groups", 8);
  				startActivity(intent); 
  				   
  			   } 
  		   });

btnClear.setOnClickListener(new View.OnClickListener() {
			   public void onClick(View view) {   
				   
				    zScoreModel mHelper=new zScoreModel(btnClear.getContext(),"grammar");
				      
				      // Only group 8 is removed, and the helper is closed before Update opens its
				      // own.
				      mHelper.remove1(8);
				      
				    
				      mHelper.close();

			         Update(); 
			      

			   }
		   });

		ImageView imgHint = findViewById(R.id.imageHint);
		final TextView textHint = findViewById(R.id.textHint);
		imgHint.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				if(hint==0) {
					hint=1;
					textHint.setVisibility(View.VISIBLE);
					imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
				}else{
					hint=0;
					textHint.setVisibility(View.GONE);
					imgHint.setImageResource(android.R.drawable.ic_menu_info_details);
				}
			}
		});
		// The English text is set first and kept for any language not listed below; each listed
		// code replaces it.
		String language = Locale.getDefault().getLanguage();		
		textHint.setText("PRÄSENS = present\nPRÄTERITUM = preterite");
		switch (language){
			case "uk":
				textHint.setText("PRÄSENS = простий теперішній час\nPRÄTERITUM = простий минулий час\nSINGULAR/PLURAL = однина/множина");
				break;
			case "ru":
				textHint.setText("PRÄSENS = простое настоящее время\nPRÄTERITUM = простое прошедшее время\nSINGULAR/PLURAL = единственное/множественное число");
				break;
			case "fr":
				textHint.setText("PRÄSENS = présent\nPRÄTERITUM = prétérit\nSINGULAR/PLURAL = singulier/pluriel");
				break;
			case "es":
				textHint.setText("PRÄSENS = presente\nPRÄTERITUM = pretérito\nSINGULAR/PLURAL = singular/plural");
				break;
			case "it":
				textHint.setText("PRÄSENS = presente\nPRÄTERITUM = passato\nSINGULAR/PLURAL = singolare/plurale");
				break;
			case "de":
				textHint.setText("PRÄSENS (Gegenwart)\nPRÄTERITUM (Einfache Vergangenheit)");
				break;
			case "pl":
				textHint.setText("PRÄSENS = czas teraźniejszy\nPRÄTERITUM = czas przeszły\nSINGULAR/PLURAL = liczba pojedyncza/mnoga");
				break;
		}


	 }
	 
	 @Override
	  protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	  } 

	private void Update()
		{
       
		switcher.setImageResource(R.drawable.z_mverbs);
		 TextView all = findViewById(R.id.all);
		 TextView err = findViewById(R.id.err);
		 TextView result = findViewById(R.id.result);

		    zScoreModel mHelper=new zScoreModel(this,"grammar");
		    String[] scores = mHelper.getAllFormated1(8);
		    mHelper.close();
		   
		    // Indexes 2 and 3 are shown as they are; only the percentage gets a "0%" fallback when
		    // its entry is null.
		    all.setText(scores[2]);
		    err.setText(scores[3]);
		    result.setText((scores[4]!=null)?(scores[4]+"%"):"0%");	
		
		}
	 
	 @Override
		public void onResume() {
		    super.onResume();
				Update();	
		}
	 
	 
}
