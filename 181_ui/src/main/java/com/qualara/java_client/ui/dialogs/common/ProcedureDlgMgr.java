package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.WindowUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The main purpose of this class is to hash a reference to any one dialog
 * that may be open.
 */
public class ProcedureDlgMgr {
	/**
	 * Lazily created with no synchronization, so getMgr relies on being called from one thread.
	 */
	static private ProcedureDlgMgr sDialogMgr = null;
	
	/** sole accessor for the dialog manager */
	static public ProcedureDlgMgr getMgr() {
		if (sDialogMgr == null) {
			sDialogMgr = new ProcedureDlgMgr();
		}
		return sDialogMgr;
	}

	/** returns the dialog registered for the given key, or null if there is none */
	public BaseProcedureDialog getProcedureDialog(String procIdTrackingKey) {
		BaseProcedureDialog returningDialog = null;
		if (mDialogMap.containsKey(procIdTrackingKey)) {
			returningDialog = mDialogMap.get(procIdTrackingKey);
		}
		return returningDialog;
	}

	
	/**
	 * Adds the procedure dialog, passed in as a parameter, to the hash of all currently
	 * running procedure dialogs.
	 * @return true if the dialog was added or false if dialog not added. If the method
	 * returns false, the passed dialog has been disposed and the existing one brought to front
	 */
	public boolean addProcedureDialog(String procIdTrackingKey, BaseProcedureDialog dialog) {
		// first of all store the passed dialog as the most recently added dialog
		mLastDialog = dialog;

		// see if there is an old instance of this dialog already
		// in the hash map and if it is running, just return false
		if (mDialogMap.containsKey(procIdTrackingKey)) {
			// The existing dialog is kept only while it is visible. A hidden leftover under the
			// same key is disposed and replaced by the new one.
			BaseProcedureDialog existingDialog = mDialogMap.get(procIdTrackingKey);
			if (existingDialog.isVisible()) {
				ComponentState.trace1("Use existing procedure dialog: " + procIdTrackingKey, 1);
				// The new dialog is disposed, and mLastDialog is moved from it to the existing one.
				dialog.dispose();

				// keep the existing dialog in the hash and make sure it is in focus
				mDialogMap.put(procIdTrackingKey, existingDialog);
				mLastDialog = existingDialog;
				existingDialog.toFront();

				return false;
			}
			// if the dialog in the hash map is not visible then clean it up and go on to add the new dialog
			else {
				existingDialog.dispose();
				mDialogMap.remove(procIdTrackingKey);
			}
		}

		ComponentState.trace1("Adding procedure dialog: " + procIdTrackingKey, 1);
		mDialogMap.put(procIdTrackingKey, dialog);
		return true;
	}

	/**
	 * Removes the dialog from the list of currently open dialogs
	 */
	public boolean removeProcedureDialog(String procIdTrackingKey) {
		ComponentState.trace1("Removing procedure dialog: " + procIdTrackingKey, 1);
		// unreference the lastDialog as necessary
		if (mLastDialog != null) {
			// mLastDialog is cleared only when the entry being removed is that same instance.
			if (mDialogMap.containsKey(procIdTrackingKey)) {
				if (mDialogMap.get(procIdTrackingKey) == mLastDialog) {
					mLastDialog = null;
				}
			}
		}
		
		BaseProcedureDialog removedDialog = mDialogMap.remove(procIdTrackingKey);
		return removedDialog == null ? false : true;
	}

	/**
	 * Close all the open procedure dialogs
	 */
	public void closeAllProcedureDialogs() {
		ComponentState.trace1("Closing all procedure dialogs", 1); 
		
		// Iterate over a copy because setVisible or dispose may call back into
		// removeProcedureDialog and change mDialogMap during the loop.
		HashMap<String, BaseProcedureDialog> tmp = new HashMap<String, BaseProcedureDialog>();
		tmp.putAll(mDialogMap);
		for (Map.Entry<String, BaseProcedureDialog> mapEntry : tmp.entrySet()) {
			// Certain dialogs (e.g. OMS control panel) are not to be 
			// closed when close all or batch execution happens
			if (isExceptionDialog(mapEntry.getValue().getIActionKey())) {
				continue;
			}
			// Dialogs are hidden and disposed but not removed from the map here, so any removal
			// has to happen through their own close handling.
			mapEntry.getValue().setVisible(false);
			mapEntry.getValue().dispose();
		}
		
		// unreference the lastDialog as necessary
		mLastDialog = null;
	}

