package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpConnection;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP connection type. */
public final class SftpConnectionType extends G5TypeSpec {

    public static final SftpConnectionType INSTANCE = new SftpConnectionType();

    private SftpConnectionType() {
        super("SftpConnection", SftpConnection.class); //$NON-NLS-1$
    }
}
