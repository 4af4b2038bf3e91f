package login;

// Enums for provider types
public enum SocialProvider {
    /**
     * Reordering these constants changes each one's ordinal().
     */
    GOOGLE,
    GOOGLE_OLD,
    FACEBOOK,
};
