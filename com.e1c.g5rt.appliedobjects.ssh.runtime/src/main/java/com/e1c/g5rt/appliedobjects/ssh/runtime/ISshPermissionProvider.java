package com.e1c.g5rt.appliedobjects.ssh.runtime;

/** SSH permissions; throws to refuse. */
public interface ISshPermissionProvider {

    void checkSshConnection(String server, int port);
}
