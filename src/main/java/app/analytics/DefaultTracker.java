package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracker that keeps one session open at a time and tells its listeners about each call.
 */
class DefaultTracker implements Tracker {
    private final Context context;
    // addListener arrives through f.b while removeListener runs on the caller's thread.
    private final List<TrackListener> listeners = new CopyOnWriteArrayList<TrackListener>();
    // elapsedRealtime() when the open session started, -1 while no session is open
    private long sessionStart = -1;

    DefaultTracker(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(TrackListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TrackListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void startSession() {
        sessionStart = SystemClock.elapsedRealtime();
        for (TrackListener listener : listeners) {
            listener.onSessionStart();
        }
    }

    /**
     * Ends the open session; does nothing when no session is open.
     */
    @Override
    public void endSession() {
        if (sessionStart < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - sessionStart;
        sessionStart = -1;
        for (TrackListener listener : listeners) {
            listener.onSessionEnd(duration);
        }
    }

    @Override
    public void flush() {
        for (TrackListener listener : listeners) {
            listener.onFlush();
        }
    }
}
