// Host API stand-in.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.*;

/** Environment part. */
public interface IBslEnvironmentPart {

    ITypesProvider getTypesProvider();

    IMetaObject getMetaObject(G5TypeSpec type);

    BslException wrapException(RuntimeException e, IBslProcess process);
}
