/*
 * Keeps a process-wide registry of table looks keyed by name, held in a static synchronized
 * Hashtable.
 */
package com.qualara.java_client.core.documents;

import com.qualara.shared.export.table_look.TableProperties;

import java.util.Hashtable;

public class HierarchyDocuments {

    protected static Hashtable<String, TableProperties> sTableLooks = new Hashtable<>();
  
    /**
     * A null or empty name, or a null property, is ignored; a repeated name replaces the earlier
     * entry.
     */
    public static void addTableProperty(String name, TableProperties tblProp) {
        if (name != null && name.length() != 0 && tblProp != null) {
            sTableLooks.put(name, tblProp);
        }
    }

    public static TableProperties getTableProperty(String name) {
        if (name != null && name.length() != 0) {
            return sTableLooks.get(name);
        } 
        return null;
    }

}
