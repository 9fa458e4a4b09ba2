/*
 * Shows the header or footer by changing only the header's top margin, which moves every child
 * below it, including the content and the footer after it. A drag starts only when the content
 * cannot scroll further that way, and it follows half the finger's travel. Releasing past one bar
 * height parks the bar and calls the listener. No new pull starts until the matching complete
 * method runs.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载更多容器: 包裹布局中给出的可滚动内容.
 * 头部在内容上方(负的 topMargin 隐藏), 底部在内容下方; 内容在顶部时下拉, 拉出整个头部后松开调用
 * OnRefreshListener; 内容在底部时上拉, 拉出整个底部后松开调用 OnLoadMoreListener.
 * 调用监听前已进入刷新状态, 因此监听中同步调用 complete 也能复位.
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * Which drag is in progress; startPull sets it, and release or a new ACTION_DOWN clears it.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /**
     * Height of both bars, 60 dp in pixels, and also the release threshold. At density 2 this is
     * 120 px, which takes 240 px of finger travel because offsets are halved.
     */
    private final int barHeight;
    private final int touchSlop;
    private final LinearLayout header;
    private final TextView headerText;
    private final TextView updatedText;
    private final TextView footer;
    private OnRefreshListener headerListener;
    private OnLoadMoreListener footerListener;
    /**
     * These flags are set only in release and cleared only by the complete methods; while either
     * is true, startPull refuses to begin a drag.
     */
    private boolean headerRefreshing;
    private boolean footerRefreshing;
    private int pull = PULL_NONE;
    private float downY;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        header = new LinearLayout(context);
        header.setOrientation(VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        updatedText = new TextView(context);
        updatedText.setVisibility(GONE);
        header.addView(headerText);
        header.addView(updatedText);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        params.topMargin = -barHeight;
        addView(header, 0, params);

        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setText("上拉加载更多");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer is added here rather than in the constructor so it lands after the children
        // inflated from XML, which keeps the content at child index 1.
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
    }

    public void setOnHeaderRefreshListener(OnRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnLoadMoreListener listener) {
        footerListener = listener;
    }

    /** 头部显示"更新于"标签 */
    public void setLastUpdatedText(String text) {
        updatedText.setText(text);
        updatedText.setVisibility(VISIBLE);
    }

    /** 结束下拉刷新, 未在刷新时不做任何事 */
    public void onHeaderRefreshComplete() {
        // With the guard, a stray call has no effect: it will not reset the offset of a drag or of
        // a load in progress, so callers can stop both bars unconditionally.
        if (headerRefreshing) {
            headerRefreshing = false;
            headerText.setText("下拉刷新");
            setOffset(0);
        }
    }

    /** 结束上拉加载, 未在加载时不做任何事 */
    public void onFooterRefreshComplete() {
        if (footerRefreshing) {
            footerRefreshing = false;
            footer.setText("上拉加载更多");
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here because a child may consume ACTION_DOWN, and then
        // onTouchEvent never sees it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = PULL_NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true once a pull starts takes the gesture from the child, which receives
            // ACTION_CANCEL; later events go to onTouchEvent.
            return startPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Moves are swallowed until a pull begins, so small drags and drags made during a
                // refresh do nothing.
                if (pull == PULL_NONE && !startPull(dy)) {
                    return true;
                }
                // Halving gives the drag resistance. The clamps below stop a pull down from
                // revealing the footer, and a pull up from revealing the header.
                int offset = (int) (dy / 2);
                if (pull == PULL_DOWN) {
                    offset = Math.max(offset, 0);
                    headerText.setText(offset >= barHeight ? "松开刷新" : "下拉刷新");
                } else {
                    offset = Math.min(offset, 0);
                    footer.setText(-offset >= barHeight ? "松开加载" : "上拉加载更多");
                }
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
                release((int) ((ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(0);
                return true;
        }
        return true;
    }

    /** 内容已到顶(下拉)或到底(上拉)且有对应监听时开始拖动 */
    private boolean startPull(float dy) {
        if (headerRefreshing || footerRefreshing) {
            return false;
        }
        // canScrollVertically(-1) returning false means the content is at its top. The finger must
        // also pass the touch slop, and a listener must exist for that direction.
        if (dy > touchSlop && headerListener != null && !contentCanScroll(-1)) {
            pull = PULL_DOWN;
        } else if (dy < -touchSlop && footerListener != null && !contentCanScroll(1)) {
            pull = PULL_UP;
        }
        return pull != PULL_NONE;
    }

    private void release(int offset) {
        int direction = pull;
        pull = PULL_NONE;
        if (direction == PULL_DOWN && offset >= barHeight) {
            headerRefreshing = true;
            headerText.setText("正在刷新...");
            // Parks the header fully shown; the listener must end with onHeaderRefreshComplete, or
            // no later pull is accepted.
            setOffset(barHeight);
            headerListener.onRefresh(this);
        } else if (direction == PULL_UP && -offset >= barHeight) {
            footerRefreshing = true;
            footer.setText("正在加载...");
            setOffset(-barHeight);
            footerListener.onLoadMore(this);
        } else if (direction != PULL_NONE) {
            headerText.setText("下拉刷新");
            footer.setText("上拉加载更多");
            setOffset(0);
        }
    }

    private boolean contentCanScroll(int direction) {
        // Index 1 is the first child after the header. If the layout declares no content, it is
        // the footer and pulls are always allowed.
        View content = getChildAt(1);
        return content != null && content != footer && content.canScrollVertically(direction);
    }

    /** offset > 0 露出头部, offset < 0 露出底部 */
    private void setOffset(int offset) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        // Offset 0 gives margin -barHeight (hidden), barHeight gives 0 (header fully shown), and
        // -barHeight gives -2 x barHeight, which lifts the content so the footer shows.
        params.topMargin = offset - barHeight;
        header.setLayoutParams(params);
    }
}
