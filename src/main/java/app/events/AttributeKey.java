package app.events;

import java.io.Serializable;
import java.util.Objects;

/** The key of an app-event queue: the application id and the access token the events go with. */
public final class AttributeKey implements Serializable {
    public final String applicationId;
    public final String accessToken;

    public AttributeKey(String accessToken, String applicationId) {
        this.applicationId = applicationId;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AttributeKey)) {
            return false;
        }
        AttributeKey key = (AttributeKey) other;
        return Objects.equals(applicationId, key.applicationId) && Objects.equals(accessToken, key.accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(applicationId) ^ Objects.hashCode(accessToken);
    }
}
