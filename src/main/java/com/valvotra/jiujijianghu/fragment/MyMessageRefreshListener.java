/*
 * Pull-to-refresh handler that restarts the message list from page 1: it empties messages when the
 * list exists, then calls loadMessages, so the callback's page-1 path binds the adapter again.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

class MyMessageRefreshListener implements OnRefreshListener {

    final MyMessageFragment myMessageFragment;

    MyMessageRefreshListener(MyMessageFragment myMessageFragment) {
        this.myMessageFragment = myMessageFragment;
    }

    @Override
    public void onRefresh(PullToRefreshView view) {
        myMessageFragment.page=1;
        if (myMessageFragment.messages != null) {
            myMessageFragment.messages.clear();
        }
        myMessageFragment.loadMessages();
    }
}
