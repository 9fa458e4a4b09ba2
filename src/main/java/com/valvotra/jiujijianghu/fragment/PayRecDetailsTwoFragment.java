/*
 * A screen whose only action is a close button, which swaps the activity's main container to a new
 * PaymentRecordFragment; initViews caches the context and the host activity for that handler.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;

import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;

public class PayRecDetailsTwoFragment extends BaseFragment {
    private PaymentRecordFragment paymentFragment;
    private Context context;
    private HomeMainActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two_paymentrecordeds;
    }

    @Override
    protected void initViews() {
        context = getContext();
        // The host must be a HomeMainActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (HomeMainActivity) getActivity();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.payrec_details_two_close)
    public void payTwoOnClick(){
        paymentFragment = new PaymentRecordFragment();
        activity.getSupportFragmentManager()
                .beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, paymentFragment)
                .commit();
        // This is set after the transaction so that the next navigation hides the new fragment
        // rather than the one just left.
        activity.currentFragment = paymentFragment;
    }
}
