// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.runtime;

/** Checks access to the local file system; throws to refuse. */
public interface IFileSystemPermissionProvider {

    void checkFileSystemRead(String path);

    void checkFileSystemWrite(String path);
}
