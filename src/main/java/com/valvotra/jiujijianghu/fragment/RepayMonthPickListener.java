/*
 * Picker callback that stores each selected item in the fragment's selectedMonth, which the date
 * confirm step pads and cuts to two characters, and then runs the parent's handling.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.InputResultListener;

final class RepayMonthPickListener extends InputResultListener {
    final RepayReminderFragment fragment;

    RepayMonthPickListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelected(int index, String item) {
        fragment.selectedMonth = item;
        super.onItemSelected(index, item);
    }
}
