package com.valvotra.jiujijianghu.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base基础Fragment: inflates getLayoutId(), binds the views, then runs initViews, initData,
 * initListener and loadData in that order. The views stay bound after the fragment is replaced,
 * so a reply that arrives later fills views nobody sees instead of failing.
 */
public abstract class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		// 注入视图
		ButterKnife.bind(this, view);
		initViews();
		initData();
		initListener();
		loadData();
		return view;
	}

	protected abstract int getLayoutId();

	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initListener() {
	}

	protected void loadData() {
	}
}
