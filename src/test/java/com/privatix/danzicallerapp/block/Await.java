package com.privatix.danzicallerapp.block;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/**
 * Waits for RxJava work: it runs on io threads and delivers through the main looper, which
 * Robolectric runs only when the test idles it.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Subscribes, waits for the end and returns the observer to check. */
    public static <T> TestObserver<T> test(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        until(observer::isTerminated);
        return observer;
    }

    /** The last value of a source that must succeed. */
    public static <T> T result(Observable<T> observable) {
        TestObserver<T> observer = test(observable).assertNoErrors();
        return observer.values().get(observer.valueCount() - 1);
    }
}
