/*
 * Builds the frequencies tab of the genomics analysis dialog, where a master checkbox gates a
 * source-to-target variable picker, percentile options (quartiles, automatic or custom cut points,
 * a list of custom percentiles) and a histogram option. initPanel must create the controls in
 * initVars before defaults, layout, source data and listeners are applied, since each later step
 * dereferences those fields. Every control change calls canEnableOKPaste, which both repaints
 * mandatory-field borders and reports to the parent dialog through setFrequenciesTab. validateTab
 * repeats the checks with error popups, and getSyntax emits a /FREQUENCIES subcommand only while
 * the master checkbox is selected and enabled.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.commons.lang3.StringUtils;

// This tab will be considered only when user enables the Enable Frequencies check marks.
public class GenomicsAnalysisFrequenciesTab extends BaseProcedureTab
        									implements IACRListener, ListDataListener, DocumentListener
{
    /**
     * Passed to setIdentifier on the source and target lists in initVars, so the two lists of this
     * tab carry distinct identifiers.
     */
    private final static String IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_SOURCE_LIST = "IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_SOURCE_LIST";
    private final static String IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_TARGET_LIST = "IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_TARGET_LIST";
	/**
	 * Master switch: canEnableOKPaste, validateTab and getSyntax check nothing and emit nothing
	 * unless this box is both selected and enabled.
	 */
	private JCheckBox 			mEnableFrequencisesCheckBox;
	private JLabel				mSourceLabel;
	private JLabel				mTargetLabel;
	private	JCheckBox           mQuartilesCheck;
    private	JCheckBox           mCutPointsForCheck;
    private	JLabel              mAutoLabel;
    private	JLabel              mCustomLabel;
    private	JRadioButton        mAutoRadioButton;
    private	JRadioButton        mCustomButton;
    /**
     * Integer field built with bounds 2 and 100; canEnableOKPaste and validateTab check the same 2
     * to 100 range again on the parsed text.
     */
    private IntTextField        mCustomEdit;
    /**
     * Wraps mPercentilesEdit; its list holds the percentile values joined after PERCENTILES= in
     * getSyntax, and a listener added in addListDataListenerToACRList keeps them in ascending
     * numeric order.
     */
    private ACRWidget           mACRWidget;
    private JCheckBox           mHistograms;
    /**
     * Makes the auto and custom radio buttons mutually exclusive; it is also placed in the focus
     * order as one stop.
     */
    private SpssButtonGroup     mCutPointsGroup;
	private	SrcVariableList		mSourceVariableList;
	private	TargetVariableList	mTargetVariablesList;
	/**
	 * Kept as a field because the parent dialog's addTargetListListener and setTargetListBorder
	 * need the scroll pane, not the list, to change the border.
	 */
	private	JScrollPane			scrollPaneTargetVariablesList;
	private ArrowButton			mTargetArrowButton;
    private FloatTextField      mPercentilesEdit;
    private JCheckBox           mPercentilesCheck;
    /**
     * Created inside setUpRightPanel rather than initVars, so it stays null until setupViewPanel
     * has run; addListeners and reset use it and must come after layout.
     */
    private JPanel 	     		frequenciesPTilePanel;
	
	public GenomicsAnalysisFrequenciesTab(BaseTabbedDialog parent) 
	{
		// The dialog passed here becomes mParent, which every status update casts to
		// GenomicsAnalysisDlg.
		super(parent, true);
	}
	
	@Override
	public String getDialogHelpID() 
	{
		return "ga_frqncies";
	}
	
	@Override
	protected void initPanel() 
	{
		// Base initialisation runs before any of this tab's controls exist.
		super.initPanel();
		
		// Must come first: setDefaults, setupViewPanel, populateSourceData and addListeners all
		// dereference the fields created here.
		initVars();

        // set defaults
        setDefaults();

        // setup the view
        setupViewPanel(this);

        // Runs after layout and before addListeners; it also attaches this tab as a list-data
        // listener on the target model, so later target changes recompute the OK/paste state.
        populateSourceData();

        // register events
        addListeners();
        
        // set Focus traversal policy
        setFocusTraversalPolicy();
	}
	
	@Override
	protected void saveTabState(DialogDataModel model) 
	{
	}
	
	private void setFocusTraversalPolicy() 
	{
		// The order of this vector is the keyboard traversal order passed to setComponentOrder;
		// the widget contributes its first three child components in index order, then its list.
		Vector focus = new Vector<>();
		focus.add(mEnableFrequencisesCheckBox);
		focus.add(mSourceVariableList);	
		focus.add(mTargetArrowButton);
		focus.add(mTargetVariablesList);
		focus.add(mQuartilesCheck);
        focus.add(mCutPointsForCheck);
        focus.add(mCutPointsGroup);
        focus.add(mCustomEdit);
        focus.add(mPercentilesCheck);
        focus.add(mPercentilesEdit);
        focus.add(mACRWidget.getComponent(0));
        focus.add(mACRWidget.getComponent(1));
        focus.add(mACRWidget.getComponent(2));
        focus.add(mACRWidget.getList());
        focus.add(mHistograms);
		setComponentOrder(focus);
	}
	
	protected void addListeners()
	{		
		// Enabling restores each dependent control only where its own governing option allows: the
		// cut-point radios follow mCutPointsForCheck, the custom edit follows mCustomButton, and
		// the percentile editor and widget follow mPercentilesCheck; disabling switches everything
		// off.
		mEnableFrequencisesCheckBox.addActionListener(e->
		{
			if (mEnableFrequencisesCheckBox.isSelected()) 
			{
				mSourceLabel.setEnabled(true);
				mTargetLabel.setEnabled(true);
				mQuartilesCheck.setEnabled(true);
	            mCutPointsForCheck.setEnabled(true);
	            mAutoLabel.setEnabled(true);
	            mCustomLabel.setEnabled(true);
	            mPercentilesCheck.setEnabled(true);
	            // enable/disable base on mCutPointForCheck
	            if (mCutPointsForCheck.isSelected()) 
	            {
	            	mAutoRadioButton.setEnabled(true);
	            	mCustomButton.setEnabled(true);
	            } 
	            else
	            {
	            	mAutoRadioButton.setEnabled(false);
	            	mCustomButton.setEnabled(false);
	            }
	            
	            // enable/disable base on the custom radio button

	            mCustomEdit.setEnabled(mCustomButton.isSelected());
	            // enable/disable base on mPercentilesCheck
	            if (mPercentilesCheck.isSelected())
	            {
	                mPercentilesEdit.setEnabled(true);
	                mACRWidget.setEnabled(true);
	            }
	            else
	            {
	                mPercentilesEdit.setEnabled(false);
	                mACRWidget.setEnabled(false);
	            }
	            
	            mHistograms.setEnabled(true);
				mSourceVariableList.setEnabled(true);
				mTargetVariablesList.setEnabled(true);
				mTargetArrowButton.setEnabled(true);
				// JPanel.setEnabled does not cascade to child components in Swing, which is why
				// every child control above is switched individually.
				frequenciesPTilePanel.setEnabled(true);
			} 
			else 
			{
				// Unchecking also disables the sub-controls but keeps their selections and text,
				// so re-checking restores the earlier choices.
				mSourceLabel.setEnabled(false);
				mTargetLabel.setEnabled(false);
				mQuartilesCheck.setEnabled(false);
	            mCutPointsForCheck.setEnabled(false);
	            mAutoLabel.setEnabled(false);
	            mCustomLabel.setEnabled(false);
	            mAutoRadioButton.setEnabled(false);
	            mCustomButton.setEnabled(false);
	            mCustomEdit.setEnabled(false);
	            mACRWidget.setEnabled(false);
	            mPercentilesEdit.setEnabled(false);
	            mPercentilesCheck.setEnabled(false);
	            mHistograms.setEnabled(false);
				mSourceVariableList.setEnabled(false);
				mTargetVariablesList.setEnabled(false);
				mTargetArrowButton.setEnabled(false);
				frequenciesPTilePanel.setEnabled(false);
			}
			// set status for OK paste button
			((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
		});
		
		// mCutPointsForCheck's event
		
		mCutPointsForCheck.addActionListener(e->
		{
			// Turning cut points on enables both radios, but the custom edit only if the custom
			// radio is the selected one; turning them off disables all three.
			if (mCutPointsForCheck.isSelected()) 
			{
				mAutoRadioButton.setEnabled(true);
				mCustomButton.setEnabled(true);
	            mCustomEdit.setEnabled(mCustomButton.isSelected());
			}
			else
			{
				mAutoRadioButton.setEnabled(false);
				mCustomButton.setEnabled(false);
	            mCustomEdit.setEnabled(false);
			}
			
			// set status for OK paste button
			((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
		});
		
	    // mCustomButton's events
		
		mCustomButton.addActionListener(e ->
		{
			// Runs in addition to the button's own action, which calls onCutPointChanged; both
			// respond to the same click.
			boolean blnSelected = mCustomButton.isSelected();
			mCustomEdit.setEnabled(blnSelected);
			// set status for OK button
			((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
		});
		
        // mAutoRadioButton's events
		
		mAutoRadioButton.addActionListener(e -> {
			// set status for OK button
			((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
		});
		

	    // mPercentilesCheck's events
		
		mPercentilesCheck.addActionListener(e ->{
			
            // The percentile editor and its list widget are enabled and disabled together with
            // this checkbox.
            if (mPercentilesCheck.isSelected()) 
            {
                mPercentilesEdit.setEnabled(true);
                mACRWidget.setEnabled(true);
            } 
            else 
            {
                mPercentilesEdit.setEnabled(false);
                mACRWidget.setEnabled(false);
            }
            
            // set status for OK button
            ((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
			
		});

		
		// add change border color listener to varList
		((GenomicsAnalysisDlg)mParent).addTargetListListener(mEnableFrequencisesCheckBox, 
																scrollPaneTargetVariablesList, 
																mTargetVariablesList, 1);
		
		// when user inputs in percentiles, validate the input value
		mPercentilesEdit.getDocument().addDocumentListener(new DocumentListener()
		{

			@Override
			public void insertUpdate(DocumentEvent e) {
				// Re-checks the typed percentile on every insert or removal so the border updates
				// while typing; changedUpdate reports attribute changes only and is left empty.
				validatePercentilesEdit();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				validatePercentilesEdit();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				
			}
		});
		
		// when the percentiles list gains or loses focus, refresh its border highlight
		mACRWidget.getList().addFocusListener(new FocusAdapter()
		{

			@Override
			public void focusGained(FocusEvent e) {
				// Refreshing on both focus gain and loss keeps the mandatory border in step with
				// the list after values are added or removed through the widget.
				highLightError();
			}


			@Override
			public void focusLost(FocusEvent e) {
				highLightError();
			}
			
		});
	}
	
	private void highLightError()
	{
		// Walks from the list up through its JViewport to the enclosing JScrollPane; the casts
		// throw ClassCastException if the list is not held directly in a scroll pane viewport.
		JScrollPane percentilesAddedPane = (JScrollPane) ((JViewport) mACRWidget.getList().getParent()).getParent();
		// Mandatory border only while percentiles are checked and the list is empty; for example,
		// checked with no values shows the mandatory border, and after adding 25 it returns to the
		// default border.
		if (mPercentilesCheck.isSelected() && mPercentilesCheck.isSelected()
				&& mACRWidget.getListItems().length == 0)
    	{
    		percentilesAddedPane.setBorder(((GenomicsAnalysisDlg)mParent).getMandatoryBorder());
    	}
    	else
    	{
    		percentilesAddedPane.setBorder(getDefaultScrollPaneBorder());
    	}
	}
	
	private void validatePercentilesEdit()
	{
		// Starts valid, so an unchecked box, empty text or text that fails to parse all leave the
		// normal border; only a parsed number above 100 marks it invalid, e.g. 100 is valid and
		// 100.5 is not.
		boolean valid = true;
        if (mPercentilesCheck.isSelected() && mPercentilesCheck.isSelected() && !StringUtils.isEmpty(mPercentilesEdit.getText().trim()))
    	{
            try
            {
            	double value = Double.parseDouble(mPercentilesEdit.getText().trim());
            	valid = !(value > 100);
            }
            catch(Exception e)
            {
            	// do nothing
            }
    	}
        ((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mPercentilesEdit,  valid);
	}
	
	/*
	 * Setup the visual layout using Grid Bag Layout
	 */
	private void setupViewPanel(JPanel mainPanel)
	{
		// One constraints object is reused for every placement, so each call inherits the fill and
		// weights set by the previous lines unless they are changed.
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Cloned because insets.left is changed below, and the clone keeps those changes out of
		// the standard insets object.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();

        // add mEnableFrequencisesCheckBox to mainPanel
		gbc.weightx = 0.2;
		gbc.fill = GridBagConstraints.NONE;
		// Grid columns are 0 for the source list, 1 for the arrow, 2 for the target list and 3 for
		// the options panel; the checkbox spans the first three columns in row 0.
		DialogUtil.addUsingGBL(mainPanel, mEnableFrequencisesCheckBox, gbc, 0, 0, 3, 1, anchor, insets);
		// Rows added after the checkbox get a 10-pixel left indent, visually nesting them under
		// it.
		insets.left = 10;

		// add mSourceLabel to mainPanel
		DialogUtil.addUsingGBL(mainPanel, mSourceLabel, gbc, 0, 1, 1, 1, anchor, insets);
		
		// add mTargetLabel to mainPanel
		DialogUtil.addUsingGBL(mainPanel, mTargetLabel, gbc, 2, 1, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.9;
		gbc.weighty = 0.8;
		// add mSourceVariableList to mainPanel
		JScrollPane scrollPaneSourceVariableList = new JScrollPane(mSourceVariableList);
		// Starting the scroll pane at the list's minimum size; for the target list that minimum is
		// set in initVars to the standard list width and five row heights.
		scrollPaneSourceVariableList.setPreferredSize(mSourceVariableList.getMinimumSize());
		// Spans rows 2 to 4 and, with fill BOTH and the larger weights, takes most of the extra
		// space when the dialog grows.
		DialogUtil.addUsingGBL(mainPanel, scrollPaneSourceVariableList, gbc, 0, 2, 1, 3, anchor, insets);
		
		// add mTargetVariablesList to mainPanel
		scrollPaneTargetVariablesList = new JScrollPane(mTargetVariablesList);
		scrollPaneTargetVariablesList.setPreferredSize(mTargetVariablesList.getMinimumSize());
		DialogUtil.addUsingGBL(mainPanel, scrollPaneTargetVariablesList, gbc, 2, 2, 1, 3, anchor, insets);
		
		// add right panel to mainPanel
		gbc.weightx = 0.1;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The options panel sits in column 3 at its preferred size, with no fill and no vertical
		// weight.
		DialogUtil.addUsingGBL(mainPanel, setUpRightPanel(), gbc, 3, 2, 1, 1, anchor, insets);
		
		// add mTargetArrowButton to mainPanel
		gbc.weightx = 0.0;
		// Added last, centred in column 1 across the same three rows as the lists, with no
		// horizontal weight so it keeps its natural width.
		DialogUtil.addUsingGBL(mainPanel, mTargetArrowButton, gbc, 1, 2, 1, 3, GridBagConstraints.CENTER, insets);
	}
	
	/**
	 * @return true if the proc meets all the criteria for
	 * the ok/paste buttons to be enabled, otherwise false.
	 */
	protected boolean canEnableOKPaste()
	{
		// Besides returning the flag, this method paints borders: the target list border, the
		// custom edit border and the percentile list border; while frequencies are off it clears
		// those borders and returns true.
		boolean canEnable = true;		
		// if enable frequencies is selected, must specify at least one target variable
		if (mEnableFrequencisesCheckBox.isSelected() && mEnableFrequencisesCheckBox.isEnabled()) 
		{
			// An empty target list blocks OK/paste; the border itself is drawn by the parent from
			// the same list.
			if (mTargetVariablesList.getModel().getSize() == 0)
				
			{
				canEnable = false;
			}
			((GenomicsAnalysisDlg)mParent).setTargetListBorder(mEnableFrequencisesCheckBox,
					scrollPaneTargetVariablesList, mTargetVariablesList, 1);
			
			// The custom count is only required while the custom radio is both selected and
			// enabled, so unchecking cut points drops the requirement.
			if (mCustomButton.isSelected() && mCustomButton.isEnabled() && mCustomEdit.getText().trim().isEmpty())
			{
				((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mCustomEdit, false);
				canEnable = false;  
			}
			else
			{
				((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mCustomEdit, true);
			}
			
			// Same viewport-to-scroll-pane walk as highLightError, repeated here so the border
			// also updates on non-focus events.
			JScrollPane percentilesAddedPane = (JScrollPane) ((JViewport) mACRWidget.getList().getParent()).getParent();
			// when percentiles are requested, at least one percentile value is required
			if (mPercentilesCheck.isSelected() && mPercentilesCheck.isSelected()
					&& mACRWidget.getListItems().length == 0)
	    	{
	    		// Percentiles checked with an empty list blocks OK/paste; a value typed in the
	    		// editor but not yet added to the list does not count.
	    		percentilesAddedPane.setBorder(((GenomicsAnalysisDlg)mParent).getMandatoryBorder());
	    		// Only this and the other failing checks clear the flag, so all borders are still
	    		// refreshed even after an earlier failure.
	    		canEnable = false;
	    	}
	    	else
	    	{
	    		percentilesAddedPane.setBorder(getDefaultScrollPaneBorder());
	    	}
		    // if the custom cut point count is not in range [2, 100]
            if (mCustomButton.isSelected() && mCustomButton.isEnabled() && !StringUtils.isEmpty(mCustomEdit.getText().trim()))
            {
                // A NumberFormatException, for text that is not an integer or exceeds the int
                // range, is swallowed and leaves the border set by the empty-text check above.
                try
                {
                	// Accepts 2 through 100 inclusive; for example 1 or 101 gives the error border
                	// and disables OK/paste, while 10 passes.
                	int cutpoint = Integer.parseInt(mCustomEdit.getText().trim());
                	if (cutpoint >= 2 && cutpoint <= 100)
                	{
                		((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mCustomEdit, true);
                	}else
                	{
                		((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mCustomEdit, false);
                		canEnable = false;
                	}
                    
                }
                catch(Exception e)
                {
                	// do nothing
                }
            }
		}
		else
		{
			((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mPercentilesEdit, true);
			((GenomicsAnalysisDlg)mParent).setTextFieldBorder(mCustomEdit, true);
			((JScrollPane) ((JViewport) mACRWidget.getList().getParent()).getParent()).setBorder(getDefaultScrollPaneBorder());
		}
		// Reported by every caller to the parent through setFrequenciesTab.
		return canEnable;
	}
	
	/**
	 * @return true if tab values are valid, false
	 * 				otherwise. Tab values could be invalid 
	 * 				even if they are not cleared by the 
	 *              automatic validation mechanism  
	 */
	@Override
	public boolean validateTab() 
	{		
		// Checks run in a fixed order and the first failure focuses the offending control and
		// returns false, so only one problem is reported per attempt.
		if (mEnableFrequencisesCheckBox.isSelected() && mEnableFrequencisesCheckBox.isEnabled())
		{
			// Same empty-target rule as canEnableOKPaste, here with an error dialog and focus
			// moved to the target list.
			if (mTargetVariablesList.getModel().getSize() == 0)
			{
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mTargetVariablesList.requestFocusInWindow();
				return false;
			}
			else if (mCustomButton.isSelected() && mCustomButton.isEnabled() && mCustomEdit.getText().trim().isEmpty())
			{
				// Empty custom count is reported before its range is checked below.
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mCustomEdit.requestFocusInWindow();
				return false;
			}

			else if (mCustomButton.isSelected() && mCustomButton.isEnabled())
            {
                // Unparsable text falls through the empty catch, leaving the percentile check to
                // run next.
                try
                {
                	// Out of range (below 2 or above 100) focuses the custom radio and returns
                	// false without an error dialog.
                	int cutpoint = Integer.parseInt(mCustomEdit.getText().trim());
                	if (cutpoint >= 2 && cutpoint <= 100)
                	{
                	}else
                	{
                		mCustomButton.requestFocusInWindow();
                		return false;
                	}
                    
                }
                catch(Exception e)
                {
                	
                }
            }
			// Reached only when the earlier checks passed; fires when percentiles are checked but
			// none were added to the list.
			if (mPercentilesCheck.isSelected() && mPercentilesCheck.isSelected()
					&& mACRWidget.getListItems().length == 0)
			{
				// A typed value above 100 returns false with no dialog; empty, unparsable or
				// in-range text falls through to the percentile error, e.g. "50" typed but not
				// added still shows the error.
				if (!StringUtils.isEmpty(mPercentilesEdit.getText().trim()))
		    	{
		            try
		            {
		            	double value = Double.parseDouble(mPercentilesEdit.getText().trim());
		            	if (value > 100)
		            	{
		            		return false;
		            	}
		            }
		            catch(Exception e)
		            {
		            	// do nothing
		            }
		    	}
				// Asks for at least one percentile and puts focus in the editor so the user can
				// add one.
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILE_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mPercentilesEdit.requestFocusInWindow();
				return false;
			}
		}
		// Also returned whenever frequencies are unchecked or disabled, so the tab never blocks
		// the dialog in that state.
		return true;
	}
	
	private JPanel setUpRightPanel() 
	{
		// The bordered, titled group holding the quartile, cut-point and percentile controls; its
		// reference is kept in the field for the enable logic.
		frequenciesPTilePanel = new JPanel(true);
		frequenciesPTilePanel.setLayout(new GridBagLayout());
		TitledBorder border = new TitledBorder(getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_PTILE_VALUES"));
		frequenciesPTilePanel.setBorder(border);
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Cloned for the same reason as in setupViewPanel, because insets.left is changed several
		// times below.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		
		// add mQuartilesCheck to groupPanel
    	gbc.weightx = 0.0;
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.NONE;
		// Quartiles and cut points occupy rows 0 and 1 with no indent beyond the standard insets.
		DialogUtil.addUsingGBL(frequenciesPTilePanel, mQuartilesCheck, gbc, 0, 0, 1, 1, anchor, insets);
		
		// add mCutPointsForCheck to groupPanel
		DialogUtil.addUsingGBL(frequenciesPTilePanel, mCutPointsForCheck, gbc, 0, 1, 1, 1, anchor, insets);
		
		// add auto button to groupPanel
		insets.left = 20;
		// The auto radio in row 2 is indented 20 pixels under the cut-points checkbox.
		DialogUtil.addUsingGBL(frequenciesPTilePanel, mAutoRadioButton, gbc, 0, 2, 1, 1, anchor, insets);
		
		// create custom panel
		JPanel customPanel =  new JPanel(new GridBagLayout());
		
		// add custom button to customPanel
		DialogUtil.addUsingGBL(customPanel, mCustomButton, gbc, 0, 0, 1, 1, anchor, insets);
		
		// The custom radio keeps the 20-pixel indent; the controls after it use 5, so the custom
		// edit sits just right of its radio.
		insets.left = 5;
		// add mCustomEdit to customPanel
		DialogUtil.addUsingGBL(customPanel, mCustomEdit, gbc, 1, 0, 1, 1, anchor, insets);
		
		// add mPercentilesCheck to customPanel
		DialogUtil.addUsingGBL(customPanel, mPercentilesCheck, gbc, 0, 2, 1, 1, anchor, insets);
		
		// add mPercentilesEdit to customPanel 
		DialogUtil.addUsingGBL(customPanel, mPercentilesEdit, gbc, 1, 2, 1, 1, anchor, insets);
		
		// add mACRWidget to customPanel
		gbc.fill = GridBagConstraints.BOTH;
		// The widget is indented 50 pixels, spans both columns of customPanel and, with fill BOTH
		// and weight 1, takes the remaining space.
		insets.left = 50;		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(customPanel, mACRWidget, gbc, 0, 3, 2, 1, anchor, insets);
		
		// add customPanel to groupPanel
		insets.left = 8;
		// The three remaining placements use a fresh copy of the standard insets rather than the
		// modified ones above.
		Insets newInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// Added with the constraints still set to fill BOTH and weight 1, so customPanel stretches
		// inside the bordered group.
		DialogUtil.addUsingGBL(frequenciesPTilePanel, customPanel, gbc, 0, 3, 1, 1, anchor, newInsets);
		
		// create rightPanel
		JPanel rightPanel = new JPanel(new GridBagLayout());
		
		// add groupPanel(border) to rightPanel
		DialogUtil.addUsingGBL(rightPanel, frequenciesPTilePanel, gbc, 0, 3, 2, 1, anchor, newInsets);
		
		// add mHistograms
		DialogUtil.addUsingGBL(rightPanel, mHistograms, gbc, 0, 4, 2, 1, anchor, newInsets);
		// Holds the bordered group and the histogram checkbox beneath it; setupViewPanel places it
		// in column 3.
		return rightPanel;
	}
	
	/**
	 * Registered on mCustomEdit's document in initVars, so every keystroke in the custom count
	 * recomputes the OK/paste state.
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0) 
	{
		// set status for OK button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}


	@Override
	public void removeUpdate(DocumentEvent arg0) 
	{
		// set status for OK button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}


	/**
	 * Attribute-only document changes also recompute the state.
	 */
	@Override
	public void changedUpdate(DocumentEvent arg0) 
	{
		// set status for OK button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}
	
	/**
	 * Cannot touch frequenciesPTilePanel because it does not exist yet; it also leaves the lists
	 * and custom text untouched, unlike reset.
	 */
	private void setDefaults()
	{
		// setSelected does not fire an ActionEvent, so the checkbox listener does not run and
		// every dependent control is disabled explicitly below.
		mEnableFrequencisesCheckBox.setSelected(false);
		mSourceLabel.setEnabled(false);
		mTargetLabel.setEnabled(false);
		mQuartilesCheck.setEnabled(false);
		mQuartilesCheck.setSelected(false);
		mCutPointsForCheck.setEnabled(false);
		mCutPointsForCheck.setSelected(false);
		mAutoLabel.setEnabled(false);
		mCustomLabel.setEnabled(false);
		// Selecting auto through the group makes it the default cut-point choice; the custom radio
		// is left unselected.
		mAutoRadioButton.setSelected(true);
		mAutoRadioButton.setEnabled(false);
		mCustomButton.setEnabled(false);
		mCustomEdit.setEnabled(false);
		mACRWidget.setEnabled(false);
		mPercentilesCheck.setEnabled(false);
		mPercentilesEdit.setEnabled(false);
	    mPercentilesEdit.setText("");
		mHistograms.setEnabled(false);
		mHistograms.setSelected(true); // default is true.
		mSourceVariableList.setEnabled(false);
		mTargetVariablesList.setEnabled(false);
		mTargetArrowButton.setEnabled(false);
	}

	/**
	 * Registered on the target list model in populateSourceData; any change to the chosen
	 * variables recomputes the OK/paste state.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		// set status for OK/paste button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// set status for OK/paste button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// set status for OK/paste button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
		
	}
	
	private void initVars()
	{
        // ToggleButtonAction builds the checkbox from the parent dialog and a resource key, as do
        // the other check and radio boxes below.
        mEnableFrequencisesCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES"));
        // A genomics-specific source list subclass; its contents are filled in populateSourceData,
        // not here.
        mSourceVariableList = new GenomicsSrcVariableList();
        // Both lists use the same drag type so variables move between them rather than being
        // copied.
        mSourceVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mSourceVariableList.setIdentifier(IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_SOURCE_LIST);
        mTargetVariablesList = new TargetVariableList();
        mTargetVariablesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Five rows high at the standard list width; setupViewPanel reuses this minimum as the
        // scroll pane's preferred size.
        mTargetVariablesList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVariablesList.getFixedCellHeight()*5));
        mTargetVariablesList.setIdentifier(IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_TARGET_LIST);
        //	set up the arrow button
        mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow button is bound to both lists, with the source list on the right orientation
        // and the target list on the left.
        mTargetArrowButton.registerVariableList(mSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mTargetArrowButton.registerVariableList(mTargetVariablesList, SpssArrowButton.ButtonOrientation.left);
        // create labels
        mSourceLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_SOURCE");//Source
        mSourceLabel.setLabelFor(mSourceVariableList);
        mTargetLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_VARIABLES");
        mTargetLabel.setLabelFor(mTargetVariablesList);
        // create checkboxes
        
        mQuartilesCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_QUARTILES"));
        mCutPointsForCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUT_POINTS_FOR"));
        mHistograms = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_HISTOGRAM"));
        // create textfields
        mCustomEdit = new IntTextField(2, 100, true);
        mCustomEdit.setPreferredSize(new Dimension(95,26));
        mCustomEdit.setMinimumSize(new Dimension(95,26));
        mCustomEdit.setColumns(10);
        mCustomEdit.setAction(new TextFieldAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_AUTO_CUSTOM"));
        // Connects this tab's DocumentListener methods so the custom count drives the OK/paste
        // state.
        mCustomEdit.getDocument().addDocumentListener(this);
        
        mPercentilesCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILES"));
        // Built with bounds 0.0 and 100.0; validatePercentilesEdit still checks the parsed value
        // against 100 for the border.
        mPercentilesEdit = new FloatTextField(0.0, 100.0, 4, true);
        mPercentilesEdit.setPreferredSize(new Dimension(93,26));
        mPercentilesEdit.setMinimumSize(new Dimension(93,26));
        mPercentilesEdit.setColumns(10);
        mPercentilesEdit.setAction(new TextFieldAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILES"));
        
        // create mACRWidget
        mACRWidget = new ACRWidget(mPercentilesEdit);
        // The list starts disabled, matching the unchecked percentiles box set in setDefaults.
        mACRWidget.getList().setEnabled(false);
        // Routes widget list changes to listChanged, which recomputes the OK/paste state.
        mACRWidget.addACRListener(this);
        // Must be attached after the widget exists so its list model can be found.
        addListDataListenerToACRList();
        mACRWidget.setPreferredSize(new Dimension(250, 140));
        
        // create cut point attribute
        mAutoLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_AUTO_LABEL");
        // Overriding actionPerformed makes the radio call onCutPointChanged in place of the base
        // action's behaviour; the custom radio does the same.
        mAutoRadioButton = new JRadioButton(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_AUTO_LABEL")
        {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				onCutPointChanged();
			}
        });
        mAutoLabel.setLabelFor(mAutoRadioButton);
        mCustomLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_LABEL");
        mCustomButton = new JRadioButton(new ToggleButtonAction(mParent,"IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_LABEL")
        {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				onCutPointChanged();
			}
        });
        mCustomLabel.setLabelFor(mCustomButton);
        // Both radios join one group, so selecting one deselects the other.
        mCutPointsGroup = new SpssButtonGroup();
        mCutPointsGroup.add(mAutoRadioButton);
        mCutPointsGroup.add(mCustomButton);
	}
	
	/**
	 * Because setSelected fires no ActionEvent, reset sets every enable state directly rather than
	 * relying on the listeners; it also clears the typed texts, the percentile list and the target
	 * list.
	 */
	@Override
	public void reset() 
    {
        // resets the selections
        mEnableFrequencisesCheckBox.setSelected(false);
        mSourceLabel.setEnabled(false);
        mTargetLabel.setEnabled(false);
        mQuartilesCheck.setEnabled(false);
        mQuartilesCheck.setSelected(false);
        mCutPointsForCheck.setEnabled(false);
        mCutPointsForCheck.setSelected(false);
        mAutoLabel.setEnabled(false);
        mCustomLabel.setEnabled(false);
        mAutoRadioButton.setSelected(true);
        mAutoRadioButton.setEnabled(false);
        mCustomButton.setEnabled(false);
        mCustomEdit.setEnabled(false);
        mCustomEdit.setText("");
        mACRWidget.setEnabled(false);
        mPercentilesCheck.setEnabled(false);
        mPercentilesCheck.setSelected(false);
        mPercentilesEdit.setEnabled(false);
        mPercentilesEdit.setText("");
        mHistograms.setEnabled(false);
        mSourceVariableList.setEnabled(false);
        mTargetVariablesList.setEnabled(false);
        mTargetArrowButton.setEnabled(false);
        mHistograms.setSelected(true); // default is true.
        mACRWidget.setEnabled(false);
        // need to clear the list
        ((DefaultListModel)mACRWidget.getList().getModel()).removeAllElements();
        // Clearing here notifies this tab through the target model listener; populateSourceData
        // then detaches it while rebuilding.
        mTargetVariablesList.getModel().removeAll();
        // Rebuilds the source list with fresh variables, each taking a new id from the shared
        // generator.
        populateSourceData();
        // set status for OK button
        ((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());      
        ((GenomicsAnalysisDlg)mParent).setTargetListBorder(mEnableFrequencisesCheckBox,
				scrollPaneTargetVariablesList, mTargetVariablesList, 1);
        // set frequenciesPTilePanel false.
        frequenciesPTilePanel.setEnabled(false);
    }
	
	/**
	 * Recreates the source list from the parent dialog's fixed name lists: numeric names first,
	 * then string names, each tagged nominal or scale when it appears in the matching list.
	 */
	private void populateSourceData() 
	{
		// Detached during the rebuild so clearing the target list does not call canEnableOKPaste
		// on each change; it is reattached at the end.
		mTargetVariablesList.getModel().removeListDataListener(this); 
		mSourceVariableList.getModel().removeAll();
		mTargetVariablesList.getModel().removeAll();	
		
		// A name in neither the nominal nor the scale list keeps whatever measurement level a new
		// SpssVariable has by default.
		for (String name: GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST)
		{
			SpssVariable sourceVariable = new SpssVariable();
			sourceVariable.setName(name);			
			sourceVariable.setType((short)0);	// the type is numeric
			if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL.contains(name))
			{
				sourceVariable.setMeasurementLevel(MeasurementLevel.nominal);
				sourceVariable.setDisplayMeasurementLevel(MeasurementLevel.nominal);
			}
			else if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_SCALE.contains(name))
			{
				sourceVariable.setMeasurementLevel(MeasurementLevel.scale);
				sourceVariable.setDisplayMeasurementLevel(MeasurementLevel.scale);
			}
			// Ids come from the parent dialog's static generator, so every call, including each
			// reset, consumes new ids.
			sourceVariable.setId(GenomicsAnalysisDlg.sIdGenerator.next());
			mSourceVariableList.getModel().addElement(sourceVariable);
		}
		// add the string type variables
		for (String name: GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_STRING_VARIABLES)
		{
			SpssVariable sourceVariable = new SpssVariable();
			sourceVariable.setName(name);			
			sourceVariable.setType((short)1);	// the type is string
			if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL.contains(name))
			{
				sourceVariable.setMeasurementLevel(MeasurementLevel.nominal);
				sourceVariable.setDisplayMeasurementLevel(MeasurementLevel.nominal);
			}
			else if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_SCALE.contains(name))
			{
				sourceVariable.setMeasurementLevel(MeasurementLevel.scale);
				sourceVariable.setDisplayMeasurementLevel(MeasurementLevel.scale);
			}
			sourceVariable.setId(GenomicsAnalysisDlg.sIdGenerator.next());
			mSourceVariableList.getModel().addElement(sourceVariable);
		}
		// Sorting alphabetically after all additions mixes the numeric and string variables into
		// one ordered list.
		mSourceVariableList.getModel().setSortType(SpssVariableSortType.alpha);
		mTargetVariablesList.getModel().addListDataListener(this);
	
	}
	
	/**
	 * The percentile widget follows the percentiles checkbox, whichever cut point option is chosen.
	 */
	private void onCutPointChanged()
	{
		// Both branches set the widget the same way, from the percentiles checkbox; only the
		// custom edit depends on which radio is selected.
		if (mAutoRadioButton.isSelected())
		{
			mCustomEdit.setEnabled(false);
			mACRWidget.setEnabled(mPercentilesCheck.isSelected());
		}
		else
		{
			mCustomEdit.setEnabled(true);
			mACRWidget.setEnabled(mPercentilesCheck.isSelected());
		}
	}
	
	private void addListDataListenerToACRList()
	{
		mACRWidget.getList().getModel().addListDataListener(new ListDataListener()
		{
			@Override
			public void contentsChanged(ListDataEvent e) {
				
			}

			@Override
			public void intervalAdded(ListDataEvent e) 
			{
				// Re-sorts the whole list each time a value is added: it detaches itself first so
				// the removals and re-additions do not re-enter this method, then reattaches.
				if (e.getSource() instanceof DefaultListModel)
				{
					// Each element is assumed to be a String that parses as a float; anything else
					// throws from the cast or Float.parseFloat.
					DefaultListModel listModel = (DefaultListModel)e.getSource();
					listModel.removeListDataListener(this);
					Object[] cutPoints = listModel.toArray();
					// sort the percentile list in ascending numeric order
					float[] cutPointsFloat = new float[cutPoints.length];
					for (int i= 0; i < cutPoints.length; i++)
					{
						cutPointsFloat[i] = Float.parseFloat((String)cutPoints[i]);
					}
					// Numeric sort avoids string order, where "100" would come before "25"; e.g.
					// list 50, 10 plus added 25 becomes 10.0, 25.0, 50.0, and duplicates are kept.
					Arrays.sort(cutPointsFloat);
					listModel.removeAllElements();
					for (float value: cutPointsFloat)
					{
						// Float.toString rewrites each value, so "10" is stored back as "10.0" and
						// that form is what getSyntax emits.
						listModel.addElement(Float.toString(value));
					}
					// Reattached only after the list is rebuilt, so the next user addition
					// triggers one more sort.
					listModel.addListDataListener(this);
				}

				
			}

			@Override
			public void intervalRemoved(ListDataEvent e) {
				
			}
			
		});
	}

	/**
	 * Called by the widget for changes to its list, keeping the OK/paste state and borders
	 * current.
	 */
	@Override
	public void listChanged(ACREvent e) 
	{
		// set status for OK/paste button
		((GenomicsAnalysisDlg)mParent).setFrequenciesTab(canEnableOKPaste());
	}
	
	/*
	 * <FREQUENCIES>: Produces tables of frequency counts and percentages
     * VARIABLES:  The VARIABLES subcommand is required.
     * QUARTILES: Displays the 25th, 50th, and 75th percentiles
     * NTILES: Display the number of the quantiles that you specify.
     * PERCENTILES: Display the percentiles that you specify.
     * HISTOGRAM: Display histogram.
	 * */
	public String getSyntax() 
	{
		// Each keyword passes through SyntaxUtil.getSubCommand, whose formatting decides the
		// separators between the parts.
		StringBuilder syntaxBuilder = new StringBuilder();
		// Both checks matter: a selected but disabled checkbox produces no output.
		if (mEnableFrequencisesCheckBox.isSelected() && mEnableFrequencisesCheckBox.isEnabled())
		{
			// A leading newline puts the subcommand on its own line after whatever the caller has
			// already built.
			syntaxBuilder.append("\n");
			syntaxBuilder.append(SyntaxUtil.getSubCommand("/FREQUENCIES"));
			
			// add variables
			if (mTargetVariablesList.getModel().getSize() > 0)
			{
				// Variable names are joined with single spaces in the order they appear in the
				// target list.
				syntaxBuilder.append(SyntaxUtil.getSubCommand("VARIABLES="));
				
				VarListModel varModel = mTargetVariablesList.getModel();
				List<String> items = new ArrayList<String>();
				for (int i = 0; i < varModel.getSize(); i++)
				{
					items.add(varModel.getElementAt(i).getName());
				}
				syntaxBuilder.append(String.join(" ", items));
			}
			
			// add quartiles
			if (mQuartilesCheck.isSelected() && mQuartilesCheck.isEnabled())
			{
				// QUARTILES is emitted only when the box is both selected and enabled, so a
				// disabled tab never emits it.
				syntaxBuilder.append(SyntaxUtil.getSubCommand("QUARTILES"));
			}
			
			// add cutpoint  and add quantiles
			
			if (mCutPointsForCheck.isEnabled() && mCutPointsForCheck.isSelected())
			{
				// Cut points emit exactly one NTILES form, depending on which radio is selected.
				if (mAutoRadioButton.isEnabled() && mAutoRadioButton.isSelected())
				{
					// The automatic choice always requests ten groups.
					syntaxBuilder.append(SyntaxUtil.getSubCommand("NTILES=10"));
				}
				else if (mCustomButton.isSelected() && mCustomButton.isEnabled())
				{
					// The custom count is appended as typed; its 2 to 100 range is enforced by
					// canEnableOKPaste and validateTab, not here.
					syntaxBuilder.append(SyntaxUtil.getSubCommand("NTILES=")).append(mCustomEdit.getText());
				}
			}
			
			// add percentiles
			if (mPercentilesCheck.isSelected() && mPercentilesCheck.isEnabled())
			{
				syntaxBuilder.append(SyntaxUtil.getSubCommand("PERCENTILES="));
				// Values come out in the sorted, float-formatted form produced by the list
				// listener, e.g. PERCENTILES= followed by 10.0 25.0.
				syntaxBuilder.append(String.join(" ", mACRWidget.getListItems()));
			}
			
			//add histograms
			if (mHistograms.isEnabled() && mHistograms.isSelected())
			{
				// HISTOGRAM follows the other parts, and its checkbox is selected by default.
				syntaxBuilder.append(SyntaxUtil.getSubCommand("HISTOGRAM"));
			}
			
			// Returned only while frequencies are enabled.
			return syntaxBuilder.toString();
		}
		// Callers receive null rather than an empty string when the master checkbox is unchecked
		// or disabled.
		return null;
	}
}
