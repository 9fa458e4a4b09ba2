/*
 * Handles the order-creation reply for the web view fragment. When ret is "200" and data holds a
 * non-empty orderid, it broadcasts the productiondetailswebview action with the login detail id
 * and finishes the fragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvotra.jiujijianghu.util.JsonUtils;

class ProductDetailsOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ProductDetailsWebViewFragment fragment;

    ProductDetailsOrderCallback(ProductDetailsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonobj = new JSONObject(response);
            if (JsonUtils.getString(jsonobj, "ret").equals("200")) {
                JSONObject jong = JsonUtils.getJSONObject(jsonobj, "data");
                // Success is judged only by orderid being non-empty under JsonUtils.isNotEmpty. An
                // empty id leaves the fragment open with no message.
                boolean status = JsonUtils.isNotEmpty(JsonUtils.getString(jong,
                        "orderid"));
                if (status) {
                    Intent intent = new Intent();
                    intent.putExtra("mylogindetalid",
                            fragment.loginDetailId);
                    intent.setAction(
                            "action.login.productiondetailswebview");
                    fragment.context.sendBroadcast(intent);
                    fragment.finish();
                }
            }
        } catch (JSONException e) {
            // Bad JSON is only logged, and onError does nothing, so a failed request gives the
            // user no feedback.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
    }
}
