/*
 * Fetches nothing itself; it handles the config reply and writes its about text into the
 * fragment's text view.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the about text from the config reply; a failure leaves the screen as it is.
 */
class AboutUsConfigCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final AboutUsFragment fragment;

    AboutUsConfigCallback(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only a ret of "200" changes the screen; any other reply, or JSON that fails to
            // parse, is dropped.
            if (JsonUtils.getString(json, "ret").equals("200")) {
                // The text sits at data.about in the reply.
                fragment.myaboutText.setText(JsonUtils.getString(JsonUtils.getJSONObject(json, "data"), "about"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
