/*
 * Builds the plots tab of a mediation-analysis dialog. The tab has four plot checkboxes, for the
 * path diagram, scatter, bar and forest plots, and each heads a section of sub-options.
 * aboutToShowTab reads the analysis type and the model type from sibling tabs of the parent, which
 * is cast to MediationAnalysisBaseDlg, and uses them to decide which sections are enabled. When a
 * header checkbox changes, itemStateChanged enables or clears that section's sub-options, and each
 * item change asks the parent to refresh OK/Paste. enableOkPaste rejects any enabled, selected
 * section that has no sub-option ticked.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

/**
 * One instance listens to every checkbox and radio. itemStateChanged tells them apart by comparing
 * the event source with these fields.
 */
public class MAPlotsTab extends BaseProcedureTab implements ItemListener {
	private JCheckBox mPathDiagramChkBox;
	private JCheckBox mScatterPlotChkBox;
	private JCheckBox mBarPlotChkBox;
	private JCheckBox mForestPlotChkBox;

	private JCheckBox mHideCovEffectsChkBox;
	private JCheckBox mEdgeColorChkBox;
	private JCheckBox mBarConfIntChkBox;
	private JCheckBox mErrorBarsChkBox;

	private JCheckBox mPathCoeffChkBox;
	private JCheckBox mForestConfIntervalChkBox;

	private JRadioButton mEdgeColorUniformRadio;
	private JRadioButton mEdgeColorTypeBasedRadio;
	/**
	 * The group keeps at most one of the two edge-colour radios selected. setDefaults selects the
	 * uniform one.
	 */
	private SpssButtonGroup mEdgeColorGroup;

	/**
	 * Each key is passed with the parent to a ToggleButtonAction, which becomes the matching
	 * control's action.
	 */
	public static final String PATH_DIAGRAM_CHKBOX = "IDS_MA_PATH_DIAGRAM"; //$NON-NLS-1$
	public static final String SCATTER_PLOT_CHKBOX = "IDS_MA_SCATTER_PLOT"; //$NON-NLS-1$
	public static final String BAR_PLOT_CHKBOX = "IDS_MA_BAR_PLOT"; //$NON-NLS-1$
	public static final String FOREST_PLOT_CHKBOX = "IDS_MA_FOREST_PLOT"; //$NON-NLS-1$

	public static final String HIDE_COV_CHKBOX = "IDS_MA_HIDE_COV_CHKBOX"; //$NON-NLS-1$
	public static final String EDGE_COLOR = "IDS_MA_EDGE_COLOR"; //$NON-NLS-1$
	public static final String BAR_CONF_INTERVAL = "IDS_MA_BAR_CONF_INTERVAL"; //$NON-NLS-1$
	public static final String ERROR_BARS = "IDS_MA_ERROR_BARS"; //$NON-NLS-1$
	public static final String PATH_COEFF = "IDS_MA_PATH_COEFF"; //$NON-NLS-1$
	public static final String FOREST_CI = "IDS_MA_FOREST_CI"; //$NON-NLS-1$

	public static final String EDGE_COLOR_UNIFORM = "IDS_MA_EDGE_COLOR_UNIFORM"; //$NON-NLS-1$
	public static final String EDGE_COLOR_TYPE_BASED = "IDS_MA_EDGE_COLOR_TYPE_BASED"; //$NON-NLS-1$

	private MaDependentVariablesTab mDepVarTab;
	private MAPredictorsTab maPredictorsTab;
	
	public MAPlotsTab(BaseTabbedDialog parent, MaDependentVariablesTab aDepVarTab,
			MAPredictorsTab aMAPredictorsTab) {
		super(parent, true);
		mDepVarTab = aDepVarTab;
		maPredictorsTab = aMAPredictorsTab;
		// Builds the controls, lays them out and applies defaults. Selecting the uniform radio in
		// setDefaults changes its state, so itemStateChanged and then the parent's updateOKPaste
		// already run during construction.
		initilaizePanel();
	}

