/*
 * Binds GuidepageActivity's pager field from the layout in bind and drops that reference in
 * unbind.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvotra.jiujijianghu.R;

public class GuidepageActivity$$ViewBinder<T extends com.valvotra.jiujijianghu.activity.GuidepageActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so the layout
    // must contain guid_viewPage.
    view = finder.findRequiredView(source, R.id.guid_viewPage, "field 'guidViewPage'");
    target.guidViewPage = finder.castView(view, R.id.guid_viewPage, "field 'guidViewPage'");
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the pager and its adapter are left as they are.
    target.guidViewPage = null;
  }
}
