package app.credentials;

import cb.s_2;

import java.util.Set;

public abstract class CredentialConstants {
    public static final int version = 1;
    public static final CredentialDefaults defaultInstance = new CredentialDefaults();
    /**
     * Built from exactly the ids 7 and 20.
     */
    public static final Set typeIds = s_2.x(new Integer[]{7, 20});
}
