package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.util.WindowUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Singleton that tracks open procedure dialogs by key, saved dialog state per dataset, the recall
 * list and saved dialog sizes and locations. Recall and window data are loaded from user
 * preferences when the instance is built.
 */
public class ProcedureDlgMgr
{
  
  public static final String WINDOW_INFO_PREFS     = "WINDOW_INFO_PREFS";
  public static final String WINDOW_SIZE_LOCATION  = "WINDOW_SIZE_LOCATION";
  /**
   * Only bounds the search in addWindowInfo. The list is not trimmed here; the saved string is
   * capped by Preferences.MAX_VALUE_LENGTH instead.
   */
  public static final int MAX_WINDOW_PREFS         = 250;

  class WindowInfo
  {
    String mID         = null;
    Dimension mSize    = null;
    Point mLocation    = null;
    
    WindowInfo(String ID, Dimension size, Point location)
    {
      mID          = ID;
      mSize        = size;
      mLocation    = location;
    }
    
    public String getID() { return mID; } 
    
    public Dimension getSize() { return mSize; }
    public void setSize(Dimension size) { mSize = size; }
    
    public Point getLocation() { return mLocation; }
    public void setLocation(Point location) { mLocation = location; }
    
  }
  
  /**
   * Recall list cap: adding a new item to a full list drops the oldest entry.
   */
  private final static int MAX_RECALL_ITEMS = 12;
  
  private static ProcedureDlgMgr sDialogMgr = null;
  
  private HashMap<String, BaseProcedureDialog> mDialogMap;
  private HashMap<Integer,HashMap<String, DialogDataModel>> mDatasetMaps;
  private LinkedList<RecallItem> mTotalRecall;
  private BaseProcedureDialog mLastDialog;
  
  LinkedList<WindowInfo>   mWindowInfoList;
  
  public class RecallItem
  {
    private String mProcedureName="";
    private String mProcedureId="";
    RecallItem(String pName, String pUniqueId)
    {
      mProcedureName=pName;
      mProcedureId=pUniqueId;
    }
    
    public String getProcedureName()
    {
      return mProcedureName;
    }
    
    public String getProcedureId()
    {
      return mProcedureId;
    }
    
    // Return the name of this recall item for use in the dropdown list.
    public String toString()
    {
      return getProcedureName();
    }
    
    public boolean equals(Object o)
    {
      // Two recall items are the same if the procedureIds are the same, as well as
      // the procedureNames.
      
      if (o instanceof RecallItem)
      {
        RecallItem paramRecall=(RecallItem)o;
        // Both fields are compared, so one id under two names gives two distinct recall items.
        // hashCode is not overridden, so these are meant for list lookups only, not hash keys.
        return (paramRecall.mProcedureId.equals(mProcedureId) &&
            paramRecall.mProcedureName.equals(mProcedureName));
      }
      
      return super.equals(o);
    }
  }
  
  /**
   * Lazy creation without synchronization; a single calling thread is assumed.
   */
  public static ProcedureDlgMgr getMgr()
  {
    if (sDialogMgr == null)
    {
      sDialogMgr = new ProcedureDlgMgr();
      
    }
    return sDialogMgr;
  }
  
  // Get the ID of the dataset in focus
  public LocallyUniqueId getActiveDatasetId()
  {
    LocallyUniqueId activeId = null;
    SpssFrameMgr frameMgr=SpssFrameMgr.getSpssFrameMgr();
    SpssFrame frame=frameMgr.getDesignatedWindow(DocType.DE_DOC);
    if (frame instanceof DataFrame)
    {
      activeId = ((DataFrame)frame).getDatasetId();
    }
    return activeId;
  }
  
  public BaseProcedureDialog getProcedureDialog(String dialogKey)
  {
    BaseProcedureDialog newDialog=null;
    if (mDialogMap.containsKey(dialogKey) == true)
    {
      newDialog = mDialogMap.get(dialogKey);
    }
    return newDialog;
  }
  
