/*
 * Holds one process-wide instance, created eagerly when the class loads, that owns a single po and
 * a single UrlReporter.
 */
package adsruntime;

import com.google.android.gms.internal.ads.po;

import pinging.UrlReporter;

/** The shared parts of the ads runtime. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final po engineFactory = new po();
    public final UrlReporter utilities = new UrlReporter();
}
