/*
 * Integration tests that drive the SSH adapters against a live SSH server whose port, user,
 * password and key directory come from system properties. The environment part is loaded through
 * ServiceLoader, and each adapter is fetched from it by its type descriptor. Fields are fresh for
 * each test, so the shared options instance starts empty and is filled before connect() uses it.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.file.runtime.AllowAllFilePermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.*;
import com.e1c.g5rt.appliedobjects.ssh.runtime.*;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.SimpleBslProcess;

import java.io.*;
import java.net.Socket;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.threeten.bp.Duration;

/** The adapters' jobs against the server of .ci/sshd. */
class SshBslAdaptersTest {

    static final int PORT = Integer.getInteger("ssh.port");
    static final String USER = System.getProperty("ssh.user");
    static final String PASSWORD = System.getProperty("ssh.password");
    static final Path DIR = Path.of(System.getProperty("ssh.dir"));
    static final Duration LONG = Duration.ofSeconds(9);
    static final Duration SHORT = Duration.ofMillis(300);
    /**
     * orElseThrow fails class setup if no IBslEnvironmentPart is registered.
     */
    static final IBslEnvironmentPart PART = ServiceLoader.load(IBslEnvironmentPart.class).findFirst().orElseThrow();

    /**
     * The SSH permission lambda never throws, so every connection is allowed; file access is
     * allowed as well.
     */
    final SimpleBslProcess process = new SimpleBslProcess((ISshPermissionProvider)(server, port) -> {
    }, AllowAllFilePermissionProvider.INSTANCE);
    final SshConnectionBslAdapter connections = adapter(SshConnectionType.INSTANCE);
    final SshConnectionOptionsBslAdapter options = adapter(SshConnectionOptionsType.INSTANCE);
    final SshConnectionOptions instance = options.constructor();

    @SuppressWarnings("unchecked")
    static <T> T adapter(G5TypeSpec type) {
        return (T)PART.getMetaObject(type).bslInterface();
    }

    SshConnection connect() {
        return connections.constructorWithOptions("localhost", PORT, USER, instance, process);
    }

    void assertFails(G5TypeSpec type, Executable call) {
        // wrapException turns the thrown runtime exception into a script value, whose type must be
        // the expected exception type.
        assertSame(type, PART.wrapException(assertThrows(RuntimeException.class, call), process).getG5Type());
    }

    static String read(Object stream) throws IOException {
        return new String(((InputStream)stream).readAllBytes());
    }

    @Test
    void partGivesItsTypesAndExecutesCommands() throws IOException {
        // Eight types are declared, and only the two whose names end in Exception have no
        // meta-object.
        assertEquals(8, PART.getTypesProvider().getTypes().size());
        for (G5TypeSpec type : PART.getTypesProvider().getTypes()) {
            assertEquals(type.getName().endsWith("Exception"), PART.getMetaObject(type) == null);
        }
        // An exception this part does not know is not wrapped and yields null.
        assertNull(PART.wrapException(new IllegalStateException(), process));
        SshCommandResultBslAdapter results = adapter(SshCommandResultType.INSTANCE);
        var connection = connections.constructor("localhost", PORT, USER, PASSWORD, process);
        // Unmerged, stdout and stderr stay apart: toString gives the stdout text and exit code 3
        // comes back.
        var result = connections.execute(connection, "echo out; echo err >&2; exit 3", LONG, false);
        assertEquals("out\n", results.toString(result));
        assertEquals("err\n", read(results.getErrorStream(result, process)));
        assertEquals(3, results.getExitCode(result));
        // Merged, stderr lands in the output stream and the error stream is empty.
        result = connections.execute(connection, "echo err >&2", LONG, true);
        assertEquals("err\n", read(results.getOutputStream(result, process)));
        assertEquals("", read(results.getErrorStream(result, process)));
        // A 300 ms limit on a 5 s sleep raises the SSH exception type.
        assertFails(SshExceptionType.INSTANCE, () -> connections.execute(connection, "sleep 5", SHORT, false));
        connections.close(connection, process);
        // Closing through the adapter removes the connection from the process's resources.
        assertFalse(process.getResources().contains(connection));
        // An empty password fails to connect and surfaces as the SSH exception type.
        assertFails(SshExceptionType.INSTANCE, () -> connections.constructor("localhost", PORT, USER, "", process));
    }

