/*
 * Tracks the open procedure dialogs and the per-dataset data models they save, and keeps three
 * user lists in Java Preferences: saved dialog sizes and locations, a most-recent-first recall
 * list, and per-file favourite procedures ordered by use count. ProcedureDlgMgr is a lazily
 * created singleton whose constructor loads the recall list and window geometry before first use.
 * Dialogs register under their action key through addProcedureDialog, and their models are stored
 * per active dataset by savePersistentState and read back by loadPersistentState. Each change to
 * window info, recall items or favourites is written straight back to the preferences store.
 */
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
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Procedure Dialog Manager class.
 *
 */
public class ProcedureDlgMgr
{
	/**
	 * Upper bound on the recall list; addRecallItem drops the oldest entry before adding once
	 * twelve are held.
	 */
	private static final int MAX_RECALL_ITEMS = 12;
	/**
	 * Most file keys kept in mTotalFavItem; a sixth new file evicts the file inserted earliest.
	 */
	private static final int MAX_FAV_RECALL_ITEMS_DATASETLIMIT = 5;
	/**
	 * Most favourite items kept per file; a new item beyond five evicts the lowest-ranked one in
	 * the TreeSet.
	 */
	private static final int MAX_FAV_RECALL_ITEMS_DATASET_SUB_LIMIT = 5;
	private static ProcedureDlgMgr sDialogMgr = null;
	public static final String FAV_DEFAULT_SET ="defaultSet";
	public static final String FAV_DEFAULT_FAV_NODE ="defaultfav";
	public static final String FAV_NODE_NAME ="favcall";
	/**
	 * Open dialogs by action key; one dialog per key, since a second add either reuses or replaces
	 * the first.
	 */
	private HashMap<String, BaseProcedureDialog> mDialogMap = new HashMap<String, BaseProcedureDialog>();
	/**
	 * Two-level store: dataset id from LocallyUniqueId.asInt() to a map of dialog key to saved
	 * DialogDataModel.
	 */
	private HashMap<Integer, HashMap<String, DialogDataModel>> mDatasetMaps = new HashMap<Integer, HashMap<String, DialogDataModel>>();
	/**
	 * Recall entries with the most recent at the head; updatePersistenceStore writes them in this
	 * order.
	 */
	private LinkedList<RecallItem> mTotalRecall = new LinkedList<RecallItem>();
	/**
	 * LinkedHashMap so its iteration order is insertion order; addFavItem relies on the first key
	 * being the oldest file when it evicts.
	 */
	private Map<String,TreeSet<FavItem>>  mTotalFavItem = new LinkedHashMap<String,TreeSet<FavItem>> ();
	/**
	 * Dialog that activateLastProcedureDialog brings forward; cleared when that dialog is removed
	 * or all dialogs close.
	 */
	private BaseProcedureDialog mLastDialog = null;
	/**
	 * Stays null until restoreFromPrefs runs; the constructor calls it, so the list exists before
	 * any size or location lookup.
	 */
	LinkedList<WindowInfo> mWindowInfoList;
	public static final String WINDOW_INFO_PREFS = "WINDOW_INFO_PREFS";	
	public static final String WINDOW_SIZE_LOCATION = "WINDOW_SIZE_LOCATION";
	public static final int MAX_WINDOW_PREFS = 250; //Maximum number of windows for which width and height can be stored	

	private String mCurrentUILang;
	/**
	 * General options node, read for the ui_language value when recall and favourite names are
	 * localized.
	 */
	private java.util.prefs.Preferences mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");

	/**
	 * Return instance of ProcedureDlgMgr
	 *
	 * @return instance of ProcedureDlgMgr
	 */
	public static ProcedureDlgMgr getMgr()
	{
		// Created on first call; later calls return the same instance, so all state in this class
		// is shared.
		if (sDialogMgr == null)
		{
			sDialogMgr = new ProcedureDlgMgr();
		}

		return sDialogMgr;
	}

	/**
	 * Return active dataset object id
	 *
	 * @return active dataset object id
	 */
	public LocallyUniqueId getActiveDatasetId()
	{ 
		LocallyUniqueId activeDatasetId = null;
		// The designated data-editor window decides the active dataset; any other frame type, or
		// none, gives null.
		SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (spssFrame instanceof DataFrame)
			activeDatasetId = ((DataFrame)spssFrame).getDatasetId();
		return activeDatasetId;
	}

	/**
	 * Given a dialog key, return the dialog if it is open
	 *
	 * @param iActionKey	dialog key
	 *
	 * @return procedure dialog object, or null
	 */
	public BaseProcedureDialog getProcedureDialog(String iActionKey)
	{
		BaseProcedureDialog procDlg = null;

		if (mDialogMap.containsKey(iActionKey))
		{
			procDlg = mDialogMap.get(iActionKey);
		}

		return procDlg;
	}

	/**
	 * Add the procedure dialog with the given iActionKey id
	 *
	 * @param iActionKey	dialog key
	 * @param newProcDlg	procedure dialog object
	 *
	 * @return true if added
	 */
	public boolean addProcedureDialog(String iActionKey, BaseProcedureDialog newProcDlg)
	{
		// mLastDialog is set before the duplicate check; when an existing visible dialog is
		// reused, it is pointed at that existing dialog instead.
		mLastDialog = newProcDlg;

		// When a dialog is already registered under this key, a visible one wins and the new one
		// is discarded; a hidden one is disposed and replaced.
		if (mDialogMap.containsKey(iActionKey))
			{
			    BaseProcedureDialog existingDlg = mDialogMap.get(iActionKey);
				if(existingDlg.isVisible())
				{
					ComponentState.trace1("Use existing procedure dialog: " + iActionKey, 1);
					// Returning false here tells the caller its new dialog was disposed and the
					// existing one is in front.
					newProcDlg.dispose();
					mDialogMap.put(iActionKey, existingDlg);
					mLastDialog = existingDlg;
					existingDlg.toFront();
					return false;
			
				}
			else {
				// Example: key "x" maps to a hidden dialog A; A is disposed, removed, then
				// newProcDlg is stored and true is returned.
				existingDlg.dispose();
				mDialogMap.remove(iActionKey);
		
			}}
			ComponentState.trace1("Adding procedure dialog: " + iActionKey, 1);
			mDialogMap.put(iActionKey, newProcDlg);
		
		return true;
	}

