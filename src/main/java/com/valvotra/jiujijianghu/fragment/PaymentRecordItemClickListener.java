/*
 * Opens the loan-detail screen when a row in the loan-record list is tapped. It reads the tapped
 * JieKuanMoudel from the fragment's list view and builds a new PayRecDetailsThreedFragment,
 * passing order_id under the "myorderid" argument key. It then swaps that fragment into the host
 * activity's homepage_main_fragment container. The host's currentFragment field is updated
 * afterwards, so the next swap hides the detail screen.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.JieKuanMoudel;

/**
 * 借款记录-条目点击监听器实现类
 */
class PaymentRecordItemClickListener implements AdapterView.OnItemClickListener {
    final PaymentRecordFragment fragment;

    PaymentRecordItemClickListener(PaymentRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list item is cast without a check, so the list view must be backed by JieKuanMoudel
        // items. If order_status is null, the equals calls below throw.
        JieKuanMoudel loanMoudel= (JieKuanMoudel) fragment.mylistview.getItemAtPosition(position);
        /**
         *★★★★审核中跳转
         */
        if(loanMoudel.order_status.equals("audit")){
            // The audit, audit_failure and success branches run the same steps. Taps on repay
            // rows, or on rows with any other status, do nothing.
            fragment.detailsFragment=new PayRecDetailsThreedFragment();
            Bundle detailsBundle=new Bundle();
            detailsBundle.putString("myorderid",loanMoudel.order_id);
            fragment.detailsFragment.setArguments(detailsBundle);
            // The current fragment is hidden before the container is replaced. currentFragment is
            // then reassigned to the detail fragment, which is the one the next transaction hides.
            fragment.activity.getSupportFragmentManager().beginTransaction().hide(fragment.activity.currentFragment).replace(R.id.homepage_main_fragment, fragment.detailsFragment).commit();
            fragment.activity.currentFragment = fragment.detailsFragment;
        }else if(loanMoudel.order_status.equals("audit_failure")){/**审核失败界面跳转*/
            Log.i("HomeActiTask","点击跳转");
            fragment.detailsFragment=new PayRecDetailsThreedFragment();
            Bundle detailsBundle=new Bundle();
            detailsBundle.putString("myorderid",loanMoudel.order_id);
            fragment.detailsFragment.setArguments(detailsBundle);
            fragment.activity.getSupportFragmentManager().beginTransaction().hide(fragment.activity.currentFragment).replace(R.id.homepage_main_fragment, fragment.detailsFragment).commit();
            fragment.activity.currentFragment = fragment.detailsFragment;
        }else if(loanMoudel.order_status.equals("success")){/**服务中界面跳转*/
            fragment.detailsFragment=new PayRecDetailsThreedFragment();
            Bundle detailsBundle=new Bundle();
            detailsBundle.putString("myorderid",loanMoudel.order_id);
            fragment.detailsFragment.setArguments(detailsBundle);
            fragment.activity.getSupportFragmentManager().beginTransaction().hide(fragment.activity.currentFragment).replace(R.id.homepage_main_fragment, fragment.detailsFragment).commit();
            fragment.activity.currentFragment = fragment.detailsFragment;
        }else if(loanMoudel.order_status.equals("repay")){/**已还款：不做跳转*/

        }
    }
}
