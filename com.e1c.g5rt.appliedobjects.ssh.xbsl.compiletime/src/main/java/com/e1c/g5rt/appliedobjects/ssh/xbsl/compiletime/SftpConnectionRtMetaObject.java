package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SFTP connection meta-object. */
public record SftpConnectionRtMetaObject(ISftpConnectionBslInterface<?> bslInterface) implements IMetaObject {
}
