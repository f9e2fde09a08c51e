package com.qualara.utilities.collections;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

/** Writing and reading sets of serializable elements on object streams. */
public final class SetUtils {

    private SetUtils() {
    }

    /** Writes the size, then each element; a null set is written as size -1. */
    public static void writeSetToStream(ObjectOutputStream out, Set<?> set) throws IOException {
        // Size -1 lets the reader tell a null set from an empty one.
        out.writeInt(set == null ? -1 : set.size());
        if (set != null) {
            for (Object o : set) {
                out.writeObject(o);
            }
        }
    }

    /** Reads what writeSetToStream wrote into the given set and returns it (null for a null set). */
    @SuppressWarnings("unchecked")
    public static <T, S extends Set<T>> S readSetFromStream(ObjectInputStream in, S set) throws IOException {
        int n = in.readInt();
        // Any negative size reads as null, and the given set is left untouched.
        if (n < 0) {
            return null;
        }
        try {
            for (int i = 0; i < n; i++) {
                // The cast is unchecked, so an element of the wrong type fails only where it is
                // used.
                set.add((T) in.readObject());
            }
        } catch (ClassNotFoundException e) {
            // Wrapped so callers handle a single exception type.
            throw new IOException(e);
        }
        return set;
    }
}
