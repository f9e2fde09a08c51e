package com.ibm.vis.engine.internal.util;

/**
 * Reads the ids the engine gives scene nodes. An id is made of a letter-and-number part for each
 * level (G graph, E element, A axis ... e.g. "G0E1"), or names a part of the frame: "Back" for
 * the background, "Out" for the outer area and "...Coords" for a coordinate system.
 */
public final class SceneIdUtil {

    private SceneIdUtil() {
    }

    /**
     * The number written after the letter in the id (up to three digits), or null when the letter
     * is not followed by a number.
     */
    public static Integer getIndexFromID(String id, char letter) {
        if (id == null)
            return null;
        for (int i = id.indexOf(letter); i >= 0; i = id.indexOf(letter, i + 1)) {
            int j = i + 1;
            while (j < id.length() && j - i <= 3 && Character.isDigit(id.charAt(j)))
                j++;
            if (j > i + 1)
                return Integer.valueOf(id.substring(i + 1, j));
        }
        return null;
    }

    public static boolean isBackId(String id) {
        return id != null && id.endsWith("Back");
    }

    public static boolean isOutId(String id) {
        return id != null && id.endsWith("Out");
    }

    public static boolean isCoordsId(String id) {
        return id != null && id.endsWith("Coords");
    }
}
