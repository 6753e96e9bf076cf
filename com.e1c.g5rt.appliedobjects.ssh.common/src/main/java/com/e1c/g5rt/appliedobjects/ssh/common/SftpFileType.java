/*
 * Singleton type descriptor accepting only SftpFile instances as assignable values; instanceof
 * refuses null and any other object.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpFile;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP file type. */
public enum SftpFileType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SftpFile;
    }
}
