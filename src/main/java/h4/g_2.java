package h4;

import android.content.Context;
import android.util.Pair;

import app.tasks.MultiTask;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The access-token manager (f hands out the one instance): the current token c, and d while a
 * refresh runs.
 */
public final class g_2 {
    public static final q2.b_2 f = new q2.b_2();

    public volatile a_2 c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    /** Makes token the current one; with save it is also kept for the next start. */
    public final void c(a_2 token, boolean save) {
        this.c = token;
        if (save) {
            Context context = w_2.g();
            context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0).edit()
                    .putString("com.facebook.AccessTokenManager.CachedAccessToken", token != null ? token.e : null).apply();
        }
    }

    /**
     * Refreshes the current token: asks the graph API for a longer-lived one and stores the answer
     * (kind 26 of MultiTask). Does nothing without a token or while a refresh runs.
     */
    public final void a() {
        a_2 token = this.c;
        if (token == null || !this.d.compareAndSet(false, true)) {
            return;
        }
        e_2 entry = new e_2(new G.k_2(), token, this);
        E_2 request = new E_2("oauth/access_token");
        request.d.putString("grant_type", "fb_extend_sso_token");
        request.d.putString("client_id", token.i);
        request.d.putString("access_token", token.e);
        E_2.Response response = request.c();
        ArrayList pairs = new ArrayList();
        pairs.add(new Pair(entry, new I_2(response.b)));
        H_2 batch = new H_2();
        batch.c.add(entry);
        new MultiTask(26, pairs, batch).run();
    }
}
