/*
 * Fills one loan-record row from a JieKuanMoudel. It looks up the row's child views through the
 * ViewHolder, loads the platform logo with the fragment's imageLoader, and writes the name,
 * formatted creation time and status name. Then it picks colors, icons, label texts and visibility
 * according to order_status. Only four status strings are handled: audit, audit_failure, success
 * and repay. Because the fragment's imageLoader is used directly, the binder may only run after
 * PaymentRecordFragment has created that loader.
 */
package com.valvotra.jiujijianghu.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ItemBinder;
import com.valvotra.jiujijianghu.adapter.ViewHolder;
import com.valvotra.jiujijianghu.moudel.JieKuanMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;

/**
 * 借款记录列表数据绑定处理类
 */

class JieKuanItemBinder implements ItemBinder {
    final PaymentRecordFragment fragment;

    JieKuanItemBinder(PaymentRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void bindItem(ViewHolder holder, T t) {
        ImageView item_zhangdan_stamp_image = (ImageView) holder.getView(R.id.item_zhangdan_stamp_image);
        RelativeLayout item_zhangdan_stamp_layout = (RelativeLayout) holder.getView(R.id.item_zhangdan_stamp_layout);
        RelativeLayout item_zhangdan_top_layout = (RelativeLayout) holder.getView(R.id.item_zhangdan_top_layout);
        LinearLayout item_zhangdan_not_use = (LinearLayout) holder.getView(R.id.item_zhangdan_not_use);
        ImageView item_jiekuan_logo = (ImageView) holder.getView(R.id.item_jiekuan_logo);
        TextView item_jiekuan_plarform_name = (TextView) holder.getView(R.id.item_jiekuan_plarform_name);
        TextView item_jiekuan_create_time = (TextView) holder.getView(R.id.item_jiekuan_create_time);
        TextView item_jiekuan_type = (TextView) holder.getView(R.id.item_jiekuan_type);
        ImageView item_jiekuan_type_logo = (ImageView) holder.getView(R.id.item_jiekuan_type_logo);
        TextView item_jiekuan_money = (TextView) holder.getView(R.id.item_jiekuan_money);
        TextView item_jiekuan_time = (TextView) holder.getView(R.id.item_jiekuan_time);
        TextView item_jiekuan_type1 = (TextView) holder.getView(R.id.item_jiekuan_type1);
        TextView item_jiekuan_type2 = (TextView) holder.getView(R.id.item_jiekuan_type2);
        LinearLayout item_jiekuan_not_money_layout = (LinearLayout) holder.getView(R.id.item_jiekuan_not_money_layout);
        LinearLayout item_zhangdan_not_use_layout = (LinearLayout) holder.getView(R.id.item_zhangdan_not_use);

        // The generic item is cast without a check, so the adapter must hold JieKuanMoudel items.
        // Any other type throws ClassCastException here.
        JieKuanMoudel jieKuanMoudel = (JieKuanMoudel) t;

        /**
         *★★★★网络图片加载处理
         */
        fragment.imageLoader.display(jieKuanMoudel.logo, item_jiekuan_logo, R.mipmap.icon_loading, false);
        item_jiekuan_plarform_name.setText(jieKuanMoudel.plarform_name);
        // create_time is passed through JsonUtils.formatTime with the pattern "yyyy-MM-dd
        // HH:mm:ss". The result is then shown as the row's creation time.
        item_jiekuan_create_time.setText(JsonUtils.formatTime(jieKuanMoudel.create_time, "yyyy-MM-dd HH:mm:ss"));
        item_jiekuan_type.setText(jieKuanMoudel.order_status_name);
        Log.i("HuanKuanTask","还款字段："+jieKuanMoudel.order_status_name);

        // Each status sets its own visibility set, and the list may reuse rows. An unknown status
        // changes nothing after the text.
        if (jieKuanMoudel.order_status.equals("audit")) {
            // In the audit state the amount and term values are hidden, while the not_money layout
            // stays visible. Its two labels are reused for status texts instead of the
            // "amount"/"term" captions, and the stamp is hidden.
            item_jiekuan_time.setVisibility(View.GONE);
            item_jiekuan_money.setVisibility(View.GONE);
            item_jiekuan_not_money_layout.setVisibility(View.VISIBLE);
            item_zhangdan_not_use_layout.setVisibility(View.GONE);
            item_zhangdan_stamp_image.setVisibility(View.GONE);
            item_zhangdan_stamp_layout.setVisibility(View.GONE);
            item_jiekuan_type1.setText("未通过审核");
            item_jiekuan_type2.setText("已收到货款");
            item_jiekuan_type.setTextColor(Color.parseColor("#fdb428"));
            item_jiekuan_type1.setTextColor(Color.parseColor("#ff585f"));
            item_jiekuan_type2.setTextColor(Color.parseColor("#52bb77"));
            item_jiekuan_type_logo.setImageResource(R.mipmap.icon_sheng);
        } else if (jieKuanMoudel.order_status.equals("audit_failure")) {
            item_zhangdan_stamp_image.setVisibility(View.GONE);
            item_zhangdan_stamp_layout.setVisibility(View.GONE);
            item_jiekuan_not_money_layout.setVisibility(View.GONE);
            item_zhangdan_not_use_layout.setVisibility(View.VISIBLE);
            item_jiekuan_type.setTextColor(Color.parseColor("#fd2828"));
            item_jiekuan_type_logo.setImageResource(R.mipmap.icon_cower);
        } else if (jieKuanMoudel.order_status.equals("success")) {
            // Success rows restore the captions and show both the money and time values. The
            // success and repay branches reset the same views, except that repay shows the stamp.
            item_jiekuan_not_money_layout.setVisibility(View.VISIBLE);
            item_zhangdan_not_use_layout.setVisibility(View.GONE);
            item_jiekuan_time.setVisibility(View.VISIBLE);
            item_jiekuan_money.setVisibility(View.VISIBLE);
            item_jiekuan_type1.setText("借款金额:");
            item_jiekuan_type2.setText("借款期限:");
            item_jiekuan_type.setTextColor(Color.parseColor("#52bb77"));
            item_jiekuan_type1.setTextColor(Color.parseColor("#999999"));
            item_jiekuan_type2.setTextColor(Color.parseColor("#999999"));
            item_jiekuan_type_logo.setImageResource(R.mipmap.icon_sheng_blue);
            item_zhangdan_stamp_image.setVisibility(View.GONE);
            item_zhangdan_stamp_layout.setVisibility(View.GONE);
            item_jiekuan_money.setText(jieKuanMoudel.money);
            // Here any time_type other than "1" counts as months. For example, time "30" with
            // time_type "1" shows "30天", and time "6" with time_type "2" (or any other value)
            // shows "6月".
            if (jieKuanMoudel.time_type.equals("1")) {
                item_jiekuan_time.setText(jieKuanMoudel.time + "天");
            } else {
                item_jiekuan_time.setText(jieKuanMoudel.time + "月");
            }
        } else if (jieKuanMoudel.order_status.equals("repay")) {
            item_jiekuan_not_money_layout.setVisibility(View.VISIBLE);
            item_zhangdan_not_use_layout.setVisibility(View.GONE);
            item_jiekuan_time.setVisibility(View.VISIBLE);
            item_jiekuan_money.setVisibility(View.VISIBLE);
            item_jiekuan_type1.setText("借款金额:");
            item_jiekuan_type2.setText("借款期限:");
            item_jiekuan_type1.setTextColor(Color.parseColor("#999999"));
            item_jiekuan_type2.setTextColor(Color.parseColor("#999999"));
            item_jiekuan_type_logo.setImageResource(R.mipmap.item_zhangdan_caonima);
            item_jiekuan_type.setTextColor(Color.parseColor("#31b2ee"));
            item_jiekuan_money.setText(jieKuanMoudel.money);
            // Unlike the success branch, repay writes the term only for time_type "1" or "2". For
            // any other value the time view keeps the text it had before.
            if (jieKuanMoudel.time_type.equals("1")) {
                item_jiekuan_time.setText(jieKuanMoudel.time + "天");
            } else if (jieKuanMoudel.time_type.equals("2")) {
                item_jiekuan_time.setText(jieKuanMoudel.time + "月");
            }
            // The repay stamp is made visible and moved to the top of its parent's drawing order
            // with bringToFront, so it is drawn over the row's other children.
            item_zhangdan_stamp_image.setVisibility(View.VISIBLE);
            item_zhangdan_stamp_layout.setVisibility(View.VISIBLE);
            item_zhangdan_stamp_layout.bringToFront();
            item_zhangdan_stamp_image.bringToFront();
        }
    }
}
