// Host API stand-in.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/** Types provider. */
public interface ITypesProvider {

    Collection<G5TypeSpec> getTypes();
}
