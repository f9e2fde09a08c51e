package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.WizardModel;

/**
 * Define subdialog of Prepare For Analysis Stage 3.<br>
 * Data is added for the table from PFA Stage 3 Size page and the Stage 1, 2 and 3 Design pages. 
 */
public class PFAStage3DefineSubDialog extends BasePFAStageDefineSubDialog {
	/**
	 * Constructor for the Stage 3 Define Subdialog.
	 */
	PFAStage3DefineSubDialog(BaseWizardDialog aWizardDialog) {
		// The base class is given the stage 3 size and design page ids to read from.
		super(aWizardDialog, "STAGE3_SIZE_PAGE_ID", "STAGE3_DESIGN_PAGE_ID");
	}
	
	/** This method populates lists and size information label for the subdialog */
	protected void populateTableContents() {
		WizardModel wizardModel = mWizardDialog.getWizardModel();
		// Each getPage result is cast to its concrete page type, so a missing or differently typed
		// page fails here.
		PFAStage3SizePage stage3SizePage = (PFAStage3SizePage)wizardModel.getPage( "STAGE3_SIZE_PAGE_ID" );
		PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage)wizardModel.getPage( "STAGE1_DESIGN_PAGE_ID" );
		PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage)wizardModel.getPage( "STAGE2_DESIGN_PAGE_ID" );
		PFAStage3DesignPage stage3DesignPage = (PFAStage3DesignPage)wizardModel.getPage( "STAGE3_DESIGN_PAGE_ID" );
		// Design pages from all three stages are passed because stage 3 rows combine variables
		// from every earlier stage; the stage 1 edit flag tells the base whether plan file data
		// was changed.
		super.populateTableContents(stage3SizePage, stage1DesignPage, stage2DesignPage, stage3DesignPage,stage1DesignPage.getEditPlanFileStage1Updated());
	}
}
