// Stand-in for the host's API.
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.types.G5TypeSpec;

/** File type. */
public final class G5FileType extends G5TypeSpec {

    public static final G5FileType INSTANCE = new G5FileType();

    private G5FileType() {
        super("File", G5File.class); //$NON-NLS-1$
    }
}
