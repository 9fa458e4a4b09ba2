/*
 * Handles load-more on the message list. While page stays within pageSize, it advances page and
 * fetches it through loadMessages; otherwise it shows a no-more-data toast and closes the refresh
 * view itself.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.Toast;

import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import java.util.Calendar;

class MyMessageLoadMoreListener implements OnLoadMoreListener {

    final MyMessageFragment myMessageFragment;

    MyMessageLoadMoreListener(MyMessageFragment myMessageFragment) {
        this.myMessageFragment = myMessageFragment;
    }

    @Override
    public void onLoadMore(PullToRefreshView view) {

        // page goes up even past the last page; e.g. pageSize 2 and page 2 gives page 3, and a
        // later refresh resets it to 1.
        myMessageFragment.page ++;
        if (myMessageFragment.page <= myMessageFragment.pageSize){
            myMessageFragment.loadMessages();
        }else {
            Toast.makeText(myMessageFragment.context, "没有更多数据了", Toast.LENGTH_SHORT).show();
            myMessageFragment.mymesgpulltorefreshview.setLastUpdatedText("更新于:"+ Calendar.getInstance().getTime().toLocaleString());
            myMessageFragment.mymesgpulltorefreshview.onFooterRefreshComplete();
            myMessageFragment.mymesgpulltorefreshview.onHeaderRefreshComplete();
        }

    }
}
