package net;

import android.app.Application;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the app's image requests: each request gets the app's package, the time in seconds and an
 * HMAC-SHA256 (hex) of its URL and that time, made with the app's signing key. Without a key the
 * requests go out unsigned.
 */
public final class SignatureInterceptor implements Interceptor {
    public final Application application;
    public final String key;

    public SignatureInterceptor(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (key == null || key.isEmpty()) {
            return chain.proceed(request);
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        Request.Builder builder = request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign(request.url() + timestamp));
        if (application != null) {
            builder.header("package", application.getPackageName());
        }
        return chain.proceed(builder.build());
    }

    private String sign(String data) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
