/*
 * Starts the banner ad load for a BaseActivity or a BaseFragment once their ad container has been
 * laid out. On the first layout pass it marks the target as loaded, builds an AdBannerLoader from
 * the target's own reference and the given activity, and posts the target's load task on a new
 * Handler.
 */
package ixrovia.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import app.rollout.AdBannerLoader;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // 0 serves a BaseActivity, any other value a BaseFragment.
    public final int kind;
    public final Object target;

    public final Activity activity;

    public AdLayoutListener(int kind, Activity activity, Object target) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Activity activity = this.activity;
        Object target = this.target;
        // The listener is never removed from the tree observer, so this runs on every layout pass;
        // the adLoaded check makes every pass after the first return at once.
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                if (baseActivity.adLoaded) {
                    return;
                }
                baseActivity.adLoaded = true;
                baseActivity.adLoader = new AdBannerLoader(baseActivity.activity, activity);
                Handler handler = new Handler();
                baseActivity.handler = handler;
                handler.post(baseActivity.loadAdTask);
                return;
            default:
                BaseFragment baseFragment = (BaseFragment) target;
                if (baseFragment.adLoaded) {
                    return;
                }
                baseFragment.adLoaded = true;
                baseFragment.adLoader = new AdBannerLoader(baseFragment.host, activity);
                Handler handler2 = new Handler();
                baseFragment.handler = handler2;
                handler2.post(baseFragment.adRunnable);
                return;
        }
    }
}
