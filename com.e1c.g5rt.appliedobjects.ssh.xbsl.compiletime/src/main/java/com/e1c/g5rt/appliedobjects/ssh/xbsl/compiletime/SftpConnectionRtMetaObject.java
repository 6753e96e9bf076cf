package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SFTP connection type. */
public record SftpConnectionRtMetaObject(ISftpConnectionBslInterface<?> bslInterface) implements IMetaObject {
}
