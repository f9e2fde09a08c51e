/*
 * Drives the Copy Data Properties wizard: it builds the welcome, choose-source, variables, dataset
 * and finish pages, registers them, and turns their selections into one APPLY DICTIONARY command.
 * The pages reach each other through the getters here. generateSyntax reads state from every page
 * except the finish page, whose execute choice is read by doFinish instead. validateOnFinish
 * handles a finish pressed on the welcome page by filling in defaults on later pages, or by moving
 * the user forward when no source variable is selected.
 */
package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.util.Vector;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class CopyDataPropertiesDlg extends BaseWizardDialog {

	private CopyDataPropertiesWelcomePage mWelcomePage;
	private CopyDataPropertiesChooseSourcePage mChooseSourcePage;
	private CopyDataPropertiesVariablesPage mVariablesPage;
	private CopyDataPropertiesDatasetPage mDatasetPage;
	private CopyDataPropertiesFinishPage mFinishPage;
	/**
	 * Kept so pages can reach the owning frame through getParentFrame.
	 */
	private JFrame mParent;

	public CopyDataPropertiesDlg(final JFrame mainFrame) {
		super(mainFrame, true, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setLocationRelativeTo(mainFrame);
		mParent = mainFrame;
	}

	@Override
	protected DoFinishAction doFinish() {
		// Paste is the fallback. Execute wins whenever the finish page reports it, which includes
		// the case where syntax is not allowed and its radio buttons were never created.
		DoFinishAction finishAction = DoFinishAction.ePaste;

		if (getFinishPage().isExecuteSelected()) {
			finishAction = DoFinishAction.eOK;
		}
		return finishAction;
	}

	@Override
	public String generateSyntax() {

		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("APPLY DICTIONARY"));
		sb.append("\n");

		// /FROM takes one of three forms: an asterisk for the active dataset, the dataset name of
		// the document chosen among open datasets, or the quoted external file name. A quoted
		// password follows the file name only when the password is non-null.
		sb.append(SyntaxUtil.getSubCommand("/FROM "));
		if (getWelcomePage().isActiveDatasetButtonSelected())
			sb.append("*");
		else if (getWelcomePage().isOpenDatasetsButtonSelected()) {
			String namespace = DataMgr.getDataMgr().findDataDocument(getWelcomePage().getSelectedDataSet()).getDatasetName();
			sb.append(namespace);
		} else {
			sb.append(CharacterUtil.smartQuote(getWelcomePage().getExternalFilename()));
			if ((getWelcomePage().getPassword() != null))
				sb.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(CharacterUtil.smartQuote(getWelcomePage().getPassword()));
		}
		sb.append("\n");

		// Matching mode lists the source variables and adds /NEWVARS when new variables will be
		// created. Single mode pairs the source list with an explicit target list. Any other mode
		// writes no variable subcommands.
		if (getChooseSourcePage().isApplyToMatchingRadioSelected()){
			sb.append(SyntaxUtil.getSubCommand("/SOURCE VARIABLES="));
			sb.append(getChooseSourcePage().getSourceVariablesStringList()).append("\n");
			if(getChooseSourcePage().willNewVariablesBeCreated())
				sb.append(SyntaxUtil.getSubCommand("/NEWVARS")).append("\n");
		} else if(getChooseSourcePage().isApplyToSingleRadioSelected()){
			sb.append(SyntaxUtil.getSubCommand("/SOURCE VARIABLES="));			
			sb.append(getChooseSourcePage().getSourceVariablesStringList()).append("\n");
			sb.append(SyntaxUtil.getSubCommand("/TARGET VARIABLES="));
			sb.append(getChooseSourcePage().getActiveVariablesStringList()).append("\n");
		}

		sb.append(SyntaxUtil.getSubCommand("/FILEINFO"));
		// When finishing from the welcome page, the dataset page is not consulted, so /FILEINFO is
		// written with no keywords. Otherwise, for example, selecting multiple response sets with
		// replace and the file label gives /FILEINFO MRSETS=REPLACE FILELABEL.
		if (getWizardModel().getCurrentPage() != mWelcomePage) {
			if (getDatasetPage().isMultipleResponseSetsEnabledAndSelected()) {
				if (getDatasetPage().areMultipleResponseSetsToReplace())
					sb.append(" MRSETS=REPLACE");
				else
					sb.append(" MRSETS=MERGE");
			}

			if (getDatasetPage().isVariableSetsEnabledAndSelected()) {
				if (getDatasetPage().areVariableSetsToReplace())
					sb.append(" VARSETS=REPLACE");
				else
					sb.append(" VARSETS=MERGE");
			}

			if (getDatasetPage().isDocumentsEnabledAndSelected()) {
				if (getDatasetPage().areDocumentsToReplace())
					sb.append(" DOCUMENTS=REPLACE");
				else
					sb.append(" DOCUMENTS=MERGE");
			}

			if (getDatasetPage().isCustomAttributesEnabledAndSelected()) {
				if (getDatasetPage().areCustomAttributesToReplace())
					sb.append(" ATTRIBUTES=REPLACE");
				else
					sb.append(" ATTRIBUTES=MERGE");
			}

			if ((getDatasetPage().isWeightSpecificationEnabledAndSelected())) 
				sb.append(" WEIGHT");

			if ((getDatasetPage().isFileLabelEnabledAndSelected()))
				sb.append(" FILELABEL");
		}

		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/VARINFO"));
		// All variable keywords are skipped when only dataset properties are applied, which leaves
		// /VARINFO bare. Otherwise each selected option adds one keyword, and value labels and
		// attributes each choose REPLACE or MERGE.
		if (!getChooseSourcePage().isApplyDatasetPropertiesOnlyRadioSelected()) {
			if (getVariablesPage().isVariableAlignmentEnabledAndSelected())
				sb.append(" ALIGNMENT");

			if (getVariablesPage().isVariableFormatsEnabledAndSelected())
				sb.append(" FORMATS");

			if (getVariablesPage().isMeasurementLevelEnabledAndSelected()) 
				sb.append(" LEVEL");

			if (getVariablesPage().isRoleEnabledAndSelected()) 
				sb.append(" ROLE");

			if (getVariablesPage().isMissingValuesEnabledAndSelected()) 
				sb.append(" MISSING");

			if (getVariablesPage().isValueLabelsEnabledAndSelected()) {
				if (getVariablesPage().areValueLabelsToReplace())
					sb.append(" VALLABELS=REPLACE");
				else
					sb.append(" VALLABELS=MERGE");
			}

			if (getVariablesPage().isCustomAttributesEnabledAndSelected()) {
				if (getVariablesPage().areCustomAttributesToReplace())
					sb.append(" ATTRIBUTES=REPLACE");
				else
					sb.append(" ATTRIBUTES=MERGE");
			}

			if (getVariablesPage().isVariableLabelEnabledAndSelected())
				sb.append(" VARLABEL");

			if (getVariablesPage().isDataEditorEnabledAndSelected())
				sb.append(" WIDTH");
		}

		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();

	}

	@Override
	public String getIActionKey() {
		return "data_copy_data_property";
	}

	@Override
	public String getTitle() {
		return getResString("IDS_COPY_DATA_PROPERTRIES_TITLE");
	}

	//Get Choose Source page instance
	public CopyDataPropertiesChooseSourcePage getChooseSourcePage() {
		return mChooseSourcePage;
	}

	//Get Dataset page instance
	public CopyDataPropertiesDatasetPage getDatasetPage() {
		return mDatasetPage;
	}

	//Get Finish page instance
	public CopyDataPropertiesFinishPage getFinishPage() {
		return mFinishPage;
	}

	//Get Variables page instance
	public CopyDataPropertiesVariablesPage getVariablesPage() {
		return mVariablesPage;
	}

	//Get Welcome page instance
	public CopyDataPropertiesWelcomePage getWelcomePage() {
		return mWelcomePage;
	}

	//Get Tab traversal components
	public Vector<Object> getTabTraversal(Vector<Object> charTabTraversalVector) {

		// Returns a new vector holding the caller's entries in order, followed by every component
		// of the command button panel, so the wizard buttons come last in the tab order.
		Vector<Object> xtra = new Vector<Object>();		
		for (int index = 0; index < charTabTraversalVector.size(); index++)
			xtra.add(charTabTraversalVector.elementAt(index));

		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++)
			xtra.add(mCmdButtonPanel.getComponent(index));

		return xtra;
	}

	//Initialize the page instances 
	@Override
	protected void init() {
		// Base initialization runs before the pages are created. The pages are then registered
		// welcome first and finish last, and pack sizes the dialog once all of them exist.
		super.init();

		mWelcomePage = new CopyDataPropertiesWelcomePage(this);
		mChooseSourcePage = new CopyDataPropertiesChooseSourcePage(this);
		mVariablesPage = new CopyDataPropertiesVariablesPage(this);
		mDatasetPage = new CopyDataPropertiesDatasetPage(this);
		mFinishPage = new CopyDataPropertiesFinishPage(this);

		try {
			registerPage(mWelcomePage);
			registerPage(mChooseSourcePage);
			registerPage(mVariablesPage);
			registerPage(mDatasetPage);
			registerPage(mFinishPage);

		} catch (PageAlreadyRegistered e) {
			e.printStackTrace();
		}
		pack();
	}

	//Do the wizard finish and validate naviation in case of Invalid input
	@Override
	protected boolean validateOnFinish() {
		boolean retval = super.validateOnFinish();
		if (retval) {
			// Finishing from the welcome page bypasses the later pages, so the choose-source page
			// gets its default states and selections here before syntax is generated.
			if (getWizardModel().getCurrentPage() == mWelcomePage) {
				mChooseSourcePage.setDefaultStates(); //set the defaults
				mChooseSourcePage.setDefaults();
				// With no source variable selected, the finish is cancelled: the wizard moves to
				// the next page, moves once more if that page validates, and returns false.
				// Otherwise the variables page also receives its defaults.
				if(mChooseSourcePage.getSelectedSourceList().getSelectedIndices().length == 0){
					showWizardPage(getWizardModel().getCurrentPage(), getWizardModel().getNextPage());
					if(mChooseSourcePage.validate())
						showWizardPage(getWizardModel().getCurrentPage(), getWizardModel().getNextPage());
					return false;	
				} else 
					mVariablesPage.setDefaults();
			}
		}
		return retval;
	}

	//Get the parent frame
	public JFrame getParentFrame() {
		return mParent;
	}
}
