/*
 * Contract for the script-facing SFTP connection adapter, generic over the receiver type S, which
 * each call takes first. Values whose script type varies, such as file holders, streams and
 * listings, are typed Object. move and rename each take an existing and a new path, and put comes
 * with and without a destination.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SFTP connection BSL interface. */
public interface ISftpConnectionBslInterface<S> {

    void setCurrentDirectory(S sftp, String value);
    void put(S sftp, Object fileValueHolder);
    void put(S sftp, Object fileValueHolder, String destinationPath);
    void putStream(S sftp, Object stream, String destinationFilePath);
    void get(S sftp, String sourcePath, Object fileValueHolder);
    void getStream(S sftp, String sourcePath, Object stream);
    void createDirectory(S sftp, String path);
    void delete(S sftp, String path);
    void deleteDirectory(S sftp, String path);
    void rename(S sftp, String existingPath, String newName);
    void move(S sftp, String existingPath, String newPath);
    Object getFileList(S sftp);
    Object getFileList(S sftp, String path);
    void close(S sftp, IBslProcess process);
    String getCurrentDirectory(S receiver);
    Object getSshConnection(S receiver);
}
