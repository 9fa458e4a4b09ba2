/*
 * Wires a FeedbackFragment to its inflated layout: bind looks up each view by numeric id, casts it
 * into the matching fragment field, and attaches click listeners for the close and submit actions,
 * and unbind clears the view fields again. The fragment's initListener dereferences rediogroup1
 * and rediogroup2, so it relies on bind having filled them first.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout missing any of these views stops binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, 2131492982, "field 'rediogroup1'");
    target.rediogroup1 = finder.castView(view, 2131492982, "field 'rediogroup1'");
    view = finder.findRequiredView(source, 2131492986, "field 'rediogroup2'");
    target.rediogroup2 = finder.castView(view, 2131492986, "field 'rediogroup2'");
    view = finder.findRequiredView(source, 2131492983, "field 'radio1'");
    target.radio1 = finder.castView(view, 2131492983, "field 'radio1'");
    view = finder.findRequiredView(source, 2131492984, "field 'radio2'");
    target.radio2 = finder.castView(view, 2131492984, "field 'radio2'");
    view = finder.findRequiredView(source, 2131492985, "field 'radio3'");
    target.radio3 = finder.castView(view, 2131492985, "field 'radio3'");
    view = finder.findRequiredView(source, 2131492987, "field 'radio4'");
    target.radio4 = finder.castView(view, 2131492987, "field 'radio4'");
    view = finder.findRequiredView(source, 2131492988, "field 'radio5'");
    target.radio5 = finder.castView(view, 2131492988, "field 'radio5'");
    view = finder.findRequiredView(source, 2131492989, "field 'radio6'");
    target.radio6 = finder.castView(view, 2131492989, "field 'radio6'");
    view = finder.findRequiredView(source, 2131492990, "field 'editVal'");
    target.editVal = finder.castView(view, 2131492990, "field 'editVal'");
    view = finder.findRequiredView(source, 2131492981, "method 'imgClose'");
    // Each listener gets this binder and the target. Only the close and submit views get click
    // listeners here; the radio buttons report through the group listeners that the fragment sets
    // itself.
    view.setOnClickListener(new FeedbackCloseClickListener(this,target));
    view = finder.findRequiredView(source, 2131492991, "method 'tiJyjOnClick'");
    view.setOnClickListener(new FeedbackSubmitClickListener(this,target));
  }

  /**
   * Only the view fields are nulled; the click listeners already set stay on their views.
   */
  @Override public void unbind(T target) {
    target.rediogroup1 = null;
    target.rediogroup2 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radio6 = null;
    target.editVal = null;
  }
}
