/*
 * Binds a LoginFragment to its layout: bind fills the code and phone inputs, the code button and
 * the root layout by numeric id, and gives four views click listeners for the code request, close,
 * login and popup actions. unbind nulls the four fields.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492997, "field 'editCode'");
    target.editCode = finder.castView(view, 2131492997, "field 'editCode'");
    view = finder.findRequiredView(source, 2131492995, "field 'editTel'");
    target.editTel = finder.castView(view, 2131492995, "field 'editTel'");
    // This view is both stored as btnTextView and given a listener, so one lookup serves both, and
    // the description names both uses for the error message.
    view = finder.findRequiredView(source, 2131492996, "field 'btnTextView' and method 'btnloginCode'");
    target.btnTextView = finder.castView(view, 2131492996, "field 'btnTextView'");
    view.setOnClickListener(new LoginCodeClickListener(this,target));
    view = finder.findRequiredView(source, 2131492992, "field 'loginLinlayout'");
    target.loginLinlayout = finder.castView(view, 2131492992, "field 'loginLinlayout'");
    view = finder.findRequiredView(source, 2131492993, "method 'closeAct'");
    view.setOnClickListener(new LoginCloseClickListener(this,target));
    view = finder.findRequiredView(source, 2131492998, "method 'btnLogin'");
    view.setOnClickListener(new LoginButtonClickListener(this,target));
    view = finder.findRequiredView(source, 2131492994, "method 'showPop'");
    view.setOnClickListener(new LoginPopClickListener(this,target));
  }

  /**
   * Listeners stay attached after unbind; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.editCode = null;
    target.editTel = null;
    target.btnTextView = null;
    target.loginLinlayout = null;
  }
}
