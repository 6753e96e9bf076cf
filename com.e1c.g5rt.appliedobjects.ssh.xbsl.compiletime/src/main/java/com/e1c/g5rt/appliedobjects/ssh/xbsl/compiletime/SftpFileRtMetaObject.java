package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SFTP file type. */
public record SftpFileRtMetaObject(ISftpFileBslInterface<?> bslInterface) implements IMetaObject {
}
