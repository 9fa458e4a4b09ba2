/*
 * Load-more handler for the question list. It advances pageNo and requests that page while pageNo
 * does not exceed the total page count held in index. Past the end it shows a no-more-data toast
 * and ends the refresh indicators itself, because no request runs.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.Toast;

import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import java.util.Calendar;

final class QuestionLoadMoreListener implements OnLoadMoreListener {
    final QuestionMsgFragment fragment;

    QuestionLoadMoreListener(QuestionMsgFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadMore(PullToRefreshView view) {
        // pageNo rises even past the limit: with index 3, pageNo 3 becomes 4, and each further
        // pull raises it again until a refresh resets it to 1.
        fragment.pageNo++;
        if (fragment.pageNo <= fragment.index) {
            fragment.loadQuestions();
        } else {
            Toast.makeText(fragment.context, "没有更多数据了", Toast.LENGTH_SHORT).show();
            fragment.myPullInfoRefeshview.setLastUpdatedText("更新于:" + Calendar.getInstance().getTime().toLocaleString());
            fragment.myPullInfoRefeshview.onHeaderRefreshComplete();
            fragment.myPullInfoRefeshview.onFooterRefreshComplete();
        }
    }
}
