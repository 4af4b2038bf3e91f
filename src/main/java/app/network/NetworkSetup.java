package app.network;

import android.content.Context;

import app.flow.GsonHolder;
import app.live.jojo.KickOutState;
import auth.openid.OpenIdTokenVerifier;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.bean.OnlineStatus;
import com.cb.httpworker.bean.RedirectType;
import com.cb.httpworker.bean.RelationStatus;
import com.cb.httpworker.bean.UserInRoomStatus;
import com.cb.httpworker.bean.UserRole;
import com.cb.httpworker.bean.adapter.GenderTypeAdapter;
import com.cb.httpworker.bean.adapter.OnlineTypeAdapter;
import com.cb.httpworker.bean.adapter.RedirectTypeAdapter;
import com.cb.httpworker.bean.adapter.RelationStatusAdapter;
import com.cb.httpworker.bean.adapter.UserInRoomStatusAdapter;
import com.cb.httpworker.bean.adapter.UserRoleTypeAdapter;
import com.cb.httpworker.response.product.GiftCategory;
import com.cb.httpworker.response.product.GiftCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import config.UrlConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Starts the API layer once, from the application: the Retrofit client that
 * OpenIdTokenVerifier.createApi hands every API interface to, the Gson with the enum adapters
 * (also set as GsonHolder.gson), and the kick-out state of the request executor. The backend
 * address is the setting UrlConfig.BASE_URL_PROPERTY; there is no built-in one.
 */
public final class NetworkSetup {
    private NetworkSetup() {
    }

    /**
     * Sends the session token that login stored (UserInfoStore "token") with every call, so the
     * backend knows whose calls they are; none before login.
     */
    private static okhttp3.Response addToken(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        String token = ((app.store.UserInfoStore) app.store.UserInfoStore.provider.getValue()).getToken();
        okhttp3.Request request = chain.request();
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }

    public static synchronized void init(Context context) {
        String base = System.getProperty(UrlConfig.BASE_URL_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            throw new IllegalStateException("The backend base URL is not set: start with -D" + UrlConfig.BASE_URL_PROPERTY + "=<url>");
        }
        base = base.trim();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Gender.class, new GenderTypeAdapter())
                .registerTypeAdapter(OnlineStatus.class, new OnlineTypeAdapter())
                .registerTypeAdapter(RedirectType.class, new RedirectTypeAdapter())
                .registerTypeAdapter(RelationStatus.class, new RelationStatusAdapter())
                .registerTypeAdapter(UserInRoomStatus.class, new UserInRoomStatusAdapter())
                .registerTypeAdapter(UserRole.class, new UserRoleTypeAdapter())
                .registerTypeAdapter(GiftCategory.class, new GiftCategoryAdapter())
                .create();
        GsonHolder.gson = gson;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(NetworkSetup::addToken)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        OpenIdTokenVerifier.retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        ApiRequestExecutor.kickOutState = new KickOutState(context.getApplicationContext());
    }
}
