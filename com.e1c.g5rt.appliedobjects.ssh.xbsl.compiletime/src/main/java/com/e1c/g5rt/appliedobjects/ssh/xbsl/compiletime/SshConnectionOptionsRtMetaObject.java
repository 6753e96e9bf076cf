package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SSH connection options type. */
public record SshConnectionOptionsRtMetaObject(ISshConnectionOptionsBslInterface<?> bslInterface) implements IMetaObject {
}
