/*
 * Gives BSL access to the result of an SSH command. The output and error streams are wrapped as
 * G5ReadableStream and registered with the BSL process before they are returned, and the other
 * members forward to SshCommandResult.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshCommandResult;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISshCommandResultBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * 1C:Enterprise SSH command BSL adapter.
 */
public final class SshCommandResultBslAdapter implements ISshCommandResultBslInterface<SshCommandResult> {

    /**
     * Each call wraps and registers a new stream, so repeated calls give separate registered
     * wrappers over whatever getOutputStream returns.
     */
    @Override
    public Object getOutputStream(SshCommandResult sshCommandResult, IBslProcess process) {
        G5ReadableStream stream = G5ReadableStream.wrap(sshCommandResult.getOutputStream());
        return process.registerResource(stream);
    }

    /**
     * This works the same way as getOutputStream, but over the command's error stream.
     */
    @Override
    public Object getErrorStream(SshCommandResult sshCommandResult, IBslProcess process) {
        G5ReadableStream stream = G5ReadableStream.wrap(sshCommandResult.getErrorStream());
        return process.registerResource(stream);
    }

    @Override
    public int getExitCode(SshCommandResult sshCommandResult) {
        return sshCommandResult.getExitCode();
    }

    @Override
    public boolean getErrorAndOutputStreamsMerged(SshCommandResult sshCommandResult) {
        return sshCommandResult.getErrorAndOutputStreamsMerged();
    }

    /**
     * The string form is the command's output text from getOutput, not a description of the
     * object.
     */
    @Override
    public String toString(SshCommandResult sshCommandResult) {
        return sshCommandResult.getOutput();
    }
}
