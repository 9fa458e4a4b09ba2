/*
 * PullToRefreshView calls it after entering its loading state, passing itself.
 */
package com.valvotra.jiujijianghu.myview;

/**
 * 上拉加载更多监听: PullToRefreshView 的底部被拉出并松开时调用
 */
public interface OnLoadMoreListener {
    void onLoadMore(PullToRefreshView view);
}
