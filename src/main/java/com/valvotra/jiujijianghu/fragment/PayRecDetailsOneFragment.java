/*
 * A pay-record detail screen with three click actions. One action opens a dialog titled 客服热线 that
 * shows a phone number, with call and cancel buttons. The other two swap the home activity's main
 * container to a new fragment. Each swap hides the activity's current fragment, replaces the
 * container, commits, and then records the new fragment as currentFragment, so the next swap hides
 * the right one. initData must run before any click, since it sets context and mainActivity.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.util.ToastUtil;

public class PayRecDetailsOneFragment extends BaseFragment {

    private Context context;
    private HomeMainActivity mainActivity;
    private RepayReminderFragment repayFragment;
    private PaymentRecordFragment paymentFragment;
    Dialog kefuDialog;
    private TextView titleView;
    private TextView phoneView;
    private TextView callButton;
    private TextView cancelButton;

    private int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_payrecdetailsone;
    }

    @Override
    protected void initData() {
        context = getContext();
        // The hosting activity must be a HomeMainActivity, or this cast throws.
        mainActivity = (HomeMainActivity) getActivity();
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.payrec_kefu)
    public void myKefuOnClick() {

        // Every click inflates a fresh dialog view and overwrites the four view fields and
        // kefuDialog.
        View downlaodView = ToastUtil.inflate(context, R.layout.dialog_sture_or_see);
        titleView = (TextView) ToastUtil.findView(downlaodView, R.id.title);
        phoneView = (TextView) ToastUtil.findView(downlaodView, R.id.phone_tv);
        callButton = (TextView) ToastUtil.findView(downlaodView, R.id.call);
        cancelButton = (TextView) ToastUtil.findView(downlaodView, R.id.cancel);

        callButton.setText("呼叫");
        titleView.setText("客服热线");
        phoneView.setText("400-000-0000");

        kefuDialog = ToastUtil.createDialog(downlaodView, getActivity(), R.style.custom_dialog);
        kefuDialog.show();

        // The call listener is given the phone text view itself rather than a string.
        callButton.setOnClickListener(new CallPhoneClickListener(this, phoneView));
        cancelButton.setOnClickListener(new PayRecOneDialogDismissListener(this));

    }

    @OnClick(R.id.parrec_btn)
    public void parrecBtn() {

        // A new fragment is made on every click, so the previous one is not reused.
        repayFragment = new RepayReminderFragment();
        // The order arguments this screen was shown with are the ones the reminder reads.
        repayFragment.setArguments(getArguments());
        FragmentManager fragmentManagerReg = mainActivity.getSupportFragmentManager();
        fragmentManagerReg
                .beginTransaction()
                .hide(mainActivity.currentFragment)
                .replace(R.id.homepage_main_fragment, repayFragment)
                .commit();

        // This must follow the commit so that the next swap hides this fragment.
        mainActivity.currentFragment = repayFragment;

    }

    @OnClick(R.id.pay_btn)
    public void payOneOnClick() {

        // Unlike parrecBtn, no arguments are passed to this fragment.
        paymentFragment = new PaymentRecordFragment();
        FragmentManager fragmentManagerReg = mainActivity.getSupportFragmentManager();
        fragmentManagerReg
                .beginTransaction()
                .hide(mainActivity.currentFragment)
                .replace(R.id.homepage_main_fragment, paymentFragment)
                .commit();

        // This updates the activity's record the same way, so later swaps hide the payment
        // fragment.
        mainActivity.currentFragment = paymentFragment;

    }

}
