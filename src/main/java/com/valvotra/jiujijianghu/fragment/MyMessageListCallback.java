/*
 * Loads one page of messages into MyMessageFragment. A ret "200" reply sets pageSize from
 * totalPage and appends each list entry to messages as a MyMessageMoudel. It then binds the
 * adapter on page 1 or notifies it on later pages, and an empty first page also shows a toast that
 * there are no messages. Success, failure and parse errors all end with the pull-to-refresh view
 * closed and its time stamped.
 */
package com.valvotra.jiujijianghu.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyMessageListCallback extends StringCallback {

    final MyMessageFragment myMessageFragment;

    MyMessageListCallback(MyMessageFragment myMessageFragment) {
        this.myMessageFragment = myMessageFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // On a network failure the refresh view closes the same way, so a pending pull or
        // load-more does not keep spinning.
        myMessageFragment.mymesgpulltorefreshview.setLastUpdatedText("更新于:"+ Calendar.getInstance().getTime().toLocaleString());
        myMessageFragment.mymesgpulltorefreshview.onFooterRefreshComplete();
        myMessageFragment.mymesgpulltorefreshview.onHeaderRefreshComplete();
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject messageObject = new JSONObject(response);
            // Non-200 replies are ignored without a message, leaving messages and the adapter as
            // they were.
            if (JsonUtils.getString(messageObject, "ret").equals("200")) {
                JSONObject dataObject = JsonUtils.getJSONObject(messageObject, "data");
                JSONArray listArray = JsonUtils.getJSONArray(dataObject, "list");
                // pageSize is refreshed with every page, and MyMessageLoadMoreListener compares
                // page against it; e.g. with totalPage 3, the fourth load-more shows the
                // no-more-data toast instead of sending a request.
                myMessageFragment.pageSize = JsonUtils.getInt(dataObject, "totalPage");
                if (listArray.length() > 0) {
                    for (int i = 0; i < listArray.length(); i++) {
                        JSONObject listObject = (JSONObject) listArray.get(i);
                        MyMessageMoudel myMessageMoudel = new MyMessageMoudel();
                        myMessageMoudel.id = JsonUtils.getString(listObject, "id");
                        myMessageMoudel.user_id = JsonUtils.getString(listObject, "user_id");
                        myMessageMoudel.phone = JsonUtils.getString(listObject, "phone");
                        myMessageMoudel.order_id = JsonUtils.getString(listObject, "order_id");
                        myMessageMoudel.platform_id = JsonUtils.getString(listObject, "platform_id");
                        myMessageMoudel.repay_type = JsonUtils.getString(listObject, "repay_type");
                        myMessageMoudel.Notice_time = JsonUtils.getString(listObject, "Notice_time");
                        myMessageMoudel.status = JsonUtils.getString(listObject, "status");
                        myMessageMoudel.send_time = JsonUtils.getString(listObject, "send_time");
                        myMessageMoudel.title = JsonUtils.getString(listObject, "title");
                        myMessageMoudel.dis_msg = JsonUtils.getString(listObject, "dis_msg");
                        myMessageMoudel.create_time = JsonUtils.getString(listObject, "create_time");
                        myMessageMoudel.name = JsonUtils.getString(listObject, "name");
                        myMessageMoudel.date = JsonUtils.getString(listObject, "date");
                        myMessageMoudel.url = JsonUtils.getString(listObject, "url");
                        myMessageMoudel.is_repay_entrance = JsonUtils.getString(listObject, "is_repay_entrance");
                        // Entries are appended; MyMessageRefreshListener clears messages before
                        // reloading page 1, which keeps a refresh from duplicating rows.
                        myMessageFragment.messages.add(myMessageMoudel);
                    }
                    // bindAdapter runs only on page 1; later pages rely on the adapter it created.
                    if (myMessageFragment.page == 1) {
                        myMessageFragment.bindAdapter();
                    } else {
                        myMessageFragment.adapter.notifyDataSetChanged();
                    }
                } else {
                    // With an empty list the adapter is still bound or notified, so page 1 gets an
                    // adapter even with no rows.
                    if (myMessageFragment.page == 1){
                        ToastUtil.show(myMessageFragment.context,"暂时没有消息记录");
                    }
                    if (myMessageFragment.page == 1) {
                        myMessageFragment.bindAdapter();
                    } else {
                        myMessageFragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs for any reply, a JSON parse error included, so the refresh view always closes.
        myMessageFragment.mymesgpulltorefreshview.setLastUpdatedText("更新于:"+ Calendar.getInstance().getTime().toLocaleString());
        myMessageFragment.mymesgpulltorefreshview.onFooterRefreshComplete();
        myMessageFragment.mymesgpulltorefreshview.onHeaderRefreshComplete();

    }
}
