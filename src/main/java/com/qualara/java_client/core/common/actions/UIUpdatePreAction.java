/*
 * Brings a user's stored menu and toolbar layout, kept in the UI user preference tree, up to date
 * with items a newer build adds, and deletes a few obsolete entries. doPreAction works through a
 * fixed list of targets. For each one it resolves where the parent menu actually lives, wraps the
 * path and wanted position for each document type in DocTypeInfo objects, and hands an UpdateItem
 * to reconcileUpdateItem. That method checks whether the value, submenu or separator is already
 * present and otherwise calls insertItemIntoNode, which moves occupied numbered keys and child
 * nodes up by one to open the slot. Menu entries are numeric keys holding action keys, while
 * submenus are child nodes named "<position>;<name>". Several path fields are reassigned during
 * the run, so later steps use the resolved locations rather than the defaults.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.Driver;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Manages UI updates for menu and toolbar items that are added or removed in newer builds.
 * It checks the stored menu/toolbar preferences and adds missing items or removes
 * obsolete ones.
 */
public class UIUpdatePreAction extends BasePreAction {

	/**
	 * Pairs a document type with the preference path of one menu or toolbar and the target
	 * position as a decimal string. locateSeparatorInNode and insertItemIntoNode both overwrite
	 * mPosition, so a reused instance would start from the adjusted value and not from the one
	 * given here.
	 */
	class DocTypeInfo {
		DocType mDocType;
		String mPrefPath;
		/**
		 * Read with Integer.parseInt before insertion, so it must hold a plain integer.
		 */
		String mPosition;

		DocTypeInfo(DocType docType, String prefPath, String position) {
			mDocType = docType;
			mPrefPath = prefPath;
			mPosition = position;
		}
	}


	// parent menus of new items
	private static final String ANALYZE_TIME_SERIES = "analyze_time_series";
	/**
	 * These names are the part after ';' in a submenu node name, and getAlreadyAddedPrefPath
	 * matches on them to find a submenu whatever its numeric prefix is.
	 */
	private static final String ANALYZE_CLASSIFY = "analyze_classify";
    private static final String ANALYZE_DESC_STAT = "analyze_desc_stat";
    private static final String ANALYZE_REGRESSION = "analyze_regression";
    private static final String ANALYZE_GENERALIZED_LINEAR_MODEL = "analyze_generalized_linear_model";
    private static final String ANALYZE_SCALE = "analyze_scale";

	// menu constants
	protected static final String LATEST_TOOLBAR_VERSION = VersionInfo.getVersionString();
	/**
	 * Root under the UI user preferences for toolbar item nodes, as in toolbars/tbde1/items.
	 */
	public static final String TOOLBAR_NODE = "toolbars";
	/**
	 * Returned by getKey as this pre-action's key.
	 */
	public static final String TOOLBAR_SOURCE_KEY = "toolBarMenuUpdateOn";
	/**
	 * Toolbar entries are stored as these whole comma-separated strings. locateItemInNode compares
	 * the full value, so any change to this text leaves existing entries unmatched and the item
	 * would be inserted a second time.
	 */
	private static final String TOOLBAR_DESG_WIN_ITEM = "false,window_goto_designated_syntax,false,window_goto_designated_syntax"; 
	private static final String TOOLBAR_WELCOME_DLG_ITEM = "false,file_welcome,false,file_welcome";
	private static final String TOOLBAR_DESG_VIEWER_WIN_ITEM = "false,window_goto_designated_viewer,false,window_goto_designated_viewer";
	private static final String TOOLBAR_AI_INSIGHTS_ITEM = "false,context_output_ai,false,context_output_ai";
	/**
	 * Menu entries, unlike toolbar entries, are stored as the bare action key.
	 */
	private static final String MENU_CITREE_ITEM = "analyze_classify_stat_citree";
	private static final String MENU_AI_INSIGHTS_ITEM = "context_output_ai";
	private static final String MENU_TSF_ITEM = "analyze_time_series_filters";
	private static final String MENU_STATS_EARTH_ITEM = "analyze_generalized_linear_model_reg_splines";
	private static final String MENU_MVN_ITEM = "analyze_desc_stat_mvn";
	private static final String MENU_STATS_BORUTA_ITEM = "analyze_desc_boruta_features";
	private static final String ANALYZE_DESC_STAT_CHISQUARE_ACTION_KEY = "analyze_desc_stat_chisquare";
	private static final String MENU_STATS_MIXED_TYPE_ITEM = "analyze_classify_stat_mixed_type";
	private static final String MENU_HELP_LEARNING_HUB_ITEM = "help_learning_hub";
	private static final String HELP_BUY_NOW_KEY = "help_buy_now";
	private static final String HELP_SHOW_LICENSE_DETAIL_KEY = "help_show_license";
	private static final String GENOMIC_ANALYSIS_ITEM = "transform_genomic_analysis";
	private static final String DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY = "data_curated_help";
	private static final String OUTPUT_CURATED_HELP_AUTHORING_TOOL_ACTION_KEY = "data_custom_curated_help_configuration";
	private static final String DATA_EXPORT_CURATED_HELP_CONFIGURATION_ACTION_KEY = "data_export_curated_help";
	private static final String DATA_IMPORT_CURATED_HELP_CONFIGURATION_ACTION_KEY = "data_import_curated_help";
	private static final String MENU_PERMUTATION_TEST = "analyze_regression_permutation_test";
	private static final String MENU_MEDIATION_ANALYSIS = "analyze_mediation_analysis";
	private static final String EDIT_HIDE_CASES_ACTION_KEY = "edit_hide_cases";
	/**
	 * Value stored for a separator entry. locateSeparatorInNode also looks for it next to the
	 * relative item to decide whether a separator already exists.
	 */
	private static final String SEPARATOR = "separator";
	private static final String MENU_MULTIVARIATE_TIMESERIES = "analyze_forecasting_multivariate";
	private static final String MENU_MULTIVARIATE_TIMESERIES_VAR = "analyze_forecasting_multivariate_var_dialog";
	private static final String MENU_SCALE_MULT_ALSCAL = "analyze_scale_mult_alscal";
	private static final String ANALYZE_MAPPING_PROXMAP_ACTION_KEY = "analyze_mapping_proxmap";
	private static final String ANALYZE_MAPPING_ACTION_KEY = "analyze_mapping";
	private static final String ANALYZE_CORRELATE_DISTANCE_CORRELATION_ACTION_KEY = "analyze_distance_correlation";
	private static final String ANALYZE_CORRELATE = "analyze_correlate";

	/**
	 * Top-level menu names used as the suffix in menu node names, as in "3;Data".
	 */
	private static final String DATA = "Data";
	private static final String EDIT = "Edit";
	private static final String TRANSFORM = "Transform";
	private static final String INSERT = "Insert";
	private static final String ANALYZE = "Analyze";
	private static final String HELP = "Help";

	// menu paths
	private static final String DATA_EDITOR_MENU_PATH = "doc_types/dataeditor/menus";
	private static final String SYNTAX_MENU_PATH =  "doc_types/syntax/menus";
	private static final String OUTPUT_MENU_PATH = "doc_types/output/menus";
	private static final String WORKBOOK_MENU_PATH = "doc_types/workbook/menus";

	/**
	 * Default Transform paths at position 4 in each tree. doPreAction replaces them with whatever
	 * getAlreadyAddedPrefPath finds, because a user's Transform node may carry another position.
	 */
	private static String dataEditorTransformPath = DATA_EDITOR_MENU_PATH + "/4"+ ";"+TRANSFORM;
	private static String syntaxTransformPath = SYNTAX_MENU_PATH + "/4"+ ";"+TRANSFORM;
	private static String outputTransformPath = OUTPUT_MENU_PATH + "/4"+ ";"+TRANSFORM;
	private static String workbookTransformPath = WORKBOOK_MENU_PATH + "/4"+ ";"+TRANSFORM;


