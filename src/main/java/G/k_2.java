package G;

/**
 * The answer of a token refresh: a the absolute expiry in seconds, b the expiry relative to now in
 * seconds (0 when not given), c the new token, d the data-access expiry in seconds, e the graph
 * domain (null when not given).
 */
public final class k_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
}
