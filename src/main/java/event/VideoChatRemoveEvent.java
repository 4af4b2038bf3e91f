package event;

import app.camera.StringFormatter;

public final class VideoChatRemoveEvent {

    public final int chatId;

    public VideoChatRemoveEvent(int chatId) {
        this.chatId = chatId;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoChatRemoveEvent)) {
            return false;
        }
        VideoChatRemoveEvent other = (VideoChatRemoveEvent) obj;

        if (this.chatId != other.chatId) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // The id is its own hash, so id 7 hashes to 7.
        return this.chatId;
    }


    public final String toString() {
        // Carries one chat id as an event value; the printed label is id rather than the field
        // name chatId.
        return StringFormatter.append(new StringBuilder("VideoChatRemoveEvent(id="), this.chatId, ")");
    }
}
