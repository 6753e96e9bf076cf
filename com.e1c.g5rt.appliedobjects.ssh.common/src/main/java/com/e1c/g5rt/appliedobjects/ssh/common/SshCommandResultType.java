package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshCommandResult;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH command result type. */
public final class SshCommandResultType extends G5TypeSpec {

    public static final SshCommandResultType INSTANCE = new SshCommandResultType();

    private SshCommandResultType() {
        super("SshCommandResult", SshCommandResult.class); //$NON-NLS-1$
    }
}
