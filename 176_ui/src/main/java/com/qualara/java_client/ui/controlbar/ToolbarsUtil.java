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

/**
 * This class handles all matters relating to user preferences for toolbars AND toolbar items
 * including getting and setting values. In particular, behaviour is implemented to get/set values in
 * Preferences with Nodes for:
 * 
 *         User defined tool Nodes.
 *         Nodes of properties of separate toolbars and their toolbar items.
 */
public class ToolbarsUtil {
	
	/** A map of User-Defined Tools that are stored in the user's Preferences.
	 *  A LinkedHashMap is used so that the order of iteration is the order of insertion.
	 */
	private static LinkedHashMap<String, UserTool> sUserDefinedToolsMap = null;
	
	/** Gets the specified user-defined tool from the Preferences map, loading the map the first
	 *  time this is called during the session.
	 * 
	 * @param inActionID  ID of the button/menu item associated with this tool
	 * @return            The user-defined tool
	 */
	public static UserTool getUserDefinedTool(String inActionID) {

		// The map is loaded lazily, once per session unless a load method runs again; each load
		// replaces the cache.
		if (sUserDefinedToolsMap == null)
			loadUserDefinedToolsMapFromPrefs();
		
		return sUserDefinedToolsMap.get(inActionID);
	}
	
	/**
	 * Loads the user defined tools from user preferences
	 * 
	 * @return a hashmap containing keys related to actionIDs and values related to UserTools
	 */
	public static LinkedHashMap<String, UserTool> loadUserDefinedToolsMapFromPrefs() {
		
		LinkedHashMap<String, UserTool> theMap = new LinkedHashMap<String, UserTool>();
		
		// Each child node of "other_apps" is one tool, and its node name is the action ID; the
		// "node_suffix" value on the parent is a key, not a child, so it is not read as a tool.
		Preferences otherPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("other_apps");
		try {
			for (String childNodeName : otherPrefs.childrenNames()) {
				Preferences theNode = otherPrefs.node(childNodeName);
				UserTool tool = new UserTool();
				tool.setActionId(childNodeName);
				tool.setName(theNode.get("menu", ""));
				tool.setMnemonicKey(theNode.getInt("mnemonic_key", 0));
				tool.setLaunchType(theNode.get("launch_type", ""));
				// the image type is needed to retrieve the proper user-defined icon
				if (tool.getLaunchType().equals("application")) {
					tool.setDataExportFormat(theNode.get("data_export_format", ""));
					tool.setImageKey("application");
				} else if (tool.getLaunchType().equals("syntax")) {
					tool.setImageKey("syntax");
				} else if(tool.getLaunchType().equals("script")){
					tool.setImageKey("script");
					tool.setScriptLangType(theNode.get("script_type", ""));
				}
				tool.setFileName(theNode.get("launch", ""));
				tool.setToolbarOnly(theNode.getBoolean("tb_only", false));
				
				theMap.put(tool.getActionId(), tool);
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		@SuppressWarnings("unchecked") // LinkedHashMap.clone() is guaranteed to return the same type as its receiver
		LinkedHashMap<String, UserTool> localMap = (LinkedHashMap<String, UserTool>) theMap.clone();
		sUserDefinedToolsMap = localMap;
		return theMap;
	}

	/** Loads the user defined tools from system preferences;
	 *  the launch prefs nodes are merged into the user prefs.
	 * @return a hashmap containing keys related to actionIDs and values related to UserTools
	 */
	public static LinkedHashMap<String, UserTool> loadUserDefinedToolsMapFromSysPrefs() {
		LinkedHashMap<String, UserTool> theMap = new LinkedHashMap<String, UserTool>();
		
		Set<UserTool> toolSet = new HashSet<UserTool>();
		try {
			Preferences sysPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();
			// Without a system "other_apps" node, the cache is left as it was and nothing is
			// copied into the user preferences.
			if (sysPrefs == null || !sysPrefs.nodeExists("other_apps"))
				return theMap;
			Preferences sysOtherPrefs = sysPrefs.node("other_apps");
			for (String childNodeName : sysOtherPrefs.childrenNames()) {
				Preferences theNode = sysOtherPrefs.node(childNodeName);
				UserTool tool = new UserTool();
				tool.setActionId(childNodeName);
				tool.setName(theNode.get("menu", ""));
				tool.setMnemonicKey(theNode.getInt("mnemonic_key", 0));
				tool.setLaunchType(theNode.get("launch_type", ""));
				// the image type is needed to retrieve the proper user-defined icon
				if (tool.getLaunchType().equals("application")) {
					tool.setDataExportFormat(theNode.get("data_export_format", ""));
					tool.setImageKey("application");
				} else if (tool.getLaunchType().equals("syntax")) {
					tool.setImageKey("syntax");
				} else if(tool.getLaunchType().equals("script")){
					tool.setImageKey("script");
					tool.setScriptLangType(theNode.get("script_type", ""));
				}
				tool.setFileName(theNode.get("launch", ""));
				tool.setToolbarOnly(theNode.getBoolean("tb_only", false));
				
				theMap.put(tool.getActionId(), tool);
				toolSet.add(tool);
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		@SuppressWarnings("unchecked") // LinkedHashMap.clone() is guaranteed to return the same type as its receiver
		LinkedHashMap<String,UserTool> locMap = (LinkedHashMap<String, UserTool>) theMap.clone();
		sUserDefinedToolsMap = locMap;
		
		// copy the system launch info to the user prefs; set node suffx to 0
		saveUserDefinedToolsMapMenuEditorToPrefs(toolSet, 0);

		return theMap;
	}
	
	/**
	 * Loads all the toolbar items for the user's toolbars, including their bar Ids
	 * 
	 * @return a List of toolbars from the user's Preferences
	 */
	public static List<ToolbarObject> loadToolBarsFromPrefs() {

		List<ToolbarObject> toolbarObjects = new ArrayList<ToolbarObject>();
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		
		try{
			// the toolbars node might not be present yet for a user
			if (!prefs.nodeExists("toolbars"))
				return toolbarObjects;
			Preferences toolbarPrefs = prefs.node("toolbars");
			String[] toolbarNodeNames = toolbarPrefs.childrenNames();
			for (String nodeName : toolbarNodeNames) {
				// childrenNames can list a node that another thread or process removes before this
				// check, so the node is skipped instead of being recreated by node().
				if (!toolbarPrefs.nodeExists(nodeName))
                    continue;
				Preferences toolbarNode = toolbarPrefs.node(nodeName);
				ToolbarObject toolbarObject = new ToolbarObject();
				
				toolbarObject.setPreferencesNode(nodeName);
				// A missing id loads as 0, which saveToolbarToPrefs treats as unset and replaces
				// with a new id.
				toolbarObject.setBarId(toolbarNode.getLong("toolbar_id", 0));
				toolbarObject.setName(toolbarNode.get("name", ""));
				
				List<ToolbarItem> itemList = toolbarObject.getToolbarItems();
				Preferences itemsNode = toolbarNode.node("items");
				String[] itemNames = itemsNode.keys();
				
				/*
				 * The items must be inserted in the proper sequence when they
				 * are retrieved. The order of the retrieved itemNames is undefined, so
				 * to ensure they are in the same sequence as they were entered, sort them
				 * on their Node names, which are simply integers.
				 */
				Arrays.sort(itemNames, new Comparator<Object>() {
					@Override
					public int compare(Object arg0, Object arg1) {
						if (arg0 instanceof String && arg1 instanceof String) {
							try {
								// Item keys are the indexes written by saveToolbarToPrefs, so "10"
								// sorts after "9" here; a plain string sort would put it after
								// "1".
								return Integer.parseInt((String) arg0) - Integer.parseInt((String) arg1);
							} catch (NumberFormatException ex) {
								ex.printStackTrace();
								// A non-numeric key compares equal to everything, so its position
								// among the sorted items is left to the sort.
								return 0;
							}
						}
						else
							return 0;
					}
				});
			
				/*
				 *  A toolbar item in the map's entry is of the form: 
				 * 
				 *      <isUserDefinedTool><sep><actionId><sep><isUserDefinedImage><sep><imageKey>
				 * 
				 *  This is NOT the Preference Node's Key-Value Pair but rather it's
				 *  the value of the Key-Value Pair.
				 */
				for (String itemName : itemNames) {
					// Each value must hold four comma-separated tokens; a shorter value makes
					// nextToken throw, and the outer catch then stops loading this and all later
					// toolbars.
					StringTokenizer entryTokens = new StringTokenizer(itemsNode.get(itemName, ""), ",");
					ToolbarItem theItem = new ToolbarItem();
					theItem.setUserDefinedTool(Boolean.parseBoolean(entryTokens.nextToken()));
					theItem.setActionId(entryTokens.nextToken());
					theItem.setUserDefinedImage(Boolean.parseBoolean(entryTokens.nextToken()));
					theItem.setImageKey(entryTokens.nextToken());
					itemList.add(theItem);
				}

				Set<DocType> docTypes = toolbarObject.getDocTypes();
				/*
				 * Tokens separated by white space
				 */
				StringTokenizer docTypeTokens = new StringTokenizer(toolbarNode.get("doc_types", ""));
				while (docTypeTokens.hasMoreTokens()) {
					String nextDocType = docTypeTokens.nextToken();
					if(nextDocType.equals(DocType.DE_DOC.toString()))
						docTypes.add(DocType.DE_DOC);
					else if(nextDocType.equals(DocType.OUTPUT_DOC.toString()))
						docTypes.add(DocType.OUTPUT_DOC);
					else if(nextDocType.equals(DocType.SYNTAX_DOC.toString()))
						docTypes.add(DocType.SYNTAX_DOC);
				}
				
				// Visibility defaults to true when the key is missing.
				toolbarObject.setVisible(toolbarNode.getBoolean("visible", true));
				
				// a node key starting with "user" marks a user-defined toolbar
				toolbarObject.setUserDefinedToolbar(nodeName.startsWith("user"));
				
				// add the toolbarObject
				toolbarObjects.add(toolbarObject);
			}
		} 
		catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		return toolbarObjects;
	}
	
	/**
	 * Checks to see if SearchToolbar existing in list
	 * 
	 * @param toolbarList
	 *            the toolbar object's list
	 * @return true if the Search toolbar is already in the current list
	 */
	public static Boolean isSearchBarExist(List<ToolbarObject> toolbarList) {
		// The Search toolbar is found by its localized display name, so a user toolbar with that
		// same name also counts as a match.
		for (ToolbarObject toolbar : toolbarList)
			if (toolbar.getName().equals(ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SEARCH_TOOLS")))
				return true;
		
		return false;
	}

	/**
	 * Saves the current state of toolbars into the user's Preferences, so that this state will persist across sessions.
	 * The state of a particular toolbar is its information as it applies to the NEXT session. Ergo, it isn't written
	 * if the current session didn't fully initialize the toolbars, which will be signaled by having fewer than the
	 * default number of toolbars (see @link ToolbarFactory).
	 *  
	 * @param toolbarList holds the list of toolbars that will be saved in the user's prefs.
	 * @param largeButtons  whether buttons on this toolbar are large
	 * @param toolTips      whether the toolbar currently using tooltips 
	 */
	public static void saveToolbarToPrefs(List<ToolbarObject> toolbarList, boolean largeButtons, boolean toolTips) {

		/*
		 * Determine if the current session has initialized all the default toolbars
		 */
		boolean sysToolbarsCopiedToPrefs = toolbarList.size() >= ToolbarFactory.defaultToolbarCount;
		// Saving is skipped when fewer than the default number of toolbars are present, so a
		// session that did not finish building its toolbars does not overwrite the stored set, and
		// cleanUpToolbars cannot delete the missing ones.
		if (!sysToolbarsCopiedToPrefs)
			return;
		try {
			Preferences toolbarPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("toolbars");

			// save the user tb count; this value is used when a user-defined toolbar is
			// saved for the first time and we need a unique suffx for the node key
			long userDefinedToolbarCount = toolbarPrefs.getLong("user_defined_toolbars", 0);
			
			// get the largest toolbarId for the current toolbars in toolbarList
			long largestToolbarId = getMaxToolbarId(toolbarList);
			
			for (ToolbarObject toolbar : toolbarList) {
				String thisNodeKeyVal = toolbar.getPreferencesNode();

				if (toolbar.isUserDefinedToolbar()) {
					// then this toolbar is user-defined; do not save the key-val if it was already written...
					if(thisNodeKeyVal == null || thisNodeKeyVal.length() == 0){
						// The stored count only grows, so each new user toolbar gets a key that no
						// earlier user toolbar has used, even after deletions. For example, with a
						// count of 3, the next new toolbar becomes "user4" and the count saved is
						// 4.
						userDefinedToolbarCount++;
						thisNodeKeyVal = "user" + userDefinedToolbarCount;
						toolbar.setPreferencesNode(thisNodeKeyVal);
					}
				}

				
				// Save the information for this toolbar
				Preferences toolbarNode = toolbarPrefs.node(thisNodeKeyVal);
				
				
				/*
				 * Save the toolbar's bar Id
				 */ 
				Long tbBarId = toolbar.getBarId();
				// A missing or non-positive id gets one more than the largest id in the list, and
				// largestToolbarId moves up, so two new toolbars in one save get distinct ids. For
				// example, ids 2 and 5 give new bars 6 and then 7.
				if(tbBarId == null || tbBarId < 1){
					// create a bar Id for this new toolbar
					long newBarId = largestToolbarId + 1;
					tbBarId = newBarId;
					toolbar.setBarId(tbBarId);
					largestToolbarId = newBarId;
				}
				toolbarNode.putLong("toolbar_id", tbBarId);
				
				/*
				 * Save the toolbar's name
				 */ 
				toolbarNode.put("name", toolbar.getName());
				
				/*
				 * Save the toolbar's items; reuse the items Node so remove whatever entries is has now.
				 * The toolbar's items list is saved again; to do this with no corruption of the Node's ordering for
				 * the retrieval, clear the Node and recreate the entries in the correct sequence.
				 */
				Preferences theItemNode = toolbarNode.node("items");
				// The old keys are removed first; otherwise a toolbar that shrank from five items
				// to three would keep stale entries "3" and "4" on the next load.
				String[] currentEntryKeys = theItemNode.keys();
				for (String key : currentEntryKeys)
					theItemNode.remove(key);
	
				List<ToolbarItem> toolbarItems = toolbar.getToolbarItems();
				for (int i = 0; i < toolbarItems.size(); i++) {
					ToolbarItem item = toolbarItems.get(i);
					/* Format as below.
					 * 
					 *   <isUserDefinedTool tool id><sep><actionId><sep><isUserDefinedImage><sep><imageKey>
					 */
					theItemNode.put(Integer.toString(i), item.isUserDefinedTool() + "," + item.getActionId() + ","
							+ item.isUserDefinedImage() + "," + item.getImageKey());
				}
				
				// save the doc types for this toolbar
				Set<DocType> docTypes = toolbar.getDocTypes();
				StringBuilder docTypesString = new StringBuilder();
				for(DocType docType : docTypes)
					docTypesString.append(docType +" ");
				
				// Doc types are separated by spaces because the loader splits them on white space;
				// the trailing space is trimmed.
				toolbarNode.put("doc_types", docTypesString.toString().trim());
				
				// save whether the toolbar is visible
				toolbarNode.putBoolean("visible", toolbar.isVisible());
			}

			toolbarPrefs.putBoolean("large_buttons", largeButtons);
			toolbarPrefs.putBoolean("tool_tips", toolTips);
			
			// now update the userdef tb count for the saved toolbars
			toolbarPrefs.putLong("user_defined_toolbars", userDefinedToolbarCount);

			
			// now perform clean-up of any deleted toolbars
			cleanUpToolbars(toolbarList, toolbarPrefs);
			
			// flush the prefs to ensure the new toolbar sets are recorded in the tree
			toolbarPrefs.flush();
			
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
	}

	/**
	 * Checks to see if the toolbar name is unique
	 * 
	 * @param inputedToolbarName
	 *            the toolbar name from the user
	 * @param toolbarList
	 *            the toolbar object's list
	 * @return true if the inputedToolbarName is unique
	 */
	public static boolean isUniqueToolbarName(String inputedToolbarName, List<ToolbarObject> toolbarList) {
		boolean isUnique = true;
		for (ToolbarObject toolbar : toolbarList) {
			// The comparison is case-sensitive, after surrounding spaces are trimmed from both
			// names.
			if (toolbar.getName().trim().equals(inputedToolbarName.trim())) {
				isUnique = false;
				break;
			}
		}
		return isUnique;
	}

	/**
	 * Gets the number for the user tool node to use under the UIUserPrefs node when save user tool to user preferences
	 * @return the user tool node suffix; 0 if none is stored
	 */
	public static long getUserToolNodeSuffx() {
		long userToolbarNum=0l;
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		try{
			if(prefs.nodeExists("other_apps"))
				userToolbarNum = prefs.node("other_apps").getLong("node_suffix", 0);
		}
		catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		return userToolbarNum;
	}
	
	/**
	 * Gets whether the user prefers large toolbar buttons
	 * @return whether the user prefers large toolbar buttons; it defaults to true if the toolbars
	 * node exists without the pref property, and to false if the toolbars node is missing.
	 */
	public static boolean getShowLargeButtons(){
		boolean isShowLargeButtons = false;
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		try {
			if(prefs.nodeExists("toolbars")){
				// The default differs by case: with the toolbars node present but no key, the
				// result is true; with no node at all, it is false.
				isShowLargeButtons = prefs.node("toolbars").getBoolean("large_buttons", true);
			}
				
		}catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		return isShowLargeButtons;
	}
	
	/**
	 * Gets whether the user prefers tooltips to display
	 * @return whether the user prefers tooltips to display; it defaults to false if the
	 * pref property is not found in the user prefs.
	 */
	public static boolean getShowToolTips(){
		boolean isShowToolTips = false;
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		try {
			if(prefs.nodeExists("toolbars")){
				isShowToolTips = prefs.node("toolbars").getBoolean("tool_tips", false);
			}
				
		}catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
		return isShowToolTips;
	}
	
	/**
	 * Saves user defined tools to user preferences when the user tools menu editor is used,
	 * and updates sUserDefinedToolsMap with them.
	 * 
	 * @param tools   list of user tools to save
	 * @param suffx   the suffx for the next user tool to be added
	 */
	public static void saveUserDefinedToolsMapMenuEditorToPrefs(Set<UserTool> tools, long suffx) {
		
		// be sure to have the UTs from Prefs before overwriting with the new UTs
		if (sUserDefinedToolsMap == null)
			loadUserDefinedToolsMapFromPrefs();
		
		Preferences userTt = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("other_apps");
		for (UserTool ut : tools) {
			Preferences node = userTt.node(ut.getActionId());
			node.put("menu", ut.getName());
			node.putInt("mnemonic_key", ut.getMnemonicKey());
			node.put("launch_type", ut.getLaunchType());
			node.put("launch", ut.getFileName());
			node.put("script_type", ut.getScriptLangType());
			String format = ut.getDataExportFormat();
			if (format != null) {
				// A null value would make Preferences.put throw, so a missing format leaves any
				// stored value in place.
				node.put("data_export_format", format);
			}
			node.putBoolean("tb_only", ut.isToolbarOnly());
			sUserDefinedToolsMap.put(ut.getActionId(), ut);
		}

		// The suffix is written even when the set is empty.
		userTt.putLong("node_suffix", suffx);
		
		try {
			userTt.flush();
		}
		catch (BackingStoreException e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
	}

	/**
	 * Saves user defined tools to user preferences; tools whose node already exists are not rewritten
	 * @param tools the user defined tools to be saved
	 * @param suffx       the number of the user tool node to use under the UIUserPrefs node where user tool will be save when save user tool to user preferences
	 */
	public static void saveUserDefinedToolsMapToPrefs(LinkedHashMap<String, UserTool> tools, long suffx) {
		if (sUserDefinedToolsMap == null)
			loadUserDefinedToolsMapFromPrefs();
		
		Collection<UserTool> userTools = tools.values();
		Preferences userTt = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("other_apps");
		for(UserTool ut : userTools){
			try{
				// Existing nodes are kept as they are, but the cache entry below is still replaced
				// by the given tool.
				if(!userTt.nodeExists(ut.getActionId())){
					Preferences node = userTt.node(ut.getActionId());
					node.put("menu", ut.getName());
					node.putInt("mnemonic_key", ut.getMnemonicKey());
					node.put("launch_type", ut.getLaunchType());
					node.put("launch", ut.getFileName());
					node.put("script_type", ut.getScriptLangType());
					String format = ut.getDataExportFormat();
					if (format != null) {
						node.put("data_export_format", format);
					}
					node.putBoolean("tb_only", ut.isToolbarOnly());
				}
			}
			catch (Exception e) {
				TraceSettings.trace1(e.getMessage(), 15);
			}
			
			sUserDefinedToolsMap.put(ut.getActionId(), ut);

		}

		userTt.putLong("node_suffix", suffx);
		try {
			userTt.flush();
		}
		catch (BackingStoreException e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
	}

	
	/**
	 * Deletes the specified user tool from preferences
	 * 
	 * Takes a list of toolIDs as input 
	 * @param toolIDs set of toolIDs for which we will remove related data from preferences
	 */
	public static void deleteUserTools(Set<String> toolIDs) {
		Preferences uToolsTree = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("other_apps");
		try{
			for (String toolID : toolIDs) {
				if(uToolsTree.nodeExists(toolID)){
					Preferences toRemove = uToolsTree.node(toolID);
					// removeNode removes the whole subtree for that tool; tools removed this way
					// are not taken out of the cached map or out of any toolbar.
					toRemove.removeNode();
				}
			}
			uToolsTree.flush();
		}
		catch (BackingStoreException e) {
			TraceSettings.trace1(e.getMessage(), 15);
			
		}
	}
	
	/**
	 * Gets the user image as an ImageIcon
	 * @param inImageFileName  file name of the image
	 * @param inDim            dimensions of the image
	 * @return the image
	 */
	public static ImageIcon getUserImageIcon(String inImageFileName, Dimension inDim){
		String install_dir = System.getProperty("user.home.spss");
		String imageFullPath = install_dir+ File.separatorChar + "toolbar_images" + File.separatorChar +  inImageFileName;

		BufferedImage img = null;
		try {
			img = ImageIO.read(new File(imageFullPath));
		} catch (IOException ex) {
			TraceSettings.trace1(ex.getMessage(), 15);
		}

		if(img!=null){
			if (img.getWidth() != img.getHeight()) {
				// A non-square image is cropped from its top-left corner to a square of the
				// shorter side, so it is not distorted when scaled. For example, 40x32 becomes
				// 32x32.
				int refSize = img.getWidth() < img.getHeight() ? img.getWidth() : img.getHeight();
				img = img.getSubimage(0, 0, refSize, refSize);
			}

			// The scaled image is drawn into an ARGB image at the requested size, which keeps
			// transparency.
			BufferedImage bi = new BufferedImage((int) inDim.getWidth(), (int) inDim.getHeight(),
					BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2 = bi.createGraphics();
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g2.drawImage(img, 0, 0, (int) inDim.getWidth(), (int) inDim.getHeight(), null);

			return new ImageIcon(bi);
		}
		else{
			ImageIcon iicon;
			// When the file cannot be read or decoded, the generic menu icon is used instead.
			URL iurl = ResUtil.getImageURL("generic_menu_icon");
			iicon = new ImageIcon(iurl);
			return iicon;	
		}
		
	}

	/**
	 * Deletes the specified user tools and removes them from any user-modified toolbars that contain them
	 * 
	 * @param toolsToDelete     the user tools to delete
	 */
	public static void deleteUserTools(List<UserTool> toolsToDelete) {
		
		if (sUserDefinedToolsMap == null)
			loadUserDefinedToolsMapFromPrefs();
		
		Preferences uToolsTree = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("other_apps");

		// first remove the user tools from preferences
		List<String> idsOfToolsToDelete = new ArrayList<String>();
		for (UserTool ut : toolsToDelete) {
			String actionID = ut.getActionId();
			try {
				if (actionID != null && actionID.length() > 0
						&& uToolsTree.nodeExists(actionID)) {
					Preferences toRemove = uToolsTree.node(actionID);
					toRemove.removeNode();
					idsOfToolsToDelete.add(actionID);
				}
			} 
			catch (BackingStoreException e) {
				TraceSettings.trace1(e.getMessage(), 15);
			}
			// The cache entry is removed even if the node was missing or could not be removed, but
			// only tools whose node was removed are stripped from the toolbars below.
			sUserDefinedToolsMap.remove(actionID); 
		}
		
		// now remove the tools from all user bars that this had been added to
		List<ToolbarObject> toolbarList = loadToolBarsFromPrefs();
		Set<ToolbarObject> barsToResave = new HashSet<ToolbarObject>();

		for (ToolbarObject tb : toolbarList) {
			List<ToolbarItem> toolbarItems = tb.getToolbarItems();
			for (Iterator<ToolbarItem> iter = toolbarItems.iterator(); iter.hasNext();) {
				ToolbarItem tbi = iter.next();
				if (idsOfToolsToDelete.contains(tbi.getActionId())) {
					iter.remove();
					barsToResave.add(tb);
				}
			}
		}

		// the ToolbarItems on these bars have lost user buttons; push these bars back to prefs to clean up
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences tbRootNode = userPrefs .node("toolbars");
		Preferences theItemNode;

		// resave
		for (ToolbarObject tb : barsToResave) {
			// Only the items node is rewritten here, using the same index-keyed format as
			// saveToolbarToPrefs.
			theItemNode = tbRootNode.node(tb.getPreferencesNode()).node("items");
			List<ToolbarItem> toolbarItems = tb.getToolbarItems();

			// clear the old entries so no stale trailing items remain
			try {
				for (String key : theItemNode.keys())
					theItemNode.remove(key);
			} catch (BackingStoreException e) {
				TraceSettings.trace1(e.getMessage(), 15);
			}

			for (int i = 0; i < toolbarItems.size(); i++) {
				ToolbarItem item = toolbarItems.get(i);
				/* Format as below.
				 * 
				 *   <isUserDefinedTool tool id><sep><actionId><sep><isUserDefinedImage><sep><imageKey>
				 */
				theItemNode.put(Integer.toString(i), item.isUserDefinedTool() + "," + item.getActionId() + ","
						+ item.isUserDefinedImage() + "," + item.getImageKey());
			}
		}

		try {
			userPrefs.flush();
		} catch (BackingStoreException e) {

			e.printStackTrace();
		}
	}
	
    public static void saveToolbarVisibleState(ToolbarObject tb){
    	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences toolbarPrefs = prefs.node("toolbars");
		// node() creates the toolbar node if it does not exist yet.
		Preferences sysToolbarNode = toolbarPrefs.node(tb.getPreferencesNode());
		sysToolbarNode.putBoolean("visible", tb.isVisible());
    	try {
			toolbarPrefs.flush();
		} catch (BackingStoreException e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
    }
    
    public static void saveActiveDatasetToolbarVisibleState(boolean visible){
    	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences toolbarPrefs = prefs.node("toolbars");
		Preferences sysSyntaxNode = toolbarPrefs.node(ToolbarDefaults.getSyntaxPrefNodeKey());
		
		sysSyntaxNode.putBoolean("active_dataset_visible", visible);
    	try {
			toolbarPrefs.flush();
		} catch (BackingStoreException e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
    }
    
    /**
     * Gets whether if the active datasets toolbar is visible
     * @return
     *   true if the user had curretly set prefs for showing active dataset toolbar
     */
    @Deprecated
    public static boolean getShowActiveDatasetToolbar(){
    	boolean isShowActiveDatasetToolbar = true;
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences prefsDefaultActive = null;
	
		try {
			// the toolbars node might not be present yet for a user
			if (prefs.nodeExists("toolbars")){
				Preferences toolbarPrefs = prefs.node("toolbars");
				// The visibility defaults to true when either node or the key is missing.
				if(toolbarPrefs.nodeExists(ToolbarDefaults.getSyntaxPrefNodeKey())){
					prefsDefaultActive = toolbarPrefs.node(ToolbarDefaults.getSyntaxPrefNodeKey());
					if(prefsDefaultActive != null)
						isShowActiveDatasetToolbar = prefsDefaultActive.getBoolean("active_dataset_visible", true);
				}
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		return isShowActiveDatasetToolbar;
	}
	
	 
	/**
	 * Removes from the toolbars prefs node every child node that does not belong to a toolbar in the given list.
	 *  
	 * @param toolbarsList the toolbars that are kept
	 * @param toolbarPrefs the parent prefs node of the toolbars
	 */  
	
	private static void cleanUpToolbars(List<ToolbarObject> toolbarsList, Preferences toolbarPrefs ) {
		// Make a set of all the node key vals in the toolbar parent node that are to be saved BEFORE deleting any
		// toolbars from the ToolbarPrefs tree...the bars to delete were ones that were NOT saved...
		Set<String> nodeKeyValsToSaveSet = new HashSet<String> ();
		for(ToolbarObject tb : toolbarsList){
			nodeKeyValsToSaveSet.add(tb.getPreferencesNode());
		}
		
		/*
		 *  If a toolbar is found in the parent Tree <toolbar> that is not in the toolbarList,
		 *  then that toolbar was deleted by the user and MUST be deleted.
		 */
		try {
			String[] userToolbarKeys;
			userToolbarKeys = toolbarPrefs.childrenNames();
			//remove all user toolbars from the preferences not found in the toolbarList
			for (int i = 0; i < userToolbarKeys.length; i++) {
                // Every child that is not in the kept set is removed, including default toolbar
                // nodes, so the list must hold every toolbar to keep.
                if (!nodeKeyValsToSaveSet.contains(userToolbarKeys[i])) {
					Preferences tbprefs = toolbarPrefs.node(userToolbarKeys[i]);
					tbprefs.removeNode();
				}
            }	
		} catch (BackingStoreException e) {

			TraceSettings.trace1(e.getMessage(), 15);
		}
		
	}
	
	/**
	 * <p> Returns the largest toolbar Id found in the list of toolbars.
	 * @return largest toolbar ID; 0 is returned if no toolbars with an Id exist.
	 */ 
	public static long getMaxToolbarId(List<ToolbarObject> toolbars){
		long largestToolbar = 0;
		for(ToolbarObject tb : toolbars){
			Long tbId = tb.getBarId();
			// Ids of 0 or below leave the result at 0; an empty list also returns 0, so the first
			// new id is 1.
			if(tbId != null && tbId > -1 ) {
				if(tbId > largestToolbar) {
					largestToolbar = tbId;
				}
			}
		}
		return largestToolbar;
	}
}
