/*
 * Holds the Retrofit set by init, which each RetrofitRequest builds on, and a registry of running
 * subscriptions grouped by tag. Requests register their Disposable under a tag as they subscribe;
 * cancelTag disposes and forgets one group, and cancelAll does this for every group. init has to
 * run before a request's create is called.
 */
package com.ray.common.net.http;

import com.ray.common.net.http.request.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Retrofit;

/**
 * Entry point of the network layer: holds the global Retrofit and the running requests by tag.
 */
public class ViseHttp {
    private static Retrofit retrofit;
    private static final Map<Object, List<Disposable>> REQUESTS = new ConcurrentHashMap<>();

    public static void init(Retrofit globalRetrofit) {
        retrofit = globalRetrofit;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static RetrofitRequest RETROFIT() {
        return new RetrofitRequest();
    }

    public static void addRequest(Object tag, Disposable disposable) {
        List<Disposable> list = REQUESTS.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            REQUESTS.put(tag, list);
        }
        list.add(disposable);
    }

    public static void cancelTag(Object tag) {
        List<Disposable> list = REQUESTS.remove(tag);
        if (list != null) {
            for (Disposable disposable : list) disposable.dispose();
        }
    }

    public static void cancelAll() {
        // Removing entries while looping is allowed, because ConcurrentHashMap key views are
        // weakly consistent.
        for (Object tag : REQUESTS.keySet()) cancelTag(tag);
    }
}
