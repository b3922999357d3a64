package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: the engine factory. */
public final class po {
    public ml a(Context context, ws settings, String version) {
        return new ml();
    }
}
