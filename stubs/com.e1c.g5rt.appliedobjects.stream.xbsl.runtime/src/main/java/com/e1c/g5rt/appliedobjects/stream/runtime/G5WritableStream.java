// Host API stand-in.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.*;

/** Writable stream. */
public final class G5WritableStream extends FilterOutputStream {

    private G5WritableStream(OutputStream out) {
        super(out);
    }

    public static G5WritableStream wrap(OutputStream out) {
        return new G5WritableStream(out);
    }
}
