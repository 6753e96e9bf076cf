/*
 * Unchecked wrapper for SSH failures; the cause is the underlying exception, or null for a command
 * timeout.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

/** SSH failure. */
public final class SshException extends RuntimeException {

    public SshException(String message, Throwable cause) {
        super(message, cause);
    }
}
