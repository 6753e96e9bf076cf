/*
 * Singleton type descriptor that treats a value as assignable only when it is an
 * SshConnectionOptions instance; null is refused.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnectionOptions;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH connection options type. */
public enum SshConnectionOptionsType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SshConnectionOptions;
    }
}
