/*
 * Runs a 20-step German grammar quiz. Each step shows a sentence with a blank and three answer
 * buttons. onCreate loads the earlier results, builds random question orders with ReGen and shows
 * the first step with Update. Each button compares its number with the row's correct option.
 * RightSelect or ErrorSelect then fills in the answer and calls SaveNext, which writes results
 * through zScoreModel and calls finishing after the last step. A two-second delayed step resets
 * the colours, advances the shared counters questionIndex, quan and left, and calls Update again,
 * so ReGen must run before the first Update.
 */
package me.alrino.smarteach.de;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public class zTest extends MyActivity {

    String[] sett_list = null;

    /**
     * Five-slot result row read from the database in onCreate, before any answer is given;
     * finishing parses slot 4 of it as the best score before this run.
     */
    String[] oldRes = {null, null, null, null, null};


    /**
     * Random orders of 0..19 and 0..29 built by mygen. Update picks from gen20 for categories with
     * 20 rows and from gen30 for categories 7, 10 and 11, which hold 30 rows.
     */
    Integer[] gen20;
    Integer[] gen30;
    int unusedMode, unusedCount;


    /**
     * Taken from the intent extra "groups"; -2 when the extra is absent. Above 0 it is the single
     * category being tested. At 0 or below the categories follow categoryOrder. -2 also hides the
     * progress bar, reads results with getAllFormated21 and keeps the buttons re-enabled after
     * each answer.
     */
    int group = -2;

    /**
     * errors counts wrong answers in this run and is shown and saved. err1 is 1 only while the
     * current answer is wrong; SaveNext passes it to add2 and then clears it.
     */
    int errors = 0, err1 = 0;
    /**
     * questionIndex is the step (0..19) that indexes gen20/gen30; itemIndex is the row inside
     * questions[category]; left counts down from 20 and picks the categoryOrder entry; quan counts
     * answered steps and is shown as the score.
     */
    int questionIndex = 0, itemIndex = 0, category = 0, left = 20, quan=0;


    // Category shown for each step of the mixed test
    Integer[] categoryOrder = {7,7,8,8,1,1,2,2,3,3,4,4,5,5,6,6,10,10,11,11};

    // Each entry: category, level, sentence, three options, number of the correct option
    String[][][] questions = {
            {},

            {{"1", "1", "Wir freuen ___ auf das Wiedersehen mit unseren Schulkameraden.", "uns", "sich", "euch", "1"},
                    {"1", "1", "___ mangelt mir am Geld.", "sie", "er", "es", "3"},
                    {"1", "1", "In diesem Artikel geht ___ um den Umweltschutz.", "er", "es", "sie", "2"},
                    {"1", "1", "___ ist mein alter Freund.", "ihr", "wir", "er", "3"},
                    {"1", "1", "Er hat ___ viel geholfen.", "mir", "mich", "uns", "3"},
                    {"1", "1", "Ich möchte ___ zu meiner einladen.", "euch", "ihr", "dich", "1"},
                    {"1", "1", "___ haben viele Freunde.", "ich", "du", "wir", "3"},
                    {"1", "1", "Er hat ___ gestern Abend angerufen.", "mich", "ihr", "wir", "1"},
                    {"1", "1", "___ heißt Peter Mayer.", "sie", "er", "es", "2"},
                    {"1", "1", "Dieses Buch gehört nicht ___ .", "sie", "euch", "ihnen", "3"},

                    {"1", "2", "Die Tafel ist heute in ___ Klasse sehr sauber.", "eurer", "eurem", "euer", "1"},
                    {"1", "2", "Ich habe ___ Handy bei dir vergessen.", "mein", "meine", "meiner", "1"},
                    {"1", "2", "Wir nehmen ___ Hund in den Urlaub mit.", "unseren", "ihrer", "unser", "1"},
                    {"1", "2", "Das ist die Jacke ___ Freundes.", "mein", "sein", "seines", "3"},
                    {"1", "2", "Ich gebe dir ___ Telefonnummer.", "ihre", "deines", "eure", "1"},
                    {"1", "2", "Wohnst du bei ___ Eltern?", "seiner", "deinen", "ihrer", "2"},
                    {"1", "2", "___ Bücher stehen im Bücherregal.", "unserer", "meines", "ihres", "1"},
                    {"1", "2", "Gib mir bitte ___ Heft.", "deine", "seine", "dein", "3"},
                    {"1", "2", "Ich antworte auf ___ Worte.", "dein", "deine", "sein", "2"},
                    {"1", "2", "Die Frau zieht ___ Jacke an.", "mein", "sein", "ihre", "3"}},

            {{"2", "1", "Ich habe ___ Hund.", "eine", "ein", "einen", "3"},
                    {"2", "1", "Ich sehe lieber ___ Film.", "einer", "einen", "eine", "2"},
                    {"2", "1", "Das ist ___ Lehrer von Maria.", "der", "das", "die", "1"},
                    {"2", "1", "Ich brauche ___ Antwort.", "die", "eine", "der", "2"},
                    {"2", "1", "Du musst heute ___ Arzt holen.", "einen", "das", "den", "1"},
                    {"2", "1", "Ich wähle ___ Arztberuf.", "einen", "den", "dem", "2"},
                    {"2", "1", "Hier gibt es ___ Büro.", "ein", "einem", "das", "1"},
                    {"2", "1", "Er ist ___ guter Busfahrer.", "der", "einem", "ein", "3"},
                    {"2", "1", "___ Karriere meiner Mutter gefällt mir nicht.", "eine", "die", "der", "2"},
                    {"2", "1", "Heute dauert ___ Mittagspause nur 15 Minuten.", "die", "ein", "eine", "1"},

                    {"2", "1", "Ich kaufe ___ Haus.", "einem", "einer", "ein", "3"},
                    {"2", "1", "___ Tasche ist aus Leder.", "der", "die", "das", "2"},
                    {"2", "1", "Der Sommer in ___ Tundra ist sehr kurz.", "der", "das", "die", "1"},
                    {"2", "1", "___ Himmel ist heute bedeckt.", "das", "die", "der", "3"},
                    {"2", "1", "Der Mensch will ___ Universum erobern und erforschen.", "das", "den", "die", "1"},
                    {"2", "1", "___ Mann liest.", "der", "die", "das", "1"},
                    {"2", "1", "___ Mädchen schreibt.", "die", "das", "der", "2"},
                    {"2", "1", "___ Buch ist sehr interessant.", "das", "die", "der", "1"},
                    {"2", "1", "Mein Kind kommt bald aus ___ Schule.", "die", "der", "das", "2"},
                    {"2", "1", "Ist ___ Direktor schon da?", "der", "das", "die", "1"}},

            {{"3", "1", "Ich werde ___ Sonntag nach New York gehen.", "am", "um", "im", "1"},
                    {"3", "1", "Der Bus ist ___ zehn nach sechs losgefahren.", "um", "im", "am", "1"},
                    {"3", "1", "Ist er ___ Vormittag schon zu Hause?", "im", "am", "um", "2"},
                    {"3", "1", "___ Abend gehen wir ins Restaurant.", "um", "im", "am", "3"},
                    {"3", "1", "Er wurde ___ 9. August 1995.", "am", "um", "im", "1"},
                    {"3", "1", "___ Juli fahren wir nach Polen zu unseren Verwandten.", "im", "um", "am", "1"},
                    {"3", "1", "___ Winter möchten wir in die Schweiz fliegen.", "am", "im", "um", "2"},

                    {"3", "1", "Dieser Dom ist ___ 1500 entstanden.", "um", "am", "im", "1"},
                    {"3", "1", "Ich komme ___ Montag.", "um", "im", "am", "3"},
                    {"3", "1", "Sie kommt erst ___ Abend.", "am", "um", "im", "1"},
                    {"3", "1", "___ Sommer fahre ich oft ans Meer.", "um", "im", "am", "2"},
                    {"3", "2", "Die Schule beginnt ___ 8 Uhr.", "im", "am", "um", "3"},
                    {"3", "2", "Es ist zehn Minuten ___ fünf.", "viertel", "vor", "halb", "2"},
                    {"3", "3", "___ der Prüfung war ich sehr nervös.", "vor", "um", "im", "1"},
                    {"3", "3", "___ zwei Jahren traf ich Judith.", "in", "vor", "nach", "2"},
                    {"3", "3", "___ dem Essen sind wir spazieren gegangen.", "vor", "nach", "in", "2"},
                    {"3", "3", "Können Sie es bis ___ machen?", "gestern", "morgen", "vor", "2"},

                    {"3", "3", "Wohin geht ihr ___ dem Unterricht?", "nach", "in", "morgen", "1"},
                    {"3", "3", "___ dem Spiel wurden alle Regeln erklärt.", "im", "am", "vor", "3"},
                    {"3", "3", "Die Prüfung beginnt ___ um 10 Uhr.", "gestern", "morgen", "am", "2"}},

            {{"4", "1", "Das Auto steht ___ der Garage.", "von", "aus", "in", "3"},
                    {"4", "1", "Der Brief liegt ___ dem Tisch.", "nach", "auf", "von", "2"},
                    {"4", "1", "Die Schuhe liegen ___ dem Bett.", "unter", "zu", "zwischen", "1"},
                    {"4", "1", "Paula hängt die Lampe ___ das Regal.", "durch", "nach", "über", "3"},
                    {"4", "1", "Vater legt den Teppich ___ den Schrank.", "vor", "auf", "unter", "1"},

                    {"4", "1", "Stefan stellt die Stühle ___ das Sofa.", "unter", "nach", "hinter", "3"},
                    {"4", "1", "Der Tisch steht ___ dem Bett.", "auf", "neben", "von", "2"},
                    {"4", "1", "Ich hänge das Bild ___ die Wand.", "an", "unter", "zwischen", "1"},
                    {"4", "1", "Ich habe mein Auto ___ den Bäumen geparkt.", "von", "zwischen", "nach", "2"},
                    {"4", "1", "Der Laden ist ___ der Schule.", "gegenüber", "aus", "von", "1"},

                    {"4", "1", "Ich komme ___ Osterreich.", "auf", "aus", "über", "2"},
                    {"4", "1", "Ich stehe links ___ dir.", "in", "zu", "von", "3"},
                    {"4", "1", "Ich fahre ___ Berlin.", "nach", "zwischen", "an", "1"},
                    {"4", "1", "Ich springe ___ den Reifen.", "vor", "durch", "zu", "2"},
                    {"4", "1", "Wir treffen uns ___ dem Platz.", "auf", "unter", "über", "1"},

                    {"4", "1", "Wir fliegen ___ dem Ozean.", "in", "über", "vor", "2"},
                    {"4", "1", "Der Schlüssel liegt ___ der Tasche.", "von", "in", "nach", "2"},
                    {"4", "1", "Die Kinder spielen ___ dem Haus.", "vor", "über", "zu", "1"},
                    {"4", "1", "Er ist gerade ___ Prag gekommen.", "vor", "von", "an", "2"},
                    {"4", "1", "Ihm ___ ist ein schöner Wald.", "aus", "zu", "gegenüber", "3"}},

            {{"5", "1", "Monika ist ___ als ihre Schwester.", "größer", "am größten", "groß", "1"},
                    {"5", "1", "Er ist fast so ___ wie sein Lehrer.", "klug", "klüger", "am klügsten", "1"},
                    {"5", "1", "Von allen Brüdern ist er ___.", "der größte", "am größten", "das größte", "2"},
                    {"5", "1", "Ich finde dieses Buch viel ___.", "das interessante", "am interessantesten", "interessanter", "3"},
                    {"5", "1", "Das Wetter im Oktober ist viel ___ als im September.", "kälter", "am kältesten", "kalt", "1"},

                    {"5", "1", "Das ist das ___ Haus in unserer Stadt.", "beste", "besser", "am besten", "1"},
                    {"5", "1", "Dieser Wagen ist viel ___ als alle anderen.", "am teuersten", "am teuerste", "teurer", "3"},
                    {"5", "1", "Das ist der ___ Film, den ich gesehen habe.", "lustigste", "lustige", "lustig", "1"},
                    {"5", "1", "Mein Freund wohnt genauso ___ wie mein Bruder.", "weiter", "weit", "der weiter", "2"},
                    {"5", "1", "Das Fahrrad ist viel ___ als den Wagen.", "langsamer", "langsamsten", "langsam", "1"},

                    {"5", "1", "Diese Kirche ist ___ als das Rathaus.", "hocher", "die höchste", "höher", "3"},
                    {"5", "1", "Deutsch ist ___, als Chinesisch.", "leichter", "leicht", "am leichtesten", "1"},
                    {"5", "1", "Sie ist die ___ Frau.", "schön", "schönsten", "schönste", "3"},
                    {"5", "1", "Dieses Auto ist ___.", "größte", "das größte", "größten", "2"},
                    {"5", "1", "Dieses Spiel ist ___.", "langweilig", "langweiligsten", "langweilige", "1"},

                    {"5", "1", "Diese Aufgabe ist ___, als die andere.", "leicht", "leichter", "leichtesten", "2"},
                    {"5", "1", "Der ___ Weg ist nicht immer der beste.", "kürzeste", "kurz", "kürzer", "1"},
                    {"5", "1", "Mein Hund ist ___.", "größe", "größten", "groß", "3"},
                    {"5", "1", "Draußen ist heute viel ___ als gestern.", "warm", "wärmer", "wärmsten", "2"},
                    {"5", "1", "Mein Freund spricht Deutsch ___ als ich.", "besser", "gut", "am besten", "1"}},

            {
                    {"6", "1", "___ macht ihr? — Wir spielen.", "was", "wann", "wo", "1"},
                    {"6", "1", "___ kommt heute ins Kino mit?", "wer", "wie", "wessen", "1"},
                    {"6", "1", "___ kommt Peter? – Er kommt morgen.", "wem", "was", "wann", "3"},
                    {"6", "1", "Mit ___ fährst du nach Berlin?", "wo", "wem", "wer", "2"},
                    {"6", "1", "___ bist du nicht gekommen?", "warum", "wohin", "wie", "1"},

                    {"6", "1", "___ kommst du her?", "wie", "wem", "wo", "3"},
                    {"6", "1", "___ fahren Sie in Urlaub?", "wer", "wohin", "wessen", "2"},
                    {"6", "1", "___ Buch ist das?", "wessen", "wann", "wer", "1"},
                    {"6", "1", "___ heißen Sie? - Ich heiße Kerstin Kramer.", "wo", "was", "wie", "3"},
                    {"6", "1", "___ Schokolade darf man pro Tag essen?", "wie viel", "warum", "wem", "1"},

                    {"6", "1", "___ möchtest du essen?", "wessen", "wer", "was", "3"},
                    {"6", "1", "___ beginnt die Hausaufgaben machen?", "wem", "was", "wann", "3"},
                    {"6", "1", "Mit ___ lebst du zusammen?", "wie", "wem", "wer", "2"},
                    {"6", "1", "___ hast du das gemacht?", "wessen", "wer", "warum", "3"},
                    {"6", "1", "___ willst du deine Sommerferien verbringen?", "was", "wer", "wie", "3"},

                    {"6", "1", "___ fahren wir?", "wohin", "wessen", "was", "1"},
                    {"6", "1", "___ wohnt deine Mutter?", "warum", "wo", "wem", "2"},
                    {"6", "1", "___ Haus ist das?", "wessen", "wer", "wie", "1"},
                    {"6", "1", "___ möchtest du essen?", "wem", "was", "wann", "2"},
                    {"6", "1", "___ beginnt der Film?", "wie", "wessen", "wann", "3"}},

            {{"7", "1", "Die Kinder ___ in der Pause im Schulhof.", "spiele", "spielen", "spielst", "2"},
                    {"7", "1", "Nein, danke. Ich ___ keine Jacke.", "brauchte", "brauche", "brauch", "2"},
                    {"7", "1", "___ Sie sich an «Selbstbildnis» von Albrecht Dürer?", "erinnere", "erinnerten", "erinnern", "3"},
                    {"7", "1", "Die braune Jacke ist gut, aber ich ___ eine andere.", "wahle", "wähle", "wählte", "2"},
                    {"7", "1", "Wenn die Kinder tüchtig ___, bekommen sie gute Noten.", "arbeitete", "arbeitet", "arbeiten", "3"},

                    {"7", "1", "___ es nicht, so wird im Park ein Wettkampf stattfinden.", "regnet", "regnen", "regnete", "1"},
                    {"7", "1", "Die Freunde ___ spazieren.", "gehen", "geht", "gehe", "1"},
                    {"7", "1", "___ ihr in der Turnhalle?", "läuft", "lauft", "laufen", "2"},
                    {"7", "1", "Der Vater ___ dem Kind einen Ball.", "gibt", "geben", "gebt", "1"},
                    {"7", "1", "___ du mir?", "helfen", "hilfst", "helft", "2"},

                    {"7", "1", "Ich ___ aufs Land.", "fahren", "fährt", "fahre", "3"},
                    {"7", "1", "Das Buch ___ von dem Tisch.", "fallt", "fällt", "falle", "2"},
                    {"7", "1", "___ du Englisch?", "sprechen", "sprichst", "sprecht", "2"},
                    {"7", "1", "Der Schüler ___ eine Tasche.", "tragt", "trägt", "tragen", "2"},
                    {"7", "1", "Was ___ ihr?", "lesen", "liest", "lest", "3"},
                    {"7", "1", "___ du das Heft mit?", "nimmt", "nimmst", "nehme", "2"},
                    {"7", "1", "Das Kind ___ bald groß.", "wird", "werdet", "werden", "1"},

                    {"7", "2", "Der Großvater ___ die Uhr im vorigen Jahr.", "kauft", "kaufte", "kauftete", "2"},
                    {"7", "2", "Wo ___ er früher?", "wohntet", "wohnte", "wohnt", "2"},
                    {"7", "2", "Hier ist zu kühl. ___ ihr das Fenster?", "öffnet", "öffnetet", "öffneten", "2"},
                    {"7", "2", "Es ___ einmal ein alter Fischer.", "lebte", "lebt", "lebtet", "1"},
                    {"7", "2", "Er ___ lange nach, was wohl zu tun sei.", "dach", "dachte", "denkte", "2"},

                    {"7", "2", "In einem Dorf ___ einmal zwei Männer.", "leben", "lebte", "lebten", "3"},
                    {"7", "2", "Schliesslich ___ er einen Entschluss.", "treffen", "trefft", "traf", "3"},
                    {"7", "2", "Man ___ die Frage deutsch ___.", "hat begeantwortet", "hat beantwortet", "habe beantwortet", "2"},
                    {"7", "2", "Sie ___ dieses Gedicht auswendig ___.", "hat gelernt", "hatte lernt", "habe gelernt", "1"},
                    {"7", "2", "Ihr ___ diese Regel schon mehrmals ___.", "habt wiederholt", "haben wiedergeholt", "hat wiederholt", "1"},

                    {"7", "2", "Die Übung ___ alle schnell ___.", "haben macht", "hat gemacht", "haben gemacht", "3"},
                    {"7", "2", "Ich ___ meinen Freunden und Verwandten zum Neujahr ___.", "habe gratulieren", "habe gratuliert", "habe gratulierte", "2"},
                    {"7", "2", "Die Gäste ___ die Ausstellung vorigen Monat ___.", "haben besucht", "haben besuchen", "haben besuchte", "1"}},

            {{"8", "1", "___ du zu Hause sitzen oder spazieren gehen?", "will", "willst", "wollst", "2"},
                    {"8", "1", "Ich ___ gut mit dem Auto fahren.", "kannst", "könne", "kann", "3"},
                    {"8", "1", "Das Mädchen ist schon gesund und ___ wieder in die Schule gehen.", "darf", "dürfe", "darfst", "1"},
                    {"8", "1", "Du ___ morgen um 5 Uhr aufstehen.", "sollst", "sollte", "soll", "1"},
                    {"8", "1", "___ du ein Buch ohne Brille nicht lesen?", "kann", "kannst", "könnst", "2"},

                    {"8", "1", "Ich bin sehr müde und ___ schlaffen.", "wollte", "woll", "will", "3"},
                    {"8", "1", "___ Sie einen Käsekuchen essen?", "möchten", "möchtet", "möchte", "1"},
                    {"8", "1", "Heute Abend ___ er dem Vater helfen.", "muss", "müssen", "musst", "1"},
                    {"8", "1", "Diese Studenten ___ gut deutsch sprechen.", "kann", "könne", "können", "3"},
                    {"8", "1", "Er ___ diese Woche eine Dienstreise machen. ", "soll", "sollen", "sollt", "1"},

                    {"8", "1", "Du ___ das nicht machen!", "durftest", "darfst", "durfte", "1"},
                    {"8", "1", "Eigentlich ___ man uns dankbar sein.", "sollten", "sollte", "soll", "2"},
                    {"8", "1", "Und ich ___ meine Vermittlertätigkeit niederlegen.", "konnte", "könnte", "kann", "1"},
                    {"8", "1", "Ich ___ das Brot nicht mit ihnen teilen.", "wolltet", "will", "wollte", "3"},
                    {"8", "1", "Du ___, aber wolltest das nicht.", "konntest", "konnte", "kannst", "1"},

                    {"8", "1", "Den nächsten Tag, Donnerstag, ___ ich frei haben.", "soll", "sollt", "sollte", "3"},
                    {"8", "1", "Einen ganzen Berg Brot ___ er den Kleinen kaufen.", "wollte", "will", "wolltet", "1"},
                    {"8", "1", "___ ich das oder nicht, das war für mich schon egal.", "darfte", "durfte", "dürfte", "2"},
                    {"8", "1", "Sie ___ nicht gestern kommen.", "konnte", "konntest", "kann", "1"},
                    {"8", "1", "Du ___ zum Arzt gehen.", "solltest", "sollte", "sollten", "1"}},

            {
                    {}
            },

            {{"10", "1", "Ich ___ Fremdsprachen.", "studierst", "studieren", "studiere", "3"},
                    {"10", "1", "Wir ___ noch aufs Gymnasium.", "gehen", "gehe", "geht", "1"},
                    {"10", "1", "Mein Sohn ___ im Herbst in die Schule.", "komme", "kommt", "kommst", "2"},
                    {"10", "1", "Mein Computer ___ Informationen sehr schnell.", "transportiere", "transportierst", "transportiert", "3"},
                    {"10", "1", "Ihr ___ viele Aufträge.", "bekommt", "bekommst", "bekomme", "1"},

                    {"10", "1", "Als ich klein war ___ ich immer im Sommer ans Meer.", "fähre", "fuhren", "fuhr", "3"},
                    {"10", "1", "Wir  ___ die Katze nach Hause mit.", "nahmen", "nehme", "nahme", "1"},
                    {"10", "1", "Er ___ lange an diese traurige Geschichte.", "dächte", "denkte", "dachte", "3"},
                    {"10", "1", "Diese Frau ___ sich immer elegant an.", "gezog", "zog", "zug", "2"},
                    {"10", "1", "Mein Freund ___ mir ein interessantes Buch.", "brachte", "brächte", "gebracht", "1"},

                    {"10", "1", "Die Tage sind viel länger ___.", "gewaren", "waren", "geworden", "3"},
                    {"10", "1", "Wir sind heute ins Kino ___.", "gegangen", "gegehen", "gegangt", "1"},
                    {"10", "1", "Wir haben uns die Hände ___.", "gewäscht", "gewaschen", "gewäschen", "2"},
                    {"10", "1", "Sie sind zu Hause ___.", "gebleiben", "gebliebten", "geblieben", "3"},
                    {"10", "1", "Das Bild hat an der Wand ___.", "gehängt", "hängt", "gehangen", "3"},

                    {"10", "1", "Nachdem sie ihn ___, gab er ihr das Buch zurück.", "angerufen hatte", "anrufen hatte", "ruft an hatte", "1"},
                    {"10", "1", "Nachdem er sie ___, wusste er alles.", "getroffen hatte", "treffen hatte", "traf hatte", "1"},
                    {"10", "1", "Als ich aus dem Bus ___, regnete es.", "aussteigen war", "stieg aus war", "ausgestiegen war", "3"},
                    {"10", "1", "Nachdem er sich ___, schlief er sofort ein.", "duschen hatte", "geduscht hatte", "duschte hatte", "2"},
                    {"10", "1", "Nachdem er ___, gingen wir in den Park spazieren.", "gekommen war", "kommen war", "kam war", "1"},

                    {"10", "1", "Wir ___ vom Morgen bis zum späten Abend arbeiten.", "wirst", "werden", "wird", "2"},
                    {"10", "1", "Ich ___ das selbst machen.", "werden", "werdet", "werde", "3"},
                    {"10", "1", "Ich ___ dir nichts erzählen.", "werde", "wirst", "werden", "1"},
                    {"10", "1", "___ ihr auf meine Fragen antworten?", "werde", "wird", "werdet", "3"},
                    {"10", "1", "Im Winter ___ wir Ski fahren.", "wird", "werden", "wirst", "2"},

                    {"10", "1", "Er wird bis morgen alles ___ haben.", "gemacht", "machen", "machte", "1"},
                    {"10", "1", "In einer Stunde wirst du dein Zimmer ___ haben.", "aufräumen", "räumte auf", "aufgeräumt", "3"},
                    {"10", "1", "Die Gäste werden wahrscheinlich schon nach Hause ___ sein.", "gehen", "gegangen", "ging", "2"},
                    {"10", "1", "Sie werden wohl in Brasilien ___ sein.", "geblieben", "bleiben", "blieb", "1"},
                    {"10", "1", "Ich werde wohl schon ins Bett ___ sein.", "geht", "gehen", "gegangen", "3"}},

            {{"11", "2", "Das Dach ___ total gebrannt.", "bist", "ist", "sind", "2"},
                    {"11", "2", "Ihr ___ gut vorbereitet.", "seid", "bist", "ist", "1"},
                    {"11", "2", "Die Fernsehsendungen ___ von vielen Zuschauern gesehen.", "bist", "seid", "sind", "3"},
                    {"11", "2", "Das Diktat  ___ schon geschrieben.", "sind", "ist", "seid", "2"},
                    {"11", "2", "Wann  ___ du wieder untersucht?", "werden", "wird", "wirst", "3"},

                    {"11", "2", "Das Kind ___ durch laute Stimmen geweckt.", "wurde", "werdet", "werde", "1"},
                    {"11", "2", "Der Kranke ___ vom Chefarzt selbst operiert.", "wurden", "wurdet", "wurde", "3"},
                    {"11", "2", "Das Zimmer ___ von der Mutter aufgeräumt.", "werde", "wurde", "wart", "2"},
                    {"11", "2", "Durch die Explosion ___ großer Schaden angerichtet.", "wurdest", "wurden", "wurde", "3"},
                    {"11", "2", "Die Wohnung ___ schnell in Ordnung gebracht.", "wurde", "werdet", "wurden", "1"},

                    {"11", "2", "Ich ___ gestern nach dieser Geschichte gefragt worden.", "bin", "bist", "ist", "1"},
                    {"11", "2", "Der Ausweis ___ vom Polizisten geprüft worden.", "sind", "ist", "seid", "2"},
                    {"11", "2", "Die Freunde ___ zum Tee eingeladen worden.", "ist", "bin", "sind", "3"},
                    {"11", "2", "Der Wortschatz ___ von den Mappe wiederholt worden.", "bist", "seid", "ist", "3"},
                    {"11", "2", "Das Buch ___ in die Schultasche gelegt worden.", "sind", "ist", "bin", "2"},

                    {"11", "2", "Nachdem das Bild gemalt worden ___, wurde es zur Ausstellung gebracht.", "war", "warst", "waren", "1"},
                    {"11", "2", "Als das Gedicht gelernt worden ___, wurde es vorgelesen.", "warst", "wart", "war", "3"},
                    {"11", "2", "Als die Briefmarken gesammelt worden ___, wurden sie mir gezeigt.", "wart", "waren", "war", "2"},
                    {"11", "2", "Als der Film gesehen worden ___, wurde er besprochen.", "war", "wart", "waren", "1"},
                    {"11", "2", "Nachdem die Prüfung bestanden worden ___, wurde es gefeiert.", "warst", "waren", "war", "3"},

                    {"11", "2", "Morgen ___ die Texte gelesen werden.", "wird", "wirst", "werden", "3"},
                    {"11", "2", "In einigen Tagen ___ der Brief geschrieben werden.", "wird", "werde", "werdet", "1"},
                    {"11", "2", "Der Fehler ___ vom Lehrer korrigiert werden.", "werde", "wird", "wirst", "2"},
                    {"11", "2", "Sie ___ vom Arzt erwartet werden.", "werdet", "werden", "werde", "2"},
                    {"11", "2", "Bis zum Winter ___ dieser Plan vorbereitet werden.", "werde", "wirst", "wird", "3"},

                    {"11", "2", "Diese Arbeit ___ in drei Tagen gemacht werden.", "wird", "werde", "werden", "1"},
                    {"11", "2", "Seit diesem Tag ___ im Stadion mehr trainiert werden.", "werden", "werdet", "wird", "3"},
                    {"11", "2", "Die Briefe ___ von mir beantwortet werden.", "werdet", "werden", "werde", "2"},
                    {"11", "2", "Die Gäste ___ von meinen Eltern eingeladen werden.", "werden", "werde", "wirst", "1"},
                    {"11", "2", "Die Äpfel ___ von Kindern gegessen werden.", "werdet", "wird", "werden", "3"}}



    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_test);


        // OnBackInvokedDispatcher exists only from Android 13, so the callback is registered only
        // there; it sends the back gesture to onBackPressed, so the run ends through
        // finishing("stop").
        if (BuildCompat.isAtLeastT()) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT,() -> {onBackPressed();});
        }

        try {
            // Ads are requested through Choice unless Choice.isAdsDisabled is set; any exception
            // is printed and setup continues.
            if (!Choice.isAdsDisabled) {
                Choice.adsLoad(Choice.adId, zTest.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onConfigurationChanged reads the orientation from getResources rather than from its
        // argument, so calling it with null applies the layout for the current orientation; any
        // exception from this call is ignored.
        try {onConfigurationChanged(null);} catch (Exception e) {}

        // quan, errors, questionIndex and left survive recreation. The random orders start again
        // from their field values.
        if(savedInstanceState != null){ //after rotation
            // The four counters come back from the keys written in onSaveInstanceState; missing
            // keys give 0.
            quan = savedInstanceState.getInt("KEY_INT_VALUE_sc");
            errors = savedInstanceState.getInt("KEY_INT_VALUE_er");
            questionIndex = savedInstanceState.getInt("KEY_INT_VALUE_qi");
            left = savedInstanceState.getInt("KEY_INT_VALUE_lf");
        }

        // The default of -2 means the mixed test when no "groups" extra was passed.
        group = this.getIntent().getIntExtra("groups", -2);
        zScoreModel dBHelper = new zScoreModel(zTest.this, "grammar");
        // This snapshot is taken before the first answer, so finishing can compare it with a fresh
        // read and pass both best values to the result dialog.
        if (group > -2) {oldRes = dBHelper.getAllFormated1(group);} else {oldRes = dBHelper.getAllFormated21();Log.e("KAREL", oldRes[0] + "/"+ oldRes[1] + "/"+ oldRes[2]+ "/"+ oldRes[3]+ "/"+ oldRes[4]);}
        dBHelper.close();


        // The clickable areas are the LinearLayouts N1..N3; the option texts and their colours
        // live in the TextViews Number1..Number3 inside them.
        final LinearLayout btnNumber1 = findViewById(R.id.N1);
        final LinearLayout btnNumber2 = findViewById(R.id.N2);
        final LinearLayout btnNumber3 = findViewById(R.id.N3);



        // With flag 0, ReGen fills gen20 and gen30 only if they are still null.
        ReGen(0);


        // Shows the first step; Update indexes gen20/gen30, so it must run after ReGen.
        Update();


        // Option 1: the stored correct number is in column 6 of the row, so "1" there means this
        // button is right.
        btnNumber1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(questions[category][itemIndex][6]) == 1) {RightSelect();} else {ErrorSelect();}
                // The correct button turns green whether or not the choice was right, so a wrong
                // answer still shows the right one.
                RightSelectBtn();
                // All three buttons are disabled during the two-second pause, so a second tap
                // cannot score the same row twice.
                btnNumber1.setEnabled(false); btnNumber2.setEnabled(false); btnNumber3.setEnabled(false);
                // category and itemIndex still point at the answered row until this delayed step
                // advances the counters.
                new Handler().postDelayed(new Runnable() {@Override public void run() {
                    // This check runs before quan is increased. With a 20-row group, SaveNext has
                    // already raised quan to 20 on the last step, so 20 < 20 fails and the buttons
                    // stay disabled; with a 30-row group or group -2 they come back.
                    StandartSelect();if ((quan<questions[category].length && group>-2) || group==-2){btnNumber1.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber2.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber3.setEnabled(true);}
                    questionIndex++; quan++; left--;

                    // Update runs only while questionIndex is below 20, the row count of category
                    // 1; after step 19 it is not called, because SaveNext has already called
                    // finishing.
                    if (questionIndex < questions[1].length) {Update();}
                }}, 2000);
            }
        });

        // Same flow as the first button; the row's column 6 must be "2" for a right answer.
        btnNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(questions[category][itemIndex][6]) == 2) {RightSelect();} else {ErrorSelect();}
                RightSelectBtn();
                btnNumber1.setEnabled(false); btnNumber2.setEnabled(false); btnNumber3.setEnabled(false);
                new Handler().postDelayed(new Runnable() {@Override public void run() {
                    StandartSelect();if ((quan<questions[category].length && group>-2) || group==-2){btnNumber1.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber2.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber3.setEnabled(true);}
                    questionIndex++; quan++; left--;

                    if (questionIndex < questions[1].length) {Update();}
                }}, 2000);
            }
        });

        // Same flow as the first button; the row's column 6 must be "3" for a right answer.
        btnNumber3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(questions[category][itemIndex][6]) == 3) {RightSelect();} else {ErrorSelect();}
                RightSelectBtn();
                btnNumber1.setEnabled(false); btnNumber2.setEnabled(false); btnNumber3.setEnabled(false);
                new Handler().postDelayed(new Runnable() {@Override public void run() {
                    StandartSelect();if ((quan<questions[category].length && group>-2) || group==-2){btnNumber1.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber2.setEnabled(true);}
                    if ((quan<questions[category].length && group>-2) || group==-2){btnNumber3.setEnabled(true);}
                    questionIndex++; quan++; left--;
                    if (questionIndex < questions[1].length) {Update();}
                }}, 2000);
            }
        });

    }

    /**
     * Turns the sentence green, puts the correct option into the blank and records the step
     * through SaveNext.
     */
    public void RightSelect() {
        TextView question_text = findViewById(R.id.question_text);
        question_text.setTextColor(getResources().getColor(R.color.yescolor));

        String originalText = question_text.getText().toString();
        // The options sit at columns 3 to 5, so the correct number plus 2 selects the option; "3"
        // reads column 5. Any hyphen in the option is removed before it is shown.
        String answer = questions[category][itemIndex][Integer.parseInt(questions[category][itemIndex][6])+2];answer = answer.replace("-", "");
        String blank = "___";
        // the blank opens the sentence, so the answer is capitalized
        boolean startsWithUpper = originalText.substring(0, 1).startsWith("_");
        if (startsWithUpper) {
            answer = answer.substring(0, 1).toUpperCase() + answer.substring(1);
        }

        // String.replace changes every blank, so a sentence with two blanks gets the whole answer
        // in each; "Man ___ die Frage deutsch ___." shows "hat beantwortet" twice.
        question_text.setText(originalText.replace(blank, answer));
        SaveNext();
    }

    /**
     * Turns the sentence red and shows the correct option in bold in place of the blank. It also
     * counts the error and marks the step as wrong for SaveNext.
     */
    public void ErrorSelect() {
        TextView question_text = findViewById(R.id.question_text);
        question_text.setTextColor(getResources().getColor(R.color.nocolor));

        String originalText = question_text.getText().toString();
        String answer = questions[category][itemIndex][Integer.parseInt(questions[category][itemIndex][6])+2];answer = answer.replace("-", "");
        String blank = "___";
        // the blank opens the sentence, so the answer is capitalized
        boolean startsWithUpper = originalText.substring(0, 1).startsWith("_");
        if (startsWithUpper) {
            answer = answer.substring(0, 1).toUpperCase() + answer.substring(1);
        }

        String resultString = originalText.replace(blank, "<b>"+answer+"</b>");
        // The bold tags only take effect because the text is parsed as HTML here, unlike the plain
        // setText in RightSelect.
        question_text.setText(Html.fromHtml(resultString));
        // err1 must be set before SaveNext, which reads it for the per-answer record.
        errors++; err1=1;
        SaveNext();
    }


    /**
     * Called once per answer, before the delayed step, so questionIndex still holds the step just
     * answered.
     */
    public void SaveNext() {

        // For group 0 or below, each answer is stored on its own with add2: its category number,
        // the category title, 1 and the error flag.
        if (group<1) {
            try {
                zScoreModel dBHelper1 = new zScoreModel(zTest.this, null);
                dBHelper1.add2(Integer.parseInt(questions[category][itemIndex][0]), decat(Integer.parseInt(questions[category][itemIndex][0])), 1, err1);
                // err1 is cleared only after add2 and close succeed; if they throw, the flag is
                // kept and the error is only logged.
                dBHelper1.close();err1=0;
            } catch (Exception c) {
                Log.d("SQL!", "Error: " + c.getMessage());
            }
        }



            // 19 is the last step of a 20-step run.
            if (questionIndex == questions[1].length-1){
                // The delayed step has not run yet, so quan is raised here to count the last
                // answer: 19 becomes 20 before it is saved and shown.
                quan++;
                // Only a single-category run (group above 0) stores a total for the run with add1:
                // category, title, answered count and errors.
                if (group>0) {
                    try {
                        zScoreModel dBHelper = new zScoreModel(zTest.this, null);
                        dBHelper.add1(Integer.parseInt(questions[category][itemIndex][0]), decat(Integer.parseInt(questions[category][itemIndex][0])), quan, errors);
                        dBHelper.close();

                    } catch (Exception e) {
                        Log.d("SQL!", "Error: " + e.getMessage());
                    }
                }

                // Ends the run through the result dialog; the dialog is given quan, which now
                // includes the last answer.
                finishing("end");

        }
    }

    /**
     * Colours only the button whose number matches column 6; the other two keep their colour until
     * StandartSelect.
     */
    public void RightSelectBtn() {
        TextView btnNumber1 = findViewById(R.id.Number1);
        TextView btnNumber2 = findViewById(R.id.Number2);
        TextView btnNumber3 = findViewById(R.id.Number3);
        if (Integer.parseInt(questions[category][itemIndex][6]) == 1) {btnNumber1.setTextColor(ContextCompat.getColor(this, R.color.yescolor));}
        if (Integer.parseInt(questions[category][itemIndex][6]) == 2) {btnNumber2.setTextColor(ContextCompat.getColor(this, R.color.yescolor));}
        if (Integer.parseInt(questions[category][itemIndex][6]) == 3) {btnNumber3.setTextColor(ContextCompat.getColor(this, R.color.yescolor));}
    }

    /**
     * Restores the default colours after the pause, undoing the green or red text and the green
     * button.
     */
    public void StandartSelect() {
        TextView question_text = findViewById(R.id.question_text);question_text.setTextColor(getResources().getColor(R.color.textcolor));
        TextView btnNumber1 = findViewById(R.id.Number1);
        TextView btnNumber2 = findViewById(R.id.Number2);
        TextView btnNumber3 = findViewById(R.id.Number3);
        btnNumber1.setTextColor(ContextCompat.getColor(this, R.color.myb_states));
        btnNumber2.setTextColor(ContextCompat.getColor(this, R.color.myb_states));
        btnNumber3.setTextColor(ContextCompat.getColor(this, R.color.myb_states));
    }

    /**
     * Picks the category and row for the current step and fills the screen with its sentence,
     * options, progress and counters.
     */
    public void Update() {
        // In mixed runs the category is read from the first row of the questions entry at
        // categoryOrder[20 - left]. left = 20 reads index 0 and gives 7; left = 3 reads index 17
        // and gives 10. At left = 1 nothing changes, so the value chosen at left = 2 (11) is kept,
        // which matches the last entry.
        if (group>0) {category = group;} else if (left>1 ) {category = Integer.parseInt(questions[categoryOrder[categoryOrder.length - left]][0][0]);}
        // A 20-row category uses gen20[questionIndex] and a 30-row one uses gen30[questionIndex].
        // Only the first 20 entries of gen30 are ever used, so a 30-row category shows 20 of its
        // rows.
        if (questions[category].length < 25) {itemIndex = gen20[questionIndex];} else {itemIndex = gen30[questionIndex];}

        LinearLayout progress = findViewById(R.id.progress);
        if (group>-2) {
            LinearLayout donePart = findViewById(R.id.sr1);
            LinearLayout remainingPart = findViewById(R.id.sr2);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0,100);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0,100);
            // The weights are split in hundredths of 20 steps with integer division. quan = 5
            // gives 100 - 500/20 = 75 for the remaining part and 25 for the done part; quan = 3
            // gives 85 and 15.
            params1.weight=100-(quan)*100/questions[1].length;
            params2.weight=100-params1.weight;
            // The params are crossed on purpose: sr1 gets the share already done and sr2 the share
            // remaining.
            donePart.setLayoutParams(params2);
            remainingPart.setLayoutParams(params1);
        } else {
            // Only the mixed run with group -2 shows no progress bar.
            progress.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.question_unit)).setText(decat(category));
        ((TextView) findViewById(R.id.question_text)).setText(questions[category][itemIndex][2]);
        ((TextView) findViewById(R.id.Number1)).setText(questions[category][itemIndex][3]);
        ((TextView) findViewById(R.id.Number2)).setText(questions[category][itemIndex][4]);
        ((TextView) findViewById(R.id.Number3)).setText(questions[category][itemIndex][5]);
        ((TextView) findViewById(R.id.Scr)).setText(quan+"");
        ((TextView) findViewById(R.id.Err)).setText(errors+"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Leaving early still goes through finishing, so answered steps produce a result dialog
     * instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        finishing("stop");
    }

    /**
     * Ends the run. With at least one answer it reads the stored results again and shows a
     * non-cancelable ResDialog. The dialog gets the message, answered count, errors, the best
     * value after the run, the best value from the onCreate snapshot and the group. With no
     * answers it just closes the activity.
     */
    public void finishing(String mess) {
        if (quan>0) {
            zScoreModel dBHelper = new zScoreModel(zTest.this, "grammar");
            String[] oldRes1 = {"", "", "", "", ""};
            // The same query as in onCreate is used, so slot 4 of both rows refers to the same
            // result.
            if (group > -2) {
                oldRes1 = dBHelper.getAllFormated1(group);
            } else {
                oldRes1 = dBHelper.getAllFormated21();
            }
            int oldBest;
            try {
                // Slot 4 may not hold a number; a failed parse counts as a best of 0, and the same
                // rule applies to the new value below.
                oldBest = Integer.parseInt(oldRes[4]);
            } catch (NumberFormatException e) {
                oldBest = 0;
            }
            int newBest;
            try {
                newBest = Integer.parseInt(oldRes1[4]);
            } catch (NumberFormatException e) {
                newBest = 0;
            }

            ResDialog dialog = new ResDialog(this, mess, quan, errors, newBest, oldBest, group);
            // The dialog cannot be dismissed with back or by tapping outside, so it controls how
            // the screen is left.
            dialog.setCancelable(false);
            // The helper is closed after both reads are done, before the dialog is shown.
            dBHelper.close();
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Switches between a side-by-side layout in landscape and a stacked layout in portrait, with
     * different weights in each.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LinearLayout mainLayout = findViewById(R.id.main);
        TableLayout questionLayout = findViewById(R.id.main_l1);
        LinearLayout answersLayout = findViewById(R.id.main_l2);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.50f);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.70f);
        TableLayout.LayoutParams params3 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.70f);
        TableLayout.LayoutParams params4 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.50f);

        int orientation = this.getResources().getConfiguration().orientation;
        // In landscape, the question area takes weight 0.5 and the answers 0.7 of the width.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            questionLayout.setLayoutParams(params1);
            answersLayout.setLayoutParams(params2);

        } else {

            // In portrait, the weights swap roles: the question area takes weight 0.7 and the
            // answers 0.5 of the height.
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            questionLayout.setLayoutParams(params3);
            answersLayout.setLayoutParams(params4);

        }
    }

    /**
     * Turns a category number into its title from string resources; 10 and 11 share one title with
     * " (AKTIV)" or " (PASSIV)" added.
     */
    public String decat(int n){
        // Numbers without a case, such as 0 or 9, return this empty string.
        String result = "";
        switch(n) {
            case 1:
                result = getText(R.string.pronouns1).toString();
                break;
            case 2:
                result = getText(R.string.articles1).toString();
                break;
            case 3:
                result = getText(R.string.time1).toString();
                break;
            case 4:
                result = getText(R.string.place1).toString();
                break;
            case 5:
                result = getText(R.string.comparative).toString();
                break;
            case 6:
                result = getText(R.string.questions1).toString();
                break;
            case 7:
                result = getText(R.string.conjugation).toString();
                break;
            case 8:
                result = getText(R.string.modal).toString();
                break;
            case 10:
                result = getText(R.string.tenses).toString() + " (AKTIV)";
                break;
            case 11:
                result = getText(R.string.tenses).toString() + " (PASSIV)";
                break;
        }
        return result;
    }


    /**
     * Builds a random order of 0..n1-1 by drawing values in that range until all n1 are present.
     * The set drops repeats and keeps the order of first draw; for n1 = 3, draws 2, 2, 0, 1 give
     * [2, 0, 1]. With n1 = 0 the loop does not run and the set is empty.
     */
    public Set<Integer> mygen(int n1) {
        Random rand = new Random();
        Set<Integer> nums = new LinkedHashSet<>();
        // The loop stops only when every value has been drawn once, so the number of draws is
        // random.
        while (nums.size() < n1) {
            int num =rand.nextInt(n1);
            nums.add(num);
        }
        return nums;
    }

    /**
     * With flag 1 both orders are drawn again; with any other flag only a null array is filled.
     */
    public void ReGen(int flag) {

        if (gen20 == null || flag==1)
        {
            gen20 = mygen(20).toArray(new Integer[0]);
        }
        if (gen30 == null || flag==1)
        {
            gen30 = mygen(30).toArray(new Integer[0]);
        }

    }

    /**
     * Keeps the score, error count, step and remaining count across recreation; gen20 and gen30
     * are not stored here, so the random orders are not carried over.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("KEY_INT_VALUE_sc", quan);
        savedInstanceState.putInt("KEY_INT_VALUE_er", errors);
        savedInstanceState.putInt("KEY_INT_VALUE_qi", questionIndex);
        savedInstanceState.putInt("KEY_INT_VALUE_lf", left);

    }

}
