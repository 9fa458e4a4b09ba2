/*
 * Butter Knife's debouncing base calls doClick for a homepage view, and doClick hands the click on
 * to the fragment's dkflOnClick.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

	class HomepageClickListener extends DebouncingOnClickListener {
		final HomepageFragment$$ViewBinder binder;
		final HomepageFragment fragment;

		HomepageClickListener(HomepageFragment$$ViewBinder binder,
				HomepageFragment fragment) {
			this.binder = binder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(View view) {
			// The clicked view is not passed on, so dkflOnClick cannot tell which view was tapped.
			fragment.dkflOnClick();
		}
	}
