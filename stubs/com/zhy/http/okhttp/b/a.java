/*
 * Stand-in for the okhttp-utils library (see OkHttpUtils): the base callback. a(Request) runs
 * before the call, a(Response) parses on the network thread, then a(T) or a(Call, Exception) and
 * finally a() run on the main thread.
 */
package com.zhy.http.okhttp.b;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class a<T> {
	public void a(Request request) {
	}

	public void a() {
	}

	public void a(float progress) {
	}

	public abstract T a(Response response) throws Exception;

	public abstract void a(Call call, Exception e);

	public abstract void a(T response);
}
