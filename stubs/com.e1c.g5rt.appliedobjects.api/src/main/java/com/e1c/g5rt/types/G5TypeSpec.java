// Stand-in for the host's API.
package com.e1c.g5rt.types;

/** BSL type whose values are instances of one Java class. */
public class G5TypeSpec implements IG5Type {

    private final String name;
    private final Class<?> valueClass;

    public G5TypeSpec(String name, Class<?> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean canValueBeAssigned(Object value) {
        return valueClass.isInstance(value);
    }
}
