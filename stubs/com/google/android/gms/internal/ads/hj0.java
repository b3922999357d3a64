package com.google.android.gms.internal.ads;

import async.AsyncResult;

import java.util.List;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: the listener of ad config loads
 * (plain: no effect).
 */
public class hj0 {
    public void e(List configs) {
    }

    public void b(uq0 request, oq0 config, AsyncResult task, ot0 timer) {
    }
}
