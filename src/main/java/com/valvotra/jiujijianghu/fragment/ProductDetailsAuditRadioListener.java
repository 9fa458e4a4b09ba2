/*
 * Turns the checked radio button's label into the fragment's page value, which the confirm handler
 * reads later. The "submitted, under review" label gives 1 and the "not submitted, leaving" label
 * gives 2.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valvotra.jiujijianghu.util.ToastUtil;

final class ProductDetailsAuditRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ProductDetailsWebViewFragment fragment;
    final View anchorView;

    ProductDetailsAuditRadioListener(ProductDetailsWebViewFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button is found under the anchor view by the group's checked id. Any other label
        // leaves page unchanged.
        RadioButton button = (RadioButton) ToastUtil.findView(anchorView, group.getCheckedRadioButtonId());
        if (button.getText().toString().equals("我已提交,正在审核")) {
            fragment.page = 1;
        } else if (button.getText().toString().equals("没有提交,我要离开")) {
            fragment.page = 2;
        }
    }
}
