package app.error;

/** A failure the service itself reported, with its RequestError. */
public final class ServiceException extends SdkException {
    public final RequestError requestError;

    public ServiceException(RequestError requestError) {
        super(requestError.getErrorMessage());
        this.requestError = requestError;
    }
}
