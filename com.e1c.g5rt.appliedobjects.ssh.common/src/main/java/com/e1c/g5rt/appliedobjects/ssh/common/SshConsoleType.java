/*
 * Singleton type descriptor whose assignability check passes only for SshConsole instances, so
 * null and every other object fail instanceof.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConsole;
import com.e1c.g5rt.types.G5TypeSpec;

/** SSH console type. */
public enum SshConsoleType implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof SshConsole;
    }
}
