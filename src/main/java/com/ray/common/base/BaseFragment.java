/*
 * Base for data-binding fragments: onCreateView inflates getLayoutId() into binding, then calls
 * initView, so subclasses can already use binding there. loadData runs once, on the first
 * onResume. The loading helpers mirror BaseActivity's with a lazily created dialog.
 */
package com.ray.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melmenia.cn.view.LoadingDialog;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    public VB binding;
    public LoadingDialog loadingDialog;
    /**
     * Starts true, so the first onResume calls loadData and clears the flag; later resumes skip
     * it.
     */
    protected boolean isLoad = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            isLoad = false;
            loadData();
        }
    }

    protected abstract void initView();

    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs the fragment to be attached, since requireContext() supplies the dialog's context.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.showLoading();
    }

    public void showLoading(boolean cancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.showLoading(cancel);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();
}
