/*
 * Holds the captured stdout bytes, stderr bytes and exit code of one finished remote command. Each
 * stream getter wraps its array in a new ByteArrayInputStream, so the output can be read again
 * from the start any number of times.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import java.io.*;
import java.nio.charset.StandardCharsets;

/** SSH command result. */
public final class SshCommandResult {

    private final byte[] output;
    private final byte[] error;
    private final int exitCode;
    /**
     * When merged is true, stderr was written into output and the error array is empty.
     */
    private final boolean merged;

    SshCommandResult(byte[] output, byte[] error, int exitCode, boolean merged) {
        this.output = output;
        this.error = error;
        this.exitCode = exitCode;
        this.merged = merged;
    }

    public InputStream getOutputStream() {
        return new ByteArrayInputStream(output);
    }

    public InputStream getErrorStream() {
        return new ByteArrayInputStream(error);
    }

    public int getExitCode() {
        return exitCode;
    }

    public boolean getErrorAndOutputStreamsMerged() {
        return merged;
    }

    public String getOutput() {
        return new String(output, StandardCharsets.UTF_8);
    }
}
