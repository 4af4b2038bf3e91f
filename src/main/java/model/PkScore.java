package model;

/**
 * The scores a PK battle shows, counted up by the score animation: the host's side, the guest's
 * side, and the bonus. Each field holds the value the animation last reached.
 */
public final class PkScore {
    public int hostScore;
    public int guestScore;
    public int bonus;
}
