package com.google.android.gms.internal.measurement;

import androidx.lifecycle.y_2;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: the "require" function
 * over a registry.
 */
public final class ib extends n_2 {
    public final y_2 registry;

    public ib(y_2 registry) {
        this.registry = registry;
    }
}
