/*
 * Binds the three bottom tab radio buttons of HomeMainActivity and wires each to its handler: home
 * to showMainOnClick, money to investmentOnClick, personal to personalOnClick. Each button is
 * looked up once and the same reference serves both the field and the listener.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class HomeMainActivity$$ViewBinder<T extends com.valvotra.jiujijianghu.activity.HomeMainActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, and is the text used in the exception
    // if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.main_tabbar_homepage, "field 'main_tabbar_homepage' and method 'showMainOnClick'");
    target.main_tabbar_homepage = finder.castView(view, R.id.main_tabbar_homepage, "field 'main_tabbar_homepage'");
    // Taps pass through the debouncing listener, so a rapid double tap on a tab triggers one
    // fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showMainOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.main_tabbar_money, "field 'main_tabbar_money' and method 'investmentOnClick'");
    target.main_tabbar_money = finder.castView(view, R.id.main_tabbar_money, "field 'main_tabbar_money'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.investmentOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.main_tabbar_personal, "field 'main_tabbar_personal' and method 'personalOnClick'");
    target.main_tabbar_personal = finder.castView(view, R.id.main_tabbar_personal, "field 'main_tabbar_personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.personalOnClick();
      }
    });
  }

  /**
   * Listeners set in bind stay on the buttons after unbind; only the three fields become null.
   */
  @Override public void unbind(T target) {
    target.main_tabbar_homepage = null;
    target.main_tabbar_money = null;
    target.main_tabbar_personal = null;
  }
}
