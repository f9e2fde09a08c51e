/*
 * Lays out the density-function options of a simulation tab and keeps the per-field output flags
 * in step with a clickable checkbox list. setupDensityFunctionsPanel places component fields that
 * must already exist into nested GridBag panels, with the slider panel from setupDFSliderPanel as
 * one of its rows, and finishes by setting the focus order. getTargetFormatIndex reads
 * mTargetFromPlan to pick a display format and decimal count for a field, falling back to defaults
 * when there is no plan. InputCheckboxList renders JCheckBox entries and, on each click, flips the
 * box and calls updateSimulatedField, which writes the exclusion flag into the rows of
 * mSimulatedFieldTable.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;

public class MCSimulationTab extends BaseMCSimulationTab
                             implements ItemListener,
                                        ActionListener,
                                        IFrequencyScannerListener,
                                        FocusListener,
                                        TableModelListener
{
    //------------------------------------------------------------------------------------------
    // Parameters
    //------------------------------------------------------------------------------------------

    private SimulatedFieldTable mSimulatedFieldTable;

	//=========================================================================================
	// Density Functions group panel
	private JPanel mDFunctions;
	/**
	 * Placed on rows 0 and 1 of mDFunctions, above the slider panel.
	 */
	private JCheckBox        mPDF, mCDF;
	/**
	 * Titled panel that holds two sub-panels side by side: the built-in reference options on the
	 * left and the custom-value table on the right.
	 */
	private JPanel           mDFRefPanel;
		private JCheckBox        mRefMeanCheck,      mRefMedianCheck;
		private JCheckBox        mRefSigmaCheck;
			private JLabel           mRefSigmaNumberLabel;
				/**
				 * Sits in column 1 of row 3, to the right of mRefSigmaNumberLabel, in the left
				 * reference sub-panel.
				 */
				private NumberSpinner    mSigmaValue;
		private JCheckBox        mRefPercentileCheck;
			private JLabel           mTopLabel;
				/**
				 * The bottom field is added on row 5 and the top field on row 6, so bottom appears
				 * above top on screen.
				 */
				private FloatTextField   mTopValue;
			private JLabel           mBottomLabel;
				private FloatTextField   mBottomValue;
		private JCheckBox        mRefCustomCheck;
			private JLabel           mCustomLabel;
			/**
			 * Wrapped in a scroll pane that scrolls vertically only and is fixed at 200 by 100
			 * pixels.
			 */
			private PlainTable       mCustomValueTable;
	private JCheckBox        mOverlayCheck;
	private JPanel           mPDFPanel;
		private StringTextField  mCatGroupLabel;
		/**
		 * Stacked in column 0 of mPDFPanel on rows 1 to 3, under mCatGroupLabel.
		 */
		private JRadioButton     mPredCatCheck,
								 mPredProbCheck,
								 mBothPredProb;
		private StringTextField  mGroupingLabel;
		/**
		 * Form the second column of mPDFPanel, under mGroupingLabel.
		 */
		private JRadioButton     mCatGroupButton,
								 mIterGroupButton;

	//=========================================================================================
	// Slider settings
	private JCheckBox        mSliderSetCheck;
		private JLabel           mSliderLowLabel;
		private FloatTextField   mSliderLowValue;
		private JLabel           mSliderUppLabel;
		private FloatTextField   mSliderUppValue;
		/**
		 * Both share row 2 of the slider panel: the negative one covers columns 1 and 2, the
		 * positive one columns 3 and 4.
		 */
		private JCheckBox        mSliderNegInfCheck;
		private JCheckBox        mSliderPosInfCheck;

	//=========================================================================================
	// MCSimulationPlan - List of targets
	private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;
	//=========================================================================================
	// Private methods
	private void setupDensityFunctionsPanel()
	{
		mDFunctions = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc  = new GridBagConstraints();
		//--------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		Insets lyInsets = new Insets(0,0, 1, 3);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mDFunctions, mPDF,     gbc, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		lyInsets.set(1, 0, 1, 3);
		DialogUtil.addUsingGBL(mDFunctions, mCDF,     gbc, 0, 1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		// The slider panel becomes row 2 of mDFunctions and fills its cell in both directions.
		JPanel sliderPanel = setupDFSliderPanel();
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,3);
		DialogUtil.addUsingGBL(mDFunctions, sliderPanel, gbc, 0, 2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------
		mDFRefPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_REF_PANEL_TITLE"));
		JPanel pdfRefGBPanel_1 = PanelFactory.getEmptyPanel("");
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefMeanCheck, gbc, 0,0, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefMedianCheck, gbc, 0,1, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefSigmaCheck, gbc, 0,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// A left inset of 21 against 3 for the checkboxes indents the label under mRefSigmaCheck,
		// showing that it belongs to that option.
		lyInsets.set(1,21, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefSigmaNumberLabel, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mSigmaValue, gbc, 1,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		// Spans two columns so the checkbox is not squeezed into the label column of the rows
		// below it.
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefPercentileCheck, gbc, 0,4, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,21,1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mBottomLabel, gbc, 0,5, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mBottomValue, gbc, 1,5, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0; 
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,21, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mTopLabel, gbc, 0,6, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 1; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mTopValue, gbc, 1,6, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		JPanel pdfRefGBPanel_2 = PanelFactory.getEmptyPanel("");
		//--------------------------------------------------------
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, mRefCustomCheck, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.NONE;
		// A left inset of 24 indents the label and the table beneath it under mRefCustomCheck.
		lyInsets.set(1,24, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, mCustomLabel, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		JScrollPane scroll;
		scroll = new JScrollPane(mCustomValueTable,
								 ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER ); 
		// Minimum and preferred size are equal, and fill is NONE, so the layout shows the table at
		// 200 by 100 whether or not space is short.
		scroll.setMinimumSize(     new Dimension( 200, 100 ) );
		scroll.setPreferredSize(   new Dimension( 200, 100 ) );
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,24, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, scroll, gbc, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//-----------
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,15);
		// The left sub-panel gets weightx 0 and the right one weightx 1, so any extra width goes
		// to the custom-value column.
		DialogUtil.addUsingGBL( mDFRefPanel, pdfRefGBPanel_1,   gbc,   0,0,   1,1,GridBagConstraints.FIRST_LINE_START, lyInsets);
		gbc.weightx = 1; gbc.weighty = 1; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,30, 1,2);
		DialogUtil.addUsingGBL( mDFRefPanel, pdfRefGBPanel_2,   gbc,   1,0,   1,1,GridBagConstraints.FIRST_LINE_START, lyInsets);
		//-------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3,1,2);
		// Rows of mDFunctions run: 0 PDF, 1 CDF, 2 slider panel, 3 reference panel, 4 overlay, 5
		// category panel, 6 empty filler.
		DialogUtil.addUsingGBL(mDFunctions, mDFRefPanel, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,12,1,2);
		// A left inset of 12 indents the overlay checkbox relative to the panels around it.
		DialogUtil.addUsingGBL(mDFunctions, mOverlayCheck, gbc, 0,4, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------------
		mPDFPanel      = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE"));
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mCatGroupLabel, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mPredCatCheck, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mPredProbCheck, gbc, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mBothPredProb, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//---------------------------------------
		// Second column in the PDF panel
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mGroupingLabel, gbc, 1,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mCatGroupButton, gbc, 1,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		// Spans rows 2 and 3 and carries weighty 1, so the second column takes the panel's spare
		// height next to the three radio buttons on its left.
		DialogUtil.addUsingGBL(mPDFPanel, mIterGroupButton, gbc, 1,2, 1,2, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//---------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(mDFunctions, mPDFPanel, gbc,  0,5,  1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------
		JPanel excessPanel = PanelFactory.getEmptyPanel("");
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(mDFunctions, excessPanel,  gbc, 0,6,  1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//=======================================================
		setDFunctionFocusTraversalPolicy();
	}
    /**
     * Builds a fresh titled panel: row 0 holds the enable checkbox, row 1 the low and upper
     * label/value pairs in columns 0 to 3, row 2 the two infinity checkboxes.
     */
    private JPanel setupDFSliderPanel()
    {
        JPanel panel = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE"));
		GridBagConstraints gbc  = new GridBagConstraints();
		gbc.weightx = 0; gbc.weighty = 0;
		Insets lyInsets = new Insets(1,3,1,3);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSliderSetCheck,  gbc, 0,0, 4,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,21,1,3);
		DialogUtil.addUsingGBL(panel, mSliderLowLabel,  gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,6);
		DialogUtil.addUsingGBL(panel, mSliderLowValue,  gbc, 1,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,6,1,3);
		DialogUtil.addUsingGBL(panel, mSliderUppLabel,  gbc, 2,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,3);
		// Only the upper value field gets horizontal weight, so it alone widens when the dialog
		// grows.
		gbc.weightx = 1; gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, mSliderUppValue,  gbc, 3,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		gbc.weightx = 0; gbc.weighty = 1;
		lyInsets.set(1,3,1,6);
		DialogUtil.addUsingGBL(panel, mSliderNegInfCheck, gbc, 1,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,3);
		DialogUtil.addUsingGBL(panel,  mSliderPosInfCheck, gbc, 3,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		return panel;
    }

    /**
     * Scans every table row and updates each one whose name equals inNameOfField, so duplicate
     * names are all changed; a checked box means included, e.g. unchecking "Profit" sets
     * setExcludeFromOutput(true) on each "Profit" row.
     */
    private void updateSimulatedField(String inNameOfField, boolean inChecked)
    {
        SimulatedFieldTableModel simulatedFieldTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
        for (int i = 0 ; i < mSimulatedFieldTable.getRowCount() ; i++)
        {
            SimulatedField aSimulatedField = simulatedFieldTableModel.getSimulatedField(i);
            if (aSimulatedField.getName().equals(inNameOfField))
            {
                aSimulatedField.setExcludeFromOutput(!inChecked);
            }
        }
    }
    /**
     * If this is a plan, get the format index and number of decimals for the plan field 
     * of the given name. 
     * Otherwise the field does not come from a plan, so use the defaults.
     * @param inPlanFieldName
     * @param outFormatIndex
     * @param outNumDecimals
     */
    private void getTargetFormatIndex(
            String inPlanFieldName, int []outFormatIndex, int []outNumDecimals)
    {
        // Defaults are written first so the caller always receives values; both arrays must have
        // at least one element.
        outFormatIndex[0] =  0;
        outNumDecimals[0] =  2;
        if (mTargetFromPlan != null)
        {
            // The first target whose name matches wins; e.g. a target named "Cost" with format 3
            // and 4 decimals returns 3 and 4, and later "Cost" entries are ignored.
            for (int i = 0; i < mTargetFromPlan.size(); i++)
            {
                SimulationPlanHandler.TargetField targetField = mTargetFromPlan.get(i);
                if (targetField.getName().equals(inPlanFieldName))
                {
                    outFormatIndex[0] = targetField.getFormatIndex();
                    outNumDecimals[0] = targetField.getNumDecimals();
                    return;
                }
            }
        }
    }

    /**
     * InputCheckboxList supports JCheckBox entries in its list.
     * Clicking the checkbox in the list results in updating that checkbox's simulatedField
     */
    protected class InputCheckboxList extends JList {
        /**
         * One-pixel empty border for unselected cells; selected cells use the look-and-feel focus
         * border instead.
         */
        protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

        public InputCheckboxList() {
            super();
            setCellRenderer(new CellRenderer());

            // Add a mouse listener that toggles the clicked checkbox
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // locationToIndex returns -1 only for an empty list; a click below the last
                    // cell maps to the nearest cell, so it toggles that entry.
                    int index = locationToIndex(e.getPoint());

                    if (index != -1) {
                        // The model must hold only JCheckBox objects, as addCheckbox guarantees,
                        // or this cast fails.
                        JCheckBox checkbox = (JCheckBox)
                            getModel().getElementAt(index);
                        checkbox.setSelected(
                            !checkbox.isSelected());
                        // The name is used before the text because the renderer may rewrite the
                        // text for bidirectional display, after first saving the original text as
                        // the name.
                        updateSimulatedField(checkbox.getName() != null ? checkbox.getName() : checkbox.getText(),checkbox.isSelected());
                        // The checkbox is only a rendering stamp and is not in the component tree,
                        // so the list must repaint to show the new state.
                        repaint();
                    }
                }
            });

            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        /**
         * Simply add a checkbox to the model and reset our data
         *
         * @param checkbox
         *            JCheckBox to add
         */
        public void addCheckbox(JCheckBox checkbox) {
            // Copies the current entries into an array one longer and appends the new box; e.g.
            // with 2 entries the new array has 3, the new box at index 2.
            ListModel existing = getModel();
            JCheckBox[] newData = new JCheckBox[existing.getSize() + 1];

            for (int i = 0; i < existing.getSize(); i++)
                newData[i] = (JCheckBox) existing.getElementAt(i);
            newData[newData.length - 1] = checkbox;

            // setListData installs a new model built from the array, replacing whatever model the
            // list had.
            setListData(newData);
        }

        /**
         * A simple cell renderer that pulls together the item in the list
         * along with the checkbox and label.
         */
        protected class CellRenderer implements ListCellRenderer {
            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // The renderer returns the model's own checkbox, so any change made here persists
                // on that entry.
                JCheckBox checkbox = (JCheckBox) value;
                
                if ((ComponentState.isBtdRtlOrLtr())
                    && (checkbox != null) 
					&& (checkbox.getText() != null) 
					&& (checkbox.getText().length() > 0) )
                {
                    // Stores the original text as the name once, before the text is altered, so
                    // mousePressed can match the simulated field by its real name.
                    if (checkbox.getName() == null)
                        checkbox.setName(checkbox.getText());
                    checkbox.setText(ComponentState.prepareStringForBidiRendering(checkbox.getText()));
                }
                
                if (isSelected) {
                    if (list.hasFocus()) {
                        checkbox.setBackground(list.getSelectionBackground());
                        checkbox.setForeground(list.getSelectionForeground());
                    } else {
                        checkbox.setBackground(Color.lightGray);
                        checkbox.setForeground(Color.black);
                    }
                } else {
                    checkbox.setBackground(list.getBackground());
                    checkbox.setForeground(list.getForeground());
                }
                // These unconditional assignments run last and decide the painted colors:
                // selection colors when selected, list colors otherwise, whatever branch ran
                // above.
                checkbox
                        .setBackground(isSelected ? list.getSelectionBackground()
                                : list.getBackground());
                checkbox
                        .setForeground(isSelected ? list.getSelectionForeground()
                                : list.getForeground());
                // isEnabled and getFont resolve to the enclosing InputCheckboxList, so each cell
                // mirrors the list's enabled state and font.
                checkbox.setEnabled(isEnabled());
                checkbox.setFont(getFont());
                checkbox.setFocusPainted(true);
                checkbox.setBorderPainted(true);
                // The selected cell shows the look-and-feel focus highlight border; other cells
                // get the one-pixel empty border.
                checkbox.setBorder(isSelected ? UIManager.getBorder(
                        "List.focusCellHighlightBorder") : noFocusBorder);
                // Each render overwrites the list's accessible description with "true" or "false",
                // so it reflects the checked state of the cell painted most recently.
                list.getAccessibleContext()
                        .setAccessibleDescription(
                                Boolean.toString(checkbox.isSelected()));
                return checkbox;
            }
        }
    }
}