  public boolean addProcedureDialog(String dialogKey, BaseProcedureDialog newDialog)
  {
    // A duplicate that is disposed below hands this over to the existing dialog.
    mLastDialog = newDialog;  // This is the active dialog
    if (mDialogMap.containsKey(dialogKey) == true)
    {
      // The dialog is already open.  Activate (to front), and dispose the new proposed dialog.
      
      BaseProcedureDialog existingDialog = mDialogMap.get(dialogKey);
      
      // If a visible dialog already owns the key, it wins and the new one is dropped; the caller
      // gets false. A hidden one is replaced instead.
      if (existingDialog.isVisible())
      {
        ComponentState.trace1("Use existing procedure dialog: " + dialogKey, 1);
        
        newDialog.dispose();
        mDialogMap.put(dialogKey,existingDialog);
        mLastDialog = existingDialog;
        
        existingDialog.toFront();
        
        return false;
      }
      else
      {
        // The dialog already exists in the map, but it isn't visible.  Remove it.
        existingDialog.dispose();
        mDialogMap.remove(dialogKey);
      }
    }
    // No existing dialog found.  Create a new reference
    ComponentState.trace1("Adding procedure dialog: " + dialogKey, 1);
    mDialogMap.put(dialogKey,newDialog);
    
    return true;
  }
  
  /**
   * Clears mLastDialog only if it is the dialog stored under this key. Returns false if the key
   * was not present.
   */
  public boolean removeProcedureDialog(String dialogKey)
  {
    ComponentState.trace1("Removing procedure dialog: " + dialogKey, 1);
    if ((mLastDialog != null) && (mDialogMap.containsKey(dialogKey)))
    {
      if (mDialogMap.get(dialogKey) == mLastDialog)
        mLastDialog = null;
    }
    return (mDialogMap.remove(dialogKey) != null);
  }
  
  // Close all open procedure dialogs.
  public void closeAllProcedureDialogs()
  {
    ComponentState.trace1("Closing all procedure dialogs", 1);
    
    // protect against concurrent modification
    HashMap<String,BaseProcedureDialog> workingMap = new HashMap<String,BaseProcedureDialog>();
    workingMap.putAll(mDialogMap);
	  for (Iterator<Map.Entry<String,BaseProcedureDialog>>iter = workingMap.entrySet().iterator(); iter.hasNext(); ) 
	  {
		  Map.Entry<String,BaseProcedureDialog> entry = (Map.Entry<String,BaseProcedureDialog>)iter.next(); 
		  // Exception dialogs stay open. This test uses each dialog's own action key, while the
		  // other loops test the map key.
		  if (!isExceptionDialog(entry.getValue().getIActionKey()))
		  {			  
			  entry.getValue().setVisible(false); 
			  entry.getValue().dispose(); 
		  }
	  }
	  // Cleared even though exception dialogs may still be open.
	  mLastDialog = null;
  }
  
  
  public void clearDatasetMaps()
  {
	  mDatasetMaps.clear();
  }
  
  // True if there are any existing procedure dialogs open
  // If excludeExceptionDialogs is true, then don't return true if the 
  // only dialog that is open is an exception dialog
  public boolean anyProcedureDialogsRunning(boolean excludeExceptionDialogs)
  {
	  if (excludeExceptionDialogs) {
		  for (Iterator<Map.Entry<String,BaseProcedureDialog>>iter = mDialogMap.entrySet().iterator(); iter.hasNext(); ) 
		  {
			  Map.Entry<String,BaseProcedureDialog> entry = (Map.Entry<String,BaseProcedureDialog>)iter.next();
			  // Any non-exception key is enough; an empty map returns false.
			  if (!isExceptionDialog((String)entry.getKey()))
				  return true;
		  }
		  return false;
  	} else {
		return mDialogMap.size() > 0;	  
	  }
  }

