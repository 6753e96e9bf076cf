/*
 * Singleton type descriptor whose assignability check passes only for SshCommandResult instances,
 * with null failing the instanceof test.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshCommandResult;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH command result type. */
public enum SshCommandResultType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SshCommandResult;
    }
}
