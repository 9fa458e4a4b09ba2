/*
 * A View.OnClickListener that SelectPopupWindow attaches to registered views.
 */
package com.valvotra.jiujijianghu.myview;

import android.view.View;

/**
 * SelectPopupWindow 中登记的按钮被点击时调用
 */
public interface OnDialogButtonListener extends View.OnClickListener {
    @Override
    void onClick(View v);
}
