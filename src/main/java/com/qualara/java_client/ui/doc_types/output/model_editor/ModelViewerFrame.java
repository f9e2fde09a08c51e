/*
 * Swing window that hosts a model viewer component, builds menus for either newer models (both
 * PMML and StatXML container buffers present) or legacy ones, and carries out the menu actions:
 * copying views to the clipboard, exporting the information tree or PMML, and choosing field
 * subsets checked against the active dataset. A main frame saves its bounds in preferences, opens
 * one cached child frame per launched model id, and disposes those children on close. For cluster
 * models, generateGraph records the selected clusters, and graphboardCallback later builds a data
 * stream of those cases, then an XML chart template, and adds the chart to the viewer item.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelUtil;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.core.documents.output.serialize.OutputSerializer;
import com.qualara.java_client.core.documents.output.serialize.OutputTransfer;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphboardTemplateChooser;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.help.Helper;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.SpssDomWriter;
import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.action.source.ConvertToEmbeddedAction;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.palette.GraphboardToolBar;
import com.qualara.vis.graphboard.template.MapInfo;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.UserSelection;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponentImpl;
import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.datamodel.common.MiningField;
import com.qualara.vis.modelviewer.datamodel.common.MiningSchema;
import com.qualara.vis.modelviewer.datamodel.common.OutputField;
import com.qualara.vis.modelviewer.datamodel.statxml.SplitField;
import com.qualara.vis.modelviewer.datamodel.statxml.SplitGroup;
import com.qualara.vis.modelviewer.datamodel.statxml.StatXML;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.Field;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.Fields;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.OutputValueFormat;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.LaunchingActionEvent;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.util.ArraySource;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.modelviewer.view.alm.ModelSummaryView;
import com.qualara.vis.modelviewer.view.cluster.ClustersMainView;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.modelviewer.view.common.information.InformationTree;
import com.qualara.vis.modelviewer.view.ensemble.EnsembleModelSummaryView;
import com.qualara.vis.modelviewer.view.glmm.GLMMModelSummaryView;
import com.qualara.vis.modelviewer.view.knn.KnnFeatureView;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.MeasurementLevel;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizconverter.VizConverter;
import com.qualara.vizconverter.VizTemplate;
import com.qualara.vizimager.IVDPVersion;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import com.qualara.vizimager.VizDataWriter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.TreeNode;
import javax.swing.undo.UndoManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The frame is its own window, menu and action listener, so one instance receives its window
 * events, the opening of every menu it registers, and, for a main frame, the model viewer's launch
 * events.
 */
