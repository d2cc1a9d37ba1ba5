package crashlytics.analytics;

import android.os.Bundle;

/** Sends events to a potentially registered handler of Firebase Analytics (FA) events */
public interface AnalyticsEventLogger {
  /**
   * Implementations decide what happens to each event, so callers need not check whether FA is
   * present.
   */
  void logEvent(String name, Bundle params);
}
