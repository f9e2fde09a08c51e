package com.qualara.output.spec.nativeImpl;

import com.ibm.json.java.JSONObject;

/** Makes output specification objects of the generated classes from their JSON. */
public final class SimpleSpecUtil {
    /**
     * Ends with a dot so the simple class name can be appended directly.
     */
    private static final String SPEC_PACKAGE = "com.qualara.output.spec.generated.";

    private SimpleSpecUtil() {
    }

    /**
     * @param json the JSON form
     * @param className simple name of a class of com.qualara.output.spec.generated, e.g. "DataModel"
     * @return the object read from the JSON, or null when the class is unknown or can't be made
     */
    public static SimpleMappedJSONObject createSpecObject(final JSONObject json, final String className) {
        try {
            // The name is looked up in the generated package; an unknown name gives null.
            return SimpleMappedJSONObject.makeSpec(json, Class.forName(SPEC_PACKAGE + className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
