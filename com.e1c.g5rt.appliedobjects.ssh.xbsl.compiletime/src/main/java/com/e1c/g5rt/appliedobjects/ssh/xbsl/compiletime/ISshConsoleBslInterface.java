/*
 * Contract for the script-facing console adapter over receiver K: sending lines, running a command
 * up to the prompt within a timeout, waiting for the prompt, and reaching the raw input, output
 * and error streams.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;

/** SSH console BSL interface. */
public interface ISshConsoleBslInterface<K> {

    void send(K sshConsole, String commandString);
    Object execute(K sshConsole, String commandString, Duration timeout, IBslProcess process);
    boolean waitForPrompt(K sshConsole, Duration timeout);
    void close(K sshConsole, IBslProcess process);
    G5WritableStream getInputStream(K receiver);
    G5ReadableStream getOutputStream(K receiver);
    G5ReadableStream getErrorStream(K receiver);
    String getPromptString(K receiver);
    void setPromptString(K receiver, String value);
    Object getSshConnection(K receiver);
    boolean getErrorAndOutputStreamsMerged(K receiver);
}
