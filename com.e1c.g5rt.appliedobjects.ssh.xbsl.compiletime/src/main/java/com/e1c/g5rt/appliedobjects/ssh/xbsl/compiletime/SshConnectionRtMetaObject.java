package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SSH connection type. */
public record SshConnectionRtMetaObject(ISshConnectionBslInterface<?, ?, ?, ?> bslInterface) implements IMetaObject {
}
