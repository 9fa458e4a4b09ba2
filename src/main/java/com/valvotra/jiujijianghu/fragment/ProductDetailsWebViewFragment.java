/*
 * Shows a product page in a WebView and posts a signed loan application to the API as soon as its
 * data step runs. initViews must run before initData, because it reads the URL, amount, term,
 * type, id and name from the launching intent and sets the title from the name. initData
 * configures and loads the web view, then sends the application. Tapping close opens a dialog
 * whose radio group and two buttons are handled by listener classes that receive this screen.
 * createOrder is package-visible and posts a second signed request built from values held in
 * MyApplication.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

/**
 * Despite its name this is a BaseActivity subclass: initViews assigns it to a Context and reads
 * its extras through getIntent.
 */
public class ProductDetailsWebViewFragment extends BaseActivity {

    @Bind(R.id.pdw_title)
    TextView pdwTitle;
    @Bind(R.id.product_web_view)
    WebView productWebView;

    Context context;

    private String nextUrl;
    private String months;
    private String money;
    private String type;
    private String urlId;
    private String name;
    int page = 0;

    String loginDetailId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_webview_details;
    }

    @Override
    protected void initViews() {
        context = this;
        nextUrl = getIntent().getStringExtra("nexturl");
        months = getIntent().getStringExtra("pdMonths");
        money = getIntent().getStringExtra("pdMoney");
        type = getIntent().getStringExtra("pdType");
        urlId = getIntent().getStringExtra("myUrlid");
        name = getIntent().getStringExtra("pdName");

        loginDetailId = getIntent().getStringExtra("mylogindetalid");

        pdwTitle.setText(name);
    }

    @Override
    protected void initData() {

        // Scripts and DOM storage are enabled, and neither network images nor other network loads
        // are blocked, so the page can fetch its own content.
        WebSettings settings = productWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDomStorageEnabled(true);

        productWebView.loadUrl(nextUrl);
        productWebView.setWebViewClient(new ProductDetailsWebViewClient(ProductDetailsWebViewFragment.this));
        // The application request goes out on every initData and does not wait for the page to
        // finish loading.
        submitApplication();
    }

    @OnClick(R.id.webview_close)
    public void webViewClose() {
        showOptionsDialog();
    }

    /**
     * A fresh dialog is built on each close tap. Both button listeners receive the same dialog
     * instance, and the radio listener receives the inflated view.
     */
    private void showOptionsDialog() {
        View userissue = ToastUtil.inflate(context, R.layout.order_audit_dialog);
        final Dialog dialog = ToastUtil.createDialog(userissue, context, R.style.input_data);
        RadioGroup auditRadioGroup = (RadioGroup) ToastUtil.findView(userissue, R.id.audit_radiogroup);
        TextView continueAppText = (TextView) ToastUtil.findView(userissue, R.id.continue_tochoose_product);
        TextView giveupText = (TextView) ToastUtil.findView(userissue, R.id.cancel_used_product);

        auditRadioGroup.setOnCheckedChangeListener(new ProductDetailsAuditRadioListener(this, userissue));
        dialog.show();

        continueAppText.setOnClickListener(new DialogDismissListener(this, dialog));
        giveupText.setOnClickListener(new LoginBackConfirmListener(this, dialog));
    }

    final void createOrder() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.createOrder");
        params.put("phone", MyApplication.userInfo.getPhone());
        params.put("channelid", MyApplication.channelId);
        params.put("productid", MyApplication.productId);
        params.put("subkey", MyApplication.subKey);
        Log.i("deviceTagMsg", "222:" + MyApplication.productId);

        // The parameters sit in a TreeMap, so joinParams sees them in ascending key order. The
        // hash covers that string plus MyApplication.signKey, and its uppercased result is added
        // afterwards only when not empty, so the sign never feeds into its own input.
        String signSource = ToastUtil.joinParams(params);
        String sign = HashUtil.hash(signSource + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new ProductDetailsOrderCallback(this));
    }

    private void submitApplication() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.applicationLona");
        // These values come straight from the intent extras, so an extra that was not supplied
        // stays null in the map.
        params.put("money", money);
        params.put("time", months);
        params.put("type", type);
        params.put("id", urlId);

        // Signed the same way as createOrder: sorted keys, signKey appended, and the uppercase
        // sign added last when non-empty.
        String signSource = ToastUtil.joinParams(params);
        String sign = HashUtil.hash(signSource + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }

        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new SubKeyCallback(this));
    }
}
