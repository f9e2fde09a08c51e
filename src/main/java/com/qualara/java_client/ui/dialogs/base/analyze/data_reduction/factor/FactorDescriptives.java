/*
 * Builds a sub-dialog of the factor dialog that holds nine checkboxes, laid out as a statistics
 * group of two and a correlation-matrix group of seven. init creates the controls, applies default
 * selections, places both titled panels using one shared GridBagConstraints, sets the keyboard
 * traversal order and packs. Each checkbox is driven by a ToggleButtonAction built from the parent
 * dialog and a resource key. Because the constraints object is changed step by step, the weights
 * and fill set before each add decide how that control is laid out.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class FactorDescriptives extends BaseSubDialog 
{
	/**
	 * Shared by init and both panel builders; each add uses whatever weight and fill values were
	 * last assigned, so every builder resets the values it relies on before adding.
	 */
	private GridBagConstraints mGridConstraints;
	
	private JCheckBox mUnivarDescCheckbox;
	private JCheckBox mInitialSolCheckbox;
	private JCheckBox mCoefficientCheckbox;
	private JCheckBox mInverseCheckbox;
	private JCheckBox mSignificanceLvlCheckbox;
	private JCheckBox mReproducedCheckbox;
	private JCheckBox mDeterminantCheckbox;
	private JCheckBox mAntiImageCheckbox;
	private JCheckBox mKMOCheckbox;
	
	public String getDialogHelpID()
	{
		return "idh_fact_des";
	}
	
	public FactorDescriptives(FactorDlg parentDlg) 
	{ 
		super (parentDlg, parentDlg.getResString("IDS_FA_DESCRIPTIVES_TITLE"), true); 
	}
	
	protected void init()
	{
		super.init();
		// initVars must run before setDefaults and the panel builders, because they use the
		// checkboxes and mGridConstraints that it creates.
		initVars();
		setDefaults();
		
		JPanel basePanel = getViewPanel();
		JPanel statistics = setupStatisticsPanel();
		JPanel correlation = setupCorrelationPanel();
		int compGroupGap = DialogUtil.getComponentGroupGap();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Both panels fill BOTH with weight 1, so they share any extra space. The statistics panel
		// sits at cell (0,0), and the correlation panel at (0,1), spanning two columns with a
		// group gap above it.
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(basePanel, statistics, mGridConstraints, 0, 0, 1, 1, anchor, null);
		Insets topSpace = new Insets(compGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(basePanel, correlation, mGridConstraints, 0, 1, 2, 1, anchor, topSpace);
		// Focus follows the list from setTabTraversal rather than the visual grid order.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		// Packing happens last so the dialog is sized to the preferred sizes of every component
		// already added.
		pack();
	}
	
	private void initVars()
	{
		mUnivarDescCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_UNIVAR_DESC"));
		mInitialSolCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_INITIAL_SOL"));
		mCoefficientCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_COEFFICIENTS"));
		mInverseCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_INVERSE"));
		mSignificanceLvlCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_SIGNIFICANCE_LVL"));
		mReproducedCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_REPRODUCED"));
		mDeterminantCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_DETERMINANT"));
		mAntiImageCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_ANTI_IMAGE"));
		mKMOCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_FA_KMO"));
		
		SpssButtonGroup statsButtonGroup = new SpssButtonGroup();
		statsButtonGroup.add(mUnivarDescCheckbox);
		statsButtonGroup.add(mInitialSolCheckbox);
		
		SpssButtonGroup corrMatrixButtonGroup = new SpssButtonGroup();
		corrMatrixButtonGroup.add(mCoefficientCheckbox);
		corrMatrixButtonGroup.add(mSignificanceLvlCheckbox);
		corrMatrixButtonGroup.add(mDeterminantCheckbox);
		corrMatrixButtonGroup.add(mKMOCheckbox);
		corrMatrixButtonGroup.add(mInverseCheckbox);
		corrMatrixButtonGroup.add(mReproducedCheckbox);
		corrMatrixButtonGroup.add(mAntiImageCheckbox);
		
		mGridConstraints = new GridBagConstraints();
	}
	
	/**
	 * Only the initial-solution box starts selected; the other eight start cleared.
	 */
	private void setDefaults()
	{
		mUnivarDescCheckbox.setSelected(false);
		mInitialSolCheckbox.setSelected(true);
		mCoefficientCheckbox.setSelected(false);
		mInverseCheckbox.setSelected(false);
		mSignificanceLvlCheckbox.setSelected(false);
		mReproducedCheckbox.setSelected(false);
		mDeterminantCheckbox.setSelected(false);
		mAntiImageCheckbox.setSelected(false);
		mKMOCheckbox.setSelected(false);
	}
	
	private JPanel setupStatisticsPanel()
	{
		JPanel statsPanel = new JPanel(new GridBagLayout());
		statsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_STATISTICS_PANEL")));
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int inMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets componentMargin = DialogUtil.getStandardControlInsets();
		// With fill NONE the checkboxes keep their preferred size. The first row has weighty 0 and
		// no bottom inset; the second row has weighty 1 and the inner margin at the bottom, so
		// spare height collects below it and both boxes stay at the top.
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets compInsets = new Insets(componentMargin.top, inMargin, 0, inMargin);
		DialogUtil.addUsingGBL(statsPanel, mUnivarDescCheckbox, mGridConstraints, 0, 0, 1, 1, anchor, compInsets);		
		
		mGridConstraints.weighty = 1;
		// The same Insets instance is reused; set overwrites all four fields before the next add.
		compInsets.set(componentMargin.top, inMargin, inMargin, inMargin);
		DialogUtil.addUsingGBL(statsPanel, mInitialSolCheckbox, mGridConstraints, 0, 1, 1, 1, anchor, compInsets);
		
		return statsPanel;
	}
	
	private JPanel setupCorrelationPanel()
	{
		JPanel corrMatrixPanel = new JPanel(new GridBagLayout());
		corrMatrixPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_CORRELATION_PANEL")));
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int inMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets componentMargin = DialogUtil.getStandardControlInsets();
		// Two-column grid where each row pairs a left and a right box: coefficients/inverse,
		// significance/reproduced, determinant/anti-image. Left cells have weightx 0 and the inner
		// margin on the left. Right cells have weightx 1, the standard left gap and the inner
		// margin on the right, so the right column absorbs extra width.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets compInsets = new Insets(componentMargin.top, inMargin, 0, 0);
		DialogUtil.addUsingGBL(corrMatrixPanel, mCoefficientCheckbox, mGridConstraints, 0, 0, 1, 1, anchor, compInsets);

		mGridConstraints.weightx = 1;
		compInsets.set(componentMargin.top, componentMargin.left, 0, inMargin);
		DialogUtil.addUsingGBL(corrMatrixPanel, mInverseCheckbox, mGridConstraints, 1, 0, 1, 1, anchor, compInsets);

		mGridConstraints.weightx = 0;
		compInsets.set(componentMargin.top, inMargin, 0, 0);
		DialogUtil.addUsingGBL(corrMatrixPanel, mSignificanceLvlCheckbox, mGridConstraints, 0, 1, 1, 1, anchor, compInsets);

		mGridConstraints.weightx = 1;
		compInsets.set(componentMargin.top, componentMargin.left, 0, inMargin);
		DialogUtil.addUsingGBL(corrMatrixPanel, mReproducedCheckbox, mGridConstraints, 1, 1, 1, 1, anchor, compInsets);

		mGridConstraints.weightx = 0;
		compInsets.set(componentMargin.top, inMargin, 0, 0);
		DialogUtil.addUsingGBL(corrMatrixPanel, mDeterminantCheckbox, mGridConstraints, 0, 2, 1, 1, anchor, compInsets);

		mGridConstraints.weightx = 1;
		compInsets.set(componentMargin.top, componentMargin.left, 0, inMargin);
		DialogUtil.addUsingGBL(corrMatrixPanel, mAntiImageCheckbox, mGridConstraints, 1, 2, 1, 1, anchor, compInsets);

		// KMO spans both columns in row 3, and weightx stays 1 from the previous add. Its weighty
		// 1 and bottom margin push spare height below the last row.
		mGridConstraints.weighty = 1;
		compInsets.set(componentMargin.top, inMargin, inMargin, inMargin);
		DialogUtil.addUsingGBL(corrMatrixPanel, mKMOCheckbox, mGridConstraints, 0, 3, 2, 1, anchor, compInsets);
		
		return corrMatrixPanel;
	}

	/**
	 * Order runs down the statistics panel, then the correlation left column plus KMO, then the
	 * right column. After that come the command panel's JButton children, in component order.
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> traversalComp = new Vector<Object>();
		traversalComp.add(mUnivarDescCheckbox);
		traversalComp.add(mInitialSolCheckbox);
		traversalComp.add(mCoefficientCheckbox);
		traversalComp.add(mSignificanceLvlCheckbox);
		traversalComp.add(mDeterminantCheckbox);
		traversalComp.add(mKMOCheckbox);
		traversalComp.add(mInverseCheckbox);
		traversalComp.add(mReproducedCheckbox);
		traversalComp.add(mAntiImageCheckbox);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			// Non-button components in the command panel are skipped, so only buttons join the
			// focus cycle.
			if (mCmdButtonPanel.getComponent(i) instanceof JButton)
				traversalComp.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalComp;
	}
}
