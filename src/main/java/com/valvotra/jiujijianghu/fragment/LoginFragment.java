/*
 * Phone-number and SMS-code login screen. btnloginCode checks the number and sends a signed SMS
 * request, and startCountdown, which is package-visible, ties a countdown timer to the code
 * button. btnLogin validates the number and code and posts a signed login request carrying the
 * device token, product and channel ids, with the reply going to LoginCallback. Arguments read in
 * initViews are kept in package-visible fields. The about link opens a popup built with
 * DialogButtonListener.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.myview.SelectPopupWindow;
import com.valvotra.jiujijianghu.myview.SmsCountDownTimer;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

public class LoginFragment extends BaseFragment {
    @Bind(R.id.login_code)
    EditText editCode;
    @Bind(R.id.login_tel)
    EditText editTel;//手机号

    @Bind(R.id.login_btncode)
    TextView btnTextView;//获取验证码

    Context context;

    SelectPopupWindow popupWindow;
    @Bind(R.id.login_linerlayout)
    LinearLayout loginLinlayout;
    HomeMainActivity activity;
    String urlId, nextUrl, productMoney;
    String productMonths, productType, productName, flag, loginId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews() {
        context = getContext();
        activity = (HomeMainActivity) getActivity();
        // getArguments must return a bundle, so this fragment has to be created with arguments; a
        // missing key just leaves its field null.
        urlId = getArguments().getString("myUrlid");
        nextUrl = getArguments().getString("nexturl");

        productMoney = getArguments().getString("pdMoney");
        productMonths = getArguments().getString("pdMonths");
        productType = getArguments().getString("pdType");
        productName = getArguments().getString("pdName");
        flag = getArguments().getString("myflage");
        loginId = getArguments().getString("myidlogin");

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.login_close)
    public void closeAct() {
        // Leaves login for the home page, as the other close buttons do.
        Intent intent = new Intent();
        // Sends a broadcast with a fixed action; a receiver for that action does the navigation,
        // so nothing changes here if none is registered.
        intent.setAction("action.fanhui.homepage");
        context.sendBroadcast(intent);
    }

    @OnClick(R.id.btn_login)
    public void btnLogin() {
        // Both inputs are trimmed, so surrounding spaces do not count toward emptiness or the
        // phone format.
        String tel = editTel.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        // Checks run in the order empty phone, empty code, phone format, so only the first failing
        // check shows a toast.
        if (JsonUtils.isEmpty(tel)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (JsonUtils.isEmpty(code)) {
                Toast.makeText(context, "证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (!JsonUtils.isPhoneNumber(tel)) {
                    Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    if (JsonUtils.isNotEmpty(code) && JsonUtils.isNotEmpty(tel)) {
                        login(tel, code);
                    }
                }
            }
        }
    }

    private void login(String tel, String code) {
        // The TreeMap keeps keys sorted, so the string that is hashed lists them in key order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "User.subUserInfo");
        params.put("phone", tel);
        params.put("code", code);
        params.put("model", "android");
        // deviceToken, productId and channelId are read from MyApplication statics as they are at
        // call time.
        params.put("token", MyApplication.deviceToken);
        params.put("productid", MyApplication.productId);
        params.put("channelid", MyApplication.channelId);
        params.put("type", "Login");
        // request signature: hash of the joined params plus the sign key
        String hashS = ToastUtil.joinParams(params);
        String keyString = hashS + MyApplication.signKey;
        String sign = HashUtil.hash(keyString);
        // sign is added only after hashing, so it is not part of the hashed string. An empty hash
        // sends the request without it.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new LoginCallback(this));
    }

    private void sendSms(String tel) {
        String url = MyApplication.apiUrl;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Sms2.sendSMS");
        params.put("phone", tel);
        params.put("type", "Login");
        // request signature: hash of the joined params plus the sign key
        String hashS = ToastUtil.joinParams(params);
        String keyString = hashS + MyApplication.signKey;
        String sign = HashUtil.hash(keyString);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        // The SMS reply goes to RegisterCallback, built with this fragment.
        OkHttpUtils.post().url(url).params(params).build().execute(new RegisterCallback(this));
    }

    @OnClick(R.id.login_btncode)
    public void btnloginCode() {
        String tel = editTel.getText().toString().trim();
        if (JsonUtils.isEmpty(tel)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Only the length is tested here. An entry of exactly 11 characters is sent, while
            // anything else, such as 10 characters, shows the format toast. isPhoneNumber is
            // applied only at login.
            if (tel.length() == 11) {
                sendSms(tel);
            } else {
                Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call makes a new timer and binds it to btnTextView, so the code button is the view that
     * shows the countdown.
     */
    final void startCountdown() {
        SmsCountDownTimer smsCountDownTimer = new SmsCountDownTimer();
        smsCountDownTimer.init(context, btnTextView);
        smsCountDownTimer.start();
    }

    @OnClick(R.id.login_about)
    public void showPop() {
        // Each click builds a new popup from the prompt layout and DialogButtonListener; the five
        // ids added below are registered with it as click views.
        popupWindow = new SelectPopupWindow(context,
                R.layout.prompt, new DialogButtonListener(this));
        popupWindow.setMainViewId(R.id.dialog_line_share);
        // 0x66000000 is ARGB: alpha 0x66 (102 of 255, about 40% opaque) over black.
        popupWindow.setBackgroundColor(0x66000000);
        popupWindow.addClickViewId(R.id.share_appwx);
        popupWindow.addClickViewId(R.id.share_wx);
        popupWindow.addClickViewId(R.id.qq_friend);
        popupWindow.addClickViewId(R.id.qq_kongjian);
        popupWindow.addClickViewId(R.id.share_btn);
        // Shown centered over loginLinlayout with zero offsets.
        popupWindow.showAtLocation(loginLinlayout, Gravity.CENTER, 0, 0);
    }
}