	/**
	 * Remove the dialog with the given iActionKey id
	 *
	 * @param dialogId	dialog key
	 *
	 * @return true if removed
	 */
	public boolean removeProcedureDialog(String dialogId)
	{
		ComponentState.trace1("Removing procedure dialog: " + dialogId, 1);

		// Clears mLastDialog only if it is the very instance being removed, so
		// activateLastProcedureDialog never fronts a removed dialog.
		if (mLastDialog != null &&
			mDialogMap.containsKey(dialogId) &&
			mDialogMap.get(dialogId) == mLastDialog)
		{
			mLastDialog = null;
		}
   
		return mDialogMap.remove(dialogId) != null;    

	}

	/**
	 * Save all the open procedure dialog's data model
	 */
	public void saveAllOpenProcedureDialogModels()
	{
		ComponentState.trace1("Saving all open procedure dialog models", 1);

		Set<Map.Entry<String, BaseProcedureDialog>> dialogSet = mDialogMap.entrySet();

		// Exception dialogs are skipped; each other dialog first saves its own state, then its
		// model is stored under the active dataset.
		for (Map.Entry<String, BaseProcedureDialog> dialogEntry:dialogSet)
		{
			BaseProcedureDialog myDlg = dialogEntry.getValue();
			if (myDlg != null && !isExceptionDialog(myDlg.getIActionKey()))
			{
				// Failures are traced per dialog, so one failing save does not stop the remaining
				// dialogs.
				try
				{
					myDlg.saveDialogState();
					savePersistentState(myDlg.getIActionKey(), myDlg.getDialogDataModel());
					ComponentState.trace1("Saved dialog model for: " + myDlg.getIActionKey(), 1);
				}
				catch (Exception e)
				{
					ComponentState.trace1("Error saving dialog model for: " + myDlg.getIActionKey() + " - " + e.getMessage(), 1);
				}
			}
		}
	}

	/**
	 * Close all open procedure dialogs
	 */
	public void closeAllProcedureDialogs()
	{
		ComponentState.trace1("Closing all procedure dialogs", 1);

		// Works on a snapshot, so removals from mDialogMap made while a dialog is disposed do not
		// disturb this loop.
		Map<String, BaseProcedureDialog> copyMap = new HashMap<String, BaseProcedureDialog> ();
		copyMap.putAll(mDialogMap);
		Set<Map.Entry<String, BaseProcedureDialog>> dlgSet = copyMap.entrySet();
		for (Map.Entry<String, BaseProcedureDialog> dialogEntry:dlgSet)
		{
			if (!isExceptionDialog(((BaseProcedureDialog)dialogEntry.getValue()).getIActionKey()))
			{
				((BaseProcedureDialog)dialogEntry.getValue()).setVisible(false);
				((BaseProcedureDialog)dialogEntry.getValue()).dispose();
			}
		}

		// Cleared even though exception dialogs stay open and registered.
		mLastDialog = null;
	}

	/**
	 * Clear all the dataset maps
	 */
	public void clearDatasetMaps()
	{
		mDatasetMaps.clear();
	}

	/**
	 * Return true of any procedure dialogs are running.
	 *
	 * @param bIgnoreExceptions If true, ignore certain dialogs - don't count these as "running"
	 *
	 * @return true of any procedure dialogs are running
	 */
	public boolean anyProcedureDialogsRunning(boolean bIgnoreExceptions)
	{
		// With exceptions ignored, true as soon as one registered key is outside the exception
		// list; an empty map gives false either way.
		if (bIgnoreExceptions)
		{
			Set<Map.Entry<String, BaseProcedureDialog>> dialogSet = mDialogMap.entrySet();
			for (Map.Entry<String, BaseProcedureDialog> dialogEntry:dialogSet)
			{
				if (!isExceptionDialog((String)dialogEntry.getKey()))
				{
					return true;
				}
			}

			return false;
		}
		else
		{
			return mDialogMap.size() > 0;
		}
	}

