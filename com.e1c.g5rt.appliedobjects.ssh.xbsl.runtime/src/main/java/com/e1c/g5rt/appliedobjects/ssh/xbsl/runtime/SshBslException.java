package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.ssh.common.SshExceptionType;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

/**
 * 1C:Enterprise SSH BSL Exception.
 */
public final class SshBslException extends BslExceptionWithUsefulJavaStack {

    /**
     * Constructs the exception with the source message and cause.
     *
     * @param cause the original exception
     */
    public SshBslException(SshException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Constructs the exception with the modified message and cause.
     *
     * @param message a descriptive message that can be shown to user.
     * @param cause   the original exception
     */
    public SshBslException(String message, SshException cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return SshExceptionType.INSTANCE;
    }
}
