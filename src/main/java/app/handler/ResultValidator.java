package app.handler;

import android.os.Bundle;

import app.error.RequestError;
import app.error.SdkException;
import app.error.ServiceException;

/** Checks a service answer: a missing one fails, one carrying an error fails with that error. */
final class ResultValidator {
    private ResultValidator() {
    }

    static void validate(Bundle bundle, Request request) throws SdkException {
        if (bundle == null) {
            throw new SdkException("No result for " + request.action);
        }
        if (bundle.containsKey("error_type")) {
            throw new ServiceException(new RequestError(bundle.getString("error_type"), bundle.getInt("error_code"), bundle.getString("error_message")));
        }
    }
}
