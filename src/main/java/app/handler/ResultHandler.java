package app.handler;

import android.os.Bundle;

import app.error.SdkException;

/** Completes a request with the service's answer, or with the failure found in it. */
public abstract class ResultHandler {
    public final void validate(Bundle bundle, Request request) throws SdkException {
        ResultValidator.validate(bundle, request);
    }

    public abstract void complete(Request request, Bundle bundle, SdkException failure);
}
