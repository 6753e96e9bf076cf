// Host API stand-in.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.IOException;

/** Input or output failure. */
public final class G5InputOutputException extends RuntimeException {

    public G5InputOutputException(IOException cause) {
        super(cause);
    }
}
