/*
 * Stand-in for the Umeng push SDK (see PushAgent): told the registration id.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}
