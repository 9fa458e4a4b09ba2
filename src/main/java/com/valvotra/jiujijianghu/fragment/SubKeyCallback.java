/*
 * Handles the subkey reply for the web view fragment. On ret "200" it copies data.subkey into the
 * static MyApplication.subKey, which any code in the app can read. A non-200 status, bad JSON or a
 * network error leaves the earlier value in place.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class SubKeyCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ProductDetailsWebViewFragment fragment;

    SubKeyCallback(ProductDetailsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (JsonUtils.getString(json, "ret").equals("200")) {
                JSONObject data = JsonUtils.getJSONObject(json, "data");
                // Overwritten on every 200 reply, even when the subkey string comes back empty.
                MyApplication.subKey = JsonUtils.getString(data, "subkey");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
