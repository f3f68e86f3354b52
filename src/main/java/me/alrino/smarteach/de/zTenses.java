/*
 * Shows a German tenses chart screen with two variants picked by two tabs, putting each variant's
 * chart in a zoomable image switcher next to its score totals from the "grammar" score store. The
 * chosen variant lives in tenseSet; the tab, start and clear listeners and Update all read it, and
 * it survives recreation through the saved bundle. Update redraws the image, the tab colours and
 * the scores, and it runs on every onResume and after each tab or clear click, so scores are fresh
 * on returning from the test screen. A hint icon toggles a tense glossary picked by device
 * language.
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

public class zTenses extends MyActivity {

    /**
     * Set in onCreate; Update uses it, which works because onResume, and so Update, only runs
     * after onCreate.
     */
    ImageSwitcher switcher=null;
    /**
     * Hint state, 0 hidden and 1 shown; it is not saved to the bundle, so it starts at 0 again
     * after recreation.
     */
    int hint=0;
    /**
     * Chosen variant, 1 or 2, with 1 as the default on a fresh start.
     */
    int tenseSet=1;
    /**
     * Colours are cached lazily by Update, with 0 meaning not read yet.
     */
    int inactiveColor=0;
    int activeColor=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_tenses);
        if (savedInstanceState!=null){
            // Reads the same key that onSaveInstanceState writes, so a rotated screen keeps the
            // chosen variant.
            tenseSet=savedInstanceState.getInt("KEY_TEXT_VALUE_vres");
        }

        final LinearLayout btn_start = findViewById(R.id.start);
        final LinearLayout btn_imenu1 = findViewById(R.id.imenu1);
        final LinearLayout btn_imenu2 = findViewById(R.id.imenu2);
        final LinearLayout btn_clear= findViewById(R.id.clear);

        switcher= findViewById(R.id.switchere);
        final Animation in= AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
        final Animation out= AnimationUtils.loadAnimation(this,android.R.anim.fade_out);


        switcher.setVisibility(View.VISIBLE);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);
        // ImageSwitcher calls makeView to build its child views, so each image shown sits in a
        // PhotoView that can be pinch-zoomed. The factory is set here before Update first calls
        // setImageResource.
        switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                PhotoView imageView = new PhotoView(zTenses.this);
                // FIT_CENTER scales the whole chart to fit the frame before any zoom.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(lp);
                return imageView;
            }
        });


        btn_imenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the variant and then calling Update swaps the chart, the tab colours
                // and the score figures together.
                tenseSet=1;
                Update();
            }
        });

        btn_imenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tenseSet=2;
                Update();
            }
        });



        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start a new Intent and send data to it
                Intent i = new Intent(zTenses.this, zTest.class);
                // The test screen gets group tenseSet+9, so variant 1 is group 10 and variant 2 is
                // group 11; the clear button and Update use the same mapping.
                i.putExtra("groups", tenseSet+9);
                // When the test screen closes, onResume runs Update, so its new results appear
                // here.
                startActivity(i);
            }

        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store is opened per click and closed right after remove1 clears the scores
                // of the current group. Update runs afterwards so the totals show the removal.
                zScoreModel db = new zScoreModel(btn_clear.getContext(), "grammar");
                db.remove1(tenseSet+9);
                db.close();
                Update();
            }

        });


        final ImageView imgHint = findViewById(R.id.imageHint);
        final TextView txtHint = findViewById(R.id.textHint);
        imgHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle the hint text
                if (hint==0) {
                    // The icon switches to a close symbol while the glossary is visible and back
                    // to the info symbol when it is hidden.
                    hint=1;
                    txtHint.setVisibility(View.VISIBLE);
                    imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                }
                else{
                    hint=0;
                    txtHint.setVisibility(View.GONE);
                    imgHint.setImageResource(android.R.drawable.ic_menu_info_details);
                }
            }
        });



        // Gives a language code such as "de" or "fr", which picks the glossary below.
        String lang= Locale.getDefault().getLanguage();  // to which language to translate Tenses
        // English is set first as the default; the switch overwrites it only for the listed codes,
        // so any other language, e.g. "ja", keeps the English text.
        txtHint.setText("PRÄSENS = present\nPERFEKT = perfect\nPRÄTERITUM = preterite\nPLUSQUAMPERFEKT = pluperfect (actions before a certain point in the past)\nFUTUR I = future\nFUTUR II = future perfect");
        switch (lang) {
            case "de":
                txtHint.setText("PRÄSENS (Gegenwart)\nPERFEKT (Vergangenheit)\nPRÄTERITUM (Einfache Vergangenheit)\nPLUSQUAMPERFEKT (Vollkommene Vergangenheit)\nFUTUR I (Zukunft)\nFUTUR II = (abgeschlossene Handlung in der Zukunft)");
                break;
            case "es":
                txtHint.setText("PRÄSENS = presente\nPERFEKT = perfecto\nPRÄTERITUM = pretérito\nPLUSQUAMPERFEKT = pluscuamperfecto\nFUTUR I = futuro\nFUTUR II = futuro perfecto\nsingular/plural = singular/plural");
                break;
            case "fr":
                txtHint.setText("PRÄSENS = présent\nPERFEKT = parfait\nPRÄTERITUM = prétérit\nPLUSQUAMPERFEKT = plus-que-parfait\nFUTUR I = futur simple\nFUTUR II = futur parfait\nsingular/plural = singulier/pluriel");
                break;
            case "it":
                txtHint.setText("PRÄSENS = presente\nPERFEKT = perfetto\nPRÄTERITUM = passato\nPLUSQUAMPERFEKT = trapassato prossimo\nFUTUR I = futuro semplice\nFUTUR II = futuro anteriore\nsingular/plural = singolare/plurale");
                break;
            case "pl":
                txtHint.setText("PRÄSENS = czas teraźniejszy\nPERFEKT = czas przeszły dokonany\nPRÄTERITUM = czas przeszły\nPLUSQUAMPERFEKT = czas zaprzeszły\nFUTUR I = czas przyszły\nFUTUR II = względny czas przyszły (praktycznie nie używany)\nsingular/plural = liczba pojedyncza/mnoga");
                break;
            case "ru":
                txtHint.setText("PRÄSENS = простое настоящее время\nPERFEKT = сложное прошедшее время\nPRÄTERITUM = простое прошедшее время\nPLUSQUAMPERFEKT = давнопрошедшее время (действия до определенного момента в прошлом)\nFUTUR I = сложное будущее время\nFUTUR II = относительное будущее время (практически не употребляется)\nsingular/plural = единственное/множественное число");
                break;
            case "uk":
                txtHint.setText("PRÄSENS = простий теперішній час\nPERFEKT = складний минулий час\nPRÄTERITUM = простий минулий час\nPLUSQUAMPERFEKT = давноминулий час (дії до певного моменту в минулому)\nFUTUR I = складний майбутній час\nFUTUR II = відносний майбутній час (практично не вживається)\nsingular/plural = единственное/множественное число");
                break;
        }
    }


    /**
     * Redraws the variant view from tenseSet and reloads its scores from the store, so it can run
     * any number of times.
     */
    private void Update() {
        final LinearLayout btn_imenu1 = findViewById(R.id.imenu1);
        final LinearLayout btn_imenu2 = findViewById(R.id.imenu2);
        final TextView txt_type1 = findViewById(R.id.type1);
        final TextView txt_type2 = findViewById(R.id.type2);
        // Zero means "not captured yet". inactiveColor is read from type1's colour the first time
        // Update runs, before either branch recolours it, so it keeps the layout's original colour.
        if (inactiveColor==0) {inactiveColor=txt_type1.getCurrentTextColor();}
        // Resolves the highlight colour resource once and reuses it on later calls.
        if (activeColor==0) {activeColor=getResources().getColor(R.color.textactivecolor);}

        // The highlighted tab (activeColor, btnscore1) is the one not selected. tenseSet 2 shows
        // z_tenses1, and tenseSet 1 shows z_tenses2.
        if (tenseSet==2){
            switcher.setImageResource(R.drawable.z_tenses1);
            txt_type1.setTextColor(activeColor);
            txt_type2.setTextColor(inactiveColor);
            btn_imenu1.setBackgroundResource(R.drawable.btnscore1);
            btn_imenu2.setBackgroundResource(R.drawable.btnscore2);
        }
        // For example, with tenseSet 1 the chart is z_tenses2, type2 uses activeColor, and the
        // score data come from group 10.
        if (tenseSet==1){
            switcher.setImageResource(R.drawable.z_tenses2);
            txt_type1.setTextColor(inactiveColor);
            txt_type2.setTextColor(activeColor);
            btn_imenu1.setBackgroundResource(R.drawable.btnscore2);
            btn_imenu2.setBackgroundResource(R.drawable.btnscore1);
        }

        TextView val_all = findViewById(R.id.all);
        TextView val_err = findViewById(R.id.err);
        TextView val_result = findViewById(R.id.result);

        // sum up results and show them
        zScoreModel db = new zScoreModel(this, "grammar");
        // The array is read by index: 2 goes to the "all" view, 3 to "err" and 4 to "result".
        String[] data = db.getAllFormated1(tenseSet+9);  // grammar
        db.close();
        val_all.setText(data[2]);
        val_err.setText(data[3]);
        // A null percentage shows as "0%"; otherwise the value gets a percent sign, e.g. "85"
        // becomes "85%".
        if (data[4] != null){val_result.setText(data[4]+"%");}
        else {val_result.setText("0%");}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return to this screen, such as coming back from
        // the test, so the scores shown are reloaded each time.
        Update();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {  // saving the values of variables when closing the app
        super.onSaveInstanceState(bundle);
        // Only tenseSet is kept; the key must match the one read in onCreate.
        bundle.putInt("KEY_TEXT_VALUE_vres", tenseSet);
    }


}
