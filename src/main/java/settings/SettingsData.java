/*
 * Immutable holder of one expiry time in milliseconds, which SettingsStore.parse fills.
 */
package settings;

public final class SettingsData {
    public final long expiresAtMillis;

    public SettingsData(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
