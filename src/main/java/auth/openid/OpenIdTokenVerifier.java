/*
 * Static helpers for checking RSA-signed data and for building Retrofit services. fetchOpenIdKey
 * blocks up to five seconds while a background task looks up a key by id at the well-known OpenID
 * keys endpoint. parsePublicKey turns PEM text into an RSA PublicKey, and verifySignature checks a
 * SHA256withRSA signature with it. createApi needs the static retrofit field to be set first. The
 * UiEventBase callbacks are empty here.
 */
package auth.openid;

import app.encode.PublicKeyFetcher;
import app.ui.base.UiEventBase;
import com.cb.httpworker.response.ApiResponse;
import h4.w_2;

import android.util.Base64;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import retrofit2.Retrofit;

public abstract class OpenIdTokenVerifier implements UiEventBase {
    /**
     * Must be assigned before createApi runs, or that call throws an uninitialized-property
     * exception.
     */
    public static Retrofit retrofit;

    public static final PublicKey parsePublicKey(String keyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Stripping the line breaks and the PEM header and footer leaves only the Base64 body,
        // which is decoded with default flags as an X.509 RSA key. Malformed text fails in decode
        // or in generatePublic.
        String cleanKey = StringsKt.replace(StringsKt.replace(StringsKt.replace(keyStr, "\n", "", false), "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false);
        byte[] decodedKey = Base64.decode(cleanKey, 0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    public static final String fetchOpenIdKey(String keyId) throws InterruptedException, MalformedURLException {
        w_2 sdk = w_2.a;
        String host = Intrinsics.stringPlus("www.", w_2.q);
        URL endpoint = new URL("https", host, "/.well-known/oauth/openid/keys/");

        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();

        Ref.ObjectRef resultHolder = new Ref.ObjectRef();

        // The fetcher runs on w_2's executor and is given the holder, the key id, the lock and the
        // condition; this thread then waits on that condition.
        w_2.c().execute(new PublicKeyFetcher(endpoint, resultHolder, keyId, lock, condition, 1));

        // Wait up to five seconds for the background fetch to signal.
        lock.lock();
        try {
            // The wait returns on a signal or after 5000 ms, and the holder is read either way, so
            // a timeout with nothing stored returns null. Awaiting requires holding the lock,
            // hence the lock and finally-unlock around it.
            condition.await(5000L, TimeUnit.MILLISECONDS);
        } finally {
            lock.unlock();
        }

        return (String) resultHolder.element;
    }

    public void onError(Throwable throwable) {
    }

    public void onComplete() {
    }

    public void handleResult(ApiResponse response) {
    }

    public static Object createApi(Class service) {
        Retrofit client = retrofit;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }

        ArrayDeque<Class<?>> platform = new ArrayDeque<>(1);
        platform.add(service);
        // Breadth-first walk over the service and all its superinterfaces that rejects any generic
        // one. For example, Api extending Base<T> fails with a message naming Base as an interface
        // of Api.
        while (!platform.isEmpty()) {
            Class<?> candidate = (Class<?>) platform.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(candidate.getName());
                if (candidate != service) {
                    sb.append(" which is an interface of ");
                    sb.append(service.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(platform, candidate.getInterfaces());
        }

        // A client built with validateEagerly checks the methods up front; Retrofit makes the proxy.
        return client.create(service);
    }

    public static final boolean verifySignature(PublicKey publicKey, String data, String signatureBase64) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            byte[] dataBytes = data.getBytes(Charsets.UTF_8);
            signature.update(dataBytes);
            // Flag 8 is URL_SAFE, so the signature must be URL-safe Base64. Any failure, whether
            // from the algorithm, key or encoding or from a mismatch, returns false rather than
            // throwing.
            byte[] sigBytes = Base64.decode(signatureBase64, 8);
            return signature.verify(sigBytes);
        } catch (Exception error) {
            return false;
        }
    }
}
