/*
 * Builds the main 3D scatter plot dialog around one ScatterPlotCommonPanel, plus Titles and
 * Options buttons that open subdialogs writing into the shared dialog data model. generateSyntax
 * turns the panel's target lists and that data model into a GRAPH /SCATTERPLOT(XYZ)= command. Tab
 * order follows the common panel's own sequence, then the option buttons, then the command
 * buttons.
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

public class ScatterPlotThreeDimensionalDlg extends BaseProcedureDialog {

	// Buttons
	static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
	static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

	/**
	 * Holds every axis, marker, label, panel and template control; reset, syntax and tab order all
	 * read from it.
	 */
	private ScatterPlotCommonPanel mCommonPanel;

	public ScatterPlotThreeDimensionalDlg(JFrame parent) {

		//super String arguments are	resource bundle name , image folder name
		super(parent, false,GraphsResBundle.getDefaultResourceBundleName(),
			GraphsResBundle.getImageFolder());

		this.setTitle(getResString("IDS_SD_SCATTERPLOT_3D_TITLE"));

		this.setLocationRelativeTo(this.getParent());
	}

	public void enableOkPasteButtons( boolean b) {
		super.enableOkPaste( b ) ;
	}

	/**
	 * The base reset runs first, then the common panel restores its own defaults.
	 */
	public void reset() {
		super.reset();
		mCommonPanel.setDefaults();
	}

	/**
	 * Fragments are appended in a fixed order: axes, markers and case labels, panels, options,
	 * template, titles. For example, X list "a", Y list "b" and Z list "c" give "a WITH b WITH c"
	 * after the subcommand. Options and titles text comes from the data model, not from controls
	 * here.
	 */
	public String generateSyntax() {

		StringBuffer sb = SyntaxUtil.startSyntax();

		DialogDataModel aDataModel = getDialogDataModel();

		sb.append(SyntaxUtil.getCommand("GRAPH"));

		sb.append(SyntaxUtil.getSubCommand("/SCATTERPLOT(XYZ)="));

		sb.append(mCommonPanel.getXAxisTargetList().getVariablesStringList() + " WITH ");

		sb.append(mCommonPanel.getYAxisTargetList().getVariablesStringList() + " WITH ");

		sb.append(mCommonPanel.getZAxisTargetList().getVariablesStringList() );

		sb.append(ScatterPlotUtils.generateMarkersLabelCasesSyntax(aDataModel, mCommonPanel.getSetMarkersByTargetList(), mCommonPanel.getLabelCaseByTargetList()));

		sb.append(ScatterPlotUtils.generatePanelSyntax(mCommonPanel.getRowsTargetList(), mCommonPanel.isNestVarCheckSelectedForRows(),
				mCommonPanel.getColumnsTargetList(), mCommonPanel.isNestVarCheckSelectedForColumns()));

		sb.append(ScatterPlotUtils.generateOptionsSyntax(aDataModel));

		sb.append(ScatterPlotUtils.generateTemplateSyntax(mCommonPanel.isUseChartCheckSelected(), mCommonPanel.getTemplateFileText()));

		sb.append(GraphsUtil.generateTitlesSubDialogSyntax(aDataModel));

		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();

	}

	public String getDialogHelpID() {
		return "idh_gs3d";

	}

	public String getIActionKey() {
		return "graphs_legacy_dialogs_3_d_scatter";
	}

	/**
	 * Always returns true; the dialog adds no check of its own before OK or Paste.
	 */
	public boolean okPastePressed() {
		return true;
	}

	/**
	 * The traversal policy is built after super.init and addComponents, because setTabTraversal
	 * reads the option and command button panels and the common panel's order.
	 */
	protected void init() {
		super.init();
		initVars();
        addComponents( getViewPanel() ) ;


        DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
        DialogFocusTraversalPolicy(setTabTraversal(), false);
        this.setFocusTraversalPolicy(aDialogFocusTraversalPolicy);

        pack();
	}

	/**
	 * After the stored state is loaded, the first source variable is selected and focused.
	 */
	protected void loadDialogState()
	{
		super.loadDialogState();
		mCommonPanel.mSrcVarList.setSelectedIndex(0);
		mCommonPanel.mSrcVarList.requestFocus();
	}

	/**
	 * The two buttons are appended after whatever the base option panel already holds.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction titlesAction = new ToggleButtonAction( TITLES_BUTTON ) {
			public void actionPerformed( ActionEvent event ) {
				runTitlesSubDlg();
			}
		};
		addOptionsPanelButton(optionsButtonPanel, new JButton( titlesAction ));

		ToggleButtonAction optionsAction = new ToggleButtonAction( OPTIONS_BUTTON ) {
			public void actionPerformed( ActionEvent event ) {
				runOptionsSubDlg();
			}
		};
		addOptionsPanelButton(optionsButtonPanel, new JButton( optionsAction ));

		return optionsButtonPanel;
	}

	private void initVars() {
		// The common panel is created with its flag set to true and the 3D source caption.
		mCommonPanel = new ScatterPlotCommonPanel(this, true, getResString("IDS_SD_SCATTERPLOT_3D_SOURCE_LABEL"));
	}

	private void addComponents( JPanel aPanel ) {

 		GridBagConstraints gbConstraints = new GridBagConstraints();

       	gbConstraints.weightx = 1.00;
       	gbConstraints.weighty = 1.00;
       	gbConstraints.fill = GridBagConstraints.BOTH;

       	DialogUtil.addUsingGBL( aPanel, mCommonPanel, gbConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	}

	/**
	 * Copies the common panel's order, then only the JButton children of the option panel, then
	 * every child of the command panel.
	 */
	private Vector<Object> setTabTraversal(){
		Vector<Object> aVector = new Vector<Object>();

		Vector<Object> commonVector = mCommonPanel.setTabTraversal();

		for(int i = 0; i < commonVector.size(); i++){
			aVector.add(commonVector.elementAt(i));
		}

		for(int i = 0 ; i < mOptionButtonPanel.getComponentCount(); i++){
			if(mOptionButtonPanel.getComponent(i) instanceof JButton){
				aVector.add(mOptionButtonPanel.getComponent(i));
			}
		}

		for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
			aVector.add(mCmdButtonPanel.getComponent(i));
		}
		return aVector;
	}

	// Subdialog launch methods
	private void runTitlesSubDlg() {
		runSubDialog( new TitlesSubDialog( this ) );
	}

	/**
	 * A new OptionsSubDialog is created on every run. Its int is 7 when the label-cases target
	 * list holds at least one entry and 3 when it is empty.
	 */
	private void runOptionsSubDlg() {
		//if label case is enable,then do not set command default as 3
		if(mCommonPanel.getLabelCaseByTargetList().getModel().getSize() >0){
			runSubDialog( new OptionsSubDialog( this, 7 ) );
		}else{
			runSubDialog( new OptionsSubDialog( this, 3 ) );
		}
	}
}
