/*
 * Base for data-bound activities: a subclass names its layout, its variable id and its view model,
 * and onCreate calls those three hooks in that order.
 */
package com.privatix.danzicallerapp.block.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.App;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sets the content from getLayoutId() through data binding and binds the view model to
 * getBindingVariable(). Subscriptions added to disposables end with the activity.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    protected B binding;
    protected V mViewModel;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel runs only after binding is set, so a subclass may read binding in it. It
        // runs again on every onCreate, including after recreation.
        mViewModel = getViewModel();
        binding.setVariable(getBindingVariable(), mViewModel);
        // With the activity as lifecycle owner, LiveData read by the layout updates the views, and
        // observation stops when the activity is destroyed.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onDestroy() {
        // dispose, unlike clear, leaves the composite disposed, so any subscription added after
        // this point is disposed at once.
        disposables.dispose();
        super.onDestroy();
    }

    public App getAppService() {
        // Throws ClassCastException if the application object is not an App.
        return (App) getApplication();
    }
}
