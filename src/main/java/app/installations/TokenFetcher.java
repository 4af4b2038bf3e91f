package app.installations;

/** Fetches a messaging token, blocking; throws when it can't be had. */
public interface TokenFetcher {
    String fetch() throws Exception;
}
