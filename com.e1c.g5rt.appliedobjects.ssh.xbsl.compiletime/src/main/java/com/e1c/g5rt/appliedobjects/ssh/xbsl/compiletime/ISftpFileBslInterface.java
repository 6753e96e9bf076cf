/*
 * Contract for reading the properties of a listed remote file of type F; size is Object so that a
 * directory can report a non-numeric value.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import org.threeten.bp.Instant;

/** SFTP file BSL interface. */
public interface ISftpFileBslInterface<F> {

    boolean isFile(F sftpFile);
    boolean isDirectory(F sftpFile);
    String getName(F sftpFile);
    String getNameWithoutExtension(F sftpFile);
    String getExtension(F sftpFile);
    Object getSize(F sftpFile);
    Instant getModified(F sftpFile);
    String toString(F sftpFile);
}
