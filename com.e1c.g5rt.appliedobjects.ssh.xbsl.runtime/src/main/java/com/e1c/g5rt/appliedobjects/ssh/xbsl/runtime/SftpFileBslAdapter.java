/*
 * Maps SftpFile properties to BSL values, passing most of them through unchanged.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SftpFile;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISftpFileBslInterface;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

/**
 * 1C:Enterprise SFTP file representation BSL adapter.
 */
public final class SftpFileBslAdapter implements ISftpFileBslInterface<SftpFile> {

    @Override
    public boolean isFile(SftpFile sftpFile) {
        return sftpFile.isFile();
    }

    @Override
    public boolean isDirectory(SftpFile sftpFile) {
        return sftpFile.isDirectory();
    }

    @Override
    public String getName(SftpFile sftpFile) {
        return sftpFile.getName();
    }

    @Override
    public String getNameWithoutExtension(SftpFile sftpFile) {
        return sftpFile.getNameWithoutExtension();
    }

    @Override
    public String getExtension(SftpFile sftpFile) {
        return sftpFile.getExtension();
    }

    /**
     * When getSize returns null the result is Undefined. Otherwise the long becomes a BigDecimal,
     * so 1024 becomes the BSL number 1024 with no loss of precision.
     */
    @Override
    public Object getSize(SftpFile sftpFile) {
        Long value = sftpFile.getSize();
        if (value == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        return BigDecimal.valueOf(value.longValue());
    }

    @Override
    public Instant getModified(SftpFile sftpFile) {
        return sftpFile.getModified();
    }

    /**
     * The string form of a file is its name alone, the same value getName returns.
     */
    @Override
    public String toString(SftpFile sftpFile) {
        return sftpFile.getName();
    }
}
