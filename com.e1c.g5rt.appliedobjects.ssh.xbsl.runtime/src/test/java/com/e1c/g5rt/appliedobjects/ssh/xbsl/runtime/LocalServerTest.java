package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.file.runtime.AllowAllFilePermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionType;
import com.e1c.g5rt.appliedobjects.ssh.runtime.ISshPermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnection;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.SimpleBslProcess;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ServiceLoader;

import org.junit.jupiter.api.function.Executable;

/** Base of the tests against the local OpenSSH server that .ci/sshd starts; settings come from the pom. */
abstract class LocalServerTest {

    static final String SERVER = "localhost"; //$NON-NLS-1$
    static final int PORT = Integer.getInteger("ssh.port"); //$NON-NLS-1$
    static final String USER = System.getProperty("ssh.user"); //$NON-NLS-1$
    static final String PASSWORD = System.getProperty("ssh.password"); //$NON-NLS-1$
    static final Path DIR = Path.of(System.getProperty("ssh.dir")); //$NON-NLS-1$
    static final IBslEnvironmentPart PART = ServiceLoader.load(IBslEnvironmentPart.class).findFirst().orElseThrow();

    final SimpleBslProcess process = new SimpleBslProcess((ISshPermissionProvider)(server, port) -> {
    }, AllowAllFilePermissionProvider.INSTANCE);
    final SshConnectionBslAdapter connections = adapter(SshConnectionType.INSTANCE);

    @SuppressWarnings("unchecked")
    static <T> T adapter(G5TypeSpec type) {
        return (T)PART.getMetaObject(type).getBslInterface();
    }

    SshConnection connect() {
        return connections.constructor(SERVER, PORT, USER, PASSWORD, process);
    }

    BslException wrapped(Executable call) {
        return PART.wrapException(assertThrows(RuntimeException.class, call), process);
    }

    static String read(Object stream) {
        try {
            return new String(((InputStream)stream).readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
