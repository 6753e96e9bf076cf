package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** SSH console meta-object. */
public record SshConsoleRtMetaObject(ISshConsoleBslInterface<?> bslInterface) implements IMetaObject {
}
