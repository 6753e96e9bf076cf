/*
 * Mutable bag of connection settings read by SshConnection.open: a password, one private key with
 * its name and passphrase, known hosts as a file path or a stream, and one port forwarding rule
 * kept as text.
 */
package com.e1c.g5rt.appliedobjects.ssh.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;

/** SSH connection options. */
public final class SshConnectionOptions {

    private String password;
    private String keyName;
    private ByteString keyBytes;
    private String keyPassphrase;
    private String knownHostsFilePath;
    private G5ReadableStream knownHostsStream;
    private String portForwardingInfo;

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Setting a key replaces name, bytes and passphrase together; open uses the key only when the
     * bytes are non-null.
     */
    public void setKey(String name, ByteString bytes, String passphrase) {
        this.keyName = name;
        this.keyBytes = bytes;
        this.keyPassphrase = passphrase;
    }

    public String getKeyName() {
        return keyName;
    }

    public ByteString getKeyBytes() {
        return keyBytes;
    }

    public String getKeyPassphrase() {
        return keyPassphrase;
    }

    public void setLocalPortForwarding(Integer localPort, String remoteServer, Integer remotePort) {
        portForwardingInfo = "-L " + localPort + ':' + remoteServer + ':' + remotePort; //$NON-NLS-1$
    }

    public void setRemotePortForwarding(Integer remotePort, String localServer, Integer localPort) {
        portForwardingInfo = "-R " + remotePort + ':' + localServer + ':' + localPort; //$NON-NLS-1$
    }

    public String getPortForwardingInfo() {
        return portForwardingInfo;
    }

    public void setKnownHosts(String filePath, G5ReadableStream stream) {
        this.knownHostsFilePath = filePath;
        this.knownHostsStream = stream;
    }

    public String getKnownHostsFilePath() {
        return knownHostsFilePath;
    }

    public G5ReadableStream getKnownHostsStream() {
        return knownHostsStream;
    }
}
