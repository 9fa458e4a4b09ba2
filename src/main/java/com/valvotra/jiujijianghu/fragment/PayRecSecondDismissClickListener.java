/*
 * Dismisses the fragment's confirmDialog when tapped. It does the same thing as
 * PayRecDismissClickListener and sends no request.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 * 弹出窗口-关闭按钮点击监听器
 */

class PayRecSecondDismissClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecSecondDismissClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
    }
}
