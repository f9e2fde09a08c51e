package com.ibm.vis.scenetree.provisional;

import java.util.Locale;

/**
 * Names of the scene node types as written in serialized scenes and used as message keys:
 * AXIS_LABEL is "axisLabel".
 */
public final class SceneNodeTypeUtil {

    private SceneNodeTypeUtil() {
    }

    public static String toString(SceneNodeType type) {
        if (type == null)
            return null;
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        // Each underscore is dropped and capitalizes the next letter: AXIS_BACK gives "axisBack".
        // Locale.ENGLISH keeps the lowering independent of the default locale.
        for (char c : type.name().toLowerCase(Locale.ENGLISH).toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    /** The type with the given name, or null when it names none. */
    public static SceneNodeType fromString(String name) {
        if (name == null)
            return null;
        for (SceneNodeType t : SceneNodeType.values())
            if (toString(t).equals(name) || t.name().equals(name))
                return t;
        return null;
    }

    /**
     * Only the four AXIS types; null and all other types give false.
     */
    public static boolean isAxis(SceneNodeType type) {
        return type == SceneNodeType.AXIS || type == SceneNodeType.AXIS_BACK
                || type == SceneNodeType.AXIS_LABEL || type == SceneNodeType.AXIS_MARK;
    }
}
