package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SSH connection meta-object. */
public record SshConnectionRtMetaObject(ISshConnectionBslInterface<?, ?, ?, ?> bslInterface) implements IMetaObject {
}
