package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A sub-dialog that allows the user to restrict rows and/or columns for a
 * multi-dimension unfolding
 */
public class MultidimensionalUnfoldRestrict extends BaseSubDialog implements
        ItemListener, ListDataListener {
    /**
     * KEY to check box.
     */
    static final String ROW_CHECK = "IDS_MULTI_UNFOLD_ROW_RESTRICT";
    /**
     * KEY to check box.
     */
    static final String COLUMN_CHECK = "IDS_MULTI_UNFOLD_COL_RESTRICT";
    /**
     * KEY to read file textbox.
     */
    static final String ROW_SRC_FILE = "IDS_ROW_SRC_FILE";
    /**
     * KEY to read file textbox.
     */
    static final String COL_SRC_FILE = "IDS_COL_SRC_FILE";
    //Name of Restrict Nodes
    /**
     * Internal identifier for Row Target List.
     */
    static final String ROW_TARGET_LST = "IDS_ROW_TARGET_LST";
    /**
     * Internal identifier for Column Target List.
     */
    static final String COL_TARGET_LST = "IDS_COL_TARGET_LST";
    //Controls
    private JPanel mCommonSpacePanel;
    /**
     * The row restriction dialog panel.
     */
    private MultiDimensionalCommonPanel mRowRestrictPanel;
    /**
     * The column restriction dialog panel.
     */
    private MultiDimensionalCommonPanel mColumnRestrictPanel;
    /**
     * The list containing the row target variables.
     */
    private PlainList mTargetRowList;
    /**
     * The list containing the column target variables.
     */
    private PlainList mTargetColList;
    
    private JCheckBox mRowRestrictCheck;
    private JCheckBox mColRestrictCheck;

    //Focus traversal -------------------------------------------------------
    /**
     * Vector to maintain the tab traversal order.
     */
    private Vector<Object> mVectFocus;

    /**
     * Constructor.
     *
     * @param aParent the parent multidimensional unfolding dialog.
     */
    public MultidimensionalUnfoldRestrict(MultidimensionalUnfoldDlg aParent) {
        super(aParent, aParent.getResString("IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE"), true);
    }

    public String getDialogHelpID() {
        return "idh_prfa_restrict";
    }

    public void intervalAdded(ListDataEvent aEvent) {
        enableContinue(shouldContinueEnabled());
    }

    public void intervalRemoved(ListDataEvent aEvent) {
        enableContinue(shouldContinueEnabled());
    }

    public void contentsChanged(ListDataEvent aEvent) {
        enableContinue(shouldContinueEnabled());
    }
    
    /**
     * <p>To build this dialog, we need to use special logic in the layout of the drag pane,
     * to suppress the addition of the variablelist and to add our own source and target lists.</p>
     */
    public void pack() {
        super.pack();
        // The parent pack installs default drag adapters; they are replaced only when the glass
        // pane is a DragPane, so drops go between each restrict panel's source list and its own
        // target list.
        if(getGlassPane() instanceof DragPane) {
            DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
            final PlainList[] sourceLists = new PlainList[] {mRowRestrictPanel.getSourceList(), mColumnRestrictPanel.getSourceList()};
            final PlainList[] targetLists = new PlainList[] {mTargetRowList, mTargetColList};
            // Source and target arrays are paired by position: row source with row target, column
            // source with column target. Reordering one array without the other would cross-wire
            // the drops.
            MultidimensionalUnfoldRestrictDropListener.addDragAdapters((DragPane) getGlassPane(), this, sourceLists, targetLists, mPlainListVarMoveHandler);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void itemStateChanged(ItemEvent aEvent) {
        Object src = aEvent.getSource();
        if (src == mRowRestrictCheck) {
            if (mRowRestrictCheck.isSelected())
                mRowRestrictPanel.enableComponents(true);
            else
                mRowRestrictPanel.enableComponents(false);
        } else if (src == mColRestrictCheck) {
            if (mColRestrictCheck.isSelected())
                mColumnRestrictPanel.enableComponents(true);
            else
                mColumnRestrictPanel.enableComponents(false);
        }
        // Toggling a check box changes which target lists must be non-empty, so the Continue state
        // is recomputed on every toggle, not only on list changes.
        enableContinue(shouldContinueEnabled());
    }

    /**
     * {@inheritDoc}
     */
    protected void init() {
        // Order matters: initVars creates the panels and check boxes that setDefaults, the layout
        // and the tab order all read, and pack needs the restrict panels' source lists to exist.
        super.init();
        initVars();
        setDefaults();
        addComponentToViewPanel(this.getViewPanel());
        // The tab order is built after layout because it walks the components of the common space
        // panel, which addComponentToViewPanel creates.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }


    /**
     * Initialises the dialog panels.
     */
    private void initVars() {
        mVectFocus = new Vector<Object>();
        //common
        ToggleButtonAction va = new ToggleButtonAction(this, ROW_CHECK);
        mRowRestrictCheck = new JCheckBox(va);
        mRowRestrictCheck.addItemListener(this);
        
        va = new ToggleButtonAction(this, COLUMN_CHECK);
        mColRestrictCheck = new JCheckBox(va);
        mColRestrictCheck.addItemListener(this);
        
        // Both restrict panels get the same maximum text; when the data model has no value, "2" is
        // used.
        String maxText = ((MultidimensionalUnfoldDlg)getParent()).getDialogDataModel().getString("IDS_MAX_TEXT");
        if (maxText == null) {
            maxText = new String("2");
        }
        mRowRestrictPanel = new MultiDimensionalCommonPanel(this,
                getResString("IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN"), ROW_SRC_FILE,
                "ROW_SRC_LST", ROW_TARGET_LST,
                maxText, "", true);
        mRowRestrictPanel.replaceDefaultFileChooserTitleKey("IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE");
        mTargetRowList = mRowRestrictPanel.getTargetList();
        // Listening on the target list models keeps Continue in step as variables are added or
        // removed by drag, move buttons or file reads.
        mTargetRowList.getModel().addListDataListener(this);
        // The row panel's elements go into the focus vector before the column panel's, which fixes
        // the tab order row first, then column.
        mRowRestrictPanel.getElementsForFocusVector(mVectFocus);

        mColumnRestrictPanel = new MultiDimensionalCommonPanel(this,
                getResString("IDS_MULTI_UNFOLD_COL_RESTRICT_PAN"), COL_SRC_FILE,
                "COL_SRC_LST", COL_TARGET_LST,
                maxText, "", true);
        mColumnRestrictPanel.replaceDefaultMnemonic("IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY",
                "IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY",
                "IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY");
        mColumnRestrictPanel.replaceDefaultFileChooserTitleKey("IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE");
        mTargetColList = mColumnRestrictPanel.getTargetList();
        mTargetColList.getModel().addListDataListener(this);
        mColumnRestrictPanel.getElementsForFocusVector(mVectFocus);
    }

    /**
     * Sets the defaults in the dialog.
     */
    private void setDefaults() {
        //disabled by default
        mRowRestrictPanel.enableComponents(false);
        // Both panels start disabled to match the unchecked restrict boxes; itemStateChanged
        // enables them only when their box is selected.
        mColumnRestrictPanel.enableComponents(false);
    }

    /**
     * Adds the sub-panels to the dialog's view panel using a grid bag layout.
     * @param aContainer The panel that will contain all the sub-panels.
     */
    private void addComponentToViewPanel(JPanel aContainer) {
        //common
        mCommonSpacePanel = setupCommonSpacePanel();
        //layout the components of the dialog
        GridBagConstraints aGC = new GridBagConstraints();
        int anchor = GridBagConstraints.NORTHWEST;
        aGC.weightx = 0.5;
        aGC.weighty = 0;
        Insets is = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        {
            aGC.fill = GridBagConstraints.HORIZONTAL;
            aGC.weighty = 0;
            DialogUtil.addUsingGBL(aContainer, mCommonSpacePanel, aGC, 0, 0, 1, 1, anchor, is);
        }
        {
            aGC.fill = GridBagConstraints.BOTH;
            // Only the restrict panels take vertical weight, so extra height goes to them while
            // the check box panel keeps its preferred height.
            aGC.weighty = 0.5;
            DialogUtil.addUsingGBL(aContainer, mRowRestrictPanel, aGC, 0, 1, 1, 1, anchor, is);
            DialogUtil.addUsingGBL(aContainer, mColumnRestrictPanel, aGC, 0, 2, 1, 1, anchor, is);
        }
    }

    /**
     * Builds the Common Space panel and return it to the caller.
     *
     * @return <code>JPanel</code> representing the common space panel An
     * initialized <code>JPanel</code> instance.
     */
    private JPanel setupCommonSpacePanel() {
        JPanel cmnPan = PanelFactory.getGridPanel(new JComponent[] {mRowRestrictCheck, mColRestrictCheck}, getResString("IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN"), 2);
        // The check boxes share the panel passed here.
        DialogUtil.createButtonGroup(cmnPan);
        return cmnPan;
    }

    /**
     * check if the continue button must be enabled.
     *
     * @return true if the continue button must be enabled else false.
     */
    private boolean shouldContinueEnabled() {
        // Continue is allowed when no restriction is chosen, or when every chosen restriction has
        // at least one target variable; for example, rows checked with 2 targets and columns
        // checked with 0 gives false.
        if ((!mRowRestrictCheck.isSelected())
                && (!mColRestrictCheck.isSelected())) {
            return true;
        } else if (mRowRestrictCheck.isSelected() && mColRestrictCheck.isSelected()) {
            if (((mTargetRowList.getModel().getSize()) > 0) && ((mTargetColList.getModel().getSize() > 0))) {
                return true;
            }
        } else if (mRowRestrictCheck.isSelected()) {
            if ((mTargetRowList.getModel().getSize() > 0)) {
                return true;
            }
        } else if (mColRestrictCheck.isSelected()) {
            if ((mTargetColList.getModel().getSize() > 0)) {
                return true;
            }
        }

        // Reached when a selected restriction has an empty target list.
        return false;
    }

    /**
     * Create/Modify/Manage the tab traversal order of the components of the
     * dialog.
     *
     * @return a <code>Vector</code> containing the components of the dialog
     * in the order as tab traversal has to be set.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> vect = new Vector<Object>();
        // Tab order: the check boxes first, then the restrict panels' elements, then the command
        // buttons.
        addElementsToFocusVector(mCommonSpacePanel, vect);
        addElementsToFocusVector(vect, mVectFocus);
        //add the command components
        for (int anim = 0; anim < mCmdButtonPanel.getComponentCount(); anim++) {
            vect.add(mCmdButtonPanel.getComponent(anim));
        }
        return vect;
    }

    /**
     * Helper method for adding individual components of a panel to a
     * Vector.
     *
     * @param pan the panel instance.
     * @param vect the vector.
     */
    private void addElementsToFocusVector(JPanel pan, Vector<Object> vect) {
        for (int anim = 0; anim < pan.getComponentCount(); anim++) {
            // Every child of the panel is cast to JComponent, so a child that is not a JComponent
            // throws ClassCastException.
            vect.addElement(((JComponent) pan.getComponent(anim)));
        }
    }

    /**
     * Helper method for adding individual elements of one Vector to
     * another Vector.
     *
     * @param srcVect the vector that receives the elements of
     * <code>dstVect</code>.
     * @param dstVect the vector whose elements are added to
     * <code>srcVect</code>.
     */
    private void addElementsToFocusVector(Vector<Object> srcVect, Vector<Object> dstVect) {
        // Despite the names, elements are copied from dstVect into srcVect, keeping their order.
        for (int anim = 0; anim < dstVect.size(); anim++) {
            srcVect.addElement(dstVect.elementAt(anim));
        }
    }
}
