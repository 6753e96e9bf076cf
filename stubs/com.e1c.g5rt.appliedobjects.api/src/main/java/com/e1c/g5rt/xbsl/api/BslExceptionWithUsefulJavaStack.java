// Host API stand-in.
package com.e1c.g5rt.xbsl.api;

/** BSL exception that keeps the Java stack of its cause. */
public abstract class BslExceptionWithUsefulJavaStack extends BslException {

    protected BslExceptionWithUsefulJavaStack(String message, Throwable cause) {
        super(message, cause);
    }
}
