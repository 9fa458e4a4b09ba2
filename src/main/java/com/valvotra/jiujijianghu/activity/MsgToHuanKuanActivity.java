/*
 * Shows a titled web page: initViews takes the address from the msgoneUrl extra and the title from
 * msgonenameval, and initData loads the address in a web view with JavaScript and DOM storage on,
 * using MsgToHuanKuanWebViewClient. The back button finishes the activity.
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

public class MsgToHuanKuanActivity extends  BaseActivity {
	
	private Context context ;
	@Bind(R.id.msgonetvtitle) TextView msgtoTitle;
	@Bind(R.id.msgonewebview) WebView msgwebView ;
	private String url ="";
	private String title = "" ;
	@OnClick(R.id.msgoneback) public void closeMsgOne(){
		finish();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_msgone_layout;
	}
	
	@Override
	protected void initViews() {
		context = this ;
		// A missing extra yields null, which replaces the empty default in the field.
		url = getIntent().getStringExtra("msgoneUrl");
		title = getIntent().getStringExtra("msgonenameval");
		// A null title shows as empty text.
		msgtoTitle.setText(title);
	}
		
	
	@Override
	protected void initData() {
		// Settings come before loadUrl so the first page already has JavaScript and DOM storage.
		WebSettings settings = msgwebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		settings.setBlockNetworkLoads(false);
		settings.setDomStorageEnabled(true);
		msgwebView.loadUrl(url);
		msgwebView.setWebViewClient(new MsgToHuanKuanWebViewClient(this));
	}
	
}
