package h4;

/** Told a graph request's response. */
public interface A_2 {
    void a(I_2 response);
}
