/*
 * Stand-in for the okhttp-utils library, which no registry serves: only the members this app
 * calls, handing the HTTP work to okhttp3 and delivering each result on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
	private static OkHttpUtils instance;
	private final OkHttpClient client = new OkHttpClient();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private static synchronized OkHttpUtils getInstance() {
		if (instance == null) {
			instance = new OkHttpUtils();
		}
		return instance;
	}

	/** Starts a form request: url, then params, then build. */
	public static RequestBuilder post() {
		return new RequestBuilder(getInstance());
	}

	void execute(Request request, Callback callback) {
		callback.onBefore(request);
		Call call = client.newCall(request);
		call.enqueue(new DeliveryCallback(this, call, callback));
	}

	/** Delivers a failure on the main thread. */
	void sendFailResultCallback(final Call call, final Exception e, final Callback callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(call, e);
				callback.onAfter();
			}
		});
	}

	/** Delivers a parsed result on the main thread. */
	@SuppressWarnings("unchecked")
	void sendSuccessResultCallback(final Object result, final Callback callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onResponse(result);
				callback.onAfter();
			}
		});
	}
}
