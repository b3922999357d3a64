/*
 * Each helper runs no step, timer or callback; it returns a new empty object or the future it was
 * given.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import async.AsyncResult;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: future helpers (plain: steps are not
 * run).
 */
public final class jr0 {
    public static zs0 l(Context context, int kind) {
        return new zs0();
    }

    public static p11 T1(Object value) {
        return new p11();
    }

    public static p11 l2(p11 input, Object step, Executor executor) {
        return new p11();
    }

    public static void P1(p11 future, dt0 tracker, zs0 metadata, boolean flag) {
    }

    public static AsyncResult M1(Throwable error) {
        return new p11();
    }

    public static AsyncResult m2(p11 future, long timeout, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return future;
    }

    public static void p2(AsyncResult task, q70 callback, Executor executor) {
    }
}
