/*
 * View click listener that dismisses the Dialog given at construction. It keeps the SetUpFragment
 * reference alongside the dialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {
  final SetUpFragment fragment;

  final Dialog dialog;

  DismissDialogClick(SetUpFragment fragment, Dialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
