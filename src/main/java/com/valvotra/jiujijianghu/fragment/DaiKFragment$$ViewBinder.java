/*
 * Binds DaiKFragment's views: the indicator container, the pager and six text views are found by
 * id and cast to their field types, and seven clickable views get DebouncingOnClickListener
 * wrappers that call the matching fragment methods. Every lookup is required, so a layout missing
 * any of these ids makes bind throw with the quoted field or method name.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class DaiKFragment$$ViewBinder<T extends DaiKFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the declared field type, so a layout view of another class fails here
    // rather than later in the fragment.
    target.ll_focus_indicator_container = finder.castView((View) finder.findRequiredView(source, R.id.focus_indication_container, "field 'll_focus_indicator_container'"), R.id.focus_indication_container, "field 'll_focus_indicator_container'");
    target.mPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mPager'"), R.id.viewPager, "field 'mPager'");
    // dkfl_tex1 to dkfl_tex6 map one to one onto dkflTex1 to dkflTex6.
    target.dkflTex1 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex1, "field 'dkflTex1'"), R.id.dkfl_tex1, "field 'dkflTex1'");
    target.dkflTex2 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex2, "field 'dkflTex2'"), R.id.dkfl_tex2, "field 'dkflTex2'");
    target.dkflTex3 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex3, "field 'dkflTex3'"), R.id.dkfl_tex3, "field 'dkflTex3'");
    target.dkflTex4 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex4, "field 'dkflTex4'"), R.id.dkfl_tex4, "field 'dkflTex4'");
    target.dkflTex5 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex5, "field 'dkflTex5'"), R.id.dkfl_tex5, "field 'dkflTex5'");
    target.dkflTex6 = finder.castView((View) finder.findRequiredView(source, R.id.dkfl_tex6, "field 'dkflTex6'"), R.id.dkfl_tex6, "field 'dkflTex6'");
    View view;
    // The close button calls CloseDetailsHome, which routes by the fragment's source value.
    view = (View) finder.findRequiredView(source, R.id.btnDaik_Close, "method 'CloseDetailsHome'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.CloseDetailsHome();
          }
        });
    // Each dk_cpfl id maps to the method with the same number suffix; which item index a button
    // opens is decided in the fragment, and it is not always the suffix minus one.
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl, "method 'goDkflDetailsBy'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl2, "method 'goDkflDetailsBy2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy2();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl3, "method 'goDkflDetailsBy3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy3();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl4, "method 'goDkflDetailsBy4'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy4();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl5, "method 'goDkflDetailsBy5'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy5();
          }
        });
    view = (View) finder.findRequiredView(source, R.id.dk_cpfl6, "method 'goDkflDetailsBy6'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.goDkflDetailsBy6();
          }
        });
  }

  /**
   * Nulls all eight bound fields; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.ll_focus_indicator_container = null;
    target.mPager = null;
    target.dkflTex1 = null;
    target.dkflTex2 = null;
    target.dkflTex3 = null;
    target.dkflTex4 = null;
    target.dkflTex5 = null;
    target.dkflTex6 = null;
  }
}
