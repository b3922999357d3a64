package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a JavaScript engine factory. */
public final class ml {
    public ol a(String function, kl input, kl output) {
        return new ol(function);
    }
}
