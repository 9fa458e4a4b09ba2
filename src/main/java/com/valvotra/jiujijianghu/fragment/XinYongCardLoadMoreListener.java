/*
 * Handles the pull-up gesture on the credit-card list by advancing the page counter and requesting
 * that page, as long as it does not pass totalPages.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.Toast;

import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

class XinYongCardLoadMoreListener implements OnLoadMoreListener {
  final XinYongCardFragment fragment;

  XinYongCardLoadMoreListener(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(PullToRefreshView refreshView) {
    this.fragment.cardPage += 1;
    // cardPage is incremented before the check. With totalPages 3 and cardPage 3, it becomes 4,
    // the toast says there is no more data, and both refresh states are ended here because no
    // request will end them.
    if (this.fragment.cardPage <= this.fragment.totalPages) {
      this.fragment.requestCardList();
    } else {
      Toast.makeText(this.fragment.context, "没有更多数据了", Toast.LENGTH_SHORT).show();
      this.fragment.xykRefreshview.onFooterRefreshComplete();
      this.fragment.xykRefreshview.onHeaderRefreshComplete();
    }
  }
}
