/*
 * Creates SSH connections for BSL scripts and forwards their operations to SshConnection. Every
 * constructor gets ISshPermissionProvider from the BSL process, opens the connection and registers
 * it with the process. Consoles and SFTP connections opened from it are registered the same way.
 * Close unregisters the connection together with the consoles and SFTP connections it lists, so
 * the process no longer tracks them once the connection is closed.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionOptionsType;
import com.e1c.g5rt.appliedobjects.ssh.runtime.ISshPermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpConnection;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshCommandResult;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnection;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnectionOptions;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConsole;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISshConnectionBslInterface;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.List;

import org.threeten.bp.Duration;

/**
 * 1C:Enterprise SSH connection BSL adapter.
 */
public final class SshConnectionBslAdapter
    implements ISshConnectionBslInterface<SshConnection, SshCommandResult, SshConsole, SftpConnection> {

    /**
     * Falls back to port 22, the standard SSH port.
     */
    @Override
    public SshConnection constructor(String server, String user, String password, IBslProcess process) {
        return constructor(server, 22, user, password, process);
    }

    @Override
    public SshConnection constructor(String server, int port, String user, String password, IBslProcess process) {
        ISshPermissionProvider permissionProvider = process.getService(ISshPermissionProvider.class);
        return process.registerResource(
                SshConnection.open(server, port, user, password, permissionProvider));
    }

    @Override
    public SshConnection constructorWithOptions(String server, String user, Object options, IBslProcess process) {
        return constructorWithOptions(server, 22, user, options, process);
    }

    /**
     * The options must be assignable to SshConnectionOptionsType. Any other value raises
     * IllegalArgumentException before SshConnection.open is called.
     */
    @Override
    public SshConnection constructorWithOptions(String server, int port, String user, Object options, IBslProcess process) {
        ISshPermissionProvider permissionProvider = process.getService(ISshPermissionProvider.class);
        if (SshConnectionOptionsType.INSTANCE.canValueBeAssigned(options)) {
            return process.registerResource(
                    SshConnection.open(server, port, user, (SshConnectionOptions)options, permissionProvider));
        } else {
            throw new IllegalArgumentException("options"); //$NON-NLS-1$
        }
    }

    /**
     * The timeout is converted to milliseconds, and a Duration too large for a long makes toMillis
     * throw ArithmeticException.
     */
    @Override
    public SshCommandResult execute(SshConnection sshConnection, String commandString, Duration timeout,
            boolean mergeErrorAndOutputStreams) {
        return sshConnection.execute(commandString, timeout.toMillis(), mergeErrorAndOutputStreams);
    }

    @Override
    public SshConsole openConsole(SshConnection sshConnection, boolean mergeErrorAndOutputStreams,
            IBslProcess process) {
        return process.registerResource(sshConnection.openConsole(mergeErrorAndOutputStreams));
    }

    /**
     * SFTP access uses the process's file-system permission provider, not the SSH one used by the
     * constructors.
     */
    @Override
    public SftpConnection openSftpConnection(SshConnection sshConnection, IBslProcess process) {
        IFileSystemPermissionProvider permissionProvider = process.getService(IFileSystemPermissionProvider.class);
        return process.registerResource(
                sshConnection.openSftpConnection(permissionProvider));
    }

    /**
     * Closing an already closed connection does nothing. The consoles and SFTP connections are
     * read before close, so the loops cover the children that were present when closing began. The
     * finally block unregisters them, and then the connection, even when close throws.
     */
    @Override
    public void close(SshConnection sshConnection, IBslProcess process) {
        if (sshConnection.isClosed()) {
            return;
        }
        List<SshConsole> consoles = sshConnection.getConsoles();
        List<SftpConnection> sftpConnections = sshConnection.getSftpConnections();
        try {
            sshConnection.close();
        } finally {
            for (SshConsole console : consoles) {
                process.unregisterResource(console);
            }
            for (SftpConnection sftpConnection : sftpConnections) {
                process.unregisterResource(sftpConnection);
            }
            process.unregisterResource(sshConnection);
        }
    }

    @Override
    public String getUser(SshConnection sshConnection) {
        return sshConnection.getUser();
    }

    @Override
    public String getServer(SshConnection sshConnection) {
        return sshConnection.getServer();
    }

    @Override
    public int getPort(SshConnection sshConnection) {
        return sshConnection.getPort();
    }

    @Override
    public String toString(SshConnection sshConnection) {
        return sshConnection.toString();
    }
}
