/*
 * Holds one event reward model in a final field, set once by the constructor.
 */
package app.live.event;

import com.cb.httpworker.response.reward.EventRewardModel;

public final class EventRewardHolder {

    public final EventRewardModel reward;

    public EventRewardHolder(EventRewardModel eventRewardModel) {
        this.reward = eventRewardModel;
    }
}
