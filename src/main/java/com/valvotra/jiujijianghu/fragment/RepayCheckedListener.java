/*
 * Copies a toggle's checked state into the repay fragment's remindFlag: the string "1" when
 * checked and "0" when not.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.CompoundButton;

final class RepayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RepayReminderFragment fragment;

    RepayCheckedListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            fragment.remindFlag = "1";
        } else {
            fragment.remindFlag = "0";
        }
    }
}
