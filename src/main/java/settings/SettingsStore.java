/*
 * Reads the cached settings JSON from a single file and turns it into SettingsData.
 */
package settings;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Settings JSON cached in a file. */
public final class SettingsStore {
    public final File file;

    public SettingsStore(File file) {
        this.file = file;
    }

    // The cached JSON, or null when nothing is cached.
    public JSONObject readCached() throws IOException, JSONException {
        if (!this.file.exists()) {
            return null;
        }
        // The whole file is read into one array sized from its length and then decoded as UTF-8.
        // readFully throws EOFException if the file has fewer bytes than that length when it is
        // read.
        byte[] bytes = new byte[(int) this.file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(this.file))) {
            in.readFully(bytes);
        }
        return new JSONObject(new String(bytes, "UTF-8"));
    }

    public SettingsData parse(JSONObject json) throws JSONException {
        // getLong throws JSONException when expires_at is missing or cannot be read as a number.
        return new SettingsData(json.getLong("expires_at"));
    }
}
