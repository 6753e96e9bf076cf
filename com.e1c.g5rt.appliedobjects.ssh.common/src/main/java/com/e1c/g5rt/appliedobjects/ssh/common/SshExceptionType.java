package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshException;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH exception type. */
public final class SshExceptionType extends G5TypeSpec {

    public static final SshExceptionType INSTANCE = new SshExceptionType();

    private SshExceptionType() {
        super("SshException", SshException.class); //$NON-NLS-1$
    }
}
