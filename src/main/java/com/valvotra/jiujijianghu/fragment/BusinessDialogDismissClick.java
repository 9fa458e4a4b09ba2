/*
 * Click listener that dismisses the Dialog it was built with when its view is tapped. It also
 * keeps a reference to the SetUpFragment that created it.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.view.View;

class BusinessDialogDismissClick implements View.OnClickListener {
  final SetUpFragment fragment;

  final Dialog dialog;

  BusinessDialogDismissClick(SetUpFragment fragment, Dialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
