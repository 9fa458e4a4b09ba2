/*
 * Parses the loan-category response for DaiKFragment. Each element of the data array becomes a
 * DaikFLMoudel holding its id and name, and is appended to the fragment's items list. Any ret
 * other than "200" shows the server's msg in a toast, and a JSON error prints its stack trace.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.moudel.DaikFLMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DaiKCategoryCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final DaiKFragment fragment;

  DaiKCategoryCallback(DaiKFragment fragment) {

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
        JSONArray data = JsonUtils.getJSONArray(json, "data");
        int i = 0;
        while (i < data.length()) {
          JSONObject item = (JSONObject) data.get(i);
          DaikFLMoudel category = new DaikFLMoudel();
          category.id = JsonUtils.getString(item, "id");
          category.name = JsonUtils.getString(item, "name");
          // Appends rather than replaces, so a second response adds its categories after the first
          // one's. Nothing in this callback redraws the view.
          this.fragment.items.add(category);
          i += 1;
        }
      } else {
        ToastUtil.show(this.fragment.context, "" + JsonUtils.getString(json, "msg"));
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }
}
