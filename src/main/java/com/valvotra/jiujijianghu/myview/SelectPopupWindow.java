/*
 * A focusable, full-screen PopupWindow over a layout inflated without a parent. Because the popup
 * covers the whole screen, outside taps are detected by the root view's own click handler. Each
 * registered view forwards its clicks to the single listener given at construction, and every id
 * passed in must exist in that layout.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 全屏弹窗: 点击主体视图(setMainViewId)以外的区域关闭; addClickViewId 登记的视图点击交给
 * OnDialogButtonListener.onClick
 */
public class SelectPopupWindow extends PopupWindow {
    private final OnDialogButtonListener listener;

    public SelectPopupWindow(Context context, int layoutResId, OnDialogButtonListener listener) {
        super(LayoutInflater.from(context).inflate(layoutResId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.listener = listener;
    }

    /** 主体视图吃掉自身范围内的点击, 其余点击落到根视图上而关闭弹窗 */
    public void setMainViewId(int id) {
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Making the main view clickable stops taps inside it from falling through to the root;
        // without this, a tap anywhere would close the popup.
        getContentView().findViewById(id).setClickable(true);
    }

    public void setBackgroundColor(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }

    public void addClickViewId(int id) {
        getContentView().findViewById(id).setOnClickListener(listener);
    }
}
