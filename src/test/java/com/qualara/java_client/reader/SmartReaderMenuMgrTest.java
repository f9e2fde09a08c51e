/*
 * Each mode's default File and Edit menu preferences are written into a scratch Preferences tree,
 * once open and once locked. All action ids under each tree are then collected into a set, and the
 * test checks which entries are present and which are missing.
 */
package com.qualara.java_client.reader;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

/**
 * The reader's File and Edit menus: the output window's entries without those of data, syntax,
 * servers and licences; a locked document's menus also lose the entries that change or save it.
 */
class SmartReaderMenuMgrTest {

    @Test
    void readerMenusAndLockedMenus() throws Exception {
        // This is a scratch node under the user root; it is removed in finally, so a failed run
        // does not leave entries for the next one.
        Preferences root = Preferences.userRoot().node("qualara-reader-menu-test");
        try {
            // The child names use "n;Label". actions() keeps the text after ';', so "File" and
            // "Edit" also enter the set, which none of the checks depend on.
            SmartReaderMenuMgr.saveOutputFileMenuDefaultPreferences(root.node("open/0;File"), false);
            SmartReaderMenuMgr.saveOutputEditDefaultPreferences(root.node("open/1;Edit"), false);
            Set<String> open = actions(root.node("open"));
            assertTrue(open.containsAll(Set.of("file_open_output", "file_save", "file_export_output", "file_print", "edit_copy", "edit_delete")), open.toString());
            assertFalse(open.contains("file_open_data") || open.contains("file_new_data") || open.contains("file_switch_server")
                    || open.contains("file_manage_license"), open.toString());

            // true selects the locked variant of the menus.
            SmartReaderMenuMgr.saveOutputFileMenuDefaultPreferences(root.node("locked/0;File"), true);
            SmartReaderMenuMgr.saveOutputEditDefaultPreferences(root.node("locked/1;Edit"), true);
            Set<String> locked = actions(root.node("locked"));
            assertTrue(locked.containsAll(Set.of("file_open_output", "file_export_output", "file_print", "edit_copy")), locked.toString());
            assertFalse(locked.contains("file_save") || locked.contains("file_save_as") || locked.contains("edit_cut")
                    || locked.contains("edit_delete") || locked.contains("edit_paste_after"), locked.toString());
        } finally {
            root.removeNode();
        }
    }

    /**
     * The method walks the node tree recursively. It adds every key's value, plus each child node
     * name after its first ';'. For example, "1;Edit" gives "Edit", and a name without ';' is kept
     * whole, since indexOf returns -1 and -1 + 1 is 0.
     */
    private static Set<String> actions(Preferences menu) throws BackingStoreException {
        Set<String> ids = new HashSet<>();
        for (String key : menu.keys()) {
            ids.add(menu.get(key, ""));
        }
        for (String child : menu.childrenNames()) {
            ids.add(child.substring(child.indexOf(';') + 1));
            ids.addAll(actions(menu.node(child)));
        }
        return ids;
    }
}
