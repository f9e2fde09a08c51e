/*
 * Reuses the TCM gating dialog under a time series exploration title and action key, and chooses
 * the next dialog key from the target list: "tse" when it is empty, otherwise "tse_md".
 */
package com.qualara.java_client.ui.dialogs.TCM;

import javax.swing.JFrame;

public
class TSEModelGatingDlg
    extends    TCMModelGatingDlg
{
    public
    TSEModelGatingDlg(JFrame parent)
    {
        super(parent);
        setTitle(getResString("IDS_TSE_GATING_TITLE"));
    }
    
    public String
    getIActionKey()
    {
        return("analyze_time_series_exploration");
    }
    
    public String
    getNextProcDlgActionKey()
    {
        if(mTargetVarList.getModel().getSize() == 0)
        {
            // no targets selected so choose the main TSE dialog.
            mNextActionKey = "tse";
        }
        else
            mNextActionKey = "tse_md";

        return(mNextActionKey);
    }
}
