/*
 * Opens product details for a tapped homepage row. It builds a new ProductDetailsFragment carrying
 * the row's id and a fixed source tag, then hides the activity's current fragment and puts the new
 * one into the main container. It then records the new fragment as current on both the homepage
 * fragment and the activity.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Bundle;
import android.view.View;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.HomePageModel;

	class HomepageItemClickListener implements View.OnClickListener{
	final HomepageItemBinder adapter;
	final HomePageModel model;
	HomepageItemClickListener(HomepageItemBinder adapter,HomePageModel model){
		this.adapter=adapter;
		this.model=model;
	}
	@Override
	public void onClick(View view) {
		adapter.fragment.productFragment = new ProductDetailsFragment();
		Bundle b = new Bundle();
		b.putString("myid", model.id);
		b.putString("daikdetailsInfo", "mydaikfenleihome");
		adapter.fragment.productFragment.setArguments(b);
		adapter.fragment.activity.getSupportFragmentManager()
				.beginTransaction()
				.hide(adapter.fragment.activity.currentFragment)
				.replace(R.id.homepage_main_fragment, adapter.fragment.productFragment)
				.commit();
		// Updating currentFragment makes the next navigation hide this details fragment rather
		// than the one it replaced.
		adapter.fragment.activity.currentFragment = adapter.fragment.productFragment;
	}
}
