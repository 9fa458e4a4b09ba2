/*
 * Holds one process-wide tracker that forwards each Tracker call to a DefaultTracker built on the
 * application context. Each call is wrapped in a Runnable handed to f.b, or to f.c for flush, and
 * that Runnable reads delegate only when it runs.
 */
package app.analytics;

import android.content.Context;

public final class AnalyticsManager implements Tracker {
    private static AnalyticsManager instance;
    private Context context;
    /**
     * Package-private and not final. Because each Runnable reads it when it runs, a Runnable that
     * runs after a reassignment reaches the new delegate.
     */
    Tracker delegate;

    private AnalyticsManager(Context context) {
        // Keeping the application context means the singleton does not hold on to an Activity or
        // another short-lived context.
        this.context = context.getApplicationContext();
        this.delegate = new DefaultTracker(this.context);
    }

    /**
     * The first call with a non-null context creates the instance. Until then a null context
     * returns null, and afterwards any context, even null, returns the existing instance.
     */
    public static synchronized AnalyticsManager getInstance(Context context) {
        AnalyticsManager analyticsManager;
        synchronized (AnalyticsManager.class) {
            if (instance == null && context != null) {
                instance = new AnalyticsManager(context);
            }
            analyticsManager = instance;
        }
        return analyticsManager;
    }

    @Override
    public void addListener(final TrackListener listener) {
        com.umeng.analytics.f.b(new Runnable() {
            public void run() {
                AnalyticsManager.this.delegate.addListener(listener);
            }
        });
    }

    @Override
    public void removeListener(final TrackListener listener) {
        // Queued like addListener, so it runs after an add made before it.
        com.umeng.analytics.f.b(new Runnable() {
            public void run() {
                AnalyticsManager.this.delegate.removeListener(listener);
            }
        });
    }

    @Override
    public void startSession() {
        com.umeng.analytics.f.b(new Runnable() {
            public void run() {
                AnalyticsManager.this.delegate.startSession();
            }
        });
    }

    @Override
    public void endSession() {
        com.umeng.analytics.f.b(new Runnable() {
            public void run() {
                AnalyticsManager.this.delegate.endSession();
            }
        });
    }

    @Override
    public void flush() {
        com.umeng.analytics.f.c(new Runnable() {
            public void run() {
                AnalyticsManager.this.delegate.flush();
            }
        });
    }
}
