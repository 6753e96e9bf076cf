// Host API stand-in.
module com.e1c.g5rt.appliedobjects.api {

    requires transitive com.google.common;
    requires transitive org.threeten.bp;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.bytes;
    exports com.e1c.g5rt.appliedobjects.api;
}
