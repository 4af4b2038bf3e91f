package com.cb.imageloader;

import modules.ImageModule;

import okhttp3.OkHttpClient;
import http.Interceptor;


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
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The same 60 seconds is used for connect, read and write.
        builder.connectTimeout(60L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        // Interceptors are added in provider order. The client is built after the loop, so all of
        // them are in place first.
        for (Interceptor interceptor : (List<Interceptor>) ((IInterceptorProvider) StringFormatter.getService(IInterceptorProvider.class)).getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = new OkHttpClient(builder);
        registry.l(new HttpLoaderFactory(client));
    }
}
