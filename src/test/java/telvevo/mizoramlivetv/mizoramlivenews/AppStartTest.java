/*
 * Drives start-up the way the launcher does under Robolectric: runSplash builds Splash, drains its
 * queued background and main-thread work, and takes the intent Splash started; startApp then
 * launches MainActivity with that intent. The tests check the hand-off, the three seeded lists
 * with the footer banner, and that tapping a row opens its address.
 */
package telvevo.mizoramlivetv.mizoramlivenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app as the launcher starts it: Splash, then the main screen from the intent Splash sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Splash splash;

    private Intent runSplash() {
        // Any AsyncTask started during setup is queued on this paused executor instead of running,
        // so the layout check below sees the splash before that work finishes.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_root_view));
        // Runs the queued work; idling the main looper then delivers its results and anything
        // posted, which has to happen before the next started activity is read.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    private MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class, runSplash()).setup().get();
    }

    /**
     * Rows are the list's children in item order, because setAdapter creates and adds one view per
     * item, so a position here is an item index.
     */
    static String nameAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.imgNewsPaper)).getText().toString();
    }

    @Test
    public void splashHandsOffToTheMainScreen() {
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsTheSeededListsAndTheBanner() {
        MainActivity main = startApp();
        RecyclerView newsPapers = main.findViewById(R.id.rvNewsPapers);
        RecyclerView ePapers = main.findViewById(R.id.rvEPapers);
        RecyclerView live = main.findViewById(R.id.rvLiveNews);
        // 12, 9 and 11 are the seeded sizes, the same counts SqliteDatabaseTest expects after a
        // reseed.
        assertEquals(12, newsPapers.getChildCount());
        assertEquals("North East Today", nameAt(newsPapers, 0));
        assertEquals(9, ePapers.getChildCount());
        assertEquals("Mizoram Post", nameAt(ePapers, 0));
        assertEquals(11, live.getChildCount());
        assertEquals("R BHARAT", nameAt(live, 10));
        // The banner is expected as the footer's first child once loadBannerMain has run in
        // onCreate.
        LinearLayout footer = main.findViewById(R.id.adLayout);
        assertTrue(footer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tappingARowOpensItsAddress() {
        MainActivity main = startApp();
        RecyclerView newsPapers = main.findViewById(R.id.rvNewsPapers);
        RecyclerView ePapers = main.findViewById(R.id.rvEPapers);
        // Names are checked before clicking, so a reordered seed fails here instead of opening
        // another row's address; Jagran sits at 7 among newspapers and at 4 among e-papers, and
        // the e-paper row opens its epaper address.
        assertEquals("Jagran", nameAt(newsPapers, 7));
        newsPapers.getChildAt(7).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://m.jagran.com", opened.getDataString());
        assertEquals("Jagran", nameAt(ePapers, 4));
        ePapers.getChildAt(4).performClick();
        assertEquals("http://epaper.jagran.com/homepage.aspx", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
