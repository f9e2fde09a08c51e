/*
 * Builds a dialog sub-tab of six check boxes, four for printed tables and two for graphs, and
 * turns their selections into " CRITERIA (...)" fragments through getPrintSyntax and
 * getPlotSyntax. The constructor creates the boxes in initVars before renderPanel lays them out
 * and before setFocusTraversalPolicy orders them. Two flags, singleSource and
 * restrictionNotEnabled, follow source and restriction changes through the listener callbacks. The
 * flags are written to the dialog model by saveTabState and read back by loadTabState.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProxmapOutputSubCriteriaTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, ISourceChangeListener, IRestrictionChangeListener
{

	/**
	 * Taken from the parent tab in the constructor; it supplies the heading resource strings and
	 * owns each ToggleButtonAction.
	 */
	LeidenProxmapDlg   mParentDlg;
	ProxmapOutputTab  mParentTab;

	// Tab State Variables
	private static final String KEY_OUTPUT_CRITERIA_SINGLE_SOURCE =
	  "KEY_OUTPUT_CRITERIA_SINGLE_SOURCE";
	/**
	 * Model keys for the two flags; saveTabState and loadTabState must use the same strings or a
	 * saved value is never found.
	 */
	private static final String KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED =
	  "KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED";

	// GUI Controls that need to be accessed outside of renderPanel()
	private JCheckBox mSummaryCheck;
	private JCheckBox mIterationHistoryCheck;
	private JCheckBox mDiagnosticsCheck;
	private JCheckBox mStressDecompositionCheck;
	private JCheckBox mIterationHistoryGraphCheck;
	private JCheckBox mStressPlotCheck;


	/**
	 * True when zero or one PMSourceSet is among the current sources; it starts false but
	 * loadTabState and setDefaults both set it to true.
	 */
	private boolean singleSource = false;
    /**
     * False only while the restriction is FIXED or ATTRIBUTE, in any letter case.
     */
    private boolean restrictionNotEnabled = false;


	public ProxmapOutputSubCriteriaTab( ProxmapOutputTab aParentTab, BaseDialog aBaseDialog )
	{
		super( aBaseDialog, true );
		mParentTab = aParentTab;
		mParentDlg = mParentTab.getParentDlg();
		this.setLayout( new GridBagLayout() );

		// renderPanel and setFocusTraversalPolicy both read the check box fields, so the boxes
		// must exist before either runs.
		initVars();
		renderPanel( this );

		setFocusTraversalPolicy();
	}

	private void renderPanel( JPanel aPanel )
	{
		GridBagConstraints gbc = new GridBagConstraints();
		int alignInt;

		// Cloned so the insets edits below change only this copy, not the object DialogUtil
		// returns.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();

		// *** the Tables panel ***
		JPanel tablesPanel = new JPanel( new GridBagLayout() );
		// An empty panel whose only visible part is a one-pixel gray top border, so it draws a
		// rule beside the heading label.
		JPanel separatorPanel = new JPanel( new GridBagLayout() );
		separatorPanel.setBorder(
			BorderFactory.createMatteBorder( 1, 0, 0, 0, Color.GRAY ) );
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		alignInt = GridBagConstraints.LINE_START;
		insets.left = 3;
		DialogUtil.addUsingGBL(
			tablesPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_TABLES")),
		  gbc, 0, 0, 1, 1, alignInt, insets );

		// Weight 1 with horizontal fill lets the rule stretch across whatever width the label
		// leaves.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.top = 4;
		insets.right = 3;
		insets.left = 2;
		DialogUtil.addUsingGBL(
		  tablesPanel, separatorPanel, gbc, 1, 0, 1, 1, alignInt, insets );

		// The heading row spans all three columns of row 0 of the outer panel.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 5;
		DialogUtil.addUsingGBL(
		  aPanel, tablesPanel, gbc, 0, 0, 3, 1,
		  GridBagConstraints.FIRST_LINE_START, insets );

		// *** tables check boxes ***
		gbc = new GridBagConstraints();
		alignInt = GridBagConstraints.FIRST_LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left = 15;
		insets.top = 10;

		// The table boxes form a two-by-two grid: summary and iteration history on row 1,
		// diagnostics and stress decomposition on row 2.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( aPanel, mSummaryCheck, gbc, 0, 1, 1, 1, alignInt, insets );
		DialogUtil.addUsingGBL( aPanel, mIterationHistoryCheck, gbc, 1, 1, 1, 1, alignInt, insets );
		DialogUtil.addUsingGBL( aPanel, mDiagnosticsCheck, gbc, 0, 2, 1, 1, alignInt, insets );
		DialogUtil.addUsingGBL( aPanel, mStressDecompositionCheck, gbc, 1, 2, 1, 1, alignInt, insets );

		// *** the Chart panel ***
		gbc = new GridBagConstraints();
		alignInt = GridBagConstraints.LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		JPanel chartPanel = new JPanel( new GridBagLayout() );
		// A new separator is needed because adding a Swing component to a second container removes
		// it from the first.
		separatorPanel = new JPanel( new GridBagLayout() );
		separatorPanel.setBorder( BorderFactory.createMatteBorder( 1, 0, 0, 0, Color.GRAY ) );
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		alignInt = GridBagConstraints.LINE_START;
		insets.left = 3;
		insets.top = 14;
		// Row 4 inside chartPanel behaves like row 0, since empty grid rows take no height; in the
		// outer panel row 3 stays empty.
		DialogUtil.addUsingGBL(
			chartPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_GRAPHS")),
		  gbc, 0, 4, 1, 1, alignInt, insets );

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.top = 15;
		insets.right = 3;
		insets.left = 2;
		DialogUtil.addUsingGBL(
		  chartPanel, separatorPanel, gbc, 1, 4, 1, 1, alignInt, insets );

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 5;
		DialogUtil.addUsingGBL(
		  aPanel, chartPanel, gbc, 0, 4, 3, 1,
		  GridBagConstraints.FIRST_LINE_START, insets );

		// *** Graphs charts check boxes ***
		alignInt = GridBagConstraints.FIRST_LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left = 15;

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Weighty 1 on the last row takes up spare vertical space, keeping everything above pushed
		// to the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL( aPanel, mIterationHistoryGraphCheck, gbc, 0, 5, 1, 1, alignInt, insets );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( aPanel, mStressPlotCheck, gbc, 1, 5, 1, 1, alignInt, insets );
	}

	/**
	 * Each box is backed by a ToggleButtonAction built from the parent dialog and a resource key.
	 */
	private void initVars()
	{
		// left column
		mSummaryCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_SUMMARY") );
		mDiagnosticsCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_DIAGNOSTICS") );

		// right column
		mIterationHistoryCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY") );
		mStressDecompositionCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_DECOMPOSITION") );

		// charts
		mIterationHistoryGraphCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY_GRAPH") );
		mStressPlotCheck = new JCheckBox( new ToggleButtonAction(
			mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_PLOT") );

	}

	@Override
	public void saveTabState(DialogDataModel model)
	{
		model.putBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE, singleSource);
		model.putBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED, restrictionNotEnabled);
	}

	@Override
	public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption anOption)
	{
		// source type
		singleSource = true;
		Boolean b = model.getBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE);
		if (null != b) {
			singleSource = b.booleanValue();
		}
		// restriction enabled
        restrictionNotEnabled = true;
        Boolean rne = model.getBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED);
        if (null != rne) {
            restrictionNotEnabled = rne.booleanValue();
        }
	}

	@Override
	public String getPrintSyntax()
	{
		// Options are appended in a fixed order, not layout order; with summary and stress
		// decomposition ticked, options becomes "(SUMMARY STRESS ", trim drops the trailing space,
		// and the result is " CRITERIA (SUMMARY STRESS)".
		StringBuilder criteria =
			new StringBuilder ( " CRITERIA " );

		StringBuilder options = new StringBuilder ( "(" );

		if ( mSummaryCheck.isSelected() )
		{
			options.append( "SUMMARY " );
		}
		if ( mDiagnosticsCheck.isSelected() )
		{
			options.append( "DIAGNOSTICS " );
		}
		if ( mIterationHistoryCheck.isSelected() )
		{
			options.append( "ITERATIONS " );
		}
		if ( mStressDecompositionCheck.isSelected() )
		{
			options.append( "STRESS " );
		}
		// Length 1 means only "(" is present, so no box is ticked and an empty string is returned
		// instead of " CRITERIA ()".
		if ( options.length() == 1 )
		{
			return "";
		}
		else
		{
			return criteria.append( options.toString().trim() ).append( ")" ).toString();
		}
	}

	@Override
	public String getPlotSyntax()
	{
		StringBuilder criteria =
			new StringBuilder ( " CRITERIA " );

		StringBuilder options = new StringBuilder ( "(" );

		// With both graph boxes ticked the result is " CRITERIA (ITERATIONS STRESS)"; with only
		// the stress plot it is " CRITERIA (STRESS)".
		if ( mIterationHistoryGraphCheck.isSelected() )
		{
			options.append( "ITERATIONS " );
		}
		if ( mStressPlotCheck.isSelected() )
		{
			options.append( "STRESS " );
		}
		if ( options.length() == 1 )
		{
			return "";
		}
		else
		{
			return criteria.append( options.toString().trim() ).append( ")" ).toString();
		}
	}

	@Override
	public void setDefaults()
	{
		// Clears every box and resets both flags to true, matching what loadTabState falls back
		// to.
		mSummaryCheck.setSelected( false );
		mDiagnosticsCheck.setSelected( false );
		mIterationHistoryCheck.setSelected( false );
		mIterationHistoryGraphCheck.setSelected( false );
		mStressDecompositionCheck.setSelected( false );
		mStressPlotCheck.setSelected( false );
		singleSource = true;
        restrictionNotEnabled = true;
	}

	public void setFocusTraversalPolicy()
	{
		// Focus moves row by row, left to right, following the grid rather than the creation order
		// in initVars.
		Vector<Component> focusOrder = new Vector<Component>();
		focusOrder.add(mSummaryCheck);
		focusOrder.add(mIterationHistoryCheck);
		focusOrder.add( mDiagnosticsCheck);
		focusOrder.add(mStressDecompositionCheck);
		focusOrder.add(mIterationHistoryGraphCheck);
		focusOrder.add(mStressPlotCheck);
		setComponentOrder(focusOrder);
	}

	@Override
	public void sourceChanged(Object[] aSources)
	{
		// Only PMSourceSet entries are counted; for an array of two source sets and one other
		// object the count is 2, so singleSource becomes false, while an empty array gives 0 and
		// true.
		int sourceCount = 0;

		for (Object source : aSources)
        {
            if (source instanceof PMSourceSet)
            {
                sourceCount++;
            }
        }
		if ( sourceCount > 1 )
		{
			singleSource = false;
		}
		else
		{
			singleSource = true;
		}
	}

	@Override
    public void restrictionChange(String restrict) {
       // Calling equalsIgnoreCase on the literal means a null restrict falls to the else branch
       // and sets the flag true, as does any other value.
       if ("FIXED".equalsIgnoreCase(restrict)
                || "ATTRIBUTE".equalsIgnoreCase(restrict)) {
            restrictionNotEnabled = false;
        } else {
            restrictionNotEnabled = true;
        }
    }
}
