/*
 * Checks that AdvertisingIdProvider.getAdvertisingId reads the id from a bound advertising-id
 * service in a Robolectric application. registerService runs before each test and makes binding
 * that intent hand back a binder carrying the id "ad-id-1". The id comes back only when the store
 * package is installed and the bind succeeds; otherwise the result is null.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdServiceBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProviderTest {
    /**
     * The action the provider is expected to bind to; nullWhenBindFails makes this same action
     * unbindable.
     */
    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";

    private Application app;

    @Before
    public void registerService() {
        app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // The shadow returns this binder only for an intent that matches on both action and
        // package.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AdvertisingIdService"),
                new AdvertisingIdServiceBinder("ad-id-1", false));
        // onServiceConnected arrives inside bindService, so the id can be read on this thread
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    /**
     * Installs a bare package under the store's name; nullWithoutStoreApp leaves it out to show
     * that the id depends on it.
     */
    private void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    @Test
    public void readsIdFromService() {
        installStore();
        assertEquals("ad-id-1", AdvertisingIdProvider.getAdvertisingId(app));
    }

    @Test
    public void nullWithoutStoreApp() {
        assertNull(AdvertisingIdProvider.getAdvertisingId(app));
    }

    @Test
    public void nullWhenBindFails() {
        installStore();
        // The store is present, but binding for this action now fails.
        shadowOf(app).declareActionUnbindable(ACTION);
        assertNull(AdvertisingIdProvider.getAdvertisingId(app));
    }
}
