// Host API stand-in.
module com.e1c.g5rt.appliedobjects.file.runtime {

    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.file.common;
    exports com.e1c.g5rt.appliedobjects.file.runtime;
}
