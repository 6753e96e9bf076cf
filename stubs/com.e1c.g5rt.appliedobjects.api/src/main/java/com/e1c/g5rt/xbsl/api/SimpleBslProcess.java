// Host API stand-in.
package com.e1c.g5rt.xbsl.api;

import java.util.*;

/** Process with the services given to it. */
public final class SimpleBslProcess implements IBslProcess {

    private final List<Object> services;
    private final List<Object> resources = new ArrayList<>();

    public SimpleBslProcess(Object... services) {
        this.services = List.of(services);
    }

    @Override
    public <T> T registerResource(T resource) {
        resources.add(resource);
        return resource;
    }

    @Override
    public void unregisterResource(Object resource) {
        resources.remove(resource);
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        return services.stream().filter(serviceClass::isInstance).map(serviceClass::cast).findFirst().orElseThrow();
    }

    public List<Object> getResources() {
        return resources;
    }
}
