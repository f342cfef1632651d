/*
 * Formats messages with Locale.US after the prefix and writes them at info level, only when that
 * level is loggable for the tag.
 */
package service;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under the "PlayCore" tag, each message after this logger's prefix.
 */
public final class PlayLogger {
    public final String prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String message, Object[] args) {
        // Example: prefix "A", message "%d items" and args {3} give "A : 3 items".
        return prefix + " : " + String.format(Locale.US, message, args);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
