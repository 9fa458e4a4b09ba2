/*
 * Sends requestAudit(2) through the fragment and then dismisses confirmDialog. It mirrors the
 * option-one listener, which passes 1 instead.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 *★★★★弹出窗口-选项二按钮点击监听器
 */

class PayRecOptionTwoClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecOptionTwoClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestAudit(2);
        fragment.confirmDialog.dismiss();
    }
}
