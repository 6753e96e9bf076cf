package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SSH connection options type. */
public final class SshConnectionOptionsRtMetaObject extends RtMetaObject {

    public SshConnectionOptionsRtMetaObject(ISshConnectionOptionsBslInterface<?> bslInterface) {
        super(bslInterface);
    }
}
