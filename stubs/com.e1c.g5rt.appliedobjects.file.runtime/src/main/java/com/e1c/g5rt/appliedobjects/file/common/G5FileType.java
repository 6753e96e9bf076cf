// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.types.G5TypeSpec;

/** File type. */
public enum G5FileType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof G5File;
    }
}
