package com.privatix.danzicallerapp.block.data;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class Repositories {
    private Repositories() {
    }

    /**
     * Runs the source on the io scheduler and delivers its results on the main thread.
     */
    static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
