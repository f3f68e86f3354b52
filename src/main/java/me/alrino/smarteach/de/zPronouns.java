/*
 * Shows a German pronoun table as a zoomable image, with two tabs that switch between two table
 * images, a button that opens zTest for group 1, a button that calls remove1(1) on the "grammar"
 * score model, and a hint panel whose text follows the device language. onCreate wires every
 * listener, picks the hint text and then calls Update. Update redraws the image, tab colors and
 * tab backgrounds from viewMode, then reloads the score figures. viewMode is the shared state: tab
 * clicks change it, onSaveInstanceState stores it and onCreate restores it, and onResume calls
 * Update again each time the screen returns.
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

public class zPronouns extends MyActivity
{
    /**
     * Assigned in onCreate and used by every Update call; onResume always follows onCreate, so
     * Update never sees it null.
     */
    ImageSwitcher switcher = null;
    /**
     * Hint toggle flag, either 0 for hidden or 1 for shown; it is not saved, so the hint starts
     * hidden after recreation.
     */
    int hintShown = 0;

    /**
     * Tab state: menu_1 sets 0 and menu_2 sets 2; Update handles only these two values and leaves
     * the image and tabs untouched for any other.
     */
    int viewMode = 0;

    /**
     * Both colors use 0 to mean not yet captured, and Update fills them on its first run.
     */
    int inactiveColor = 0;
    int activeColor = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_pronouns);

        // savedInstanceState is null on a fresh launch, so viewMode keeps 0; after recreation the
        // saved tab is restored here, before the first Update draws it.
        if (savedInstanceState != null)
        {
            // The key must match the one written in onSaveInstanceState, or the tab resets to 0.
            viewMode = savedInstanceState.getInt("KEY_TEXT_VALUE_vres");
        }

        final LinearLayout start = findViewById(R.id.start);
        final LinearLayout menu_1 = findViewById(R.id.imenu1);
        final LinearLayout menu_2 = findViewById(R.id.imenu2);
        final LinearLayout clear = findViewById(R.id.clear);

        switcher = findViewById(R.id.switchere);

        // These fades cross-fade the old and new table images whenever Update swaps the resource.
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        switcher.setVisibility(View.VISIBLE);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);

        // The factory must be set before any setImageResource call, because the switcher builds
        // its child views from it and Update relies on them.
        switcher.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                // PhotoView adds pinch zoom and pan, and FIT_CENTER first scales the whole table
                // to fit the screen.
                PhotoView imageView = new PhotoView(zPronouns.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // MATCH_PARENT in both directions makes each image view fill the switcher, so the
                // fit is done against the full area.
                FrameLayout.LayoutParams params = new ImageSwitcher.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                imageView.setLayoutParams(params);
                return imageView;
            }
        });

        menu_1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                viewMode = 0;
                Update();
            }
        });
        menu_2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                viewMode = 2;
                Update();
            }
        });

        // The extra "groups" = 1 matches the group 1 that Update reads scores for, so the test
        // feeds the figures shown here.
        start.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent i = new Intent(zPronouns.this, zTest.class);
                i.putExtra("groups", 1);
                startActivity(i);
            }
        });

        clear.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Each click opens its own model, calls remove1(1) and closes it before Update
                // opens another instance, so the refreshed figures are read after remove1 has run.
                zScoreModel scoreModel = new zScoreModel(clear.getContext(), "grammar");
                scoreModel.remove1(1);
                scoreModel.close();
                Update();
            }
        });

        final ImageView imgHint = findViewById(R.id.imageHint);
        final TextView txtHint = findViewById(R.id.textHint);

        imgHint.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // A click on the icon toggles the hint; the icon becomes a close symbol while the
                // text is visible and an info symbol while it is hidden.
                if (hintShown == 0)
                {
                    hintShown = 1;
                    txtHint.setVisibility(View.VISIBLE);
                    imgHint.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                } else
                {
                    hintShown = 0;
                    txtHint.setVisibility(View.GONE);
                    imgHint.setImageResource(android.R.drawable.ic_menu_info_details);
                }
            }
        });

        // getLanguage returns a lowercase code such as "de"; the English text is set first as the
        // fallback, and the switch overwrites it only for its listed codes.
        String defLang = Locale.getDefault().getLanguage();
        txtHint.setText("PERSONAL PRONOMEN = personal pronouns (associated primarily with a particular grammatical person)\n" +
                "POSSESSIV PRONOMEN = possessive pronouns (show that something belongs to someone)\n" +
                "DIE 1/2/3 PERSON = first/second/third person\n" +
                "HÖFLICH = polite\n" +
                "MASKULINUM/FEMININUM/NEUTRUM = masculine/feminine/neuter\n" +
                "NOMINATIV = nominative case (subject of a sentence)\n" +
                "GENITIV = genitive case (shows possession)\n" +
                "DATIV = dative case (indirect object; indicate the recipient or beneficiary of an action)\n" +
                "AKKUSATIV = accusative case (direct object; it's the thing being affected in the sentence)");
        // There is no default case, so a device language such as "ja" keeps the English hint.
        switch (defLang)
        {
            case "de":
                txtHint.setText("PERSONAL PRONOMEN (das Beteiligte der Sprechsituation bezeichnet)\n" +
                        "POSSESSIV PRONOMEN (dass jemandem etwas gehört)\n" +
                        "NOMINATIV (Der Nominativ ist die Grundform des Nomens, auch Substantiv, " +
                        "und in Bezug auf die Deklination der 1. Kasus im Deutschen)\n" +
                        "GENITIV (Der Genitiv ist der 2. Kasus und wird gebraucht, um Zugehörigkeiten anzuzeigen)\n" +
                        "DATIV (Der Dativ ist der 3. Kasus in der deutschen Grammatik." +
                        " Der Dativ wird nach bestimmten Präpositionen und Verben gebraucht)\n" +
                        "AKKUSATIV (Der Akkusativ ist der 4. Kasus in der Grammatik." +
                        " Der Akkusativ wird nach bestimmten Präpositionen und Verben gebraucht)");
                break;
            // Russian, Ukrainian and Polish hints give the German case questions (Wer?, Wessen?,
            // Wem?, Wen?) beside the local terms.
            case "ru":txtHint.setText("PERSONAL PRONOMEN = личные местоимения (связанные, прежде всего, с определенным грамматическим лицом)\n" +
                    "POSSESSIV PRONOMEN = притяжательные местоимения (показать, что что-то кому-то принадлежит)\n" +
                    "DIE 1/2/3 PERSON = первое/второе/третье лицо\n" +
                    "HÖFLICH = вежливая форма\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = мужской/женский/средний род\n" +
                    "NOMINATIV = именительный падеж (Что? – Was? Кто? – Wer?)\n" +
                    "GENITIV = родительный падеж (Кого? Чего? Чей? - Wessen?)\n" +
                    "DATIV = дательный падеж (Кому? – Wem? Где? – Wo? Когда? – Wann?)\n" +
                    "AKKUSATIV = винительный падеж (Что? – Was? Кого? – Wen? Куда? – Wohin?)\n" +
                    "singular/plural = единственное/множественное число");
                break;
            case "uk":txtHint.setText("PERSONAL PRONOMEN = особисті займенники (пов'язані, перш за все, з певною граматичною особою)\n" +
                    "POSSESSIV PRONOMEN = присвійні займенники (показати, що щось комусь належить)\n" +
                    "DIE 1/2/3 PERSON = перша/друга/третя особа\n" +
                    "HÖFLICH = ввічлива форма\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = чоловічий/жіночий/середній рід\n" +
                    "NOMINATIV = називний відмінок (Що? - Was? Хто? - Wer?)\n" +
                    "GENITIV = родовий відмінок (Кого? Чого? Чий? - Wessen?)\n" +
                    "DATIV = давальний відмінок (Кому? - Wem? Де? - Wo? Коли? - Wann?)\n" +
                    "AKKUSATIV = знахідний відмінок (Що? - Was? Кого? - Wen? Куди? - Wohin?)\n" +
                    "singular/plural = единственное/множественное число");
                break;
            case "fr":txtHint.setText("PERSONAL PRONOMEN = pronoms personnels (principalement associés à une personne grammaticale particulière)\n" +
                    "POSSESSIV PRONOMEN = pronoms possessifs (déclarer que quelque chose appartient à quelqu'un)\n" +
                    "DIE 1/2/3 PERSON = première/deuxième/troisième personne\n" +
                    "HÖFLICH = polis\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = masculin/féminin/neutre\n" +
                    "NOMINATIV = cas nominatif (désigne le sujet d'une phrase)\n" +
                    "GENITIV = génitif (montre la possession)\n" +
                    "DATIV = cas datif (indiquer le destinataire ou le bénéficiaire d'une action)\n" +
                    "AKKUSATIV = cas accusatif (est un cas grammatical exprimant le complément d'objet direct (COD))");
                break;
            case "it":txtHint.setText("PERSONAL PRONOMEN = pronomi personali (associati principalmente a una particolare persona grammaticale)\n" +
                    "POSSESSIV PRONOMEN = pronomi possessivi (indicano un possesso o una relazione di appartenenza)\n" +
                    "DIE 1/2/3 PERSON = prima/seconda/terza persona\n" +
                    "HÖFLICH = cortese\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = maschile/femminile/neutro\n" +
                    "NOMINATIV = nominativo (indica il soggetto, quindi chi esegue un’azione)\n" +
                    "GENITIV = genitivo (serve ad esprimere rapporti di possesso e di appartenenza)\n" +
                    "DATIV = dativo (indicare il destinatario o il beneficiario di un'azione)\n" +
                    "AKKUSATIV = accusativo (usato come complemento per indicare su cosa viene eseguita l'azione)");
                break;
            case "es":txtHint.setText("PERSONAL PRONOMEN = pronombres personales (asociados primariamente a una persona gramatical)\n" +
                    "POSSESSIV PRONOMEN = pronombres posesivos (informan al lector que algo pertenece a alguien o a algo)\n" +
                    "DIE 1/2/3 PERSON = primera/segunda/tercera persona\n" +
                    "HÖFLICH = cortés\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = masculino/femenino/neutro\n" +
                    "NOMINATIV = caso nominativo (sujeto de la oración)\n" +
                    "GENITIV = caso genitivo (indica propiedad o pertenencia)\n" +
                    "DATIV = caso dativo (indica sobre quién o qué recae una acción)\n" +
                    "AKKUSATIV = caso acusativo (usa como complemento para indicar sobre qué se hace la acción)");
                break;
            case "pl":txtHint.setText("PERSONAL PRONOMEN = zaimki osobowe (kojarzone są przede wszystkim z konkretną osobą gramatyczną)\n" +
                    "POSSESSIV PRONOMEN = zaimki dzierżawcze (rodzaj zaimków, które określają przynależności)\n" +
                    "DIE 1/2/3 PERSON = pierwsza/druga/trzecia osoba\n" +
                    "HÖFLICH = uprzejmy\n" +
                    "MASKULINUM/FEMININUM/NEUTRUM = męski/żeński/nijaki\n" +
                    "NOMINATIV = mianownik (Co? – Was? Kto? – Wer?)\n" +
                    "GENITIV = dopełniacz (Kogo? Czego? Czyj? - Wessen?)\n" +
                    "DATIV = celownik (Komu? – Wem? Gdzie? – Wo? Kiedy? – Wann?)\n" +
                    "AKKUSATIV = biernik (Co? – Was? Kogo? – Wen? Dokąd? – Wohin?)");
                break;
        }

        // This first call draws the restored or default tab before the screen appears; onResume
        // then calls Update once more.
        Update();
    }

    /**
     * Reads the views again on each call instead of caching them, and must run after
     * setContentView and setFactory.
     */
    private void Update()
    {
        final LinearLayout menu_1 = findViewById(R.id.imenu1);
        final LinearLayout menu_2 = findViewById(R.id.imenu2);
        TextView type1 = findViewById(R.id.type1);
        TextView type2 = findViewById(R.id.type2);

        // The inactive color is read from type1 before any setTextColor call. The first Update()
        // runs from onCreate before either branch recolors it, so it captures the layout color.
        if (inactiveColor == 0)
            inactiveColor = type1.getCurrentTextColor();
        if (activeColor == 0)
            activeColor = getResources().getColor(R.color.textactivecolor);

        // The two if blocks are independent; with viewMode 2, type1 gets activeColor, type2 gets
        // inactiveColor, menu_1 gets btnscore1 and menu_2 gets btnscore2, and mode 0 swaps all
        // four.
        if (viewMode == 2)
        {
            switcher.setImageResource(R.drawable.z_pronouns2);
            type1.setTextColor(activeColor);
            type2.setTextColor(inactiveColor);
            menu_1.setBackgroundResource(R.drawable.btnscore1);
            menu_2.setBackgroundResource(R.drawable.btnscore2);
        }
        if (viewMode == 0)
        {
            switcher.setImageResource(R.drawable.z_pronouns);
            type1.setTextColor(inactiveColor);
            type2.setTextColor(activeColor);
            menu_1.setBackgroundResource(R.drawable.btnscore2);
            menu_2.setBackgroundResource(R.drawable.btnscore1);
        }

        TextView all = findViewById(R.id.all);
        TextView err = findViewById(R.id.err);
        TextView result = findViewById(R.id.result);

        // A model is opened and closed for each refresh, so no database state is kept between
        // calls.
        zScoreModel scoreModel = new zScoreModel(this, "grammar");
        // Only entries 2, 3 and 4 of the returned array are read, so it must hold at least five
        // elements.
        String[] scores = scoreModel.getAllFormated1(1);
        scoreModel.close();

        all.setText(scores[2]);
        err.setText(scores[3]);
        // Only the percentage entry is checked for null; for example "75" shows as "75%", and null
        // shows as "0%".
        if (scores[4] != null)
            result.setText(scores[4] + "%");
        else
            result.setText("0%");
    }

    /**
     * Update runs on every resume, so figures changed in zTest show when the user comes back.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Update();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current tab under the same key that onCreate reads.
        outState.putInt("KEY_TEXT_VALUE_vres", viewMode);
    }
}
