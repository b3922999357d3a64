/*
 * Base for the app's activities: it inflates the options menu and answers its rate and share
 * items, holds a dimmed-screen wake lock from onCreate until onDestroy, and keeps the ad state
 * that AdLayoutListener fills in. That listener sets adLoaded, adLoader and handler, then posts
 * loadAdTask, which is built in the constructor so it exists before any layout pass. Errors in the
 * wake lock, menu, rate and share code are logged rather than thrown.
 */
package ixrovia.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;

import app.rollout.AdBannerLoader;
import app.rollout.ErrorLogger;

public abstract class BaseActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public BaseActivity activity;

    public Button actionButton;

    public Button saveButton;

    public Handler handler;

    public final LoadAdTask loadAdTask;

    public final String tag = "BaseActivity";

    /**
     * Set to true by AdLayoutListener on the first layout pass, so that listener loads the banner
     * only once per activity instance.
     */
    public boolean adLoaded = false;

    public AdView adView;

    public AdBannerLoader adLoader;

    public PowerManager.WakeLock wakeLock;

    public BaseActivity() {
        // The target is set in onCreate before any menu or ad code reads it.
        // This is the task AdLayoutListener posts once the banner layout has settled.
        this.loadAdTask = new LoadAdTask(26, this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        try {
            // Keeps the screen on (dimmed) for up to ten minutes, or until onDestroy releases it.
            this.wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, this.tag);
            this.wakeLock.acquire(600000L);
        } catch (Exception e) {
            ErrorLogger.log(this.tag, e);
        }
    }

    @Override
    public void onDestroy() {
        // Checking isHeld matters because the timed acquire may already have run out after ten
        // minutes, and releasing a lock that is no longer held throws.
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Spinner selections are ignored at this level.
     */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Rate and share are handled here and report the event as consumed; other items go to the
        // superclass. An exception is logged and the item still counts as handled.
        try {
            int itemId = menuItem.getItemId();
            if (itemId != R.id.rate) {
                if (itemId == R.id.share) {
                    shareApp();
                    return true;
                }
                return super.onOptionsItemSelected(menuItem);
            }
            rateApp();
            return true;
        } catch (Exception e) {
            ErrorLogger.log(this.tag, e);
            return true;
        }
    }

    public final void rateApp() {
        try {
            // Opens the store app through a market URI for this package; the flags keep the store
            // page out of the history stack and open it as a separate task.
            Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in the browser instead.
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            // This fallback start sits in a catch block, so an exception from it is not caught by
            // the catch below and reaches the caller, where onOptionsItemSelected logs it.
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            ErrorLogger.log(this.tag, e);
        }
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String str = "Hi, download this " + this.activity.getString(R.string.app_name) + " app:\n" + ("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", str);
            startActivity(Intent.createChooser(intent, "Sharing Option"));
            // The analytics event is recorded only after the chooser has been started, under the
            // name app_buttons_click_share with the button name in the bundle.
            BaseActivity baseActivity = this.activity;
            Bundle bundle = new Bundle();
            bundle.putString("app_buttons_click", "share");
            e1_2 analyticsClient = FirebaseAnalytics.getInstance(baseActivity).a;
            analyticsClient.f(new q1_2(analyticsClient, null, "app_buttons_click_share", bundle, false));
        } catch (Exception e) {
            ErrorLogger.log("BaseActivity", e);
        }
    }
}
