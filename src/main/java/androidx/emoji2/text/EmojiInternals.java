package androidx.emoji2.text;

/**
 * EmojiCompat's config keeps its metadata loader behind a protected getter; this exposes it to the
 * app's own copy of the background loader in another package.
 */
public final class EmojiInternals {
    private EmojiInternals() {
    }

    public static EmojiCompat.MetadataRepoLoader metadataRepoLoader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
