/*
 * Binds one MyMessageMoudel to a message list row: it fills the texts, picks the button group from
 * repay_type, shows or hides the badge from status, and wires five buttons to listeners. Each
 * listener holds this binder and the row's message, and reaches MyMessageFragment through
 * myMessageFragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ItemBinder;
import com.valvotra.jiujijianghu.adapter.ViewHolder;
import com.valvotra.jiujijianghu.moudel.MyMessageMoudel;

class MyMessageAdapterBinder implements ItemBinder {
    final MyMessageFragment myMessageFragment;

    MyMessageAdapterBinder(MyMessageFragment myMessageFragment) {
        this.myMessageFragment = myMessageFragment;
    }

    @Override
    public <T> void bindItem(ViewHolder holder, T item) {

        // The item must be a MyMessageMoudel; the generic T gives no check, so any other type
        // fails at this cast.
        MyMessageMoudel pm = (MyMessageMoudel) item;
        RelativeLayout idbiaoQian = (RelativeLayout) holder.getView(R.id.idbiao_qian);
        TextView loantype = (TextView) holder.getView(R.id.loantype);
        TextView loantitle = (TextView) holder.getView(R.id.loantitle);
        TextView loanshoudnodate = (TextView) holder.getView(R.id.loanshoudnodate);
        TextView dismsg = (TextView) holder.getView(R.id.dismsg);
        LinearLayout loan_one_click_repayment_confirmation = (LinearLayout) holder.getView(R.id.loan_one_click_repayment_confirmation);
        TextView confirm_repayment = (TextView) holder.getView(R.id.confirm_repayment);
        TextView immediate_repayment_confirmation = (TextView) holder.getView(R.id.immediate_repayment_confirmation);
        TextView to_clean = (TextView) holder.getView(R.id.to_clean);
        LinearLayout loan_two_times_repaid_clean = (LinearLayout) holder.getView(R.id.loan_two_times_repaid_clean);
        TextView immediate_repayment = (TextView) holder.getView(R.id.immediate_repayment);
        TextView repayment_after = (TextView) holder.getView(R.id.repayment_after);

        loantype.setText(pm.name);
        loanshoudnodate.setText(pm.date);
        dismsg.setText(pm.dis_msg);
        loantitle.setText(pm.title);
        // "1" shows loan_two_times_repaid_clean and hides loan_one_click_repayment_confirmation,
        // and "2" does the reverse; any other value leaves the visibility the recycled row already
        // had.
        if (pm.repay_type.equals("1")) {
            loan_one_click_repayment_confirmation.setVisibility(View.GONE);
            loan_two_times_repaid_clean.setVisibility(View.VISIBLE);
        } else if (pm.repay_type.equals("2")) {
            loan_one_click_repayment_confirmation.setVisibility(View.VISIBLE);
            loan_two_times_repaid_clean.setVisibility(View.GONE);
        }
        // Status follows the same pattern: "1" hides the badge, "2" shows it, and anything else
        // keeps the previous item's state.
        if (pm.status.equals("1")) {
            idbiaoQian.setVisibility(View.GONE);
        } else if (pm.status.equals("2")) {
            idbiaoQian.setVisibility(View.VISIBLE);
        }
        // Moves the badge to the top of its parent's drawing order so its siblings do not cover
        // it.
        idbiaoQian.bringToFront();
        // New listeners are set on every bind, replacing those of the row's previous item, so taps
        // always act on the message now shown.
        confirm_repayment.setOnClickListener(new RepayClickListener(this,pm));
        immediate_repayment_confirmation.setOnClickListener(new ConfirmRepayClickListener(this,pm));
        to_clean.setOnClickListener(new ConfirmClearClickListener(this,pm));
        immediate_repayment.setOnClickListener(new MessageRepayClickListener(this,pm));
        repayment_after.setOnClickListener(new MessageConfirmRepayClickListener(this,pm));
    }
}
