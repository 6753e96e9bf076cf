/**
 * Exports the adapter contracts and passes on the stream module to their readers.
 */
module com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime {

    requires transitive com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

    exports com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;
}
