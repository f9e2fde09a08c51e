/*
 * Runs the client's startup steps and checks what toolbar storage writes and reads back in the
 * user's UI preferences. The first test stores ToolbarDefaults' toolbars through ToolbarFactory,
 * reloads them with ToolbarsUtil keyed by preferences node, and checks the count, the search
 * toolbars and two others. The second adds a user tool's item to the syntax toolbar, stores the
 * toolbars and the tool, deletes the tool, and checks that the syntax toolbar reloads as the
 * defaults. Both tests export the subtrees they touch, remove them, and restore them in finally,
 * so they start from empty storage and leave the user's own toolbars as they were.
 */
package com.qualara.java_client.ui.controlbar;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssMgr;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.Test;

/**
 * A new user's toolbars as the toolbar factory writes them on the first start: every default toolbar,
 * the search toolbars with their search item included, is stored and read back for its window type.
 */
class ToolbarDefaultsTest {

    @Test
    void defaultToolbarsAreStoredAndReadBack() throws Exception {
        // the client's start once past the licence check (AppMgr.runClient): command line, UI agent, look and feel
        CommandLine.initializeCommandLine(new String[0]);
        AppMgr.getAppMgr().setUIAgent(SpssMgr.getInstance());
        SpssMgr.getInstance().setLookAndFeel();
        // These are the real user preferences, so nothing may be written here before the existing
        // subtree is saved.
        Preferences ui = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        ByteArrayOutputStream saved = null;
        // saved stays null when there is no subtree, and finally then only removes what the test
        // wrote.
        if (ui.nodeExists("toolbars")) {
            saved = new ByteArrayOutputStream();
            ui.node("toolbars").exportSubtree(saved);
            ui.node("toolbars").removeNode();
        }
        try {
            // The subtree was removed above, so everything read back comes from this one save of
            // the defaults.
            ToolbarFactory.saveCmdsToPersistentStorage(new ToolbarDefaults().getDefaultToolbars());
            // Keyed by preferences node name; two toolbars sharing a node would collapse into one
            // entry, so the size check also proves the names are distinct.
            Map<String, ToolbarObject> read = new HashMap<>();
            for (ToolbarObject tb : ToolbarsUtil.loadToolBarsFromPrefs()) {
                read.put(tb.getPreferencesNode(), tb);
            }
            // The message lists the node names read, so a wrong count shows which toolbars are
            // missing or extra.
            assertEquals(10, read.size(), read.keySet().toString());
            // Each search toolbar must come back holding exactly one item, the search action, and
            // still carry its window type.
            Map<String, DocType> search = Map.of("tbde2", DocType.DE_DOC, "tbout3", DocType.OUTPUT_DOC,
                    "tbsyn3", DocType.SYNTAX_DOC, "tbworkbook2", DocType.WORKBOOK_DOC);
            for (Map.Entry<String, DocType> e : search.entrySet()) {
                ToolbarObject tb = read.get(e.getKey());
                List<ToolbarItem> items = tb.getToolbarItems();
                assertEquals(1, items.size(), e.getKey());
                assertEquals("search", items.get(0).getActionId());
                assertTrue(tb.getDocTypes().contains(e.getValue()), e.getKey() + " " + tb.getDocTypes());
            }
            assertTrue(read.get("tbworkbook1").getDocTypes().contains(DocType.WORKBOOK_DOC));
            // The first syntax toolbar is not a search toolbar, so it must reload with more than
            // its single item.
            assertTrue(read.get("tbsyn1").getToolbarItems().size() > 1);
        } finally {
            // importPreferences merges into what exists, so keys the test wrote would survive the
            // import unless the subtree is removed first.
            if (ui.nodeExists("toolbars")) {
                ui.node("toolbars").removeNode();
            }
            if (saved != null) {
                Preferences.importPreferences(new ByteArrayInputStream(saved.toByteArray()));
            }
        }
    }

    @Test
    void deletedUserToolLeavesNoStaleItemOnItsToolbar() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        AppMgr.getAppMgr().setUIAgent(SpssMgr.getInstance());
        SpssMgr.getInstance().setLookAndFeel();
        Preferences ui = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // Each subtree that exists is exported under its name before it is removed, so finally can
        // import it again.
        Map<String, ByteArrayOutputStream> saved = new HashMap<>();
        for (String node : new String[] {"toolbars", "other_apps"}) {
            if (ui.nodeExists(node)) {
                saved.put(node, new ByteArrayOutputStream());
                ui.node(node).exportSubtree(saved.get(node));
                ui.node(node).removeNode();
            }
        }
        try {
            // a new user's toolbars, with a user tool put in front of the syntax editor's first item
            List<ToolbarObject> toolbars = new ToolbarDefaults().getDefaultToolbars();
            // If no toolbar matches the syntax node, syntax stays null and the loop below throws.
            ToolbarObject syntax = null;
            for (ToolbarObject tb : toolbars)
                if (ToolbarDefaults.SYNTAX_DEFAULT_PREF_NODE_KEY.equals(tb.getPreferencesNode()))
                    syntax = tb;
            // Taken before the user tool is inserted, so expected holds the default action ids in
            // their order.
            List<String> expected = new ArrayList<>();
            for (ToolbarItem item : syntax.getToolbarItems())
                expected.add(item.getActionId());
            UserTool tool = new UserTool();
            tool.setActionId("user_tool_1");
            tool.setName("Notes");
            tool.setFileName("notes.txt");
            // Index 0 puts the tool's item in front of the syntax toolbar's first item.
            syntax.getToolbarItems().add(0, new ToolbarItem("user_tool_1", true, "generic_menu_icon", false));
            ToolbarFactory.saveCmdsToPersistentStorage(toolbars);
            // The stored tools map is loaded before the new map is saved over it.
            ToolbarsUtil.loadUserDefinedToolsMapFromPrefs();
            LinkedHashMap<String, UserTool> tools = new LinkedHashMap<>();
            tools.put(tool.getActionId(), tool);
            ToolbarsUtil.saveUserDefinedToolsMapToPrefs(tools, 1);

            // Deleting the tool must also drop its item from the stored toolbars. Only then does
            // the reload below match expected.
            ToolbarsUtil.deleteUserTools(List.of(tool));

            List<String> read = new ArrayList<>();
            for (ToolbarObject tb : ToolbarsUtil.loadToolBarsFromPrefs())
                if (ToolbarDefaults.SYNTAX_DEFAULT_PREF_NODE_KEY.equals(tb.getPreferencesNode()))
                    for (ToolbarItem item : tb.getToolbarItems())
                        read.add(item.getActionId());
            // List equality checks order and count, so a leftover item or a reordered default
            // fails.
            assertEquals(expected, read);
        } finally {
            // Each subtree is handled the same way: remove what the test wrote, then import the
            // saved copy if there was one.
            for (String node : new String[] {"toolbars", "other_apps"}) {
                if (ui.nodeExists(node)) {
                    ui.node(node).removeNode();
                }
                if (saved.containsKey(node)) {
                    Preferences.importPreferences(new ByteArrayInputStream(saved.get(node).toByteArray()));
                }
            }
        }
    }
}
