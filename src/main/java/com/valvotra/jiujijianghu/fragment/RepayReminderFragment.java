/*
 * Turns a repayment reminder on or off, sets its date, and saves it through a signed API call.
 * initViews copies the arguments into fields. initData fills the platform name and the switch,
 * derives the code repayMode from the repayment type and whether a date is already known, and sets
 * the labels. repayMode then steers two actions: the date row opens either a full date picker or a
 * repay-day picker, and save either shows a tip asking for a date or posts the reminder. Picker
 * and dialog buttons are handled by listener classes given this fragment, and closing returns to
 * the order details screen.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.myview.UISwitchButton;
import com.valvotra.jiujijianghu.myview.WheelView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.PickerData;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TreeMap;

public class RepayReminderFragment extends BaseFragment {

    @Bind(R.id.uiWitch_btn)
    UISwitchButton uiWitchBtn;

    @Bind(R.id.dkjg_text)
    TextView dkjgText;
    @Bind(R.id.hkfs_text_lift)
    TextView hkfsTextlift;
    @Bind(R.id.hkfs_text_right)
    TextView hkfsTextright;
    @Bind(R.id.hkrq_relayout)
    RelativeLayout hkrqRelayout;
    @Bind(R.id.hkrq_text_val)
    TextView hkrqTextVal;
    @Bind(R.id.hkrq_img)
    ImageView hkrqImg;
    @Bind(R.id.hk_datatime)
    TextView hkDatatime;

    private HomeMainActivity activity;

    Context context;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private TextView dateConfirmText;
    private TextView dateCancelText;

    private View dayPickerView;
    private WheelView repayDayWheel;
    private TextView repayDayCancelText;
    private TextView repayDayConfirmText;

    private PayRecDetailsThreedFragment detailsFragment;

    Dialog datePickerDialog;
    Dialog repayDayDialog;

    Dialog tipDialog;

    View datePickerView;

    String pendingValue = "";
    /**
     * Set from the wheels' current items when the date picker opens.
     */
    String selectedYear = "";
    String selectedMonth = "";
    String selectedDay = "";
    String selectedTime = "";
    String remark = "";

    /**
     * Starts as the incoming isRemind value and is what saveReminder sends as is_remind.
     */
    String remindFlag = "";

    /**
     * Fifty year labels, filled in initData so that index i holds the year 2000 + i.
     */
    private String[] yearItems = new String[50];
    private String remind = "";
    private String repayType = "";
    private String repayDate = "";
    private String monthlyRepay = "";
    private String orderId = "";

    private String platformName = "";
    private String detailsOrderId = "";

    private int counter = 0;

    /**
     * repayType "1" gives "1" without a repayDate and "2" with one. repayType "2" gives "3"
     * without a repayMonthly and "7" with one. Any other repayType leaves the mode empty.
     */
    String repayMode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repay_reminder;
    }

    @Override
    protected void initViews() {
        context = getContext();
        activity = (HomeMainActivity) getActivity();
        remind = getArguments().getString("isRemind");
        repayType = getArguments().getString("dataInfo");
        repayDate = getArguments().getString("repayDate");
        monthlyRepay = getArguments().getString("repayMonthly");
        orderId = getArguments().getString("OrderId");
        detailsOrderId = getArguments().getString("detailsOrderId");
        platformName = getArguments().getString("plarFormName");

    }

    @Override
    protected void initData() {
        dkjgText.setText(platformName);
        remindFlag = remind;
        // Only "0" and "1" set the switch; any other value leaves it in whatever state it already
        // had.
        if (remind.equals("0")) {
            uiWitchBtn.setChecked(false);
        } else if (remind.equals("1")) {
            uiWitchBtn.setChecked(true);
        }

        //初始化年份数据
        for (int i = 0; i < 50; i++) {
            // For example, i = 3 gives "200" + 3 = "2003年" and i = 25 gives "20" + 25 = "2025年",
            // so indices 0 to 49 span 2000 through 2049.
            if (i < 10) {
                yearItems[i] = "200" + i + "年";
            } else {
                yearItems[i] = "20" + i + "年";
            }
        }

        // An empty date argument counts as not yet set, so the image hint is shown in place of the
        // value text.
        if (repayType.equals("1")) {
            if (repayDate.equals("")) {
                repayMode = "1";
                hkrqTextVal.setVisibility(View.GONE);
                hkrqImg.setVisibility(View.VISIBLE);
            } else {
                hkrqTextVal.setVisibility(View.VISIBLE);
                hkrqImg.setVisibility(View.GONE);
                repayMode = "2";
                hkrqTextVal.setText(repayDate);
            }
            hkDatatime.setText("还款日期");
            hkfsTextright.setText("单次结清");
        } else if (repayType.equals("2")) {
            if (monthlyRepay.equals("")) {
                hkrqTextVal.setVisibility(View.GONE);
                hkrqImg.setVisibility(View.VISIBLE);
                repayMode = "3";
            } else {
                hkrqTextVal.setVisibility(View.VISIBLE);
                hkrqImg.setVisibility(View.GONE);
                repayMode = "7";
                hkrqTextVal.setText(monthlyRepay);
            }
            hkDatatime.setText("每月还款日");
            hkfsTextright.setText("每月还款");
        }
        // The switch listener is attached only after the setChecked calls above, so restoring the
        // stored state cannot reach it.
        initListeners();
    }

    private void initListeners() {
        uiWitchBtn.setOnCheckedChangeListener(new RepayCheckedListener(this));
    }

    /**
     * Reuses a prompt layout, hiding its extra text and inner layout so only the two message parts
     * and the confirm button show; the dialog is kept in tipDialog.
     */
    private void showTipDialog(String proMsg, String proDayMsg) {
        View view = ToastUtil.inflate(context, R.layout.dismiss_repaydatetime_msg_dialog);
        TextView promptMsg = (TextView) ToastUtil.findView(view, R.id.money_num);
        TextView promptDayMsg = (TextView) ToastUtil.findView(view, R.id.money_data);
        LinearLayout extraLayout = (LinearLayout) ToastUtil.findView(view, R.id.money_data_linear);
        TextView extraText = (TextView) ToastUtil.findView(view, R.id.register_huode_text);
        TextView confirm = (TextView) ToastUtil.findView(view, R.id.register_confirm);
        extraText.setVisibility(View.GONE);
        extraLayout.setVisibility(View.GONE);
        promptMsg.setText(proMsg);
        promptDayMsg.setText(proDayMsg);
        tipDialog = ToastUtil.createDialog(view, context, R.style.input_data);
        tipDialog.show();
        confirm.setOnClickListener(new RepayStatusDismissListener(this));
    }

    @OnClick(R.id.hkfs_lift)
    public void BtnHksfOnClick() {

    }

    @OnClick(R.id.btn_save_change)
    public void BtnBcOnClick() {
        // Modes "1" and "3" still lack a date and cannot be saved: the switch is turned off and a
        // tip names the missing field. Every other mode, including the empty one, goes on to
        // saveReminder.
        if (repayMode.equals("1")) {
            uiWitchBtn.setChecked(false);
            showTipDialog("此功能需先填写", "还款日期");
        } else if (repayMode.equals("3")) {
            uiWitchBtn.setChecked(false);
            showTipDialog("此功能需先填写", "每月还款日");
        } else {
            saveReminder();
        }
    }

    @OnClick(R.id.hkrq_relayout)
    public void xuanzeDataTime() {
        // Modes "1" and "2" pick a full calendar date, modes "3" and "7" pick only a day, and the
        // empty mode opens nothing.
        if (repayMode.equals("1") || repayMode.equals("2")) {
            showDatePicker();
        } else if (repayMode.equals("3") || repayMode.equals("7")) {
            showRepayDayPicker();
        }
    }

    /**
     * 日期选择框
     */
    private void showDatePicker() {
        datePickerView = ToastUtil.inflate(context, R.layout.date_picker_layout);
        yearWheel = (WheelView) ToastUtil.findView(datePickerView, R.id.select_year);
        monthWheel = (WheelView) ToastUtil.findView(datePickerView, R.id.select_month);
        dayWheel = (WheelView) ToastUtil.findView(datePickerView, R.id.select_day);
        dateConfirmText = (TextView) ToastUtil.findView(datePickerView, R.id.pick_confirm);
        dateCancelText = (TextView) ToastUtil.findView(datePickerView, R.id.pick_cancle);

        yearWheel.setOffset(3);
        monthWheel.setOffset(3);
        dayWheel.setOffset(3);
        yearWheel.setItems(Arrays.asList(yearItems));
        monthWheel.setItems(Arrays.asList(PickerData.months));
        dayWheel.setItems(Arrays.asList(PickerData.days));

        // The year index is the year minus 2000, which matches yearItems. For example, 2025
        // selects index 25, "2025年". This lines up only while the year is within 2000 to 2049.
        int currentYear = (Calendar.getInstance().get(Calendar.YEAR) - 2000);
        yearWheel.setSeletion(currentYear);

        // Calendar.MONTH is already zero-based, so it is used as the index unchanged. DAY_OF_MONTH
        // starts at 1 and is reduced by one, so the 15th selects index 14.
        monthWheel.setSeletion(Calendar.getInstance().get(Calendar.MONTH));
        dayWheel.setSeletion(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        datePickerDialog = ToastUtil.createDialog(datePickerView, context, R.style.MyDialog);
        // The picker sits at the bottom of the screen and is stretched to full width.
        datePickerDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        datePickerDialog.show();
        // Capturing the items here means the fields hold the preset values even if no wheel is
        // moved.
        selectedYear = yearWheel.getSeletedItem();
        selectedMonth = monthWheel.getSeletedItem();
        selectedDay = dayWheel.getSeletedItem();

        dateConfirmText.setOnClickListener(new RepayDateConfirmListener(this));
        dateCancelText.setOnClickListener(new RepayPickerDismissListener(this));
        yearWheel.setOnWheelViewListener(new RepayDayPickListener(this));
        monthWheel.setOnWheelViewListener(new RepayMonthPickListener(this));
        dayWheel.setOnWheelViewListener(new RepayYearPickListener(this));
    }

    private void showRepayDayPicker() {
        dayPickerView = ToastUtil.inflate(context, R.layout.select_day_layout);
        repayDayWheel = (WheelView) ToastUtil.findView(dayPickerView, R.id.select_repay_day);
        repayDayCancelText = (TextView) ToastUtil.findView(dayPickerView, R.id.repay_pick_cancle);
        repayDayConfirmText = (TextView) ToastUtil.findView(dayPickerView, R.id.repay_pick_confirm);
        // Unlike the date picker, the repay-day wheel gets no preset selection, so it starts at
        // the wheel's own default.
        repayDayWheel.setOffset(3);
        repayDayWheel.setItems(Arrays.asList(PickerData.repayDays));
        repayDayDialog = ToastUtil.createDialog(dayPickerView, context, R.style.MyDialog);
        repayDayDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        repayDayDialog.show();
        // Read after show, like the date picker, so confirming without scrolling uses the day shown.
        selectedTime = repayDayWheel.getSeletedItem();

        repayDayCancelText.setOnClickListener(new RepayPickerCancelListener(this));
        repayDayConfirmText.setOnClickListener(new RepayDateUseListener(this));
        repayDayWheel.setOnWheelViewListener(new RepayOptionSelectListener(this));

    }

    /**
     * The parameters sit in a TreeMap, so joinParams sees them in ascending key order. The hash
     * covers that string plus MyApplication.signKey, and its uppercased result is added afterwards
     * only when not empty.
     */
    private void saveReminder() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.setReminders");
        params.put("orderid", orderId);
        // is_remind sends remindFlag. value sends whatever the date text view currently shows,
        // which initData may have filled from repayDate or repayMonthly.
        params.put("is_remind", remindFlag);
        params.put("repay_type", repayType);
        params.put("value", hkrqTextVal.getText().toString());

        String signSource = ToastUtil.joinParams(params);
        String sign = HashUtil.hash(signSource + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        Log.i("MyHkMsgTask", "保存设置：" + params);
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new RepaySaveCallback(this));
    }

    @OnClick(R.id.hkr_close)
    public void thisFragClose() {
        backToDetails();
    }

    /**
     * Returns to the details screen with detailsOrderId, not the orderId sent with the reminder.
     * The current fragment is hidden before the swap, and currentFragment is updated last.
     */
    final void backToDetails() {
        detailsFragment = new PayRecDetailsThreedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("myorderid", detailsOrderId);
        detailsFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment).replace(R.id.homepage_main_fragment, detailsFragment).commit();
        activity.currentFragment = detailsFragment;
    }
}
