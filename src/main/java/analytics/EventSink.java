package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import helpers.EdgeToEdgeHelper;

/** Where the app's analytics events go: logged events, and listeners registered per origin. */
public interface EventSink {
    void logEvent(Bundle bundle, String origin, String eventName);

    EdgeToEdgeHelper registerListener(String origin, AnalyticsConnector.AnalyticsConnectorListener listener);
}
