/*
 * Loads a banner ad into the given AdView. The context and activity are only held for callers,
 * because load uses just the view.
 */
package app.rollout;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class AdBannerLoader {

    public final Context context;

    public final Activity activity;

    public AdBannerLoader(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void load(AdView adView) {
        adView.loadAd();
    }
}
