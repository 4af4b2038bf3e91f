package app.fcm;

import java.util.Map;

/** A remote push's notification part and its data map, as CloudPushService hands it on. */
public final class RemotePushMessage {
    private final String title;
    private final String body;
    private final String link;
    private final String iconUrl;
    private final String channelId;
    private final String imageUrl;
    private final Map<String, String> extras;

    public RemotePushMessage(String title, String body, String link, String iconUrl, String channelId, String imageUrl,
            Map<String, String> extras) {
        this.title = title;
        this.body = body;
        this.link = link;
        this.iconUrl = iconUrl;
        this.channelId = channelId;
        this.imageUrl = imageUrl;
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