	/**
	 * Clears all cached dataset maps of data that has been cached for
	 * the currently loaded procedures. This has the side-effect of removing all
	 * persistence data.
	 */
	public void clearDatasetMaps() {
		mDatasetMaps.clear();
	}
	
	/**
	 * Are any currently defined procedure controlled dialogs open? If excludeCast
	 * is true, the exception dialogs are excluded from being counted.
	 * @return true or false
	 */
	public boolean anyProcedureDialogsRunning(boolean excludeCast) {
		boolean anyRunning = false;
		if (excludeCast == true) {
			for (Map.Entry<String, BaseProcedureDialog> mapEntry : mDialogMap.entrySet()) {
				// This tests the map key, whereas closeAllProcedureDialogs tests getIActionKey().
				// The two agree only when dialogs are registered under their action key.
				if (!ProcedureDlgMgr.isExceptionDialog(mapEntry.getKey())) {
					anyRunning = true;
					break;
				}
			}
		}
		else {
			anyRunning = (mDialogMap.size() > 0);
		}
		return anyRunning;
	}
	
	/**
	 * Certain dialogs (e.g. OMS control panel) are not to be closed when close
	 * all or batch execution happens.
	 */
	public static boolean isExceptionDialog(String key) {
		return key.equals("utilities_oms_control_panel") 
		|| key.equals("utilities_oms_identifiers") 
		|| key.equals("data_ortho_design_generate")
		|| key.equals("data_copy_data_property")
		|| key.equals("transform_random_number_generators")
		|| key.equals("analyze_stem_data_preparation")
		|| key.equals("analyze_power_analysys_compare_means_one_way")
		|| key.equals("analyze_power_analysys_compare_means_one_ttest")
		|| key.equals("analyze_power_analysys_compare_means_paired_ttest")
		|| key.equals("analyze_power_analysys_compare_means_independent_ttest")
		|| key.equals("analyze_power_analysys_compare_proportions_related_binomial")
		|| key.equals("analyze_power_analysys_compare_proportions_independent_binomial")
		|| key.equals("analyze_power_analysys_compare_proportions_onesample_binomial")
		|| key.equals("analyze_power_analysys_compare_proportions_pearson")
		|| key.equals("analyze_power_analysys_compare_proportions_partial_pearson")
		|| key.equals("analyze_power_analysys_correlations_spearman")
		|| key.equals("analyze_power_analysys_univariate_regression_linear");
	}
	
	/**
     * Certain dialogs (e.g. Monte Carlo simulation) are to be kept open.
     */
    public static boolean isSpecialDialog(String key) {
        return key.equals("utilities_monte_carlo_simulation_dialog")
        || key.equals("utilities_monte_carlo_simulation_model_dialog")
        || key.equals("utilities_monte_carlo_simulation_create_data_dialog");
    }

	/**
	 * Searches the list of currently open dialogs for any Monte Carlo dialog.
	 * 
	 * @return true if any of the special dialogs have been found
	 */
	public boolean keepCurrentDialogOpen() {
		boolean specialDialogOpen = false;
		HashMap<String, BaseProcedureDialog> tmp = new HashMap<String, BaseProcedureDialog>();
		tmp.putAll(mDialogMap);
		for (Map.Entry<String, BaseProcedureDialog> mapEntry : tmp.entrySet()) {
			if (isSpecialDialog(mapEntry.getValue().getIActionKey())) {
				specialDialogOpen = true;
				break;
			}
		}
		return specialDialogOpen;
	}
	

	// everything in this section is used to support putting back the last size and location
	// of a dialog that has been opened
	public void saveDialogSize(String procIdTrackingKey, Dimension dim) {
		addWindowInfo(procIdTrackingKey, dim, null);
		saveWindowInfoStringToPrefsNode();
	}

