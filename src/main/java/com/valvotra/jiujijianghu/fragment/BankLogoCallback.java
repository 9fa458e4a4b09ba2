/*
 * Fills XinYongCardFragment.bannerUrls with the "logo" string of each entry in the response's data
 * array, then hands the list to showBanners. The list is reset before parsing and showBanners sits
 * after the try block. It therefore runs on every response: with no URLs when ret is not "200" (a
 * toast shows msg), and with the URLs read so far if parsing throws.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BankLogoCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final XinYongCardFragment fragment;

  BankLogoCallback(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Call call, Exception e) {
  }

  @Override
  public void onResponse(String response) {
    try {
      this.fragment.bannerUrls = new ArrayList<String>();
      JSONObject json = new JSONObject(response);
      if (JsonUtils.getString(json, "ret").equals("200")) {
        JSONArray data = JsonUtils.getJSONArray(json, "data");
        if (data.length() > 0) {
          int i = 0;
          while (i < data.length()) {
            // The json variable is reused for each item, since the top-level object is no longer
            // needed once data has been read.
            json = (JSONObject) data.get(i);
            this.fragment.bannerUrls.add(JsonUtils.getString(json, "logo"));
            i += 1;
          }
        }
      } else {
        ToastUtil.show(this.fragment.context, JsonUtils.getString(json, "msg"));
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
    this.fragment.showBanners(this.fragment.bannerUrls);
  }
}
