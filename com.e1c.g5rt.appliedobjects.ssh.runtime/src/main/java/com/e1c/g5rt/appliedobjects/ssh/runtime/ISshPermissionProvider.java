package com.e1c.g5rt.appliedobjects.ssh.runtime;

/** Allows or refuses SSH connections; throws to refuse. */
public interface ISshPermissionProvider {

    void checkSshConnection(String server, int port);
}
