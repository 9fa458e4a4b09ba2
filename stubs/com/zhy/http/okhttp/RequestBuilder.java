/*
 * Stand-in for the okhttp-utils library (see OkHttpUtils): the request builder its callers chain.
 */
package com.zhy.http.okhttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RequestBuilder {
	private final OkHttpUtils client;
	private String url;
	private Map<String, String> params;

	RequestBuilder(OkHttpUtils client) {
		this.client = client;
	}

	public RequestBuilder url(String url) {
		this.url = url;
		return this;
	}

	public RequestBuilder params(Map<String, String> params) {
		this.params = params;
		return this;
	}

	/** Builds a form POST of the params; a null value goes out as "", as the sign counts it. */
	public RequestCall build() {
		FormBody.Builder form = new FormBody.Builder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}
		return new RequestCall(client, new Request.Builder().url(url).post(form.build()).build());
	}
}
