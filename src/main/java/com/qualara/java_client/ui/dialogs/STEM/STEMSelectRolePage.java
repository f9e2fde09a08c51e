/*
 * Builds a wizard page where the user picks a data source and sees its fields in a source variable
 * list, while subclasses supply the target panel and the role logic. init first creates the shared
 * widgets in initVars and lets the subclass create its target widgets. It then lays everything out
 * in a GridBagLayout, and addEventDataPanel stacks the sort panel, field list and selector panel
 * before calling addTargetPanel. Each time the page is shown, aboutToShowPanel rebuilds the data
 * source list and reloads the data-ID-to-fields table from the wizard's context page. getNextPage
 * goes to the STP or STEM settings page depending on the first step's choice.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VarSourceSortingPanel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableSelectorPanel;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * The wizard dialog passed in must be an STEMWizardDlg, because several methods cast mWizardDialog
 * to it.
 */
public abstract class STEMSelectRolePage extends AbstractDialogStateWizardPage {
    // Resource Keys for Variable/Field source listbox
    private final static String SRC_VAR_LIST = "IDS_STEM_VARIABLE_SRC_VARLIST";
    static final String TARGET_LIST_KEY = "IDS_CSAR_STEP_TWO_TARGET_LIST";
    static final String BOTH_TARGET_LIST_KEY = "IDS_CSAR_STEP_TWO_BOTH_VARIABLE_TARGET_LIST";
    static final String PREDICATOR_KEY = "IDS_CSAR_STEP_TWO_PREDICTOR_LIST";

    // Combo box width
    static int COMBOBOX_WIDTH = 120;
    /**
     * Minimum and preferred size, in pixels, of the data source list's scroll pane.
     */
    private static final int LIST_WIDTH = 240;
    private static final int LIST_HEIGHT = 80;

    protected FocusableTextArea mInfoText;

    // data source widgets
    protected JLabel mDataSourceComboLabel;
    /**
     * Shows the data source names; aboutToShowPanel replaces its model each time the page is
     * shown.
     */
    protected SerializableList mDataSourceList;
    protected JScrollPane mDataSourceScroll;
    /**
     * Backing names for mDataSourceList: the default entries followed by the context data IDs,
     * cleared and refilled on every show.
     */
    protected Vector<String> mDataSourceNameList;
    protected JLabel mSrcListLabel;
    protected SrcVariableList mVariableSrcList;
    protected JScrollPane mSrcScrollPane;
    protected JPanel mEventDataPanel;

    protected DialogFocusTraversalPolicy mPolicy;

    /**
     * Field vectors keyed by data ID, taken from the context page on every show;
     * createVarListModel tolerates a null vector for a key.
     */
    Hashtable<String, Vector<ISpssVariable>> mDataAndFields;
    Hashtable<String, SrcVariableList> mSourceListModel;
    /**
     * Context data IDs from the context page, appended after the default entries in the data
     * source list.
     */
    Vector<String> mDataSourceFiles;

    VariableSelectorPanel mSelectorPanel;
    VarSourceSortingPanel mSortPanel;

    protected int mSelectedSrcIndex = -1 ;
    protected String[] mDefaultSources;

    protected boolean mResetTarget;
    /**
     * Read in getNextPage: when true, the STP settings page is told not to keep its settings.
     */
    protected boolean mIsPageModified;

    /**
     * Called by init right after initVars, so the target widgets exist before addTargetPanel lays
     * them out.
     */
    abstract void initTargetPanelVar();

    /**
     * Called at the end of addEventDataPanel, after the list panel is already in mEventDataPanel,
     * so the subclass adds its target panel to that same panel.
     */
    abstract void addTargetPanel();

    abstract String getDataRoleSyntax();

    abstract void moveVarOnPredefinedRole();

    abstract void moveVarOnCustomRole();

    public STEMSelectRolePage(BaseWizardDialog dlg, String helpTopic) {
        // The page title comes from a resource string of the dialog.
        super(helpTopic, dlg.getResString("IDS_STEM_STEP_ONE_TITLE"), dlg, true);
    }

    @Override
    protected void loadDialogState() {
    }

    @Override
    protected void saveDialogState() {
    }

    @Override
    public void init() {
        // Order matters: the shared widgets and the subclass's target widgets must exist before
        // the addUsingGBL calls below and addEventDataPanel place them.
        initVars();
        initTargetPanelVar();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // One Insets object is reused and mutated between additions, so each call sees whatever
        // values the earlier steps left unless it is reset first.
        Insets insets = new Insets(0, margin, margin, margin);

        JPanel pheader = setupPageHeader();
        // The header and its separator are added only when the header holds components.
        if (pheader.getComponentCount() > 0) {
            DialogUtil.normalizeLabelWidths(pheader);
            DialogUtil.addUsingGBL(mWizardPage, pheader, gbc, 0, 0, 1, 1,
                    anchor, insets);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            insets.top = margin;
            JSeparator jsep1 = new JSeparator();
            DialogUtil.addUsingGBL(mWizardPage, jsep1, gbc, 0, 1, 1, 1, anchor,
                    insets);
        }

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mWizardPage, mInfoText, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // Reset because the header branch may have raised the top margin.
        insets.set(0, margin, margin, margin);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mWizardPage, mDataSourceComboLabel, gbc, 0, 2, 1,
                1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mWizardPage, mDataSourceScroll, gbc, 0, 3, 1, 1, anchor,
                insets);
        // Builds mEventDataPanel, which must exist before it is placed at row 4 below.
        addEventDataPanel();


