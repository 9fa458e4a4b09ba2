/*
 * Dismisses the fragment's confirmDialog when tapped. It does not send any request, so it acts as
 * the dialog's cancel path.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 * 弹出窗口-点击关闭按钮：关闭弹出窗口；
 */

class PayRecDismissClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecDismissClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
    }
}
