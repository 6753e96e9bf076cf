/*
 * Unchecked wrapper for SFTP failures, carrying the message and the JSch exception as its cause.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

/** SFTP failure. */
public final class SftpException extends RuntimeException {

    public SftpException(String message, Throwable cause) {
        super(message, cause);
    }
}