	private void saveWindowInfoStringToPrefsNode() {
		String windowInfoChunk = createWindowInfoPrefsString();

		Preferences userPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences windowPrefsNode = userPrefsNode.node(WINDOW_INFO_PREFS);
		windowPrefsNode.put(WINDOW_SIZE_LOCATION, windowInfoChunk);
	}
	
	public void saveDialogLocation(String procIdTrackingKey, Point loc) {
		addWindowInfo(procIdTrackingKey, null, loc);
		saveWindowInfoStringToPrefsNode();
	}
	

	public Dimension getDialogSize(String procIdTrackingKey) {
		WindowInfo wi = findWindowInfo(procIdTrackingKey);
		return (wi != null) ? wi.getSize() : null;
	}


	/**
	 * Returns the saved location only if the saved window bounds
	 * intersect any screen currently attached to the Java session.
	 */
	public Point getDialogLocation(String procIdTrackingKey) {
		WindowInfo wi = findWindowInfo(procIdTrackingKey);

		if (wi != null && wi.getLocation() != null) {
			// A restored entry may have a location but no size; it is then tested by its point alone.
			Rectangle windowRect = wi.getSize() == null ? new Rectangle(wi.getLocation().x, wi.getLocation().y, 1, 1) : new Rectangle(wi.getLocation(), wi.getSize());
			if (WindowUtil.intersectsScreen(windowRect)) {
				return wi.getLocation();
			}
		}

		return null;
	}

	private WindowInfo findWindowInfo(String procIdTrackingKey) {
		WindowInfo tmp = null;

		for (WindowInfo wi : mWindowInfoList) {
			// Ids match case-insensitively, both here and when adding.
			if (wi.getID().equalsIgnoreCase(procIdTrackingKey)) {
				tmp = wi;
				break;
			}
		}

		return tmp;
	}

	private void addWindowInfo(String procIdTrackingKey, Dimension dim, Point windowLoc) {
		// See if we already have this window in our list
		WindowInfo tmp = null;
		// Only the first MAX_WINDOW_PREFS entries are searched. An id that sits further back is
		// not found, and a new entry for it is added at the head while the old one stays in the
		// list.
		for (int i = 0; (i < mWindowInfoList.size() && i < MAX_WINDOW_PREFS); ++i) {
			WindowInfo wi = mWindowInfoList.get(i);
			if (wi.getID() != null && wi.getID().equalsIgnoreCase(procIdTrackingKey)) {
				tmp = wi;
				break;
			}
		}

		if (tmp != null) {
			// The entry is taken out here and put back at index 0, which keeps the list ordered by
			// most recent change.
			mWindowInfoList.remove(tmp);
			if (dim != null) {
				tmp.setSize(dim);
			}
			if (windowLoc != null) {
				tmp.setLocation(windowLoc);
			}
		}
		else {
			tmp = new WindowInfo(procIdTrackingKey, dim, windowLoc);
		}

		// Add the newly or recently modified entry to the head of the window list,
		// so the least recently modified entries are at the end.
		mWindowInfoList.add(0, tmp);
	}

	public String createWindowInfoPrefsString() {
		StringBuilder preferenceWrite = new StringBuilder();

		for (WindowInfo wi : mWindowInfoList) {
			StringBuilder temp = new StringBuilder();

			if (wi != null) {
				temp.append(wi.getID());
				temp.append("=");


				// Missing size or location is written as -1,-1. For example, an 800x600 dialog at
				// (10,20) becomes "id=800,600#10,20;".
				int width = (wi.getSize() == null) ? -1 : (int) wi.getSize().getWidth();
				int height = (wi.getSize() == null) ? -1 : (int) wi.getSize().getHeight();
				temp.append(width);
				temp.append(",");
				temp.append(height);


				int x = (wi.getLocation() == null) ? -1 : (int) wi.getLocation().getX();
				int y = (wi.getLocation() == null) ? -1 : (int) wi.getLocation().getY();
				temp.append("#");
				temp.append(x);
				temp.append(",");
				temp.append(y);

				temp.append(";");
			}

			// Check to see if we've exceeded the 8192 maximum saved window info preference size.
			if (preferenceWrite.length() + temp.length() > 8192) {
				// Stop appending window info to the preference string if we exceeded the max
				break;
			}

			// If we're under the max - append the next window info data
			preferenceWrite.append(temp);
		}

		return preferenceWrite.toString();
	}