  // Return true if procedure is allowed to be open at the same time as other procedures
  public static boolean isExceptionDialog(String dialogKey) 
  {
	  // Exact, case-sensitive match. A null key throws NullPointerException.
	  return (dialogKey.equals("utilities_oms_control_panel") ||
	          dialogKey.equals("utilities_oms_identifiers") ||
	          dialogKey.equals("data_ortho_design_generate") ||
	          dialogKey.equals("data_copy_data_property") ||
	          dialogKey.equals("transform_random_number_generators") ||
	          dialogKey.equals("analyze_stem_data_preparation") ||
              dialogKey.equals("analyze_power_analysys_compare_means_one_way") ||
              dialogKey.equals("analyze_power_analysys_compare_means_one_ttest") ||
              dialogKey.equals("analyze_power_analysys_compare_means_paired_ttest") ||
              dialogKey.equals("analyze_power_analysys_compare_means_independent_ttest") ||
              dialogKey.equals("analyze_power_analysys_compare_proportions_related_binomial") ||
              dialogKey.equals("analyze_power_analysys_compare_proportions_independent_binomial") ||
              dialogKey.equals("analyze_power_analysys_compare_proportions_onesample_binomial") ||
              dialogKey.equals("analyze_power_analysys_compare_proportions_pearson") ||
              dialogKey.equals("analyze_power_analysys_compare_proportions_partial_pearson") ||
              dialogKey.equals("analyze_power_analysys_correlations_spearman") ||
              dialogKey.equals("analyze_power_analysys_univariate_regression_linear")
	          );
			
  
  }
  
  // Monte Carlo simulation dialogs, whose presence keeps the current dialog open
  public static boolean isSpecialDialog(String dialogKey) 
  {
	  return (dialogKey.equals("utilities_monte_carlo_simulation_dialog") ||
	          dialogKey.equals("utilities_monte_carlo_simulation_model_dialog") ||
	          dialogKey.equals("utilities_monte_carlo_simulation_create_data_dialog") 
	          );
  }
  /**
   * True while any Monte Carlo simulation dialog is in the map, whichever dialog is asking.
   */
  public boolean keepCurrentDialogOpen() {
	  
	boolean keepDialogOpen = false;
	
	// protect against concurrent modification
	HashMap<String,BaseProcedureDialog> workingMap = new HashMap<String,BaseProcedureDialog>();
	workingMap.putAll(mDialogMap);
	  
	for (Iterator<Map.Entry<String,BaseProcedureDialog>>iter = workingMap.entrySet().iterator(); iter.hasNext(); ) {
		
		Map.Entry<String,BaseProcedureDialog> entry = (Map.Entry<String,BaseProcedureDialog>)iter.next();
	 
		if(isSpecialDialog(entry.getValue().getIActionKey()) == true) {
	 
		 keepDialogOpen = true;
		 break;
	 
		}
	
	}
	
	return keepDialogOpen;
  
  }

  // Save dialog size to the window info list and the preferences
  public void saveDialogSize(String dialogId, Dimension size)
  {
    // Only the size is passed; a null location leaves any stored location untouched.
    addWindowInfo(dialogId, size, null);
    saveWindowInfoStringToPrefsNode();
  }
  
