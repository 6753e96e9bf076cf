// Host API stand-in.
package com.e1c.g5rt.types;

/** BSL type, named after its class without "Type". */
public interface G5TypeSpec extends IG5Type {

    @Override
    default String getName() {
        return getClass().getSimpleName().replaceFirst("(G5)?Type$", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    boolean canValueBeAssigned(Object value);
}
