/*
 * Lets the user describe how proximity data are laid out, then routes them to a follow-up dialog
 * that matches that layout. Two radio-button pairs (data format and number of sources) drive
 * itemStateChanged. It enables one of two picture lists, saves and restores each list's selection
 * across switches, and greys out the labels beside them. getNextProcDlgActionKey turns the buttons
 * and the selected row into an action key, and continuePressed and loadDialogState carry both list
 * indices through the dialog data model. init must run initVars before setUpUI and setDefaults,
 * because both use the components and shared layout objects it creates.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.IDlgKeyPressListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;

/**
 * Listens to its own four radio buttons through ItemListener; the registration happens in
 * initVars, so itemStateChanged runs for every selection change, including the programmatic ones
 * in setDefaults.
 */
public class ProxscalDlg extends BaseGatingDialog implements ItemListener {
    /**
     * Shared by every layout helper below; each helper overwrites fill and weights before adding
     * components, so the last values written are what the next addUsingGBL call sees.
     */
    private GridBagConstraints mConstaints;
    /**
     * Mutable insets shared by the layout helpers and reset with set before each use; some
     * addUsingGBL calls pass null or a fresh Insets instead.
     */
    private Insets mInsets;

    private JRadioButton mDataAreProximitiesRadioButton;
    private JRadioButton mCreateProximitiesFromDataRadioButton;
    private JRadioButton mOneMatrixRadioButton;
    private JRadioButton mMultipleMatrixRadioButton;

    private JList mOneSourceList;
    private JList mMultipleSourcesList;

    private ImageIcon mPMatrixAcrossColumnImage;
    private ImageIcon mPSingleColumnImage;
    private ImageIcon mPStackedMatricesAcrossColumnImage;
    private ImageIcon mPOneSourcePerColumnImage;
    private ImageIcon mPStackedInSingleColumnImage;
    private ImageIcon mBlankImage;

    /**
     * Remembered row of the one-source list while it is disabled; itemStateChanged saves it before
     * the list is cleared and restores it when the list is re-enabled.
     */
    private int mOneMatrixSelectedIndex;
    /**
     * Remembered row of the multiple-sources list, kept the same way as mOneMatrixSelectedIndex so
     * switching back and forth does not lose the choice.
     */
    private int mMultipleMatricesSelectedIndex;

    /**
     * Focus traversal order: button groups and lists are added in initVars, and init appends the
     * three dialog buttons before handing the vector to DialogFocusTraversalPolicy.
     */
    private Vector<Object> mFocus;

    /**
     * Text labels beside the picture rows; itemStateChanged enables them only while their list's
     * mode is the active one.
     */
    private JLabel mMatrixAcrossColumns;
    private JLabel mSingleColumn;
    private JLabel mStackedMatricesAcrossColumns;
    private JLabel mOneSourcePerColumn;
    private JLabel mStackedSingleColumn;

    /**
     * The title and modality are set here, and the Alt-key row shortcuts are hooked into the
     * inherited key adapter; component construction happens later in init.
     */
    public ProxscalDlg(JFrame parentFrame) throws HeadlessException {
        super(parentFrame, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle
                .getImageFolder());

        setTitle(getResString("IDS_PROXSCAL_DIALOG_TITLE"));
        setLocationRelativeTo(getParent());
        if (!isAlwaysModal())
            setModal(false);

        mKeyAdapter.addDlgKeyPressListener(new ProxscalDlgKeyListener());
    }

    public String getIActionKey() {
        return "analyze_scale_mult_proxscal";
    }

