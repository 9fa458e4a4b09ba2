/*
 * Binds a HomepageFragment to its layout: bind fills the pager, list, scroll view, pull-to-refresh
 * view, scrolling ad text and indicator container fields by numeric id, and attaches listeners for
 * the two category buttons. unbind nulls the fields. The fragment's initViews and initListener use
 * these fields, so they depend on bind having run first.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomepageFragment$$ViewBinder<T extends HomepageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description rather than leave the
    // field null.
    view = finder.findRequiredView(source, 2131493064, "field 'mPager'");
    target.mPager = finder.castView(view, 2131493064, "field 'mPager'");
    view = finder.findRequiredView(source, 2131493069, "field 'myListView'");
    target.myListView = finder.castView(view, 2131493069, "field 'myListView'");
    view = finder.findRequiredView(source, 2131493063, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, 2131493063, "field 'myScrollView'");
    view = finder.findRequiredView(source, 2131493062, "field 'myPullrefreshview'");
    target.myPullrefreshview = finder.castView(view, 2131493062, "field 'myPullrefreshview'");
    view = finder.findRequiredView(source, 2131493066, "field 'myAdText'");
    target.myAdText = finder.castView(view, 2131493066, "field 'myAdText'");
    view = finder.findRequiredView(source, 2131493065, "field 'll_focus_indicator_container'");
    target.ll_focus_indicator_container = finder.castView(view, 2131493065, "field 'll_focus_indicator_container'");
    view = finder.findRequiredView(source, 2131493067, "method 'dkflOnClick'");
    // The two category views only get click listeners and are not stored in fields, so unbind has
    // nothing to clear for them.
    view.setOnClickListener(new HomepageClickListener(this,target));
    view = finder.findRequiredView(source, 2131493068, "method 'dkznOnClick'");
    view.setOnClickListener(new HomepageDkznListener(this,target));
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.myListView = null;
    target.myScrollView = null;
    target.myPullrefreshview = null;
    target.myAdText = null;
    target.ll_focus_indicator_container = null;
  }
}
