/*
 * Runs a single-chart topic screen. Subclasses pass the layout, chart drawable, score group and
 * hint text, and onCreate wires the views. Every onResume calls Update, which shows the chart and
 * reads the group's summed topic-test figures from the "grammar" store. Start opens zTest for the
 * group, and clear deletes the group's rows and redraws at once.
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

/**
 * A single-chart topic screen, as zPlace and zModal are: the zoomable chart, the hint toggle, the
 * group's score, start and clear. zArticles, zTime and zQuestions give the layout, chart, group
 * and English hint.
 */
public abstract class zTopic extends MyActivity {
	/**
	 * Filled with PhotoView children by the factory below; Update sets the chart on it each time
	 * it runs.
	 */
	ImageSwitcher switcher=null;
	/**
	 * 0 while the hint text is hidden, 1 while it is shown; the icon's click handler flips it
	 * together with the icon and the visibility.
	 */
	int hint=0;
	final int layout, chart, group;
	final String hintText;

	zTopic(int layout, int chart, int group, String hintText) {
		this.layout=layout;
		this.chart=chart;
		this.group=group;
		this.hintText=hintText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		final LinearLayout start= findViewById(R.id.start);
		final LinearLayout btnClear=findViewById(R.id.clear);
		switcher=findViewById(R.id.switchere);
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
		switcher.setVisibility(View.VISIBLE);
		switcher.setInAnimation(in);
		switcher.setOutAnimation(out);
		// The factory must be in place before Update's first setImageResource, which asks it for
		// the views to show.
		switcher.setFactory(new ViewSwitcher.ViewFactory()
		{
			@Override
			public View makeView()
			{
				PhotoView myView = new PhotoView(zTopic.this);
				myView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				myView.setLayoutParams(new
						FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
				return myView;
			}
		});
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent nextScreen = new Intent(zTopic.this, zTest.class);
				// zTest reads the score group from this extra, so the articles screen starts a
				// group-2 test.
				nextScreen.putExtra("groups",group);
				startActivity(nextScreen);
			}
		});
		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Deletes only this group's tests1 rows; mixed-test answers in tests2 stay, and
				// Update then shows the emptied figures.
				zScoreModel grammar = new zScoreModel(btnClear.getContext(), "grammar");
				grammar.remove1(group);
				grammar.close();
				Update();
			}
		});
		final ImageView imgHint = findViewById(R.id.imageHint);
		final TextView txtHint = findViewById(R.id.textHint);

		imgHint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
		txtHint.setText(hintText);
	}

	/**
	 * With no rows, answers and errors come back null, so both counts show empty text and the
	 * percent falls back to "0%". With 20 answers and 2 errors it shows 20, 2 and 90%.
	 */
	private void Update()
	{
		switcher.setImageResource(chart);
		TextView all=findViewById(R.id.all);
		TextView err=findViewById(R.id.err);
		TextView result=findViewById(R.id.result);

		zScoreModel grammar=new zScoreModel(this,"grammar");
		String[] grades=grammar.getAllFormated1(group);
		grammar.close();
		all.setText(grades[2]);
		err.setText(grades[3]);
		result.setText(grades[4] != null ? grades[4]+"%" : "0%");
	}

	/**
	 * Runs after onCreate and again on return from zTest, so a finished run's figures appear
	 * without reopening the screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Update();
	}
}
