package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SSH command result meta-object. */
public record SshCommandResultRtMetaObject(ISshCommandResultBslInterface<?> bslInterface) implements IMetaObject {
}
