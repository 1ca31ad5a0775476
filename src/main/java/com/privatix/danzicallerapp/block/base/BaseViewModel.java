/*
 * Base of the view models. It keeps a loading flag that starts at false and a composite for
 * subscriptions that subclasses add to and that ends with the model.
 */
package com.privatix.danzicallerapp.block.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privatix.danzicallerapp.block.App;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model: holds the context weakly and disposes its subscriptions when cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    protected WeakReference<Context> context;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public BaseViewModel(Context context) {
        // Holding the context weakly keeps a retained model from pinning a destroyed activity.
        this.context = new WeakReference<>(context);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public App getAppService() {
        // get() returns null once the context has been collected, and this line then throws
        // NullPointerException. Going through getApplicationContext lets the cast work whatever
        // kind of context was passed in.
        return (App) context.get().getApplicationContext();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