	private void initVars() {
		// Each checkbox follows the same pattern: create the action, wrap it in the control, then
		// register this tab as its item listener.
		ToggleButtonAction pathDiagramAction = new ToggleButtonAction(mParent,PATH_DIAGRAM_CHKBOX);
		mPathDiagramChkBox = new JCheckBox(pathDiagramAction);
		mPathDiagramChkBox.addItemListener(this);

		ToggleButtonAction scatterPlotAction = new ToggleButtonAction(mParent,SCATTER_PLOT_CHKBOX);
		mScatterPlotChkBox = new JCheckBox(scatterPlotAction);
		mScatterPlotChkBox.addItemListener(this);

		ToggleButtonAction barPlotAction = new ToggleButtonAction(mParent,BAR_PLOT_CHKBOX);
		mBarPlotChkBox = new JCheckBox(barPlotAction);
		mBarPlotChkBox.addItemListener(this);

		ToggleButtonAction forestPlotAction = new ToggleButtonAction(mParent,FOREST_PLOT_CHKBOX);
		mForestPlotChkBox = new JCheckBox(forestPlotAction);
		mForestPlotChkBox.addItemListener(this);

		ToggleButtonAction hideCovAction = new ToggleButtonAction(mParent,HIDE_COV_CHKBOX);
		mHideCovEffectsChkBox = new JCheckBox(hideCovAction);
		mHideCovEffectsChkBox.addItemListener(this);

		ToggleButtonAction edgeColorAction = new ToggleButtonAction(mParent,EDGE_COLOR);
		mEdgeColorChkBox = new JCheckBox(edgeColorAction);
		mEdgeColorChkBox.addItemListener(this);

		ToggleButtonAction barConfIntAction = new ToggleButtonAction(mParent,BAR_CONF_INTERVAL);
		mBarConfIntChkBox = new JCheckBox(barConfIntAction);
		mBarConfIntChkBox.addItemListener(this);

		ToggleButtonAction errorBarsAction = new ToggleButtonAction(mParent,ERROR_BARS);
		mErrorBarsChkBox = new JCheckBox(errorBarsAction);
		mErrorBarsChkBox.addItemListener(this);

		ToggleButtonAction pathCoeffAction = new ToggleButtonAction(mParent,PATH_COEFF);
		mPathCoeffChkBox = new JCheckBox(pathCoeffAction);
		mPathCoeffChkBox.addItemListener(this);

		ToggleButtonAction forestCiAction = new ToggleButtonAction(mParent,FOREST_CI);
		mForestConfIntervalChkBox = new JCheckBox(forestCiAction);
		mForestConfIntervalChkBox.addItemListener(this);
		mEdgeColorGroup = new SpssButtonGroup();
		mEdgeColorUniformRadio = new JRadioButton(new ToggleButtonAction(mParent,EDGE_COLOR_UNIFORM));
		mEdgeColorUniformRadio.addItemListener(this);
		mEdgeColorTypeBasedRadio = new JRadioButton(new ToggleButtonAction(mParent,EDGE_COLOR_TYPE_BASED));
		mEdgeColorTypeBasedRadio.addItemListener(this);
		mEdgeColorGroup.add(mEdgeColorUniformRadio);
		mEdgeColorGroup.add(mEdgeColorTypeBasedRadio);
		
	}

	private void initilaizePanel() {
		initVars();


		JPanel mainPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets normalInsets = UIToolDialogUtil.getStandardDialogInsets();
		// sectionInsets keeps the standard top, left and right margins but drops the bottom one.
		// itemInsets doubles the left indent and subItemInsets triples it. For example, a standard
		// left inset of 10 gives sub-options an indent of 20 and the edge-colour radios an indent
		// of 30.
		Insets sectionInsets = new Insets(normalInsets.top,normalInsets.left, 0, normalInsets.right);
		Insets itemInsets = new Insets(0,(sectionInsets.left*2), 0, sectionInsets.right);
		Insets subItemInsets = new Insets(0,(sectionInsets.left*3), 0, sectionInsets.right);
		int intGapAmount = DialogUtil.getComponentGroupGap();
		// Later section headers get extra top space: the component group gap plus 10.
		Insets groupInsets = new Insets(intGapAmount+10,normalInsets.left,0, normalInsets.right);

		//--------------------------- Path Diagram Section ------------------------------
		gbc.gridwidth = 1;
		// Headers span both columns. The sub-options sit in columns 0 and 1 of the row below. Rows
		// that hold no component, such as 2 and 6, have no height in GridBagLayout, so the gaps in
		// row numbers add no space.
		DialogUtil.addUsingGBL(this, createCheckboxWithSeparator(mPathDiagramChkBox), gbc,
				0, 0, 2, 1, anchor,sectionInsets);
		DialogUtil.addUsingGBL(this, mHideCovEffectsChkBox,gbc, 0, 1, 1, 1, anchor, itemInsets);
		DialogUtil.addUsingGBL(this, mEdgeColorChkBox,gbc, 1, 1, 1, 1, anchor, itemInsets);

		// The radios sit in column 1, under the edge-colour checkbox that controls them.
		DialogUtil.addUsingGBL(this, mEdgeColorUniformRadio, gbc, 1, 3, 1, 1, anchor, subItemInsets);
		DialogUtil.addUsingGBL(this, mEdgeColorTypeBasedRadio, gbc, 1, 4, 1, 1, anchor, subItemInsets);

		//--------------------------- Scatter Plot Section ------------------------------
		DialogUtil.addUsingGBL(this, createCheckboxWithSeparator(mScatterPlotChkBox), gbc,
				0, 5, 2, 1, anchor,groupInsets);
		
		//--------------------------- Bar Plot Section ------------------------------
		DialogUtil.addUsingGBL(this, createCheckboxWithSeparator(mBarPlotChkBox), gbc, 0, 7, 2, 1,
				anchor,groupInsets);
		DialogUtil.addUsingGBL(this, mErrorBarsChkBox,gbc, 0, 8, 1, 1, anchor, itemInsets);
		DialogUtil.addUsingGBL(this, mBarConfIntChkBox,gbc, 1, 8, 1, 1, anchor, itemInsets);

		//--------------------------- Forest Plot Section ------------------------------
		DialogUtil.addUsingGBL(this, createCheckboxWithSeparator(mForestPlotChkBox), gbc,
				0, 9, 2, 1, anchor,groupInsets);
		DialogUtil.addUsingGBL(this, mPathCoeffChkBox,gbc, 0, 10, 1, 1, anchor, itemInsets);
		// Only the last row gets vertical weight, so it takes any spare height and the sections
		// stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, mForestConfIntervalChkBox, gbc,1, 10, 1, 1, anchor, itemInsets);

		setDefaults();
	}
	
