package com.qualara.shared.core_tools.utils;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An object that can be stored in saved dialog and document data: it names its class and reads and
 * writes its own versioned state.
 */
public interface SerializableObject {

    /** The fully qualified name of the class, used to create the object again when reading. */
    public String getClassName();

    /** Reads the object's state written by writeVersionedObject with the given version. */
    public boolean readVersionedObject(ObjectInputStream stream, int nVersion) throws Exception;

    /** Writes the object's state in the given version. */
    public boolean writeVersionedObject(ObjectOutputStream stream, int nVersion) throws Exception;
}
