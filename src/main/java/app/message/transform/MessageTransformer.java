package app.message.transform;

import model.AchievementHolder;

import transform.Options;

/**
 * Transforms an AchievementHolder under the given Options; an implementation may return the same
 * instance it was given.
 */
public interface MessageTransformer {
    AchievementHolder apply(AchievementHolder data, Options options);
}