	/**
	 * Return true if specified dialog should be excluded in executing dialogs that can change the active dataset 
	 * the dialogs listed here are to be ignored when determining if dialogs are executed which can change active dataset.
	 */
	public static boolean isExceptionDialog(String iActionKey)
	{
		// Exact, case-sensitive key match; a null key throws NullPointerException.
		return
		iActionKey.equals("utilities_oms_control_panel") ||
		iActionKey.equals("utilities_oms_identifiers") ||
		iActionKey.equals("data_ortho_design_generate") ||
		iActionKey.equals("data_copy_data_property") ||
		iActionKey.equals("transform_random_number_generators") ||
		iActionKey.equals("analyze_stem_data_preparation") ||
		iActionKey.equals("analyze_power_analysys_compare_means_one_way") ||
		iActionKey.equals("analyze_power_analysys_compare_means_one_ttest") ||
		iActionKey.equals("analyze_power_analysys_compare_means_paired_ttest") ||
		iActionKey.equals("analyze_power_analysys_compare_means_independent_ttest") ||
		iActionKey.equals("analyze_power_analysys_compare_proportions_related_binomial") ||
		iActionKey.equals("analyze_power_analysys_compare_proportions_independent_binomial") ||
		iActionKey.equals("analyze_power_analysys_compare_proportions_onesample_binomial") ||
		iActionKey.equals("analyze_power_analysys_compare_proportions_pearson") ||
		iActionKey.equals("analyze_power_analysys_compare_proportions_partial_pearson") ||
		iActionKey.equals("analyze_power_analysys_correlations_spearman") ||
		iActionKey.equals("transform_genomic_analysis") ||
		iActionKey.equals("data_import_curated_help") ||
		iActionKey.equals("data_export_curated_help") ||
		iActionKey.equals("data_custom_curated_help_configuration") ||
		iActionKey.equals("context_output_curated_authoring_tool_help") ||
		iActionKey.equals("analyze_power_analysys_univariate_regression_linear");
	}

	/**
	 * Exact match against three dialog keys; used by keepCurrentDialogOpen.
	 */
	public static boolean isSpecialDialog(String iActionKey)
	{
		return iActionKey.equals("utilities_monte_carlo_simulation_dialog") ||
			   iActionKey.equals("utilities_monte_carlo_simulation_model_dialog") ||
			   iActionKey.equals("utilities_monte_carlo_simulation_create_data_dialog");
	}

	/**
	 * True when any registered dialog has one of the isSpecialDialog keys, whatever its
	 * visibility.
	 */
	public boolean keepCurrentDialogOpen()
	{
		Map<String, BaseProcedureDialog> copyMap = new HashMap<String, BaseProcedureDialog> ();
		copyMap.putAll(mDialogMap);
		Set<Map.Entry<String, BaseProcedureDialog>> dlgSet = copyMap.entrySet();
		for (Map.Entry<String, BaseProcedureDialog> dialogEntry:dlgSet)
		{
			if (isSpecialDialog(((BaseProcedureDialog)dialogEntry.getValue()).getIActionKey()))
				return true;
		}
		return false;
	}

	/**
	 * Records the size while keeping any stored location, then rewrites the whole serialized list
	 * to preferences.
	 */
	public void saveDialogSize(String windowId, Dimension dim)
	{
		addWindowInfo(windowId, dim, null);
		saveWindowInfoStringToPrefsNode();

	}
	/**
	 * Replaces the single stored value with the full list; this method does not call flush.
	 */
	private void saveWindowInfoStringToPrefsNode()
	{
		String windowInfoStr = createWindowInfoPrefsString();
		java.util.prefs.Preferences winSizePrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		java.util.prefs.Preferences windowInfoNode = winSizePrefs.node(ProcedureDlgMgr.WINDOW_INFO_PREFS);
		windowInfoNode.put(ProcedureDlgMgr.WINDOW_SIZE_LOCATION, windowInfoStr);
	}
	/**
	 * Records the location while keeping any stored size, then rewrites the serialized list.
	 */
	public void saveDialogLocation(String windowId, Point loc)
	{
		addWindowInfo(windowId, null, loc);
		saveWindowInfoStringToPrefsNode();
	}


	/**
	 * Returns null when nothing is stored for the id or only a location was saved.
	 */
	public Dimension getDialogSize(String id)
	{
		WindowInfo winInfo=findWindowInfo(id);

		if(winInfo!=null)
			return winInfo.getSize();
		else
			return null;
	}
	public Point getDialogLocation(String id)
	{
		// Returns a stored location only if its bounds still touch a screen, so a dialog saved on
		// a since-removed monitor gets null.
		WindowInfo winInfo=findWindowInfo(id);
		//validate whether loc lies within a valid screen bounds....
		if(winInfo!=null)
		{
			if(winInfo.getLocation()!=null)
			{
				Point loc=winInfo.getLocation();
				// The stored size is part of the on-screen test; a location saved without a
				// size is tested by its point alone.
				Rectangle dialogBounds = winInfo.getSize()==null ? new Rectangle(loc.x, loc.y, 1, 1) : new Rectangle(loc, winInfo.getSize());
				// Example: a location of 3000,100 with size 400x300 is checked as the rectangle
				// 3000,100 to 3400,400.
				if(WindowUtil.intersectsScreen(dialogBounds))
					return winInfo.getLocation();
				else
					return null;
			}
		}
		return null;

	}

	/**
	 * Mutable entry holding one window's id and optional size and location; either field may be
	 * null.
	 */
	class WindowInfo
	{
		String mID=null;
		Dimension mSize=null;
		Point mLocation=null;

		WindowInfo(String id,Dimension dim,Point loc)
		{
			mID=id;
			mSize=dim;
			mLocation=loc;
		}
		public String getID(){return mID;}

		public Dimension getSize(){return mSize;}

		public void setSize(Dimension dim){mSize=dim;}

		public Point getLocation(){	return mLocation; }

		public void setLocation(Point loc){mLocation=loc;}

	}

