/*
 * Handles the reply to an order update on the details fragment. A ret of "200" triggers loadData
 * to fetch fresh details. Any other ret changes nothing.
 */
package com.valvotra.jiujijianghu.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvotra.jiujijianghu.util.JsonUtils;

class PayRecThreedRefreshCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedRefreshCallback(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            if (JsonUtils.getString(new JSONObject(response), "ret").equals("200")) {
                this.fragment.loadData();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, and the fragment keeps its current
            // data.
            e.printStackTrace();
        }
    }
}
