/*
 * Edits a chart's visualization specification through a dialog. The user picks one of two views
 * (curve or histogram, or ascending or descending order when the chart is cumulative), sets the
 * lower and upper slider positions, and adds or removes named reference guide lines for the mean,
 * the median, sigma bounds, percentiles and custom positions. On construction the controls are
 * filled from the current specification and its first extension specification. Later edits set
 * per-group dirty flags through the action, key and table listeners. Continue runs doContinue,
 * which writes only the dirty groups back through the mediator and the specification, stores the
 * settings in the extension map, refreshes the mediator and disposes the dialog.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The dialog is its own action, focus, key and table-model listener for its controls. Everything
 * it remembers between events lives in the dirty flags, mOldViewTypeIndex and mIsTableEditable.
 */
public class ChartOptionsDlg extends BaseDialog implements ActionListener, FocusListener, KeyListener, TableModelListener {
    /**
     * Supplies guide line values, number formatting, statistics and label updates. It is also
     * handed this dialog in the constructor.
     */
    private ScaleTargetMediator mMediator;
    private VisualizationComponent mVisComp;
    private JComboBox mViewCombo;
    private FloatTextField mLowerTxt;
    private FloatTextField mUpperTxt;
    private JCheckBox mNegativeInfinityChk;
    private JCheckBox mPositiveInfinityChk;
    private JCheckBox mMeanChk;
    private JCheckBox mMedianChk;
    private JCheckBox mSigmasChk;
    private JCheckBox mPercentilesChk;
    private JCheckBox mCustomPosChk;
    private FloatTextField mBottomPercentTxt;
    private FloatTextField mTopPercentTxt;
    private FloatTextField mSigmasTxt;
    private JTable mPositionsTable;
    private CustomListModel mTableModel;
    /**
     * Mirrors whether mCustomPosChk is selected. CustomListModel.isCellEditable reads it, so cells
     * can only be edited while custom positions are on.
     */
    private boolean mIsTableEditable;
    private JLabel mViewLbl;
    private JLabel mLowerLbl;
    private JLabel mUpperLbl;
    private JLabel mBottomLbl;
    private JLabel mTopLbl;
    private JButton mContinueBtn;
    private JButton mCancelBtn;
    private JButton mHelpBtn;
    /**
     * The combo index captured after initialization. doContinue compares it with the current index
     * to decide whether the element or order must be switched.
     */
    private int mOldViewTypeIndex;
    /**
     * Dirty flags, one per group of settings. setDirty or setAllDirty sets them, and doContinue
     * applies a group only when its flag is true. Nothing resets them, since the dialog is
     * disposed after Continue.
     */
    private boolean mIsLowerSliderDirty;
    private boolean mIsUpperSliderDirty;
    private boolean mIsMeanDirty;
    private boolean mIsMedianDirty;
    private boolean mIsSigmaDirty;
    private boolean mIsPercentBottomDirty;
    private boolean mIsPercentTopDirty;
    private boolean mIsCustomPositionDirty;
    /**
     * Guide names stored in the specification. getLineGuideByName matches on the exact name, so
     * these strings link guides saved by an earlier use of the dialog to the checkboxes here. A
     * custom position guide is named CUSTOM_POSITION_ID plus its row index, for example
     * "customPosition0".
     */
    private static final String MEAN_LINE_ID = "meanLine";
    private static final String MEDIAN_LINE_ID = "medianLine";
    private static final String SIGMAS_LOW_LINE_ID = "sigmasLowLine";
    private static final String SIGMAS_HIGH_LINE_ID = "sigmasHighLine";
    private static final String PERCENTILES_BOTTOM_LINE_ID = "percentilesBottomLine";
    private static final String PERCENTILES_TOP_LINE_ID = "percentilesTopLine";
    private static final String CUSTOM_POSITION_ID = "customPosition";
    /**
     * Keys into the first extension specification's map. Under them the raw text of the sigma and
     * percentile fields is saved, along with the custom-position checkbox state as "true" or
     * "false".
     */
    private static final String SIGMA_VALUE_ID = "sigmaValue";
    private static final String PERCENT_BOTTOM_VALUE_ID = "percentBottomValue";
    private static final String PERCENT_TOP_VALUE_ID = "percentTopValue";
    private static final String CUSTOM_POSITIONS_STATUS = "customPositionStatus";    
    /**
     * Public keys whose stored values are the strings "true" or "false". They record whether the
     * lower or upper line is set to infinity.
     */
    public static final String LOWER_INFINITY_STATUS = "lowerinfinity";
    public static final String UPPER_INFINITY_STATUS = "upperinfinity";

    static String copyright(){
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";
    }

