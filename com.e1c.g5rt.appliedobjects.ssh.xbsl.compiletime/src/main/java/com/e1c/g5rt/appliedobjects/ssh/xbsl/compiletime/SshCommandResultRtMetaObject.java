package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SSH command result type. */
public final class SshCommandResultRtMetaObject extends RtMetaObject {

    public SshCommandResultRtMetaObject(ISshCommandResultBslInterface<?> bslInterface) {
        super(bslInterface);
    }
}
