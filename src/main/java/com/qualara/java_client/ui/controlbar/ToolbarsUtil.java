/*
 * Stores toolbar layouts and user-defined tools in the user's Java Preferences tree and reads them
 * back. User tools are child nodes of "other_apps", named by action id. The static
 * sUserDefinedToolsMap cache is filled by the loaders and updated by the save and delete methods,
 * and getUserDefinedTool reads from it. Toolbars are child nodes of "toolbars", each with an
 * "items" child whose numeric keys give the button order and whose values are four comma-separated
 * fields. Saving a toolbar list gives new toolbars node names and bar ids, rewrites each node,
 * removes stored toolbars that are not in the list, and flushes. Deleting tools also removes their
 * buttons from the stored toolbars.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ToolbarsUtil {
    /**
     * In-memory map of user tools keyed by action id, null until first loaded. LinkedHashMap.clone
     * copies only the map, so the cache holds the same UserTool instances as the map a loader
     * returns, and edits to a returned tool show here too.
     */
    private static LinkedHashMap<String, UserTool> sUserDefinedToolsMap;

    /**
     * Method to return a user defined tool for a specific actionId.
     */
    public static UserTool getUserDefinedTool(String actionId) {
        // Loads the cache lazily on first use; an unknown action id gives null.
        if (sUserDefinedToolsMap == null) {
            loadUserDefinedToolsMapFromPrefs();
        }
        return sUserDefinedToolsMap.get(actionId);
    }

    /**
     * Get a map of the user defined tools for this user. The key is the action id that matches the UserTool instance.
     * The map is kept in memory so updates to values on the UserTool instances will need to be saved, if kept between sessions.
     */
    public static LinkedHashMap<String, UserTool> loadUserDefinedToolsMapFromPrefs() {
        // Entries are inserted in the order childrenNames lists them, so the returned map keeps
        // that order.
        LinkedHashMap<String, UserTool> retList = new LinkedHashMap<String, UserTool>();
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // node() creates "other_apps" if it is missing, so on a first run there are no children
        // and the result is an empty map.
        Preferences toolsPrefs = userPrefs.node("other_apps");

        try {
            String[] dbNodeKeys = toolsPrefs.childrenNames();

            for (String nodeKey : dbNodeKeys) {
                Preferences toolPrefs = toolsPrefs.node(nodeKey);

                // A new UserTool starts with export format "none" and an empty script language,
                // and these stay for launch types that do not read them below.
                UserTool userTool = new UserTool();
                userTool.setActionId(nodeKey);
                userTool.setName(toolPrefs.get("menu", ""));
                userTool.setMnemonicKey(toolPrefs.getInt("mnemonic_key", 0));
                userTool.setLaunchType(toolPrefs.get("launch_type", ""));

                // The image key is chosen from the launch type; any other launch type, including
                // the empty default, leaves it null. Export format is read only for "application",
                // and script language only for "script".
                if (userTool.getLaunchType().equals("application")) {
                    userTool.setDataExportFormat(toolPrefs.get("data_export_format", ""));
                    // set default image
                    userTool.setImageKey("application");
                } else if (userTool.getLaunchType().equals("syntax")) {
                    // set default image
                    userTool.setImageKey("syntax");
                } else if (userTool.getLaunchType().equals("script")) {
                    userTool.setImageKey("script");
                    userTool.setScriptLangType(toolPrefs.get("script_type", ""));
                }

                userTool.setFileName(toolPrefs.get("launch", ""));
                userTool.setToolbarOnly(toolPrefs.getBoolean("tb_only", false));

                retList.put(userTool.getActionId(), userTool);
            }
        } catch (Exception ex) {
            // A failure partway through keeps the tools read so far, and the cache is still
            // replaced below with that partial result.
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
        // Replaces the whole cache, so entries added by earlier saves that are not in prefs are
        // dropped.
        sUserDefinedToolsMap = (LinkedHashMap<String, UserTool>) retList.clone();

        return retList;
    }

	/**
     * Get a map of the user defined tools from the system prefs. The key is the action id that matches the UserTool instance.
     * The tools found are also written to the user prefs.
     */
    public static LinkedHashMap<String, UserTool> loadUserDefinedToolsMapFromSysPrefs() {
    	// Reads tools from the system prefs instead, copies them into the user prefs and makes
    	// them the cache.
    	LinkedHashMap<String, UserTool> retList = new LinkedHashMap<String, UserTool>();
    	Set<UserTool> toolsSet = new HashSet<UserTool>();
        Preferences systemPrefs;
		try {
			systemPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();

	        // With no system prefs or no "other_apps" node, an empty map is returned at once, and
	        // the cache and user prefs are not changed.
	        if ((systemPrefs == null) || !systemPrefs.nodeExists("other_apps"))
	        	return retList;

			Preferences toolsPrefs = systemPrefs.node("other_apps");

	        String[] dbNodeKeys = toolsPrefs.childrenNames();

	        // Each system tool is parsed the same way as in the user-prefs loader: same keys, same
	        // defaults and same image key choice.
	        for (String nodeKey : dbNodeKeys) {
	            Preferences toolPrefs = toolsPrefs.node(nodeKey);

	            UserTool userTool = new UserTool();
	            userTool.setActionId(nodeKey);
	            userTool.setName(toolPrefs.get("menu", ""));
	            userTool.setMnemonicKey(toolPrefs.getInt("mnemonic_key", 0));
	            userTool.setLaunchType(toolPrefs.get("launch_type", ""));

	            if (userTool.getLaunchType().equals("application")) {
	                userTool.setDataExportFormat(toolPrefs.get("data_export_format", ""));
	                // set default image
	                userTool.setImageKey("application");
	            } else if (userTool.getLaunchType().equals("syntax")) {
	                // set default image
	                userTool.setImageKey("syntax");
	            } else if (userTool.getLaunchType().equals("script")) {
                    userTool.setImageKey("script");
                    userTool.setScriptLangType(toolPrefs.get("script_type", ""));
				}

	            userTool.setFileName(toolPrefs.get("launch", ""));
	            userTool.setToolbarOnly(toolPrefs.getBoolean("tb_only", false));

	            retList.put(userTool.getActionId(), userTool);
	            // The set collects the same tools for the write-back below. UserTool does not
	            // override equals, so each instance counts once.
	            toolsSet.add(userTool);
	        }
		} catch (Exception e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
		}
        // The cache is set before saving, so the save skips its lazy load and the cache ends up
        // with only the system tools.
        sUserDefinedToolsMap = (LinkedHashMap<String, UserTool>) retList.clone();
        // Writes every system tool into the user prefs, overwriting any node with the same action
        // id, and resets node_suffix to 0.
        saveUserDefinedToolsMapMenuEditorToPrefs(toolsSet, 0);
        return retList;
    }

    /**
     * Rebuilds ToolbarObjects from the children of "toolbars"; if that node is missing, the result
     * is an empty list. Keys stored directly on "toolbars", such as large_buttons, are not
     * children and are never read as toolbars.
     */
    public static List<ToolbarObject> loadToolBarsFromPrefs() {
        List<ToolbarObject> retList = new ArrayList<ToolbarObject>();

        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try {
            if (userPrefs.nodeExists("toolbars")) {
                Preferences toolbarsPrefs = userPrefs.node("toolbars");
                String[] dbNodeKeys        = toolbarsPrefs.childrenNames();

                for (String nodeKey : dbNodeKeys) {
                    Preferences toolbarPrefs = null;
                    if (toolbarsPrefs.nodeExists(nodeKey)) {
                        toolbarPrefs = toolbarsPrefs.node(nodeKey);

                        ToolbarObject toolbarObject = new ToolbarObject();

                        // Keeps the node name so later saves write to the same node instead of
                        // creating a new one.
                        toolbarObject.setPreferencesNode(nodeKey);

                        toolbarObject.setBarId(toolbarPrefs.getLong("toolbar_id", 0));
                        toolbarObject.setName(toolbarPrefs.get("name", ""));

                        List<ToolbarItem> items = toolbarObject.getToolbarItems();
                        Preferences itemsPrefs = toolbarPrefs.node("items");
                        // Item keys are list positions written by the save methods as "0", "1",
                        // and so on.
                        String[] keys = itemsPrefs.keys();
                        // Keys are sorted numerically because a string sort would order eleven
                        // items as "0", "1", "10", "2". A key that is not an integer prints a
                        // trace and compares as equal to the other key.
                        Arrays.sort(keys, new Comparator<Object>() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                if (o1 instanceof String && o2 instanceof String) {
                                    try {
                                        return (Integer.parseInt((String) o1) - Integer.parseInt((String) o2));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        return 0;
                                    }
                                }

                                return 0;
                            }
                        });

                        for (String name : keys) {
                            String itemVals = itemsPrefs.get(name, "");
                            // Each value is
                            // isUserDefinedTool,actionId,isUserDefinedImage,imageKey, for example
                            // "true,tool3,false,script". StringTokenizer drops empty fields, so
                            // "true,,false,script" gives three tokens and nextToken throws. The
                            // outer catch then ends the whole load and returns only the toolbars
                            // finished before it.
                            StringTokenizer st = new StringTokenizer(itemVals, ",");

                            ToolbarItem item = new ToolbarItem();
                            item.setUserDefinedTool(Boolean.parseBoolean(st.nextToken()));
                            item.setActionId(st.nextToken());
                            item.setUserDefinedImage(Boolean.parseBoolean(st.nextToken()));
                            item.setImageKey(st.nextToken());
                            items.add(item);
                        }

                        Set<DocType> docTypes = toolbarObject.getDocTypes();
                        String prefValue = toolbarPrefs.get("doc_types", "");
                        // doc_types is a list of DocType toString values separated by spaces, as
                        // saveToolbarToPrefs writes it. Tokens that match none of the four types
                        // are skipped.
                        StringTokenizer st = new StringTokenizer(prefValue);
                        while (st.hasMoreTokens()) {
                            String docTypeStr = st.nextToken();
                            if (docTypeStr.equals(DocType.DE_DOC.toString())) {
                                docTypes.add(DocType.DE_DOC);
                            } else if (docTypeStr.equals(DocType.OUTPUT_DOC.toString())) {
                                docTypes.add(DocType.OUTPUT_DOC);
                            } else if (docTypeStr.equals(DocType.SYNTAX_DOC.toString())) {
                                docTypes.add(DocType.SYNTAX_DOC);
                            } else if (docTypeStr.equals(DocType.WORKBOOK_DOC.toString())) {
                                docTypes.add(DocType.WORKBOOK_DOC);
                            }
                        }

                        // A toolbar with no stored visible flag is shown.
                        toolbarObject.setVisible(toolbarPrefs.getBoolean("visible", true));
	                    // If the id begins with "user", it is a user defined toolbar.
	                    boolean isUserDefined = nodeKey.startsWith("user");
                        // This is how node names of the form "user" plus a counter, given out by
                        // saveToolbarToPrefs, are recognised on reload.
                        toolbarObject.setUserDefinedToolbar(isUserDefined);

	                    retList.add(toolbarObject);
                    }
                }
            }
        } catch (Exception ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }

        return retList;
    }

    /**
     * Writes the full toolbar list and removes stored toolbars that are not in it. If the list is
     * shorter than ToolbarFactory.defaultToolbarCount, nothing is written. The passed objects are
     * changed too: new user toolbars get a node name, and toolbars without a positive id get a new
     * bar id.
     */
    public static void saveToolbarToPrefs(List<ToolbarObject> toolbarsList, boolean useLargeButtons, boolean showToolTips) {

        if (toolbarsList.size() >= ToolbarFactory.defaultToolbarCount) {

            Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            try {

                Preferences toolbarsPrefs = userPrefs.node("toolbars");
                // Counter of user toolbar node names given out so far. It is kept across saves and
                // only grows here, so a name freed by a deleted toolbar is not given out again.
                long maxUserDefinedToolbarId = toolbarsPrefs.getLong("user_defined_toolbars", 0);

                // New ids continue from the highest id in the list. For ids 2, 7 and 0, the
                // toolbar with 0 gets 8, and a second new toolbar would get 9.
                long maxToolbarId = ToolbarsUtil.getMaxToolbarId(toolbarsList);

                for (ToolbarObject toolbarObject : toolbarsList) {

                    String prefsNode = toolbarObject.getPreferencesNode();

                    if (toolbarObject.isUserDefinedToolbar() && (prefsNode == null || prefsNode.length() == 0)) {
                        // New user defined toolbar...
                        maxUserDefinedToolbarId++;
                        // For example, a stored counter of 3 and two new toolbars give "user4" and
                        // "user5", and 5 is written back below.
                        prefsNode = "user" + maxUserDefinedToolbarId;
                        toolbarObject.setPreferencesNode(prefsNode);
                    }

                    Preferences toolbarPrefs = toolbarsPrefs.node(prefsNode);

                    Long toolbar_id = toolbarObject.getBarId();
                    if (toolbar_id == null || toolbar_id < 1) {
                        maxToolbarId++;
                        toolbar_id = maxToolbarId;
                        toolbarObject.setBarId(toolbar_id);
                    }
                    toolbarPrefs.putLong("toolbar_id", toolbar_id);
                    toolbarPrefs.put("name", toolbarObject.getName());

                    Preferences itemsPrefs = toolbarPrefs.node("items");
                    // Old item keys are removed first so a toolbar that lost buttons keeps no
                    // stale higher-numbered entries. Positions are then written in list order.
                    String[] keysToDelete = itemsPrefs.keys();
                    for (String key : keysToDelete) {
                        itemsPrefs.remove(key);
                    }

                    List<ToolbarItem> items = toolbarObject.getToolbarItems();
                    for (int ix = 0; ix < items.size(); ++ix) {
                        ToolbarItem item = items.get(ix);
                        // Uses the same four-field format that loadToolBarsFromPrefs parses.
                        String prefsValue = item.isUserDefinedTool() + "," + item.getActionId()
                                + "," + item.isUserDefinedImage() + "," + item.getImageKey();
                        itemsPrefs.put(Integer.toString(ix), prefsValue);
                    }

                    Set<DocType> docTypes = toolbarObject.getDocTypes();
                    StringBuilder sb = new StringBuilder();
                    for (DocType docType : docTypes) {
                        sb.append(docType).append(" ");
                    }

                    // Names are joined by spaces and the trailing space is trimmed. An empty set
                    // stores an empty string, which loads back as no doc types.
                    toolbarPrefs.put("doc_types", sb.toString().trim());

                    toolbarPrefs.putBoolean("visible", toolbarObject.isVisible());
				}

                toolbarsPrefs.putBoolean("large_buttons", useLargeButtons);
                toolbarsPrefs.putBoolean("tool_tips", showToolTips);

                // The counter is stored even when no new toolbar was added, which keeps the loaded
                // value.
                toolbarsPrefs.putLong("user_defined_toolbars", maxUserDefinedToolbarId);

                // Runs after the loop so node names just given to new toolbars are in the keep set
                // and those nodes are not removed.
                cleanUpToolbars(toolbarsList, toolbarsPrefs);
                // One flush writes the "toolbars" node and all nodes beneath it.
                toolbarsPrefs.flush();
            } catch (Exception ex) {
                TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
            }

        }
    }

    /**
     * Compares trimmed names case-sensitively, so "Edit " clashes with "Edit" but "edit" does not.
     */
    public static boolean isUniqueToolbarName(String name, List<ToolbarObject> toolbarList) {
        boolean bUnique = true;
        for (ToolbarObject toolbar : toolbarList) {
            if (toolbar.getName().trim().equals(name.trim())) {
                bUnique = false;
                break;
            }
        }

        return bUnique;
    }

    /**
     * Reads the node_suffix value that the tool save methods store; it is 0 when "other_apps" is
     * missing or reading fails.
     */
    public static long getUserToolNodeSuffx() {
        long retValue = 0;
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try {
            if (userPrefs.nodeExists("other_apps")) {
                Preferences toolsPrefs = userPrefs.node("other_apps");
                retValue = toolsPrefs.getLong("node_suffix", 0);
            }
        } catch (Exception ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
        return retValue;
    }

    public static boolean getShowLargeButtons() {
        boolean retValue = false; // default to small
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try {
            if (userPrefs.nodeExists("toolbars")) {
                Preferences largeButtonsPrefs = userPrefs.node("toolbars");
                // The default depends on the case: with no "toolbars" node the result is false,
                // but with the node present and no large_buttons key it is true.
                retValue = largeButtonsPrefs.getBoolean("large_buttons", true);
            }
        } catch (Exception ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
        return retValue;
    }

    public static boolean getShowToolTips() {
        // Tool tips stay off both when the node is missing and when the key is missing.
        boolean retValue = false; // default tooltips to off
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try {
            if (userPrefs.nodeExists("toolbars")) {
                Preferences largeButtonsPrefs = userPrefs.node("toolbars");
                retValue = largeButtonsPrefs.getBoolean("tool_tips", false);
            }
        } catch (Exception ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
        return retValue;
    }

    /**
     * Writes every field of each given tool to its node under "other_apps", creating or
     * overwriting the node, and puts the tool in the cache. The suffix replaces node_suffix.
     */
    public static void saveUserDefinedToolsMapMenuEditorToPrefs(Set<UserTool> retList, long suffix) {
        // Loads the cache first so the put below updates a full map that still holds the other
        // stored tools.
        if (sUserDefinedToolsMap == null) {
            loadUserDefinedToolsMapFromPrefs();
        }
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolPrefs = userPrefs.node("other_apps");

        Iterator<UserTool> iter = retList.iterator();
        while (iter.hasNext()) {
        	UserTool userTool = iter.next();

            Preferences curTool = toolPrefs.node(userTool.getActionId());
            curTool.put("menu", userTool.getName());
            curTool.putInt("mnemonic_key", userTool.getMnemonicKey());
            curTool.put("launch_type", userTool.getLaunchType());
            curTool.put("launch", userTool.getFileName());
            curTool.put("script_type", userTool.getScriptLangType());
            // A null export format is not written, so any older stored value for that tool stays.
            String dataExport = userTool.getDataExportFormat();
            if (dataExport != null) {
                curTool.put("data_export_format", dataExport);
            }

            // boolean pref
            curTool.putBoolean("tb_only", userTool.isToolbarOnly());

            sUserDefinedToolsMap.put(userTool.getActionId(), userTool);
        }

        toolPrefs.putLong("node_suffix", suffix);

        try {
            // Flushing "other_apps" also writes the tool nodes beneath it.
            toolPrefs.flush();
        } catch (BackingStoreException ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }

    /**
     * Only tools that have no node yet are written; an existing node keeps its stored values even
     * if the passed tool differs. Every tool is still put into the cache. This method does not
     * load the cache first, so the cache must already be loaded.
     */
    public static void saveUserDefinedToolsMapToPrefs(LinkedHashMap<String, UserTool> retList, long suffix) {
		Collection<UserTool> values = retList.values();

        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolPrefs = userPrefs.node("other_apps");

		for (UserTool userTool : values) {
            try {
                if (! toolPrefs.nodeExists(userTool.getActionId()) ) {
                	Preferences curTool = toolPrefs.node(userTool.getActionId());

                    curTool.put("menu", userTool.getName());
                    curTool.putInt("mnemonic_key", userTool.getMnemonicKey());
                    curTool.put("launch_type", userTool.getLaunchType());
                    curTool.put("launch", userTool.getFileName());
                    curTool.put("script_type", userTool.getScriptLangType());

                    String dataExport = userTool.getDataExportFormat();
                    if (dataExport != null) {
                        curTool.put("data_export_format", dataExport);
                    }

                    // boolean pref
                    curTool.putBoolean("tb_only", userTool.isToolbarOnly());
                }
            } catch (Exception ex) {
                TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
            }

            // Runs even when the node already existed or the existence check failed.
            sUserDefinedToolsMap.put(userTool.getActionId(), userTool);
        }

        toolPrefs.putLong("node_suffix", suffix);

        try {
            toolPrefs.flush();
        } catch (BackingStoreException ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }

    /**
     * Remove the prefs nodes for a list of user defined tools. This is used for user defined tools that are no longer defined.
     *
     * @param actionIds The list of actionIds (node keys) to delete.
     */
    public static void deleteUserTools(Set<String> actionIds) {
        // Removes only the prefs nodes; the cache and any toolbar items that use these ids are
        // left unchanged. A backing-store error stops the loop, and the remaining ids stay stored.
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolPrefs = userPrefs.node("other_apps");
        try {
            for (String key : actionIds) {
                if (toolPrefs.nodeExists(key)) {
                    Preferences curTool = toolPrefs.node(key);
                    curTool.removeNode();
                }
            }
            toolPrefs.flush();
        } catch (BackingStoreException ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }

    // Load the user defined image from a file to a Dimension...
    public static ImageIcon getUserImageIcon(String fileName, Dimension imageDim) {
        // Images are looked up in the toolbar_images folder under a user home directory taken from
        // a system property.
        String userHomePath =
                 System.getProperty("user.home.spss");
        String imageFilePath = userHomePath
                 + File.separatorChar + "toolbar_images" + File.separatorChar + fileName;

        BufferedImage img = null;
        try {
            // ImageIO.read returns null when no reader handles the file's format. That case and an
            // IOException both lead to the generic icon below.
            img = ImageIO.read(new File(imageFilePath));
        } catch (IOException e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }

        if (img != null) {
            // resize the image
            if (img.getWidth() != img.getHeight()) {
                // A non-square image is cropped from the top-left corner to a square of its
                // shorter side; a 48x32 image becomes its left 32x32 part, so scaling it to a
                // square size keeps its proportions.
                int sqDim = img.getWidth() < img.getHeight() ? img.getWidth() : img.getHeight();

                img = img.getSubimage(0, 0, sqDim, sqDim);
            }
            // The square is scaled to imageDim with bilinear interpolation into an ARGB image,
            // which keeps transparency.
            BufferedImage tn = new BufferedImage((int) imageDim.getWidth(), (int) imageDim.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = tn.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(img, 0, 0, (int) imageDim.getWidth(), (int) imageDim.getHeight(), null);
            return new ImageIcon(tn);
        } // drop off if problems, be silent ...
        else {
        	// Used when the image could not be read.
        	URL imgURL = ResUtil.getImageURL("generic_menu_icon");
            return new ImageIcon(imgURL);
        }
    }

    /**
     * Remove the prefs nodes for a list of user defined tools. This is used for user defined tools that are no longer defined.
     *
     * @param tools The list of tools to delete.
     */
    public static void deleteUserTools(List<UserTool> tools) {
        // Each tool is handled on its own, so a prefs error for one does not stop the rest. Only
        // ids whose node actually existed are recorded for the toolbar cleanup below.
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolPrefs = userPrefs.node("other_apps");

        List<String> removedActionIdNotes = new ArrayList<String>();

        for (UserTool tool : tools) {
            String key = tool.getActionId();
            try {
                if (key != null && key.length() > 0 && toolPrefs.nodeExists(key)) {
                    Preferences curTool = toolPrefs.node(key);
                    curTool.removeNode();
                    removedActionIdNotes.add(key);
                }
            } catch (BackingStoreException ex) {
                TraceSettings.trace1(ex.getMessage(),
                        TraceSettings.TRACE_GENERAL);
            }
            // The cache entry is removed even when no node existed. The cache is not loaded first,
            // so it must already be loaded.
            sUserDefinedToolsMap.remove(key);
        }

        // Strip out any references to the items that have been removed in the toolbars.
        List<ToolbarObject> tbList = ToolbarsUtil.loadToolBarsFromPrefs();
        // Toolbars are read again from prefs, so unsaved toolbar edits are not seen here. Any item
        // whose action id matches a removed node is dropped, whatever its user-tool flag.
        Set<ToolbarObject> changedToolbars = new HashSet<ToolbarObject>();
        for (ToolbarObject tb : tbList) {
            Iterator<ToolbarItem> items = tb.getToolbarItems().iterator();
            while (items.hasNext()) {
                ToolbarItem item = items.next();
                if (removedActionIdNotes.contains(item.getActionId())) {
                    items.remove();
                    changedToolbars.add(tb);
                }
            }
        }

        // Save the changes back to prefs...
        userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolbarsPrefs = userPrefs.node("toolbars");

        // Only changed toolbars are rewritten. Their old item keys are cleared first, so no index
        // slots past the new count keep their old values.
        for (ToolbarObject toolbarObject : changedToolbars) {
            Preferences toolbarPrefs = toolbarsPrefs.node(toolbarObject.getPreferencesNode());

            Preferences itemsPrefs = toolbarPrefs.node("items");
            try {
                itemsPrefs.clear();
            } catch (BackingStoreException ex) {
                TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
            }

            List<ToolbarItem> items = toolbarObject.getToolbarItems();
            for (int ix = 0; ix < items.size(); ++ix) {
                ToolbarItem item = items.get(ix);
                String prefsValue = item.isUserDefinedTool() + "," + item.getActionId()
                        + "," + item.isUserDefinedImage() + "," + item.getImageKey();
                itemsPrefs.put(Integer.toString(ix), prefsValue);
            }
        }

        try {
            // Flushing the user root writes both the removed tool nodes and the rewritten toolbar
            // items.
            userPrefs.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }

    }

    /**
     * Save the 'visible' state for the specified toolbar
     * @param toolbar
     */
    public static void saveToolbarVisibleState(ToolbarObject toolbar) {
        // Writes only the visible key under the toolbar's stored node name; other toolbar settings
        // are not changed.
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolsPrefs = userPrefs.node("toolbars");

        toolsPrefs.node(toolbar.getPreferencesNode()).putBoolean("visible", toolbar.isVisible());

        try {
            toolsPrefs.flush();
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }

    public static void saveActiveDatasetToolbarVisibleState(boolean bShow) {
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences toolsPrefs = userPrefs.node("toolbars");

        // The flag is an extra key in the syntax toolbar's node. saveToolbarToPrefs rewrites only
        // its own keys there, so the flag survives, but cleanUpToolbars removing that node would
        // remove the flag as well.
        toolsPrefs.node(ToolbarDefaults.getSyntaxPrefNodeKey()).putBoolean("active_dataset_visible", bShow);

        try {
            toolsPrefs.flush();
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }

    /**
     * @deprecated Reads the active dataset toolbar visibility stored under the syntax toolbar prefs node.
     */
    @Deprecated
    public static boolean getShowActiveDatasetToolbar() {
        // The result is true when the toolbars node, the syntax node or the key is missing.
        boolean bRetVal = true;
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try {
            if (userPrefs.nodeExists("toolbars")) {
                Preferences toolbarsPrefs = userPrefs.node("toolbars");
                if (toolbarsPrefs.nodeExists(ToolbarDefaults.getSyntaxPrefNodeKey())) {
	            	Preferences syntaxTBPrefs = toolbarsPrefs.node(ToolbarDefaults.getSyntaxPrefNodeKey());
	            	if (syntaxTBPrefs != null) {
                        bRetVal = syntaxTBPrefs.getBoolean("active_dataset_visible", true);
	            	}
                }
            }
        } catch (Exception ex) {
            TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
        }

        return bRetVal;
    }

    /**
     * Remove any toolbars in prefs that were not in the new list provided.
     */
    private static void cleanUpToolbars(List<ToolbarObject> toolbarsList, Preferences toolbarsPrefs) {
        // Holds the node names to keep. A toolbar whose node name is null adds null, which matches
        // no child.
        HashSet<String> newToolbarsList = new HashSet<String>();

        for (ToolbarObject toolbar : toolbarsList) {
            newToolbarsList.add(toolbar.getPreferencesNode());
        }

        try {
            String[] dbNodeKeys        = toolbarsPrefs.childrenNames();

            for (String nodeKey : dbNodeKeys) {
                if (!newToolbarsList.contains(nodeKey)) {
                    Preferences toolbarToDelete = toolbarsPrefs.node(nodeKey);
                    // Removing a node also removes its items child and any extra keys, such as the
                    // active dataset flag.
                    toolbarToDelete.removeNode();
                }
            }
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }

    }

    /**
     * Iterate over the list of current toolbars and get the highest barId value.  Used for
     * calculating new barId values for any toolbars that were newly added.
     */
    private static long getMaxToolbarId(List<ToolbarObject> toolbarsList) {
        // Null and negative ids are skipped, so ids null, -1, 3 and 5 give 5, and an empty list
        // gives 0.
        long maxId = 0;

        for (ToolbarObject toolbar : toolbarsList) {
            Long toolbarId = toolbar.getBarId();
            if (toolbarId != null && toolbarId > -1 && toolbarId > maxId) {
                maxId = toolbarId;
            }
        }


        return maxId;
    }
}
