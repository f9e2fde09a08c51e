/*
 * Builds profile plot definitions from model factors and turns them into PROFILE syntax. Factors
 * fill a source list in loadState, and arrow buttons or drag and drop copy one factor into each of
 * the horizontal-axis, separate-lines and separate-plots boxes. Add joins those names with "*"
 * into a row of a plain target list; selecting a row splits it back into the boxes so it can be
 * changed or removed. List data, selection, mouse and focus events are all routed to the dialog
 * itself, which recomputes the arrow and Add/Change/Remove states after each one. The chart, error
 * bar and axis options are enabled only while the target list has rows, and the static
 * getCommonPlotDlgSyntax later reads the rows and option flags from a DialogDataModel by the same
 * key constants.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The GLMCommonPlots class is used to define the GLM Common Plot dialog
 *
 * <p>
 * <code>GLMCommonPlots</code> is a Java Swing dialog class containing a collection variable lists. Variables can be moved
 * between lists using an arrow button and associated between each list using a specific add, remove and change.
 *
 */
public class GLMCommonPlots extends BaseSubDialog implements ListDataListener, ListSelectionListener, FocusListener,
        MouseListener {
    // IDS that match the resource string IDs
    public static final String TARGET_LIST = "IDS_REP_MEA_PLOT_TARGET_LIST";
    public static final String ADD_BUTTON = "IDS_REP_MEA_PLOT_ADD_BUTTON"; //$NON-NLS-1$
    public static final String CHANGE_BUTTON = "IDS_REP_MEA_PLOT_CHANGE"; //$NON-NLS-1$
    public static final String REMOVE_BUTTON = "IDS_REP_MEA_PLOT_REMOVE_BUTTON";
    public static final String HORIZONTAL_AXIS_LIST = "IDS_REP_MEA_PLOT_HORIZONTAL_AXIS_LIST";
    public static final String SEPRATE_LINE_LIST = "IDS_REP_MEA_PLOT_SEP_LINE_LIST";
    public static final String SEPRATE_PLOT_LIST = "IDS_REP_MEA_PLOT_SEP_PLOT_LIST";
    public static final String PLOTS_SRC_LIST = "IDS_REP_MEA_PLOT_PLOTS_SOURCE_LIST";
    /**
     * LINECHART_RADIO through MULTIPLIER_FIELD also serve as the keys that getCommonPlotDlgSyntax
     * reads from the model. Renaming one changes which saved value the syntax picks up.
     */
    public static final String LINECHART_RADIO = "IDS_REP_MEA_PLOT_LINECHART";
    public static final String BARCHART_RADIO = "IDS_REP_MEA_PLOT_BARCHART";
    public static final String ERRORBARS_CHECK = "IDS_REP_MEA_PLOT_INCLUDE_ERROR";
    public static final String CONFI_INTERVAL_RADIO = "IDS_REP_MEA_PLOT_CONFI_INTERVAL";
    public static final String STANDARD_ERROR_RADIO = "IDS_REP_MEA_PLOT_STAND_ERROR";
    public static final String MEANREFERENCE_CHECK = "IDS_REP_MEA_PLOT_INCLUDE_REFLINE";
    public static final String YAXIS_CHECK = "IDS_REP_MEA_PLOT_YAXIS_START0";
    public static final String MULTIPLIER_FIELD = "IDS_MULTIPLIER_EDIT";

    // Controls for the list panel
    private DefaultListModel mModel;
    /**
     * Factor list the user picks from. setFactorListModel fills it, and it allows one selection at
     * a time.
     */
    private TargetVariableList mSrcList;
    /**
     * These single-item boxes hold the axis, lines and plots factors, and addAction reads only
     * their first element, by name.
     */
    private TargetVariableList mAxisList;
    private TargetVariableList mLineList;
    private TargetVariableList mPlotList;
    /**
     * Rows of built profile definitions, backed by mModel. The list is created with the
     * TARGET_LIST identifier and marked serializable, and getCommonPlotDlgSyntax reads an array
     * under that same key.
     */
    private PlainList mTargetList;
    private JScrollPane mSrcScrollPane;
    private ArrowButton mLineListArrow;
    private ArrowButton mPlotListArrow;
    private ArrowButton mAxisListArrow;
    private JButton mAddButton;
    private JButton mChangeButton;
    private JButton mRemoveButton;
    private JScrollPane mTargetScrollPane;
    private JScrollPane mAxisListScroll;
    private JScrollPane mLineListScroll;
    private JScrollPane mPlotListScroll;
    /**
     * Factor sources handed in by the parent; setFactorListModel copies their entries into the
     * source list, and each may be null.
     */
    private VarListModel mFixFactorVars;
    private VarListModel mRandFactorVars;
    private Vector<String> mRepMeasuresFactors;
    /**
     * True after a mouse press on the source list and false after one on the horizontal-axis list.
     * The drop listener reads it to decide whether to refuse a factor that already fills a box.
     * This class listens for mouse presses only on the source, axis and target lists, so a press
     * anywhere else leaves the flag unchanged.
     */
    boolean isSourceSrcList = true;

    // Controls for the common plot panel
    private JRadioButton mLineChartTypeRadio;
    private JRadioButton mBarChartTypeRadio;
    private JCheckBox mIncludeErrorBarsCheck;
    private JRadioButton mConfidenceIntervalRadio;
    private JRadioButton mStandardErrorRadio;
    private JCheckBox mIncludeRefLineForGrandMeanCheck;
    private JCheckBox mYAxisStart0Check;
    private JLabel mMultiplierLabel;
    private FloatTextField mMultiplierField;
    /**
     * setFocusTraversalPolicy adds each of these groups to the focus order as a single stop.
     */
    private SpssButtonGroup mChartTypeGroup;
    private SpssButtonGroup mIncludeGroup;

    public GLMCommonPlots(BaseProcedureDialog parent, String title, Vector<String> repMeasuresFactors,
            VarListModel fixFactorVars, VarListModel randFactorVars) {
        super(parent, title, true);
        // Only references are kept here. init builds the controls, and loadState fills the source
        // list from these inputs.
        mFixFactorVars = fixFactorVars;
        mRandFactorVars = randFactorVars;
        mRepMeasuresFactors = repMeasuresFactors;
        setLocationRelativeTo(parent);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_glmu_plot";
    }

    // ---- ListDataListener interface implementation ----
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Runs for the source list and for all three boxes. After updateAdd and
        // callToEnableArrowButton, the arrow of the box that just got an item is enabled again.
        // This overrides callToEnableArrowButton, which turns an arrow off as soon as its box is
        // no longer empty.
        updateAdd();
        callToEnableArrowButton();
        if (e.getSource() == mAxisList.getModel()) {
            mAxisListArrow.setEnabled(true);
        }
        if (e.getSource() == mLineList.getModel()) {
            mLineListArrow.setEnabled(true);
        }
        if (e.getSource() == mPlotList.getModel()) {
            mPlotListArrow.setEnabled(true);
        }
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        updateAdd();
        // Forces Remove off after updateAdd. canEnableACRButton empties the boxes before refilling
        // them and sets Remove again at its end, so a selected row still ends up removable.
        mRemoveButton.setEnabled(false);
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        updateAdd();
    }

    /**
     * Invoked when the mouse button has been clicked
     *
     * @param event
     *            MouseEvent
     */
    @Override
    public void mouseClicked(MouseEvent event) {
        // Clicking a target row re-splits it even when the selection did not change. Clicking the
        // source list refreshes the arrows.
        if (event.getSource() == mTargetList) {
            canEnableACRButton();
        }
        if (event.getSource() == mSrcList) {
            callToEnableArrowButton();
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // A press comes before any drag starts, so canDrop sees the list the drag came from.
        if (e.getSource().equals(mSrcList)) {
            isSourceSrcList = true;
        }
        if (e.getSource().equals(mAxisList)) {
            isSourceSrcList = false;
        }
    }

    /**
     * Invoked when a mouse button has been released
     *
     * @param event
     *            MouseEvent
     */
    @Override
    public void mouseReleased(MouseEvent event) {
    }

    /**
     * Invoked when the mouse enters a component.
     *
     * @param event
     *            MouseEvent
     */
    @Override
    public void mouseEntered(MouseEvent event) {
    }

    /**
     * Invoked when the mouse exits a component.
     *
     * @param event
     *            MouseEvent
     */
    @Override
    public void mouseExited(MouseEvent event) {
    }

    /**
     * Value changed in a component
     *
     * @param event
     *            ListSelectionEvent
     */
    @Override
    public void valueChanged(ListSelectionEvent event) {
        // Intermediate events are skipped while a selection gesture is still running, so a target
        // row is split only once the selection settles.
        if (event.getValueIsAdjusting()) {
            return;
        }

        // A settled target selection refills the boxes through canEnableACRButton and keeps
        // keyboard focus on the target list. A settled source selection only refreshes the arrows.
        if (event.getSource() == mTargetList) {
            canEnableACRButton();
            mTargetList.requestFocusInWindow();
        } else if (event.getSource() == mSrcList) {
            callToEnableArrowButton();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
     */
    @Override
    public boolean continuePressed() {
        boolean okPressed = true;

        // Add is enabled only when the boxes hold a combination that has not yet been added. The
        // user is asked to confirm leaving it behind, and only OK returns true; otherwise true is
        // returned without asking.
        if (mAddButton.isEnabled()) {
            okPressed = showInfoDialog(getResString("ERR_REP_MEA_PLOT_MESSAGE"));
        }
        return okPressed;
    }

    /**
     * Invoked when a component has gained the keyboard focus.
     */
    @Override
    public void focusGained(FocusEvent event) {
        if (event.getSource() == mSrcList) {
            callToEnableArrowButton();
        }
        // A filled box that gains focus gets its only item selected, without scrolling the list.
        if (event.getSource() == mAxisList && mAxisList.getModel().getSize() > 0) {
            mAxisList.setSelectedValue(mAxisList.getModel().getElementAt(0), false);
        }
        if (event.getSource() == mLineList && mLineList.getModel().getSize() > 0) {
            mLineList.setSelectedValue(mLineList.getModel().getElementAt(0), false);
        }
        if (event.getSource() == mPlotList && mPlotList.getModel().getSize() > 0) {
            mPlotList.setSelectedValue(mPlotList.getModel().getElementAt(0), false);
        }
    }

    /**
     * Invoked when a component has lost the keyboard focus.
     */
    @Override
    public void focusLost(FocusEvent e) {
    }

    /**
     * set value when have a state saved and open dialog
     *
     * @param model
     *            object having state saved
     */
    @Override
    protected void loadState(DialogDataModel model) {
        // The parent's restore runs first. Then setFactorListModel appends any factors not yet
        // listed, and setDefaults(true) empties the boxes but keeps the restored options.
        super.loadState(model);

        setFactorListModel();
        setDefaults(true);
        // When rows were restored but none is selected, anchor and lead move to row 0 and the
        // selection is cleared. This listener is detached meanwhile, so the boxes are not refilled
        // from a row the user never picked.
        if (mTargetList.getModel().getSize() > 0 && mTargetList.getSelectedIndex() < 0) {
            mTargetList.removeListSelectionListener(this);
            ListSelectionModel selectionModel = mTargetList.getSelectionModel();
            selectionModel.setAnchorSelectionIndex(0);
            selectionModel.setLeadSelectionIndex(0);
            selectionModel.clearSelection();
            mTargetList.addListSelectionListener(this);
        }

        // Chart, error bar and axis options stay disabled until at least one row exists.
        setEnableStateForMinorControls(mModel.getSize() > 0);
    }

    @Override
    protected void init() {
        // The order matters. Controls must exist before setupPanel lays them out and before
        // setDefaults touches them, and the focus order is built last, from the finished layout
        // and the command button panel.
        super.init();

        initVars();
        setupPanel(getViewPanel());
        setDefaults(false);
        pack();
        setFocusTraversalPolicy();
    }

    /**
     * Sets the recommended size of the window, and prompts it for re-rendering.
     * Override superclass so that drag listeners can be reapplied.
     */
    @Override
    public void pack() {
        // Each pack clears the drag adapters and then adds them again to every VariableList found
        // under the dialog, using this class's drop listener.
        super.pack();

        DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
        if (getGlassPane() instanceof DragPane) {
            addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler);
        }
    }

    /**
     * To get syntax of GLM Common Plot Dialog
     *
     * @param model
     *            object having DialogDataModel
     * @return return Syntax
     */
    public static String getCommonPlotDlgSyntax(DialogDataModel model) {
        // Produces an empty string unless TARGET_LIST holds a non-empty row. Each flag falls back
        // to a default when its key is absent: line chart, no error bars, confidence interval once
        // bars are on, no mean reference and YAXIS=AUTO. Example: rows "time*group" and "time"
        // with line chart, error bars on, CI false and multiplier "2" give PROFILE(time*group
        // time) TYPE=LINE ERRORBAR=SE(2) MEANREFERENCE=NO YAXIS=AUTO.
        StringBuffer cmdSyntax = new StringBuffer();
        Object[] models = model.getArray(TARGET_LIST);
        String strTarget = "";
        if (models != null) {
            for (Object profileVars : models) {
                String var = profileVars.toString();
                strTarget += var + " ";
            }
        }
        // Rows are joined with a space after each one, and trimming removes the last space. If
        // every row is an empty string, nothing is written.
        strTarget = strTarget.trim();
        if (strTarget.length() > 0) {
            // append PROFILE command
            cmdSyntax.append("PROFILE(").append(strTarget).append(")");

            // append the TYPE subcommand
            boolean lineChart = model.containsBooleanKey(LINECHART_RADIO) ? model.getBoolean(LINECHART_RADIO)
                    .booleanValue() : true;
            cmdSyntax.append(" TYPE=").append(lineChart ? "LINE" : "BAR");

            // append the ERRORBAR subcommand
            cmdSyntax.append(" ERRORBAR=");
            // With error bars off, the CI/SE choice and the multiplier are not read.
            boolean include = model.containsBooleanKey(ERRORBARS_CHECK) ? model.getBoolean(ERRORBARS_CHECK)
                    .booleanValue() : false;
            if (!include) {
                cmdSyntax.append("NO");
            } else {
                // default is ConfidenceInterval
                boolean confidence = model.containsBooleanKey(CONFI_INTERVAL_RADIO) ? model
                        .getBoolean(CONFI_INTERVAL_RADIO).booleanValue() : true;
                if (confidence) {
                    cmdSyntax.append("CI");
                } else {
                    cmdSyntax.append("SE(");
                    // The multiplier is written exactly as it is stored, as text.
                    cmdSyntax.append(model.getString(MULTIPLIER_FIELD));
                    cmdSyntax.append(")");
                }
            }

            // append the MEANREFERENCE subcommand
            boolean include2 = model.containsBooleanKey(MEANREFERENCE_CHECK) ? model.getBoolean(MEANREFERENCE_CHECK)
                    .booleanValue() : false;
            cmdSyntax.append(" MEANREFERENCE=").append(include2 ? "YES" : "NO");

            // append the YAXIS subcommand
            boolean barChart = model.containsBooleanKey(BARCHART_RADIO) ? model.getBoolean(BARCHART_RADIO)
                    .booleanValue() : false;
            if (!barChart) {
                boolean changeAxis = model.containsBooleanKey(YAXIS_CHECK) ? model.getBoolean(YAXIS_CHECK)
                        .booleanValue() : false;
                cmdSyntax.append(" YAXIS=").append(changeAxis ? "0" : "AUTO");
            }
        }

        return cmdSyntax.toString();
    }

    protected void initVars() {
        // Initialize the first line of the dialog
        mSrcList = new TargetVariableList();
        // eKeepOriginal leaves a factor in the source list when it is moved to a box, so one
        // factor can feed several rows.
        mSrcList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mSrcList.setDataSource(true);
        mSrcList.setShowIcon(false);
        mSrcList.setShowVarLabels(false, true);
        mSrcList.setLoadFromPersistent(false);
        mSrcScrollPane = new JScrollPane(mSrcList);
        // The scroll pane takes its preferred size from the list's own minimum size.
        Dimension d1 = mSrcList.getMinimumSize();
        mSrcScrollPane.setPreferredSize(d1);
        // With single selection, at most one factor moves per arrow press or drag. canDrop relies
        // on this when it checks only the first dragged variable.
        mSrcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSrcList.getModel().addListDataListener(this);
        mSrcList.addFocusListener(this);
        mSrcList.addListSelectionListener(this);

        // initialize the second line of the dialog
        mAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mAxisList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mAxisList.setIdentifier(HORIZONTAL_AXIS_LIST);
        mAxisList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mAxisList.setShowIcon(false);
        mAxisList.setShowVarLabels(false, true);
        mAxisList.addMouseListener(this);
        mAxisListScroll = new JScrollPane(mAxisList);
        mAxisListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mAxisListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        Dimension d2 = mAxisList.getMinimumSize();
        // The three boxes share this Dimension. A minimum height under 20 is raised to 24, so one
        // row shows even though both scroll bars are turned off.
        if (d2.height < 20) {
            d2.height = 24;
        }
        mAxisListScroll.setPreferredSize(d2);
        mAxisList.getModel().addListDataListener(this);
        mAxisList.addFocusListener(this);

        // Initialize the third line of the dialog
        mLineListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mLineList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLineList.setIdentifier(SEPRATE_LINE_LIST);
        mLineList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mLineList.setShowIcon(false);
        mLineList.setShowVarLabels(false, true);
        mLineListScroll = new JScrollPane(mLineList);
        mLineListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mLineListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mLineListScroll.setPreferredSize(d2);
        mLineList.getModel().addListDataListener(this);
        mLineList.addFocusListener(this);

        // Initialize the fourth line of the dialog
        mPlotListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mPlotList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mPlotList.setIdentifier(SEPRATE_PLOT_LIST);
        mPlotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mPlotList.setShowIcon(false);
        mPlotList.setShowVarLabels(false, true);
        mPlotListScroll = new JScrollPane(mPlotList);
        mPlotListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mPlotListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mPlotListScroll.setPreferredSize(d2);
        mPlotList.getModel().addListDataListener(this);
        mPlotList.addFocusListener(this);

        // Each arrow is registered with the source list for the right orientation and with its own
        // box for the left one. addAction turns every arrow back to right, and canEnableACRButton
        // turns the last filled box's arrow left.
        mAxisListArrow.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mAxisListArrow.registerVariableList(mAxisList, SpssArrowButton.ButtonOrientation.left);
        mLineListArrow.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mLineListArrow.registerVariableList(mLineList, SpssArrowButton.ButtonOrientation.left);
        mPlotListArrow.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mPlotListArrow.registerVariableList(mPlotList, SpssArrowButton.ButtonOrientation.left);

        // Initialize the fifth line of the dialog
        mModel = new DefaultListModel<>();
        mTargetList = new PlainList(TARGET_LIST);
        mTargetList.setModel(mModel);
        mTargetList.setDragEnabled(true);
        mTargetList.setSerializable(true);
        mTargetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mTargetScrollPane = new JScrollPane(mTargetList);
        // The target list gets a preferred height of 60 pixels, and its width follows the list's
        // minimum width.
        Dimension d = new Dimension(mTargetList.getMinimumSize().width, 60);
        mTargetScrollPane.setPreferredSize(d);
        mTargetList.addListSelectionListener(this);
        mTargetList.addFocusListener(this);

        // Append
        ToggleButtonAction ac = new ToggleButtonAction(this, ADD_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Once the first row exists, adding also enables the option controls.
                addAction();
                setEnableStateForMinorControls(mModel.getSize() > 0);
            }
        };
        mAddButton = new JButton(ac);

        // Add, Change and Remove bind to this dialog. The option controls below bind to mParentDlg
        // under the key constants that getCommonPlotDlgSyntax reads.
        ac = new ToggleButtonAction(this, CHANGE_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                changeAction();
            }
        };

        mChangeButton = new JButton(ac);

        // Remove
        ac = new ToggleButtonAction(this, REMOVE_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                removeAction();
                // Removing the last row disables the option controls again.
                setEnableStateForMinorControls(mModel.getSize() > 0);
            }
        };
        mRemoveButton = new JButton(ac);

        // we need the mouse events.
        mTargetList.addMouseListener(this);
        // Mouse events feed the drag-origin flag in mousePressed and let a clicked target row be
        // split again.
        mSrcList.addMouseListener(this);

        // Setup controls for the line of the dialog Plot Profile Line / Plot Profile Bar
        mChartTypeGroup = new SpssButtonGroup();
        ac = new ToggleButtonAction(mParentDlg, LINECHART_RADIO) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                onChartTypeRadio();
            }
        };
        mLineChartTypeRadio = new JRadioButton(ac);

        ac = new ToggleButtonAction(mParentDlg, BARCHART_RADIO) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // The syntax omits YAXIS for bar charts, so selecting bar disables the y-axis
                // check. onChartTypeRadio applies the same rule when the line radio is chosen.
                mYAxisStart0Check.setEnabled(!mBarChartTypeRadio.isSelected());
            }
        };
        mBarChartTypeRadio = new JRadioButton(ac);
        mChartTypeGroup.add(mLineChartTypeRadio);
        mChartTypeGroup.add(mBarChartTypeRadio);

        // Setup controls for the line of the dialog include error bars
        // Display error bars for Confidence Intervals or Standard Error value
        ac = new ToggleButtonAction(mParentDlg, ERRORBARS_CHECK) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                onIncludeErrorBarsCheck();
            }
        };
        mIncludeErrorBarsCheck = new JCheckBox(ac);

        // The confidence interval radio uses CIToggleButtonAction so its caption shows the
        // confidence percentage. Like the standard error radio, it only refreshes the multiplier
        // state.
        ac = new CIToggleButtonAction(mParentDlg, CONFI_INTERVAL_RADIO) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                onStandardErrorRadio();
            }
        };
        mConfidenceIntervalRadio = new JRadioButton(ac);

        ac = new ToggleButtonAction(mParentDlg, STANDARD_ERROR_RADIO) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                onStandardErrorRadio();
            }
        };
        mStandardErrorRadio = new JRadioButton(ac);

        // Create labels and textboxes for the line of the dialog
        mMultiplierLabel = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOT_MULTIPLIER");
        // getCommonPlotDlgSyntax writes this field's text inside SE(), and setDefaults puts 2 here
        // on a fresh init.
        mMultiplierField = new FloatTextField(0.0, Double.NaN, 1, true);
        mMultiplierField.setAllowMinMax(false, false);
        mMultiplierField.setIncludeMaxRange(false);
        mMultiplierField.setIncludeMinRange(false);
        mMultiplierField.setAction(new TextFieldAction(mParentDlg, MULTIPLIER_FIELD));
        mMultiplierLabel.setLabelFor(mMultiplierField);

        // finally add this to the group
        mIncludeGroup = new SpssButtonGroup();
        mIncludeGroup.add(mConfidenceIntervalRadio);
        mIncludeGroup.add(mStandardErrorRadio);

        // Setup controls for the line of the dialog "Display reference line for grand mean".
        // And last line of the dialog
        mIncludeRefLineForGrandMeanCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, MEANREFERENCE_CHECK));

        // Y-Axis starts at 0
        mYAxisStart0Check = new JCheckBox(new ToggleButtonAction(mParentDlg, YAXIS_CHECK));
    }

    /**
     * To check enable state of the right arrow button
     *
     * @param var
     *            ISpssVariable : data to present in the list and is used to determine whether a copy operation would
     *            be valid
     * @param targetList
     *            List that accepting value
     * @return If enable state is true then returns true otherwise return false
     */
    private boolean canEnableArrowButton(ISpssVariable var, TargetVariableList targetList) {
        // Returns false only when var is the very object already first in targetList. A null var,
        // a null list or an empty list all allow the arrow. The comparison is by reference, so a
        // different object with the same name still passes.
        boolean canEnable = true;

        if (var != null && targetList != null && targetList.getModel().getSize() > 0
                && var == targetList.getModel().getElementAt(0)) {
            canEnable = false;
        }
        return canEnable;
    }

    private void setDefaults(boolean fromFromState) {
        // Initially it should be empty
        mAxisList.getModel().removeAll();
        mLineList.getModel().removeAll();
        mPlotList.getModel().removeAll();

        // The arrows follow the source selection as it stands before the setSelectedIndex below.
        // That call fires valueChanged if the selection changes, and valueChanged recomputes them.
        mAxisListArrow.setEnabled(!mSrcList.isSelectionEmpty());
        mLineListArrow.setEnabled(!mSrcList.isSelectionEmpty());
        mPlotListArrow.setEnabled(!mSrcList.isSelectionEmpty());
        setACRButtonFalse();

        mSrcList.requestFocus();
        // On an empty source list this has no effect, because JList ignores an index past the end.
        mSrcList.setSelectedIndex(0);

        // Default options when not loading a saved state
        if (!fromFromState) {
            mLineChartTypeRadio.setSelected(true);

            // Include error bars
            mIncludeErrorBarsCheck.setSelected(false);
            mConfidenceIntervalRadio.setSelected(true);
            mMultiplierField.setText("2");
        }
    }

    /**
     * Set up the panel. Adds the horizontal panels of the dialog to the passed Panel
     *
     * @param panel
     *            Panel to which the control panels will be added
     */
    private void setupPanel(JPanel panel) {
        // Grid rows from top to bottom: 0 factor lists, 1 plots label and buttons, 2 target list,
        // 3 chart type, 4 error bars, 5 mean reference and 6 y-axis. Because gbc is reused,
        // weighty stays 1 from row 2 downward.
        JPanel listPanel = setupListPanel();
        JPanel buttonPanel = setupButtonPanel();
        JPanel plotsPanel = setupPlotPanel();

        // Expand to equal widths
        UIToolDialogUtil.normalizeButtonWidths(buttonPanel);
        GridBagConstraints gbc = new GridBagConstraints();
        Insets is = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // first line of dialog
        DialogUtil.addUsingGBL(panel, listPanel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, is);

        // second line of dialog
        JLabel targetListLabel = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOTS"); // $NON-NLS-1$
        targetListLabel.setText(getResString("IDS_REP_MEA_PLOTS"));
        targetListLabel.setLabelFor(mTargetList);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, targetListLabel, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER,
                DialogUtil.getStandardControlInsets());
        // controlButtonPanel
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, buttonPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // third line of dialog
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, plotsPanel, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, is);

        // fourth line of dialog
        JPanel linePanel = new JPanel();
        linePanel.setLayout(new BoxLayout(linePanel, BoxLayout.Y_AXIS));
        linePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REP_MEA_PLOT_CHARTTYPE")));
        linePanel.add(mLineChartTypeRadio);
        linePanel.add(mBarChartTypeRadio);
        DialogUtil.addUsingGBL(panel, linePanel, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, is);

        // remaining lines of dialog
        DialogUtil.addUsingGBL(panel, setupErrorBarsPanel(), gbc, 0, 4, 2, 1, GridBagConstraints.FIRST_LINE_START, is);
        // The check boxes after the error bar panel no longer get the group gap below them.
        is.bottom = 0;
        DialogUtil.addUsingGBL(panel, mIncludeRefLineForGrandMeanCheck, gbc, 0, 5, 2, 1,
                GridBagConstraints.FIRST_LINE_START, is);
        DialogUtil.addUsingGBL(panel, mYAxisStart0Check, gbc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
    }

    private JPanel setupErrorBarsPanel() {
        // Row 0 holds the check box and row 1 the confidence interval radio, indented 15 pixels.
        // Row 2 holds the standard error radio, then the multiplier label a further 5 pixels in,
        // then the field 3 pixels after it. Only the field has weight, so it takes the spare
        // width.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REP_MEA_PLOT_ERRORBARS")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets is = DialogUtil.getStandardControlInsets();

        // First row
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mIncludeErrorBarsCheck, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, is);

        // Second Row
        is.left = is.left + 15;
        DialogUtil.addUsingGBL(panel, mConfidenceIntervalRadio, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START,
                is);

        // Third Row
        DialogUtil.addUsingGBL(panel, mStandardErrorRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, is);
        is.left = is.left + 5;
        DialogUtil.addUsingGBL(panel, mMultiplierLabel, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, is);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        is.left = 3;
        DialogUtil.addUsingGBL(panel, mMultiplierField, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, is);

        return panel;
    }

    /**
     * On clicking add button selected variable moved to string as syntax add button becomes disabled.
     */
    private void addAction() {
        // Joins the filled boxes' factor names with "*" in axis, lines, plots order. For example,
        // axis time and lines group give "time*group". Each box is emptied as it is read, which
        // fires intervalRemoved. updateAdd enables Add only when no box above the lowest filled
        // one is empty, so the string never has an empty part.
        String strNeSyntax = "";

        // add the list elements with "*" separator
        if (mAxisList.getModel().getSize() > 0) {
            strNeSyntax += mAxisList.getModel().getElementAt(0).getName();
            mAxisList.getModel().removeAll();
        }

        if (mLineList.getModel().getSize() > 0) {
            strNeSyntax = strNeSyntax + "*" + mLineList.getModel().getElementAt(0).getName();
            mLineList.getModel().removeAll();
        }

        if (mPlotList.getModel().getSize() > 0) {
            strNeSyntax = strNeSyntax + "*" + mPlotList.getModel().getElementAt(0).getName();
            mPlotList.getModel().removeAll();
        }

        // A duplicate row is not added, but the boxes are still cleared.
        if (!mModel.contains(strNeSyntax)) {
            mModel.addElement(strNeSyntax);
            // Disable the selection of last item in target list
            mTargetList.removeListSelectionListener(this);
            ListSelectionModel selectionModel = mTargetList.getSelectionModel();
            int iLastIndex = mTargetList.getModel().getSize() - 1;
            selectionModel.setAnchorSelectionIndex(iLastIndex);
            selectionModel.setLeadSelectionIndex(iLastIndex);
            selectionModel.clearSelection();
            mTargetList.addListSelectionListener(this);
        }

        setACRButtonFalse();

        // Every arrow returns to pointing right, ready to copy from the source list.
        mAxisListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mLineListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mPlotListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    }

    /**
     * To check enable state of the arrow button
     */
    private void callToEnableArrowButton() {

        ISpssVariable srcVar = (ISpssVariable) mSrcList.getSelectedValue();

        // While the source list has focus and its selected factor already sits in any box, all
        // three arrows are disabled. invokeLater defers this until events already queued are
        // handled, so it comes after anything they enable.
        if (mSrcList.isFocusOwner()
                && (!canEnableArrowButton(srcVar, mAxisList) || !canEnableArrowButton(srcVar, mLineList) || !canEnableArrowButton(
                        srcVar, mPlotList))) {

            // Disable the arrow buttons after the pending events are processed
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    mAxisListArrow.setEnabled(false);
                    mLineListArrow.setEnabled(false);
                    mPlotListArrow.setEnabled(false);
                }
            });
        } else {
            // Otherwise an empty source list disables every arrow. A non-empty one enables each
            // arrow only while its box is empty.
            if (mSrcList != null && mSrcList.getModel().getSize() == 0) {
                mAxisListArrow.setEnabled(false);
                mLineListArrow.setEnabled(false);
                mPlotListArrow.setEnabled(false);
            } else {
                mAxisListArrow.setEnabled(mAxisList.getModel().getSize() == 0);
                mLineListArrow.setEnabled(mLineList.getModel().getSize() == 0);
                mPlotListArrow.setEnabled(mPlotList.getModel().getSize() == 0);
            }
        }
    }

    /**
     * Refills the boxes from the selected row. The string is split on "*" and each part is looked
     * up by name in the source list. For example, "time*group" puts time in the axis box and group
     * in the lines box, selects group and turns the lines arrow left.
     */
    private void canEnableACRButton() {
        mRemoveButton.setEnabled(true);

        if (mTargetList.getSelectedValue() != null) {
            // The following code should be only if something is selected
            mAxisList.getModel().removeAll();
            mLineList.getModel().removeAll();
            mPlotList.getModel().removeAll();
            String current = mTargetList.getSelectedValue().toString();
            StringTokenizer novaSyntax = new StringTokenizer(current, "*");
            // Only counts of 1 to 3 parts are handled; any other count leaves all boxes empty.
            // Only the last filled box gets a selection and a left-pointing arrow.
            switch (novaSyntax.countTokens()) {
                case 1:
                    String axis = novaSyntax.nextToken();
                    ISpssVariable var = getVariableFromSrcList(axis);
                    mAxisList.getModel().addElement(var);
                    mAxisList.setSelectedIndex(0);
                    mAxisListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                    break;
                case 2:
                    axis = novaSyntax.nextToken();
                    var = getVariableFromSrcList(axis);
                    mAxisList.getModel().addElement(var);
                    String line = novaSyntax.nextToken();
                    var = getVariableFromSrcList(line);
                    mLineList.getModel().addElement(var);
                    mLineList.setSelectedIndex(0);
                    mLineListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                    break;
                case 3:
                    axis = novaSyntax.nextToken();
                    var = getVariableFromSrcList(axis);
                    mAxisList.getModel().addElement(var);
                    line = novaSyntax.nextToken();
                    var = getVariableFromSrcList(line);
                    mLineList.getModel().addElement(var);
                    String plot = novaSyntax.nextToken();
                    var = getVariableFromSrcList(plot);
                    mPlotList.getModel().addElement(var);
                    mPlotList.setSelectedIndex(0);
                    mPlotListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                    break;
                default:
                    break;
            }

            // The row already exists, so Add stays off until a box change makes updateAdd run
            // again.
            mAddButton.setEnabled(false);
        }
        // The removeAll and addElement calls above fire list events that run updateAdd, so Change
        // and Remove are set again here to override them.
        mChangeButton.setEnabled(false);
        mRemoveButton.setEnabled(mTargetList.getSelectedIndex() != -1);
    }

    /**
     * Finds the source factor whose name equals var by scanning in order, and returns null when no
     * factor has that name.
     */
    private ISpssVariable getVariableFromSrcList(String var) {

        VarListModel srcModel = mSrcList.getModel();
        int size = srcModel.getSize();

        for (int i = 0; i < size; i++) {
            ISpssVariable srcModelVar = srcModel.getElementAt(i);
            if (srcModelVar.getName().equals(var)) {
                return srcModelVar;
            }
        }
        return null;
    }

    private void setACRButtonFalse() {
        mAddButton.setEnabled(false);
        mChangeButton.setEnabled(false);
        mRemoveButton.setEnabled(false);
    }

    /**
     * Replaces the highlighted profile item with the items contained in the 3 list boxes.
     */
    private void changeAction() {
        // Needs a selected row; updateAdd enables Change only when getSelectedIndex is not -1. The
        // old row is removed and addAction appends the rebuilt one at the end, so a changed row
        // moves to the bottom. If the rebuilt string equals another row, nothing is added back.
        mModel.remove(mTargetList.getSelectedIndex());
        addAction();

        mAxisList.getModel().removeAll();
        mLineList.getModel().removeAll();
        mPlotList.getModel().removeAll();

        mChangeButton.setEnabled(false);

        mAxisListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mLineListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mPlotListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        mRemoveButton.setEnabled(false);
    }

    private void removeAction() {
        // Needs a selected row, just as Change does. The boxes are emptied first, so they no
        // longer show the removed combination.
        mAxisList.getModel().removeAll();
        mLineList.getModel().removeAll();
        mPlotList.getModel().removeAll();
        mModel.removeElementAt(mTargetList.getSelectedIndex());
        mTargetList.repaint();
        mAxisListArrow.setEnabled(true);
        mLineListArrow.setEnabled(true);
        mPlotListArrow.setEnabled(true);
        setACRButtonFalse();
    }

    private void updateAdd() {
        // Recomputes the three buttons from which boxes are filled, checked from the plots box
        // upward. Add needs every box above the lowest filled one to be filled too, and Change
        // also needs a selected row. Remove is on only for a selected row while a box above the
        // lowest filled one is empty. Example: axis and lines filled with a row selected gives Add
        // and Change on, Remove off.
        if (mPlotList.getModel().getSize() > 0) {
            // we have something in all 3 lists
            boolean b = ((mLineList.getModel().getSize() > 0) && (mAxisList.getModel().getSize() > 0));
            mAddButton.setEnabled(b);
            mChangeButton.setEnabled((mTargetList.getSelectedIndex() != -1) && b);
            mRemoveButton.setEnabled((mTargetList.getSelectedIndex() != -1) && !b);
        } else if (mLineList.getModel().getSize() > 0) {
            // We have something in the axis and line lists
            boolean b = (mAxisList.getModel().getSize() > 0);
            mAddButton.setEnabled(b);
            mChangeButton.setEnabled((mTargetList.getSelectedIndex() != -1) && b);
            mRemoveButton.setEnabled((mTargetList.getSelectedIndex() != -1) && !b);
        } else if (mAxisList.getModel().getSize() > 0) {
            // We have something in just the axis list
            mAddButton.setEnabled(true);
            mChangeButton.setEnabled((mTargetList.getSelectedIndex() != -1));
            mRemoveButton.setEnabled(false);
        } else {
            // there is nothing in any of the boxes
            setACRButtonFalse();
        }
    }

    private void setFocusTraversalPolicy() {
        // Tab order follows the layout from top to bottom, with each button group as one stop. A
        // box joins only if it is filled when this runs. init calls this right after setDefaults
        // has emptied all three boxes.
        Vector vector = new Vector();

        // Line1
        vector.add(mSrcList);
        vector.add(mAxisListArrow);
        if (mAxisList.getModel().getSize() > 0) {
            vector.add(mAxisList);
        }
        vector.add(mLineListArrow);
        if (mLineList.getModel().getSize() > 0) {
            vector.add(mLineList);
        }
        vector.add(mPlotListArrow);
        if (mPlotList.getModel().getSize() > 0) {
            vector.add(mPlotList);
        }
        // Line2
        vector.add(mAddButton);
        vector.add(mChangeButton);
        vector.add(mRemoveButton);

        // Line3
        vector.add(mTargetList);

        // Line4
        vector.add(mChartTypeGroup);

        // Line5 & 6
        vector.add(mIncludeErrorBarsCheck);
        vector.add(mIncludeGroup);
        vector.add(mMultiplierField);

        // Line7
        vector.add(mIncludeRefLineForGrandMeanCheck);

        // line8
        vector.add(mYAxisStart0Check);

        // Command buttons
        int count = mCmdButtonPanel.getComponentCount();
        // The command buttons are appended last, in the order they sit in the base dialog's panel.
        for (int i = 0; i < count; i++) {
            vector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
    }

    private boolean showInfoDialog(String strMessage) {
        // Shows an OK/Cancel confirmation titled with the application version string, and returns
        // true only for OK.
        String optionName = VersionInfo.getAppVersionString();

        boolean blnOK = false;
        if (SpssAlertOptionPane.showConfirmDialog(this, strMessage, optionName,
                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) {
            blnOK = true;
        }

        return blnOK;
    }

    private void setFactorListModel() {
        // Appends fixed and then random factor variables unless that same object is already
        // listed. Repeated measures names are then appended as new variables unless a listed
        // factor already has that name. loadState calls this each time, so these checks keep a
        // reopened dialog from listing a factor twice. Example: fixed group plus repeated time and
        // group gives group, then time.
        VarListModel model = mSrcList.getModel();

        if (mFixFactorVars != null) {
            for (int i = 0; i < mFixFactorVars.getSize(); i++) {
                ISpssVariable add = mFixFactorVars.getElementAt(i);
                if (!hasItem(add)) {
                    model.addElement(add);
                }
            }
        }

        if (mRandFactorVars != null) {
            for (int i = 0; i < mRandFactorVars.getSize(); i++) {
                ISpssVariable add = mRandFactorVars.getElementAt(i);
                if (!hasItem(add)) {
                    model.addElement(add);
                }
            }
        }

        if (mRepMeasuresFactors != null && mRepMeasuresFactors.size() > 0) {
            for (String addName : mRepMeasuresFactors) {
                // Repeated measures factors arrive only as names, so a bare variable is created to
                // carry each one.
                ISpssVariable add = new SpssVariable();
                add.setName(addName);
                if (!hasItemWithName(add)) {
                    model.addElement(add);
                }
            }
        }
    }

    /**
     * Matches by reference only, so a separate object with an equal name is not found.
     */
    private boolean hasItem(ISpssVariable var) {
        boolean hasItem = false;
        VarListModel model = mSrcList.getModel();

        for (int i = 0; i < model.getSize(); i++) {
            if (var == model.getElementAt(i)) {
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }

    /**
     * Matches by name, so a repeated measures factor that shares a name with a listed factor is
     * skipped.
     */
    private boolean hasItemWithName(ISpssVariable var) {
        boolean hasItem = false;
        VarListModel model = mSrcList.getModel();

        for (int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i).getName().equals(var.getName())) {
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }

    private JPanel setupPlotPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Only the target list's scroll pane goes into this panel, filling both directions.
        DialogUtil.addUsingGBL(panel, mTargetScrollPane, gbc, 1, 0, 2, 1, anchor, null);

        return panel;
    }

    private JPanel setupListPanel() {
        // Column 0 holds the source list across rows 1 to 5. Column 1 holds the arrows on rows 1,
        // 3 and 5, anchored to the bottom. Column 2 holds each box under its label, so each arrow
        // lines up with its box.
        JPanel mainListPanel = new JPanel();
        mainListPanel.setLayout(new GridBagLayout());

        //_ Create the label variable list combination
        JLabel sourceLabel = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOT_FACTOR"); // $NON-NLS-1$
        sourceLabel.setLabelFor(mSrcList);
        JLabel horizontalAxisLabel = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOT_HORIZONTAL_AXIS"); // $NON-NLS-1$
        horizontalAxisLabel.setLabelFor(mAxisList);
        JLabel line = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOT_SEPARATE_LINES"); // $NON-NLS-1$
        line.setLabelFor(mLineList);
        JLabel separatePlotsLabel = DialogUtil.createLabel(mParentDlg, "IDS_REP_MEA_PLOT_SEPARATE_PLOTS"); // $NON-NLS-1$
        separatePlotsLabel.setLabelFor(mPlotList);

        // _ Setup the Layout
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The labels of the lines and plots boxes get a top gap of the group gap plus 4.
        Insets is = new Insets(DialogUtil.getComponentGroupGap() + 4, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // _ Fix Factors(s) Source List
        DialogUtil.addUsingGBL(mainListPanel, sourceLabel, gbc, 0, 0, 2, 1, anchor, null);

        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainListPanel, mSrcScrollPane, gbc, 0, 1, 1, 5, anchor, null);

        // ArrowButton
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        // Arrows keep the standard left and right spacing with no top or bottom inset, so they sit
        // flush with the bottom of their row.
        Insets arrowButtonInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0, DialogUtil
                .getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(mainListPanel, mAxisListArrow, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END,
                arrowButtonInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainListPanel, horizontalAxisLabel, gbc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(mainListPanel, mAxisListScroll, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);

        // ArrowButton
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainListPanel, mLineListArrow, gbc, 1, 3, 1, 1, GridBagConstraints.PAGE_END,
                arrowButtonInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // line value
        DialogUtil.addUsingGBL(mainListPanel, line, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, is);
        DialogUtil.addUsingGBL(mainListPanel, mLineListScroll, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);

        // ArrowButton
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        arrowButtonInsets.set(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);
        DialogUtil.addUsingGBL(mainListPanel, mPlotListArrow, gbc, 1, 5, 1, 1, GridBagConstraints.PAGE_END,
                arrowButtonInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // controlLabelPanel
        DialogUtil.addUsingGBL(mainListPanel, separatePlotsLabel, gbc, 2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, is);
        DialogUtil.addUsingGBL(mainListPanel, mPlotListScroll, gbc, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);

        return mainListPanel;
    }

    // Append, Change, Remove
    private JPanel setupButtonPanel() {
        // Add, Change and Remove sit side by side on one row, each centred in its cell.
        JPanel buttonPanel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        Insets is = DialogUtil.getStandardButtonInsets();
        DialogUtil.addUsingGBL(buttonPanel, mAddButton, gbc, 0, 0, 1, 1, anchor, is);
        DialogUtil.addUsingGBL(buttonPanel, mChangeButton, gbc, 1, 0, 1, 1, anchor, is);
        DialogUtil.addUsingGBL(buttonPanel, mRemoveButton, gbc, 2, 0, 1, 1, anchor, is);
        return buttonPanel;
    }

    private void onIncludeErrorBarsCheck() {
        // The radios follow the check only while the check itself is enabled, so disabling the
        // option controls also disables the radios. The multiplier is updated afterward because it
        // depends on the radio state.
        boolean b = mIncludeErrorBarsCheck.isEnabled() && mIncludeErrorBarsCheck.isSelected();
        mConfidenceIntervalRadio.setEnabled(b);
        mStandardErrorRadio.setEnabled(b);

        // Update the STANDARD_ERROR state too
        onStandardErrorRadio();
    }

    private void onStandardErrorRadio() {
        // The multiplier label and field are enabled only while the standard error radio is both
        // enabled and selected, so turning off error bars greys them out as well.
        boolean b = mStandardErrorRadio.isEnabled() && mStandardErrorRadio.isSelected();
        mMultiplierLabel.setEnabled(b);
        mMultiplierField.setEnabled(b);
    }

    private void onChartTypeRadio() {
        // This is skipped while the bar radio is disabled, so
        // setEnableStateForMinorControls(false) leaves the y-axis check disabled.
        if (mBarChartTypeRadio.isEnabled()) {
            mYAxisStart0Check.setEnabled(!mBarChartTypeRadio.isSelected());
        }
    }

    /**
     * Adds a generic DragAdapter and DropListener to each VariableList and TargetVariableList.
     * {@see VarListDropListener}
     *
     * @param pane
     *            Outermost {@link DragPane}
     * @param c
     *            Component from which to locate all of the {@link VariableList}'s
     * @param varMoveHandler
     *            Handler of the {@link VarListDropListener}
     */
    private void addDragAdapters(DragPane pane, Component c, IVarMoveHandler varMoveHandler) {
        // Walks the component tree depth first. A VariableList gets the drag adapter and this
        // class's drop listener and its children are not visited; any other container is searched
        // further.
        if (c instanceof VariableList) {
            final VariableList list = (VariableList) c;
            DialogUtil.modifyMouseInputListeners(list, new ListDragAdapter(list, pane, "VariableList")); //$NON-NLS-1$
            pane.addDropListener(new GLMCommanPlotsDropListener(list, varMoveHandler));
        } else if (c instanceof Container) {
            Component[] components = ((Container) c).getComponents();
            for (Component child : components) {
                addDragAdapters(pane, child, varMoveHandler);
            }
        }
    }

    /**
     * Adds a duplicate check to the base drop listener. A factor dragged from the source list
     * cannot be dropped while that same object already fills one of the three boxes.
     */
    private class GLMCommanPlotsDropListener extends VarListDropListener {

        public GLMCommanPlotsDropListener(VariableList list) {
            super(list);
        }

        public GLMCommanPlotsDropListener(VariableList list, IVarMoveHandler varMoveHandler) {
            super(list, varMoveHandler);
        }

        /**
         * Checks whether the dragged item may be dropped on this list.
         */
        @Override
        public boolean canDrop(DragDropAdapter adapter) {

            boolean canDrop = false;

            // Besides needing the drop target to be enabled, showing and able to take drags, only
            // variable transfer data is accepted.
            if (mDropTarget.isEnabled() && mDropTarget.isShowing() && mDropTarget.isDragSupported()) {
                Object data = adapter.getTransferData();
                if (data instanceof VariableList.TransferData) {
                    VariableList.TransferData transferData = (VariableList.TransferData) data;
                    ISpssVariable[] droppedsp = transferData.getVariables();

                    // A drag from the source list is refused when its first variable is the same
                    // object already in any box. For example, time in the axis box cannot also be
                    // dropped into the lines box from the source list. A drag that began with a
                    // press on the axis list is always allowed.
                    if (isSourceSrcList == true) {
                        // Drop to this list from source list.

                        // originating from the source list, so is valid unless it
                        // already contains this item.

                        if (mAxisList.getModel().getSize() > 0 && droppedsp[0] == mAxisList.getModel().getElementAt(0)) {
                            return false;
                        }

                        if (mLineList.getModel().getSize() > 0 && droppedsp[0] == mLineList.getModel().getElementAt(0)) {
                            return false;
                        }

                        if (mPlotList.getModel().getSize() > 0 && droppedsp[0] == mPlotList.getModel().getElementAt(0)) {
                            return false;
                        }

                        canDrop = true;
                    } else {
                        // Drop to this list from this list and allow to add the same
                        // item to different boxes

                        canDrop = true;
                    }
                }
            }
            return canDrop;
        }
    }

    // return formatted string for caption
    private String getFormattedConfidenceInterval(String si) {
        // Turns a significance level into the confidence percentage shown in the caption. Null
        // counts as 0.05, giving 100 - 5 = 95.0, written "95.0" with the locale's decimal
        // separator. An empty string or "." gives "100", a result of zero or less gives just the
        // separator, and text that Double.parseDouble cannot read throws NumberFormatException.
        String formatted = "100"; // Default value
        if (si == null) {
            si = "0.05";
        }

        if (si.length() > 0 && !si.equals(".")) {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
            Double dsi = 100.0 - (Double.parseDouble(si) * 100.0);
            if (dsi > 0.0) {
                formatted = dsi.toString().replace('.', dfs.getDecimalSeparator());
            } else {
                formatted = Character.toString(dfs.getDecimalSeparator());
            }
        }
        return formatted;
    }

    // Disable minor controls if no variables are added to Plots box
    private void setEnableStateForMinorControls(boolean state) {
        // Sets the options' own enablement first, then re-derives the dependent controls in order.
        // The y-axis check goes off again for a selected bar chart, then the radios and the
        // multiplier follow the error bars check.
        mLineChartTypeRadio.setEnabled(state);
        mBarChartTypeRadio.setEnabled(state);
        mIncludeErrorBarsCheck.setEnabled(state);
        mIncludeRefLineForGrandMeanCheck.setEnabled(state);
        mYAxisStart0Check.setEnabled(state);

        // Update BarChart state
        onChartTypeRadio();

        // Update ErrorBars state
        onIncludeErrorBarsCheck();

        onStandardErrorRadio();
    }

    // Confidence interval caption includes the significance level
    class CIToggleButtonAction extends ToggleButtonAction {
        /**
         * The caption is worked out once, when initVars builds the radio, from the parent's
         * significance level at that moment. The resource text is used as a MessageFormat pattern
         * that receives the percentage, for example 95.0 for a level of 0.05. Dialogs of other
         * types keep the caption that super sets.
         */
        public CIToggleButtonAction(BaseDialog dialog, String res_id) {
            super(dialog, res_id);
            if (dialog instanceof BaseProcedureDialog) { // Check just to be safe
                DialogDataModel dataModel = ((BaseProcedureDialog) dialog).getDialogDataModel();
                // A null level is passed on and treated as 0.05 by getFormattedConfidenceInterval.
                String si = dataModel.getString("IDS_SIGNIFICANCE_LEVEL_EDIT");
                String formattedSI = getFormattedConfidenceInterval(si);
                // Change the text based on the significance level
                putValue(Action.NAME, MessageFormat.format(getResString(res_id), formattedSI));
                putValue(Action.SHORT_DESCRIPTION, getResString("IDS_REP_MEA_PLOT_CONFI_INTERVA_TOOLTIP"));
            }
        }
    }
}
