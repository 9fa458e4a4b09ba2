/*
 * Handles the server reply to a message action. When ret is "200", it resets the fragment to page
 * 1, empties its message list and loads again.
 */
package com.valvotra.jiujijianghu.fragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvotra.jiujijianghu.util.JsonUtils;

class MyMessageReloadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MyMessageFragment fragment;

    MyMessageReloadCallback(MyMessageFragment myMessageFragment) {
        this.fragment = myMessageFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            if (JsonUtils.getString(new JSONObject(response), "ret").equals("200")) {
                // Resetting the page and clearing the old entries before loadMessages makes the
                // reload start from page 1 with no stale items. The null check covers a list that
                // was never created.
                this.fragment.page = 1;
                if (this.fragment.messages != null) {
                    this.fragment.messages.clear();
                }
                this.fragment.loadMessages();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
