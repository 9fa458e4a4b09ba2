/*
 * Handles pull-down refresh on the loan-record list. It resets PaymentRecordFragment to page 1,
 * empties loanList and reloads. PaymentRecordListCallback then rebuilds the adapter because the
 * page is 1.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

/**
 * 最上方刷新监听器实现类
 */
class RefreshListener implements OnRefreshListener {
    final PaymentRecordFragment fragment;

    RefreshListener(PaymentRecordFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(PullToRefreshView pullToRefreshView) {
        fragment.currentPage=1;
        // Clearing the list here matters because the list callback only ever appends. Without
        // this, a refresh would show page 1 twice.
        if(fragment.loanList!=null){
            fragment.loanList.clear();
        }
        fragment.loadOrderList();
    }
}
