// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.runtime;

/** Allows all. */
public enum AllowAllFilePermissionProvider implements IFileSystemPermissionProvider {
    INSTANCE;

    @Override
    public void checkFileSystemRead(String path) {
    }

    @Override
    public void checkFileSystemWrite(String path) {
    }
}
