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

import com.zhy.http.okhttp.a_2;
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

    @Bind(R.id.en_tishi_linlayout)
    LinearLayout tishiLinlayout;
    @Bind(R.id.en_iv_pdeta_plarform)
    ImageView titleImg;
    @Bind(R.id.en_tv_pdets_ply_name)
    TextView titleName;
    @Bind(R.id.en_tv_shenheshibai)
    TextView titleRightName;
    @Bind(R.id.en_tv_pdets_ply_date)
    TextView titleDate;
    @Bind(R.id.en_pdets_lin_shhwtg)
    LinearLayout layoutshenhe;
    @Bind(R.id.pdtes_lin_shenheMoneyInfo)
    LinearLayout layoutshenheMoney;
    @Bind(R.id.pay_details_jkmoney_shMonty)
    TextView shMonty;
    @Bind(R.id.pay_details_jkmoney_shMonthes)
    TextView shMonthes;
    @Bind(R.id.pay_details_jkmoney_title1)
    TextView pay_details_jkmoney_title1;
    @Bind(R.id.pay_details_jkmoney_title12)
    TextView pay_details_jkmoney_title12;
    @Bind(R.id.en_pdtes_three_img)
    ImageView pdtImg;
    @Bind(R.id.en_pays_goryd_tex)
    TextView gorydTex;
    @Bind(R.id.en_pdets_ray_hktx)
    RelativeLayout reyHktx;
    @Bind(R.id.en_pdets_ray_yhk)
    RelativeLayout reyYhk;
    @Bind(R.id.en_pdets_ray_yrd)
    RelativeLayout reyYrd;
    @Bind(R.id.pdte_ray_shjd)
    RelativeLayout reyshjd;
    @Bind(R.id.pdte_ray_cjwt)
    RelativeLayout reyCjwt;
    @Bind(R.id.pdte_ray_sqcp)
    RelativeLayout reySqcp;
    @Bind(R.id.pdte_ray_kfrx)
    RelativeLayout reyKfrx;
    PayRecDetailsThreedMoudel detailsModel;
    ImageLoader imageLoader;
    @Bind(R.id.expen_parJkqxLayout)
    LinearLayout jkqxLayout;
    @Bind(R.id.pdtes_layout_shenheMoneyInfo)
    LinearLayout jkjeLayout;

    Dialog confirmDialog;
    private String orderId;
    Context context;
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
    private String[] periodItems;

    String repayTime = "";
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
        context = getContext();
        homeActivity = (HomeMainActivity)getActivity();
        imageLoader = new ImageLoader(context);
        orderId = getArguments().getString("myorderid");
    }

    @Override
    protected void loadData() {
        requestOrderInfo();
    }

    /**
     * Fetches the order details for orderId; the response is handled by
     * PayRecThreedDetailCallback, which receives this fragment.
     */
    final void requestOrderInfo() {
        // A TreeMap keeps the keys sorted, so joinParams sees them in a fixed order and the
        // signature is reproducible.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service","Platform.getOrderInfo");
        params.put("orderid", orderId);
        // sign the sorted parameters together with the app key
        String sign =HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        // "sign" is added only after hashing, so it is never part of its own input; if the hash
        // comes back empty, the request goes out unsigned.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        // The base URL is passed twice here, while updateOrderInfo and requestFullSettlement pass
        // it once.
        a_2.d().a(MyApplication.baseUrl).a(MyApplication.baseUrl)
                .a(params).a().b(new PayRecThreedDetailCallback(this));
    }

    @OnClick(R.id.en_expenditure_pdts_return)
    public void paythreedOnClick() {
        paymentRecordFragment = new PaymentRecordFragment();
        // Each screen switch hides the current fragment, replaces the container, and then updates
        // homeActivity.currentFragment; the next switch depends on that field being current.
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.expen_contenframent, paymentRecordFragment).commit();
        homeActivity.currentFragment = paymentRecordFragment;
    }

    @OnClick(R.id.pdets_lin_shhwtg)
    public void weitgOnClick() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.global_testselect_dialog, null);
        dialogTitle = (TextView) mView.findViewById(R.id.testsel_dglTitle_tex);
        dialogMessage = (TextView) mView.findViewById(R.id.testsel_dglMessage_tex);
        confirmButton = (TextView) mView.findViewById(R.id.testsel_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.testsel_dglCancel_tex);
        dialogTitle.setText("请确认您的贷款是否未通过审核");
        dialogMessage.setText("您的选择将改变当前申请状态且无法再次变更");
        confirmDialog = ToastUtil.createDialog(mView,context,R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener( new PayRecThreedWeitgConfirmListener(this));
        cancelButton.setOnClickListener( new PayRecThreedWeitgCancelListener(this));
    }

    @OnClick(R.id.pdets_ray_ysdhk)
    public void ysdhkOnClick() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.global_testselect_dialog, null);
        dialogTitle = (TextView) mView.findViewById(R.id.testsel_dglTitle_tex);
        dialogMessage = (TextView) mView.findViewById(R.id.testsel_dglMessage_tex);
        confirmButton = (TextView) mView.findViewById(R.id.testsel_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.testsel_dglCancel_tex);
        dialogTitle.setText("请确认您是否已成功收到贷款");
        dialogMessage.setText("您的选择将改变当前申请状态且无法再次变更");
        confirmDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener(new PayRecThreedYsdhkConfirmListener(this));
        cancelButton.setOnClickListener(new PayRecThreedYsdhkCancelListener(this));
    }

    /**
     * Type 1 sends "Audit_failure" and type 2 sends "Audit_success"; any other value sends no
     * "type" key at all, and that changes the signed string.
     */
    final void requestAudit(int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.OrderAction");
        params.put("orderid", orderId);
        if(type==1)
            params.put("type", "Audit_failure");
        else if(type==2)
            params.put("type", "Audit_success");
        // The literal "id" is sent as the value of the "id" key and is covered by the signature.
        params.put("id", "id");
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        a_2.d().a(MyApplication.baseUrl).a(MyApplication.baseUrl)
                .a(params).a().b(new PayRecThreedOrderActionCallback(this));
    }

    @OnClick(R.id.pdte_ray_kfrx)
    public void kfreOnClick() {
        // detailsModel is set only once the order request returns, so this handler and the other
        // detailsModel readers throw a NullPointerException if tapped before then.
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
        confirmTex.setOnClickListener(new PayRecThreedNoHotlineConfirmListener(this));
    }

    private void showHotlineDialog() {
        View mView = ToastUtil.inflate(context, R.layout.global_testselect_dialog);
        TextView titleTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglTitle_tex);
        TextView messageTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglMessage_tex);
        TextView confirmTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglConfirm_tex);
        TextView cancelTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglCancel_tex);
        confirmTex.setText("呼叫");
        titleTex.setText("客服热线");
        // The "" prefix turns a null hotline into "null" rather than failing, but the isNotEmpty
        // check in kfreOnClick already guards this path.
        messageTex.setText("" + detailsModel.hotline);
        hotlineDialog = ToastUtil.createDialog(mView, getActivity(), R.style.dialog);
        hotlineDialog.show();
        // The call listener receives the message view, so the number it uses is the text shown in
        // the dialog.
        confirmTex.setOnClickListener(new PayRecThreedHotlineCallListener(this,messageTex));
        cancelTex.setOnClickListener(new PayRecThreedHotlineCancelListener(this));
    }

    @OnClick(R.id.en_pdets_ray_hktx)
    public void hktxOnClick() {
        // Reminder settings are passed as string arguments; "dataInfo" carries time_type and
        // "detailsOrderId" carries this screen's order id, while "OrderId" carries the model's
        // order_id.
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
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.expen_contenframent, repayReminderFragment).commit();
        homeActivity.currentFragment = repayReminderFragment;
    }

    @OnClick(R.id.en_pdets_ray_yhk)
    public void yhkOnClick() {
        showRepaidDialog();
    }

    @OnClick(R.id.en_pdets_ray_yrd)
    public void goYrdOnClick() {
        // With a platform URL the screen opens in an activity; without one, the user is told to
        // use the platform's own app.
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
        titileTex.setText("请前往" + plarformName + "App" + information);
        serviceDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        serviceDialog.show();
        certianTex.setOnClickListener(new PayRecThreedJumpDialogConfirmListener(this));
    }

    @OnClick(R.id.pdte_ray_shjd)
    public void shjdOnClick() {
        if ( JsonUtils.isNotEmpty(detailsModel.url)) {
            startActivity(new Intent(context, ShjdActivity.class).putExtra("shenhejinducx", detailsModel.url));
        } else {
            showJumpDialog(detailsModel.plarform_name, "查看您的审核进度");
        }
    }

    @OnClick(R.id.pdte_ray_cjwt)
    public void cjwtOnClick() {
        QuestionMsgFragment questionMsgFragment = new QuestionMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shjdinfo", "payrecdetailsshjd");
        bundle.putString("statusType", detailsModel.order_status);
        bundle.putString("statusorder", orderId);
        questionMsgFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.expen_contenframent, questionMsgFragment).commit();
        homeActivity.currentFragment = questionMsgFragment;
    }

    @OnClick(R.id.pdte_ray_sqcp)
    public void qtcpOnClick() {
        DaiKFragment daiKFragment = new DaiKFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sqqtcp", "shenqingqitainfogo");
        // Appending "" turns a null orderId into the string "null".
        bundle.putString("myorderid", orderId + "");
        daiKFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.expen_contenframent, daiKFragment).commit();
        homeActivity.currentFragment = daiKFragment;
    }

    @OnClick(R.id.pdtes_layout_shenheMoneyInfo)
    public void showJkMoneyDialong() {
        // The entered amount is read by PayRecThreedJkMoneyConfirmListener, which holds the
        // EditText; this method only builds and shows the dialog.
        View mView = ToastUtil.inflate(context, R.layout.global_editsel_dialog);
        final EditText repayMoneyEd = ((EditText) mView.findViewById(R.id.edits_dglEditTex));
        confirmButton = (TextView) mView.findViewById(R.id.edits_dglConfirm_tex);
        cancelButton = (TextView) mView.findViewById(R.id.edits_dglCancel_tex);
        confirmDialog = ToastUtil.createDialog(mView, getActivity(), R.style.dialog);
        confirmDialog.show();
        confirmButton.setOnClickListener(new PayRecThreedJkMoneyConfirmListener(this,repayMoneyEd));
        cancelButton.setOnClickListener(new PayRecThreedJkMoneyCancelListener(this));
    }

    @OnClick(R.id.expen_parJkqxLayout)
    public void parJkqxOnClick() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.global_textedits_dialog, null);
        periodWheel = (WheelView) view.findViewById(R.id.textedits_periodWheel);
        final TextView cancelTex = (TextView) view.findViewById(R.id.textedits_cancelTex);
        final TextView okTex = (TextView) view.findViewById(R.id.textedits_okTex);
        TextView periodTex = (TextView) view.findViewById(R.id.textedits_periodTex);
        periodTex.setText("借款期限(" + periodText + ")");
        periodRadio1 = (RadioButton) view.findViewById(R.id.textedits_radio1);
        periodRadio2 = (RadioButton) view.findViewById(R.id.textedits_radio2);
        // wheel items are the consecutive periods starting at periodStart
        periodItems = new String[periodCount];
        for (int i = 0; i < periodCount; i++) {
            periodItems[i] = (periodStart + i) + "";
        }
        // setOffset must come before setItems so the wheel pads the list using the offset already
        // set.
        periodWheel.setOffset(3);
        periodWheel.setItems(Arrays.asList(periodItems));
        periodWheel.setOnWheelViewListener(new PayRecThreedPeriodWheelListener(this));
        periodDialog = ToastUtil.createDialog(view, this.context, R.style.DialogAlign);
        // The window gravity is set before show() so the picker opens docked to the bottom at full
        // width.
        periodDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        periodDialog.show();
        okTex.setOnClickListener(new PayRecThreedPeriodOkListener(this));
        cancelTex.setOnClickListener(new PayRecThreedPeriodCancelListener(this));
    }

    private void showRepaidDialog() {
        View mView = ToastUtil.inflate(context, R.layout.global_testselect_dialog);
        TextView titleTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglTitle_tex);
        TextView messageTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglMessage_tex);
        TextView confirmTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglConfirm_tex);
        TextView cancelTex = (TextView) ToastUtil.findView(mView, R.id.testsel_dglCancel_tex);
        titleTex.setText("请确认您是否已还清贷款");
        messageTex.setText("您的选择将改变当前申请状态且无法再次变更");
        clearDialog = ToastUtil.createDialog(mView, context, R.style.dialog);
        clearDialog.show();
        cancelTex.setOnClickListener(new PayRecThreedRepaidCancelListener(this));
        confirmTex.setOnClickListener(new PayRecThreedRepaidConfirmListener(this));
    }

    /**
     * Type 1 updates only the amount, using repayMoney, and any other type updates only the repay
     * time and its time_type. The unused keys are still sent as empty strings so the key set and
     * the signed string keep the same shape.
     */
    final void updateOrderInfo(int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.updateOrderInfo");
        params.put("orderid", orderId);
        if (type == 1) {
            params.put("money", repayMoney);
            params.put("time", "");
            params.put("type", "");
        } else {
            params.put("money", "");
            params.put("time", repayTime);
            // Reading detailsModel here requires the order info to have loaded.
            params.put("type", detailsModel.time_type);
        }
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign))
            params.put("sign", sign.toUpperCase());

        // The request is signed the same way as the others: the sorted parameters plus signKey are
        // hashed, and the hash is upper-cased.
        a_2.d().a(MyApplication.baseUrl).a(params)
                .a().b(new PayRecThreedUpdateOrderInfoCallback(this));
    }

    /**
     * Marks the order as fully settled through the same OrderAction service that the audit actions
     * use.
     */
    final void requestFullSettlement() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.OrderAction");
        params.put("orderid", orderId);
        params.put("type", "full_settlement");
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign))
            params.put("sign", sign.toUpperCase());

        a_2.d().a(MyApplication.baseUrl).a(params)
                .a().b(new PayRecThreedFullSettlementCallback(this));
    }

}
