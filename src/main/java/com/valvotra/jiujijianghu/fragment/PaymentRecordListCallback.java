/*
 * Parses one page of the loan-record list from the server and appends each entry as a
 * JieKuanMoudel to PaymentRecordFragment.loanList. It also stores the server's total page count in
 * totalPages, which LoadMoreListener checks. Page 1 builds a new adapter, and later pages only
 * notify the existing one. RefreshListener clears the list and resets the page before a reload,
 * and LoadMoreListener advances currentPage before calling for the next page.
 */
package com.valvotra.jiujijianghu.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.moudel.JieKuanMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询借款记录网络请求回调类
 */
class PaymentRecordListCallback extends StringCallback {
    final PaymentRecordFragment fragment;

    PaymentRecordListCallback(PaymentRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.paymentRefreshview.setLastUpdatedText("更新于:"
                + Calendar.getInstance().getTime()
                .toLocaleString());
        fragment.paymentRefreshview.onHeaderRefreshComplete();
        fragment.paymentRefreshview.onFooterRefreshComplete();
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (JsonUtils.getString(jsonObject, "ret").equals("200")) {
                JSONObject dataObject = JsonUtils.getJSONObject(jsonObject, "data");
                JSONArray jsonArray = JsonUtils.getJSONArray(dataObject, "list");
                // total_page is read inside the loop from the outer data object. This means
                // totalPages changes only when the page has at least one entry; an empty page
                // leaves the earlier value.
                if(jsonArray.length()>0){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is cast straight to JSONObject. A non-object element
                        // therefore throws ClassCastException rather than JSONException, and the
                        // catch below does not handle it.
                        JSONObject dataJSONObject = (JSONObject) jsonArray.get(i);
                        JieKuanMoudel jieKuanMoudel=new JieKuanMoudel();
                        jieKuanMoudel.total_page=JsonUtils.getString(dataObject,"total_page");
                        fragment.totalPages=JsonUtils.getInt(dataObject,"total_page");
                        jieKuanMoudel.order_id=JsonUtils.getString(dataJSONObject,"order_id");
                        jieKuanMoudel.order_status=JsonUtils.getString(dataJSONObject,"order_status");
                        jieKuanMoudel.plarform_id=JsonUtils.getString(dataJSONObject,"plarform_id");
                        jieKuanMoudel.plarform_name=JsonUtils.getString(dataJSONObject,"plarform_name");
                        jieKuanMoudel.hotline=JsonUtils.getString(dataJSONObject,"hotline");
                        jieKuanMoudel.money=JsonUtils.getString(dataJSONObject,"money");
                        jieKuanMoudel.time=JsonUtils.getString(dataJSONObject,"time");
                        jieKuanMoudel.time_type=JsonUtils.getString(dataJSONObject,"time_type");
                        jieKuanMoudel.create_time=JsonUtils.getString(dataJSONObject,"create_time");
                        jieKuanMoudel.logo=JsonUtils.getString(dataJSONObject,"logo");
                        jieKuanMoudel.order_status_name=JsonUtils.getString(dataJSONObject,"order_status_name");
                        // Entries are appended, never replaced. For example, a second page of 10
                        // after a first page of 10 leaves 20 items, and only a refresh clears the
                        // list.
                        fragment.loanList.add(jieKuanMoudel);
                    }
                }else{
                    // The "no records" toast appears only on page 1. An empty later page just ends
                    // up with the adapter notified again.
                    if(fragment.currentPage==1){
                        ToastUtil.show(fragment.context,"暂时没有贷款记录");
                    }
                }
            } else {
                // Any ret other than "200" shows the server's msg. The adapter step below still
                // runs, so page 1 still gets an adapter over the existing list.
                ToastUtil.show(fragment.context,""+JsonUtils.getString(jsonObject,"msg"));
            }
            // Page 1 always rebuilds the adapter through initAdapter. Later pages rely on
            // fragment.adapter already existing from an earlier page-1 reply; otherwise
            // notifyDataSetChanged would hit a null adapter.
            if(fragment.currentPage==1){
                fragment.initAdapter();
            }else{
                fragment.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A parse failure skips the adapter update but still falls through to the indicator
            // reset below.
            e.printStackTrace();
        }
        fragment.paymentRefreshview.setLastUpdatedText("更新于:"
                + Calendar.getInstance().getTime()
                .toLocaleString());
        // Runs after success, error replies and JSON parse failures, so the pull spinner stops.
        fragment.paymentRefreshview.onHeaderRefreshComplete();
        fragment.paymentRefreshview.onFooterRefreshComplete();
    }
}
