/*
 * Singleton type descriptor whose assignability check accepts a value only when it is an
 * SftpConnection instance; null fails the instanceof test.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpConnection;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP connection type. */
public enum SftpConnectionType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SftpConnection;
    }
}
