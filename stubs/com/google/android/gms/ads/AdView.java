package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view. No ads service is reached: once loaded, it
 * shows a plain placeholder that says it is an ad.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * Here the ad only sets placeholder text and colors. The SDK's loadAd takes an AdRequest and
     * fetches an ad.
     */
    public void loadAd() {
        setText("Ad banner");
        setTextColor(0xFF000000);
        setBackgroundColor(0xFFFFE082);
        setPadding(0, 24, 0, 24);
    }
}
