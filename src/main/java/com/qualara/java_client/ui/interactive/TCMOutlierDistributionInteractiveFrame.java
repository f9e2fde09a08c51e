/*
 * Shows an outlier distribution view as a vertical split, with a histogram chart on top and an
 * auxiliary chart below it; unlike the model quality frame, there is no target selection. Clicking
 * a histogram bar reaches processVisCompMainMouseClick, which sends a "timeRangeActions" JSON
 * action to the auxiliary chart. setRangeText then turns the bar's bounds, in seconds, into a
 * "yyyy-MM-dd - yyyy-MM-dd" string in mRangeText. The copy-to-viewer methods swap the item's
 * description for a generated title, copy, and restore the old description. A message-rendered
 * item gets only the message GUI and menus.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierDistributionInteractiveItem;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

public class TCMOutlierDistributionInteractiveFrame extends JsonSplitInteractiveFrame implements ItemListener {
	/**
	 * Readable date range of the selected histogram bar, or null when none is selected; it is
	 * appended to the dotplot description on copy.
	 */
	private String mRangeText;

	/**
	 * Constructor passing the item to super and building the frame
	 * 
	 * @param activatedItem
	 *            an interactive viewer item that can be rendered in a
	 *            stand-alone interactive frame
	 */
	public TCMOutlierDistributionInteractiveFrame(JsonInteractiveViewerItem activatedItem) {
		super(activatedItem);
		this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE")
				+ mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + mResBundle.getString("IDS_TCM_OUTLIER_DISTRIBUTION"));

		// The item decides between a message-only frame and the chart layout; the window listener
		// is added only for the chart layout.
		if (((TCMOutlierDistributionInteractiveItem) mInteractiveViewerItem.getItem()).isRenderAsMessage()) {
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
		TCMOutlierDistributionInteractiveItem item = (TCMOutlierDistributionInteractiveItem) mInteractiveViewerItem.getItem();
		final OutputVisComponent histogramAuxVisComponent = item.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(histogramAuxVisComponent);
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
		
		OutputVisComponent visComponent = item.getAuxiliaryVisComponent();
		mAuxDisplayPanel = new OutputVisPanel(visComponent);
		
		// The auxiliary chart goes straight into the lower half of the split, with no search row
		// above it.
		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);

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
		aConstraints.gridwidth = 5;
		aConstraints.weightx = 1.0;
		aConstraints.weighty = 1.0;
		aConstraints.insets = new Insets(4, 0, 4, 0);
		aConstraints.fill = GridBagConstraints.BOTH;
		// The split pane spans 5 columns with full weights, so it takes all resizing below the
		// copy button.
		this.add(mSplitPane, aConstraints);
	}

	/**
	 * Adds the controls in the order of focus traversal.
	 */
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> aVector) {
		// Focus follows the screen from top to bottom: button, histogram, auxiliary chart.
		aVector.add(mCopyToViewerButton);
		aVector.add(mMainDisplayPanel.getVisControl());
		aVector.add(mAuxDisplayPanel.getVisControl());

		return aVector;

	}

    @Override
    protected void constructMenus() {
		// The bits choose which standard menus the superclass builds; fileMenu, editMenu and
		// helpMenu are filled in only after that call.
		BitSet aBitSet = new BitSet();
        aBitSet.set(MENU_OPTION_FILE);
        aBitSet.set(MENU_OPTION_EDIT);
        aBitSet.set(MENU_OPTION_HELP);
        super.constructMenus(aBitSet);

        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        // These command strings must match the ones actionPerformed checks; the clipboard commands
        // below are handled by super.actionPerformed.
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
		// No targets in this frame
	}

	/**
	 * Get the item size as appropriate for standalone interactive frame
	 *
	 * @return Dimensions of the display item (aggregated output item)
	 */
	@Override
	protected Dimension getItemSize() {
		Dimension itemSize;
		// Message mode uses the item's own size. Chart mode uses the histogram width with the two
		// chart heights added; for example, 600x300 over 250 gives 600x550.
		if (mInteractiveViewerItem.getItem().isRenderAsMessage()){
			itemSize = new Dimension(mInteractiveViewerItem.getWidth(),
								     mInteractiveViewerItem.getHeight());
		} else {
			itemSize = new Dimension(mMainDisplayPanel.getWidth(),
				mMainDisplayPanel.getHeight() + mAuxDisplayPanel.getHeight());
		}
		return itemSize;
	}

	/**
	 * Copy interactive chart into viewer with histogram image.
	 */
	@Override
	public void doCopyChartHistogramToViewer() {
		// Saves the description so the copy can use a temporary title of outlier title plus
		// histogram label, then restores it.
		String previousDescription = ((TCMOutlierDistributionInteractiveItem)
				mInteractiveViewerItem.getItem()).getDescription();
		((TCMOutlierDistributionInteractiveItem)
				mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OUTLIER_DISTRIBUTION")
				+ " " + mResBundle.getString("IDS_TCM_HISTOGRAM"));
		copyJsonChartItemIntoViewer(true);
		((TCMOutlierDistributionInteractiveItem)
				mInteractiveViewerItem.getItem()).setDescription(previousDescription);
	}

	/**
	 * Copy interactive chart into viewer with dotplot image.
	 */
	@Override
	public void doCopyChartDotplotToViewer() {
		String previousDescription = ((TCMOutlierDistributionInteractiveItem)
				mInteractiveViewerItem.getItem()).getDescription();
		// With a selected bar the date range is added in parentheses after the dotplot label.
		if (mRangeText == null) {
			((TCMOutlierDistributionInteractiveItem)
					mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OUTLIER_DISTRIBUTION")
					+ " " + mResBundle.getString("IDS_TCM_DOTPLOT"));
		} else {
			((TCMOutlierDistributionInteractiveItem)
					mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_OUTLIER_DISTRIBUTION")
					+ " " + mResBundle.getString("IDS_TCM_DOTPLOT") + " (" + mRangeText + ")");
		}
		copyJsonChartItemIntoViewer(false);
		((TCMOutlierDistributionInteractiveItem)
				mInteractiveViewerItem.getItem()).setDescription(previousDescription);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Handles the three copy-to-viewer commands and passes all other commands to the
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
		// A click JSON with "selectBar" selects a time range, and anything else is treated as a
		// cancel.
		if(json.get("selectBar") != null) {
			String selectBar = (String) json.get("selectBar");
			try{
				// For selectBar "86400~172800" this builds {"setRange": "86400~172800"} for the
				// auxiliary chart.
				StringBuffer leftTemp = new StringBuffer("{");
				leftTemp.append("\"setRange\": \"");
				leftTemp.append(selectBar);
				leftTemp.append("\"");
				leftTemp.append("}");
				JSONObject rightJSON = JSONObject.parse(leftTemp.toString());
				((TCMOutlierDistributionInteractiveItem) mInteractiveViewerItem.getItem()).
					performActionOnAux("timeRangeActions", rightJSON);
				// Reached only when the action was sent without an exception, so a failure keeps
				// the previous range text.
				setRangeText(selectBar);
			}catch(IOException e){
				e.printStackTrace();
			}
		} else {
			String notSelectBar = (String) json.get("cancelSelectBar");
			// Cleared before the cancel is sent, so later dotplot titles have no range even if
			// sending fails.
			mRangeText = null;
			try{
				// Builds {"cancelSetRange": "null"}, with the text "null" as the value.
				StringBuffer leftTemp = new StringBuffer("{");
				leftTemp.append("\"cancelSetRange\": \"");
				leftTemp.append("null");
				leftTemp.append("\"");
				leftTemp.append("}");
				JSONObject rightJSON = JSONObject.parse(leftTemp.toString());
				((TCMOutlierDistributionInteractiveItem) mInteractiveViewerItem.getItem()).
					performActionOnAux("timeRangeActions", rightJSON);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	private void setRangeText(String rangeText) {
		StringBuilder rangeTextBuilder = new StringBuilder();
		String[] splitRange = rangeText.split("~");
		// Only a value with exactly two "~"-separated parts is reformatted; anything else is
		// stored as given.
		if (splitRange.length == 2) {
			try {
				// Range bounds are given in seconds
				Double startTime = Double.valueOf(splitRange[0]);
				// longValue drops fractional seconds and the product converts to milliseconds, so
				// "86400~172800" gives two dates one day apart.
				Date startDate = new Date(startTime.longValue() * 1000L);		
				Double endTime = Double.valueOf(splitRange[1]);
				Date endDate = new Date(endTime.longValue() * 1000L);		
				// The pattern overrides the locale's short style so dates always read
				// year-month-day, formatted in the default time zone.
				DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
				((SimpleDateFormat) dateFormat).applyPattern("yyyy-MM-dd");
				rangeTextBuilder.append(dateFormat.format(startDate));
				rangeTextBuilder.append(" - ");
				rangeTextBuilder.append(dateFormat.format(endDate));
			} catch (NumberFormatException e) {
				rangeTextBuilder.append(splitRange[0]);
				rangeTextBuilder.append(" - ");
				rangeTextBuilder.append(splitRange[1]);
			}
		}
		// An empty builder means the input did not split into two parts, so the raw text is kept.
		mRangeText = rangeTextBuilder.length() > 0 ? rangeTextBuilder.toString() : rangeText;
	}
}
