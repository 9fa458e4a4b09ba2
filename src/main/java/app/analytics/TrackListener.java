package app.analytics;

/**
 * Told by the tracker when a session starts or ends and when it flushes.
 */
public interface TrackListener {
    void onSessionStart();

    /**
     * @param durationMillis how long the session that just ended was open
     */
    void onSessionEnd(long durationMillis);

    void onFlush();
}
