/*
 * Immutable view of one remote directory entry: its name plus the JSch attributes captured when
 * the listing was made, from which type, size and modification time are derived.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.jcraft.jsch.SftpATTRS;

import org.threeten.bp.Instant;

/** SFTP file. */
public final class SftpFile {

    private final String name;
    private final SftpATTRS attributes;

    SftpFile(String name, SftpATTRS attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    public boolean isFile() {
        return attributes.isReg();
    }

    public boolean isDirectory() {
        return attributes.isDir();
    }

    public String getName() {
        return name;
    }

    /**
     * Strips the extension's length from the end: "archive.tar.gz" loses ".gz" and gives
     * "archive.tar"; with no dot the whole name remains.
     */
    public String getNameWithoutExtension() {
        return name.substring(0, name.length() - getExtension().length());
    }

    public String getExtension() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot); //$NON-NLS-1$
    }

    public Long getSize() {
        return attributes.isDir() ? null : attributes.getSize();
    }

    public Instant getModified() {
        return Instant.ofEpochSecond(attributes.getMTime());
    }
}
