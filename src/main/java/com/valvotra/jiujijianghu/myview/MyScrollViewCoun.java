/*
 * A vertical ScrollView that adds only the two-argument constructor needed when inflating from
 * layout XML.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页使用的纵向 ScrollView
 */
public class MyScrollViewCoun extends ScrollView {

    public MyScrollViewCoun(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
