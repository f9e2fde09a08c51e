/*
 * Shows an overall model system diagram next to a tabbed pane holding a model fit statistics table
 * and a series with outliers table, under a toolbar for picking a highlight mode, a series of
 * interest and a significance value for hiding links. The highlight combo box is the one place
 * where the mode changes. Menu radio items and context menu actions only set its index, and its
 * item listener calls performHighlightAction, filters both tables, rebuilds the tabs and refreshes
 * the diagram. Clicks on the diagram record the selected series, and the right-click menu uses
 * them to open impact diagrams on a background thread through an ASLExecutor. The constructor must
 * build the GUI before the menus, because the menus read the combo box selection.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.util.TCMUtils;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.ui.controls.AutoSearchComboBox;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * The frame for the Time Correlated Models overall model system interactive output tool
 */
public class TCMModelSystemInteractiveFrame extends JsonSplitInteractiveFrame implements ItemListener, ChangeListener   {
	/** Combo box for selecting the highlight action **/
	private JComboBox mHightlightSeriesComboBox;
	/** Combo box for selecting a series of interest **/
	private AutoSearchComboBox mSeriesOfInterestComboBox;
	/** Label for the series name combo box **/
	private JLabel mSeriesNameLabel;
	/** the series of interest names uses to populate the series of interest combo box **/
	List<String> mSeriesOfInterestCBEntries;
	/** Indexes of the highlight actions in the highlight series combo box **/
	private static int ID_HIGHLIGHT_TOP_MODELS = 0;
	/**
	 * These indexes, with ID_HIGHLIGHT_TOP_MODELS above, are compared directly with the highlight
	 * combo box's selected index. They must therefore match the order in which constructGUI adds
	 * the four labels to the combo box: top models, single series, all series, no inputs.
	 */
	private static int ID_HIGHLIGHT_SINGLE_SERIES = 1;
	private static int ID_HIGHLIGHT_ALL_SERIES = 2;
	private static int ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS= 3;
	/** String Id's for highlight actions**/
	private static String IDS_HIGHLIGHT_TOP_MODELS = "Top";
	/**
	 * highlightActionParamsToIndex compares these strings with the "type" entry of the saved
	 * highlight action parameters. A type that matches none of them keeps the item's default
	 * highlight type.
	 */
	private static String IDS_HIGHLIGHT_SINGLE_SERIES = "Single";
	private static String IDS_HIGHLIGHT_ALL_SERIES = "All";
	private static String IDS_HIGHLIGHT_MODELS_WITH_NO_INPUTS= "AR";
	/** Text field for the significance value used to determine links to hide */
	private JTextField mSigValueTextField;
	/** Tabbed pane with tables **/
	private JTabbedPane mTablesPane;
	/** Scrollpane containing the model fit statistics table **/
	private JScrollPane mModelFitStatisticsScrollPane;
	/** Scrollpane containing the series with outliers table **/
	private JScrollPane mSeriesWithOutliersScrollPane;
	/** the model fit statistics table **/
	private OutputTable mModelFitStatisticsTable;
	/** the series with outliers table **/
	private OutputTable mSeriesWithOutliersTable;
	/** Menus **/
	private JMenuItem mViewImpactDiagramSingleSeriesItem;
	/**
	 * The selected-series impact diagram item and the relations item are created only on the first
	 * right-click on the diagram. Until then they are null, so every method that updates them
	 * checks for null first.
	 */
	private JMenuItem mViewImpactDiagramSelectedSeriesItem;
	private JMenuItem mHighlightRelationsForSeriesItem;
	private JMenuItem mViewModelFitStatisticsTableItem;
	private JMenuItem mViewSeriesWithOutliersTableItem;
	private JMenuItem mCopyModelFitStatisticsTableToViewerItem;
	private JMenuItem mCopyModelFitStatisticsTableToClipboardItem;
	private JMenuItem mCopySeriesWithOutliersTableToViewerItem;
	private JMenuItem mCopySeriesWithOutliersTableToClipboardItem;
	/**
	 * Filled by processVisCompMainMouseClick and cleared on each diagram click and each highlight
	 * change. Its size decides whether the context menu items are enabled, and its contents decide
	 * which series get impact diagrams or become the series of interest.
	 */
	private ArrayList<String> mSelectedSeriesNames = new ArrayList<String>();
	/** Visualisation context menu **/
	private JPopupMenu mModelSystemContextMenu;
	/** The object that will perform ASL operations on the backend **/
	private ASLExecutor aslExecutor = null;
	/** Highlight menu radio button items **/
	protected JRadioButtonMenuItem mHightlightTopModelsMenuItem;
	/**
	 * Kept in step with the highlight combo box by selectHightlightRelationsMenuItem. Choosing one
	 * of these items only sets the combo box index in actionPerformed.
	 */
	protected JRadioButtonMenuItem mHightlightSingleSeriesMenuItem;
	protected JRadioButtonMenuItem mHightlightAllSeriesMenuItem;
	protected JRadioButtonMenuItem mHightlightModelsWithNoInputsMenuItem;


	public TCMModelSystemInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") 
				+ mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM"));

		// A null context menu tells the diagram mouse listener to build the menu on the next
		// right-click.
		mModelSystemContextMenu = null;
		constructGUI();
		// constructMenus reads mHightlightSeriesComboBox, so it has to run after constructGUI has
		// created that combo box.
		constructMenus();
		setTabTraversalPolicy();

