/*
 * Builds the correlations tab of the genomics analysis dialog: the user enables correlations,
 * moves variables from a fixed source list into a target list, picks coefficients and a tail type,
 * and the tab turns these choices into a /CORRELATIONS subcommand. The enable checkbox gates every
 * other control. Each change to that checkbox, to a coefficient checkbox or to the target list
 * model re-runs canEnableOKPaste and reports the result to the parent through setCorrelationsTab.
 * validateTab applies the same two rules but shows an error dialog. The parent is always cast to
 * GenomicsAnalysisDlg, so the tab only works inside that dialog.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ArrowButton;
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
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Tab that allows Genome Analysis correlation to be computed
 */
@SuppressWarnings({ "squid:S110", "squid:CallForGarbageCollectorCheck", "squid:S106", "squid:CallToDeprecatedMethod","squid:CallToGarbageCollectMethod",
					"squid:S2176", "squid:S00116", "ComplexJRipples" })
public class GenomicsAnalysisCorrelationsTab extends BaseProcedureTab implements ListDataListener{
	
	// The control fields stay null until initPanel runs initVars, so no other method may be called
	// before that.
	public GenomicsAnalysisCorrelationsTab(final BaseTabbedDialog parent) {
		super(parent, true);
	}

	private JCheckBox mEnableCorrelationsCheckBox;
	private SrcVariableList mSourceVariableList;
	private TargetVariableList mTargetVariablesList;
	private ArrowButton mTargetArrowButton;
	private JLabel mSourceLabel;
	private JLabel mTargetLabel;
	private JCheckBox mPearsonCheck;
	private JCheckBox mSpearmanCheck;
	private JCheckBox mKendallCheck;
	private JRadioButton mTwoTailedRadioButton;
	private JRadioButton mOneTailedRadioButton;
	private SpssButtonGroup mTestOfSignificantGroup;
	JScrollPane scrollPaneTargetList;
	private JPanel correlationCoefficientPanel;
	private JPanel significancePanel;

	private static final String IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS = "IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS";

