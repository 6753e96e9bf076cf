package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

/** Runtime meta-object of the SFTP file type. */
public final class SftpFileRtMetaObject extends RtMetaObject {

    public SftpFileRtMetaObject(ISftpFileBslInterface<?> bslInterface) {
        super(bslInterface);
    }
}