	public void resetWindowSizeAndLocation() {
		mWindowInfoList = new LinkedList<WindowInfo>();
	}

	public boolean hasWindowInfos() {
		return mWindowInfoList != null && mWindowInfoList.size() > 0;
	}

	protected void restoreFromPrefs() {
		// This runs only once. After resetWindowSizeAndLocation the list is non-null, so a later
		// call does not reload from preferences.
		if (mWindowInfoList == null) {
			mWindowInfoList = new LinkedList<WindowInfo>();

			Preferences userPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences windowPrefsNode = userPrefsNode.node(WINDOW_INFO_PREFS);
			String windowInfoStr = windowPrefsNode.get(WINDOW_SIZE_LOCATION, "");

			// If the preferences contained a window size info string, then build
			// mWindowInfoList from the string
			if (windowInfoStr != null) {
				// With no stored value the default is "", which splits to a single empty entry.
				// That entry has no '=' and is skipped.
				String[] windowPreferences = windowInfoStr.trim().split(";");
				for (String str : windowPreferences) {
					if (str != null) {
						String windowID = null;
						Dimension dim = null;
						Point loc = null;

						String[] idSeparation = str.trim().split("=");
						// An id or value that itself contains '=' gives more than two parts, and
						// the entry is dropped.
						if (idSeparation.length == 2) {
							windowID = idSeparation[0];
							String[] remainder = idSeparation[1].trim().split("#");
							if (remainder.length >= 1) {
								String[] dimenSeparation = remainder[0].trim().split(",");
								if (dimenSeparation.length == 2) {
									// A non-numeric part throws NumberFormatException here, which
									// is not caught and ends the whole restore.
									dim = new Dimension(new Integer(dimenSeparation[0]).intValue(), new Integer(
											dimenSeparation[1]).intValue());
									// a stored -1,-1 size means none was saved
									if (dim.width < 0 || dim.height < 0) {
										dim = null;
									}
								}

								// Only reached when the entry had a '#'; an entry like
								// "id=800,600" with no location makes remainder length 1, and
								// indexing remainder[1] throws ArrayIndexOutOfBoundsException.
								String[] locSeparated = remainder[1].trim().split(",");
								if (locSeparated.length == 2) {
									loc = new Point(new Integer(locSeparated[0]).intValue(), new Integer(locSeparated[1])
											.intValue());
								}
							}
						}

						// If we have a window id and either a size or location create a WindowInfo
						// obj to add to the list
						if (windowID != null && (dim != null || loc != null)) {
							mWindowInfoList.add(new WindowInfo(windowID, dim, loc));
						}
					}
				}
			}
		}
	}

	class WindowInfo {
		WindowInfo(String id, Dimension size, Point loc) {
			mID = id;
			mSize = size;
			mLocation = loc;
		}

		public String getID() {
			return mID;
		}

		public Dimension getSize() {
			return mSize;
		}

		public void setSize(Dimension s) {
			mSize = s;
		}

		public Point getLocation() {
			return mLocation;
		}

		public void setLocation(Point p) {
			mLocation = p;
		}

		String mID = null;
		Dimension mSize = null;
		Point mLocation = null; // x and y of the top left of the window
	}

	/**
	 * Simple container class for an entry of the 'recall' list
	 */
	public class RecallItem {
		RecallItem(String procedureName, String procedureID) {
			this.mProcedureName = procedureName;
			this.mProcedureId = procedureID;
		}

		public String getProcedureName() {
			return mProcedureName;
		}

		public String getProcedureId() {
			return mProcedureId;
		}

		@Override
		public String toString() {
			return this.getProcedureName();
		}

