/*
 * Handles the server reply to an action on the loan-detail screen. On ret "200" it calls
 * requestOrderInfo so the fragment reloads the order. For any other ret it toasts the server's
 * msg, and a body that is not JSON is only logged.
 */
package com.valvotra.jiujijianghu.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

/**
 *★★★★★网络请求后的返回结果监听器实现类
 */

class PayRecDetailsResponseCallback extends StringCallback {
    final PayRecDetailsThreedFragment fragment;

    PayRecDetailsResponseCallback(PayRecDetailsThreedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (JsonUtils.getString(jsonObject, "ret").equals("200")) {
                JsonUtils.getJSONObject(jsonObject, "data");
                /**
                 *★★★★★请求成功后再次刷新借款详情
                 */

                fragment.requestOrderInfo();
            } else {
                // Concatenating with an empty string gives a String even if getString returns
                // null. In that case the toast shows "null".
                ToastUtil.show(fragment.context, "" + JsonUtils.getString(jsonObject, "msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
