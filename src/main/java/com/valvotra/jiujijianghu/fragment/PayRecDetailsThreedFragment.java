/*
 * Shows the details of one loan order and lets the user update or act on it. After the fragment is
 * set up, loadData posts a signed request for the order, and its callback fills detailsModel. The
 * click handlers bound through the view binder either switch the host activity's main container to
 * another fragment, start an activity, or open a dialog. The dialogs' listeners then call back
 * into the package-private request methods, and each of those posts a signed request with its own
 * callback. Every request builds its parameters in a TreeMap, appends a hash of the joined
 * parameters plus the app key as "sign", and shares orderId. Several dialogs reuse the same Dialog
 * and TextView fields.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.activity.ShjdActivity;
import com.valvotra.jiujijianghu.activity.YrdActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.moudel.PayRecDetailsThreedMoudel;
import com.valvotra.jiujijianghu.myview.WheelView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.Arrays;
import java.util.TreeMap;

public class PayRecDetailsThreedFragment extends BaseFragment {

    @Bind(R.id.payrec_details_threed_tishi_image)
    LinearLayout tishiLinlayout;
    @Bind(R.id.payrec_threed_titlimg)
    ImageView titleImg;
    @Bind(R.id.payrec_threed_titlename)
    TextView titleName;
    @Bind(R.id.payrec_threed_titlerightname)
    TextView titleRightName;
    @Bind(R.id.payrec_threed_datatime)
    TextView titleDate;
    @Bind(R.id.pay_detials_threed_lineayrout)
    LinearLayout layoutshenhe;
    @Bind(R.id.pay_detials_threed_lineayrout2)
    LinearLayout layoutshenheMoney;
    @Bind(R.id.pay_detials_threed_kjmoney)
    TextView shMonty;
    @Bind(R.id.pay_detials_threed_jkmonths)
    TextView shMonthes;
    @Bind(R.id.pay_details_jkmoney_title)
    TextView pay_details_jkmoney_title1;
    @Bind(R.id.pay_details_jkmoney_title2)
    TextView pay_details_jkmoney_title12;
    @Bind(R.id.payrec_details_titlesh_img)
    ImageView pdtImg;
    @Bind(R.id.payrec_details_goyrdname)
    TextView gorydTex;
    @Bind(R.id.payrec_details_rey_hktx)
    RelativeLayout reyHktx;
    @Bind(R.id.payrec_details_rey_yhk)
    RelativeLayout reyYhk;
    @Bind(R.id.payrec_details_rey_goyrd)
    RelativeLayout reyYrd;
    @Bind(R.id.payrec_details_rey_shjd)
    RelativeLayout reyshjd;
    @Bind(R.id.payrec_details_rey_cjwt)
    RelativeLayout reyCjwt;
    @Bind(R.id.payrec_details_rey_qtcp)
    RelativeLayout reySqcp;
    @Bind(R.id.payrec_details_rey_kfrx)
    RelativeLayout reyKfrx;
    /**
     * Stays null until the order-info callback assigns it. Handlers that read it return early
     * while it is null.
     */
    PayRecDetailsThreedMoudel detailsModel;
    ImageLoader imageLoader;
    @Bind(R.id.payrec_details_jkqx_threed_layount)
    LinearLayout jkqxLayout;
    @Bind(R.id.payrec_details_jkjine_layount)
    LinearLayout jkjeLayout;

    /**
     * Shared by the two status-confirmation dialogs and the amount-input dialog. Each opening
     * overwrites the previous reference.
     */
    Dialog confirmDialog;
    private String orderId;
    Context context;
    /**
     * Taken by casting the host activity. Navigation swaps fragments through its fragment manager
     * and its currentFragment field.
     */
    HomeMainActivity homeActivity;
    Dialog serviceDialog;
    Dialog hotlineDialog;
    TextView dialogTitle;
    TextView dialogMessage;
    TextView confirmButton;
    TextView cancelButton;
    PaymentRecordFragment paymentRecordFragment;

    Dialog clearDialog;
    Dialog periodDialog;
    private RadioButton periodRadio1;
    private RadioButton periodRadio2;
    private WheelView periodWheel;
    /**
     * Rebuilt each time the term dialog opens, from periodStart and periodCount.
     */
    private String[] periodItems;

    /**
     * repayTime and repayMoney start empty and are sent by updateOrderInfo. Their non-empty values
     * have to be set on this object before that call.
     */
    String repayTime = "";
    /**
     * With both bounds at 0, the term wheel gets an empty item list.
     */
    int periodStart = 0;
    int periodCount = 0;
    String periodText = "";
    String repayMoney = "";

    @Override
    protected int getLayoutId() {
        return R.layout.expenditure_payrecdetailsthreedfragment;
    }

    @Override
    protected void initData() {
        // Requires getArguments() to be non-null and to carry "myorderid". The activity cast fails
        // if the host is not a HomeMainActivity.
        context = getContext();
        homeActivity = (HomeMainActivity)getActivity();
        imageLoader = new ImageLoader(context);
        orderId = getArguments().getString("myorderid");
    }

    @Override
    protected void loadData() {
        // Reads orderId, so initData must have run before this call.
        requestOrderInfo();
    }

    final void requestOrderInfo() {
        // TreeMap keeps keys in sorted order, so joinParams sees the same order every time. The
        // signature depends on that order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service","Platform.getOrderInfo");
        params.put("orderid", orderId);
        // sign the sorted parameters together with the app key
        String sign =HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        // sign is added only after hashing, so it never takes part in its own hash. It is
        // uppercased before sending, and an empty hash means the request goes unsigned.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl)
                .params(params).build().execute(new PayRecThreedDetailCallback(this));
    }

    @OnClick(R.id.payrec_details_threed_close)
    public void paythreedOnClick() {
        paymentRecordFragment = new PaymentRecordFragment();
        // The current fragment is hidden first, and then the main container's content is replaced
        // with the payment record list.
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, paymentRecordFragment).commit();
        // Records the new fragment, so the next navigation from anywhere hides that fragment
        // instead of this one.
        homeActivity.currentFragment = paymentRecordFragment;
    }

    @OnClick(R.id.payrec_details_threed_shenhe)
    public void weitgOnClick() {
        // Re-inflated on every click, so each tap builds a fresh dialog and overwrites the shared
        // title, message and button fields.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.global_testselect_dialog, null);
        dialogTitle = (TextView) mView.findViewById(R.id.testsel_dglTitle_tex);
        dialogMessage = (TextView) mView.findViewById(R.id.testsel_dglMessage_tex);
        confirmButton = (TextView) mView.findViewById(R.id.testsel_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.testsel_dglCancel_tex);
        // Asks the user to confirm that the loan was not approved, and warns that the choice
        // changes the status and cannot be changed again.
        dialogTitle.setText("请确认您的贷款是否未通过审核");
        dialogMessage.setText("您的选择将改变当前申请状态且无法再次变更");
        confirmDialog = ToastUtil.createDialog(mView,context,R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener( new PayRecOptionOneClickListener(this));
        cancelButton.setOnClickListener( new PayRecDismissClickListener(this));
    }

    @OnClick(R.id.payrec_details_threed_yishoudaohk)
    public void ysdhkOnClick() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.global_testselect_dialog, null);
        dialogTitle = (TextView) mView.findViewById(R.id.testsel_dglTitle_tex);
        dialogMessage = (TextView) mView.findViewById(R.id.testsel_dglMessage_tex);
        confirmButton = (TextView) mView.findViewById(R.id.testsel_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.testsel_dglCancel_tex);
        // Same dialog layout, asking the user to confirm that the loan money was received.
        dialogTitle.setText("请确认您是否已成功收到贷款");
        dialogMessage.setText("您的选择将改变当前申请状态且无法再次变更");
        confirmDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener(new PayRecOptionTwoClickListener(this));
        cancelButton.setOnClickListener(new PayRecSecondDismissClickListener(this));
    }

    final void requestAudit(int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.OrderAction");
        params.put("orderid", orderId);
        // 1 sends Audit_failure and 2 sends Audit_success. Any other value sends no type at all,
        // and the server still receives orderid, service and id.
        if(type==1)
            params.put("type", "Audit_failure");
        else if(type==2)
            params.put("type", "Audit_success");
        // The value is the literal text "id", not a number. It is signed like every other
        // parameter.
        params.put("id", "id");
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl)
                .params(params).build().execute(new PayRecDetailsResponseCallback(this));
    }

    @OnClick(R.id.payrec_details_rey_kfrx)
    public void kfreOnClick() {
        // detailsModel is set only once the order request returns, so this handler and the other
        // detailsModel readers do nothing if tapped before then.
        if (detailsModel == null)
            return;
        // A non-empty hotline opens a call dialog that shows the number. Otherwise a single-button
        // notice says there is no hotline.
        if ( JsonUtils.isNotEmpty(detailsModel.hotline)) {
            showHotlineDialog();
        }else{
            showNoHotlineDialog();
        }
    }

    private void showNoHotlineDialog() {
        View mView = ToastUtil.inflate(context, R.layout.global_singlebtn_dialog);
        TextView titleTex = ((TextView) ToastUtil.findView(mView, R.id.sigbtn_dglTittleTex));
        TextView confirmTex = ((TextView) ToastUtil.findView(mView, R.id.sigbtn_dglBtnCertainTex));
        titleTex.setText("暂无客服热线");
        serviceDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        serviceDialog.show();
        confirmTex.setOnClickListener(new PayRecXDismissClickListener(this));
    }

    private void showHotlineDialog() {
        View mView = ToastUtil.inflate(context, R.layout.global_testselect_dialog);
        TextView titleTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglTitle_tex);
        TextView messageTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglMessage_tex);
        TextView confirmTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglConfirm_tex);
        TextView cancelTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglCancel_tex);
        confirmTex.setText("呼叫");
        titleTex.setText("客服热线");
        // Concatenating with "" turns the hotline into a String before it is shown. The call
        // listener gets this TextView, not the model.
        messageTex.setText("" + detailsModel.hotline);
        hotlineDialog = ToastUtil.createDialog(mView, getActivity(), R.style.dialog);
        hotlineDialog.show();
        confirmTex.setOnClickListener(new CallPhoneClickListener(this,messageTex));
        cancelTex.setOnClickListener(new PayRecQDismissClickListener(this));
    }

    @OnClick(R.id.payrec_details_rey_hktx)
    public void hktxOnClick() {
        if (detailsModel == null)
            return;
        // Passes the model's reminder flag, term type, repayment date, monthly amount, platform
        // order id and platform name. The activity's order id goes under "detailsOrderId".
        RepayReminderFragment repayReminderFragment = new RepayReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isRemind", detailsModel.is_remind);
        bundle.putString("dataInfo", detailsModel.time_type);
        bundle.putString("repayDate", detailsModel.repay_date);
        bundle.putString("repayMonthly", detailsModel.repay_monthly);
        bundle.putString("OrderId", detailsModel.order_id);
        bundle.putString("plarFormName", detailsModel.plarform_name);
        bundle.putString("detailsOrderId", orderId);
        repayReminderFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, repayReminderFragment).commit();
        homeActivity.currentFragment = repayReminderFragment;
    }

    @OnClick(R.id.payrec_details_rey_yhk)
    public void yhkOnClick() {
        // Unlike most handlers here, this one does not check detailsModel, so it works before the
        // order has loaded.
        showRepaidDialog();
    }

    @OnClick(R.id.payrec_details_rey_goyrd)
    public void goYrdOnClick() {
        if (detailsModel == null)
            return;
        // A non-empty url opens the platform page in YrdActivity. Without a url, a dialog tells
        // the user to go to the platform's app to view their information.
        if (JsonUtils.isNotEmpty(detailsModel.url)) {
            startActivity(new Intent(context, YrdActivity.class).putExtra("modelplarformname", detailsModel.url));
        }else{
            showJumpDialog(detailsModel.plarform_name, "查看您的信息");
        }
    }

    private void showJumpDialog(String plarformName, String information) {
        View mView = ToastUtil.inflate(context, R.layout.global_singlebtn_dialog);
        TextView titileTex = ((TextView) ToastUtil.findView(mView, R.id.sigbtn_dglTittleTex));
        TextView certianTex = (TextView) ToastUtil.findView(mView, R.id.sigbtn_dglBtnCertainTex);
        // For example, a platform name of A yields "请前往AApp" followed by the information text
        // passed in.
        titileTex.setText("请前往" + plarformName + "App" + information);
        serviceDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        serviceDialog.show();
        certianTex.setOnClickListener(new PayRecThreedServiceDialogDismissListener(this));
    }

    @OnClick(R.id.payrec_details_rey_shjd)
    public void shjdOnClick() {
        if (detailsModel == null)
            return;
        // Same url rule as goYrdOnClick, but it opens ShjdActivity with a different extra key and
        // falls back to asking the user to check review progress in the platform's app.
        if ( JsonUtils.isNotEmpty(detailsModel.url)) {
            startActivity(new Intent(context, ShjdActivity.class).putExtra("shenhejinducx", detailsModel.url));
        } else {
            showJumpDialog(detailsModel.plarform_name, "查看您的审核进度");
        }
    }

    @OnClick(R.id.payrec_details_rey_cjwt)
    public void cjwtOnClick() {
        if (detailsModel == null)
            return;
        QuestionMsgFragment questionMsgFragment = new QuestionMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shjdinfo", "payrecdetailsshjd");
        // Passes the order's status and the order id, along with a fixed marker value under
        // "shjdinfo".
        bundle.putString("statusType", detailsModel.order_status);
        bundle.putString("statusorder", orderId);
        questionMsgFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, questionMsgFragment).commit();
        homeActivity.currentFragment = questionMsgFragment;
    }

    @OnClick(R.id.payrec_details_rey_qtcp)
    public void qtcpOnClick() {
        DaiKFragment daiKFragment = new DaiKFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sqqtcp", "shenqingqitainfogo");
        // Appending "" yields a String even when orderId is null, in which case the text "null" is
        // sent.
        bundle.putString("myorderid", orderId + "");
        daiKFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, daiKFragment).commit();
        homeActivity.currentFragment = daiKFragment;
    }

    @OnClick(R.id.payrec_details_jkjine_layount)
    public void showJkMoneyDialong() {
        // Needs no loaded order. The entered amount goes to the confirm listener through the
        // EditText, not through any field.
        View mView = ToastUtil.inflate(context, R.layout.global_editsel_dialog);
        final EditText repayMoneyEd = ((EditText) mView.findViewById(R.id.edits_dglEditTex));
        confirmButton = (TextView) mView.findViewById(R.id.edits_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.edits_dglCancel_tex);
        confirmDialog = ToastUtil.createDialog(mView, getActivity(), R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener(new PayRecThreedDayInputConfirmListener(this,repayMoneyEd));
        cancelButton.setOnClickListener(new PayRecThreedConfirmDialogDismissListener(this));
    }

    @OnClick(R.id.payrec_details_jkqx_threed_layount)
    public void parJkqxOnClick() {
        if (detailsModel == null)
            return;
        View view = LayoutInflater.from(this.context).inflate(R.layout.global_textedits_dialog, null);
        periodWheel = (WheelView) view.findViewById(R.id.textedits_periodWheel);
        final TextView cancelTex = (TextView) view.findViewById(R.id.textedits_cancelTex);
        final TextView okTex = (TextView) view.findViewById(R.id.textedits_okTex);
        TextView periodTex = (TextView) view.findViewById(R.id.textedits_periodTex);
        // periodText fills the unit shown in brackets. It is empty until set elsewhere.
        periodTex.setText("借款期限(" + periodText + ")");
        periodRadio1 = (RadioButton) view.findViewById(R.id.textedits_radio1);
        periodRadio2 = (RadioButton) view.findViewById(R.id.textedits_radio2);
        // wheel items are the consecutive periods starting at periodStart
        periodItems = new String[periodCount];
        // For example, periodStart 3 and periodCount 4 give the items "3", "4", "5" and "6". A
        // negative periodCount throws when the array is created.
        for (int i = 0; i < periodCount; i++) {
            periodItems[i] = (periodStart + i) + "";
        }
        periodWheel.setOffset(3);
        periodWheel.setItems(Arrays.asList(periodItems));
        periodWheel.setOnWheelViewListener(new PayRecThreedPeriodUnitListener(this));
        periodDialog = ToastUtil.createDialog(view, this.context, R.style.DialogAlign);
        // Anchors the dialog at the bottom edge and stretches it across the screen width.
        periodDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        periodDialog.show();
        okTex.setOnClickListener(new PayRecThreedPeriodConfirmListener(this));
        cancelTex.setOnClickListener(new PayRecThreedPeriodDialogDismissListener(this));
    }

    private void showRepaidDialog() {
        View mView = ToastUtil.inflate(context, R.layout.global_testselect_dialog);
        TextView titleTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglTitle_tex);
        TextView messageTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglMessage_tex);
        TextView confirmTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglConfirm_tex);
        TextView cancelTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglCancel_tex);
        titleTex.setText("请确认您是否已还清贷款");
        messageTex.setText("您的选择将改变当前申请状态且无法再次变更");
        // Asks the user to confirm the loan is fully repaid. It uses its own clearDialog field, so
        // it does not disturb confirmDialog.
        clearDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        clearDialog.show();
        cancelTex.setOnClickListener(new PayRecThreedClearDialogDismissListener(this));
        confirmTex.setOnClickListener(new PayRecThreedClearConfirmListener(this));
    }

    final void updateOrderInfo(int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.updateOrderInfo");
        params.put("orderid", orderId);
        // Type 1 sends only the amount and blanks time and type. Any other value sends the
        // repayment time and the model's term type and blanks the money.
        if (type == 1) {
            params.put("money", repayMoney);
            params.put("time", "");
            params.put("type", "");
        } else {
            params.put("money", "");
            params.put("time", repayTime);
            // The term dialog opens only once the order info has loaded, so detailsModel is set.
            params.put("type", detailsModel.time_type);
        }
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign))
            params.put("sign", sign.toUpperCase());

        // A successful update is handled by the refresh callback, which is separate from the
        // callback used by requestOrderInfo.
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params)
                .build().execute(new PayRecThreedRefreshCallback(this));
    }

    final void requestFullSettlement() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.OrderAction");
        params.put("orderid", orderId);
        // No id parameter is sent here, unlike requestAudit. The response goes to a callback that
        // switches to the record list.
        params.put("type", "full_settlement");
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign))
            params.put("sign", sign.toUpperCase());

        OkHttpUtils.post().url(MyApplication.apiUrl).params(params)
                .build().execute(new SwitchToRecordCallback(this));
    }

}
