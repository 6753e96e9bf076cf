/**
 * 1C:Enterprise SSH BSL runtime module.
 */
module com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime {

    // Required transitively, so modules that read this one also read the auto.service annotations.
    requires transitive auto.service.annotations;
    requires com.e1c.g5rt.appliedobjects.file.runtime;
    requires com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;
    requires com.e1c.g5rt.appliedobjects.ssh.common;

    // These modules are also re-exported to every module that reads this one.
    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;
    requires transitive com.e1c.g5rt.appliedobjects.ssh.runtime;

    exports com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime;
    exports com.e1c.g5rt.appliedobjects.ssh.xbsl.runtime.api;
}
