/*
 * Singleton type descriptor that accepts a value only when it is this package's runtime
 * SftpException, so null and other exceptions are rejected.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpException;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP exception type. */
public enum SftpExceptionType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SftpException;
    }
}
