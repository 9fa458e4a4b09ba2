/*
 * Handles the bank-list response for XinYongCardFragment. On a ret of "200" it parses data.list
 * into BankMoudel objects, stores them as the fragment's bankList and then calls bindBankCards so
 * the fragment renders them. Any other ret shows the server's msg as a toast. A JSON parse error
 * only prints its stack trace.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.moudel.BankMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BankListCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final XinYongCardFragment fragment;

  BankListCallback(XinYongCardFragment fragment) {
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
        JSONArray list = JsonUtils.getJSONArray(JsonUtils.getJSONObject(json, "data"), "list");
        // A fresh list is assigned before parsing, so each successful response replaces earlier
        // results instead of adding to them. If data.list is empty, bindBankCards still runs on
        // the empty list.
        this.fragment.bankList = new ArrayList<BankMoudel>();
        if (list.length() > 0) {
          int i = 0;
          while (i < list.length()) {
            BankMoudel bank = new BankMoudel();
            JSONObject item = (JSONObject) list.get(i);
            bank.id = JsonUtils.getString(item, "id");
            bank.name = JsonUtils.getString(item, "name");
            bank.href = JsonUtils.getString(item, "href");
            bank.desc = JsonUtils.getString(item, "desc");
            bank.path = JsonUtils.getString(item, "path");
            bank.logo = JsonUtils.getString(item, "logo");
            this.fragment.bankList.add(bank);
            i += 1;
          }
        }
        // Reached only once the whole list has parsed. A parse error partway leaves the partial
        // list in bankList without binding it.
        this.fragment.bindBankCards();
      } else {
        ToastUtil.show(this.fragment.context, "" + JsonUtils.getString(json, "msg"));
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }
}
