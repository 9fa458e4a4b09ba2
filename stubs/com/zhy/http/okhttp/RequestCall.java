/*
 * Stand-in for the okhttp-utils library (see OkHttpUtils): a built request, sent by execute(callback).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Request;

public class RequestCall {
	private final OkHttpUtils client;
	private final Request request;

	RequestCall(OkHttpUtils client, Request request) {
		this.client = client;
		this.request = request;
	}

	/** Sends the request; the callback hears the outcome on the main thread. */
	public void execute(Callback callback) {
		client.execute(request, callback);
	}
}
