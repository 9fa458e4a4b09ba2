package com.valvotra.jiujijianghu.myview;

/**
 * WheelView 选中某一行时的回调; 子类覆盖 onItemSelected 并调用 super
 */
public class InputResultListener {

    /** index 是 items 中的下标(不含上下留白行), item 是该行文字 */
    public void onItemSelected(int index, String item) {
    }
}
