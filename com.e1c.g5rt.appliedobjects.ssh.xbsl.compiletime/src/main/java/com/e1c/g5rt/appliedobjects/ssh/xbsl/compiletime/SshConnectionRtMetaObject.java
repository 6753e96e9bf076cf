package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SSH connection type. */
public final class SshConnectionRtMetaObject extends RtMetaObject {

    public SshConnectionRtMetaObject(ISshConnectionBslInterface<?, ?, ?, ?> bslInterface) {
        super(bslInterface);
    }
}
