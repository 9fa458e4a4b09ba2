/*
 * Stand-in for the okhttp-utils library (see OkHttpUtils): the base callback. onBefore runs
 * before the call, parseNetworkResponse on the network thread, then onResponse or onError and
 * finally onAfter on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
	public void onBefore(Request request) {
	}

	public void onAfter() {
	}

	public void inProgress(float progress) {
	}

	public abstract T parseNetworkResponse(Response response) throws Exception;

	public abstract void onError(Call call, Exception e);

	public abstract void onResponse(T response);
}
