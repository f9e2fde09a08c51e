/*
 * Builds a dialog for a simple bivariate scatter plot and turns the user's choices into GRAPH
 * command syntax. All variable selection lives in a single ScatterPlotCommonPanel, which is
 * created only in initVars during init. That means init must run before reset, loadDialogState or
 * generateSyntax, since each of them uses that panel. generateSyntax reads the panel's target
 * lists and check boxes along with the shared dialog data model. It joins fragments built by
 * ScatterPlotUtils and GraphsUtil into one command. The Titles and Options buttons open
 * sub-dialogs through runSubDialog, and those sub-dialogs write into the same model.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ScatterPlotSimpleDlg extends BaseProcedureDialog {

    // Button label resource keys
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

    // All Variables
    private ScatterPlotCommonPanel mCommonPanel;

    /**
     * Constructor
     * @param parent the parent frame
     */
	public ScatterPlotSimpleDlg(JFrame parent) {
		super(parent,false, GraphsResBundle.getDefaultResourceBundleName(), 
				GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_SD_SCATTERPLOT_SIMPLE_TITLE"));
        setLocationRelativeTo(getParent());
	}

	public void enableOkPasteButtons(boolean enable) {
		enableOkPaste(enable);
	}

	/**
	 * Reset the dialog to its initial state
	 */
	public void reset() {
		super.reset();
        // Panel defaults are applied after the base reset, so the panel's own controls end up in
        // their default state as well.
        mCommonPanel.setDefaults();
	}

	@Override
	public String generateSyntax() {
        // Fragments are appended in a fixed order: command, scatter subcommand, markers and
        // labels, panel, options, template, titles, and then the terminator.
        StringBuffer syntaxBuf = SyntaxUtil.startSyntax();

        // Get the Dialog Model
		DialogDataModel model = getDialogDataModel();

		// Build the starting command
		syntaxBuf.append(SyntaxUtil.getCommand("GRAPH"));
		
		// scatter plot subcommand
		syntaxBuf.append(SyntaxUtil.getSubCommand("/SCATTERPLOT(BIVAR)=")
				+ mCommonPanel.getXAxisTargetList().getVariablesStringList() 
				+" WITH "+ mCommonPanel.getYAxisTargetList().
						getVariablesStringList());
		
        // add symbols and labels targetlists
        syntaxBuf.append(ScatterPlotUtils.generateMarkersLabelCasesSyntax(
        		model, mCommonPanel.getSetMarkersByTargetList(),
				mCommonPanel.getLabelCaseByTargetList()));
                
        // add panel subcommand
        syntaxBuf.append(ScatterPlotUtils.generatePanelSyntax(
        		mCommonPanel.getRowsTargetList(),  
        		mCommonPanel.isNestVarCheckSelectedForRows(),
        		mCommonPanel.getColumnsTargetList(), 
        		mCommonPanel.isNestVarCheckSelectedForColumns()));
        		     
        // add options subcommand
        syntaxBuf.append(ScatterPlotUtils.generateOptionsSyntax(model));
                
        // add template file subcommand
        syntaxBuf.append(ScatterPlotUtils.generateTemplateSyntax(
        		mCommonPanel.isUseChartCheckSelected(),
				mCommonPanel.getTemplateFileText()));
        
        // subdialogs and command terminator
		syntaxBuf.append(GraphsUtil.generateTitlesSubDialogSyntax(model));
		syntaxBuf.append(SyntaxUtil.terminateSyntax());
		return syntaxBuf.toString();
	}


	public String getDialogHelpID() {
		return ("idh_gssi");
	}

	public String getIActionKey() {
        return "graphs_legacy_dialogs_simple_scatter";
    }

	@Override
	public boolean okPastePressed() {
		// Always returns true, so this dialog adds no extra check before OK or Paste proceeds.
		return true;
	}

	// UI construction
	protected void init() {
		super.init();

		// Initialize all variables
		initVars();
		
        // Add component to dialog
        addComponents(getViewPanel());
        // Tab order is built after the components are added, so the traversal vector contains the
        // live panel components.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
        pack();
	}
	
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// After the saved state is restored, the first source variable is selected and the source
		// list gets focus.
		mCommonPanel.mSrcVarList.setSelectedIndex(0);
		mCommonPanel.mSrcVarList.requestFocus();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// The Titles button is added first and the Options button second, which sets their order
		// in the options panel.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        // Titles button
		ToggleButtonAction titlesButtonAction = new ToggleButtonAction(
				TITLES_BUTTON) {		
			public void actionPerformed(ActionEvent ae) {
				// A fresh TitlesSubDialog is built on each click.
				runTitlesSubDlg();
			}
		};
		addOptionsPanelButton(optionsButtonPanel,
								new JButton(titlesButtonAction));

        // Options button
		ToggleButtonAction optionsButtonAction = new ToggleButtonAction(
				OPTIONS_BUTTON) {		
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDlg();
			}
		};
		addOptionsPanelButton(optionsButtonPanel,
										new JButton(optionsButtonAction));

		return optionsButtonPanel;
	}

	/**
	 * Initialize controls
	 */
	private void initVars() {
		mCommonPanel = new ScatterPlotCommonPanel(this, false, 
				getResString("IDS_SD_SCATTERPLOT_SIMPLE_SOURCE_LABEL"));
	}
	
	/**
	 * Add components to the dialog
	 * 
	 * @param viewPanel the panel the components are added to
	 */
	private void addComponents(JPanel viewPanel) {
		GridBagConstraints gbc = new GridBagConstraints();


		// Common panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, mCommonPanel, gbc, 0, 0, 1, 1,
									GridBagConstraints.FIRST_LINE_START, null);
	}
	
	private Vector<Object> setTabTraversal() {
		// Order is common panel controls first, then option buttons, then every command panel
		// component.
		Vector tabVector = new Vector();

		// common panel
		Vector tempVecSource = mCommonPanel.setTabTraversal();

		for (int i = 0; i < tempVecSource.size(); i++) {
			tabVector.add(tempVecSource.elementAt(i));
		}

		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			// Only JButton children of the options panel are added; any other component there is
			// left out of the tab order.
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				tabVector.add(mOptionButtonPanel.getComponent(i));
			}
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			tabVector.add(mCmdButtonPanel.getComponent(i));
		}

		return tabVector;
	}

	private void runTitlesSubDlg() {
		TitlesSubDialog titlesDlg = new TitlesSubDialog(this);
		runSubDialog(titlesDlg);
	}

	private void runOptionsSubDlg() {
		// If label cases are set, show enhanced options otherwise show base options
		if (mCommonPanel.getLabelCaseByTargetList().getModel().getSize() > 0) {
			OptionsSubDialog optionsDlg = new OptionsSubDialog(this,
					3078);
			runSubDialog(optionsDlg);
		} else {
			OptionsSubDialog optionsDlg = new OptionsSubDialog(this,
					3074);
			runSubDialog(optionsDlg);
		}
	}

}
