// Stand-in for Google Mobile Ads, which is not rebuilt here: a size that only names the banner.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