	/**
	 * The default Help position differs per document type. These are only fallbacks, and
	 * doPreAction resolves them again by name before use.
	 */
	private static String dataEditorHelpPath =  DATA_EDITOR_MENU_PATH + "/12"+ ";"+HELP;
	private static String syntaxHelpPath =  SYNTAX_MENU_PATH + "/14"+ ";"+HELP;
	private static String outputHelpPath = OUTPUT_MENU_PATH + "/14"+ ";"+HELP;
	private static String workbookHelpPath = WORKBOOK_MENU_PATH + "/13"+ ";"+HELP;
	/**
	 * Only removeAIAssistantPreferences uses the Insert paths, and it reassigns them before
	 * deleting anything.
	 */
	private static String outputInsertPath = OUTPUT_MENU_PATH + "/5"+ ";"+INSERT;
	private static String workbookInsertPath = WORKBOOK_MENU_PATH + "/5"+ ";"+INSERT;


	// data menu paths
	private static String dataEditorDataPath = DATA_EDITOR_MENU_PATH + "/3"+ ";"+DATA;
	private static String syntaxDataPath = SYNTAX_MENU_PATH + "/3"+ ";"+DATA;
	private static String outputDataPath = OUTPUT_MENU_PATH + "/3"+ ";"+ DATA;
	private static String workbookDataPath = WORKBOOK_MENU_PATH + "/3"+ ";"+ DATA;


	// analyze menu paths
	private String dataEditorAnalyzePath = DATA_EDITOR_MENU_PATH + "/5"+ ";"+ANALYZE;
	/**
	 * Analyze paths are instance fields, unlike the other defaults. doPreAction likewise
	 * overwrites them before any Analyze item is reconciled.
	 */
	private String syntaxAnalyzePath = SYNTAX_MENU_PATH + "/5"+ ";"+ANALYZE;
	private String outputAnalyzePath = OUTPUT_MENU_PATH + "/7"+ ";"+ANALYZE;
	private String workbookAnalyzePath = WORKBOOK_MENU_PATH + "/8"+ ";"+ANALYZE;
	/**
	 * Value of the Help entry that doPreAction deletes from each Help menu before adding new Help
	 * items.
	 */
	private String HELP_SPSS_FORUMS_KEY = "help_spss_forums";
	private String HELP_SPSS_SUPPORT_KEY = "help_spss_support";


	/**
	 * Package-private, so instances come from within this package.
	 */
	UIUpdatePreAction() {
		super();
	}
	/**
	 * Get the current count of custom menus to help figure out where the insertion point
	 * should be set. Child nodes whose name contains ";;" (for example: 100;;method) are
	 * counted when their leading index is not past the given position, and values ending
	 * with ";" are counted among the sorted keys up to the given position.
	 * @param prefs the preferences to check
	 * @param keyPos the position at which an item is to be inserted
	 * @return the number of custom menus found in this range
	 */
	private int numberOfCustomMenus(final Preferences prefs, final int keyPos) {
		// Worked example: with child nodes "2;;a" and "7;;b" and keyPos 5, the first loop counts
		// one. If the sorted keys are 0..9 and only the value at key 1 ends with ';', the second
		// loop adds one more, giving 2.
		int customMenuOffset = 0;
		try {
			// check if child node names look to be encoded to track custom menus
			String[] keys = prefs.childrenNames();
			for(String mapKey: keys) {
				if(null != mapKey && mapKey.contains(";;")) {
					// A limit of 2 leaves just the leading index in parts[0]. A name whose prefix
					// is not numeric is skipped after its stack trace is printed.
					String[] parts = mapKey.split(";", 2);
					if(parts.length>0) { 
						try {
							int originalPos = Integer.parseInt(parts[0]);
							if(originalPos <= keyPos) {
								customMenuOffset++;
							}
						} catch(NumberFormatException nfe) {
							nfe.printStackTrace();
						}
					}
				}
			}

			// check whether custom menus need to be accounted for
			keys = prefs.keys().clone();
			// The key names are cloned and sorted numerically, so the scan follows menu order
			// rather than the order the backing store returns.
			Arrays.sort(keys, (o1,o2)->Integer.parseInt(o1)-Integer.parseInt(o2));
			for(int loop=0; loop < keys.length ; ++loop) {
				String menuItemValue = prefs.get(keys[loop],"");
				// The cutoff compares keyPos with the position in the sorted array, not with the
				// key's own number, so only the first keyPos + 1 entries are examined.
				if(loop > keyPos) {
					break;
				} else if(null != menuItemValue && menuItemValue.endsWith(";")) {
					customMenuOffset++;
				}
			}
		} catch (BackingStoreException e) {
			// On a storage failure the count gathered so far is returned.
			e.printStackTrace();
		}

		return customMenuOffset;
	}

