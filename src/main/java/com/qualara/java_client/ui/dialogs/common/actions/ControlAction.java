package com.qualara.java_client.ui.dialogs.common.actions;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Action whose name is resolved through a dialog (only key is passed),
 * a bundle (key and bundle are passed) or the common dialog resources.
 */
public abstract class ControlAction extends AbstractAction {

    protected String      mActionKey;
    protected BaseDialog  mMainDialog;
    
    /**
     * Always resolves the display name through the dialog.
     */
    public ControlAction(BaseDialog mainDialog, String key) {
        this(mainDialog, key, true);
    }
    
    /**
     * used to generate the action key from a common key and an index,
     * e.g. IDS_MSG_TARGET_LABEL{0} -> IDS_MSG_TARGET_LABEL0
     */
    public ControlAction(BaseDialog mainDialog, String key, int index) {
        this(mainDialog, key, true, index);
    }

    public ControlAction(BaseDialog mainDialog, String key, boolean getName) {
        super(key);
        mMainDialog = mainDialog;
        mActionKey = key;

        if (getName) putValue(Action.NAME, mMainDialog.getResString(key));
    }
    
    /**
     * The stored key gets the index appended (IDS_X plus 2 gives IDS_X2), but the display name is
     * looked up with the bare key, so every indexed action shows the same text.
     */
    public ControlAction(BaseDialog mainDialog, String key, boolean getName, int index) {
        super(key + index);
        mMainDialog = mainDialog;
        mActionKey = key + index;

        if (getName) putValue(Action.NAME, mMainDialog.getResString(key));
    }

    /**
     * This constructor and the one after it leave mMainDialog null, so subclasses using them must
     * not call into the dialog.
     */
    public ControlAction(ResourceBundle res, String key, boolean getName) {
        super(key);
        mActionKey = key;

        if (getName) putValue(Action.NAME, res.getString(key));
    }
    
    /**
     * The name comes from the common dialog resources instead of a dialog or bundle.
     */
    public ControlAction(String key, boolean getName) {
        super(key);
        mActionKey = key;

        if (getName) putValue(Action.NAME, ResUtil.getCommonDlgString(key));
    }

    public String getActionKey() {
        return mActionKey;
    }

    /**
     * Subclasses that need behaviour override this; the base action only carries a key and name.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
       // Intentionally empty
    }

}
