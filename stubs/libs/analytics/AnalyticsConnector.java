// Stand-in for Firebase's analytics connector interface (firebase-analytics connector), which no
// registry serves: how Crashlytics hands an event to Firebase Analytics.
package analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
