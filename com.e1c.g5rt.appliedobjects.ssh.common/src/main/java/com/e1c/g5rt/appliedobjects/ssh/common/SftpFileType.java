package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpFile;
import com.e1c.g5rt.types.G5TypeSpec;

/** SFTP file type. */
public final class SftpFileType extends G5TypeSpec {

    public static final SftpFileType INSTANCE = new SftpFileType();

    private SftpFileType() {
        super("SftpFile", SftpFile.class); //$NON-NLS-1$
    }
}
