package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object of the SSH console type. */
public record SshConsoleRtMetaObject(ISshConsoleBslInterface<?> bslInterface) implements IMetaObject {
}
