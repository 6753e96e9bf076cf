/*
 * Contract exposing a finished command's streams, exit code and merge flag for a result of type R,
 * with the streams returned as Object.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SSH command result BSL interface. */
public interface ISshCommandResultBslInterface<R> {

    Object getOutputStream(R sshCommandResult, IBslProcess process);
    Object getErrorStream(R sshCommandResult, IBslProcess process);
    int getExitCode(R sshCommandResult);
    boolean getErrorAndOutputStreamsMerged(R sshCommandResult);
    String toString(R sshCommandResult);
}
