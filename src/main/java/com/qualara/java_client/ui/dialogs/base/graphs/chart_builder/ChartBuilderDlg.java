package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.IOLResStringSource;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.SidePropertiesPanel;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.ResourceAccessor;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements the Chart Builder dialog.
 */
public class ChartBuilderDlg extends BaseProcedureDialog implements ICanvasChangeListener,AdjustmentListener,IOLResStringSource
{
	private final String CANVAS_KEY = "chart_canvas";
	private final String TAB_KEY_BELOW = "last_tab_below";
	private final String TAB_KEY_SIDE = "last_tab_side";
	private final String GROUP_KEY = "last_group";
	private boolean mLeftTabs;
	private boolean mLeftButtons;
	private JLabel mSrcListLabel;
	private SrcVariableList mSrcVarList;
	private ChartCanvas mCanvas;
	private CBTabbedPane mTabbedPane;
	private boolean mGalleryMsg;
	private GalleryFrontPanel mGalleryPane;
	private ChartBuilderOptions mOptions;
	public static final String sChartBuilderSizeLocation = "ChartBuilderSizeLocation";
	private JButton mExpandCollapseButton;
	private SidePropertiesPanel mSidePropertiesPanel;
	private JSplitPane mSplitPane;
	private MouseListener mMouseListener;
	private FocusListener mFocusListener;
	private double mDefaultRightSideWidth = -1;
	private double mDefaultLeftSideWidth = -1;

	/**
     *  Construct the dialog and all widgets in it
     */		
	public ChartBuilderDlg(JFrame frame) throws HeadlessException
	{
		super(frame, false, GraphsResBundle.getDefaultResourceBundleName(),
			GraphsResBundle.getImageFolder());
		secondInit(frame);
	}

	public SidePropertiesPanel getSidePropertiesPanel()	{ return mSidePropertiesPanel; }

