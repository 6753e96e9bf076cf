/*
 * Contract for building and reading SSH connection options of type O. A key can be set from a name
 * with bytes or from a single key object. Local and remote forwarding have separate setters, and
 * known hosts come from either a file or a stream.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SSH connection options BSL interface. */
public interface ISshConnectionOptionsBslInterface<O> {

    O constructor();
    void setPassword(O instance, String value);
    void setKey(O instance, String fileName, ByteString data, String password);
    void setKey(O instance, Object key, String password, IBslProcess process);
    void localPortForwarding(O instance, int localPort, String remoteServer, int remotePort);
    void remotePortForwarding(O instance, int remotePort, String localServer, int localPort);
    void setKnownHosts(O instance, Object file);
    void setKnownHostsFromStream(O instance, Object stream);
    Object getKeyName(O instance);
    Object getKey(O instance);
    Object getPortForwarding(O instance);
    Object getKnownHosts(O instance, IBslProcess process);
}
