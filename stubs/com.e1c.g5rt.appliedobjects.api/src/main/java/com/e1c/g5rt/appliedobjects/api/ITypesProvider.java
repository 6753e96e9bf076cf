// Host API stand-in.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/** Declares the BSL types of an environment part. */
public interface ITypesProvider {

    Collection<G5TypeSpec> getTypes();
}
