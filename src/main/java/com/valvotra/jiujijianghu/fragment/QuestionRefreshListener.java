/*
 * Pull-to-refresh handler that restarts the question list at page 1. It resets pageNo, empties
 * questions when the list exists, then reloads, so the list callback rebuilds the adapter from
 * scratch.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

final class QuestionRefreshListener implements OnRefreshListener {
    final QuestionMsgFragment fragment;

    QuestionRefreshListener(QuestionMsgFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh(PullToRefreshView view) {
        fragment.pageNo = 1;
        if (fragment.questions != null) {
            fragment.questions.clear();
        }
        fragment.loadQuestions();
    }
}
