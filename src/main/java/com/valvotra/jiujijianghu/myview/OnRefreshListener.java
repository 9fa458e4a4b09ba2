/*
 * PullToRefreshView calls it after entering its refreshing state, passing itself.
 */
package com.valvotra.jiujijianghu.myview;

/**
 * 下拉刷新监听: PullToRefreshView 的头部被拉出并松开时调用
 */
public interface OnRefreshListener {
    void onRefresh(PullToRefreshView view);
}
