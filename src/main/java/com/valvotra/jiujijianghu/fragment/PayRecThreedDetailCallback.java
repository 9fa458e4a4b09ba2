/*
 * Parses the order-detail reply for PayRecDetailsThreedFragment and copies its fields into a new
 * PayRecDetailsThreedMoudel stored on the fragment. It then drives the fragment's header views and
 * section visibility from that model. Only a ret of "200" counts as success; any other ret shows
 * the server's msg as a toast. The layout depends on order_status: "audit", "audit_failure" and
 * "success" each set their own mix of visible rows, and any other status leaves those rows as they
 * were. The period range and unit text are also stored on the fragment next to the model.
 */
package com.valvotra.jiujijianghu.fragment;

import android.graphics.Color;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.PayRecDetailsThreedMoudel;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class PayRecThreedDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedDetailCallback(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (JsonUtils.getString(json, "ret").equals("200")) {
                JSONObject data = JsonUtils.getJSONObject(json, "data");
                // periodStart and periodCount describe an inclusive range. For example, min_period
                // 3 and max_period 12 give a count of 12 - 3 + 1 = 10. Equal bounds give 1, and a
                // max below the min gives zero or less.
                this.fragment.periodStart = JsonUtils.getInt(data, "min_period");
                this.fragment.periodCount = JsonUtils.getInt(data, "max_period") - this.fragment.periodStart + 1;
                // A fresh model is built on every successful reply, replacing any earlier one
                // rather than updating it field by field.
                this.fragment.detailsModel = new PayRecDetailsThreedMoudel();
                this.fragment.detailsModel.id = JsonUtils.getString(data, "id");
                this.fragment.detailsModel.order_id = JsonUtils.getString(data, "order_id");
                this.fragment.detailsModel.order_status = JsonUtils.getString(data, "order_status");
                this.fragment.detailsModel.plarform_id = JsonUtils.getString(data, "plarform_id");
                this.fragment.detailsModel.plarform_name = JsonUtils.getString(data, "plarform_name");
                this.fragment.detailsModel.hotline = JsonUtils.getString(data, "hotline");
                this.fragment.detailsModel.channel = JsonUtils.getString(data, "channel");
                this.fragment.detailsModel.user_id = JsonUtils.getString(data, "user_id");
                this.fragment.detailsModel.phone = JsonUtils.getString(data, "phone");
                this.fragment.detailsModel.money = JsonUtils.getString(data, "money");
                this.fragment.detailsModel.time = JsonUtils.getString(data, "time");
                this.fragment.detailsModel.time_type = JsonUtils.getString(data, "time_type");
                this.fragment.detailsModel.is_remind = JsonUtils.getString(data, "is_remind");
                this.fragment.detailsModel.repay_type = JsonUtils.getString(data, "repay_type");
                this.fragment.detailsModel.repay_date = JsonUtils.getString(data, "repay_date");
                this.fragment.detailsModel.repay_monthly = JsonUtils.getString(data, "repay_monthly");
                this.fragment.detailsModel.create_time = JsonUtils.getString(data, "create_time");
                this.fragment.detailsModel.update_time = JsonUtils.getString(data, "update_time");
                this.fragment.detailsModel.version = JsonUtils.getString(data, "version");
                this.fragment.detailsModel.logo = JsonUtils.getString(data, "logo");
                this.fragment.detailsModel.url = JsonUtils.getString(data, "url");
                this.fragment.detailsModel.order_status_name = JsonUtils.getString(data, "order_status_name");
                this.fragment.detailsModel.repay_method_name = JsonUtils.getString(data, "repay_method_name");
                // msg_display is read here but is used only in the "success" branch below.
                String msgFlag = JsonUtils.getString(data, "msg_display");
                this.fragment.imageLoader.display(this.fragment.detailsModel.logo, this.fragment.titleImg, R.mipmap.tab_me_pressed, false);
                this.fragment.titleName.setText(this.fragment.detailsModel.plarform_name);
                // The raw create_time is formatted with the pattern yyyy-MM-dd HH:mm:ss before it
                // is shown.
                this.fragment.titleDate.setText(JsonUtils.formatTime(this.fragment.detailsModel.create_time, "yyyy-MM-dd HH:mm:ss"));
                this.fragment.titleRightName.setText(this.fragment.detailsModel.order_status_name);
                // periodText becomes the day character for time_type "1" and the month character
                // for "2". Any other value leaves its previous text untouched.
                if (this.fragment.detailsModel.time_type.equals("1")) {
                    this.fragment.periodText = "天";
                } else if (this.fragment.detailsModel.time_type.equals("2")) {
                    this.fragment.periodText = "月";
                }
                // Visibility uses the raw View constants: 0 is VISIBLE and 8 is GONE. For "audit",
                // only layoutshenhe and reyshjd are shown; the money layout and the reyHktx,
                // reyYhk and reyYrd rows are hidden.
                if (this.fragment.detailsModel.order_status.equals("audit")) {
                    this.fragment.layoutshenhe.setVisibility(0);
                    this.fragment.layoutshenheMoney.setVisibility(8);
                    this.fragment.reyHktx.setVisibility(8);
                    this.fragment.reyYhk.setVisibility(8);
                    this.fragment.reyYrd.setVisibility(8);
                    this.fragment.reyshjd.setVisibility(0);
                    this.fragment.shMonty.setText(this.fragment.detailsModel.money);
                    // The term text joins time with its unit, so time "6" with time_type "2" reads
                    // "6月". An unknown time_type leaves shMonthes unchanged.
                    if (this.fragment.detailsModel.time_type.equals("1")) {
                        this.fragment.shMonthes.setText(this.fragment.detailsModel.time + "天");
                    } else if (this.fragment.detailsModel.time_type.equals("2")) {
                        this.fragment.shMonthes.setText(this.fragment.detailsModel.time + "月");
                    }
                    this.fragment.pdtImg.setImageResource(R.mipmap.pdt_img);
                } else if (this.fragment.detailsModel.order_status.equals("audit_failure")) {
                    this.fragment.layoutshenhe.setVisibility(8);
                    this.fragment.layoutshenheMoney.setVisibility(8);
                    this.fragment.pdtImg.setImageResource(R.mipmap.shenh_sbai);
                    this.fragment.reyHktx.setVisibility(8);
                    this.fragment.reyYhk.setVisibility(8);
                    this.fragment.reyYrd.setVisibility(0);
                    this.fragment.gorydTex.setText("进入" + this.fragment.detailsModel.plarform_name);
                    this.fragment.reyshjd.setVisibility(8);
                    this.fragment.titleRightName.setTextColor(Color.parseColor("#fd2828"));
                } else if (this.fragment.detailsModel.order_status.equals("success")) {
                    this.fragment.layoutshenhe.setVisibility(8);
                    this.fragment.layoutshenheMoney.setVisibility(0);
                    this.fragment.reyHktx.setVisibility(0);
                    this.fragment.reyYhk.setVisibility(0);
                    this.fragment.reyYrd.setVisibility(0);
                    this.fragment.gorydTex.setText("进入" + this.fragment.detailsModel.plarform_name);
                    this.fragment.reyshjd.setVisibility(8);
                    this.fragment.pdtImg.setImageResource(R.mipmap.shenh_scg);
                    this.fragment.shMonty.setVisibility(0);
                    this.fragment.shMonthes.setVisibility(0);
                    this.fragment.pay_details_jkmoney_title1.setText("借款金额:");
                    this.fragment.pay_details_jkmoney_title12.setText("借款期限:");
                    this.fragment.titleRightName.setTextColor(Color.parseColor("#52bb77"));
                    this.fragment.pay_details_jkmoney_title1.setTextColor(Color.parseColor("#999999"));
                    this.fragment.pay_details_jkmoney_title12.setTextColor(Color.parseColor("#999999"));
                    this.fragment.shMonty.setText(this.fragment.detailsModel.money);
                    if (this.fragment.detailsModel.time_type.equals("1")) {
                        this.fragment.shMonthes.setText(this.fragment.detailsModel.time + "天");
                    } else if (this.fragment.detailsModel.time_type.equals("2")) {
                        this.fragment.shMonthes.setText(this.fragment.detailsModel.time + "月");
                    }
                    // tishiLinlayout is shown only when msg_display is exactly "0"; every other
                    // value hides it.
                    if (msgFlag.equals("0")) {
                        this.fragment.tishiLinlayout.setVisibility(0);
                    } else {
                        this.fragment.tishiLinlayout.setVisibility(8);
                    }
                } else {
                    this.fragment.detailsModel.order_status.equals("repay");
                }
            } else {
                // On a non-200 ret, no fragment field or view is changed; the user only sees the
                // server's msg text.
                ToastUtil.show(this.fragment.context, JsonUtils.getString(json, "msg"));
            }
        } catch (JSONException e) {
            // A parse failure is only logged. Any fragment fields assigned before the failing line
            // keep their new values, so the model can be left partly filled.
            e.printStackTrace();
        }
    }
}
