/*
 * Restarts the homepage list from page 1 on pull-down. It clears any rows the fragment already
 * holds, when that list exists, and then calls loadList again.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

	class HomepageHeaderRefresh implements OnRefreshListener {
	final HomepageFragment fragment;
	HomepageHeaderRefresh(HomepageFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onRefresh(PullToRefreshView view) {
		fragment.page = 1;
		if (fragment.homePageList != null) {
			fragment.homePageList.clear();
		}
		fragment.loadList();
	}
}
