/*
 * Handles a tap on a message's confirm control by asking the owning message fragment to show a
 * confirmation dialog for that message's order and id, with action code 2.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class MessageConfirmRepayClickListener implements View.OnClickListener {
    final MyMessageAdapterBinder adapter;
    final MyMessageMoudel message;

    MessageConfirmRepayClickListener(MyMessageAdapterBinder myMessageAdapterBinder, MyMessageMoudel myMessageMoudel) {
        this.adapter = myMessageAdapterBinder;
        this.message = myMessageMoudel;
    }

    public void onClick(View v) {
        // Messages whose status is already "2" are skipped, so tapping them opens no dialog.
        if (!this.message.status.equals("2")) {
            this.adapter.myMessageFragment.showConfirmDialog("请确认你本月已成功还款", "确认后还款当天你将不再提醒", 2, this.message.order_id, this.message.id);
        }
    }
}
