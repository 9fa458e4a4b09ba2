/*
 * Opens the address passed in the hphref intent extra in a web view with JavaScript and DOM
 * storage enabled, and finishes on the back button. initViews reads the address and initData loads
 * it, so the extra is read first.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;

public class HaoPingActivity extends BaseActivity {
	private Context context ;
	@Bind(R.id.yrd_webview) WebView yrdWebView ;
	/**
	 * Replaced in initViews by the extra; when the extra is missing it becomes null and that is
	 * what loadUrl receives.
	 */
	private String url ="";
	private String title = "" ;
	@OnClick(R.id.yrd_back_btn) public void yrdClose(){
		finish();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_haoping_web_activity;
	}

	@Override
	protected void initViews() {
		context = this ;
		url = getIntent().getStringExtra("hphref");
	
	}

	@Override
	protected void initData() {
		// Settings are applied before loadUrl so the first page already runs with JavaScript and
		// DOM storage.
		WebSettings settings = yrdWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		settings.setBlockNetworkLoads(false);
		settings.setDomStorageEnabled(true);
		yrdWebView.loadUrl(url);
		yrdWebView.setWebViewClient(new HaoPingWebViewClient(this));
	}

	
	
}