    /**
     * Chooses the next dialog's key from the buttons and the live list selection. For example,
     * "data are proximities" plus "multiple sources" with row 1 selected yields
     * "analyze_scale_mult_matr_prox_in_cols". "Create proximities from data" ignores both lists.
     */
    public String getNextProcDlgActionKey() {
        if (mCreateProximitiesFromDataRadioButton.isSelected())
            return "analyze_scale_create_prox_from_data";
        else if (mDataAreProximitiesRadioButton.isSelected())
            if (mOneMatrixRadioButton.isSelected()) {
                // Row numbers correspond to the icons the renderer draws: row 0 is the
                // matrix-across-columns picture and row 1 is the single-column picture.
                if (mOneSourceList.getSelectedIndex() == 0)
                    return "analyze_scale_one_matr_prox_in_matrices";
                else if (mOneSourceList.getSelectedIndex() == 1)
                    return "analyze_scale_one_matr_prox_in_one_col";
            } else if (mMultipleMatrixRadioButton.isSelected()) {
                // Rows 0, 1 and 2 match the stacked-matrices, one-source-per-column and
                // stacked-single-column pictures in the renderer.
                if (mMultipleSourcesList.getSelectedIndex() == 0)
                    return "analyze_scale_mult_matr_prox_in_matrices";
                else if (mMultipleSourcesList.getSelectedIndex() == 1)
                    return "analyze_scale_mult_matr_prox_in_cols";
                else if (mMultipleSourcesList.getSelectedIndex() == 2)
                    return "analyze_scale_mult_matr_prox_in_one_col";
            }
        // Reached when no branch returned a key, such as when the active list has no selection
        // (index -1) or neither source button is selected.
        return null;
    }

    /**
     * Stores both indices, taking the enabled list's live selection and the other list's
     * remembered value. For example, with the multiple list enabled on row 2 and
     * mOneMatrixSelectedIndex equal to 1, it writes ONE=1 and MULTIPLE=2. It always returns true.
     */
    public boolean continuePressed() {
        DialogDataModel model = getDialogDataModel();

        if (mOneSourceList.isEnabled()) {
            model.putInteger("ONE_SOURCE_LIST_INDEX", mOneSourceList.getSelectedIndex());
            model.putInteger("MULTIPLE_SOURCE_LIST_INDEX", mMultipleMatricesSelectedIndex);
        } else if (mMultipleSourcesList.isEnabled()) {
            model.putInteger("ONE_SOURCE_LIST_INDEX", mOneMatrixSelectedIndex);
            model.putInteger("MULTIPLE_SOURCE_LIST_INDEX", mMultipleSourcesList.getSelectedIndex());
        }
        // With both lists disabled (the create-from-data mode), only the remembered indices are
        // available, so those are what gets stored.
        if (!mOneSourceList.isEnabled() && !mMultipleSourcesList.isEnabled()) {
            model.putInteger("ONE_SOURCE_LIST_INDEX", mOneMatrixSelectedIndex);
            model.putInteger("MULTIPLE_SOURCE_LIST_INDEX", mMultipleMatricesSelectedIndex);
        }
        return true;
    }

    public String getDialogHelpID() {
        return "idh_prxs";
    }

