/*
 * Dismisses the fragment's hotlineDialog when tapped. It leaves confirmDialog and serviceDialog
 * untouched.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 *★★★★热线弹出窗口-点击关闭按钮
 */

class PayRecQDismissClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecQDismissClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hotlineDialog.dismiss();
    }
}
