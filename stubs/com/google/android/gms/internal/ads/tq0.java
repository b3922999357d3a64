package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: the ad configs of a request (u). */
public final class tq0 {
    public final List<oq0> u;

    public tq0(List<oq0> u) {
        this.u = u;
    }
}
