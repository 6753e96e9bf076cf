/*
 * Builds and reads SshConnectionOptions for BSL scripts. An argument that may be a string path or
 * a G5File is told apart with canValueBeAssigned, and any other type raises
 * IllegalArgumentException naming the parameter. A key is either given as bytes or read from a
 * file through the process's IFileSystemPermissionProvider. The getters turn a null Java value
 * into Undefined. The known hosts setting holds either a path or a stream, and getKnownHosts
 * returns a G5File for a stored path or else the stored stream.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.e1c.g5rt.appliedobjects.ssh.runtime.SshConnectionOptions;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.ISshConnectionOptionsBslInterface;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.io.IOException;
import java.io.InputStream;

/**
 * 1C:Enterprise SSH connection options BSL adapter.
 */
public final class SshConnectionOptionsBslAdapter implements ISshConnectionOptionsBslInterface<SshConnectionOptions> {

    @Override
    public SshConnectionOptions constructor() {
        return new SshConnectionOptions();
    }

    @Override
    public void setPassword(SshConnectionOptions instance, String value) {
        instance.setPassword(value);
    }

    /**
     * The key bytes and the name are stored as given, and no file is read.
     */
    @Override
    public void setKey(SshConnectionOptions instance, String fileName, ByteString data, String password) {
        instance.setKey(fileName, data, password);
    }

    /**
     * A string key is resolved through the process's permission provider. The whole file is read
     * into a ByteString inside try-with-resources, so the stream is closed on both success and
     * failure, and an IOException is rethrown as G5InputOutputException. The key name given to the
     * options is the file's name without extension.
     */
    @Override
    public void setKey(SshConnectionOptions instance, Object key, String password, IBslProcess process) {
        G5File file;
        IFileSystemPermissionProvider permissionProvider =
                process.getService(IFileSystemPermissionProvider.class);
        if (StringG5Type.INSTANCE.canValueBeAssigned(key)) {
            file = new G5File(permissionProvider, (String)key);
        } else if (G5FileType.INSTANCE.canValueBeAssigned(key)) {
            file = (G5File)key;
        } else {
            throw new IllegalArgumentException("file"); //$NON-NLS-1$
        }

        ByteString keyBytes;
        try (InputStream stream = file.openReadableStream()) {
            keyBytes = ByteString.readFrom(stream);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
        instance.setKey(file.getNameWithoutExtension(), keyBytes, password);
    }

    /**
     * The int arguments are boxed on this call, which is why the boxing warning is suppressed.
     */
    @SuppressWarnings("boxing")
    @Override
    public void localPortForwarding(SshConnectionOptions instance, int localPort, String remoteServer,
            int remotePort) {
        instance.setLocalPortForwarding(localPort, remoteServer, remotePort);
    }

    @SuppressWarnings("boxing")
    @Override
    public void remotePortForwarding(SshConnectionOptions instance, int remotePort, String localServer,
            int localPort) {
        instance.setRemotePortForwarding(remotePort, localServer, localPort);
    }

    /**
     * Stores a path and passes null as the stream. A G5File contributes only its path.
     */
    @Override
    public void setKnownHosts(SshConnectionOptions instance, Object file) {
        if (StringG5Type.INSTANCE.canValueBeAssigned(file)) {
            instance.setKnownHosts((String)file, null);
        } else if (G5FileType.INSTANCE.canValueBeAssigned(file)) {
            instance.setKnownHosts(((G5File)file).getPath(), null);
        } else {
            throw new IllegalArgumentException("file"); //$NON-NLS-1$
        }
    }

    /**
     * Undefined passes null for both the path and the stream. A readable stream is stored with a
     * null path.
     */
    @Override
    public void setKnownHostsFromStream(SshConnectionOptions instance, Object stream) {
        if (UndefinedG5Type.INSTANCE.canValueBeAssigned(stream)) {
            instance.setKnownHosts(null, null);
        } else if (ReadableStreamType.INSTANCE.canValueBeAssigned(stream)) {
            instance.setKnownHosts(null, (G5ReadableStream)stream);
        } else {
            throw new IllegalArgumentException("stream"); //$NON-NLS-1$
        }
    }

    /**
     * A null name becomes Undefined, so BSL sees no key name instead of a Java null. getKey and
     * getPortForwarding follow the same rule.
     */
    @Override
    public Object getKeyName(SshConnectionOptions instance) {
        String result = instance.getKeyName();
        if (result == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        return result;
    }

    @Override
    public Object getKey(SshConnectionOptions instance) {
        ByteString result = instance.getKeyBytes();
        if (result == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        return result;
    }

    @Override
    public Object getPortForwarding(SshConnectionOptions instance) {
        String result = instance.getPortForwardingInfo();
        if (result == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        return result;
    }

    /**
     * A stored path wins over a stream. Read permission on the path is checked before the G5File
     * is built. With neither a path nor a stream set, the result is Undefined.
     */
    @Override
    public Object getKnownHosts(SshConnectionOptions instance, IBslProcess process) {
        IFileSystemPermissionProvider permissionProvider = process.getService(IFileSystemPermissionProvider.class);
        String path = instance.getKnownHostsFilePath();
        if (path != null) {
            permissionProvider.checkFileSystemRead(path);
            return new G5File(permissionProvider, path);
        } else {
            G5ReadableStream stream = instance.getKnownHostsStream();
            if (stream != null) {
                return stream;
            }
        }
        return UndefinedG5Type.VALUE_INSTANCE;
    }

}
