package crashlytics.analytics;

import android.os.Bundle;

import logging.LogWriter;

/** Analytics-event logger used when no FA is available; it only logs that the event is skipped */
public class FallbackAnalyticsLogger implements AnalyticsEventLogger {

  @Override
  public void logEvent(String name, Bundle params) {
    // Name and params are ignored; the same message is written for every event.
    LogWriter.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