    @Test
    void optionsGiveKeyKnownHostsAndForwarding() throws IOException {
        // The key is loaded from bytes and the host is checked against the known_hosts file; the
        // connection is then closed at once.
        options.setKey(instance, "key", ByteString.readFrom(Files.newInputStream(DIR.resolve("id_rsa"))), null);
        options.setKnownHosts(instance, DIR.resolve("known_hosts").toString());
        connections.close(connect(), process);
        // The overload taking a path names the key after the file, here id_rsa.
        options.setKey(instance, DIR.resolve("id_rsa").toString(), null, process);
        assertEquals("id_rsa", options.getKeyName(instance));
        // A known-hosts line that pairs this host and port with the client's public key does not
        // match the server's host key, so connect must fail.
        byte[] wrong = ("[localhost]:" + PORT + ' ' + Files.readString(DIR.resolve("id_rsa.pub"))).getBytes();
        options.setKnownHostsFromStream(instance, G5ReadableStream.wrap(new ByteArrayInputStream(wrong)));
        assertFails(SshExceptionType.INSTANCE, this::connect);
        options.setKnownHostsFromStream(instance, UndefinedG5Type.VALUE_INSTANCE);

        // Local forwarding listens on 2300 here and leads to the SSH port; getPortForwarding
        // returns the stored text.
        options.localPortForwarding(instance, 2300, "127.0.0.1", PORT);
        assertEquals("-L 2300:127.0.0.1:" + PORT, options.getPortForwarding(instance));
        var local = connect();
        options.remotePortForwarding(instance, 2301, "127.0.0.1", PORT);
        assertEquals("-R 2301:127.0.0.1:" + PORT, options.getPortForwarding(instance));
        var remote = connect();
        // Both forwarded ports must answer with the SSH banner, whose first 8 bytes are
        // "SSH-2.0-".
        for (int port = 2300; port <= 2301; port++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                assertEquals("SSH-2.0-", new String(socket.getInputStream().readNBytes(8)));
            }
        }
        connections.close(local, process);
        connections.close(remote, process);
    }

    @Test
    void consoleExecutesUpToThePrompt() throws IOException {
        options.setPassword(instance, PASSWORD);
        SshConsoleBslAdapter consoles = adapter(SshConsoleType.INSTANCE);
        var console = connections.openConsole(connect(), true, process);
        // The prompt must be set before waitForPrompt or execute, since both search the output for
        // it.
        consoles.setPromptString(console, "$ ");
        assertTrue(consoles.waitForPrompt(console, LONG));
        // contains is used rather than equality, as the returned text is everything read before
        // the prompt.
        assertTrue(read(consoles.execute(console, "echo $((6*7))", LONG, process)).contains("42"));
        // Timing out before the prompt arrives gives Undefined instead of a stream.
        assertSame(UndefinedG5Type.VALUE_INSTANCE, consoles.execute(console, "sleep 2", SHORT, process));
        // The prompt after sleep 2 does not come within 300 ms, but it arrives within the 9 s
        // wait.
        assertFalse(consoles.waitForPrompt(console, SHORT));
        assertTrue(consoles.waitForPrompt(console, LONG));
        // Writing straight to the raw input stream works alongside send, with flush pushing the
        // bytes out.
        consoles.getInputStream(console).write("echo\n".getBytes());
        consoles.getInputStream(console).flush();
        assertTrue(consoles.waitForPrompt(console, LONG));
        consoles.close(console, process);
        // close removes the console from its connection's list and from the process's resources.
        assertEquals(List.of(), console.getSshConnection().getConsoles());
        assertFalse(process.getResources().contains(console));
    }

    @Test
    void sftpTransfersAndListsFiles() throws IOException {
        SftpConnectionBslAdapter sftps = adapter(SftpConnectionType.INSTANCE);
        SftpFileBslAdapter files = adapter(SftpFileType.INSTANCE);
        options.setPassword(instance, PASSWORD);
        var connection = connect();
        var sftp = connections.openSftpConnection(connection, process);
        String directory = "test" + System.nanoTime();
        sftps.createDirectory(sftp, directory);
        sftps.setCurrentDirectory(sftp, directory);
        // writeString returns the path, so data.txt is written locally and then uploaded, with no
        // destination, into the current remote directory.
        sftps.put(sftp, Files.writeString(DIR.resolve("data.txt"), "hello").toString());
        sftps.createDirectory(sftp, "sub");
        sftps.putStream(sftp, G5ReadableStream.wrap(new ByteArrayInputStream(new byte[] {7})), "sub/a");
        // sub/a is moved to b and then renamed to c, both in the current directory.
        sftps.move(sftp, "sub/a", "b");
        sftps.rename(sftp, "b", "c");
        sftps.get(sftp, "c", DIR.resolve("c").toString());
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(DIR.resolve("c")));
        var received = new ByteArrayOutputStream();
        sftps.getStream(sftp, "data.txt", G5WritableStream.wrap(received));
        assertEquals("hello", received.toString());

        Map<String, SftpFile> list = new HashMap<>();
        for (Object file : (List<?>)sftps.getFileList(sftp)) {
            list.put(files.getName((SftpFile)file), (SftpFile)file);
        }
        // The listing omits . and .., leaving exactly the three entries.
        assertEquals(Set.of("data.txt", "sub", "c"), list.keySet());
        SftpFile data = list.get("data.txt");
        assertTrue(files.isFile(data) && files.isDirectory(list.get("sub")));
        assertEquals("data.txt", files.getNameWithoutExtension(data) + files.getExtension(data));
        assertEquals("5", files.getSize(data).toString());
        // A directory's size comes back as Undefined, not as a number.
        assertSame(UndefinedG5Type.VALUE_INSTANCE, files.getSize(list.get("sub")));
        sftps.delete(sftp, "c");
        sftps.delete(sftp, "data.txt");
        sftps.deleteDirectory(sftp, "sub");
        assertEquals(List.of(), sftps.getFileList(sftp, "."));
        sftps.setCurrentDirectory(sftp, "..");
        sftps.deleteDirectory(sftp, directory);
        // Removing the already deleted directory raises the SFTP exception type.
        assertFails(SftpExceptionType.INSTANCE, () -> sftps.deleteDirectory(sftp, directory));

        var console = connections.openConsole(connection, false, process);
        // Closing the SSH connection also closes the SFTP channel and the console opened on it,
        // and empties the process's resources.
        connections.close(connection, process);
        assertTrue(sftp.isClosed() && console.isClosed());
        assertEquals(List.of(), process.getResources());
    }
}
