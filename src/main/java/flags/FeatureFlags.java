/*
 * Constant Feature descriptors, each at version 1, for checking whether a user-verifying platform
 * authenticator is available, both in general and for a given credential.
 */
package flags;

import com.google.android.gms.common.Feature;

/** List of available features. */
public abstract class FeatureFlags {

    public static final Feature platformAuthenticatorFlag =
            new Feature("is_user_verifying_platform_authenticator_available", 1L);

    public static final Feature platformAuthenticatorForCredentialFlag =
            new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
}
