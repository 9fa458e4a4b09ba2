/*
 * Click handler for a message row's clear action: unless the message's status is "2", it asks the
 * owning fragment to show a confirmation dialog of kind 2, passing the message's order id and
 * message id.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class ConfirmClearClickListener implements View.OnClickListener {
    final MyMessageAdapterBinder adapter;
    final MyMessageMoudel message;

    ConfirmClearClickListener(MyMessageAdapterBinder adapter, MyMessageMoudel message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (!message.status.equals("2")) {
            adapter.myMessageFragment.showConfirmDialog("请确认贷款已全部还清", "确认后状态将改变且无法变更", 2, message.order_id, message.id);
        }
    }
}
