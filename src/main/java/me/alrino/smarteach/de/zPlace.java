/*
 * Shows a practice screen for German place prepositions (group 4): a zoomable picture, a button
 * that starts zTest for group 4, a button that deletes the stored group 4 "grammar" scores, and a
 * hint text that can be toggled. The hint is shown in the device language where one is set. Update
 * reloads the picture and the score totals from zScoreModel. It runs on every onResume and after
 * each clear, so it relies on onCreate having assigned switcher first, which the Activity
 * lifecycle ensures.
 */
package me.alrino.smarteach.de;

import android.annotation.SuppressLint;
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

@SuppressWarnings("unused")
public class zPlace extends MyActivity	{
	/**
	 * Assigned in onCreate and read by Update; it is non-null by the time onResume calls Update.
	 */
	ImageSwitcher switcher=null;
	/**
	 * Hint visibility flag: 0 means the text is hidden and the info icon is shown, 1 means the
	 * text is visible and the close icon is shown.
	 */
	int hint=0;
	@SuppressLint("SetTextI18n")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_place);

		final LinearLayout start= findViewById(R.id.start);
		final LinearLayout btnClear=findViewById(R.id.clear);
		switcher=findViewById(R.id.switchere);
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
		switcher.setVisibility(View.VISIBLE);
		switcher.setInAnimation(in);
		switcher.setOutAnimation(out);
		// Each view the switcher creates is a PhotoView, so the picture can be zoomed.
		// MATCH_PARENT fills the frame and FIT_CENTER keeps the aspect ratio.
		switcher.setFactory(new ViewSwitcher.ViewFactory()
		{
			@Override
			public View makeView()
			{
				PhotoView myView = new PhotoView(zPlace.this);
				myView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				myView.setLayoutParams(new
						FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
				return myView;
			}
		});
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent nextScreen = new Intent(zPlace.this, zTest.class);
				// Group 4 is the same id that remove1 and getAllFormated1 use below, so results
				// from this test show up in this screen's totals.
				nextScreen.putExtra("groups",4);
				startActivity(nextScreen);
			}
		});
		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The model is opened for a single click and closed right away. Update then
				// rereads the now-cleared totals so the screen matches the stored data.
				zScoreModel grammar = new zScoreModel(btnClear.getContext(), "grammar");
				grammar.remove1(4);
				grammar.close();
				Update();
			}
		});
		final ImageView imgHint = findViewById(R.id.imageHint);
		final TextView txtHint = findViewById(R.id.textHint);

		imgHint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips between the two states, swapping the text visibility and the icon
				// together.
				if (hint==0) {
					hint=1;
					txtHint.setVisibility(View.VISIBLE);
					imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
				} else {
					hint=0;
					txtHint.setVisibility(View.GONE);
					imgHint.setImageResource(android.R.drawable.ic_menu_info_details);
				}
			}
		});

		// Only the language code is compared, so regional variants such as es-MX still match "es".
		String lang = Locale.getDefault().getLanguage();
		// The English list is set first as the fallback; the empty default branch leaves it in
		// place for unlisted languages.
		txtHint.setText("IN = IN/INSIDE, AUF = ON, UNTER = UNDER, ÜBER = ABOVE, " +
				"AN = NEAR, VOR = IN FRONT OF, HINTER = BEHIND, " +
				"NEBEN = BESIDE, GEGENÜBER = OPPOSITE, " +
				"ZWISCHEN = BETWEEN, AUS-ZU = FROM-TO, " +
				"VON = FROM, NACH = TO, DURCH = THROUGH");

		switch (lang) {
			case "de":
				// German-language devices get only a title, since the prepositions themselves are
				// German.
				txtHint.setText("Präpositionen des Ortes");
				break;

			case "es":
				txtHint.setText("IN = DENTRO DE, AUF = ENCIMA DE, UNTER = DEBAJO DE, ÜBER = ARRIBA, " +
						"AN = CERCA, VOR = DELANTE DE, HINTER = DETRÁS DE, " +
						"NEBEN = AL LADO DE, GEGENÜBER = ENFRENTE DE, " +
						"ZWISCHEN = ENTRE, AUS-ZU = DE-AL, " +
						"VON = DE, NACH = A, DURCH = POR");
				break;

			case "fr":
				txtHint.setText("IN = DANS, AUF = SUR, UNTER = SOUS, ÜBER = EN HAUT DE, " +
						"AN = PRÈS DE, VOR = DEVANT, HINTER = DERRIÈRE, " +
						"NEBEN = À CÔTÉ DE, GEGENÜBER = EN FACE DE, " +
						"ZWISCHEN = ENTRE, AUS-ZU = DU-AU, " +
						"VON = DE, NACH = À, DURCH = PAR");
				break;

			case "it":
				txtHint.setText("IN = DENTRO, AUF = SU, UNTER = SOTTO, ÜBER = SOPRA, " +
						"AN = VICINO, VOR = DAVANTI, HINTER = DIETRO, " +
						"NEBEN = ACCANTO, GEGENÜBER = DI FRONTE, " +
						"ZWISCHEN = TRA/FRA, AUS-ZU = DAL-AL, " +
						"VON = DA, NACH = A, DURCH = PER");
				break;

			case "pl":
				txtHint.setText("IN = W/WEWNĄTRZ, AUF = NA, UNTER = POD, ÜBER = POWYŻEJ, " +
						"AN = OBOK, VOR = PRZED, HINTER = POZA, " +
						"NEBEN = PRZY, GEGENÜBER = PRZECIWNIE, " +
						"ZWISCHEN = MIĘDZY, AUS-ZU = OD-DO, " +
						"VON = Z, NACH = DO, DURCH = PRZEZ");
				break;

			case "ru":
				txtHint.setText("IN = В/ВНУТРИ, AUF = НА, UNTER = ПОД, ÜBER = ВЫШЕ, " +
						"AN = ВОЗЛЕ, VOR = ПЕРЕД, HINTER = ПОЗАДИ, " +
						"NEBEN = РЯДОМ, GEGENÜBER = НАПРОТИВ, " +
						"ZWISCHEN = МЕЖДУ, AUS-ZU = ОТ-ДО, " +
						"VON = ИЗ, NACH = В, DURCH = ЧЕРЕЗ");
				break;

			case "uk":
				txtHint.setText("IN = В/ВСЕРЕДИНІ, AUF = НА, UNTER = ПІД, ÜBER = ВИЩЕ, " +
						"AN = БІЛЯ, VOR = ПЕРЕД, HINTER = ПОЗАДУ, " +
						"NEBEN = ПОРУЧ, GEGENÜBER = НАВПРОТИ, " +
						"ZWISCHEN = МІЖ, AUS-ZU = ВІД-ДО, " +
						"VON = З, NACH = В, DURCH = ЧЕРЕЗ");
				break;

			default:
		}
	}

	private void Update()
	{
		switcher.setImageResource(R.drawable.z_place);
		TextView all=findViewById(R.id.all);
		TextView err=findViewById(R.id.err);
		TextView result=findViewById(R.id.result);

		zScoreModel grammar=new zScoreModel(this,"grammar");
		// Indexes 2, 3 and 4 of the returned array give the total, the errors and the percentage.
		// A null percentage shows as "0%", while a value of "75" shows as "75%".
		String[] grades=grammar.getAllFormated1(4);
		grammar.close();
		all.setText(grades[2]);
		err.setText(grades[3]);
		result.setText(grades[4] != null ? grades[4]+"%" : "0%");

	}

	@Override
	public void onResume() {
		super.onResume();
		Update();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
