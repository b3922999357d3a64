package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a load tracker. */
public final class dt0 {
}
