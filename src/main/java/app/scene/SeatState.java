/*
 * Three seat states with no attached values: applying, idle and on seat.
 */
package app.scene;

public enum SeatState {
    APPLYING,
    IDLE,
    ON_SEAT
}
