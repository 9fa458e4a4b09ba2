/*
 * Keeps link navigation inside the XinYongKaActivity web view. Each requested URL is loaded into
 * the same view, and returning true marks it as handled.
 */
package com.valvotra.jiujijianghu.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XinYongKaWebViewClient extends WebViewClient
{
    final XinYongKaActivity activity;

    XinYongKaWebViewClient(XinYongKaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // 当点击链接时,希望覆盖而不是打开新窗口
        view.loadUrl(url); //加载新的url
        return true;
    }
}
