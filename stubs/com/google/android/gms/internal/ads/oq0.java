package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: an ad config: adapter class names a,
 * settings b, timeout R in milliseconds.
 */
public final class oq0 {
    public final List<String> a;
    public final Object b;
    public final long R;

    public oq0(List<String> a, Object b, long R) {
        this.a = a;
        this.b = b;
        this.R = R;
    }
}
