/*
 * Wires WelcomeActivity's countdown text field and its skip click, binding both in bind().
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvotra.jiujijianghu.R;

/**
 * Binds the countdown text and the skip click for WelcomeActivity.
 */
public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, so a renamed view fails at bind time.
    view = finder.findRequiredView(source, R.id.textview_dialog, "field 'textDialogVal'");
    target.textDialogVal = finder.castView(view, R.id.textview_dialog, "field 'textDialogVal'");
    view = finder.findRequiredView(source, R.id.text_view_advertise, "method 'btnOnClick'");
    view.setOnClickListener(new WelcomeBtnClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listener stays on its view.
    target.textDialogVal = null;
  }
}
