package callback;

import com.cb.global.view.AvatarDecorate;

/**
 * The avatar decoration an effect view plays for. The decoration hands itself in when it sets up
 * its effect layer.
 */
public final class EffectCallback {
    public final AvatarDecorate owner;

    public EffectCallback(AvatarDecorate owner) {
        this.owner = owner;
    }
}
