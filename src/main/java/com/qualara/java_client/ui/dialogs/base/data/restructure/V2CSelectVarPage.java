/*
 * Builds and runs the wizard page where the active dataset's variables are split into three
 * destinations: one or more groups whose members are transposed, a fixed-variable list, and an
 * optional case-group variable or new case-group ID name. init creates the controls through
 * initVars and setDefaults and lays them out. aboutToShowPanel then sizes the group combo to the
 * count chosen on the variable-groups page. One VarListModel is kept per combo index in
 * mTargetVarMap and swapped into the single visible target list when the combo changes. The list,
 * document and action listeners recompute the Next button, and preMoveVariables vetoes moving a
 * variable that is already placed elsewhere. validate checks names, types and group sizes before
 * the wizard moves on to the index-variable page, and the static source-name list filled in
 * setDefaults is shared by validate and getSrcVarNames.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page registers itself as the listener for documents, list selections, actions, list data and
 * variable moves, so every control event lands in one of the handlers below and can update the
 * shared state directly.
 */
public class V2CSelectVarPage extends AbstractWizardPage implements DocumentListener, ListSelectionListener, ActionListener, ListDataListener, IVarMoveHandler
{
    private SrcVariableList          mSrcVarList;
    /**
     * The one visible target list. Its model is replaced with the group model chosen in
     * mTargetVarCombo, so its contents always belong to the currently selected group.
     */
    private TargetVariableList       mTargetVarList;
    /**
     * Fixed variables. aboutToShowPanel also adds the dataset's split variables here, and
     * aboutToHidePanel reports to the options page whether this list is empty.
     */
    private TargetVariableList       mFixedVarList;
    private JComboBox                mCaseGrpIdCombo;
    private JLabel                   mCaseGrpIdLabel;
    private JLabel                   mCaseGrpIdVarLabel;
    private StringTextField          mCaseGrpIdEdit;
    private JButton                  mCaseGrpIdButton;
    private ArrowButton              mCaseGrpArrow;
    /**
     * Holds the grouping variable when mCaseGrpIdCombo is at index 1. It is built as a single_item
     * list, so it holds at most one entry.
     */
    private TargetVariableList       mCaseGrpVarList;
    /**
     * Editable combo with one entry per variable group. The entry's index is the key of that
     * group's model in mTargetVarMap, and typing into the editor renames the selected group.
     */
    private JComboBox                mTargetVarCombo;
    /**
     * Maps a combo index (0, 1, 2, …) to the list model of that group. Entries are added or
     * removed in aboutToShowPanel so that the keys stay 0 to count-1, matching the combo items.
     */
    private Map<Integer, VarListModel> mTargetVarMap;
    private JPanel                   mCaseGrpPanel;
    /**
     * Placeholder in column 0 of the case-group panel. It keeps the arrow column's width when the
     * arrow is hidden.
     */
    private JLabel                   mCaseGrpBlankLabel;
    private JScrollPane              mCaseGrpScrollPane;
    /**
     * String form of the grouping variable set from outside through setCaseGrpVarLabelValue. It
     * starts as the empty string in initVars.
     */
    private String                   mCaseGrpVarLabelValue;
    private ArrowButton              mFixedVarArrow;
    private ArrowButton              mTargetVarArrow;
    private ArrowButton              mTargetVarShiftUpArrow;
    private ArrowButton              mTargetVarShiftDownArrow;
    /**
     * Focus order built in setTabTraversalOrder and installed on the shared wizard dialog each
     * time this page is shown.
     */
    private DialogFocusTraversalPolicy mPolicy;
    /**
     * Index of the group last selected in mTargetVarCombo. It is kept while the combo's index is
     * -1 during editing, so a typed name can be written back to the right item.
     */
    private int                      mLastSelectedIndex;

    /**
     * Returns the source variable list
     *
     * @return SrcVariableList
     */
    public SrcVariableList getSrcVarList()
    {
        return mSrcVarList;
    }
    /**
     * Returns the case group id combo box
     *
     * @return JComboBox
     */
    public JComboBox getCaseGrpIdCombo()
    {
        return mCaseGrpIdCombo;
    }

    /**
     * Returns the new case group list
     *
     * @return TargetVariableList
     */
    public TargetVariableList getCaseGrpVarList()
    {
        return mCaseGrpVarList;
    }
    /**
     * Returns the fixed variable list
     *
     * @return TargetVariableList
     */
    public TargetVariableList getFixedVarList()
    {
        return mFixedVarList;
    }
    /**
     * Returns the new variable group name
     *
     * @return JComboBox
     */
    public JComboBox getTargetVarCombo()
    {
        return mTargetVarCombo;
    }

    /**
     * Returns the target variable list map
     *
     * @return Map<Integer,VarListModel>
     */
    public Map<Integer, VarListModel> getTargetVarMap()
    {
        // The map itself is returned, so a caller that changes it changes the groups this page
        // validates and displays.
        return mTargetVarMap;
    }
    /**
     * Returns the case group id
     *
     * @return String
     */
    public String getCaseGrpIdEditValue()
    {
        // Reads the live text of the case-group ID name field each time it is called.
        return mCaseGrpIdEdit.getText();
    }

    /**
     * Returns the variables in the "Variable to Group..." list box as a string.
     *
     * @return String
     */
    public String getCaseGrpVarLabelValue()
    {
        // Empty until a caller stores a value through setCaseGrpVarLabelValue.
        return mCaseGrpVarLabelValue;
    }

    /**
     * Stores the variables in the "Variable to Group..." list box as a string to use with
     * the command syntax.
     *
     * @param varLabel
     *            - String contains selected variables in "Variable to Group..." list box.
     *
     */
    public void setCaseGrpVarLabelValue(final String varLabel)
    {
        mCaseGrpVarLabelValue = varLabel;
    }

    /**
     * Get the target variable list
     *
     * @return  the target variable list
     */
    public TargetVariableList getTargetVarList()
    {
        return mTargetVarList;
    }

    /**
     * Constructor
     *
     * @param owner     the parent wizard dialog
     */
    public V2CSelectVarPage(BaseWizardDialog owner)
    {
        // The first argument is this page's id in the wizard. Other pages refer to their successor
        // by such an id, as getNextPage does with "V2CIndexVarPage".
        super("V2CSelectVarPage", owner.getResString("IDS_REST_V2C_SELVAR_TITLE"), owner, true); //$NON-NLS-1$ //$NON-NLS-2$

    }

    /***
     * {@inheritDoc}
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
     */
    @Override
    public void init()
    {
        // Controls must exist before any layout method runs, because setupPageHeader,
        // setupPageBody and setTabTraversalOrder all read the fields created here.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchorStart = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // The header row gets no top gap but gets side and bottom gaps of the component group
        // size.
        Insets insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);

        /*
         * Create the page header for panel 1
         */
        JPanel headerPanel1 = setupPageHeader();
        DialogUtil.normalizeLabelWidths(headerPanel1);
        DialogUtil.addUsingGBL(mWizardPage,
                                   headerPanel1,
                                   gbc,
                                   0, 0,
                                   1, 1,
                                   anchorStart,
                                   insets);

