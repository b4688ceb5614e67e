/*
 * Exercises SqliteDatabase on its seeded rows: the new flag as AdapterNewsPaper displays it,
 * favourites by _id, the e-paper list's addresses, inserting news, and an upgrade that drops and
 * reseeds. named finds rows by name, and markedNew turns a list into the names whose new marker is
 * visible.
 */
package telvevo.mizoramlivetv.mizoramlivenews.database;

import static org.junit.Assert.assertEquals;

import telvevo.mizoramlivetv.mizoramlivenews.R;
import telvevo.mizoramlivetv.mizoramlivenews.adapters.AdapterNewsPaper;
import telvevo.mizoramlivetv.mizoramlivenews.models.News;
import telvevo.mizoramlivetv.mizoramlivenews.models.NewsPaper;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {

    /** Jagran is the tenth seeded newspaper, so its _id is 10. */
    private static final int JAGRAN_ID = 10;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh instance per test, so each test opens its own SqliteDatabase on the
     * application context.
     */
    private final SqliteDatabase db = new SqliteDatabase(context);

    /**
     * Exact-name linear search; a missing name fails with an AssertionError naming it rather than
     * a NullPointerException later.
     */
    private static NewsPaper named(List<NewsPaper> newsPapers, String name) {
        for (NewsPaper newsPaper : newsPapers) {
            if (newsPaper.getName().equals(name)) {
                return newsPaper;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The names whose rows show the new marker, as AdapterNewsPaper binds them. */
    private List<String> markedNew(List<NewsPaper> newsPapers) {
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new AdapterNewsPaper(newsPapers, context));
        List<String> marked = new ArrayList<String>();
        // Child index equals item index because setAdapter adds rows in list order, so the name is
        // taken from the same position.
        for (int position = 0; position < list.getChildCount(); position++) {
            if (list.getChildAt(position).findViewById(R.id.imgIsNew).getVisibility() == View.VISIBLE) {
                marked.add(newsPapers.get(position).getName());
            }
        }
        return marked;
    }

    @Test
    public void newFlagShowsAndHidesTheMarker() {
        db.setNewFlag("Jagran");
        assertEquals(Arrays.asList("Jagran"), markedNew(db.getNewsPapers()));
        db.setRemoveNewFlag("Jagran");
        assertEquals(Arrays.asList(), markedNew(db.getNewsPapers()));

        // The last constructor argument is is_new; of y, null and yes only y marks its row, and
        // null does not throw.
        assertEquals(Arrays.asList("lower"), markedNew(Arrays.asList(
                new NewsPaper(1, "lower", "https://a.example", "", "", "", "y"),
                new NewsPaper(2, "unset", "https://b.example", "", "", "", null),
                new NewsPaper(3, "other", "https://c.example", "", "", "", "yes"))));
    }

    @Test
    public void favouriteIsSetAndCleared() {
        // Jagran's _id is passed; its status reads F after addFavourite and an empty string after
        // removeFavourite.
        db.addFavourite(JAGRAN_ID);
        assertEquals("F", named(db.getNewsPapers(), "Jagran").getStatus());
        db.removeFavourite(JAGRAN_ID);
        assertEquals("", named(db.getNewsPapers(), "Jagran").getStatus());
    }

    @Test
    public void ePaperCarriesItsAddressAndStatus() {
        // The e-paper entry's url equals its epaperurl, which is why tapping it in AppStartTest
        // opens the epaper address.
        NewsPaper ePaper = named(db.getEPapers(), "Jagran");
        assertEquals("http://epaper.jagran.com/homepage.aspx", ePaper.getUrl());
        assertEquals("http://epaper.jagran.com/homepage.aspx", ePaper.getEpaperurl());
        assertEquals("A", ePaper.getEpaperstatus());
    }

    @Test
    public void addNewsWritesTheNewsTable() {
        db.addNews(new News("Floods in Aizawl", "https://example.com/floods", "N"));
        // The url is bound as a query argument, and the count of 1 shows addNews wrote exactly one
        // row.
        Cursor cursor = db.getReadableDatabase().rawQuery(
                "select title, status from news where url = ?", new String[] { "https://example.com/floods" });
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Floods in Aizawl", cursor.getString(0));
        assertEquals("N", cursor.getString(1));
        cursor.close();
    }

    @Test
    public void upgradeDropsAndReseeds() {
        // Both a changed seed row and an added news row are set up so the upgrade can be seen to
        // undo each.
        db.addFavourite(JAGRAN_ID);
        db.addNews(new News("Floods in Aizawl", "https://example.com/floods", "N"));
        db.onUpgrade(db.getWritableDatabase(), 2, 3);
        // After onUpgrade Jagran's status is back to A and the news table is empty, yet getNews
        // still returns 11, so the live list does not come from the news table.
        assertEquals("A", named(db.getNewsPapers(), "Jagran").getStatus());
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "news"));
        assertEquals(12, db.getNewsPapers().size());
        assertEquals(9, db.getEPapers().size());
        assertEquals(11, db.getNews().size());
    }
}
