package h4;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * An access token: the token e of user h for application i, its granted (b), declined (c) and
 * expired (d) permissions, its source f, when it expires (a), when it was last refreshed (g), when
 * its data access expires (j) and its graph domain k.
 */
public final class a_2 {
    /** The default data-access expiry: none known. */
    public static final Object l = new Date(Long.MAX_VALUE);

    public final Date a;
    public final Set b;
    public final Set c;
    public final Set d;
    public final String e;
    public final h_2 f;
    public final Date g;
    public final String h;
    public final String i;
    public final Date j;
    public final String k;

    public a_2(String token, String userId, String applicationId, Set permissions, Set declined, Set expired, h_2 source,
            Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.e = token;
        this.h = userId;
        this.i = applicationId;
        this.b = Collections.unmodifiableSet(permissions != null ? new HashSet(permissions) : new HashSet());
        this.c = Collections.unmodifiableSet(declined != null ? new HashSet(declined) : new HashSet());
        this.d = Collections.unmodifiableSet(expired != null ? new HashSet(expired) : new HashSet());
        this.f = source != null ? source : h_2.FACEBOOK_APPLICATION_WEB;
        this.a = expires != null ? expires : new Date(Long.MAX_VALUE);
        this.g = lastRefresh != null ? lastRefresh : new Date();
        this.j = dataAccessExpiration != null ? dataAccessExpiration : (Date) l;
        this.k = graphDomain != null ? graphDomain : "facebook";
    }
}
