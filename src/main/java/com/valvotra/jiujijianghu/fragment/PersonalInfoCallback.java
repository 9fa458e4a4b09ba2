/*
 * Loads the profile shown on PersonalFragment. When ret is "200", it writes the phone number and
 * the "账户ID:" line into the fragment's text views and saves the id through MyApplication.userInfo
 * for the rest of the app.
 */
package com.valvotra.jiujijianghu.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息网络请求回调类
 */
class PersonalInfoCallback extends StringCallback {
    final PersonalFragment fragment;

    PersonalInfoCallback(PersonalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject=new JSONObject(s);
            // Replies with any ret other than "200" are dropped silently, with no toast, unlike
            // the loan-list callback.
            if(JsonUtils.getString(jsonObject,"ret").equals("200")){
                JSONObject dataJsonObject= JsonUtils.getJSONObject(jsonObject,"data");
                fragment.personal_phone.setText(""+ JsonUtils.getString(dataJsonObject,"phone"));
                fragment.personal_userid.setText("账户ID:"+ JsonUtils.getString(dataJsonObject,"id"));
                // The id is saved to the application-wide userInfo object only after both views
                // are filled. A JSONException thrown earlier therefore skips the save.
                MyApplication.userInfo.saveUserId(JsonUtils.getString(dataJsonObject,"id"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
