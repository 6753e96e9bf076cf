// Stand-in for the host's API.
package com.e1c.g5rt.xbsl.api;

/** Runtime meta-object of a BSL type. */
public interface IMetaObject {

    Object getBslInterface();
}
