/**
 * Exports the SSH type descriptors and passes on the runtime module whose classes they check
 * values against.
 */
module com.e1c.g5rt.appliedobjects.ssh.common {

    requires transitive com.e1c.g5rt.appliedobjects.ssh.runtime;

    exports com.e1c.g5rt.appliedobjects.ssh.common;
}