	/**
	 * (non-Javadoc)
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#initPanel()
	 */
	@Override
	protected void initPanel() {
		// Order matters: initVars creates every control the later steps use, and setupViewPanel
		// creates scrollPaneTargetList, which addListeners passes to the parent.
		super.initPanel();
		this.initVars();
		this.setDefaults();
		this.setupViewPanel(this);
		this.populateSourceData();
		this.addListeners();
		this.setFocusTraversalPolicy();
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#saveTabState
	 *      (com.qualara.java_client.ui.dialogs.common.DialogDataModel)
	 */
	@Override
	protected void saveTabState(DialogDataModel dialogModel) {

	}

	@Override
	public String getDialogHelpID() {
		// Help topic key that the dialog uses for this tab.
		return "ga_corrlnts";
	}

	/**
	 * Set up View panel.
	 *
	 * @param baseProcedurePanel Panel
	 */
	private void setupViewPanel(JPanel baseProcedurePanel) {

		// One constraints object is reused and mutated between calls, so each addUsingGBL call
		// picks up whatever weights and fill were set most recently.
		GridBagConstraints c = new GridBagConstraints();
		// Column of the options panel; the grid is source list (0), arrow (1), target list (2),
		// options (3).
		final int GRID_POS_X_RIGHT = 3;

		final int ALIGN = GridBagConstraints.FIRST_LINE_START;

		// Cloned so that changing left below alters only this copy and not the standard insets
		// shared by other dialogs.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// row 0 of gui - enable correlations checkbox
		c.weightx = 0.2;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(baseProcedurePanel, mEnableCorrelationsCheckBox, c, 0, 0, 3, 1, ALIGN, insets);

		// Every row after the enable checkbox is indented 10 pixels.
		insets.left = 10;
		// row 1 of gui - column labels
		DialogUtil.addUsingGBL(baseProcedurePanel, mSourceLabel, c, 0, 1, 1, 1, ALIGN, insets);

		DialogUtil.addUsingGBL(baseProcedurePanel, mTargetLabel, c, 2, 1, 1, 1, ALIGN, insets);

		// row 2 start of gui - left (source) and right (target) lists
		c.fill = GridBagConstraints.BOTH;
		// The two lists take all spare width and most spare height when the dialog grows.
		c.weightx = 1.0;
		c.weighty = 0.8;

		JScrollPane scrollPane = new JScrollPane(mSourceVariableList);
		// Preferred size comes from the list's minimum size; for the target list initVars sets
		// this to five rows high.
		scrollPane.setPreferredSize(mSourceVariableList.getMinimumSize());
		// Both lists span three grid rows starting at row 2, and the arrow button spans the same
		// rows between them.
		DialogUtil.addUsingGBL(baseProcedurePanel, scrollPane, c, 0, 2, 1, 3, ALIGN, insets);

		scrollPaneTargetList = new JScrollPane(mTargetVariablesList);
		scrollPaneTargetList.setPreferredSize(mTargetVariablesList.getMinimumSize());
		DialogUtil.addUsingGBL(baseProcedurePanel, scrollPaneTargetList, c, 2, 2, 1, 3, ALIGN, insets);

		// The options panel gets no spare space and only stretches horizontally within its cell.
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(baseProcedurePanel, setUpRightPanel(), c, GRID_POS_X_RIGHT, 2, 1, 1, ALIGN, insets);

		c.weightx = 0.0;

		// row 2 of gui - transfer button between source and target lists
		DialogUtil.addUsingGBL(baseProcedurePanel, mTargetArrowButton, c, 1, 2, 1, 3, GridBagConstraints.CENTER,
				insets);
	}

	// Stacks two titled panels in one column: the coefficient checkboxes at row 0 and the tail
	// radio buttons at row 1. Both panel fields are assigned here, so canEnableOKPaste and reset
	// rely on setupViewPanel having run.
	private JPanel setUpRightPanel() {

		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1.0;

		final int ALIGN = GridBagConstraints.FIRST_LINE_START;

		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

		c.fill = GridBagConstraints.HORIZONTAL;
		JPanel panel = new JPanel(new GridBagLayout());
		correlationCoefficientPanel = new JPanel(true);
		correlationCoefficientPanel.setLayout(new GridBagLayout());

		TitledBorder ti = new TitledBorder(getResString(IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS));

		correlationCoefficientPanel.setBorder(ti);
		// Read before any child is added, so it holds roughly the border's own size; padding it by
		// 200 by 90 fixes the box size. For example, a 60 by 20 border becomes 260 by 110.
		Dimension size = correlationCoefficientPanel.getPreferredSize();

		size.width = size.width + 200;
		size.height = size.height + 90;

		correlationCoefficientPanel.setPreferredSize(size);
		DialogUtil.addUsingGBL(correlationCoefficientPanel, mPearsonCheck, c, 0, 0, 1, 1, ALIGN, insets);
		DialogUtil.addUsingGBL(correlationCoefficientPanel, mSpearmanCheck, c, 0, 1, 1, 1, ALIGN, insets);
		DialogUtil.addUsingGBL(correlationCoefficientPanel, mKendallCheck, c, 0, 2, 1, 1, ALIGN, insets);

		DialogUtil.createButtonGroup(correlationCoefficientPanel);
		DialogUtil.addUsingGBL(panel, correlationCoefficientPanel, c, 0, 0, 1, 1, ALIGN, insets);

		significancePanel = new JPanel(true);
		significancePanel.setLayout(new GridBagLayout());

		TitledBorder titl = new TitledBorder(getResString("IDS_GENOMIC_ANALYSIS_CORRELATIONS_TEST_OF_SIGNIFICANCE"));

		significancePanel.setBorder(titl);
		Dimension significanceSize = significancePanel.getPreferredSize();

		significanceSize.width = significanceSize.width + 200;
		// The significance box gets 65 extra pixels of height instead of 90 because it holds two
		// buttons rather than three.
		significanceSize.height = significanceSize.height + 65;

		significancePanel.setPreferredSize(significanceSize);
		DialogUtil.addUsingGBL(significancePanel, mTwoTailedRadioButton, c, 0, 0, 1, 1, ALIGN, insets);
		DialogUtil.addUsingGBL(significancePanel, mOneTailedRadioButton, c, 0, 1, 1, 1, ALIGN, insets);
		DialogUtil.createButtonGroup(significancePanel);
		DialogUtil.addUsingGBL(panel, significancePanel, c, 0, 1, 1, 1, ALIGN, insets);

		return panel;
	}
	
	/**
	 * Set focus traversal.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setFocusTraversalPolicy() {
		// Tab order follows the screen: enable checkbox, source list, arrow, target list,
		// coefficients, then the tail group.
		Vector compList = new Vector();
		compList.add(mEnableCorrelationsCheckBox);
		compList.add(mSourceVariableList);
		compList.add(mTargetArrowButton);
		compList.add(mTargetVariablesList);
		compList.add(mPearsonCheck);
		compList.add(mSpearmanCheck);
		compList.add(mKendallCheck);
		compList.add(mTestOfSignificantGroup);
		setComponentOrder(compList);
	}
	
	/**
	 * add all the listeners
	 */
	protected void addListeners() {
		// Enables or disables every dependent control together, then recomputes whether OK and
		// Paste may be enabled.
		mEnableCorrelationsCheckBox.addActionListener(e -> {
			if (mEnableCorrelationsCheckBox.isSelected()) {
				mSourceVariableList.setEnabled(true);
				mTargetVariablesList.setEnabled(true);
				mTargetArrowButton.setEnabled(true);
				mSourceLabel.setEnabled(true);
				mTargetLabel.setEnabled(true);
				mPearsonCheck.setEnabled(true);
				mSpearmanCheck.setEnabled(true);
				mKendallCheck.setEnabled(true);
				mTwoTailedRadioButton.setEnabled(true);
				mOneTailedRadioButton.setEnabled(true);
				significancePanel.setEnabled(true);
				correlationCoefficientPanel.setEnabled(true);
			} else {
				mSourceVariableList.setEnabled(false);
				mTargetVariablesList.setEnabled(false);
				mTargetArrowButton.setEnabled(false);
				mSourceLabel.setEnabled(false);
				mTargetLabel.setEnabled(false);
				mPearsonCheck.setEnabled(false);
				mSpearmanCheck.setEnabled(false);
				mKendallCheck.setEnabled(false);
				mTwoTailedRadioButton.setEnabled(false);
				mOneTailedRadioButton.setEnabled(false);
				significancePanel.setEnabled(false);
				correlationCoefficientPanel.setEnabled(false);
			}
			((GenomicsAnalysisDlg) this.mParent).setCorrelationsTab(canEnableOKPaste());
		});

		// A coefficient toggle can create or clear the "no coefficient chosen" error, so each one
		// re-checks the OK state.
		mSpearmanCheck.addActionListener(e -> ((GenomicsAnalysisDlg)this.mParent).setCorrelationsTab(canEnableOKPaste()));

		mPearsonCheck.addActionListener(e -> ((GenomicsAnalysisDlg)this.mParent).setCorrelationsTab(canEnableOKPaste()));

		mKendallCheck.addActionListener(e -> ((GenomicsAnalysisDlg)this.mParent).setCorrelationsTab(canEnableOKPaste()));

		((GenomicsAnalysisDlg)this.mParent).addTargetListListener(mEnableCorrelationsCheckBox, scrollPaneTargetList, mTargetVariablesList, 2);
	}
	
	/**
	 * set default control states
	 */
	private void setDefaults(){
		// Start state: only the enable checkbox is usable, with Pearson and two-tailed preselected
		// so that enabling gives a valid choice at once.
		mEnableCorrelationsCheckBox.setEnabled(true);
		mSourceVariableList.setEnabled(false);
		mTargetVariablesList.setEnabled(false);
		mTargetArrowButton.setEnabled(false);
		mSourceLabel.setEnabled(false);
		mTargetLabel.setEnabled(false);
		mPearsonCheck.setEnabled(false);
		mSpearmanCheck.setEnabled(false);
		mKendallCheck.setEnabled(false);
		mTwoTailedRadioButton.setEnabled(false);
		mOneTailedRadioButton.setEnabled(false);

		mTwoTailedRadioButton.setSelected(true);
		mPearsonCheck.setSelected(true);
	}
	
	private static final String IDS_GENOMIC_ANALYSIS_CORRELATIONS_SOURCE_LIST = "IDS_GENOMIC_ANALYSIS_CORRELATIONS_SOURCE_LIST";
	private static final String IDS_GENOMIC_ANALYSIS_CORRELATIONS_TARGET_LIST = "IDS_GENOMIC_ANALYSIS_CORRELATIONS_TARGET_LIST";
	
	/**
	 * instantiate all the variables in the dialog
	 */
	@SuppressWarnings("deprecation")
	private void initVars(){
		// Each checkbox and radio button gets its label from a resource key through a
		// ToggleButtonAction bound to the parent dialog.
		mEnableCorrelationsCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_ENABLE_CORRELATIONS"));

		mSourceVariableList = new GenomicsSrcVariableList();
        mSourceVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSourceVariableList.setIdentifier(IDS_GENOMIC_ANALYSIS_CORRELATIONS_SOURCE_LIST);

		mTargetVariablesList = new TargetVariableList();
        mTargetVariablesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Minimum height is five rows; setupViewPanel uses this size as the scroll pane's
        // preferred size.
        mTargetVariablesList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                mTargetVariablesList.getFixedCellHeight() * 5));
        mTargetVariablesList.setIdentifier(IDS_GENOMIC_ANALYSIS_CORRELATIONS_TARGET_LIST);

		mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// One arrow button serves both lists, registered with opposite orientations for the source
		// list and the target list.
		mTargetArrowButton.registerVariableList(mSourceVariableList, SpssArrowButton.ButtonOrientation.right);
		mTargetArrowButton.registerVariableList(mTargetVariablesList, SpssArrowButton.ButtonOrientation.left);

		mSourceLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATION_SOURCE");
		mSourceLabel.setLabelFor(mSourceVariableList);
		mTargetLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATION_VARIABLES");
		mTargetLabel.setLabelFor(mTargetVariablesList);

		mPearsonCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATIONS_PEARSON"));
		mSpearmanCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATIONS_SPEARMAN"));
		mKendallCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATIONS_KENDALL"));
		mTwoTailedRadioButton = new JRadioButton(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATIONS_TWO_TAILED"));
		mOneTailedRadioButton = new JRadioButton(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_CORRELATIONS_ONE_TAILED"));

		// The two tail radio buttons are registered together in one group, and
		// setFocusTraversalPolicy adds this group rather than the single buttons.
		mTestOfSignificantGroup = new SpssButtonGroup();
		mTestOfSignificantGroup.add(mTwoTailedRadioButton);
		mTestOfSignificantGroup.add(mOneTailedRadioButton);
	}

	/**
	 * Reset dialog.
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
	 */
	@Override
	public void reset() {
		// reset code for this dialog
		mEnableCorrelationsCheckBox.setEnabled(true);
		// Leaves correlations unchecked, so all dependent controls are disabled below, matching
		// the start state of setDefaults.
		mEnableCorrelationsCheckBox.setSelected(false);
		mSourceVariableList.setEnabled(false);
		mTargetVariablesList.setEnabled(false);
		mTargetArrowButton.setEnabled(false);
		mSourceLabel.setEnabled(false);
		mTargetLabel.setEnabled(false);
		mPearsonCheck.setEnabled(false);
		mSpearmanCheck.setEnabled(false);
		mKendallCheck.setEnabled(false);
		mTwoTailedRadioButton.setEnabled(false);
		mOneTailedRadioButton.setEnabled(false);

		// All coefficients are cleared first and Pearson is reselected afterwards, which leaves
		// exactly Pearson checked however many were checked before.
		mPearsonCheck.setSelected(false);
		mSpearmanCheck.setSelected(false);
		mKendallCheck.setSelected(false);
		mTwoTailedRadioButton.setSelected(true);
		mOneTailedRadioButton.setSelected(false);

		mPearsonCheck.setSelected(true);
		significancePanel.setEnabled(false);
		correlationCoefficientPanel.setEnabled(false);
		// Also empties the target list, which is why the OK state and the target border are
		// refreshed after it.
		populateSourceData();
		((GenomicsAnalysisDlg) this.mParent).setCorrelationsTab(canEnableOKPaste());
		((GenomicsAnalysisDlg) this.mParent).setTargetListBorder(mEnableCorrelationsCheckBox, scrollPaneTargetList, mTargetVariablesList, 2);
	}

	/**
	 * Get syntax text string for this dialog.
	 *
	 * @return String
	 */
	public String getSyntax() {
		// Returns null, not an empty string, when correlations are off or disabled. With targets
		// A, B, C, Pearson and Kendall checked and two-tailed chosen, the subcommands appended are
		// /CORRELATIONS, VARIABLES=, A B C, PEARSON=TRUE, KENDALL, TWOTAIL, with separators
		// supplied by SyntaxUtil.getSubCommand.
		StringBuilder syntax = new StringBuilder();

		if(mEnableCorrelationsCheckBox.isSelected() && mEnableCorrelationsCheckBox.isEnabled()){
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/CORRELATIONS"));

			// With zero or one target variable the VARIABLES keyword and the list are left out
			// entirely.
			if (mTargetVariablesList.getModel().getSize() > 1) {
				syntax.append(SyntaxUtil.getSubCommand("VARIABLES="));
				VarListModel model = mTargetVariablesList.getModel();

				//Getting variable names from VarListModel
				List<String> list = new ArrayList<>();

				for (int x = 0; x < model.getSize(); x++) {
					list.add(model.getElementAt(x).getName());
				}
				syntax.append(String.join(" ", list));
			}

			// Pearson is always written out as TRUE or FALSE; the other options appear only when
			// they are enabled and selected.
			if(mPearsonCheck.isEnabled() && mPearsonCheck.isSelected())
				syntax.append(SyntaxUtil.getSubCommand("PEARSON=TRUE"));
			else
				syntax.append(SyntaxUtil.getSubCommand("PEARSON=FALSE"));

			if(mSpearmanCheck.isEnabled() && mSpearmanCheck.isSelected())
				syntax.append(SyntaxUtil.getSubCommand("SPEARMAN"));

			if(mKendallCheck.isEnabled() && mKendallCheck.isSelected())
				syntax.append(SyntaxUtil.getSubCommand("KENDALL"));

			if(mTwoTailedRadioButton.isEnabled() && mTwoTailedRadioButton.isSelected())
				syntax.append(SyntaxUtil.getSubCommand("TWOTAIL"));

			if(mOneTailedRadioButton.isEnabled() && mOneTailedRadioButton.isSelected())
				syntax.append(SyntaxUtil.getSubCommand("ONETAIL"));


			return syntax.toString();
		}
		else
			return null;
	}

	/**
	 * Verify if the OK/Paste button should be enabled
	 *
	 * @return boolean
	 */
	protected boolean canEnableOKPaste() {
		// Stays true when correlations are off. It becomes false if fewer than two targets are
		// chosen or no coefficient is checked. It also updates the target list border and the
		// coefficient panel's title border as a side effect.
		boolean retValue = true;

		if(mEnableCorrelationsCheckBox.isEnabled() && mEnableCorrelationsCheckBox.isSelected()){

			if (mTargetVariablesList.getModel().getSize() < 2) {
				retValue = false;
			}
			((GenomicsAnalysisDlg) this.mParent).setTargetListBorder(mEnableCorrelationsCheckBox, scrollPaneTargetList, mTargetVariablesList, 2);
			// All three unchecked: the coefficient title border is drawn in its alert state and OK
			// stays disabled.
			if( ( (!mPearsonCheck.isSelected()) && (!mKendallCheck.isSelected()) && (!mSpearmanCheck.isSelected()))){
    		  // Show ALERT on title border
                ((GenomicsAnalysisDlg) this.mParent).titledBorderBorder(false, correlationCoefficientPanel, IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS, true);
                retValue=false;
			}else {
				((GenomicsAnalysisDlg) this.mParent).titledBorderBorder(true, correlationCoefficientPanel, IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS, true);
			}
		}else{
			((GenomicsAnalysisDlg) this.mParent).titledBorderBorder(true, correlationCoefficientPanel, IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS, false);
		}
		
		return retValue;
	}

	// Uses the same two rules as canEnableOKPaste but reports them in a dialog. The target count
	// is checked first, so at most one message appears per call.
	@Override
	public boolean validateTab() {
		
		if(mEnableCorrelationsCheckBox.isEnabled() && mEnableCorrelationsCheckBox.isSelected()){
			// Fewer than two target variables is an error, since the correlation needs at least a
			// pair.
			if (mTargetVariablesList.getModel().getSize() < 2) {
                    SpssAlertOptionPane.showErrorMessageDialog(
                            GenomicsAnalysisCorrelationsTab.this, getResString(
                                    "IDS_GENOMIC_ANALYSIS_CORRELATIONS_ERROR"),
                            getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				return false;
			}
			if ((mPearsonCheck.isSelected() == false) && (mKendallCheck.isSelected()) == false
					&& (mSpearmanCheck.isSelected()) == false) {
                    SpssAlertOptionPane.showErrorMessageDialog(
                            GenomicsAnalysisCorrelationsTab.this,
                            getResString("IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS_ERROR"),
                            getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				return false;
			}
		}
		return true;
	}
	
	
	/**
     * populate data in source list
     */
    private void populateSourceData() {
        // Detached while both lists are rebuilt so that clearing the target list does not trigger
        // canEnableOKPaste; it is attached again at the end.
        mTargetVariablesList.getModel().removeListDataListener(this);

        mSourceVariableList.getModel().removeAll();
        mTargetVariablesList.getModel().removeAll();
        for(String varname: GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST){
            SpssVariable var = new SpssVariable();
            var.setName(varname);
            var.setType((short)0);  // numeric
            // Only names in the nominal or scale lists get a measurement level; other names keep
            // whatever SpssVariable defaults to.
            if(GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL.contains(varname)){
                var.setMeasurementLevel(MeasurementLevel.nominal);
                var.setDisplayMeasurementLevel(MeasurementLevel.nominal);
            } else if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_SCALE.contains(varname)) {
                var.setMeasurementLevel(MeasurementLevel.scale);
                var.setDisplayMeasurementLevel(MeasurementLevel.scale);
            }
            // Each repopulation draws new ids from the dialog's shared generator, so ids differ
            // after every reset.
            var.setId(GenomicsAnalysisDlg.sIdGenerator.next());
            mSourceVariableList.getModel().addElement(var);
        }

        // The sort type is set after all variables are added, so the source list shows them
        // alphabetically.
        mSourceVariableList.getModel().setSortType(SpssVariableSortType.alpha);
        mTargetVariablesList.getModel().addListDataListener(this);
    }
    
    // All three list callbacks do the same thing: any change to the target list model re-runs the
    // OK and Paste check.
    @Override
	public void contentsChanged(ListDataEvent e) {
    	((GenomicsAnalysisDlg) this.mParent).setCorrelationsTab(canEnableOKPaste());
		
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		((GenomicsAnalysisDlg) this.mParent).setCorrelationsTab(canEnableOKPaste());
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		((GenomicsAnalysisDlg) this.mParent).setCorrelationsTab(canEnableOKPaste());
		
	}

}
