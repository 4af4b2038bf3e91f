package app.message.transform;

import model.AchievementHolder;

import transform.Options;

/**
 * Returns its input unchanged and ignores the options; INSTANCE is shared.
 */
public final class IdentityTransformer implements MessageTransformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final AchievementHolder apply(AchievementHolder data, Options options) {
        return data;
    }
}
