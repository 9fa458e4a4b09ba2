package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Same as DismissDialogClick: dismisses its own dialog and ignores the fragment it holds.
 */
class DismissDialogClickAlt implements View.OnClickListener {
  final SetUpFragment fragment;

  final Dialog dialog;

  DismissDialogClickAlt(SetUpFragment fragment, Dialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
