/*
 * Picker callback that stores each selected item in the fragment's selectedYear, which the date
 * confirm step cuts to four characters, and then runs the parent's handling.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.InputResultListener;

final class RepayDayPickListener extends InputResultListener {
    final RepayReminderFragment fragment;

    RepayDayPickListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelected(int index, String item) {
        fragment.selectedYear = item;
        super.onItemSelected(index, item);
    }
}
