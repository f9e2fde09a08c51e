/*
 * Runs one tab of the genomics analysis dialog. A checkbox turns on descriptive statistics, the
 * user moves variables from a fixed source list to a target list, and may pick skewness and
 * kurtosis; the tab then emits a /DESCRIPTIVES subcommand. initPanel builds the controls, applies
 * defaults, lays them out, fills the source list and then wires the listeners. Every change to the
 * target list model calls back into this tab, which tells the parent GenomicsAnalysisDlg whether
 * the tab currently allows OK/Paste. getSyntax returns null while the section is switched off.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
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
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class GenomicsAnalysisDescriptivesTab extends BaseProcedureTab implements ListDataListener {

	/**
	 * Master switch for the section: validateTab, canEnableOKPaste and getSyntax act only when it
	 * is both selected and enabled.
	 */
	private   JCheckBox        			mEnableDescriptivesCheckBox;
	private   JCheckBox        			mSkewnessCheckBox;
	private   JCheckBox        			mKurtosisCheckBox;
	
	// Identifiers of the source and target lists
	private static final String IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE_LIST = "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE_LIST";
	private static final String IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_TARGET_LIST = "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_TARGET_LIST";
	private   SrcVariableList  			mSourceVariableList;
	private   TargetVariableList 		mTargetVariablesList;
	/**
	 * Created in setupViewPanel and handed to the parent dialog for its target-list listener and
	 * border, so it must exist before addListeners runs.
	 */
	private   JScrollPane  				scrollPaneTargetList;
	private   ArrowButton  				mTargetArrowButton;
	private   JLabel       				mSourceLabel;
	private   JLabel       				mTargetLabel;
	/**
	 * Assigned only in setupViewPanel, so it is null until initPanel has run; this is why
	 * setDefaults does not touch it.
	 */
	private   JPanel 					distributionPanel;

	public GenomicsAnalysisDescriptivesTab(BaseTabbedDialog parentDlg) {
		super(parentDlg, true);
	}

	@Override
	public String getDialogHelpID() {
		return "ga_descriptives";
	}

	
	@Override
	protected void initPanel() {
		super.initPanel();
		
		// Order matters: setDefaults and setupViewPanel dereference the controls made by initVars,
		// and addListeners needs the scroll pane that setupViewPanel creates.
		initVars();
        setDefaults();
		setupViewPanel(this);
		
        // Fills the lists before listeners are wired, and re-attaches this tab as the target model
        // listener when it is done.
        populateSourceData();
		
		addListeners();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Tab order runs from the master checkbox through source and target lists to the two statistic
	 * checkboxes; the arrow button and labels are not in it.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> order = new Vector<Component>();

		order.add(mEnableDescriptivesCheckBox);	
		order.add(mSourceVariableList);
		order.add(mTargetVariablesList);
		order.add(mSkewnessCheckBox);
		order.add(mKurtosisCheckBox);
		setComponentOrder(order);
	}
	
	protected void addListeners() {
		
		// Enables or disables every other control together with the master checkbox, then reports
		// whether the tab permits OK/Paste.
		mEnableDescriptivesCheckBox.addActionListener((e) -> {
			if (mEnableDescriptivesCheckBox.isSelected()) {
				mSkewnessCheckBox.setEnabled(true);
				mKurtosisCheckBox.setEnabled(true);
				mSourceVariableList.setEnabled(true);
				mTargetVariablesList.setEnabled(true);
				mTargetArrowButton.setEnabled(true);
				mSourceLabel.setEnabled(true);
				mTargetLabel.setEnabled(true);
				distributionPanel.setEnabled(true);
			} else {
				mSkewnessCheckBox.setEnabled(false);
				mKurtosisCheckBox.setEnabled(false);
				mSourceVariableList.setEnabled(false);
				mTargetVariablesList.setEnabled(false);
				mTargetArrowButton.setEnabled(false);
				mSourceLabel.setEnabled(false);
				mTargetLabel.setEnabled(false);
				distributionPanel.setEnabled(false);
			}
			((GenomicsAnalysisDlg) mParent).setDescriptivesTab(canEnableOKPaste());
		});
		
	    ((GenomicsAnalysisDlg) mParent).addTargetListListener(mEnableDescriptivesCheckBox, 
				scrollPaneTargetList, 
				mTargetVariablesList, 
				1);
		
	}
	
	private void setupViewPanel(JPanel targetPanel) {
		
		GridBagConstraints g = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		// Cloned so the left-indent changes below alter only this copy, not the object returned by
		// DialogUtil.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
				
		g.weightx = 0.2;
		g.fill = GridBagConstraints.NONE;
		// The master checkbox spans columns 0 to 2 of row 0, above both lists and the arrow.
		DialogUtil.addUsingGBL(targetPanel, mEnableDescriptivesCheckBox, g, 0, 0, 3, 1, align, insets);		

		// Add labels for source/target lists
		int xIndent = insets.left;
		// Only the source label gets the extra 10-pixel indent; xIndent restores the standard
		// value for the target label.
		insets.left += 10;
		DialogUtil.addUsingGBL(targetPanel, mSourceLabel, g, 0, 1, 1, 1, align, insets);
		insets.left = xIndent;	
		DialogUtil.addUsingGBL(targetPanel, mTargetLabel, g, 2, 1, 1, 1, align, insets);


		// --------------------------------------------------------------------------
		// Add the source and target lists
		// --------------------------------------------------------------------------
		// LEFT SIDE
		g.fill = GridBagConstraints.BOTH;
		g.weightx = 1.0;
		g.weighty = 0.8;
		// Grid layout: column 0 is the source list, column 1 the arrow, column 2 the target list
		// and column 3 the distribution panel, all spanning rows 2 to 4.
		insets.left += 10;
		JScrollPane scrollPanelVariable = new JScrollPane(mSourceVariableList);
		// Preferred size is the list's minimum; for the target list that is the variable-list
		// width by five cell heights, set in initVars.
		scrollPanelVariable.setPreferredSize(mSourceVariableList.getMinimumSize());
		DialogUtil.addUsingGBL(targetPanel, scrollPanelVariable, g, 0, 2, 1, 3, align, insets);
		
		// RIGHT SIDE - TARGET LIST
		insets.left = xIndent;
		scrollPaneTargetList = new JScrollPane(mTargetVariablesList);
		scrollPaneTargetList.setPreferredSize(mTargetVariablesList.getMinimumSize());
		DialogUtil.addUsingGBL(targetPanel, scrollPaneTargetList, g, 2, 2, 1, 3, align, insets);
		
		// MIDDLE - ARROWS
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(targetPanel, mTargetArrowButton, g, 1, 2, 1, 3, GridBagConstraints.CENTER, insets);

		distributionPanel=new JPanel(true);
		distributionPanel.setLayout(new GridBagLayout());
		TitledBorder distBorder = new TitledBorder(getResString("IDS_GENOMIC_ANALYSIS_ENABLE_DESCRIPTIVES_DISTRIBUTION"));
		distributionPanel.setBorder(distBorder);
		
		g.fill = GridBagConstraints.NONE;
	
		align=GridBagConstraints.LINE_START;
		// Sets an absolute 10-pixel indent rather than adding to the current value.
		insets.left = 10;
		DialogUtil.addUsingGBL(distributionPanel, mSkewnessCheckBox, g, 0, 0, 1, 1, align, insets);
		DialogUtil.addUsingGBL(distributionPanel, mKurtosisCheckBox, g, 0, 1, 1, 1, align, insets);
		
		DialogUtil.createButtonGroup(distributionPanel);

		g.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(targetPanel, distributionPanel, g, 3, 2, 1, 3, GridBagConstraints.CENTER, insets);
		
	}
	
	
	
	/**
	 * All three ListDataListener callbacks do the same work, so any add, remove or change in the
	 * target list re-evaluates the tab.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		((GenomicsAnalysisDlg) mParent).setDescriptivesTab(canEnableOKPaste());
		
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		((GenomicsAnalysisDlg) mParent).setDescriptivesTab(canEnableOKPaste());
		
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		((GenomicsAnalysisDlg) mParent).setDescriptivesTab(canEnableOKPaste());
		
	}

	@Override
	public boolean validateTab() {		
		// An empty target list is an error only while the section is on: the error dialog is
		// shown, focus moves to the target list and false stops validation.
		if (mEnableDescriptivesCheckBox.isSelected() && mEnableDescriptivesCheckBox.isEnabled()) {
			if (mTargetVariablesList.getModel().getSize() == 0) {	
				SpssAlertOptionPane.showErrorMessageDialog(this, 
						getResString("IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mTargetVariablesList.requestFocusInWindow();
				return false;
			}
		}
		return true;
	}

	protected boolean canEnableOKPaste() {
		// Returns true when the section is off, so an unused tab never blocks OK/Paste; with the
		// section on it returns false only for an empty target list.
		boolean result = true;
		if (mEnableDescriptivesCheckBox.isSelected() && mEnableDescriptivesCheckBox.isEnabled()) {
			if (mTargetVariablesList.getModel().getSize() == 0) {
				result = false;
			}
			((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableDescriptivesCheckBox, 
					scrollPaneTargetList, 
					mTargetVariablesList, 
					1);
		}
		
		return result;
	}

	@Override
	protected void saveTabState(DialogDataModel arg0) {
		
	}

	private void initVars() {
		mEnableDescriptivesCheckBox=new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_ENABLE_DESCRIPTIVES"));
		
		mSkewnessCheckBox=new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SKEWNESS"));
		mKurtosisCheckBox=new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_KURTOSIS"));
		
		// Set up source list
		mSourceVariableList = new GenomicsSrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSourceVariableList.setIdentifier(IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE_LIST);
		
		// Set up target list
		mTargetVariablesList = new TargetVariableList();
		mTargetVariablesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Five cell heights give the target list room for about five variables before it needs to
		// scroll.
		mTargetVariablesList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVariablesList.getFixedCellHeight() * 5));
		mTargetVariablesList.setIdentifier(IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_TARGET_LIST);
		
		mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		// Register arrow button to lists
		mTargetArrowButton.registerVariableList(mSourceVariableList, SpssArrowButton.ButtonOrientation.right);
		mTargetArrowButton.registerVariableList(mTargetVariablesList, SpssArrowButton.ButtonOrientation.left);

		// Create labels
		mSourceLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE");
		mSourceLabel.setLabelFor(mSourceVariableList);
		
		mTargetLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_VARIABLES");
		mTargetLabel.setLabelFor(mTargetVariablesList);
	}

	/**
	 * Repeats the setDefaults state, also disables the distribution panel, and rebuilds the lists,
	 * which empties the target list.
	 */
	@Override
	public void reset() {
		// Descriptives
		mEnableDescriptivesCheckBox.setEnabled(true);
		mEnableDescriptivesCheckBox.setSelected(false);
		mSkewnessCheckBox.setEnabled(false);
		mKurtosisCheckBox.setEnabled(false);
		
		mSkewnessCheckBox.setSelected(false);
		mKurtosisCheckBox.setSelected(false);
		mSourceVariableList.setEnabled(false);
		mTargetVariablesList.setEnabled(false);
		mTargetArrowButton.setEnabled(false);
		
		mSourceLabel.setEnabled(false);
		mTargetLabel.setEnabled(false);
		
		mSourceVariableList.removeAll();
		mTargetArrowButton.removeAll();
		distributionPanel.setEnabled(false);
		populateSourceData(); 
		((GenomicsAnalysisDlg) mParent).setDescriptivesTab(canEnableOKPaste());
		((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableDescriptivesCheckBox, 
																	scrollPaneTargetList, 
																	mTargetVariablesList, 
																	1);

	}

	/**
	 * Example: with targets A and B and only skewness checked, the result is a newline, then
	 * getSubCommand("/DESCRIPTIVES"), getSubCommand("VARIABLES="), "A B" and
	 * getSubCommand("SKEWNESS").
	 */
	public String getSyntax() {
		StringBuilder stringBuilder = new StringBuilder();
		
		if (mEnableDescriptivesCheckBox.isSelected() && mEnableDescriptivesCheckBox.isEnabled()) {
			stringBuilder.append("\n");
			
			stringBuilder.append(SyntaxUtil.getSubCommand("/DESCRIPTIVES"));
			
			// With an empty target list the VARIABLES part is left out entirely; validateTab
			// reports that case.
			if (mTargetVariablesList.getModel().getSize() >  0) {
				stringBuilder.append(SyntaxUtil.getSubCommand("VARIABLES="));
				
				VarListModel targetListModel = mTargetVariablesList.getModel();
				List<String> variableNames = new ArrayList<>();
				for(int i=0;i<targetListModel.getSize();i++) {
					variableNames.add(targetListModel.getElementAt(i).getName());
				}
				stringBuilder.append(String.join(" ", variableNames));				
			}
			
			// The isEnabled checks mean a statistic that is checked but greyed out adds no
			// keyword.
			if (mSkewnessCheckBox.isEnabled() && mSkewnessCheckBox.isSelected()) {
				stringBuilder.append(SyntaxUtil.getSubCommand("SKEWNESS"));
			}
			
			if (mKurtosisCheckBox.isEnabled() && mKurtosisCheckBox.isSelected()) {
				stringBuilder.append(SyntaxUtil.getSubCommand("KURTOSIS"));
			}
			
			return stringBuilder.toString();
		}
		
		return null;
	}
	
	/**
	 * Matches the state shown after reset, except for distributionPanel, which does not exist yet
	 * when initPanel calls this.
	 */
	private void setDefaults() {
		mEnableDescriptivesCheckBox.setEnabled(true);
		mEnableDescriptivesCheckBox.setSelected(false);
		mSkewnessCheckBox.setEnabled(false);
		mKurtosisCheckBox.setEnabled(false);
		
		mSkewnessCheckBox.setSelected(false);
		mKurtosisCheckBox.setSelected(false);
		mSourceVariableList.setEnabled(false);
		mTargetVariablesList.setEnabled(false);
		mTargetArrowButton.setEnabled(false);
		
		mSourceLabel.setEnabled(false);
		mTargetLabel.setEnabled(false);
	}
	
	private void populateSourceData() {
		// Detached while both models are cleared and refilled, so these bulk changes fire no
		// callbacks into this tab or the parent.
		mTargetVariablesList.getModel().removeListDataListener(this);
		mSourceVariableList.getModel().removeAll();
		mTargetVariablesList.getModel().removeAll();
		// Each name in the parent's static list becomes a numeric variable; names in neither the
		// nominal nor the scale set keep their default measurement level.
		for (String name : GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST) {
			SpssVariable genomicSourceVar = new SpssVariable();
			genomicSourceVar.setName(name);
			genomicSourceVar.setType((short)0); // Numeric type
			
			// Set variable measurement level
			if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL.contains(name)) {
				genomicSourceVar.setMeasurementLevel(MeasurementLevel.nominal);
				genomicSourceVar.setDisplayMeasurementLevel(MeasurementLevel.nominal);
			}
			else if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_SCALE.contains(name)) {
				genomicSourceVar.setMeasurementLevel(MeasurementLevel.scale);
				genomicSourceVar.setDisplayMeasurementLevel(MeasurementLevel.scale);
			}
			// Ids come from the parent's static generator, so each repopulation gives the new
			// variables fresh ids.
			genomicSourceVar.setId(GenomicsAnalysisDlg.sIdGenerator.next());
			mSourceVariableList.getModel().addElement(genomicSourceVar);
		}
		// Sorted alphabetically after all adds, so the display order does not follow the order of
		// the static name list.
		mSourceVariableList.getModel().setSortType(SpssVariableSortType.alpha);
		mTargetVariablesList.getModel().addListDataListener(this);
	}
}