		addWindowListener(this);
	}

	/**
	 * Create the main display panel
	 */
	protected void constructGUI() {

		// The viewer item is expected to wrap a TCMModelSystemInteractiveItem; any other item type
		// fails this cast.
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();

		// the main diagram
		OutputVisComponent outputVisComp = tcmOverallModelSystemItem.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(outputVisComp);

		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
		
		// mouse click on the vis display
		mMainDisplayPanel.getVisControl().addMouseListener(new MouseAdapter() {
			// Handles only the right button. The context menu is built once and then reused, and
			// later changes to its items' enabled state happen elsewhere.
			@Override
			public void mouseClicked(MouseEvent e) {
				//display the context menu only on a right click
				if (e.getButton() == MouseEvent.BUTTON3) { // right click
					// At build time the enabled state reflects the current selection.
					// processVisCompMainMouseClick and itemStateChanged update it after that.
					if (mModelSystemContextMenu == null){
						// create the context menu for the model diagram
						mModelSystemContextMenu = new JPopupMenu();
						mViewImpactDiagramSelectedSeriesItem = new JMenuItem(ResUtil.getString("view_impact_diagram_selected_series"));
						mViewImpactDiagramSelectedSeriesItem.setMnemonic(ResUtil.getAccessKey("view_impact_diagram_selected_series"));
						mViewImpactDiagramSelectedSeriesItem.setActionCommand("view_impact_diagram_selected_series");
						mViewImpactDiagramSelectedSeriesItem.addActionListener(TCMModelSystemInteractiveFrame.this);
						
						// determine whether the impact diagram for the selected node can be opened.
						mViewImpactDiagramSelectedSeriesItem.setEnabled(mSelectedSeriesNames.size()>0 && canExecuteASL());
						// Enabled only with at least one selected series and an ASL executor that
						// reports it can run.
						mModelSystemContextMenu.add(mViewImpactDiagramSelectedSeriesItem);
						
						mHighlightRelationsForSeriesItem = new JMenuItem(ResUtil.getString("view_relations_for_series"));
						mHighlightRelationsForSeriesItem.setMnemonic(ResUtil.getAccessKey("view_relations_for_series"));
						mHighlightRelationsForSeriesItem.setActionCommand("view_relations_for_series");
						mHighlightRelationsForSeriesItem.addActionListener(TCMModelSystemInteractiveFrame.this);
						
						// only available when a single series is selected
						mHighlightRelationsForSeriesItem.setEnabled(mSelectedSeriesNames.size()==1);
						mModelSystemContextMenu.add(mHighlightRelationsForSeriesItem);
					}


					// The event is consumed so that other listeners on the vis control do not act
					// on it, and the menu opens at the click point.
					if ((mModelSystemContextMenu != null)&&
							(mModelSystemContextMenu.getComponentCount() > 0))  {
						e.consume();
						mModelSystemContextMenu.show(mMainDisplayPanel.getVisControl(), e.getX(), e.getY());
					}
				}
			}
		});


		// Create the tables display
		mTablesPane = new JTabbedPane();
		// The saved highlight parameters pick the starting mode. If there are none, the item's
		// default highlight type is used. This index decides the table filters, the combo box
		// selection and the series controls below.
		int highlightIndex = highlightActionParamsToIndex(tcmOverallModelSystemItem.getSelectedHighlightActionParams());

		// The fit statistics tab shows its table only when the item does not render it as a
		// message, the table is not empty, and the mode is not models with no inputs. Otherwise it
		// shows a read-only warning. This tab must stay at index 0, because stateChanged and the
		// selected-tab logic assume it.
		if ((!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage())&&
				(!tcmOverallModelSystemItem.getModelFitStatisticsTableItem().isEmpty())&&
				(highlightIndex != ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS )) {
			JSONObject filterJson = null;
			// Only top models and single series filter the initial table. Top models parses the
			// stored top-models filter bytes, and single series builds a filter from the saved
			// series name. Every other mode passes a null filter.
			if ((highlightIndex == ID_HIGHLIGHT_TOP_MODELS)||
					(highlightIndex == ID_HIGHLIGHT_SINGLE_SERIES)) {
				if (highlightIndex == ID_HIGHLIGHT_TOP_MODELS) {
					// If parsing throws IOException, the stack trace is printed and filterJson
					// stays null, so the table is built without a filter.
					final InputStream inputStream = TableImager.getProperInputStream(tcmOverallModelSystemItem.getMFSTopModelsTableFilterData().array());
					try {
						filterJson = JSONObject.parse(inputStream );
					} catch (IOException e) {
						e.printStackTrace();
					} 
				} else {
					filterJson = tcmOverallModelSystemItem.createTableFilterJsonForSeriesName(tcmOverallModelSystemItem.getSingleSeriesName(), "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES");
				}
			}
			createModelFitStatisticsScrolPane(filterJson);
			mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS"),mModelFitStatisticsScrollPane);
		}
		else { // display warning message
			JComponent warningComponent = getNoMFSTablesComponent();
			mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS"),warningComponent);
		}
		// Unlike the fit statistics tab, the outliers tab is not replaced by a warning in the
		// models-with-no-inputs mode. It is replaced only when the item renders it as a message or
		// it is empty.
		if ((!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage())&&
				(!tcmOverallModelSystemItem.getSeriesWithOutliersTableItem().isEmpty())) {
			JSONObject filterJson = null;
			if ((highlightIndex == ID_HIGHLIGHT_TOP_MODELS)||
					(highlightIndex == ID_HIGHLIGHT_SINGLE_SERIES)) {
				if (highlightIndex == ID_HIGHLIGHT_TOP_MODELS) {
					final InputStream inputStream = TableImager.getProperInputStream(tcmOverallModelSystemItem.getSWOTopModelsTableFilterData().array());
					try {
						filterJson = JSONObject.parse(inputStream );
					} catch (IOException e) {
						e.printStackTrace();
					} 
				} else {
					filterJson = tcmOverallModelSystemItem.createTableFilterJsonForSeriesName(tcmOverallModelSystemItem.getSingleSeriesName(), "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS");
				}
			}
			createSeriesWithOutliersScrolPane(filterJson);
			mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS"),mSeriesWithOutliersScrollPane);
		}
		else { // display warning message
			JComponent warningComponent = getNoSWOTablesComponent();
			mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS"),warningComponent);
		}
		// Tab 0 is chosen when the saved selected table is the fit statistics item. Any other
		// saved table maps to tab 1.
		int selectedItemIndex = (tcmOverallModelSystemItem.getSelectedTableItem()== tcmOverallModelSystemItem.getModelFitStatisticsTableItem()?0:1);	
		mTablesPane.setSelectedIndex(selectedItemIndex);
		// The change listener is attached after the initial selection, so setSelectedIndex does
		// not call stateChanged and write the selection back to the item during construction.
		mTablesPane.addChangeListener(this);

		// Create a split pane for the 2 displays
		createSplitPane(JSplitPane.HORIZONTAL_SPLIT, mMainDisplayPanel, mTablesPane);

		// Layout the split pane and the filter controls and the copy to viewer button
		setLayout(new GridBagLayout()); // do manually
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// One constraints object is reused for every add. Each later add changes only gridx,
		// gridwidth and insets, so fill NONE and anchor WEST carry over to the rest of the
		// toolbar.
		gridBagConstraints.gridx=0; gridBagConstraints.gridy=0;
		gridBagConstraints.gridwidth=1; gridBagConstraints.gridheight=1;
		gridBagConstraints.insets = new Insets(4, 4, 4, 0);  // top padding
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(constructCopyToViewerButton(), gridBagConstraints);


		// Relations label 
		JLabel relationsLabel = new JLabel(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS"));
		gridBagConstraints.gridx=1; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(4, 20, 4, 0);
		add( relationsLabel, gridBagConstraints);

		// The order of these four labels defines the index values stored in the ID_HIGHLIGHT_
		// constants.
		Vector<String> v = new Vector<String>();
		v.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS"));
		v.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES"));
		v.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES"));
		v.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS"));
		mHightlightSeriesComboBox = new JComboBox<String>(v);
		mHightlightSeriesComboBox.setPreferredSize(new Dimension(160,24));
		mHightlightSeriesComboBox.setMinimumSize(new Dimension(160,24));
		// The index is set before the item listener is attached, so this does not trigger
		// performHighlightAction.
		mHightlightSeriesComboBox.setSelectedIndex(highlightIndex);
		gridBagConstraints.gridx=2; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(2, 4, 4, 4); 
		add( mHightlightSeriesComboBox, gridBagConstraints);

		mSeriesNameLabel = new JLabel(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME"));
		gridBagConstraints.gridx=3; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(4, 4, 4, 0); 
		add( mSeriesNameLabel, gridBagConstraints);
		
		// The same list feeds the auto-search combo box of series of interest.
		mSeriesOfInterestCBEntries = tcmOverallModelSystemItem.getSeriesNames();
		
		mSeriesOfInterestComboBox = createAutoSearchSeriesComboBox(mSeriesOfInterestCBEntries);

		// The series label and series combo box are usable only in single series mode, and
		// itemStateChanged repeats this rule on every selection.
		mSeriesNameLabel.setEnabled(highlightIndex == ID_HIGHLIGHT_SINGLE_SERIES);
		mSeriesOfInterestComboBox.setEnabled(highlightIndex == ID_HIGHLIGHT_SINGLE_SERIES);
		String seriesNameText = tcmOverallModelSystemItem.getSingleSeriesName();
		// A previously chosen single series is restored only when its name is non-null and
		// non-empty.
		if ((seriesNameText != null)&&(seriesNameText.length()>0)) mSeriesOfInterestComboBox.setSelectedItem(seriesNameText);
		gridBagConstraints.gridx=4; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(2, 4, 4, 0); 
		add( mSeriesOfInterestComboBox, gridBagConstraints);

		JLabel hideLinksLabel = new JLabel(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS"));
		gridBagConstraints.gridx=5; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(4, 20, 4, 0);
		add( hideLinksLabel, gridBagConstraints);

		mSigValueTextField = new JTextField();
		mSigValueTextField.setPreferredSize(new Dimension(40,24));
		mSigValueTextField.setMinimumSize(new Dimension(40,24));
		mSigValueTextField.setText(tcmOverallModelSystemItem.getSigValue());
		// Runs on every edit. The text is applied only when it parses as a Double. Typing "0.05"
		// one character at a time applies "0", "0.", "0.0" and "0.05" in turn, while an empty
		// field or "." throws NumberFormatException and leaves the last applied value in place.
		mSigValueTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				validate();

			}
			public void insertUpdate(DocumentEvent e) {
				validate();
			}
			public void removeUpdate(DocumentEvent e) {
				validate();
			}

			// This validate belongs to the anonymous listener, not to the frame's
			// Component.validate. The calls in the three update methods resolve to it.
			public void validate() {
				try {
					// throws if the text is not a number
					new Double(mSigValueTextField.getText());		
					// The value is stored on the item before performHideLinksAction runs, because
					// that action reads the value from the item.
					tcmOverallModelSystemItem.setSigValue(mSigValueTextField.getText());
					//already validated here
					tcmOverallModelSystemItem.performHideLinksAction();
				} catch (NumberFormatException e1) {
				}
			}
		});
		gridBagConstraints.gridx=6; 
		gridBagConstraints.gridwidth=1; 
		gridBagConstraints.insets = new Insets(4, 4, 4, 0); 
		add( mSigValueTextField, gridBagConstraints);

		// Main display
		gridBagConstraints.gridx=0; gridBagConstraints.gridy=1;
		// Spans all seven toolbar columns, and the weights of 1 give the split pane all extra
		// space in both directions.
		gridBagConstraints.gridwidth=7; 
		gridBagConstraints.weightx=1; 
		gridBagConstraints.weighty=1; 
		gridBagConstraints.insets = new Insets(4, 0, 4, 0);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add( mSplitPane, gridBagConstraints);

		// add control listeners
		mHightlightSeriesComboBox.addItemListener(this);
		// Both item listeners are attached last, so none of the initial selections made above
		// reach itemStateChanged.
		mSeriesOfInterestComboBox.addItemListener(this);
	}

	/**
	 * Sets keyboard focus order: copy button, highlight combo box, series combo box, significance
	 * field, diagram, then tables.
	 */
	@Override
	protected Vector<Object> addControlsForFocusTraversal(
			Vector<Object> focusTraversalVec) {
		focusTraversalVec.add(mCopyToViewerButton);
		focusTraversalVec.add(mHightlightSeriesComboBox);
		focusTraversalVec.add(mSeriesOfInterestComboBox);
		focusTraversalVec.add(mSigValueTextField);
		focusTraversalVec.add(mMainDisplayPanel.getVisControl());
		focusTraversalVec.add(mTablesPane);
		return focusTraversalVec;
	}

	/**
	 * The warning is a read-only, centred text field used in place of the fit statistics table.
	 */
	private JComponent getNoMFSTablesComponent() {
		JTextField jtf =  new JTextField();
		jtf.setText(mResBundle.getString("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING"));
		jtf.setEditable(false);
		jtf.setHorizontalAlignment(SwingConstants.CENTER);

		return jtf;
	}

	private JComponent getNoSWOTablesComponent() {
		JTextField jtf =  new JTextField();
		jtf.setText(mResBundle.getString("IDS_TCM_NO_OUTLIERS_WARNING"));
		jtf.setEditable(false);
		jtf.setHorizontalAlignment(SwingConstants.CENTER);

		return jtf;		
	}


	/**
	 * Builds a new OutputTable from the item's table JSON, data model JSON and the given filter,
	 * and a new scroll pane around it. Both fields are replaced, so callers must add the new
	 * scroll pane to mTablesPane for it to appear.
	 */
	private void createModelFitStatisticsScrolPane(JSONObject filterJson) {

		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		mModelFitStatisticsTable = createOutputTable(tcmOverallModelSystemItem.getModelFitStatisticsTableJson(), tcmOverallModelSystemItem.getDataModelJson(), filterJson);
		setInteractiveTableComp(mModelFitStatisticsTable, true, false);
		mModelFitStatisticsScrollPane = new JScrollPane(mModelFitStatisticsTable.getTableComponent());

	}


	private void createSeriesWithOutliersScrolPane(JSONObject filterJson) {

		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		mSeriesWithOutliersTable = createOutputTable(tcmOverallModelSystemItem.getSeriesWithOutliersTableJson(), tcmOverallModelSystemItem.getDataModelJson(), filterJson);
		setInteractiveTableComp(mSeriesWithOutliersTable, true, false);
		mSeriesWithOutliersScrollPane = new JScrollPane(mSeriesWithOutliersTable.getTableComponent());

	}

	@Override
	protected void constructMenus() {
		// The base class sets up its menus before this frame appends its own entries to the file,
		// edit, view and help menus.
		super.constructMenus();

		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();

		// New submenu under File menu.
		JMenu viewerItem = createCopyToViewerMenu(false);
		addItemToMenu(viewerItem, "copy_chart_to_viewer");
		// References to these copy items are kept so that enableMenuItems can switch them on and
		// off later.
		mCopyModelFitStatisticsTableToViewerItem = addItemToMenu(viewerItem, "copy_fit_statistics_table_to_viewer");
		mCopySeriesWithOutliersTableToViewerItem = addItemToMenu(viewerItem, "copy_series_with_outliers_table_to_viewer");
		addItemToMenu(viewerItem, "copy_image_to_viewer");
		fileMenu.add(viewerItem);
		fileMenu.addSeparator();

		addItemToMenu(fileMenu, "print_settings");
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "file_close");

		// Edit menu
		JMenu cbMenu = new JMenu(ResUtil.getString("copy_object"));
		cbMenu.setMnemonic(ResUtil.getAccessKey("copy_object"));
		addItemToMenu(cbMenu, "copy_chart_to_clipboard");
		mCopyModelFitStatisticsTableToClipboardItem = addItemToMenu(cbMenu, "copy_fit_statistics_table_to_clipboard");
		mCopySeriesWithOutliersTableToClipboardItem = addItemToMenu(cbMenu, "copy_series_with_outliers_table_to_clipboard");
		addItemToMenu(cbMenu, "copy_image_to_clipboard");
		editMenu.add(cbMenu);

		// View menu
		JMenu highlightMenu = new JMenu(ResUtil.getString("view_highlight"));
		highlightMenu.setMnemonic(ResUtil.getAccessKey("view_highlight"));
		ButtonGroup hightlightButtonGroup = new ButtonGroup();
		// The button group keeps a single highlight radio item selected. Each item's command is
		// mapped to a combo box index in actionPerformed.
		mHightlightTopModelsMenuItem = addRBItemToMenu(highlightMenu, "view_top_models", hightlightButtonGroup);
		mHightlightSingleSeriesMenuItem = addRBItemToMenu(highlightMenu, "view_single_series", hightlightButtonGroup);
		mHightlightAllSeriesMenuItem = addRBItemToMenu(highlightMenu, "view_all_series", hightlightButtonGroup);
		mHightlightModelsWithNoInputsMenuItem = addRBItemToMenu(highlightMenu, "view_models_with_no_inputs", hightlightButtonGroup);

		viewMenu.add(highlightMenu);
		mViewImpactDiagramSingleSeriesItem = addItemToMenu(viewMenu, "view_impact_diagram_single_series");
		// The radio selection starts from the combo box, which constructGUI has already set from
		// the saved highlight parameters.
		int highlightIndex = mHightlightSeriesComboBox.getSelectedIndex();
		selectHightlightRelationsMenuItem(highlightIndex);
		
		viewMenu.addSeparator();	
		ButtonGroup tableDisplayButtonGroup = new ButtonGroup();
		mViewModelFitStatisticsTableItem = addRBItemToMenu(viewMenu, "view_model_fit_statistics", tableDisplayButtonGroup);
		mViewSeriesWithOutliersTableItem = addRBItemToMenu(viewMenu, "view_series_with_outliers", tableDisplayButtonGroup);
		// Exactly one of the two table radio items ends up selected, using the same test as the
		// initial tab selection.
		mViewModelFitStatisticsTableItem.setSelected(tcmOverallModelSystemItem.getSelectedTableItem()== tcmOverallModelSystemItem.getModelFitStatisticsTableItem());
		mViewSeriesWithOutliersTableItem.setSelected(tcmOverallModelSystemItem.getSelectedTableItem()!= tcmOverallModelSystemItem.getModelFitStatisticsTableItem());

		addItemToMenu(helpMenu, "help_topics");

		// Called last because it updates the copy and impact diagram items assigned above.
		enableMenuItems();
	}


	@Override
	protected void addCopyToViewerPopupMenuItems(JPopupMenu copyMenu) {
		// The copy-to-viewer popup is rebuilt each time, with enabled states computed here rather
		// than read from the menu bar items.
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		int highlightIndex = highlightActionParamsToIndex(tcmOverallModelSystemItem.getSelectedHighlightActionParams());
		JMenu viewerItem = createCopyToViewerMenu(true);
		addItemToMenu(viewerItem, "copy_chart_to_viewer");
		JMenuItem item = addItemToMenu(viewerItem, "copy_fit_statistics_table_to_viewer");
		// Same rule as the menu bar item: no fit statistics copy when the table is a message or
		// the mode is models with no inputs.
		item.setEnabled(!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage()&&(highlightIndex!= ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS));
		item = addItemToMenu(viewerItem, "copy_series_with_outliers_table_to_viewer");
		item.setEnabled(!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage());
		addItemToMenu(viewerItem, "copy_image_to_viewer");
		copyMenu.add(viewerItem);	
	}

	@Override
	protected String getDescriptionForSelectedDisplay() {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		// The highlight type string serves as the description for every item copied to the viewer.
		return tcmOverallModelSystemItem.getHighlightTypeString();
	}

	@Override
	public void doCopyImageToViewer() {
		// The item's image is encoded as JPEG into memory and wrapped in an ImageItem. If
		// ImageIO.write throws IOException, nothing is inserted.
		BufferedImage image = mInteractiveViewerItem.getItem().getImage();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "jpg", baos );
			ImageItem imageItem = new ImageItem();
			imageItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));
			imageItem.setDescription(getDescriptionForSelectedDisplay());
			// The item goes under a header found by the two titles, overall model system plus
			// image, and overall model system.
			insertItemIntoViewerAsLastChild(imageItem, getParentHeaderItem(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM")+ " " + 
					mResBundle.getString("IDS_TCM_IMAGE") ,mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM")));
		} catch (IOException e) {
		}

	}

	@Override
	public void doCopyChartToViewer() {
		// Charts go under a header titled overall model system plus chart.
		HeaderItem parentItem = getParentHeaderItem(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM")+ " " + 
				mResBundle.getString("IDS_TCM_CHART") ,mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM"));
		copyJsonChartItemIntoViewer(parentItem);
	}
	
	/**
	 * Copy the visualisation for the diagram to the viewer. 
	 * @param item header item under which to insert the copied chart
	 */
	protected void copyJsonChartItemIntoViewer(HeaderItem item){
		JsonInteractiveItem interactiveItem = mInteractiveViewerItem.getItem();
		// The chart item is built from the interactive item and given the main diagram's VDP data,
		// so the copy shows the current diagram.
		JsonChartItem jsonChartItem = constructJsonChartItem(interactiveItem);		
		jsonChartItem.setVDPData(interactiveItem.getMainVDPData());
		insertItemIntoViewerAsLastChild(jsonChartItem, item);
	}
	
	/**
	 * Copy the fit statistics table to the viewer. It will copy the currently filtered version
	 */
	public void doCopyFitStatisticsTableToViewer() {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		// Inserts the item's own table object, which carries whatever filter VDP data filterTable
		// last set, so the copy shows the filtered view.
		JsonTableItem insertItem = tcmOverallModelSystemItem.getModelFitStatisticsTableItem();
		// The description joins the highlight type string and the table title with " - ".
		String description = getDescriptionForSelectedDisplay() +  " - " +
				mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS");
		insertItem.setDescription(description);
		HeaderItem parentItem = getParentHeaderItem(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM")+ " " + 
				mResBundle.getString("IDS_TCM_TABLE") ,mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM"));
		insertItemIntoViewerAsLastChild(insertItem,  parentItem);
	}

	/**
	 * Copy the series with outliers table to the viewer. It will copy the currently filtered version
	 */
	public void doCopySeriesWithOutliersTableToViewer() {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		// Copies the current outliers table object with its filter and a description of the form
		// highlight type, " - ", outliers title.
		JsonTableItem insertItem = tcmOverallModelSystemItem.getSeriesWithOutliersTableItem();
		String description = getDescriptionForSelectedDisplay() +  " - " +
				mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS");
		insertItem.setDescription(description);
		HeaderItem parentItem = getParentHeaderItem(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM")+ " " + 
				mResBundle.getString("IDS_TCM_TABLE") ,mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM"));
		insertItemIntoViewerAsLastChild(insertItem,  parentItem);
		
	}
	
	/**
	 * Copy the fit statics table to the clipboard. 
	 */
	public void doCopyFitStatisticsTableToClipboard() {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		AppClipboard appClipboard = AppClipboard.getAppClipboard();
		BufferedImage imageBuffer = null;
		try {
			// The table renders itself to an image. A null image puts nothing on the clipboard,
			// and any exception is printed.
			imageBuffer = tcmOverallModelSystemItem.getModelFitStatisticsTableItem().render();
			if (imageBuffer != null) appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, imageBuffer , true);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Copy the series with outliers table to the clipboard. 
	 */
		public void doCopySeriesWithOutliersTableToClipboard() {
			TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
			AppClipboard appClipboard = AppClipboard.getAppClipboard();
			BufferedImage imageBuffer = null;
			try {
				// Same as the fit statistics clipboard copy, using the outliers table item.
				imageBuffer = tcmOverallModelSystemItem.getSeriesWithOutliersTableItem().render();
				if (imageBuffer != null) appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, imageBuffer , true);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}


	@Override
	public void itemStateChanged(ItemEvent event) {
		// Only SELECTED events from either combo box change state. Every other event, including
		// the DESELECTED event that comes with each change, reaches only the refresh at the end.
		if ((event.getSource() instanceof JComboBox)&&(event.getStateChange() == ItemEvent.SELECTED)) {
			// A new series of interest can change whether the single series impact diagram item is
			// enabled.
			if (event.getSource() instanceof AutoSearchComboBox) {
				enableMenuItems();
			}
			// The mode always comes from the highlight combo box, whichever combo box fired.
			int index = mHightlightSeriesComboBox.getSelectedIndex();
			mSeriesNameLabel.setEnabled(index == ID_HIGHLIGHT_SINGLE_SERIES);
			mSeriesOfInterestComboBox.setEnabled(index == ID_HIGHLIGHT_SINGLE_SERIES);
			
			// A series pick outside single series mode is not shown, so it only refreshes the
			// diagram and returns without a highlight action or table filtering.
			if (event.getSource() instanceof AutoSearchComboBox) {
				if (index != ID_HIGHLIGHT_SINGLE_SERIES) {
					// ignore selection as it will not be displayed.
					refreshCompositeDisplay();
					return;
				}
			}
			TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
			// The series name passed is the auto-search editor's value, or an empty string when it
			// has none.
			tcmOverallModelSystemItem.performHighlightAction(index, (mSeriesOfInterestComboBox.getEditorValue()!=null?mSeriesOfInterestComboBox.getEditorValue().toString():""));
			
			// filter the tables
			if (!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage()) filterTable(tcmOverallModelSystemItem.getModelFitStatisticsTableItem());
			// filterTable replaces the table scroll panes, so the tabs must be rebuilt below to
			// show the new panes.
			if (!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage()) filterTable(tcmOverallModelSystemItem.getSeriesWithOutliersTableItem());
			// recreate the tables
			mTablesPane.removeChangeListener(this);
			// The change listener is removed while tabs are removed, added and reselected.
			// Otherwise each of those steps would call stateChanged and overwrite the saved
			// selected table with an intermediate tab.
			mTablesPane.removeAll();
			// Uses the same tab rules as constructGUI, here with the new mode index.
			if ((!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage())&&
					(!tcmOverallModelSystemItem.getModelFitStatisticsTableItem().isEmpty())&&
					(index != ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS )) {
				mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS"),mModelFitStatisticsScrollPane);
			}
			else { // display warning message
				JComponent warningComponent = getNoMFSTablesComponent();
				mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS"),warningComponent);
			}
			if ((!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage())&&
					(!tcmOverallModelSystemItem.getSeriesWithOutliersTableItem().isEmpty())) {
				mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS"),mSeriesWithOutliersScrollPane);
			}
			else { // display warning message
				JComponent warningComponent = getNoSWOTablesComponent();
				mTablesPane.add(mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS"),warningComponent);
			}


			// The saved selected table picks the tab, so the user's tab survives a highlight
			// change.
			int selectedItemIndex = (tcmOverallModelSystemItem.getSelectedTableItem()== tcmOverallModelSystemItem.getModelFitStatisticsTableItem()?0:1);	
			mTablesPane.setSelectedIndex(selectedItemIndex);
			enableMenuItems();
			// The outliers view radio item is selected after the tab rebuild.
			mViewSeriesWithOutliersTableItem.setSelected(true);
			mTablesPane.addChangeListener(this);
			// clear series selection
			mSelectedSeriesNames.clear();
			// The highlight change cleared the diagram selection, so the single series impact item
			// is re-checked and the selected-series impact item is disabled.
			if (mViewImpactDiagramSingleSeriesItem != null) {
				mViewImpactDiagramSingleSeriesItem.setEnabled(index == ID_HIGHLIGHT_SINGLE_SERIES 
						&&mSeriesOfInterestComboBox.getSelectedItem()!=null
						&& canExecuteASL());
			}
			if (mViewImpactDiagramSelectedSeriesItem != null) {
				mViewImpactDiagramSelectedSeriesItem.setEnabled(false);
				
			}

			// The item's description follows the new highlight type string.
			tcmOverallModelSystemItem.setDescription(getDescriptionForSelectedDisplay());
			selectHightlightRelationsMenuItem(index);
		}
		// Runs for every item event, including the DESELECTED ones skipped above.
		refreshCompositeDisplay();
	}

	/**
	 * Points a table item's filter at the current mode and rebuilds its scroll pane. Top models
	 * installs the stored top-models filter bytes and parses them for the new table. Single series
	 * builds a filter from the series name. All series clears the filter and refreshes the table,
	 * and models with no inputs clears it without a refresh. Tables rendered as messages are left
	 * alone.
	 */
	private void filterTable(JsonTableItem tableItem) {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		int index = mHightlightSeriesComboBox.getSelectedIndex();
		// The series name comes from the combo box's selected item, and an empty string stands for
		// no selection.
		String seriesOfInterest = mSeriesOfInterestComboBox.getSelectedItem()!=null?  mSeriesOfInterestComboBox.getSelectedItem().toString():"";
		// Any table item that is not equal to the fit statistics item is treated as the outliers
		// table.
		boolean isModelFitStatistic =tableItem.equals(tcmOverallModelSystemItem.getModelFitStatisticsTableItem());
		boolean renderTableAsMessage =false;
		ByteBuffer topmodelsTableFilter = null;
		if (isModelFitStatistic) {
			renderTableAsMessage = tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage();
			topmodelsTableFilter = tcmOverallModelSystemItem.getMFSTopModelsTableFilterData();
		} else {
			renderTableAsMessage = tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage();
			topmodelsTableFilter = tcmOverallModelSystemItem.getSWOTopModelsTableFilterData();
		}
		if (!renderTableAsMessage) {
			JSONObject filterJson = null;
			if (index ==  ID_HIGHLIGHT_TOP_MODELS) {
				// The filter bytes go on the table item first, and the same bytes are then parsed
				// into the JSON that the new OutputTable needs.
				tableItem.setTableFilterVDPData(topmodelsTableFilter);
				tableItem.refreshLightPivotTable();
				final InputStream inputStream = TableImager.getProperInputStream(topmodelsTableFilter.array());
				try {
					filterJson = JSONObject.parse(inputStream );
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				} 
			}
			else if (index ==  ID_HIGHLIGHT_SINGLE_SERIES) {
				// An empty series name leaves filterJson null, so the new table is built without a
				// filter.
				try {
					if ((seriesOfInterest!=null)&&(seriesOfInterest.length()>0)) {
						if (isModelFitStatistic) {
							filterJson = getMFSTableFilterForSeriesName(seriesOfInterest);
						} else {
							filterJson = getSWOTableFilterForSeriesName(seriesOfInterest);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			else if (index ==  ID_HIGHLIGHT_ALL_SERIES) {
				// Clearing the filter data and refreshing shows every row.
				tableItem.setTableFilterVDPData(null);
				tableItem.refreshLightPivotTable();

			}
			else {
				tableItem.setTableFilterVDPData(null);
			}
			// A new OutputTable and scroll pane are built for whichever table was filtered,
			// replacing the old ones.
			if (isModelFitStatistic) {
				createModelFitStatisticsScrolPane(filterJson );
			} else {
				createSeriesWithOutliersScrolPane(filterJson );
			}
		}
	}

	/**
	 * Set the radio button for highlight menu entries to correspond to the highlight action selected
	 * @param index index of the selected highlight action
	 */
	private void selectHightlightRelationsMenuItem(int index) {
		// An index outside the four constants leaves the radio group unchanged.
		if (index == ID_HIGHLIGHT_TOP_MODELS) mHightlightTopModelsMenuItem.setSelected(true);
		else if (index == ID_HIGHLIGHT_SINGLE_SERIES) mHightlightSingleSeriesMenuItem.setSelected(true);
		else if (index == ID_HIGHLIGHT_ALL_SERIES) mHightlightAllSeriesMenuItem.setSelected(true);
		else if (index == ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS) mHightlightModelsWithNoInputsMenuItem.setSelected(true);

	}

	/**
	 * Get the json table filter for the fit statistics table which displayes the model fit statistics for the specified series
	 * @param seriesName the series of interest name
	 * @return json table filter
	 * @throws IOException
	 */
	private JSONObject getMFSTableFilterForSeriesName(String seriesName) throws IOException {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		// Builds the single series filter for the fit statistics table. When the filter is
		// non-null, it is serialized to bytes, the series name is saved on the item, and the bytes
		// become the table's filter data before a refresh. A null filter is returned without
		// changing anything.
		JSONObject filterJson = tcmOverallModelSystemItem.createTableFilterJsonForSeriesName(seriesName, "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES");

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The single series name is saved only on this fit statistics path, not on the outliers
		// path.
		if (filterJson != null) {
			filterJson.serialize(baos) ;
			tcmOverallModelSystemItem.setSingleSeriesName(seriesName);
			tcmOverallModelSystemItem.getModelFitStatisticsTableItem().setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));
			tcmOverallModelSystemItem.getModelFitStatisticsTableItem().refreshLightPivotTable();
		}
		return filterJson;
	}

	/**
	 * Get the json table filter for the series with outliers table which displayes the series with outliers for the specified series
	 * @param seriesName the series of interest name
	 * @return json table filter
	 * @throws IOException
	 */
	private JSONObject getSWOTableFilterForSeriesName(String seriesName) throws IOException {
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		// Same as the fit statistics version, except that the series name is not saved on the
		// item.
		JSONObject filterJson = tcmOverallModelSystemItem.createTableFilterJsonForSeriesName(seriesName, "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS");

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if (filterJson != null) {
			filterJson.serialize(baos) ;
			tcmOverallModelSystemItem.getSeriesWithOutliersTableItem().setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));
			tcmOverallModelSystemItem.getSeriesWithOutliersTableItem().refreshLightPivotTable();
		}
		return filterJson;
	}


	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The diagram is refreshed after the base class handles the property change.
		super.propertyChange(evt);
		refreshCompositeDisplay();

	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Tab 0 maps to the fit statistics item and any other tab to the outliers item. The choice
		// is stored on the item, and the view menu radio items follow it.
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		JsonTableItem selectedItem = (mTablesPane.getSelectedIndex() == 0?tcmOverallModelSystemItem.getModelFitStatisticsTableItem():tcmOverallModelSystemItem.getSeriesWithOutliersTableItem());
		tcmOverallModelSystemItem.setSelectedTableItem(mTablesPane.getSelectedIndex(), selectedItem);
		// set the view menu
		mViewModelFitStatisticsTableItem.setSelected(tcmOverallModelSystemItem.getSelectedTableItem()== tcmOverallModelSystemItem.getModelFitStatisticsTableItem());
		mViewSeriesWithOutliersTableItem.setSelected(tcmOverallModelSystemItem.getSelectedTableItem()!= tcmOverallModelSystemItem.getModelFitStatisticsTableItem());

	}

	/**
	 * Handle menu entries
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Commands are matched by string. Any command not handled here goes to the base class.
		if ("copy_fit_statistics_table_to_viewer".equals(e.getActionCommand())) {
			doCopyFitStatisticsTableToViewer();

		}
		else if ("copy_series_with_outliers_table_to_viewer".equals(e.getActionCommand())) {
			doCopySeriesWithOutliersTableToViewer();

		}
		else if ("copy_fit_statistics_table_to_clipboard".equals(e.getActionCommand())) {
			doCopyFitStatisticsTableToClipboard();

		}
		else if ("copy_series_with_outliers_table_to_clipboard".equals(e.getActionCommand())) {
			doCopySeriesWithOutliersTableToClipboard();

		}
		else if ("view_top_models".equals(e.getActionCommand())) {
			// The highlight commands only set the combo box index. JComboBox fires item events
			// only when the selection changes, so choosing the current mode again does nothing.
			mHightlightSeriesComboBox.setSelectedIndex(ID_HIGHLIGHT_TOP_MODELS);

		}
		else if ("view_single_series".equals(e.getActionCommand())) {
			mHightlightSeriesComboBox.setSelectedIndex(ID_HIGHLIGHT_SINGLE_SERIES);

		}
		else if ("view_all_series".equals(e.getActionCommand())) {
			mHightlightSeriesComboBox.setSelectedIndex(ID_HIGHLIGHT_ALL_SERIES);

		}
		else if ("view_models_with_no_inputs".equals(e.getActionCommand())) {
			mHightlightSeriesComboBox.setSelectedIndex(ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS);

		}
		else if ("view_impact_diagram_single_series".equals(e.getActionCommand())) {
			// The menu item is enabled only when a series is selected, so getSelectedItem is
			// expected to be non-null here.
			createImpactDiagram(mSeriesOfInterestComboBox.getSelectedItem().toString());

		}
		else if ("view_impact_diagram_selected_series".equals(e.getActionCommand())) {
			// Opens one impact diagram for each series selected on the diagram.
			for (int i=0; i<mSelectedSeriesNames.size(); i++)
			{
				createImpactDiagram(mSelectedSeriesNames.get(i));
			}
		}
		else if ("view_relations_for_series".equals(e.getActionCommand())) {
			// Only the first selected series is used, since the relations item is enabled only for
			// exactly one.
			for (int i=0; i<mSelectedSeriesNames.size() && i<1; i++)
			{
				String seriesName = mSelectedSeriesNames.get(i);
				// The series is set before the mode. If the mode is not yet single series, the
				// series event only refreshes, and switching the mode then runs the highlight with
				// this series already selected.
				mSeriesOfInterestComboBox.setSelectedItem(seriesName);
				mHightlightSeriesComboBox.setSelectedIndex(ID_HIGHLIGHT_SINGLE_SERIES);

			}
		}
		else if ("view_model_fit_statistics".equals(e.getActionCommand())) {
			// Selecting the tab fires stateChanged, which saves the table choice and updates the
			// radio items.
			mTablesPane.setSelectedIndex(0);
			mViewModelFitStatisticsTableItem.setSelected(true);

		}
		else if ("view_series_with_outliers".equals(e.getActionCommand())) {
			mTablesPane.setSelectedIndex(1);
			mViewSeriesWithOutliersTableItem.setSelected(true);

		}
		else super.actionPerformed(e);


	}
	
	/**
	 * Create and display a time correlated models impact diagram
	 * @param seriesName series name upon which to base the impact diagram
	 */
	private void createImpactDiagram(final String seriesName){
		// Builds an impact diagram for one series off the calling thread and opens it in its own
		// frame, with this frame as its parent.
		final TCMModelSystemInteractiveItem interactiveItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		String modelFilePath = interactiveItem.getModelSystemFilePath();
		
		// display progress dialog while the tool is launched
		final SpssProgressDlg progressDlg =new  SpssProgressDlg(this , mResBundle.getString("IDS_PERFORMING_REQUESTED_ACTION"));
		Runnable runBlock1 = new Runnable() { 
			public void run() {
				try{
					// The executor is the viewer item's top-level ancestor, cached in the shared
					// field that canExecuteASL also fills.
					if (aslExecutor == null) aslExecutor = (ASLExecutor)mInteractiveViewerItem.getTopLevelAncestor();
					TCMImpactDiagramInteractiveItem impactDiagramItem = 
							TCMUtils.createImpactDiagram(interactiveItem.getLocale(),seriesName,
									interactiveItem.getDataModelJson(),modelFilePath, 3, aslExecutor);

					if (impactDiagramItem != null) {
						// The description is the series' short name, a colon, and the effects
						// label.
						String description = TCMUtils.convertSeriesLongNameToShort(seriesName) + ":" + mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_EFFECTS");

						impactDiagramItem.setDescription(description);
						impactDiagramItem.setParentItem(mInteractiveViewerItem.getItem());
						impactDiagramItem.setInitialSeriesOfInterest(seriesName);
						final JsonInteractiveViewerItem jsonInteractiveViewerItem = new JsonInteractiveViewerItem(impactDiagramItem);
						// After the new frame is shown, this frame goes to the back, and a later
						// event-queue task brings the new frame to the front and selects the
						// series there.
						final TCMImpactDiagramInteractiveFrame idif = new TCMImpactDiagramInteractiveFrame(jsonInteractiveViewerItem, TCMModelSystemInteractiveFrame.this);
						idif.setVisible(true);
						toBack();
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								idif.toFront();
								idif.mSeriesOfIntrestComboBox.setSelectedItem(seriesName);
							}
						});
					} 		 
					else {
						// A null result shows a warning dialog instead of opening a frame.
						String title = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM");
						String message = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR");
						JOptionPane.showMessageDialog(TCMModelSystemInteractiveFrame.this, message, title, JOptionPane.WARNING_MESSAGE);
					}
					progressDlg.setVisible(false);

				}
				catch (Exception e) {
					progressDlg.setVisible(false);
					e.printStackTrace();
					return;
				}
				finally {									
					// The finally block runs on every path, including the return in the catch, so
					// the dialog is always marked done and disposed.
					progressDlg.setWorkDone( true );
					progressDlg.dispose();
				}
			}
		}; 


		// The worker thread starts, and the dialog is given the thread so it can interrupt it. The
		// caller then sleeps for one second and shows the dialog only if the work has not
		// finished, so quick jobs show no dialog.
		Thread thread = new Thread(runBlock1);
		thread.start();
		progressDlg.setInterruptThread(thread);
		try {
			Thread.sleep(1000);
			if (!progressDlg.isWorkDone()) {
				progressDlg.setVisible(true);
			}
		} catch (InterruptedException e1) {
		}

	}

	
	/**
	 * Refresh the composite display
	 */
	public void refreshCompositeDisplay() {		
		// Rebuilds the diagram from the item's current state. The vis spec width is the item width
		// times the main proportion, truncated, so a width of 1000 and a proportion of 0.6 give
		// 600, and the item height is used as is.
		TCMModelSystemInteractiveItem item = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		VisControl visControl = mMainDisplayPanel.getVisControl();
		JSONObject vis_spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, item.getMainVisComponent(),
				(int)(item.getWidth()*item.getMainVisualizationProportion()), item.getHeight());
		// The saved viewport is restored before the new specification is applied.
		visControl.getInteractivity().getViewportZoom().setViewport(item.getMainViewport());
		visControl.setSpecification(vis_spec);
	}	
	
	/**
	 * Get the dimensions of the composite display
	 */
	@Override
	protected Dimension getItemSize() {
		// The composite size is the diagram and table widths added together, with the diagram's
		// height.
		return new Dimension(mMainDisplayPanel.getWidth()+mTablesPane.getWidth(),mMainDisplayPanel.getHeight());
		
	}
	
	/**
	 * Get index of the combo box selection for the specified highlight action parameters.
	 * @param paramsJson highlight action parameters json object
	 * @return the combo box index
	 */
	private int highlightActionParamsToIndex(JSONObject paramsJson) {
		// use the default value
		int index = ((TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem()).getSelectedHighlightType();
		// Null parameters keep the item's default highlight type. Otherwise the "type" string is
		// matched against the four ids, so "Single" gives ID_HIGHLIGHT_SINGLE_SERIES, and an
		// unmatched type keeps the default.
		if (paramsJson != null){
			//get the type of action
			String type = (String)BasicFactory.getItem(paramsJson, "type");
			if (type.compareTo(IDS_HIGHLIGHT_TOP_MODELS)==0)  {
				index = ID_HIGHLIGHT_TOP_MODELS;
			}
			if (type.compareTo(IDS_HIGHLIGHT_SINGLE_SERIES)==0)  {
				index = ID_HIGHLIGHT_SINGLE_SERIES;
			}
			if (type.compareTo(IDS_HIGHLIGHT_ALL_SERIES)==0) {
				index = ID_HIGHLIGHT_ALL_SERIES;
			}
			if (type.compareTo(IDS_HIGHLIGHT_MODELS_WITH_NO_INPUTS)==0) {
				index = ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS;
			}

		}
		return index;
	}
	
	/**
	 * Whether an ASL action can be executed
	 * @return true if an action can be executed
	 */
	private boolean canExecuteASL() {
		// Fills the cached executor from the viewer item's top-level ancestor on first use, then
		// asks it whether ASL can run.
		if (aslExecutor == null) aslExecutor = (ASLExecutor)mInteractiveViewerItem.getTopLevelAncestor();
		return aslExecutor.canExecuteASL();
	}
	
	/**
	 * Enable/disable menu items
	 */
	private void enableMenuItems() {
		// The mode comes from the item's saved highlight parameters, not from the combo box. Items
		// that are still null are skipped.
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		int index = highlightActionParamsToIndex(tcmOverallModelSystemItem.getSelectedHighlightActionParams());
		// Needs single series mode, a non-empty selected series and a ready ASL executor.
		if (mViewImpactDiagramSingleSeriesItem != null) {
			mViewImpactDiagramSingleSeriesItem.setEnabled(index == ID_HIGHLIGHT_SINGLE_SERIES 
					&&mSeriesOfInterestComboBox.getSelectedItem()!=null
					&& mSeriesOfInterestComboBox.getSelectedItem().toString().length()>0
					&& canExecuteASL());
		}
		// The fit statistics copy items are disabled when the table is a message or the mode is
		// models with no inputs. The outliers copy items depend only on the message flag.
		if (mCopyModelFitStatisticsTableToViewerItem != null) mCopyModelFitStatisticsTableToViewerItem.setEnabled(!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage()&&(index!= ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS));
		if (mCopyModelFitStatisticsTableToClipboardItem != null) mCopyModelFitStatisticsTableToClipboardItem.setEnabled(!tcmOverallModelSystemItem.renderModelFitStatisticsTableAsMessage()&&(index!= ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS));
		if (mCopySeriesWithOutliersTableToViewerItem != null) mCopySeriesWithOutliersTableToViewerItem.setEnabled(!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage());
		if (mCopySeriesWithOutliersTableToClipboardItem != null) mCopySeriesWithOutliersTableToClipboardItem.setEnabled(!tcmOverallModelSystemItem.renderSeriesWithOutliersTableAsMessage());
	}
	
	/**
	 * Process clicking on the main display
	 * @param eventJson the event json describing the event.
	 */
	@Override
	public void processVisCompMainMouseClick(JSONObject eventJson,
			boolean interactiveMode) {
		// Each click replaces the selection. The "seriesList" array supplies, for each node, a
		// seriesName to remember and a seriesKey to pass to performSelectAction.
		mSelectedSeriesNames.clear();
		TCMModelSystemInteractiveItem tcmOverallModelSystemItem = (TCMModelSystemInteractiveItem)mInteractiveViewerItem.getItem();
		JSONArray selectionArray = (JSONArray)BasicFactory.getItem(eventJson, "seriesList");
		for (int i=0; i< selectionArray.size(); i++) {
			JSONObject seriesObject = (JSONObject)BasicFactory.getArrayItem(selectionArray, i);
			String seriesName = (String)BasicFactory.getItem(seriesObject, "seriesName");
			mSelectedSeriesNames.add(seriesName);
			// perform the action
			String seriesKey = (String)BasicFactory.getItem(seriesObject, "seriesKey");
			tcmOverallModelSystemItem.performSelectAction(seriesKey);
		}
		// With two nodes selected, the impact diagram item is enabled if ASL can run, and the
		// relations item is disabled because it needs exactly one. An empty list disables both.
		if (mViewImpactDiagramSelectedSeriesItem != null) {
			mViewImpactDiagramSelectedSeriesItem.setEnabled(mSelectedSeriesNames.size()>0 && canExecuteASL());		
		}
		
		if (mHighlightRelationsForSeriesItem != null) {
			mHighlightRelationsForSeriesItem.setEnabled(mSelectedSeriesNames.size()==1);
		}	

	}




}