	/**
	 * Wraps a header checkbox in a panel. The checkbox keeps its natural width, and a horizontal
	 * separator with weightx 1 fills the rest of the row.
	 */
	private JPanel createCheckboxWithSeparator(JCheckBox checkBox)
	{
		JPanel outerHorPanel = new JPanel(new GridBagLayout());
		GridBagConstraints cons=new GridBagConstraints();
		cons.gridx=0;
		cons.gridy=0;
		cons.weightx=0;
		cons.anchor=GridBagConstraints.WEST;
		cons.insets=new Insets(0, 0, 0, 5);
		outerHorPanel.add(checkBox, cons);

		cons.gridx=1;
		cons.gridy=0;
		cons.weightx=1;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.insets=new Insets(0, 5, 0, 0);
		
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		outerHorPanel.add(separator,cons);
		
		return outerHorPanel;
	}
	
	
	@Override
	public String getDialogHelpID() {
		return "idh_ma_plots"; //$NON-NLS-1$
	}
	
	/**
	 * A true flag deselects and disables that section's header and the sub-options listed here. A
	 * false flag only re-enables the header. The sub-options are then set by the enable* methods
	 * that aboutToShowTab calls next. The edge-colour radios are disabled but keep their
	 * selection.
	 */
	private void disableComponents(boolean iopathDisable, boolean ioscatterDisable,
			boolean ioBarDisable, boolean iodoestPlotDisable) {

		// Disable All Path Diagram components.
		if (iopathDisable) {
			mPathDiagramChkBox.setSelected(false);
			mPathDiagramChkBox.setEnabled(false);
			mHideCovEffectsChkBox.setSelected(false);
			mHideCovEffectsChkBox.setEnabled(false);
			mEdgeColorChkBox.setSelected(false);
			mEdgeColorChkBox.setEnabled(false);
			mEdgeColorUniformRadio.setEnabled(false);
			mEdgeColorTypeBasedRadio.setEnabled(false);
		} else
			mPathDiagramChkBox.setEnabled(true);

		if (ioscatterDisable) {
			mScatterPlotChkBox.setSelected(false);
			mScatterPlotChkBox.setEnabled(false);
		} else
			mScatterPlotChkBox.setEnabled(true);
		
		// Disable All Bar Plot components.
		if (ioBarDisable) {
			mBarPlotChkBox.setSelected(false);
			mBarPlotChkBox.setEnabled(false);
			mErrorBarsChkBox.setSelected(false);
			mErrorBarsChkBox.setEnabled(false);
			mBarConfIntChkBox.setSelected(false);
			mBarConfIntChkBox.setEnabled(false);
		} else
			mBarPlotChkBox.setEnabled(true);

		if (iodoestPlotDisable) {
			mForestPlotChkBox.setSelected(false);
			mForestPlotChkBox.setEnabled(false);
			mForestConfIntervalChkBox.setSelected(false);
			mForestConfIntervalChkBox.setEnabled(false);
			mForestConfIntervalChkBox.setSelected(false);
			mForestConfIntervalChkBox.setEnabled(false);
		} else
			mForestPlotChkBox.setEnabled(true);

	}

	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		// Work out the mediator/outcome combination before deciding which sections apply.
		int variantType = getCurrentVariant();
		
