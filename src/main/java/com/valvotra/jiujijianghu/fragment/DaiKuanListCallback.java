/*
 * Turns one page of the loan list reply into HomePageModel rows on the fragment and closes the
 * pull-refresh header and footer after every reply, failed or not.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Message;

import com.valvotra.jiujijianghu.moudel.HomePageModel;
import com.valvotra.jiujijianghu.util.JsonUtils;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for one page of a category's loan list: page 1 replaces the rows, later pages
 * are appended; the refresh view is closed either way.
 */
class DaiKuanListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final DaiKuanDetailsFragment fragment;

    DaiKuanListCallback(DaiKuanDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        closeRefresh();
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (JsonUtils.getString(json, "ret").equals("200")) {
                JSONObject data = JsonUtils.getJSONObject(json, "data");
                JSONArray list = JsonUtils.getJSONArray(data, "list");
                // Clearing happens only once the reply has parsed with ret "200", so a failed
                // page-one reload keeps the old rows.
                if (fragment.page == 1) {
                    fragment.items.clear();
                }
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    HomePageModel model = new HomePageModel();
                    // total_page comes from data, not from the item, so every row on a page
                    // carries the same count.
                    model.total_page = JsonUtils.getString(data, "total_page");
                    model.id = JsonUtils.getString(item, "id");
                    model.name = JsonUtils.getString(item, "name");
                    model.plarform_type_name = JsonUtils.getString(item, "plarform_type_name");
                    model.amount = JsonUtils.getString(item, "amount");
                    model.success_number = JsonUtils.getString(item, "success_number");
                    model.rate = JsonUtils.getString(item, "rate");
                    model.rate_type_name = JsonUtils.getString(item, "rate_type_name");
                    model.lending_time = JsonUtils.getString(item, "lending_time");
                    model.tag = JsonUtils.getString(item, "tag");
                    model.path = JsonUtils.getString(item, "path");
                    fragment.items.add(model);
                }
                // Page 1 builds the adapter afresh; later pages reuse the existing adapter, which
                // must already exist from an earlier page 1.
                if (fragment.page == 1) {
                    fragment.setupAdapter();
                } else {
                    fragment.adapter.notifyDataSetChanged();
                    // Nudges the scroll view so the appended rows are laid out.
                    Message message = new Message();
                    message.arg1 = 14459745;
                    fragment.handler.sendMessage(message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a non-200 reply or a JSON error, since the catch does not return.
        closeRefresh();
    }

    private void closeRefresh() {
        // The label shows the local time when this reply was handled.
        fragment.dkPullRefresgview.setLastUpdatedText("更新于:" + Calendar.getInstance().getTime().toLocaleString());
        fragment.dkPullRefresgview.onHeaderRefreshComplete();
        fragment.dkPullRefresgview.onFooterRefreshComplete();
    }
}
