/*
 * Contract for the script-facing SSH connection adapter, with type parameters for the connection
 * C, command result R, console K and SFTP connection S. Constructors come with and without an
 * explicit port, and with either a password or an options object. Calls that need the running
 * process receive it as IBslProcess.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;

/** SSH connection BSL interface. */
public interface ISshConnectionBslInterface<C, R, K, S> {

    C constructor(String server, String user, String password, IBslProcess process);
    C constructor(String server, int port, String user, String password, IBslProcess process);
    C constructorWithOptions(String server, String user, Object options, IBslProcess process);
    C constructorWithOptions(String server, int port, String user, Object options, IBslProcess process);
    R execute(C sshConnection, String commandString, Duration timeout, boolean mergeErrorAndOutputStreams);
    K openConsole(C sshConnection, boolean mergeErrorAndOutputStreams, IBslProcess process);
    S openSftpConnection(C sshConnection, IBslProcess process);
    void close(C sshConnection, IBslProcess process);
    String getUser(C sshConnection);
    String getServer(C sshConnection);
    int getPort(C sshConnection);
    String toString(C sshConnection);
}
