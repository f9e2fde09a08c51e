package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/** Provides the static method validateDatasetName used to validate dataset names.
 */

public class DatasetNameValidator {
	/**
	 * Returns 1 if pName is a valid dataset name.  Otherwise displays an error msg with pOwner as parent
	 * and returns 0. If pOwner is null no message is shown and 0 is returned.
	 *
	 * If the name doesn't meet the uniqueness requirement we give the user a chance to keep the name; if they accept the same name
	 * we return 1.
	 * @param pName
	 * @param pOwner
	 * @return int 1 (valid) or 0 (not valid)
	 **/
    static public int validateDatasetName(String pName, Component pOwner)
    {
        // Starts as valid; any path that sets errMsg or a declined duplicate turns it to 0.
        int decision = 1;
        String errMsg = "";

        final ISpssAlertHandler alertHandler = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler();

        //validate the syntax first
        VarNameValidator.ValidNameCode nameError = VarNameValidator.validateSPSSName(pName, true);
        if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_BADLTH) {
        	// The limit of 64 is formatted into the message only; the length check itself is done
        	// by the name validator.
        	errMsg = String.format(CoreResUtil.getString("ERR_DS_LENGTH_ERROR"), Integer.valueOf(64));
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_BADFIRST) {
        	errMsg = CoreResUtil.getString("ERR_DS_BAD_FIRST_CHAR_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_BADLAST) {
        	errMsg = CoreResUtil.getString("ERR_DS_BAD_LAST_CHAR_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_SCRATCH) {
        	errMsg = CoreResUtil.getString("ERR_SCRATCH_VAR_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_SYSTEM) {
        	errMsg = CoreResUtil.getString("ERR_SYSTEM_VAR_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_RESERVED){
        	errMsg = CoreResUtil.getString("ERR_RESERVED_WRD_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_BADCHAR) {
          	errMsg = CoreResUtil.getString("ERR_DS_BAD_CHAR_ERROR");
        }
        else if(nameError == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD){
        	//check both active and the rest
            if ( 0 == getActiveDatasetName().compareToIgnoreCase(pName)){
               errMsg = CoreResUtil.getString("ERR_DS_DUP_ACTDS_NAME_ERROR");
            }
            else if (hasDatasetName(pName)){
            	// With no owner no question can be asked, so a duplicate of another dataset is
            	// refused.
            	if(pOwner == null) {
            		decision = 0;
            	}
            	else {
                boolean ok = false;
    			// convert to an ISpssAlertHandler dlg, if possible:
    			if (alertHandler != null)
    			{
                    if(pOwner instanceof Window)
                    {
                    	// Show YES/NO alert:
                   	    ok = alertHandler.showAlert((Window)pOwner, 
                   	    		CoreResUtil.getString("ERR_DS_DUP_OTHERDS_NAME_ERROR"),
                   	    		ISpssAlertHandler.CoreAlertIconType.eQuestion, 
                   	    		true,  // cancel btn
                   	    		ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION);
                    }
                    else if(pOwner instanceof JComponent)
                    {
                    	ok = alertHandler.showAlert((JComponent)pOwner, 
                    			CoreResUtil.getString("ERR_DS_DUP_OTHERDS_NAME_ERROR"),
                   	    		ISpssAlertHandler.CoreAlertIconType.eQuestion, 
                   	    		true,  // cancel btn
                   	    		ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION);
                    }
                    else 
                    {
                        // if the owner is neither a Window nor a JComponent, just
                    	// pop up the Swing dialog
                    	ok = (JOptionPane.showConfirmDialog(pOwner, CoreResUtil.getString("ERR_DS_DUP_OTHERDS_NAME_ERROR"), 
                    			VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION,
                    			JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION);
                    }
                }
                else 
                {
                	// no need to check for Window or JComponent... 
       			 	ok = (JOptionPane.showConfirmDialog(pOwner, CoreResUtil.getString("ERR_DS_DUP_OTHERDS_NAME_ERROR"), 
       			 			VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION,
       			 			JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION);
             
            	}
                // Yes keeps the duplicate name and returns 1; No or closing the dialog returns 0
                // so the caller prompts again.
                if(ok) {
            		//continue to use the same name
            		decision = 1;
            	}
            	else {
            		//what ever called this method must prompt the user again.  Return a code
            		decision = 0;
            	}
            }
            }
            else {
            	//what the user typed is fine so return true
            	decision = 1;
            }
        }// end of name.standard

        // Any error message ends in 0, shown or not; only the null-owner case skips the dialog.
        if ( errMsg.length() != 0 ){
			if (pOwner == null) {
				decision = 0;
			}
			else {
				// if we have an ISpssAlertHandler, use it:
				if (alertHandler != null)
				{
					if (pOwner instanceof Window) 
					{
						alertHandler.showAlert((Window) pOwner, errMsg, ISpssAlertHandler.CoreAlertIconType.eWarning, false,
								null);
					}
					else if (pOwner instanceof JComponent) 
					{
						alertHandler.showAlert((JComponent) pOwner, errMsg,
								ISpssAlertHandler.CoreAlertIconType.eWarning, false, null);
					}
					else 
					{
						// if the owner is neither a Window nor a
						// JComponent, just pop up the Swing dialog
						JOptionPane.showMessageDialog(pOwner, errMsg, VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(pOwner, errMsg, VersionInfo.getAppVersionString(),
							JOptionPane.WARNING_MESSAGE);
				}

				// no matter what happens here, we end processing in a cancel state:
				decision = 0;
			}
		}
		    
        return decision;
    }

	/**
	 * Gets the name of the active data document from the DataMgr
	 * @return String
	 */
	  static public String getActiveDatasetName() {
	      String name = "";
	      LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
          // With no matching data source the empty string is returned, which matches no typed name
          // in the comparison above.
          ISpssDataSrc dsProtocol = DataMgr.getDataMgr().getDataSource(id);
	      if(dsProtocol != null){
	         name = dsProtocol.getDatasetName();
	      }
	      return name;
	  }

	/**
	 * Checks the data sources in DataMgr for a name match.  Returns true if found.
	 * @param pName
	 * @return boolean
	 */
	 static public boolean hasDatasetName(String pName){
		 // Matching rules, including case, are those of the DataMgr lookup by name.
		 return (DataMgr.getDataMgr().getDataSource(pName) != null);
	 }


}
