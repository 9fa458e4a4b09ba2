/*
 * Sends requestAudit(1) through the fragment and then dismisses confirmDialog. This is the same
 * dialog the option-two and close listeners dismiss.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 * ★★★★弹出窗口-选项一按钮点击监听器
 */

class PayRecOptionOneClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecOptionOneClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestAudit(1);
        fragment.confirmDialog.dismiss();
    }
}
