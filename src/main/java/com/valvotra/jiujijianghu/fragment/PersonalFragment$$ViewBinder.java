/*
 * Connects a PersonalFragment to its layout. bind stores the phone and user-id text views in the
 * fragment's fields and gives five other views debounced click listeners, one per handler method.
 * unbind clears the two text fields, while the click listeners stay on their views.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

public class PersonalFragment$$ViewBinder<T extends com.valvotra.jiujijianghu.fragment.PersonalFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.personal_phone = finder.castView(finder.findRequiredView(source, 2131493182, "field 'personal_phone'"), 2131493182, "field 'personal_phone'");
    target.personal_userid = finder.castView(finder.findRequiredView(source, 2131493181, "field 'personal_userid'"), 2131493181, "field 'personal_userid'");
    // The single local view is reused for each click target. Each anonymous listener refers to
    // target, which it can use because the parameter is final.
    view = finder.findRequiredView(source, 2131493187, "method 'guanyuOnClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.guanyuOnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493183, "method 'yijianOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.yijianOnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493184, "method 'kefuOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.kefuOnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493185, "method 'shangwuOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shangwuOnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493186, "method 'wentiOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.wentiOnClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.personal_phone = null;
    target.personal_userid = null;
  }
}
