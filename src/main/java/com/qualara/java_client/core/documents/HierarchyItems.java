/*
 * Hands out sequential item ids from a static counter starting at zero.
 */
package com.qualara.java_client.core.documents;

public class HierarchyItems {

    static private int sIdGenerator = 0;

    static public int getItemId() {
        return sIdGenerator++;
    }
}
