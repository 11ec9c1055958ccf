/*
 * Builds a service interface for one request on top of the global Retrofit, adding this request's
 * headers and, if set, its tag. create copies the global client with an interceptor that sets the
 * headers, builds a Retrofit on that client and wraps the service in a proxy. A call that returns
 * an Observable is wrapped in Tagged when a tag is set, which is how ApiTransformer finds the tag.
 * Headers are read as each request is sent and the tag as each method is called.
 */
package com.ray.common.net.http.request;

import com.ray.common.net.http.ViseHttp;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One request built on the global Retrofit: its own headers, and a tag that
 * {@link com.ray.common.net.http.core.ApiTransformer} registers for cancelTag.
 */
public class RetrofitRequest {
    private Object tag;
    private final Map<String, String> headers = new HashMap<>();

    public RetrofitRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest addHeaders(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // callFactory is cast to OkHttpClient, so the global Retrofit has to be built with one;
        // newBuilder keeps its settings and connection pool.
        OkHttpClient client = ((OkHttpClient) ViseHttp.getRetrofit().callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        // header replaces any existing value with the same name instead of adding
                        // a second one.
                        builder.header(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(builder.build());
                }).build();
        T api = ViseHttp.getRetrofit().newBuilder().client(client).build().create(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Object result = method.invoke(api, args);
            // Results that are not Observables, and all results when no tag is set, pass through
            // unchanged.
            return result instanceof Observable && tag != null ? new Tagged<>((Observable<?>) result, tag) : result;
        });
    }

    /**
     * A request's Observable that carries its tag to the transformer.
     */
    public static final class Tagged<T> extends Observable<T> {
        private final Observable<T> source;
        public final Object tag;

        Tagged(Observable<T> source, Object tag) {
            this.source = source;
            this.tag = tag;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            // Subscribing goes straight to the wrapped Observable, so Tagged adds nothing but the
            // tag.
            source.subscribe(observer);
        }
    }
}
