package com.google.android.gms.internal.ads;

import async.AsyncResult;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a pending future. */
public final class p11 implements AsyncResult {
}
