/*
 * Reads the settings-screen info response into SetUpFragment. On ret "200" it stores the service
 * phone, the business phone and the rating link, shows the version text, and toggles hpRelayout
 * from is_Praise. Other ret values change nothing, and a JSON error only prints its stack trace.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import okhttp3.Call;

import com.valvotra.jiujijianghu.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SetUpInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final SetUpFragment fragment;

  SetUpInfoCallback(SetUpFragment fragment) {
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
        json = JsonUtils.getJSONObject(json, "data");
        this.fragment.phone = JsonUtils.getString(json, "kefutel");
        this.fragment.shangwuText = JsonUtils.getString(json, "Business_tel");
        this.fragment.hpHref = JsonUtils.getString(json, "href");
        this.fragment.setupVersion.setText(JsonUtils.getString(json, "version"));
        // Only the exact string "1" shows the row. Any other value, such as "0" or an empty
        // string, hides it with GONE so it takes no layout space.
        if (JsonUtils.getString(json, "is_Praise").equals("1"))
          this.fragment.hpRelayout.setVisibility(View.VISIBLE);
        else
          this.fragment.hpRelayout.setVisibility(View.GONE);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }
}
