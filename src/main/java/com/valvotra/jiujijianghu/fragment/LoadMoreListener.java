/*
 * Handles pull-up loading on the loan-record list. It advances PaymentRecordFragment.currentPage
 * and asks the fragment to load the next page. Once the pages run out, it shows a toast and stops
 * both refresh indicators itself.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.Toast;

import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import java.util.Calendar;

/**
 * ★★★★最下方刷新监听器实现类
 */
class LoadMoreListener implements OnLoadMoreListener {
    final PaymentRecordFragment fragment;

    LoadMoreListener(PaymentRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(PullToRefreshView pullToRefreshView) {
        // The page number is advanced before the check. With totalPages 3, a pull on page 3 moves
        // currentPage to 4, shows the toast and leaves it at 4. RefreshListener later puts it back
        // to 1.
        fragment.currentPage++;
        if(fragment.currentPage<=fragment.totalPages){
            fragment.loadOrderList();
        }else{
            Toast.makeText(fragment.context,"没有更多数据了",Toast.LENGTH_SHORT).show();
            fragment.paymentRefreshview.setLastUpdatedText("更新于:"
                    + Calendar.getInstance().getTime()
                    .toLocaleString());
            // No request is sent on this path, so both header and footer completion are called
            // here. Otherwise the loading indicator would keep spinning.
            fragment.paymentRefreshview.onHeaderRefreshComplete();
            fragment.paymentRefreshview.onFooterRefreshComplete();
        }
    }
}