	/**
	 * Resolves where a submenu actually lives. It returns the preferred path if that node exists.
	 * Otherwise it returns the first child of multiOptionNodeParent whose last ';' segment equals
	 * multiOptionNodeNameSubStr and whose rebuilt path exists. For example, if
	 * "doc_types/output/menus/3;Data" is missing and a child "6;Data" is present, the result is
	 * "doc_types/output/menus/6;Data". If nothing matches or the store fails, the preferred path
	 * comes back unchanged even though it may not exist, and reconcileUpdateItem then traces and
	 * skips it.
	 */
	private static String getAlreadyAddedPrefPath(String preferredPath, String multiOptionNodeParent, String multiOptionNodeNameSubStr) {
		String resultPath = preferredPath;
		try {
			if(PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(preferredPath)) {
				return preferredPath;
			}
			else if(multiOptionNodeParent != null && multiOptionNodeNameSubStr != null && PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(multiOptionNodeParent)){
				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(multiOptionNodeParent);
				String[] childNodes = prefs.childrenNames();
				for (String nodeName : childNodes) {
					// Only names containing ';' can be menu nodes, so plain names are ignored.
					if(prefs.nodeExists(nodeName) && prefs.node(nodeName) != null && nodeName.contains(";")) {
						String[] nodeNameArray = nodeName.split(";");
						if(nodeNameArray.length > 1 && multiOptionNodeNameSubStr.equals(nodeNameArray[nodeNameArray.length-1])) {
							// The path is rebuilt from the first segment and the wanted name, then
							// checked again before it is returned.
							String constructedPath = multiOptionNodeParent + "/" + nodeNameArray[0] + ";" + multiOptionNodeNameSubStr;
							if(PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(constructedPath) && PrefsMgr.getPrefsMgr().getUIUserPrefs().node(constructedPath) != null) {
								return constructedPath;
							}
						}
					}
				}									
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		return resultPath;
	}

	/**
	 * Adds new menu or toolbar items to each doc menu/toolbar if they do not
	 * already exist.
	 */
	@Override
	void doPreAction() {
		// add the welcome dialog item back to custom toolbars that don't include it
		DocTypeInfo[] infos =
			{new DocTypeInfo(DocType.DE_DOC, TOOLBAR_NODE + "/tbde1/items", "21")};
		// Each UpdateItem is applied to its DocTypeInfo targets one by one. A target whose path
		// does not exist is traced and skipped, so a missing toolbar does not stop the others.
		reconcileUpdateItem(new UpdateItem(infos, TOOLBAR_WELCOME_DLG_ITEM, true));

		// add the designated syntax window item back to custom toolbars that don't include it
		DocTypeInfo[] otherInfos =
			{new DocTypeInfo(DocType.DE_DOC, TOOLBAR_NODE + "/tbde1/items", "22"),
				new DocTypeInfo(DocType.SYNTAX_DOC, TOOLBAR_NODE + "/tbsyn1/items", "9"),
				new DocTypeInfo(DocType.OUTPUT_DOC, TOOLBAR_NODE + "/tbout1/items", "13")};
		reconcileUpdateItem(new UpdateItem(otherInfos, TOOLBAR_DESG_WIN_ITEM, true));

		// add the designated viewer window item back to custom toolbars that don't include it
		DocTypeInfo[] othInfos =
			{new DocTypeInfo(DocType.DE_DOC, TOOLBAR_NODE + "/tbde1/items", "23"),
				new DocTypeInfo(DocType.SYNTAX_DOC, TOOLBAR_NODE + "/tbsyn1/items", "10"),
				new DocTypeInfo(DocType.OUTPUT_DOC, TOOLBAR_NODE + "/tbout1/items", "14"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, TOOLBAR_NODE + "/tbworkbook1/items", "11")};
		reconcileUpdateItem(new UpdateItem(othInfos, TOOLBAR_DESG_VIEWER_WIN_ITEM, true));

		// add the AI Insights icon to the output and workbook toolbars

		if(!Driver.AIDISABLED) {
			// This block only adds the AI Insights toolbar entries while AI features are enabled.
			// With them disabled, the toolbars are left as they are.
			DocTypeInfo[] aiInsightsInfos =
				{new DocTypeInfo(DocType.OUTPUT_DOC, TOOLBAR_NODE + "/tbout1/items", "25"),
					new DocTypeInfo(DocType.WORKBOOK_DOC, TOOLBAR_NODE + "/tbworkbook1/items", "22")};
			reconcileUpdateItem(new UpdateItem(aiInsightsInfos, TOOLBAR_AI_INSIGHTS_ITEM, true));
		}

		// Edit menu: hide cases
		String menuPath = getAlreadyAddedPrefPath("doc_types/dataeditor/menus/1;Edit", "doc_types/dataeditor/menus", "Edit");
		// The Edit menu is found by name first, because a user's Edit node need not be at position
		// 1.
		DocTypeInfo[] hideCasesDocInfos = { new DocTypeInfo(DocType.DE_DOC, menuPath, "17") } ;
		reconcileUpdateItem(new UpdateItem(hideCasesDocInfos, EDIT_HIDE_CASES_ACTION_KEY, false));

		// Data menu paths are resolved once and reused by the curated help steps below. If a tree
		// has no Data node, the default path stays in place and those entries are skipped for that
		// tree.
		dataEditorDataPath = getAlreadyAddedPrefPath(DATA_EDITOR_MENU_PATH + "/3"+ ";"+DATA, DATA_EDITOR_MENU_PATH, DATA);
		syntaxDataPath = getAlreadyAddedPrefPath(SYNTAX_MENU_PATH + "/3"+ ";"+DATA, SYNTAX_MENU_PATH, DATA);
		outputDataPath = getAlreadyAddedPrefPath(OUTPUT_MENU_PATH + "/3"+ ";"+DATA, OUTPUT_MENU_PATH, DATA);
		workbookDataPath = getAlreadyAddedPrefPath(WORKBOOK_MENU_PATH + "/3"+ ";"+DATA, WORKBOOK_MENU_PATH, DATA);


		// Data menu: curated help submenu
		DocTypeInfo[] setCuratedDataInfos =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorDataPath, "24"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxDataPath, "20"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputDataPath, "20"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookDataPath, "20")
			};
		UpdateItem curatedDataItem = new UpdateItem(setCuratedDataInfos, DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY, false);
		// With child nodes set, reconcileUpdateItem checks for a child node ending in
		// ";data_curated_help", and insertItemIntoNode creates such a child node rather than a
		// key.
		curatedDataItem.setHasChildNodes(true);
		reconcileUpdateItem(curatedDataItem);
		// the curated help submenu may have been created above, so look up its current path
		String dataEditorCuratedDataVal = getAlreadyAddedPrefPath(dataEditorDataPath + "/24;" + DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY, dataEditorDataPath, DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY);
		// Resolving by name also finds the submenu when the insertion moved it past custom entries
		// or an occupied slot.
		String syntaxCuratedDataVal = getAlreadyAddedPrefPath(syntaxDataPath + "/20;" + DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY, syntaxDataPath, DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY);
		String outputCuratedDataVal = getAlreadyAddedPrefPath(outputDataPath + "/20;" + DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY, outputDataPath, DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY);
		String workbookCuratedDataVal = getAlreadyAddedPrefPath(workbookDataPath + "/20;" + DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY,workbookDataPath, DATA_CURATED_HELP_CONFIGURATION_ACTION_KEY);

		// Data / curated help: authoring tool, separator, export and import items
		DocTypeInfo[] curatedSubmenuAuthorDataInfos =
			{new DocTypeInfo(DocType.OUTPUT_DOC, outputCuratedDataVal, "0"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookCuratedDataVal, "0")};

		// Only the output and workbook trees get the authoring tool entry and the separator after
		// it. Their export and import entries therefore sit at 2 and 3 rather than 0 and 1.
		reconcileUpdateItem(new UpdateItem(curatedSubmenuAuthorDataInfos, OUTPUT_CURATED_HELP_AUTHORING_TOOL_ACTION_KEY, false));

		DocTypeInfo[] separatorDataInfos =
			{new DocTypeInfo(DocType.OUTPUT_DOC, outputCuratedDataVal, "1"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookCuratedDataVal, "1")};
		// The position "1" is only a default. locateSeparatorInNode rewrites it to the slot right
		// after the authoring tool entry before any insertion takes place.
		UpdateItem separatorItem = new UpdateItem(separatorDataInfos, SEPARATOR, false);
		separatorItem.setSeparator(true);
		separatorItem.setPlaceAfterRelativeItemValue(true);
		separatorItem.setRelativeItemValue(OUTPUT_CURATED_HELP_AUTHORING_TOOL_ACTION_KEY);
		reconcileUpdateItem(separatorItem);

		DocTypeInfo[] curatedSubMenuExportInfos =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorCuratedDataVal, "0"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxCuratedDataVal, "0"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputCuratedDataVal, "2"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookCuratedDataVal, "2")
			};
		reconcileUpdateItem(new UpdateItem(curatedSubMenuExportInfos, DATA_EXPORT_CURATED_HELP_CONFIGURATION_ACTION_KEY, false));

		DocTypeInfo[] curatedSubMenuImportInfos =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorCuratedDataVal, "1"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxCuratedDataVal, "1"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputCuratedDataVal, "3"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookCuratedDataVal, "3")
			};
		reconcileUpdateItem(new UpdateItem(curatedSubMenuImportInfos, DATA_IMPORT_CURATED_HELP_CONFIGURATION_ACTION_KEY, false));

		// Transform paths are resolved into the static fields before the genomic analysis checks
		// read them.
		dataEditorTransformPath = getAlreadyAddedPrefPath(DATA_EDITOR_MENU_PATH + "/4"+ ";"+TRANSFORM, DATA_EDITOR_MENU_PATH, TRANSFORM);
		syntaxTransformPath = getAlreadyAddedPrefPath(SYNTAX_MENU_PATH + "/4"+ ";"+TRANSFORM, SYNTAX_MENU_PATH, TRANSFORM);
		outputTransformPath = getAlreadyAddedPrefPath(OUTPUT_MENU_PATH + "/4"+ ";"+TRANSFORM, OUTPUT_MENU_PATH, TRANSFORM);
		workbookTransformPath = getAlreadyAddedPrefPath(WORKBOOK_MENU_PATH + "/4"+ ";"+TRANSFORM, WORKBOOK_MENU_PATH, TRANSFORM);

		// transform menu :  genomic analysis


		boolean deFound = true;
		// These flags record whether genomic analysis was already present before the reconcile
		// call below. A missing Transform node counts as not found, and if an exception interrupts
		// the checks, the flags not yet set stay true.
		boolean synFound = true;
		boolean otFound = true;
		boolean wkFound = true;

		try {

			if (null == getItemNode(dataEditorTransformPath))
				deFound = false;
			else
				if (!locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(dataEditorTransformPath)))
					deFound = false;


			if (null == getItemNode(syntaxTransformPath))
				synFound = false;
			else
				if (!locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(syntaxTransformPath)))
					synFound = false;
			if (null == getItemNode(outputTransformPath))
				otFound = false;
			else
				if (!locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(outputTransformPath)))
					otFound = false;
			if (null == getItemNode(workbookTransformPath))
				wkFound = false;
			else
				if (!locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(workbookTransformPath)))
					wkFound = false;

		}catch(Exception ex) {

		}


		// Genomic analysis goes to Transform position 19 in all four trees, subject to the
		// custom-menu offset and the shifting in insertItemIntoNode.
		DocTypeInfo[] permutationTestMisc =
			{
					new DocTypeInfo(DocType.DE_DOC, dataEditorTransformPath, "19"),
					new DocTypeInfo(DocType.SYNTAX_DOC, syntaxTransformPath, "19"),
					new DocTypeInfo(DocType.OUTPUT_DOC, outputTransformPath, "19"),
					new DocTypeInfo(DocType.WORKBOOK_DOC, workbookTransformPath, "19"),
			};

		reconcileUpdateItem(new UpdateItem(permutationTestMisc, GENOMIC_ANALYSIS_ITEM, false));


		// The added flags are read after the reconcile call. Together with the found flags they
		// single out the trees where the item was newly inserted in this run.
		boolean deAdded = false;
		boolean synAdded = false;
		boolean otAdded = false;
		boolean wkAdded = false;

		try {
			if (null != getItemNode(dataEditorTransformPath))
				if (locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(dataEditorTransformPath)))
					deAdded = true;


			if (null != getItemNode(syntaxTransformPath))
				if (locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(syntaxTransformPath)))
					synAdded = true;
			if (null != getItemNode(outputTransformPath))
				if (locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(outputTransformPath)))
					otAdded = true;
			if (null != getItemNode(workbookTransformPath))
				if (locateItemInNode(GENOMIC_ANALYSIS_ITEM, getItemNode(workbookTransformPath)))
					wkAdded = true;
		}catch(Exception ex) {

		}


		// a separator follows genomic analysis where the item has just been added
		List<DocTypeInfo> list = new ArrayList<>();

		// Example: if the data editor Transform menu lacked genomic analysis (deFound false) and
		// has it now (deAdded true), a separator is queued for that tree. Trees that already had
		// the item keep their layout untouched.
		if(!deFound && deAdded) {

			list.add(new DocTypeInfo(DocType.DE_DOC, dataEditorTransformPath, "20"));			
		}

		if(!synFound && synAdded) {


			list.add(new DocTypeInfo(DocType.SYNTAX_DOC, syntaxTransformPath, "20"));

		}


		if(!otFound && otAdded) {

			list.add(new DocTypeInfo(DocType.OUTPUT_DOC, outputTransformPath, "20"));
		}

		if(!wkFound && wkAdded) {

			list.add(new DocTypeInfo(DocType.WORKBOOK_DOC, workbookTransformPath, "20"));
		}

		// The separator is reconciled only when at least one tree received the new item. Its "20"
		// positions are replaced by locateSeparatorInNode with the slot after genomic analysis.
		if(!list.isEmpty()) {

			DocTypeInfo[] sepInfos;
			sepInfos = list.toArray(new DocTypeInfo[0]);

			UpdateItem separatorItem1 = new UpdateItem(sepInfos, SEPARATOR, false);
			separatorItem1.setSeparator(true);
			separatorItem1.setPlaceAfterRelativeItemValue(true);
			separatorItem1.setRelativeItemValue(GENOMIC_ANALYSIS_ITEM);

			
			reconcileUpdateItem(separatorItem1);	

		}

		


		// The default Analyze positions differ per tree (5, 5, 7, 8). Resolving them by name lets
		// the submenu lookups below start from the real Analyze node.
		dataEditorAnalyzePath = getAlreadyAddedPrefPath(DATA_EDITOR_MENU_PATH + "/5"+ ";"+ANALYZE, DATA_EDITOR_MENU_PATH, ANALYZE);
		syntaxAnalyzePath = getAlreadyAddedPrefPath(SYNTAX_MENU_PATH + "/5"+ ";"+ANALYZE, SYNTAX_MENU_PATH, ANALYZE);
		outputAnalyzePath = getAlreadyAddedPrefPath(OUTPUT_MENU_PATH + "/7"+ ";"+ANALYZE, OUTPUT_MENU_PATH, ANALYZE);
		workbookAnalyzePath = getAlreadyAddedPrefPath(WORKBOOK_MENU_PATH + "/8"+ ";"+ANALYZE, WORKBOOK_MENU_PATH, ANALYZE);

		// Analyze > Descriptive statistics > MVN
        String descStatPathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, dataEditorAnalyzePath, ANALYZE_DESC_STAT);
        // Submenu paths are resolved inside the already resolved Analyze node, again by name, so a
        // submenu with a different numeric prefix is still found.
        String descStatPathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, syntaxAnalyzePath, ANALYZE_DESC_STAT);
        String descStatPathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, outputAnalyzePath, ANALYZE_DESC_STAT);
        String descStatPathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, workbookAnalyzePath, ANALYZE_DESC_STAT);
        DocTypeInfo[] ddstat =
			{
				new DocTypeInfo(DocType.DE_DOC, descStatPathDE, "3"),
				new DocTypeInfo(DocType.SYNTAX_DOC, descStatPathSM, "3"),
				new DocTypeInfo(DocType.OUTPUT_DOC, descStatPathOP, "3"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, descStatPathWP, "3")
			};
		reconcileUpdateItem(new UpdateItem(ddstat, MENU_MVN_ITEM, false));
		
		// The same descriptive statistics paths are resolved again for each item. The lookup only
		// reads the tree, so it reflects any insertion made by the step before.
		String bfeaturePathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, dataEditorAnalyzePath, ANALYZE_DESC_STAT);
        String bfeaturePathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, syntaxAnalyzePath, ANALYZE_DESC_STAT);
        String bfeaturePathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, outputAnalyzePath, ANALYZE_DESC_STAT);
        String bfeaturePathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, workbookAnalyzePath, ANALYZE_DESC_STAT);        
        DocTypeInfo[] bfeatureLst1 =
		{
			new DocTypeInfo(DocType.DE_DOC, bfeaturePathDE, "10"),
			new DocTypeInfo(DocType.SYNTAX_DOC, bfeaturePathSM, "10"),
			new DocTypeInfo(DocType.OUTPUT_DOC, bfeaturePathOP, "10"),
			new DocTypeInfo(DocType.WORKBOOK_DOC, bfeaturePathWP, "10")
		};
		reconcileUpdateItem(new UpdateItem(bfeatureLst1, MENU_STATS_BORUTA_ITEM, false));

		// ANALYZE menu Item : Chi-Square Test
		String descStatChiSquarePathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, dataEditorAnalyzePath, ANALYZE_DESC_STAT);
        String descStatChiSquarePathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, syntaxAnalyzePath, ANALYZE_DESC_STAT);
        String descStatChiSquarePathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, outputAnalyzePath, ANALYZE_DESC_STAT);
        String descStatChiSquarePathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/4"+ ";"+ANALYZE_DESC_STAT, workbookAnalyzePath, ANALYZE_DESC_STAT);
		DocTypeInfo[] descStatChiSquareLst =
				{
					new DocTypeInfo(DocType.DE_DOC, descStatChiSquarePathDE, "11"),
					new DocTypeInfo(DocType.SYNTAX_DOC, descStatChiSquarePathSM, "11"),
					new DocTypeInfo(DocType.OUTPUT_DOC, descStatChiSquarePathOP, "11"),
					new DocTypeInfo(DocType.WORKBOOK_DOC, descStatChiSquarePathWP, "11")
				};
		reconcileUpdateItem(new UpdateItem(descStatChiSquareLst, ANALYZE_DESC_STAT_CHISQUARE_ACTION_KEY, false));

	    // Analyze -> Generalized Linear Model -> Regression Splines
		String earthPathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/9;"+ANALYZE_GENERALIZED_LINEAR_MODEL, dataEditorAnalyzePath, ANALYZE_GENERALIZED_LINEAR_MODEL);
        String earthPathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/9;"+ANALYZE_GENERALIZED_LINEAR_MODEL, syntaxAnalyzePath, ANALYZE_GENERALIZED_LINEAR_MODEL);
        String earthPathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/9;"+ANALYZE_GENERALIZED_LINEAR_MODEL, outputAnalyzePath, ANALYZE_GENERALIZED_LINEAR_MODEL);
        String earthPathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/9;"+ANALYZE_GENERALIZED_LINEAR_MODEL, workbookAnalyzePath, ANALYZE_GENERALIZED_LINEAR_MODEL);
        DocTypeInfo[] earthLst1 =
		{
			new DocTypeInfo(DocType.DE_DOC, earthPathDE, "2"),
			new DocTypeInfo(DocType.SYNTAX_DOC,  earthPathSM, "2"),
			new DocTypeInfo(DocType.OUTPUT_DOC,  earthPathOP, "2"),
			new DocTypeInfo(DocType.WORKBOOK_DOC,  earthPathWP, "2")
		};
		reconcileUpdateItem(new UpdateItem(earthLst1, MENU_STATS_EARTH_ITEM, false));

		// Analyze -> Time Series -> Filters
        String filtersPathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, dataEditorAnalyzePath, ANALYZE_TIME_SERIES);
        String filtersPathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, syntaxAnalyzePath, ANALYZE_TIME_SERIES);
        String filtersPathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, outputAnalyzePath, ANALYZE_TIME_SERIES);
        String filtersPathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, workbookAnalyzePath, ANALYZE_TIME_SERIES);
        DocTypeInfo[] tsfLst1 =
		{
			new DocTypeInfo(DocType.DE_DOC, filtersPathDE, "12"),
			new DocTypeInfo(DocType.SYNTAX_DOC, filtersPathSM, "12"),
			new DocTypeInfo(DocType.OUTPUT_DOC, filtersPathOP, "12"),
			new DocTypeInfo(DocType.WORKBOOK_DOC, filtersPathWP, "12")
		};
		reconcileUpdateItem(new UpdateItem(tsfLst1, MENU_TSF_ITEM, false));

		// Analyze -> Time Series -> Multivariate forecasting submenu
		String mTSPathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, dataEditorAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, syntaxAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, outputAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, workbookAnalyzePath, ANALYZE_TIME_SERIES);
		DocTypeInfo[] mtsLst1 =
			{
				new DocTypeInfo(DocType.DE_DOC, mTSPathDE, "13"),
				new DocTypeInfo(DocType.SYNTAX_DOC, mTSPathSM, "13"),
				new DocTypeInfo(DocType.OUTPUT_DOC, mTSPathOP, "13"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, mTSPathWP, "13")
			};
		// The multivariate forecasting entry is a submenu, so it is created as a child node before
		// its VAR item is placed inside it.
		UpdateItem mTSLst = new UpdateItem(mtsLst1, MENU_MULTIVARIATE_TIMESERIES, false);
		mTSLst.setHasChildNodes(true);
		reconcileUpdateItem(mTSLst);

		// The time series node is looked up again after the submenu step, and the submenu itself
		// is then located inside it by name.
		String mTSPathSubOptionDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, dataEditorAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathSubOptionSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, syntaxAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathSubOptionOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, outputAnalyzePath, ANALYZE_TIME_SERIES);
		String mTSPathSubOptionWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/20;"+ANALYZE_TIME_SERIES, workbookAnalyzePath, ANALYZE_TIME_SERIES);
		// The VAR entry goes to position 0 of the multivariate submenu in each tree.
		DocTypeInfo[] mtsPathSubOptionLst1 =
			{
				new DocTypeInfo(DocType.DE_DOC, getAlreadyAddedPrefPath(mTSPathSubOptionDE + "13;"+MENU_MULTIVARIATE_TIMESERIES, mTSPathSubOptionDE, MENU_MULTIVARIATE_TIMESERIES), "0"),
				new DocTypeInfo(DocType.SYNTAX_DOC, getAlreadyAddedPrefPath(mTSPathSubOptionSM + "13;"+MENU_MULTIVARIATE_TIMESERIES, mTSPathSubOptionSM, MENU_MULTIVARIATE_TIMESERIES), "0"),
				new DocTypeInfo(DocType.OUTPUT_DOC, getAlreadyAddedPrefPath(mTSPathSubOptionOP + "13;"+MENU_MULTIVARIATE_TIMESERIES, mTSPathSubOptionOP, MENU_MULTIVARIATE_TIMESERIES), "0"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, getAlreadyAddedPrefPath(mTSPathSubOptionWP + "13;"+MENU_MULTIVARIATE_TIMESERIES, mTSPathSubOptionWP, MENU_MULTIVARIATE_TIMESERIES), "0")
			};

		reconcileUpdateItem(new UpdateItem(mtsPathSubOptionLst1, MENU_MULTIVARIATE_TIMESERIES_VAR, false));

		// Analyze > Regression > permutation test
        String permTestDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/12;"+ANALYZE_REGRESSION, dataEditorAnalyzePath, ANALYZE_REGRESSION);
        String permTestDESM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/12;"+ANALYZE_REGRESSION, syntaxAnalyzePath, ANALYZE_REGRESSION);
        String permTestDEOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/12;"+ANALYZE_REGRESSION, outputAnalyzePath, ANALYZE_REGRESSION);
        String permTestDEWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/12;"+ANALYZE_REGRESSION, workbookAnalyzePath, ANALYZE_REGRESSION);
		DocTypeInfo[] permutationTestMenu =
			{
				new DocTypeInfo(DocType.DE_DOC, permTestDE, "3"),
				new DocTypeInfo(DocType.SYNTAX_DOC, permTestDESM, "3"),
				new DocTypeInfo(DocType.OUTPUT_DOC, permTestDEOP, "3"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, permTestDEWP, "3")
			};

		reconcileUpdateItem(new UpdateItem(permutationTestMenu, MENU_PERMUTATION_TEST, false));



		// Analyze -> Classify -> Mixed Type
		String mixedTypePathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/15;"+ANALYZE_CLASSIFY, dataEditorAnalyzePath, ANALYZE_CLASSIFY);
		String mixedTypePathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/15;"+ANALYZE_CLASSIFY, syntaxAnalyzePath, ANALYZE_CLASSIFY);
		String mixedTypePathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/15;"+ANALYZE_CLASSIFY, outputAnalyzePath, ANALYZE_CLASSIFY);
		String mixedTypePathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/15;"+ANALYZE_CLASSIFY, workbookAnalyzePath, ANALYZE_CLASSIFY);
		DocTypeInfo[] mixedTypeLst =
				{
					new DocTypeInfo(DocType.DE_DOC, mixedTypePathDE, "2"),
					new DocTypeInfo(DocType.SYNTAX_DOC, mixedTypePathSM, "2"),
					new DocTypeInfo(DocType.OUTPUT_DOC, mixedTypePathOP, "2"),
					new DocTypeInfo(DocType.WORKBOOK_DOC, mixedTypePathWP, "2")
				};

		reconcileUpdateItem(new UpdateItem(mixedTypeLst, MENU_STATS_MIXED_TYPE_ITEM, false));

		// Analyze -> Classify -> Conditional Inference Tree
		String citreePathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/15;"+ANALYZE_CLASSIFY, dataEditorAnalyzePath, ANALYZE_CLASSIFY);
		String citreePathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/15;"+ANALYZE_CLASSIFY, syntaxAnalyzePath, ANALYZE_CLASSIFY);
		String citreePathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/15;"+ANALYZE_CLASSIFY, outputAnalyzePath, ANALYZE_CLASSIFY);
		String citreePathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/15;"+ANALYZE_CLASSIFY, workbookAnalyzePath, ANALYZE_CLASSIFY);
		DocTypeInfo[] ccitreeLst =
				{
					new DocTypeInfo(DocType.DE_DOC, citreePathDE, "6"),
					new DocTypeInfo(DocType.SYNTAX_DOC, citreePathSM, "6"),
					new DocTypeInfo(DocType.OUTPUT_DOC, citreePathOP, "6"),
					new DocTypeInfo(DocType.WORKBOOK_DOC, citreePathWP, "6")
				};
		reconcileUpdateItem(new UpdateItem(ccitreeLst, MENU_CITREE_ITEM, false));

		// Analyze > mapping submenu
		DocTypeInfo[] mappingLst =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorAnalyzePath, "17"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxAnalyzePath, "17"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputAnalyzePath, "17"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookAnalyzePath, "17")
			};
		// The mapping submenu is inserted directly under Analyze at position 17 as a child node,
		// and the proximity map entry is then placed inside it at position 0.
		UpdateItem mappingitemList = new UpdateItem(mappingLst, ANALYZE_MAPPING_ACTION_KEY, false);
		mappingitemList.setHasChildNodes(true);
		reconcileUpdateItem(mappingitemList);

		// Analyze -> mapping -> proximity map
		String proxmapPathDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/17;"+ANALYZE_MAPPING_ACTION_KEY, dataEditorAnalyzePath, ANALYZE_MAPPING_ACTION_KEY);
		// These paths are resolved after the mapping insertion, so the proximity map entry lands
		// in the node that actually exists, whatever prefix it ended up with.
		String proxmapPathSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/17;"+ANALYZE_MAPPING_ACTION_KEY, syntaxAnalyzePath, ANALYZE_MAPPING_ACTION_KEY);
		String proxmapPathOP = getAlreadyAddedPrefPath(outputAnalyzePath + "/17;"+ANALYZE_MAPPING_ACTION_KEY, outputAnalyzePath, ANALYZE_MAPPING_ACTION_KEY);
		String proxmapPathWP = getAlreadyAddedPrefPath(workbookAnalyzePath + "/17;"+ANALYZE_MAPPING_ACTION_KEY, workbookAnalyzePath, ANALYZE_MAPPING_ACTION_KEY);

		DocTypeInfo[] proxmapLst =
			{
				new DocTypeInfo(DocType.DE_DOC, proxmapPathDE, "0"),
				new DocTypeInfo(DocType.SYNTAX_DOC, proxmapPathSM, "0"),
				new DocTypeInfo(DocType.OUTPUT_DOC, proxmapPathOP, "0"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, proxmapPathWP, "0")
			};

		reconcileUpdateItem(new UpdateItem(proxmapLst, ANALYZE_MAPPING_PROXMAP_ACTION_KEY, false));	

		// Analyze -> Scale -> Multidimensional scaling (ALSCAL)
		String scaleALSCALDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/18;"+ANALYZE_SCALE, dataEditorAnalyzePath, ANALYZE_SCALE);
		String scaleALSCALSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/18;"+ANALYZE_SCALE, syntaxAnalyzePath, ANALYZE_SCALE);
		String scaleALSCALOT = getAlreadyAddedPrefPath(outputAnalyzePath + "/18;"+ANALYZE_SCALE, outputAnalyzePath, ANALYZE_SCALE);
		String scaleALSCALWK = getAlreadyAddedPrefPath(workbookAnalyzePath + "/18;"+ANALYZE_SCALE, workbookAnalyzePath, ANALYZE_SCALE);

		DocTypeInfo[] proxmapLst4 =
		{
				new DocTypeInfo(DocType.DE_DOC, scaleALSCALDE, "4"),
				new DocTypeInfo(DocType.SYNTAX_DOC, scaleALSCALSM, "4"),
				new DocTypeInfo(DocType.OUTPUT_DOC, scaleALSCALOT, "4"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, scaleALSCALWK, "4")
		};

		reconcileUpdateItem(new UpdateItem(proxmapLst4, MENU_SCALE_MULT_ALSCAL, false));	

		// Analyze -> mediation Analysis
		DocTypeInfo[] mediationAnalysis =
		{
			new DocTypeInfo(DocType.DE_DOC, dataEditorAnalyzePath, "24"),
			new DocTypeInfo(DocType.SYNTAX_DOC, syntaxAnalyzePath, "24"),
			new DocTypeInfo(DocType.OUTPUT_DOC, outputAnalyzePath, "24"),
			new DocTypeInfo(DocType.WORKBOOK_DOC, workbookAnalyzePath, "24")
		};
		// Mediation analysis is a plain entry directly under Analyze, at position 24 in every
		// tree.
		reconcileUpdateItem(new UpdateItem(mediationAnalysis, MENU_MEDIATION_ANALYSIS, false));

		// Analyze -> Correlate -> Distance Correlation
		String DistCorrelationDE = getAlreadyAddedPrefPath(dataEditorAnalyzePath + "/11;"+ANALYZE_CORRELATE, dataEditorAnalyzePath, ANALYZE_CORRELATE);
		String DistCorrelationSM = getAlreadyAddedPrefPath(syntaxAnalyzePath + "/11;"+ANALYZE_CORRELATE, syntaxAnalyzePath, ANALYZE_CORRELATE);
		String DistCorrelationOT = getAlreadyAddedPrefPath(outputAnalyzePath + "/11;"+ANALYZE_CORRELATE, outputAnalyzePath, ANALYZE_CORRELATE);
		String DistCorrelationWK = getAlreadyAddedPrefPath(workbookAnalyzePath + "/11;"+ANALYZE_CORRELATE, workbookAnalyzePath, ANALYZE_CORRELATE);
		DocTypeInfo[] DistCorrelation =
			{
				new DocTypeInfo(DocType.DE_DOC, DistCorrelationDE, "3"),
				new DocTypeInfo(DocType.SYNTAX_DOC, DistCorrelationSM, "3"),
				new DocTypeInfo(DocType.OUTPUT_DOC, DistCorrelationOT, "3"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, DistCorrelationWK, "3")
			};
		reconcileUpdateItem(new UpdateItem(DistCorrelation, ANALYZE_CORRELATE_DISTANCE_CORRELATION_ACTION_KEY, false));


		// Help menu: Learning Hub
        dataEditorHelpPath = getAlreadyAddedPrefPath(DATA_EDITOR_MENU_PATH + "/12"+ ";"+HELP, DATA_EDITOR_MENU_PATH, HELP);
        // Help paths are resolved before both the deletion and the additions, so all of them act
        // on the same node.
        syntaxHelpPath = getAlreadyAddedPrefPath(SYNTAX_MENU_PATH + "/14"+ ";"+HELP, SYNTAX_MENU_PATH, HELP);
        outputHelpPath = getAlreadyAddedPrefPath(OUTPUT_MENU_PATH + "/14"+ ";"+HELP, OUTPUT_MENU_PATH, HELP);
        workbookHelpPath = getAlreadyAddedPrefPath(WORKBOOK_MENU_PATH + "/13"+ ";"+HELP, WORKBOOK_MENU_PATH, HELP);

		// remove the SPSS forums item
		deleteByNodeValue(dataEditorHelpPath, HELP_SPSS_FORUMS_KEY);
		// The deletion runs before the Help additions. deleteByNodeValue only removes the key and
		// leaves a gap in the numbering; later insertions shift entries only when their own slot
		// is occupied.
		deleteByNodeValue(syntaxHelpPath, HELP_SPSS_FORUMS_KEY);
		deleteByNodeValue(outputHelpPath, HELP_SPSS_FORUMS_KEY);
		deleteByNodeValue(workbookHelpPath, HELP_SPSS_FORUMS_KEY);


        DocTypeInfo[] help1 =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorHelpPath, "2"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxHelpPath, "2"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputHelpPath, "2"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookHelpPath, "2")
			};
		reconcileUpdateItem(new UpdateItem(help1, MENU_HELP_LEARNING_HUB_ITEM, false));


		// Help menu: license details and buy now items
     
		DocTypeInfo[] help2 =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorHelpPath, "16"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxHelpPath, "16"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputHelpPath, "16"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookHelpPath, "16")
			};
		// License details and buy now go to consecutive positions 16 and 17. The second insertion
		// runs after the first, so any shift caused by the first is already in the tree when the
		// second slot is checked.
		reconcileUpdateItem(new UpdateItem(help2, HELP_SHOW_LICENSE_DETAIL_KEY, false)); 

		DocTypeInfo[] help3 =
			{
				new DocTypeInfo(DocType.DE_DOC, dataEditorHelpPath, "17"),
				new DocTypeInfo(DocType.SYNTAX_DOC, syntaxHelpPath, "17"),
				new DocTypeInfo(DocType.OUTPUT_DOC, outputHelpPath, "17"),
				new DocTypeInfo(DocType.WORKBOOK_DOC, workbookHelpPath, "17")
			};
		reconcileUpdateItem(new UpdateItem(help3, HELP_BUY_NOW_KEY, false)); 
	}

	/**
	 * Removes the first key under prefPath whose value equals posVal and reports whether one was
	 * removed. A missing node or a storage failure yields false. When a value appears more than
	 * once, the order returned by keys() decides which entry is removed.
	 */
	private static boolean deleteByNodeValue(final String prefPath, final String posVal) {

		Preferences prefs = null;
		boolean pathFound = false;
		try {
			if(PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(prefPath)) {	

				prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(prefPath);
			}

			if (null != prefs) {
				String[] keys = prefs.keys();
				for (String key : keys) {
					String val = prefs.get(key, "");
					if (val.equals(posVal)) {
						prefs.remove(key);
						pathFound = true;
						break;
					}
				}
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		return pathFound;

	}


	/**
	 * Applies one UpdateItem to each of its DocTypeInfo targets in array order. Each target is
	 * handled on its own, so a failure in one tree does not affect the rest.
	 */
	private void reconcileUpdateItem(UpdateItem itemToUpdate) {
		DocTypeInfo [] infos = itemToUpdate.getDocInfos();
		for(DocTypeInfo info : infos) {
			
			reconcileUpdateItem(itemToUpdate, info);
		}
	}

	/**
	 * Picks the presence check from the item's flags: submenus by child node name, separators by
	 * the neighbour of the relative item, and everything else by exact key value.
	 * insertItemIntoNode runs only when the check fails, so running again does not duplicate items
	 * already present. Any exception is printed and swallowed.
	 */
	private void reconcileUpdateItem(UpdateItem itemToUpdate, DocTypeInfo info) {
		try {
			Preferences pref = getItemNode(info.mPrefPath);
			if (pref == null) {
				// A missing path is only traced and nothing is created, so an item is never added
				// to a menu or toolbar the user does not have.
				ComponentState.trace1("Unable to locate menu/toolbar path: " + info.mPrefPath, ComponentState.TRACE_GENERAL);
			} else {
				if (itemToUpdate.isHasChildNodes()) {
					if (!locateChildItemInNode(itemToUpdate.getItemValue(), pref)) {
						insertItemIntoNode(pref, info, itemToUpdate.getItemValue(), itemToUpdate.isHasChildNodes());
					}
				} else if (itemToUpdate.isSeparator()) {
					if(!locateSeparatorInNode(itemToUpdate, pref, info)) {
						insertItemIntoNode(pref, info, itemToUpdate.getItemValue(), itemToUpdate.isHasChildNodes());
					}
				} else if (!locateItemInNode(itemToUpdate.getItemValue(), pref)) {
					insertItemIntoNode(pref, info, itemToUpdate.getItemValue(), itemToUpdate.isHasChildNodes());
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns true when any child node name ends with ';' plus the value, with or without a
	 * trailing '/'. The numeric prefix is ignored, so the submenu counts as present at any
	 * position. A storage failure yields false.
	 */
	private boolean locateChildItemInNode(String valueString, Preferences prefs) {
		boolean result = false;
		try {
			String endsWithStringSingle = ";" + valueString;
			String endsWithStringFolder = ";" + valueString + "/";
			String[] childNodes = prefs.childrenNames();
			for (String name : childNodes) {
				if(null != name && (name.endsWith(endsWithStringSingle) || name.endsWith(endsWithStringFolder))) {
					result = true;
					break;
				}
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns true when any key in this node holds exactly valueString. Child nodes are not
	 * searched, so the entry is found only at this menu level. A storage failure yields false,
	 * which leads the caller to insert the item.
	 */
	private boolean locateItemInNode(String valueString, Preferences prefs) {
		boolean result = false;
		try {
			String[] keys = prefs.keys();
			for (String key : keys) {
				String val = prefs.get(key, "");
				if (valueString.equals(val)) {
					result = true;
					break;
				}
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns true when no insertion is needed. It finds the last key, in numeric order, whose
	 * value equals the relative item value. As a side effect it sets info.mPosition to that key
	 * plus one when the place-after flag is set, and otherwise to one less, floored at 0. It then
	 * checks the next key in sorted order, not the next number, for a separator. Example: genomic
	 * analysis at key 19 and a separator at key 20 give true; if key 20 holds another action, the
	 * result is false and mPosition becomes 20. If the relative value is absent, the result is
	 * true and nothing is inserted.
	 */
	private boolean locateSeparatorInNode(final UpdateItem itemToUpdate, final Preferences prefs,final DocTypeInfo info) {
		boolean notPresent = true;
		try {
			String keys[] = prefs.keys();
			// A key that is not numeric makes the sort throw NumberFormatException.
			// reconcileUpdateItem catches it and skips this tree.
			Arrays.sort(keys, Comparator.comparingInt(Integer::parseInt));

			String relativeItemValue = itemToUpdate.getRelativeItemValue();
			boolean before = itemToUpdate.isPlaceAfterRelativeItemValue();
			// Scanning from the end means the last occurrence wins when the relative value appears
			// more than once.
			for (int i = keys.length - 1; i >= 0; --i) {
				String key = keys[i];
				String value = prefs.get(key, null);
				if (relativeItemValue.equals(value)) {
					int index = Integer.parseInt(key);
					info.mPosition = String.valueOf(before ? index + 1 : Math.max(index - 1, 0));
					int next = before ? i + 1 : i - 1;
					
					if(next >= 0 && (next < keys.length) && SEPARATOR.equals(prefs.get(keys[next], null))) {
						return true;
					}
					return false;
				} 
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		return notPresent;
	}


	/**
	 * Places valueStr at info.mPosition plus the number of custom menus counted up to it. It is
	 * stored as a key, or, when toIntroduceNewNode is set, as an empty child node named
	 * "<pos>;<value>". If that slot is taken, every key and child node at or above it first moves
	 * up by one. Example: with keys 0..5 and an insert at 3, key 5 moves to 6, then 4 to 5 and 3
	 * to 4, and 3 is written. info.mPosition keeps the adjusted value afterwards.
	 */
	private void insertItemIntoNode(Preferences prefs, DocTypeInfo info, String valueStr, boolean toIntroduceNewNode) {
		try {

			int index = Integer.parseInt(info.mPosition);

			int customMenuOffset = numberOfCustomMenus(prefs, index);
			// The offset moves a position meant for the unmodified layout past the custom entries
			// counted at or before it.
			info.mPosition = String.valueOf(index + customMenuOffset);

			// check if we already have a number matching key value
			boolean keyExists = prefs.get(info.mPosition, "").length() > 0;
			// A slot counts as taken either when a key with that number holds a non-empty value or
			// when a child node name starts with that number and ';'. Keys and submenu nodes are
			// therefore kept from sharing a number.
			String[] childNodes = prefs.childrenNames();
			if (null != childNodes && childNodes.length > 0) {
				for (String name : childNodes) {
					if (null != name && name.startsWith(info.mPosition + ";")) {
						keyExists = true;
						break;
					}
				}
			}

			if (keyExists) {
				// The key "100" is left out of the shift and keeps its number.
				String[] keys = Arrays.stream(prefs.keys().clone()).filter(k -> ! "100".equals(k))
						.toArray(String[]::new);
				int start = Integer.parseInt(info.mPosition);

				// Sort keys as numbers
				Arrays.sort(keys, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));

				// Shift entries from the end down to the given start index
				for (int i = keys.length - 1; i >= 0; i--) {
					int currentIndex = Integer.parseInt(keys[i]);
					if (currentIndex >= start) {
						String originalValue = prefs.get(keys[i], "");
						// Walking from the highest key down means each put targets a number that
						// has already been vacated, so no value is overwritten. Each old key is
						// removed and flushed in the same step.
						prefs.put(String.valueOf(Integer.parseInt(keys[i]) + 1), originalValue);
						prefs.remove(keys[i]);
						prefs.flush();
					} else {
						// indices below start stay where they are
						break;
					}
				}

				// Handle child nodes that may have indices >= start and shift them too.
				if( childNodes != null) {   
					// The child names were listed before any change, so they are the names still
					// to be renamed.
					List<NodeInfo> nodes = new ArrayList<>();

					// Parse the child node names
					for (String child : childNodes) {
						String[] childNameArray = child.split(";", 2);
						// Names without a numeric prefix fail to parse and stay where they are.
						if (childNameArray.length >= 1) {
							try {
								int childIndex = Integer.parseInt(childNameArray[0]);							
								String childName = childNameArray.length > 1 ? childNameArray[1] : "";
								nodes.add(new NodeInfo(child, childIndex, childName));
							} catch (NumberFormatException nfe) {
								nfe.printStackTrace();
							}
						}
					}


					// Child nodes are renamed from the highest index down for the same reason as
					// the key shift: the new name "<index+1>;<name>" is never a node still waiting
					// to be moved.
					nodes.sort((o1, o2) -> Integer.compare(o2.index, o1.index));

					for (NodeInfo nodeInfo : nodes) {
						if (nodeInfo.index >= Integer.parseInt(info.mPosition)) {

							String newName = (nodeInfo.index + 1) + ";" + nodeInfo.name;

							// Preferences has no rename, so the node is moved by creating the new
							// name, copying all keys and descendants into it, flushing it, and
							// then removing the old subtree.
							Preferences oldNode = prefs.node(nodeInfo.originalName);
							Preferences newNode = prefs.node(newName);

							// Copy all keys and children from the old node to the new node
							copyNodeRecursively(oldNode, newNode);
							newNode.flush();
							oldNode.removeNode();
						}
					}
					prefs.flush();

				}
				// Now place the item at the desired start index.

				if (toIntroduceNewNode) {
					// A new submenu starts as an empty child node. Flushing writes it to the
					// backing store even though it has no keys yet.
					Preferences currNode = prefs.node(info.mPosition + ";" + valueStr);
					try {
						currNode.flush();
					} catch (BackingStoreException e) {
						e.printStackTrace();
					}
				} else {
					prefs.put(info.mPosition, valueStr);
				}
			} else {
				// With a free slot nothing moves, and the item is written directly at the adjusted
				// position.
				if (toIntroduceNewNode) {
					Preferences currNode = prefs.node(info.mPosition + ";" + valueStr);
					try {
						currNode.flush();
					} catch (BackingStoreException e) {
						e.printStackTrace();
					}
				} else {
					prefs.put(info.mPosition, valueStr);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies every key of source into target, then recurses into each child, creating the matching
	 * child under target. Values are read with an empty default, and nothing is removed from
	 * source.
	 */
	private static void copyNodeRecursively(Preferences source, Preferences target)
			throws BackingStoreException {
		for (String key : source.keys()) {
			target.put(key, source.get(key, ""));
		}
		for (String child : source.childrenNames()) {
			copyNodeRecursively(source.node(child), target.node(child));
		}
	}

	/**
	 * Holds a child node's full name, its numeric prefix and the text after the first ';', so the
	 * node can be recreated under a higher prefix. name is empty when the child name has no ';'.
	 */
	static class NodeInfo {
		String originalName;
		int index;
		String name;

		NodeInfo(String originalName, int index, String name) {
			this.originalName = originalName;
			this.index = index;
			this.name = name;
		}
	}

	/**
	 * Returns the node only if it already exists, because node() would create missing nodes.
	 * Callers can therefore test for null without changing the tree. Any exception also yields
	 * null.
	 */
	private Preferences getItemNode(String itemPath) {
		Preferences pref = null;
		try {
			if(PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(itemPath)) {
				pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(itemPath);
			}
		} catch(Exception ex) {

		}
		return pref;
	}

	@Override
	boolean isExecuteAction(String version) {
		// Joins the version string without its dots and the build number into one integer. For
		// example, version "2.1.0" and build "45" give 21045. The action runs only when that
		// exceeds the version argument, and either string being non-numeric throws
		// NumberFormatException.
		int iVersion = Integer.parseInt(LATEST_TOOLBAR_VERSION.replace(".", "") + VersionInfo.getBuildNumberString());
		return iVersion > Integer.parseInt(version);
	}

	@Override
	String getKey() {
		return TOOLBAR_SOURCE_KEY;
	}

	/**
	 * Remove the AI Insights items from the Output and Workbook Insert menus.
	 */
	public static void removeAIAssistantPreferences() {
		// Static, so it can be called without an instance. It resolves the Insert menu paths by
		// name into the static fields before deleting.
		try {
			ComponentState.trace1("Removing AI Assistant preferences", 1);
			
			// Remove from Output Insert menu
			outputInsertPath = getAlreadyAddedPrefPath(OUTPUT_MENU_PATH + "/5"+ ";"+INSERT, OUTPUT_MENU_PATH, INSERT);
			if (outputInsertPath != null) {
				// deleteByNodeValue removes only the first matching entry in each menu and does
				// nothing when the menu node is absent.
				deleteByNodeValue(outputInsertPath, MENU_AI_INSIGHTS_ITEM);
				ComponentState.trace1("Removed AI Insights from Output Insert menu", 1);
			}
			
			// Remove from Workbook Insert menu
			workbookInsertPath = getAlreadyAddedPrefPath(WORKBOOK_MENU_PATH + "/5"+ ";"+INSERT, WORKBOOK_MENU_PATH, INSERT);
			if (workbookInsertPath != null) {
				deleteByNodeValue(workbookInsertPath, MENU_AI_INSIGHTS_ITEM);
				ComponentState.trace1("Removed AI Insights from Workbook Insert menu", 1);
			}
			
			ComponentState.trace1("AI Assistant preferences removed successfully", 1);
		} catch (Exception e) {
			// Any failure is traced with its message at level 1 and printed, so callers never see
			// an exception.
			ComponentState.trace1("Error removing AI Assistant preferences: " + e.getMessage(), 1);
			e.printStackTrace();
		}
	}
}
