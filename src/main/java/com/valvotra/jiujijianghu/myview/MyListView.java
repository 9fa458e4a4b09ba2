/*
 * A ListView that sizes itself to the total height of all its rows, for use inside a scrolling
 * parent.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在滚动容器中的 ListView: 测量全部行, 高度展开为所有行之和
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size inside MeasureSpec's size bits. AT_MOST makes ListView measure
        // and sum every row instead of filling the given height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
