package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: the adapter lookup by class name. */
public interface t00 {
    oh0 a(String adapterClassName, Object settings);
}
