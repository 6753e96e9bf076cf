/*
 * Opens a JSch session to an SSH server and runs work over it: one-shot exec commands, interactive
 * shell consoles and SFTP channels. open checks the permission provider, applies the key, known
 * hosts and password from SshConnectionOptions, connects, and then sets up any port forwarding.
 * Consoles and SFTP connections are recorded in two package-visible lists that their own close
 * methods edit. Every JSch failure is rethrown as the unchecked SshException.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.jcraft.jsch.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** SSH connection. */
public final class SshConnection implements AutoCloseable {

    private final Session session;
    /**
     * Package-visible so SshConsole.close and SftpConnection.close can remove themselves; entries
     * are added only after the channel connects.
     */
    final List<SshConsole> consoles = new ArrayList<>();
    final List<SftpConnection> sftpConnections = new ArrayList<>();

    private SshConnection(Session session) {
        this.session = session;
    }

    public static SshConnection open(String server, int port, String user, String password,
            ISshPermissionProvider permissionProvider) {
        // The password-only overload builds fresh options holding just the password, so no key,
        // known hosts or forwarding apply.
        SshConnectionOptions options = new SshConnectionOptions();
        options.setPassword(password);
        return open(server, port, user, options, permissionProvider);
    }

    public static SshConnection open(String server, int port, String user, SshConnectionOptions options,
            ISshPermissionProvider permissionProvider) {
        // The permission check runs before any network work, so a refusal leaves nothing opened.
        permissionProvider.checkSshConnection(server, port);
        JSch jsch = new JSch();
        try {
            String passphrase = options.getKeyPassphrase();
            // A key is added only when key bytes are set; a null passphrase is passed as null
            // rather than as an empty array.
            if (options.getKeyBytes() != null) {
                jsch.addIdentity(options.getKeyName(), options.getKeyBytes().toByteArray(), null,
                    passphrase == null ? null : passphrase.getBytes(StandardCharsets.UTF_8));
            }
            Session session = jsch.getSession(user, server, port);
            if (options.getKnownHostsFilePath() != null) {
                jsch.setKnownHosts(options.getKnownHostsFilePath());
            } else if (options.getKnownHostsStream() != null) {
                jsch.setKnownHosts(options.getKnownHostsStream());
            } else {
                session.setConfig("StrictHostKeyChecking", "no"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            session.setPassword(options.getPassword());
            session.connect();
            String forwarding = options.getPortForwardingInfo();
            if (forwarding != null && forwarding.startsWith("-L")) { //$NON-NLS-1$
                session.setPortForwardingL(forwarding.substring(3));
            } else if (forwarding != null) {
                session.setPortForwardingR(forwarding.substring(3));
            }
            return new SshConnection(session);
        } catch (JSchException e) {
            throw new SshException(e.getMessage(), e);
        }
    }

    /**
     * Runs one command on a fresh exec channel and polls every 10 ms until the channel closes.
     * With merge set, stderr goes into the same buffer as stdout and the error array stays empty.
     */
    public SshCommandResult execute(String command, long timeoutMillis, boolean merge) {
        ChannelExec channel = null;
        try {
            channel = (ChannelExec)session.openChannel("exec"); //$NON-NLS-1$
            channel.setCommand(command);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayOutputStream error = new ByteArrayOutputStream();
            channel.setOutputStream(output);
            channel.setErrStream(merge ? output : error);
            channel.connect();
            // With a timeout of 0 the command usually gets a single 10 ms sleep: the first check
            // is not yet past the deadline, and the next one is.
            long deadline = System.currentTimeMillis() + timeoutMillis;
            while (!channel.isClosed()) {
                if (System.currentTimeMillis() > deadline) {
                    // Not caught by the catch clause below, so it propagates unchanged while
                    // finally still disconnects the channel.
                    throw new SshException("Command timed out", null); //$NON-NLS-1$
                }
                Thread.sleep(10);
            }
            return new SshCommandResult(output.toByteArray(), error.toByteArray(),
                channel.getExitStatus(), merge);
        } catch (JSchException | InterruptedException e) {
            throw new SshException(e.getMessage(), e);
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    public SshConsole openConsole(boolean merge) {
        try {
            ChannelShell channel = (ChannelShell)session.openChannel("shell"); //$NON-NLS-1$
            // The console takes the channel's streams in its constructor, before connect; it joins
            // consoles only once connect succeeds, so a failed connect leaves no entry.
            SshConsole console = new SshConsole(this, channel, merge);
            channel.connect();
            consoles.add(console);
            return console;
        } catch (JSchException | IOException e) {
            throw new SshException(e.getMessage(), e);
        }
    }

    public SftpConnection openSftpConnection(IFileSystemPermissionProvider permissionProvider) {
        try {
            ChannelSftp channel = (ChannelSftp)session.openChannel("sftp"); //$NON-NLS-1$
            channel.connect();
            // Here the channel connects before the wrapper exists, so a failed connect creates no
            // SftpConnection and no list entry.
            SftpConnection sftp = new SftpConnection(this, channel, permissionProvider);
            sftpConnections.add(sftp);
            return sftp;
        } catch (JSchException e) {
            throw new SshException(e.getMessage(), e);
        }
    }

    public boolean isClosed() {
        return !session.isConnected();
    }

    @Override
    public void close() {
        // Only the session is disconnected; the channels opened on it close with it, and neither
        // list is cleared here.
        session.disconnect();
    }

    public List<SshConsole> getConsoles() {
        return consoles;
    }

    public List<SftpConnection> getSftpConnections() {
        return sftpConnections;
    }

    public String getUser() {
        return session.getUserName();
    }

    public String getServer() {
        return session.getHost();
    }

    public int getPort() {
        return session.getPort();
    }

    @Override
    public String toString() {
        return getUser() + '@' + getServer() + ':' + getPort();
    }
}
