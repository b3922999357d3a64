/*
 * Base for the app's fragments, holding the same ad state as BaseActivity; loadAd puts a new
 * AdView into the adLayout container and registers an AdLayoutListener that starts the load once
 * the container is laid out.
 */
package ixrovia.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;

import app.rollout.AdBannerLoader;
import app.rollout.ErrorLogger;
import storage.PrefsStore;

public class BaseFragment extends Fragment {

    public PrefsStore prefsStore;

    public Handler handler;

    public AdBannerLoader adLoader;

    public AdView adView;

    public FragmentActivity host;
    public View rootView;

    public final String tag = "BaseFragment";

    public boolean adLoaded = false;

    public final LoadAdTask adRunnable = new LoadAdTask(27, this);

    public final void loadAd(FragmentActivity activity) {
        try {
            // Needs rootView and host to be set first, as onCreateView does before calling this;
            // otherwise the exception is logged and no ad view is added.
            LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.adLayout);
            linearLayout.removeAllViews();
            AdView adView = new AdView(this.host);
            this.adView = adView;
            linearLayout.addView(adView);
            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(1, activity, this));
        } catch (Exception e) {
            ErrorLogger.log(this.tag, e);
        }
    }
}
