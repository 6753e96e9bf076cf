// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.runtime;

/** Permission provider that allows everything. */
public final class AllowAllFilePermissionProvider implements IFileSystemPermissionProvider {

    public static final AllowAllFilePermissionProvider INSTANCE = new AllowAllFilePermissionProvider();

    private AllowAllFilePermissionProvider() {
    }

    @Override
    public void checkFileSystemRead(String path) {
    }

    @Override
    public void checkFileSystemWrite(String path) {
    }
}
