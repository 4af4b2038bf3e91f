/*
 * Pairs a reward model with the live room fragment that shows it; both are fixed at construction.
 */
package app.live.event;

import com.cb.httpworker.response.reward.EventRewardModel;

public final class EventRewardItem {
    public final LiveRoomFragment2 fragment;
    public final EventRewardModel reward;

    public EventRewardItem(final LiveRoomFragment2 frag,
        final EventRewardModel reward) {
        this.fragment = frag;
        this.reward = reward;
    }
}
