package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConsole;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH console type. */
public final class SshConsoleType extends G5TypeSpec {

    public static final SshConsoleType INSTANCE = new SshConsoleType();

    private SshConsoleType() {
        super("SshConsole", SshConsole.class); //$NON-NLS-1$
    }
}
