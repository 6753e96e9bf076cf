/*
 * Exposes SftpConnection operations to BSL scripts by passing each call to the connection and
 * converting BSL-side arguments on the way. A file argument may be a string or a G5File, and
 * getFilePath reduces it to a path string. An upload needs a readable stream and a download needs
 * a writable one; any other value raises IllegalArgumentException naming the parameter. Rename
 * builds the target from the source's parent directory, while move passes the target through as
 * given. Close does nothing on an already closed connection, and it unregisters the connection
 * from the BSL process even when closing fails.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.runtime.AllowAllFilePermissionProvider;
import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpConnection;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISftpConnectionBslInterface;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 1C:Enterprise SFTP connection BSL adapter.
 */
public final class SftpConnectionBslAdapter implements ISftpConnectionBslInterface<SftpConnection> {

    @Override
    public void setCurrentDirectory(SftpConnection sftp, String value) {
        sftp.setCurrentDirectory(value);
    }

    /**
     * The destination is passed as null, so SftpConnection.put alone decides where the file goes.
     */
    @Override
    public void put(SftpConnection sftp, Object fileValueHolder) {
        String filePath = getFilePath(fileValueHolder);
        sftp.put(filePath, null);
    }

    @Override
    public void put(SftpConnection sftp, Object fileValueHolder, String destinationPath) {
        String filePath = getFilePath(fileValueHolder);
        sftp.put(filePath, destinationPath);
    }

    /**
     * Only a value assignable to ReadableStreamType is accepted, and the cast on the next line
     * relies on that check.
     */
    @Override
    public void putStream(SftpConnection sftp, Object stream, String destinationFilePath) {
        if (ReadableStreamType.INSTANCE.canValueBeAssigned(stream)) {
            G5ReadableStream g5Stream = (G5ReadableStream)stream;
            sftp.putStream(g5Stream, destinationFilePath);
        } else {
            throw new IllegalArgumentException("stream"); //$NON-NLS-1$
        }
    }

    /**
     * The local file argument goes through the same string-or-G5File conversion as in put, and
     * becomes the target path of the download.
     */
    @Override
    public void get(SftpConnection sftp, String sourcePath, Object fileValueHolder) {
        String filePath = getFilePath(fileValueHolder);
        sftp.get(sourcePath, filePath);
    }

    /**
     * The stream must be assignable to WritableStreamType, because the downloaded data is written
     * into it.
     */
    @Override
    public void getStream(SftpConnection sftp, String sourcePath, Object stream) {
        if (WritableStreamType.INSTANCE.canValueBeAssigned(stream)) {
            G5WritableStream g5Stream = (G5WritableStream)stream;
            sftp.getStream(sourcePath, g5Stream);
        } else {
            throw new IllegalArgumentException("stream"); //$NON-NLS-1$
        }
    }

    @Override
    public void createDirectory(SftpConnection sftp, String path) {
        sftp.createDirectory(path);
    }

    @Override
    public void delete(SftpConnection sftp, String path) {
        sftp.delete(path);
    }

    @Override
    public void deleteDirectory(SftpConnection sftp, String path) {
        sftp.deleteDirectory(path);
    }

    /**
     * The file stays in its own directory. For existingPath "/data/in/a.txt" and newName "b.txt",
     * the parent "/data/in" resolves to "/data/in/b.txt". A path with no parent, such as "a.txt",
     * yields just "b.txt". Backslashes are replaced because java.nio.file uses them as separators
     * on Windows, so the path sent over SFTP uses forward slashes.
     */
    @Override
    public void rename(SftpConnection sftp, String existingPath, String newName) {
        Path newPath = Paths.get(existingPath).getParent();
        if (newPath == null) {
            newPath = Paths.get(newName);
        } else {
            newPath = newPath.resolve(newName);
        }
        sftp.rename(existingPath, newPath.toString().replace('\\', '/'));
    }

    /**
     * Unlike rename, newPath is used unchanged, so it can point into another directory.
     */
    @Override
    public void move(SftpConnection sftp, String existingPath, String newPath) {
        sftp.rename(existingPath, newPath);
    }

    /**
     * A null path is handed to getFileList when the caller gives no directory.
     */
    @Override
    public Object getFileList(SftpConnection sftp) {
        return sftp.getFileList(null);
    }

    @Override
    public Object getFileList(SftpConnection sftp, String path) {
        return sftp.getFileList(path);
    }

    /**
     * The isClosed check turns a second close into a no-op. The finally block unregisters the
     * connection from the process even when close throws.
     */
    @Override
    public void close(SftpConnection sftp, IBslProcess process) {
        if (sftp.isClosed()) {
            return;
        }
        try {
            sftp.close();
        } finally {
            process.unregisterResource(sftp);
        }
    }

    @Override
    public String getCurrentDirectory(SftpConnection receiver) {
        return receiver.getCurrentDirectory();
    }

    @Override
    public Object getSshConnection(SftpConnection receiver) {
        return receiver.getSshConnection();
    }

    /**
     * A string is wrapped in a G5File built with AllowAllFilePermissionProvider, so it goes
     * through the same getPath conversion as a G5File argument. Any other value is rejected with
     * an IllegalArgumentException naming "file".
     */
    private String getFilePath(Object fileValueHolder) {
        if (StringG5Type.INSTANCE.canValueBeAssigned(fileValueHolder)) {
            return new G5File(AllowAllFilePermissionProvider.INSTANCE, (String)fileValueHolder).getPath();
        } else if (G5FileType.INSTANCE.canValueBeAssigned(fileValueHolder)) {
            return ((G5File)fileValueHolder).getPath();
        } else {
            throw new IllegalArgumentException("file"); //$NON-NLS-1$
        }
    }
}
