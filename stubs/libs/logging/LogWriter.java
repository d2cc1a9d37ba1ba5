// Stand-in for Crashlytics' internal logger (firebase-crashlytics), which no registry serves:
// writes its messages to the Android log.
package logging;

import android.util.Log;

public final class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
