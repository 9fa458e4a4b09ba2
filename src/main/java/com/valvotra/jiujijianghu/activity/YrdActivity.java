/*
 * Reads one intent extra, modelplarformname, in initViews and uses it in initData. initViews must
 * therefore run before initData, or the empty default is shown and loaded. Links opened inside the
 * page stay in the same web view through YrdWebViewClient, and the close view finishes the
 * activity.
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

/**
 * Screen that shows the web page whose address it is sent, with that address as its title.
 */
public class YrdActivity extends BaseActivity
{

    private Context context;

    /**
     * This stays empty until initViews runs, and it becomes null if the intent lacks the extra.
     */
    private String platformName = "";

    @Bind(R.id.yrd_webview)
    WebView yrdWebView;
    @Bind(R.id.yrd_textview_title)
    TextView yrdTextTitle;

    @OnClick(R.id.yrd_close)
    public void yrdClose() {
        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_yrd;
    }

    @Override
    protected void initViews()
    {
        context = this;

        platformName = getIntent().getStringExtra("modelplarformname");
    }

    @Override
    protected void initData()
    {
        yrdTextTitle.setText(platformName);
        WebSettings webSettings = yrdWebView.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // Network images and loads are allowed explicitly, and DOM storage is enabled for pages
        // that need it.
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDomStorageEnabled(true);
        yrdWebView.loadUrl(platformName);
        //设置链接在当前WebView中打开
        yrdWebView.setWebViewClient(new YrdWebViewClient(this));
    }

}
