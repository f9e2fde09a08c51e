package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.WizardModel;

/**
 * Stage 1 definition sub-dialog, bound to the stage 1 size and design pages.
 */
public class PFAStage1DefineSubDialog extends BasePFAStageDefineSubDialog{
	
    /**
     * Constructor
     * 
     * @param dlg  WizardDialog - object of a container dlalog; used for invoking proper methods
     * 				in the hierarchy tree.
     * 
     */
    PFAStage1DefineSubDialog( BaseWizardDialog dlg ) {
        super( dlg, 
               "STAGE1_SIZE_PAGE_ID", 
		       "STAGE1_DESIGN_PAGE_ID");
    }
    
    /**
     * Does the actual population of the table depending on the hierarchy stage.
     */
    protected void populateTableContents(){
    	WizardModel wizModel = mWizardDialog.getWizardModel();
        PFAStage1SizePage stage1SizePage = (PFAStage1SizePage)wizModel.getPage("STAGE1_SIZE_PAGE_ID");
        PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage)wizModel.getPage("STAGE1_DESIGN_PAGE_ID");
        
        // Stage 1 has no earlier stage, so the extra page arguments are null; the update flag
        // comes from the design page.
        super.populateTableContents( stage1SizePage, stage1DesignPage, null, null, stage1DesignPage.getEditPlanFileStage1Updated() );
    }
}
