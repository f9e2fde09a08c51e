package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Class ProcedureDlgMgr maintains a singleton list of all open procedure dialogs.
 * <p>
 * The map is keyed by IActionKey.
 *
 */
public class ProcedureDlgMgr {


    /**
     * Returns singleton instance of ProcedureDlgMgr.
     * 
     * @return ProcedureDlgMgr
     */
    static public ProcedureDlgMgr getMgr() {
        // Lazy creation with no synchronization. It assumes all callers run on a single thread,
        // such as the Swing event thread.
        if (sDialogMgr == null) {
            sDialogMgr = new ProcedureDlgMgr();
        }
        return sDialogMgr;
    }


    /**
     * Returns the LocallyUniqueId of the active dataset.
     *
     * @return LocallyUniqueId
     */
    public LocallyUniqueId getActiveDatasetId() {

        // get DataFrame of designated or active window
        LocallyUniqueId idDataset = null;
        // Returns null when the designated data-editor window is missing or is not a DataFrame.
        // Callers treat null as "no dataset".
        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (frame instanceof DataFrame) {
            DataFrame df = (DataFrame) frame;
            idDataset = df.getDatasetId();
        }

        return idDataset;
    }


    /**
     * Returns the specified open procedure dialog, or null if it doesn't exist.
     *
     * @param keyDialog The key value of the dialog.
     * @return BaseProcedureDialog The procedure dialog.
     */
    public BaseProcedureDialog getProcedureDialog(String keyDialog) {

        BaseProcedureDialog dialog = null;
        // HashMap.get alone would already return null for a missing key; containsKey adds a second
        // lookup.
        if (mDialogMap.containsKey(keyDialog)) {
            dialog = mDialogMap.get(keyDialog);
        }
        return dialog;
    }


    /**
     * Add procedure dialog to managed list.
     *
     * @param idDialog Key value of the dialog.
     * @param dialog Procedure dialog to add.
     * @return boolean success or failure.
     */
    public boolean addProcedureDialog(String idDialog, BaseProcedureDialog dialog) {

        // remember the last dialog object
        mLastDialog = dialog;

        //
        // if a dialog with this key already exists, either reuse it or replace it
        //
        if (mDialogMap.containsKey(idDialog) == true) {
            // if the existing dialog is visible, destroy the new dialog object and move the old one to the front

            BaseProcedureDialog castDialog = mDialogMap.get(idDialog);
            // A visible dialog already registered for this key wins. The new object is disposed
            // (mLastDialog holds it at this point) and false tells the caller its dialog was not
            // registered.
            if (castDialog.isVisible() == true) {
                ComponentState.trace1("Use existing procedure dialog: " + idDialog, 1);

                mLastDialog.dispose();

                // Puts back the same object that is already mapped, so the map is unchanged.
                mDialogMap.put(idDialog, castDialog);

                // move the existing dialog to the front.
                castDialog.toFront();
                // the existing dialog, not the disposed new one, is now the last dialog.
                mLastDialog = castDialog;
                return false;
            } else {
                // the existing dialog is not visible: dispose of it and register the new one
                castDialog.dispose();
                mDialogMap.remove(idDialog);
            }
        }

        ComponentState.trace1("Adding procedure dialog: " + idDialog, 1);
        mDialogMap.put(idDialog, dialog);
        return true;
    }


    /**
     * Remove dialog from managed list.
     *
     * @param idDialog Key value of the dialog.
     * @return boolean success or failure
     */

    public boolean removeProcedureDialog(String idDialog) {
        ComponentState.trace1("Removing procedure dialog: " + idDialog, 1);

        // Clears mLastDialog only when the removed dialog is the one it points to, so another
        // dialog's record is not lost.
        if (mLastDialog != null && mDialogMap.containsKey(idDialog) && mDialogMap.get(idDialog) == mLastDialog) {
            mLastDialog = null;
        }

        return mDialogMap.remove(idDialog) != null;
    }


