/*
 * Loads one page of the question list into the question fragment. On ret "200" it saves total_page
 * as the fragment's index and appends each title and answer pair to the questions list. It then
 * builds the adapter on page 1 or refreshes it on later pages. Success, failure and parse errors
 * all stamp the last-updated text and end both the header and footer refresh, so the indicator
 * always stops.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.moudel.questionMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QuestionListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final QuestionMsgFragment fragment;
    
    @Override
    public void onError(Call call, Exception e) {
        // A network failure still updates the timestamp and ends both refresh animations; the list
        // is left as it was.
        fragment.myPullInfoRefeshview.setLastUpdatedText("更新于:" + Calendar.getInstance().getTime().toLocaleString());
        fragment.myPullInfoRefeshview.onHeaderRefreshComplete();
        fragment.myPullInfoRefeshview.onFooterRefreshComplete();
    }
    
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonobj = new JSONObject(response);
            if (JsonUtils.getString(jsonobj, "ret").equals("200")) {
                JSONObject jong = JsonUtils.getJSONObject(jsonobj, "data");
                // index holds the page count, which the load-more listener compares against pageNo
                // to decide whether to request another page.
                fragment.index = JsonUtils.getInt(jong,
                        "total_page");
                JSONArray jsonArr = JsonUtils.getJSONArray(jong, "list");
                if (jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        questionMoudel mou;
                        // Each element must be a JSON object. Any other type throws
                        // ClassCastException, which the JSONException catch does not cover.
                        JSONObject hongj = (JSONObject) jsonArr
                                .get(i);
                        if (jsonArr.length() > 0) {
                            mou = new questionMoudel();
                            mou.title = JsonUtils.getString(hongj, "title");
                            mou.answer = JsonUtils.getString(hongj, "answer");
                            fragment.questions.add(mou);
                        }
                    }
                }
                // Page 1 builds the adapter view, since refresh cleared the list first. Later
                // pages only tell the existing adapter that rows were appended.
                if (fragment.pageNo == 1) {
                    fragment.setupAdapterView();
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for any reply, a non-200 status or a JSONException included.
        fragment.myPullInfoRefeshview.setLastUpdatedText("更新于:" + Calendar.getInstance().getTime().toLocaleString());
        fragment.myPullInfoRefeshview.onHeaderRefreshComplete();
        fragment.myPullInfoRefeshview.onFooterRefreshComplete();
    }
    
    QuestionListCallback(QuestionMsgFragment fragment) {
        this.fragment = fragment;
    }
}
