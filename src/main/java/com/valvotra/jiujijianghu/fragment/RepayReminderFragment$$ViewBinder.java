/*
 * Connects RepayReminderFragment's views to its layout. bind looks up eight views by id into
 * fields, and ButterKnife fails if any is missing. It also attaches debounced click listeners that
 * call xuanzeDataTime, BtnHksfOnClick, BtnBcOnClick and thisFragClose. unbind nulls all eight
 * fields, and the listeners remain on their views.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class RepayReminderFragment$$ViewBinder<T extends RepayReminderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.uiWitch_btn, "field 'uiWitchBtn'");
    target.uiWitchBtn = finder.castView(view, R.id.uiWitch_btn, "field 'uiWitchBtn'");
    view = finder.findRequiredView(source, R.id.dkjg_text, "field 'dkjgText'");
    target.dkjgText = finder.castView(view, R.id.dkjg_text, "field 'dkjgText'");
    view = finder.findRequiredView(source, R.id.hkfs_text_lift, "field 'hkfsTextlift'");
    target.hkfsTextlift = finder.castView(view, R.id.hkfs_text_lift, "field 'hkfsTextlift'");
    view = finder.findRequiredView(source, R.id.hkfs_text_right, "field 'hkfsTextright'");
    target.hkfsTextright = finder.castView(view, R.id.hkfs_text_right, "field 'hkfsTextright'");
    // The date row is both a field and a click target, so a single lookup serves both, and its
    // description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.hkrq_relayout, "field 'hkrqRelayout' and method 'xuanzeDataTime'");
    target.hkrqRelayout = finder.castView(view, R.id.hkrq_relayout, "field 'hkrqRelayout'");
    // The listener goes onto the view just cast into hkrqRelayout, before view is reassigned for
    // the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.xuanzeDataTime();
      }
    });
    view = finder.findRequiredView(source, R.id.hkrq_text_val, "field 'hkrqTextVal'");
    target.hkrqTextVal = finder.castView(view, R.id.hkrq_text_val, "field 'hkrqTextVal'");
    view = finder.findRequiredView(source, R.id.hkrq_img, "field 'hkrqImg'");
    target.hkrqImg = finder.castView(view, R.id.hkrq_img, "field 'hkrqImg'");
    view = finder.findRequiredView(source, R.id.hk_datatime, "field 'hkDatatime'");
    target.hkDatatime = finder.castView(view, R.id.hk_datatime, "field 'hkDatatime'");
    // The left mode view and the save and close buttons are looked up only to receive clicks and
    // are not stored in fields.
    view = finder.findRequiredView(source, R.id.hkfs_lift, "method 'BtnHksfOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.BtnHksfOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save_change, "method 'BtnBcOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.BtnBcOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hkr_close, "method 'thisFragClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thisFragClose();
      }
    });
  }

  /**
   * Only the bound fields are cleared; the target's dialogs, wheels and strings are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.uiWitchBtn = null;
    target.dkjgText = null;
    target.hkfsTextlift = null;
    target.hkfsTextright = null;
    target.hkrqRelayout = null;
    target.hkrqTextVal = null;
    target.hkrqImg = null;
    target.hkDatatime = null;
  }
}
