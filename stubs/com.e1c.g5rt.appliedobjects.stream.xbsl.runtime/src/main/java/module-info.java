// Host API stand-in.
module com.e1c.g5rt.appliedobjects.stream.xbsl.runtime {

    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.stream.common;
    exports com.e1c.g5rt.appliedobjects.stream.runtime;
}
