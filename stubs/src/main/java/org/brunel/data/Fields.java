// Stand-in for the Brunel visualization library's field factory (org.brunel.data.Fields), which
// Maven Central does not serve. Written from the callers' use only.
package org.brunel.data;

public class Fields {
    /** A field of the given values. */
    public static Field makeColumnField(String name, String label, Object[] data) {
        return new Field(name, label, data);
    }
}
