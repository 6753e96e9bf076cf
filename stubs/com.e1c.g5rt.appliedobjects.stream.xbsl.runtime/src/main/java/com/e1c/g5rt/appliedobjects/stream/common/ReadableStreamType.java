// Stand-in for the host's API.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.G5TypeSpec;

/** Readable stream type. */
public final class ReadableStreamType extends G5TypeSpec {

    public static final ReadableStreamType INSTANCE = new ReadableStreamType();

    private ReadableStreamType() {
        super("ReadableStream", G5ReadableStream.class); //$NON-NLS-1$
    }
}
