/*
 * Builds the map-selection page of a wizard, where the user adds map files one at a time or loads
 * them from a map spec plan, previews them, and sets a spatial relationship for each. Each added
 * map goes through callBackendOnShpFile, whose worker thread runs makePreviewImage to validate the
 * shapefile, settle its coordinate system and render a thumbnail. That worker leaves its results
 * in shared fields (mVarInfoDbf, mMapImage, mJsonObj, mMapGeoType, mMapGeoTypeString), and
 * addOneShpFileInfoTable or addOneGeoSource read them only after the call returns, to build a
 * MapSpecItem row. Rows live in MapTableModel and are pushed to the wizard's context page as data
 * sources. At the end, getMapSpecSyntax turns the rows and the page-wide coordinate system into
 * SPATIAL MAPSPEC command text. Whether mIsSTP is set, which aboutToShowPanel decides on each
 * showing, changes the roles, the relationships, the limit on map count and the syntax.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.CoordinateSys;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.DataType;
import com.qualara.java_client.ui.dialogs.STEM.GeoContextSource.DistMeasureType;
import com.qualara.java_client.ui.dialogs.STEM.GeoContextSource.NonSpatialDataSource;
import com.qualara.java_client.ui.dialogs.STEM.STEMUtil.DataModelContent;
import com.qualara.java_client.ui.dialogs.STEM.STEMUtil.GeoType;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.MapStatJSONUtil;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Two sets of coordinate-system fields are kept: the mAllMap* fields hold the page-wide system
 * chosen for the first map or read from a plan, and the mCurrentMap* fields hold the system of the
 * map being loaded right now, which is copied into that map's row.
 */
public class STEMGeoRelationshipPage extends AbstractDialogStateWizardPage implements ActionListener {

	/**
	 * Height shared by the canvas sizing in init and by the exported thumbnail images.
	 */
	private static final int PREVIEW_HEIGHT = 300;
	/**
	 * Preferred and minimum canvas size, and the width and height passed to the image export in
	 * renderGeoJSON and getAllImage.
	 */
	public static final Dimension mImageSize = new Dimension(250, PREVIEW_HEIGHT);
	private FocusableTextArea mInfoText1;
	private FocusableTextArea mInfoText2;
	private JButton mLoadMapSpecButton;
	private JButton mAddFileButton;
	private JButton mRelationButton;
	private JButton mUpButton;
	private JButton mDownButton;
	private JButton mDeleteButton;
	private JButton mPreviewAllButton;
	private JLabel shpfileLabel;
	private JTable mapsFileTable;
	private MapTableModel mapsFileTableModel;
	/**
	 * Relationship labels loaded from resources and compared by index: 0 WITHIN, 1 CLOSE, 2
	 * CONTAINS, 3 CROSS, 4 INTERSECTS, 5 NORTH, 6 SOUTH, 7 EAST, 8 WEST, as getRelationshipSyntax
	 * maps them. Indices 1 and 5 to 8 carry a distance.
	 */
	private String[] relationshipStrings;	
	/**
	 * Distance-unit labels, matched by index in getCloseMeasureSyntax: 0 MILE, 1 FOOT, 2
	 * KILOMETER, 3 METER, 4 CENTIMETER.
	 */
	private String[] mIncrementStr;
	private JLabel previewLabel;
	private MapImagePanel mImagePanel;
	private STEMPreviewCanvas mCanvas;
	/**
	 * Thumbnail per shapefile path, filled by runGetGeoJSon and cleared for a row's path when that
	 * row is deleted.
	 */
	Hashtable<String, BufferedImage> mMapAndImage = new Hashtable<>();
	/**
	 * Layer type per full map path; it is read in addOneShpFileInfoTable, and a row's entry is
	 * removed when the row is deleted.
	 */
	Hashtable<String, String> mMapLayerTypes = new Hashtable<>();
	private DialogFocusTraversalPolicy mPolicy;

	/**
	 * An empty string, set by setDefault, means no plan is loaded; fromMapSpec and
	 * getMapSpecSyntax rely on it never being null after init.
	 */
	private String mMapSpecPath;
    /**
     * Together with a non-empty mMapSpecPath, a false value makes getMapSpecSyntax emit no MAPSPEC
     * command, because the loaded plan already holds it.
     */
    private boolean mIsMapSpecModified;
	/**
	 * The mAllMap* fields start at null and -1 here, but setDefault, called from init, sets GEO
	 * and 0 before the page is used.
	 */
	private CoordinateSys mAllMapCoorSys = null;
	private int mAllMapWKID = -1;
	private String mAllMapCSName = null;
	private String mAllMapDisplayProj = null;
	private CoordinateSys mCurrentMapCoorSys = null;
	private int mCurrentMapWKID = -1;
	private String mCurrentMapCSName = null;
	/**
	 * Fields of the last map loaded by the backend. makePreviewImage sets it to null first, so a
	 * failed load leaves no fields from an earlier map. Each new row and each context-page entry
	 * takes the value current at that moment.
	 */
	private Vector<ISpssVariable> mVarInfoDbf;
	private JSONObject mJsonObj;
	private BufferedImage mMapImage = null;
	private String mMapGeoTypeString = ""; //$NON-NLS-1$
	private GeoType mMapGeoType;
	/**
	 * Role labels for data sources: index 0 is used for the only source in non-STP mode, index 2
	 * for the third and later sources in STP mode, and index 1 otherwise.
	 */
	private String[] mRoleString;
	/**
	 * Set on every showing of the page from the step-one page: true when its GSAR option is not
	 * selected.
	 */
	private boolean mIsSTP;
	public String sDefaultContextKeyName;
	/**
	 * Cleared each time the page is shown; getNextPage uses it to decide whether the context page
	 * keeps its settings.
	 */
	private boolean mIsPageModified = false;;
	private boolean mKeepControlSettings = false;
	private boolean mFromDataSource;
	/**
	 * True after setDefault; cleared once the user ticks use-for-all in the projection-mismatch
	 * dialog, which stops later prompts until the next reset.
	 */
	private boolean mShowProjectionDlg;
	
	/**
	 * Only passes the page id, title and wizard to the superclass; the controls are built later in
	 * init.
	 */
	public STEMGeoRelationshipPage(BaseWizardDialog wizardDlg) {
		super("STEMGeoRelationshipPage", wizardDlg.getResString("IDS_STEM_STEP_ONE_TITLE"), wizardDlg, true); //$NON-NLS-2$
	}

	/**
	 * Dispatches on the button pressed. Every branch that leaves selectionRow at zero or above
	 * ends in the shared block at the bottom, which selects that row and gives the table focus.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		int selectionRow = -1;
		String msg;
		// Add-file branch: shows an informational message, then a file chooser, and adds the
		// chosen map when the backend accepts it.
		if (source == mAddFileButton) {
			msg = mWizardDialog.getResString("IDS_STEM_SHP_FILE_INFO"); //$NON-NLS-1$
			SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString(), true, SpssAlertOptionPane.IconType.eQuestion);
			String[] mapFileString = mWizardDialog.getResStringArray("IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY"); //$NON-NLS-1$
			String[] extensionStr = mWizardDialog.getResStringArray("IDS_STEM_MAPS_SHP_FILE_EXT_ARRY"); //$NON-NLS-1$
			String title = mWizardDialog.getResString("IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE"); //$NON-NLS-1$
			String[] string = STEMWizardDlg.showOpenFileDialog(mWizardDialog, title, mapFileString, extensionStr, 0);
			// The chooser result is used only when it has exactly two entries. The first is passed
			// on as the map's path and the second as its file name, so any other result leaves the
			// table as it was.
			if (string != null && string.length == 2) {
				mIsMapSpecModified = true;
				Vector<String> nameVector = new Vector<String>();
				// On success the backend worker has filled the shared fields and a new row has
				// been appended, and nameVector holds that row's map id.
				if (getMapInfoFromBackend(string[0], string[1], nameVector)) {
					String shpName = string[1];
					// Only .shp and .zip names are handed to the context page as a data source.
					if (shpName.endsWith(".shp") || shpName.endsWith(".zip")) {
						updateSourceTable(string[0], string[1], true, nameVector.get(0));
					}
					selectionRow = mapsFileTable.getRowCount() - 1;
				}
				// Set even when the backend call fails, because the user has acted on the page.
				mIsPageModified = true;
			}
			enableButtons();
		} else if (source == mRelationButton) {
			selectionRow = mapsFileTable.getSelectedRow();
			if (selectionRow < 0)
				return;
			runGeoRelationshipSub(selectionRow);
		} else if (source == mDownButton || source == mUpButton) {
			int selectedRow = mapsFileTable.getSelectedRow();
			if ( selectedRow >= 0) {
				if (source == mUpButton) {
					manipulateUp(selectedRow);
				} else {
					manipulateDown(selectedRow);
				}
				mIsMapSpecModified = true;				
				mIsPageModified = true;
			}
			enableButtons();
		} else if (source == mDeleteButton) {
			deleteOneRow();
			mIsMapSpecModified = true;
			mIsPageModified = true;
		} else if (source == mLoadMapSpecButton) {
			String title = mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_TITLE"); //$NON-NLS-1$
			String filter = mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER"); //$NON-NLS-1$
			String extn = mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN"); //$NON-NLS-1$
			String fileSelected = STEMUtil.showOpenMapSpecDialog(mWizardDialog, title, filter, extn, RemoteFileChooser.ChooserType.OpenFile);
			STEMPlanHandler planHandler = STEMUtil.selectAndParseMapSpec(fileSelected, mWizardDialog);
			if (planHandler != null) {
				mMapSpecPath = fileSelected;
				Vector<GeoContextSource> geoContextSources =  planHandler.getGeoContextSources();
				mAllMapCSName = planHandler.getAllMapProjection();
				// An empty projection name becomes null, so that the null checks in
				// makePreviewImage and getMapProjectionSyntax treat it as not set.
				if (mAllMapCSName.length() == 0)
					mAllMapCSName = null;
				mAllMapDisplayProj = planHandler.getAllMapDisplay();
				mAllMapWKID = planHandler.getAllMapWKID();
				int size = geoContextSources.size();
				Hashtable<String, Vector<ISpssVariable>> varSource = new Hashtable<>();
				// STP mode uses a single map, so when the plan has several the user picks one of
				// them in a sub-dialog; cancelling that dialog leaves the page unchanged.
				if (mIsSTP && size > 1) {
					Vector<String> idList = new Vector<>();
					for (GeoContextSource geoSource : geoContextSources) {
						idList.add(geoSource.getGeoSourceID());
					} 
					SelectMapSubDlg dlg = new SelectMapSubDlg(mWizardDialog, idList);
					dlg.setVisible(true);
					if (!dlg.continuePressed())
						return;
					int index = dlg.getSelectedMapIndex();
					// A failed backend call for any map abandons the whole plan: this page and the
					// context page are both reset.
					if (!addOneGeoSource(geoContextSources.get(index))) {
						reset();
						STEMWizardDlg spssDlg  = (STEMWizardDlg) mWizardDialog;
						spssDlg.getContextPage().reset();
						return;
					}
					// mVarInfoDbf must be read straight after addOneGeoSource, because the next
					// map's backend call replaces it; varSource then gives each map id its own
					// fields.
					varSource.put(geoContextSources.get(index).getGeoSourceID(), mVarInfoDbf);
					mAddFileButton.setEnabled(false);
				} else {
					for (int i = 0; i<size; i++) {
						if (!addOneGeoSource(geoContextSources.get(i))) {
							reset();
							STEMWizardDlg spssDlg  = (STEMWizardDlg) mWizardDialog;
							spssDlg.getContextPage().reset();
							return;
						}
						varSource.put(geoContextSources.get(i).getGeoSourceID(), mVarInfoDbf);
					} 
				}
				// Runs after every map has been added, so that updateSourceTable can find each map
				// source's fields in varSource.
				Vector<NonSpatialDataSource> dataSources = planHandler.getDataSources();
				updateSourceTable(dataSources, varSource);
				mIsPageModified = true;
				selectionRow = mapsFileTable.getRowCount() - 1;
				// With a map present in STP mode, both ways of adding more maps are turned off.
				if (mIsSTP && size >= 1) {
					mAddFileButton.setEnabled(false);
					mLoadMapSpecButton.setEnabled(false);
				}
			}
		} else if (source == mPreviewAllButton) {
			showAllMaps();
		}
		// Column 1 is the relationship column, so the focused cell after an add, load or
		// relationship edit is the row's relationship.
		if (selectionRow >= 0) {
			mapsFileTable.setRowSelectionInterval(selectionRow, selectionRow);
			mapsFileTable.setColumnSelectionInterval(1, 1);
			mapsFileTable.requestFocusInWindow();
		}
	}

	/**
	 * Needs setDefault to have run, because a null mMapSpecPath would fail here.
	 */
	boolean fromMapSpec() {
		return mMapSpecPath.length() > 0;
	}

