package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.ssh.common.SftpExceptionType;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

/**
 * 1C:Enterprise SFTP BSL Exception.
 */
public final class SftpBslException extends BslExceptionWithUsefulJavaStack {

    /**
     * Constructs the exception with the source message and the cause.
     *
     * @param cause the original exception
     */
    public SftpBslException(SftpException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Constructs the exception with the modified message and the cause.
     *
     * @param message a descriptive message that can be shown to user.
     * @param cause   the original exception
     */
    public SftpBslException(String message, SftpException cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return SftpExceptionType.INSTANCE;
    }
}