	/**
	 *  Finishes setting up the dialog after the base constructor has
	 *  created its contents via 'init()'.
	 */
	private void secondInit(JFrame frame)
	{
		setTitle(getResString("IDS_CHART_BUILDER_WINDOW_TITLE"));
		mCanvas.updateUI();
		mCanvas.addChangeListener(this);
		mSrcVarList.setSelectedIndex(0);
		pack();
		setLocationRelativeTo(frame);
		mGalleryMsg = false;
		setEmptyCanvasText(true);
		// add a listener for CTRL-C so we can do copy of vars
		mSrcVarList.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{
				if (e.getKeyCode() == KeyEvent.VK_C && (e.isControlDown() || e.isMetaDown()))
					onCopySrcListVar();
			}
		});
		addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e){
				validate();
			}
		});
	}
	
	public String generateSyntax()
	{
		return new SyntaxGenerator(mCanvas, mOptions).generateSyntax();
	}
	
	public boolean okPastePressed()
	{
		// apply any pending property page changes
		getSidePropertiesPanel().getChartAppearancePanel().validateThisPanel();
		if (getSidePropertiesPanel().canSwitchTab()) 
			getSidePropertiesPanel().applyChangesAsNeeded();
			
		// before generating syntax verify variable names 
		// (confirm them in dataset)
		Vector<String> vInvalidVars = new Vector<String>();
		for (ZoneType zoneType : ZoneType.values())
		{
	        DropZone dropZone = mCanvas.getZoneMgr().getZone(zoneType);
	        if (dropZone != null && !dropZone.isEmpty())
	        {
	        	for (ISpssVariable var : dropZone.getVariables())
	        	{
	        		if (!(var instanceof SpssMRVariable) && !(var instanceof IndexVariable) && 
	        			!SyntaxGenerator.isNameInDataset(var.getName()))
	                    vInvalidVars.add(var.getName());
	        	}
	        }
        }
        // If any dropped name is missing, all offending names are joined with single spaces into
        // one warning, for example "age income", and false blocks the OK or Paste action.
        if (vInvalidVars.size() > 0)
        {
        	String sInvalids = "";
        	for (String name : vInvalidVars)
        	{
        		if (sInvalids.length() > 0) sInvalids += " ";
                sInvalids += name;
        	}
            String sFormat = getResString("ERR_INVALID_VARS_MSG");
            SpssAlertOptionPane.showWarningMessageDialog(this, 
            	String.format(sFormat, sInvalids), VersionInfo.getAppVersionString());
            return false;
        }
    	return true;
	}

	/**
	 *  Return the IAction key that instantiates this dialog.
	 */
	public String getIActionKey() { return "graphs_chart_builder"; }

	/**
	 *  Return the ID string of the HTML TOC item to display when Help is requested
	 *  while this dialog is active.
	 */
	public String getDialogHelpID() { return "idh_idc_cg_help_main"; }

	/**
	 * Reset this dialog to its initial state
	 */
	public void reset()
	{
		super.reset();
		showElementProperties(false);
		mCanvas.reset();
		mOptions.reset();

		getSidePropertiesPanel().getChartAppearancePanel().reset();
		getCanvas().getUndoManager().discardAllEdits();
		mSrcVarList.loadFromActiveDataset(true);
		mSrcVarList.setSelectedIndex(0);
		updateOKPasteButtons();
	}

    public ChartCanvas getCanvas() { return mCanvas; }
    public ChartBuilderOptions getChartBuilderOptions() { return mOptions; }

	/*
	 * Override the inherited 'pack()' method to also limit the canvas'
	 * preferred height to its container once the pending events are done,
	 * via SwingUtilities.invokeLater
	 */
	public void pack()
	{
		super.pack();
		// The height cap runs after pending events because the canvas' parent has no real size
		// until the packed layout has been applied.
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				// Make the chart behave with respect to its initial size so it behaves
				// with scrollbars as needed.  The mCanvas is being made to behave as
				// if it is the length of the scroll panel it is in, unless its
				// preferred size is bigger.
				Dimension szChartPref = mCanvas.getPreferredSize();
				Dimension szPanel = mCanvas.getParent().getSize();
				// Only a preferred height taller than the viewport is clamped, for example 900 to
				// a 600 viewport, so the scroll pane shows scrollbars only when the canvas really
				// needs them; smaller canvases keep their own height.
				if (szChartPref.height > szPanel.height) {
					szChartPref.height = szPanel.height;
					mCanvas.setPreferredSize(szChartPref);
				}
			}
		});
	}

	/**
	 * Add this chart type to the list of Favorites.
	 * Also set the gallery as the front view.
	 * @param prototype Chart prototype
	 */
	public void addToFavorites(ChartPrototype prototype)
    {
		mGalleryPane.addToFavorites(prototype);
		mTabbedPane.setSelectedIndex(0);
    }
	
	/**
	 * returns chart builder tab panel pane
	 */
	public CBTabbedPane getTabbedPane() { return mTabbedPane; }

	/**
	 * perform clean up on dispose
	 */
	public void dispose()
	{
		if (mGalleryPane != null) mGalleryPane.close();
		super.dispose();
	}
	
	public void showElementProperties(boolean bShow)
	{
		final boolean fShow = bShow;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The panel is toggled only when its visibility differs from the request, since
				// showOrHideProperties grows or shrinks the dialog by the panel width each time it
				// runs.
				if ((mSplitPane.getRightComponent() != null) != fShow) {
					showOrHideProperties(fShow);
				}
			}});
	}
	
	/**
	 * Get the resource string from this dialog's ResourceBundle
	 * for the specified locale
	 * @param sKey	Resource string key
	 * @param loc Locale identifying which localized OL bundle to search in.
	 * @return String from this dialog's ResourceBundle matching key and locale.
	 */
	public String getOLResString(String sKey,Locale loc)
	{
		ResourceBundle locBundle = ResourceBundle.getBundle
			(GraphsResBundle.getDefaultResourceBundleName(), loc);
		return UIToolResUtil.getString(locBundle, sKey);
	}

	/**
	 * Return the source variable list
	 */
	public SrcVariableList getSrcVarList() { return mSrcVarList; }
	
	/**
	 * ICanvasChangeListener implementation
	 * Handle a change from the chart canvas
	 */
	public void canvasChange(CanvasChangeEvent cce) 
	{
		updateOKPasteButtons();
	}
	
	/**
	 * Updates the OK/Paste button enable/disable state
	 */
	private void updateOKPasteButtons()
	{
		// OK/Paste is enabled iff the chart on the canvas is complete
		enableOkPaste(mCanvas.chartComplete());
	}
    
	/**
	 * Update the text displayed in the canvas when it is empty  
	 */
	public void setEmptyCanvasText()
	{
		// Index 1 is the Basic Elements tab; every other tab shows the gallery hint in an empty
		// canvas.
		setEmptyCanvasText(getTabbedPane().getSelectedIndex() != 1);  
	}
	
	/**
	 * Update the text displayed in the canvas when it is empty  
	 * @param bGalleryMsg	TRUE iff chart is empty, 
	 * 						and user can do something in the Chart Gallery                 
	 */
	private void setEmptyCanvasText(boolean bGalleryMsg)
	{
		mGalleryMsg = bGalleryMsg;
	    String sKey = mGalleryMsg ? "IDS_CANVAS_GALLERY_MSG" : "IDS_CANVAS_BASICEL_MSG";
	    mCanvas.setEmptyCanvasText(getResString(sKey));
	}
	
	/*
	 * Load the state of this dialog from Document data model 
	 */
	protected void loadDialogState() 
	{
		// The canvas bytes are only present after a saveDialogState whose serializeOut returned
		// true; a null or zero-length array leaves the canvas as reset() or init() left it.
		byte[] abCanvas = (byte[])getDialogDataModel().getObject(CANVAS_KEY);
		if ((abCanvas != null) && (abCanvas.length > 0))
		{
			ByteArrayInputStream byteStrm = new ByteArrayInputStream(abCanvas);
			DataInputStream dataStrm = new DataInputStream(byteStrm);
		    mCanvas.serializeIn(dataStrm);
		}
		Integer nTabIndex = getDialogDataModel().getInteger(TAB_KEY_BELOW);
		if (nTabIndex != null) 
			mTabbedPane.setSelectedIndex(nTabIndex.intValue());
		nTabIndex = getDialogDataModel().getInteger(TAB_KEY_SIDE);
		if (nTabIndex != null) {
			// The in-reload flag is raised only around the tab switch so the side panel can tell a
			// restored selection from one the user made.
			mSidePropertiesPanel.setInReload(true);
			mSidePropertiesPanel.getTabbedPane().setSelectedIndex(nTabIndex.intValue());
			mSidePropertiesPanel.setInReload(false);
		}
		Integer nGroupIndex = getDialogDataModel().getInteger(GROUP_KEY);
		if (nGroupIndex != null)
			mGalleryPane.setActiveGroupIndex(nGroupIndex.intValue());
		// A missing or non-numeric "chart_scale" string falls back to 100 percent, so an
		// unreadable stored value never blocks the dialog from opening.
		int nSize = 100;
		try {
			nSize = Integer.valueOf(getDialogDataModel().getString("chart_scale")).intValue();
		} catch (NumberFormatException e) {
			// do nothing; above pre-sets to default of 100
		}
		mOptions.setChartSizePct(nSize);
		// Missing option flags default to listwise exclusion on, break-variable inclusion off and
		// panel wrapping off.
		Boolean bExc = getDialogDataModel().getBoolean("IDS_EXCLUDE_LISTWISE");
		if (bExc == null)
			bExc = Boolean.TRUE;
		mOptions.setExcludeListwise(bExc);
		Boolean bInc = getDialogDataModel().getBoolean("IDS_INCLUDE");
		if (bInc == null) 
			bInc = Boolean.FALSE;
		mOptions.setIncludeBreakVars(bInc);
		Boolean bWrap = getDialogDataModel().getBoolean("IDS_WRAP_PANELS");
		if (bWrap == null) bWrap = Boolean.FALSE;
		mOptions.setWrapPanels(bWrap);
		
		// load side-panel dialog state only after chart canvas is set
        getSidePropertiesPanel().getChartAppearancePanel().loadState(getDialogDataModel());
        super.loadDialogState();
        
        // restore the saved location and size last
        restoreDlgLocationAndSize(this,sChartBuilderSizeLocation);
	    // The newChart event fires last so listeners, including the OK/Paste enabling, see the
	    // fully restored canvas and options.
	    mCanvas.fireChangeEvent(CanvasChangeEvent.ChangeType.newChart);
	}
	
    private void restoreDlgLocationAndSize(JDialog dlg, String locKey) 
    {
        Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize(locKey);
		if (dim != null) 
			dlg.setSize(dim);
		Point pt = ProcedureDlgMgr.getMgr().getDialogLocation(locKey);
		if (pt != null)
			dlg.setLocation(pt);
		else if (dlg != this)
			dlg.setLocationRelativeTo(getParent());
    }
	
	/**
	 * save the state of this dialog to Document data model 
	 */
	protected void saveDialogState() 
	{
	    ByteArrayOutputStream byteStrm = new ByteArrayOutputStream(1024);
		DataOutputStream dataStrm = new DataOutputStream(byteStrm);
		// The canvas entry is written only when serializeOut succeeds; otherwise the previously
		// stored bytes stay in the data model.
		if (mCanvas.serializeOut(dataStrm))
		    getDialogDataModel().putObject(CANVAS_KEY, byteStrm.toByteArray());
		getDialogDataModel().putInteger(TAB_KEY_BELOW, mTabbedPane.getSelectedIndex());
		getDialogDataModel().putInteger(TAB_KEY_SIDE, 
				mSidePropertiesPanel.getTabbedPane().getSelectedIndex());
		getDialogDataModel().putInteger(GROUP_KEY, mGalleryPane.getActiveGroupIndex());
		ProcedureDlgMgr.getMgr().saveDialogLocation(sChartBuilderSizeLocation, getLocation());
		ProcedureDlgMgr.getMgr().saveDialogSize(sChartBuilderSizeLocation, getSize());
		super.saveDialogState();	
		getSidePropertiesPanel().getOptionsPanel().saveState(getDialogDataModel());
    	getSidePropertiesPanel().getChartAppearancePanel().saveState(getDialogDataModel());
	}

	/**
	 *  Initialize this dialog's contents: the left panel with the variable
	 *  lists, the chart canvas and the front panel tabs, the command buttons
	 *  below it, and the side properties panel, joined in a split pane.
	 */
	protected void init()
	{
		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.setOpaque(true);
		JPanel dlgMainPnl = new JPanel(new GridBagLayout());
        // On macOS the bottom inset is widened to 14; a missing os.name property is treated as
        // Windows.
        String osName = System.getProperty("os.name", "Windows").toLowerCase();
        Insets insets = UIToolDialogUtil.getStandardDialogInsets();
        if (osName.startsWith("mac")) {
            insets.bottom = 14;
        }
        
		dlgMainPnl.setBorder(new EmptyBorder(insets));
		GridBagConstraints gbc = new GridBagConstraints();

		// panel with the left-side variable lists, canvas and tabs
		JPanel altMovePanel = new JPanel(new GridBagLayout(),true);
		// The command buttons go in row 1 under the main panel, which takes row 0 and all extra
		// space.
		mCmdButtonPanel = setupCmdButtonPanel();
        if (mCmdButtonPanel != null) 
        {
			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
			UIToolDialogUtil.areCommandButtonsBelow();
            DialogUtil.addUsingGBL(dlgMainPnl, mCmdButtonPanel, gbc, 0, 1, 1, 1,
            	GridBagConstraints.CENTER, null);
        }
	    DragPane glassPane = new DragPane();
	    setGlassPane(glassPane);

		altMovePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		setupLeftPanel(altMovePanel);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
        DialogUtil.addUsingGBL(dlgMainPnl, altMovePanel, gbc, 0, 0, 1, 1,
        	GridBagConstraints.NORTHWEST, null);

        // Options and the side properties panel are created here in init(), which runs inside the
        // base constructor, so secondInit and the load methods can rely on them.
        mOptions = new ChartBuilderOptions();
        mSidePropertiesPanel = new SidePropertiesPanel(this, mOptions);
        mSidePropertiesPanel.setBorder(BorderFactory.createEtchedBorder());
		// The side panel is the right component of the split pane; a null right component means it
		// is hidden, and every visibility test in this class relies on that.
		mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, dlgMainPnl, mSidePropertiesPanel);
		mSplitPane.setDividerSize(1);
		// A resize weight of 1 gives all extra width to the left side, so the properties panel
		// keeps its width when the dialog is resized.
		mSplitPane.setResizeWeight(1);
		setContentPane(contentPane);
		getContentPane().add(mSplitPane, BorderLayout.CENTER);
	}

	private void setupLeftPanel(JPanel altMovePanel)
	{
		mLeftTabs = false;
		mLeftButtons = false;
	    
		setupLeftTopPane(altMovePanel);
		setupLeftCenterPane(altMovePanel);
		setupLeftLowerPane(altMovePanel);
		
	  	// add the populated dataset variables to mSrcVarList
  		mSrcListLabel.setLabelFor(mSrcVarList);
	    mSrcVarList.loadFromActiveDataset(true);
	}
	
	private void setupLeftTopPane(JPanel altMovePanel)
	{
		final JPanel topPanel = new JPanel(new GridBagLayout(),true);
	  	mSrcListLabel = new JLabel(getResString("IDS_VARIABLES"));
		int nAccKey = getDlgAccessKey("IDK_VARIABLE_KEY").intValue();
	  	mSrcListLabel.setDisplayedMnemonic(nAccKey);
		GridBagConstraints grid = new GridBagConstraints();
		grid.weightx = .2;
		grid.weighty = 0;
		grid.fill = GridBagConstraints.HORIZONTAL;
		int gravity = GridBagConstraints.FIRST_LINE_START;
		Insets insets = (Insets)DialogUtil.getStandardButtonInsets().clone();
		insets.top = 0;
		DialogUtil.addUsingGBL(topPanel, mSrcListLabel, grid, 0, 0, 1, 1,
				gravity, insets);
		JLabel lowerLabel = new JLabel(getResString("IDS_CANVAS_LOWER_DATA_MSG"), SwingConstants.CENTER);
		grid.weightx = .8;
		DialogUtil.addUsingGBL(topPanel, lowerLabel, grid, 1, 0, 1, 1,
				gravity, insets);
		
		mFocusListener = new FocusListener();
		mMouseListener = new MouseListener();

		ExpandCollapseAction expandCollapseAction = new ExpandCollapseAction();
		mExpandCollapseButton = new JButton(expandCollapseAction);
		mExpandCollapseButton.setToolTipText(getResString("IDS_COLLAPSE"));
		mExpandCollapseButton.addFocusListener(mFocusListener);
		mExpandCollapseButton.addMouseListener(mMouseListener);
		grid.weightx = 0;
		DialogUtil.addUsingGBL(topPanel, mExpandCollapseButton, grid, 2, 0, 1, 1, 
				GridBagConstraints.LAST_LINE_END, insets);
		grid.weightx = 1;
		grid.weighty = 0;
		grid.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(altMovePanel, topPanel, grid, 0, 0, 1, 1,
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
	}
	
	private void setupLeftCenterPane(JPanel altMovePanel)
	{
		JSplitPane listsSplitPane = setupLists();
	    // The canvas is created here, before the tabbed pane, because the front panels built in
	    // setupTabbedPane take it as a constructor argument.
	    mCanvas = new ChartCanvas(new ResourceAccessor(this));	    
		// need the scroll panel the full width of the dialog
		JScrollPane scrollPane = new JScrollPane(mCanvas);
		// Any scrollbar movement turns off automatic scroll-to-visible for titles, so a title
		// cannot pull the view back while the user scrolls.
		scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
		scrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
		BaseCanvas.setDefaultEmptyLabelStatus(PrefsMgr.getPrefsMgr()
			.getUIUserPrefs().node("general").getBoolean("var_list_display", true));
		JSplitPane canvasSplitPane = new JSplitPane(
			JSplitPane.HORIZONTAL_SPLIT, listsSplitPane, scrollPane);
		canvasSplitPane.setDividerLocation(150);
		canvasSplitPane.setDividerSize((canvasSplitPane.getDividerSize() - 1));
		canvasSplitPane.setResizeWeight(.3);
		listsSplitPane.setMinimumSize(new Dimension(150, 300));
		GridBagConstraints grid = new GridBagConstraints();
		grid.weightx = 1;
		grid.weighty = 1;
		grid.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(altMovePanel, canvasSplitPane, grid, 0, 1, 1, 1,
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
	}
	
	private JSplitPane setupLists()
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		// add an extra context menu option to the existing flags
		int flags = mSrcVarList.getContextMenuFlags(); 
		// Bit 8 is ORed onto the existing flags, keeping the list's default context menu entries
		// while adding one more option.
		mSrcVarList.setContextMenuFlags(8 | flags);
	    Component addlMenuItems[] = 
		{  
		  new JPopupMenu.Separator(),
		  new JMenuItem(new CopyVarsAction()) 	
		};
		mSrcVarList.setAdditonalMenuItems(addlMenuItems);
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		scrollPane.setMinimumSize(new Dimension(150, 150));
		JPanel catPane = setupLowerPane();
		JSplitPane listsSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
	     scrollPane, catPane);
		listsSplitPane.setResizeWeight(.7);
		listsSplitPane.setDividerLocation(180);
		listsSplitPane.setMinimumSize(new Dimension(150, 400));
		return listsSplitPane;
	}
	
	/*
	 * Add categorical variable list to lower panel of left side.
	 */
	private JPanel setupLowerPane()
	{
		JPanel lowerPane = new JPanel(new GridBagLayout());
		JLabel catLabel = new JLabel(getResString("IDS_CATEGORIES_LABEL"));
		GridBagConstraints grid = new GridBagConstraints();
		grid.weightx = 1;
		grid.weighty = 0;
		grid.fill = GridBagConstraints.HORIZONTAL;
		int gravity = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(lowerPane, catLabel, grid, 0, 0, 1, 1,
			gravity, insets);
		CategoriesList catList = new CategoriesList(mSrcVarList);
		Dimension minVarListDim = mSrcVarList.getMinimumSize();
		// The categories list gets the variable list's minimum width but a minimum height of 1, so
		// the vertical split can shrink it almost to nothing.
		minVarListDim.height = 1;
		catList.setMinimumSize(minVarListDim);
		JScrollPane catScrollPane = new JScrollPane(catList);
		catScrollPane.setPreferredSize(catList.getMinimumSize());
		catScrollPane.setMinimumSize(catList.getMinimumSize());
		grid.weighty = 1;
		grid.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(lowerPane, catScrollPane, grid, 0, 1, 1, 1,
			gravity, insets);
		// The categories list background is set to the system control colour regardless of the
		// look and feel.
		catList.setBackground(SystemColor.control); // force color
		return lowerPane;
	}
	
	/*
	 * Add front panels to left side.
	 */
	private void setupLeftLowerPane(JPanel altMovePanel)
	{
		// turn off left tabs on Mac
		if (OSInfo.getOSType().equals(OSInfo.OSType.MAC))
			mLeftTabs = false;
	    JPanel lowerPanel = new JPanel(new GridBagLayout(), true);
		setupTabbedPane(lowerPanel);
		GridBagConstraints grid = new GridBagConstraints();
		Insets insets = new Insets(10, 0, 0, 0);
		int gravity = GridBagConstraints.FIRST_LINE_START;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.weightx = 1;
		grid.weighty = 0;
		DialogUtil.addUsingGBL(altMovePanel, lowerPanel, grid, 0, 2, 1, 1,
			gravity, insets);
	}

	private void setupTabbedPane(JPanel panel)
	{
	    // mLeftTabs is cleared in setupLeftPanel before this runs, so the tabs are always placed
	    // on top; the Mac check only keeps it that way.
	    int placement = mLeftTabs ? JTabbedPane.LEFT : JTabbedPane.TOP;
	    mTabbedPane = new CBTabbedPane(placement); 
	    
	    UIDefaults defaults = UIManager.getLookAndFeelDefaults();
	    ThinBeveledBorder outerBorder = new ThinBeveledBorder(defaults.getColor("ToolBar.highlight"),
	    	defaults.getColor("ToolBar.shadow"), ThinBeveledBorder.RAISED);

        // First tab - Gallery
		String title = getResString("IDS_GALLERY_TAB");
		String tip = getResString("IDS_GALLERY_TAB_TIP");
		mGalleryPane = new GalleryFrontPanel(this);
		mGalleryPane.setBorder(outerBorder);
		mTabbedPane.addTab(title, null, mGalleryPane, tip);
		// Other tabs
		title = getResString("IDS_BASIC_ELEMENTS_TAB");
		tip = getResString("IDS_BASIC_ELEMENTS_TAB_TIP");
		JPanel basicPane = new BasicFrontPanel(this, mCanvas); 
		basicPane.setBorder(outerBorder);
		mTabbedPane.addTab(title, null, basicPane, tip);
        title = getResString("IDS_GROUPS_TAB");
		tip = getResString("IDS_GROUPS_TAB_TIP");
		JPanel groupPane = new GroupsFrontPanel(this, mCanvas); 
		groupPane.setBorder(outerBorder);
		mTabbedPane.addTab(title, null, groupPane, tip);
        title = getResString("IDS_TITLES_TAB");
		tip = getResString("IDS_TITLES_TAB_TIP");
		JPanel titlesPane = new TitlesFrontPanel(this, mCanvas);
		titlesPane.setBorder(outerBorder);
		mTabbedPane.addTab(title, null, titlesPane, tip);
		
		GridBagConstraints grid = new GridBagConstraints();
		int gravity = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		grid.fill = GridBagConstraints.BOTH;
		grid.weightx = 1;
		grid.weighty = 1;
	    if (mLeftTabs)
		{
			// just add the tabbed pane
			DialogUtil.addUsingGBL(panel, mTabbedPane, grid, 0, 1, 2, 2,
				gravity, insets);
	    }
		else
		{
			if (mLeftButtons)
				DialogUtil.addUsingGBL(panel, mTabbedPane, grid, 1, 0, 2, 2,
					gravity, insets);
			else
				DialogUtil.addUsingGBL(panel, mTabbedPane, grid, 0, 0, 2, 2,
					gravity, insets);
			DialogUtil.normalizeButtonWidths(panel);
	    }
	}

	/**
	 * Select an item in the element properties panel on the event thread,
	 * showing the panel first if needed
	 */
	public void selectEPItem(final IPropEnum.ElementPanelType iType, final int itemAt)
	{
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The panel is shown before selection so selectItem always runs against a visible
				// panel; running later on the event thread lets the selection follow any pending
				// layout.
				if (mSplitPane.getRightComponent() == null)
					showOrHideProperties(true);	// not currently visible -->> ensure its visible
				getSidePropertiesPanel().selectItem(iType, itemAt);
			}
		});
	}

	/**
	 * determine if the element properties panel on the right is visible or not.
	 * @return true if the properties panel is shown
	 */
	public boolean isElementPropertiesVisible()
	{
		return mSplitPane.getRightComponent() != null;
	}
	
	/**
	 * notify the properties panel of a hit in the chart
	 * @param chartObject the chart object that was hit
	 */
	public void chartItemHit(Object chartObject)
	{
		// Hits are forwarded only while the properties panel is visible; the single-argument form
		// passes no zone and role -1.
		if (isElementPropertiesVisible())
			mSidePropertiesPanel.chartItemHit(chartObject, null, -1);
	}

	/**
	 * Notify the properties panel of a hit and the location where it occurred.
	 * @param chartObject the chart object that was hit
	 * @param zone the drop zone of the hit
	 * @param role the role within the zone
	 */
	public void chartItemHit(Object chartObject, DropZone zone, int role)
	{
		if (isElementPropertiesVisible())
			mSidePropertiesPanel.chartItemHit(chartObject, zone, role);
	}

	/**
	 *  Copy the selected variable(s) on the source var list to local clipboard
	 */
	private void onCopySrcListVar()
	{
	    ISpssVariable[] selections = mSrcVarList.getSelectedValues();
	    // A null or empty selection leaves the canvas' local clipboard untouched.
	    if (selections != null && selections.length > 0)
	    	mCanvas.setLocalClipboard(selections);
	}

	public void adjustmentValueChanged(AdjustmentEvent evt)
	{
		mCanvas.getTitleMgr().setAllowScrollToVisible(false);		
	}

	/**
	 * Collapse or expand properties panel and resize the dialog accordingly.
	 * @param bShow true to show the properties panel
	 */
	private void showOrHideProperties(boolean bShow)
	{
		// The first call records both side widths while the properties panel is still attached;
		// later calls reuse them because a detached panel no longer reports a useful size.
		if (mDefaultRightSideWidth == -1)
			mDefaultRightSideWidth = mSplitPane.getRightComponent().getSize().getWidth();
		if (mDefaultLeftSideWidth == -1)
			mDefaultLeftSideWidth = mSplitPane.getLeftComponent().getSize().getWidth();
		mSplitPane.setRightComponent(bShow ? mSidePropertiesPanel : null);
		Dimension sizeDlg = getSize();
		// The dialog width changes by exactly the recorded panel width, for example 800 plus 250
		// gives 1050 when showing and 1050 minus 250 gives 800 when hiding.
		sizeDlg.setSize(bShow 
				? (sizeDlg.getWidth() + mDefaultRightSideWidth) 
				: (sizeDlg.getWidth() - mDefaultRightSideWidth), sizeDlg.getHeight());
		setSize(sizeDlg);
		double fHeight = sizeDlg.getHeight();
		double fWidth = bShow 
			? (mDefaultLeftSideWidth + mDefaultRightSideWidth) 
			: mDefaultLeftSideWidth;
		// The minimum size follows what is visible: left plus right width when the panel is shown,
		// the left width alone when it is hidden, with the current height.
		setSizeConstraints(new Dimension((int)fWidth, (int)fHeight));
		super.justPack();
		// invoke special single method for when the two panels are re-organized
		mSidePropertiesPanel.uponShowOrHide(bShow);
	}

	/**
	 * Tab pane that updates the empty-canvas text on each selection change and remembers the last
	 * selected index.
	 */
	class CBTabbedPane extends JTabbedPane implements ChangeListener
	{
		private int mLastTab;
		public CBTabbedPane(int placement) 
		{
			super(placement);
		    mLastTab = -1;
		    addChangeListener(this);
		}

		public void stateChanged(ChangeEvent e) 
		{
		    final int nIndex = getSelectedIndex();
		    mLastTab = nIndex;
		    setEmptyCanvasText(nIndex != 1);
		}
		
		private void updateTabText(int nNewIndex)
		{
			// handle bold indicator on selected tab  
		    if (nNewIndex != mLastTab)
			{
				if (mLastTab > -1) {
					String sOld = 
						getTitleAt(mLastTab).replaceAll("<HTML><B>","").replaceAll("</B></HTML>","");
					setTitleAt(mLastTab, sOld);
				}
				if (nNewIndex > -1) {
					String sNew = getTitleAt(nNewIndex);
					setTitleAt(nNewIndex, "<HTML><B>" + sNew + "</B></HTML>");
				}
		    }
		}
	}
	
	/**
	 * BorderLayout that, when the container is shorter than its minimum height, moves the south
	 * component up to sit directly below the north one instead of overlapping it.
	 */
	class BorderLayoutFix extends BorderLayout
	{
		private Component mNorthComp;
		private Component mSouthComp;
		
		public BorderLayoutFix()
		{
		}
		
		public void addLayoutComponent(Component comp, Object constraints)
		{
			super.addLayoutComponent(comp, constraints);
			if (constraints instanceof String) {
				String tmp = (String)constraints;
				if ("North".equals(tmp)) {
					mNorthComp = comp;
				} else
				if ("South".equals(tmp)) {
					mSouthComp = comp;
				}
			}
		}
		 
		public void layoutContainer(Container target)
		{
            // The minimum size is taken before the parent lays out the container so the comparison
            // uses the components' own requirements.
            Dimension dim = minimumLayoutSize(target);
            super.layoutContainer(target);
			Dimension targetDim = target.getSize();
			if(targetDim.height<dim.height)
			{
				// Both north and south components must have been added with string constraints, or
				// these fields are null here.
				mSouthComp.setLocation(mSouthComp.getX(),
				mNorthComp.getY()+super.getVgap()+mNorthComp.getHeight());
			}
		} 
	}	// end of BorderLayoutFix nested class
	
	/**
	 * Copy variable(s) to clipboard
	 */
	class CopyVarsAction extends AbstractAction 
	{
		public CopyVarsAction()
		{
			super();
		    putValue(Action.NAME, ResUtil.getString("edit_copy"));
		    // The mnemonic is skipped on macOS, but the accelerator is always set.
		    if (OSInfo.getOSType() != OSInfo.OSType.MAC) 
		        putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("edit_copy"));
		    putValue(Action.ACCELERATOR_KEY, ResUtil.getShortcut("edit_copy"));
		}
		public void actionPerformed(ActionEvent e)
		{
			onCopySrcListVar();
		}
	}
	
	class ExpandCollapseAction extends AbstractAction 
	{
		ExpandCollapseAction() {
			URL url = getResImageURL("IDS_COLLAPSE_IMAGE");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// The click flips the current visibility, then the hover icon is shown since the
			// pointer is still over the button.
			boolean bShow = mSplitPane.getRightComponent() == null;
			showOrHideProperties(bShow);//hide or show the side elements panel
			
			URL url = bShow ? getResImageURL("IDS_COLLAPSE_HOVER_IMAGE") : getResImageURL("IDS_EXPAND_HOVER_IMAGE");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
			String tip = bShow ? getResString("IDS_COLLAPSE") : getResString("IDS_EXPAND");
			mExpandCollapseButton.setToolTipText(tip);
		}
	}

	class FocusListener extends FocusAdapter 
	{
		public void focusGained(FocusEvent e)
		{
			super.focusGained(e);
			boolean bShow = mSplitPane.getRightComponent() != null;
			URL url = bShow ? getResImageURL("IDS_COLLAPSE_HOVER_IMAGE") : getResImageURL("IDS_EXPAND_HOVER_IMAGE");
			if (url != null) {
				mExpandCollapseButton.setIcon(new ImageIcon(url));
			}
		}
		public void focusLost(FocusEvent e)
		{
			super.focusLost(e);
			boolean bShow = mSplitPane.getRightComponent() != null;
			URL url = bShow ? getResImageURL("IDS_COLLAPSE_IMAGE") : getResImageURL("IDS_EXPAND_IMAGE");
			if (url != null) {
				mExpandCollapseButton.setIcon(new ImageIcon(url));
			}
		}
	}

	class MouseListener extends MouseAdapter
	{
		public void mouseEntered(MouseEvent e)
		{
			super.mouseEntered(e);
			boolean bShow = mSplitPane.getRightComponent() != null;
			URL url = bShow ? getResImageURL("IDS_COLLAPSE_HOVER_IMAGE") : getResImageURL("IDS_EXPAND_HOVER_IMAGE");
			if (url != null) {
				mExpandCollapseButton.setIcon(new ImageIcon(url));
			}
		}
		public void mouseExited(MouseEvent e)
		{
			super.mouseExited(e);
			boolean bShow = mSplitPane.getRightComponent() != null;
			URL url = bShow ? getResImageURL("IDS_COLLAPSE_IMAGE") : getResImageURL("IDS_EXPAND_IMAGE");
			// When the button is the default button it keeps the hover icon even after the pointer
			// leaves.
			if (mExpandCollapseButton.isDefaultButton()) {
				url = bShow ? getResImageURL("IDS_COLLAPSE_HOVER_IMAGE") : getResImageURL("IDS_EXPAND_HOVER_IMAGE");
			}
			if (url != null) {
				mExpandCollapseButton.setIcon(new ImageIcon(url));
			}
		}
	}
}
