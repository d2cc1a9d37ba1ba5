package crashlytics.analytics;

import android.os.Bundle;

import analytics.AnalyticsConnector;

/** Analytics-Event logger used when FA is present */
public class CrashlyticsAnalyticsBridge implements AnalyticsEventLogger {

  private final AnalyticsConnector connector;

  /**
   * The connector is stored as given; a null one would fail on the first logEvent call.
   */
  public CrashlyticsAnalyticsBridge(AnalyticsConnector connector) {
    this.connector = connector;
  }

  @Override
  public void logEvent(String name, Bundle params) {
    // "clx" is the origin the events are logged under
    connector.logEvent("clx", name, params);
  }
}
