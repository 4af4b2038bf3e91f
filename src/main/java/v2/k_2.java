package v2;

import java.io.IOException;

/** Thrown by an l_2 reader asked for a byte past the end of its data. */
public final class k_2 extends IOException {

    public k_2() {
        super("Unexpectedly reached end of a file");
    }
}
