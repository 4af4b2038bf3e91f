package com.cb.imageloader;

import modules.ImageModule;

import http.ClientBuilder;
import http.HttpClient;
import http.Interceptor;

import httputil.Durations;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.m_2;
import com.cb.imageloader.provider.IInterceptorProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import loader.HttpLoaderFactory;

import app.camera.StringFormatter;

/**
 * Registers an HTTP loader whose client carries 60 s timeouts and all provided interceptors.
 */
public final class GlideModule extends ImageModule {
    @Override
    public final void registerComponents(Context context, Glide glide, m_2 registry) {
        ClientBuilder builder = new ClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // 60 seconds converts to 60000 ms, and the same value is used for connect, read and write.
        builder.connectTimeout = Durations.toMillis(60L, timeUnit);
        builder.readTimeout = Durations.toMillis(60L, timeUnit);
        builder.writeTimeout = Durations.toMillis(60L, timeUnit);
        // Interceptors are added in provider order. The client is built after the loop, so all of
        // them are in place first.
        for (Interceptor interceptor : (List<Interceptor>) ((IInterceptorProvider) StringFormatter.getService(IInterceptorProvider.class)).getInterceptors()) {
            builder.interceptors.add(interceptor);
        }
        HttpClient client = new HttpClient(builder);
        registry.l(new HttpLoaderFactory(client));
    }
}
