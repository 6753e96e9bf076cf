package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.ssh.common.SftpExceptionType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshCommandResultType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshExceptionType;
import com.e1c.g5rt.appliedobjects.ssh.common.SshTypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshCommandResult;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnection;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.api.SshRtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;

/** The host finds the part; connect, execute, close and their failures. */
class SshConnectionBslAdapterTest extends LocalServerTest {

    private final SshCommandResultBslAdapter results = adapter(SshCommandResultType.INSTANCE);

    @Test
    void partGivesMetaObjectsOfItsTypes() {
        assertInstanceOf(SshRtEnvironmentPart.class, PART);
        assertSame(SshTypesProvider.INSTANCE, PART.getTypesProvider());
        assertEquals(8, PART.getTypesProvider().getTypes().size());
        for (G5TypeSpec type : PART.getTypesProvider().getTypes()) {
            boolean exception = type == SshExceptionType.INSTANCE || type == SftpExceptionType.INSTANCE;
            assertEquals(exception, PART.getMetaObject(type) == null, type.getName());
        }
        assertNull(PART.wrapException(new IllegalStateException(), process));
    }

    @Test
    void executesCommandsAndCloses() {
        SshConnection connection = connect();
        assertEquals(USER, connections.getUser(connection));
        assertEquals(SERVER, connections.getServer(connection));
        assertEquals(PORT, connections.getPort(connection));
        assertEquals(USER + '@' + SERVER + ':' + PORT, connections.toString(connection));

        String command = "echo out; echo err >&2; exit 3"; //$NON-NLS-1$
        SshCommandResult result = connections.execute(connection, command, Duration.ofSeconds(10), false);
        assertEquals("out\n", read(results.getOutputStream(result, process))); //$NON-NLS-1$
        assertEquals("err\n", read(results.getErrorStream(result, process))); //$NON-NLS-1$
        assertEquals(3, results.getExitCode(result));
        assertFalse(results.getErrorAndOutputStreamsMerged(result));

        result = connections.execute(connection, command, Duration.ofSeconds(10), true);
        assertEquals("out\nerr\n", results.toString(result)); //$NON-NLS-1$
        assertEquals("", read(results.getErrorStream(result, process))); //$NON-NLS-1$
        assertTrue(results.getErrorAndOutputStreamsMerged(result));

        BslException timedOut = wrapped(() -> connections.execute(connection, "sleep 5", Duration.ofMillis(300), false)); //$NON-NLS-1$
        assertSame(SshExceptionType.INSTANCE, timedOut.getG5Type());

        connections.close(connection, process);
        assertTrue(connection.isClosed());
        assertFalse(process.getResources().contains(connection));
    }

    @Test
    void wrongPasswordBecomesSshBslException() {
        BslException e = wrapped(() -> connections.constructor(SERVER, PORT, USER, "wrong", process)); //$NON-NLS-1$
        assertInstanceOf(SshBslException.class, e);
        assertSame(SshExceptionType.INSTANCE, e.getG5Type());
        assertNotNull(e.getMessage());
        assertTrue(process.getResources().isEmpty());
    }
}
