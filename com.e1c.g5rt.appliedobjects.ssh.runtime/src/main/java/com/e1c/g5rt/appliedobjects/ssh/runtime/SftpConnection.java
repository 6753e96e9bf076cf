/*
 * Wraps one JSch SFTP channel opened over an SshConnection and exposes remote file operations on
 * it. Every channel call goes through run or call, which turn JSch's checked SftpException into
 * this package's unchecked SftpException, keeping the message and cause. Transfers that name a
 * local path ask the file system permission provider first; stream transfers make no such check.
 * Closing disconnects the channel and removes this object from the parent connection's
 * sftpConnections list.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.jcraft.jsch.ChannelSftp;

import java.util.List;

/** SFTP connection. */
public final class SftpConnection implements AutoCloseable {

    private final SshConnection connection;
    private final ChannelSftp channel;
    private final IFileSystemPermissionProvider permissionProvider;

    SftpConnection(SshConnection connection, ChannelSftp channel, IFileSystemPermissionProvider permissionProvider) {
        this.connection = connection;
        this.channel = channel;
        this.permissionProvider = permissionProvider;
    }

    /**
     * A channel call that yields a value and may throw JSch's checked exception; the fully
     * qualified name avoids the clash with this package's SftpException.
     */
    private interface Operation<T> {
        T run() throws com.jcraft.jsch.SftpException;
    }

    private interface Action {
        void run() throws com.jcraft.jsch.SftpException;
    }

    /**
     * Adapts a void action to call by returning null, so both shapes share one exception
     * translation.
     */
    private static void run(Action action) {
        call(() -> {
            action.run();
            return null;
        });
    }

    private static <T> T call(Operation<T> operation) {
        try {
            return operation.run();
        } catch (com.jcraft.jsch.SftpException e) {
            throw new SftpException(e.getMessage(), e);
        }
    }

    public void setCurrentDirectory(String path) {
        run(() -> channel.cd(path));
    }

    public String getCurrentDirectory() {
        return call(channel::pwd);
    }

    public void put(String localPath, String destinationPath) {
        permissionProvider.checkFileSystemRead(localPath);
        // A null destination becomes ".", so the upload targets the remote current directory.
        run(() -> channel.put(localPath, destinationPath == null ? "." : destinationPath)); //$NON-NLS-1$
    }

    public void putStream(G5ReadableStream stream, String destinationPath) {
        run(() -> channel.put(stream, destinationPath));
    }

    public void get(String sourcePath, String localPath) {
        permissionProvider.checkFileSystemWrite(localPath);
        run(() -> channel.get(sourcePath, localPath));
    }

    public void getStream(String sourcePath, G5WritableStream stream) {
        run(() -> channel.get(sourcePath, stream));
    }

    public void createDirectory(String path) {
        run(() -> channel.mkdir(path));
    }

    public void delete(String path) {
        run(() -> channel.rm(path));
    }

    public void deleteDirectory(String path) {
        run(() -> channel.rmdir(path));
    }

    public void rename(String oldPath, String newPath) {
        run(() -> channel.rename(oldPath, newPath));
    }

    public List<SftpFile> getFileList(String path) {
        // ls of a null path lists the current directory; the regex drops exactly the "." and ".."
        // entries, so an empty directory yields an empty list.
        return call(() -> channel.ls(path == null ? "." : path)).stream() //$NON-NLS-1$
            .filter(entry -> !entry.getFilename().matches("\\.\\.?")) //$NON-NLS-1$
            .map(entry -> new SftpFile(entry.getFilename(), entry.getAttrs())).toList();
    }

    public boolean isClosed() {
        return !channel.isConnected();
    }

    @Override
    public void close() {
        // Removal from the parent list follows the disconnect; a second close finds nothing to
        // remove and leaves the list unchanged.
        channel.disconnect();
        connection.sftpConnections.remove(this);
    }

    public SshConnection getSshConnection() {
        return connection;
    }
}
