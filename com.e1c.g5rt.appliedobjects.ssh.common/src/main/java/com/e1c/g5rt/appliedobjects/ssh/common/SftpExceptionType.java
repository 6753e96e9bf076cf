package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpException;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP exception type. */
public final class SftpExceptionType extends G5TypeSpec {

    public static final SftpExceptionType INSTANCE = new SftpExceptionType();

    private SftpExceptionType() {
        super("SftpException", SftpException.class); //$NON-NLS-1$
    }
}
