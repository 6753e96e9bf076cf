// Host API stand-in.
package com.e1c.g5rt.xbsl.api;

/** BSL process. */
public interface IBslProcess {

    <T> T registerResource(T resource);

    void unregisterResource(Object resource);

    <T> T getService(Class<T> serviceClass);
}
