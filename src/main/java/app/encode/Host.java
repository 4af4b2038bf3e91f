package app.encode;

/** The owner a factory builds engines for. */
public interface Host {
}
