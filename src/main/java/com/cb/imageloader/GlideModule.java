/*
 * Configures Glide to load URLs over an OkHttp client with 60-second timeouts and the interceptors
 * supplied by the IInterceptorProvider service. registerComponents builds the client each time it
 * runs and replaces the GlideUrl-to-InputStream loader with one backed by that client.
 */
package com.cb.imageloader;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;


import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.cb.imageloader.provider.IInterceptorProvider;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.camera.StringFormatter;

public final class GlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The same 60 seconds is used for connect, read and write.
        builder.connectTimeout(60L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        // Interceptors are added in the order the provider's list returns them, so each image
        // request passes through them in that order. The cast requires every element to be an
        // OkHttp Interceptor.
        for (Interceptor interceptor : (List<Interceptor>) ((IInterceptorProvider) StringFormatter.getService(IInterceptorProvider.class)).getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = new OkHttpClient(builder);
        // URL loads go through this client instead of Glide's default HttpURLConnection.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
