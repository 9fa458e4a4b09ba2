/*
 * Shows a web page whose address and title come from the launching intent's xykUrl and bankName
 * extras. initViews stores the extras and initData uses them, so initViews must run first or the
 * title and address stay empty. Links followed inside the page stay in the same web view through
 * XinYongKaWebViewClient, and the close view finishes the activity.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;

public class XinYongKaActivity extends BaseActivity
{

    private Context context;

    /**
     * These start empty and are replaced in initViews. getStringExtra returns null when an extra
     * is absent, and that null then reaches setText and loadUrl.
     */
    private String url = "";
    private String bankName = "";

    @Bind(R.id.xinyongka_webview)
    WebView yrdWebView;
    @Bind(R.id.xinyongka_webview_title)
    TextView myTitle;

    @OnClick(R.id.xinyongka_webview_close)
    public void yrdClose() {
        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_xinyongka;
    }

    @Override
    protected void initViews()
    {
        context = this;
        url = getIntent().getStringExtra("xykUrl");
        bankName = getIntent().getStringExtra("bankName");
    }

    @Override
    protected void initData()
    {
        myTitle.setText(bankName);
        WebSettings webSettings = yrdWebView.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // Network images and loads are allowed explicitly, and DOM storage is turned on for pages
        // that use web storage.
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDomStorageEnabled(true);
        yrdWebView.loadUrl(url);
        //设置链接在当前WebView中打开
        yrdWebView.setWebViewClient(new XinYongKaWebViewClient(this));
    }

}