    /**
     * Close all the open procedure dialogs.
     */
    public void closeAllProcedureDialogs() {
        ComponentState.trace1("Closing all procedure dialogs", 1);

        // Closing a dialog will cause it to call to remove it from the dialog list,
        // so we can't use an iterator that can get caught in the middle of that activity.
        // Instead, we make a copy of the mDialogMap and do everything with that.
        HashMap<String, BaseProcedureDialog> temp = new HashMap<String, BaseProcedureDialog>();
        temp.putAll(mDialogMap);

        for (Map.Entry<String, BaseProcedureDialog> entry : temp.entrySet()) {
            // This check uses the dialog's own IActionKey. anyProcedureDialogsRunning and
            // activateLastProcedureDialog check the map key instead.
            if (isExceptionDialog(entry.getValue().getIActionKey())) {
                // exception dialogs remain open
                continue;
            }
            entry.getValue().setVisible(false);
            entry.getValue().dispose();
        }
        // clear the last dialog, so we don't get caught trying
        // to return focus to a window that doesn't exist.
        mLastDialog = null;
    }



    /**
     * Clears mDatasetMaps data.
     */
    public void clearDatasetMaps() {
        mDatasetMaps.clear();
    }


    /**
     * Determine if any dialogs are running.
     * 
     * @param excludedExceptionDialogs if true, then we don't care about exception dialogs
     * @return boolean which indicates whether dialogs are running.
     */
    public boolean anyProcedureDialogsRunning(boolean excludedExceptionDialogs) {
        if (excludedExceptionDialogs) {
            for (Map.Entry<String, BaseProcedureDialog> entry : mDialogMap.entrySet()) {
                // Tests the map key, not the dialog's IActionKey.
                if (!isExceptionDialog(entry.getKey()))
                    return true;    // there is at least one non-exception dialog
            }
            return false;   // we made it through the list; all we found were exceptions
        } else {
            return mDialogMap.size() > 0;
        }
    }


    /**
     * Determine if the input IActionKey is one of the exception dialogs that we do not dispose of
     * when closing all procedure dialogs.  The cases are: 
     * -The OMS Control Panel
     * -The OMS Identifier Mapping dialog
     * -The orthogonal design generate dialog
     * -The data copy property dialog
     * -The random number generators dialog
     * 
     * @param actionKey
     * @return boolean
     */
    public static boolean isExceptionDialog(String actionKey) {
        // Throws NullPointerException on a null key. Matching is exact and case-sensitive.
        return actionKey.equals("utilities_oms_control_panel")
     	    || actionKey.equals("utilities_oms_identifiers")
     	    || actionKey.equals("data_ortho_design_generate")
     	    || actionKey.equals("data_copy_data_property")
     	    || actionKey.equals("transform_random_number_generators");
    }


    /**
     * Determine whether this dialog key is one of the dialogs that should not be closed after
     * generate is pressed...the Monte Carlo Model and Simulation dialogs can remain open because they work in
     * conjunction with one another.
     * 
     * @param actionKey the IActionKey of the dialog
     * @return boolean true iff we do not want to dispose of this Dialog instance when populating output on the
     *             designated Output document.
     */
    public static boolean isSpecialDialog(String actionKey) {
        // these are the 2 dialogs/tabs that we want to continue to keep open after Generate is pressed
        return actionKey.equals("utilities_monte_carlo_simulation_dialog") || actionKey.equals("utilities_monte_carlo_simulation_model_dialog");
    }


