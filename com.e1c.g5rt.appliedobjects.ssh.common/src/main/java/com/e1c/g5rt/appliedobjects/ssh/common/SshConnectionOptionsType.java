package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnectionOptions;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH connection options type. */
public final class SshConnectionOptionsType extends G5TypeSpec {

    public static final SshConnectionOptionsType INSTANCE = new SshConnectionOptionsType();

    private SshConnectionOptionsType() {
        super("SshConnectionOptions", SshConnectionOptions.class); //$NON-NLS-1$
    }
}
