// Host API stand-in.
package com.e1c.g5rt.xbsl.api;

/** Runtime meta-object of a BSL type. */
public interface IMetaObject {

    Object bslInterface();
}
