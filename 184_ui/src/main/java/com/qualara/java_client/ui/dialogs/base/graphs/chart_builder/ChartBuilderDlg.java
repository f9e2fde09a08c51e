package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.CBOptionsDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.PropertiesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ResourceAccessor;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.BaseCanvas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * Top level dialog
 *
 */

@SuppressWarnings("serial")
public class ChartBuilderDlg extends BaseProcedureDialog implements ICanvasChangeListener {
	
	// saved state strings
	private final String CANVAS_KEY  = "chart_canvas";
	private final String TAB_KEY = "last_tab";
	private final String GROUP_KEY = "last_group";
	private final String DLG_POS_KEY_X = "dlg_size_x";
	private final String DLG_POS_KEY_Y = "dlg_size_y";
	private final String PROPS_POS_KEY_X = "props_location_x";
	private final String PROPS_POS_KEY_Y = "props_location_y";
	
	
	private boolean mLeftTabs;
	private boolean mLeftButtons;

	private JLabel mSrcListLabel;
	private SrcVariableList mSrcVarList;
	private ChartCanvas mCanvas;
	private CBTabbedPane mTabbedPane;
	
	// should we display the message that you select a gallery item to begin? 
	private boolean mGalleryMsg;
	// the dialog that contains the element property modes
	private PropertiesDlg mElPropsDlg = null;
	// The gallery
	private GalleryFrontPanel mGalleryPane;
	// options
	private ChartBuilderOptions mOptions = new ChartBuilderOptions();
	
	
	/**
	 * Class constructor.
	 * 
	 * @param parent
	 *            Parent frame.
	 * @throws HeadlessException
	 */
	public ChartBuilderDlg(JFrame parent) throws HeadlessException {

		// chart builder is implemented as a non-modal dialog
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), 
				GraphsResBundle.getImageFolder());
		// secondInit relies on init() having created mCanvas and mSrcVarList during the super
		// constructor, so it must run after super() and never before.
		secondInit(parent);
		// Ctrl+T toggles the element properties dialog
		JPanel contentPane = (JPanel)getContentPane();
		contentPane.getInputMap(JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
				KeyEvent.VK_T, 
				KeyEvent.CTRL_DOWN_MASK
				), 
				"elprops");
		contentPane.getActionMap().put("elprops", new ElPropsAction());
	}
	
	/**
	 * Finishes construction once the base class has built the components: title, canvas listener,
	 * selection, pack, position, empty-canvas message and copy binding.
	 */
	private void secondInit(JFrame parent) {
		setTitle(getResString("IDS_CHART_BUILDER_WINDOW_TITLE"));
		mCanvas.updateUI();
		mCanvas.addChangeListener(this);
		
		// make sure the variable list has something selected 
		mSrcVarList.setSelectedIndex(0);
		// pack() must come before setLocationRelativeTo so the centering uses the final dialog
		// size.
		pack();
		
		// centered relative to parent
		setLocationRelativeTo(parent);
		
		// add initial message to empty canvas
		mGalleryMsg = false;
		setEmptyCanvasText(true);
		
		// create key bindings for var list copy
		mSrcVarList.getInputMap().put(ResUtil.getShortcut("edit_copy"), "copyAction");
		mSrcVarList.getActionMap().put("copyAction", new CopyVarsAction());
		
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				// revalidate the layout on resize
				validate();
			}
		});
	}

	@Override
	public String generateSyntax() {
		return (new SyntaxGenerator(mCanvas, mOptions).generateSyntax());
	}
	
	@Override
	public boolean okPastePressed() {
		
		// verify we have no invalid variables names on canvas
		Vector<String> invalidNames = new Vector<String>();
		// Every zone type is checked. Zones that are absent or empty are skipped.
		for (ZoneType zoneType : ZoneType.values()) {
			DropZone zone = mCanvas.getZoneMgr().getZone(zoneType);
			if (zone != null && !zone.isEmpty()) {
				ISpssVariable vars[] = zone.getVariables();
				for (ISpssVariable var : vars) {
					// Multiple-response and index variables are exempt from the dataset-name
					// check.
					if (!(var instanceof SpssMRVariable) && !(var instanceof IndexVariable)) {
						if (!SyntaxGenerator.isNameInDataset(var.getName())) {
							invalidNames.add(var.getName());
						}
					}
				}
			}
		}

		// Offending names are joined with single spaces, for example "a b c", and shown in the
		// warning. Returning false stops the OK or Paste action.
		if (invalidNames.size() > 0) {
			String nameList = "";
			for (String name : invalidNames) {
				if (nameList.length() > 0) {
					nameList += " ";
				}
				nameList += name;
			}
			SpssAlertOptionPane.showWarningMessageDialog(this, 
					String.format(getResString("ERR_INVALID_VARS_MSG"), nameList), 
					VersionInfo.getAppVersionString());
			return false;
		}
		
		return true;
	}
	
	public String getIActionKey() {
		return "graphs_chart_builder";
	}


	@Override
	public String getDialogHelpID() {
		return "idh_idc_cg_help_main";
	}


	public void reset() {
		super.reset();
		showElementProperties(false);
		mCanvas.reset();
		mOptions.reset();
		getCanvas().getUndoManager().discardAllEdits();
		mSrcVarList.loadFromActiveDataset(true);
		mSrcVarList.setSelectedIndex(0);
		updateOKPasteButtons();
	}
	
	public ChartCanvas getCanvas() {
		return(mCanvas);
	}
	
	@Override
	public void pack() {
		super.pack();
		
		/* if the canvas preferredSize height is larger than the parent
		 *  (canvas scrollPlane) let it know it should occupy all of it.
		 */
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						Dimension canvasSize = mCanvas.getPreferredSize();
						Dimension parentSize = mCanvas.getParent().getSize();
						if (canvasSize.height > parentSize.height) {
							canvasSize.height = parentSize.height;
							mCanvas.setPreferredSize(canvasSize);
						}
					}
				});
	}
	
	// add graph to my favorites group
	public void addToFavorites(ChartPrototype proto) {
		mGalleryPane.addToFavorites(proto);
		// ensure we are showing the favorites group by going back to gallery
		mTabbedPane.setSelectedIndex(0);
	}
	
	@Override
	public void dispose() {
		if (mGalleryPane != null) {
			mGalleryPane.close();
		}
		super.dispose();
	}
	
	/**
	 * Show or hide the element properties dialog. If it is null, 
	 * this will force it to be built.
	 */
	public void showElementProperties(final boolean willShow) {
		// Deferred so the properties dialog is created and shown after pending events. The
		// visibility is changed only when it differs from the request, so repeated calls cost
		// nothing.
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						if (mElPropsDlg == null) {
							createElementProperties();
						}
						// When willShow is false and the dialog did not exist yet, this still
						// builds it, as the javadoc states, but leaves it hidden.
						if (mElPropsDlg.isVisible() != willShow) {
							mElPropsDlg.setVisible(willShow);
						}
					}
				});
	}
	
	public void canvasChange(CanvasChangeEvent ev) {
		updateOKPasteButtons();
	}
	
	private void updateOKPasteButtons() {
		enableOkPaste(mCanvas.chartComplete());
	}
	
	/**
	 * Center "empty" message on canvas. An instance variable is maintained
	 * so that the message is only changed when the requested kind differs.
	 */
	private void setEmptyCanvasText(boolean galleryMsg) {
		// The canvas text is changed only when the requested kind differs from the current one.
		if (mGalleryMsg == galleryMsg) {
			return;
		}
		mGalleryMsg = galleryMsg;
		String s = getResString(mGalleryMsg ? 
				"IDS_CANVAS_GALLERY_MSG" 
			:
				"IDS_CANVAS_BASICEL_MSG");
		mCanvas.setEmptyCanvasText(s);
	}
	
	private void createElementProperties() {
		
		// Shows the wait cursor while the properties dialog is built. The cursor is reset with
		// null, which restores the inherited cursor.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		mElPropsDlg = new PropertiesDlg(this);
		this.setCursor(null);
	}

	
	@Override
	protected void loadDialogState() {

		// the canvas
		byte bytes[] = (byte[]) getDialogDataModel().getObject(CANVAS_KEY);
		if (bytes != null && bytes.length > 0) {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			DataInputStream dis = new DataInputStream(bis);
			mCanvas.serializeIn(dis);
		}
		
		// last tab. If not set (new install) will be default
		Integer lastTab = getDialogDataModel().getInteger(TAB_KEY);
		if (lastTab != null) {
			mTabbedPane.setSelectedIndex(lastTab.intValue());
		}
		// last gallery group. If not set (new install) will be default
		Integer lastGroup = getDialogDataModel().getInteger(GROUP_KEY);
		if (lastGroup != null) {
			mGalleryPane.setActiveGroupIndex(lastGroup);
		}
		
		// options
		int sizePercent = 100;
		try {
			String tmp = this.getDialogDataModel().getString("chart_scale");
			sizePercent = Integer.valueOf(tmp);
		} catch (NumberFormatException nfe) {
			// keep the default size
		}
		mOptions.setChartSizePct(sizePercent);
		
		Boolean b = getDialogDataModel().getBoolean("IDS_EXCLUDE_LISTWISE");
		// Defaults when a key is absent: listwise exclusion on, break variables off, panel
		// wrapping off.
		if (b == null) {
			b = true;
		}
		mOptions.setExcludeListwise(b);
		b = getDialogDataModel().getBoolean("IDS_INCLUDE");
		if (b == null) {
			b = false;
		}
		mOptions.setIncludeBreakVars(b);
		b = getDialogDataModel().getBoolean("IDS_WRAP_PANELS");
		if (b == null) {
			b = false;
		}
		mOptions.setWrapPanels(b);
		
		// Template paths are appended to the existing list from mOptions. Only entries that are
		// non-empty and whose matching item_selected flag is true are kept. A missing count means
		// none are loaded.
		Integer n = getDialogDataModel().getInteger("templ_count");
		if (n == null) n = 0;
		Vector<String> paths = mOptions.getTemplatePaths();
		for (int i = 0; i < n; i++) {
			String tmpl = getDialogDataModel().getString("templ_" + i);
			b = getDialogDataModel().getBoolean("item_selected" + i);
			if (tmpl != null && tmpl.length() > 0 &&
					b != null && b.booleanValue() == true) {
				paths.add(tmpl);
			}
		}
		
		// The base state is loaded after the canvas and options but before the positions are
		// restored below.
		super.loadDialogState();

		// the dlg position. If not set (new install) the default position stays. 
		Integer dlgx = getDialogDataModel().getInteger(DLG_POS_KEY_X);
		Integer dlgy = getDialogDataModel().getInteger(DLG_POS_KEY_Y);
		// -1 marks an unsaved coordinate. The location is restored only when it is non-negative.
		int x = (dlgx == null) ? -1 : dlgx.intValue();
		int y = (dlgy == null) ? -1 : dlgy.intValue();
		if ((y > - 1) && (y > - 1)) {
			setLocation(x, y);
		}
		// the element props position. If set, the element properties dialog
		// is shown there. 
		Integer propsx = getDialogDataModel().getInteger(PROPS_POS_KEY_X);
		Integer propsy = getDialogDataModel().getInteger(PROPS_POS_KEY_Y);
		int epx = (propsx == null) ? -1 : propsx.intValue();
		int epy = (propsy == null) ? -1 : propsy.intValue();
		// Both coordinates must be at least 0 before the properties dialog is placed and shown.
		// saveDialogState writes -1,-1 when that dialog was hidden.
		if ((epx > - 1) && (epy > - 1)) {
			if (mElPropsDlg == null) {
				createElementProperties();
			}
			mElPropsDlg.setLocation(epx, epy);
			showElementProperties(true);
		}
		
		// mark canvas changed, so the readiness for ok/paste is adjusted
		mCanvas.fireChangeEvent(CanvasChangeEvent.ChangeType.newChart);
	}

	
	@Override
	protected void saveDialogState() {
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(bos);
		// The canvas bytes are stored only when serializeOut reports success. Otherwise the
		// previously saved canvas stays in the data model.
		if (mCanvas.serializeOut(dos)) {
			getDialogDataModel().putObject(CANVAS_KEY, bos.toByteArray());
		}
		// save the last tab selected
		getDialogDataModel().putInteger(TAB_KEY, mTabbedPane.getSelectedIndex());
		getDialogDataModel().putInteger(GROUP_KEY, mGalleryPane.getActiveGroupIndex());
		
		// getLocationOnScreen requires the dialog to be showing on screen when the state is saved.
		Point p = getLocationOnScreen();
		getDialogDataModel().putInteger(DLG_POS_KEY_X, p.x);
		getDialogDataModel().putInteger(DLG_POS_KEY_Y, p.y);
		// A hidden or never-built properties dialog is saved as -1,-1, so it is not reopened on
		// the next load.
		if (isElementPropertiesVisible()) {
			p = mElPropsDlg.getLocation();
		} else {
			p = new Point(-1, -1);
		}
		getDialogDataModel().putInteger(PROPS_POS_KEY_X, p.x);
		getDialogDataModel().putInteger(PROPS_POS_KEY_Y, p.y);
		super.saveDialogState();
	}
	
	@Override
	protected void init() {
		
		// The layout must be installed before super.init() so the components added by the base
		// class are recorded as North or South by BorderLayoutFix.
		getContentPane().setLayout(new BorderLayoutFix());
		super.init();

		// tabs on top, buttons to the right of the tabs
		mLeftTabs = false;
		mLeftButtons = false;

		// labels above the variable list and the canvas
		setupTopPane();

		// variable and categories lists next to the canvas
		setupCenterPane();
		
		// tabs containing all front ends in bottom pane
		setupLowerPane();
		
		// now, labels for accessibility
		mSrcListLabel.setLabelFor(mSrcVarList);
		// The source list is loaded here. secondInit later selects index 0 in it.
		mSrcVarList.loadFromActiveDataset(true);
	}
	
	private void setupTopPane() {
		
		// top pane holds labels only. This is needed since the canvas label
		// needs to split across the two center panels of the dialog. It could
		// be combined with the canvas pane
		JPanel topPanel = new JPanel(new GridBagLayout(), true);

		// variable list label.
		mSrcListLabel = new JLabel(getResString("IDS_VARIABLES"));
		mSrcListLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_VARIABLE_KEY"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = .2D;
		gbc.weighty = 0D;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets labelInsets = (Insets) DialogUtil.getStandardButtonInsets().clone();
		labelInsets.top = 0;
		DialogUtil.addUsingGBL(topPanel, mSrcListLabel, gbc, 
				0, 0, 1, 1, labelAnchor, labelInsets);

		// canvas label.
		JLabel canvasLabel = new JLabel(getResString("IDS_CANVAS_LOWER_DATA_MSG"), JLabel.CENTER);
		gbc.weightx = .8D;
		DialogUtil.addUsingGBL(topPanel, canvasLabel, gbc, 
				1, 0, 1, 1, labelAnchor, labelInsets);
		
		// register labels with the dialog layout manager
		gbc.weightx = 1D;
		gbc.weighty = 0D;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int topAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets topInsets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(getViewPanel(), topPanel, gbc, 
				0, 0, 1, 1, topAnchor, topInsets);
	}

	private void setupCenterPane() {
		
		JSplitPane sourcePane = setupLists();
		
		// put the canvas into a scroll pane 
		mCanvas = new ChartCanvas(new ResourceAccessor(this));
		JScrollPane scroller = new JScrollPane(mCanvas);
		
		// set preference setting for empty label based on user preference.
		boolean devMode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("general")
				.getBoolean("var_list_display", true); 
		// The user preference "var_list_display" under "general" sets the default empty-label
		// status for all canvases.
		BaseCanvas.setDefaultEmptyLabelStatus(devMode);
		
		// The canvas scroller is placed to the right of the variable and categories split.
		final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, sourcePane, scroller);
		splitPane.setDividerLocation(150);
		// shrink the divider by one pixel
		splitPane.setDividerSize(splitPane.getDividerSize()-1);
		
		// register split pane with the dialog as weight 1 both horizontal and vertical
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1D;
		gbc.weighty = 1D;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(getViewPanel(), splitPane, gbc, 
				0, 1, 1, 1, anchor, insets);
	}
	
	/**
	 * Compose the variable list and categories list
	 */
	private JSplitPane setupLists() {
		
		// create split pane for variable list and categories list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		// Add a copy option to the standard context menu
		int flags = mSrcVarList.getContextMenuFlags() | 8;
		mSrcVarList.setContextMenuFlags(flags);
		JMenuItem copyItem = new JMenuItem(new CopyVarsAction());
		JPopupMenu.Separator sep = new JPopupMenu.Separator();
		Component[] ccArray = {sep, copyItem};
		mSrcVarList.setAdditonalMenuItems(ccArray);
		JScrollPane sourceListScroller = new JScrollPane(mSrcVarList);
		sourceListScroller.setPreferredSize(mSrcVarList.getMinimumSize());
		
		// now compose the categories list into a panel with a label
		JPanel catPane = new JPanel(new GridBagLayout());
		//  the categories label
		JLabel catLabel = new JLabel(getResString("IDS_CATEGORIES_LABEL"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1D;
		gbc.weighty = 0D;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(catPane, catLabel, gbc, 
				0, 0, 1, 1, anchor, insets);
		// the list. Gets its drop history from the SrcVarList
		CategoriesList catList = new CategoriesList(mSrcVarList);
		// Clean up categories abundant minimum width requirements.
		Dimension catMinSize = mSrcVarList.getMinimumSize();
		catMinSize.height = 1;
		catList.setMinimumSize(catMinSize);
		JScrollPane scroller = new JScrollPane(catList);
		scroller.setPreferredSize(catList.getMinimumSize());
		gbc.weighty = 1D;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(catPane, scroller, gbc, 
				0, 1, 1, 1, anchor, insets);
		// gray background for the categories list
		catList.setBackground(SystemColor.control);

		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sourceListScroller,catPane);
		// give all extra to the variable list
		splitPane.setResizeWeight(1.0D);
		splitPane.setDividerLocation(210);
		return (splitPane);
	}
	
	/**
	 * tabs at bottom containing front ends
	 */
	private void setupLowerPane () {
		// tabs stay on top on MacOS
		if (OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {
			mLeftTabs = false;
		}
		JPanel lowerPanel = new JPanel(new GridBagLayout(), true);
		setupTabbedPane(lowerPanel);
		
		// register with layout manager
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(10, 0, 0, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1D;
		gbc.weighty = 0D;
		DialogUtil.addUsingGBL(getViewPanel(), lowerPanel, gbc, 
				0, 2, 1, 1, anchor, insets);
	}
	
	private void setupTabbedPane(JPanel parent) {
		
		// add the tabbed pane to the lower panel
		int tabPlacement  = (mLeftTabs) ? JTabbedPane.LEFT : JTabbedPane.TOP;    
		mTabbedPane = new CBTabbedPane(tabPlacement);
		// shadow and highlight colors for the tab borders
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		Color shadow = defaults.getColor("ToolBar.shadow");
		Color highlight = defaults.getColor("ToolBar.highlight");
		
		String name = getResString("IDS_GALLERY_TAB");
		// Tab order matters. Index 0 is the gallery, used by addToFavorites, and index 1 is basic
		// elements, used by stateChanged.
		String tooltip = getResString("IDS_GALLERY_TAB_TIP");
		mGalleryPane = new GalleryFrontPanel(this);
		mGalleryPane.setBorder( new ThinBeveledBorder(highlight, shadow, BevelBorder.RAISED));
		mTabbedPane.addTab(name, null, mGalleryPane, tooltip);
		
		name = getResString("IDS_BASIC_ELEMENTS_TAB");
		tooltip = getResString("IDS_BASIC_ELEMENTS_TAB_TIP");
		JPanel emptyPane = new BasicFrontPanel(this, mCanvas);
		emptyPane.setBorder( new ThinBeveledBorder(highlight, shadow, BevelBorder.RAISED));
		mTabbedPane.addTab(name, null, emptyPane, tooltip);
		
		name = getResString("IDS_GROUPS_TAB");
		tooltip = getResString("IDS_GROUPS_TAB_TIP");
		emptyPane = new GroupsFrontPanel(this, mCanvas);
		emptyPane.setBorder( new ThinBeveledBorder(highlight, shadow, BevelBorder.RAISED));
		mTabbedPane.addTab(name, null, emptyPane, tooltip);

		name = getResString("IDS_TITLES_TAB");
		tooltip = getResString("IDS_TITLES_TAB_TIP");
		emptyPane = new TitlesFrontPanel(this, mCanvas);
		emptyPane.setBorder( new ThinBeveledBorder(highlight, shadow, BevelBorder.RAISED));
		mTabbedPane.addTab(name, null, emptyPane, tooltip);
		
		// register with layout manager
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1D;
		gbc.weighty = 1D;
		// With left tabs the tabbed pane lays out its buttons itself in doLayout. Otherwise the
		// buttons go into grid columns beside the pane and their widths are made equal.
		if (mLeftTabs) {
			// with tabs on left the tabbed pane places the buttons itself
			DialogUtil.addUsingGBL(parent, mTabbedPane, gbc, 
					0, 1, 2, 2, anchor, insets);
		} else {
			if (mLeftButtons) {
				DialogUtil.addUsingGBL(parent, mTabbedPane, gbc, 
						1, 0, 2, 2, anchor, insets);
			} else {
				DialogUtil.addUsingGBL(parent, mTabbedPane, gbc, 
						0, 0, 2, 2, anchor, insets);
			}
			mTabbedPane.addButtons(parent);
			// now we can normalize the button widths
			DialogUtil.normalizeButtonWidths(parent);
		}
	}
	
	/**
	 * Select an item in the element property window, given its panel and the button
	 * number to select. If the dialog has not been built yet, it is built and shown.
	 * @param type
	 * @param inst
	 */
	public void selectEPItem(final IPropEnum.ElementPanelType type, final int inst) {
		
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						// The dialog is made visible only when it is built here. An existing
						// hidden dialog gets the selection but stays hidden.
						if (mElPropsDlg == null) {
							createElementProperties();
							mElPropsDlg.setVisible(true);
						}
						mElPropsDlg.selectItem(type, inst);
					}
				});
	}

	// for external class query
	public boolean isElementPropertiesVisible() {
		return((mElPropsDlg != null) && mElPropsDlg.isVisible());
	}
	
	/**
	 * Pass a hit chart item on to the element properties, if visible
	 * @param name
	 */
	public void chartItemHit(String name) {
		if (isElementPropertiesVisible()) {
			mElPropsDlg.chartItemHit(name);
		}
	}
	
	
	// Copies the selected source variables to the canvas clipboard, from
	// the keyboard shortcut or the source list context menu.
	class CopyVarsAction extends AbstractAction {

		public CopyVarsAction() {
			putValue(NAME, ResUtil.getString("edit_copy"));
			// MacOS gets no mnemonic or accelerator on the Copy action.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				putValue(MNEMONIC_KEY, ResUtil.getAccessKey("edit_copy"));
				putValue(ACCELERATOR_KEY, ResUtil.getShortcut("edit_copy"));
			}
		}

		public void actionPerformed(ActionEvent ev) {

			ISpssVariable[] variables = mSrcVarList.getSelectedValues();
			// A null or empty selection leaves the canvas clipboard unchanged.
			if ((variables != null) && (variables.length > 0)) {
				mCanvas.setLocalClipboard(variables);
			}
		}
	}
	/*
	 * The action performed on pressing the element properties button
	 */
	class ElPropsAction extends AbstractAction {

		public ElPropsAction() {

			// no mnemonic on MacOS
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				putValue(NAME, getResString("IDS_EL_PROPS_BUTTON_MAC"));
			} else {
				putValue(NAME, getResString("IDS_EL_PROPS_BUTTON"));
				putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_EL_PROPS_BUTTON_KEY"));
			}
		}

		public void actionPerformed(ActionEvent ev) {
			// Toggles visibility, building the dialog on first use. This is the Ctrl+T and button
			// action.
			if (mElPropsDlg == null) {
				createElementProperties();
			}
			boolean isVisible = mElPropsDlg.isVisible();
			mElPropsDlg.setVisible(!isVisible);
		}
	}
	
	/*
	 * Opens the options dialog
	 */
	class OptionsDlgAction extends AbstractAction {

		public OptionsDlgAction() {
			
			putValue(NAME, getResString("IDS_OPTIONS_BUTTON"));
			putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_OPTIONS_BUTTON_KEY"));
		}

		public void actionPerformed(ActionEvent ev) {
			// A new options dialog is created on each press. It edits the shared mOptions object.
			CBOptionsDlg optionsDlg = new CBOptionsDlg(ChartBuilderDlg.this, mOptions);
			optionsDlg.setVisible(true);
		}
	}
	
	/*
	 * Tabbed pane holding the front ends, together with the element
	 * properties and options buttons. With tabs on top the buttons are
	 * placed next to the tabs; with tabs on the left they are placed
	 * inside the tabbed pane below the tabs.
	 */
	@SuppressWarnings("serial")
	class CBTabbedPane extends JTabbedPane implements ChangeListener {

		private JButton mElPropsButton;
		private JButton mOptionsButton;
		private int mLastTab = -1;
		
		public CBTabbedPane(int tabPlacement) {
			
			super(tabPlacement);

			mElPropsButton = new JButton(new ElPropsAction());
			mOptionsButton = new JButton(new OptionsDlgAction());
			Insets in = (Insets)mElPropsButton.getMargin().clone();
			in.left = 4;
			in.right = 4;
			mElPropsButton.setMargin(in);
			mOptionsButton.setMargin(in);
			// The button sizes are fixed only for top tabs. With left tabs, doLayout sets them. On
			// MacOS the size is grown by 34 by 12.
			if (getTabPlacement() == JTabbedPane.TOP) {
				// make both buttons a standard size
				Dimension size = mElPropsButton.getPreferredSize();
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					size.width += 34;
					size.height += 12;
				}
				mElPropsButton.setMinimumSize(size);
	  			mOptionsButton.setMinimumSize(size);
				mElPropsButton.setPreferredSize(size);
	  			mOptionsButton.setPreferredSize(size);
			}
			addChangeListener(this);
		}

		/**
		 * Used to change the text of the selected tab, so that its text
		 * is in boldface.
		 */
		public void stateChanged(ChangeEvent ev) {

			int selTab = getSelectedIndex();
			// bold tab titles are skipped on Java 1.6.0
			String version = System.getProperty("java.version");
			// Bold titles are skipped when java.version starts with "1.6.0". mLastTab is still
			// updated either way.
			if (!version.startsWith("1.6.0")) {
				updateTabText(selTab);
			}
			mLastTab = selTab;
			// the basic elements tab shows its own empty canvas message,
			// all other tabs show the gallery message
			setEmptyCanvasText(selTab != 1);
		}

		public void doLayout() {
			
			super.doLayout();
			if (getTabPlacement() == JTabbedPane.LEFT) {

				// Add buttons to content pane.
				if (indexOfComponent(mElPropsButton) < 0) {

					// suspend listeners while the buttons get added
					ContainerListener[] li = getContainerListeners();
					for (ContainerListener l : li) {
						removeContainerListener(l);
					}

					// API says index can be -1, which means append to end.
					addImpl(mElPropsButton, null, -1);
					addImpl(mOptionsButton, null, -1);

					// restore the listeners
					for (ContainerListener l : li) {
						addContainerListener(l);
					}
				}
				// flatten properties button to width of tabs 
				int btnwidth = mTabbedPane.getComponentAt(0).getLocation().x - 12;
				mElPropsButton.setLocation(3, 100);
				mElPropsButton.setSize(btnwidth, 38);
				mElPropsButton.setVisible(true);
				mOptionsButton.setLocation(3, 146);
				mOptionsButton.setSize(btnwidth, 38);
				mOptionsButton.setVisible(true);
			}
		}

		/**
		 * Add the buttons to the given panel, next to the tabbed pane,
		 * using its grid bag layout.
		 * @param panel
		 */
		public void addButtons(JPanel panel) {
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets insets;
			if (mLeftButtons) {
				insets = new Insets(20, 0, 3, 3);
			} else {
				insets = new Insets(20, 5, 3, 0);
			}
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0D;
			gbc.weighty = 0D;
			// The buttons go in column 0 when mLeftButtons is set, otherwise in column 2 after the
			// tabbed pane's two columns.
			int x = mLeftButtons ? 0 : 2;
			DialogUtil.addUsingGBL(panel, mElPropsButton, gbc, 
					x, 0, 1, 1, anchor, insets);
			
			// move down a row and pack the options
			gbc.weighty = 1D;
			if (mLeftButtons) {
				insets = new Insets(5, 0, 3, 3);
			} else {
				insets = new Insets(5, 5, 3, 0);
			}
			DialogUtil.addUsingGBL(panel, mOptionsButton, gbc, 
					x, 1, 1, 1, anchor, insets);
		}
		
		/** 
		 * Maintain the state of boldfaced text in tab. This is made
		 * state based so it can be called from various places. 
		 * @param selTab
		 */
		private void updateTabText(int selTab) {
			// The HTML bold wrapper is removed from the old tab and added to the new one. Nothing
			// changes when the selection is the same tab. An index of -1 (no tab) is skipped on
			// either side.
			if (selTab != mLastTab) {
				if (mLastTab > - 1) {
					// remove bold from the deselected tab
					String tabName = getTitleAt(mLastTab);
					tabName = tabName.replaceAll("<HTML><B>", "");
					tabName = tabName.replaceAll("</B></HTML>", "");
					setTitleAt(mLastTab, tabName);
				}
				if (selTab > - 1) {
					// Add bold to the selected tab
					String tabName = getTitleAt(selTab);

					setTitleAt(selTab, ("<HTML><B>" + tabName + "</B></HTML>"));
				}
			}
		}	
	}
	
	
	
	
	/**
	 * BorderLayout that keeps the south component directly below the
	 * north component when the container is smaller than its minimum size.
	 *
	 */
	class BorderLayoutFix extends BorderLayout {
		
		private Component mNorthComp;
		private Component mSouthComp;
		
		public BorderLayoutFix() {
			super();
		}
		
	    /**
	     * Intercepts calls to addLayout Component, so that the 
	     * north and south components are remembered.
	     */
	    public void addLayoutComponent(Component comp, Object constraints) {
	    	super.addLayoutComponent(comp, constraints);
	    	// Only String constraints are tracked, and only the literal "North" and "South"
	    	// values. A later add with the same constraint replaces the remembered component.
	    	if (constraints instanceof String) {
	    		String str = (String)constraints;
	    		if ("North".equals(str)) {
	    			mNorthComp = comp;
	    		} else if ("South".equals(str)) {
	    			mSouthComp = comp;
	    		}
	    	}
	    }
	    
	    /**
	     * Lays out as usual, then moves the south component up under the
	     * north component if the container is below its minimum height.
	     */
	    public void layoutContainer(Container container) {
	    	
	    	// The minimum size is taken before super.layoutContainer so the comparison uses the
	    	// layout's own minimum, not the sizes set during this pass.
	    	Dimension minSize = minimumLayoutSize(container);
	    	super.layoutContainer(container);
	    	if (container.getSize().height < minSize.height) {
	    		// place the south component right after the north component
	    		mSouthComp.setLocation(mSouthComp.getX(), mNorthComp.getY() + super.getVgap() + mNorthComp.getHeight());
	    	}
	    }	
	}
	

}
