package app.math;

/** The on-device models that predictions are asked of. */
public enum PredictionModelType {
    MTML_APP_EVENT_PREDICTION
}
