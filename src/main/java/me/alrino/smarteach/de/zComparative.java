/*
 * Shows the reference screen for grammar group 5 (the "grammar" score store in zScoreModel). It
 * displays a zoomable reference image, the group's stored test statistics and a hint text chosen
 * by device language. onCreate only wires up the views and listeners; Update draws the image and
 * the statistics and runs from onResume, so the numbers refresh on first display, after returning
 * from zTest, and after the clear button wipes the group's records. Starting a test hands the
 * group number to zTest through the "groups" extra.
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

//grammar 5
public class zComparative extends MyActivity {
    /**
     * Kept as a field because Update, which runs outside onCreate, sets its image; it is null
     * until onCreate looks it up.
     */
    ImageSwitcher switcher = null;
    /**
     * Hint panel state: 0 means hidden with the info icon, 1 means shown with the close icon; only
     * the hint icon's click listener changes it.
     */
    int hint=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_comparative);
        final LinearLayout btnStart=findViewById(R.id.start);
        final LinearLayout menu1=findViewById(R.id.imenu1);
        final LinearLayout menu2=findViewById(R.id.imenu2);
        final LinearLayout btnClear=findViewById(R.id.clear);


        switcher = findViewById(R.id.switchere);
        Animation in = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);

        switcher.setVisibility(View.VISIBLE);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);


        // The factory has to be installed before Update calls setImageResource, because the
        // switcher builds its two child views from it and swaps between them when the image
        // changes.
        switcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // A PhotoView lets the user pinch-zoom and pan the reference image; FIT_CENTER
                // scales the whole image into the screen before any zoom.
                PhotoView imageView = new PhotoView(zComparative.this);

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.FILL_PARENT);
                imageView.setLayoutParams(params);
                return imageView;
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(zComparative.this,zTest.class);
                // The group number here has to match the one passed to remove1 and
                // getAllFormated1, so the test writes to the same records this screen shows and
                // clears.
                intent.putExtra("groups",5);
                startActivity(intent);
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zScoreModel db = new zScoreModel(btnClear.getContext(), "grammar");
                // Deletes the stored results of group 5 only, then closes the store before Update
                // opens its own connection to re-read the now-empty statistics.
                db.remove1(5);
                db.close();
                zComparative.this.Update();

            }
        });
        final ImageView imgHint = findViewById(R.id.imageHint);
        final TextView txtHint = findViewById(R.id.textHint);
        imgHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state, so taps alternate between showing the hint with a
                // close icon and hiding it (GONE, taking no space) with an info icon.
                if (hint == 0){hint = 1; txtHint.setVisibility(View.VISIBLE);imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);}
                else{hint = 0; txtHint.setVisibility(View.GONE);imgHint.setImageResource(android.R.drawable.ic_menu_info_details);}
            }
        });


        // getLanguage gives the lowercase two-letter code, for example "de" or "ru", which the
        // switch cases compare against.
        String lang=Locale.getDefault().getLanguage();
        // English text goes in first as the fallback: a language with no case below, such as "ja",
        // leaves this text in place.
        txtHint.setText("POSITIV = positive degree\nKOMPARATIV = comparative degree\nSUPERLATIV = superlative degree\nSTANDART = standard\nDIE MIT ... ENDEN = that end with ...\nMIT EINEM UMLAUT = with a umlaut\nUNREGELMÄSSIG = irregular");
        switch (lang) {
            case "de":
            {
                txtHint.setText("POSITIV (die Grundform eines Adjektivs nennt man Positiv)\nKOMPARATIV (die nächst höhere Stufe Komparativ)\nSUPERLATIV (die höchste Steigerungsstufe Superlativ)");
                break;
            }
            case "ru":
            {
                txtHint.setText("POSITIV = позитивная степень\n" +
                        "KOMPARATIV = сравнительная степень\n" +
                        "SUPERLATIV = превосходная степень\n" +
                        "STANDART = стандартный\n" +
                        "DIE MIT ... ENDEN = заканчиваются на ...\n" +
                        "MIT EINEM UMLAUT = с умлаутом\n" +
                        "UNREGELMÄSSIG = исключения");
                break;
            }
            case "uk":
            {
                txtHint.setText("POSITIV = звичайний (позитивний) ступінь\n" +
                        "KOMPARATIV = вищий (порівняльний) ступінь\n" +
                        "SUPERLATIV = найвищий ступінь\n" +
                        "STANDART = стандартний\n" +
                        "DIE MIT ... ENDEN = закінчуються на ...\n" +
                        "MIT EINEM UMLAUT = з умлаутом\n" +
                        "UNREGELMÄSSIG = виключення");
                break;
            }
            case "fr":
            {
                txtHint.setText("POSITIV = degré positif\nKOMPARATIV = degré comparatif\nSUPERLATIV = degré superlatif\nSTANDART = standard\nDIE MIT ... ENDEN = qui se terminent par ...\nMIT EINEM UMLAUT = avec tréma\nUNREGELMÄSSIG = irrégularités");
                break;
            }
            case "es":
            {
                txtHint.setText("POSITIV = grado positivo\nKOMPARATIV = grado comparativo\nSUPERLATIV = grado superlativo\nSTANDART = estándar\nDIE MIT ... ENDEN = que termina con ...\nMIT EINEM UMLAUT = con diéresis\nUNREGELMÄSSIG = irregularidades");
                break;
            }
            case "it":
            {
                txtHint.setText("POSITIV = grado positivo\nKOMPARATIV = grado comparativo\nSUPERLATIV = grado superlativo\nSTANDART = standard\nDIE MIT ... ENDEN = che finisce con ...\nMIT EINEM UMLAUT = con dieresi\nUNREGELMÄSSIG = irregolare");
                break;
            }
            case "pl":
            {
                txtHint.setText("POSITIV = stopień pozytywny\n" +
                        "KOMPARATIV = stopień porównawczy\n" +
                        "SUPERLATIV = stopień najwyższy\n" +
                        "STANDART = standardowe\n" +
                        "DIE MIT ... ENDEN = które kończą się ...\n" +
                        "MIT EINEM UMLAUT = z umlautem\n" +
                        "UNREGELMÄSSIG = wyjątki");
                break;
            }
        }


    }





    /**
     * Re-reads everything from the store on each call and opens a fresh connection each time, so
     * it is cheap to call again after any change to the records.
     */
    private void Update()
    {
        switcher.setImageResource(R.drawable.z_comparative);

        TextView all=findViewById(R.id.all);
        TextView err=findViewById(R.id.err);
        TextView result=findViewById(R.id.result);
        zScoreModel db = new zScoreModel(this,"grammar");
        // The returned array is read by position: index 2 fills the total field, index 3 the error
        // field and index 4 the result percentage.
        String[] records = db.getAllFormated1(5);
        db.close();
        all.setText(records[2]);
        err.setText(records[3]);
        // A null result, for example when no test has been taken yet, is shown as "0%" rather than
        // "null%"; a value such as "80" is shown as "80%".
        result.setText(((records[4]!=null)?records[4]+"%":"0%"));
    }

    /**
     * onResume follows onCreate and every return from zTest, so this is where the screen gets its
     * first and every later refresh.
     */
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