		// With the traditional analysis type, every section is disabled. The early return skips
		// the sub-option sync and the OK/Paste update below.
		if (((MediationAnalysisBaseDlg)mParent).getCriteriaTab().isAnalysisTypeTraditional()) {
			disableComponents(true, true, true, true);
			return;
		} else {
			// Variant 1 turns off the bar plot, and variant 2 turns off the scatter plot. Variant
			// 3 turns off the scatter plot, and also the bar plot when the outcome is a count. For
			// variant 4 or 0, no branch calls disableComponents, so the headers keep their
			// previous enabled state.
			if (variantType == 1) {
				// 1. Continuous mediator and outcome
				disableComponents(false, false, true, false);
			} else if (variantType == 2) {
				// 2. Binary mediator and Continuous outcome
				disableComponents(false, true, false, false);
			} else if (variantType == 3) {
				// 3. Continuous mediator and Binary or Count outcome
				if(((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isCountOutcomeSelected())
					disableComponents(false, true, true, false);
				else
					disableComponents(false, true, false, false);
			}
		}
		
		// Brings the sub-options in line with their headers. A header that is selected but
		// disabled counts as off, so its sub-options are cleared and disabled.
		enablePathDiagramComponents(mPathDiagramChkBox.isSelected() && mPathDiagramChkBox.isEnabled());
		enableBarPlotComponents(mBarPlotChkBox.isSelected() && mBarPlotChkBox.isEnabled());
		enableForestPlotComponents(mForestPlotChkBox.isSelected() && mForestPlotChkBox.isEnabled());
		// The radios depend only on the edge-colour checkbox. If the path diagram is off, the line
		// above has already deselected that checkbox, so the radios end up disabled.
		enableEdgeColorRadios(mEdgeColorChkBox.isSelected());
		updateOkPaste();
	}

	/**
	 * Deselects every checkbox and selects the uniform edge colour, then turns off all sub-options
	 * and the radios. Headers keep their enabled state. aboutToShowTab decides that.
	 */
	public void setDefaults() {
		mPathDiagramChkBox.setSelected(false);
		mScatterPlotChkBox.setSelected(false);
		mBarPlotChkBox.setSelected(false);
		mForestPlotChkBox.setSelected(false);
		mHideCovEffectsChkBox.setSelected(false);
		mEdgeColorUniformRadio.setSelected(true);
		mEdgeColorChkBox.setSelected(false);
		mErrorBarsChkBox.setSelected(false);
		mBarConfIntChkBox.setSelected(false);
		mPathCoeffChkBox.setSelected(false);
		mForestConfIntervalChkBox.setSelected(false);
		
		enablePathDiagramComponents(false);
		enableBarPlotComponents(false);
		enableForestPlotComponents(false);
		enableEdgeColorRadios(false);
	}

	
	/**
	 * The checks run in order and the first match wins. A continuous mediator with a binary or a
	 * count outcome both give 3, and aboutToShowTab tells them apart again. A combination not
	 * listed gives 0.
	 */
	private int getCurrentVariant() {
		if (((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousMedTypeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousOutcomeSelected()) {
			// 1. Continuous mediator and outcome
			return 1;
		} else if (((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isBinaryMedTypeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousOutcomeSelected()) {
			// 2. Binary mediator and Continuous outcome
			return 2;
		} else if (((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousMedTypeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isBinaryOutcomeSelected()) {
			// 3. Continuous mediator and Binary outcome
			return 3;
			
		}else if (((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousMedTypeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isCountOutcomeSelected()) {
			// 3.1 Continuous mediator and Count outcome
			return 3;
		} else if (((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isBinaryMedTypeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isBinaryOutcomeSelected()) {
			// 4. Binary mediator and Binary outcome
			return 4;
		}
		return 0;
	}

	@Override
	public void reset() {
		// Defaults come first, so that aboutToShowTab then applies the section rules to a cleared
		// tab.
		super.reset();
		setDefaults();
		aboutToShowTab();
	}

	/**
	 * Turning the section off clears and disables both sub-options and disables the radios.
	 * Turning it on enables the checkboxes, and enables the radios only when edge colour is
	 * already ticked. Otherwise the radios keep their current state.
	 */
	private void enablePathDiagramComponents(boolean io) {

		if (!io) {
			mHideCovEffectsChkBox.setSelected(false);
			mEdgeColorChkBox.setSelected(false);
		}

		mHideCovEffectsChkBox.setEnabled(io);
		mEdgeColorChkBox.setEnabled(io);
		if (!io) {
			mEdgeColorUniformRadio.setEnabled(false);
			mEdgeColorTypeBasedRadio.setEnabled(false);
		} else {
			if (mEdgeColorChkBox.isSelected()) {
				mEdgeColorUniformRadio.setEnabled(true);
				mEdgeColorTypeBasedRadio.setEnabled(true);
			}
		}
	}

	/**
	 * Off clears both bar-plot sub-options before disabling them, so hidden choices do not
	 * survive.
	 */
	private void enableBarPlotComponents(boolean io) {
		if (!io) {
			mErrorBarsChkBox.setSelected(false);
			mBarConfIntChkBox.setSelected(false);
		}
		mErrorBarsChkBox.setEnabled(io);
		mBarConfIntChkBox.setEnabled(io);
	}

	/**
	 * Same pattern for the forest plot's path-coefficient and confidence-interval options.
	 */
	private void enableForestPlotComponents(boolean io) {
		if (!io) {
			mPathCoeffChkBox.setSelected(false);
			mForestConfIntervalChkBox.setSelected(false);
		}
		mPathCoeffChkBox.setEnabled(io);
		mForestConfIntervalChkBox.setEnabled(io);
	}

	private void enableEdgeColorRadios(boolean io) {
		mEdgeColorUniformRadio.setEnabled(io);
		mEdgeColorTypeBasedRadio.setEnabled(io);
	}

	/**
	 * Delegates to the parent, which re-evaluates its OK and Paste buttons.
	 */
	private void updateOkPaste() {
		((MediationAnalysisBaseDlg) mParent).updateOKPaste();
	}

	/**
	 * A section is checked only when its header is both enabled and selected. Each such section
	 * needs at least one of its two sub-options. For example, if the bar plot is ticked with
	 * neither error bars nor the confidence interval, the result is false. The scatter plot has no
	 * sub-options, so it never blocks. With no sections selected, the result is true.
	 */
	public boolean enableOkPaste() {

		boolean isPathDiagramSectionSelected = true;
		boolean isBarPlotSectionSelected = true;
		boolean isForestPlotSectionSelected = true;

		isPathDiagramSectionSelected &= (mPathDiagramChkBox.isEnabled() && mPathDiagramChkBox.isSelected());
		isBarPlotSectionSelected &= (mBarPlotChkBox.isEnabled() && mBarPlotChkBox.isSelected());
		isForestPlotSectionSelected &= (mForestPlotChkBox.isEnabled() && mForestPlotChkBox.isSelected());

		// ** Path Diagram Section validation
		if (isPathDiagramSectionSelected && !mHideCovEffectsChkBox.isSelected() && !mEdgeColorChkBox.isSelected())
			return false;
		// ** Bar Plot Section validation
		if (isBarPlotSectionSelected && !mErrorBarsChkBox.isSelected() && !mBarConfIntChkBox.isSelected())
			return false;
		// ** Forest Plot Section validation
		if (isForestPlotSectionSelected && !mPathCoeffChkBox.isSelected() && !mForestConfIntervalChkBox.isSelected())
			return false;

		return true;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		if (source == mPathDiagramChkBox) {
			boolean io = mPathDiagramChkBox.isSelected();
			enablePathDiagramComponents(io);
		} else if (source == mBarPlotChkBox) {
			boolean io = mBarPlotChkBox.isSelected();
			enableBarPlotComponents(io);
		} else if (source == mForestPlotChkBox) {
			boolean io = mForestPlotChkBox.isSelected();
			enableForestPlotComponents(io);
		} else if (source == mEdgeColorChkBox) {
			boolean io = mEdgeColorChkBox.isSelected();
			enableEdgeColorRadios(io);
		}
		updateOkPaste();
	}

	/**
	 * These report whether a section is available after the last aboutToShowTab, not whether the
	 * user selected it.
	 */
	public boolean isPathSectionEnabled() {
		return mPathDiagramChkBox.isEnabled();
	}

	public boolean isScatterPlotSectionEnabled() {
		return mScatterPlotChkBox.isEnabled();
	}

	public boolean isBarPlotSectionEnabled() {
		return mBarPlotChkBox.isEnabled();
	}

	public boolean isForestPlotSectionEnabled() {
		return mForestPlotChkBox.isEnabled();
	}
}
