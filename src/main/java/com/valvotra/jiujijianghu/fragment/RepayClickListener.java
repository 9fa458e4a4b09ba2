/*
 * Click handler for a message row's repay button: when is_repay_entrance is "0", it has the
 * fragment show a download dialog for the message's name; otherwise it opens MsgToHuanKuanActivity
 * with the message's url and name.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;
import android.view.View;

import com.valvotra.jiujijianghu.activity.MsgToHuanKuanActivity;
import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class RepayClickListener implements View.OnClickListener {
    final MyMessageAdapterBinder adapter;
    final MyMessageMoudel message;

    RepayClickListener(MyMessageAdapterBinder adapter, MyMessageMoudel message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (message.is_repay_entrance.equals("0")) {
            //没有入口，显示下载对话框
            adapter.myMessageFragment.showDownloadDialog(message.name);
        } else {
            // The activity gets the url and name under the extras keys msgoneUrl and
            // msgonenameval, and every value other than "0" takes this path.
            adapter.myMessageFragment.startActivity(new Intent(adapter.myMessageFragment.context, MsgToHuanKuanActivity.class)
                    .putExtra("msgoneUrl", message.url)
                    .putExtra("msgonenameval", message.name));
        }

    }
}
