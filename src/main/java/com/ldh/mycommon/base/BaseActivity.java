/*
 * onCreate runs a fixed start-up order: set the bound layout, create the ViewModel, put it into
 * the layout variable, let the subclass set up views, then call the ViewModel's onCreate and
 * register for events. onDestroy undoes the registration and closes the ViewModel's loading
 * dialog.
 */
package com.ldh.mycommon.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ldh.mycommon.utils.EventBusUtils;

/**
 * 数据绑定的 Activity 基类：设置布局，创建 ViewModel 并绑定，再调用 initData()
 * 有 @Subscribe 方法的子类在 onCreate 到 onDestroy 之间接收 EventBus 事件。
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModel 的构造方法会查找界面上的控件，所以先设置布局
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The binding exists when initViewModel runs, so subclasses may read views from it.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        initData();
        // Runs after initData, so views set up by the subclass are ready for the ViewModel's first
        // work.
        viewModel.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        if (viewModel != null) {
            viewModel.dismissDialog();
        }
        super.onDestroy();
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * 绑定完成后调用，子类在此初始化控件
     */
    public void initData() {
    }
}
