package app.analytics;

/**
 * Session tracking calls: AnalyticsManager takes them and hands them on to a DefaultTracker.
 */
public interface Tracker {
    void addListener(TrackListener listener);

    void removeListener(TrackListener listener);

    void startSession();

    void endSession();

    void flush();
}
