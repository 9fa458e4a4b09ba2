/*
 * Handles the reminder save reply. On ret "200" it shows a saved toast and calls the fragment's
 * backToDetails. Any other status, bad JSON or a network error gives no message and leaves the
 * fragment where it is.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class RepaySaveCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RepayReminderFragment fragment;

    RepaySaveCallback(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onError(final Call call, final Exception e) {

    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = JsonUtils.getString(json, "ret");
            if (status.equals("200")) {
                ToastUtil.show(fragment.context, "保存成功");
                fragment.backToDetails();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
