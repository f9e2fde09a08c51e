package com.qualara.java_client.reader;

import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Default menus of the reader's output window, written as menu preferences (as MenuMgr writes those
 * of the client's output window): the output window's menus without the entries that need the
 * statistics backend or open other kinds of documents, and, for a locked document, without the
 * entries that change or save it.
 */
public final class SmartReaderMenuMgr {

    /**
     * Entries the reader has no part of: data, syntax, workbooks, the processor, servers, licences,
     * and the feedback of licensed users (SpssFrame never adds it for the reader either).
     */
    private static final Set<String> NOT_IN_READER = new HashSet<String>(Arrays.asList(
            "file_new", "file_open_data", "file_open_syntax", "file_open_workbook", "file_save_as_wreport",
            "file_save_restore_point", "file_enable_autorecovery", "file_info", "file_stop_processor",
            "file_switch_server", "file_per", "file_welcome", "file_MRUD", "file_manage_license",
            "file_signout_and_exit", "file_signout_and_quit", "help_give_feedback"));

    /** Entries that change or save the document, left out when it is locked. */
    private static final Set<String> CHANGES_DOCUMENT = new HashSet<String>(Arrays.asList(
            "file_save", "file_save_as", "file_page_attributes", "edit_undo", "edit_redo", "edit_cut",
            "edit_paste_after", "edit_paste_special", "edit_delete", "edit_outline"));

    private SmartReaderMenuMgr() {
    }

    public static void saveOutputFileMenuDefaultPreferences(Preferences menu, boolean locked) throws BackingStoreException {
        // The defaults must be written first, because the removal works on the preferences already
        // stored.
        MenuMgr.saveOutputFileMenuDefaultPreferences(menu);
        removeEntries(menu, locked);
    }

    public static void saveOutputEditDefaultPreferences(Preferences menu, boolean locked) throws BackingStoreException {
        MenuMgr.saveOutputEditDefaultPreferences(menu);
        removeEntries(menu, locked);
    }

    public static void saveOutputViewDefaultPreferences(Preferences menu) throws BackingStoreException {
        MenuMgr.saveOutputViewDefaultPreferences(menu);
        // The view, insert, format and help menus pass false. Only entries the reader never has
        // are taken out of them, never the ones that change the document.
        removeEntries(menu, false);
    }

    public static void saveInsertDefaultPreferences(Preferences menu) throws BackingStoreException {
        MenuMgr.saveInsertDefaultPreferences(menu);
        removeEntries(menu, false);
    }

    public static void saveFormatDefaultPreferences(Preferences menu) throws BackingStoreException {
        MenuMgr.saveFormatDefaultPreferences(menu);
        removeEntries(menu, false);
    }

    public static void saveHelpDefaultPreferences(Preferences menu) throws BackingStoreException {
        MenuMgr.saveHelpDefaultPreferences(menu);
        removeEntries(menu, false);
    }

    /** The File menu shown while an item is edited in place. */
    public static void saveOutputEditingFileMenuDefaultPreferences(Preferences menu, boolean locked) throws BackingStoreException {
        // Editing in place also honours the lock, like the plain File menu.
        MenuMgr.saveOutputEditingFileMenuDefaultPreferences(menu);
        removeEntries(menu, locked);
    }

    /**
     * Takes out the entries (key = action id) and submenus (child node "index;action id") that the
     * reader does not offer, through every level of the menu.
     */
    private static void removeEntries(Preferences menu, boolean locked) throws BackingStoreException {
        // keys() and childrenNames() return arrays, so removing entries while looping over them
        // does not disturb the loops.
        for (String key : menu.keys()) {
            // A key's value is its action id. A missing value reads as "", which is never left
            // out.
            if (isLeftOut(menu.get(key, ""), locked)) {
                menu.remove(key);
            }
        }
        for (String child : menu.childrenNames()) {
            // For example, "3;file_open_data" gives "file_open_data". A name without ';' is taken
            // whole, because indexOf gives -1 and so the cut starts at 0.
            String actionId = child.substring(child.indexOf(';') + 1);
            if (isLeftOut(actionId, locked)) {
                // A left-out submenu goes with everything under it. Only kept submenus are
                // searched further.
                menu.node(child).removeNode();
            } else {
                removeEntries(menu.node(child), locked);
            }
        }
    }

    /**
     * The toolbar factory uses this too, so menus and toolbars leave out the same commands.
     */
    static boolean isLeftOut(String actionId, boolean locked) {
        return NOT_IN_READER.contains(actionId) || (locked && CHANGES_DOCUMENT.contains(actionId));
    }
}
