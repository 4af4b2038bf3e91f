package app.network;

import kotlin.jvm.functions.Function1;

/**
 * Resolver for a user's name key until the app installs its translations: the key is shown as it
 * is.
 */
public final class DefaultRequestBlock implements Function1<String, String> {
    @Override
    public String invoke(String nameKey) {
        return nameKey;
    }
}
