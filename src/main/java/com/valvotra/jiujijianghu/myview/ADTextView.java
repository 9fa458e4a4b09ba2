/*
 * Shows each AdEntity's text in turn, advancing every 3000 ms through a Runnable that reposts
 * itself on the view's message queue. setmTexts starts again from the first entry and removes any
 * pending advance before scheduling one, so repeated calls restart the cycle instead of stacking
 * timers. The list passed to setmTexts needs at least one entry, because its first text is read at
 * once.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvotra.jiujijianghu.moudel.AdEntity;

import java.util.List;

/**
 * 滚动公告: 依次循环显示 AdEntity 的文字, 每条停留 3 秒; 当前文字即 getText()
 */
public class ADTextView extends TextView {
    private List<AdEntity> mTexts;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (mTexts.size() > 0) {
                // Wraps around: with three entries the index goes 0, 1, 2, 0.
                index = (index + 1) % mTexts.size();
                setText(mTexts.get(index).text);
            }
            postDelayed(this, 3000);
        }
    };

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 文字颜色 */
    public void setFrontColor(int color) {
        setTextColor(color);
    }

    /** 背景颜色 */
    public void setBackColor(int color) {
        setBackgroundColor(color);
    }

    /** 保存列表引用, 从第一条开始循环显示 */
    public void setmTexts(List<AdEntity> texts) {
        mTexts = texts;
        index = 0;
        setText(texts.get(0).text);
        removeCallbacks(next);
        postDelayed(next, 3000);
    }
}
