package app.live.pk;

import android.os.Bundle;

/**
 * Makes the two views of a video chat seat with their arguments, so each can swap itself for the
 * other: the live player of the seat's stream and the seat tile shown before it plays.
 */
public final class HomeViewHolder {
    private HomeViewHolder() {
    }

    /** The player of a seat's stream (read back by SeatArgLazy). */
    public static PlayerFragment create(int seatId, int seatIndex, String url, String userName, String avatar, String uid) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("seatId", seatId);
        arguments.putInt("seatIndex", seatIndex);
        arguments.putString("url", url);
        arguments.putString("userName", userName);
        arguments.putString("avatar", avatar);
        arguments.putString("userId", uid);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The tile of a seat's user (read back by FragmentArgumentGetter). */
    public static PkSeatFragment create(String userName, String avatar, String url, int userId, int seatIndex, int seatId) {
        PkSeatFragment fragment = new PkSeatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("userName", userName);
        arguments.putString("avatar", avatar);
        arguments.putString("streamUrl", url);
        arguments.putInt("uid", userId);
        arguments.putInt("seatIndex", seatIndex);
        arguments.putInt("seatId", seatId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
