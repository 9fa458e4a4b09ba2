/*
 * Applies the option chosen in the repay-day dialog. The fragment's selectedTime becomes its
 * remark with repayMode "7", is shown in the date text in place of the icon, and the dialog is
 * dismissed.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

final class RepayDateUseListener implements View.OnClickListener {
    final RepayReminderFragment fragment;

    RepayDateUseListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.remark = fragment.selectedTime;
        fragment.repayMode = "7";
        fragment.hkrqTextVal.setVisibility(View.VISIBLE);
        fragment.hkrqImg.setVisibility(View.GONE);
        fragment.hkrqTextVal.setText(fragment.remark);
        fragment.repayDayDialog.dismiss();
    }
}
