// Host API stand-in.
package com.e1c.g5rt.bytes;

import java.io.*;

/** Immutable byte sequence. */
public final class ByteString {

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString readFrom(InputStream stream) throws IOException {
        return new ByteString(stream.readAllBytes());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
