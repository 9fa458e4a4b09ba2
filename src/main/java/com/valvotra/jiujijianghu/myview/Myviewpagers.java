package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 首页轮播图, 基于 Gallery (setAdapter / setOnItemSelectedListener 为 Gallery 自带)
 */
@SuppressWarnings("deprecation")
public class Myviewpagers extends Gallery {

    public Myviewpagers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
