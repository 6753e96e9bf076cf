// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.runtime;

import java.io.*;
import java.nio.file.*;

/** Local file. */
public final class G5File {

    private final IFileSystemPermissionProvider permissionProvider;
    private final Path path;

    public G5File(IFileSystemPermissionProvider permissionProvider, String path) {
        this.permissionProvider = permissionProvider;
        this.path = Path.of(path);
    }

    public String getPath() {
        return path.toString();
    }

    public String getNameWithoutExtension() {
        return path.getFileName().toString().replaceFirst("\\.[^.]*$", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public InputStream openReadableStream() throws IOException {
        permissionProvider.checkFileSystemRead(getPath());
        return Files.newInputStream(path);
    }
}
