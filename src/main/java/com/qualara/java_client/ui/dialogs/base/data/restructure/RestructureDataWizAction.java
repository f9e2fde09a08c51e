/*
 * Checks the active data frame's state before handing off to WizardAction.actionPerformed to open
 * the restructure wizard. Unsaved changes must be saved first, and a case filter on the active
 * dataset requires the user to confirm a warning. The superclass runs at most once per event,
 * because the final check needs a null frame, which the DataFrame branch excludes.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.WizardAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

//=============================================================================
//class defining action for restructuring data 
public class RestructureDataWizAction extends WizardAction
{
	//==========================================================================
	public RestructureDataWizAction( final String title, final String description )
	{
		super( title, description );
	}
	
	//==========================================================================
	@Override
	public void actionPerformed( ActionEvent e )
	{
		// need to check for modified data
		final SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getActivatedFrame( DocType.DE_DOC );
		// Only a DataFrame is checked here; any other non-null frame type falls through without
		// opening the wizard.
		if (activeFrame instanceof DataFrame)
		{
			ResourceBundle resourceBundle = ResUtil.getBundle( DataResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );

			// The data source for the dataset that ProcedureDlgMgr reports as active supplies the
			// case filter tested on both paths below.
			LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource( activeDatasetId );
			
			if( ((DataFrame) activeFrame).getCoreDocument().getModifiedFlag() )
			{
				// If saveModified() returns false, nothing runs and the wizard stays closed; after
				// a successful save the case-filter check still applies.
				if( ((DataFrame) activeFrame).saveModified() ) 
				{					
					if ( iSpssDataSrc.getCaseFilter() != null )
					{
						// A non-null case filter triggers an OK/Cancel warning; only OK_OPTION
						// opens the wizard, and any other answer does nothing.
						int selectedOption = SpssAlertOptionPane.showConfirmDialog( activeFrame, ResUtil.getString( resourceBundle, "ERR_REST_WEL_WARN" ), VersionInfo.getAppVersionString(), 
								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION );
						if (selectedOption == JOptionPane.OK_OPTION ) 
						{
							super.actionPerformed( e );
						}
					} else {
						super.actionPerformed( e );
					}
				}
			} 
			else if ( iSpssDataSrc.getCaseFilter() != null )
			{
				// Same filter confirmation as above, for data with no unsaved changes.
				int selectedOption = SpssAlertOptionPane.showConfirmDialog( activeFrame, ResUtil.getString( resourceBundle, "ERR_REST_WEL_WARN" ), VersionInfo.getAppVersionString(), 
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION );
				if (selectedOption == JOptionPane.OK_OPTION ) 
				{
					super.actionPerformed( e );
				}
			} else {
				super.actionPerformed( e );
			}
		}
		//Data Frame is not active so we still have to run the super class actionPerformed method 
		if( activeFrame == null && CommandLine.isClementineCaller() )
		{
			// With no active data editor frame, the wizard opens only when
			// CommandLine.isClementineCaller() is true.
			super.actionPerformed( e );
		}
	}	
}
