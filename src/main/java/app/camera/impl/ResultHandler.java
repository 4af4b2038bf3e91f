package app.camera.impl;

/** Takes the value of a finished camera operation. */
public interface ResultHandler {
    void handle(ResultValue value);
}