	/**
	 * Linear, case-insensitive search over the whole list; returns the first match or null.
	 */
	private WindowInfo findWindowInfo(String id)
	{
		WindowInfo resultWinInfo = null;
		for(WindowInfo winInfo :mWindowInfoList)
		{
			if(winInfo.getID().equalsIgnoreCase(id))
			{
				resultWinInfo = winInfo;
				break;
			}
		}	
		return resultWinInfo;
	}
	/**
	 * Updates or creates the entry for id, then moves it to the head so the list runs from most to
	 * least recently updated.
	 */
	private void addWindowInfo(String id,Dimension dim,Point loc)
	{
		WindowInfo existingWinInfo = null;
		//Only the first MAX_WINDOW_PREFS entries are searched
		for (int i=0 ;i<mWindowInfoList.size() && i < MAX_WINDOW_PREFS; i++)
		{		
			WindowInfo winInfo = mWindowInfoList.get(i);
			if (winInfo.getID() !=null && winInfo.getID().equalsIgnoreCase(id))
			{
				existingWinInfo = winInfo;
				break;
			}
		}		

		WindowInfo resultWinInfo=null;
		//If the id is already there in the list update it 
		if (existingWinInfo !=null)
		{
			// The existing entry is unlinked and re-added at the head; a null dim or loc leaves
			// that field as it was.
			mWindowInfoList.remove(existingWinInfo);
			resultWinInfo = existingWinInfo;
			if(dim!=null)
				resultWinInfo.setSize(dim);
			if(loc!=null)
				resultWinInfo.setLocation(loc);	

		}
		else
		{
			resultWinInfo=new WindowInfo(id, dim, loc);
		}
		//add the WindowInfo, this is always the latest in the list					
		mWindowInfoList.addFirst(resultWinInfo);
	}

	/**
	 * Serializes each entry as id=width,height#x,y; with -1 standing for a missing size or
	 * location.
	 */
	public String createWindowInfoPrefsString()
	{
		StringBuilder buff = new StringBuilder();


		//Stop before the string exceeds the maximum preferences value length
		for(WindowInfo winInfo :mWindowInfoList)
		{
			StringBuilder currBuff = new StringBuilder();	
			if(winInfo!=null)
			{
				currBuff.append(winInfo.getID());
				currBuff.append("=");
				// Example: size 400x300 with no location gives dlgA=400,300#-1,-1;
				int width = winInfo.getSize()==null?-1:(int)winInfo.getSize().getWidth();
				int height = winInfo.getSize()==null?-1:(int)winInfo.getSize().getHeight();
				currBuff.append(width);
				currBuff.append(",");
				currBuff.append(height);			
				int xbounds=  winInfo.getLocation()==null?-1:(int)winInfo.getLocation().getX();
				int ybounds=  winInfo.getLocation()==null?-1:(int)winInfo.getLocation().getY();
				currBuff.append("#");
				currBuff.append(xbounds);
				currBuff.append(",");
				currBuff.append(ybounds);
				currBuff.append(";");	
			}		
			// Since the list is most recent first, the entries cut off here are the least recently
			// updated ones.
			if(buff.length() + currBuff.length() > 8192)
				break;
			else
				buff.append(currBuff);

		} 
		return buff.toString();
	}

	/**
	 * Clears only the in-memory list; preferences keep the old value until the next size or
	 * location save.
	 */
	public void resetWindowSizeAndLocation()
	{
		mWindowInfoList = new LinkedList<WindowInfo>();
	}
	/**
	 * False both before restoreFromPrefs and after a reset with nothing added.
	 */
	public boolean hasWindowInfos()
	{
		return(mWindowInfoList!=null && mWindowInfoList.size()>0);
	}
	//The WindowInfo Prefs node will be read and the window info list will be created

	protected void restoreFromPrefs()
	{
		// Reads preferences only once; after a reset the list is non-null, so a later call does
		// not reload it.
		if (mWindowInfoList == null)
		{
			mWindowInfoList = new LinkedList<WindowInfo>();
			java.util.prefs.Preferences winSizePrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			java.util.prefs.Preferences windowInfoNode = winSizePrefs.node(WINDOW_INFO_PREFS);

			String windowInfoStr = windowInfoNode.get(WINDOW_SIZE_LOCATION, "");
			if(windowInfoStr!=null)
			{
				// Entries are separated by semicolons and read in stored order, which keeps the
				// most recent first.
				String[] windowTokens = windowInfoStr.trim().split(";");

				for(String winToken : windowTokens)
				{
					if (winToken == null)
						continue;
					WindowInfo windowInfo = null;
					String windowId=null;
					Dimension size = null;
					Point location = null;
					// Each entry is split into id and geometry; entries without exactly one equals
					// sign are skipped.
					String[] tokens=winToken.trim().split("=");

					if(tokens.length==2)
					{
						windowId=tokens[0];
						String[] dimAndPos = tokens[1].trim().split("#");
						if(dimAndPos.length>=1)
						{
							String[] dimArr = dimAndPos[0].trim().split(",");
							if(dimArr.length==2)
								size=new Dimension(new Integer(dimArr[0]),new Integer(dimArr[1]));
							// a stored -1,-1 size means none was saved
							if(size!=null && (size.width<0 || size.height<0))
								size=null;
							String[] locArr = dimAndPos[1].trim().split(",");
							if(locArr.length==2)
								location=new Point(new Integer(locArr[0]), new Integer(locArr[1]));
						}
						// An entry is kept only when it has a size or a location after parsing.
						if(windowId!=null && (size!=null || location!=null))
						{
							windowInfo=new WindowInfo(windowId,size,location);
							mWindowInfoList.add(windowInfo);
						}
					}
				}
			}
		}
	}

