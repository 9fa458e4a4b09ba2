/*
 * Binds DaiKuanDetailsFragment's pull-to-refresh view, list view and scroll view by required id
 * and cast, and routes debounced clicks on my_daik_button to daikOnClick; a missing id makes bind
 * throw with the quoted name.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class DaiKuanDetailsFragment$$ViewBinder<T extends DaiKuanDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each cast must match the field's class, PullToRefreshView, MyListView or ScrollView, or
    // binding fails.
    target.dkPullRefresgview = finder.castView((View) finder.findRequiredView(source, R.id.dk_pull_refresh_view, "field 'dkPullRefresgview'"), R.id.dk_pull_refresh_view, "field 'dkPullRefresgview'");
    target.dkdetailsListview = finder.castView((View) finder.findRequiredView(source, R.id.dk_details_listview, "field 'dkdetailsListview'"), R.id.dk_details_listview, "field 'dkdetailsListview'");
    target.dktcScrollview = finder.castView((View) finder.findRequiredView(source, R.id.dktc_scrollview, "field 'dktcScrollview'"), R.id.dktc_scrollview, "field 'dktcScrollview'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.my_daik_button, "method 'daikOnClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.daikOnClick();
          }
        });
  }

  /**
   * Clears the three view fields; the button's listener is left on the view.
   */
  @Override public void unbind(T target) {
    target.dkPullRefresgview = null;
    target.dkdetailsListview = null;
    target.dktcScrollview = null;
  }
}
