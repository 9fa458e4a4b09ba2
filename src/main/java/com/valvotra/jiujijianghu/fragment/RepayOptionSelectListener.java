/*
 * Picker callback that stores each selected item in the fragment's selectedTime, which the use
 * listener copies into remark, and then runs the parent's handling.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.InputResultListener;

final class RepayOptionSelectListener extends InputResultListener {
    final RepayReminderFragment fragment;

    RepayOptionSelectListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelected(int index, String item) {
        fragment.selectedTime = item;
        super.onItemSelected(index, item);
    }
}
