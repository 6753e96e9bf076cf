package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SFTP file meta-object. */
public record SftpFileRtMetaObject(ISftpFileBslInterface<?> bslInterface) implements IMetaObject {
}