    /**
     * Three cases decide which list is live: proximities with one matrix, proximities with
     * multiple matrices, and anything else, which disables both. Each time, both list models are
     * cleared and refilled so every row is re-rendered with the icon that matches the new mode.
     */
    public void itemStateChanged(ItemEvent pEvent) {
        if (mDataAreProximitiesRadioButton.isSelected() && mOneMatrixRadioButton.isSelected()) {
            // Saves the multiple list's row before it is cleared; a selection of -1 keeps the
            // earlier remembered value rather than overwriting it.
            mMultipleMatricesSelectedIndex = mMultipleSourcesList.getSelectedIndex() == -1 ? mMultipleMatricesSelectedIndex
                    : mMultipleSourcesList.getSelectedIndex();
            ((DefaultListModel) mMultipleSourcesList.getModel()).clear();
            ((DefaultListModel) mMultipleSourcesList.getModel()).setSize(3);
            mMultipleSourcesList.setEnabled(false);
            mOneSourceList.setEnabled(true);
            ((DefaultListModel) mOneSourceList.getModel()).clear();
            ((DefaultListModel) mOneSourceList.getModel()).setSize(2);
            // Restores the one-source row saved on the previous switch away, or the value read in
            // loadDialogState.
            mOneSourceList.setSelectedIndex(mOneMatrixSelectedIndex);
        } else if (mDataAreProximitiesRadioButton.isSelected() && mMultipleMatrixRadioButton.isSelected()) {
            // Mirror of the first branch with the roles of the two lists swapped: save the
            // one-source row (unless -1), refill both models, and restore the multiple row.
            mOneMatrixSelectedIndex = mOneSourceList.getSelectedIndex() == -1 ? mOneMatrixSelectedIndex
                    : mOneSourceList.getSelectedIndex();
            ((DefaultListModel) mOneSourceList.getModel()).clear();
            ((DefaultListModel) mOneSourceList.getModel()).setSize(2);
            mMultipleSourcesList.setEnabled(true);
            mOneSourceList.setEnabled(false);
            ((DefaultListModel) mMultipleSourcesList.getModel()).clear();
            ((DefaultListModel) mMultipleSourcesList.getModel()).setSize(3);
            mMultipleSourcesList.setSelectedIndex(mMultipleMatricesSelectedIndex);
        } else {
            // Records the row of whichever list was live before both are disabled, so
            // continuePressed and a later switch back can use it.
            if (mOneSourceList.isEnabled())
                mOneMatrixSelectedIndex = mOneSourceList.getSelectedIndex();
            else if (mMultipleSourcesList.isEnabled())
                mMultipleMatricesSelectedIndex = mMultipleSourcesList.getSelectedIndex();
            ((DefaultListModel) mOneSourceList.getModel()).clear();
            ((DefaultListModel) mOneSourceList.getModel()).setSize(2);
            mOneSourceList.setEnabled(false);
            ((DefaultListModel) mMultipleSourcesList.getModel()).clear();
            ((DefaultListModel) mMultipleSourcesList.getModel()).setSize(3);
            mMultipleSourcesList.setEnabled(false);
        }
        // Label enablement is recomputed from the radio buttons on every event, independent of
        // which branch ran above.
        mMatrixAcrossColumns.setEnabled(mDataAreProximitiesRadioButton.isSelected() && mOneMatrixRadioButton.isSelected());
        mSingleColumn.setEnabled(mDataAreProximitiesRadioButton.isSelected() && mOneMatrixRadioButton.isSelected());
        mStackedMatricesAcrossColumns.setEnabled(mDataAreProximitiesRadioButton.isSelected()
                && mMultipleMatrixRadioButton.isSelected());
        mOneSourcePerColumn.setEnabled(mDataAreProximitiesRadioButton.isSelected()
                && mMultipleMatrixRadioButton.isSelected());
        mStackedSingleColumn.setEnabled(mDataAreProximitiesRadioButton.isSelected()
                && mMultipleMatrixRadioButton.isSelected());
    }

