// Host API stand-in.
package com.e1c.g5rt.types;

/** Type of BSL values. */
public interface IG5Type {

    String getName();
}
