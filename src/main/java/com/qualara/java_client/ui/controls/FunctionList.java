/*
 * A lazily created singleton that reads the function help entries of a localized ini profile and
 * groups them for function picker lists. init loads the profile for the current language, builds
 * the group names and a table from list position to group id, and fills a map from group id to
 * that group's FunctionObjects. The list models are built once on first request and cached; reset
 * drops the instance so the next getInstance rebuilds everything from the current language.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 * Module: FunctionList
 * <p>
 * Instances are obtained through the getInstance() method.
 * 
 */
public class FunctionList {
	/**
	 * Returns the instance of the FunctionList class
	 * 
	 * @return FunctionList
	 */
	public static synchronized FunctionList getInstance() {
		if (sInstance == null) {
			sInstance = new FunctionList();
		}
		return sInstance;
	}

	public static void reset() {
		sInstance = null;
	}

	/**
	 * Return all the function groups from the current language.
	 * 
	 * @return List<String> Function group list
	 */
	public List<String> getFunctionGroups() {
		return mFunctionGroupList;
	}

	/**
	 * Returns all the functions for a specific function group in the current language.
	 * 
	 * @param index
	 *            list position of the function group; 0 returns the functions of all groups.
	 * @return List<FunctionObject>
	 */
	public List<FunctionObject> getFunctionList(int index) {
		List<FunctionObject> result = null;
		try {
			// Position 0 is the "all" entry, so every group's list is joined into a new list.
			if (index == 0) {
				result = new ArrayList<FunctionObject>();
				for (int i : mFunctionMap.keySet()) {
					result.addAll(mFunctionMap.get(i));
				}
			} else {
				// The list position is mapped to a group id first: position 16 gives the Server
				// group (id 19), positions 17 to 19 give ids 16 to 18.
				result = mFunctionMap.get(mIndexToGroupId.get(index));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public DefaultListModel getFunctionsListModel() {
		if (null != mFunctionsListModel)
			return mFunctionsListModel;
		synchronized (FunctionList.this) {
			if (null == mFunctionsListModel) {
				mFunctionsListModel = new DefaultListModel();
				try {
					// Each entry is split on "@": the third field is the name and the fourth the
					// description.
					for (Object obj : mProfileSectionName) {
						String[] strArray = obj.toString().split("@");
						String strName = "";
						String strDesc = "";
						String strSignature = "";
						if (strArray.length > 2)
							strName = strArray[2];
						if (strArray.length > 3)
							strDesc = strArray[3];
						// The signature is the description text before its first ". ", so "f(x).
						// Returns x" gives "f(x)"; with no ". " the signature stays empty.
						int nPos = strDesc.indexOf(". ");
						if (nPos > -1)
							strSignature = strDesc.substring(0, nPos);
						mFunctionsListModel.addElement(new FunctionObject(strSignature, "", strName));
					}
				} catch (Exception ex) {
					TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);
				}
			}
		}
		return mFunctionsListModel;
	}

	/**
	 * Returns the list model of the function group names in the current language.
	 * 
	 * @param currentIndices
	 *            list positions of the groups to include, or null for all groups.
	 * @return DefaultListModel
	 */
	public DefaultListModel getFunctionGroupListModel(Vector<Integer> currentIndices) {
		if (null != mFunctionGroupListModel)
			return mFunctionGroupListModel;
		synchronized (FunctionList.this) {
			if (null == mFunctionGroupListModel) {
				try {
					mFunctionGroupListModel = new DefaultListModel();
					for (int i = 0; i < mGroupList.size(); i++) {
						// Walks list positions and looks names up by group id, so the Server name
						// appears at position 16.
						if (currentIndices == null)
							mFunctionGroupListModel.addElement(mGroupList.get(mIndexToGroupId.get(i)));
						else if (currentIndices.contains(i))
							mFunctionGroupListModel.addElement(mGroupList.get(mIndexToGroupId.get(i)));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return mFunctionGroupListModel;
	}

	private FunctionList() {
		init();
	}

	private void init() {
		try {
			String dir = System.getProperty("application.home");
			String applocale = ComponentState.getILangLocale().toString();
			// Only Chinese locales keep their full form, so "zh_TW" and "zh_CN" get separate
			// folders while "de_DE" becomes "de".
			if (!applocale.startsWith("zh_"))
				applocale = applocale.substring(0, 2);
			String profileName = dir + File.separator + "lang" + File.separator + applocale + File.separator + "functions.ini";
			File f = new File(profileName);
			// Falls back to the English profile when the localized file is missing.
			if (f.exists() == false) {
				profileName = dir + File.separator + "lang" + File.separator + "en" + File.separator + "functions.ini";
			}

			// The profile is read as UTF-16; if it cannot be loaded the remaining fields stay
			// null.
			IniHandler profile = IniHandler.loadIniFile(profileName, true, "UTF-16");
			if (profile == null) {
				return;
			}

			mProfileSectionName = profile.getAllValues(FUNCTION_HELP);

			mGroupList = new ArrayList<String>();
			mGroupList.add(0, ResUtil.getCommonDlgString("IDS_COMP_GROUP_ALL"));
			mGroupList.add(1, ResUtil.getCommonDlgString("IDS_COMP_GROUP_ARITH"));
			mGroupList.add(2, ResUtil.getCommonDlgString("IDS_COMP_GROUP_CDF"));
			mGroupList.add(3, ResUtil.getCommonDlgString("IDS_COMP_GROUP_CONVERT"));
			mGroupList.add(4, ResUtil.getCommonDlgString("IDS_COMP_GROUP_DATE_TIME"));
			mGroupList.add(5, ResUtil.getCommonDlgString("IDS_COMP_GROUP_DATE_ARITH"));
			mGroupList.add(6, ResUtil.getCommonDlgString("IDS_COMP_GROUP_DATE_CREATE"));
			mGroupList.add(7, ResUtil.getCommonDlgString("IDS_COMP_GROUP_DATE_EXTRACT"));
			mGroupList.add(8, ResUtil.getCommonDlgString("IDS_COMP_GROUP_INVERSE_DF"));
			mGroupList.add(9, ResUtil.getCommonDlgString("IDS_COMP_GROUP_MISC"));
			mGroupList.add(10, ResUtil.getCommonDlgString("IDS_COMP_GROUP_MISSING"));
			mGroupList.add(11, ResUtil.getCommonDlgString("IDS_COMP_GROUP_PDF"));
			mGroupList.add(12, ResUtil.getCommonDlgString("IDS_COMP_GROUP_RANDOM"));
			mGroupList.add(13, ResUtil.getCommonDlgString("IDS_COMP_GROUP_SEARCH"));
			mGroupList.add(14, ResUtil.getCommonDlgString("IDS_COMP_GROUP_SIG"));
			mGroupList.add(15, ResUtil.getCommonDlgString("IDS_COMP_GROUP_STATS"));
			mGroupList.add(16, ResUtil.getCommonDlgString("IDS_COMP_GROUP_STRING"));
			mGroupList.add(17, ResUtil.getCommonDlgString("IDS_COMP_GROUP_TIME_CREATE"));
			mGroupList.add(18, ResUtil.getCommonDlgString("IDS_COMP_GROUP_TIME_EXTRACT"));

			// mIndexToGroupId maps a list position to the group id of mGroupList.
			mIndexToGroupId = new Vector<Integer>();
			// After this loop the table maps positions 0 to 18 to the same ids.
			for (int i = 0; i < mGroupList.size(); i++) {
				mIndexToGroupId.add(i);
			}

			// The Server group is placed at list position 16.
			mGroupList.add(19, ResUtil.getCommonDlgString("IDS_COMP_GROUP_SERVER"));
			// Inserting at position 16 shifts the old ids 16 to 18 to positions 17 to 19.
			mIndexToGroupId.insertElementAt(19, 16);

			mFunctionGroupList = new ArrayList<String>();

			// Copied in group-id order, so getFunctionGroups lists Server last, unlike the list
			// models.
			for (String s : mGroupList) {
				mFunctionGroupList.add(s);
			}
			mFunctionMap = new HashMap<Integer, List<FunctionObject>>();
			// Map keys are group ids 0 to 19; an entry joins group i when its first "@" field is
			// the integer i, so "3@sig@name@desc" goes to group 3.
			for (int i = 0; i < mFunctionGroupList.size(); i++) {
				List<FunctionObject> s = new ArrayList<FunctionObject>();
				for (Object obj : mProfileSectionName) {
					String[] strArray = obj.toString().split("@");
					if ((Integer.parseInt(strArray[0]) == i)) {
						String strName = "";
						String strSig = "";
						String strDesc = "";
						if (strArray.length > 2)
							strName = strArray[2];
						if (strArray.length > 1)
							strSig = strArray[1];
						if (strArray.length > 3)
							strDesc = strArray[3];
						FunctionObject fo = createFunctionObject(strDesc, strSig, strName);
						s.add(fo);
					}
				}

				mFunctionMap.put(i, s);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private FunctionObject createFunctionObject(String desc, String sig, String name) {
		return new FunctionObject(sig, desc, name);
	}

	// //////////////////////////private members //////////////////////////
	private static final String FUNCTION_HELP = "FunctionHelp";
	private static FunctionList sInstance; // Only instance of the class
	private HashMap<Integer, List<FunctionObject>> mFunctionMap; // Master functions List.
	private List<String> mFunctionGroupList; // All functions group list items.
	private DefaultListModel mFunctionsListModel;
	private DefaultListModel mFunctionGroupListModel;
	private ArrayList<String> mGroupList;
	private TreeSet<String> mProfileSectionName;
	private Vector<Integer> mIndexToGroupId;
}