  // Save the windowInfoList list
  private void saveWindowInfoStringToPrefsNode()
  {
    String windowInfoString = createWindowInfoPrefsString();
    // The whole list is rewritten as one value on every size or location change.
    Preferences prefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ProcedureDlgMgr.WINDOW_INFO_PREFS);
    prefsNode.put(ProcedureDlgMgr.WINDOW_SIZE_LOCATION, windowInfoString);
  }

  // Save dialog location to the window info list and the preferences
  public void saveDialogLocation(String dialogId, Point location)
  {
    addWindowInfo(dialogId, null, location);
    saveWindowInfoStringToPrefsNode();
  }

  // Get dialog size from the window info list
  public Dimension getDialogSize(String dialogId)
  {
    Dimension dialogSize = null;
    WindowInfo windowInfo = findWindowInfo(dialogId);
    
    if (windowInfo != null)
    {
      dialogSize = windowInfo.getSize();
    }
    return dialogSize;
  }

  // Get dialog location from the window info list, if it is still on a screen
  public Point getDialogLocation(String dialogId)
  {
    Point dialogLocation = null;
    WindowInfo windowInfo = findWindowInfo(dialogId);
    if (windowInfo != null)
    {
      if (windowInfo.getLocation() != null)
      {
        // A saved location is only used when its rectangle still meets a screen. If no size was
        // stored, the location is tested by its point alone.
        if (WindowUtil.intersectsScreen(windowInfo.getSize() == null ? new Rectangle(windowInfo.getLocation().x, windowInfo.getLocation().y, 1, 1) : new Rectangle((Point)windowInfo.getLocation(), (Dimension)(windowInfo.getSize()))))
        {
          dialogLocation = windowInfo.getLocation();
        }
      }
    }

    return dialogLocation;
  }

  private WindowInfo findWindowInfo(String id)
  {
    WindowInfo windowInfo = null;
    Iterator iterator = mWindowInfoList.iterator();
    while (iterator.hasNext())
    {
      WindowInfo checkWindow = (WindowInfo)iterator.next();
      // Ids match case-insensitively, the same as in addWindowInfo.
      if (checkWindow.getID().equalsIgnoreCase(id))
      {
        windowInfo = checkWindow;
        break;  // Found.
      }
    }
    return windowInfo;
  }

  private void addWindowInfo(String id, Dimension size, Point location)
  {
    WindowInfo windowInfo = null;
    
    //The list is ordered from most to least recently used.
    //First, look for the window in the list.
    int maxNumber = MAX_WINDOW_PREFS;
    // Entries past the first MAX_WINDOW_PREFS are never matched, so an old id past that point gets
    // a second entry at the front.
    for (int i=0; i < mWindowInfoList.size() && i < maxNumber; i++)
    {
      WindowInfo checkWindowInfo = (WindowInfo)(mWindowInfoList.get(i));
      String checkId = checkWindowInfo.getID();
      if (checkId != null && checkId.equalsIgnoreCase(id))
      {
        windowInfo = checkWindowInfo;
        break;  // Found.
      }
    }

    if (windowInfo != null) // Was already in the list, update it.
    {
      // Moving the entry to the front keeps the list in most-recently-used order. That order
      // decides which entries are kept when the saved string is cut.
      mWindowInfoList.remove(windowInfo);
      if (size != null)
      {
        windowInfo.setSize(size);
      }
      if (location != null)
      {
        windowInfo.setLocation(location);
      }
    }
    else // Wasn't in list, add new info.
    {
      // A new entry may hold only a size or only a location; the other part stays null.
      windowInfo = new WindowInfo(id, size, location);
    }

    mWindowInfoList.add(0, windowInfo);  // Add it at the top of the list, making it most recently used.
  }
  
  /**
   * Create a string to save in the Preferences.
   * @return A string representation of all the window information.
   */
  public String createWindowInfoPrefsString()
  {
    StringBuilder windowInfoPrefsStringBuilder = new StringBuilder();
    StringBuilder windowInfoItemStringBuilder = null;
    Iterator iterator = mWindowInfoList.iterator();
    while (iterator.hasNext())
    {
      WindowInfo windowInfo = (WindowInfo)iterator.next();
      windowInfoItemStringBuilder = new StringBuilder();  // Get an empty string builder for this window info.
      if (windowInfo != null)
      {
        windowInfoItemStringBuilder.append(windowInfo.getID())
          .append("=")  // Use an equal sign to make parsing easy when loading preferences.
          .append((windowInfo.getSize() == null ? -1 : (int)(windowInfo.getSize().getWidth())))
          .append(",")  // Use a comma to make parsing easy when loading preferences.
          .append((windowInfo.getSize() == null ? -1 : (int)(windowInfo.getSize().getHeight())))
          .append("#")  // Separates the size from the location.
          .append((windowInfo.getLocation() == null ? -1 : ((int)(windowInfo.getLocation().getX()))))
          .append(",")  // Use a comma to make parsing easy when loading preferences.
          .append((windowInfo.getLocation() == null ? -1 : ((int)(windowInfo.getLocation().getY()))))
          .append(";"); // Use a semicolon to make parsing easy when loading preferences.
      }
      
      // Stops at the first entry that would push the string past Preferences.MAX_VALUE_LENGTH.
      // Because the list is most-recent-first, the least recently used entries are lost.
      if (windowInfoPrefsStringBuilder.length() + windowInfoItemStringBuilder.length() > Preferences.MAX_VALUE_LENGTH)
      {
        // if adding the string would make it too long, just stop here.
        break;
      }
      else
      {
        windowInfoPrefsStringBuilder.append(windowInfoItemStringBuilder);
      }
    }
     
    return windowInfoPrefsStringBuilder.toString();
  }

  public void resetWindowSizeAndLocation()
  {
    // Clears only the list in memory; the preferences keep the old value until the next save.
    mWindowInfoList = new LinkedList();
  }
  
  public boolean hasWindowInfos() 
  {
	  return ((mWindowInfoList != null) && mWindowInfoList.size() > 0); 
  }
    	  
  /**
   * Set the size and location info from the preferences for use by this session.
   */
  protected void restoreFromPrefs()
  {
    // Runs only once, while mWindowInfoList is still null.
    if (mWindowInfoList == null)
    {
      mWindowInfoList = new LinkedList<WindowInfo>();
      Preferences windowsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(WINDOW_INFO_PREFS);
      String windowInfoPrefsString = windowsPrefs.get(WINDOW_SIZE_LOCATION, "");
      if (windowInfoPrefsString != null)
      {
        String[] windowInfoItemsStrings = windowInfoPrefsString.trim().split(";");
        for (String windowInfoItemString : windowInfoItemsStrings)
        {
          if (windowInfoItemString != null)  // Guard against bad splitting.
          {
            String ID = null;
            Dimension size = null;
            Point location = null;
            String[] windowInfoArray = windowInfoItemString.trim().split("="); // The "=" sign separates the key from the values.
            // An entry whose id contains "=" splits into more than two parts and is skipped.
            if (windowInfoArray.length == 2)
            {
              ID = windowInfoArray[0];
              String[] sizeLocation = windowInfoArray[1].trim().split("#");  // The "#" sign separates the size from the location.
              if (sizeLocation.length >= 1)
              {
                String[] widthHeight = sizeLocation[0].trim().split(",");
                if (widthHeight.length == 2)
                {
                  // A non-numeric part throws NumberFormatException, which ends the whole restore.
                  // A stored -1,-1 size (none was saved) comes back as null; a location is kept as stored.
                  size = new Dimension(new Integer(widthHeight[0]), new Integer(widthHeight[1]));
                  if (size.width < 0 || size.height < 0)
                    size = null;
                }
                if (sizeLocation.length >= 2)
                {
                  String[] xy = sizeLocation[1].trim().split(",");
                  if (xy.length == 2)
                  {
                    location = new Point(new Integer(xy[0]), new Integer(xy[1]));
                  }
                }
              }
            }
            // Entries with neither a size nor a location are dropped.
            if (ID != null && (size != null || location != null)) // Be sure to have at least one of the values if adding.
            {
              mWindowInfoList.add(new WindowInfo(ID, size, location));
            }
          }
        }
      }
    }
  }

  public void addRecallItem(String procedureName, String procedureId)
  {
	    RecallItem newItem=new RecallItem(procedureName, procedureId);
    
	    // A newly-recalled dialog is automatically put at the front of the list.  It is 
	    // removed if it is already present.  If adding a new item would make the list 
	    // exceed our cutoff, the last item is bumped from the list.
	    if(mTotalRecall.contains(newItem))
	    {	    	
    	  mTotalRecall.remove(newItem);
	    }
    	else if(mTotalRecall.size()==MAX_RECALL_ITEMS)
    	{
    		mTotalRecall.removeLast();
    	}
    
    mTotalRecall.addFirst(newItem);
    
    updatePersistenceStore();
    
  }
  /**
   * Returns the live list; changes made through it are not saved to preferences.
   */
  public final LinkedList<RecallItem> getRecallList()
  {
    return mTotalRecall;
  }

  public void removeRecallItem(String procedureName, String procedureId)
  {
    RecallItem checkItem = new RecallItem(procedureName, procedureId);
    if(mTotalRecall.remove(checkItem))
    {
      updatePersistenceStore();
    }
  }
  
  public void removeDataset(LocallyUniqueId datasetId)
  {
    if (datasetId != null)
    {    
      // Drops every saved dialog state for this dataset.
      mDatasetMaps.remove(datasetId.asInt());
    }
  }
  public void removePersistenceData(LocallyUniqueId datasetId, String idStr)
  {
    DialogDataModel dataModel = lookupModel(datasetId, idStr);
    if (dataModel != null)
    {
      dataModel.clear();
    }
  }
  
  /**
   * Saves the persistent state of the dialog specified by the id. The state is
   * saved to the model corresponding to the current active dataset.
   * 
   * @param idStr
   *          the unique id string of a dialog for which the persistent state is
   *          to be saved
   * @param dataModel
   *          the object representing the state of the dialog
   */
  public void savePersistentState(String idStr, DialogDataModel dataModel)
  {
    LocallyUniqueId datasetId = getActiveDatasetId();
    // Without an active dataset the state is discarded without notice.
    if ((datasetId == null) || (datasetId.isNull()))
    {
      return;
    }
    putModel(datasetId, idStr, dataModel);
  }

  /**
   * Load the saved state of the specified dialog for the current active
   * dataset into the given data model object.
   * 
   * @param idStr
   *          the unique id string of a dialog for which the persistent state is
   *          to be loaded
   * @param dataModel
   *          the object receiving the state of the dialog
   */
  public void loadPersistentState(String idStr, DialogDataModel dataModel)
  {
    if ((idStr == null) || (dataModel == null))
    {
      return;
    }
    // Retrieve the data model object for the given "dialog" and dataset
    // combination
        
    LocallyUniqueId activeDatasetId = getActiveDatasetId();	
    if ((activeDatasetId == null) || (activeDatasetId.isNull()))
    {
      return;
    }
    
    DialogDataModel savedModel = lookupModel(activeDatasetId, idStr);
    if (savedModel == null)
    {
      return;
    }
    // Copies the saved values into the caller's model, so the caller keeps its own instance.
    dataModel.copyFrom(savedModel);
  }

  
  /**
   * Returns true if there is a procedure dialog open
   */
  public boolean activateLastProcedureDialog()
  {
    if (mLastDialog != null)
    {
      if (mDialogMap.containsKey(mLastDialog.getIActionKey()) == true)
    	  mLastDialog.toFront();
      else
      {
    	  mLastDialog = null;
    	  return false;
      }
    }
    else
    {
    	for (Iterator<Map.Entry<String,BaseProcedureDialog>>iter = mDialogMap.entrySet().iterator(); iter.hasNext(); ) 
    	{
    		Map.Entry<String,BaseProcedureDialog> entry = (Map.Entry<String,BaseProcedureDialog>)iter.next();
    		if (!isExceptionDialog((String)entry.getKey()))
    		{
    			mLastDialog = entry.getValue();
				mLastDialog.toFront(); 
    			return true;
    		}
    	}
    	return false;
    }
    return true;
  }
  
  public BaseProcedureDialog getLastDialog() { return mLastDialog; }
  
    /**
   * Retrieves the persistent data model object for the given dialog and
   * dataset. If the data model is not found for the dataset,
   * then a new instance of a data model is created and used to indicate the
   * default state of the dialog.
   * 
   * @param id
   *          the dataset id
   * @param dialogID
   *          the unique id string of a dialog
   * @return data model object for the dialog
   */
  
  public DialogDataModel getDialogDDM(LocallyUniqueId id, String dialogID) 
  {
    // Creates and stores a default model on first access, so this never returns null.
    DialogDataModel dddm = lookupModel(id, dialogID);
    if (dddm == null) 
    {
      dddm = new DialogDataModel();
      putModel(id, dialogID, dddm);
    }
    return dddm;
  }

  // Store recall list to preferences
  private void updatePersistenceStore()
  {
    Preferences prefs=PrefsMgr.getPrefsMgr().getUIUserPrefs();
    
    // If there was an existing "recall" node, delete it, then recreate it.
    Preferences existingPrefs=prefs.node("recall"); 
    try
    {
      // Removing the node first gets rid of item keys beyond the new count. If removal fails, the
      // trace is printed and the node is rewritten anyway.
      existingPrefs.removeNode();
    }
    catch (BackingStoreException bsEx)
    {
      bsEx.printStackTrace();
    }
    
    
    // Create and set the new "recall" node.
    prefs=prefs.node("recall");   // Recreate it with the new data.
    prefs.putInt("recallCount", mTotalRecall.size());
    int i=0;
    for(RecallItem item : mTotalRecall)
    {
      prefs.put("item"+i+"_name", item.getProcedureName());
      prefs.put("item"+i+"_id", item.getProcedureId());
      i++;
    }
    
  }
  
  private void loadPersistentStore()
  {
    mTotalRecall.clear();
    
    
    Preferences prefs=PrefsMgr.getPrefsMgr().getUIUserPrefs().node("recall");
    int recallCount=prefs.getInt("recallCount", 0);
    
    String name="";
    String id="";
    String nameKey="";
    String idKey="";
    for(int i=0; i<recallCount; i++)
    {
      nameKey="item"+i+"_name";
      idKey="item"+i+"_id";
      name=prefs.get(nameKey, "");
      id=prefs.get(idKey, "");
      // Entries with an empty name or id are skipped. Indexes are still consumed, so the list may
      // come back shorter than recallCount.
      if((name.length()>0)&&(id.length()>0))
      {
        RecallItem nextItem=new RecallItem(name,id);
        mTotalRecall.addLast(nextItem);
      }
    }
    
  }
  
  private DialogDataModel lookupModel(LocallyUniqueId datasetId, String dialogKey) 
  {
    // Uses asInt, so a null datasetId throws here. getDialogDDM passes its id through without a
    // check.
    int datasetInt = datasetId.asInt();
    if (mDatasetMaps.containsKey(datasetInt) == false)
      return null;
    return (DialogDataModel) mDatasetMaps.get(datasetInt).get(dialogKey);
  }
  
  private void putModel(LocallyUniqueId datasetId, String dialogKey, DialogDataModel model) 
  {
    int datasetInt = datasetId.asInt();
    if (mDatasetMaps.containsKey(datasetInt) == false)
      mDatasetMaps.put(datasetInt, new HashMap<String, DialogDataModel>());
    (mDatasetMaps.get(datasetInt)).put(dialogKey, model);
  }
  
  private ProcedureDlgMgr()
  {
    mDialogMap=new HashMap<String, BaseProcedureDialog>();
    mDatasetMaps=new HashMap<Integer, HashMap<String, DialogDataModel>>();
    mTotalRecall=new LinkedList();
    mLastDialog = null;
    
    // Both load from preferences, so the preference manager must be ready before the first getMgr
    // call.
    loadPersistentStore();
    restoreFromPrefs();
    
  }
  

}
