/*
 * Forwards SshConsole operations to BSL. Execute wraps the stream the console returns and
 * registers it with the BSL process, and close unregisters the console. The accessors pass values
 * through.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConsole;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISshConsoleBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.io.InputStream;

import org.threeten.bp.Duration;

/**
 * 1C:Enterprise SSH console BSL adapter.
 */
public class SshConsoleBslAdapter implements ISshConsoleBslInterface<SshConsole> {

    @Override
    public void send(SshConsole sshConsole, String commandString) {
        sshConsole.send(commandString);
    }

    /**
     * The timeout goes to the console in milliseconds. A null result maps to Undefined; otherwise
     * the InputStream is wrapped and registered with the process.
     */
    @Override
    public Object execute(SshConsole sshConsole, String commandString, Duration timeout, IBslProcess process) {
        InputStream result = sshConsole.execute(commandString, timeout.toMillis());
        if (result == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        } else {
            return process.registerResource(G5ReadableStream.wrap(result));
        }
    }

    /**
     * The boolean comes straight from SshConsole.waitForPrompt, which is given the timeout
     * converted with toMillis.
     */
    @Override
    public boolean waitForPrompt(SshConsole sshConsole, Duration timeout) {
        return sshConsole.waitForPrompt(timeout.toMillis());
    }

    /**
     * Calling close on a console that is already closed returns at once. Otherwise the finally
     * block unregisters the console even if close throws.
     */
    @Override
    public void close(SshConsole sshConsole, IBslProcess process) {
        if (sshConsole.isClosed()) {
            return;
        }
        try {
            sshConsole.close();
        } finally {
            process.unregisterResource(sshConsole);
        }
    }

    /**
     * The console's input side is a G5WritableStream, so scripts write to it.
     */
    @Override
    public G5WritableStream getInputStream(SshConsole receiver) {
        return receiver.getInputStream();
    }

    @Override
    public G5ReadableStream getOutputStream(SshConsole receiver) {
        return receiver.getOutputStream();
    }

    @Override
    public G5ReadableStream getErrorStream(SshConsole receiver) {
        return receiver.getErrorStream();
    }

    @Override
    public String getPromptString(SshConsole receiver) {
        return receiver.getPromptString();
    }

    @Override
    public void setPromptString(SshConsole receiver, String value) {
        receiver.setPromptString(value);
    }

    @Override
    public Object getSshConnection(SshConsole receiver) {
        return receiver.getSshConnection();
    }

    @Override
    public boolean getErrorAndOutputStreamsMerged(SshConsole receiver) {
        return receiver.getErrorAndOutputStreamsMerged();
    }
}
