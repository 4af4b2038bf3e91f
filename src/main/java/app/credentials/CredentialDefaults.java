package app.credentials;

/**
 * The companion instance of CredentialConstants: the constants themselves are static fields there,
 * so it holds nothing of its own.
 */
public final class CredentialDefaults {
}
