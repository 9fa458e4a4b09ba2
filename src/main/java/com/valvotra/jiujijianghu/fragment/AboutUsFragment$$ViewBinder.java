/*
 * Binds AboutUsFragment's views: it casts the myabout_text view into myaboutText and routes clicks
 * on the two buttons to btnAboutOnClick and btnMainOnClick through DebouncingOnClickListener.
 * findRequiredView throws, naming the field or method, when an id is absent from the layout.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.myaboutText = finder.castView((View) finder.findRequiredView(source, R.id.myabout_text, "field 'myaboutText'"), R.id.myabout_text, "field 'myaboutText'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.abouts_button, "method 'btnAboutOnClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.btnAboutOnClick();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.abouts_Main, "method 'btnMainOnClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.btnMainOnClick();
          }
        });
  }

  /**
   * Only the field is cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.myaboutText = null;
  }
}
