/*
 * Static helpers that keep a launch counter in the private "mypref" preferences and load ads
 * through the Google Mobile Ads SDK. shouldAdShow compares the stored count with AD_COUNT, and
 * setAdCount either resets or increments it, so callers check first and then advance the counter.
 * Both ad loaders read their unit id from a string resource and return without doing anything when
 * that id is empty.
 */
package telvevo.mizoramlivetv.mizoramlivenews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Util {
    public static String KEY_COUNT = "keycounts";
    /**
     * Threshold for the counter. With -1, any stored count of 0 or more passes shouldAdShow, and
     * setAdCount writes 0 back each time.
     */
    public static int AD_COUNT = -1;
    public static int flg = 0;

    public static void saveCount(Context context, Integer count) {
        SharedPreferences sharedPreferences = context.
                getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_COUNT, count);
        // commit writes synchronously and blocks until the value is on disk.
        editor.commit();
    }

    public static int getCount(Context context) {
        SharedPreferences sharedPreferences = context.
                getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(KEY_COUNT, 0);
    }

    public static String developer = "TelveVo";
    public static boolean shouldAdShow(Context context) {
        Log.d("counter", ": " + getCount(context));
        return getCount(context) > AD_COUNT;
    }

    public static void setAdCount(Context context) {
        int currentCount = getCount(context);
        // Example with AD_COUNT set to 2: starting from the default 0, the stored value steps 0,
        // 1, 2, 3, and the call that finds 3 writes 0.
        if (currentCount > AD_COUNT) {
            saveCount(context, 0);
        } else {
            currentCount++;
            saveCount(context, currentCount);
        }
    }

    public static void loadInAd(Context context) {
        String INTERSTETIAL_AD_UNIT = context.getString(R.string.interstitial_full_screen);
        Log.d("InterstetialAdUnit", "" + INTERSTETIAL_AD_UNIT);
        if(INTERSTETIAL_AD_UNIT.equalsIgnoreCase("")) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        final InterstitialAd interstitialAd= new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTETIAL_AD_UNIT);
        interstitialAd.loadAd(adRequest);
        // Shows the interstitial the moment it loads, so callers have no separate show step.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });
    }

    public static void loadBannerMain(Context context, LinearLayout adLayout) {


        String BANNER_AD_UNIT = context.getString(R.string.banner_home_footer);
        Log.d("BannerAdUnit", "" + BANNER_AD_UNIT);
        if(BANNER_AD_UNIT.equalsIgnoreCase("")) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BANNER_AD_UNIT);

        if (mAdView.getAdSize() != null && mAdView.getAdUnitId() != null) {
            mAdView.loadAd(adRequest);
        }
        // Each call adds a new AdView to adLayout, so calling it twice leaves two banners.
        adLayout.addView(mAdView);
    }
}
