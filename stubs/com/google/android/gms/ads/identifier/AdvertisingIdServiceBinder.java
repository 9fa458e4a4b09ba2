/*
 * Stand-in for the binder of the advertising id service that the store's services publish on a
 * device (package com.google.android.gms, action com.google.android.gms.ads.identifier.service.START).
 * It answers the two transactions a client makes, getId (1) and the limit-ad-tracking query (2),
 * with the values it was made with. Register it for that intent with Robolectric's
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent.
 */
package com.google.android.gms.ads.identifier;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdServiceBinder extends Binder {
	private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

	private final String id;
	private final boolean limitAdTracking;

	public AdvertisingIdServiceBinder(String id, boolean limitAdTracking) {
		this.id = id;
		this.limitAdTracking = limitAdTracking;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			case 1:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeString(id);
				return true;
			case 2:
				data.enforceInterface(DESCRIPTOR);
				data.readInt();
				reply.writeNoException();
				reply.writeInt(limitAdTracking ? 1 : 0);
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}
}
