package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SSH connection options meta-object. */
public record SshConnectionOptionsRtMetaObject(ISshConnectionOptionsBslInterface<?> bslInterface) implements IMetaObject {
}
