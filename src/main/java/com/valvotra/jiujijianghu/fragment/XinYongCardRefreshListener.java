/*
 * Restarts the credit-card list on pull-down. It resets the page to 1, clears the old cards, sets
 * the last-updated label to the current local time, and then requests the first page.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import java.util.Calendar;

class XinYongCardRefreshListener implements OnRefreshListener {
  final XinYongCardFragment fragment;

  XinYongCardRefreshListener(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshView refreshView) {
    this.fragment.cardPage = 1;
    // Clearing first means XinYongCardCallback's appends rebuild the list from page 1 instead of
    // adding to the old pages.
    if (this.fragment.cardList != null)
      this.fragment.cardList.clear();
    this.fragment.xykRefreshview.setLastUpdatedText("更新于:"
            + Calendar.getInstance().getTime().toLocaleString());
    this.fragment.requestCardList();
  }
}
