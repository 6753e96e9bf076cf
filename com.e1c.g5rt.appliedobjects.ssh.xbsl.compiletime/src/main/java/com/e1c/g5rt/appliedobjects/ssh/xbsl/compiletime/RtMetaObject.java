package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

/** Runtime meta-object that hands the host its BSL interface. */
abstract class RtMetaObject implements IMetaObject {

    private final Object bslInterface;

    RtMetaObject(Object bslInterface) {
        this.bslInterface = bslInterface;
    }

    @Override
    public Object getBslInterface() {
        return bslInterface;
    }
}
