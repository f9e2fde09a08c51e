package com.qualara.java_client.ui.dialogs.common.actions;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.Action;

public class ToggleButtonAction extends ControlAction {

   /**
   * Mnemonics are only set on platforms other than Mac.
   * 
   * @param mDlg    dialog
   * @param sArg    action key, e.g. IDS_OK
   */
    public ToggleButtonAction(BaseDialog mDlg, String sArg) {
       super(mDlg, sArg);
       
       // Mnemonics are skipped on Mac; elsewhere a missing access key leaves the action without
       // one.
       if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
           // use key name to derive access key name (e.g. IDS_OK_KEY -> IDK_OK_KEY).
           String accessKeyName = (mActionKey + "_KEY").replaceFirst("IDS_", "IDK_");
           Integer accessKey = mDlg.getDlgAccessKey(accessKeyName);
           if (accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
       }
    }

    /**
     * used to generate the action key from a common key and an index,
     * e.g. IDS_MSG_TARGET_LABEL{0} -> IDS_MSG_TARGET_LABEL0
     *
     * @param mDlg     dialog
     * @param sArg      action key, e.g. IDS_MSG_TARGET_LABEL
     * @param iIndex    element index, e.g. "1" in {1}
     */
     public ToggleButtonAction(BaseDialog mDlg, String sArg, int iIndex) {
        // mActionKey already includes the index here, so the access key name is IDS_X0 turned into
        // IDK_X0_KEY.
        super(mDlg, sArg, iIndex);
        
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // use key name to derive access key name (e.g. IDS_OK_KEY -> IDK_OK_KEY).
            String accessKeyName = (mActionKey + "_KEY").replaceFirst("IDS_", "IDK_");
            Integer accessKey = mDlg.getDlgAccessKey(accessKeyName);
            if(accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
        }
     }

    public ToggleButtonAction(ResourceBundle res, String key) {
        super(res, key, true);
        
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // use key name to derive access key name (e.g. IDS_OK_KEY -> IDK_OK_KEY).
            String accessKeyName = (mActionKey + "_KEY").replaceFirst("IDS_", "IDK_");
            // The bundle entry must be an Integer or absent; any other type fails this cast.
            Integer accessKey = (Integer) UIToolResUtil.getObject(accessKeyName, res);
            if(accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
        }
    }

    /**
     * Uses the caller's access key name as is, with no IDS_ to IDK_ rewrite and no _KEY suffix.
     */
    public ToggleButtonAction(BaseDialog mDlg, String sArg, String accessKeyName) {
       super(mDlg, sArg);
       
       if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
           Integer accessKey = mDlg.getDlgAccessKey(accessKeyName);
           if(accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
       }
    }
    
    public ToggleButtonAction(String key) {
        super(key, true);
        
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // Unlike the dialog and bundle forms, no _KEY suffix is added: IDS_OK becomes IDK_OK.
            String accessKeyName = mActionKey.replaceFirst("IDS_", "IDK_");
            Integer accessKey = ResUtil.getCommonDlgAccessKey(accessKeyName);
            if(accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
        }
    }
    
    public ToggleButtonAction(String key, boolean getName) {
        super(key, getName);
        
        // Without a resolved name no mnemonic is looked up either.
        if(getName && OSInfo.getOSType() != OSInfo.OSType.MAC) {
            String accessKeyName = mActionKey.replaceFirst("IDS_", "IDK_");
            Integer accessKey = ResUtil.getCommonDlgAccessKey(accessKeyName);
            if(accessKey != null) putValue(Action.MNEMONIC_KEY, accessKey);
        }
    }

}
