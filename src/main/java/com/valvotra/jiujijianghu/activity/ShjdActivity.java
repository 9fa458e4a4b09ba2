/*
 * Loads the address from the shenhejinducx intent extra in a web view with JavaScript and DOM
 * storage enabled, using ShjdWebViewClient, and finishes when the back button is tapped.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;

public class ShjdActivity extends BaseActivity {
	private Context context ;
	@Bind(R.id.shjd_webview) WebView shjdWebView ;
	private String url ="";
	
	@OnClick(R.id.shjd_back_btn) public void yrdClose(){
		finish();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_shjd_web_activity;
	}

	@Override
	protected void initViews() {
		context = this ;
		// A missing extra leaves url null, and initData passes that to loadUrl.
		url = getIntent().getStringExtra("shenhejinducx");
	}

	@Override
	protected void initData() {
		// Settings are applied before loadUrl so the first page load already has JavaScript and
		// DOM storage.
		WebSettings settings = shjdWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		settings.setBlockNetworkLoads(false);
		settings.setDomStorageEnabled(true);
		shjdWebView.loadUrl(url);
		shjdWebView.setWebViewClient(new ShjdWebViewClient(this));
	}

}
