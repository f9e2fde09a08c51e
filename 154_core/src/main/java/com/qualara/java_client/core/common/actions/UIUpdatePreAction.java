/*
 * Before any UI is built, this code makes sure a fixed set of menu and toolbar entries is present
 * in the user's UI preferences for each document type. The constructor builds an ordered list of
 * UpdateItems, each pairing one stored item string with DocTypeInfo targets that name a
 * preferences node path and a numeric position key. doPreAction walks every item and target in
 * that order. For each one it finds the node, checks whether the string is already stored under
 * any key, and if not inserts it at the position key, shifting higher-numbered entries up by one
 * when that slot is taken. isExecuteAction and getKey supply the version comparison and the
 * preference key name used for it.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.Arrays;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This utility class provides some validation of user preferences prior to any UI items being created.
 */
public class UIUpdatePreAction extends BasePreAction
{
    /**
     * isExecuteAction turns this version string into an integer by removing the dots, so "1.2.3"
     * becomes 123.
     */
    protected static final String LATEST_TOOLBAR_VERSION = VersionInfo.getVersionString();
    public static final String TOOLBAR_NODE = "toolbars";
    public static final String TOOLBAR_SOURCE_KEY = "toolBarMenuUpdateOn";

    /**
     * Toolbar entries are stored as comma-separated strings, while menu entries are bare names.
     * The value must match the stored text exactly, because locateItemInNode compares whole
     * strings.
     */
    private static final String TOOLBAR_DESG_WIN_ITEM = "false,window_goto_designated_syntax,false,window_goto_designated_syntax";
    private static final String TOOLBAR_AI_INSIGHTS_ITEM = "false,context_output_ai,false,context_output_ai";
    private static final String MENU_CITREE_ITEM = "analyze_classify_stat_citree";
    private static final String MENU_AI_INSIGHTS_ITEM = "context_output_ai";
    private static final String MENU_TSF_ITEM = "analyze_time_series_filters";
    private static final String MENU_STATS_EARTH_ITEM = "analyze_generalized_linear_model_reg_splines";
    private static final String MENU_MVN_ITEM = "analyze_desc_stat_mvn";
    private static final String MENU_STATS_BORUTA_ITEM = "analyze_desc_boruta_features";

    /**
     * Items are reconciled in the order they are added here. That order matters when two items
     * target the same node.
     */
    private final Vector<UpdateItem> mUpdateItems = new Vector<>();

