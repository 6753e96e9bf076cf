package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SSH console type. */
public final class SshConsoleRtMetaObject extends RtMetaObject {

    public SshConsoleRtMetaObject(ISshConsoleBslInterface<?> bslInterface) {
        super(bslInterface);
    }
}
