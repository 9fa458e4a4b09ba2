/*
 * Looks up the device advertising ID by binding to the Google Play services identifier service,
 * reading the ID through a binder wrapper and then unbinding. getAdvertisingId turns any failure
 * into a null result.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class AdvertisingIdProvider {
    /**
     * Returns null both when fetchAdInfo yields null and when any step throws, so callers must
     * treat null as an unknown ID.
     */
    public static String getAdvertisingId(Context context) {
        try {
            AdIdInfo adInfo = fetchAdInfo(context);
            if (adInfo != null) {
                return adInfo.getId();
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static AdIdInfo fetchAdInfo(Context context) throws Exception {
        // throws when the Play Store is not installed
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        AdServiceConnection connection = new AdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play connection failed");
        }
        try {
            AdIdBinder binder = new AdIdBinder(connection.getBinder());
            return new AdIdInfo(binder.getId(), binder.getIdTrackingEnabled(true));
        } finally {
            // Unbinding in finally releases the connection even when reading the ID throws.
            context.unbindService(connection);
        }
    }
}