    /**
     * Determine whether one of the open dialogs should not be closed after
     * Generate is pressed...the Monte Carlo Model and Simulation dialogs can remain open because they work in
     * conjunction with one another.
     * 
     * @return boolean true iff we do not want to dispose of this Dialog instance when populating output on the
     *         designated Output document.
     */
    public boolean keepCurrentDialogOpen() {
        // make a temporary copy of the map to limit any funny business
        HashMap<String, BaseProcedureDialog> temp = new HashMap<String, BaseProcedureDialog>();
        temp.putAll(mDialogMap);
        // these are the 2 dialogs that we want to continue to keep open after Generate is pressed
        for (Map.Entry<String, BaseProcedureDialog> entry : temp.entrySet()) {
            if (isSpecialDialog(entry.getValue().getIActionKey())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Save the size for a dialog to the mWindowInfoList
     *
     * @param keyDialog String indicating the base symbol for a dialog
     * @param dim Dimension indicating the size of the dialog
     */
    public void saveDialogSize(String keyDialog, Dimension dim) {
        addWindowInfo(keyDialog, dim, null);
        // save the size and location to the prefs
        saveWindowInfoStringToPrefsNode();
    }


    /**
     * Save the size and location to the prefs as a single string
     */
    private void saveWindowInfoStringToPrefsNode() {

        String prefsString = createWindowInfoPrefsString();
        PrefsMgr.getPrefsMgr().getUIUserPrefs().node(WINDOW_INFO_PREFS).put(WINDOW_SIZE_LOCATION, prefsString);

    }


    /**
     * Save the location for a dialog to the mWindowInfoList
     *
     * @param keyDialog String indicating the base symbol for a dialog
     * @param loc Point indicating the location of the dialog
     */
    public void saveDialogLocation(String keyDialog, Point loc) {

        addWindowInfo(keyDialog, null, loc);
        // save the size and location to the prefs
        saveWindowInfoStringToPrefsNode();
    }


    /**
     * Get the size for the input dialog, if it exists
     *
     * @param keyDialog String indicating the base symbol for a dialog
     * @return Dimension indicating the size of the dialog, or null if not yet set
     */
    public Dimension getDialogSize(String keyDialog) {
        WindowInfo windowInfo = findWindowInfo(keyDialog);
        Dimension dim = null;
        if (windowInfo != null) {
            dim = windowInfo.getSize();
        }

        return dim;
    }


    /**
     *
     * Get the location for the input dialog, if it exists
     *
     * @param keyDialog String indicating the base symbol for a dialog
     * @return Point indicating the location of the dialog, or null if not yet set
     */
    public Point getDialogLocation(String keyDialog) {
        // discard saved locations that lie beyond the combined width of all monitors

        // start by getting information about the monitors
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if (env == null) {
            return null;
        }
        GraphicsDevice[] devices = env.getScreenDevices();
        if (devices == null) {
            return null;
        }

        // go through the devices and total up the pixel widths of each monitor, end to end.
        int maxWidth = -1;
        for (GraphicsDevice device : devices) {
            if (device == null) {
                maxWidth += 0;
            } else {
                DisplayMode mode = device.getDisplayMode();
                if (mode != null) {
                    maxWidth += mode.getWidth();
                } else {
                    maxWidth += 0;
                }
            }
        }

        // now get the requested location
        WindowInfo windowInfo = findWindowInfo(keyDialog);
        Point dim = null;
        if (windowInfo != null) {
            dim = windowInfo.getLocation();
        }

        // check the x location - if we are past that maxWidth location, throw it out
        if (dim != null && dim.x > maxWidth) {
            dim = null;
        }

        return dim;
    }


    private WindowInfo findWindowInfo(String keyDialog) {
        WindowInfo windowInfo = null;
        for (WindowInfo w : mWindowInfoList) {
            // IDs are compared ignoring case, the same as in addWindowInfo, so keys that differ
            // only in case share one entry.
            if (w.getID().equalsIgnoreCase(keyDialog)) {
                // found the match
                windowInfo = w;
                break;
            }
        }
        return windowInfo;
    }

    private void addWindowInfo(String keyDialog, Dimension dim, Point loc) {
        // we limit the list length, so put something at the front of the list so kept
        // window sizes are the ones used most recently
        WindowInfo windowInfo = null;
        for (WindowInfo w : mWindowInfoList) {
            if (w.getID() != null) {
                if (w.getID().equalsIgnoreCase(keyDialog)) {
                    // found the match
                    windowInfo = w;
                    break;
                }
            }
        }
        // if we found the ones for the current dialog, remove it
        if (windowInfo != null) {
            // WI can be used like an existing record - remove and update
            mWindowInfoList.remove(windowInfo);
            if (dim != null) {
                windowInfo.setSize(dim);
            }
            if (loc != null) {
                windowInfo.setLocation(loc);
            }
        } else {
            windowInfo = new WindowInfo(keyDialog, dim, loc);
        }

        // put it in the front of the list
        mWindowInfoList.add(0, windowInfo);
    }


    /**
     * Create the string for the preferences
     */
    public String createWindowInfoPrefsString() {
        StringBuffer sbFinal = new StringBuffer();
        // go through the list of info items and create a bunch of strings to associate
        for (WindowInfo wi : mWindowInfoList) {
            StringBuffer sb = new StringBuffer();
            if (wi != null) {
                sb.append(wi.getID());
                sb.append("=");
                // -1 marks a missing size or location. For example, a dialog with only a saved
                // location 100,50 is written as "key=-1,-1#100,50;".
                int w = -1, h = -1;
                if (wi.getSize() != null) {
                    w = (int) wi.getSize().getWidth();
                    h = (int) wi.getSize().getHeight();
                }
                sb.append(w);
                sb.append(",");
                sb.append(h);

                w = -1;
                h = -1;
                if (wi.getLocation() != null) {
                    w = (int) wi.getLocation().getX();
                    h = (int) wi.getLocation().getY();
                }
                sb.append("#");
                sb.append(w);
                sb.append(",");
                sb.append(h);
                // add a terminator character
                sb.append(";");
            }
            // check the string length
            if ((sbFinal.length() + sb.length()) > 8192) {
                break;
            } else {
                sbFinal.append(sb);
            }
        }
        return sbFinal.toString();
    }


    /**
     * Resets the windows's location and size cached information so it doesn't accidentally get persisted.
     */
    public void resetWindowSizeAndLocation() {
        mWindowInfoList = new LinkedList<WindowInfo>();
    }


    /**
     * Return whether there are any windows with settings
     */
    public boolean hasWindowInfos() {
        return mWindowInfoList != null && mWindowInfoList.size() > 0;
    }



    protected void restoreFromPrefs() {
        // don't do this after the mWindowInfoList has been initialized
        if (mWindowInfoList != null) {
            return;
        }

        // set up the window info list
        mWindowInfoList = new LinkedList<WindowInfo>();

        // try to get a string from preferences, assuming the previous string was created
        // from the method above
        String s = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(WINDOW_INFO_PREFS).get(WINDOW_SIZE_LOCATION, "");

        if (s != null) {
            String terminator = ";";
            String delimiter = "=";
            String delimiter2 = ",";
            String delimiter3 = "#";
            // the string would look like:
            // id1=w,h#x,y;id2=w2,h2#x2,y2;

            // split this string into an array of id/w/h/x/y items
            String arRecords[] = s.trim().split(terminator);

            if (arRecords != null) {
                for (String r : arRecords) {
                    if (r != null) {
                        String arInfo[] = r.trim().split(delimiter);
                        String arSize[] = null;
                        String arLocation[] = null;

                        String id = null;
                        Dimension dim = null;
                        Point loc = null;
                        if (arInfo != null) {
                            // Records whose id part contains '=' split into more than two pieces.
                            // They keep a null id and are skipped.
                            if (arInfo.length == 2) {
                                id = arInfo[0];
                                String arSizeAndLocation[] = arInfo[1].trim().split(delimiter3);
                                if (arSizeAndLocation != null) {
                                    if (arSizeAndLocation.length >= 1) {
                                        arSize = arSizeAndLocation[0].trim().split(delimiter2);
                                        // Runs only when the '#' split gave at least one part, but
                                        // reads index 1. A record with no '#' (e.g. "id=10,20")
                                        // yields a one-element array and throws
                                        // ArrayIndexOutOfBoundsException here, which aborts the
                                        // whole restore.
                                        arLocation = arSizeAndLocation[1].trim().split(delimiter2);
                                    }
                                }
                            }
                            if (arSize != null && arSize.length == 2) {
                                // Non-numeric text throws NumberFormatException. Nothing catches
                                // it, so one bad record stops later records from loading and
                                // escapes from the constructor.
                                dim = new Dimension(new Integer(arSize[0]).intValue(), new Integer(arSize[1]).intValue());
                                // a stored -1,-1 size means none was saved
                                if (dim.width < 0 || dim.height < 0) {
                                    dim = null;
                                }
                            }
                            if (arLocation != null && arLocation.length == 2) {
                                loc = new Point(new Integer(arLocation[0]).intValue(), new Integer(arLocation[1]).intValue());
                            }

                            // A record is kept only if it has an id and at least a size or a
                            // location. The -1,-1 placeholder written for a missing location
                            // parses as a real number, so it comes back as Point(-1,-1), not null.
                            if (id != null && (dim != null || loc != null)) {
                                // add it to the already initialized list of size/point pairs
                                mWindowInfoList.add(new WindowInfo(id, dim, loc));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Class WindowInfo Encapsulate the ID, size and location for a dialog.
     *
     */
    class WindowInfo {

        // keyDialog - got to have this
        WindowInfo(String keyDialog, Point loc) {
            this(keyDialog, null, loc);
        }


        WindowInfo(String keyDialog, Dimension s) {
            this(keyDialog, s, null);
        }


        WindowInfo(String keyDialog, Dimension s, Point loc) {
            mID = keyDialog;
            mSize = s;
            mLocation = loc;
        }


        public String getID() {
            return mID;
        }

        protected Dimension mSize = null;

        public Dimension getSize() {
            return mSize;
        }

        public void setSize(Dimension s) {
            mSize = s;
        }

        protected Point mLocation = null;

        public Point getLocation() {
            return mLocation;
        }

        public void setLocation(Point loc) {
            mLocation = loc;
        }

        protected String mID = null;
    }

    LinkedList<WindowInfo> mWindowInfoList;
    public final static String WINDOW_INFO_PREFS = "WINDOW_INFO_PREFS";
    public final static String WINDOW_SIZE_LOCATION = "WINDOW_SIZE_LOCATION";

    private static ProcedureDlgMgr sDialogMgr = null;
    private HashMap<String, BaseProcedureDialog> mDialogMap;
    private HashMap<Integer, HashMap<String, DialogDataModel>> mDatasetMaps;
    private LinkedList<RecallItem> mTotalRecall; 
    private BaseProcedureDialog mLastDialog;
    
    //	The number of recalled dialogs to keep.
    private static final int MAX_RECALL_ITEMS = 12;

    
    /**
     * Retrieves an DialogDataModel from the internal saved states store
     * @param id				the LocallyUniqueId of the dataset with which to associate the dialog data model
     * @param persistenceKey	the key under which to route the data model
     * @return	DialogDataModel - the found model, or a new one if none is stored yet
     */
    public DialogDataModel getDialogDDM(LocallyUniqueId id, String persistenceKey)
    {
        DialogDataModel oldVals = lookupModel(id, persistenceKey);
        if (oldVals == null)
        {
            // we didn't find an entry in the map for	this dataset/symbol combination.
            // stick an empty DialogDataModel in the map so that when it gets
            // populated, it's associated with the dataset appropriately.
            oldVals = new DialogDataModel();
            putModel(id, persistenceKey, oldVals);
        }
       
        return oldVals; 
    }
    
    /**
     * Stores an existing DialogDataModel in the internal saved states store
     * @param persistenceKey	the key under which to route the data model
     * @param ddm new model to put in the saved list
     */
    public void savePersistentState(String persistenceKey, DialogDataModel ddm)
    {
        LocallyUniqueId id = getActiveDatasetId();
        // Without an active dataset the state is silently dropped.
        if (id == null || id.isNull()) {
            // can't do anything without an associated dataset!
            return;
        }
        putModel(id, persistenceKey, ddm);
    }
    
    /**
     * Restores an internally saved DDM model into an existing replayModel (typically, one
     * that's owned by an open dialog)
     * @param persistenceKey	the key to route to a register
     * @param replayModel	an existing model to set values
     */
    public void loadPersistentState (String persistenceKey, DialogDataModel replayModel) {
        if (persistenceKey == null || replayModel == null) {
            return;	// no key, no deal
        }

        LocallyUniqueId id = getActiveDatasetId();
        if (id == null || id.isNull()) {
            // can't do anything without an associated dataset!
            return;
        }

        // look for a model in the list
        DialogDataModel oldModel = lookupModel(id, persistenceKey);
        if (oldModel == null) {
            // didn't find an existing copy so don't copy anything
            return;
        }
        // Copies into the caller's model, so the stored model and the dialog's model stay separate
        // objects.
        replayModel.copyFrom(oldModel); // duplicate the contents
    }

    /**
     * Removes a dataset's worth of persistence data from the internal saved modes
     * @param id
     */
    public void removeDataset(LocallyUniqueId id) {
        if (id != null) {
            // Keys are the int form of the id, so two ids with the same asInt share one entry.
            mDatasetMaps.remove(id.asInt());
        }
    }
    
    /**
     * Removes the persistence data for a dialog, so that its fields are emptied when it is next opened.
     * @param id  The ID of the dataset the data is to be deleted from.
     * @param persistenceKey   the key under which to route the data model
     */
    public void removePersistenceData(LocallyUniqueId id, String persistenceKey) {
        // id must not be null; lookupModel calls id.asInt().
        DialogDataModel model = lookupModel(id, persistenceKey);
        if (model != null) {
            // Empties the model in place rather than removing it. Dialogs that still hold a
            // reference see the cleared values.
            model.clear();
        }
    }


    public class RecallItem {
        private String mProcedureName = "";
        private String mProcedureId = "";

        RecallItem (String procedureName, String procedureId) {
            mProcedureName = procedureName;
            mProcedureId = procedureId;
        }

        public String getProcedureName () {
            return mProcedureName;
        }

        public String getProcedureId () {
            return mProcedureId;
        }

        @Override
        public String toString () {
            return getProcedureName();
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof RecallItem) {
                RecallItem otherItem = (RecallItem) other;
                // Equality requires both name and id to match. hashCode is not overridden, which
                // is fine for LinkedList but not for hash-based collections.
                return otherItem.mProcedureId.equals(this.mProcedureId) && otherItem.mProcedureName.equals(this.mProcedureName);
            }
            return super.equals(other);
        }
    }


    public void addRecallItem(String procedureName, String procedureId) {
        RecallItem rec = new RecallItem(procedureName, procedureId);
        // A duplicate moves to the front instead of being added twice. Otherwise, when the list is
        // full, the oldest entry is evicted. The list never grows past MAX_RECALL_ITEMS through
        // this method.
        if (mTotalRecall.contains(rec)) {
            // remove the old one so you can resort it to the top
            mTotalRecall.remove(rec);
        } else if (mTotalRecall.size() == MAX_RECALL_ITEMS) {
            mTotalRecall.removeLast();
        }
        mTotalRecall.addFirst(rec);
        updatePersistenceStore();
    }

    public final LinkedList<RecallItem> getRecallList () {
        // Returns the live list. Changes made through it bypass the size limit and are not
        // persisted.
        return mTotalRecall;
    }

    public void clearRecallList () {
        mTotalRecall.clear();
        updatePersistenceStore();
    }

    public void removeRecallItem(String procedureName, String procedureId) {
        if (mTotalRecall.remove(new RecallItem(procedureName, procedureId))) {
            updatePersistenceStore();
        }
    }


    /**
     * Forces the last open procedure dialog to the foreground.
     *
     * @return boolean true if a dialog was brought to the front
     */
    public boolean activateLastProcedureDialog() {
        if (mLastDialog != null) {
            // make sure it's not closed.
            if (mDialogMap.containsKey(mLastDialog.getIActionKey()) == true) {
                mLastDialog.toFront();
                return true;
            } else {
                mLastDialog = null;
            }
        } else {
            // look for the non-disposed procedure dialogs
            for (Map.Entry<String, BaseProcedureDialog> entry : mDialogMap.entrySet()) {
                if (!isExceptionDialog(entry.getKey())) {
                    // we found one - move it to the foreground and make it the last one
                    mLastDialog = entry.getValue();
                    mLastDialog.toFront();
                    return true;
                }
            }
        }

        return false;
    }
    
    
    /**
     * Returns the last dialog that we have saved.  It may no longer exist.
     * @return BaseProcedureDialog
     */
    public BaseProcedureDialog getLastDialog() {
        return mLastDialog;
    }




    /**
     * id must not be null. A missing dataset map and a missing key both return null.
     */
    private DialogDataModel lookupModel(LocallyUniqueId id, String persistenceKey)
    {
        int key = id.asInt();
        HashMap<String, DialogDataModel> modelMap = mDatasetMaps.get(key);
        if (modelMap == null) {
            return null;
        }
        return modelMap.get(persistenceKey);
    }
    
    private void putModel (LocallyUniqueId id, String persistenceKey, DialogDataModel model)
    {
        int key = id.asInt();
        HashMap<String, DialogDataModel> modelMap = mDatasetMaps.get(key);
        if (modelMap == null) {
            modelMap = new HashMap<String, DialogDataModel>();
            mDatasetMaps.put(key, modelMap);
        }
        modelMap.put(persistenceKey, model);
    }

    // Prevent instantiation.
    private ProcedureDlgMgr() {
        mDialogMap = new HashMap<String, BaseProcedureDialog>();
        mDatasetMaps = new HashMap<Integer, HashMap<String, DialogDataModel>>();
        mTotalRecall = new LinkedList<RecallItem>();

        // restore the recall list from user preferences;
        loadPersistentStore();
        // restore the window size and location from the ui user prefs
        restoreFromPrefs();

    }

    /**
     *  Writes the recall list to the "recall" node of the UI user preferences.
     */
  
    private void updatePersistenceStore () {

        Preferences prefsUI = PrefsMgr.getPrefsMgr().getUIUserPrefs();

        Preferences node = prefsUI.node("recall");
        try {
            // The whole node is removed and rebuilt, so entries left over from a longer previous
            // list do not remain. If removal fails, the error is only printed and old entries past
            // the new count may stay, though the count is what is read back.
            node.removeNode();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }

        Preferences recentProcNode = prefsUI.node("recall");
        int count = 0;
        // itemN_name and itemN_id are written in list order, with N from 0 to recallCount-1, which
        // is the layout loadPersistentStore reads.
        recentProcNode.putInt("recallCount", mTotalRecall.size());
        for (ProcedureDlgMgr.RecallItem item : mTotalRecall) {
            String itemName = "item" + count + "_name";
            String itemId = "item" + count + "_id";
            recentProcNode.put(itemName, item.getProcedureName());
            recentProcNode.put(itemId, item.getProcedureId());
            count++;
        }
    }

    private void loadPersistentStore () {
        mTotalRecall.clear();

        Preferences prefsUI = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences recentProcNode = prefsUI.node("recall");
        // A stored count above MAX_RECALL_ITEMS is not trimmed here.
        int count = recentProcNode.getInt("recallCount", 0);

        for (int i = 0; i < count; i++) {
            String itemName = "item" + i + "_name";
            String itemId = "item" + i + "_id";
            String procedureName = recentProcNode.get(itemName, "");
            String procedureId = recentProcNode.get(itemId, "");
            // Entries with an empty name or id are skipped, so fewer than recallCount items may
            // load.
            if (procedureName.length() > 0 && procedureId.length() > 0) {
                RecallItem rItem = new RecallItem(procedureName, procedureId);
                mTotalRecall.addLast(rItem);
            }
        }
    }


}
