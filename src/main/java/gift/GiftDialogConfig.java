package gift;

import android.os.Parcel;
import android.os.Parcelable;

import app.scene.LiveImChatType;

/**
 * Arguments of the gift panel: the live room (null outside a room), the user the gifts go to, and
 * where the panel is opened (live room, IM chat, or IM chat inside a room).
 */
public final class GiftDialogConfig implements Parcelable {
    public static final Parcelable.Creator<GiftDialogConfig> CREATOR = new Parcelable.Creator<GiftDialogConfig>() {
        @Override
        public GiftDialogConfig createFromParcel(Parcel in) {
            String roomId = in.readString();
            String userId = in.readString();
            String chatType = in.readString();
            GiftDialogConfig config = new GiftDialogConfig(roomId, userId, chatType == null ? null : LiveImChatType.valueOf(chatType));
            config.preferBackpack = in.readInt() != 0;
            return config;
        }

        @Override
        public GiftDialogConfig[] newArray(int size) {
            return new GiftDialogConfig[size];
        }
    };

    public final String roomId;
    public final String userId;
    public final LiveImChatType chatType;
    /** Opens the panel on the first backpack group rather than the last chosen one. */
    public boolean preferBackpack;

    public GiftDialogConfig(String roomId, String userId, LiveImChatType chatType) {
        this.roomId = roomId;
        this.userId = userId;
        this.chatType = chatType;
    }

    /** With defaults: mask bit 0 leaves out the room, bit 2 a null chat type means a live room. */
    public GiftDialogConfig(String roomId, String userId, LiveImChatType chatType, int mask) {
        this((mask & 1) != 0 ? null : roomId, userId, (mask & 4) != 0 && chatType == null ? LiveImChatType.LIVE : chatType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(userId);
        dest.writeString(chatType == null ? null : chatType.name());
        dest.writeInt(preferBackpack ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftDialogConfig)) {
            return false;
        }
        GiftDialogConfig that = (GiftDialogConfig) other;
        return java.util.Objects.equals(roomId, that.roomId) && java.util.Objects.equals(userId, that.userId) && chatType == that.chatType;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(roomId, userId, chatType);
    }

    @Override
    public String toString() {
        return "GiftDialogConfig(roomId=" + roomId + ", userId=" + userId + ", chatType=" + chatType + ")";
    }
}
