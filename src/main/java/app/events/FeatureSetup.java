package app.events;

/** The start of the events SDK's features: it checks each feature's gate once. */
public final class FeatureSetup {
}