	/**
	 * currentFile is trimmed first, so it must not be null; every call ends by rewriting the whole
	 * favourites store.
	 */
	public void addFavItem(String procedureName, String procedureId ,String currentFile) {
		FavItem favItem = null;
		currentFile = currentFile.trim();
		favItem = new FavItem(procedureName, procedureId);
		FavItem existingItem = null;
		// Fetch the set for this file
		TreeSet<FavItem> fileSet = mTotalFavItem.get(currentFile);

		// If file not found in the Map create the first Fav Dataset entry, dropping the oldest file when full
		if (fileSet == null) {
			// Example: five files held and a sixth arrives; the first key in insertion order is
			// dropped before the new set is added.
			if (mTotalFavItem.size() >= MAX_FAV_RECALL_ITEMS_DATASETLIMIT) {
				Iterator<String> itr = mTotalFavItem.keySet().iterator();
				String firstKey = itr.next();
				mTotalFavItem.remove(firstKey);
			}

			TreeSet<FavItem> set = new TreeSet<FavItem>();
			set.add(favItem);
			mTotalFavItem.put(currentFile, set);
		} else {
			// Matches by procedure id only; the name passed in is ignored when the id already
			// exists.
			final FavItem itemToAdd = favItem;
			Optional<FavItem> alreadyAdded = fileSet.stream().filter(e -> e.getProcedureId().equals(itemToAdd.getProcedureId())).findFirst();
			if (alreadyAdded.isPresent()) {
				existingItem = alreadyAdded.get();
				// Found. Increment the count and update position in the Fav Items List Set
				fileSet.remove(existingItem);
				existingItem.incrementCount();
				fileSet.add(existingItem);
			} else {
				// pollLast drops the lowest-ranked item, i.e. the smallest count, ties going by
				// name and id.
				if (fileSet.size() >= MAX_FAV_RECALL_ITEMS_DATASET_SUB_LIMIT) {
					fileSet.pollLast();
				}
				fileSet.add(itemToAdd);
			}
		}
		updateFavPersistentStore(mTotalFavItem);
	}

