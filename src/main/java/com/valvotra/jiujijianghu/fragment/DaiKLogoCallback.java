/*
 * Collects the "logo" URL of every entry in the response's data array into DaiKFragment.imageUrls
 * and passes the list to showFocusPics. imageUrls is replaced with an empty list before parsing,
 * and showFocusPics is called after the try block, so it runs for every response. On success it
 * gets every logo, after a non-"200" ret (which toasts msg) it gets none, and if parsing throws it
 * gets the logos read so far.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DaiKLogoCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final DaiKFragment fragment;

  DaiKLogoCallback(DaiKFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void onError(Call call, Exception e) {
  }

  @Override
  public void onResponse(String response) {
    try {
      this.fragment.imageUrls = new ArrayList<String>();
      JSONObject json = new JSONObject(response);
      if (JsonUtils.getString(json, "ret").equals("200")) {
        JSONArray data = JsonUtils.getJSONArray(json, "data");
        if (data.length() > 0) {
          int i = 0;
          while (i < data.length()) {
            json = (JSONObject) data.get(i);
            this.fragment.imageUrls.add(JsonUtils.getString(json, "logo"));
            i += 1;
          }
        }
      } else {
        ToastUtil.show(this.fragment.context, JsonUtils.getString(json, "msg"));
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
    this.fragment.showFocusPics(this.fragment.imageUrls);
  }
}
