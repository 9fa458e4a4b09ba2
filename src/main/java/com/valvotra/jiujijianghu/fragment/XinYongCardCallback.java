/*
 * Parses one page of the credit-card list for XinYongCardFragment. On ret "200" it records
 * total_page and builds an XinYongKaMoudel for each entry of data.list, including its tag strings.
 * It appends these to cardList and calls initListView; an empty list skips both. Both refresh
 * states of xykRefreshview are ended on a request error and after each response, whether it parsed
 * or failed.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.moudel.XinYongKaMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class XinYongCardCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final XinYongCardFragment fragment;

  XinYongCardCallback(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Call call, Exception e) {
    // A failed request must still end both the header and footer refresh states started by the
    // pull gesture.
    this.fragment.xykRefreshview.onFooterRefreshComplete();
    this.fragment.xykRefreshview.onHeaderRefreshComplete();
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject json = new JSONObject(response);
      if (JsonUtils.getString(json, "ret").equals("200")) {
        JSONObject data = JsonUtils.getJSONObject(json, "data");
        // XinYongCardLoadMoreListener compares the page counter against the total pages.
        this.fragment.totalPages = JsonUtils.getInt(data, "total_page");
        JSONArray list = JsonUtils.getJSONArray(data, "list");
        if (list.length() > 0) {
          int i = 0;
          while (i < list.length()) {
            JSONObject item = (JSONObject) list.get(i);
            XinYongKaMoudel card = new XinYongKaMoudel();
            card.id = JsonUtils.getString(item, "id");
            card.name = JsonUtils.getString(item, "name");
            card.card_logo = JsonUtils.getString(item, "card_logo");
            card.bank_id = JsonUtils.getString(item, "bank_id");
            card.bank_name = JsonUtils.getString(item, "bank_name");
            card.href = JsonUtils.getString(item, "href");
            card.is_hot = JsonUtils.getString(item, "is_hot");
            card.reason = JsonUtils.getString(item, "reason");
            card.click_time = JsonUtils.getString(item, "click_time");
            card.create_time = JsonUtils.getString(item, "create_time");
            card.update_time = JsonUtils.getString(item, "update_time");
            card.path = JsonUtils.getString(item, "path");
            JSONArray tagArray = JsonUtils.getJSONArray(item, "tag");
            if (tagArray.length() > 0) {
              // Tags are copied into a String array sized to the JSON array, so the item converter
              // can index tag[0] and tag[1] directly.
              String[] tags = new String[tagArray.length()];
              int j = 0;
              while (j < tagArray.length()) {
                tags[j] = tagArray.getString(j);
                j += 1;
              }
              card.tag = tags;
            }
            // Pages accumulate here. XinYongCardRefreshListener clears cardList before requesting
            // page 1 again.
            this.fragment.cardList.add(card);
            i += 1;
          }
          // Called once after the whole page has been appended, not once per card.
          this.fragment.initListView();
        }
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
    // Runs after both a successful parse and a JSON error, so the pull gesture always ends once a
    // response arrives.
    this.fragment.xykRefreshview.onFooterRefreshComplete();
    this.fragment.xykRefreshview.onHeaderRefreshComplete();
  }
}
