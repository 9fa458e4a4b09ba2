/*
 * Handles the reply to a request sent from the loan-detail screen. On ret "200" it replaces the
 * current screen with a new PaymentRecordFragment in the host activity's homepage_main_fragment
 * container and records it as the activity's currentFragment. Any other ret, a network failure, or
 * a body that is not JSON leaves the user on the detail screen with no message.
 */
package com.valvotra.jiujijianghu.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.util.JsonUtils;

/**
 * ★★★★请求成功后切换到借款记录界面的网络请求回调类
 */

class SwitchToRecordCallback extends StringCallback {
    final PayRecDetailsThreedFragment fragment;

    SwitchToRecordCallback(PayRecDetailsThreedFragment fragment) {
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
                // A fresh PaymentRecordFragment is created each time, so the record list starts
                // again from its first page instead of reusing the earlier instance.
                fragment.paymentRecordFragment = new PaymentRecordFragment();
                fragment.homeActivity.getSupportFragmentManager().beginTransaction().hide(fragment.homeActivity.currentFragment).replace(R.id.homepage_main_fragment, fragment.paymentRecordFragment).commit();
                // currentFragment must point at the new fragment, because the next transaction in
                // the activity hides whatever this field holds.
                fragment.homeActivity.currentFragment = fragment.paymentRecordFragment;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