@SuppressWarnings("serial")
public class ModelViewerFrame extends JFrame implements WindowListener, MenuListener,
															IVDPVersion, ActionListener 
{ 
	/**
	 * Viewer item that owns the model. It supplies the model item and the PMML and StatXML
	 * containers, ends editing on close, and receives generated charts. reset sets it to null.
	 */
	private ModelViewerItem mViwerItem;
	private ModelViewer mModelViewer;
	
	// true when the model has been changed and needs rerendering
	private boolean mIsModelChanged;
	
	// classes used to generate chart
	private int[] mClustersSelected;
	// original string corresponding to the clusters, e.g.,  "Cluster-1"
	private String[] mSelectedClustersStrings;
	/**
	 * Cached name of the case membership output field. getMemberVarName fills it lazily, and
	 * getChartTitle reads it directly, which relies on createDataArray having called the getter
	 * first.
	 */
	private String mMemberVarName = null;
	/**
	 * Names of chart variables that got a companion "<name>Label" column in createDataArray;
	 * createXmlArray reads it, so it is null until a data array has been built.
	 */
	private Set<String> mLabelVarSet;
	/**
	 * Variable name to variable label, refilled by each createDataArray call and read by
	 * createXmlArray to add slotLabel attributes.
	 */
	private Map<String, String> mSlotValueLabelMap = new HashMap<String, String>();
	//undo and redo support
	private UndoManager mUndoManager = new UndoManager();
	/**
	 * Child frames keyed by the model id of a launch event; created only for a main frame, so it
	 * stays null in child frames.
	 */
	private Map<String, ModelViewerFrame> mChildFrameMap;
	/**
	 * Separates the frame that owns preferences, launch handling and the viewer item's edit
	 * session from the child frames it opens.
	 */
	private boolean mIsMainFrame;
	/**
	 * Folder the export file choosers open in; each approved export replaces it with the chosen
	 * file's parent folder.
	 */
	private File mParentFold = new File(FileLocationsUtil.getOtherFilesDirectoryPath());
	// Field Selection/Subset
	private String mFieldsList;
	/**
	 * Both field-selection entry points set this to true before their dialogs open; the dialogs
	 * can change it through setIsIncludeFields.
	 */
	private boolean mIsIncludeFields;
	/**
	 * Variable names of the active dataset, regular and multiple-response, used by
	 * checkFieldsValidation; null until extractActiveDatasetVars runs.
	 */
	private List<String> mActiveDatasetVars;
	/**
	 * Suffix removed from mining field names so they match dataset variable names; names are cut
	 * at the first occurrence, so "age_transformed" becomes "age".
	 */
	private static String TRANSFORMED = "_transformed"; 
		
	/**
	 * Convenience constructor that always builds a main frame.
	 */
	public ModelViewerFrame(ModelViewerItem viewerItem, ModelViewer modelViewer, String title) {
		this(viewerItem, modelViewer, title, true);	
	}
	/**
     * Constructs and initializes a ModelViewerFrame object.
     *
     * @param  viewerItem 	 		// the viewer item
     * @param  modelViewer 	 	// model viewer component
     * @param  title 			// frame title
     * @param  isMainFrame 			// true for main frame, false for child frame
     */
	public ModelViewerFrame(ModelViewerItem viewerItem, ModelViewer modelViewer, String title, 
			boolean isMainFrame) 
	{
		super(title);
		mViwerItem = viewerItem;
		mModelViewer = modelViewer;
		mIsMainFrame = isMainFrame;
		// Help requests raised in the graphboard are forwarded to the BASE help book; setHelpFile
		// does nothing.
		Helper helper = new Helper()
		{			
			public void setHelpFile(String path, String uid)
			{
			}
			
			public void handleHelp(String helpID) 
			{
				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpID);
			}
		};
		mModelViewer.getComponent().getGraphboard(true).setHelpHandler(helper);
		// init reads mViwerItem and mModelViewer to build the menu bar, so it must run after both
		// fields are assigned; the viewer component is added to the content pane after that.
		init();
		getContentPane().add(mModelViewer.getComponent());
		addWindowListener(this);
		// Only a main frame listens for launch events, restores saved bounds and keeps the child
		// map; child frames get their size from pack in actionPerformed.
		if (mIsMainFrame) {
			mModelViewer.addActionListener(this);
			this.loadPreferences();
			mChildFrameMap = new HashMap<String, ModelViewerFrame>();
		}
	}

	/**
     * Returns the viewer item of this frame
     *
     * @return the viewer item
     */
    public ModelViewerItem getViewerItem()
    {
        return mViwerItem;
    }

    /**
     * Ends the viewer item's edit session; windowClosing calls it only for the main frame.
     */
    public void close() {
    	mViwerItem.endEdit();
    }
	
	/**
	 * Enables each plain menu item from its ModelViewerAction's status for the given frame.
	 * Submenus and null entries (JMenu.getItem returns null for separators) are skipped, and items
	 * driven by any other action type, such as the print item, keep their state.
	 */
	public static void updateMenuEnableStatus(JMenu menu, ModelViewerFrame frame) 
	{
		int count = menu.getItemCount();

		for (int i = 0; i < count; i++) 
		{
			JMenuItem menuItem = menu.getItem(i);
			if (menuItem instanceof JMenu || menuItem == null) 
			{
				continue;
			}
			Action a = menuItem.getAction();
			if (a instanceof ModelViewerAction) 
			{
				ModelViewerAction action = (ModelViewerAction) a;
				menuItem.setEnabled(action.getMenuItemEnableStatus(frame));
			}
		}
	}

	//returns the name of the case membership variable, looked up once from the model's output fields
	public String getMemberVarName() {
		
		// The lookup repeats on each call while no entityId output field exists, because the cache
		// stays null; when several exist, the first one's name is used. The cast requires the
		// viewer to be a ModelViewerImpl, as do the other getViews and getDataModel calls in this
		// class.
		if (mMemberVarName == null)
		{
			ArrayList<OutputField> memberOutputField = OutputField.of(((ModelViewerImpl)mModelViewer).getDataModel(), OutputField.ResultFeature.entityId);
			
			if (memberOutputField != null && memberOutputField.size() > 0)
				mMemberVarName = memberOutputField.get(0).getName();
		}
		
		return mMemberVarName;
	}
	
	/**
	 * Sets the state of check-box and radio menu items from their actions' check status; like the
	 * enable pass, it runs each time a registered menu opens, through menuSelected.
	 */
	private void refreshMenuCheckStatus(JMenu menu, ModelViewerFrame frame) 
	{
		int count = menu.getItemCount();

		for (int i = 0; i < count; i++) 
		{
			JMenuItem menuItem = menu.getItem(i);
			if (menuItem instanceof JCheckBoxMenuItem) 
			{
				JCheckBoxMenuItem check = (JCheckBoxMenuItem)menuItem;
				ModelViewerAction action = (ModelViewerAction)menuItem.getAction();
				check.setState(action.getMenuItemCheckStatus(frame));
			}
			else if (menuItem instanceof JRadioButtonMenuItem) 
			{
				JRadioButtonMenuItem radioButtonItem = (JRadioButtonMenuItem)menuItem;
				ModelViewerAction action = (ModelViewerAction)menuItem.getAction();
				radioButtonItem.setSelected(action.getMenuItemCheckStatus(frame));
			}			
		}
	}
	
	//only the closing event is handled
	
	public void windowOpened(WindowEvent e) {
	}
	
	public void windowIconified(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {
	}
	
	public void windowActivated(WindowEvent e) {
	}
	
	public void windowDeactivated(WindowEvent e) {
	}
	
	// when the window is closing, save the preferences and dispose the child frames
	public void windowClosing(WindowEvent e) {  
		// Bounds are stored before anything is disposed, so the next main frame restores this size
		// and position in loadPreferences.
		if (mIsMainFrame) {
			applyPreferences();
		}
		// Child frames are disposed but stay in the map; after that close ends the viewer item's
		// edit, and this frame is disposed last.
		if (mChildFrameMap != null ) {
			Iterator<String> it = mChildFrameMap.keySet().iterator();
			while (it.hasNext()) {
				ModelViewerFrame frame = mChildFrameMap.get(it.next());
				if (frame != null) {
					frame.dispose();
				}
			}
		}
		if (mIsMainFrame) {
			close();
		}
		
		dispose();			
	}
	
	public void windowClosed(WindowEvent e) {
	}
	
	/**
	 * Each registered menu refreshes its enable and check states just before it is shown, so the
	 * items follow the current selection and mode.
	 */
	public void menuSelected(MenuEvent e) 
	{
		JMenu menu = (JMenu) e.getSource();
		updateMenuEnableStatus(menu, this);
		refreshMenuCheckStatus(menu, this);
	}
	
	public void menuDeselected(MenuEvent e) 
	{
	}

	public void menuCanceled(MenuEvent e) 
	{
	}
	
	/**
	 * Returns the flag set through setDirty; within this class only that setter changes it.
	 */
	public boolean needsRerendering() {
		return mIsModelChanged;
	}
	
	//sets the model changed flag
	public void setDirty(boolean isChanged) 
	{
		mIsModelChanged = isChanged;
	}
	
	/**
	 * Serializes the sources into one buffer in native byte order and returns it deflated, or
	 * returns null on any exception. Layout: an 8-byte preamble (endian flag byte, version byte,
	 * short source count, int total size), then an 80-byte header per source (int row count, int
	 * variable count, int data offset, and the id zero-padded to 65 bytes and rounded up to 68),
	 * then each source's data block, then the string table from buildStringData.
	 */
	public ByteBuffer writeStreamData(ArrayList<Source> sourceList)
	{
		try
		{
			int byteCapacity = 8; // preamble
			Source source;
			int sourceindex = 0;
	
			// compute the buffer capacity needed for the source data
			for (Iterator<Source> i = sourceList.iterator(); i.hasNext();)
			{
				source = i.next();
				sourceindex++;
				String[] varnames = source.getVariables();
				
				// Each variable takes a 288-byte name field plus one 8-byte double per row. For
				// example, 10 rows and 2 variables need 2*288 + 10*2*8 = 736 bytes on top of the 8
				// already counted for the preamble.
				byteCapacity += source.size() * varnames.length * 8 + 288 * varnames.length;
			}
	
			// size of each source header
			int nVarsList = 40;
			// With version fixed at -80, every version test below takes its first branch, so
			// headers are 80 bytes and ids get 65 bytes.
			int version = -80;
	
			if (version >= -80) // only version we can write
				nVarsList = 80;
	
			byte[] stringdata = buildStringData(sourceList);
	
			// add on the source headers and the string data
			int total_struct_bytes = byteCapacity + sourceindex * nVarsList;
			// Continuing the example with one source: 8 + 736 + 80 = 824 bytes, plus the string
			// table, which buildStringData returns empty, gives a capacity of 824.
			byteCapacity = total_struct_bytes + stringdata.length;
	
			ByteBuffer buffer = ByteBuffer.allocate(byteCapacity);
	
			// Every write until the string table uses an absolute index, so the buffer position
			// stays at 0 until then.
			buffer.order(ByteOrder.nativeOrder());
			// write preamble data
	
			int iPos = 0;
			
			// The first byte records which byte order the multi-byte fields were written in,
			// because nativeOrder differs between platforms.
			int isBigEndian = ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN) ? 1 : 0;
			buffer.put(iPos++, (byte)isBigEndian);
			if (version >= -80)
			{
				buffer.put(iPos++, (byte)version);
			}
			else
			{
				buffer.put(iPos++, (byte)(version-1));
			}
	
			buffer.putShort(iPos, (short)sourceindex);
			iPos += 2;
	
			// The size field holds the full buffer capacity, which is computed before anything is
			// written.
			buffer.putInt(iPos, byteCapacity);
			iPos += 4;
	
			int fill_chars = 28;
	
			if (version >= -80)
				fill_chars = 65;	
	
			// source data starts after the preamble and the source headers
			int pos = sourceindex * nVarsList + iPos;
			sourceindex = 0;
	
			for (Iterator<Source> i = sourceList.iterator(); i.hasNext();)
			{
				source = i.next();
	
				String[] varnames = source.getVariables();
				buffer.putInt(iPos, source.size());
				iPos += 4;
				buffer.putInt(iPos, varnames.length);
				iPos += 4;
				buffer.putInt(iPos, pos);
				iPos += 4;
	
				// source id, padded with zeros to fill_chars bytes
				byte[] sourceIdbytes = source.getID().getBytes("UTF-8");
	
				for (int n = 0; n < fill_chars; n++)
				{
					if (n < sourceIdbytes.length)
						buffer.put(iPos + n, sourceIdbytes[n]);
					else
						buffer.put(iPos + n, (byte) 0);
				}
	
				iPos += bound4Bytes(fill_chars);
				// putSourceData writes at the absolute offset pos, so the offset of the next block
				// is advanced here with the same formula the capacity loop used.
				putSourceData(buffer, source, pos);
	
				sourceindex++;
	
				pos += source.size() * varnames.length * 8 + 288 * varnames.length;
			}
			// write string data here
			buffer.position(pos);
			buffer.put(stringdata);
	
			// compressStream deflates the whole backing array regardless of position, so every one
			// of the capacity bytes is included.
			return compressStream(buffer);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}

		return null;
	}

	public ModelItem getModelItem() {
		return mViwerItem.getModelItem();
	}
	
	/**
	 * Copies the first view that is both main and showing. Its visualization is rebuilt from the
	 * viewer by name, converted to embedded data and placed on the clipboard together with an
	 * image from the main graphboard. Nothing happens when no such view, visualization or
	 * specification exists.
	 */
	public void doMainCopy() {
		String viewName = null;	
		ViewInfo[] viewInfos = mModelViewer.getViewInformation();
		for (ViewInfo viewInfo : viewInfos) 
		{
			if (viewInfo.isMainView() && viewInfo.isShowing()) 
			{
				viewName = viewInfo.getName();
				break;
			}
		}	
		
		if (viewName != null) 
		{
			Visualization visual = mModelViewer.makeVisualizationForView(viewName);
			if (visual != null) 
			{
				VisualizationSpecification spec = visual.getSpecification();
				if (spec != null) 
				{
					//set the data for copying
					doCopy(mModelViewer.getComponent().getGraphboard(true), 
							convertToEmbedded(visual, spec));
				}
			}
		}	
	}
	
	/**
	 * Works like doMainCopy for the first showing view that is not a main view, with the image
	 * taken from the auxiliary graphboard through getGraphboard(false).
	 */
	public void doAuxiliaryCopy() {
		String viewName = null;	
		ViewInfo[] viewInfos = mModelViewer.getViewInformation();
		for (ViewInfo viewInfo : viewInfos) 
		{
			if (!viewInfo.isMainView() && viewInfo.isShowing()) 
			{
				viewName = viewInfo.getName();
				break;
			}
		}	
		
		if (viewName != null) 
		{
			Visualization visual = mModelViewer.makeVisualizationForView(viewName);
			if (visual != null) 
			{
				VisualizationSpecification spec = visual.getSpecification();
				if (spec != null) 
				{
					//set the data for copying
					doCopy(mModelViewer.getComponent().getGraphboard(false), 
							convertToEmbedded(visual, spec));
				}
			}
		}	
	}

	/**
	 * Drops the frame's references and clears its selections, label state and undo history. A main
	 * frame also stops listening to the viewer and forgets its child frames without disposing
	 * them. Methods that use mModelViewer or mViwerItem need them non-null, so they cannot be used
	 * after this call.
	 */
	public void reset() {
		if (mIsMainFrame) {
			mModelViewer.removeActionListener(this);
			mChildFrameMap.clear();
		}
		mViwerItem = null;
		mModelViewer = null;
		mClustersSelected = null;
		mSelectedClustersStrings = null;
		mMemberVarName = null;
		if (mLabelVarSet != null) {
			mLabelVarSet.clear();
		}
		mSlotValueLabelMap.clear();
		
		mUndoManager.discardAllEdits();
		
	}
	
	/**
	 * Acts only when a ClustersMainView is among the view infos. The selection is parsed again on
	 * each call, so cluster numbers from an earlier run are cleared first.
	 */
	public void generateGraph() {
		ViewInfo[] viewInfos = mModelViewer.getViewInformation();
		for (ViewInfo viewInfo : viewInfos) {
			if (viewInfo instanceof ClustersMainView) {
				UserSelection selection = UserSelection.of(mModelViewer);
				mClustersSelected = null;
				mSelectedClustersStrings = null;
				if (selection != null) {
					mSelectedClustersStrings = selection.getSubsets();
					if (mSelectedClustersStrings != null && mSelectedClustersStrings.length > 0) {
						mClustersSelected = new int[mSelectedClustersStrings.length];
						for (int i=0; i < mSelectedClustersStrings.length; i++) {
							// The cluster number is the text after the first dash, so "Cluster-3"
							// gives 3. A string with no dash is parsed whole, and a remainder that
							// is not numeric throws NumberFormatException.
							String target = "-";
							int index = mSelectedClustersStrings[i].indexOf(target);
							mClustersSelected[i] = Integer.parseInt(mSelectedClustersStrings[i].substring(index+1));
						}
					}
				}
				//open the graphboard template dialog
				GraphboardTemplateChooser chooser = new GraphboardTemplateChooser(null);
				// The chooser is given this frame through setModelFrame and centered by halving
				// the screen size minus its own size; for example, a 1920-pixel-wide screen and a
				// 600-pixel-wide dialog give x = 660.
				Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension size = chooser.getSize();
				chooser.setModelFrame(this);
				chooser.setLocation((dim.width - size.width)/2, (dim.height - size.height)/2);
				chooser.setVisible(true);
				break;
			}
		}	
	}
	
	//generate the chart for the chosen template
	public void graphboardCallback(final GraphboardModel model) {
		//generateChartFromSyntax() runs later on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				generateChartFromSyntax(model);
			}
		});
	}
	
	/**
	 * Returns true when the viewer's user selection has at least one subset, and false when there
	 * is no selection or it is empty.
	 */
	public boolean hasClusterSelected() {
		boolean isSelected = false;
		UserSelection selection = UserSelection.of(mModelViewer);
		if (selection != null) {
			String[] selected = selection.getSubsets();
			if (selected != null && selected.length > 0) {
				isSelected = true;
			}
		}
		return isSelected;
	}
	
	public UndoManager getUndoManager() {
		return mUndoManager;
	}

	/**
	 * Handles only "LaunchingActionEvent" commands whose source is a ModelViewerUIComponentImpl. A
	 * child frame is built once per model id and then reused; it is titled with the selected
	 * split's field:value text and shown in a later event-dispatch task. Child frames register no
	 * action listener and have no child map, so launches inside them open nothing.
	 */
	public void actionPerformed(ActionEvent e)
	{
		String str = e.getActionCommand();
		if (str.equals("LaunchingActionEvent"))
		{
			LaunchingActionEvent event= (LaunchingActionEvent)e;
			Object obj = event.getSource();
			if (obj instanceof ModelViewerUIComponentImpl) {
				String modelId = null;
				if (event != null) {
					modelId = event.getModelID();
				}
				if (modelId != null && mChildFrameMap != null) {
					//find out if the child frame exists or not
					ModelViewerFrame frame = mChildFrameMap.get(modelId);
					if (frame == null) {
						//create a new modelViewer here;
						ModelViewer modelViewer = createModelViewer(modelId);
						frame = new ModelViewerFrame(mViwerItem, modelViewer, getSplitID((ModelViewerUIComponentImpl) obj), false);
						mChildFrameMap.put(modelId, frame);
					}
					final ModelViewerFrame newFrame = frame;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							newFrame.pack();
							newFrame.setVisible(true);
							newFrame.toFront();
						}
					});
				}
			}
		}	

	}	
	
	/**
	 * exports the information tree as a text file
	 */
	public void doExportText() {
		// Exports only the first InformationView: its controller's panel is wrapped in an
		// InformationTree and written as text from the root. ".txt" is appended when missing, and
		// the check is case-sensitive, so "notes.TXT" becomes "notes.TXT.txt". Missing parent
		// folders are created, and write errors are only printed.
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		for(View view : viewList)
		{
			if (view instanceof InformationView) {
				InformationView infoView = (InformationView) view;
				Graphboard graphboard = mModelViewer.getComponent().getGraphboard(true);
 				InformationController controller = (InformationController) infoView.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
 				InformationTree tree = new InformationTree(controller.getInformationPanel());

				UIToolDialogUtil.CommonLAFFileChooser fileChooser = new UIToolDialogUtil.CommonLAFFileChooser();
				fileChooser.setCurrentDirectory(mParentFold);
				fileChooser.setFileFilter(new SimpleFileFilter(".txt", ResUtil.getString("IDS_TEXT_EXPORT")));
				PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
		        // Native file dialogs are used when the "mac_native_file_dialogs" preference under
		        // options/general is set, falling back to the PrefDefaults value.
		        Boolean useNativeFD = Boolean.valueOf(prefsMgr.getUIUserPrefs().node("options")
		                .node("general").getBoolean("mac_native_file_dialogs",
		                        PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
		        int result = fileChooser.showSaveDialog(null, useNativeFD);
		        if (result == JFileChooser.APPROVE_OPTION) {
		        	String path = fileChooser.getSelectedFile().getPath();        	        	
		        	if (!path.endsWith(".txt")) {
		        		path += ".txt";
		        	}
		        	File saveAsFile = new File(path);
		        	// The folder is remembered before it is checked or written to, so the next
		        	// chooser opens there even if this write fails.
		        	mParentFold = saveAsFile.getParentFile();
		        	File saveAsFolder = saveAsFile.getParentFile();
		        	if (!saveAsFolder.exists()) {
		        		saveAsFolder.mkdirs();
		        	}
		        	try 
		        	{
		                FileWriter fstream = new FileWriter(saveAsFile);
		                BufferedWriter out = new BufferedWriter(fstream);
		                tree.generateBranchText(tree.getModel().getRoot(), out, 0, true); 
		                out.close();
		        	} catch (IOException ex) 
		        	{
		        		ex.printStackTrace();
		        	} 
		        }
			    break;
			}
		}
	}

	// to generate a TreeNode[] for the current node by tracing back to its ancestor(s) 
	private TreeNode[] getTreePath(TreeNode node) {
		TreeNode parent = null;
		ArrayList<TreeNode> path = new ArrayList<TreeNode>();
		path.add( node );
		parent = node.getParent();
		while ( parent != null ) {
			path.add( parent );
			parent = parent.getParent();
		}
		TreeNode[] treePath = new TreeNode[path.size()+1];
		for ( int i=0; i<path.size(); i++ ) {
			treePath[i] = path.get(path.size()-i-1);
		}
		return treePath;
	}
	
	/**
	 * exports the information tree as an html file
	 */
	public void doExportHtml() {
		// Follows the same steps as doExportText with an ".html" suffix and generateBranchHTML,
		// including the case-sensitive suffix check and the creation of missing folders.
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		for(View view : viewList)
		{
			if (view instanceof InformationView) {
				InformationView infoView = (InformationView) view;
				Graphboard graphboard = mModelViewer.getComponent().getGraphboard(true);
 				InformationController controller = (InformationController) infoView.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
 				InformationTree tree = new InformationTree(controller.getInformationPanel());

				UIToolDialogUtil.CommonLAFFileChooser fileChooser = new UIToolDialogUtil.CommonLAFFileChooser();
				fileChooser.setCurrentDirectory(mParentFold);
				fileChooser.setFileFilter(new SimpleFileFilter(".html", ResUtil.getString("IDS_HTML_EXPORT")));
				PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
		        Boolean useNativeFD = Boolean.valueOf(prefsMgr.getUIUserPrefs().node("options")
		                .node("general").getBoolean("mac_native_file_dialogs",
		                        PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
		        int result = fileChooser.showSaveDialog(null, useNativeFD);
		        if (result == JFileChooser.APPROVE_OPTION) {
		        	String path = fileChooser.getSelectedFile().getPath();        	        	
		        	if (!path.endsWith(".html")) {
		        		path += ".html";
		        	}
		        	File saveAsFile = new File(path);
		        	mParentFold = saveAsFile.getParentFile();
		        	File saveAsFolder = saveAsFile.getParentFile();
		        	if (!saveAsFolder.exists()) {
		        		saveAsFolder.mkdirs();
		        	}
		        	try 
		        	{
		                FileWriter fstream = new FileWriter(saveAsFile);
		                BufferedWriter out = new BufferedWriter(fstream);
		                tree.generateBranchHTML(tree.getModel().getRoot(), out, true); 
		                out.close();
		        	} catch (IOException ex) 
		        	{
		        		ex.printStackTrace();
		        	} 
		        }
			    break;
			}
		}
	}

	/**
	 * the method will export the pmml file into a zip file
	 */
	public void doExportPmml() {
		// Writes PMML documents as entries of a zip built with JarOutputStream. When the container
		// offers keys, each key except "rootPMML" becomes an entry named "pmml_<key>.xml", so key
		// "m2" gives "pmml_m2.xml". Without a key iterator, the viewer's revised PMML document is
		// serialized instead as "file_no_key.xml". IOExceptions are printed.
		UIToolDialogUtil.CommonLAFFileChooser fileChooser = new UIToolDialogUtil.CommonLAFFileChooser();
		fileChooser.setCurrentDirectory(mParentFold);
		fileChooser.setFileFilter(new SimpleFileFilter(".zip", ResUtil.getString("IDS_PMML_EXPORT")));
		PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Boolean useNativeFD = Boolean.valueOf(prefsMgr.getUIUserPrefs().node("options")
                .node("general").getBoolean("mac_native_file_dialogs",
                        PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
        int result = fileChooser.showSaveDialog(null, useNativeFD);
        if (result == JFileChooser.APPROVE_OPTION) {
        	String path = fileChooser.getSelectedFile().getPath();        	        	
        	if (!path.endsWith(".zip")) {
        		path += ".zip";
        	}
        	File saveAsFile = new File(path);
        	mParentFold = saveAsFile.getParentFile();
        	File saveAsFolder = saveAsFile.getParentFile();
	    	if (!saveAsFolder.exists()) {
	    		saveAsFolder.mkdirs();
	    	}
        	ModelItem model = mViwerItem.getModelItem();
	    	// The cast requires the model item's PMML container to be a DefaultContainer; any
	    	// other type throws ClassCastException.
	    	DefaultContainer cnt = (DefaultContainer)model.getPMMLContainer();
		    try {
		    	OutputStream out = new FileOutputStream(path);
		    	JarOutputStream jOut = new JarOutputStream(out);
		    	Iterator it = cnt.getKeyIterator();
		    	if (it != null) {
			    	while (it.hasNext()) {
			    		Container.Key key = (Container.Key)it.next();
			    		if (key.toString().equals("rootPMML")) {
			    			continue;
			    		}
			    		// get the pmml file via the key
			    		ByteArrayOutputStream transitBuffer = ModelUtil.readPmmlStream(cnt.getContentFromInputStream(key));
			    		String fileName = "pmml_" + key.toString() + ".xml";
			    		// The size passed equals the byte count, which saveToJarFile needs because
			    		// it presets the entry's size and CRC.
			    		saveToJarFile(jOut, fileName, transitBuffer.toByteArray(), transitBuffer.size());
			    		transitBuffer.close();
			    	}
		    	} else {
		    		ByteArrayOutputStream transitBuffer = ModelUtil.readPmmlStream(cnt.getContentFromInputStream());
		    		if (out != null) {
		    			if (jOut == null) {
		    				jOut = new JarOutputStream(out);
		    			}
		    			// get the latest revised PMML data
		    			Document doc = model.getModelViewer().getRevisedPmml();
		    			//save it into a stream first.
				        ByteArrayOutputStream pmmlBos = new ByteArrayOutputStream();
				        SpssDomWriter sdw = new SpssDomWriter();
				        sdw.setOutput(pmmlBos, null);
				        sdw.write(doc);
				        pmmlBos.close();
				        byte[] bos = pmmlBos.toByteArray();
				        String fileName = "file_no_key.xml";
				        saveToJarFile(jOut, fileName, bos, bos.length);
		    		}
		    		transitBuffer.close();
		    	}
		    	// Closing the jar stream writes the zip directory and also closes the file stream
		    	// under it.
		    	jOut.close();
		    	out.close();
		    } catch (IOException ex) {
		    	ex.printStackTrace();
		    }
        }
	}
	
	/**
	 * Copies the first view that is both showing and main. An InformationView goes to the
	 * clipboard as an image of its tree; any other view goes as an embedded visualization plus an
	 * image, as in doMainCopy.
	 */
	public void doCopyView() {
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		for(View view : viewList)
		{
			if (view.isShowing() && view.isMainView()) {
				if (view instanceof InformationView) {
					InformationView infoView = (InformationView) view;
					Graphboard graphboard = mModelViewer.getComponent().getGraphboard(true);
	 				InformationController controller = (InformationController) infoView.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
	 				InformationTree tree = new InformationTree(controller.getInformationPanel());
	 				doCopyInformation(tree);
				} else {
					String viewName = view.getName();
					Visualization visual = mModelViewer.makeVisualizationForView(viewName);
					if (visual != null) 
					{
						VisualizationSpecification spec = visual.getSpecification();
						if (spec != null) 
						{
							//set the data for copying
							doCopy(mModelViewer.getComponent().getGraphboard(true), 
									convertToEmbedded(visual, spec));
						}
					}
				}
				break;
			}
		}
	}
	
	public void doFieldSelectionInputNotUsed() {
		// Clearing the cached list makes getFieldsList rebuild it from the model summary before
		// the new-dataset dialog uses it.
		mIsIncludeFields = true;
		mFieldsList = null;
		new FieldSelectionNewDataSetDlg(this);
	}
	
	public void doFieldSelectionPredictorImportance() {
		// Resets the field state the same way, but runs the importance dialog first; the
		// new-dataset dialog opens only when isCancel reports false.
		mIsIncludeFields = true;
		mFieldsList = null;
		GenerateFieldSelectionDlg genFieldSelectionDlg = new GenerateFieldSelectionDlg(this);
		if (!genFieldSelectionDlg.isCancel()) { // not cancelled
			new FieldSelectionNewDataSetDlg(this);
		}
	}
	
	/**
	 * Orders mining fields by importance, highest first, and puts fields with null importance
	 * after the rest; equal importances compare as 0. For example, 0.2, null, 0.7 sort to 0.7,
	 * 0.2, null.
	 */
	class ImportanceComparator implements Comparator<MiningField> {
		
		public int compare(MiningField obj1, MiningField obj2) {
			int compareRst = 0;
			if (obj1.getImportance() == null) {
				compareRst = 1;
			} else if (obj2.getImportance() == null) {
				compareRst = -1;
			} else if (obj1.getImportance() > obj2.getImportance()) {
				compareRst = -1;
			} else if (obj1.getImportance() < obj2.getImportance()) {
				compareRst = 1;
			}
			return compareRst;
		}		
	}
	
	public String getFieldsList(ReturnResult returnResult) {
		// Returns the cached list, or builds it from every field in the mining schema of the first
		// ModelSummaryView, GLMMModelSummaryView or EnsembleModelSummaryView. Names lose the
		// "_transformed" suffix, duplicates collapse in the set, and the result is space-separated
		// with a trailing space, such as "age income " in set order. If the user cancels the
		// invalid-field warning, returnResult.isSuccess becomes false and the cache keeps its old
		// value.
		if (mFieldsList == null || mFieldsList.length() == 0) {
			Set<String> fieldSet = new HashSet<String>();
			List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
			for(View view : viewList)
			{
				if (view instanceof ModelSummaryView || view instanceof GLMMModelSummaryView || view instanceof EnsembleModelSummaryView) {
					MiningSchema miningSchema = MiningSchema.of(view.getDataModel());
					Set<String> keys = miningSchema.keySet();
					MiningField miningField = null;
					String name = null;
					for (String key : keys) {
						miningField = miningSchema.get(key);
						name = miningField.getName();
						if (name.endsWith(TRANSFORMED)) {
							name = name.substring(0, name.indexOf(TRANSFORMED));
						}
						fieldSet.add(name);
					}
					if (checkFieldsValidation(fieldSet)) {
						StringBuffer buf = new StringBuffer();
						Iterator<String> it = fieldSet.iterator();
						while (it.hasNext()) {
							buf.append(it.next() + " ");
						}
						mFieldsList = buf.toString();
					} else {
						returnResult.isSuccess = false;
					}
					break;
				}
			}
		}
		return mFieldsList;
	}
	
	public boolean isIncludeFields() {
		return mIsIncludeFields;
	}
	
	public void setIsIncludeFields(boolean isIncludeFields) {
		mIsIncludeFields = isIncludeFields;
	}
	
	/**
	 * Mutable out-parameter for getFieldsList, which returns the list itself; isSuccess stays true
	 * unless the user cancels the invalid-field warning.
	 */
	static class ReturnResult {
		boolean isSuccess = true;
	}
	
	/**
	 * Picks at most maxSetRange predictors from the first ModelSummaryView or
	 * EnsembleModelSummaryView, by descending importance. Schema keys, with the suffix cut, are
	 * matched against the keys of getPredictors(2), so schema fields that are not predictors are
	 * ignored. With maxSetRange 2 and importances a=0.5, b=0.3, c=0.2, the list becomes a and b.
	 * Returns false only when the invalid-field warning is cancelled; an empty selection gives an
	 * empty list and true.
	 */
	public boolean setTopFields(int maxSetRange) {
		//extract active dataset variable names into list
		extractActiveDatasetVars();
		Set<String> fieldSet = new HashSet<String>();
		Set<String> predictorsSet = mModelViewer.getPredictors(2).keySet();
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		for(View view : viewList)
		{
			if (view instanceof ModelSummaryView || view instanceof EnsembleModelSummaryView) {
				MiningSchema miningSchema = MiningSchema.of(view.getDataModel());
				ArrayList<MiningField> miningFieldList = new ArrayList<MiningField>();
				Set<String> keys = miningSchema.keySet();
				MiningField miningField = null;
				String name = null;
				for (String key : keys) {
					// The schema is looked up by the full key, then the suffix is stripped before
					// the membership test.
					miningField = miningSchema.get(key); 
					if (key.endsWith(TRANSFORMED)) {
						key = key.substring(0, key.indexOf(TRANSFORMED));
					}
					if (predictorsSet.contains(key) && miningField != null) {
						miningFieldList.add(miningField);
					}
				}
				ImportanceComparator comparator = new ImportanceComparator();
				Collections.sort(miningFieldList, comparator);
				MiningField elem = null;
				int i = 1;
				// The counter limits the fields taken, not the names kept: two fields whose names
				// match after stripping fill only one set entry.
				for (Iterator<MiningField> it = miningFieldList.iterator(); it.hasNext() && i <= maxSetRange ;) {
					elem = it.next();
					name = elem.getName();
					if (name.endsWith(TRANSFORMED)) {
						name = name.substring(0, name.indexOf(TRANSFORMED));
					}
					fieldSet.add(name);
					i++;
				}
				break;
			}
		}
		if (checkFieldsValidation(fieldSet)) {
			StringBuffer buf = new StringBuffer();
			Iterator<String> it = fieldSet.iterator();
			while (it.hasNext()) {
				buf.append(it.next() + " ");
			}
			mFieldsList = buf.toString();
			return true;
		}
		return false;
	}
	
	/**
	 * Like setTopFields, but keeps every predictor whose importance is above rangeValue instead of
	 * a fixed count, and fields without an importance are dropped first. After sorting, the loop
	 * stops at the first importance at or below rangeValue, so rangeValue 0.1 with 0.4, 0.15, 0.1,
	 * 0.05 keeps the first two.
	 */
	public boolean setImportanceFields(double rangeValue) {
		//extract active dataset variable names into list
		extractActiveDatasetVars();
		Set<String> fieldSet = new HashSet<String>();
		Set<String> predictorsSet = mModelViewer.getPredictors(2).keySet();
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		for(View view : viewList)
		{
			if (view instanceof ModelSummaryView || view instanceof EnsembleModelSummaryView) {
				MiningSchema miningSchema = MiningSchema.of(view.getDataModel());
				Set<String> keys = miningSchema.keySet();
 				MiningField field = null;
 				// LinkedHashMap keeps the schema's key order, which affects only ties in the later
 				// sort because Collections.sort is stable.
 				Map<String, MiningField> miningFieldMap = new LinkedHashMap<String, MiningField>();
 				for (String key : keys) {
 					field = miningSchema.get(key);
 					if (field != null && field.getImportance() != null) {
 						miningFieldMap.put(key, field);
 					}
 				}
				
				ArrayList<MiningField> miningFieldList = new ArrayList<MiningField>();
				
				Iterator<String> it = miningFieldMap.keySet().iterator();
				String key = null;
				MiningField miningField = null;
				String name = null;
				while (it.hasNext()) {
	 				key = it.next();
	 				miningField = miningFieldMap.get(key);
					if (key.endsWith(TRANSFORMED)) {
						key = key.substring(0, key.indexOf(TRANSFORMED));
					}
					if (predictorsSet.contains(key) && miningField != null) {
						miningFieldList.add(miningField);
					}
				}
				miningField = null;
				key = null;
				
				ImportanceComparator comparator = new ImportanceComparator();
				Collections.sort(miningFieldList, comparator);
				MiningField elem = null;
				for (Iterator<MiningField> itr = miningFieldList.iterator(); itr.hasNext() ;) {
					elem = itr.next();
					if (elem.getImportance() <= rangeValue) {
						break;
					}
					name = elem.getName();
					if (name.endsWith(TRANSFORMED)) {
						name = name.substring(0, name.indexOf(TRANSFORMED));
					}
					fieldSet.add(name);
				}
				break;
			}
		}
		
		if (checkFieldsValidation(fieldSet)) {
			StringBuffer buf = new StringBuffer();
			Iterator<String> it = fieldSet.iterator();
			while (it.hasNext()) {
				buf.append(it.next() + " ");
			}
			mFieldsList = buf.toString();
			return true;
		}
		return false;
	}

	private void generateChartFromSyntax(GraphboardModel model) {
		
		// createDataArray must run first because it fills mLabelVarSet and mSlotValueLabelMap,
		// which createXmlArray reads. createXmlArray may in turn store map info on the model,
		// which is read afterwards when the addChart arguments are evaluated. A null data array,
		// returned when the membership variable is absent, means no chart is added.
		byte[] dataByteStream = createDataArray(model);
		if (dataByteStream == null) {
			return;
		}
		byte[] xmlByteStream = createXmlArray(model);

		mViwerItem.addChart(model.getLableStr(), xmlByteStream, dataByteStream, model.getModelMapInfo());
	}
	
	private byte[] createXmlArray(GraphboardModel model) {
        
        // Builds a vizTemplate XML document describing the template, slot mappings, titles and
        // stylesheet, and converts it through VizConverter with the stylesheet applied. When the
        // template uses file-based maps, the map files are read into the model's map info and the
        // template builder's own specification XML is returned instead; if that step throws, the
        // converter path runs.
        VizConverter gfc = new VizConverter();
		Document gDoc = gfc.preCreateDocument().newDocument();

		// create root element
		Element root = gDoc.createElement("vizTemplate");
		root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		root.setAttribute("xmlns:vizml", "http://xml.qualara.com/visualization");
		root.setAttribute("xsi:schemaLocation", "http://xml.qualara.com/spss/viewer/vizTemplate http://xml.qualara.com/spss/viewer/vizTemplate-1.0.xsd");
		root.setAttribute("xmlns", "http://xml.qualara.com/spss/viewer/vizTemplate");
		gDoc.appendChild(root);

		Element templateSpec = gDoc.createElement("templateSpecification");
		root.appendChild(templateSpec);
		templateSpec.setAttribute("templateName", model.getTemplate().getName());
		
		// custom mappings
		String vizDataSourceID = "graphdataset";
		Map<String, MeasurementLevel> varMeasureLevelsMap = model.getVarMeasureLevels();
		
		String weightVar = null;
        // Uses the backend document's data source when the active document has none; without
        // either, no mapping is marked as the weight.
        ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
        if (iSpssDataSrc == null)
        {
            iSpssDataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveBackendDocumentId());
        }
		if (iSpssDataSrc != null) {
			int weight_index = iSpssDataSrc.getWeightVarIndex();
			if (weight_index >= 0 && weight_index < iSpssDataSrc.columnCount()) {
				ISpssVariable var = iSpssDataSrc.getVariable(weight_index);
				if (var != null) {
					weightVar = var.getName();
				}
			}
		}
		Map<String, String> varMappingMap = model.getVarMapping();
		for (Iterator<String> i = varMappingMap.keySet().iterator(); i.hasNext();) {
			String slotName = i.next();
			String slotValue = varMappingMap.get(slotName);
			if (slotValue != null && slotValue.length() > 0) {
				String[] values = null;
				// A comma-separated slot value gives one mapping per variable, so "a,b" on slot X
				// adds two mapping elements for X.
				if (slotValue.contains(",")) {
					values = slotValue.split(",");
				} else {
					values = new String[] {slotValue};
				}
				for (String value : values) {
					Element mapping = gDoc.createElement("mapping");
					templateSpec.appendChild(mapping);
					mapping.setAttribute("slotName", slotName);
					mapping.setAttribute("slotValue", value);
					mapping.setAttribute("dataSetName", vizDataSourceID);
					
					// Requires createDataArray to have run before, since mLabelVarSet is null
					// until then.
					if (mLabelVarSet.contains(value)) {
						mapping.setAttribute("labelingVariableName", value +"Label");
					}
					
					String label = mSlotValueLabelMap.get(value);
					if (label != null && label.length() > 0) {
						mapping.setAttribute("slotLabel", label);
					}
					MeasurementLevel level = varMeasureLevelsMap.get(value);
					// Only interval and ratio levels map as continuous; any other level, or a
					// variable with no level entry, is treated as categorical.
					if (level == MeasurementLevel.interval || level == MeasurementLevel.ratio) {
						mapping.setAttribute("categorical", "false");
					} else {
						mapping.setAttribute("categorical", "true");
					}
					
					if (weightVar != null && weightVar.equals(value)) {
						mapping.setAttribute("weight", "true");								
					}
					//add format element
					Element formatEle = gDoc.createElement("vizml:format");
					mapping.appendChild(formatEle);
					formatEle.setAttribute("errorCharacter", "*");
					formatEle.setAttribute("maximumFractionDigits", "0");
					formatEle.setAttribute("minimumFractionDigits", "0");
					formatEle.setAttribute("minimumIntegerDigits", "0");
					formatEle.setAttribute("scientific", "onlyForSmall");
					formatEle.setAttribute("small", "0");
					formatEle.setAttribute("useGrouping", "false");					
				}
			}
		}
		
		// get sum mapping
		Map<String, String> sumMappingMap = model.getSumMapping();
		for (Iterator<String> i = sumMappingMap.keySet().iterator(); i.hasNext();) {
			String slotName = i.next();
			String slotValue = sumMappingMap.get(slotName);
			if (slotValue != null && slotValue.length() > 0) {
				Element mapping = gDoc.createElement("mapping");
				templateSpec.appendChild(mapping);
				mapping.setAttribute("slotName", slotName);
				mapping.setAttribute("slotValue", slotValue);
				mapping.setAttribute("dataSetName", vizDataSourceID);

				// Sum mappings are always categorical and carry no label attribute or format
				// element.
				mapping.setAttribute("categorical", "true");
				if (weightVar != null && weightVar.equals(slotValue)) {
					mapping.setAttribute("weight", "true");								
				}
			}
		}

		String title = null;
		Map<String, String> titlesMappingMap = model.getTitlesMapping();
		if (titlesMappingMap.size() > 0) {
			for (Iterator<String> i = titlesMappingMap.keySet().iterator(); i.hasNext();) {
				String slotName = i.next();
				String slotValue = titlesMappingMap.get(slotName);
				if (slotValue != null && slotValue.length() > 0) {
					// Line breaks in a title are stored as a backslash followed by n before
					// quoting, so a two-line title becomes "Top\nBottom".
					title = slotValue.replace("\n", "\\n");		 				
					Element mapping = gDoc.createElement("mapping");
					templateSpec.appendChild(mapping);
					mapping.setAttribute("slotName", slotName);
					mapping.setAttribute("slotValue", CharacterUtil.smartQuote(title));
					mapping.setAttribute("dataSetName", vizDataSourceID);
					mapping.setAttribute("categorical", "true");
				}
			}
		} else {
			// With no title mappings, the cluster selection text from getChartTitle becomes the
			// title, and no title is written when no clusters were selected.
			title = getChartTitle();
			if (title != null) {
				Element mapping = gDoc.createElement("mapping");
				templateSpec.appendChild(mapping);
				mapping.setAttribute("slotName", "Title");
				mapping.setAttribute("dataSetName", vizDataSourceID);
				mapping.setAttribute("categorical", "true");
				mapping.setAttribute("slotValue", title);
			}			
		}
		
		Element stylesheetSpec = gDoc.createElement("styleSheetSpecification");
		root.appendChild(stylesheetSpec);

		// The template and the stylesheet share one location: "local" or the folder path chosen in
		// the model's settings.
		if (model.getRpi().isLocal()) {
			stylesheetSpec.setAttribute("location", "local");
			templateSpec.setAttribute("location", "local");
		} else {
			stylesheetSpec.setAttribute("location", model.getRpi().getSelectFolderPath());
			templateSpec.setAttribute("location", model.getRpi().getSelectFolderPath());
		}
		stylesheetSpec.setAttribute("styleSheetName", model.getStylesheetName());

        //get map info
        List<MapInfo.MainMap> mainMaps = model.getTemplateBuilder().getMainMaps();
        List<MapInfo.ReferenceMap> referenceMaps = model.getTemplateBuilder().getReferenceMaps();
        // Only the first main map and the first reference map with a file identifier are used; a
        // missing one keeps id 0, a null URL and null data.
        if ( ( mainMaps != null && mainMaps.size() > 0) || ( referenceMaps != null && referenceMaps.size() > 0 ) ) {
        	long mainResourceId = 0;
			String mainURL = null;
			long refResourceId = 0;
			String refURL = null;
			
			if (mainMaps != null && mainMaps.size() > 0) {
				Iterator<MapInfo.MainMap> it = mainMaps.iterator();
				MapInfo.MainMap map = null;
				MapInfo.MapIdentifier ident = null;
				while(it.hasNext()) {
					map = it.next();
					ident = map.getMapIdentifier();
					if (ident instanceof MapInfo.FileMapIdentifier) {
						MapInfo.FileMapIdentifier fileIdent = (MapInfo.FileMapIdentifier)ident;
						mainURL = fileIdent.getFilePath();
						// Resource ids are the high 64 bits of a random UUID, so each chart built
						// gets new ids.
						mainResourceId = UUID.randomUUID().getMostSignificantBits();
						break;
					}
				}
			}		
			
			if (referenceMaps != null && referenceMaps.size() > 0) {
				Iterator<MapInfo.ReferenceMap> it = referenceMaps.iterator();
				MapInfo.ReferenceMap map = null;
				MapInfo.MapIdentifier ident = null;
				while(it.hasNext()) {
					map = it.next();
					ident = map.getMapIdentifier();
					if (ident instanceof MapInfo.FileMapIdentifier) {
						MapInfo.FileMapIdentifier fileIdent = (MapInfo.FileMapIdentifier)ident;
						refURL = fileIdent.getFilePath();
						refResourceId = UUID.randomUUID().getMostSignificantBits();
						break;
					}
				}
			}

			try {
				ByteBuffer mainData = null;
				ByteBuffer refData = null;
				if (mainURL != null && mainURL.length() > 0) {
					// The whole map file is read into memory in 1 KB chunks and copied into a
					// ByteBuffer of exactly that size.
					URL u = new URI(mainURL).toURL();
					InputStream in = u.openStream();
				    ByteArrayOutputStream byteOs = new ByteArrayOutputStream();
				    byte[] buffer = new byte[1024];
				    int len;
				    while ((len = in.read(buffer)) > 0) {
				    	byteOs.write(buffer, 0, len);
				    }
					byte[] data = byteOs.toByteArray();
					byteOs.close();
					mainData = ByteBuffer.allocate(data.length);
					mainData.put(data);
				}
				if (refURL != null && refURL.length() > 0) {
					URL u = new URI(refURL).toURL();
					InputStream in = u.openStream();
				    ByteArrayOutputStream byteOs = new ByteArrayOutputStream();
				    byte[] buffer = new byte[1024];
				    int len;
				    while ((len = in.read(buffer)) > 0) {
				    	byteOs.write(buffer, 0, len);
				    }
					byte[] data = byteOs.toByteArray();
					byteOs.close();
					refData = ByteBuffer.allocate(data.length);
					refData.put(data);
				}
				// Stored on the model even when only one of the two maps exists;
				// generateChartFromSyntax passes it on to addChart.
				model.setModelMapInfo(new ModelViewerItem.ModelMapInfo(mainResourceId, mainURL, mainData, refResourceId, refURL, refData));
				
				VisualizationSpecification spec = model.getTemplateBuilder().getSpecification();
				CharArrayWriter specbuffer = new CharArrayWriter();		
				spec.writeXml(specbuffer);
				String str = specbuffer.toString();
				// In the map case the vizTemplate document built above is not used; the
				// specification XML is returned as UTF-8 bytes.
				return str.getBytes("UTF-8");
				
			} catch (Exception e) {
				e.printStackTrace();
			}

        }
		// Converter path: the template XML and the stylesheet are produced separately, encoded as
		// UTF-8, then merged by graphBoardApplyStyleSheet.
		VizTemplate vizTemplate = gfc.graphBoardConverterToXml(gDoc, ComponentState.getOLangLocale());
		String xmlString = vizTemplate.getXmlString();
		String styleSheetString = vizTemplate.getStyleSheetString();
		
		byte[] xmlByteStream = null;
		byte[] styleSheetByteStream = null;
		try{
			xmlByteStream = xmlString.getBytes("UTF8");
			styleSheetByteStream = styleSheetString.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return gfc.graphBoardApplyStyleSheet(styleSheetByteStream, xmlByteStream);
	}
	
	private byte[] createDataArray(GraphboardModel model) {
		
		// Builds the chart data from the active data frame, keeping only cases whose membership
		// value is one of the selected cluster numbers, in dataset order. Each chart variable's
		// column index is its position in the template source's column names, and that index is
		// then read from the dataset, so the two column orders must agree. Returns the
		// VizDataWriter stream, or null when the membership variable is not among those columns.
		LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(docId);
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
		
		Source sourceTemplate = model.getTemplateSource();
		ArrayList<String> varsList = new ArrayList<String>(Arrays.asList(sourceTemplate.getColumnNames()));
		
		Set<String> varNameSet = model.getVarNames();
		String[] varNames = varNameSet.toArray(new String[varNameSet.size()]);
		int[] varsArray = new int[varNameSet.size()];
		int index = 0;
		for (String varName : varNames) {
			// The order of varNames is kept in varsArray, cols, valueCols and the data source
			// columns, so index j means the same variable in all of them.
			varsArray[index++] = varsList.indexOf(varName);
		}
		ColumnDataProvider cdp = new ColumnDataProvider(dataSrc);
		OBS[][] allVarDataArray = new OBS[varsArray.length][];
		for (int i=0; i < varsArray.length; i++) {
			allVarDataArray[i] = cdp.getColumn(varsArray[i]);
		}
		
		// getMemberVarName also caches the name in mMemberVarName, which getChartTitle later reads
		// directly.
		int memberVarIndex = varsList.indexOf(getMemberVarName());
		if (memberVarIndex < 0 || memberVarIndex >= varsList.size()) {
			// if member variable is not in the model, then don't generate the chart
			return null;
		}
		
		@SuppressWarnings("unchecked")
		ArrayList<OBS>[] cols = new ArrayList[varsArray.length];
		for (int i = cols.length ; i-- > 0; ) {
			cols[i] = new ArrayList<OBS>();
		}
		
		@SuppressWarnings("unchecked")
		ArrayList<Object>[] valueCols = new ArrayList[varsArray.length];
		for (int i = valueCols.length ; i-- > 0; ) {
			valueCols[i] = new ArrayList<Object>();
		}
		
		int i = 0;
		OBS[] memberColumn = cdp.getColumn(memberVarIndex); 
		for (OBS obsValue : memberColumn) {
			// The membership value is cut to an int and compared with the parsed cluster numbers,
			// so 3.0 matches a selection of "Cluster-3".
			if (isCaseSelected((int)obsValue.getNum())) {
				for (int j = 0; j < varsArray.length; j++) {
					// i counts every dataset row, selected or not, so it indexes the full columns
					// in step with the membership column.
					cols[j].add(allVarDataArray[j][i]);
					// String values are trimmed, numbers are kept, and numbers that isMissing
					// reports as missing for this data source become NaN, so every column gets one
					// entry per selected case.
					if (allVarDataArray[j][i].isString()) {
						valueCols[j].add(allVarDataArray[j][i].getString().trim());
					} else if (!allVarDataArray[j][i].isMissing(dataSrc)) {
						valueCols[j].add(allVarDataArray[j][i].getNum());
					} else {
						valueCols[j].add(Double.NaN);
					}
				}
			}
			i++;
		}
		
		// Cleared so that labels from an earlier chart do not remain for variables that are not in
		// this one.
		mSlotValueLabelMap.clear();
		String slotName = null;
		ISpssVariable var = null;
		
		// graphdataset value labels
		Map<String, ArrayList<Object>> labelingVarMap = new HashMap<String, ArrayList<Object>>();
		OBS o = null;
		for (int j = 0; j < varsArray.length; j++) {
			slotName = varNames[j];
			var = dataSrc.getVariable(varsArray[j]);
			// Keys are variable names, which createXmlArray looks up as slot values.
			mSlotValueLabelMap.put(slotName, var.getLabel());
			IValueLabelMap valueMap = var.getValueLabels();
			// A label column is built only for variables with more than one value label; each
			// selected case gets whatever the value label map returns for its value.
			if (valueMap.size() > 1) {
				ArrayList<Object> labels = new ArrayList<Object>();
				labelingVarMap.put(slotName, labels);
				Iterator<OBS> obsIterator = cols[j].iterator();
				while (obsIterator.hasNext()) {
					o = obsIterator.next();
					labels.add(valueMap.get(o));
				}
			}
		}
		
		//create DataSource
		VizDataProcessor vdp = new VizDataProcessor();
		Collection<VizDataSource> dataSources = new Vector<VizDataSource>();
		// The row count comes from the first column; all columns hold the same count because each
		// selected case adds one entry to every column.
		VizDataSource vizDataSource = vdp.createDataSource(valueCols[0].size());
		String vizDataSourceID = "graphdataset";
		vizDataSource.setID(vizDataSourceID);
		Object[] values = null;
		for (int j = 0; j < valueCols.length; j++) {
			// The array type follows the column's first selected value; AddDataSourceColumn then
			// turns both types into doubles, so string values become numbers only where they
			// parse.
			Object val = valueCols[j].get(0);
			if (val instanceof String) {
				values = valueCols[j].toArray(new String[0]);
			} else if (val instanceof Double) {
				values = valueCols[j].toArray(new Double[0]);
			}
			AddDataSourceColumn(values, varNames[j], vizDataSource);
		}
		// add labeling variable column
		mLabelVarSet = labelingVarMap.keySet();
		for (String name : mLabelVarSet) {
			ArrayList<Object> labels = labelingVarMap.get(name);
			vizDataSource.setStringColumn(name+"Label", labels.toArray(new String[0]));
		}
		
		dataSources.add(vizDataSource);
		VizDataWriter vdw = new VizDataWriter();
		ByteBuffer buff = vdw.writeStreamData(dataSources);
		vdw.releaseAllData();
		
		// Returns the whole backing array of the writer's buffer.
		byte[] dataByteStream = buff.array();
		return dataByteStream;
	}
	
	private void AddDataSourceColumn(Object[] is, String varName, VizDataSource vizDataSource) {
		// Converts a column to doubles and stores it under varName. Double arrays are unboxed
		// directly. Other arrays are converted element by element: nulls, unparseable strings and
		// infinite doubles become NaN, so {"2.5", "x", null} gives {2.5, NaN, NaN}, and any other
		// element type throws NumberFormatException.
		double[] set = null;
		if (is instanceof Double[]) {
			set = new double[((Double[])is).length];
		    for (int i = 0; i < set.length; i++) {
		      set[i] = ((Double[])is)[i];
		    }
		} else {
			set = new double[is.length];
			int i = 0;
		    for (Object o : is) {
			    set[i] = Double.NaN;
			    if (o == null) {
			    	i++;
			    	continue;
			    }
			    if ((o instanceof String)) {
			    	try {
			    		set[i] = Double.parseDouble((String) o);
			    	} catch (NumberFormatException ex)	{
			    		set[i] = Double.NaN;
			    	}
			    } else if ((o instanceof Double)) {
			    	if (!Double.isInfinite(((Double) o).doubleValue())) {
			    		set[i] = ((Double) o).doubleValue();
			    	}
			    } else {
			    	throw new NumberFormatException();
			    }
			    i++;
		    }
		}
		if (set != null) {
			vizDataSource.setColumn(varName, DoubleBuffer.wrap(set));			
		}
	}

	private boolean isCaseSelected(int number) {
		// Linear scan of the parsed cluster numbers; requires generateGraph to have filled
		// mClustersSelected.
		boolean ret = false;
		for (int i : mClustersSelected) {
			if (i == number) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	private String getChartTitle() {
		// Joins the selected cluster strings into a condition on the membership variable. With
		// member CLU and Cluster-1, Cluster-3 it gives 'CLU'="Cluster-1", then the localized
		// cluster_or text, then 'CLU'="Cluster-3", with a leading space. Returns null when nothing
		// was selected.
		if (mSelectedClustersStrings == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		boolean uniqueSelected = true;
		for (String s : mSelectedClustersStrings) {
			if (uniqueSelected) {
				buf.append(" '" + mMemberVarName + "'=" + "\"" + s + "\"");
				uniqueSelected = false;
			} else {
				buf.append(" " + ResUtil.getString("cluster_or") + " '" + mMemberVarName + "'=" + "\"" + s + "\"");	
			}
		}
		return buf.toString();
	}
	
	/*
	 * Builds the string table written after the source data; no source contributes strings,
	 * so the table is always empty.
	 */
	protected byte[] buildStringData(ArrayList<Source>sourceList)
	{
	    try
	    {
	        int totalSources = 0;
	        for (Source source : sourceList)
	        {
	            totalSources += 0;
	        }

	        if (totalSources == 0)
	            return new byte[0];

	        int totalBytes = 4;

	        Vector<byte[]> vecEncodedSrces = new Vector<byte[]>();
	        Vector<byte[]> vecEncodedIDs = new Vector<byte[]>();
	        byte[] stringBytes = null;

	        for (Source source : sourceList)
	        {
	            stringBytes = source.getID().getBytes("UTF-8");

	            totalBytes += 4 + stringBytes.length;
	            vecEncodedIDs.add(stringBytes);
	        }

	        ByteBuffer buffer = ByteBuffer.allocate(totalBytes);

	        buffer.order(ByteOrder.nativeOrder());

	        buffer.putInt(sourceList.size());
	        int offset = 0;

	        for (byte[] source : vecEncodedSrces)
	        {
	            buffer.putInt(vecEncodedIDs.get(offset).length);
	            buffer.put(vecEncodedIDs.get(offset));
	            buffer.put(source);
	            offset++;
	        }

	        return buffer.array();
	    } catch (Exception ex)
	    {
	        ex.printStackTrace();
	    }

	    return new byte[0];
	}

	// rounds n up to a multiple of 4
	protected int bound4Bytes(int n)
	{
		// For example, 65 becomes 68 and 28 stays 28; writeStreamData uses it to keep each source
		// header a multiple of 4 bytes long.
		if (n % 4 > 0)
			n = (n / 4 + 1) * 4;
		return n;
	}

	private void init() {
		// Chooses the menu layout. When both PMML and StatXML container buffers exist, the newer
		// menus are built and the active dataset's variables are read for field validation;
		// otherwise the legacy menus are built.
		if (mViwerItem.getModelItem().getPMMLContainerBuffer() != null && 
				mViwerItem.getModelItem().getStatXMLContainerBuffer() != null) {
			initNewModel();
			extractActiveDatasetVars();
		} else {
			initLegacy();
		}
	}
	
	private void initLegacy() {
		
		// Builds the File, Edit, optional Generate, View and Help menus for legacy models, with
		// undo, redo and the main and auxiliary copy items under Edit. Each auxiliary palette is
		// linked to the main palette with the same id.
		setIconImage(new ImageIcon(ResUtil.getImageResource("modeleditor.png")).getImage());
		JMenuBar menuBar = new JMenuBar();
		this.setJMenuBar(menuBar);
		//create JMenu
		JMenu fileMenu = new JMenu(new ModelViewerAction("model_file", mModelViewer, this));
		JMenu editMenu = new JMenu(new ModelViewerAction("Edit", mModelViewer, this));

		JMenu viewMenu = new JMenu(new ModelViewerAction("model_view", mModelViewer, this));
		JMenu helpMenu = new JMenu(new ModelViewerAction("Help", mModelViewer, this));
		
		JMenu paletteMenu = mModelViewer.getComponent().getPaletteMenu();
		
		// register palette change listener
		Graphboard mainWindow = mModelViewer.getComponent().getGraphboard(true);
		List<GraphboardToolBar> toolbarList = mModelViewer.getComponent().getGraphboard(false).getPalettes();
		for (GraphboardToolBar toolbar : toolbarList) {
			synchPalettesForMainAux(toolbar, mainWindow);
		}

		
		JMenuItem fileMenuClose = new JMenuItem(new ModelViewerAction("model_file_close", mModelViewer, this));
		
		JCheckBoxMenuItem viewMenuEdit = new JCheckBoxMenuItem(new ModelViewerAction("model_view_edit_mode", mModelViewer, this));
		JCheckBoxMenuItem viewMenuExplore = new JCheckBoxMenuItem(new ModelViewerAction("model_view_explore_mode", mModelViewer, this));
		JMenuItem editMenuUndo = new JMenuItem(new ModelViewerAction("edit_undo", mModelViewer, this));
		JMenuItem editMenuRedo = new JMenuItem(new ModelViewerAction("edit_redo", mModelViewer, this));
		
		//add Help Menu
		JMenuItem helpMenuTopic = new JMenuItem(new ModelViewerAction("help_topics", mModelViewer, this));

		JMenuItem editMenuCopyMain = new JMenuItem(new ModelViewerAction("edit_copy_main", mModelViewer, this));
		JMenuItem editMenuCopyAux = new JMenuItem(new ModelViewerAction("edit_copy_auxiliary", mModelViewer, this));

		JMenuItem fileMenuProp = new JMenuItem(new ModelViewerAction("model_file_properties", mModelViewer, this));

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		
		// the generate menu is only added for a cluster model
		if (isClusterModel())
		{
			// Generate appears only for cluster models. The filter-cases item is left out when
			// CommandLine's caller check returns true, while the graph item is always present.
			JMenu generateMenu = new JMenu(new ModelViewerAction("model_generate", mModelViewer, this));
			if (!CommandLine.isClementineCaller()) {
				JMenuItem filterCasesItem = new JMenuItem(new ModelViewerAction("model_filter_cases", mModelViewer, this));
				generateMenu.add(filterCasesItem);				
			}
			JMenuItem graphItem = new JMenuItem(new ModelViewerAction("model_graph", mModelViewer, this));
			generateMenu.add(graphItem);
			menuBar.add(generateMenu);
			
			// Only the menus registered as listeners refresh their states on opening; File and
			// Help are not registered, so their items keep their initial states.
			generateMenu.addMenuListener(this);
		}
		
		menuBar.add(viewMenu);
		menuBar.add(helpMenu);

		fileMenu.add(fileMenuProp);
		fileMenu.add(fileMenuClose);
		editMenu.add(editMenuUndo);
		editMenu.add(editMenuRedo);
		editMenu.add(editMenuCopyMain);
		editMenu.add(editMenuCopyAux);
		helpMenu.add(helpMenuTopic);
		
		ViewInfo[] viewInfo = mModelViewer.getViewInformation();
		
		for (ViewInfo viewInfo2 : viewInfo) 
		{
			// The edit and explore mode items are shown only when a KnnFeatureView exists.
			if (viewInfo2 instanceof KnnFeatureView)
			{
				viewMenu.add(viewMenuEdit);
				viewMenu.add(viewMenuExplore);
				break;
			}
		}
		
		viewMenu.add(paletteMenu);

		
		viewMenu.addMenuListener(this);
		editMenu.addMenuListener(this);
		
		//set the initial edit mode here
		ModelViewerAction modelViewerAction = (ModelViewerAction)viewMenuEdit.getAction();
		// initEditStatus runs on the edit-mode action even when its item was not added to the View
		// menu.
		modelViewerAction.initEditStatus();
	}
	
	private void initNewModel() {
		// Builds the menus for newer models: print and export items under File, one copy-view item
		// under Edit, and a Generate menu for field selection. Menus are added in the order File,
		// Edit, Generate, Help, View, and Generate and View are left out when they do not apply or
		// would be empty.
		setIconImage(new ImageIcon(ResUtil.getImageResource("modeleditor.png")).getImage());
		JMenuBar menuBar = new JMenuBar();
		this.setJMenuBar(menuBar);
		//create JMenu
		JMenu fileMenu = new JMenu(new ModelViewerAction("model_file", mModelViewer, this));
		JMenu editMenu = new JMenu(new ModelViewerAction("Edit", mModelViewer, this));

		JMenu viewMenu = new JMenu(new ModelViewerAction("model_view", mModelViewer, this));
		JMenu helpMenu = new JMenu(new ModelViewerAction("Help", mModelViewer, this));
		
		JMenu paletteMenu = mModelViewer.getComponent().getPaletteMenu();
		
		// register palette change listener
		Graphboard mainWindow = mModelViewer.getComponent().getGraphboard(true);
		List<GraphboardToolBar> toolbarList = mModelViewer.getComponent().getGraphboard(false).getPalettes();
		for (GraphboardToolBar toolbar : toolbarList) {
			synchPalettesForMainAux(toolbar, mainWindow);
		}
		
		JMenuItem fileMenuClose = new JMenuItem(new ModelViewerAction("model_file_close", mModelViewer, this));
		
		JCheckBoxMenuItem viewMenuEdit = new JCheckBoxMenuItem(new ModelViewerAction("model_view_edit_mode", mModelViewer, this));
		JCheckBoxMenuItem viewMenuExplore = new JCheckBoxMenuItem(new ModelViewerAction("model_view_explore_mode", mModelViewer, this));
		
		//add Help Menu
		JMenuItem helpMenuTopic = new JMenuItem(new ModelViewerAction("help_topics", mModelViewer, this));

		JMenuItem editMenuCopy = new JMenuItem(new ModelViewerAction("edit_copy_view", mModelViewer, this));
		JMenuItem fileMenuPrint = new JMenuItem(new ModelViewerAction("model_file_print_view", mModelViewer, this));
		JMenuItem fileMenuExportText = new JMenuItem(new ModelViewerAction("model_file_export_text", mModelViewer, this));
		JMenuItem fileMenuExportHtml = new JMenuItem(new ModelViewerAction("model_file_export_html", mModelViewer, this));
		JMenuItem fileMenuExportPmml = new JMenuItem(new ModelViewerAction("model_file_export_pmml", mModelViewer, this));
		
		menuBar.add(fileMenu);
		menuBar.add(editMenu);

		boolean isGLMM = false;
		boolean isModelSummaryTable = false;
		Iterator<View> iter = ((ModelViewerImpl)mModelViewer).getViews().iterator();
		while (iter.hasNext()) {
			View v = iter.next();
			if (v instanceof GLMMModelSummaryView) {
				isGLMM = true;
			} else if (v instanceof ModelSummaryView || v instanceof EnsembleModelSummaryView) {
				isModelSummaryTable = true;
			}
		}
		
		JMenu generateMenu = new JMenu(new ModelViewerAction("model_generate", mModelViewer, this));
		
		// the generate menu is only added for GLMM or model summary views
		JMenuItem includeItem = new JMenuItem(new ModelViewerAction("model_field_selection_input_target", mModelViewer, this));		
		JMenuItem predictorItem = new JMenuItem(new ModelViewerAction("model_field_selection_predictor_importance", mModelViewer, this));
		// The input-target item is always in the Generate menu and the predictor-importance item
		// only with a model summary table; the menu itself appears only for GLMM or summary-table
		// models.
		generateMenu.add(includeItem);
		if (isModelSummaryTable) {
			generateMenu.add(predictorItem);
		}
		if (isGLMM || isModelSummaryTable) {
			menuBar.add(generateMenu);
		}
		
		fileMenu.add(fileMenuPrint);
		// The second print entry is driven by ModelViewerPrintAction on the viewer item rather
		// than by a ModelViewerAction.
		fileMenu.add(new JMenuItem(new ModelViewerPrintAction(mViwerItem)));
		fileMenu.addSeparator();

		fileMenu.add(fileMenuClose);
		
		fileMenu.addSeparator();
		fileMenu.add(fileMenuExportText);
		fileMenu.add(fileMenuExportHtml);
		fileMenu.add(fileMenuExportPmml);

		editMenu.add(editMenuCopy);
		
		helpMenu.add(helpMenuTopic);
		
		ViewInfo[] viewInfo = mModelViewer.getViewInformation();
		
		for (ViewInfo viewInfo2 : viewInfo) 
		{
			if (viewInfo2 instanceof KnnFeatureView)
			{
				viewMenu.add(viewMenuEdit);
				viewMenu.add(viewMenuExplore);
				break;
			}
		}
		
		// The palette submenu is added only when it has items, so the View menu can stay empty and
		// is then left off the bar below.
		if (paletteMenu.getItemCount() > 0) 
		{
			viewMenu.add(paletteMenu);
		}
		
		viewMenu.addMenuListener(this);
		editMenu.addMenuListener(this);
		generateMenu.addMenuListener(this);
		menuBar.add(helpMenu);
		if (viewMenu.getItemCount() > 0) {
			menuBar.add(viewMenu);	
		}
		
		//set the initial edit mode here
		ModelViewerAction modelViewerAction = (ModelViewerAction)viewMenuEdit.getAction();
		modelViewerAction.initEditStatus();
	}
	
	//deflate the whole buffer content
	private static ByteBuffer compressStream(ByteBuffer b)
	{
		// Uses the backing array when there is one and otherwise copies capacity bytes out. The
		// output is deflate data in the zlib format that DeflaterOutputStream writes by default,
		// wrapped in a new buffer; any exception makes the result null.
		ByteBuffer compressed = null;
		try
		{
			byte[] byteAr = null;
			if (b.hasArray ())
			{
				byteAr = b.array ();
			} else
			{
				byteAr = new byte[b.capacity ()];
				b.get (byteAr, 0, b.capacity ());
			}

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			OutputStream zOut = new DeflaterOutputStream(out);

			zOut.write(byteAr);
			zOut.close ();

			compressed = ByteBuffer.wrap (out.toByteArray ());
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return compressed;
	}

	private void putSourceData(ByteBuffer buffer, Source source, int pos) throws Exception
	{
		// Writes one source's block at the absolute offset pos: for each variable, a 288-byte
		// zero-padded UTF-8 name followed by one double per row from a fresh row iterator. 2
		// variables and 10 rows fill 2 * (288 + 80) = 736 bytes, matching the space reserved in
		// writeStreamData. The source must be an ArraySource, and names longer than 288 bytes are
		// cut.
		int iNoOfBytes = 288;
		int dataPos = pos;
		int iRowCount = ((ArraySource)source).size();

		String[] varnames = source.getVariables();

		byte[] stringData;

		for (String varname : varnames)
		{
			stringData = varname.getBytes("UTF-8");

			for (int n = 0; n < iNoOfBytes; n++)
			{
				if (n < stringData.length)
					buffer.put(dataPos + n, stringData[n]);
				else
					buffer.put(dataPos + n, (byte) 0);
			}
			// position in buffer, always on a 4 byte boundary
			dataPos += iNoOfBytes;

			Iterator<Row> it = source.iterator(null);
			
			Row row = null;

			while (it.hasNext())
			{
				row = it.next();
				buffer.putDouble(dataPos, row.getDouble(varname));
				dataPos += 8;	
			}					
		}
	}
	
	private void doCopy(Graphboard graphboard, VisualizationSpecification spec) {
		//set the data for copying
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		OutputSerializer serializer = new OutputSerializer();
		ChartItem chartItem = new ChartItem();
		chartItem.setChartType(false);
		chartItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_CHART"));
		ByteBuffer buffer = null;
		buffer = ByteBuffer.wrap(extractCompressedXML(spec));
		chartItem.setCompressedXML(buffer);
		chartItem.setVDPData(null);
		IOutputItem[] items = new IOutputItem[1]; 
		items[0] = chartItem;
		byte[] byteArray = serializer.serializeItems(items);
		OutputTransfer transfer = new OutputTransfer(byteArray);
		clipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, transfer, false);	
		// also put an image of the visualization on the clipboard
		Visualization visual = graphboard.getVisualizationComponent().getVisualization();
		BufferedImage image;
		try {
			image = visual.makeImage();
			clipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, image, false);	
		} catch (VisualizationException e) {
			e.printStackTrace();
		}
		clipboard.flush();
	}
	
	private void doCopyInformation(InformationTree tree) {
		//set the data for copying
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		Rectangle r = tree.getBounds();
		java.awt.Image offScreenImage = new BufferedImage(r.width, r.height, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics graphics = offScreenImage.getGraphics();
		tree.print(graphics);
		graphics.dispose();
		clipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, offScreenImage, false);
		clipboard.flush();
	}
	
	private void loadPreferences() {
		// Restores the last saved size and position. The size defaults to 900 by 700 and the
		// position to centered for that size, so a 1920 by 1080 screen gives (510, 190). They are
		// applied in a later event-dispatch task, after construction finishes.
		Preferences prefs = getBasePreference();
		
		int width = prefs.getInt("width", 900);
		int height = prefs.getInt("height", 700);
		
		Dimension sSize = this.getToolkit().getScreenSize();
		int defaultX = (sSize.width - width)/2;
		int defaultY = (sSize.height - height)/2;
		
		int xPos = prefs.getInt("x_pos", defaultX);
		int yPos = prefs.getInt("y_pos", defaultY);
		
		final int finalWidth = width;
		final int finalHeight = height;
		final int finalxPos = xPos;
		final int finalyPos = yPos;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setSize(finalWidth, finalHeight);
				setLocation(finalxPos, finalyPos);
			}
		});
	}
	
	private void applyPreferences() {
		// Stores the current location and size under the same keys that loadPreferences reads.
		Preferences prefs = getBasePreference();
		Point pos = getLocation();
		prefs.putInt("x_pos", pos.x);
		prefs.putInt("y_pos", pos.y);
		prefs.putInt("width", getSize().width);
		prefs.putInt("height", getSize().height);
	}
	
	private Preferences getBasePreference() {
		// All model viewer frames share one preferences node: the UI user preferences path plus
		// "dialog_settings/modelviewer".
		String userPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath();
        return Preferences.userRoot().node(userPath).node("dialog_settings/modelviewer");
	}
	
	private byte[] extractCompressedXML(VisualizationSpecification spec) {
		// Writes spec as XML, encodes it in UTF-8 and deflates it; the clipboard chart item stores
		// these bytes. Returns null if writing the XML fails.
		byte[] xmlByteStream = null;
		try {
			StringWriter writer = new StringWriter();
			spec.writeXml(writer);
			writer.close();
			xmlByteStream = writer.getBuffer().toString().getBytes("UTF-8");
			// compressed the xml byte array
	        ByteArrayOutputStream out = new ByteArrayOutputStream();
	        OutputStream zOut = new DeflaterOutputStream(out);
	        zOut.write(xmlByteStream);
	        zOut.close();
	        xmlByteStream = out.toByteArray();
		} catch(Exception e) {
			e.printStackTrace();
		}		
		return xmlByteStream;
	}
	
	/** 
	 * class to change the palette tool bars' visibility accordingly between main and auxiliary windows  
	 *
	 */
	class PaletteChangeListener implements ChangeListener {
		/**
		 * Auxiliary toolbar whose visibility follows the check-box menu item this listener is
		 * attached to in the main window.
		 */
		private GraphboardToolBar sameToolBarInAux;
		
		public PaletteChangeListener(GraphboardToolBar toolbar) {
			sameToolBarInAux = toolbar;
		}
		
		public void stateChanged(ChangeEvent event) {
			// The event source is the main palette's check-box item, since synchPalettesForMainAux
			// is the only place this listener is added.
			JCheckBoxMenuItem palatteMenu = (JCheckBoxMenuItem) event.getSource();
			sameToolBarInAux.setVisible(palatteMenu.isSelected());
		}
		
	}
	
	private void synchPalettesForMainAux(GraphboardToolBar palette, Graphboard mainWindow) {
		// Links one auxiliary palette to every main palette with the same id, so toggling the main
		// palette's menu item also shows or hides the auxiliary one; palettes with no match stay
		// independent.
		List<GraphboardToolBar> mainPalettes = mainWindow.getPalettes();
		for (GraphboardToolBar tBar : mainPalettes) {
			if (tBar.getID().equals(palette.getID())) {
				tBar.getCheckBoxMenuItem().addChangeListener(new PaletteChangeListener(palette));
			}
		}
	}
	
	private VisualizationSpecification convertToEmbedded(Visualization visual, VisualizationSpecification spec) {
		// Works on a clone of spec: each location loses its maximum, and when the visualization
		// has user data sources they are embedded into the clone by ConvertToEmbeddedAction. A
		// runtime failure there is printed, and the clone is returned with only the location
		// change.
		VisualizationSpecification newSpec = (VisualizationSpecification)spec.clone();
		LocationSpecification[] locArray = newSpec.getLocations();
		if (locArray.length > 0) {
			for (LocationSpecification loc : locArray) {
				loc.setMax(null);
			}
		}
		
		Map docSources = visual.getUserSources();
		if (docSources.size() > 0) {
			try {
				ConvertToEmbeddedAction act = new ConvertToEmbeddedAction(docSources.values());
				act.modify(newSpec);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}

		return newSpec;
	}
	
	private boolean isClusterModel() {
		// Returns true as soon as one view is a ClustersMainView; this decides whether the legacy
		// menus get a Generate menu.
		boolean isClusterModel = false;
		List<View> viewList = ((ModelViewerImpl)mModelViewer).getViews();
		Iterator<View> iter = viewList.iterator();
		while (iter.hasNext()) {
			View v = iter.next();
			if (v instanceof ClustersMainView) {
				isClusterModel = true;
				break;
			}
		}
		return isClusterModel;
	}
	
	private ModelViewer createModelViewer(String modelId) {
		// Creates a separate viewer for one model id, reading its PMML and StatXML from the viewer
		// item's containers with a content key that holds that id. The component is created before
		// setInput is called. An IOException is printed and the viewer is returned without input.
		ModelViewer nModelViewer = ModelViewer.make();
		DefaultContainer.ContentKey key = new DefaultContainer.ContentKey();
		key.addKeyValue(modelId);
		Container pmmlContainer = mViwerItem.getPMMLContainer();
		Container statXMLContainer = mViwerItem.getStatXMLContainer();
		InputStream inPMML = null;
		InputStream inStatXML = null;
		try {
			if (pmmlContainer != null) {
				inPMML = pmmlContainer.getContentFromInputStream(key);
			}
			if (statXMLContainer != null) {
				inStatXML = statXMLContainer.getContentFromInputStream(key);
			}
			nModelViewer.getComponent();
			nModelViewer.setInput(new InputStreamReader(inPMML, "UTF-8"), new InputStreamReader(inStatXML, "UTF-8"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return nModelViewer;
	}
	
	private static void saveToJarFile(JarOutputStream jOut, String fileName,  byte[] bytes, int iSize) {
		// The stream deflates entries by default and checks the preset size and CRC when the entry
		// is closed, so iSize must equal bytes.length or closeEntry throws a ZipException, which
		// is printed.
		JarEntry entry = new JarEntry(fileName);
		CRC32 crc = new CRC32();
		crc.update(bytes);
		entry.setSize(iSize);
		entry.setCrc(crc.getValue());
		try {
			jOut.putNextEntry(entry);
			jOut.write(bytes);
			jOut.closeEntry();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	private void extractActiveDatasetVars() 
	{
		// Rebuilds the list from the active document's data source, or from the active backend
		// document's when the first is missing. With neither, the list stays empty, and an empty
		// list makes every chosen field invalid in checkFieldsValidation.
		mActiveDatasetVars = new ArrayList<String>();
		
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
		if (dataSrc == null)
        {
			dataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveBackendDocumentId());
        }
		if (dataSrc != null)
		{
		    int numVars = dataSrc.columnCount();
		    for (int i=0; i<numVars; i++) {
		        ISpssVariable var = dataSrc.getVariable(i);
		        mActiveDatasetVars.add(var.getName());
		    }
		    Vector<ISpssVariable> mrVarVector = dataSrc.getMRVariables();
		    for (ISpssVariable mrVar : mrVarVector) {
		    	mActiveDatasetVars.add(mrVar.getName());
		    }
		}
	}

	// checking if the specified variable name exists in active dataset
	private boolean checkFieldsValidation(Set<String> fieldSet) {
		// Removes from fieldSet, the caller's own set, every name not in the active dataset, and
		// shows an OK/Cancel dialog listing the removed names. OK keeps the reduced set and
		// returns true; Cancel or closing the dialog returns false. An empty set, or a variable
		// list that was never extracted, returns true without asking.
		boolean isSuccess = true;
		if (fieldSet.size() > 0 && mActiveDatasetVars != null) {
			ArrayList<String> fields = new ArrayList<String>(fieldSet);
			fields.removeAll(mActiveDatasetVars);
			if (fields.size() > 0) {
				fieldSet.removeAll(fields);
				StringBuffer buf = new StringBuffer();
				Iterator<String> it = fields.iterator();
				while (it.hasNext()) {
					buf.append(it.next() + " ");
				}
				int result = JOptionPane.showConfirmDialog
                (null, ResUtil.getString("IDS_INVALID_FIELDS_WARNING") + buf.toString(), ResUtil.getString("IDS_VIEWER_ITEM_WARNINGS"), JOptionPane.OK_CANCEL_OPTION);
				// handle the different case
				if (result == JOptionPane.OK_OPTION) {
					isSuccess = true;
				} else {
					isSuccess = false;
				}
			}
		}
		return isSuccess;
	}
	
	private String getSplitID(ModelViewerUIComponentImpl imp) {
		// Builds a child frame title from the split model's selected row. Each split field of that
		// group adds "name:value ", where value is the field's display label, else the value
		// formatted by the field format for the current locale, else the raw value. Two splits
		// give, for example, "region:East sex:Male " with a trailing space.
		String splitID = "";
		DataModel dataModel = imp.getDataModel();
		Integer i = dataModel.getModelSplitModel().getSelectedRow();
		StatXML statXML = StatXML.of(dataModel);
		SplitGroup sg = statXML.getSplitGroups().get(i);
		
		Fields fields = null;
		com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.DataModel gdm = statXML.getDataModel();
		if (gdm != null) {
			fields = gdm.getFields();
		}
		java.util.List<SplitField> sfs = sg.getSplitFields();
		SplitField sf = null;
		Field field = null;
		String valueDisplay = null;
		String s = null, ss = null;
		for (int ii=0, jj=sfs.size(); ii<jj; ii++) {
			sf = sfs.get(ii);
			s = splitID + sf.getName();
			valueDisplay = sf.getValue();
			if (fields != null) {
				field = fields.getField(sf.getName());
				if (field != null) {
					String fmtVal = field.getDisplayLabelForValue(valueDisplay);
					if (fmtVal != null) {
						valueDisplay = fmtVal;
					} else if (field.getBaseFieldContent() != null && field.getBaseFieldContent().getFieldFormat() != null) {
						OutputValueFormat ofvl = field.getBaseFieldContent().getFieldFormat().getFormat();
						if (ofvl != null) {
							valueDisplay = ofvl.format(valueDisplay, ComponentState.getOLangLocale());
						}
					}
				}
			}
			ss = s + ":" + valueDisplay;
			splitID = ss + " ";
		}
		
		return splitID;
	}
	
    /**
     * Accepts directories and files whose lower-cased name ends with the filter, so ".txt" also
     * accepts "A.TXT"; a filter containing upper-case letters therefore matches no file.
     */
    static class SimpleFileFilter extends FileFilter {

		String description;
		String filter;
		
		public SimpleFileFilter(String filter, String descrpition) {
			this.filter = filter;
			this.description = descrpition;
		}
		
		// Accept all directories and all files ending with specified filter.
		public boolean accept(File f) {
			if (f.isDirectory()) {
				return true;
			}

			String extension = f.getName().toLowerCase();
			if (extension.endsWith(filter)) {
				return true;
			}
			return false;
		}

		// The description of this filter
		public String getDescription() {
			return description;
		}
	}

}
