/*
 * Checks the ad counter that MainActivity advances on each opening, and that the interstitial and
 * banner paths do nothing when every string resource is empty.
 */
package telvevo.mizoramlivetv.mizoramlivenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adCounterCountsPastTheLimitThenResets() {
        // AD_COUNT is static and shared by every test, so it is lowered to 2 here and restored in
        // finally even if an assertion fails.
        int limit = Util.AD_COUNT;
        Util.AD_COUNT = 2;
        try {
            // With a limit of 2, counts 0, 1 and 2 give false and 3 gives true, and the setAdCount
            // made at 3 brings the count back to 0.
            for (int count = 0; count <= 3; count++) {
                assertEquals(count, Util.getCount(context));
                assertEquals(count == 3, Util.shouldAdShow(context));
                Util.setAdCount(context);
            }
            assertEquals(0, Util.getCount(context));
        } finally {
            Util.AD_COUNT = limit;
        }
    }

    /**
     * InterstitialAd.show logs under this tag, so any such log means show was reached.
     */
    private static boolean interstitialShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size() > 0;
    }

    @Test
    public void adsShowOnlyWithAnAdUnit() {
        Util.loadInAd(context);
        // InterstitialAd.loadAd posts its listener call to the main looper, so idling it lets any
        // show made from that listener run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitialShown());

        // Clears the first half's log so the second check sees only what the empty-resource
        // context causes.
        ShadowLog.clear();
        Context noAdUnits = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                Resources resources = super.getResources();
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return "";
                    }
                };
            }
        };
        Util.loadInAd(noAdUnits);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitialShown());
        LinearLayout footer = new LinearLayout(context);
        Util.loadBannerMain(noAdUnits, footer);
        assertEquals(0, footer.getChildCount());
    }
}
