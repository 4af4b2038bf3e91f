package model;

/** A room event's new value pushed to the live room: the event and its gift count. */
public final class BlackFridayEventValue {
    public final int activityId;
    public final int count;

    public BlackFridayEventValue(int activityId, int count) {
        this.activityId = activityId;
        this.count = count;
    }
}
