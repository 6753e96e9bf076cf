// Host API stand-in.
package com.e1c.g5rt.xbsl.api;

/** BSL exception with the Java stack. */
public abstract class BslExceptionWithUsefulJavaStack extends BslException {

    protected BslExceptionWithUsefulJavaStack(String message, Throwable cause) {
        super(message, cause);
    }
}
