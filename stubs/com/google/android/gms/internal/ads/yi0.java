package com.google.android.gms.internal.ads;

import java.util.Iterator;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: walks the configs of a request: e()
 * tells if one is left, a() gives it.
 */
public final class yi0 {
    public final Iterator<oq0> configs;
    public final hj0 listener;
    public final t21 future;

    public yi0(uq0 request, hj0 listener, t21 future) {
        this.configs = request.b.u.iterator();
        this.listener = listener;
        this.future = future;
    }

    public boolean e() {
        return this.configs.hasNext();
    }

    public oq0 a() {
        return this.configs.next();
    }
}
