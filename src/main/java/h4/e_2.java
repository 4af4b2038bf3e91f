package h4;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * One token refresh: the answer a, the token b being refreshed, whether the permissions came back
 * (c) with the granted (d), declined (e) and expired (f) ones, and the manager g that runs it.
 */
public final class e_2 implements G_2, A_2 {
    public final G.k_2 a;
    public final a_2 b;
    public final AtomicBoolean c = new AtomicBoolean(false);
    public final Set d = new HashSet();
    public final Set e = new HashSet();
    public final Set f = new HashSet();
    public final g_2 g;

    public e_2(G.k_2 a, a_2 b, g_2 g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }

    /** Reads the refresh answer into a. */
    @Override
    public void a(I_2 response) {
        JSONObject body = response.a;
        a.c = body.optString("access_token", null);
        a.a = body.optInt("expires_at");
        a.b = body.optInt("expires_in");
        a.d = body.has("data_access_expiration_time") ? Long.valueOf(body.optLong("data_access_expiration_time")) : null;
        a.e = body.optString("graph_domain", null);
    }
}
