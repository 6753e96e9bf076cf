// Stand-in for the host's API.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** Undefined type; its one value is VALUE_INSTANCE. */
public final class UndefinedG5Type extends G5TypeSpec {

    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

    public static final Object VALUE_INSTANCE = new Object();

    private UndefinedG5Type() {
        super("Undefined", Object.class); //$NON-NLS-1$
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value == VALUE_INSTANCE;
    }
}
