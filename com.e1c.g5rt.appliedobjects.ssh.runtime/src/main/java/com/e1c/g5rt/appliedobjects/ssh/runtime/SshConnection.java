package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** SSH connection: executes commands, opens consoles and SFTP connections. */
public final class SshConnection implements AutoCloseable {

    private final Session session;
    final List<SshConsole> consoles = new CopyOnWriteArrayList<>();
    final List<SftpConnection> sftpConnections = new CopyOnWriteArrayList<>();

    private SshConnection(Session session) {
        this.session = session;
    }

    public static SshConnection open(String server, int port, String user, String password,
            ISshPermissionProvider permissionProvider) {
        SshConnectionOptions options = new SshConnectionOptions();
        options.setPassword(password);
        return open(server, port, user, options, permissionProvider);
    }

    public static SshConnection open(String server, int port, String user, SshConnectionOptions options,
            ISshPermissionProvider permissionProvider) {
        permissionProvider.checkSshConnection(server, port);
        JSch jsch = new JSch();
        Session session = null;
        try {
            if (options.getKeyBytes() != null) {
                String passphrase = options.getKeyPassphrase();
                jsch.addIdentity(options.getKeyName(), options.getKeyBytes().toByteArray(), null,
                    passphrase == null ? null : passphrase.getBytes(StandardCharsets.UTF_8));
            }
            if (options.getKnownHostsFilePath() != null) {
                jsch.setKnownHosts(options.getKnownHostsFilePath());
            } else if (options.getKnownHostsStream() != null) {
                jsch.setKnownHosts(options.getKnownHostsStream());
            }
            session = jsch.getSession(user, server, port);
            boolean strict = options.getKnownHostsFilePath() != null || options.getKnownHostsStream() != null;
            session.setConfig("StrictHostKeyChecking", strict ? "yes" : "no"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            if (options.getPassword() != null) {
                session.setPassword(options.getPassword());
            }
            session.connect();
            String forwarding = options.getPortForwardingInfo();
            if (forwarding != null && forwarding.startsWith("-L")) { //$NON-NLS-1$
                session.setPortForwardingL(forwarding.substring(3));
            } else if (forwarding != null) {
                session.setPortForwardingR(forwarding.substring(3));
            }
            return new SshConnection(session);
        } catch (JSchException e) {
            if (session != null) {
                session.disconnect();
            }
            throw new SshException(e.getMessage(), e);
        }
    }

    public SshCommandResult execute(String command, long timeoutMillis, boolean merge) {
        ChannelExec channel = null;
        try {
            channel = (ChannelExec)session.openChannel("exec"); //$NON-NLS-1$
            channel.setCommand(command);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayOutputStream error = merge ? output : new ByteArrayOutputStream();
            channel.setOutputStream(output);
            channel.setErrStream(error);
            channel.connect();
            long deadline = System.currentTimeMillis() + timeoutMillis;
            while (!channel.isClosed()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new SshException("Command timed out: " + command, null); //$NON-NLS-1$
                }
                Thread.sleep(10);
            }
            return new SshCommandResult(output.toByteArray(), merge ? new byte[0] : error.toByteArray(),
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
        consoles.forEach(SshConsole::close);
        sftpConnections.forEach(SftpConnection::close);
        session.disconnect();
    }

    public List<SshConsole> getConsoles() {
        return List.copyOf(consoles);
    }

    public List<SftpConnection> getSftpConnections() {
        return List.copyOf(sftpConnections);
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