	boolean hasMap() {
		return mapsFileTableModel.getRowCount() > 0;
	}

	void setKeepControlSettings(boolean keepControlSettings) {
		mKeepControlSettings = keepControlSettings;
	}

	void setFromDataSource(boolean fromDataSource) {
		mFromDataSource = fromDataSource;
	}
	
	/**
	 * Map ids in table order, one per row.
	 */
	Vector<String> getAllMapIds() {
		Vector<String> mapIds = new Vector<>();
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			mapIds.add(item.getMapId());
		}
		return mapIds;
	}

	/**
	 * Returns true when no row has this map id or when the key is not among that map's fields;
	 * only a field whose type is above zero makes it false.
	 */
	boolean isMapKeyNumeric(String mapId, String keyVar) {
		boolean numeric = true;
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			if (item.getMapId().equals(mapId)) {
				numeric = item.isMapKeyNumeric(keyVar);
				break;
			}
		}
		return numeric;
	}

	/**
	 * A map is a point map when its stored geometry string equals the point shape name; an unknown
	 * id gives false.
	 */
	boolean isPointMap(String mapId) {
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			if (item.getMapId().equals(mapId)) 
				return item.getMapGeoTypeString().equals(MapStatJSONUtil.GeoJSONShapeType.point.name());
		}
		return false;
	}

	/**
	 * The loop does not stop at a match, so with duplicate ids the last matching row decides;
	 * GeoType.UNKNOWN is returned when nothing matches.
	 */
	GeoType getMapType(String mapId) {
		GeoType mapType = GeoType.UNKNOWN;
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			if (item.getMapId().equals(mapId)) {
				mapType = item.getMapType();
			}
		}
		return mapType;
	}

	/**
	 * Full path of the matching map, or an empty string when no row has that id.
	 */
	String getShpFilePath(String mapId) {
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			if (item.getMapId().equals(mapId)) 
				return item.getMapFullName();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * One entry per row, keyed by map id; a later row with the same id replaces the earlier entry.
	 */
	Hashtable<String, Vector<ISpssVariable>> getMapKeys() {
		Hashtable<String, Vector<ISpssVariable>> mapKeys = new Hashtable<>();
		for (int i = 0; i < mapsFileTableModel.getRowCount(); i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			mapKeys.put(item.getMapId(), item.getMapKeys());
		}
		return mapKeys;
	}

	/**
	 * Replaces the page-wide coordinate system in one step, for callers outside this page.
	 */
	void setCoordSysAndDisplay(CoordinateSys coorSysType, int wkid, String name, String projection) {
		mAllMapCoorSys = coorSysType;
		mAllMapWKID = wkid;
		mAllMapCSName = name;
		mAllMapDisplayProj = projection;
	}

	/**
	 * Derives the attribute-file name that sits beside each .shp row by swapping the last three
	 * characters, so "roads.shp" becomes "roads.dbf"; .zip rows are skipped.
	 */
	public Vector<String> getDBFList() {
		Vector<String> dbfNames = new Vector<>();
		int rowCount = mapsFileTableModel.getRowCount();
		String dbfExt = "dbf"; //$NON-NLS-1$
		for (int i = 0; i < rowCount; i++) {
			String name = mapsFileTableModel.getValueAt(i, 0).toString();
			if (name.endsWith(".shp")) {  //$NON-NLS-1$
				final File shpFileObject = new File(name);
				String fileName = shpFileObject.getName();
				dbfNames.add(fileName.substring(0, fileName.length()- 3) + dbfExt);
			}
		}
		return dbfNames;
	}

	/**
	 * Tells the context page about a map's attribute table. sourceIsMap is true on add and false
	 * on delete. Example: dirName "C:\maps\roads.shp" with fileName "roads.shp" gives mapName
	 * "C:\maps" plus the platform separator plus "roads.dbf". Paths not ending in .shp or .zip are
	 * ignored.
	 */
	void updateSourceTable(String dirName, String fileName, boolean sourceIsMap, String mapId) {
		if (dirName.endsWith(".shp") || dirName.endsWith(".zip")) { //$NON-NLS-1$ //$NON-NLS-2$
			File dirNameObject = new File(dirName);
			fileName = handleDBFfileName(fileName);
			fileName = fileName.substring(0, fileName.length() - 3) + "dbf"; //$NON-NLS-1$
			String mapName = dirNameObject.getParent() + File.separator + fileName;
			STEMWizardDlg spssDlg  = (STEMWizardDlg) mWizardDialog;
			spssDlg.getContextPage().updateTableFromMap(mapName, fileName, sourceIsMap, mVarInfoDbf, mapId);
			mWizardDialog.enableNext(true);
		}
	}

	/**
	 * Keeps the text after the last backslash, or failing that after the last slash. Example:
	 * "a\b\roads.shp" becomes "roads.shp". A separator at position 0 is not stripped, because the
	 * index must be above zero.
	 */
	String handleDBFfileName(String name) {
		int index = name.lastIndexOf('\\');
		if ( index > 0) {
			name = name.substring(index + 1);
		} else {
			index = name.lastIndexOf('/');
			if ( index > 0) {
				name = name.substring(index + 1);
			}
		}
		return name;
	}

	/**
	 * Turns each non-spatial data source from a plan into a ContextDataItem on the context page,
	 * with its role, its association by coordinates or by keys, and its display text.
	 */
	void updateSourceTable(Vector<NonSpatialDataSource> dataSources,
			Hashtable<String, Vector<ISpssVariable>> varSource) {
		// True when the plan has exactly one data source and no map fields; this case decides the
		// role and skips association details outside STP mode.
		boolean oneMapOnly = (dataSources.size() == 1 && varSource.size() == 0); 

		for (int i = 0; i<dataSources.size(); i++) {
			NonSpatialDataSource dataSource = dataSources.get(i);
			String fullName = dataSource.getSourceName();
			String fileName = fullName;
			// The "*" source name is kept as it is instead of being reduced to a file name.
			if (!fullName.equals("*")) { //$NON-NLS-1$
				File shpFileObject = new File(fullName);
				fileName = shpFileObject.getName();
			}
			DataType type = getDataSourceType(dataSource.getSourceType());
			// Role example: with three sources in STP mode, sources 0 and 1 get mRoleString[1] and
			// source 2 gets mRoleString[2]. With one source and no maps in non-STP mode, it gets
			// mRoleString[0].
			String role_type = mRoleString[1];
			if (oneMapOnly && !mIsSTP)
				role_type = mRoleString[0];
			if (i >= 2 && mIsSTP)
				role_type = mRoleString[2];
			String xCoorName = dataSource.getXCoordinateField();
			String yCoorName = dataSource.getYCoordinateField();
			String zCoorName = dataSource.getZCoordinateField();

			String mapType = ""; //$NON-NLS-1$
			ContextDataItem newItem = new ContextDataItem(dataSource.getSourceId(), fullName, fileName,
					false, dataSource.isRoleContext(), dataSource.getAssociatedMapId(), type, mapType); 
			newItem.setAssocSetStatus(true);
			String mapId = dataSource.getAssociatedMapId();
			boolean isMapSet = false;
			// A map-type source is skipped entirely when no fields were loaded for its map id, so
			// the context page never gets a map entry without variables.
			if (dataSource.getSourceType().equals("Map")) { //$NON-NLS-1$
				Vector<ISpssVariable> isv = varSource.get(mapId);
				// a map source without variables is skipped
				if (isv == null || isv.size() == 0)
					continue;
				newItem.setSpssVars(varSource.get(mapId));
				isMapSet = true;
			}
			// Coordinate association needs both X and Y field names. In non-STP mode with a single
			// source and no maps, the coordinates are not applied at all.
			if (xCoorName.length() > 0 && yCoorName.length() > 0) {
				if (oneMapOnly && mIsSTP || !oneMapOnly){
					String coorStr = "Coordinates"; //$NON-NLS-1$
					// Builds a label such as "Coordinates (lon,lat)", or "Coordinates (x,y,z)"
					// when a Z field is present.
					coorStr += " (" + xCoorName + "," + yCoorName;	 //$NON-NLS-1$ //$NON-NLS-2$
					if (zCoorName.length() > 0) {
						coorStr += "," + zCoorName; //$NON-NLS-1$
						newItem.setCoordinateZVar(zCoorName);
					}
					coorStr += ")"; //$NON-NLS-1$
					newItem.setAssocType(ContextDataItem.AssocType.COORDINATE);
					newItem.setDisplayMapString(coorStr);
					newItem.setAssocSetStatus(true);
					newItem.setCoordinateXVar(xCoorName);
					newItem.setCoordinateYVar(yCoorName);
					CoordinateSys coorSystem = getCoordType(dataSource.getCoordType());
					int wkid = dataSource.getWKID();
					String csName = dataSource.getCSName();
					// Only a WKID or a named projection is stored on the item; GEO and CARTESIAN
					// need no extra value.
					if (coorSystem == CoordinateSys.WKID)	{
						newItem.setWKID(String.valueOf(wkid));
					} else if (coorSystem == CoordinateSys.PROJECTION) {
						newItem.setProjection(csName);
					}
					newItem.setCoorSystem(coorSystem);
				}
			} else {
				// Key association. Each key is followed by a space, so keys A and B give "A B ".
				if (!oneMapOnly) {
					newItem.setAssocType(ContextDataItem.AssocType.KEYS);
					Vector<String> mapKeys = dataSource.getMapKeys();
					String mapKeyStr = ""; //$NON-NLS-1$
					for (String string : mapKeys) {
						mapKeyStr += string + " "; //$NON-NLS-1$
					}
					Vector<String> dataKeys = dataSource.getDataKeys();
					// For a map source the label shows its map keys, or the default key name when
					// the plan gives none.
					if (type == DataType.MAP) {
						newItem.setKeyList(mapKeys);
						String keyStr;
						if (mapKeyStr.length() == 0)
							keyStr = sDefaultContextKeyName;
						else
							keyStr = mapKeyStr;
						newItem.setDisplayMapString("Key: " + keyStr);
						newItem.setAssocSetStatus(true);
					} else {
						// A file source shows both key lists only when both are non-empty;
						// otherwise its label is empty.
						String dataKeyStr = ""; //$NON-NLS-1$
						for (String string : dataKeys) {
							dataKeyStr += string + " "; //$NON-NLS-1$
						}
						newItem.setSelectedMapKeys(mapKeys);
						newItem.setSelectedDataKeys(dataKeys);
						String display =""; //$NON-NLS-1$
						if (dataKeyStr.length() > 0 && mapKeyStr.length() > 0)
							display = "Map Key: " + mapKeyStr + "; Data Key: " + dataKeyStr; //$NON-NLS-1$ //$NON-NLS-2$
						newItem.setDisplayMapString(display);
						newItem.setAssocSetStatus(true);
					}
				}
			}
			STEMWizardDlg spssDlg  = (STEMWizardDlg) mWizardDialog;
			// Index -1 is passed through to the context page for every item built from a plan.
			spssDlg.getContextPage().addOneItemFromMapSpec(newItem, -1);
		}
	}

	/**
	 * Matches the plan's coordinate-type text against the enum names; any unmatched text,
	 * including an empty one, falls back to GEO.
	 */
	private CoordinateSys getCoordType(String coordType) {
		CoordinateSys coorSystem = CoordinateSys.GEO;
		if (coordType.equals(ContextDataItem.CoordinateSys.CARTESIAN.toString())) {
			coorSystem = ContextDataItem.CoordinateSys.CARTESIAN;
		} else if (coordType.equals(ContextDataItem.CoordinateSys.WKID.toString())) {
			coorSystem = ContextDataItem.CoordinateSys.WKID;
		} else if (coordType.equals(ContextDataItem.CoordinateSys.PROJECTION.toString())) {
			coorSystem = ContextDataItem.CoordinateSys.PROJECTION;
		}
		return coorSystem;
	}

	/**
	 * Opens the relationship dialog on the row's own MapSpecItem, which it edits in place. On
	 * continue, only column 1's display text needs rebuilding from the item's new relationship,
	 * distance and unit.
	 */
	private void runGeoRelationshipSub(int selectionRow)
	{
		if (selectionRow >= 0 && !isRowEmpty(selectionRow))
		{
			MapSpecItem mapSpecObject = mapsFileTableModel.getValue(selectionRow);
			GeoRelationshipSubDlg gdpSub = new GeoRelationshipSubDlg(mWizardDialog, mapSpecObject);
			gdpSub.setVisible(true);
			if (gdpSub.continuePressed()) {
				mIsMapSpecModified = true;
				String displayStr = mapSpecObject.getRelationship();
				double distance = mapSpecObject.getDistance();
				String distUnit = mapSpecObject.getIncrement();
				String relationshipStr = getRelDisplayString(displayStr, distance, distUnit);				
				mapsFileTableModel.setValueAt(relationshipStr, selectionRow, 1);
				mIsPageModified = true;
			}
		}
	}

	/**
	 * Only the exact text "Map" counts as a map source; anything else is a file.
	 */
	private DataType getDataSourceType(String sourceType) {
		if (sourceType.equals("Map")) { //$NON-NLS-1$
			return DataType.MAP;
		}
        return DataType.FILE;
	}

	/**
	 * Order matters: the backend call fills the shared fields that updateMapTable reads to build
	 * the row, and the row must be added and selected before updateImageForMap shows its image.
	 */
	private boolean getMapInfoFromBackend(String dirName, String fileName, Vector<String> idReturn) {
		if (callBackendOnShpFile(dirName, fileName)) {
			String mapId = updateMapTable(dirName, fileName);
			idReturn.add(mapId);
			updateImageForMap(dirName);
			return true;
		}
		return false;
	}

	private String updateMapTable(String dirName, String fileName) {
		return addOneShpFileInfoTable(dirName, fileName);
	}

	/**
	 * The argument is not used: the preview shows the selected row's stored image. Callers
	 * therefore select the row first. The canvas is sized 4 pixels larger in each direction, so a
	 * 250 by 300 image gives 254 by 304. A row without an image leaves the canvas unchanged.
	 */
	private void updateImageForMap(String shpFileName) {
		int selRow = mapsFileTable.getSelectedRow();
		if (selRow < 0)
			return;
		BufferedImage image = mapsFileTableModel.getValue(selRow).getMapImage();
		if (image != null) {
			int imageHeight = image.getHeight();
			int imageWidth = image.getWidth();
			Dimension size = new Dimension(imageWidth+4,imageHeight + 4);
			mCanvas.setImage(image);
			mCanvas.setPreferredSize(size);
			mCanvas.setOpaque(true);
			mCanvas.setBackground(Color.white);
			mImagePanel.validate();
			mImagePanel.repaint();
		}
	}

	/**
	 * Adds one map source from a plan: loads it through the backend, then builds its row from both
	 * the plan's settings and the fields the backend just set. The default relationship is CLOSE,
	 * or WITHIN for polygon maps, and it applies only when the plan's predicate has no matching
	 * label. The row's distance comes from the plan's close radius.
	 */
	private boolean addOneGeoSource(GeoContextSource geoContextSource) {
		String dirName = geoContextSource.getFinalSourceName();
		File shpFileObject = new File(dirName);
		String fileName = shpFileObject.getName();
		String mapId = geoContextSource.getGeoSourceID();
		boolean connectSuccess = callBackendOnShpFile(dirName, fileName);
		if (connectSuccess) {
			String relationship = relationshipStrings[1];
			double distance = 1.0;
			if (mMapGeoType == GeoType.MULTI_POLYGON
					|| mMapGeoType == GeoType.POLYGON) {
				relationship = relationshipStrings[0];
				distance = -1.0;
			}
			String predicate = getRelStringFromPredicate(geoContextSource.getPredicateType().toString());
			if (predicate.length() == 0)
				predicate = relationship;
			MapSpecItem mapSpecItem = new MapSpecItem(mapId,fileName,dirName,predicate,
					getDistanceString(geoContextSource.getDistanceMeasure()));
			CoordinateSys coorSystem = getCoordType(geoContextSource.getCoordType());
			mapSpecItem.setCoorSystem(coorSystem);
			if (coorSystem == CoordinateSys.WKID) {
				mapSpecItem.setMapWKID(geoContextSource.getWKID());
			} else if (coorSystem == CoordinateSys.PROJECTION) {
				mapSpecItem.setMapCSName(geoContextSource.getCSName());
			}
			mapSpecItem.setProjection(geoContextSource.getProjectionName());
			mapSpecItem.setMaxAssoction(geoContextSource.getMaxRelations());
			mapSpecItem.setMapType(mMapGeoType);
			mapSpecItem.setMapImage(mMapImage);
			mapSpecItem.setMapGeoJSON(mJsonObj);
			mapSpecItem.setMapGeoTypeString(mMapGeoTypeString);
			mapSpecItem.setDistance(geoContextSource.getCloseRadius());
			predicate = mapSpecItem.getRelationship();
			String relationshipStr = getRelDisplayString(predicate,
					geoContextSource.getCloseRadius(), getDistanceString(geoContextSource.getDistanceMeasure()));
			mapSpecItem.setRelDisplayValue(relationshipStr);
			setMapKeys(mapSpecItem);
			addOneRow(mapSpecItem);
			updateImageForMap(dirName);
		}
		return connectSuccess;
	}


	/**
	 * An unmatched measure, such as null, falls back to index 0, the same as MILE.
	 */
	private String getDistanceString(DistMeasureType distMeasure) {
		String distSttr = mIncrementStr[0];
		if (distMeasure == DistMeasureType.MILE) {
			distSttr = mIncrementStr[0];
		} else if (distMeasure == DistMeasureType.FOOT) {
			distSttr = mIncrementStr[1];
		} else if (distMeasure == DistMeasureType.KM) {
			distSttr = mIncrementStr[2];
		} else if (distMeasure == DistMeasureType.METER) {
			distSttr = mIncrementStr[3];
		}
		return distSttr;
	}

	/**
	 * Case-insensitive mapping from a plan's predicate name to its label; an empty result tells
	 * the caller to use its default relationship.
	 */
	private String getRelStringFromPredicate(String predicate) {
		if (predicate.equalsIgnoreCase("WITHIN")) { //$NON-NLS-1$
			return relationshipStrings[0];
		} else if (predicate.equalsIgnoreCase("CLOSE")) {  //$NON-NLS-1$
			return relationshipStrings[1];
		} else if (predicate.equalsIgnoreCase("CONTAINS")) {  //$NON-NLS-1$
			return relationshipStrings[2];
		} else if (predicate.equalsIgnoreCase("INTERSECTS")) {  //$NON-NLS-1$
			return relationshipStrings[4];
		} else if (predicate.equalsIgnoreCase("CROSS")) {  //$NON-NLS-1$
			return relationshipStrings[3];
		} else if (predicate.equalsIgnoreCase("EAST")) {  //$NON-NLS-1$
			return relationshipStrings[7];
		} else if (predicate.equalsIgnoreCase("WEST")) {  //$NON-NLS-1$
			return relationshipStrings[8];
		} else if (predicate.equalsIgnoreCase("SOUTH")) {  //$NON-NLS-1$
			return relationshipStrings[6];
		} else if (predicate.equalsIgnoreCase("NORTH")) {  //$NON-NLS-1$
			return relationshipStrings[5];
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * For relationships that carry a distance (indices 1 and 5 to 8) the display adds
	 * "(distance,unit)". Example: relationshipStrings[1] with 2.5 and mIncrementStr[2] gives
	 * relationshipStrings[1] + "(2.5," + mIncrementStr[2] + ")". A whole value appears as "1.0".
	 * Other relationships show only their label.
	 */
	String getRelDisplayString(String predicate, double distance, String incrementSttr) {
		String relationshipStr = predicate;
		if (predicate.equals(relationshipStrings[1]) || predicate.equals(relationshipStrings[5]) 
				| predicate.equals(relationshipStrings[6]) || predicate.equals(relationshipStrings[7])
				|| predicate.equals(relationshipStrings[8])) {
			relationshipStr = relationshipStr + "(" + distance + "," + incrementSttr + ")";		  //$NON-NLS-1$ //$NON-NLS-2$		
		}
		return relationshipStr;
	}

	/**
	 * Builds the row for a map added by hand. The relationship defaults to CLOSE at distance 1, or
	 * to WITHIN at -1 for polygons, and is blank in STP mode. The unit is the first label when the
	 * user's measurement-system preference equals OUTPUT_MEASUREMENT_SYSTEM_VALUES[1], ignoring
	 * case, and the third otherwise. The id comes from the file name minus its last four
	 * characters ("roads.shp" gives "roads"), made unique by the wizard.
	 */
	private String addOneShpFileInfoTable(final String dirName, final String fileName) {
		String displayStr = relationshipStrings[1];
		double distance = 1.0;
		if (mMapGeoType == GeoType.MULTI_POLYGON || mMapGeoType == GeoType.POLYGON) {
			displayStr = relationshipStrings[0];
			distance = -1.0;
		}
		Preferences prf = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences leafNode = prf.node("options").node("general"); //$NON-NLS-1$ //$NON-NLS-2$
		String measurementUnits = leafNode.get("measurement_system", PrefDefaults.DEF_MEASUREMENT_UNITS); //$NON-NLS-1$
		String unit = mIncrementStr[0]; // Using default of being "mile".
		String distMeasure = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1];
		if (!measurementUnits.equalsIgnoreCase(distMeasure))
			unit = mIncrementStr[2];
		String layerType = mMapLayerTypes.get(dirName);
		@SuppressWarnings("unused")
		String layerTypeStr = ""; //$NON-NLS-1$
		if (layerType != null) { 
			layerTypeStr = layerType.toString();
		}
		if (mIsSTP)
			displayStr = ""; //$NON-NLS-1$
		String newFileName = fileName.substring(0, fileName.length() - 4); 
		String mapId = ((STEMWizardDlg) mWizardDialog).findUniqueId(newFileName);
		MapSpecItem item = new MapSpecItem(mapId,fileName,dirName,displayStr,unit);
		// The coordinate system was settled by makePreviewImage for this map; only the field that
		// matches its kind is copied.
		item.setCoorSystem(mCurrentMapCoorSys);
		if (mCurrentMapCoorSys == CoordinateSys.WKID) {
			item.setMapWKID(mCurrentMapWKID);
		} else if (mCurrentMapCoorSys == CoordinateSys.PROJECTION) {
			item.setMapCSName(mCurrentMapCSName);
		}
		item.setMapImage(mMapImage);
		item.setMapType(mMapGeoType);
		item.setMapGeoJSON(mJsonObj);
		item.setMapGeoTypeString(mMapGeoTypeString);
		item.setDistance(distance);
		item.setRelDisplayValue(getRelDisplayString(displayStr, distance, unit));
		setMapKeys(item);
		addOneRow(item);
		return mapId;
	}
	
	/**
	 * The row holds the same field vector that mVarInfoDbf refers to at this moment.
	 */
	private void setMapKeys(MapSpecItem item) {
		item.setMapKeys(mVarInfoDbf);
	}
	
	/**
	 * Reuses a trailing empty row when there is one and appends otherwise; with an empty table,
	 * isRowEmpty(-1) is false, so the row is appended. The new last row is then selected, which
	 * updateImageForMap depends on.
	 */
	private void addOneRow(MapSpecItem item) {
		int rowCount = mapsFileTableModel.getRowCount();
		if (isRowEmpty(rowCount - 1)) {
			mapsFileTableModel.removeRow(rowCount - 1);
			mapsFileTableModel.insertRow(rowCount - 1, item);
		} else {
			mapsFileTableModel.addRow(item);
		}
		item.getMapLayer();
		// The column-0 renderer is set after setModel, so it applies to whatever column model the
		// table holds after that call.
		mapsFileTable.setModel(mapsFileTableModel);
		mapsFileTable.getColumnModel().getColumn(0).setCellRenderer(new UnEditableCellTextRenderer());
		rowCount = mapsFileTable.getRowCount();
		mapsFileTable.setRowSelectionInterval(rowCount - 1, rowCount - 1);
		mapsFileTable.setColumnSelectionInterval(0, 0);
	}

	/**
	 * Out-of-range rows count as not empty; a row is empty when its file-name cell is null or an
	 * empty string.
	 */
	private boolean isRowEmpty(int selectionRow) {
		if (selectionRow < 0 || selectionRow >= mapsFileTable.getRowCount())
			return false;
		Object first = mapsFileTableModel.getValueAt(selectionRow, 0);
		Object last = null;
		if (first == last || first.toString().length() == 0)
			return true;
		return false;
	}

	/**
	 * Runs on the worker thread started by callBackendOnShpFile. The first map decides the
	 * page-wide coordinate system, asking the user when the file does not settle it; later maps
	 * inherit that system or use their own WKID. Returns false when validation fails, when the
	 * user cancels a prompt, or when conversion or rendering fails. An exception thrown inside is
	 * printed and rc is returned.
	 */
	private boolean makePreviewImage(final String dirName, final String name) {
		boolean rc = true;
		mVarInfoDbf = null;
		try {
			final String empty = "";
			BufferedImage mapThumbnailImage = null;
			String projection = empty;
			int wkid  = 0;
			String displayProjection = empty;
			int displayWkid  = 0;
			DataModelContent value = runValidateMap(dirName);
			if(value == null) return false;
			final int containedWkid = value.getWKId();
			String[] simpleStringArray = new String[1];
			boolean isInitialize = false;
			// An empty table means this is the first map, which sets the page-wide system.
			if (mapsFileTable.getRowCount() == 0)
				isInitialize = true;

			if (isInitialize) {
				// No prompt is needed when the file has a WKID and is projected, or when a plan
				// already named a projection. A projected file with nothing set yet becomes the
				// page-wide system with the SIMPLE display.
				if ((containedWkid != -1) && 
						(value.isProjected() || mAllMapCSName != null)) {
					if ((mAllMapCSName == null) && (containedWkid != -1) && (value.isProjected())) {
						mAllMapCoorSys = CoordinateSys.WKID;
						mAllMapWKID = containedWkid;
						mAllMapCSName = value.getCSName();
						mAllMapDisplayProj = "SIMPLE";
					}
					mCurrentMapCoorSys = CoordinateSys.WKID;
					mCurrentMapWKID = containedWkid;
				} else {
					// In the prompt for a file without a WKID, radio 0 selects geographic (4326,
					// "GCS_WGS_1984"), 2 a WKID and 3 a named projection. Any other index leaves
					// the fields unchanged but still sets save.
					boolean save = false;
					if (containedWkid == -1) {
						SelectCoordinateSubDlg dlg = new SelectCoordinateSubDlg(mWizardDialog,false);
						dlg.setVisible(true);
						if (dlg.continuePressed()) {
							int index = dlg.getSelectedRadioIndex();
							int wkId = dlg.getSelctedDisplayProjection(simpleStringArray);
							switch (index) {
							case 0:					
								mAllMapCoorSys = CoordinateSys.GEO;
								mAllMapWKID = 4326;
								mAllMapCSName = "GCS_WGS_1984";
								mAllMapDisplayProj = simpleStringArray[0];
								projection = "GCS_WGS_1984";
								wkid = 4326;
								displayWkid = wkId;
								displayProjection = CoordinateSystemUtil.getInstance().lookupByWKID(displayWkid).getName();
								mCurrentMapCoorSys = CoordinateSys.GEO;
								break;
							case 3:
								mAllMapCoorSys = CoordinateSys.PROJECTION;
								mAllMapCSName = dlg.getCSName();
								mAllMapWKID = CoordinateSystemUtil.getInstance().lookupByName(mAllMapCSName).getWKID();
								mAllMapDisplayProj = simpleStringArray[0];
								projection = dlg.getCSName();
								wkid = wkId;
								mCurrentMapCoorSys = CoordinateSys.PROJECTION;
								mCurrentMapCSName = projection;
								break;
							case 2:
								mAllMapCoorSys = CoordinateSys.WKID;
								mAllMapWKID = wkId;
								mAllMapDisplayProj = simpleStringArray[0];
								wkid = wkId;
								projection = CoordinateSystemUtil.getInstance().lookupByWKID(wkid).getName();
								mAllMapCSName = projection;
								mCurrentMapCoorSys = CoordinateSys.WKID;
								mCurrentMapWKID = wkid;
								break;
							}
							save = true;
						}
					} else {
						mCurrentMapWKID = containedWkid;
						mAllMapWKID = containedWkid;
						mAllMapCSName = CoordinateSystemUtil.getInstance().lookupByWKID(mAllMapWKID).getName();
						SelectProjectionSubDlg dlg = new SelectProjectionSubDlg(mWizardDialog);
						dlg.setVisible(true);
						if (dlg.continuePressed()) {
							save = true;
							int selectWKID = dlg.getSelctedProjection(simpleStringArray);
							mAllMapCoorSys = CoordinateSys.WKID;
							mAllMapDisplayProj = simpleStringArray[0];
							displayWkid = selectWKID;
							displayProjection = CoordinateSystemUtil.getInstance().lookupByWKID(displayWkid).getName();
							mCurrentMapCoorSys = CoordinateSys.WKID;
						}
					}
					// A cancelled prompt means the map is not added.
					if (!save)
						return false;
				}
			} else if ((containedWkid != -1) && value.isProjected()) {
				mCurrentMapCoorSys = CoordinateSys.WKID;
				mCurrentMapWKID = containedWkid;
			} else {
				if (containedWkid == -1) {
					projection = mAllMapCSName;
					wkid = mAllMapWKID;
					mCurrentMapCoorSys = mAllMapCoorSys;
					mCurrentMapWKID = mAllMapWKID;
					mCurrentMapCSName = mAllMapCSName;
				} else {
					mCurrentMapCoorSys = CoordinateSys.WKID;
					mCurrentMapWKID = containedWkid;
				}
				if (!value.isProjected()) {
					displayWkid = getDisplayWKID();
					if (displayWkid == 0)
						displayProjection = empty;
					else
						displayProjection = CoordinateSystemUtil.getInstance().lookupByWKID(displayWkid).getName();
				}
			}
			DataModelContent geoJSonValue = runGetGeoJSon(dirName, projection, wkid, displayProjection, displayWkid);
			// When the first map fails, the page-wide system is cleared, so the next first map
			// prompts again.
			if (geoJSonValue == null) {
				if (mapsFileTable.getRowCount() == 0 ) {
					mAllMapCoorSys = CoordinateSys.GEO;
					mAllMapWKID = 0;
					mAllMapCSName = null;
					mAllMapDisplayProj = "";
				}
				return false;
			}
			mVarInfoDbf = geoJSonValue.getDataModelFields();
			int dbfProjection = geoJSonValue.getWKId();
			mVarInfoDbf = geoJSonValue.getDataModelFields();
			
			// When a projected map's WKID differs from the page-wide one, the user can switch the
			// page-wide system to it (radio 1). Ticking use-for-all turns off this prompt for
			// later maps.
			if (mShowProjectionDlg) {
				if (dbfProjection > -1 && geoJSonValue.isProjected()
						&& (dbfProjection != mAllMapWKID)) {
					int row = mapsFileTable.getSelectedRow();
					if (row >= 0 && !isRowEmpty(row)) {
						String firstName = mapsFileTable.getValueAt(row, 0).toString();
						ProjectionSubDlg dlg = new ProjectionSubDlg(mWizardDialog,
								firstName, Integer.toString(mAllMapWKID), name, Integer.toString(dbfProjection));
						dlg.setVisible(true);
						if (dlg.continuePressed()) {
							int rButton = dlg.getSelectedRadio();
							if (rButton == 1) {
								mAllMapWKID = dbfProjection;
								mAllMapCSName = CoordinateSystemUtil.getInstance().lookupByWKID(mAllMapWKID).getName();
								mAllMapCoorSys = mCurrentMapCoorSys;
							}
							mShowProjectionDlg = !dlg.isUseForAllChecked();
						}
					}
				}
			}

		} catch (Exception err) {
			err.printStackTrace();
		}
		return rc;
	}

	/**
	 * Unknown display names and SIMPLE both give 0, which the caller treats as no display
	 * projection. MERCATOR gives 3857, and WINKELTRIPEL and STEREOGRAPHIC give 4326.
	 */
	private int getDisplayWKID() {
		if (mAllMapDisplayProj.equals("SIMPLE")) {
			return 0;
		} else if (mAllMapDisplayProj.equals("MERCATOR")) {
			return 3857;
		} else if (mAllMapDisplayProj.equals("WINKELTRIPEL")) {
			return 4326;
		} else if (mAllMapDisplayProj.equals("STEREOGRAPHIC")) {
			return 4326;
		}
		return 0;
	}

	/**
	 * Has the backend write a data-model XML file and a GeoJSON file for the shapefile in the
	 * preferences temp folder, then parses the XML and renders the GeoJSON. On success it updates
	 * mMapImage, mMapGeoType and mMapAndImage. A backend error shows its message and explanation;
	 * a null render shows a warning. Either one makes the method return null.
	 */
	private DataModelContent runGetGeoJSon(String shapefile, String projection, int wkid, String displayProjection, int displayWkid) {
		final File sysTemp = new File(PrefsMgr.getPrefsMgr().getTempPath());
		File datamodelFile = null;
		File geoJSONFile = null;
		
		try {
			datamodelFile = PASWFileUtil.createTempFile("datamodel", ".xml", sysTemp); //$NON-NLS-2$
			geoJSONFile = PASWFileUtil.createTempFile("GeoJson", ".json", sysTemp); //$NON-NLS-2$
			// deleteOnExit is a fallback; both files are also deleted at the end of this method
			// once they have been read.
			geoJSONFile.deleteOnExit();
			datamodelFile.deleteOnExit();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}	
		ASMapsError error = SysFileProxy.getSysFileProxy().getShapeGeoJSON(
				projection, wkid, displayProjection,
				displayWkid, shapefile, datamodelFile, geoJSONFile);
		DataModelContent value = null;
		if (error.getHasError()) {
			String errTag = error.getMessage();
			String explaination = error.getExplain();
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					errTag + " " + explaination,  //$NON-NLS-1$
					VersionInfo.getAppVersionString());						
		} else {
			value = STEMUtil.handleDataModelXML(datamodelFile.getAbsolutePath());
			if(value != null) {
				BufferedImage mapThumbnailImage = renderGeoJSON(geoJSONFile.getAbsolutePath(), value.getGeoType(), getProjection(value.getWKId()));
				if (mapThumbnailImage != null) {
					mMapImage = mapThumbnailImage;
					mMapGeoType = value.getGeoType();
					mMapAndImage.put(shapefile, mapThumbnailImage);
				} else {
					//if shapefile rendering null, we pop up a warning dlg
					String errTag = mWizardDialog.getResString("IDS_STEM_MAP_FILE_ERROR"); 
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							errTag, VersionInfo.getAppVersionString());				
					value = null;
				}
			}
		}
		datamodelFile.delete();
		geoJSONFile.delete();
		
		return value;
	}

	/**
	 * Same temp-file pattern as runGetGeoJSon, but only validates the shapefile. Returns the
	 * parsed data model, which carries the WKID and projection flag, or null after showing the
	 * backend's error.
	 */
	private DataModelContent runValidateMap(String shapefile) {
		final File sysTemp = new File(PrefsMgr.getPrefsMgr().getTempPath());
		File datamodelFile = null;
		try {
			datamodelFile = PASWFileUtil.createTempFile("datamodel", ".xml", sysTemp); //$NON-NLS-2$
			datamodelFile.deleteOnExit();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}	
		
		ASMapsError dataModelerror = SysFileProxy.getSysFileProxy().validateShapeFile(shapefile, datamodelFile);
				
		DataModelContent value = null;
		if (dataModelerror.getHasError()) {
			String errTag = dataModelerror.getMessage();
			String explaination = dataModelerror.getExplain();
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					errTag + " " + explaination,  //$NON-NLS-1$
					VersionInfo.getAppVersionString());						
		} else {
			value = STEMUtil.handleDataModelXML(datamodelFile.getAbsolutePath());
		}
		
		datamodelFile.delete();
		
		return value;
	}

	/**
	 * Turns a GeoJSON file into a thumbnail. Raw GeoJSON is wrapped as
	 * {"id":id,"source":{"type":"GeoJSON","key":null,"value":...}}, so that mJsonObj always has
	 * the "id" and "source" members getAllImage reads. The id falls back to the file name minus
	 * its last five characters, so "GeoJson1.json" gives "GeoJson1". Any exception is printed and
	 * null is returned; the input file is deleted in every case.
	 */
	private BufferedImage renderGeoJSON(String mapFile, GeoType geoType, String projection) {
		BufferedImage image = null;
		// Cleared first, so a failed render leaves no GeoJSON or shape type from an earlier map
		// for the row being built.
		mJsonObj = null;
		mMapGeoTypeString = ""; //$NON-NLS-1$
		OutputVisComponent component = new OutputVisComponentImpl();
		File file = new File(mapFile);
		try {
			String mapId = file.getName();
			JSONObject rootObj = JSONObject.parse(new FileInputStream(file));
			String id = (String)rootObj.get("id");
			if (id == null) {
				id = mapId.substring(0, mapId.length() - 5);
			}
			mapId = id;
			mMapGeoTypeString = getGeoTypeString(geoType);

			JSONArray inputLayers = new JSONArray();
			JSONObject inputLayerObj = new JSONObject();
			inputLayerObj.put("name", mapId);
			inputLayerObj.put("shape", mMapGeoTypeString);
			inputLayers.add(inputLayerObj);
			Object source = rootObj.get("source"); 
			if (source == null) {
				JSONObject mapObj = new JSONObject();
				mapObj.put("id", mapId);
				JSONObject srcObj = new JSONObject();
				srcObj.put("type", "GeoJSON");
				srcObj.put("key", null);
				srcObj.put("value", rootObj);
				mapObj.put("source", srcObj);  //{"id":id,"source":{"type":"GeoJSON","key":null,"value":rootObj}}
				rootObj = mapObj;
				
				mJsonObj = rootObj;
				component.addExternalSource((String) rootObj.get("id"), (JSONObject) rootObj.get("source") );
			} else {
				component.addExternalSource(mapId, rootObj);
				mJsonObj = rootObj;
			}
			JSONArray configs = new JSONArray();
			JSONObject config = new JSONObject();
			config.put("id", "mapProjection"); //$NON-NLS-1$ //$NON-NLS-2$
			// The preview uses the page-wide display projection set during makePreviewImage.
			config.put("value", mAllMapDisplayProj);
			configs.add(config);
			JSONObject statJSON = MapStatJSONUtil.generateMapStatJSON(inputLayers);
			component.setExternalConfig(configs);
			component.setViewStatJSON(statJSON);
			component.showView(new ArrayList<>());
			image = OutputVisComponentUtil.exportComponentViewAsImage(component,
					mImageSize.width, PREVIEW_HEIGHT);

		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		file.delete();
		return image;
	}

	/**
	 * Point and multipoint map to the point shape; every other type, including unknown, renders as
	 * a polygon layer.
	 */
	private String getGeoTypeString(GeoType geoType) {
		String geoTypeString;
		if (geoType == GeoType.POINT || geoType == GeoType.MULTI_POINT) {
			geoTypeString = MapStatJSONUtil.GeoJSONShapeType.point.name();
		} else if (geoType == GeoType.POLYGON || geoType == GeoType.MULTI_POLYGON) {
			geoTypeString = MapStatJSONUtil.GeoJSONShapeType.polygon.name();
		} else {
			geoTypeString = MapStatJSONUtil.GeoJSONShapeType.polygon.name();
		}
		return geoTypeString;
	}

	/**
	 * Only WKID 4326 gives "winkelTripel"; every other value gives "simple".
	 */
	private String getProjection(int wkid) {			
		String projection = "simple";
		if (wkid == 4326)
			projection = "winkelTripel";
		return projection;
	}

	/**
	 * Same canvas sizing as updateImageForMap, applied to the combined image of all rows; with no
	 * rows the canvas is left as it is.
	 */
	private void showAllMaps() {
		BufferedImage image = getAllImage();
		if (image != null) {
			int imageHeight = image.getHeight();
			int imageWidth = image.getWidth();
			Dimension size = new Dimension(imageWidth+4,imageHeight + 4);
			mCanvas.setImage(image);
			mCanvas.setPreferredSize(size);
			mCanvas.setOpaque(true);
			mCanvas.setBackground(Color.white);
			mImagePanel.validate();
			mImagePanel.repaint();
		}
	}

	private BufferedImage getAllImage() {
		return getAllImage(mImageSize.width , PREVIEW_HEIGHT);
	}

	/**
	 * Combines every row's stored GeoJSON source into one view with one layer per map, named by
	 * its "id", under the simple projection. Returns null for an empty table. Each row must have a
	 * stored GeoJSON object, which a successful load provides. It also clears the shared mJsonObj.
	 */
	BufferedImage getAllImage(int width, int height) {
		mJsonObj = null;
		int size = mapsFileTableModel.getRowCount();
		if (size == 0)
			return null;
		OutputVisComponent component = new OutputVisComponentImpl();
		JSONArray inputLayers = new JSONArray();
		for (int i = 0; i < size; i++) {
			MapSpecItem item = mapsFileTableModel.getValue(i);
			JSONObject rootObj = item.getMapGeoJSON();
			String mapId = (String)rootObj.get("id");
			String geoType = item.getMapGeoTypeString();
			JSONObject inputLayerObj = new JSONObject();
			inputLayerObj.put("name", mapId);
			inputLayerObj.put("shape", geoType);
			inputLayers.add(inputLayerObj);
			component.addExternalSource(mapId, (JSONObject) rootObj.get("source") );
		}
		
		JSONObject statJSON = MapStatJSONUtil.generateMapStatJSON(inputLayers);
		JSONArray configs = new JSONArray();
		JSONObject config = new JSONObject();
		config.put("id", "mapProjection"); //$NON-NLS-1$ //$NON-NLS-2$
		config.put("value", "simple");
		configs.add(config);
		component.setExternalConfig(configs);
		component.setViewStatJSON(statJSON);
		component.showView(new ArrayList<>());
		return OutputVisComponentUtil.exportComponentViewAsImage(component,
				 width, height);
	}

	/**
	 * Sets every button from the table's state. Add, load and preview-all are set first; the
	 * selection rules then turn buttons off; the STP check comes last so that it overrides the
	 * earlier enables. Example: with three rows, row 0 selected gives Down only, row 2 gives Up
	 * only, and row 1 gives both.
	 */
	private void enableButtons() {
		mAddFileButton.setEnabled(true);
		mLoadMapSpecButton.setEnabled(true);
		if (mapsFileTable.getRowCount() == 0)
			mPreviewAllButton.setEnabled(false);
		else
			mPreviewAllButton.setEnabled(true);
		// In STP mode relationships are not edited, so the relation button stays off.
		if (!mIsSTP)
			mRelationButton.setEnabled(true);
		else
			mRelationButton.setEnabled(false);
		if (mapsFileTable.getRowCount() == 0
				|| mapsFileTable.getSelectedRowCount() == 0
				|| (mapsFileTable.getRowCount() == 1 && isRowEmpty(0))) {
			mDownButton.setEnabled(false);
			mDeleteButton.setEnabled(false);
			mUpButton.setEnabled(false);
			mRelationButton.setEnabled(false);
			mAddFileButton.requestFocusInWindow();
		} else {
			if (mapsFileTable.getRowCount() == 1 && mapsFileTable.getSelectedRowCount() == 1) {
				mDeleteButton.setEnabled(true);
				mDownButton.setEnabled(false);
				mUpButton.setEnabled(false);
			} else if (mapsFileTable.getRowCount() > 1 && mapsFileTable.getSelectedRowCount() >= 1) {
				mDeleteButton.setEnabled(true);
				int row = mapsFileTable.getSelectedRow();
				if (row == 0) {
					mDownButton.setEnabled(true);
					mUpButton.setEnabled(false);
				} else if (row == mapsFileTable.getRowCount()-1) {
					mDownButton.setEnabled(false);
					mUpButton.setEnabled(true);
				} else {
					mDownButton.setEnabled(true);
					mUpButton.setEnabled(true);
				}
			}
		}
		if (mIsSTP && mapsFileTable.getRowCount() >= 1) {
			mAddFileButton.setEnabled(false);
			mLoadMapSpecButton.setEnabled(false);
		}
	}

	/**
	 * Moves a row down by inserting it two places lower and then removing the original. Example:
	 * [A,B,C] with row 0 selected: inserting A at 2 gives [A,B,A,C], removing index 0 gives
	 * [B,A,C], and A is selected at 1. The button is off on the last row, so toRow never goes past
	 * the end.
	 */
	private void manipulateDown(int selectionRow) {
		int toRow = selectionRow + 2;
		int fromRow = selectionRow;
		MapTableModel model = (MapTableModel) mapsFileTable.getModel();
		model.insertRow(toRow, model.getValue(selectionRow));
		model.removeRow(fromRow);
		// The model's data-changed event clears the table selection, so the moved row is selected
		// again before the preview, which reads the selection, is refreshed.
		mapsFileTable.getSelectionModel().setSelectionInterval(toRow-1, toRow-1);
		updateImageForMap(mapsFileTable.getValueAt(toRow-1,0).toString());
	}

	/**
	 * Inserts a copy one row higher, which pushes the original to selectionRow + 1, then removes
	 * that. Example: [A,B,C] with row 2 selected: inserting C at 1 gives [A,C,B,C], removing index
	 * 3 gives [A,C,B].
	 */
	private void manipulateUp(int selectionRow) {
		int toRow = selectionRow - 1;   
		int fromRow = selectionRow + 1;
		MapTableModel model = (MapTableModel) mapsFileTable.getModel();
		model.insertRow(toRow, model.getValue(selectionRow));
		model.removeRow(fromRow);
		mapsFileTable.getSelectionModel().setSelectionInterval(toRow, toRow);       
		updateImageForMap(mapsFileTable.getValueAt(toRow,0).toString());
	}

	/**
	 * Removing a row also drops its cached image and tells the context page the map is gone. The
	 * selection then stays at the same index, or moves to the previous row when the last row was
	 * deleted, and the preview follows or is cleared.
	 */
	private void deleteOneRow() {
		int selectionRow = mapsFileTable.getSelectedRow();
		if (selectionRow < 0)
			return;
		if (!isRowEmpty(selectionRow)) {
			int toSelectRow = -1;
			MapSpecItem item = mapsFileTableModel.getValue(selectionRow);
			String fullName = item.getMapFullName();
			mMapAndImage.remove(fullName);
			mMapLayerTypes.remove(fullName);
			mapsFileTableModel.removeRow(selectionRow);
			updateSourceTable(fullName, item.getMapFileName(), false, item.getMapId());				

			if (selectionRow < mapsFileTable.getRowCount()) {
				mapsFileTable.setRowSelectionInterval(selectionRow, selectionRow);
				mapsFileTable.setColumnSelectionInterval(0, 0);
				toSelectRow = selectionRow;
			}  else if (selectionRow - 1 >= 0) {
				mapsFileTable.setRowSelectionInterval(selectionRow - 1, selectionRow - 1);
				mapsFileTable.setColumnSelectionInterval(0, 0);
				toSelectRow = selectionRow - 1;
			}
			if (toSelectRow >= 0)
				updateImageForMap(mapsFileTableModel.getValue(toSelectRow).getMapFullName());
			else
				mCanvas.setImage(null);
			if (mapsFileTable.getSelectedRowCount() == 0) {
				mUpButton.setEnabled(false);
				mDownButton.setEnabled(false);
				mDeleteButton.setEnabled(false);
				mAddFileButton.requestFocusInWindow();
			}
		}
		enableButtons();
	}

	/**
	 * The page keeps no dialog state; its content is rebuilt from user actions or a loaded plan.
	 */
	protected void loadDialogState() {
		// Do nothing here
	}


	protected void saveDialogState() {
		// Do nothing here
	}
	
	/**
	 * Clears the rows, the preview and the plan and coordinate settings; the shared fields from
	 * the last backend call are left as they are.
	 */
	void reset() {
		mapsFileTableModel.removeAll();
		mCanvas.setImage(null);
		setDefault();
	}

	/**
	 * initVars must run first, because the layout places the controls it creates. Grid: row 0
	 * holds the info text and load button, row 1 the second info text, row 2 the labels, rows 3
	 * and 4 the table, buttons and preview, row 5 preview-all, and row 6 a separator. setDefault
	 * comes after the layout so the plan and coordinate fields are valid before any action.
	 */
	@Override
	public void init() {
		initVars();

		GridBagConstraints constraints = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.BOTH;
		int COMP_MARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets comp_insets = new Insets(0, COMP_MARGIN, COMP_MARGIN, COMP_MARGIN);
		int row = 0;

		// page header
		JPanel headerPanel = setupPageHeader();
		// setupPageHeader returns an empty panel, so this block is skipped.
		if (headerPanel.getComponentCount() > 0) {
			DialogUtil.normalizeLabelWidths(headerPanel);
			DialogUtil.addUsingGBL(mWizardPage, headerPanel, constraints, 0, row, 1, 1, align, comp_insets);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			comp_insets.top = COMP_MARGIN;
			JSeparator wrapupSepLabel = new JSeparator();
			DialogUtil.addUsingGBL(mWizardPage, wrapupSepLabel, constraints, 0, ++row, 1, 1, align, comp_insets);
		}

		JPanel controlPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$
		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		comp_insets.set(0, 0, 0, COMP_MARGIN);
		DialogUtil.addUsingGBL(controlPanel, mInfoText1, constraints, 0, 0, 1, 1, align, comp_insets);
		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		comp_insets.set(0, COMP_MARGIN * 3, 0, COMP_MARGIN * 3);
		DialogUtil.addUsingGBL(controlPanel, mLoadMapSpecButton, constraints, 1, 0, 1, 1, align, comp_insets);		

		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		comp_insets.set(COMP_MARGIN, COMP_MARGIN, COMP_MARGIN, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, controlPanel, constraints, 0, 0, 3, 1, align, comp_insets);
		
		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		comp_insets.set(COMP_MARGIN, COMP_MARGIN, COMP_MARGIN, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, mInfoText2, constraints, 0, 1, 3, 1, align, comp_insets);

		JScrollPane scrollPane = new JScrollPane(mapsFileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		comp_insets.set(COMP_MARGIN, COMP_MARGIN, 2 , COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, shpfileLabel, constraints, 0, 2, 2, 1, align, comp_insets);

		Dimension tableDim = new Dimension(200, 100);
		scrollPane.setMinimumSize(tableDim);
		scrollPane.setPreferredSize(tableDim);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		comp_insets.set(2, COMP_MARGIN, 2, 0);
		DialogUtil.addUsingGBL(mWizardPage, scrollPane, constraints, 0, 3, 1, 2, align, comp_insets);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		comp_insets.set(2, 2, 2, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, createButtonsPanel(new JButton[] {mAddFileButton, mRelationButton, mUpButton, mDownButton}), constraints, 1, 3, 1, 1, align, comp_insets); 

		comp_insets.set(COMP_MARGIN, COMP_MARGIN, 3, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, mDeleteButton, constraints, 1, 4, 1, 1, GridBagConstraints.LAST_LINE_START, comp_insets); 

		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		comp_insets.set(COMP_MARGIN, COMP_MARGIN, 2, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, previewLabel, constraints, 2, 2, 1, 1, align, comp_insets);

		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		comp_insets.set(COMP_MARGIN, 2, COMP_MARGIN, COMP_MARGIN);
		mCanvas.setPreferredSize(mImageSize);
		mCanvas.setMinimumSize(mImageSize);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		Dimension imageDimension = new Dimension(200, PREVIEW_HEIGHT);
		mImagePanel.setMinimumSize(imageDimension);
		mImagePanel.setPreferredSize(imageDimension);
		comp_insets.set(0, COMP_MARGIN, COMP_MARGIN, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, mImagePanel, constraints, 2, 3, 1, 2, align, comp_insets);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		comp_insets.set(2, COMP_MARGIN, 2, COMP_MARGIN);
		DialogUtil.addUsingGBL(mWizardPage, mPreviewAllButton, constraints, 0, 5, 1, 1, GridBagConstraints.CENTER, comp_insets); 


		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		comp_insets.top = COMP_MARGIN;
		JSeparator titleSepLabel = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, titleSepLabel, constraints, 0, 6, 3, 1, GridBagConstraints.PAGE_END, comp_insets);
		
		setDefault();
		setTabTraversalOrder();
	}

	/**
	 * Stacks the buttons vertically, in array order, in a single column.
	 */
	private JPanel createButtonsPanel(JButton[] buttons) {
		JPanel buttonsPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$
		GridBagConstraints constraints = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		int currentrow = 0;
		int COMP_MARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets comp_insets = new Insets(0, COMP_MARGIN, COMP_MARGIN, COMP_MARGIN);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		for (int i = 0; i < buttons.length; i++) {
			DialogUtil.addUsingGBL(buttonsPanel, buttons[i], constraints, 0,  currentrow++, 1, 1, align, comp_insets);
		}
		return buttonsPanel;
	}

	/**
	 * The help topic depends on STP mode, so it follows the latest aboutToShowPanel.
	 */
	@Override
	public String getDialogHelpID() {
		String idh = "idh_stem_select_maps"; //$NON-NLS-1$
		if (mIsSTP)
			idh = "idh_stem_stp_select_map";
		return idh;
	}

	public boolean validate() {
		boolean validationOK = true;
		validationOK = validationOK && super.validate();
		return validationOK;
	}

	/**
	 * When there is something to carry forward (edits, rows, or entry from a data source), the
	 * context page keeps its settings only if this page was not changed since it was last shown.
	 * The next page is always the data-source page.
	 */
	public String getNextPage() {
		if (mIsPageModified || mapsFileTable.getRowCount() != 0 || mFromDataSource)
			((STEMWizardDlg) mWizardDialog).getContextPage().setKeepSettings(!mIsPageModified);
		
		return "STEMDataSourcePage";

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	/**
	 * mIsSTP and the role labels must be set before enableButtons, whose rules depend on STP mode;
	 * the plan loader and updateSourceTable also read them later.
	 */
	@Override
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		mIsPageModified = false;
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		Component comp = mPolicy.getDefaultComponent(mWizardDialog);
		comp.requestFocusInWindow();
		mIsSTP = !((STEMWizardDlg) mWizardDialog).getStepOnePage().isGSARSelected();
		if (mIsSTP) 
			mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY");
		else
			mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");
		mWizardDialog.enableNext(true);
		enableButtons();
	}

	@Override
	protected void aboutToHidePanel() {		
		super.aboutToHidePanel();
	}

	/**
	 * Focus order for the page's main controls, extended with the wizard's own navigation
	 * controls.
	 */
	private void setTabTraversalOrder() {
		Vector<Component> compList = new Vector<Component>();
		compList.add(mInfoText1);
		compList.add(mLoadMapSpecButton);
		compList.add(mInfoText2);
		compList.add(mapsFileTable);
		compList.add(mAddFileButton);
		compList.add(mUpButton);
		compList.add(mDownButton);
		compList.add(mDeleteButton);
		compList = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(compList);
		mPolicy = new DialogFocusTraversalPolicy(compList, false);
	}

	private JPanel setupPageHeader() {
		JPanel headerPanel = new JPanel(new GridBagLayout());
		return headerPanel;
	}

	/**
	 * Creates the controls and loads resource strings. relationshipStrings and mIncrementStr must
	 * be loaded before any row is built, because rows are labelled by index into them.
	 */
	private void initVars() {
		mInfoText1 = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_THREE_INFOR_TEXT_1"), null);
		mInfoText2 = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_THREE_INFOR_TEXT_2"), null);
		mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");

		sDefaultContextKeyName = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_DEFAULT_KEY");
		final Action loadMapSpecAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON"); //$NON-NLS-1$
		mLoadMapSpecButton = new JButton(loadMapSpecAction);
		mLoadMapSpecButton.addActionListener(this);

		final Action addFileAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_ADD_FILE_BUTTON_LABEL"); //$NON-NLS-1$
		mAddFileButton = new JButton(addFileAction);
		mAddFileButton.addActionListener(this);

		final Action addServiceAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL"); //$NON-NLS-1$

		final Action relationAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_RELATION_BUTTON_LABEL"); //$NON-NLS-1$
		mRelationButton = new JButton(relationAction);
		mRelationButton.addActionListener(this);

		final Action upAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_UP_BUTTON_LABEL"); //$NON-NLS-1$
		mUpButton = new JButton(upAction);
		mUpButton.addActionListener(this);

		final Action downAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_DOWN_BUTTON_LABEL"); //$NON-NLS-1$
		mDownButton = new JButton(downAction);
		mDownButton.addActionListener(this);

		final Action deleteAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_DELETE_BUTTON_LABEL"); //$NON-NLS-1$
		mDeleteButton = new JButton(deleteAction);
		mDeleteButton.addActionListener(this);

		final Action previewAllAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL"); //$NON-NLS-1$
		mPreviewAllButton = new JButton(previewAllAction);
		mPreviewAllButton.addActionListener(this);

		String[] mapTableHeaderStr = mWizardDialog.getResStringArray("IDS_STEM_STEP_THREE_MAP_TABLE_HEADER_ARRARY");
		mIncrementStr = mWizardDialog.getResStringArray("IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES");
		mapsFileTableModel = new MapTableModel( mapTableHeaderStr);
		mapsFileTable = new PlainTable();
		mapsFileTable.setModel(mapsFileTableModel);
		mapsFileTable.setRowHeight(22);
		mapsFileTable.setColumnSelectionAllowed(false);
		mapsFileTable.setRowSelectionAllowed(true);
		mapsFileTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mapsFileTable.getTableHeader().setReorderingAllowed(false);
		mapsFileTable.getTableHeader().setResizingAllowed(true);
		mapsFileTable.setGridColor(Color.darkGray);
		mapsFileTable.getTableHeader().setReorderingAllowed(false);
		mapsFileTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mapsFileTable.getColumnModel().getColumn(1).setCellRenderer(new UnEditableCellTextRenderer());

		relationshipStrings = mWizardDialog.getResStringArray("IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY");
		// Pressing on a filled row refreshes the preview and the buttons for that row.
		mapsFileTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent mouseEving) {
				int selected = mapsFileTable.getSelectedRow();
				if (selected >= 0 && !isRowEmpty(selected)) {
					mIsMapSpecModified = true;
					String shpFileName = mapsFileTableModel.getValue(selected).getMapFullName();
					updateImageForMap(shpFileName);
					enableButtons();
				}
			}

			@Override
			public void mouseClicked(MouseEvent me) {
				if (mIsSTP)
					return;
				int selectCol = mapsFileTable.getSelectedColumn();
				int selected = mapsFileTable.getSelectedRow();
				if (selectCol == 2 && me.getButton() == MouseEvent.BUTTON1
						&& me.getClickCount() == 2) {
					runGeoRelationshipSub(selected);
				}				
			}

		});

		shpfileLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_MAPS_MAP_TABLE_LABEL"); //$NON-NLS-1$
		shpfileLabel.setLabelFor(mapsFileTable);
		mCanvas = new STEMPreviewCanvas(null);
		mImagePanel = new MapImagePanel(mCanvas, mImageSize);
		previewLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_MAPS_PREVIEW_PANEL_LABEL"); //$NON-NLS-1$
		previewLabel.setLabelFor(mImagePanel);
	}
	
	/**
	 * Defaults used by init and reset. The page-wide WKID becomes 0, the display projection an
	 * empty string, and the projection-mismatch prompt is allowed again.
	 */
	private void setDefault() {
		mMapSpecPath = ""; //$NON-NLS-1$
		mIsMapSpecModified = false;
		mAllMapCoorSys = CoordinateSys.GEO;
		mAllMapWKID = 0;
		mAllMapCSName = null;
		mAllMapDisplayProj = ""; //$NON-NLS-1$
		mShowProjectionDlg = true;
	}

	String getMapSpecPath() {
		return mMapSpecPath;
	}	

	/**
	 * Runs makePreviewImage on a new thread while the progress dialog is shown. Success is read
	 * only after setVisible returns: if the dialog reports the work as not done, the thread is
	 * interrupted and false is returned; otherwise the worker's own result is returned. The shared
	 * fields the caller reads next are the worker's.
	 */
	private boolean callBackendOnShpFile(String shpFielPath, String shpFileName) {
		//open progress dialog
		SpssProgressDlg mSpssProgressDlg = new SpssProgressDlg(mWizardDialog, VersionInfo.getAppVersionString());
		mSpssProgressDlg.setMessage(mWizardDialog.getResString("IDS_STEM_LOAD_MAP_PROGRESS_DLG_TEXT"));
		mSpssProgressDlg.setLocationRelativeTo(mWizardDialog); 
		//open another thread
		MapInteractiveCallRunnable runnable = new MapInteractiveCallRunnable(shpFielPath, shpFileName, mSpssProgressDlg);
		Thread requestThread = new Thread(runnable);
		requestThread.start();
		//view progressDlg
		mSpssProgressDlg.setVisible(true);
		boolean workDone = mSpssProgressDlg.isWorkDone();
		if (!workDone) {
			requestThread.interrupt();
			return false;
		}
		boolean connectSuccess = runnable.isConnectSuccess();
		if (!connectSuccess) {
			return false;
		}
		return true;			
	}

	/**
	 * Example output for one file map in non-STP mode: "SPATIAL MAPSPEC", the projection line,
	 * then " /MAP TYPE=FILE SOURCE=<quoted path>  IDENTIFIER=roads COORDSYSTEM=WKID(3857)
	 * SPATIALRELATION=CLOSE CLOSERADIUS=1.0 CLOSEMEASURE=MILE MAXRELATIONS=1". STP mode leaves out
	 * the relationship settings.
	 */
	String getMapSpecSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		int rowCount = mapsFileTable.getRowCount();
		// an unmodified loaded map spec needs no MAPSPEC command
		if (mMapSpecPath.length() > 0 && !mIsMapSpecModified)
			return syntax.toString();
		syntax.append("\nSPATIAL MAPSPEC"); //$NON-NLS-1$
		syntax.append(getMapProjectionSyntax(rowCount));
		Vector<String> mapIds = new Vector<>();
		for (int i = 0; i < rowCount; i++) {
			syntax.append("\n /MAP"); //$NON-NLS-1$
			MapSpecItem item = mapsFileTableModel.getValue(i);
			syntax.append(" TYPE="); //$NON-NLS-1$
			// A row with an empty layer is a FILE source; rows built on this page get an empty
			// layer from the MapSpecItem constructor.
			if (item.getMapLayer().length() == 0)
				syntax.append("FILE"); //$NON-NLS-1$
			else
				syntax.append("SERVICE"); //$NON-NLS-1$
			syntax.append(" SOURCE=" + CharacterUtil.smartQuote(item.getMapFullName()) + " "); //$NON-NLS-1$ //$NON-NLS-2$
			if (item.getMapLayer().length() > 0)
				syntax.append(" LAYER=" + item.getMapLayer()); //$NON-NLS-1$
			syntax.append(" IDENTIFIER=" + item.getMapId()); //$NON-NLS-1$
			CoordinateSys coorSystem = item.getCoorSystem();
			if (coorSystem != null) {
				syntax.append(" COORDSYSTEM="); //$NON-NLS-1$
				if (coorSystem == CoordinateSys.GEO) {
					syntax.append("GEOGRAPHIC "); //$NON-NLS-1$
				} else if (coorSystem == CoordinateSys.WKID) {
					syntax.append("WKID(" + item.getMapWKID() + ") "); //$NON-NLS-1$ //$NON-NLS-2$
				} else if (coorSystem == CoordinateSys.PROJECTION) {
					syntax.append("PROJECTION(\"" + item.getMapCSName() + "\") "); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			if (!mIsSTP) {
				syntax.append(" SPATIALRELATION=" + getRelationshipSyntax(item.getRelationship())); //$NON-NLS-1$
				String relationship = item.getRelationship();
				// Only relationships with a distance (indices 1 and 5 to 8) write the radius and
				// unit, the same set getRelDisplayString marks with a distance.
				if (relationship.equals(relationshipStrings[1]) || relationship.equals(relationshipStrings[5])
						| relationship.equals(relationshipStrings[6]) || relationship.equals(relationshipStrings[7])
						|| relationship.equals(relationshipStrings[8])) {
					syntax.append(" CLOSERADIUS=" + item.getDistance()); //$NON-NLS-1$
					syntax.append(" CLOSEMEASURE=" + getCloseMeasureSyntax(item.getIncrement())); //$NON-NLS-1$
				}
				syntax.append(" MAXRELATIONS=" + item.getMaxAssoction()); //$NON-NLS-1$
			}
		}
		return syntax.toString();
	}

	/**
	 * With no rows in STP mode, the page-wide system is written directly. With rows, a projected
	 * system (not named "GCS_...") is taken from the page-wide setting or else from the first
	 * projected row, and written with DISPLAY=SIMPLE. Otherwise only the page-wide display is
	 * written. With no rows outside STP mode, nothing is written.
	 */
	private String getMapProjectionSyntax(int rowCount) {
		StringBuffer syntax = new StringBuffer(""); //$NON-NLS-1$
		if (rowCount == 0 && mIsSTP) {
			syntax.append("\n /MAPPROJECTION "); //$NON-NLS-1$
			if (mAllMapCoorSys == CoordinateSys.CARTESIAN) {
				syntax.append("PROJECTION=CARTESIAN "); //$NON-NLS-1$
			} else if (mAllMapCSName != null && !mAllMapCSName.startsWith("GCS_")) { //$NON-NLS-1$
				syntax.append("WKID=" + mAllMapWKID + " "); //$NON-NLS-1$ //$NON-NLS-2$
				if (mAllMapCSName.length() > 0)
					syntax.append("PROJECTION=\"" + mAllMapCSName + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
			}
			syntax.append(" DISPLAY=" + mAllMapDisplayProj); //$NON-NLS-1$
		} else if (rowCount > 0) {
			int wkid = 0;
			String csName = ""; //$NON-NLS-1$
			if ((mAllMapCoorSys == CoordinateSys.PROJECTION || mAllMapCoorSys == CoordinateSys.WKID)
					&& mAllMapCSName != null && !mAllMapCSName.startsWith("GCS_")) { //$NON-NLS-1$
				wkid = mAllMapWKID;
				csName = mAllMapCSName;
			}
			// otherwise take the first projected coordinate system among the maps
			for (int i = 0; i < rowCount && wkid == 0; i++) {
				MapSpecItem item = mapsFileTableModel.getValue(i);
				CoordinateSys coorSystem = item.getCoorSystem();
				if (coorSystem != null && csName.length() == 0
						&& (coorSystem == CoordinateSys.WKID || coorSystem == CoordinateSys.PROJECTION)) {
					String mapCSName = item.getMapCSName();
					if (mapCSName.length() > 0) {
						if (!mapCSName.startsWith("GCS_")) { //$NON-NLS-1$
							csName = mapCSName;
							wkid = item.getMapWKID();
							if (wkid == 0)
								wkid = CoordinateSystemUtil.getInstance().lookupByName(csName).getWKID();
						}
					} else {
						String name = CoordinateSystemUtil.getInstance().lookupByWKID(item.getMapWKID()).getName();
						if (!name.startsWith("GCS_")) { //$NON-NLS-1$
							csName = name;
							wkid = item.getMapWKID();
						}
					}
				}
			}
			if (wkid != 0) {
				syntax.append("\n /MAPPROJECTION "); //$NON-NLS-1$
				syntax.append("WKID=" + wkid + " "); //$NON-NLS-1$ //$NON-NLS-2$
				syntax.append("PROJECTION=\"" + csName + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
				syntax.append(" DISPLAY=SIMPLE"); //$NON-NLS-1$
			} else {
				syntax.append("\n /MAPPROJECTION "); //$NON-NLS-1$
				syntax.append(" DISPLAY=" + mAllMapDisplayProj); //$NON-NLS-1$
			}
		}
		return syntax.toString();
	}

	/**
	 * Finds the label's index in relationshipStrings, where a later equal label wins, and maps it
	 * to the command keyword; an unknown label gives an empty string.
	 */
	private String getRelationshipSyntax(String relationship) {
		int index = -1;
		for (int i = 0; i < relationshipStrings.length; i++) {
			if (relationshipStrings[i].equals(relationship))
				index = i;
		}
		switch (index) {
		case 0:
			return "WITHIN"; //$NON-NLS-1$
		case 1:
			return "CLOSE"; //$NON-NLS-1$
		case 2:
			return "CONTAINS"; //$NON-NLS-1$
		case 3:
			return "CROSS"; //$NON-NLS-1$
		case 4:
			return "INTERSECTS"; //$NON-NLS-1$
		case 5:
			return "NORTH"; //$NON-NLS-1$
		case 6:
			return "SOUTH"; //$NON-NLS-1$
		case 7:
			return "EAST"; //$NON-NLS-1$
		case 8:
			return "WEST"; //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Same lookup for distance units; a label not in mIncrementStr gives an empty keyword.
	 */
	private String getCloseMeasureSyntax(String increment) {
		int index = -1;
		for (int i = 0; i < mIncrementStr.length; i++) {
			if (mIncrementStr[i].equals(increment))
				index = i;
		}
		switch (index) {
		case 0:
			return "MILE"; //$NON-NLS-1$
		case 1:
			return "FOOT"; //$NON-NLS-1$
		case 2:
			return "KILOMETER"; //$NON-NLS-1$
		case 3:
			return "METER"; //$NON-NLS-1$
		case 4:
			return "CENTIMETER"; //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Worker for callBackendOnShpFile. It stores makePreviewImage's result, reports failure when
	 * interrupted, and marks the progress dialog done so the calling thread can read the result.
	 */
	class MapInteractiveCallRunnable implements Runnable {
		
		private SpssProgressDlg mSpssProgressDlg;
		private String mShpFilePath;
		private String mShpFileName ;
		private boolean mBackEndRequestSuccess = false;
		
		public MapInteractiveCallRunnable(String shpFilePath, String shpFileName,
				SpssProgressDlg spssProgressDlg){
			mSpssProgressDlg = spssProgressDlg;
			mShpFilePath = shpFilePath;
			mShpFileName = shpFileName;
		}

		public void run() {
				try {
					mBackEndRequestSuccess= makePreviewImage(mShpFilePath, mShpFileName);
					
					// An interrupt during the backend work turns the result into failure, even
					// when makePreviewImage succeeded.
					if (Thread.currentThread().isInterrupted()){
						mBackEndRequestSuccess = false;
						return;
					}
					mSpssProgressDlg.setWorkDone(true);
				} catch (Exception e) {
					mBackEndRequestSuccess = false;
					mSpssProgressDlg.setWorkDone(true);
				}
			mSpssProgressDlg.dispose();
		}

		public boolean isConnectSuccess() {
			return mBackEndRequestSuccess;
		}
	}
	
	/**
	 * Table model over MapSpecItem rows: column 0 shows the file name, column 1 the relationship
	 * text, and any other column is blank. No cell is editable. Every change fires a full
	 * data-changed event, which clears the JTable selection, so callers reselect afterwards.
	 */
	class MapTableModel extends AbstractTableModel {

		private Vector<MapSpecItem> mMapData = new Vector<MapSpecItem>();
		private String[] COLUMN_NAMES;
		public MapTableModel( String[] colNames) {
			this.COLUMN_NAMES = colNames;
		}

		public int getRowCount() {
			return mMapData.size();
		}

		public int getColumnCount() {
			return COLUMN_NAMES.length;
		}

		/**
		 * Returns null for an out-of-range row instead of throwing, unlike getValueAt.
		 */
		public MapSpecItem getValue(int row) {
			if (row < 0 || row >= mMapData.size()) {
				return null;
			}
			return mMapData.get(row);
		}

		public Object getValueAt(int row, int col) {
			MapSpecItem item = mMapData.get(row);
			switch (col) {
			case 0:
				return item.getMapFileName();
			case 1:
				return item.getRelDisplayValue();
			default:
				return null;
			}
		}

		/**
		 * The given vector becomes the model's storage; it is not copied.
		 */
		public void setData(Vector<MapSpecItem> data) {
			mMapData = data;
			fireTableDataChanged();
		}

		public void insertRow(int index, MapSpecItem item) {
			mMapData.insertElementAt(item, index);
			fireTableDataChanged();
		}

		public void removeRow(int selectionRow) {
			mMapData.remove(selectionRow);
			fireTableDataChanged();
		}
		
		public void removeAll() {
			mMapData.clear();
			fireTableDataChanged();
		}

		public void addRow(MapSpecItem newItem) {
			mMapData.add(newItem);
			fireTableDataChanged();
		}

		@Override
		public void setValueAt(Object aValue, int selectionRow, int columnIndex) {
			MapSpecItem item;
			if (aValue == null) {
				return;
			}
			item = mMapData.get(selectionRow);

			switch (columnIndex) {
			case 0:
				item.setMapFileName(aValue.toString());
				break;
			case 1:
				item.setRelDisplayValue(aValue.toString());
				fireTableDataChanged();
				break;
	
			default:
				return;
			}
			return;

		}

		@Override
		public boolean isCellEditable(int arg0, int arg1) {
			return false;			
		}

		public String getColumnName(int columnIndex) {
			return COLUMN_NAMES[columnIndex];
		}

		public Vector<MapSpecItem> getTableData() {
			return mMapData;
		}
		
		public Class<?> getColumnClass(int i) {
			return super.getColumnClass(i); 	 
		}
	}

	/**
	 * Settings for one map row: source, id, relationship, distance and unit, coordinate system,
	 * rendered GeoJSON and image, and key fields. The constructor defaults to distance 1, one
	 * relation, GEO, WKID 0, empty strings and an empty key list.
	 */
	class MapSpecItem  implements SerializableObject{
		private String mMapId;
		private String mMapFileName = ""; //$NON-NLS-1$
		private String mMapFullName;
		private String mMapLayer;
		private String mRelationship;
		private double mDistance;
		private String mIncrement;
		private int mMaxAssoction;
		private String mProjection;
		private boolean mRenderUnmatched;
		private JSONObject mMapGeoJSON;
		private BufferedImage mMapImage;
		private String mMapGeoTypeString;
		private CoordinateSys mCoordSysType;
		private int mMapWKID;
		private String mMapCSName;
		private GeoType mMapType;
		private String mRelDisplayValue;
		private Vector<ISpssVariable> mMapKeys;

		public MapSpecItem (String mapId, String fileName, String fullName,
				String relation, String incre) {
			mMapId = mapId;
			mMapFileName = fileName;
			mMapFullName = fullName;
			mMapLayer = ""; //$NON-NLS-1$
			mRelationship = relation;
			mDistance = 1;
			mIncrement = incre;
			mMaxAssoction = 1;
			mProjection = ""; //$NON-NLS-1$
			mRenderUnmatched = true;
			mMapGeoJSON = null;
			mMapImage = null;
			mMapGeoTypeString = ""; //$NON-NLS-1$
			mMapKeys = new Vector<ISpssVariable>();
			mRelDisplayValue = "";
			mCoordSysType = CoordinateSys.GEO;
			mMapCSName = "";
			mMapWKID = 0;
			mMapType = GeoType.UNKNOWN;
		}

		public String getMapId() {
			return mMapId;
		}
		public void setMapId(String mapId) {
			this.mMapId = mapId;
		}
		public String getMapFileName() {
			return mMapFileName;
		}
		public void setMapFileName(String mapFileName) {
			this.mMapFileName = mapFileName;
		}
		public String getMapFullName() {
			return mMapFullName;
		}
		public void setMapFullName(String mapFullName) {
			this.mMapFullName = mapFullName;
		}
		public String getMapLayer() {
			return mMapLayer;
		}
		public void setMapLayer(String mapLayer) {
			this.mMapLayer = mapLayer;
		}
		public String getRelationship() {
			return mRelationship;
		}
		public void setRelationship(String relationship) {
			this.mRelationship = relationship;
		}
		public String getRelDisplayValue() {
			return mRelDisplayValue;
		}
		public void setRelDisplayValue(String relDisplayValue) {
			this.mRelDisplayValue = relDisplayValue;
		}

		public double getDistance() {
			return mDistance;
		}

		public void setDistance(double distance) {
			this.mDistance = distance;
		}

		public String getIncrement() {
			return mIncrement;
		}

		public void setIncrement(String increment) {
			this.mIncrement = increment;
		}

		public int getMaxAssoction() {
			return mMaxAssoction;
		}

		public void setMaxAssoction(int maxAssoction) {
			this.mMaxAssoction = maxAssoction;
		}

		public String getProjection() {
			return mProjection;
		}

		public void setProjection(String projection) {
			this.mProjection = projection;
		}

		public boolean isRenderUnmatched() {
			return mRenderUnmatched;
		}

		public void setRenderUnmatched(boolean renderUnmatched) {
			this.mRenderUnmatched = renderUnmatched;
		}

		public JSONObject getMapGeoJSON() {
			return mMapGeoJSON;
		}
		public void setMapGeoJSON(JSONObject mapGeoJSON) {
			this.mMapGeoJSON = mapGeoJSON;
		}

		public BufferedImage getMapImage() {
			return mMapImage;
		}
		public void setMapImage(BufferedImage mapImage) {
			this.mMapImage = mapImage;
		}
		
		public String getMapGeoTypeString() {
			return mMapGeoTypeString;
		}
		public void setMapGeoTypeString(String mapGeoTypeString) {
			this.mMapGeoTypeString = mapGeoTypeString;
		}

		public CoordinateSys getCoorSystem() {
			return mCoordSysType;
		}

		public void setCoorSystem(CoordinateSys coorType) {
			this.mCoordSysType = coorType;
		}

		public int getMapWKID() {
			return mMapWKID;
		}

		public void setMapWKID(int wkid) {
			this.mMapWKID = wkid;
		}

		public String getMapCSName() {
			return mMapCSName;
		}

		public void setMapCSName(String csName) {
			this.mMapCSName = csName;
		}
		
		public Vector<ISpssVariable> getMapKeys() {
			return mMapKeys;
		}
		
		/**
		 * A key not found among the fields, or a null field list, counts as numeric.
		 */
		public boolean isMapKeyNumeric(String keyStr) {
			boolean numeric = true;
			if (mMapKeys != null) {
				for (final ISpssVariable var : mMapKeys) {
					if (var.getName().equals(keyStr)) {
						int type = var.getType();
						if (type > 0) { // string, if 0, numeric
							numeric = false;
							break;
						}
					}
				}
			}
			return numeric;
		}

		
		public void setMapKeys(Vector<ISpssVariable> mapKeys) {
			this.mMapKeys = mapKeys;
		}

		public GeoType getMapType() {
			return mMapType;
		}

		public void setMapType(GeoType mapType) {
			this.mMapType = mapType;
		}

		/**
		 * Copies only the fields that are also serialized; geometry, image, coordinate system,
		 * keys and display text fall back to the constructor defaults.
		 */
		protected Object clone() throws CloneNotSupportedException {
			MapSpecItem rc = new MapSpecItem(mMapId,mMapFileName,mMapFullName,
					mRelationship,mIncrement);
			rc.setMapLayer(mMapLayer);
			rc.setDistance(mDistance);
			rc.setMaxAssoction(mMaxAssoction);
			rc.setProjection(mProjection);
			rc.setRenderUnmatched(mRenderUnmatched);
			return rc;
		}
		
		//Below is used for serialization
		public String getClassName() {
			return " com.qualara.java_client.ui.dialogs.STEM.STEMGeoRelationshipPage.MapSpecItem"; //$NON-NLS-1$
		}

		/**
		 * Reads the fields in exactly the order writeVersionedObject writes them; ver is not used,
		 * so any change to the field list must be made the same way in both methods.
		 */
		public boolean readVersionedObject(ObjectInputStream in, int ver) throws Exception {
			mMapId = in.readUTF();
			mMapFileName = in.readUTF();
			mMapFullName = in.readUTF();
			mMapLayer = in.readUTF();
			mRelationship = in.readUTF();
			mDistance = in.readDouble();
			mIncrement = in.readUTF();
			mMaxAssoction = in.readInt();
			mProjection = in.readUTF();
			mRenderUnmatched = in.readBoolean();
			return true;
		}

		/**
		 * writeUTF needs non-null strings, so every string written here must be set before
		 * serializing.
		 */
		public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception {
			out.writeUTF(mMapId);
			out.writeUTF(mMapFileName);
			out.writeUTF(mMapFullName);
			out.writeUTF(mMapLayer);
			out.writeUTF(mRelationship);
			out.writeDouble(mDistance);
			out.writeUTF(mIncrement);
			out.writeInt(mMaxAssoction);
			out.writeUTF(mProjection);
			out.writeBoolean(mRenderUnmatched);
			return true;
		}

	}

}
