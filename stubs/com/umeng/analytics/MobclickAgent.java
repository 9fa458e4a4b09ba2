/*
 * Stand-in for the Umeng analytics SDK, a hosted service that is not rebuilt here: the calls the
 * app makes are accepted and only logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onResume(Context context) {
		Log.d("MobclickAgent", "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d("MobclickAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void openActivityDurationTrack(boolean track) {
	}
}
