// Stand-in for the host's API.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.G5TypeSpec;

/** Writable stream type. */
public final class WritableStreamType extends G5TypeSpec {

    public static final WritableStreamType INSTANCE = new WritableStreamType();

    private WritableStreamType() {
        super("WritableStream", G5WritableStream.class); //$NON-NLS-1$
    }
}