        gbc.weightx = 1.0;
        // Weighty 1 lets the event data panel take the extra vertical space when the dialog grows.
        gbc.weighty = 1;
        insets.set(0, 0, margin, margin);
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mWizardPage, mEventDataPanel, gbc, 0, 4, 1, 1, anchor,
                insets);
        gbc.weighty = 1;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.top = margin;
        JSeparator jsep1 = new JSeparator();
        // The closing separator spans three columns and is anchored to the bottom of its cell.
        DialogUtil.addUsingGBL(mWizardPage, jsep1, gbc, 0, 5, 3, 1, GridBagConstraints.PAGE_END,
                insets);
    }

    private void addEventDataPanel() {
        mEventDataPanel = PanelFactory.getEmptyPanel("");

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, margin, margin, margin);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        gbc.fill = GridBagConstraints.NONE;
        // A one-pixel bottom inset keeps the label close to the list panel beneath it.
        insets.set(margin, margin, 1, margin);
        DialogUtil.addUsingGBL(mEventDataPanel, mSrcListLabel, gbc, 0, 2, 1,
                1, anchor, insets);

        JPanel listPanel = PanelFactory.getEmptyPanel("");

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, margin, margin, margin);
        // Inside listPanel, the sort panel, field list and selector panel fill rows 0 to 2 with no
        // insets. Only the list row gets weight, so it absorbs any resizing.
        DialogUtil.addUsingGBL(listPanel, mSortPanel, gbc, 0, 0, 1, 1,
                anchor, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(0, 0, 0, 0);
        DialogUtil.addUsingGBL(listPanel, mSrcScrollPane, gbc, 0, 1, 1, 1,
                anchor, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, margin, margin, margin);
        DialogUtil.addUsingGBL(listPanel, mSelectorPanel, gbc, 0, 2, 1, 1,
                anchor, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(1, margin, margin, margin);
        // Placed at row 3 and spanning seven rows; the target panel that addTargetPanel adds next
        // shares this grid.
        DialogUtil.addUsingGBL(mEventDataPanel, listPanel, gbc, 0, 3, 1, 7,
                anchor, insets);
        addTargetPanel();
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        valid = valid && super.validate();
        return valid;
    }

    @Override
    public String getNextPage() {
        // Example: with STP selected in the first step and this page unmodified, the STP settings
        // page is told to keep its settings and STPSettingsPage is returned. Any other choice
        // returns STEMSettingsPage.
        if (((STEMWizardDlg)mWizardDialog).getStepOnePage().isSTPSelected())
        {
           ((STEMWizardDlg)mWizardDialog).getSTPSettingsPage().setKeepSettings(!mIsPageModified);
            return "STPSettingsPage";
        }
        else
            return "STEMSettingsPage";
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();

        // Installs this page's traversal policy and focuses its default component; mPolicy must be
        // assigned before the page is shown.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();

        boolean isMap = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().hasMap();
        boolean isGSAR = ((STEMWizardDlg)mWizardDialog).getStepOnePage().isGSARSelected();
        mDataSourceFiles = ((STEMWizardDlg)mWizardDialog).getContextPage().getAllContextDataID();


        // GSAR and STP read different resource arrays for the default entries. Each array needs at
        // least two strings whenever the second entry is added.
        if (isGSAR)
            mDefaultSources = mWizardDialog.getResStringArray(
                "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY");
        else
            mDefaultSources = mWizardDialog.getResStringArray(
            "IDS_STEM_STEP_TWO_DATA_SOURCE_STP_COMBO_ARRY");
        // populate data source list
        mDataSourceNameList.removeAllElements();
        // Example: STP with a map, exactly one event data source and context IDs A and B gives
        // [default0, default1, A, B]. With two event data sources it gives [default0, A, B].
        mDataSourceNameList.add(mDefaultSources[0]);
        // For GSAR we always support Context data.
        // For STP we support it only if there is a map and only 1 event data source
        if ( isGSAR ||  (isMap  && ((STEMWizardDlg)mWizardDialog).getContextPage().countEventData()==1))
                mDataSourceNameList.add(mDefaultSources[1]);
        for (int i = 0; i < mDataSourceFiles.size(); i++) {
            mDataSourceNameList.add(mDataSourceFiles.get(i));
        }
        // A fresh model is built and set, so the list shows exactly the rebuilt names and none
        // left from an earlier show.
        DefaultListModel dlm = new DefaultListModel();
        for (int i = 0; i < mDataSourceNameList.size(); i++) {
            dlm.addElement(mDataSourceNameList.get(i));
        }
        mDataSourceList.setModel(dlm);

        // Reloaded on every show so the fields match the context page's current data.
        mDataAndFields = ((STEMWizardDlg) mWizardDialog).getContextPage()
                .getAllContextDataFields();
    }

    @Override
    protected void aboutToHidePanel() {
        super.aboutToHidePanel();
    }

    /**
     * Remembers which variable the most recent removeElement took out, so callers can ask what was
     * removed.
     */
    class STEMVarListModel extends VarListModel {
        private ISpssVariable mRemovedVar = null;

        public STEMVarListModel(VariableList theList) {
            super(theList);
        }

        @Override
        public boolean removeElement(final ISpssVariable theVar) {
            boolean result;

            // Cleared first so that a removal which finds nothing leaves null rather than an
            // earlier variable.
            mRemovedVar = null;
            // The index is read before removal because indexOf can no longer find the variable
            // afterwards, and the listener event needs it.
            int index = mVariables.indexOf(theVar);
            result = mVariables.removeElement(theVar);
            // Listeners are notified only when the variable was present; removing an absent
            // variable fires no event.
            if (index >= 0) {
                mRemovedVar = theVar;
                // notify listeners
                this.fireIntervalRemoved(this, index, index);
            }

            return result;
        }

        public ISpssVariable getRemovedVar() {
            return mRemovedVar;
        }
    };

    /**
     * Fills mSourceListModel, mapping each data ID in mDataAndFields to a source variable list
     * holding that ID's fields. mDataAndFields must already be loaded, as aboutToShowPanel does;
     * the table itself is created on first use.
     */
    private void createVarListModel() {
        if (mSourceListModel == null)
            mSourceListModel = new Hashtable<String, SrcVariableList>();
        Enumeration dafEnum = mDataAndFields.keys();
        SrcVariableList srcVarList = new SrcVariableList(
                VariableList.VarMoveType.eMoveOriginal);

        VarListModel varListModel = srcVarList.getModel();
        String dataId = null;
        while (dafEnum.hasMoreElements()) {
            dataId = (String)dafEnum.nextElement();
            srcVarList.setIdentifier(dataId);
            Vector<ISpssVariable> varList = mDataAndFields.get(dataId);

            // Emptied before each data ID so fields from the previous ID do not carry over. A null
            // field vector leaves the model empty and skips setModel.
            varListModel.removeAll();
            if (varList != null) {
                // add fields to the model
                for(ISpssVariable var : varList) {
                    varListModel.addElement(var);
                }
                srcVarList.setModel(varListModel);
            }
            // Put in list model collection for the dataId key
            mSourceListModel.put(dataId, srcVarList);
        }
    }

    /**
     * Set up the page header
     */
    private JPanel setupPageHeader() {
        final JPanel wPheaderPanel = new JPanel(new GridBagLayout());

        return wPheaderPanel;
    }

    private void initVars() {
        mDataSourceComboLabel = DialogUtil.createLabel(mWizardDialog,
        "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO");

        mDataSourceList = new SerializableList("IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO");
        mDataSourceScroll = new JScrollPane(mDataSourceList);
        // Minimum and preferred sizes are both fixed so that this pane, laid out with fill NONE,
        // stays 240 by 80.
        mDataSourceScroll.setMinimumSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
        mDataSourceScroll.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
        mDataSourceComboLabel.setLabelFor(mDataSourceList);

        mDataSourceNameList = new Vector<String>();

        // Starts from the GSAR default array; aboutToShowPanel replaces these entries with the
        // array for the current mode.
        mDefaultSources = mWizardDialog.getResStringArray(
                                "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY");
        mDataSourceNameList.add(mDefaultSources[0]);
        mDataSourceNameList.add(mDefaultSources[1]);

        mVariableSrcList = new SrcVariableList(
                VariableList.VarMoveType.eMoveOriginal);
        mVariableSrcList.setIdentifier(SRC_VAR_LIST);
        mSrcListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_TWO_SOURCE_LIST");
        mSrcListLabel.setLabelFor(mVariableSrcList);
        mSrcScrollPane = new JScrollPane(mVariableSrcList);
        // The list's minimum size becomes the pane's preferred size. The horizontal scroll bar is
        // disabled and the vertical one is always shown.
        mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
        mSrcScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSrcScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // The selector and sort panels are both bound to mVariableSrcList, the list that shows the
        // fields.
        mSelectorPanel = new VariableSelectorPanel(mVariableSrcList,
                mWizardDialog, false);
        mSortPanel = new VarSourceSortingPanel(mVariableSrcList, mWizardDialog, true);
    }

}
