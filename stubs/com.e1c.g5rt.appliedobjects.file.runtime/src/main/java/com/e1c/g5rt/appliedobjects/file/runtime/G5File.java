// Stand-in for the host's API.
package com.e1c.g5rt.appliedobjects.file.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Local file. */
public final class G5File {

    private final IFileSystemPermissionProvider permissionProvider;
    private final Path path;

    public G5File(IFileSystemPermissionProvider permissionProvider, String path) {
        this.permissionProvider = permissionProvider;
        this.path = Path.of(path).toAbsolutePath();
    }

    public String getPath() {
        return path.toString();
    }

    public String getNameWithoutExtension() {
        String name = path.getFileName().toString();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public InputStream openReadableStream() throws IOException {
        permissionProvider.checkFileSystemRead(getPath());
        return Files.newInputStream(path);
    }
}
