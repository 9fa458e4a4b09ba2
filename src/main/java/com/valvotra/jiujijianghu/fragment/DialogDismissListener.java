/*
 * Click handler for a dialog button. A click dismisses the dialog passed in at construction and
 * changes nothing on the fragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final ProductDetailsWebViewFragment fragment;

    DialogDismissListener(ProductDetailsWebViewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
