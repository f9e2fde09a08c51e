/*
 * Builds the shared one-sample Bayesian dialog and turns its state into BAYES ONESAMPLE command
 * syntax. Variables move from the source list into a test-variable target list through the arrow
 * button. A side button column and an analysis panel sit beside that list. The dialog listens to
 * the target list's model, so each add or remove updates the data table and enables OK and Paste
 * only while the list holds at least one variable. generateSyntax wraps addBayesianBodySyntax,
 * which picks the distribution from the concrete subclass and chooses the analysis and prior
 * subcommands. A nested renderer draws table header cells with the header's own colors and font.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class OneSampleBayesianBaseDlg extends BayesianBaseDlg implements ListDataListener, ItemListener {

	public OneSampleBayesianBaseDlg(JFrame parent) {
		super(parent);
		// Centers on the parent and then shows the dialog as the last step of construction.
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	/**
	 * The body starts on its own line after the main command, and the terminator closes the whole
	 * command.
	 */
	public String generateSyntax() {

		DialogDataModel ddm = getDialogDataModel();

		StringBuffer sSyntax = SyntaxUtil.startSyntax();
		sSyntax.append(SyntaxUtil.getMainCommand("BAYES")).append(" ONESAMPLE");
    sSyntax.append("\n");
		addBayesianBodySyntax(sSyntax, ddm);
		sSyntax.append(SyntaxUtil.terminateSyntax());

		return sSyntax.toString();
	}

	/**
	 * Neither an action key nor a help ID is supplied, so both return null.
	 */
	public String getIActionKey() {
		return null;
	}
	public String getDialogHelpID() {
		return null;
	}

	public void reset() {
		super.reset();
	  // Empties the test-variable list after the base reset, so a reset dialog starts with no test
	  // variables.
	  mTargetVarList.removeAll();
	}

	/**
	 * Contributes nothing here; addBayesianBodySyntax appends this result last, so an override can
	 * add trailing data syntax.
	 */
	protected String getTotalDataSyntax (DialogDataModel ddm) {
		return "";
	}

	/**
	 * Used as the right inset of the middle panel in createRightPanel, leaving a 30-pixel gap
	 * before the button column.
	 */
	protected int getMiddlePanelRightGap() { return 30; }

	protected JPanel createDataTablePanel() {
		// Returning null makes createRightPanel add no bottom table row unless a subclass supplies
		// one.
		return null;
	}

	protected JPanel createRightPanel() {
		JPanel panel;
		GridBagConstraints gbc;
		int anchor;
		Insets insets;

		// Lays out a two-column grid: the middle panel in column 0, side buttons in column 1, and
		// an optional table in row 1 spanning both columns.
		panel = new JPanel(new GridBagLayout());
		gbc = new GridBagConstraints();
		gbc.weightx = .5;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;

    /**
     * Middle variables panel
     */
		gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = .5;
    anchor = GridBagConstraints.FIRST_LINE_START;
    JPanel leftPanel = createMiddlePanel();

    // insets: top, left, bottom, right
    if (leftPanel != null) {
	    DialogUtil.addUsingGBL(panel, leftPanel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, getMiddlePanelRightGap()));
    }


    // A zero x weight keeps the button column at its preferred width, so the middle column takes
    // all extra horizontal space.
    gbc.weightx = 0;
    JPanel rightButtonPanel = createSideButtonPanel(false);
    anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(panel, rightButtonPanel, gbc, 1, 0, 1, 1, anchor, new Insets(10, 20, 0, 10));
    // Equalizes button widths only after the panel holds its buttons.
    DialogUtil.normalizeButtonWidths(rightButtonPanel);

    /**
     * Bottom panel
     */
    int gap = DialogUtil.getComponentGroupGap();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets = new Insets(gap, 0, gap, gap);
		// The anchor still holds NORTHEAST from the button column when the bottom panel is placed.
		JPanel bottomPanel = createDataTablePanel();
		if (bottomPanel != null)
			DialogUtil.addUsingGBL(panel, bottomPanel, gbc, 0, 1, 2, 1, anchor, insets);

		return panel;
	}

	/**
	 *  Middle panel : Test variable List : Analysis Panel
	 */
	private JPanel createMiddlePanel () {

	    // Stacks three rows: the label, the scrolling test-variable list, and the analysis panel
	    // below a group gap.
	    JPanel midPanel = new JPanel(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();

	    int anchor = GridBagConstraints.NORTHWEST;
	    Insets labelInsets = null;
	    JLabel testVariables_Label = DialogUtil.createLabel(
	            this,
	            "IDS_TEST_VARIABLES");

	    gbc.fill = GridBagConstraints.HORIZONTAL;

	    DialogUtil.addUsingGBL(midPanel, testVariables_Label, gbc, 0, 0, 1, 1, anchor, labelInsets);

	    anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weighty = 1.0;
	    gbc.weightx = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;

	    JScrollPane testVariableScrollPane = new JScrollPane(mTargetVarList);
	    // The list's minimum size was set in initVars to seven rows plus two pixels, so the scroll
	    // pane starts that tall.
	    Dimension d = mTargetVarList.getMinimumSize();
	    testVariableScrollPane.setPreferredSize(d);

	    DialogUtil.addUsingGBL(midPanel, testVariableScrollPane, gbc, 0, 1, 1, 1, anchor, null);

	    // Ties the label to the list so its mnemonic and accessible description refer to the list.
	    testVariables_Label.setLabelFor(mTargetVarList);

	    JPanel analysisPanel = createAnalysisPanel();
	    int gap = DialogUtil.getComponentGroupGap();
	    Insets south = new Insets(gap, 0, 0, 0);
	    // The constraints still carry weighty 1.0 and fill BOTH, so the analysis panel shares
	    // extra vertical space with the list.
	    DialogUtil.addUsingGBL(midPanel, analysisPanel, gbc, 0, 2, 1, 1, anchor, south);

	    return midPanel;
	}
        @Override
	protected void initVars() {
		super.initVars();

		// createMiddlePanel places this list, so it has to exist before that panel is built.
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier("OneSampleBaseTargetVarList"); // identifier for the Bayesian one sample base target list
		// The list accepts at most 500 variables.
		mTargetVarList.setMaxLimitOfList(500);
		// Example: with a cell height of 18, the minimum height is 18 * 7 + 2 = 128 pixels.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 7 + 2));
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Lets the arrow button move variables into this list, with the arrow pointing left when
		// it moves them back out.
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

	}

	protected void setFocusTraversalPolicy() {

		// Tab order runs from the source list and arrow to the target list, the analysis group,
		// the data table, the criteria and priors buttons, and then each command button in panel
		// order.
		Vector items = new Vector();

		items.add(mSrcVarList);
		items.add(mArrowButton);
		items.add(mTargetVarList);
        items.add(mAnalysisGroup);
		items.add(mDataTable);
        items.add(mCriteriaButton);
		items.add(mPriorsButton);

		int compCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < compCount; i++) {
			Component button = mCmdButtonPanel.getComponent(i);
			items.add(button);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(items, false));
	}

    /**
     * Listen to ListDataListener events
     */
        @Override
    public void intervalAdded(ListDataEvent lde) {
    	// The source is the target list's model, registered in addListeners; the moved variable
    	// goes to addToDataTable, which does nothing here.
    	Object listModelObject = lde.getSource();
        if (listModelObject instanceof VarListModel) {
        	VarListModel  aListModel = (VarListModel)listModelObject;
        	addToDataTable(aListModel.getMovedVar());
        }
        // Checks the size after the change, so adding the first variable enables OK and Paste.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

        @Override
    public void intervalRemoved(ListDataEvent lde) {
        Object listModelObject = lde.getSource();
        if (listModelObject instanceof VarListModel) {
        	VarListModel  aListModel = (VarListModel)listModelObject;
        	// Mirrors intervalAdded: removing the last variable makes the size 0 and disables OK
        	// and Paste.
        	removeFromDataTable(aListModel.getMovedVar());
        }

        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

	/**
	 * Content changes without an add or remove are ignored.
	 */
	public void contentsChanged(ListDataEvent lde) {
	}

	protected void addToDataTable(Object var) { }

	protected String getDATASyntaxSubsets (Vector groupVarNames) {
		return "";
	}


	protected void addListeners() {
		super.addListeners();
    // Registers this dialog on the target model so that intervalAdded and intervalRemoved fire as
    // variables move.
    mTargetVarList.getModel().addListDataListener(this);
	}

    protected void addBayesianBodySyntax(StringBuffer sSyntax, DialogDataModel aDialogDataModel) {

        // Criteria syntax comes first, and the distribution radio's selection decides which
        // criteria it emits.
        sSyntax.append(CommonCriteriaSubDlg.getCommonCriteriaDlgSyntax(aDialogDataModel, mDistributionRadio.isSelected()));

        sSyntax.append (SyntaxUtil.getSubCommand("/INFERENCE"));
        sSyntax.append (" DISTRIBUTION=");
        // The runtime subclass picks the distribution, and any subclass other than the binomial
        // and Poisson dialogs yields NORMAL.
        sSyntax.append(this instanceof OneSampleBiBayesianStatsDlg? "BINOMIAL":
                        this instanceof OneSamplePoBayesianStatsDlg ? "POISSON":"NORMAL");

        // VARIABLES is written only when the list is non-empty.
        if (mTargetVarList.getModel().getSize() > 0 ) {
            sSyntax.append (" VARIABLES=").append(mTargetVarList.getVariablesStringList());
        }

        String analysisValue = "";
        Boolean diagnosticChecked = aDialogDataModel.getBoolean("IDS_BAYES_FACTOR");
        Boolean bothChecked = aDialogDataModel.getBoolean("IDS_USE_BOTH");

        // Bayes factor wins over Both, and a missing flag counts as unchecked; example: factor
        // null and both true gives ANALYSIS=BOTH.
        if (diagnosticChecked !=null && diagnosticChecked.booleanValue()) {
            analysisValue = "BAYESFACTOR";
        } else if (bothChecked !=null && bothChecked.booleanValue()) {
            analysisValue = "BOTH";
        } else {
            analysisValue = "POSTERIOR";
        }

        sSyntax.append (" ANALYSIS=").append(analysisValue);

        // For binomial and Poisson, /PRIOR is written only when Bayes factor is not the chosen
        // analysis.
        if(this instanceof OneSampleBiBayesianStatsDlg || this instanceof OneSamplePoBayesianStatsDlg){
            if(!aDialogDataModel.getBoolean("IDS_BAYES_FACTOR"))
            {
                sSyntax.append("\n");
                sSyntax.append(SyntaxUtil.getSubCommand("/PRIOR"));
                sSyntax.append(BPPriorsSubDlg.getBPPriorsDlgSyntax(aDialogDataModel));
            }
        }
        else
        {
            /**
             * Add sub command /PRIOR
             */
            sSyntax.append("\n");
            sSyntax.append(SyntaxUtil.getSubCommand("/PRIOR"));
            // Every other subclass must be a BayesianNormalStatsDlg, or this cast throws
            // ClassCastException.
            sSyntax.append(((BayesianNormalStatsDlg) this).getNormalPriorsDlgSyntax(aDialogDataModel));
        }

        sSyntax.append(getTotalDataSyntax(aDialogDataModel));

    }

	/**
	 * Renders header cells with the header's look, with optional bidi text handling and a gray
	 * foreground when the table is disabled.
	 */
	static class SimpleHeaderRenderer  extends DefaultTableCellRenderer  {

		SimpleHeaderRenderer() {
			super();
		}

                @Override
        public Component getTableCellRendererComponent(JTable table,
						   Object value,
						   boolean isSelected,
						   boolean hasFocus,
						   int rowIndex,
						   int vColIndex)
        {

            Component renderer = null;
        // Without a table, the renderer is returned unconfigured.
        if (null == table)
            return this;

        // Only non-empty strings get bidi preparation when that mode is on; other values pass
        // through unchanged.
        if (ComponentState.isBtdRtlOrLtr() &&
		    value instanceof String && ((String)value).length() > 0)
		  renderer = super.getTableCellRendererComponent(table,
                                                                       ComponentState.
                                                                       prepareStringForBidiRendering((String)
                                                                                                     value),
                                                                       isSelected,
                                                                       hasFocus,
                                                                       rowIndex,
                                                                       vColIndex);
        else
            renderer = super.getTableCellRendererComponent(table,
                                                                       value,
                                                                       isSelected,
                                                                       hasFocus,
                                                                       rowIndex,
                                                                       vColIndex);

        if (!table.isEnabled())
            renderer.setForeground(Color.gray);
        else
            renderer.setForeground(Color.black);

        // Swing passes row -1 when rendering header cells.
        if (rowIndex == -1)
        {
           JTableHeader hdr = table.getTableHeader();
           if (null != hdr)
           {
               // This if covers only the foreground line, so a disabled table keeps its gray text
               // while background, font and alignment are still copied.
               if(table.isEnabled())
            	   this.setForeground(hdr.getForeground());
                this.setBackground(hdr.getBackground());
                this.setFont(hdr.getFont());
                this.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
                this.getAccessibleContext().setAccessibleName(htmlToPlainText(value.toString()));
            }
            // The header cell border is applied even when the table has no header component.
            this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        }
        return renderer;
        }
	}

}
