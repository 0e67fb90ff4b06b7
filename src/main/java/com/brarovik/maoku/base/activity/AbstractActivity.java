/*
 * Declares four hooks that concrete activities implement: a layout resource ID, view setup, event
 * wiring and data loading; no call order is enforced here.
 */
package com.brarovik.maoku.base.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * 获取界面资源ID
     *
     * @return 界面资源ID
     */
    protected abstract int setContentLayout();


    /**
     * 初始化控件，变量的取参过程
     */
    protected abstract void initView();


    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 获取数据
     */
    protected abstract void obtainData();


}
