package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's obfuscated measurement client: it runs each task it is given.
 */
public final class e1_2 {

    public final void f(Runnable task) {
        task.run();
    }
}
