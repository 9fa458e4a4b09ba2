/*
 * Base for AppCompatActivity screens with the same setup order as BaseActivity: layout from
 * getLayoutId, view binding, initViews, initData, then onInitFinished; it adds no analytics or
 * back-key handling.
 */
package com.valvotra.jiujijianghu.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base基础Activity
 *
 */
public abstract class BasicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置界面
        setContentView(getLayoutId());

        // 注入视图
        ButterKnife.bind(this);

        // 初始化控件
        initViews();

        // 初始化数据
        initData();

        // 初始化完成
        onInitFinished();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Runs last in onCreate, after initData has returned; the default body does nothing.
     */
    public void onInitFinished(){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 釋放视图资源
        ButterKnife.unbind(this);
    }

}
