package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Class extends base class <code>SpssAddDeleteButtons</code> and provides type specific implementations to support Add button.
 */
public class AddDeleteButton extends SpssAddDeleteButtons implements  IDoubleClickListener
{
    /**
     * Default constructor.
     */
    public AddDeleteButton() {
    }

    /**
     * Create a new instance of Add button to be displayed and used with a source/destination pair of lists.
     * @param buttonType - type of Add or Remove Button
     */
    public AddDeleteButton(ButtonType buttonType) {
        super( buttonType );
    }

    /**
     * Possible to override default behaviour of registering the list box.
     * @param varList - variable list to be registered.
     * @param buttonType - type of Add or Remove Button
     */
    public boolean registerVariableList(VariableList varList, ButtonType buttonType) {
        // Only slot 0 is used, so registering a second list replaces the first. The double-click,
        // focus and selection listeners of the first list stay attached.
        varList.addDoubleClickListener(this);

        mRegisteredContainers[0] = new VarListHolder( varList, buttonType );
        setAccessibleContextName();

        varList.addFocusListener(this);
        varList.addListSelectionListener(this);

        return true;
    }

    /**
     * Unregister a variable list.
     * @param varList - variable list to be unregistered.
     */
    public void unRegisterVariableList(VariableList varList) {
        // NOTE: does not compare lists in holder and in passed in parameter.
        varList.removeDoubleClickListener(this);
        mRegisteredContainers[0] = null;
        varList.removeFocusListener(this);
        varList.removeListSelectionListener(this);
    }


    // ActionListener method
    public void actionPerformed(ActionEvent e) {
        String ac = e.getActionCommand();
        if ("addDeletePressed".equals(ac)) {
            VarListHolder holder = (VarListHolder)getSourceVarHolder();
            if(holder!=null) {
                // The branch body is empty, so this method has no effect. The actual add or remove
                // work falls to other registered action listeners.
                if (!(holder.mVarList instanceof TargetVariableList) && getButtonType() == ButtonType.add) {
                }
            }

        }
        
    }

    public void doDoubleClickAction()
    {
        VariableList varList = ((VarListHolder)getSourceVarHolder()).mVarList;
        // The return value is ignored.
        varList.getSelectedValues();
        // 1234567890 is the event id; listeners tell this event apart by the command string
        // "addDeletePressed".
        final ActionEvent addRemoveEvent = new ActionEvent(this, 1234567890, "addDeletePressed");
        // Deferred to the event thread so that the double-click finishes processing first.
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    // notify all registered listeners as if the button was pressed
                    ActionListener [] listeners = getActionListeners();
                    for (ActionListener listener:listeners)
                        listener.actionPerformed(addRemoveEvent);
                }
            });
    }

    /**
     * @param sdh source/destination holder to be updated.
     */
    protected void updateEnable(SrcDestHolder sdh)
    {
        VarListHolder vlh = (VarListHolder) sdh;
        boolean add = false;
        // The null check comes after the cast, which is harmless for null, but it must stay before
        // the vlh field access.
        if(sdh==null)
            return;

        VariableList varList = vlh.mVarList;
        ListSelectionModel  lsm = varList.getSelectionModel();
        int sel1 = lsm.getMinSelectionIndex();
        int sel2 = lsm.getMaxSelectionIndex();

        // Enabled when anything is selected; a single_item target needs exactly one selected
        // value.
        add = sel1 >=0 && sel2 >= 0;
        if ( add ) {
            ISpssVariable[] varlist = varList.getSelectedValues();
            if( (varList instanceof TargetVariableList) &&
                ((TargetVariableList)varList).getTargetType() == TargetVariableList.TargetListType.single_item )
            {
                // if single select then enable add if one item selected.
                add = varlist.length == 1;
            }
        }
        else if( !(varList instanceof TargetVariableList) && getButtonType() == ButtonType.add ) {
            add = true;
        }
        final boolean enable = add;
        setEnabled(enable);
    }


    /**
     * Despite the name, returns true when no filter error exists and false after the error dialog
     * has been shown.
     */
    public boolean showFilterError(VariableList varList, ISpssVariable[] selectedVars, JComponent parentComp) {
        boolean showed = true;
        String msg = VarListFilterUtil.getVarListFilterErrorMessage(varList, selectedVars);
        if ( msg != null ) {
            SpssAlertOptionPane.showInformationMessageDialog( parentComp, msg, VersionInfo.getAppVersionString() );
            showed = false;
        }
        return showed;
    }

    protected class VarListHolder extends SrcDestHolder
    {
        private VariableList mVarList;

        VarListHolder(VariableList vl, ButtonType tp) {
            super( tp );
            mVarList = vl;
        }

        public VariableList getVarList() {
            return mVarList;
        }


        protected Component getComponent()
        {
            return mVarList;
        }
    }



}
