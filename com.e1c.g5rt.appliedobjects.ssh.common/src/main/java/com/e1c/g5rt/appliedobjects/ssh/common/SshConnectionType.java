package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnection;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH connection type. */
public final class SshConnectionType extends G5TypeSpec {

    public static final SshConnectionType INSTANCE = new SshConnectionType();

    private SshConnectionType() {
        super("SshConnection", SshConnection.class); //$NON-NLS-1$
    }
}
