/*
 * Stand-in for the okhttp-utils library (see OkHttpUtils): the callback that hands on the reply
 * body as a string.
 */
package com.zhy.http.okhttp.b;

import java.io.IOException;

import okhttp3.Response;

public abstract class c extends a<String> {
	@Override
	public String a(Response response) throws IOException {
		return response.body().string();
	}
}
