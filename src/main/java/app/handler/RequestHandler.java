package app.handler;

import android.os.Bundle;

import app.error.SdkException;

/** Hands a service's answer on as a success or as an error (type, message and code). */
public abstract class RequestHandler {
    public final void validate(Bundle bundle, Request request) throws SdkException {
        ResultValidator.validate(bundle, request);
    }

    public abstract void handleSuccess(Bundle bundle, Request request);

    public abstract void handleError(Request request, String errorType, String message, String errorCode);
}
