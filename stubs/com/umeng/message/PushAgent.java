/*
 * Stand-in for the Umeng push SDK, a hosted service that is not rebuilt here: no message arrives;
 * enabling with a callback reports this install's registration id.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private final Context context;

	private PushAgent(Context context) {
		this.context = context;
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void enable() {
	}

	public void enable(IUmengRegisterCallback callback) {
		callback.onRegistered(UmengRegistrar.getRegistrationId(context));
	}

	public void onAppStart() {
	}

	public void setNotificationPlaySound(int mode) {
	}
}