    /**
     * The controls must already exist before initializeControls reads them. The dialog registers
     * itself with the mediator first, then loads the control states, sizes the window, centres it
     * on the parent and shows it.
     */
    public ChartOptionsDlg(JFrame parent, VisualizationComponent visComp, ScaleTargetMediator mediator, ResourceBundle resBundle){
        super(parent, ResUtil.getString(resBundle, "IDS_CHART_OPTIONS"), resBundle, "");
        mVisComp = visComp;
        mMediator = mediator;
        mMediator.setChartOptionDialog(this);
        initializeControls();
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    /**
     * Copies the mediator's current lower (true) and upper (false) guide values into the two
     * fields as formatted text. Any unsaved typing in those fields is overwritten.
     */
    public void refreshSliderPosition(){
        double lowerValue = mMediator.getGuideLineInfo(true).getValue();
        double upperValue = mMediator.getGuideLineInfo(false).getValue();
        mLowerTxt.setText(mMediator.formatValue(lowerValue));
        mUpperTxt.setText(mMediator.formatValue(upperValue));
    }

    public void focusGained(FocusEvent fe){
    }

    /**
     * Both fields must hold text, and lower must be greater than upper, for anything to happen.
     * Only the field that lost focus is reset to the mediator's current value. For example, with
     * lower 5 and upper 3, leaving the upper field restores upper and shows the warning. Equal
     * values pass.
     */
    public void focusLost(FocusEvent fe){
        if (mLowerTxt.getText().length() > 0 && mUpperTxt.getText().length() > 0
            && Double.parseDouble(mLowerTxt.getText()) > Double.parseDouble(mUpperTxt.getText())){
            Object source = fe.getSource();
            if (mLowerTxt == source){
                mLowerTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(true).getValue()));
            }else if (mUpperTxt == source){
                mUpperTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(false).getValue()));
            }
            JOptionPane.showMessageDialog(this, ResUtil.getString(mResBundle, "IDS_LOEWER_TEXT_WARNING"));
            return;
        }
    }

    /**
     * Continue returns at once. A lower-above-upper edit, or a bottom percentile of 50 or more (50
     * is rejected, 49.99 passes), shows a warning and returns before Continue is enabled and
     * before setDirty runs. A rejected edit therefore never marks its group dirty.
     */
    public void actionPerformed(ActionEvent e){
        Object source = e.getSource();
        if (mContinueBtn == source){
            doContinue();
            return;
        }else if ((mLowerTxt == source || mUpperTxt == source) && mLowerTxt.getText().length() > 0
                   && mUpperTxt.getText().length() > 0 && (Double.parseDouble(mLowerTxt.getText()) > Double.parseDouble(mUpperTxt.getText()))){
            if (mLowerTxt == source){
                mLowerTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(true).getValue()));
            }else if (mUpperTxt == source){
                mUpperTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(false).getValue()));
            }
            JOptionPane.showMessageDialog(this, ResUtil.getString(mResBundle, "IDS_LOEWER_TEXT_WARNING"));
            return;
        }else if (mBottomPercentTxt == source){
            if (mBottomPercentTxt.getText().length() > 0 && Double.parseDouble(mBottomPercentTxt.getText())>= 50){
                JOptionPane.showMessageDialog(this, ResUtil.getString(mResBundle, "IDS_BOTTOM_PERCENT_WARNING"));
                return;
            }
        }
        // Any other action, including one from the view combo, makes Continue available.
        mContinueBtn.setEnabled(true);
        // The two infinity boxes exclude each other through their enabled state. Selecting
        // -infinity disables the lower field and the +infinity box. Because a box is tested with
        // isEnabled, a box disabled by the other counts as unselected and falls into the
        // re-enabling branch.
        if(mNegativeInfinityChk.isEnabled() && mNegativeInfinityChk.isSelected()){
            mLowerLbl.setEnabled(false);
            mLowerTxt.setEnabled(false);
            mLowerTxt.setEditable(false);
            mPositiveInfinityChk.setEnabled(false);
        }else{
            mLowerLbl.setEnabled(true);
            mLowerTxt.setEnabled(true);
            mLowerTxt.setEditable(true);
            mPositiveInfinityChk.setEnabled(true);
        }
        if(mPositiveInfinityChk.isEnabled() && mPositiveInfinityChk.isSelected()){
            mUpperLbl.setEnabled(false);
            mUpperTxt.setEnabled(false);
            mUpperTxt.setEditable(false);
            mNegativeInfinityChk.setEnabled(false);
        }else{
            mUpperLbl.setEnabled(true);
            mUpperTxt.setEnabled(true);
            mUpperTxt.setEditable(true);            
            mNegativeInfinityChk.setEnabled(true);            
        }
        // The sigma field follows its checkbox on every action. The percentile and custom-position
        // controls change only when their own checkbox fired the event.
        if(mSigmasChk.isSelected()){
            mSigmasTxt.setEnabled(true);
        }else{
            mSigmasTxt.setEnabled(false);
        }
        if(mPercentilesChk == source){
            if(mPercentilesChk.isSelected()){
                mBottomPercentTxt.setEnabled(true);
                mTopPercentTxt.setEnabled(true);
                mBottomLbl.setEnabled(true);
                mTopLbl.setEnabled(true);
            }else{
                mBottomPercentTxt.setEnabled(false);
                mTopPercentTxt.setEnabled(false);
                mBottomLbl.setEnabled(false);
                mTopLbl.setEnabled(false);
            }
        }
        // The model's editable flag and the table's enabled state are switched together, so the
        // table can't accept edits while it looks disabled.
        if(mCustomPosChk == source){
            if(mCustomPosChk.isSelected()){
                mIsTableEditable = true;
                mPositionsTable.setEnabled(true);
            }else{
                mIsTableEditable = false;
                mPositionsTable.setEnabled(false);
            }
        }
        // Runs last, so only edits that passed the checks above mark their group dirty.
        setDirty(source);
    }

    public void keyTyped(KeyEvent ke){
    }

    /**
     * Every key pressed in the five registered text fields enables Continue and marks that field's
     * group dirty. This includes keys that leave the text unchanged.
     */
    public void keyPressed(KeyEvent ke){
        mContinueBtn.setEnabled(true);
        setDirty(ke.getSource());
    }

    public void keyReleased(KeyEvent ke){
    }


    /**
     * setValueAt in CustomListModel ends with fireTableDataChanged, which sends an UPDATE event.
     * So each accepted cell change, or a deletion by clearing a cell, lands here and marks the
     * custom positions dirty.
     */
    public void tableChanged(TableModelEvent tme){
        if (tme.getType() == TableModelEvent.UPDATE){
            mContinueBtn.setEnabled(true);
            mIsCustomPositionDirty = true;
        }
    }

    /**
     * Opens this dialog's topic in the base help book.
     */
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_simulation_chartoptions");
    }

    /**
     * Only Continue is wired to actionPerformed, which sends it to doContinue. Cancel and Help use
     * the actions supplied by BaseDialog. Continue is created here because initializeControls
     * disables it later.
     */
    protected JPanel setupCmdButtonPanel(){
        JPanel buttonPanel = new JPanel();
        mContinueBtn = new JButton(ResUtil.getString(mResBundle, "IDS_CONTINUE"));
        mContinueBtn.addActionListener(this);
        mCancelBtn = new JButton(createCancelAction());
        mHelpBtn = new JButton(createHelpAction());
        
        buttonPanel.add(mContinueBtn);
        buttonPanel.add(mCancelBtn);
        buttonPanel.add(mHelpBtn);

        return buttonPanel;
    }

    /**
     * Creates every control and lays them out in the dialog's view panel. Listeners are attached
     * only at the end, in addListeners, so building and filling the controls fires no events into
     * this dialog before it is ready.
     */
    protected void init(){
        super.init();
        
        mViewCombo = new JComboBox();
        mLowerTxt = new FloatTextField(2);
        mLowerTxt.setColumns(8);
        mUpperTxt = new FloatTextField(2);
        mUpperTxt.setColumns(8);
        mNegativeInfinityChk = new JCheckBox("-" + ResUtil.getString(mResBundle, "IDS_INFINITY"));
        mPositiveInfinityChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_INFINITY"));
        mMeanChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_MEAN"));
        mMedianChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_MEDIAN"));
        mSigmasChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_SIGMAS"));
        mPercentilesChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_PERCENTILES"));
        mCustomPosChk = new JCheckBox(ResUtil.getString(mResBundle, "IDS_CUSTOM_POSITIONS"));
        mBottomPercentTxt = new FloatTextField(0.0,50.0,2);
        mTopPercentTxt = new FloatTextField(50.0,100.0,2);
        mSigmasTxt = new FloatTextField(1.0,10.0,2);
        mBottomPercentTxt.setColumns(6);
        mTopPercentTxt.setColumns(6);
        mSigmasTxt.setColumns(5);    

        // The one-column positions table has no header. The dialog listens to its model so that
        // committed cell edits reach tableChanged.
        mTableModel = new CustomListModel();
        mPositionsTable = new JTable(mTableModel);
        mPositionsTable.setTableHeader(null);
        mPositionsTable.getModel().addTableModelListener(this);
        mPositionsTable.setDefaultRenderer(String.class, new CustomCellRender());
        //Add KeyListener for editor component
        ((JTextField)
        ((DefaultCellEditor)
        mPositionsTable.getDefaultEditor(String.class)).getComponent()).addKeyListener(
        new KeyAdapter(){
            // Typing in the cell editor enables Continue before the edit is committed. The dirty
            // flag itself is set later, when tableChanged sees the committed value.
            @Override public void keyPressed(KeyEvent ke){
                mContinueBtn.setEnabled(true);
            }
        }
        );

        JPanel mainPanel = getViewPanel();

        GridBagConstraints constraints = new GridBagConstraints();

        // Base inset of 5 pixels. The custom positions scroll pane uses five times this, 25, as
        // its left inset.
        int spaceFact = 5;

        // Row 0 holds the lower and upper labels and fields. Row 1 places each infinity checkbox
        // under the field it controls, in columns 1 and 3.
        JPanel rangePanel = new JPanel();
        rangePanel.setBorder(BorderFactory.createTitledBorder(ResUtil.getString(mResBundle, "IDS_SLIDER_POSITIONS")));
        rangePanel.setLayout(new GridBagLayout());
        mLowerLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_LOWER"));
        mUpperLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_UPPER"));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mLowerLbl, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mLowerTxt, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mUpperLbl, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mUpperTxt, constraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mNegativeInfinityChk, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(rangePanel, mPositiveInfinityChk, constraints, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));

        // Column 0 holds the mean, median, sigma and percentile checkboxes in rows 0 to 3, with
        // the bottom and top labels end-aligned in rows 4 and 5. Column 1 holds the matching text
        // fields. Column 2 holds the custom checkbox and, below it, the table spanning five rows.
        JPanel refRowPanel = new JPanel();
        refRowPanel.setBorder(BorderFactory.createTitledBorder(ResUtil.getString(mResBundle, "IDS_REFERENCE_LINES")));
        refRowPanel.setLayout(new GridBagLayout());
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mMeanChk, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mMedianChk, constraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mSigmasChk, constraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mSigmasTxt, constraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mPercentilesChk, constraints, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        mBottomLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_BOTTOM"));
        mTopLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_TOP"));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mBottomLbl, constraints, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mTopLbl, constraints, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mBottomPercentTxt, constraints, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mTopPercentTxt, constraints, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, mCustomPosChk, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact, spaceFact, spaceFact));
        JScrollPane scrollPane = new JScrollPane(mPositionsTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setPreferredSize(new Dimension(130, 150));
        ScaleTargetInteractivePanel.addUsingGBL(refRowPanel, scrollPane, constraints, 2, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, new Insets(0, spaceFact*5, spaceFact, spaceFact));

        mViewLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_VIEW"));
        ScaleTargetInteractivePanel.addUsingGBL(mainPanel, mViewLbl, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(spaceFact, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(mainPanel, mViewCombo, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(spaceFact, spaceFact, spaceFact, spaceFact));
        // Every addUsingGBL call reuses one constraints object, so this fill setting carries over
        // to the two panels added after it. It is set only after the view label and combo, which
        // stay at their natural size.
        constraints.fill = GridBagConstraints.BOTH;
        ScaleTargetInteractivePanel.addUsingGBL(mainPanel, rangePanel, constraints, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(spaceFact, spaceFact, spaceFact, spaceFact));
        ScaleTargetInteractivePanel.addUsingGBL(mainPanel, refRowPanel, constraints, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(spaceFact, spaceFact, spaceFact, spaceFact));
        
        addListeners();
    }

    /**
     * Wires every input control to this dialog. Only the two slider fields get focus checks, and
     * the view combo has no key listener.
     */
    private void addListeners(){
        mViewCombo.addActionListener(this);
        mLowerTxt.addActionListener(this);
        mUpperTxt.addActionListener(this);
        mLowerTxt.addFocusListener(this);
        mUpperTxt.addFocusListener(this);
        mNegativeInfinityChk.addActionListener(this);
        mPositiveInfinityChk.addActionListener(this);
        mMeanChk.addActionListener(this);
        mMedianChk.addActionListener(this);
        mSigmasChk.addActionListener(this);
        mPercentilesChk.addActionListener(this);
        mCustomPosChk.addActionListener(this);
        mBottomPercentTxt.addActionListener(this);
        mTopPercentTxt.addActionListener(this);
        mSigmasTxt.addActionListener(this);
        mLowerTxt.addKeyListener(this);
        mUpperTxt.addKeyListener(this);
        mBottomPercentTxt.addKeyListener(this);
        mTopPercentTxt.addKeyListener(this);
        mSigmasTxt.addKeyListener(this);
        // Pressing Delete writes an empty string to the selected row. CustomListModel.setValueAt
        // treats that as removing the row.
        mPositionsTable.addKeyListener(new KeyAdapter(){
            @Override public void keyPressed(KeyEvent ke){
                if (ke.getKeyCode() == KeyEvent.VK_DELETE){
                    mPositionsTable.setValueAt("",mPositionsTable.getSelectedRow(),0);
                }
            }
        });
    }

    /**
     * Loads the control states from the live specification. For a cumulative chart, the first
     * line's Y being a SourceVariableSpecification selects Ascending, and anything else selects
     * Descending. Otherwise an AreaSpecification as the first graph's first element selects Curve,
     * and any other element selects Histogram.
     */
    private void initializeControls(){
        VisualizationSpecification specification = mVisComp.getVisualization().getSpecification();
        if (mMediator.isCumulative()) {
            mViewLbl.setText(ResUtil.getString(mResBundle, "IDS_ORDER"));
            mViewCombo.setModel(new DefaultComboBoxModel(new String[]{ResUtil.getString(mResBundle, "IDS_ASCENDING"), ResUtil.getString(mResBundle, "IDS_DESCENDING")}));
            LineSpecification lineSpecification = specification.findDescendantsOfType(LineSpecification.class)[0];
            if(lineSpecification.getY() instanceof SourceVariableSpecification){
                mViewCombo.setSelectedIndex(0);//Ascending
            }else{
                mViewCombo.setSelectedIndex(1);//Descending
            }
        }else{
            mViewLbl.setText(ResUtil.getString(mResBundle, "IDS_VIEW"));
            mViewCombo.setModel(new DefaultComboBoxModel(new String[]{ResUtil.getString(mResBundle, "IDS_CURVE"), ResUtil.getString(mResBundle, "IDS_HISTOGRAM")}));
            GraphSpecification graphSpecification = specification.findDescendantsOfType(GraphSpecification.class)[0];
            if(graphSpecification.getElementSpecifications()[0] instanceof AreaSpecification){
                mViewCombo.setSelectedIndex(0);//Area
            }else{
                mViewCombo.setSelectedIndex(1);//Interval
            }
        }
        // Captured before any user change. This is the baseline doContinue compares against.
        mOldViewTypeIndex = mViewCombo.getSelectedIndex();
        
        refreshSliderPosition();
        // A checkbox is selected if any guide with its name exists; one surviving sigma or
        // percentile bound is enough. Custom guide values are added to the table in the order the
        // scan returns them.
        LineGuideSpecification[] lineGuideSpecifications = specification.findDescendantsOfType(LineGuideSpecification.class);
        for (LineGuideSpecification lineGuide : lineGuideSpecifications) {
            if (MEAN_LINE_ID.equals(lineGuide.getName())) {
                mMeanChk.setSelected(true);
            }
            if (MEDIAN_LINE_ID.equals(lineGuide.getName())) {
                mMedianChk.setSelected(true);
            }
            if (SIGMAS_LOW_LINE_ID.equals(lineGuide.getName()) || SIGMAS_HIGH_LINE_ID.equals(lineGuide.getName())) {
                mSigmasChk.setSelected(true);
            }
            if (PERCENTILES_BOTTOM_LINE_ID.equals(lineGuide.getName()) || PERCENTILES_TOP_LINE_ID.equals(lineGuide.getName())) {
                mPercentilesChk.setSelected(true);
            }
            if (lineGuide.getName() != null && lineGuide.getName().startsWith(CUSTOM_POSITION_ID)) {
                mTableModel.addValue(lineGuide.getX().toString());
            }
        }
        
        // The table always ends with one blank row, where a new position is typed. doContinue
        // skips that last row.
        mTableModel.addValue(""); // For adding a new line

        if (mSigmasChk.isSelected()) {
            mSigmasTxt.setEnabled(true);
        } else {
            mSigmasTxt.setEnabled(false);
        }

        if (mPercentilesChk.isSelected()) {
            mBottomPercentTxt.setEnabled(true);
            mTopPercentTxt.setEnabled(true);
            mBottomLbl.setEnabled(true);
            mTopLbl.setEnabled(true);
        } else {
            mBottomPercentTxt.setEnabled(false);
            mTopPercentTxt.setEnabled(false);
            mBottomLbl.setEnabled(false);
            mTopLbl.setEnabled(false);
        }
        //Get extention status
        ExtensionSpecification[] extensionSpecifications = specification.getExtensionSpecifications();
        if (extensionSpecifications != null && extensionSpecifications.length > 0) {
            String lowerinfinityString = extensionSpecifications[0].get(LOWER_INFINITY_STATUS);
            String upperinfinityString = extensionSpecifications[0].get(UPPER_INFINITY_STATUS);
            String sigmaValue = extensionSpecifications[0].get(SIGMA_VALUE_ID);
            String percentBottomValue = extensionSpecifications[0].get(PERCENT_BOTTOM_VALUE_ID);
            String percentTopValue = extensionSpecifications[0].get(PERCENT_TOP_VALUE_ID);
            String customPositionStatus = extensionSpecifications[0].get(CUSTOM_POSITIONS_STATUS);
            
            // The enabling changes depend on the other box still being enabled. For example, if
            // both keys hold "true", the lower block disables the +infinity box. The upper block
            // then selects that box but skips its enabling changes, leaving the upper field
            // editable.
            if (lowerinfinityString != null && "true".equals(lowerinfinityString)) {
                mMediator.setLowerLineInfinity(true);
                mNegativeInfinityChk.setSelected(true);
                if(mNegativeInfinityChk.isEnabled()){
                    mPositiveInfinityChk.setEnabled(false);
                    mLowerTxt.setEditable(false);
                    mLowerTxt.setEnabled(false);
                    mLowerLbl.setEnabled(false);
                }
            } else {
                mMediator.setLowerLineInfinity(false);
                mNegativeInfinityChk.setSelected(false);
                if(mNegativeInfinityChk.isEnabled()){
                    mPositiveInfinityChk.setEnabled(true);
                    mLowerTxt.setEditable(true);
                    mLowerTxt.setEnabled(true);
                    mLowerLbl.setEnabled(true);
                }
            }
            
            if (upperinfinityString != null && "true".equals(upperinfinityString)) {
                mMediator.setUpperLineInfinity(true);
                mPositiveInfinityChk.setSelected(true);
                if(mPositiveInfinityChk.isEnabled()){
                    mNegativeInfinityChk.setEnabled(false);
                    mUpperTxt.setEditable(false);
                    mUpperTxt.setEnabled(false);
                    mUpperLbl.setEnabled(false);
                }
            } else {
                mMediator.setUpperLineInfinity(false);
                mPositiveInfinityChk.setSelected(false);
                if(mPositiveInfinityChk.isEnabled()){
                    mNegativeInfinityChk.setEnabled(true);                    
                    mUpperTxt.setEditable(true);
                    mUpperTxt.setEnabled(true);
                    mUpperLbl.setEnabled(true);
                }
            }
            
            // The stored sigma text is restored whenever it is non-empty. The percentile texts
            // below are restored only if the guide scan selected the percentiles checkbox.
            if(sigmaValue != null && sigmaValue.length() > 0){
                mSigmasTxt.setText(sigmaValue);
            }
            
            if (customPositionStatus != null && "true".equals(customPositionStatus)) {
                mCustomPosChk.setSelected(true);
            }else{
                mCustomPosChk.setSelected(false);
            }
            if(mPercentilesChk.isSelected()){
                if(percentBottomValue != null){
                    mBottomPercentTxt.setText(percentBottomValue);
                }
                if(percentTopValue != null){
                    mTopPercentTxt.setText(percentTopValue);
                }
            }
        }
        // Applied after the extension block, so the table matches the restored checkbox even when
        // no extension exists. In that case the checkbox is unselected and the table is locked.
        if (mCustomPosChk.isSelected()) {
            mIsTableEditable = true;
            mPositionsTable.setEnabled(true);
        } else {
            mIsTableEditable = false;
            mPositionsTable.setEnabled(false);
        }
        // Setting the combo index above can fire actionPerformed, which enables Continue.
        // Disabling it here leaves the dialog unchanged until the user edits something. Clearing
        // the default button stops Enter in a text field from triggering a dialog button.
        mContinueBtn.setEnabled(false);
        getRootPane().setDefaultButton(null);

        // The view choice is locked when the specification named "source0" is embedded and its
        // data array does not have exactly two entries. Other source types leave it enabled.
        Specification sourceSpec = specification.getSpecification("source0");
        if (sourceSpec instanceof EmbeddedSourceSpecification) {
            EmbeddedSourceSpecification embeddedSourceSpec = (EmbeddedSourceSpecification) sourceSpec;
            if (!(embeddedSourceSpec.getData().length == 2)) {
                mViewLbl.setEnabled(false);
                mViewCombo.setEnabled(false);
            }
        }
    }

    /**
     * Index 0 means Curve or Ascending, and index 1 means Histogram or Descending. All groups are
     * then marked dirty so that doContinue rebuilds every guide and setting against the switched
     * chart.
     */
    private void viewTypeChange(){
        if (mViewCombo.getSelectedIndex() == 0) {//View = Curve, Order = Ascending
            if (mMediator.isCumulative()) {
                switchOrder(true);//Ascending
            } else {
                switchElement(new AreaSpecification());
            }
        } else {//View = Histogram, Order = Descending
            if (mMediator.isCumulative()) {
                switchOrder(false);//Descending
            } else {
                switchElement(new IntervalSpecification());
            }
        }
        setAllDirty();
    }

    /**
     * Replaces the first graph's first element with newElement. The X variable, the style stored
     * under the empty key, every statistic, every aesthetic and the position modifier are all
     * copied over. The old element is removed before the new one is added, and the component is
     * then refreshed.
     */
    private void switchElement(ElementSpecification newElement) {
        VisualizationSpecification specification = mVisComp.getVisualization().getSpecification();
        GraphSpecification[] graphSpecifications = specification.findDescendantsOfType(GraphSpecification.class);
        ElementSpecification oldElement = graphSpecifications[0].getElementSpecifications()[0];
        newElement.setX(oldElement.getX());
        newElement.setStyle(oldElement.getStyle(""));
        StatisticSpecification[] statisticSpecifications = oldElement.getStatistics();
        for (StatisticSpecification statistic : statisticSpecifications) {
            newElement.addStatistic(statistic);
        }
        AestheticSpecification[] aestheticSpecifications = oldElement.getAestheticSpecifications();
        for (AestheticSpecification aesthetic : aestheticSpecifications) {
            newElement.addAesthetic(aesthetic);
        }
        newElement.setPositionModifier(oldElement.getPositionModifier());
        graphSpecifications[0].remove(oldElement);
        graphSpecifications[0].addElement(newElement);
        mVisComp.refresh();
    }
    
    /**
     * The first extension maps "ascending" and "descending" to specification ids. If the id
     * resolves to a VariableSpecification, that variable becomes the Y of the first line. When
     * there are no extensions, or the id does not resolve to a variable, Y is unchanged. The
     * component is still refreshed whenever a line exists.
     */
    private void switchOrder(boolean ascending) {
        //Order cases
        VisualizationSpecification specification = mVisComp.getVisualization().getSpecification();
        ExtensionSpecification[] extensionSpecifications = specification.getExtensionSpecifications();
        if (extensionSpecifications.length > 0) {
            if (ascending) {
                String originalOrder = extensionSpecifications[0].get("ascending");
                Specification orderSpec = specification.getSpecification(originalOrder);
                if (orderSpec instanceof VariableSpecification) {
                    LineSpecification[] lineSpecifications = specification.findDescendantsOfType(LineSpecification.class);
                    if (lineSpecifications.length > 0) {
                        lineSpecifications[0].setY((VariableSpecification) orderSpec);
                    }
                }
            } else {
                String originalOrder = extensionSpecifications[0].get("descending");
                Specification orderSpec = specification.getSpecification(originalOrder);
                if (orderSpec instanceof VariableSpecification) {
                    LineSpecification[] lineSpecifications = specification.findDescendantsOfType(LineSpecification.class);
                    if (lineSpecifications.length > 0) {
                        lineSpecifications[0].setY((VariableSpecification) orderSpec);
                    }
                }
            }
        }
        LineSpecification[] lineSpecifications = specification.findDescendantsOfType(LineSpecification.class);
        if(lineSpecifications.length > 0){
            lineSpecifications[0].getY();
            mVisComp.refresh();
        }
    }

    /**
     * The view switch runs first because it calls setAllDirty, and every flag check below must see
     * those flags. Each slider value is written only when its group is dirty and its field is not
     * empty.
     */
    private void doContinue(){
        if (mViewCombo.getSelectedIndex() != mOldViewTypeIndex) {
            viewTypeChange();
        }
        if (mIsLowerSliderDirty && mLowerTxt.getText().length() > 0) {
            mMediator.getGuideLineInfo(true).setValue(Double.parseDouble(mLowerTxt.getText()));
        }
        if (mIsUpperSliderDirty && mUpperTxt.getText().length() > 0) {
            mMediator.getGuideLineInfo(false).setValue(Double.parseDouble(mUpperTxt.getText()));
        }
        // The same pattern is used for each single guide. If the box is selected, add the guide
        // when it is missing, or otherwise move it and replace its label. If the box is cleared,
        // remove the guide from its parent. The label is the mean resource text, " = ", and the
        // mediator's display format of the mean.
        if (mIsMeanDirty){
            if (mMeanChk.isSelected()) {
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(MEAN_LINE_ID);
                String meanLabel = ResUtil.getString(mResBundle, "IDS_MEAN") + " = " + mMediator.displayFormatValue(mMediator.getMean());
                if (lineGuideSpecification == null) {
                    addReference(mMediator.getMean(), MEAN_LINE_ID, meanLabel);
                }else{
                    lineGuideSpecification.setX(new DataValue(mMediator.getMean()));
                    mMediator.updateLineLabel(lineGuideSpecification, meanLabel);
                }
            }else{
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(MEAN_LINE_ID);
                if (lineGuideSpecification != null) {
                    lineGuideSpecification.getParent().remove(lineGuideSpecification);
                }
            }
        }
        if (mIsMedianDirty){
            if (mMedianChk.isSelected()) {
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(MEDIAN_LINE_ID);
                String medianLabel = ResUtil.getString(mResBundle, "IDS_MEDIAN") + " = " + mMediator.displayFormatValue(mMediator.getMedian());
                if (lineGuideSpecification == null) {
                    addReference(mMediator.getMedian(), MEDIAN_LINE_ID, medianLabel);
                }else{
                    lineGuideSpecification.setX(new DataValue(mMediator.getMedian()));
                    mMediator.updateLineLabel(lineGuideSpecification, medianLabel);
                }
            }else{
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(MEDIAN_LINE_ID);
                if (lineGuideSpecification != null) {
                    lineGuideSpecification.getParent().remove(lineGuideSpecification);
                }
            }
        }
        // Both bounds are mean plus or minus k times std, where k is the field value. For example,
        // mean 10, std 2 and k 1.5 give lines at 7 and 13, labelled with "-1.5" and "1.5". An
        // empty field leaves any existing sigma lines where they are.
        if(mIsSigmaDirty){
            if (mSigmasChk.isSelected()) {
                if(mSigmasTxt.getText().length() > 0){
                    double std = mMediator.getSigmas();
                    double higherSigma = Double.parseDouble(mSigmasTxt.getText());
                    double mean = mMediator.getMean();
                    double value = mean - higherSigma * std;
                    String lowerSigmaLabel = "-" + higherSigma + " " + ResUtil.getString(mResBundle, "IDS_SIGMA") + " = " + mMediator.displayFormatValue(value);
                    LineGuideSpecification lineGuideSpecification = getLineGuideByName(SIGMAS_LOW_LINE_ID);
                    if (lineGuideSpecification == null) {
                        addReference(value, SIGMAS_LOW_LINE_ID, lowerSigmaLabel);
                    }else{
                        lineGuideSpecification.setX(new DataValue(mean - higherSigma * std));
                        mMediator.updateLineLabel(lineGuideSpecification, lowerSigmaLabel);
                    }
                    value = mean + higherSigma * std;
                    String higherSigmaLabel = higherSigma + " " + ResUtil.getString(mResBundle, "IDS_SIGMA") + " = " + mMediator.displayFormatValue(value);
                    LineGuideSpecification lineGuideSpecification2 = getLineGuideByName(SIGMAS_HIGH_LINE_ID);
                    if(lineGuideSpecification2 == null){
                        addReference(value, SIGMAS_HIGH_LINE_ID, higherSigmaLabel);
                    }else{
                        lineGuideSpecification2.setX(new DataValue(mean + higherSigma * std));
                        mMediator.updateLineLabel(lineGuideSpecification2, higherSigmaLabel);
                    }
                }
            }else{
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(SIGMAS_LOW_LINE_ID);
                if (lineGuideSpecification != null) {
                    lineGuideSpecification.getParent().remove(lineGuideSpecification);
                }
                LineGuideSpecification lineGuideSpecification2 = getLineGuideByName(SIGMAS_HIGH_LINE_ID);
                if (lineGuideSpecification2 != null) {
                    lineGuideSpecification2.getParent().remove(lineGuideSpecification2);
                }
            }
        }
        // Each bound is updated only when its own side is dirty and its field has text. The
        // percent is passed to the mediator as a fraction, so bottom 5 becomes 0.05 and gets the
        // label "5.0% = " followed by the formatted value. Clearing the checkbox removes both
        // bounds.
        if (mIsPercentBottomDirty || mIsPercentTopDirty) {
            if (mPercentilesChk.isSelected()) {
                if (mIsPercentBottomDirty && mBottomPercentTxt.getText().length() > 0) {
                    double bottom = Double.parseDouble(mBottomPercentTxt.getText());
                    double value = mMediator.getLineValueAtPercent(bottom / 100.0);
                    String percentValueLabel = bottom + "%" + " = " + mMediator.displayFormatValue(value);
                    LineGuideSpecification lineGuideSpecification = getLineGuideByName(PERCENTILES_BOTTOM_LINE_ID);
                    if (lineGuideSpecification == null) {
                        addReference(value, PERCENTILES_BOTTOM_LINE_ID, percentValueLabel);
                    }else{
                        lineGuideSpecification.setX(new DataValue(value));
                        mMediator.updateLineLabel(lineGuideSpecification, percentValueLabel);
                    }
                }
                if (mIsPercentTopDirty && mTopPercentTxt.getText().length() > 0) {
                    double top = Double.parseDouble(mTopPercentTxt.getText());
                    double value = mMediator.getLineValueAtPercent(top / 100.0);
                    String percentValueLabel = top + "%" + " = " + mMediator.displayFormatValue(value);
                    LineGuideSpecification lineGuideSpecification = getLineGuideByName(PERCENTILES_TOP_LINE_ID);
                    if (lineGuideSpecification == null) {
                        addReference(value, PERCENTILES_TOP_LINE_ID, percentValueLabel);
                    }else{
                        lineGuideSpecification.setX(new DataValue(value));
                        mMediator.updateLineLabel(lineGuideSpecification, percentValueLabel);
                    }
                }
            }else{
                LineGuideSpecification lineGuideSpecification = getLineGuideByName(PERCENTILES_BOTTOM_LINE_ID);
                if (lineGuideSpecification != null) {
                    lineGuideSpecification.getParent().remove(lineGuideSpecification);
                }
                LineGuideSpecification lineGuideSpecification2 = getLineGuideByName(PERCENTILES_TOP_LINE_ID);
                if (lineGuideSpecification2 != null) {
                    lineGuideSpecification2.getParent().remove(lineGuideSpecification2);
                }
            }
        }
        // The extension map is rewritten only when a slider, sigma or percentile group is dirty;
        // mean, median or custom edits alone leave it as it was. Each infinity flag is stored as
        // "true" only when its box is both enabled and selected, and the mediator receives the
        // same value.
        VisualizationSpecification visualizationSpecification = mVisComp.getVisualization().getSpecification();
        ExtensionSpecification[] extensionSpecifications = visualizationSpecification.getExtensionSpecifications();
        //Update extension specification
        if (mIsLowerSliderDirty || mIsUpperSliderDirty || mIsSigmaDirty || mIsPercentBottomDirty || mIsPercentTopDirty) {
            if (mNegativeInfinityChk.isEnabled() && mNegativeInfinityChk.isSelected()) {
                extensionSpecifications[0].put(LOWER_INFINITY_STATUS, "true");
                mMediator.setLowerLineInfinity(true);
            }else{
                extensionSpecifications[0].put(LOWER_INFINITY_STATUS, "false");
                mMediator.setLowerLineInfinity(false);
            }

            if (mPositiveInfinityChk.isEnabled() && mPositiveInfinityChk.isSelected()) {
                extensionSpecifications[0].put(UPPER_INFINITY_STATUS, "true");
                mMediator.setUpperLineInfinity(true);
            }else{
                extensionSpecifications[0].put(UPPER_INFINITY_STATUS, "false");
                mMediator.setUpperLineInfinity(false);
            }

            if(mSigmasChk.isSelected() && mSigmasTxt.getText().length() > 0){
                extensionSpecifications[0].put(SIGMA_VALUE_ID, mSigmasTxt.getText());
            }

            if(mPercentilesChk.isSelected()){
                if(mBottomPercentTxt.getText().length() > 0){
                    extensionSpecifications[0].put(PERCENT_BOTTOM_VALUE_ID, mBottomPercentTxt.getText());
                }
                if(mTopPercentTxt.getText().length() > 0){
                    extensionSpecifications[0].put(PERCENT_TOP_VALUE_ID, mTopPercentTxt.getText());
                }
            }
        }

        // Each row except the trailing blank becomes the guide "customPosition" plus its row
        // index, labelled with the raw cell text. Cells hold only text that parsed as a double, so
        // parseDouble succeeds on stored values. Clearing the checkbox removes the guides for the
        // current rows.
        if (mIsCustomPositionDirty) {
            if (mCustomPosChk.isSelected()) {
                extensionSpecifications[0].put(CUSTOM_POSITIONS_STATUS, "true");
                for (int i = 0; i < mTableModel.getRowCount() - 1; i++) {//Exclude the last row(the row for new position)
                    String data = (String) mTableModel.getValueAt(i, 0);
                    double value = Double.parseDouble(data);
                    LineGuideSpecification lineGuideSpecification = getLineGuideByName(CUSTOM_POSITION_ID + i);
                    if (lineGuideSpecification == null) {
                        addReference(value, CUSTOM_POSITION_ID + i, data);
                    }else{
                        lineGuideSpecification.setX(new DataValue(data));
                        mMediator.updateLineLabel(lineGuideSpecification, data);
                    }
                }
            }else{
                extensionSpecifications[0].put(CUSTOM_POSITIONS_STATUS, "false");
                for (int i = 0; i < mTableModel.getRowCount() - 1; i++) {//Exclude the last row(the row for new position)
                    LineGuideSpecification lineGuideSpecification = getLineGuideByName(CUSTOM_POSITION_ID + i);
                    if (lineGuideSpecification != null) {
                        lineGuideSpecification.getParent().remove(lineGuideSpecification);
                    }
                }
            }

            // Remove guides left over from rows that no longer exist in the table
            int staleRow = mTableModel.getRowCount() - 1;
            // The scan starts at the trailing blank row's index and removes consecutive
            // higher-numbered guides until one is missing. For example, with three saved positions
            // and one row deleted, the rows are two values and a blank. Guides 0 and 1 are
            // updated, then "customPosition2" is removed, and the scan stops at 3.
            LineGuideSpecification staleGuide;
            while ((staleGuide = getLineGuideByName(CUSTOM_POSITION_ID + staleRow)) != null) {
                staleGuide.getParent().remove(staleGuide);
                staleRow++;
            }
        }

        // Runs on every Continue, even when nothing was dirty. It lets the mediator reposition the
        // slider lines and reload its detail panel before the dialog closes.
        mMediator.updateVisLinesPos();
        mMediator.reloadDetailPanel();
        dispose();
    }

    /**
     * Appends to the first graph a black line guide at the given X, named labelID so that
     * getLineGuideByName can find it later. Its label is rotated 270 degrees, left-aligned and
     * drawn in a white frame with a padding of 1 on the left and right. label and labelSpec refer
     * to the same object.
     */
    private void addReference(double position, String labelID, String labelText) {
        VisualizationSpecification specification = mVisComp.getVisualization().getSpecification();
        GraphSpecification[] graphSpecifications = specification.findDescendantsOfType(GraphSpecification.class);
        LineGuideSpecification lineGuideSpecification = new LineGuideSpecification();
        lineGuideSpecification.setName(labelID);
        lineGuideSpecification.setX(new DataValue(position));
        StyleSpecification style = new StyleSpecification();
        style.setColor(Color.black);
        lineGuideSpecification.setStyle(style);
        LabelSpecification label = new LabelSpecification(labelText);
        LabelSpecification labelSpec = label;
        StyleSpecification textStyle = new StyleSpecification();
        textStyle.setTextAngle(270.0);
        textStyle.setTextAlignment(TextAlignmentType.LEFT);
        labelSpec.setStyle(textStyle);
        FrameStyle textFrame = new StyleSpecification();
        textFrame.setColor(Color.white);
        textFrame.setSecondaryColor(Color.white);
        textFrame.setPaddingLeft(new Length("1"));
        textFrame.setPaddingRight(new Length("1"));
        labelSpec.setTextFrameStyle(textFrame);
        lineGuideSpecification.addLabel(labelSpec);
        graphSpecifications[0].addGuide(lineGuideSpecification);
    }

    /**
     * Searches only the first graph's descendants and returns the first guide whose name equals
     * lineName, or null if there is none. lineName is the receiver of equals, so it must not be
     * null, while guides without a name are simply skipped.
     */
    private LineGuideSpecification getLineGuideByName(String lineName){
        VisualizationSpecification visualizationSpec = mVisComp.getVisualization().getSpecification();
        GraphSpecification[] graphSpecifications = visualizationSpec.findDescendantsOfType(GraphSpecification.class);
        GraphSpecification graphSpecification = graphSpecifications[0];
        LineGuideSpecification[] lineGuideSpecifications = graphSpecification.findDescendantsOfType(LineGuideSpecification.class);
        for (LineGuideSpecification spec : lineGuideSpecifications) {
            if (lineName.equals(spec.getName())) {
                return spec;
            }
        }
        return null;
    }

    /**
     * Maps the control that produced an event to its group flag. An infinity box counts as an edit
     * of its slider, and the percentiles checkbox dirties both bounds. Sources not listed, such as
     * the view combo, set nothing; the view is tracked by comparing indices instead.
     */
    private void setDirty(Object source){
        if(mLowerTxt == source || mNegativeInfinityChk == source){
            mIsLowerSliderDirty = true;
        }
        if(mUpperTxt == source || mPositiveInfinityChk == source){
            mIsUpperSliderDirty = true;
        }
        if(mMeanChk == source){
            mIsMeanDirty = true;
        }
        if(mMedianChk == source){
            mIsMedianDirty = true;
        }
        if (mSigmasChk == source || mSigmasTxt == source) {
            mIsSigmaDirty = true;
        }
        if (mPercentilesChk == source) {
            mIsPercentBottomDirty = true;
            mIsPercentTopDirty = true;
        }
        if (mBottomPercentTxt == source) {
            mIsPercentBottomDirty = true;
        }
        if (mTopPercentTxt == source) {
            mIsPercentTopDirty = true;
        }
        if (mCustomPosChk == source) {
            mIsCustomPositionDirty = true;
        }
    }

    /**
     * Used after a view switch so that doContinue reapplies every group to the changed chart.
     */
    private void setAllDirty(){
        mIsLowerSliderDirty = true;
        mIsUpperSliderDirty = true;
        mIsMeanDirty = true;
        mIsMedianDirty = true;
        mIsSigmaDirty = true;
        mIsPercentBottomDirty = true;
        mIsPercentTopDirty = true;
        mIsCustomPositionDirty = true;
    }

    /**
     * Reads the checkbox at paint time, so cells look disabled whenever custom positions are off,
     * even though the table itself is also disabled.
     */
    class CustomCellRender extends DefaultTableCellRenderer{
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            renderer.setEnabled(mCustomPosChk.isSelected());
            return renderer;
        }
    }

    /**
     * Holds the custom positions as strings in one column. The intended state is that every row
     * holds a parseable number except a single blank row at the end.
     */
    class CustomListModel extends AbstractTableModel{
        private Vector<String> mData;

        CustomListModel(){
            mData = new Vector<String>();
        }

        public int getRowCount() {
            return mData.size();
        }

        public int getColumnCount() {
            return 1;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            return mData.get(rowIndex);
        }

        /**
         * A non-empty value is parsed only to validate it. The parsed result is discarded, and the
         * original text is stored. On a NumberFormatException the warning is shown, the row keeps
         * its old text and no event fires.
         */
        public void setValueAt(Object value, int row, int col) {
            try{
                if (((String) value).length() > 0){
                    Double.valueOf(Double.parseDouble((String) value));
                    mData.set(row, (String) value);
                }else{
                    // Clearing a cell deletes its row and appends a blank one only when no blank
                    // row remains at the end, which keeps exactly one trailing blank row for
                    // entering a new position.
                    mData.remove(row);//Remove a value
                    // For example, clearing row 0 of "1", "2" and blank leaves "2" and blank.
                    // Nothing is appended, because the last row is already blank.
                    if (mData.isEmpty() || mData.lastElement().length() > 0){
                        mData.add("");//Append a blank row
                    }
                }
                // A number typed into the final blank row turns it into a value row, so a new
                // blank is appended. For example, typing "2" into row 1 of "1.5" and blank gives
                // "1.5", "2" and blank. Editing row 0 appends nothing.
                if (mData.size() - 1 == row && (((String) value).length() > 0)){
                    mData.add("");
                }
                // Sends an UPDATE event for the whole table, which tableChanged turns into a dirty
                // custom-positions flag.
                fireTableDataChanged();
            }catch(NumberFormatException ne){
                String errorMessage = ResUtil.getString(mResBundle, "IDS_NUMBER_WARNING");
                JOptionPane.showMessageDialog(ChartOptionsDlg.this, errorMessage);
                return;
            }
        }

        /**
         * Every cell is editable exactly when the dialog's table flag is on.
         */
        public boolean isCellEditable(int row, int col){
            return mIsTableEditable;
        }

        public Class getColumnClass(int column) {
            return String.class;
        }

        /**
         * Appends without firing an event. Rows loaded during initialization therefore do not
         * reach tableChanged or mark anything dirty.
         */
        public void addValue(String value) {
            mData.add(value);
        }
    }
}
