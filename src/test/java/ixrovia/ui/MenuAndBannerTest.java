/*
 * Robolectric tests of the main screen's menu actions and its banners. Rate opens the store app,
 * or the store web page when the app cannot be resolved. Share starts a chooser and logs an
 * analytics event. Every screen fills its banner once it has been laid out, while a wake lock
 * keeps the screen on.
 */
package ixrovia.ui;

import static com.ilyas.ilyasapps.fuellogfuelmileage.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ilyas.ilyasapps.fuellogfuelmileage.MainActivity;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;
import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MenuAndBannerTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own resumed MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static final String PAGE = "http://play.google.com/store/apps/details?id=com.ilyas.ilyasapps.fuellogfuelmileage";

    @Test
    public void rateOpensTheStoreApp() {
        // Without resolve checks, Robolectric records the started intent even if nothing handles
        // it, so the market URI shows up as the first choice.
        shadowOf(this.main).clickMenuItem(R.id.rate);
        assertEquals(Uri.parse("market://details?id=com.ilyas.ilyasapps.fuellogfuelmileage"),
                shadowOf(this.main).getNextStartedActivity().getData());
    }

    @Test
    public void rateOpensTheStorePageWhereNoStoreAppIsThere() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent has a handler. checkActivities(true) makes starting an
        // unresolved intent fail, so the market intent fails and the page intent is the one
        // started.
        shadowOf(this.main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)), browser);
        shadowOf(this.main.getApplication()).checkActivities(true);
        shadowOf(this.main).clickMenuItem(R.id.rate);
        assertEquals(Uri.parse(PAGE), shadowOf(this.main).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersTheAppLinkAndLogsTheEvent() {
        // The log is cleared first so that the share event is the first entry under the analytics
        // tag.
        ShadowLog.clear();
        shadowOf(this.main).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(this.main).getNextStartedActivity();
        assertEquals("Sharing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual share intent under EXTRA_INTENT, together with the link
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hi, download this Fuel Log app:\nhttps://play.google.com/store/apps/details?id=com.ilyas.ilyasapps.fuellogfuelmileage",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg
                .contains("name=app_buttons_click_share, params=Bundle[{app_buttons_click=share}]"));
    }

    @Test
    public void screensShowTheirBannerAfterTheFirstLayoutAndKeepTheScreenOn() throws Exception {
        // The wake lock is already held right after setup, before any settle runs.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Banners are filled after the first layout pass, so settle must run before their texts
        // are read.
        settle();
        BaseFragment statistics = (BaseFragment) this.main.getSupportFragmentManager().findFragmentById(R.id.statisticsFragment);
        BaseFragment logs = (BaseFragment) this.main.getSupportFragmentManager().findFragmentById(R.id.logsFragment);
        assertEquals("Ad banner", statistics.adView.getText().toString());
        assertEquals("Ad banner", logs.adView.getText().toString());
        // The form is built and settled on its own, since its banner follows its own layout pass.
        activity_add_record form = Robolectric.buildActivity(activity_add_record.class).setup().get();
        settle();
        assertEquals("Ad banner", form.adView.getText().toString());
    }
}
