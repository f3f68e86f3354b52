/*
 * Drives the app under Robolectric from the menu, the way a user would. open clicks a button,
 * checks the started intent's target and builds that screen from the same intent, so extras such
 * as the score group reach it. Scores are either written straight into the "grammar" store or
 * produced by answering tests, then read back from the menu rows, the topic screens and the result
 * dialog. Answers are tapped through the question's stored right option, and the main looper is
 * idled two seconds so the next question appears. The assertions take the store to be empty when
 * each test starts.
 */
package me.alrino.smarteach.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The jobs, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own menu, which setup
     * creates, starts and resumes.
     */
    private final ActivityController<zMenuGroup> menu = Robolectric.buildActivity(zMenuGroup.class).setup();

    /**
     * The assertEquals fails the test when the button starts a screen other than the one expected.
     * Building from the captured intent carries its extras, such as the group, into the new
     * screen.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Row texts: [title, percent, counts]. */
    private String[] row(int id) {
        // A menu row's second child holds the title text at index 1. Its third child holds the
        // percent, then the counts as "answers/errors". A layout change breaks these indexes.
        LinearLayout row = menu.get().findViewById(id);
        LinearLayout title = (LinearLayout) row.getChildAt(1);
        LinearLayout score = (LinearLayout) row.getChildAt(2);
        return new String[]{((TextView) title.getChildAt(1)).getText().toString(),
                ((TextView) score.getChildAt(0)).getText().toString(), ((TextView) score.getChildAt(1)).getText().toString()};
    }

    /** Taps the right or a wrong option of the question shown; returns the right option (1 to 3). */
    private static int tap(zTest test, boolean right) {
        // Column 6 of the current question row holds the right option's number, 1 to 3.
        int correct = Integer.parseInt(test.questions[test.category][test.itemIndex][6]);
        int[] options = {R.id.N1, R.id.N2, R.id.N3};
        // For a wrong tap, correct % 3 + 1 maps 1 to 2, 2 to 3 and 3 to 1, so it never hits the
        // right option. The minus one turns the option number into an index into options.
        test.findViewById(options[(right ? correct : correct % 3 + 1) - 1]).performClick();
        return correct;
    }

    private static void answer(zTest test, boolean right) {
        tap(test, right);
        // Two seconds lets the delayed move to the next question run; the first question in
        // topicTestRunsToTheEndAndStoresTheRun shows that the options stay disabled until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Robolectric's ViewAnimator shadow leaves the switcher's own index alone, so every image lands
     * on the same child: the chart shown is the one child that holds a picture.
     */
    private static int chart(Activity screen) {
        // The loop has no bound, so it needs one child with a drawable, which the screen's Update
        // sets on resume.
        ImageSwitcher switcher = screen.findViewById(R.id.switchere);
        for (int i = 0; ; i++) {
            Drawable picture = ((ImageView) switcher.getChildAt(i)).getDrawable();
            if (picture != null) {
                // Robolectric's drawable shadow gives back the resource id the picture was loaded
                // from, which the tests compare with R.drawable values.
                return shadowOf(picture).getCreatedFromResId();
            }
        }
    }

    @Test
    public void menuShowsGermanTitlesAndStoredScores() {
        // With an empty store every row starts at "0%" and "0/0", and the phrases row stays hidden
        // without the "phr" extra.
        assertEquals("Grammatik", text(menu.get(), R.id.group_trans));
        assertEquals(View.GONE, menu.get().findViewById(R.id.Button_phrases).getVisibility());
        assertEquals("Konjugation", row(R.id.Button_conj)[0]);
        assertEquals("Zeitformen", row(R.id.Button_tenses)[0]);
        assertEquals("0%", row(R.id.Button_conj)[1]);
        assertEquals("0/0", row(R.id.Button_complextest)[2]);

        zScoreModel store = new zScoreModel(menu.get(), "grammar");
        // Groups 10 and 12 both count on the tenses row, and the add2 rows feed only the
        // mixed-test row.
        store.add1(7, "Conjugation", 20, 3);
        store.add1(10, "Tenses", 20, 6);
        store.add1(12, "Tenses", 20, 1);
        store.add2(1, "Pronouns", 1, 1);
        store.add2(2, "Articles", 1, 0);
        store.add2(2, "Articles", 1, 0);
        store.close();
        // Pausing and resuming the menu makes it read the store again.
        menu.pause().resume();

        // 20 answers and 3 errors: 100 - 300/20 = 85.
        assertEquals("85%", row(R.id.Button_conj)[1]);
        assertEquals("20/3", row(R.id.Button_conj)[2]);
        assertEquals("0%", row(R.id.Button_modal)[1]);
        // 40 answers, 7 errors: 100 - 700/40 = 83
        assertEquals("83%", row(R.id.Button_tenses)[1]);
        assertEquals("40/7", row(R.id.Button_tenses)[2]);
        // Three mixed answers with one error: 100 - 100/3 = 100 - 33 = 67 in integer arithmetic.
        assertEquals("67%", row(R.id.Button_complextest)[1]);
        assertEquals("3/1", row(R.id.Button_complextest)[2]);
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        Activity m = menu.get();
        open(m, R.id.Button_conj, zConjugations.class);
        open(m, R.id.Button_modal, zModal.class);
        open(m, R.id.Button_pronouns, zPronouns.class);
        open(m, R.id.Button_place, zPlace.class);
        open(m, R.id.Button_comparative, zComparative.class);
        open(m, R.id.Button_tenses, zTenses.class);
        zTest mixed = open(m, R.id.Button_complextest, zTest.class).get();
        // The mixed-test button starts zTest with group -2, the same value getAllFormated21 puts
        // in its first field.
        assertEquals(-2, mixed.group);
    }

    @Test
    public void newTopicScreensStartTheirOwnGroup() {
        // The arrays line up by index: each button's screen class, the score group its constructor
        // passes, and its chart.
        int[] buttons = {R.id.Button_articles, R.id.Button_time, R.id.Button_questions};
        Class<?>[] screens = {zArticles.class, zTime.class, zQuestions.class};
        int[] groups = {2, 3, 6};
        int[] charts = {R.drawable.z_articles, R.drawable.z_time, R.drawable.z_questions};
        for (int i = 0; i < 3; i++) {
            Activity topic = open(menu.get(), buttons[i], screens[i].asSubclass(Activity.class)).get();
            assertEquals(charts[i], chart(topic));
            assertEquals("0%", text(topic, R.id.result));
            zTest test = open(topic, R.id.start, zTest.class).get();
            assertEquals(groups[i], test.group);
            // The unit label at the top of the test is decat applied to the screen's group.
            assertEquals(test.decat(groups[i]), text(test, R.id.question_unit));
        }
    }

    @Test
    public void twoChartScreenSwitchesAndKeepsItsChoice() {
        ActivityController<zConjugations> screen = open(menu.get(), R.id.Button_conj, zConjugations.class);
        // On the first chart the second tab's label carries the active color; tapping imenu2 swaps
        // in z_verbs2 and moves the color to the first tab's label.
        int active = screen.get().getColor(R.color.textactivecolor);
        assertEquals(R.drawable.z_verbs1, chart(screen.get()));
        assertEquals(active, ((TextView) screen.get().findViewById(R.id.type2)).getCurrentTextColor());

        screen.get().findViewById(R.id.imenu2).performClick();
        assertEquals(R.drawable.z_verbs2, chart(screen.get()));
        assertEquals(active, ((TextView) screen.get().findViewById(R.id.type1)).getCurrentTextColor());

        // Recreating the activity must keep the second chart and the tab colors rather than fall
        // back to the first chart.
        screen.recreate();
        assertEquals(R.drawable.z_verbs2, chart(screen.get()));
        assertEquals(active, ((TextView) screen.get().findViewById(R.id.type1)).getCurrentTextColor());
    }

    @Test
    public void tensesTabsPickTheirGroup() {
        zTenses tenses = open(menu.get(), R.id.Button_tenses, zTenses.class).get();
        // Without a tab tap the tenses screen starts group 10; after imenu2 shows z_tenses1 it
        // starts group 11.
        assertEquals(10, open(tenses, R.id.start, zTest.class).get().group);
        tenses.findViewById(R.id.imenu2).performClick();
        assertEquals(R.drawable.z_tenses1, chart(tenses));
        assertEquals(11, open(tenses, R.id.start, zTest.class).get().group);
    }

    @Test
    public void hintIconTogglesTheHint() {
        zModal modal = open(menu.get(), R.id.Button_modal, zModal.class).get();
        View hint = modal.findViewById(R.id.textHint);
        // The hint starts hidden, and each tap on the icon flips it.
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(text(modal, R.id.textHint).startsWith("PRÄSENS = present"));
        modal.findViewById(R.id.imageHint).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        modal.findViewById(R.id.imageHint).performClick();
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    @Config(qualifiers = "de")
    public void hintFollowsTheDeviceLanguage() {
        // Under the "de" qualifier the place screen's hint comes from the German resources.
        zPlace place = open(menu.get(), R.id.Button_place, zPlace.class).get();
        assertEquals("Präpositionen des Ortes", text(place, R.id.textHint));
    }

    @Test
    public void clearRemovesOnlyTheScreensGroup() {
        zScoreModel store = new zScoreModel(menu.get(), "grammar");
        // Group 5 gives 100 - 40/20 = 90 and group 4 gives 100 - 80/20 = 80.
        store.add1(5, "Comparative", 20, 2);
        store.add1(4, "Place", 20, 4);
        store.close();
        zComparative comparative = open(menu.get(), R.id.Button_comparative, zComparative.class).get();
        assertEquals("20", text(comparative, R.id.all));
        assertEquals("90%", text(comparative, R.id.result));
        comparative.findViewById(R.id.clear).performClick();
        // After clear the summed counts are null, so the count text is empty and the percent falls
        // back to "0%". The place group, 4, keeps its 80%.
        assertEquals("", text(comparative, R.id.all));
        assertEquals("0%", text(comparative, R.id.result));
        assertEquals("80%", text(open(menu.get(), R.id.Button_place, zPlace.class).get(), R.id.result));
    }

    @Test
    public void topicTestRunsToTheEndAndStoresTheRun() {
        ActivityController<zPronouns> pronouns = open(menu.get(), R.id.Button_pronouns, zPronouns.class);
        zTest test = open(pronouns.get(), R.id.start, zTest.class).get();
        TextView sentence = test.findViewById(R.id.question_text);
        // Collects the question rows asked; twenty distinct rows mean that no question repeats
        // within one run.
        Set<Integer> rows = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            assertEquals(test.decat(1), text(test, R.id.question_unit));
            rows.add(test.itemIndex);
            // The first answer is wrong, and its checks run before the looper is idled.
            if (i == 0) {
                String[] question = test.questions[1][test.itemIndex];
                int correct = tap(test, false);
                assertEquals(test.getColor(R.color.nocolor), sentence.getCurrentTextColor());
                // After a wrong tap the sentence turns nocolor and contains the right option's
                // text, taken from columns 3 to 5, marked by one StyleSpan.
                assertTrue(sentence.getText().toString().toLowerCase().contains(question[2 + correct].toLowerCase()));
                assertEquals(1, ((Spanned) sentence.getText()).getSpans(0, sentence.length(), StyleSpan.class).length);
                int[] numbers = {R.id.Number1, R.id.Number2, R.id.Number3};
                // The right option's number turns yescolor, and the options stay disabled until
                // the two-second delay has passed.
                assertEquals(test.getColor(R.color.yescolor), ((TextView) test.findViewById(numbers[correct - 1])).getCurrentTextColor());
                assertFalse(test.findViewById(R.id.N1).isEnabled());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertTrue(test.findViewById(R.id.N1).isEnabled());
            } else {
                // Questions 1 to 4 are answered wrong and 5 to 19 right, which makes five errors
                // in all.
                answer(test, i > 4);
            }
            // After five answers both counters read 5, and the sr1 bar has weight 25, which is 5
            // of 20 as a percent.
            if (i == 4) {
                assertEquals("5", text(test, R.id.Scr));
                assertEquals("5", text(test, R.id.Err));
                assertEquals(25f, ((LinearLayout.LayoutParams) test.findViewById(R.id.sr1).getLayoutParams()).weight, 0f);
            }
        }
        assertEquals(20, rows.size());

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ResDialog dialog = (ResDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // res_figures gets the answers, the errors, the score after the run and the one before:
        // 20, 5, 100 - 500/20 = 75, and 0 because the store was empty.
        assertEquals(test.getString(R.string.res_figures, 20, 5, 75, 0), ((TextView) dialog.findViewById(R.id.res_text)).getText().toString());
        dialog.findViewById(R.id.res_close).performClick();
        assertTrue(test.isFinishing());

        // The topic screen and the menu read the store again on resume and show the saved run.
        pronouns.pause().resume();
        assertEquals("20", text(pronouns.get(), R.id.all));
        assertEquals("5", text(pronouns.get(), R.id.err));
        assertEquals("75%", text(pronouns.get(), R.id.result));
        menu.pause().resume();
        assertEquals("20/5", row(R.id.Button_pronouns)[2]);
    }

    @Test
    public void mixedTestFollowsTheCategoryOrderAndStoresEveryAnswer() {
        zTest test = open(menu.get(), R.id.Button_complextest, zTest.class).get();
        // The mixed test hides the progress view.
        assertEquals(View.GONE, test.findViewById(R.id.progress).getVisibility());
        for (int i = 0; i < 20; i++) {
            // categoryOrder fixes each question's category, and the unit label follows it.
            assertEquals(test.decat(test.categoryOrder[i]), text(test, R.id.question_unit));
            // Questions 0, 4, 8, 12 and 16 are answered wrong: 5 errors in 20 gives 75%.
            answer(test, i % 4 != 0);
        }
        ResDialog dialog = (ResDialog) ShadowDialog.getLatestDialog();
        assertEquals(test.getString(R.string.res_figures, 20, 5, 75, 0), ((TextView) dialog.findViewById(R.id.res_text)).getText().toString());
        dialog.findViewById(R.id.res_close).performClick();
        assertTrue(test.isFinishing());

        menu.pause().resume();
        assertEquals("75%", row(R.id.Button_complextest)[1]);
        assertEquals("20/5", row(R.id.Button_complextest)[2]);
        // Mixed answers go only to tests2, so the conjugation row, which is read from tests1,
        // stays at 0/0.
        assertEquals("0/0", row(R.id.Button_conj)[2]);
    }

    @Test
    public void backStopsTheTest() {
        zPlace place = open(menu.get(), R.id.Button_place, zPlace.class).get();
        zTest idle = open(place, R.id.start, zTest.class).get();
        // Back before any answer finishes the test and shows no result dialog.
        idle.onBackPressed();
        assertTrue(idle.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        zTest test = open(place, R.id.start, zTest.class).get();
        answer(test, true);
        answer(test, false);
        // Back after one right and one wrong answer shows the res_stop dialog with 2 answers, 1
        // error and 0 for both scores.
        test.onBackPressed();
        ResDialog dialog = (ResDialog) ShadowDialog.getLatestDialog();
        assertEquals(test.getString(R.string.res_stop), shadowOf(dialog).getTitle().toString());
        assertEquals(test.getString(R.string.res_figures, 2, 1, 0, 0), ((TextView) dialog.findViewById(R.id.res_text)).getText().toString());
        dialog.findViewById(R.id.res_close).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void rotationKeepsTheFiguresAndSplitsTheScreen() {
        ActivityController<zTest> test = open(open(menu.get(), R.id.Button_modal, zModal.class).get(), R.id.start, zTest.class);
        // In portrait the main layout is vertical.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) test.get().findViewById(R.id.main)).getOrientation());
        answer(test.get(), false);
        answer(test.get(), true);

        // Switching to landscape makes it horizontal, and the recreated activity keeps that layout
        // and the counts 2 and 1.
        RuntimeEnvironment.setQualifiers("+land");
        test.configurationChange(new Configuration(test.get().getResources().getConfiguration()));
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) test.get().findViewById(R.id.main)).getOrientation());

        test.recreate();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) test.get().findViewById(R.id.main)).getOrientation());
        assertEquals("2", text(test.get(), R.id.Scr));
        assertEquals("1", text(test.get(), R.id.Err));

        // Eighteen more right answers make 20 answers with 1 error: 100 - 100/20 = 95.
        for (int i = 2; i < 20; i++) {
            answer(test.get(), true);
        }
        ResDialog dialog = (ResDialog) ShadowDialog.getLatestDialog();
        assertEquals(test.get().getString(R.string.res_figures, 20, 1, 95, 0), ((TextView) dialog.findViewById(R.id.res_text)).getText().toString());
    }

    @Test
    public void referenceScreensShowTheirTables() {
        assertEquals(R.drawable.z_irrverbs, table(open(menu.get(), R.id.Button_irrverbs, zIrrVerbs.class).get()));
        assertEquals(R.drawable.z_allverbs, table(open(menu.get(), R.id.Button_allverbs, zAllVerbs.class).get()));

        // Setting the "phr" extra to 1 makes the menu show the phrases row, and that row opens the
        // phrases screen with "groups" set to 1.
        Intent withPhrases = new Intent(RuntimeEnvironment.getApplication(), zMenuGroup.class).putExtra("phr", 1);
        zMenuGroup phrasesMenu = Robolectric.buildActivity(zMenuGroup.class, withPhrases).setup().get();
        assertEquals(View.VISIBLE, phrasesMenu.findViewById(R.id.Button_phrases).getVisibility());
        ActivityController<LearnPhrases> phrases = open(phrasesMenu, R.id.Button_phrases, LearnPhrases.class);
        assertEquals(1, phrases.getIntent().getIntExtra("groups", 0));
        assertEquals(R.drawable.z_phrases, table(phrases.get()));
    }

    private static int table(Activity screen) {
        // The reference screens set a PhotoView as their whole content view, so it is the first
        // child of android.R.id.content.
        PhotoView table = (PhotoView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(table.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void testAsksForAnAdUnlessAdsAreDisabled() {
        open(menu.get(), R.id.Button_complextest, zTest.class);
        // Opening a test logs once under the tag "Choice"; with Choice.isAdsDisabled set, a second
        // open adds no log.
        assertEquals(1, ShadowLog.getLogsForTag("Choice").size());
        Choice.isAdsDisabled = true;
        try {
            open(menu.get(), R.id.Button_complextest, zTest.class);
        } finally {
            // The flag is static, so it is reset even when the test fails, to keep it from
            // reaching later tests in the same process.
            Choice.isAdsDisabled = false;
        }
        assertEquals(1, ShadowLog.getLogsForTag("Choice").size());
    }
}
