/*
 * Drives an interactive remote shell over a JSch shell channel. Commands go out as UTF-8 lines on
 * the channel's input. execute and waitForPrompt then read the channel's output byte by byte until
 * it ends with the prompt string, which must be set beforehand. Closing disconnects the channel
 * and removes the console from its connection's consoles list.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.jcraft.jsch.ChannelShell;

import java.io.*;
import java.nio.charset.StandardCharsets;

/** SSH console. */
public final class SshConsole implements AutoCloseable {

    private final SshConnection connection;
    private final ChannelShell channel;
    private final boolean merged;
    private final G5WritableStream inputStream;
    private final G5ReadableStream outputStream;
    private final G5ReadableStream errorStream;
    private String promptString;

    SshConsole(SshConnection connection, ChannelShell channel, boolean merged) throws IOException {
        this.connection = connection;
        this.channel = channel;
        this.merged = merged;
        // The streams are taken once here and shared with callers, so bytes a caller reads from
        // outputStream are no longer seen by readToPrompt.
        this.outputStream = G5ReadableStream.wrap(channel.getInputStream());
        this.errorStream = G5ReadableStream.wrap(channel.getExtInputStream());
        this.inputStream = G5WritableStream.wrap(channel.getOutputStream());
    }

    public void send(String command) {
        try {
            // A newline is appended so the shell runs the line, and flush pushes it out at once.
            inputStream.write((command + '\n').getBytes(StandardCharsets.UTF_8));
            inputStream.flush();
        } catch (IOException e) {
            throw new SshException(e.getMessage(), e);
        }
    }

    public InputStream execute(String command, long timeoutMillis) {
        send(command);
        String read = readToPrompt(timeoutMillis);
        // ISO-8859-1 maps each char back to the byte it was read from, which restores the original
        // bytes; null means the prompt did not arrive in time.
        return read == null ? null : new ByteArrayInputStream(read.getBytes(StandardCharsets.ISO_8859_1));
    }

    public boolean waitForPrompt(long timeoutMillis) {
        return readToPrompt(timeoutMillis) != null;
    }

    // Null when the timeout passes first.
    private String readToPrompt(long timeoutMillis) {
        // A null prompt string would throw NullPointerException here. The prompt is re-encoded so
        // each of its UTF-8 bytes becomes one char, matching the one-char-per-byte appends below.
        String prompt = new String(promptString.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder read = new StringBuilder();
        long deadline = System.currentTimeMillis() + timeoutMillis;
        try {
            // Tests whether the buffer ends with the prompt. With prompt "$ " and buffer "42\n$ ",
            // the search starts at index 3 and finds the prompt there, so the method returns
            // "42\n".
            while (read.indexOf(prompt, read.length() - prompt.length()) < 0) {
                if (outputStream.available() > 0) {
                    read.append((char)outputStream.read());
                } else if (System.currentTimeMillis() > deadline) {
                    // On timeout the bytes read so far are discarded; the prompt may still arrive
                    // later and be found by a later call.
                    return null;
                } else {
                    Thread.sleep(10);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new SshException(e.getMessage(), e);
        }
        return read.substring(0, read.length() - prompt.length());
    }

    public boolean isClosed() {
        return !channel.isConnected();
    }

    @Override
    public void close() {
        channel.disconnect();
        connection.consoles.remove(this);
    }

    public G5WritableStream getInputStream() {
        return inputStream;
    }

    public G5ReadableStream getOutputStream() {
        return outputStream;
    }

    public G5ReadableStream getErrorStream() {
        return errorStream;
    }

    public String getPromptString() {
        return promptString;
    }

    public void setPromptString(String promptString) {
        this.promptString = promptString;
    }

    public SshConnection getSshConnection() {
        return connection;
    }

    public boolean getErrorAndOutputStreamsMerged() {
        return merged;
    }
}
