package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: a parameter combiner; a keeps the new
 * value.
 */
public interface hf {
    hf a = (current, value) -> value;

    String a(String current, String value);
}
