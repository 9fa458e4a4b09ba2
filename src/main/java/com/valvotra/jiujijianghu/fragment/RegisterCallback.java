/*
 * Handles the server reply to a request made from the login fragment: ret "200" starts the
 * fragment's countdown and shows a toast that sending succeeded, while any other ret shows the
 * server's msg.
 */
package com.valvotra.jiujijianghu.fragment;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterCallback extends StringCallback {

    final LoginFragment loginFragment;

    RegisterCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            Log.i("MYMEssageTag","注册:"+response);
            JSONObject json = new JSONObject(response);
            if (JsonUtils.getString(json,"ret").equals("200")){
                // startCountdown runs only when the server accepts the request, so a rejected
                // request leaves the fragment as it was.
                loginFragment.startCountdown();
                ToastUtil.show(loginFragment.context,"发送成功");
            }else {
                ToastUtil.show(loginFragment.context,""+JsonUtils.getString(json,"msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("successLogTag","结果："+response);
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
    }
}
