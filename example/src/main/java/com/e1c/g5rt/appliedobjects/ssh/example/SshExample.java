/*
 * Runs one command on a remote host over SSH and prints its output and exit code. The first
 * environment part found by ServiceLoader supplies the SSH adapter, and one process object is
 * passed to open and to close the connection. An SshException is turned by that part into a
 * BslException, whose type name and message are printed before exiting with status 1.
 */
package com.e1c.g5rt.appliedobjects.ssh.example;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.file.runtime.AllowAllFilePermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionType;
import com.e1c.g5rt.appliedobjects.ssh.runtime.*;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.SshConnectionBslAdapter;
import com.e1c.g5rt.xbsl.api.*;

import java.util.ServiceLoader;

import org.threeten.bp.Duration;

/** The host's part: runs one command over SSH; arguments: server port user password command. */
public final class SshExample {

    public static void main(String[] args) {
        IBslEnvironmentPart part = ServiceLoader.load(IBslEnvironmentPart.class).findFirst().orElseThrow();
        IBslProcess process = new SimpleBslProcess((ISshPermissionProvider)(server, port) -> {
        }, AllowAllFilePermissionProvider.INSTANCE);
        SshConnectionBslAdapter adapter =
            (SshConnectionBslAdapter)part.getMetaObject(SshConnectionType.INSTANCE).bslInterface();
        try {
            // Needs five arguments: a missing one or a non-numeric port throws an exception that
            // the catch below lets through, since it only handles SshException.
            SshConnection connection = adapter.constructor(args[0], Integer.parseInt(args[1]), args[2], args[3], process);
            SshCommandResult result = adapter.execute(connection, args[4], Duration.ofMinutes(1), false);
            System.out.println(result.getOutput() + "Exit code: " + result.getExitCode()); //$NON-NLS-1$
            adapter.close(connection, process);
        } catch (SshException e) {
            BslException wrapped = part.wrapException(e, process);
            System.out.println(wrapped.getG5Type().getName() + ": " + wrapped.getMessage()); //$NON-NLS-1$
            System.exit(1);
        }
    }
}
