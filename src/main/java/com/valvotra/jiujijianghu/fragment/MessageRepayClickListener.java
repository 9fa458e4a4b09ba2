/*
 * Routes a tap on a message's repay entry either to a download prompt or to MsgToHuanKuanActivity,
 * depending on the message's is_repay_entrance flag. Both paths go through the fragment held by
 * the adapter binder.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;
import android.view.View;

import com.valvotra.jiujijianghu.activity.MsgToHuanKuanActivity;
import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class MessageRepayClickListener implements View.OnClickListener {
    final MyMessageAdapterBinder adapter;
    final MyMessageMoudel message;

    MessageRepayClickListener(MyMessageAdapterBinder myMessageAdapterBinder, MyMessageMoudel myMessageMoudel) {
        this.adapter = myMessageAdapterBinder;
        this.message = myMessageMoudel;
    }

    public void onClick(View v) {
        // A flag of exactly "0" shows the download dialog for the message's name and returns
        // early. Any other value opens the activity.
        if (this.message.is_repay_entrance.equals("0")) {
            this.adapter.myMessageFragment.showDownloadDialog(this.message.name);
            return;
        }
        // The message's url and name are passed as the "msgoneUrl" and "msgonenameval" extras.
        this.adapter.myMessageFragment.startActivity(new Intent(this.adapter.myMessageFragment.context, MsgToHuanKuanActivity.class).putExtra("msgoneUrl", this.message.url).putExtra("msgonenameval", this.message.name));
    }
}
