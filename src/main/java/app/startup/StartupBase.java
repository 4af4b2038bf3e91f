package app.startup;

/** Base of the objects that take part in the app's start. */
public abstract class StartupBase {
}
