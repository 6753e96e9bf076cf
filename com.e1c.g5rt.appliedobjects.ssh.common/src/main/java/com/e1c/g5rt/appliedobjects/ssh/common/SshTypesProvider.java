/*
 * Hands out the eight SSH and SFTP type descriptors, each an enum singleton, in one immutable
 * List.of list, so every call returns the same instances in the same order.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.*;

/** Declares the SSH types. */
public enum SshTypesProvider implements ITypesProvider {
    INSTANCE;

    @Override
    public Collection<G5TypeSpec> getTypes() {
        return List.of(SshConnectionType.INSTANCE, SshConnectionOptionsType.INSTANCE, SshCommandResultType.INSTANCE,
            SshConsoleType.INSTANCE, SftpConnectionType.INSTANCE, SftpFileType.INSTANCE, SshExceptionType.INSTANCE,
            SftpExceptionType.INSTANCE);
    }
}
