package app.toggles;

/** A switch that its owner reads before doing optional work. */
public interface Toggle {
    boolean isEnabled();
}
