/*
 * Turns one page of the homepage product list reply into HomePageModel entries appended to the
 * fragment's homePageList, then refreshes the list. The fragment's page field picks the path: page
 * 1 builds the adapter, while later pages notify the existing adapter and post a message to the
 * fragment's handler. Whether the request fails or succeeds, both refresh states end and the
 * update time is stamped.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Message;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.moudel.HomePageModel;
import com.valvotra.jiujijianghu.util.JsonUtils;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomepageListCallback extends StringCallback {

    final HomepageFragment homepageFragment;

    HomepageListCallback(HomepageFragment homepageFragment) {
        this.homepageFragment = homepageFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Stamping the time and ending both header and footer refresh lets a failed pull or
        // load-more finish instead of staying open.
        homepageFragment.myPullrefreshview.setLastUpdatedText("更新于:"+ Calendar.getInstance().getTime().toLocaleString());
        homepageFragment.myPullrefreshview.onFooterRefreshComplete();// 完毕
        homepageFragment.myPullrefreshview.onHeaderRefreshComplete();
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only ret "200" is parsed; other codes add nothing and show no message, then fall
            // through to end the refresh.
            if (JsonUtils.getString(jsonObject, "ret").equals("200")) {
                JSONObject dataObject = JsonUtils.getJSONObject(jsonObject, "data");
                JSONArray listObject = JsonUtils.getJSONArray(dataObject, "list");
                // Entries are only appended here, so homePageList has to be emptied before page 1
                // is reloaded, or rows repeat.
                if (listObject.length() > 0){
                    for (int i = 0; i < listObject.length(); i++) {
                        JSONObject JsonObject = (JSONObject) listObject.get(i);
                        HomePageModel model = new HomePageModel();
                        // total_page is read from the enclosing data object, so every model on a
                        // page carries the same value.
                        model.total_page = JsonUtils.getString(dataObject, "total_page");
                        model.id = JsonUtils.getString(JsonObject, "id");
                        model.name = JsonUtils.getString(JsonObject, "name");
                        model.plarform_type = JsonUtils.getString(JsonObject, "plarform_type");
                        model.rate = JsonUtils.getString(JsonObject, "rate");
                        model.rate_type = JsonUtils.getString(JsonObject, "rate_type");
                        model.lending_time = JsonUtils.getString(JsonObject, "lending_time");
                        model.max_amount = JsonUtils.getString(JsonObject, "max_amount");
                        model.min_amount = JsonUtils.getString(JsonObject, "min_amount");
                        model.max_period = JsonUtils.getString(JsonObject, "max_period");
                        model.min_period = JsonUtils.getString(JsonObject, "min_period");
                        model.period_type = JsonUtils.getString(JsonObject, "period_type");
                        model.success_number = JsonUtils.getString(JsonObject, "success_number");
                        model.click_time = JsonUtils.getString(JsonObject, "click_time");
                        model.repay_method = JsonUtils.getString(JsonObject, "repay_method");
                        model.path = JsonUtils.getString(JsonObject, "path");
                        model.plarform_type_name = JsonUtils.getString(JsonObject, "plarform_type_name");
                        model.rate_type_name = JsonUtils.getString(JsonObject, "rate_type_name");
                        model.period_type_name = JsonUtils.getString(JsonObject, "period_type_name");
                        model.repay_method_name = JsonUtils.getString(JsonObject, "repay_method_name");
                        model.amount = JsonUtils.getString(JsonObject, "amount");
                        model.tag = JsonUtils.getString(JsonObject, "tag");
                        homepageFragment.homePageList.add(model);
                    }
                    // Page 1 sets the adapter up from scratch; on later pages the adapter already
                    // exists and only needs notifying.
                    if (homepageFragment.page == 1){
                        homepageFragment.initAdapter();
                    }else {
                        homepageFragment.listAdapter.notifyDataSetChanged();
                        // After a later page is shown, a new Message whose only set field is arg1,
                        // holding the fixed value below, goes to the fragment's handler, which
                        // decides what follows.
                        Message msg = new Message();
                        msg.arg1 = 99212354;
                        homepageFragment.handler.sendMessage(msg);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for any reply, including non-200, empty lists and JSON that fails to parse.
        homepageFragment.myPullrefreshview.setLastUpdatedText("更新于:"+ Calendar.getInstance().getTime().toLocaleString());
        homepageFragment.myPullrefreshview.onFooterRefreshComplete();// 完毕
        homepageFragment.myPullrefreshview.onHeaderRefreshComplete();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
    }

    @Override
    public void onAfter() {
        // Only logs, then defers to the base callback.
        Log.i("successLogTag", "之后");
        super.onAfter();
    }
}
