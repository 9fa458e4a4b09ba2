/*
 * Dialog button handler that only dismisses the dialog, whichever button triggered it.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.DialogInterface;

class DialogCancelClick implements DialogInterface.OnClickListener {
  final SetUpFragment fragment;

  DialogCancelClick(SetUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