		/**
		 * update the procedure name (used to update localized strings)
		 */
		public void setProcedureName(String procName) {
			this.mProcedureName = procName;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof RecallItem) {
				RecallItem test = (RecallItem) obj;
				return (test.mProcedureId.equals(this.mProcedureId) && test.mProcedureName
						.equals(this.mProcedureName));
			}
			return super.equals(obj);
		}

		private String mProcedureName = "";
		private String mProcedureId = "";
	}

	/**
	 * Adds a procedure to the front of the recall list, removing any older entry
	 * with the same id. Once updated the new recall list is written to the
	 * persistence store.
	 * 
	 * @param procedureName - the name of the procedure
	 * @param procedureId - the id of the procedure
	 */
	public void addRecallItem(String procedureName, String procedureId) {
		RecallItem newItem = new RecallItem(procedureName, procedureId);

		// see if this item is already listed, if so remove the old entry
		// because the old entry will have a name which might be out of date
		for (Iterator<RecallItem> itor = mTotalRecall.iterator(); itor.hasNext();) {
			RecallItem existItem = itor.next();
			// Matching is by id only, so a renamed procedure replaces its old entry instead of
			// being listed twice.
			if (existItem.getProcedureId().equals(procedureId)) {
				itor.remove();
				break;
			}
		}

		// if the recall list is full then remove the last item
		if (mTotalRecall.size() == MAX_RECALL_ITEMS) {
			mTotalRecall.removeLast();
		}

		// okay now add the new recall item to the list
		mTotalRecall.addFirst(newItem);

		// finally update the stored list of recalls
		updatePersistenceStore();
	}

	public final LinkedList<RecallItem> getRecallList() {
		return mTotalRecall;
	}

	public void removeRecallItem(String procedureName, String procedureId) {
		RecallItem item = new RecallItem(procedureName, procedureId);
		// Removal uses RecallItem.equals, which needs both the name and the id to match. A stale
		// localized name leaves the entry in place.
		boolean removed = mTotalRecall.remove(item);
		if (removed) {
			updatePersistenceStore();
		}
	}

	public void removeDataset(LocallyUniqueId ds) {
		if (ds != null) {
			mDatasetMaps.remove(Integer.valueOf(ds.asInt()));
		}
	}

	/**
	 * 
	 * @param datasetID the dataset the ddm is stored under
	 * @param procIdTrackingKey dialog uuid in string format
	 */
	public void removePersistenceData(LocallyUniqueId datasetID, String procIdTrackingKey) {
		DialogDataModel copyOfModel = lookupModel(datasetID, procIdTrackingKey);

		if (copyOfModel != null) {
			// The stored model is cleared in place rather than removed, so a later lookup still
			// finds it, now empty.
			copyOfModel.clear();
		}
	}

	/**
	 * 
	 * @param procIdTrackingKey dialog uuid
	 * @param copyOfModel the ddm to be persisted
	 */
	public void savePersistentState(String procIdTrackingKey, DialogDataModel copyOfModel) {
		LocallyUniqueId datasetID = getActiveDatasetId();

		// With no active data window or a null dataset id nothing is stored, and the dialog state
		// is not kept.
		if (datasetID == null || datasetID.isNull()) {
			// do nothing
		} else {
			putModel(datasetID, procIdTrackingKey, copyOfModel);
		}
	}
	
	/**
	 * 
	 * @param procIdTrackingKey dialog uuid
	 * @param copyOfModel the ddm to be filled from the persisted one
	 */
	public void loadPersistentState(String procIdTrackingKey, DialogDataModel copyOfModel) {
		if (procIdTrackingKey == null || copyOfModel == null) {
			return;
		}

		LocallyUniqueId datasetID = getActiveDatasetId();

		if (datasetID == null || datasetID.isNull()) {
			return;
		}

		DialogDataModel persisted = lookupModel(datasetID, procIdTrackingKey);
		
		if (persisted == null) {
			return;
		}

		copyOfModel.copyFrom(persisted);
	}
	
	/**
	 * If a procedure dialog is open already, bring it into focus
	 */
	public boolean activateLastProcedureDialog (){
		boolean didPop = false;

		// if the mLastDialog is open already then simply make sure that it is to
		// front and return true
		if (mLastDialog != null) {
			// A last dialog that has gone from the map is dropped, and no other dialog is brought
			// forward on this call.
			if (mDialogMap.containsKey(mLastDialog.getIActionKey())) {
				mLastDialog.toFront();
				didPop = true;
			}
			else {
				mLastDialog = null;
			}
		}

		// mLastDialog was null, so if good values are in the mDialogMap, put the first
		// one in front and make the newly focused dialog the last dialog
		else
		{
			// HashMap order is unspecified, so which non-exception dialog gets activated is
			// arbitrary.
			for (Map.Entry<String, BaseProcedureDialog> entry : mDialogMap.entrySet()) {
				// skip any procedures that are not traditional style dialogs
				if (isExceptionDialog(entry.getKey())) {
					continue;
				}

				// now lets assume that we can make the currently iterated dialog the most recent
				mLastDialog = entry.getValue();
				mLastDialog.toFront();
				didPop = true;
				break;
			}
		}

		return didPop;
	}

	/** the most recently added procedure dialog, or null */
	public BaseProcedureDialog getLastDialog() {
		return mLastDialog;
	}
	

	/**
	 * @param datakey the dataset the ddm is keyed under
	 * @param diagKey the dialog id; a new ddm is created if none is found
	 * @return the DialogDataModel to be managed for the passed in dialog id
	 */
	public DialogDataModel getDialogDDM(LocallyUniqueId datakey, String diagKey) {

		DialogDataModel retDDM = lookupModel(datakey, diagKey);
		if (retDDM == null) {
			// The new model is registered in memory only and is not written to preferences.
			retDDM = new DialogDataModel();

			// the preferences are not updated here
			putModel(datakey, diagKey, retDDM);
		}
		return retDDM;
	}


	/**
     * Internal method to update the persistence store of updated recall list
	 */
	private void updatePersistenceStore() {
		Preferences userPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences recallNode = userPrefsNode.node("recall");

		// if there was already a recall node then remove it and all of its children
		try {
			// The node is deleted and recreated so that item keys beyond the new count do not
			// survive. A failure here is only printed, and the write still goes ahead.
			recallNode.removeNode();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}

		// now recreate the node
		recallNode = userPrefsNode.node("recall");
		// The count is written first; loadPersistentStore reads exactly this many
		// itemN_name/itemN_id pairs.
		recallNode.putInt("recallCount", mTotalRecall.size());

		// and finally put out all of the recall items
		int ii = 0;
		for (RecallItem item : mTotalRecall) {
			recallNode.put("item" + ii + "_name", item.getProcedureName());
			recallNode.put("item" + ii + "_id", item.getProcedureId());
			ii++;
		}
	}

	/**
     * Load all of the procedure recall data that is stored in the data store referenced via the
	 * JDK Preferences api.
	 */
	public void loadPersistentStore() {
		mTotalRecall.clear();

		String CMD_NAME = "";
		String CMD_NODE_NAME = "";

		// obtain the recall data for the specific value our Preferences backing store
		Preferences userPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences recallNode = userPrefsNode.node("recall");

		// how many items are in the persistence store?
		int itemCount = recallNode.getInt("recallCount", 0);

		mCurrentUILang = mPrefsNode.get("ui_language", "English");

		Map<String, RecallItem> worker = new LinkedHashMap<String, RecallItem>();
		for (int ii = 0; ii < itemCount; ii++) {
			CMD_NODE_NAME = "item" + ii + "_name";
			CMD_NAME = "item" + ii + "_id";

			String tempProcName = recallNode.get(CMD_NODE_NAME, "");
			String tempProcID = recallNode.get(CMD_NAME, "");

			// Pairs with a missing name or id are skipped, so the loaded list can be shorter than
			// recallCount.
			if (tempProcName.length() > 0 && tempProcID.length() > 0) {
				// look up the localized name for the current ui_language,
				// falling back to the stored name
				String CMD_CURRENT_LOCALIZED_STRING = getNameForCurrentLang(tempProcID, mCurrentUILang);
				if (CMD_CURRENT_LOCALIZED_STRING == null || CMD_CURRENT_LOCALIZED_STRING.isEmpty()) {
					CMD_CURRENT_LOCALIZED_STRING = tempProcName;
				}

				// if this item is NOT in the worker map, then create it, otherwise update the stored procedureName
				// because the user might be running under a different ui language.
				if (worker.containsKey(tempProcID)) {
					RecallItem aRecall = worker.get(tempProcID);
					aRecall.setProcedureName(CMD_CURRENT_LOCALIZED_STRING);
				} else {
					worker.put(tempProcID, new RecallItem(CMD_CURRENT_LOCALIZED_STRING, tempProcID));
				}
			}
		}

		// get the values from the worker map and put them in the real array
		for (RecallItem anItem : worker.values()) {
			mTotalRecall.addLast(anItem);
		}

	}

	private String getNameForCurrentLang(String key, String lang) {

		String name = ResUtil.getString(key);

		return removeMnemonic(name);
	}

	private String removeMnemonic(String s){

		if (s == null) {
			return null;
		}

		// Remove mnemonic format and whitespace
		// e.g, "Options(O)..." becomes "Options..."
		String regex = "\\(.*?\\)";

		return s.replaceAll(regex, "").trim();
	}

	private DialogDataModel lookupModel(LocallyUniqueId datakey, String modKey) {
		// Models are keyed by the dataset's int value, so every dataset id that has the same
		// asInt() shares one map.
		int dsKey = datakey.asInt();
		if (!mDatasetMaps.containsKey(dsKey)) {
			return null;
		}
		HashMap<String, DialogDataModel> activeMap = mDatasetMaps.get(dsKey);
		return activeMap.get(modKey);
	}

	private void putModel(LocallyUniqueId datakey, String modKey, DialogDataModel ddm) {
		int dsKey = datakey.asInt();
		if (!mDatasetMaps.containsKey(dsKey)) {
			mDatasetMaps.put(dsKey, new HashMap<String, DialogDataModel>());
		}

		// get the effectively active HashMap and load this specific data model
		HashMap<String, DialogDataModel> activeMap = mDatasetMaps.get(dsKey);

		// finally add the model to the active hash map
		activeMap.put(modKey, ddm);

	}


	public LocallyUniqueId getActiveDatasetId() {
		LocallyUniqueId resID;
		
		resID = null; 
		SpssFrame activeDataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		// Only a DataFrame supplies a dataset id. Any other designated window type, or none at
		// all, gives null.
		if (activeDataFrame instanceof DataFrame) {
			resID = ((DataFrame)activeDataFrame).getDatasetId();
		}
		return resID;
	}

	/**
	 * Private constructor
	 */
	private ProcedureDlgMgr() {
		// instead of building the TOTAL recall items list as empty force the preferences
		// into memory
		loadPersistentStore();

		// also on the being created, load the windowing info from preferences
		restoreFromPrefs();
	}

	/**
	 * the key is the procIdTrackingKey (uuid) and each procedure dialog is unique
	 * the datakey is the TrackingKey, LDM the DatasetId (LocallyUniqueId) etc...
	 * 
	 */
	private HashMap<String, BaseProcedureDialog> 		mDialogMap = new HashMap<String, BaseProcedureDialog>();
	private HashMap<Integer, HashMap<String, DialogDataModel>> 	mDatasetMaps = new HashMap<Integer, HashMap<String, DialogDataModel>>();
	private LinkedList<RecallItem> 							mTotalRecall = new LinkedList<RecallItem>();
	private BaseProcedureDialog 							mLastDialog = null;
	
	// Pref node for storing cached dialog size and location information
	public static final String WINDOW_INFO_PREFS = "WINDOW_INFO_PREFS";
	public static final String WINDOW_SIZE_LOCATION = "WINDOW_SIZE_LOCATION";

	// size and location information, most recently modified first
	LinkedList<WindowInfo> 									mWindowInfoList;
	public static final int 								MAX_WINDOW_PREFS = 250;
	private static final int MAX_RECALL_ITEMS = 12;

	/**
	 * This initializer runs before the constructor body, so mPrefsNode is already set when
	 * loadPersistentStore reads ui_language.
	 */
	private Preferences mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");

	private String mCurrentUILang;
}
