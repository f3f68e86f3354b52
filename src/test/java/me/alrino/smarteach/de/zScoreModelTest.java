/*
 * Checks the score store's sums and integer percents directly against the Robolectric application.
 * It covers per-group topic totals, removal limited to one group's tests1 rows, mixed-test totals
 * per category and overall, and a null name reaching the "grammar" database.
 */
package me.alrino.smarteach.de;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The score store's rules, used as the screens, the menu and the test use it. */
@RunWith(RobolectricTestRunner.class)
public class zScoreModelTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void topicTestsAddUpPerGroupWithIntegerPercent() {
        zScoreModel store = new zScoreModel(context, "grammar");
        // With no rows, the first field echoes the bound group as text, and the label, sums and
        // percent are null.
        assertArrayEquals(new String[]{"4", null, null, null, null}, store.getAllFormated1(4));
        store.add1(4, "Place", 20, 5);
        store.add1(4, "Place", 20, 2);
        store.add1(5, "Comparative", 20, 0);
        // 100 - 700/40 = 83 in integer arithmetic
        assertArrayEquals(new String[]{"4", "Place", "40", "7", "83"}, store.getAllFormated1(4));
        // 20 answers and 0 errors: 100 - 0/20 = 100.
        assertEquals("100", store.getAllFormated1(5)[4]);
        store.close();
    }

    @Test
    public void removeClearsOnlyItsOwnGroupsTopicTests() {
        zScoreModel store = new zScoreModel(context, "grammar");
        store.add1(4, "Place", 20, 5);
        store.add1(5, "Comparative", 20, 1);
        store.add2(4, "Place", 1, 0);
        store.remove1(4);
        // remove1 clears only group 4's tests1 rows; group 5 and the tests2 answer stay.
        assertEquals(null, store.getAllFormated1(4)[2]);
        assertEquals("20", store.getAllFormated1(5)[2]);
        assertEquals("1", store.getAllFormated21()[2]);
        store.close();
    }

    @Test
    public void mixedAnswersAddUpPerCategoryAndInAll() {
        zScoreModel store = new zScoreModel(context, "grammar");
        // An empty tests2 gives no grouped rows, but the overall query still returns one row, with
        // a null percent.
        assertEquals(0, store.getAllFormated2().length);
        assertEquals(null, store.getAllFormated21()[4]);
        store.add2(7, "Conjugation", 1, 1);
        store.add2(7, "Conjugation", 1, 0);
        store.add2(2, "Articles", 1, 0);
        String[][] rows = store.getAllFormated2();
        assertEquals(2, rows.length);
        assertArrayEquals(new String[]{"2", "Articles", "1", "0", "100"}, rows[0]);
        // Rows come ordered by group, and group 7 has 2 answers and 1 error: 100 - 100/2 = 50.
        assertArrayEquals(new String[]{"7", "Conjugation", "2", "1", "50"}, rows[1]);
        // Over all three answers: 100 - 100/3 = 67.
        assertArrayEquals(new String[]{"3", "1", "67"}, java.util.Arrays.copyOfRange(store.getAllFormated21(), 2, 5));
        // Mixed answers never count toward the tests1 topic totals.
        assertEquals(null, store.getAllFormated1(7)[2]);
        store.close();
    }

    @Test
    public void testsSavesWithNullReachTheGrammarStoreAfterReopening() {
        // A null name opens the "grammar" database, so the save is seen after reopening under that
        // name: 100 - 400/20 = 80.
        zScoreModel save = new zScoreModel(context, null);
        save.add1(1, "Pronouns", 20, 4);
        save.add2(1, "Pronouns", 1, 1);
        save.close();
        zScoreModel grammar = new zScoreModel(context, "grammar");
        assertEquals("80", grammar.getAllFormated1(1)[4]);
        assertEquals("1", grammar.getAllFormated21()[3]);
        grammar.close();
    }
}
