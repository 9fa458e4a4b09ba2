/*
 * Stand-in for the okhttp-utils library, which no registry serves: only the members this app
 * calls, handing the HTTP work to okhttp3 and delivering each result on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.b.a;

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
	public static RequestBuilder d() {
		return new RequestBuilder(getInstance());
	}

	void execute(Request request, a callback) {
		callback.a(request);
		Call call = client.newCall(request);
		call.enqueue(new c_2(this, call, callback));
	}

	/** Delivers a failure on the main thread. */
	void a(final Call call, final Exception e, final a callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.a(call, e);
				callback.a();
			}
		});
	}

	/** Delivers a parsed result on the main thread. */
	@SuppressWarnings("unchecked")
	void a(final Object result, final a callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.a(result);
				callback.a();
			}
		});
	}
}