	/**
	 * Removes the default-set entry from the given map, which is mTotalFavItem itself, so it
	 * leaves memory as well as the store.
	 */
	private void updateFavPersistentStore(Map<String,TreeSet<FavItem>> allEntries){
		allEntries.remove(FAV_DEFAULT_SET);
			try {
				java.util.prefs.Preferences userRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
				java.util.prefs.Preferences favItemsPrefnode = userRoot.node(FAV_NODE_NAME);
				try{
					// Clears the whole favourites node so files evicted in memory also disappear
					// from the store.
					favItemsPrefnode.removeNode();
				} catch (BackingStoreException e) {			
					e.printStackTrace();
				}

				java.util.prefs.Preferences favItemsPrefnodeRecreate = userRoot.node(FAV_NODE_NAME);
				Set<Map.Entry<String, TreeSet<FavItem>>> entrySet = allEntries.entrySet();
				// One child node per file key, holding item<i>_name, _id and _count, with
				// dataSetKeyCount giving the number of items.
				for (Map.Entry<String, TreeSet<FavItem>> entry : entrySet) {
					String key = entry.getKey().trim();
					java.util.prefs.Preferences favItemsPrefnodeInner = 
							favItemsPrefnodeRecreate.node(key);
					try{
						favItemsPrefnodeInner.removeNode();
					} catch (BackingStoreException e) {			
						e.printStackTrace();
					}
					favItemsPrefnodeInner = 
							favItemsPrefnodeRecreate.node(key);
					TreeSet<FavItem> itemSet = entry.getValue();
					int count = 0;
					// Items are numbered in TreeSet order, highest count first, so index 0 is the
					// top favourite.
					for (FavItem item :itemSet) {
						favItemsPrefnodeInner.put("item"+count+"_name", item.getProcedureName());
						favItemsPrefnodeInner.put("item"+count+"_id", item.getProcedureId());
						favItemsPrefnodeInner.putInt("item"+count+"_count", (item).getCount());
						count++;
					}
					favItemsPrefnodeInner.putInt("dataSetKeyCount",count);
				}
				// Flushes so the rebuilt favourites node is written to the backing store.
				favItemsPrefnodeRecreate.flush();
			}
			catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Rebuilds mTotalFavItem from preferences; a non-empty default favourites node takes
	 * precedence over the per-file entries.
	 */
	public void loadFavPersistentStore() {
		mTotalFavItem.clear();
		try {
			java.util.prefs.Preferences userRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			java.util.prefs.Preferences favItemsPrefnode = userRoot.node(FAV_NODE_NAME);
			boolean doUpdate = false;
			java.util.prefs.Preferences favItemsPrefDefaultnode = null;
			// The default set lives under defaultfav/defaultSet, outside the favcall node that
			// updateFavPersistentStore writes.
			if(userRoot.nodeExists(FAV_DEFAULT_FAV_NODE)) {
				doUpdate= true;
				favItemsPrefDefaultnode = userRoot.node(FAV_DEFAULT_FAV_NODE).node(FAV_DEFAULT_SET);
			}
			mCurrentUILang = mPrefsNode.get("ui_language", "English");

			if (doUpdate) {
				TreeSet<FavItem> itemSet = new TreeSet<FavItem>();
				// The item count is derived from the key count: one key is subtracted and the rest
				// divided by four, so nine keys give two items.
				int keyCount = (favItemsPrefDefaultnode.keys().length-1)/4;
				for (int i = 0; i < keyCount; i++) {
					FavItem item = new FavItem();

					String procedureId = favItemsPrefDefaultnode.get("item"+i+"_id","");
					item.setProcedureId(procedureId);

					// A localized name from resources is preferred; the stored name is used when
					// the lookup gives nothing.
					String procName = getNameForCurrentLang(procedureId, mCurrentUILang);
					String backUpProcName = favItemsPrefDefaultnode.get("item"+i+"_name", "");
					if(procName == null ||
							procName.equals("") ||
							procName.trim().isEmpty())
						procName = backUpProcName;
					item.setProcedureName(procName);

					item.setNoOfTimesInvoked(favItemsPrefDefaultnode.getInt("item"+i+"_count", 0));
					item.setCustomName(favItemsPrefDefaultnode.get("item"+i+"_customname", ""));
					itemSet.add(item);
				}
				mTotalFavItem.put(FAV_DEFAULT_SET, itemSet);
				// Returns with only the default set loaded when it has items; an empty default set
				// is dropped and per-file favourites are loaded.
				if(mTotalFavItem.size()!=0) {
					if (itemSet.size()!=0)
						return;
					else mTotalFavItem.remove(FAV_DEFAULT_SET);
				}
			}

			// Children are taken in whatever order childrenNames returns, which becomes the
			// insertion order addFavItem later evicts by.
			String[] childNodeNames = favItemsPrefnode.childrenNames();
			if (childNodeNames==null || childNodeNames.length == 0)
				return;
			for (String key : childNodeNames) {
				java.util.prefs.Preferences favItemsPrefnodeInner = favItemsPrefnode.node(key);
				// A file node without items is skipped, as is one whose items all collapse into
				// one TreeSet entry.
				int keyCount = favItemsPrefnodeInner.getInt("dataSetKeyCount",0);
				if(keyCount == 0)continue;
				TreeSet<FavItem> itemSet = new TreeSet<FavItem>();
				for (int i = 0; i < keyCount; i++) {
					FavItem item = new FavItem();
					String procedureId = favItemsPrefnodeInner.get("item"+i+"_id","");
					item.setProcedureId(procedureId);

					String procName = getNameForCurrentLang(procedureId, mCurrentUILang);
					String backUpProcName = favItemsPrefnodeInner.get("item"+i+"_name", "");
					if(procName == null || procName.equals("") || procName.trim().isEmpty())
						procName = backUpProcName;
					item.setProcedureName(procName);
					item.setNoOfTimesInvoked(favItemsPrefnodeInner.getInt("item"+i+"_count", 0));
					item.setCustomName(favItemsPrefnodeInner.get("item"+i+"_customname", ""));
					itemSet.add(item);	
				} 
				if (itemSet.isEmpty())
					continue;
				mTotalFavItem.put(key, itemSet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the live map, so callers see later changes and their own edits reach the next store
	 * rewrite.
	 */
	public final Map<String,TreeSet<FavItem>> getFavRecallLst()	{ return mTotalFavItem;
	}

	/**
	 * Favourite entry ordered by use count; TreeSet membership depends on compareTo, not on
	 * equals.
	 */
	public class FavItem implements Comparable<FavItem>{
		private String mProcedureName = "";
		private String mProcedureId = "";
		private String mCustomName = "";
		/**
		 * A new item starts with a count of one; loaded items take their count from the store.
		 */
		private int noOfTimesInvoked = 1;
		public FavItem() {}
		FavItem(String procedureName, String procedureId){
			mProcedureName = procedureName;
			mProcedureId= procedureId;
		}
		public String getProcedureName() {return mProcedureName;}
		public String getProcedureId() {return mProcedureId;}
		public String getCustomName() {return mCustomName;}
		public int getCount() {return noOfTimesInvoked;}
		public void incrementCount() { ++ noOfTimesInvoked;}
		public String toString() {return getProcedureName();} 	
		public void setProcedureName(String name) { mProcedureName= name;}
		public void setCustomName(String name) { mCustomName= name;}
		public void setProcedureId(String procId) { mProcedureId= procId;}
		public void setNoOfTimesInvoked(int count) { noOfTimesInvoked= count;}

		/**
		 * Equality compares name and id only, ignoring count and custom name.
		 */
		@Override
		public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		FavItem other = (FavItem) obj;
		if (mProcedureName == null) {
			if (other.mProcedureName != null)
			return false;
		} else if (!mProcedureName.equals(other.mProcedureName))
			return false;
		if (mProcedureId == null) {
			if (other.mProcedureId != null)
			return false;
		} else if (!mProcedureId.equals(other.mProcedureId))
			return false; 
			return true;
		}

		/**
		 * Hash built from the same two fields as equals.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((mProcedureName == null) ? 0 : mProcedureName.hashCode());
			result = prime * result + ((mProcedureId == null) ? 0 : mProcedureId.hashCode());
			return result;
		}

		/**
		 * Ordering: higher count first, then name, then id; two items equal on all three compare
		 * as zero and a TreeSet holds only one of them.
		 */
		@Override
		public int compareTo(FavItem otherItem) {
		// Primary: Compare by invocation count, highest first
		if (this.noOfTimesInvoked != otherItem.noOfTimesInvoked) { 
               return Integer.compare(otherItem.noOfTimesInvoked, this.noOfTimesInvoked);
		}

		// Secondary: Compare by procedureName
		int nameComparison = compareStrings(this.mProcedureName, otherItem.mProcedureName);
			if (nameComparison != 0) {
            return nameComparison;
		}

		// Tertiary: Compare by procedureId
		return compareStrings(this.mProcedureId, otherItem.mProcedureId);
		}

		/**
		 * Null sorts before any non-null string; otherwise natural String order.
		 */
		private int compareStrings(String s1, String s2) {
        if (s1 == null && s2 == null) return 0;
        if (s1 == null) return -1; // nulls first
        if (s2 == null) return 1;
        return s1.compareTo(s2);
		}

	}

	/**
	 * Moves the procedure to the head of the recall list, dropping an earlier entry with the same
	 * id, then rewrites the store.
	 */
	public void addRecallItem(String procedureName, String procedureId) {
		RecallItem recallItem = new RecallItem(procedureName,   procedureId);
	
		// Only the first match by id is removed; names are not compared here.
		for (Iterator<RecallItem> iterator = mTotalRecall.iterator(); iterator.hasNext();) {
			RecallItem existingItem = iterator.next();
			if (existingItem.getProcedureId().equals(procedureId)) {
				iterator.remove();
				break;
			}
		}

		// Example: twelve entries and a new id; the oldest is dropped, then the new one goes
		// first. A repeated id shrinks the list first, so nothing more is dropped.
		if(mTotalRecall.size() ==MAX_RECALL_ITEMS)
			mTotalRecall.removeLast();

		mTotalRecall.addFirst(recallItem);
		updatePersistenceStore();
	}
	/**
	 * Returns the live list, most recent first.
	 */
	public final LinkedList<RecallItem> getRecallList() {
		return mTotalRecall;
	}

	/**
	 * Recall entry; its name can be replaced with a localized one while loading.
	 */
	public class RecallItem {
		private String mProcedureName = "";
		private String mProcedureId = "";
		RecallItem(String procedureName, String procedureId){
			mProcedureName = procedureName;
			mProcedureId= procedureId;
		}
		public String getProcedureName() {return mProcedureName;}
		public String getProcedureId() {return mProcedureId;}
		public String toString() {
			return getProcedureName();
			}
		public void setProcedureName(String name) {
			mProcedureName= name;
		}
		/**
		 * Two recall items are equal only when both id and name match; removeRecallItem depends on
		 * this.
		 */
		@Override
		public boolean equals(Object obj) {
			 if (obj instanceof RecallItem) {
				 RecallItem item = (RecallItem) obj;
                 return item.mProcedureId.equals(this.mProcedureId) && item.mProcedureName.equals(this.mProcedureName);
            }
            return super.equals(obj);
		}
	}
	/**
	 * Remove the specified item from the recall store
	 *
	 * @param procedureName item display
	 * @param procedureId	item key
	 *
	 */
	public void removeRecallItem(String procedureName, String procedureId) {
		// Both name and id must match a stored entry; the store is rewritten only when something
		// was removed.
		boolean dataChanged = mTotalRecall.remove(new RecallItem(procedureName,   procedureId));
		if (dataChanged)
			updatePersistenceStore();
	}

	/**
	 * Remove the dataset from the dataset map
	 *
	 * @param objectId dataset id to remove
	 */
	public void removeDataset(LocallyUniqueId objectId)
	{
		if (objectId != null)
		{
			// Drops every saved dialog model for that dataset; a null id is ignored.
			mDatasetMaps.remove(Integer.valueOf(objectId.asInt()));
		}
	}

	/**
	 * Remove the persistent data for the given procedure for the given dataset
	 *
	 * @param datasetId	dataset object id
	 * @param dialogKey	dialog iActionKey
	 */
	public void removePersistenceData(LocallyUniqueId datasetId, String dialogKey)
	{
		DialogDataModel ddm = lookupModel(datasetId, dialogKey);
		if (ddm != null)
		{
			// Clears the model in place, so anyone holding this instance sees it emptied.
			ddm.clear();
		}
	}

	/**
	 * Store the given dialog data model for the active dataset
	 */
	public void savePersistentState(String dialogKey, DialogDataModel dataModel)
	{
		LocallyUniqueId activeDatasetId = getActiveDatasetId();
		// With no active dataset nothing is stored.
		if (activeDatasetId == null || activeDatasetId.isNull())
		{
			return;
		}
		putModel(activeDatasetId, dialogKey, dataModel);
	}

	/**
	 * Load persistent state for the given dialog
	 *
	 * @param dialogKey dialog key string
	 * @param dataModel dialog data model - if loaded successfully, model will be initialized with persisted data
	 */
	public void loadPersistentState(String dialogKey, DialogDataModel dataModel)
	{
		if (dialogKey == null || dataModel == null)
			return;

		LocallyUniqueId activeDatasetId = getActiveDatasetId();
		if (activeDatasetId == null || activeDatasetId.isNull())
		{
			return;
		}

		DialogDataModel loadedDDM = lookupModel(activeDatasetId, dialogKey);   
		if (loadedDDM == null)
			return;
		// Copies the saved state into the caller's model instead of returning the stored instance.
		dataModel.copyFrom(loadedDDM);
	}

	/**
	 * Bring up the most recently active procedure dialog.
	 *
	 * @return	true if dialog brought to front
	 */
	public boolean activateLastProcedureDialog()
	{
		// A remembered dialog that is no longer registered is forgotten, and false is returned
		// without searching for another.
		if (mLastDialog != null)
		{
			if (mDialogMap.containsKey(mLastDialog.getIActionKey()))
			{
				mLastDialog.toFront();
				return true;
			}
			else
			{
				mLastDialog = null;
			}
		}
		else
		{
			// With nothing remembered, the first non-exception dialog in HashMap iteration order
			// becomes the remembered one and is fronted.
			Set<Map.Entry<String, BaseProcedureDialog>> dialogSet = mDialogMap.entrySet();
			for (Map.Entry<String, BaseProcedureDialog> dialogEntry:dialogSet)
			{
				if (!isExceptionDialog((String)dialogEntry.getKey()))
				{
					mLastDialog = (BaseProcedureDialog)dialogEntry.getValue();
					mLastDialog.toFront();
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * @return Returns the lastDialog.
	 */
	public BaseProcedureDialog getLastDialog()
	{
		return mLastDialog;
	}

	/**
	 * Return the dialog data model for the given dataset and dialog id.
	 *
	 * @param datasetId	dataset object id
	 * @param dialogKey	dialog key
	 *
	 * @return the dialog data model for the given dataset and dialog id
	 */
	public DialogDataModel getDialogDDM(LocallyUniqueId datasetId, String dialogKey)
	{
		// Creates and registers an empty model when none exists, so repeated calls for the same
		// pair return the same instance.
		DialogDataModel ddm = lookupModel(datasetId, dialogKey);
		if (ddm == null)
		{
			ddm = new DialogDataModel();
			putModel(datasetId, dialogKey, ddm);
		}
		return ddm;
	}

	/**
	 * Update persistence store with latest recall items
	 */
	private void updatePersistenceStore(){
		// Deletes and recreates the recall node so no leftover item keys remain after the list
		// shrinks; this method does not flush.
		java.util.prefs.Preferences userRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		java.util.prefs.Preferences recallPrefnode = userRoot.node("recall");
		try{
			recallPrefnode.removeNode();
		} catch (BackingStoreException e) {			
			e.printStackTrace();
		}
		recallPrefnode = userRoot.node("recall");
		int count = 0;
		// Writes recallCount, then item<i>_name and item<i>_id in list order, most recent first.
		recallPrefnode.putInt("recallCount", mTotalRecall.size());
		for (RecallItem item :mTotalRecall)	{
			recallPrefnode.put("item"+count+"_name", item.getProcedureName());
			recallPrefnode.put("item"+count+"_id", item.getProcedureId());
			count++;
		}
	}

	/**
	 * Load persistence store into recall list.
	 */
	public void loadPersistentStore(){
		mTotalRecall.clear();
		java.util.prefs.Preferences userRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		java.util.prefs.Preferences recallPrefnode = userRoot.node("recall");
		int recallCount = recallPrefnode.getInt("recallCount", 0);
		mCurrentUILang = mPrefsNode.get("ui_language", "English");
		// Keyed by id so a repeated id keeps its first position while a later entry replaces its
		// name.
		Map<String, RecallItem> itemsMap = new LinkedHashMap<String, ProcedureDlgMgr.RecallItem>();

		for (int i=0; i<recallCount; i++) {
			String procedureNameKey= "item"+i+"_name";
			String procedureIdKey = "item"+i+"_id";
			String procedureName = recallPrefnode.get(procedureNameKey, "");
			String procedureId= recallPrefnode.get(procedureIdKey, "");

			// Entries missing a stored name or id are skipped.
			if ((procedureName.length() > 0) && (procedureId.length() > 0))	{
				String procName= getNameForCurrentLang(procedureId, mCurrentUILang);
				if(procName==null || procName.equals(""))
					procName=procedureName;

				if (itemsMap.containsKey(procedureId)) {
					RecallItem item = itemsMap.get(procedureId);
					item.setProcedureName(procName);
				} else {
					itemsMap.put(procedureId, new RecallItem (procName,procedureId) ); 
				}
			}
		}

		for (java.util.Map.Entry<String, RecallItem> entry : itemsMap.entrySet()) {
			mTotalRecall.addLast(entry.getValue());
		}
	}

	/**
	 * Looks the id up through ResUtil and strips parenthesized text; null when the lookup gives
	 * null.
	 */
	private String getNameForCurrentLang (String id, String curLang) {
		String langName = removeMnemonic(ResUtil.getString(id));
		if (langName != null)
			return langName;
		else
			return null;		
		}

	private String removeMnemonic(String name) {
        if (name == null) return null;
        // Removes each parenthesized segment non-greedily, e.g. "Frequencies (F)" becomes
        // "Frequencies".
        return name.replaceAll("\\(.*?\\)", "").trim();
    }
	/**
	 * Return the persistent model for the given dataset and dialog
	 *
	 * @param dataset
	 * @param dialogId
	 *
	 * @return the persisted model for the given dataset and dialog
	 */
	private DialogDataModel lookupModel(LocallyUniqueId dataset, String dialogId)
	{
		DialogDataModel ddm = null;

		// The dataset must not be null; a missing dataset or dialog entry gives null.
		int datasetId = dataset.asInt();
		if (mDatasetMaps.containsKey(datasetId))
		{
			HashMap<String, DialogDataModel> datasetMap = (HashMap<String, DialogDataModel>)mDatasetMaps.get(datasetId);      

			if (datasetMap != null)
			{
				ddm = (DialogDataModel)datasetMap.get(dialogId);
			}
		}

		return ddm;
	}

	/**
	 * Place the given model into the dataset maps
	 *
	 * @param dataset
	 * @param dialogId
	 * @param ddm
	 */
	private void putModel(LocallyUniqueId dataset, String dialogId, DialogDataModel ddm)
	{
		// Creates the inner map for a dataset on first use; a model already stored under the same
		// dialog key is replaced.
		int datasetId = dataset.asInt();
		if (!mDatasetMaps.containsKey(datasetId))
		{
			mDatasetMaps.put(datasetId, new HashMap<String, DialogDataModel>());
		}

		HashMap<String, DialogDataModel> datasetMap = (HashMap<String, DialogDataModel>)mDatasetMaps.get(datasetId);
		datasetMap.put(dialogId, ddm);
	}

	/**
	 * Private Constructor - singleton
	 */
	private ProcedureDlgMgr()
	{
		// The recall list loads first, then window geometry; favourites are loaded only when
		// loadFavPersistentStore is called.
		loadPersistentStore();
		restoreFromPrefs();
	}
}
