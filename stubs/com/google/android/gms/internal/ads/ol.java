package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a JavaScript function call. */
public final class ol {
    public final String function;

    public ol(String function) {
        this.function = function;
    }
}
