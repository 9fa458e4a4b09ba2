/*
 * A ScrollView around one column of fixed-height rows, padded with offset blank rows above and
 * below so every item can reach the middle. The scroll position decides the selection: item i is
 * selected at scrollY = i x row height. Selection changes are reported while scrolling. After the
 * finger lifts, a polling task waits for any fling to stop, then eases the nearest row into place.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 选中行上下各显示 offset 行留白/相邻行; 滚动或快速滑动停在某行即选中该行,
 * 并调用 InputResultListener.onItemSelected(index, item).
 */
public class WheelView extends ScrollView {
    /**
     * 40 dp per row, e.g. 80 px at density 2; it is the unit for all index-to-scroll math.
     */
    private final int itemHeight;
    private final LinearLayout rows;
    private List<String> items = new ArrayList<String>();
    private int offset = 1;
    private int selectedIndex;
    /**
     * Scroll position seen on the previous snap poll; -1 forces at least one more poll after a
     * touch ends.
     */
    private int lastScrollY;
    private InputResultListener listener;

    /** 手指抬起后等滚动停下, 再对齐到选中行 */
    private final Runnable snapTask = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            } else {
                smoothScrollTo(0, selectedIndex * itemHeight);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** 选中行上下留白的行数, 需在 setItems 之前调用 */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> items) {
        this.items = items;
        rows.removeAllViews();
        // With 4 items and offset 1 this builds 6 rows, blank first and last, so the items sit at
        // rows 1 to 4.
        for (int i = 0; i < items.size() + offset * 2; i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            int item = i - offset;
            row.setText(item >= 0 && item < items.size() ? items.get(item) : "");
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        setSeletion(0);
    }

    /** 立即选中 items 中下标为 index 的行(不回调监听) */
    public void setSeletion(int index) {
        // Set before scrolling, so onScrollChanged finds no change and the listener is not called.
        selectedIndex = index;
        updateRows();
        scrollTo(0, index * itemHeight);
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(InputResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly the visible window, e.g. 3 rows of 80 px = 240 px for
        // offset 1, which puts the selected row in the middle.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 布局前 scrollTo 会被截断为 0, 布局后再滚到选中行
        scrollTo(0, selectedIndex * itemHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row and clamps to the item range: with 80 px rows, scrollY 130
        // gives 1.625, so index 2. With no items the upper bound is -1, which the check below
        // rejects.
        int index = Math.min(Math.max(Math.round(t / (float) itemHeight), 0), items.size() - 1);
        if (index != selectedIndex && index >= 0) {
            selectedIndex = index;
            updateRows();
            if (listener != null) {
                listener.onItemSelected(index, items.get(index));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Polling starts after 50 ms and repeats until scrollY stops changing, so a fling
            // finishes before the snap.
            lastScrollY = -1;
            postDelayed(snapTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    private void updateRows() {
        // Only the row at selectedIndex + offset is black, because padding rows shift item
        // positions by offset.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }
}
