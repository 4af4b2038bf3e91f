/*
 * Shared credential constants: a version number of 1, one CredentialDefaults instance created at
 * class load, and a set holding the type ids 7 and 20.
 */
package app.credentials;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class CredentialConstants {
    public static final int version = 1;
    public static final CredentialDefaults defaultInstance = new CredentialDefaults();
    public static final Set typeIds = SetsKt.setOf(new Integer[]{7, 20});
}
