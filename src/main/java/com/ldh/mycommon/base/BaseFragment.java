/*
 * onCreateView builds the binding and a fresh ViewModel. onViewCreated then runs initData, the
 * ViewModel's onCreate, the status bar hook and event registration. Registration and the
 * ViewModel's dialog are tied to the view, so when the fragment's view is rebuilt, for example on
 * return from the back stack, the view, the ViewModel and the registration are all created again.
 */
package com.ldh.mycommon.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ldh.mycommon.utils.EventBusUtils;

/**
 * 数据绑定的 Fragment 基类。每次创建视图时：绑定布局和 ViewModel，调用 initData()、immersionInit()。
 * 有 @Subscribe 方法的子类在视图存在期间接收 EventBus 事件。
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // Same order as in BaseActivity: the subclass sets up its views first, then the ViewModel
        // starts.
        viewModel.onCreate();
        immersionInit();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onViewCreated, so each view lifetime registers exactly once.
        EventBusUtils.unregister(this);
        viewModel.dismissDialog();
        super.onDestroyView();
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * 视图创建后调用，binding 和 viewModel 已就绪
     */
    public void initData() {
    }

    /**
     * 设置状态栏，每次视图创建后调用
     */
    protected void immersionInit() {
    }
}
