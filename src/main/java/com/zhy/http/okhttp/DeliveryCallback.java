/*
 * Turns an OkHttp response into a call on the library Callback: status 400 to 599 is reported as a
 * failure carrying the body text, other codes are parsed by the callback and sent as success, and
 * transport errors go straight to failure. Every outcome goes through the OkHttpUtils passed in.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class DeliveryCallback implements okhttp3.Callback {
	final OkHttpUtils delivery;
	final Call call;
	final Callback callback;

	DeliveryCallback(OkHttpUtils delivery, Call call, Callback callback) {
		this.delivery = delivery;
		this.call = call;
		this.callback = callback;
	}

	@Override
	public void onResponse(Response response) throws IOException {
		// Example: 404 and 503 take this branch; 200, 204 or an unfollowed 302 are parsed.
		if (response.code() >= HttpURLConnection.HTTP_BAD_REQUEST
				&& response.code() <= 599) {

			try {
				// The whole body is read as text and becomes the exception message.
				delivery.sendFailResultCallback(call,
						new RuntimeException(response.body().string()), callback);
			} catch (IOException e) {
				// If reading the error body fails, that failure is delivered instead.
				delivery.sendFailResultCallback(call, e, callback);
			}
		} else {
			// 正常处理
			try {
				// Any parse exception, including an IOException while reading the body, is sent as
				// a failure rather than leaving onResponse.
				Object o = callback.parseNetworkResponse(response);
				delivery.sendSuccessResultCallback(o, callback);
			} catch (Exception e) {
				delivery.sendFailResultCallback(call, e, callback);
			}
		}

	}

	@Override
	public void onFailure(Request request, IOException e) {
		// The request argument is not passed on; the stored call identifies the failure.
		delivery.sendFailResultCallback(call, e, callback);
	}
}
