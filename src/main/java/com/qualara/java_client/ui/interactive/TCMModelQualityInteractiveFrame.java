/*
 * Shows an overall model quality view as a vertical split: a histogram chart on top, and below it
 * a "find model" combo box above an auxiliary dotplot chart. Clicking a histogram bar arrives at
 * processVisCompMainMouseClick, which sends a "qualityRangeActions" JSON action to the auxiliary
 * chart and keeps a readable copy of the range in mRangeText. Picking a target in the combo box
 * sends a "targetActions" JSON action. The copy-to-viewer methods briefly swap the item's
 * description for a generated title, copy, then put the old description back. When the item
 * renders as a message, only the message GUI and menus are built, so the chart panels are never
 * created.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.interactive.TCMModelQualityInteractiveItem;
import com.qualara.java_client.ui.controls.AutoSearchComboBox;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

public class TCMModelQualityInteractiveFrame extends JsonSplitInteractiveFrame implements ItemListener {

	/**
	 * The target search box; its selections reach itemStateChanged because this frame registers
	 * itself as its item listener.
	 */
	private AutoSearchComboBox mFindTargetComboBox1;
	private JPanel mDotplotPane;
	/**
	 * Sorted target names shown in the combo box, or null when the item has no target list;
	 * itemStateChanged only acts on names found here.
	 */
	List<String> mComboBoxEntries;
	/**
	 * Readable form of the selected histogram bar's range, such as "0.1 - 0.4", or null when no
	 * bar is selected; it is appended to the dotplot description on copy.
	 */
	private String mRangeText;
	
	/**
	 * Constructor passing the item to super and building the frame
	 * 
	 * @param activatedItem
	 *            an interactive viewer item that can be rendered in a
	 *            stand-alone interactive frame
	 */
	public TCMModelQualityInteractiveFrame(JsonInteractiveViewerItem activatedItem) {
		super(activatedItem);
		this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE")
				+ mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY"));

		// The item decides between a message-only frame and the full chart layout. The window
		// listener is added only for the chart layout.
		if (((TCMModelQualityInteractiveItem) mInteractiveViewerItem.getItem()).isRenderAsMessage()) {
			constructMessageGUI();
			constructMessageMenus();
		} else {
			constructGUI();
			constructMenus();
			addWindowListener(this);
		}

		setTabTraversalPolicy();
	}

	@Override
	protected void constructGUI() {
		// The main component fills the top of the split and the auxiliary component goes into the
		// dotplot pane below it.
		TCMModelQualityInteractiveItem item = (TCMModelQualityInteractiveItem) mInteractiveViewerItem.getItem();
		final OutputVisComponent histogramAuxVisComponent = item.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(histogramAuxVisComponent);
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
		
		OutputVisComponent visComponent = item.getAuxiliaryVisComponent();
		mAuxDisplayPanel = new OutputVisPanel(visComponent);
		
		// The dotplot pane uses a grid. Row 0 holds the label in columns 0-1 and the combo box in
		// columns 2-4, neither stretching. Row 1 holds the auxiliary chart across 9 columns, and
		// its weights of 1.0 give it all extra space.
		mDotplotPane = new JPanel();
		
		GridBagLayout aLayout = new GridBagLayout();
		mDotplotPane.setLayout(aLayout);
		GridBagConstraints aGbc = new GridBagConstraints();
		
		JLabel yRangeLabel = new JLabel(mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL"));
		aGbc.gridy = 0;
		aGbc.gridx = 0;
		aGbc.gridwidth = 2;
		aGbc.weightx = 0.0;
		aGbc.weighty = 0.0;
		aGbc.insets = new Insets(4, 15, 4, 0);
		aGbc.fill = GridBagConstraints.NONE;
		aGbc.anchor = GridBagConstraints.WEST;
		mDotplotPane.add(yRangeLabel, aGbc);
		
		// With no target list the combo box starts empty and mComboBoxEntries stays null, so
		// itemStateChanged checks for a null entry list before looking up a selection.
		if (item.getUsedTargetVariableList() != null) {
			mComboBoxEntries = new ArrayList<String>();
			String[] targetVariableList = item.getUsedTargetVariableList();
			// Arrays.sort works on the returned array in place, so the entries appear in
			// alphabetical order.
			Arrays.sort(targetVariableList);
			mComboBoxEntries.addAll(Arrays.asList(targetVariableList));
			mFindTargetComboBox1 = createAutoSearchSeriesComboBox(mComboBoxEntries);
		} else {
			mFindTargetComboBox1 = createAutoSearchSeriesComboBox(new ArrayList<String>());
		}

		// Fixed preferred and minimum sizes keep the combo box 160 pixels wide, since its grid
		// cell does not fill.
		mFindTargetComboBox1.setPreferredSize(new Dimension(160, 24));
		mFindTargetComboBox1.setMinimumSize(new Dimension(160, 24));
		mFindTargetComboBox1.addItemListener(this);
		aGbc.gridx = 2;
		aGbc.gridwidth = 3;
		aGbc.insets = new Insets(4, 4, 4, 0);
		mDotplotPane.add(mFindTargetComboBox1, aGbc);
		
		aGbc.gridwidth = 9;
		aGbc.weightx = 1.0;
		aGbc.weighty = 1.0;
		aGbc.insets = new Insets(4, 0, 4, 0);
		aGbc.fill = GridBagConstraints.BOTH;
		aGbc.gridy = 1;
		aGbc.gridx = 0;
		mDotplotPane.add(mAuxDisplayPanel, aGbc);
		
		// Histogram on top and the dotplot pane (search row plus chart) underneath.
		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, mDotplotPane);

		// there is no table, just the display panel
		// All displays have to go onto this panel and it has to hold the
		//	split pane for histogram and dotplot
		setLayout(new GridBagLayout());
		// Create button at top
		GridBagConstraints aConstraints;
		aConstraints = new GridBagConstraints();
		aConstraints.gridx = 0;
		aConstraints.gridy = 0;
		aConstraints.gridwidth = 1;
		aConstraints.gridheight = 1;
		aConstraints.insets = new Insets(4, 4, 4, 0);
		aConstraints.fill = GridBagConstraints.NONE;
		aConstraints.anchor = GridBagConstraints.WEST;
		this.add(constructCopyToViewerButton(), aConstraints);
		// Add display panel to main panel
		aConstraints.gridy = 1;
		// The split pane spans 5 columns with full weights, so it takes all resizing while the
		// copy button keeps its natural size.
		aConstraints.gridwidth = 5;
		aConstraints.weightx = 1.0;
		aConstraints.weighty = 1.0;
		aConstraints.insets = new Insets(4, 0, 4, 0);
		aConstraints.fill = GridBagConstraints.BOTH;
		this.add(mSplitPane, aConstraints);
	}

	/**
	 * Adds the controls in the order of focus traversal.
	 */
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> aVector) {
		// The order follows the screen from top to bottom: button, histogram, search box, dotplot.
		aVector.add(mCopyToViewerButton);
		aVector.add(mMainDisplayPanel.getVisControl());
		aVector.add(mFindTargetComboBox1);
		aVector.add(mAuxDisplayPanel.getVisControl());

		return aVector;

	}

    @Override
    protected void constructMenus() {
		// The bits choose which standard menus the superclass builds; fileMenu, editMenu and
		// helpMenu are used below only after that call.
		BitSet aBitSet = new BitSet();
        aBitSet.set(MENU_OPTION_FILE);
        aBitSet.set(MENU_OPTION_EDIT);
        aBitSet.set(MENU_OPTION_HELP);
        super.constructMenus(aBitSet);

        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        // These three command strings are the ones actionPerformed handles itself; the clipboard
        // commands further down go to super.actionPerformed.
        addItemToMenu(copyToViewerMenu, "copy_chart_histogram_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_chart_dotplot_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);
        fileMenu.addSeparator();

        addItemToMenu(fileMenu, "print_settings");
        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "file_close");
        //
        // Create "Copy Object" submenu
        //
        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
        addItemToMenu(copyObjectMenu, "copy_chart_histogram_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_chart_dotplot_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        editMenu.add(copyObjectMenu);
        addItemToMenu(helpMenu, "help_topics");
    }

    @Override
    protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {
        // Offers the popup the same three copy-to-viewer commands as the File menu.
        JMenu copyToViewerMenu = createCopyToViewerMenu(true);
        addItemToMenu(copyToViewerMenu, "copy_chart_histogram_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_chart_dotplot_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        popupMenu.add(copyToViewerMenu);
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
		// A JComboBox fires DESELECTED for the old item and SELECTED for the new one, so filtering
		// on SELECTED runs the action once per change.
		if (event.getSource() == mFindTargetComboBox1
				&& event.getStateChange() == ItemEvent.SELECTED) {

			String targetVariable = (String) ((JComboBox) event.getSource()).getSelectedItem();

			// Skips any value that is not exactly one of the listed targets, and every value when
			// there is no list.
			if (mComboBoxEntries != null && mComboBoxEntries.contains(targetVariable)) {
				TCMModelQualityInteractiveItem item =
						(TCMModelQualityInteractiveItem) mInteractiveViewerItem.getItem();
				// A key of "-1" sends no action to the auxiliary chart.
				if (!item.getKeyForTargetVariable(targetVariable).equals("-1")) {
					JSONObject inputJson;

					try {
						// Builds a one-field JSON text; for example, key "3" gives
						// {"selectTarget": "3"}, which is parsed and passed as the action input.
						StringBuffer targetVariableKey = new StringBuffer("{");
						targetVariableKey.append("\"selectTarget\": \"");
						targetVariableKey.append(item.getKeyForTargetVariable(targetVariable));
						targetVariableKey.append("\"");
						targetVariableKey.append("}");
						inputJson = JSONObject.parse(targetVariableKey.toString());
						item.performActionOnAux("targetActions", inputJson);
					} catch (IOException e) {
						// On a parse failure the trace is printed and the auxiliary chart is left
						// as it was.
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Get the item size as appropriate for standalone interactive frame
	 *
	 * @return Dimensions of the display item (aggregated output item)
	 */
	@Override
	protected Dimension getItemSize() {
		Dimension itemSize;
		// Message mode uses the item's own size. Chart mode uses the histogram width and adds the
		// two heights; for example, a 600x300 histogram over a 250-high dotplot pane, search row
		// included, gives 600x550.
		if (mInteractiveViewerItem.getItem().isRenderAsMessage()){
			itemSize = new Dimension(mInteractiveViewerItem.getWidth(),
								     mInteractiveViewerItem.getHeight());
		} else {
			itemSize = new Dimension(mMainDisplayPanel.getWidth(),
				mMainDisplayPanel.getHeight() + mDotplotPane.getHeight());
		}
		return itemSize;
	}

	/**
	 * Copy interactive chart into viewer with histogram image.
	 */
	@Override
	public void doCopyChartHistogramToViewer() {
		// Saves the current description so it can be restored after the copy. The temporary title
		// reads quality title, histogram label, " - ", then the fit statistic label. The copy uses
		// true here and false in the dotplot copy.
		String previousDescription = ((TCMModelQualityInteractiveItem) 
				mInteractiveViewerItem.getItem()).getDescription();
		((TCMModelQualityInteractiveItem) 
				mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY")
				+ " " + mResBundle.getString("IDS_TCM_HISTOGRAM")
				+ " - " + getDisplayStringForType(((TCMModelQualityInteractiveItem) 
						mInteractiveViewerItem.getItem()).getFitStatType()));
		copyJsonChartItemIntoViewer(true);
		((TCMModelQualityInteractiveItem) 
				mInteractiveViewerItem.getItem()).setDescription(previousDescription);
	}

	/**
	 * Copy interactive chart into viewer with dotplot image.
	 */
	@Override
	public void doCopyChartDotplotToViewer() {
		String previousDescription = ((TCMModelQualityInteractiveItem) 
				mInteractiveViewerItem.getItem()).getDescription();
		// With a selected bar the range is added in parentheses; for example, mRangeText "0.1 -
		// 0.4" ends the title with " (0.1 - 0.4)".
		if (mRangeText == null) {
			((TCMModelQualityInteractiveItem) 
					mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY")
					+ " " + mResBundle.getString("IDS_TCM_DOTPLOT")
					+ " - " + getDisplayStringForType(((TCMModelQualityInteractiveItem) 
							mInteractiveViewerItem.getItem()).getFitStatType()));
		} else {
			((TCMModelQualityInteractiveItem) 
					mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY")
					+ " " + mResBundle.getString("IDS_TCM_DOTPLOT")
					+ " - " + getDisplayStringForType(((TCMModelQualityInteractiveItem) 
							mInteractiveViewerItem.getItem()).getFitStatType())
							+ " (" + mRangeText + ")");
		}
		copyJsonChartItemIntoViewer(false);
		((TCMModelQualityInteractiveItem) 
				mInteractiveViewerItem.getItem()).setDescription(previousDescription);
	}
	
	/**
	 * Maps each of the six fit statistic types to its label; any other value, null included, gives
	 * an empty string, so the title then ends in " - ".
	 */
	private String getDisplayStringForType(TCMModelQualityInteractiveItem.Type type) {
		if (type == TCMModelQualityInteractiveItem.Type.AIC) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_AIC");
		} else if (type == TCMModelQualityInteractiveItem.Type.BIC) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_BIC");
		} else if (type == TCMModelQualityInteractiveItem.Type.NBIC) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_NBIC");
		} else if (type == TCMModelQualityInteractiveItem.Type.RMSE) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_RMSE");
		} else if (type == TCMModelQualityInteractiveItem.Type.RMSPE) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE");
		} else if (type == TCMModelQualityInteractiveItem.Type.R_SQUARED) {
			return mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED");
		} else {
			return "";
		}
	}

	/**
	 * Splitting "0.1~0.4" on "~" gives two parts, stored as "0.1 - 0.4". Any other part count
	 * leaves the builder empty, so the raw text is stored unchanged.
	 */
	private void setRangeText(String rangeText) {
		StringBuilder rangeTextBuilder = new StringBuilder();

		String[] splitRange = rangeText.split("~");
		if (splitRange.length == 2) {
			rangeTextBuilder.append(splitRange[0]);
			rangeTextBuilder.append(" - ");
			rangeTextBuilder.append(splitRange[1]);
		}

		mRangeText = rangeTextBuilder.length() > 0 ? rangeTextBuilder.toString() : rangeText;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Handles only the three copy-to-viewer commands and passes every other command to the
		// superclass.
		if ("copy_chart_histogram_to_viewer".equals(e.getActionCommand())) {
			doCopyChartHistogramToViewer();
		} else if ("copy_chart_dotplot_to_viewer".equals(e.getActionCommand())) {
			doCopyChartDotplotToViewer();
		} else if ("copy_image_to_viewer".equals(e.getActionCommand())) {
			doCopyImageToViewer();
		} else {
			super.actionPerformed(e);
		}
	}

	@Override
	public void processVisCompMainMouseClick(JSONObject json, boolean onlyOnMainVisComponent) {
		// A click JSON with "selectBar" selects a range, and anything else is treated as
		// cancelling the selection.
		if(json.get("selectBar") != null) {
			String selectBar = (String) json.get("selectBar");
			try{
				// For selectBar "0.1~0.4" this builds {"setRange": "0.1~0.4"} for the auxiliary
				// chart.
				StringBuffer leftTemp = new StringBuffer("{");
				leftTemp.append("\"setRange\": \"");
				leftTemp.append(selectBar);
				leftTemp.append("\"");
				leftTemp.append("}");
				JSONObject rightJSON = JSONObject.parse(leftTemp.toString());
				((TCMModelQualityInteractiveItem) mInteractiveViewerItem.getItem()).
					performActionOnAux("qualityRangeActions", rightJSON);
				// Runs only when the action was sent without an exception, so a parse failure
				// keeps the previous mRangeText.
				setRangeText(selectBar);
			}catch(IOException e){
				e.printStackTrace();
			}
		} else {
			String notSelectBar = (String) json.get("cancelSelectBar");
			// The range is cleared before the cancel is sent, so later dotplot titles have no
			// range even if sending fails.
			mRangeText = null;
			try{
				// Builds {"cancelSetRange": "null"}, where the value is the text "null" and not a
				// JSON null.
				StringBuffer leftTemp = new StringBuffer("{");
				leftTemp.append("\"cancelSetRange\": \"");
				leftTemp.append("null");
				leftTemp.append("\"");
				leftTemp.append("}");
				JSONObject rightJSON = JSONObject.parse(leftTemp.toString());
				((TCMModelQualityInteractiveItem) mInteractiveViewerItem.getItem()).
					performActionOnAux("qualityRangeActions", rightJSON);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

}
