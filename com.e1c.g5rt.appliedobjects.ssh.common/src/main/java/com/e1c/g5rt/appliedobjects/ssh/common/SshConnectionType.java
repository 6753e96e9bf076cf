/*
 * Singleton type descriptor accepting a value only if it is an SshConnection, so null or any other
 * object is not assignable.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnection;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH connection type. */
public enum SshConnectionType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SshConnection;
    }
}
