package com.zhy.http.okhttp;

import com.zhy.http.okhttp.b.a;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Routes one OkHttp call's outcome to the delivery object, always passing the same call and parser
 * along.
 */
class c_2 implements Callback {
	final OkHttpUtils c;
	final Call a;
	final a b;

	c_2(OkHttpUtils resultDelivery, Call call,
			a parser) {
		this.c = resultDelivery;
		this.a = call;
		this.b = parser;
	}

	@Override
	public void onResponse(Response response) throws IOException {
		// Any status from 400 through 599 counts as a failure, and the response body text becomes
		// the exception message.
		if (response.code() >= HttpURLConnection.HTTP_BAD_REQUEST
				&& response.code() <= 599) {

			try {
				c.a(a,
						new RuntimeException(response.body().string()), b);
			} catch (IOException e) {
				// If reading the error body fails, that failure is delivered instead.
				c.a(a, e, b);
			}
		} else {
			// 正常处理
			try {
				// A parser exception is reported through the same failure path as a network error.
				Object o = b.a(response);
				c.a(o, b);
			} catch (Exception e) {
				c.a(a, e, b);
			}
		}

	}

	@Override
	public void onFailure(Request request, IOException e) {
		// Transport failures are handed to the delivery object with the original IOException.
		c.a(a, e, b);
	}
}
