/*
 * Reports the result of sending feedback: ret "200" shows thanks and empties the input, any other
 * reply shows the server's msg.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the user the feedback was sent and empties the text; another reply shows its msg.
 */
class FeedbackSubmitCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final FeedbackFragment fragment;

    FeedbackSubmitCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A network failure shows nothing and leaves the typed text in place.
     */
    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (JsonUtils.getString(json, "ret").equals("200")) {
                ToastUtil.show(fragment.context, "提交成功,感谢您的意见");
                // The text is cleared only on success, so a rejected submission can be sent again
                // as typed.
                fragment.editVal.setText("");
            } else {
                // Any ret other than "200" lands here, and the server's msg text is shown as it
                // is.
                ToastUtil.show(fragment.context, JsonUtils.getString(json, "msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
