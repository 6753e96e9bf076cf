/*
 * Singleton type descriptor that accepts only the runtime SshException as an assignable value,
 * rejecting null and other exception types.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshException;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH exception type. */
public enum SshExceptionType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SshException;
    }
}