    UIUpdatePreAction()
    {
        // Add CITree.
        DocTypeInfo deInfo = new DocTypeInfo(DocType.DE_DOC, "doc_types/dataeditor/menus/5;Analyze/15;analyze_classify", "5");
        // Each target gives a node path under the UI preferences and the position key the entry
        // should occupy.
        DocTypeInfo synInfo = new DocTypeInfo(DocType.SYNTAX_DOC, "doc_types/syntax/menus/5;Analyze/15;analyze_classify", "5");
        DocTypeInfo outputInfo = new DocTypeInfo(DocType.OUTPUT_DOC, "doc_types/output/menus/7;Analyze/15;analyze_classify", "5");
        DocTypeInfo workbookInfo = new DocTypeInfo(DocType.WORKBOOK_DOC, "doc_types/workbook/menus/8;Analyze/15;analyze_classify", "5");
        // The one item value is reconciled separately into each of the four document types' nodes.
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deInfo, synInfo, outputInfo, workbookInfo},
                MENU_CITREE_ITEM, false));

        // Add goto designated syntax tools.
        DocTypeInfo deToolBarItem = new DocTypeInfo(DocType.DE_DOC, "toolbars/tbde1/items", "22");
        DocTypeInfo synToolBarItem = new DocTypeInfo(DocType.SYNTAX_DOC, "toolbars/tbsyn1/items", "9");
        DocTypeInfo outputToolBarItem = new DocTypeInfo(DocType.OUTPUT_DOC, "toolbars/tbout1/items", "13");
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deToolBarItem, synToolBarItem, outputToolBarItem},
                TOOLBAR_DESG_WIN_ITEM, true));

        // Add stats_mvn to all docs (Windows only).
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            // These entries are built only on Windows, so on other systems the MVN item is never
            // added to the list.
            DocTypeInfo deMVNInfo = new DocTypeInfo(DocType.DE_DOC,
                    "doc_types/dataeditor/menus/5;Analyze/4;analyze_desc_stat", "3");
            DocTypeInfo synMVNInfo = new DocTypeInfo(DocType.SYNTAX_DOC,
                    "doc_types/syntax/menus/5;Analyze/4;analyze_desc_stat", "3");
            DocTypeInfo outputMVNInfo = new DocTypeInfo(DocType.OUTPUT_DOC,
                    "doc_types/output/menus/7;Analyze/4;analyze_desc_stat", "3");
            DocTypeInfo workbookMVNInfo = new DocTypeInfo(DocType.WORKBOOK_DOC,
                    "doc_types/workbook/menus/8;Analyze/4;analyze_desc_stat", "3");
            mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deMVNInfo, synMVNInfo, outputMVNInfo, workbookMVNInfo},
                    MENU_MVN_ITEM, false));

        }

        // Add stats_earth (multivariate adaptive regression splines) to all docs.
        DocTypeInfo deEarthInfo = new DocTypeInfo(DocType.DE_DOC,
                "doc_types/dataeditor/menus/5;Analyze/9;analyze_generalized_linear_model", "2");
        DocTypeInfo synEarthInfo = new DocTypeInfo(DocType.SYNTAX_DOC,
                "doc_types/syntax/menus/5;Analyze/9;analyze_generalized_linear_model", "2");
        DocTypeInfo outputEarthInfo = new DocTypeInfo(DocType.OUTPUT_DOC,
                "doc_types/output/menus/7;Analyze/9;analyze_generalized_linear_model", "2");
        DocTypeInfo workbookEarthInfo = new DocTypeInfo(DocType.WORKBOOK_DOC,
                "doc_types/workbook/menus/8;Analyze/9;analyze_generalized_linear_model", "2");
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deEarthInfo, synEarthInfo, outputEarthInfo, workbookEarthInfo},
                MENU_STATS_EARTH_ITEM, false));

        // Add tsf menu to all docs.
        DocTypeInfo deTSFInfo = new DocTypeInfo(DocType.DE_DOC,
                "doc_types/dataeditor/menus/5;Analyze/20;analyze_time_series", "12");
        DocTypeInfo synTSFInfo = new DocTypeInfo(DocType.SYNTAX_DOC,
                "doc_types/syntax/menus/5;Analyze/20;analyze_time_series", "12");
        DocTypeInfo outputTSFInfo = new DocTypeInfo(DocType.OUTPUT_DOC,
                "doc_types/output/menus/7;Analyze/20;analyze_time_series", "12");
        DocTypeInfo workbookTSFInfo = new DocTypeInfo(DocType.WORKBOOK_DOC,
                "doc_types/workbook/menus/8;Analyze/20;analyze_time_series", "12");
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deTSFInfo, synTSFInfo, outputTSFInfo, workbookTSFInfo},
                MENU_TSF_ITEM, false));

        // Add AI Insight to outputdoc and workbook doc.
        DocTypeInfo outputMenuItemAI = new DocTypeInfo(DocType.OUTPUT_DOC,
                "doc_types/output/menus/5;Insert", "11");
        DocTypeInfo workbookMenuItemAI = new DocTypeInfo(DocType.WORKBOOK_DOC,
                "doc_types/workbook/menus/5;Insert", "3");
        DocTypeInfo outputToolBarItemAI = new DocTypeInfo(DocType.OUTPUT_DOC, "toolbars/tbout1/items", "25");
        DocTypeInfo workbookToolBarItemAI = new DocTypeInfo(DocType.WORKBOOK_DOC, "toolbars/tbworkbook1/items", "22");
        // The AI entry is added as two items because the menu form and the toolbar form are stored
        // as different strings in different nodes.
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{outputMenuItemAI, workbookMenuItemAI},
                MENU_AI_INSIGHTS_ITEM, false));
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{outputToolBarItemAI, workbookToolBarItemAI},
                TOOLBAR_AI_INSIGHTS_ITEM, true));

        // Add stats_boruta to all docs.
        DocTypeInfo deBorutainfo = new DocTypeInfo(DocType.DE_DOC,
                "doc_types/dataeditor/menus/5;Analyze/4;analyze_desc_stat", "10");
        DocTypeInfo synBorutainfo = new DocTypeInfo(DocType.SYNTAX_DOC,
                "doc_types/syntax/menus/5;Analyze/4;analyze_desc_stat", "10");
        DocTypeInfo outputBorutaInfo = new DocTypeInfo(DocType.OUTPUT_DOC,
                "doc_types/output/menus/7;Analyze/4;analyze_desc_stat", "10");
        DocTypeInfo workbookBorutaInfo = new DocTypeInfo(DocType.WORKBOOK_DOC,
                "doc_types/workbook/menus/8;Analyze/4;analyze_desc_stat", "10");
        // This item targets the same nodes as the Windows-only MVN item but at position 10. If MVN
        // was inserted first at position 3 into an occupied slot, the entry that was at 10 has
        // already moved to 11 before this insertion runs.
        mUpdateItems.add(new UpdateItem(new DocTypeInfo[]{deBorutainfo, synBorutainfo,
                outputBorutaInfo, workbookBorutaInfo},
                MENU_STATS_BORUTA_ITEM, false));
    }

    /**
     * Perform the preferences update and getting the info ready for the UI.
     */
    @Override
    void doPreAction()
    {
        // For each update item.
        for (UpdateItem item : mUpdateItems)
        {
            // Get the info and reconcile it for each docType.
            for (DocTypeInfo nextDocInfo : item.getDocInfos())
            {
                // Each target is handled on its own, so a missing path for one document type does
                // not stop the others.
                reconcileUpdateItem(item, nextDocInfo);
            }
        }
    }

    /**
     * Reconciles a update item by inserting it into the preferences node for the correct doc type
     * if it is not present.
     *
     */
    private void reconcileUpdateItem(UpdateItem item, DocTypeInfo docInfo)
    {
        // Locate the node for the item.
        Preferences node = getItemNode(docInfo.mPrefPath);

        // A null node means the path does not exist or could not be read. The target is traced and
        // skipped without inserting anything.
        if (node == null)
        {
            String message = "Unable to locate menu/toolbar path: " + docInfo.mPrefPath;
            ComponentState.trace1(message, 15);
            return;
        }
        else
        {
            boolean bFound = locateItemInNode(item.getItemValue(), node);
            // A separator value is inserted even when one is already present, so that several
            // separators can exist in one node.
            if (!bFound || (item.getItemValue().equals("separator")))
            {
                insertItemIntoNode(node, docInfo, item.getItemValue());
            }
        }
    }

    /**
     * Scans every key in the node and compares its value to the item exactly. It returns true on
     * the first match.
     */
    private boolean locateItemInNode(String item, Preferences node)
    {
        boolean bRet = false;

        try
        {
            for (String key : node.keys())
            {
                String currItem = node.get(key, "");
                if (item.equals(currItem))
                {
                    bRet = true;
                    break;
                }
            }
        }
        catch (BackingStoreException e)
        {
            // If the keys cannot be read, the method falls through and returns false, so the
            // caller goes on to attempt an insert.
            e.printStackTrace();
        }

        return bRet;
    }

    private void insertItemIntoNode(Preferences node, DocTypeInfo info, String item)
    {
        // A slot counts as occupied when the position key holds a non-empty value. Otherwise the
        // item is put there directly with no shifting.
        boolean bOccupied = node.get(info.mPosition, "").length() > 0;

        if (bOccupied)
        {
            try
            {
                String[] keys = node.keys();
                String[] newKeys = keys.clone();
                // Keys are sorted by their numeric value rather than as text, because text order
                // would put "10" before "2" and break the top-down shift.
                Arrays.sort(newKeys, (first, second) -> Integer.parseInt(first) - Integer.parseInt(second));

                // Shift every entry from the end down to the target position up by one.
                for (int i = newKeys.length - 1; i >= 0; --i)
                {
                    String currentValue = node.get(newKeys[i], "");
                    String newPosition = "" + (Integer.parseInt(newKeys[i]) + 1);
                    node.put(newPosition, currentValue);

                    // The loop stops at the target key. The old value there has just been copied
                    // up, so it can now be replaced with the new item.
                    if (newKeys[i].equals(info.mPosition))
                    {
                        node.put(info.mPosition, item);
                        break;
                    }
                }
            }
            catch (BackingStoreException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // Currently unoccupied. Just go and do the put.
            node.put(info.mPosition, item);
        }
    }

    /**
     * Returns the UI preferences node at the path, or null. nodeExists is checked first because
     * Preferences.node creates a node when the path is missing, and a missing path should be
     * reported rather than created.
     */
    private Preferences getItemNode(String path)
    {
        Preferences node = null;

        try
        {
            if (PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(path))
            {
                node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(path);
            }
        }
        catch (Exception e)
        {
            // Treated as a missing node.
        }

        return node;
    }

    @Override
    boolean isExecuteAction(String currentToolBarValue)
    {
        // Returns true when the stored value is numerically lower than the dot-stripped current
        // version. For example, a stored 122 against version "1.2.3" gives 122 < 123, so the
        // result is true.
        int latestVersion = Integer.parseInt(LATEST_TOOLBAR_VERSION.replace(".", ""));
        return Integer.parseInt(currentToolBarValue) < latestVersion;
    }

    //  Define the key which contains version information.
    @Override
    String getKey()
    {
        return TOOLBAR_SOURCE_KEY;
    }

    /**
     * An inner class holding one target. reconcileUpdateItem and insertItemIntoNode read its
     * fields directly.
     */
    class DocTypeInfo
    {
        DocType mDocType;
        String mPrefPath;
        /**
         * The position is a preference key holding a decimal integer, the same form that
         * insertItemIntoNode parses when it shifts entries.
         */
        String mPosition;

        /**
         * Constructor for a DocTypeInfo object.
         *
         * @param docType  - The doc type.
         * @param prefPath - The path to the menu or toolbar.
         * @param position - The position in the node in preferences.
         */
        DocTypeInfo(DocType docType, String prefPath, String position)
        {
            mDocType = docType;
            mPrefPath = prefPath;
            mPosition = position;
        }
    }
}
