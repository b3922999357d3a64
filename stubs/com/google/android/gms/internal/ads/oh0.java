package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: a mediation adapter: b tells if it
 * can load the config, a loads it.
 */
public interface oh0 {
    p11 a(uq0 request, oq0 config);

    boolean b(uq0 request, oq0 config);
}
