package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SFTP connection type. */
public final class SftpConnectionRtMetaObject extends RtMetaObject {

    public SftpConnectionRtMetaObject(ISftpConnectionBslInterface<?> bslInterface) {
        super(bslInterface);
    }
}