    /**
     * Acts only when ONE_SOURCE_LIST_INDEX exists, which continuePressed writes together with
     * MULTIPLE_SOURCE_LIST_INDEX; the second value is unboxed without its own null check.
     */
    protected void loadDialogState() {
        super.loadDialogState();
        DialogDataModel model = getDialogDataModel();

        if (model.getInteger("ONE_SOURCE_LIST_INDEX") != null) {
            // Clears the one-source selection before the stored indices and radio-button booleans
            // decide which list to enable and select.
            mOneSourceList.clearSelection();
            mOneMatrixSelectedIndex = model.getInteger("ONE_SOURCE_LIST_INDEX");
            mMultipleMatricesSelectedIndex = model.getInteger("MULTIPLE_SOURCE_LIST_INDEX");

            // Reads the booleans stored under the same resource keys that the radio-button actions
            // were built with in initVars.
            if (model.getBoolean("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) {
                if (model.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE")) {
                    mMultipleSourcesList.setEnabled(false);
                    mOneSourceList.setEnabled(true);
                    mOneSourceList.setSelectedIndex(mOneMatrixSelectedIndex);
                } else if (model.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")) {
                    mOneSourceList.setEnabled(false);
                    mMultipleSourcesList.setEnabled(true);
                    mMultipleSourcesList.setSelectedIndex(mMultipleMatricesSelectedIndex);
                }
            } else {
                mOneSourceList.setEnabled(false);
                mMultipleSourcesList.setEnabled(false);
            }
        }
    }

    /**
     * Order matters: initVars builds the components, setUpUI creates the labels that
     * itemStateChanged touches, and setDefaults then fires item events against both.
     */
    protected void init() {
        super.init();
        renameContinueAction("IDS_DEFINE");
        JPanel superContent = getViewPanel();

        initVars();
        setUpUI(superContent);
        setDefaults();

        // The three dialog buttons join the traversal order last, in Help, Cancel, Define order on
        // macOS and in Define, Cancel, Help order elsewhere.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mFocus.add(mHelpButton);
            mFocus.add(mCancelButton);
            mFocus.add(mDefineButton);
        } else {
            mFocus.add(mDefineButton);
            mFocus.add(mCancelButton);
            mFocus.add(mHelpButton);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));
        pack();
    }

    /**
     * Builds the controls, wires the listeners, fills mFocus and loads the six images. Each list
     * model holds only null entries, sized 2 or 3, because the renderer picks its icon from the
     * row index, not the value.
     */
    private void initVars() {
        mFocus = new Vector<Object>();
        mConstaints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);

        mDataAreProximitiesRadioButton = new JRadioButton(new ToggleButtonAction(this,
                "IDS_PROXSCAL_DATA_ARE_PROXIMITIES"));
        mCreateProximitiesFromDataRadioButton = new JRadioButton(new ToggleButtonAction(this,
                "IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA"));
        mOneMatrixRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXSCAL_ONE_MATRIX_SOURCE"));
        mMultipleMatrixRadioButton = new JRadioButton(new ToggleButtonAction(this,
                "IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"));
        // Listeners are attached here, before setDefaults selects buttons, so the default
        // selection runs through itemStateChanged like a user click.
        mDataAreProximitiesRadioButton.addItemListener(this);
        mCreateProximitiesFromDataRadioButton.addItemListener(this);
        mOneMatrixRadioButton.addItemListener(this);
        mMultipleMatrixRadioButton.addItemListener(this);

        mOneSourceList = new JList();
        mOneSourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JListCellRenderer oneSourceRenderer = new JListCellRenderer();
        DefaultListModel oneSourceModel = new DefaultListModel();
        mOneSourceList.setCellRenderer(oneSourceRenderer);
        oneSourceModel.setSize(2);
        mOneSourceList.setModel(oneSourceModel);
        mOneSourceList.addKeyListener(new BarKeyListener());

        mMultipleSourcesList = new JList();
        mMultipleSourcesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JListCellRenderer multipleSourcesRenderer = new JListCellRenderer();
        DefaultListModel multipleSourcesModel = new DefaultListModel();
        mMultipleSourcesList.setCellRenderer(multipleSourcesRenderer);
        multipleSourcesModel.setSize(3);
        mMultipleSourcesList.setModel(multipleSourcesModel);
        mMultipleSourcesList.addKeyListener(new BarKeyListener());

        // Each button group is added to mFocus as a single entry, ahead of the two lists.
        SpssButtonGroup dataFormatGroup = new SpssButtonGroup();
        dataFormatGroup.add(mDataAreProximitiesRadioButton);
        dataFormatGroup.add(mCreateProximitiesFromDataRadioButton);
        mFocus.add(dataFormatGroup);
        SpssButtonGroup sourcesCountGroup = new SpssButtonGroup();
        sourcesCountGroup.add(mOneMatrixRadioButton);
        sourcesCountGroup.add(mMultipleMatrixRadioButton);
        mFocus.add(sourcesCountGroup);
        mFocus.add(mOneSourceList);
        mFocus.add(mMultipleSourcesList);

        // Five pictures show the data layouts, and the blank image replaces them in rows of a list
        // whose mode is inactive.
        URL url = getResImageURL("IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE");
        mPMatrixAcrossColumnImage = new ImageIcon(url);
        url = getResImageURL("IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE");
        mPSingleColumnImage = new ImageIcon(url);
        url = getResImageURL("IDS_PROXSCAL_BLANK_IMAGE");
        mBlankImage = new ImageIcon(url);
        url = getResImageURL("IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE");
        mPStackedMatricesAcrossColumnImage = new ImageIcon(url);
        url = getResImageURL("IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE");
        mPOneSourcePerColumnImage = new ImageIcon(url);
        url = getResImageURL("IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE");
        mPStackedInSingleColumnImage = new ImageIcon(url);
    }

    /**
     * Trace: row 0 is selected first. Selecting "data are proximities" hits the else branch, which
     * saves 0 and disables both lists. Selecting "one matrix" then hits the first branch,
     * re-enables the one-source list and restores row 0, while the multiple index keeps its
     * default 0 because that list has no selection.
     */
    private void setDefaults() {
        mOneSourceList.setSelectedIndex(0);
        mDataAreProximitiesRadioButton.setSelected(true);
        mOneMatrixRadioButton.setSelected(true);
        mMultipleSourcesList.setEnabled(false);
    }

    /**
     * The four sub-panels are built first because each one rewrites mConstaints. Only afterwards
     * are fill BOTH and weights 1 set for the outer grid: data format at (0,0), number of sources
     * at (1,0) with a left gap, then the one-source and multiple-source panels on rows 1 and 2,
     * each spanning two columns.
     */
    private void setUpUI(JPanel pSuperContent) {
        JPanel dataFormatPanel = setupDataFormatPanel();
        JPanel sourceNumberPanel = setupNumberOfSourcesPanel();
        JPanel oneSourcePanel = setupOneSourcePanel();
        JPanel multipleSourcesPanel = setupMultipleSourcesPanel();

        mConstaints.fill = GridBagConstraints.BOTH;

        mConstaints.weightx = 1;
        mConstaints.weighty = 1;

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int x = DialogUtil.getComponentGroupGap();

        DialogUtil.addUsingGBL(pSuperContent, dataFormatPanel, mConstaints, 0, 0, 1, 1, anchor, null);
        mInsets.set(0, x, 0, 0);
        DialogUtil.addUsingGBL(pSuperContent, sourceNumberPanel, mConstaints, 1, 0, 1, 1, anchor, mInsets);
        mInsets.set(x, 0, 0, 0);
        DialogUtil.addUsingGBL(pSuperContent, oneSourcePanel, mConstaints, 0, 1, 2, 1, anchor, null);
        mInsets.set(x, 0, 0, 0);
        DialogUtil.addUsingGBL(pSuperContent, multipleSourcesPanel, mConstaints, 0, 2, 2, 1, anchor, null);
    }

    /**
     * The second radio button gets weighty 1 so extra vertical space collects below it, keeping
     * both buttons at the top of the titled box; weightx 1 lets the box widen.
     */
    private JPanel setupDataFormatPanel() {
        mConstaints.fill = GridBagConstraints.NONE;
        mConstaints.weightx = 0;
        mConstaints.weighty = 0;

        JPanel dataFormatPanel = new JPanel(new GridBagLayout());

        dataFormatPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_DATAFORMAT_TITLE")));
        final int x = DialogUtil.getGroupBoxInnerMargin();
        final Insets standardInsets = DialogUtil.getStandardControlInsets();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        mConstaints.weightx = 1;

        mInsets.set(x, x, 0, x);
        DialogUtil.addUsingGBL(dataFormatPanel, mDataAreProximitiesRadioButton, mConstaints, 0, 0, 1, 1, anchor, mInsets);
        mConstaints.weighty = 1;
        mInsets.set(standardInsets.top, x, x, x);
        DialogUtil.addUsingGBL(dataFormatPanel, mCreateProximitiesFromDataRadioButton, mConstaints, 0, 1, 1, 1, anchor, mInsets);
        return dataFormatPanel;
    }

    /**
     * Same layout as the data-format panel, applied to the one-matrix and multiple-matrix buttons.
     */
    private JPanel setupNumberOfSourcesPanel() {
        mConstaints.fill = GridBagConstraints.NONE;
        mConstaints.weightx = 0;
        mConstaints.weighty = 0;

        JPanel sourcePanel = new JPanel(new GridBagLayout());

        sourcePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE")));
        final int x = DialogUtil.getGroupBoxInnerMargin();
        final Insets standardInsets = DialogUtil.getStandardControlInsets();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        mConstaints.weightx = 1;

        mInsets.set(x, x, 0, x);
        DialogUtil.addUsingGBL(sourcePanel, mOneMatrixRadioButton, mConstaints, 0, 0, 1, 1, anchor, mInsets);
        mConstaints.weighty = 1;
        mInsets.set(standardInsets.top, x, x, x);
        DialogUtil.addUsingGBL(sourcePanel, mMultipleMatrixRadioButton, mConstaints, 0, 1, 1, 1, anchor, mInsets);
        return sourcePanel;
    }

    /**
     * The list sits in column 0 with weightx 0, and the label panel sits in column 1 with weightx
     * 1, so extra width goes to the labels. setupLabelPanelForOneMatrix rewrites mInsets and
     * mConstaints before the label panel is added, so the add uses the values it left behind.
     */
    private JPanel setupOneSourcePanel() {
        mConstaints.fill = GridBagConstraints.NONE;
        mConstaints.weightx = 0;
        mConstaints.weighty = 0;

        JPanel oneSourcePanel = new JPanel(new GridBagLayout());

        oneSourcePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_ONE_SOURCE_TITLE")));
        final int x = DialogUtil.getGroupBoxInnerMargin();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        mInsets.set(x, x, x, 0);
        DialogUtil.addUsingGBL(oneSourcePanel, mOneSourceList, mConstaints, 0, 0, 1, 1, anchor, mInsets);
        mConstaints.weightx = 1;

        mInsets.set(x, 0, x, x);
        JPanel labelPanel = setupLabelPanelForOneMatrix();
        DialogUtil.addUsingGBL(oneSourcePanel, labelPanel, mConstaints, 1, 0, 1, 1, anchor, mInsets);
        return oneSourcePanel;
    }

    /**
     * Same structure as setupOneSourcePanel, for the three-row list and its labels.
     */
    private JPanel setupMultipleSourcesPanel() {
        mConstaints.fill = GridBagConstraints.NONE;
        mConstaints.weightx = 0;
        mConstaints.weighty = 0;

        JPanel multiplePanel = new JPanel(new GridBagLayout());

        multiplePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE")));
        final int x = DialogUtil.getGroupBoxInnerMargin();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        mInsets.set(x, x, x, 0);
        DialogUtil.addUsingGBL(multiplePanel, mMultipleSourcesList, mConstaints, 0, 0, 1, 1, anchor, mInsets);
        mConstaints.weightx = 1;

        mInsets.set(x, 0, x, x);
        JPanel labelPanel = setupLabelPanelForMultipleMatrix();
        DialogUtil.addUsingGBL(multiplePanel, labelPanel, mConstaints, 1, 0, 1, 1, anchor, mInsets);
        return multiplePanel;
    }

    /**
     * Builds the two labels for the one-matrix rows, using fixed top insets (8 before the first
     * label, 21 between labels) to set their vertical spacing next to the picture rows.
     */
    private JPanel setupLabelPanelForOneMatrix() {
        JPanel labelPanelOneMatrix = new JPanel(new GridBagLayout());

        mConstaints.weightx = 1;
        mConstaints.weighty = 1;
        mConstaints.fill = GridBagConstraints.HORIZONTAL;
        final int x = DialogUtil.getGroupBoxInnerMargin();

        mMatrixAcrossColumns = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS");
        mSingleColumn = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN");
        mInsets.set(8, x, 0, x);
        DialogUtil.addUsingGBL(labelPanelOneMatrix, mMatrixAcrossColumns, mConstaints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        DialogUtil.addUsingGBL(labelPanelOneMatrix, mSingleColumn, mConstaints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(21, x, x, x));
        return labelPanelOneMatrix;
    }

    /**
     * Same pattern as setupLabelPanelForOneMatrix with three labels; only the last label gets a
     * bottom margin.
     */
    private JPanel setupLabelPanelForMultipleMatrix() {
        JPanel labelPanelMultipleMatrix = new JPanel(new GridBagLayout());

        mConstaints.weightx = 1;
        mConstaints.weighty = 1;
        mConstaints.fill = GridBagConstraints.HORIZONTAL;
        final int x = DialogUtil.getGroupBoxInnerMargin();

        mStackedMatricesAcrossColumns = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS");
        mOneSourcePerColumn = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN");
        mStackedSingleColumn = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN");
        mInsets.set(8, x, 0, x);
        DialogUtil.addUsingGBL(labelPanelMultipleMatrix, mStackedMatricesAcrossColumns, mConstaints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        DialogUtil.addUsingGBL(labelPanelMultipleMatrix, mOneSourcePerColumn, mConstaints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(21, x, 0, x));
        DialogUtil.addUsingGBL(labelPanelMultipleMatrix, mStackedSingleColumn, mConstaints, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(21, x, x, x));
        return labelPanelMultipleMatrix;
    }

    /**
     * One instance is created per list, and it returns itself after being set up for each row. It
     * tells the lists apart by identity and reads the radio buttons at paint time, so a repaint
     * after a mode change swaps real pictures for blank ones.
     */
    private class JListCellRenderer extends JLabel implements ListCellRenderer {
        private LineBorder blackBorderWithoutFocus;
        private LineBorder blackBorderWithFocus;
        private LineBorder whiteBorder;

        public JListCellRenderer() {
            setOpaque(true);
            whiteBorder = new LineBorder(Color.WHITE, 3);
            blackBorderWithoutFocus = new LineBorder(Color.BLACK, 2);
            blackBorderWithFocus = new LineBorder(Color.BLACK, 3);
        }

        public Component getListCellRendererComponent(JList pList, Object pValue, int pIndex, boolean pIsSelected,
                boolean pCellHasFocus) {
            // Row values are null and are never read; the icon depends only on the list, its mode
            // and the row index.
            if (pList == mOneSourceList) {

                if (mOneMatrixRadioButton.isSelected() && mDataAreProximitiesRadioButton.isSelected())
                    switch (pIndex) {
                    case 0:
                        setIcon(mPMatrixAcrossColumnImage);
                        break;
                    case 1:
                        setIcon(mPSingleColumnImage);
                        break;
                    }
                else
                    switch (pIndex) {
                    case 0:
                        setIcon(mBlankImage);
                        break;
                    case 1:
                        setIcon(mBlankImage);
                        break;
                    }
            } else if (pList == mMultipleSourcesList)
                if (mMultipleMatrixRadioButton.isSelected() && mDataAreProximitiesRadioButton.isSelected())
                    switch (pIndex) {
                    case 0:
                        setIcon(mPStackedMatricesAcrossColumnImage);
                        break;
                    case 1:
                        setIcon(mPOneSourcePerColumnImage);
                        break;
                    case 2:
                        setIcon(mPStackedInSingleColumnImage);
                        break;
                    }
                else
                    switch (pIndex) {
                    case 0:
                        setIcon(mBlankImage);
                        break;
                    case 1:
                        setIcon(mBlankImage);
                        break;
                    case 2:
                        setIcon(mBlankImage);
                        break;
                    }

            // The selected row gets a 2-pixel black border and other rows a 3-pixel white one; a
            // focused cell is then overridden with a 3-pixel black border.
            setOpaque(true);
            if (pIsSelected)
                setBorder(blackBorderWithoutFocus);
            else
                setBorder(whiteBorder);
            if (pCellHasFocus)
                setBorder(blackBorderWithFocus);
            return this;
        }
    }

    /**
     * Makes the arrow keys wrap around. For example, on a 3-row list at row 2, Down consumes the
     * event and selects row 0, and Up at row 0 selects row 2. In all other cases the event passes
     * through to the list's default handling.
     */
    private class BarKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent pEvent) {
            // Acts on the dialog's current focus owner, which is only a list when one of the two
            // lists has focus.
            Component focussedOwner = getFocusOwner();

            if (focussedOwner instanceof JList) {
                JList list = (JList) focussedOwner;

                if (pEvent.getKeyCode() == KeyEvent.VK_DOWN) {
                    if (list.getSelectedIndex() == list.getModel().getSize() - 1) {
                        pEvent.consume();
                        list.setSelectedIndex(0);
                    }
                }

                if (pEvent.getKeyCode() == KeyEvent.VK_UP) {
                    if (list.getSelectedIndex() == 0) {
                        pEvent.consume();
                        list.setSelectedIndex(list.getModel().getSize() - 1);
                    }
                }
            }
        }
    }

    /**
     * Alt shortcuts select picture rows directly: Alt+A and Alt+S pick rows 0 and 1 of the
     * one-source list, and Alt+T, Alt+N and Alt+K pick rows 0 to 2 of the multiple list.
     */
    private class ProxscalDlgKeyListener implements IDlgKeyPressListener {
        public void dialogKeyEvent(KeyEvent pEvent) {
            int code = pEvent.getKeyCode();
            // Which list responds depends only on the number-of-sources buttons, not on the
            // data-format choice; other keys, or Alt without a source button selected, do nothing.
            if (pEvent.isAltDown())
                if (mOneMatrixRadioButton.isSelected())
                    if (code == KeyEvent.VK_A)
                        mOneSourceList.setSelectedIndex(0);
                    else if (code == KeyEvent.VK_S)
                        mOneSourceList.setSelectedIndex(1);
                    else
                        ;
                else if (mMultipleMatrixRadioButton.isSelected())
                    if (code == KeyEvent.VK_T)
                        mMultipleSourcesList.setSelectedIndex(0);
                    else if (code == KeyEvent.VK_N)
                        mMultipleSourcesList.setSelectedIndex(1);
                    else if (code == KeyEvent.VK_K)
                        mMultipleSourcesList.setSelectedIndex(2);
        }
    }
}
