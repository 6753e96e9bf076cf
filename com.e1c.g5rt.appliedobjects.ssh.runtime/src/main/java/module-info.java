/**
 * Exports the SSH runtime package; JSch is required non-transitively, since no public signature
 * here uses a JSch type.
 */
module com.e1c.g5rt.appliedobjects.ssh.runtime {

    requires transitive com.e1c.g5rt.appliedobjects.file.runtime;
    requires transitive com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;
    requires com.jcraft.jsch;

    exports com.e1c.g5rt.appliedobjects.ssh.runtime;
}
