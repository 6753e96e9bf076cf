// Host API stand-in.
package com.e1c.g5rt.appliedobjects.file.runtime;

/** File system permissions; throws to refuse. */
public interface IFileSystemPermissionProvider {

    void checkFileSystemRead(String path);

    void checkFileSystemWrite(String path);
}
