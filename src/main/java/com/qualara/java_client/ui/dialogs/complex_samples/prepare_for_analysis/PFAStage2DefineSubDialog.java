/*
 * Fills the stage 2 define subdialog's table from the stage 2 size page and the stage 1 and stage
 * 2 design pages, fetched by id from the wizard model. The base class was given the stage 2 page
 * ids in the constructor, and the shared table-filling routine does the work.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.WizardModel;

public class PFAStage2DefineSubDialog extends BasePFAStageDefineSubDialog {

	PFAStage2DefineSubDialog(BaseWizardDialog wizardDialog) {
		super(wizardDialog, "STAGE2_SIZE_PAGE_ID", "STAGE2_DESIGN_PAGE_ID"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void populateTableContents() {
		WizardModel wizardModel = mWizardDialog.getWizardModel();

		PFAStage2SizePage stage2SizePage = (PFAStage2SizePage)wizardModel.getPage("STAGE2_SIZE_PAGE_ID"); //$NON-NLS-1$
		PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage)wizardModel.getPage("STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
		PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage)wizardModel.getPage("STAGE2_DESIGN_PAGE_ID"); //$NON-NLS-1$

		// The fourth argument is null for stage 2, and stage 1's edit-plan-file update flag is
		// passed through.
		super.populateTableContents(stage2SizePage, stage1DesignPage, stage2DesignPage, null, stage1DesignPage.getEditPlanFileStage1Updated());
	}

}
