/*
 * Shows the reference screen for grammar group 7 with two switchable verb tables, chosen through
 * two menu buttons. verbSet holds the choice (0 or 2) and lives through activity re-creation via
 * the saved-instance bundle. Update turns that choice into the displayed image, the highlight
 * colours and the button backgrounds, and also reloads the group's statistics from zScoreModel. It
 * runs at the end of onCreate, on every onResume, and after each menu tap or clear. The test
 * button opens zTest for group 7, and the hint icon toggles a hint text chosen by device language.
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

//grammar 7
public class zConjugations extends MyActivity {

    ImageSwitcher switcher = null;
    int hint=0;
    /**
     * Selected verb table: 0 shows z_verbs1 and 2 shows z_verbs2; Update draws nothing for any
     * other value, and the code only ever assigns these two.
     */
    int verbSet =0;
    /**
     * Both colours use 0 as a "not yet captured" marker and are filled in on the first Update
     * call, then reused for every later repaint.
     */
    int inactiveColor=0;
    int activeColor=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_conjugations);
        // Restores the verb table that was chosen before the activity was re-created; on a fresh
        // start the bundle is null and verbSet stays 0.
        if (savedInstanceState != null) {
            verbSet =savedInstanceState.getInt("KEY_TEXT_VALUE_vres");
        }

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

        switcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                PhotoView imageView = new PhotoView(zConjugations.this);

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.FILL_PARENT);
                imageView.setLayoutParams(params);
                return imageView;
            }
        });
        // Each menu tap only sets verbSet and repaints; the image and the highlight styling are
        // worked out in Update, not here.
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verbSet =0;
                zConjugations.this.Update();
            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verbSet =2;
                zConjugations.this.Update();
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(zConjugations.this,zTest.class);
                // Group 7 has to match the number used by remove1 and getAllFormated1 below, so
                // the test results land in the records this screen displays.
                intent.putExtra("groups",7);
                startActivity(intent);
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zScoreModel db = new zScoreModel(btnClear.getContext(), "grammar");
                // Clears group 7's stored scores and closes the store before Update opens a new
                // connection to show the emptied statistics.
                db.remove1(7);
                db.close();
                zConjugations.this.Update();

            }
        });
        final ImageView imgHint = findViewById(R.id.imageHint);
        final TextView txtHint = findViewById(R.id.textHint);
        imgHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between showing the hint with a close icon and hiding it entirely (GONE)
                // with an info icon; the state is kept in hint.
                if (hint == 0){hint = 1; txtHint.setVisibility(View.VISIBLE);imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);}
                else{hint = 0; txtHint.setVisibility(View.GONE);imgHint.setImageResource(android.R.drawable.ic_menu_info_details);}
            }
        });


        String lang=Locale.getDefault().getLanguage();
        // English fallback, replaced only when the device language code matches one of the cases
        // below.
        txtHint.setText("PRÄSENS = present\nPERFEKT = perfect\nPRÄTERITUM = preterite\nPLUSQUAMPERFEKT = pluperfect (actions before a certain point in the past)\nFUTUR I = future\nFUTUR II = future perfect");
        switch (lang) {
            case "de":
            {
                txtHint.setText("PRÄSENS (Gegenwart)\nPERFEKT (Vergangenheit)\nPRÄTERITUM (Einfache Vergangenheit)\nPLUSQUAMPERFEKT (Vollkommene Vergangenheit)\nFUTUR I (Zukunft)\nFUTUR II = (abgeschlossene Handlung in der Zukunft)");
                break;
            }
            case "ru":
            {
                txtHint.setText("PRÄSENS = простое настоящее время\n" +
                        "PERFEKT = сложное прошедшее время\n" +
                        "PRÄTERITUM = простое прошедшее время\n" +
                        "PLUSQUAMPERFEKT = давнопрошедшее время (действия до определенного момента в прошлом)\n" +
                        "FUTUR I = сложное будущее время\n" +
                        "FUTUR II = относительное будущее время (практически не употребляется)");
                break;
            }
            case "uk":
            {
                txtHint.setText("PRÄSENS = простий теперішній час\n" +
                        "PERFEKT = складний минулий час\n" +
                        "PRÄTERITUM = простий минулий час\n" +
                        "PLUSQUAMPERFEKT = давноминулий час (дії до певного моменту в минулому)\n" +
                        "FUTUR I = складний майбутній час\n" +
                        "FUTUR II = відносний майбутній час (практично не вживається)");
                break;
            }
            case "fr":
            {
                txtHint.setText("PRÄSENS = présent\nPERFEKT = parfait\nPRÄTERITUM = prétérit\nPLUSQUAMPERFEKT = plus-que-parfait\nFUTUR I = futur simple\nFUTUR II = futur parfait");
                break;
            }
            case "es":
            {
                txtHint.setText("PRÄSENS = presente\nPERFEKT = perfecto\nPRÄTERITUM = pretérito\nPLUSQUAMPERFEKT = pluscuamperfecto\nFUTUR I = futuro\nFUTUR II = futuro perfecto");
                break;
            }
            case "it":
            {
                txtHint.setText("PRÄSENS = presente\nPERFEKT = perfetto\nPRÄTERITUM = passato\nPLUSQUAMPERFEKT = trapassato prossimo\nFUTUR I = futuro semplice\nFUTUR II = futuro anteriore");
                break;
            }
            case "pl":
            {
                txtHint.setText("PRÄSENS = czas teraźniejszy\n" +
                        "PERFEKT = czas przeszły dokonany\n" +
                        "PRÄTERITUM = czas przeszły\n" +
                        "PLUSQUAMPERFEKT = czas zaprzeszły\n" +
                        "FUTUR I = czas przyszły\n" +
                        "FUTUR II = względny czas przyszły (praktycznie nie używany)");
                break;
            }
        }


        // The first Update has to run before anything has recoloured type1, because that call
        // captures type1's own text colour as the inactive colour.
        Update();
    }


    private void Update()
    {
        LinearLayout menu1=findViewById(R.id.imenu1);
        LinearLayout menu2=findViewById(R.id.imenu2);
        TextView type1=findViewById(R.id.type1);
        TextView type2=findViewById(R.id.type2);
        // Capturing from type1 only works on the first call, while it still has its layout colour;
        // on later calls the marker is non-zero, so the colour is not captured again.
        if (inactiveColor==0){inactiveColor=type1.getCurrentTextColor();}
        if (activeColor==0){activeColor=getResources().getColor(R.color.textactivecolor);}
        // With verbSet 2, type1 gets the active colour and menu1 gets btnscore1; with verbSet 0,
        // both pairs are swapped. Each of the two states is the exact mirror of the other.
        if (verbSet ==2){
            switcher.setImageResource(R.drawable.z_verbs2);
            type1.setTextColor(activeColor);
            type2.setTextColor(inactiveColor);
            menu1.setBackgroundResource(R.drawable.btnscore1);
            menu2.setBackgroundResource(R.drawable.btnscore2);
        }
        if (verbSet ==0) {
            switcher.setImageResource(R.drawable.z_verbs1);
            type1.setTextColor(inactiveColor);
            type2.setTextColor(activeColor);
            menu1.setBackgroundResource(R.drawable.btnscore2);
            menu2.setBackgroundResource(R.drawable.btnscore1);
        }


        TextView all=findViewById(R.id.all);
        TextView err=findViewById(R.id.err);
        TextView result=findViewById(R.id.result);
        zScoreModel db = new zScoreModel(this,"grammar");
        // Reads group 7's statistics: index 2 is the total, index 3 the errors and index 4 the
        // percentage. The statistics do not depend on which verb table is shown.
        String[] records = db.getAllFormated1(7);
        db.close();
        all.setText(records[2]);
        err.setText(records[3]);
        // A null percentage, for example before any test exists, shows as "0%"; "75" would show as
        // "75%".
        result.setText(((records[4]!=null)?records[4]+"%":"0%"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Update();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the chosen verb table under the same key onCreate reads, so re-creating the
        // activity, such as on rotation, keeps the same table selected.
        outState.putInt("KEY_TEXT_VALUE_vres", verbSet);
        super.onSaveInstanceState(outState);
    }

}