        // The same Insets object is reused for the following rows, so its fields are reset
        // explicitly before each addUsingGBL call.
        insets.top = 0;
        insets.bottom = componentGroupGap;
        JSeparator headerBodyJSeparator = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage,
                headerBodyJSeparator,
                gbc,
                0, 1,
                1, 1,
                anchorStart,
                insets);
        // Only the body row gets vertical weight, so extra dialog height goes to the variable
        // lists and not to the header or separators.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel bodyPanel = setupPageBody();
        DialogUtil.addUsingGBL(mWizardPage,
                                    bodyPanel,
                                    gbc,
                                    0, 2,
                                    1, 1,
                                    anchorStart,
                                    insets);

        // The vertical weight and fill are turned back to the header settings so the closing
        // separator stays one line high.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JSeparator bodyJSeparator = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage,
                bodyJSeparator,
                gbc,
                0, 3,
                1, 1,
                anchorStart,
                insets);
        // Built last because the focus order lists controls that exist only after initVars. The
        // page then registers itself as the dialog's move handler.
        setTabTraversalOrder();

        ((RestructureDataWizDlg)mWizardDialog).setVarMoveHandler(this);
    }

    /**
     * Get the help id for this dialog
     *
     * @return the help id
     */
    @Override
    public String getDialogHelpID()
    {
        // Help topic id passed to the wizard's help lookup for this step.
        return "idh_rdwiz_v2c_step3"; //$NON-NLS-1$
    }

    /***
     * {@inheritDoc}
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent ae)
    {
        //  Is the action performned from the Variable Group(s) combo
        if (ae.getSource().equals(mTargetVarCombo))
        {
            // An editable combo reports index -1 while the user types, so only a real index is
            // stored. This keeps mLastSelectedIndex pointing at the group being renamed.
            if(mTargetVarCombo.getSelectedIndex()>=0)
            {
                mLastSelectedIndex = mTargetVarCombo.getSelectedIndex();
            }
            // A null item means nothing is selected or typed, and there is no model to show.
            if(mTargetVarCombo.getSelectedItem()==null)
            {
                return;
            }
            String tempName = mTargetVarCombo.getSelectedItem().toString();
            // Direction marks added for bidirectional display are removed first, so the comparison
            // below sees the bare name.
            if(ComponentState.isBtdRtlOrLtr() && tempName !=null && tempName.length()>0)
            {
                tempName = ComponentState.removeBidiDirectionMarks(tempName);
            }
            // Renames the group when the typed text differs from the stored item. Example: items
            // "G1","G2" with G2 selected (mLastSelectedIndex 1); the user types "score", so the
            // selected item becomes "score" and differs from item 1, and item 1 is replaced by
            // "score" at the same position.
            if(mLastSelectedIndex >=0 && mTargetVarCombo.getModel().getSize()>mLastSelectedIndex && !tempName.equals(mTargetVarCombo.getModel().getElementAt(mLastSelectedIndex).toString()))
            {
                //  Modify the combo name
                mTargetVarCombo.removeActionListener(this);
                // The action listener was detached just before this, so removing, inserting and
                // selecting here do not re-enter actionPerformed. It is attached again once the
                // item is back in place.
                mTargetVarCombo.removeItemAt(mLastSelectedIndex);
                if(ComponentState.isBtdRtlOrLtr() && tempName !=null && tempName.length()>0)
                {
                    // Marks are added back to the stored item so it renders with the current text
                    // direction.
                    tempName = ComponentState.prepareStringForBidiRendering(tempName);
                }
                // Inserting at the same index keeps the combo index equal to the group's key in
                // mTargetVarMap, so the model stays attached to the renamed group.
                mTargetVarCombo.insertItemAt(tempName,mLastSelectedIndex);
                mTargetVarCombo.setSelectedIndex(mLastSelectedIndex);
                mTargetVarCombo.addActionListener(this);
            }
            //  The selection of a variable group name has changed
            //  Show the target variable list box for this group name in the corresponding JScrollPane
            final Object targetList = mTargetVarMap.get(mTargetVarCombo.getSelectedIndex());

            // The lookup uses the current index. At -1, or with no model stored for it, the result
            // is null and the visible list keeps its current model.
            if (targetList != null)
            {
                mTargetVarList.setModel((VarListModel)targetList);
            }

        }
        else //  must be a button -- determine which one from the source
        {
            // The model and selection of the shown group are read before the source is identified.
            // Only the shift branches use them.
            final VarListModel model = mTargetVarList.getModel();
            final int[] selectedIndices = mTargetVarList.getSelectedIndices();
            final int selectedIndicesLength = selectedIndices.length;

            //  Is the action from the "Case Group ID..." button
            if (mCaseGrpIdButton.equals(ae.getSource()))
            {
                // Opens the case-group ID subdialog with this page as its second argument, using
                // the wizard's resource bundle and image folder.
                final JDialog caseGrpIdDlg = new V2CSelVarSubDlg(mWizardDialog,
                                                                     this,
                                                                     ((RestructureDataWizDlg)mWizardDialog).getResBundleName(),
                                                                     ((RestructureDataWizDlg)mWizardDialog).getImageFolderName());
                caseGrpIdDlg.setVisible(true);
            }
            else
            {
                if (mTargetVarShiftUpArrow.equals(ae.getSource()))
                {
                    // Ascending order moves each selected item one slot up without disturbing the
                    // ones still to move. Example: selection [2,3]: item 2 goes to 1, then item 3
                    // goes to 2, and the indices become [1,2]. valueChanged enables this arrow
                    // only for a contiguous selection not starting at 0, so index-1 is never
                    // negative.
                    for (int i = 0; i < selectedIndices.length; i++)
                    {
                        final Object var = model.getElementAt(selectedIndices[i]);
                        model.removeElementAt(selectedIndices[i]);
                        model.insertElementAt((ISpssVariable)var, selectedIndices[i] - 1);
                        selectedIndices[i] -= 1;
                    }
                }
                if (mTargetVarShiftDownArrow.equals(ae.getSource()))
                {
                    // Descending order is the mirror of shift-up. Example: selection [1,2] in a
                    // list of 4: item 2 goes to 3, then item 1 goes to 2, and the indices become
                    // [2,3].
                    for (int i = selectedIndicesLength - 1; i >= 0; i--)
                    {
                        final Object var = model.getElementAt(selectedIndices[i]);
                        model.removeElementAt(selectedIndices[i]);
                        model.insertElementAt((ISpssVariable)var, selectedIndices[i] + 1);
                        selectedIndices[i] += 1;
                    }
                }
                // Reselecting the shifted items keeps them highlighted. This triggers
                // valueChanged, which re-evaluates whether further up or down moves are possible.
                mTargetVarList.setSelectedIndices(selectedIndices);
            }
        }
    }

    /***
     * {@inheritDoc}
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#validate()
     */
    @Override
    public boolean validate()
    {
        /*
         * If a new case group ID variable is to be created, make sure its name is given and valid.
         */
        if (mCaseGrpIdCombo.getSelectedIndex() == 0)
        {
            // Index 0 is the mode in which CaseGrpIdComboAction shows the name field, so a name is
            // required only in that mode.
            if (mCaseGrpIdEdit.getDocument().getLength() == 0)
            {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                                                 mWizardDialog.getResString("ERR_REST_EMPTY_VARNAME_WARNING"), //$NON-NLS-1$
                                                                 VersionInfo.getAppVersionString());
                return false;
            }

            final String caseGrpValue = getCaseGrpIdEditValue();
            // The validator's result is read as an int. Values 1 through 7 are handled as name
            // errors here, and any other value lets validation continue.
            final int reason =
                VarNameValidator.validateSPSSName(caseGrpValue, true).asInt();

            //  If this is a name error, show the requisite warning and return false
            if (reason > 0
                && reason < 8)
            {
                // The warning is chosen by the reason code, and focus returns to the name field so
                // the user can correct it.
                DialogUtil.showBadSpssVarNameWarning(reason, mWizardDialog);
                mCaseGrpIdEdit.requestFocus();
                return false;
            }

            /*
             * Check if the variable name being used for the case group ID is the same one that exists in the original data file.
             */
            final ArrayList<String> srcVarNameList = getSrcVarNames();

            // Source names are stored lowercased, so a name that differs only in case also matches.
            if (srcVarNameList.contains(caseGrpValue.toLowerCase()))
            {
                // Rejects a new ID name that already belongs to a source variable, since the
                // restructured file would then hold two variables with that name.
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                                                 mWizardDialog.getResString("ERR_CANNOT_USE_SRCVAR_WARNING"), //$NON-NLS-1$
                                                                 VersionInfo.getAppVersionString());
                mCaseGrpIdEdit.requestFocus();
                return false;
            }
        }
        //  Validate proposed group names
        final String strTargetVarComboName = mTargetVarCombo.getSelectedItem().toString();

        // The check is on the selected item's text. An emptied editor yields an empty string and
        // stops validation.
        if (strTargetVarComboName.length()==0)
        {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                                             mWizardDialog.getResString("ERR_TEXTFIELD_EMPTY_WARNING2"), //$NON-NLS-1$
                                                             VersionInfo.getAppVersionString());
            mTargetVarCombo.requestFocus();
            return false;
        }
        // Test var name
        for (int i = 0; i < mTargetVarCombo.getModel().getSize(); i++)
        {
            // Every group name is checked, not only the selected one. The first bad name is
            // selected in the combo so the user sees which group failed.
            final String nameToValidate = mTargetVarCombo.getItemAt(i).toString();
            final int reason =
                VarNameValidator.validateSPSSName(nameToValidate, true).asInt();
            //  If this is a name error, show the requisite warning and return false
            if (reason > 0
                && reason < 8)
            {
                DialogUtil.showBadSpssVarNameWarning(reason, mWizardDialog);
                mTargetVarCombo.setSelectedIndex(i);
                mTargetVarCombo.requestFocus();
                return false;
            }
        }
        /*
            Verify that all the varaibles in each group are of the same type. This does allow
            the strings of different widths in same group
         */
        boolean isNumeric = false;
        // Each group's type is compared against its own first member only, so one group may be all
        // numeric and another all string. Type 0 counts as numeric and any other type as string,
        // which is why strings of different widths still match.
        for (int i = 0, listCount = mTargetVarCombo.getModel().getSize(); i < listCount; i++)
        {
            final VarListModel currentTargetVarList = mTargetVarMap.get(i);
            if (currentTargetVarList != null)
            {
                for (int j = 0, varListSize = currentTargetVarList.getSize(); j < varListSize; j++)
                {
                    if (j == 0)
                    {
                        // The first element sets the baseline for this group. Example: types 0,0,1
                        // give baseline numeric, and the third element fails the comparison.
                        isNumeric =
                            (currentTargetVarList.getElementAt(j).getType() == 0) ? true : false;
                    }
                    else
                    {
                        // Any element whose numeric-or-string kind differs from the baseline stops
                        // validation with a single warning.
                        if (isNumeric != ((currentTargetVarList.getElementAt(j).getType() == 0) ? true : false))
                        {
                            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                                                             mWizardDialog.getResString("ERR_REST_SAMETYPE_VARNAME_WARNING"), //$NON-NLS-1$
                                                                             VersionInfo.getAppVersionString());
                            return false;
                        }
                    }
                }
            }
        }
        /*
         * Verify that the number of variables in each group is identical.
         */
        int prevListSize = 0;
        // Group 0's size is the reference, and every later group must match it. Example: sizes
        // 3,3,2 pass at i=1 and fail at i=2.
        for (int i = 0; i < mTargetVarCombo.getModel().getSize(); i++)
        {
            if (i == 0)
            {
                prevListSize = mTargetVarMap.get(i).getSize();
            }
            else if (mTargetVarMap.get(i).getSize() != prevListSize)
            {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                                                 mWizardDialog.getResString("ERR_REST_UNEQUAL_VARNAME_WARNING"), //$NON-NLS-1$
                                                                 VersionInfo.getAppVersionString());
                return false;
            }
        }

        // Reached only when all name, type and size checks above have passed.
        return true;
    }

    /**
     * Returns the next page unique identifier
     *
     * @return the next page id
     */
    @Override
    public String getNextPage()
    {
        // Id of the page the wizard shows after this one.
        return "V2CIndexVarPage"; //$NON-NLS-1$
    }

    /**
     * Returns the total number of target variables in the list.
     *
     * @return the total number of target variables
     */
    public int getTotalTargetVars()
    {
        // Counts only the group whose model is currently shown, not the total across all groups.
        return mTargetVarList.getModel().getSize();
    }

    /***
     * {@inheritDoc}
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
     */
    @Override
    public boolean isLastPage()
    {
        return false;
    }

    /***
     * {@inheritDoc}
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#hasNextPage()
     */
    @Override
    public boolean hasNextPage()
    {
        return true;
    }

    /***
     * {@inheritDoc}
     *
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(final DocumentEvent e)
    {
        // The case-group ID button is enabled only while the name field holds text. All three
        // document callbacks apply the same rule, so any kind of edit updates it.
        mCaseGrpIdButton.setEnabled((mCaseGrpIdEdit.getDocument().getLength() > 0));
    }

    /***
     * {@inheritDoc}
     *
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(final DocumentEvent e)
    {
        // Same rule as insertUpdate: deleting the last character disables the button.
        mCaseGrpIdButton.setEnabled((mCaseGrpIdEdit.getDocument().getLength() > 0));
    }

    /***
     * {@inheritDoc}
     *
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(final DocumentEvent e)
    {
        // Attribute changes apply the same length test, so the button state never lags behind the
        // document.
        mCaseGrpIdButton.setEnabled((mCaseGrpIdEdit.getDocument().getLength() > 0));
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(final ListSelectionEvent lse)
    {
        // Shift arrows are re-enabled first and then turned off case by case, so a selection
        // change can never leave them disabled from an earlier selection.
        if (mTargetVarList.equals(lse.getSource()))
        {
            final int[] selIndices = mTargetVarList.getSelectedIndices();
            // Example of the contiguity test below: indices [2,3,4] give 3 == 4-2+1, so they are
            // contiguous; [1,3] give 2 != 3, so they are not. An empty selection fails the first
            // test and disables both arrows.
            final int numIndices = selIndices.length;

            mTargetVarShiftUpArrow.setEnabled(true);
            mTargetVarShiftDownArrow.setEnabled(true);

            //  If indices are contiguous, support shifting
            if (numIndices > 0
                && numIndices == (selIndices[numIndices - 1] - selIndices[0]) + 1)
            {
                //  Check whether selection is at TOP of list
                if (selIndices[0] == 0)
                {
                    // A block that starts at row 0 cannot move up.
                    mTargetVarShiftUpArrow.setEnabled(false);
                }
                //  Check whether selection is at BOTTOM of list
                if (selIndices[numIndices - 1] + 1 == mTargetVarList.getModel().getSize())
                {
                    // A block whose last row is the model's last index cannot move down.
                    mTargetVarShiftDownArrow.setEnabled(false);
                }
            }
            //  Otherwise if indices are not-contiguous, disable shifting
            else
            {
                // Shifting is offered only for contiguous blocks, since the moves in
                // actionPerformed assume the block moves as one.
                mTargetVarShiftUpArrow.setEnabled(false);
                mTargetVarShiftDownArrow.setEnabled(false);
            }
        }else if (mSrcVarList.equals(lse.getSource()))
        {
            // Selecting in the source list turns all three move arrows to point right, toward the
            // destination lists.
            mCaseGrpArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mTargetVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mFixedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        }
        /*
         * Update the state of the Next button.
         */
        enableNextButton();
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(final ListDataEvent lde)
    {
        // Adding variables to a watched model can satisfy the Next-button conditions.
        enableNextButton();
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(final ListDataEvent lde)
    {
        // Removal can break the Next-button conditions, so they are recomputed first.
        enableNextButton();

        // When the case-group model loses an item, its arrow is made usable again so a replacement
        // can be moved in.
        if (lde.getSource() == mCaseGrpVarList.getModel())
        {
            if (!mCaseGrpArrow.isEnabled())
            {
                mCaseGrpArrow.setEnabled(true);
            }
        }
    }

    /**
    * {@inheritDoc}
    *
    * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
    */
    @Override
    public void contentsChanged(final ListDataEvent lde)
    {
       enableNextButton();
    }

    /**
    * {@inheritDoc}
    *
    * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler#preMoveVariables(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable[], com.qualara.java_client.ui.controls.VariableList)
    */
    public boolean preMoveVariables(final ISpssVariable[] varsToMove, final VariableList originListControl)
    {
        // Each branch checks a different set of lists through isVarPresent's flags. The first
        // variable found elsewhere makes the method return false, after isVarPresent has shown the
        // warning.
        if(originListControl.equals(mTargetVarList))
        {
            for (ISpssVariable spssVariable : varsToMove)
            {
                // Flags (false, true): checks the case-group list, the fixed list and every group
                // except the one currently selected.
                if(isVarPresent(spssVariable, false, true))
                return false;
            }

        }
        else if(originListControl.equals(mCaseGrpVarList))
        {
            for (ISpssVariable spssVariable : varsToMove)
            {
                // Flags (true, false): skips the case-group list but checks the fixed list and
                // every group, including the selected one.
                if(isVarPresent(spssVariable, true, false))
                    return false;
            }
        }
        else if(originListControl.equals(mFixedVarList))
        {
            for (ISpssVariable spssVariable : varsToMove)
            {
                // Flags (false, false): checks the case-group list, the fixed list itself and
                // every group.
                if(isVarPresent(spssVariable, false, false))
                return false;
            }
        }
        // Any other list, and any batch with no variable found elsewhere, allows the move.
        return true;
    }

    /**
     * Return the source variable names list from the data file previously provided to the table with the
     * data original file format.
     *
     * @return ArrayList<String>
     */
    public static ArrayList<String> getSrcVarNames()
    {
        // Returns the shared static list filled by setDefaults with lowercased source names.
        // Callers see later refills because setDefaults replaces the list object.
        return mSrcVariableNames;
    }

    /**
     * Called just before our page is shown.
     */
    @Override
    protected void aboutToShowPanel()
    {
        // The current selection is saved before the combo is resized, so it can be restored or
        // reset afterwards.
        int selectedIndex = mTargetVarCombo.getSelectedIndex();
        // One group unless the variable-groups page selected its multiple option. In that case the
        // count is parsed from that page's text value.
        int nvars = 1;
        final V2CVarGroupsPage varGrpPage = (V2CVarGroupsPage)((RestructureDataWizDlg)mWizardDialog).getVar2CasesVarGrpPage();
        if (varGrpPage.isMultipleRadioSeleted())
        {
            nvars = Integer.parseInt(varGrpPage.getMultipleTextValue());
        }

        // The map is created on the first show only. Later shows keep the existing groups and
        // their contents.
        if (mTargetVarMap == null)
        {
            mTargetVarMap = new HashMap<Integer, VarListModel>();
        }

        final int curTotalTargetVar = mTargetVarMap.size();

        // Growing example: 1 existing group and nvars 3 add combo items with suffixes 2 and 3 and
        // map keys 1 and 2. The action listener is detached so the added items do not trigger the
        // rename logic.
        if (nvars > curTotalTargetVar)
        {
            mTargetVarCombo.removeActionListener(this);
            //  Add the new combo items and target lists
            for (int i = curTotalTargetVar; i < nvars; i++)
            {
                String strTargetList =
                    mWizardDialog.getResString("IDS_REST_V2C_SELVAR_TARGETVARCB") //$NON-NLS-1$
                        + (i + 1);
                // The combo label is the resource text followed by the 1-based group number.
                mTargetVarCombo.addItem(strTargetList);
                final TargetVariableList targetList = new TargetVariableList();
                // Only the new list's model is kept. The page shows it by swapping it into
                // mTargetVarList.
                mTargetVarMap.put(Integer.valueOf(i), targetList.getModel());
            }
            mTargetVarCombo.addActionListener(this);
        }
        else
        {
            //  Delete the supernumerary combo items and target variable lists
            for (int i = curTotalTargetVar - 1; i >= nvars; i--)
            {
                // Removal runs from the highest index down, so removing a combo item never shifts
                // the index of an item still to be removed. Map keys stay 0 to nvars-1.
                mTargetVarMap.remove(Integer.valueOf(i));
                mTargetVarCombo.removeItemAt(i);
            }
            // A selection that pointed at a removed group falls back to the first group.
            if (selectedIndex >= nvars)
            {
                selectedIndex = 0;
            }
        }
        mTargetVarCombo.setSelectedIndex(selectedIndex);
        // The dialog is shared by all wizard pages, so this page's focus order is installed each
        // time it is shown.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
        enableNextButton();
        // mLastSelectedIndex wins over the restored selection. If it now lies past the last group,
        // the first group is selected instead.
        if(mLastSelectedIndex>=mTargetVarCombo.getModel().getSize())
        {
            mTargetVarCombo.setSelectedIndex(0);
        }
        else
        {
            mTargetVarCombo.setSelectedIndex(mLastSelectedIndex);
        }

        final LocallyUniqueId dataSetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);

        // Split variables of the active dataset are forced into the fixed list. A variable already
        // there is not added twice, so repeated visits do not duplicate entries.
        final int nSplitVars = dataSrc.getNSplitVars();
        if (nSplitVars != 0)
        {
            // The split-variable indexes are collected first and then resolved to variables in a
            // second pass.
            int splitVarIndexes[] = new int[nSplitVars];
            for (int i = 0; i < nSplitVars; i++)
            {
                splitVarIndexes[i] = dataSrc.getSplitVarIndex(i);
            }
            for (int i = 0; i < nSplitVars; i++)
            {
                final ISpssVariable splitVar = dataSrc.getVariable(splitVarIndexes[i]);
                if (!isInFixedList(splitVar))
                {
                    mFixedVarList.getModel().addElement(splitVar);
                }
            }
        }
        // If the dialog's glass pane handles drag and drop, its drop targets are reset to this
        // page's four lists. Targets registered by other pages then no longer receive drops here.
        if(mWizardDialog.getGlassPane() instanceof DragPane)
        {
            DragPane pane = (DragPane)mWizardDialog.getGlassPane();
            pane.getDropListeners().removeAllElements();
            pane.addDropListener(new VarListDropListener(mSrcVarList));
            pane.addDropListener(new VarListDropListener(mTargetVarList));
            pane.addDropListener(new VarListDropListener(mCaseGrpVarList));
            pane.addDropListener(new VarListDropListener(mFixedVarList));
        }
    }

    /**
     * Called just before we move off our page
     */
    @Override
    protected void aboutToHidePanel()
    {
        // The options page is told to keep unselected variables only when no fixed variables were
        // chosen.
        super.aboutToHidePanel();
        ((V2COptionsPage)((RestructureDataWizDlg)mWizardDialog).getVar2CasesOptionPage()).setKeepUnselectedVariables(mFixedVarList.getModel().getSize()==0);
    }

    /**
     * A variable can exist only in one of the three variable lists "Fixed Variable:", "Variable to Transpose:" and,
     * "Case Group ID:" .This function will check and validate if the specified variable is present in three of the listboxes.
     *
     * @param selectedVar - variable to check
     * @param isCaseGrpCheck - when true, the case group listbox is not checked
     * @param checkSelectedTarget - when true, the currently selected target group is not checked
     *
     */
    boolean isVarPresent(final ISpssVariable selectedVar, final boolean isCaseGrpCheck, final boolean checkSelectedTarget)
    {
        // Variables are matched by integer id, not by name. The case-group list is checked unless
        // skipped, the fixed list always, and the groups only when neither earlier check found a
        // match.
        boolean isDuplicateVar = false;
        if(!isCaseGrpCheck) //check in case group box
        {
            final VarListModel caseGrpModel = mCaseGrpVarList.getModel();
            for (int i = 0; i < caseGrpModel.getSize(); i++)
            {
                // A match shows the shared "variable exists" warning and stops scanning this list.
                if (selectedVar.getId().asInt()==caseGrpModel.getElementAt(i).getId().asInt())
                {
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                            mWizardDialog.getResString("ERR_REST_VAR_EXIST_WARNING"), //$NON-NLS-1$
                            VersionInfo.getAppVersionString());
                    isDuplicateVar = true;
                    break;
                }
            }
        }

        //check in fixed box
        final VarListModel fixedModel = mFixedVarList.getModel();
        for (int i = 0; i < fixedModel.getSize(); i++)
        {
            // The fixed list is scanned even after a case-group match, because only the group scan
            // below is guarded by isDuplicateVar.
            if (selectedVar.getId().asInt()==fixedModel.getElementAt(i).getId().asInt())
            {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                        mWizardDialog.getResString("ERR_REST_VAR_EXIST_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                isDuplicateVar = true;
                break;
            }
        }

        if (!isDuplicateVar)  //not found in fixed and case group box
        {
            //check in the map model
            int targetIndex = mTargetVarCombo.getSelectedIndex();
            int length = mTargetVarCombo.getModel().getSize();
            for (int i = 0; !isDuplicateVar && i < length; i++)
            {
                // The selected group is skipped only when checkSelectedTarget is true, as for
                // moves from the visible target list.
                if (i != targetIndex || !checkSelectedTarget) //skip the selected target group when requested
                {
                    VarListModel targetModel = mTargetVarMap.get(i);
                    // A key without a model is skipped, so a combo item with no map entry counts
                    // as empty.
                    if(targetModel==null)
                    {
                        continue;
                    }
                    for (int j = 0; j < targetModel.getSize(); j++)
                    {
                        // The first match in any group shows a warning. The break ends this group,
                        // and the outer loop's !isDuplicateVar test ends the scan.
                        if (selectedVar.getId().asInt()==targetModel.getElementAt(j).getId().asInt())
                        {
                            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                    mWizardDialog.getResString("ERR_REST_VAR_EXIST_WARNING"), //$NON-NLS-1$
                                    VersionInfo.getAppVersionString());
                            isDuplicateVar = true;
                            break;
                        }

                    }
                }

            }
        }

        return isDuplicateVar;
    }

    /**
     * Checks whether the specified variable is already in the fixed list.
     *
     * @param var - variable to check
     * @return true if the variable is in the fixed list
     */
    private boolean isInFixedList(final ISpssVariable var)
    {
        // Same id comparison as isVarPresent, but with no warning. It is used only to avoid adding
        // a split variable twice.
        final VarListModel fixedModel = mFixedVarList.getModel();
        for (int i = 0; i < fixedModel.getSize(); i++)
        {
            if (var.getId().asInt() == fixedModel.getElementAt(i).getId().asInt())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Enable Next button in the wizard if it is valid.
     *
     */
    void enableNextButton()
    {
        // Index 1 is the mode that groups by an existing variable. In that mode Next stays off
        // until the case-group list holds a variable.
        if ((mCaseGrpIdCombo.getSelectedIndex() == 1)
            && (mCaseGrpVarList.getModel().getSize() == 0))
        {
            mWizardDialog.enableNext(false);
        }
        else
        {
            // Every group must hold at least 2 variables. Example: sizes 2,3 run the loop to i=2
            // == length, so Next is enabled; sizes 2,1 break at i=1, so it is disabled.
            int length = mTargetVarCombo.getModel().getSize();
            int i = 0;
            for(; i<length; i++)
            {
                VarListModel varListModel = mTargetVarMap.get(i);
                if(varListModel==null)
                {
                    // A missing model does not stop the scan, so it counts as passing this check.
                    continue;
                }
                if(mTargetVarMap.get(Integer.valueOf(i)).getSize() < 2)
                {
                    break;
                }
           }
           // i equals length only when no group broke the loop. length > 0 rules out an empty
           // combo, where the loop never runs.
           if( i==length && i > 0)
           {
               mWizardDialog.enableNext(true);
           }
           else
           {
               mWizardDialog.enableNext(false);
           }
        }
    }


    /**
     * Initialize the variables of the dialog
     */
    private void initVars()
    {
        // Dragging from the source list keeps the variables in it, so one source variable can be
        // moved to several destinations.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.addListSelectionListener(this);

        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mTargetVarList.addListSelectionListener(this);
        // The page listens to this model's data changes so that adding or removing variables
        // recomputes the Next button.
        mTargetVarList.getModel().addListDataListener(this);
        // Duplicates are allowed in the visible target list and the fixed list. Cross-list
        // duplicates are prevented instead by preMoveVariables through isVarPresent.
        mTargetVarList.setAllowDuplicates(true);

        mFixedVarList = new TargetVariableList();
        mFixedVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mFixedVarList.setAllowDuplicates(true);

        // The case-group list is built as a single_item list, and its model changes also drive the
        // Next button and arrow state.
        mCaseGrpVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCaseGrpVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mCaseGrpVarList.getModel().addListDataListener(this);

        // Each move arrow calls back into preMoveVariables through this handler before moving
        // variables.
        mTargetVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetVarArrow.setVarMoveHandler(this);
        mFixedVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFixedVarArrow.setVarMoveHandler(this);
        mCaseGrpArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCaseGrpArrow.setVarMoveHandler(this);

        mTargetVarShiftUpArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.up);
        mTargetVarShiftUpArrow.addActionListener(this);
        mTargetVarShiftDownArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
        mTargetVarShiftDownArrow.addActionListener(this);

        mCaseGrpIdCombo = new JComboBox();
        // The action runs when the case-group mode changes and switches which controls are
        // visible.
        mCaseGrpIdCombo.setAction(new CaseGrpIdComboAction());

        mCaseGrpIdEdit = new StringTextField();
        mCaseGrpIdEdit.setAction(new TextFieldAction(mWizardDialog, REST_VAR2CASE_SELVAR_NAME));
        // The document listener keeps the case-group ID button enabled only while a name is
        // present.
        mCaseGrpIdEdit.getDocument().addDocumentListener(this);

        mCaseGrpPanel = new JPanel();

        mCaseGrpIdLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_NAME_LABEL"); //$NON-NLS-1$
        mCaseGrpIdLabel.setLabelFor(mCaseGrpIdEdit);

        mCaseGrpBlankLabel = new JLabel();

        mCaseGrpIdVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_V2C_SELVAR_VARCOLON"); //$NON-NLS-1$
        mCaseGrpIdVarLabel.setLabelFor(mCaseGrpVarList);

        mCaseGrpScrollPane = new JScrollPane(mCaseGrpVarList);
        mCaseGrpIdButton = new JButton(new ToggleButtonAction(mWizardDialog, "IDS_REST_V2C_SELVAR_LABEL3DOT")); //$NON-NLS-1$
        mCaseGrpIdButton.addActionListener(this);

        // The page starts with an empty grouping-variable string.
        mCaseGrpVarLabelValue = ""; //$NON-NLS-1$

        mTargetVarCombo = new JComboBox();
        // Every link of the editor chain is tested before the cast, so the run-direction property
        // is set only when the editor is a text field with a document.
        if(ComponentState.isBtdRtlOrLtr() && mTargetVarCombo.getEditor()!=null
           && mTargetVarCombo.getEditor().getEditorComponent()!=null
           && mTargetVarCombo.getEditor().getEditorComponent() instanceof JTextField
           && ((JTextField)mTargetVarCombo.getEditor().getEditorComponent()).getDocument()!=null)
        {
            // A BTD value of 1 selects right-to-left; any other value, in this mode, gives
            // left-to-right.
            if(ComponentState.getBTD()==1)
            {
                ((JTextField)mTargetVarCombo.getEditor().getEditorComponent()).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
            }
            else{
                ((JTextField)mTargetVarCombo.getEditor().getEditorComponent()).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
            }
        }
        // Editable so a group can be renamed in place. actionPerformed writes the typed name back
        // into the item.
        mTargetVarCombo.setEditable(true);
        mTargetVarCombo.setPreferredSize(new Dimension(100, 20));

        // Each arrow is tied to a source and destination pair. Right moves from the source list
        // into the destination, and left moves back.
        mTargetVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetVarArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mFixedVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFixedVarArrow.registerVariableList(mFixedVarList, SpssArrowButton.ButtonOrientation.left);

        mCaseGrpArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCaseGrpArrow.registerVariableList(mCaseGrpVarList, SpssArrowButton.ButtonOrientation.left);

        // Defaults are applied last, because they fill and select items in controls created above.
        setDefaults();
    }
    /**
     * Static, so the lowercased source names are shared by every instance and by the static
     * getSrcVarNames. Each setDefaults call replaces it.
     */
    private static ArrayList<String> mSrcVariableNames = new ArrayList<String>();
    /**
     * Name passed to the TextFieldAction for the case-group ID field.
     */
    private static final String REST_VAR2CASE_SELVAR_NAME = "REST_VAR2CASE_SELVAR_NAME"; //$NON-NLS-1$

    /**
    * Set default values for this page.
    */
   private void setDefaults()
   {
       // Item order matters: index 0 is read as the "new ID name" mode and index 1 as the "group
       // by variable" mode by validate, enableNextButton and CaseGrpIdComboAction.
       mCaseGrpIdCombo.addItem(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_CASEGRPCB1")); //$NON-NLS-1$
       mCaseGrpIdCombo.addItem(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_CASEGRPCB2")); //$NON-NLS-1$
       mCaseGrpIdCombo.addItem(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_CASEGRPCB3")); //$NON-NLS-1$
       mCaseGrpIdCombo.setSelectedIndex(0);

       // The first source variable is preselected.
       mSrcVarList.setSelectedIndex(0);

       String caseGrpId = mWizardDialog.getResString("IDS_REST_V2C_SELVAR_ID"); //$NON-NLS-1$

       //  Collect the original data file names in local array list
       mSrcVariableNames = new ArrayList<String>();
       VarListModel srcModel = mSrcVarList.getModel();
       int sourceCount = srcModel.getSize();
       for (int index = 0; index < sourceCount; index++)
       {
           mSrcVariableNames.add(srcModel.getElementAt(index).getName().toLowerCase());
       }

       //  Test whether default "id" variable name is taken in source data -- if so, add an integer and reset testName
       int instanceNumber = 1;
       String testName = caseGrpId;
       if (mSrcVariableNames.contains(caseGrpId))
       {
           while (mSrcVariableNames.contains(testName))
           {
               testName = caseGrpId + instanceNumber;
               instanceNumber++;

           }
           caseGrpId = testName;
       }

       //  Populate the Case Group ID with "id" and a integer, if necessary, to make it unique
       mCaseGrpIdEdit.setText(caseGrpId);
       mCaseGrpIdEdit.setColumns(15);
       // Both shift arrows start disabled because nothing is selected in the target list yet.
       // valueChanged enables them later.
       mTargetVarShiftDownArrow.setEnabled(false);
       mTargetVarShiftUpArrow.setEnabled(false);

       //  Disable the Next button
       mWizardDialog.enableNext(false);
       // The first group is the starting group.
       mLastSelectedIndex= 0;
   }

   /**
    * Set up the header controls for this page.
    *
    * @return a panel containing all the header controls.
    */
   private JPanel setupPageHeader()
   {
       int componentGroupGap = DialogUtil.getComponentGroupGap();
       // Four stacked rows: a bold title, a subheading, a wrapping description and a closing line.
       JPanel headerPanel = new JPanel(new GridLayout(4, 1, componentGroupGap, 0));

       JLabel helpLabel = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_HEAD1")); //$NON-NLS-1$
       // The title keeps the label's font family but becomes bold at 18 points.
       helpLabel.setFont(helpLabel.getFont().deriveFont(Font.BOLD, 18.0f));
       headerPanel.add(helpLabel);
       headerPanel.add(new JLabel(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_HEAD2"))); //$NON-NLS-1$
       // A borderless, transparent and non-focusable text area is used so the description wraps at
       // word boundaries while looking like a label.
       JTextArea descLabel = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_HEAD3")); //$NON-NLS-1$
       descLabel.setLineWrap(true);
       descLabel.setWrapStyleWord(true);
       descLabel.setBorder(null);
       descLabel.setOpaque(false);
       descLabel.setFocusable(false);
       headerPanel.add(descLabel);
       headerPanel.add(new JLabel(mWizardDialog.getResString("IDS_REST_V2C_SELVAR_HEAD4"))); //$NON-NLS-1$

       return headerPanel;
   }
   /**
    * Set up the controls in the page body
    *
    * @return the panel that has all the body controls.
    */
   private JPanel setupPageBody()
   {
       // Column 0 holds the source list, spanning rows 1 to 3. Column 1 stacks the case-group
       // panel, the transpose panel and the fixed panel in rows 1, 2 and 3.
       JPanel bodyPanel = new JPanel(new GridBagLayout());
       GridBagConstraints gbc = new GridBagConstraints();
       Insets groupBoxInset = DialogUtil.getStandardControlInsets();
       int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
       Insets groupBoxInnerInsets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin,
                                               groupBoxInset.bottom, groupBoxInnerMargin);

       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.NONE;
       int anchorStart = GridBagConstraints.FIRST_LINE_START;

       JLabel sourceVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_VAR_CURR_FILE_LABEL"); //$NON-NLS-1$
       sourceVarLabel.setLabelFor(mSrcVarList);
       // The label row gets no top inset, and the next row restores the inner margin on top.
       groupBoxInnerInsets.top = 0;
       DialogUtil.addUsingGBL(bodyPanel,
                                       sourceVarLabel,
                                       gbc,
                                       0, 0,
                                       3, 1,
                                       anchorStart,
                                       groupBoxInnerInsets);

       gbc.weighty = 1.0;
       groupBoxInnerInsets.top = groupBoxInnerMargin;
       gbc.fill = GridBagConstraints.BOTH;

       JScrollPane sourceVarScrollPane = new JScrollPane(mSrcVarList);
       // The preferred size is set to the list's minimum size, and the grid weights let it grow
       // from there.
       sourceVarScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
       DialogUtil.addUsingGBL(bodyPanel,
                                   sourceVarScrollPane,
                                   gbc,
                                   0, 1,
                                   1, 3,
                                   anchorStart,
                                   groupBoxInnerInsets);

       mCaseGrpPanel = setupCaseGrpIDPanel();

       // The case-group panel gets no vertical weight, so extra height goes to the transpose and
       // fixed panels.
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.BOTH;
       groupBoxInnerInsets.top = 0;
       DialogUtil.addUsingGBL(bodyPanel, mCaseGrpPanel, gbc,
                                   1, 1,
                                   1, 1,
                                   anchorStart, groupBoxInnerInsets);

       JPanel varTransPanel = setupVarTransPanel();
       gbc.weighty = 1.0;
       gbc.fill = GridBagConstraints.BOTH;
       groupBoxInnerInsets.top = groupBoxInnerMargin;
       DialogUtil.addUsingGBL(bodyPanel, varTransPanel, gbc,
                                   1, 2,
                                   1, 1,
                                   anchorStart, groupBoxInnerInsets);

       JPanel fixedVarPanel = setupFixedVarPanel();
       // The same Insets object is changed here, with a wider left gap and an extra trailing
       // group-box inset on the right, just before the fixed panel is added.
       groupBoxInnerInsets.left *= 2;
       groupBoxInnerInsets.right += groupBoxInset.right; // apply trailing inset for group box
       DialogUtil.addUsingGBL(bodyPanel, fixedVarPanel, gbc,
                                   1, 3,
                                   1, 1,
                                   anchorStart, groupBoxInnerInsets);
       return bodyPanel;
   }

   /**
    * Row 0 holds the mode combo. In row 1 the name label and the variable label share one cell,
    * and the name field and the list's scroll pane overlap as well. CaseGrpIdComboAction makes
    * only one set visible at a time.
    */
   private JPanel setupCaseGrpIDPanel()
   {
       JPanel caseGrpIDPanel = new JPanel(new GridBagLayout());
       caseGrpIDPanel.setLayout(new GridBagLayout());
       GridBagConstraints gbc = new GridBagConstraints();
       Insets groupBoxInset = DialogUtil.getStandardControlInsets();
       int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
       Insets groupBoxInnerInsets = new Insets(0, 0, groupBoxInnerMargin, groupBoxInset.right);
       Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();

       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       int anchorStart = GridBagConstraints.FIRST_LINE_START;

       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpIdCombo,
                                   gbc,
                                   1, 0,
                                   3, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       // Fill and weight are turned off so labels and the button keep their natural size.
       groupBoxInnerInsets.left = groupBoxInset.left;
       gbc.weightx = 0.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.NONE;
       Insets firstColInset = new Insets(groupBoxInnerMargin, 0, groupBoxInnerMargin,
                                         groupBoxInset.right);
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpIdLabel,
                                   gbc,
                                   1, 1,
                                   1, 1,
                                   anchorStart,
                                   firstColInset);
       // The variable label goes into the same cell as the name label but is centred on the line
       // start, with the other insets.
       anchorStart = GridBagConstraints.LINE_START;
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpIdVarLabel,
                                   gbc,
                                   1, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);
       gbc.weightx = 1.0;
       gbc.weighty = 1.0;
       anchorStart = GridBagConstraints.FIRST_LINE_START;
       firstColInset.left = groupBoxInset.left;
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpIdEdit,
                                   gbc,
                                   2, 1,
                                   1, 1,
                                   anchorStart,
                                   firstColInset);

       gbc.fill = GridBagConstraints.NONE;
       anchorStart = GridBagConstraints.FIRST_LINE_END;
       // The button's top inset is doubled from the standard bottom inset.
       firstColInset.top = 2 * groupBoxInset.bottom;
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpIdButton,
                                   gbc,
                                   3, 1,
                                   1, 1,
                                   anchorStart,
                                   firstColInset);

       gbc.fill = GridBagConstraints.HORIZONTAL;
       anchorStart = GridBagConstraints.LINE_START;
       // The vertical scrollbar is hidden because the list holds at most one item.
       mCaseGrpScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
       mCaseGrpScrollPane.setPreferredSize(mCaseGrpVarList.getMinimumSize());
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpScrollPane,
                                   gbc,
                                   2, 1,
                                   2, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);
       gbc.weightx = 0.0;
       gbc.weighty = 1.0;
       groupBoxInnerInsets.left = arrowButtonInset.left;
       groupBoxInnerInsets.right = arrowButtonInset.right;
       groupBoxInnerInsets.bottom = groupBoxInset.bottom;
       gbc.fill = GridBagConstraints.NONE;

       // The arrow's minimum size is fixed at its preferred size so the layout cannot shrink it.
       mCaseGrpArrow.setMinimumSize(mCaseGrpArrow.getPreferredSize());
       DialogUtil.addUsingGBL(caseGrpIDPanel,
                                   mCaseGrpArrow,
                                   gbc,
                                   0, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

         // Given the arrow's preferred size and spanning rows 0 and 1, the blank label keeps
         // column 0 as wide as the arrow when the arrow is hidden.
         mCaseGrpBlankLabel.setPreferredSize(mCaseGrpArrow.getPreferredSize());
         DialogUtil.addUsingGBL(caseGrpIDPanel,
                                    mCaseGrpBlankLabel,
                                    gbc,
                                    0, 0,
                                    1, 2,
                                    anchorStart,
                                    groupBoxInnerInsets);
       JLabel caseGrpIDLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CASE_GRP_ID_TITLE"); //$NON-NLS-1$
       caseGrpIDLabel.setLabelFor(mCaseGrpIdCombo);
       // The panel is returned with its title label attached by PanelFactory.
       return PanelFactory.setupMnemonickey(caseGrpIDPanel, caseGrpIDLabel);
   }

   private JPanel setupVarTransPanel()
   {
       // Row 0 holds the label and the group combo. Row 1 holds the up and down arrows in columns
       // 0 and 1, with the target list spanning columns 2–3 and rows 1–3. The move arrow sits
       // centred under the shift arrows.
       JPanel varTransPanel = new JPanel(new GridBagLayout());
       varTransPanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_VAR_TO_TRASPOSE_TITLE"))); //$NON-NLS-1$
       varTransPanel.setLayout(new GridBagLayout());
       GridBagConstraints gbc = new GridBagConstraints();
       Insets groupBoxInset = DialogUtil.getStandardControlInsets();
       int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
       Insets groupBoxInnerInsets = new Insets(groupBoxInnerMargin,   groupBoxInnerMargin,
                                               groupBoxInset.bottom,  groupBoxInset.right);

       gbc.weightx = 0.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.NONE;
       int anchorStart = GridBagConstraints.FIRST_LINE_START;

       JLabel targetLabel = DialogUtil.createLabel(mWizardDialog, "IDS_TARGET_VAR_LABEL"); //$NON-NLS-1$
       targetLabel.setLabelFor(mTargetVarCombo);
       DialogUtil.addUsingGBL(varTransPanel,
                                   targetLabel,
                                   gbc,
                                   2, 0,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);
       gbc.weightx = 1.0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       DialogUtil.addUsingGBL(varTransPanel,
                                   mTargetVarCombo,
                                   gbc,
                                   3, 0,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       gbc.weightx = 0.0;
       gbc.fill = GridBagConstraints.NONE;
       // The right inset is cleared so the up and down arrows sit next to each other.
       groupBoxInnerInsets.right = 0;
       anchorStart = GridBagConstraints.FIRST_LINE_START;
       DialogUtil.addUsingGBL(varTransPanel,
                                   mTargetVarShiftUpArrow,
                                   gbc,
                                   0, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       groupBoxInnerInsets.left = 0;
       groupBoxInnerInsets.right = groupBoxInset.right;
       DialogUtil.addUsingGBL(varTransPanel,
                                   mTargetVarShiftDownArrow,
                                   gbc,
                                   1, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       gbc.weightx = 1.0;
       gbc.weighty = 1.0;
       groupBoxInnerInsets.left = groupBoxInset.left;
       groupBoxInnerInsets.right = groupBoxInset.right;
       gbc.fill = GridBagConstraints.BOTH;
       JScrollPane targetVarScrollPane = new JScrollPane(mTargetVarList);
       // As with the source list, the preferred size starts at the minimum size, and the weights
       // let the list grow.
       targetVarScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
       DialogUtil.addUsingGBL(varTransPanel,
                                   targetVarScrollPane,
                                   gbc,
                                   2, 1,
                                   2, 3,
                                   anchorStart,
                                   groupBoxInnerInsets);

       gbc.weightx = 0.0;
       gbc.weighty = 0.0;
       Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();

       groupBoxInnerInsets.left = groupBoxInnerMargin;
       groupBoxInnerInsets.top = arrowButtonInset.top;
       groupBoxInnerInsets.bottom = arrowButtonInset.bottom;
       anchorStart = GridBagConstraints.CENTER;
       gbc.fill = GridBagConstraints.NONE;

       // The move arrow spans the two shift-arrow columns and two rows, centred, so it lines up
       // under both.
       DialogUtil.addUsingGBL(varTransPanel,
                                   mTargetVarArrow,
                                   gbc,
                                   0, 2,
                                   2, 2,
                                   anchorStart,
                                   groupBoxInnerInsets);
       return varTransPanel;
   }

   private JPanel setupFixedVarPanel()
   {
       // The label goes in row 0 above the list, and the move arrow sits centred in column 0
       // beside the list.
       JPanel fixedVarPanel = new JPanel(new GridBagLayout());
       GridBagConstraints gbc = new GridBagConstraints();

       Insets groupBoxInset = DialogUtil.getStandardControlInsets();
       int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
       Insets groupBoxInnerInsets = new Insets(0, groupBoxInset.left,
                                               groupBoxInset.bottom, groupBoxInnerMargin);

       JLabel fixedVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_FIXED_VAR_LABEL"); //$NON-NLS-1$
       fixedVarLabel.setLabelFor(mFixedVarList);

       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.NONE;
       int anchorStart = GridBagConstraints.FIRST_LINE_START;

       DialogUtil.addUsingGBL(fixedVarPanel,
                                   fixedVarLabel,
                                   gbc,
                                   1, 0,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       JScrollPane fixedVarScrollPane = new JScrollPane(mFixedVarList);
       Dimension mFixedVarMinimumSize = mFixedVarList.getMinimumSize();
       // The preferred width is 10 pixels less than the list's minimum width, and the height is
       // kept.
       fixedVarScrollPane.setPreferredSize(new Dimension((int)mFixedVarMinimumSize.getWidth() - 10,
                                                         (int)mFixedVarMinimumSize.getHeight()));
       gbc.weighty = 1.0;
       gbc.fill = GridBagConstraints.BOTH;
       DialogUtil.addUsingGBL(fixedVarPanel,
                                   fixedVarScrollPane,
                                   gbc,
                                   1, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       gbc.weightx = 0.0;
       gbc.weighty = 1.0;
       gbc.fill = GridBagConstraints.NONE;
       anchorStart = GridBagConstraints.CENTER;
       Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();
       // The arrow gets the group-box left inset plus the standard arrow insets on every side.
       groupBoxInnerInsets.left = groupBoxInset.left + arrowButtonInset.left;
       groupBoxInnerInsets.right = arrowButtonInset.right;
       groupBoxInnerInsets.top = arrowButtonInset.top;
       groupBoxInnerInsets.bottom = arrowButtonInset.bottom;

       DialogUtil.addUsingGBL(fixedVarPanel,
                                   mFixedVarArrow,
                                   gbc,
                                   0, 1,
                                   1, 1,
                                   anchorStart,
                                   groupBoxInnerInsets);

       return fixedVarPanel;
   }

   /**
     * Set the correct order for tab traversal
     */
    private void setTabTraversalOrder()
    {
        // Tab order runs from the source list and its arrows, through the target list, its shift
        // arrows and the group combo, then the fixed list, and ends with the case-group controls.
        final Vector vCycle = new Vector();

        vCycle.add(mSrcVarList);
        vCycle.add(mTargetVarArrow);
        vCycle.add(mFixedVarArrow);
        vCycle.add(mTargetVarList);
        vCycle.add(mTargetVarShiftUpArrow);
        vCycle.add(mTargetVarShiftDownArrow);
        vCycle.add(mTargetVarCombo);
        vCycle.add(mFixedVarList);
        vCycle.add(mCaseGrpIdCombo);
        vCycle.add(mCaseGrpArrow);
        vCycle.add(mCaseGrpIdEdit);
        vCycle.add(mCaseGrpIdButton);
        // The dialog turns this cycle into the vector the policy is built from. The policy is
        // installed in aboutToShowPanel, not here.
        final Vector vPolicy = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal(vCycle);

        mPolicy = new DialogFocusTraversalPolicy(vPolicy, false);
    }

    /**
    * class to handle case group id combo box interactions.
    *
    */
    class CaseGrpIdComboAction extends AbstractAction
    {
        /**
         * perform the action
         */
        public void actionPerformed(final ActionEvent ae)
        {
            // The panel's preferred size is saved before any visibility change and restored at the
            // end, so switching modes does not resize the panel. Every case-group control is
            // hidden first, and then the controls for the selected mode are shown.
            final Dimension lastPanelDim = mCaseGrpPanel.getPreferredSize();
            mCaseGrpIdLabel.setVisible(false);
            mCaseGrpIdEdit.setVisible(false);
            mCaseGrpIdButton.setVisible(false);
            mCaseGrpVarList.setVisible(false);
            mCaseGrpArrow.setVisible(false);
            mCaseGrpIdVarLabel.setVisible(false);
            mCaseGrpScrollPane.setVisible(false);
            mCaseGrpBlankLabel.setVisible(true);

            final int caseGrpIdComboIndex = mCaseGrpIdCombo.getSelectedIndex();

            //  Show the "Case Group ID" Controls
            if (caseGrpIdComboIndex == 0)
            {
                // Mode 0 shows the name label, the name field and the ID button.
                mCaseGrpIdLabel.setVisible(true);
                mCaseGrpIdEdit.setVisible(true);
                mCaseGrpIdButton.setVisible(true);
            }
            //  Show the "Variable to Group" Controls
            else if (caseGrpIdComboIndex == 1)
            {
                // Mode 1 shows the variable label, the list, its scroll pane and the arrow, and
                // hides the placeholder. Any other index leaves only the placeholder visible.
                mCaseGrpIdVarLabel.setVisible(true);
                mCaseGrpVarList.setVisible(true);
                mCaseGrpArrow.setVisible(true);
                mCaseGrpScrollPane.setVisible(true);
                mCaseGrpBlankLabel.setVisible(false);
            }
            mCaseGrpPanel.setPreferredSize(lastPanelDim);
            // The Next-button rule depends on the mode, so it is recomputed after every switch.
            enableNextButton();
        }
    }



}
