package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * <p>Title: PlainListArrowButton</p>
 * <p>Description: This class extends SpssArrowButton.
 * It has specific code for arrow buttons that move items from one
 * variable list to another.
 * Common code for source and target list is handled by the parent class.</p>
 * <ul>
 * <li>Can register/unregister a PlainListArrowButton with a variable list and orientation.
 * <li>Inner class to manage registed lists.
 * <li>Double click on a registered list to move the selected items from one list
 * to another.
 * <li>Simple moving of items between registed lists whenever the button is pressed.
 * (actionPerformed)
 * <li>Overridden method to check the selection state and set
 * the button accordingly (updateEnable).
 * <li>Limits the number of lists that can be registered for this button to 2.
 * </ul>
 */
public class PlainListArrowButton extends SpssArrowButton
    implements IDoubleClickListener

{

    //-----------------------------------------------------------------------
    // constructors
    //-----------------------------------------------------------------------
    public PlainListArrowButton()
    {
        super();
    }

    public PlainListArrowButton(ButtonOrientation inButtonOrientation)
    {
        super(inButtonOrientation);
    }

    public boolean registerVariableList(PlainList inVarList,
                                        ButtonOrientation inButtonOrientation)
    {

        // The double click listener is added before the capacity check, so a list that is turned
        // away still forwards double clicks to this button. unRegisterVariableList never removes
        // it.
        inVarList.addDoubleClickListener(this);
        boolean canAdd = false;
        //at most two lists can be registered
        for (int nItr = 0;
                           nItr < 2;
                                                        nItr++)
        {
            //if there is a free place, add it there
            if (mRegisteredContainers[nItr] == null)
            {
                // Takes the first empty slot of two, so once a list is unregistered its slot can
                // be filled again.
                mRegisteredContainers[nItr] =
                        new VarListHolder(inVarList,
                                          inButtonOrientation);
                //found a place for the item
                canAdd = true;
                //done break out
                break;
            }
        }

        //if we didn't find a spot return false
        if (!canAdd)
        {
            return false;
        }

        setAccessibleContextName();
        inVarList.addFocusListener(this);
        inVarList.addListSelectionListener(this);

        //return true if all went well
        return true;

    }

    public void unRegisterVariableList(PlainList inVarList)
    {
        for (int nItr = 0;
                           nItr < 2;
                                                     nItr++)
        {
            // Matches by identity, not equals.
            if ((mRegisteredContainers[nItr] != null) &&
                (((VarListHolder)mRegisteredContainers[nItr]).mVarList
                 == inVarList))
            {
                mRegisteredContainers[nItr] = null;
                inVarList.removeFocusListener(this);
                inVarList.removeListSelectionListener(this);
                //done, only the first match is removed
                break;

            }
        }
    }



    //-----------------------------------------------------------------------
    // overridden methods
    //-----------------------------------------------------------------------
    /**
     * Handles the button click, moving variable from one
     * registered list to another.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only the arrowPressed command moves items; other action commands are ignored.
        if ("arrowPressed".equals(e.getActionCommand()))
        {

            VarListHolder sourceVarHolder =
                (VarListHolder) getSourceVarHolder();
            VarListHolder targetVarHolder =
                (VarListHolder) getTargetVarHolder();

            if ((sourceVarHolder != null) && (targetVarHolder != null))
            {
                // The selected values are taken once, before any model change, so the same array
                // drives the adding, the reselection and the removal.
                Object[] selVariables = sourceVarHolder.mVarList.getSelectedValues();
                // don't add to the target list this way if it acts as a data source
                if (!targetVarHolder.mVarList.isDataSource())
                {
                      // The limit check counts every item not yet handled plus the current size.
                      // With a limit of 5, 2 items present and 4 selected, the first item gives 4
                      // + 2 = 6 > 5. The alert shows and nothing is added. Items already added
                      // earlier in this loop stay in the target.
                      for (int nItr = 0; nItr < selVariables.length; nItr++)
                    {
                        Object selVar = selVariables[nItr];
                        // don't add duplicate items if target list does not allow it
                        if (targetVarHolder.mVarList.isAllowDuplicates() ||
                                (((DefaultListModel) targetVarHolder.mVarList.getModel()).indexOf(selVar) == -1))
                        {

                            //****Some target lists have a maximum limit on the
                            //****number of hosted items, respect that limit during drop.
                            if (targetVarHolder.mVarList.getMaxLimitOfList() != -1)//not unlimited
                            {
                                //provide feedback that the max limit is exceeded
                                if( targetVarHolder.mVarList.getMaxLimitOfList() < (selVariables.length - nItr + targetVarHolder.mVarList.getModel().getSize()))
                                {

                                    SpssAlertOptionPane.showInformationMessageDialog(this,
                                         String.format(ComponentState.getSPSSLocale(), //honor
                                                       ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
                                                       targetVarHolder.mVarList.getMaxLimitOfList()), VersionInfo.getAppVersionString());

                                    //reselect the source items and stop.
                                    sourceVarHolder.mVarList.setSelection(selVariables);
                                    // Focus goes back to the source through a later event so it is
                                    // not lost while the dialog closes.
                                    final PlainList varList = sourceVarHolder.mVarList;
                                    SwingUtilities.invokeLater(
                                     new Runnable()
                                                   {
                                                      public void run()
                                                      {
                                                         varList.requestFocus();
                                                      }
                                                   });//do it asynchronously
                                    return;

                                }
                                ((DefaultListModel) targetVarHolder.mVarList.getModel()).addElement(selVar);
                            }
                            else//no limit on the number of items.
                            {
                                ((DefaultListModel) targetVarHolder.mVarList.getModel()).addElement(selVar);
                            }
                        }
                    }
                }
                else
                {
                    // target is a data source: add the items back unless
                    // the source drag type is copy
                    if (sourceVarHolder.mVarList.getDragType() !=
                                                  PlainList.DragType.eAutoDragCopy)
                    {
                        // Each selected value is added back to the data source even if an equal
                        // entry is already there.
                        for (Object selVar : selVariables)
                        {
                            ((DefaultListModel) targetVarHolder.mVarList.getModel()).addElement(selVar);
                        }
                    }
                }

                //select the previously selected items
                targetVarHolder.mVarList.setSelection(selVariables);


                // don't remove source list items if it acts as a data source
                if (!sourceVarHolder.mVarList.isDataSource())
                {
                    // removeElement drops only the first equal entry per call. The two removal
                    // passes below can together remove two equal copies of one value from the
                    // source.
                    for (Object selVar : selVariables)
                    {
                        ((DefaultListModel) sourceVarHolder.mVarList.getModel()).removeElement(selVar);
                    }
                }

                // don't remove items from source if target list is listing (copy)
                if (targetVarHolder.mVarList.getDragType() !=
                                                  PlainList.DragType.eAutoDragCopy)
                {
                    for (Object selVar : selVariables)
                    {
                        ((DefaultListModel) sourceVarHolder.mVarList.getModel()).removeElement(selVar);
                    }
                }
                // request focus on the target list asynchronously
                final PlainList fTargetList = targetVarHolder.mVarList;
                // Focus is set later, after the model events from this action have been handled.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        fTargetList.requestFocus();
                    }
                });

            }
        }

    }
    //-----------------------------------------------------------------------
    // overridden public api
    //-----------------------------------------------------------------------
    /**
     * as IDoubeClickListener
     */
    public void doDoubleClickAction()
    {
        // Source and target are resolved now, but the move runs later on the event thread, so a
        // change in between is not seen by this check. A null holder throws here.
        final PlainList varList =
            ((VarListHolder) getTargetVarHolder()).mVarList;
        final Object[] vars =
            (((VarListHolder) getSourceVarHolder()).mVarList).getSelectedValues();
        //create the double click action command
        final ActionEvent evt =
            new ActionEvent(this, 1234567890,
                            "arrowPressed");

        SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ActionListener[] actionListeners = getActionListeners();
                    // Only the single item rule is checked. Duplicate and limit rules are applied
                    // in actionPerformed.
                    if (canMoveVars(varList, vars))
                    {
                        //forward actions over to the button listeners.
                        for (ActionListener al : actionListeners)
                        {
                            al.actionPerformed(evt);
                        }
                    }
                }

            });


    }

    //-----------------------------------------------------------------------
    // overridden non public api
    //-----------------------------------------------------------------------
    /**
     * update the enable state of the button based on the
     * selection and state of a var list.
     * this is just checking selection stuff.
     */
    @Override
    protected void updateEnable(SrcDestHolder inSrcListHolder)
    {

        VarListHolder srcListHolder = (VarListHolder) inSrcListHolder;

        if (srcListHolder == null)
        {
            /**
             * we can not do anything if the source is null
             */
            return;
        }
        ListSelectionModel slm =
            srcListHolder.mVarList.getSelectionModel();

        int minSel = slm.getMinSelectionIndex();
        int maxSel = slm.getMaxSelectionIndex();
        // Both indices are -1 when nothing is selected, so this is true only when something is
        // selected.
        boolean enabled = (minSel >= 0) && (maxSel >= 0);

        //if the selection is ok lets keep looking to see if we should be enabled.
        if (enabled)
        {
            /**
             * get the target of th selected vars so that we
             * can check to see if some internal condition allows us
             * to send the selected vars in this target.
             */
            VarListHolder tgtListHolder =
                (VarListHolder) getTargetVarHolder();


            /**
             * lets ask the target var list if it will accept the
             * current array of selected items as a valid
             * drop array.
             */
            Object[] vars =
                srcListHolder.mVarList.getSelectedValues();
            if (vars.length > 0)
            {
                // The target holder is used without a null check, so an unregistered target throws
                // here.
                enabled = canMoveVars(tgtListHolder.mVarList, vars);
            }
            else
            {
                enabled = false;
            }

        }


        //we set the state for the arrow button its self
        setEnabled(enabled);

    }

    /**
     * A single item list accepts exactly one item and only while it is empty. A size of 2 or more
     * is not refused here. Normal lists, and lists with no type set, always accept.
     */
    protected boolean canMoveVars(PlainList inList,
                                  Object[] inVars)
    {
        boolean enabled = false;
        if ((inList.getListType() == PlainList.ListType.single_item) &&
            (inVars.length > 1))
        {
            enabled = false;
        }
        else
        {
            enabled = true;
        }

        if ((enabled) &&
            (inList.getListType() == PlainList.ListType.single_item) &&
            (inList.getModel().getSize() == 1))
        {
            enabled = false;
        }

        return enabled;
    }

    //-----------------------------------------------------------------------
    // inner classes
    //-----------------------------------------------------------------------
    protected class VarListHolder extends SrcDestHolder
    {
        private PlainList mVarList;

        VarListHolder(PlainList inVarList,
                      ButtonOrientation inButtonOrientation)
        {
            super(inButtonOrientation);
            mVarList = inVarList;
        }

        protected Component getComponent()
        {
            return mVarList;
        }
    }

}
