package com.ray.common.net.http.core;

import android.os.Handler;
import android.os.Looper;

import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.request.RetrofitRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the IO threads and hands its result to the main thread; a tagged request is
 * registered so that ViseHttp.cancelTag drops its result.
 */
public class ApiTransformer {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Posts each task to the main looper, so results arrive on the main thread.
     */
    public static final Scheduler MAIN = Schedulers.from(MAIN_HANDLER::post);

    public static <T> ObservableTransformer<T, T> norTransformer() {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io()).observeOn(MAIN);
            // Only observables from RetrofitRequest.create with a tag set are Tagged; others run
            // unregistered.
            if (upstream instanceof RetrofitRequest.Tagged) {
                Object tag = ((RetrofitRequest.Tagged<T>) upstream).tag;
                // The subscription's disposable is registered, so cancelTag disposes the whole
                // chain.
                observable = observable.doOnSubscribe(disposable -> ViseHttp.addRequest(tag, disposable));
            }
            return observable;
        };
    }
}
