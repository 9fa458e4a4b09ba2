/*
 * Shows the signed-in user's message list inside a pull-to-refresh container, and lets a message
 * lead to an order action on the server. initViews requests a page of messages and then installs
 * the header and footer refresh listeners. Both server requests follow the same steps: build a
 * sorted parameter map, hash its joined form plus the app sign key, add the uppercased hash as
 * sign, and post to the app's API url. The callbacks, dialog listeners and adapter binder are
 * separate objects built with this fragment, and they reach back through its package-private
 * members.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.CommonListAdapter;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class MyMessageFragment extends BaseFragment{

    @Bind(R.id.mymesgpulltorefreshview)
    PullToRefreshView mymesgpulltorefreshview;
    @Bind(R.id.message_list)
    MyListView messageList;

    Context context;
    /**
     * The adapter is built on this same list instance, so filling or clearing it changes what the
     * list shows.
     */
    ArrayList<MyMessageMoudel> messages = new ArrayList<>();
    CommonListAdapter<MyMessageMoudel> adapter;

    Dialog messageDialog;
    Dialog downloadDialog;

    /**
     * Sent as the page parameter of each list request, starting at 1.
     */
    int page = 1;			//页码
    int pageSize = 1;		//分页大小


    @Override
    protected int getLayoutId() {
        return R.layout.frag_mymessage;
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected void initViews() {
        // The request is asynchronous, so the refresh listeners are installed before any reply
        // arrives.
        loadMessages();
        setListeners();
    }

    private void setListeners() {

        // The footer and header gestures each get their own listener object, and each holds this
        // fragment.
        mymesgpulltorefreshview.setOnFooterRefreshListener(new MyMessageLoadMoreListener(this));
        mymesgpulltorefreshview.setOnHeaderRefreshListener(new MyMessageRefreshListener(this));

    }

    /**
     * 获取消息列表
     */
    final void loadMessages() {

        // A TreeMap keeps its keys sorted, so the joined string that is hashed has the same key
        // order however the puts are ordered.
        TreeMap<String, String> treeMap = new TreeMap<String, String>();

        treeMap.put("service", "Platform.getMsgList");
        // MyApplication.userInfo must be set before this runs, because it is dereferenced here.
        treeMap.put("phone", MyApplication.userInfo.getPhone());
        treeMap.put("page", "" + page);
        // Each request asks for 10 items per page.
        treeMap.put("pageSize", "10");

        // The sign is computed before it is put in the map, so it is never part of its own hash
        // input.
        String signStr = HashUtil.hash(ToastUtil.joinParams(treeMap) + MyApplication.signKey);

        // If the hash comes back empty, the request is still posted, just without a sign
        // parameter.
        if (JsonUtils.isNotEmpty(signStr)) {

            treeMap.put("sign", signStr.toUpperCase());

        }

        OkHttpUtils.post()
                .url(MyApplication.apiUrl)
                .params(treeMap)
                .build()
                .execute(new MyMessageListCallback(this));

    }

    /**
     * 绑定适配器
     */
    final void bindAdapter() {

        // Each call builds a new adapter over messages with the mymessage_item row layout, and a
        // binder object that holds this fragment.
        adapter = new CommonListAdapter<>(messages, R.layout.mymessage_item, new MyMessageAdapterBinder(this));
        messageList.setAdapter(adapter);

    }

    /**
     * 显示下载对话框
     *
     * @param productName
     */
    final void showDownloadDialog(String productName) {

        View downlaodView = ToastUtil.inflate(context, R.layout.dialog_no_imageview);
        TextView titleView = (TextView) ToastUtil.findView(downlaodView, R.id.download_title);
        TextView phoneView = (TextView) ToastUtil.findView(downlaodView, R.id.download_ok);

        // For example, a productName of X gives the title 请下载XApp.
        titleView.setText("请下载" + productName + "App");

        // The dialog is kept in downloadDialog, which replaces any earlier reference, so the
        // dismiss listener can reach the dialog through this fragment.
        downloadDialog = ToastUtil.createDialog(downlaodView, context, R.style.custom_dialog);
        downloadDialog.show();

        phoneView.setOnClickListener(new MyMessageDownloadDialogDismissListener(this));

    }

    /**
     * 菜单对话框显示自定义
     *
     * @param title
     * @param content
     * @param menu
     * @param product
     */
    final void showConfirmDialog(String title, String content, final int menu, String product, String principal) {

        // Reuses the layout with a title, a content line and cancel and confirm buttons.
        View downlaodView = ToastUtil.inflate(context, R.layout.dialog_sture_or_see);
        TextView seeTitile = (TextView) ToastUtil.findView(downlaodView, R.id.title);		//查看标题
        TextView seeContent = (TextView) ToastUtil.findView(downlaodView, R.id.phone_tv);	//查看内容
        TextView failTv = (TextView) ToastUtil.findView(downlaodView, R.id.cancel);		//取消
        TextView succesTv = (TextView) ToastUtil.findView(downlaodView, R.id.call);		//确定

        seeTitile.setText(title);
        seeContent.setText(content);

        messageDialog = ToastUtil.createDialog(downlaodView, context, R.style.custom_dialog);
        messageDialog.show();

        failTv.setOnClickListener(new MyMessageDialogDismissListener(this));
        // The confirm listener carries menu, product and principal, while cancel only gets the
        // fragment.
        succesTv.setOnClickListener(new MyMessageDialogConfirmListener(this, menu, product, principal));
    }

    /**
     * 确认提交操作
     */
    final void submitOrderAction(final int menu, String product, String principal) {

        TreeMap<String, String> treeMap = new TreeMap<String, String>();

        treeMap.put("service", "Platform.OrderAction");
        // product is sent as orderid and principal as id.
        treeMap.put("orderid", product);

        // menu 1 sends type month_been and menu 2 sends full_settlement; any other value sends no
        // type at all.
        if (menu == 1) {

            treeMap.put("type", "month_been");

        } else if (menu == 2) {

            treeMap.put("type", "full_settlement");

        }

        treeMap.put("id", principal);

        String signStr = HashUtil.hash(ToastUtil.joinParams(treeMap) + MyApplication.signKey);

        if (JsonUtils.isNotEmpty(signStr)) {

            treeMap.put("sign", signStr.toUpperCase());

        }

        // Unlike the list request, the reply here goes to a reload callback that holds this
        // fragment.
        OkHttpUtils.post()
                .url(MyApplication.apiUrl)
                .params(treeMap)
                .build()
                .execute(new MyMessageReloadCallback(this));

    }

    /*
     * 关闭
     */
    @OnClick(R.id.mymsg_close)
    public void myMessageClose() {

        // The broadcast carries no extras, so whatever receiver is registered for this action
        // decides what closing means.
        Intent intent = new Intent();
        intent.setAction("action.login.back");
        context.sendBroadcast(intent);

    }

}
