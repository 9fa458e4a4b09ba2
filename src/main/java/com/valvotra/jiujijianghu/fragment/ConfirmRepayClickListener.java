/*
 * Click handler for a message row's repayment confirmation: for any status other than "2", it asks
 * the owning fragment for a confirmation dialog of kind 1 with the message's order id and message
 * id.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class ConfirmRepayClickListener implements View.OnClickListener {
    final MyMessageAdapterBinder adapter;
    final MyMessageMoudel message;

    ConfirmRepayClickListener(MyMessageAdapterBinder adapter, MyMessageMoudel message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (!message.status.equals("2")) {
            //先判断状态
            adapter.myMessageFragment.showConfirmDialog("请确认你本月已成功还款", "确认后还款当天你将不再提醒", 1, message.order_id, message.id);
        }
    }
}
