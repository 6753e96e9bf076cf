package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SSH command result type. */
public record SshCommandResultRtMetaObject(ISshCommandResultBslInterface<?> bslInterface) implements IMetaObject {
}
