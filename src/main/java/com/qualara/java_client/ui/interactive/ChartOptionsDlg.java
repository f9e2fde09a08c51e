/*
 * Lets the user change how an interactive distribution chart is drawn. The choices are curve or
 * histogram (or ascending or descending order), the positions of two movable slider lines,
 * statistical reference lines (mean, median, sigma bands, percentiles) for chosen targets, and
 * vertical lines at typed custom positions. init builds the controls, and initializeControls fills
 * them from the visualization specification and its first extension specification. Every listener
 * callback enables Continue and sets a dirty flag for the setting that changed. On Continue,
 * doContinue rebuilds only the dirty guide lines in the first graph specification, stores settings
 * as strings in the extension, and asks the ScaleTargetMediator to update and reload. That
 * mediator also supplies slider values, per-target statistics, colors and legend entries.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.core.common.ComponentState;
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
import java.util.ArrayList;
import java.util.Map;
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
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Displays and handles the Chart Options dialog.
 * Pressing Continue applies any changes to the chart.
 *
 */

public class ChartOptionsDlg extends BaseDialog implements ActionListener, FocusListener, KeyListener, TableModelListener
{
    static String copyright() { return "\n\n" + "(C) Copyright Sample Vendor 1989, 2013." + "\n\n"; }

    /**
     * Source of slider values, per-target statistics, colors and legend entries. It is given this
     * dialog in the constructor and is told to update and reload at the end of doContinue.
     */
    private ScaleTargetMediator mMediator;
    /**
     * Holds the visualization whose specification is read and edited in place. Every guide lookup
     * and insertion goes through the first GraphSpecification found under it.
     */
    private VisualizationComponent mVisComp;

    // Components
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
    /**
     * Backing model of mPositionsTable, one string per row. An empty row is kept last for new
     * input.
     */
    private CustomListModel mTableModel;
    /**
     * Returned by CustomListModel.isCellEditable. It is set together with mPositionsTable's
     * enabled state wherever the custom-positions box is read or toggled, so the two stay in step.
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
     * View combo index when the dialog opened. doContinue switches the chart only when the current
     * index differs from it, so reselecting the original entry changes nothing.
     */
    private int mOldViewTypeIndex;

    /**
     * Dirty flags are set by setDirty, setAllDirty and the table listeners. doContinue rebuilds
     * only the guides and stored values whose flag is set, so settings the user did not touch keep
     * their existing guides.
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
     * Guide name prefixes. A statistical line is named by its prefix plus its position in the list
     * of selected targets, such as meanLine0. A custom line is named by its prefix plus its table
     * row, such as customPosition2. Prefix lookup finds every line of one kind.
     */
    private static final String MEAN_LINE_ID = "meanLine";
    private static final String MEDIAN_LINE_ID = "medianLine";
    private static final String SIGMAS_LOW_LINE_ID = "sigmasLowLine";
    private static final String SIGMAS_HIGH_LINE_ID = "sigmasHighLine";
    private static final String PERCENTILES_BOTTOM_LINE_ID = "percentilesBottomLine";
    private static final String PERCENTILES_TOP_LINE_ID = "percentilesTopLine";
    private static final String CUSTOM_POSITION_ID = "customPosition";

    /**
     * Keys into the first extension specification. Values are stored as strings by doContinue and
     * read back by initializeControls the next time the dialog opens.
     */
    private static final String SIGMA_VALUE_ID = "sigmaValue";
    private static final String PERCENT_BOTTOM_VALUE_ID = "percentBottomValue";
    private static final String PERCENT_TOP_VALUE_ID = "percentTopValue";
    private static final String CUSTOM_POSITIONS_STATUS ="customPositionStatus";
    private static final String SELECTED_ITERATIONS ="selectedIterations";
    private static final String LABEL_REFERENCE_LINES ="labelReferenceLines";


    // Contains string 'true' if the lower slider is infinity
    public static final String LOWER_INFINITY_STATUS = "lowerinfinity";
    // Contains string 'true' if the upper slider is infinity
    public static final String UPPER_INFINITY_STATUS = "upperinfinity";

    /**
     * Two-column table of targets: a Boolean apply flag and a label. Its checked rows decide which
     * targets get mean, median, sigma and percentile lines.
     */
    private JTable mLinesToSelectTable;
    /**
     * When checked, lines built by addReferences carry value labels. Toggling it also writes its
     * state into the extension straight away in actionPerformed.
     */
    private JCheckBox mLblRefLinesChk;
    /**
     * Heading above the targets table. The constructor switches its text to the targets wording
     * when the extension reports more than one target.
     */
    private JLabel applyLinesLbl;
   /**
    * Constructor
    *
    * @param parentFrame Frame that contains this dialog
    * @param vizComp Visualization component (the detail panel) opened
    * @param mediator Scale target mediator for the visualization
    * @param resB ResourceBundle for localized strings.
    */
    public ChartOptionsDlg(JFrame parentFrame, VisualizationComponent vizComp,
            ScaleTargetMediator mediator, ResourceBundle resB)
    {
        super(parentFrame, ResUtil.getString(resB, "IDS_CHART_OPTIONS"), resB, "");
        mVisComp = vizComp;
        mMediator = mediator;
        // Registers this dialog with the mediator before any control reads mediator state.
        mMediator.setChartOptionDialog(this);
        
        // The "targets" extension value is parsed as an integer, and a value above 1 changes the
        // heading text. applyLinesLbl must already exist at this point, since it is created in
        // init.
        ExtensionSpecification[] spextn = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        if(spextn.length > 0){
            String value = spextn[0].get("targets");
            if(value != null && value.length() > 0) {
                if(Integer.parseInt(value) > 1){
                    applyLinesLbl.setText(ResUtil.getString(mResBundle, "IDS_APPLY_LINES_TO_TARGETS"));
                }
            } 
        } 
        
        // Controls are filled from the specification before pack, so the dialog is sized for its
        // final content and is centred over the parent only after that.
        initializeControls();
        pack();
        setLocationRelativeTo(parentFrame);
        setVisible(true);
    }

    /**
     * Refresh the slider text fields from the current lower and upper
     * slider positions
     */
    public void refreshSliderPosition()
    {
        // getGuideLineInfo(true) selects the lower slider line and false the upper. Both values
        // are formatted by the mediator before being shown.
        double lowerVal = mMediator.getGuideLineInfo(true).getValue();
        double upperVal = mMediator.getGuideLineInfo(false).getValue();

        mLowerTxt.setText(mMediator.formatValue(lowerVal));
        mUpperTxt.setText(mMediator.formatValue(upperVal));
    }


    public void focusGained(FocusEvent e) {
        //currently not used
    }

    /**
     * When focus is moved out of a text field, do some validation
     */
    public void focusLost(FocusEvent e)
    {
        // The check runs only when both fields hold text, so an emptied field is left alone until
        // it is filled again.
        if( mLowerTxt.getText().length() > 0 && mUpperTxt.getText().length() > 0 )
        {
            // When lower exceeds upper, only the field that lost focus is reset, to its line's
            // current value from the mediator. For example, with lower 12 and upper 10, leaving
            // the lower field restores it to the lower slider's position and shows the warning.
            // Dirty flags and Continue are not touched here.
            if( Double.parseDouble( mLowerTxt.getText() ) > Double.parseDouble( mUpperTxt.getText() ) )
            {
                Object component = e.getSource();
                if( mLowerTxt == component )
                    mLowerTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(true).getValue()));
                else if( mUpperTxt == component )
                    mUpperTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(false).getValue()));
                JOptionPane.showMessageDialog(this, ResUtil.getString(mResBundle, "IDS_LOEWER_TEXT_WARNING"));
            }
        }
    }

    /**
     * Notification that an action has been detected.
     *
     * @param evt Action event
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Every registered control arrives here, including the view combo and the label checkbox.
        // Any event other than Continue falls through to validation, control enabling and
        // setDirty.
        Object component = evt.getSource();

        if( mContinueBtn == component )
            doContinue();
        else
        {
            // If user enters an invalid number, put the slider back to the
            // position before the invalid number being typed
            if( ( mLowerTxt == component || mUpperTxt == component ) &&
                mLowerTxt.getText().length() > 0 && mUpperTxt.getText().length() > 0 )
            {
                // An inverted pair returns early, before Continue is enabled or the field is
                // marked dirty, so the rejected value is never applied.
                if( Double.parseDouble( mLowerTxt.getText() ) > Double.parseDouble( mUpperTxt.getText() ) )
                {
                    if( mLowerTxt == component )
                        mLowerTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(true).getValue()));
                    else if( mUpperTxt == component )
                        mUpperTxt.setText(mMediator.formatValue(mMediator.getGuideLineInfo(false).getValue()));
                    JOptionPane.showMessageDialog( this, ResUtil.getString(mResBundle, "IDS_LOEWER_TEXT_WARNING") );
                    return;
                }
            }

            // A bottom percentile of 50 or more shows a warning and returns before Continue is
            // enabled. The typed text is left in the field, not reset.
            if( mBottomPercentTxt == component )
                if( Double.parseDouble( mBottomPercentTxt.getText() ) >= 50 )
                {
                    JOptionPane.showMessageDialog( this, ResUtil.getString(mResBundle, "IDS_BOTTOM_PERCENT_WARNING") );
                    return;
                }
            // Enable the "Continue" button
            mContinueBtn.setEnabled( true );

            // The two infinity boxes exclude each other. The lower block runs first, so when minus
            // infinity is selected the plus box is disabled. The upper block then sees a disabled
            // plus box and takes its else branch, keeping the upper field and the minus box
            // enabled. A box counts as set only while it is both enabled and selected.
            if( mNegativeInfinityChk.isEnabled() && mNegativeInfinityChk.isSelected() )
            {
                mLowerLbl.setEnabled(false);
                mLowerTxt.setEnabled(false);
                mLowerTxt.setEditable( false );
                mPositiveInfinityChk.setEnabled( false );
            }
            else
            {
                mLowerLbl.setEnabled( true );
                mLowerTxt.setEnabled( true );
                mLowerTxt.setEditable( true );
                mPositiveInfinityChk.setEnabled( true );
            }

            if( mPositiveInfinityChk.isEnabled() && mPositiveInfinityChk.isSelected() )
            {
                mUpperLbl.setEnabled(false);
                mUpperTxt.setEnabled(false);
                mUpperTxt.setEditable( false );
                mNegativeInfinityChk.setEnabled( false );
            }
            else
            {
                mUpperLbl.setEnabled( true );
                mUpperTxt.setEnabled( true );
                mUpperTxt.setEditable( true );
                mNegativeInfinityChk.setEnabled( true );
            }

            // This runs on every event, not only sigma events, so the sigma field always matches
            // its box afterwards.
            if( mSigmasChk.isSelected() )
                mSigmasTxt.setEnabled(true);
            else
                mSigmasTxt.setEnabled(false);

            // The percentile fields and their labels follow their box only when that box is the
            // event source.
            if( mPercentilesChk == component )
            {
                if( mPercentilesChk.isSelected() )
                {
                    mBottomPercentTxt.setEnabled(true);
                    mTopPercentTxt.setEnabled(true);
                    mBottomLbl.setEnabled(true);
                    mTopLbl.setEnabled(true);
                }
                else
                {
                    mBottomPercentTxt.setEnabled(false);
                    mTopPercentTxt.setEnabled(false);
                    mBottomLbl.setEnabled(false);
                    mTopLbl.setEnabled(false);
                }
            }
            // Keeps mIsTableEditable and the table's enabled state together, so the model refuses
            // edits while the box is clear.
            if( mCustomPosChk == component )
            {
                if( mCustomPosChk.isSelected() )
                {
                    mIsTableEditable = true;
                    mPositionsTable.setEnabled(true);
                }
                else
                {
                    mIsTableEditable = false;
                    mPositionsTable.setEnabled(false);
                }
                
            }
             // Toggling labels marks all five statistical flags dirty, so doContinue rebuilds
             // those lines with or without labels. The new state is written to the extension at
             // once, before Continue is pressed. Custom position lines are not marked, since
             // addReference labels them regardless of this box.
             if( mLblRefLinesChk == component )
             {
                 mContinueBtn.setEnabled( true );
                 mIsMeanDirty = true;
                 mIsMedianDirty = true;
                 mIsSigmaDirty = true;
                 mIsPercentBottomDirty = true;
                 mIsPercentTopDirty = true;
                 ExtensionSpecification[] spextn = mVisComp.getVisualization().
                     getSpecification().getExtensionSpecifications();
                  if(spextn != null && spextn.length > 0)
                      spextn[0].put(LABEL_REFERENCE_LINES, String.valueOf(mLblRefLinesChk.isSelected()));      
             }

            // Maps the source to its dirty flag. Sources not listed in setDirty, such as the view
            // combo and the label checkbox, set nothing there.
            setDirty( component );
        }
    }

    /**
     * Handle key typed, currently not used
     *
     * @param evt Key event
     */
    public void keyTyped(KeyEvent evt) {
    }

    /**
     * Implement the KeyListener interface.
     * When key is pressed, enable the continue button and mark the source dirty.
     *
     * @param evt Key event
     */
    public void keyPressed(KeyEvent evt)
    {
        // Fires on any key press in the five text fields, before the key changes the text. A key
        // that edits nothing, such as an arrow, still enables Continue and marks the field dirty.
        mContinueBtn.setEnabled( true );
        setDirty( evt.getSource() );
    }

    /**
     * Handle key released, currently not used
     *
     * @param evt Key event
     */
    public void keyReleased(KeyEvent evt) {
        //currently not used
    }

    /*  (non-Javadoc)
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged(TableModelEvent evt) {
        // CustomListModel signals with fireTableDataChanged, which Swing reports as an UPDATE
        // event. Every accepted edit or cleared cell lands here, while a rejected number fires
        // nothing.
        if (evt.getType() == TableModelEvent.UPDATE) {
            mContinueBtn.setEnabled( true );
            mIsCustomPositionDirty = true;
        }
    }

    /**
     * Implement BaseDialog,
     * Display context sensitive help topic for this dialog.
     */
    @Override
    public void doHelp() {

        // Opens this dialog's topic in the base help book.
        StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, "idh_simulation_chartoptions" ) ;

    }

    /**
     * Setup and return the command buttons used at the bottom of this dialog
     *
     * @return JPanel Panel containing continue, cancel and help buttons
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel panel = new JPanel();

        // Only Continue is routed to actionPerformed. Cancel and Help use actions supplied by
        // BaseDialog. Continue is disabled later, at the end of initializeControls.
        mContinueBtn = new JButton(ResUtil.getString(mResBundle, "IDS_CONTINUE"));
        mContinueBtn.addActionListener( this );
        mCancelBtn = new JButton(createCancelAction());
        mHelpBtn = new JButton(createHelpAction());

        panel.add(mContinueBtn);
        panel.add(mCancelBtn);
        panel.add(mHelpBtn);

        return panel;
    }

    /**
     * Constructs the panel containing all the components
     */
    @Override
    protected void init() {
        // The base dialog's setup runs first; getViewPanel below supplies the container the
        // sections are added to.
        super.init();

        mViewCombo = new JComboBox();
        
        mLowerTxt = new FloatTextField( 2 );
        mLowerTxt.setColumns( 8 );
        mUpperTxt = new FloatTextField( 2 );
        mUpperTxt.setColumns( 8 );
        
        mNegativeInfinityChk = new JCheckBox( "-" + ResUtil.getString(mResBundle, "IDS_INFINITY") );
        mPositiveInfinityChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_INFINITY") );
        mMeanChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_MEAN") );
        mMedianChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_MEDIAN") );
        mSigmasChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_SIGMAS") );
        mPercentilesChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_PERCENTILES") );
        mCustomPosChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_CUSTOM_POSITIONS") );
        mBottomPercentTxt = new FloatTextField(0.0, 50.0, 2);
        mTopPercentTxt = new FloatTextField(50.0, 100.0, 2);
        mSigmasTxt = new FloatTextField(1.0, 10.0, 2);
        
        mBottomPercentTxt.setColumns( 6 );
        mTopPercentTxt.setColumns( 6 );
        mSigmasTxt.setColumns( 5 );
        // The table has no header and reports its changes to tableChanged. Its String cells use
        // CustomCellRender, which greys them while the custom box is clear.
        mTableModel = new CustomListModel();
        mPositionsTable = new JTable(mTableModel);
        mPositionsTable.setTableHeader( null );
        mPositionsTable.getModel().addTableModelListener(this);
        mPositionsTable.setDefaultRenderer(String.class, new CustomCellRender());
        
        // When a key is pressed inside the table, set the continue button to active
        DefaultCellEditor dce = (DefaultCellEditor)mPositionsTable.getDefaultEditor(String.class);
        // The String editor's text field only enables Continue on a key press. The dirty flag
        // waits until the edit is committed and the model fires tableChanged.
        JTextField jtf = (JTextField)dce.getComponent();
        jtf.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                mContinueBtn.setEnabled( true );
            } 
        });

        JPanel viewContainer = getViewPanel();

        // Add components to the view container, the view combo, the slider inputs
        // and the reference lines
        int nextRow = 0;
        // One GridBagConstraints instance is reused for every addUsingGBL call in all three
        // panels. Any field set on it, such as fill, carries over to later calls until it is
        // reset.
        GridBagConstraints constraints = new GridBagConstraints();
        int gap = 5;

        // Slider positions
        JPanel sliderPanel = new JPanel();
        sliderPanel.setBorder(BorderFactory.createTitledBorder(ResUtil.getString(mResBundle, "IDS_SLIDER_POSITIONS")));
        sliderPanel.setLayout(new GridBagLayout());

        mLowerLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_LOWER"));
        mUpperLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_UPPER"));
        // Slider grid: row 0 holds the lower label, lower field, upper label and upper field in
        // columns 0 to 3. Row 1 places each infinity box under its own field.
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mLowerLbl, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mLowerTxt, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mUpperLbl, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mUpperTxt, constraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mNegativeInfinityChk, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(sliderPanel, mPositiveInfinityChk, constraints, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));

        // Reference lines
        JPanel refLinesPanel = new JPanel();
        refLinesPanel.setBorder(BorderFactory.createTitledBorder(ResUtil.getString(mResBundle, "IDS_REFERENCE_LINES")));
        refLinesPanel.setLayout(new GridBagLayout());
        
      
        // Reference panel grid: columns 0 and 1 hold the target table and the built-in line
        // options in rows 0 to 8. Column 2 holds a vertical separator and column 3 the custom
        // positions. Row 9 is a horizontal separator and row 10 the label checkbox.
        applyLinesLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_APPLY_LINES_TO_ITERATIONS"));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, applyLinesLbl, constraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        
        mLinesToSelectTable = new JTable();
        JScrollPane scrollPanel = new JScrollPane(mLinesToSelectTable);
        scrollPanel.setPreferredSize(new Dimension(200, 80));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, scrollPanel, constraints, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        JLabel selectLinesLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_SELECT_LINES_TO_APPLY"));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, selectLinesLbl, constraints, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, 0, gap));
        
        
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mMeanChk, constraints, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 2*gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mMedianChk, constraints, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 2*gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mSigmasChk, constraints, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 2*gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mSigmasTxt, constraints, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 2*gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mPercentilesChk, constraints, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 2*gap, gap, gap));

        mBottomLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_BOTTOM"));
        mTopLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_TOP"));
        // Bottom and Top labels end-align in column 0 so they sit next to their percent fields in
        // column 1.
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mBottomLbl, constraints, 0, 7, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mTopLbl, constraints, 0, 8, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mBottomPercentTxt, constraints, 1, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mTopPercentTxt, constraints, 1, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, gap, gap));

        // The custom positions box heads column 3, level with the targets heading.
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mCustomPosChk, constraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, gap, gap, gap));
        JScrollPane scrollPane = new JScrollPane(mPositionsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setPreferredSize(new Dimension(130, 150));
        // The positions table spans rows 1 through 8, beside the built-in options.
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, scrollPane, constraints, 3, 1, 1, 8, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5*gap, gap, gap));

        // Add separators between sections
        constraints.fill = GridBagConstraints.BOTH;
        // fill is BOTH only for the two separators, so they stretch across their cells. It is set
        // back to NONE before the label checkbox is placed.
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, new JSeparator(SwingConstants.VERTICAL), constraints, 2, 0, 1, 9, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, new JSeparator(), constraints, 0, 9, 4, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));
        constraints.fill = GridBagConstraints.NONE;

        mLblRefLinesChk = new JCheckBox( ResUtil.getString(mResBundle, "IDS_LABEL_REF_LINES") );
        ScaleTargetInteractivePanel.addUsingGBL(refLinesPanel, mLblRefLinesChk, constraints, 0, 10, 4, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));
        
        // View label and combo
        mViewLbl = new JLabel(ResUtil.getString(mResBundle, "IDS_VIEW"));
        // nextRow is post-incremented, so the combo shares row 0 with its label, the slider panel
        // takes row 1 and the reference panel row 2.
        ScaleTargetInteractivePanel.addUsingGBL(viewContainer, mViewLbl, constraints, 0, nextRow, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(viewContainer, mViewCombo, constraints, 1, nextRow++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));

        constraints.fill = GridBagConstraints.BOTH;
        ScaleTargetInteractivePanel.addUsingGBL(viewContainer, sliderPanel, constraints, 0, nextRow++, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));
        ScaleTargetInteractivePanel.addUsingGBL(viewContainer, refLinesPanel, constraints, 0, nextRow++, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, gap, gap, gap));

        // Listeners are attached only after every control exists, because actionPerformed and
        // setDirty refer to all of them.
        addListeners();
    }

    private void addListeners()
    {
        // The combo reaches actionPerformed only to enable Continue. Its new index is applied in
        // doContinue.
        mViewCombo.addActionListener( this );

        mLowerTxt.addActionListener( this );
        mUpperTxt.addActionListener( this );
        // Focus listeners are on the slider fields only, for the lower-versus-upper check in
        // focusLost.
        mLowerTxt.addFocusListener( this );
        mUpperTxt.addFocusListener( this );
        mNegativeInfinityChk.addActionListener( this );
        mPositiveInfinityChk.addActionListener( this );
        mMeanChk.addActionListener( this );
        mMedianChk.addActionListener( this );
        mSigmasChk.addActionListener( this );
        mPercentilesChk.addActionListener( this );
        mCustomPosChk.addActionListener( this );
        mBottomPercentTxt.addActionListener( this );
        mTopPercentTxt.addActionListener( this );
        mSigmasTxt.addActionListener( this );
        mLblRefLinesChk.addActionListener( this );
        
        // Key listeners make typing alone mark a field dirty, even if Enter is never pressed in
        // it.
        mLowerTxt.addKeyListener( this );
        mUpperTxt.addKeyListener( this );
        mBottomPercentTxt.addKeyListener( this );
        mTopPercentTxt.addKeyListener( this );
        mSigmasTxt.addKeyListener( this );

        // Delete writes an empty string through JTable.setValueAt to the selected row.
        // CustomListModel turns that into removing the row. Any key also enables Continue.
        mPositionsTable.addKeyListener( new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                if( evt.getKeyCode() == KeyEvent.VK_DELETE )
                    mPositionsTable.setValueAt( "", mPositionsTable.getSelectedRow(), 0 );
                mContinueBtn.setEnabled( true );
            }
        } );
    }

    /**
     * Initialize all components based on the VisualizationSpecification for this visualization.
     */
    private void initializeControls()
    {

        // Order matters here: the combo, guides and extension values are read first, and Continue
        // is disabled last.
        VisualizationSpecification visSpec = mVisComp.getVisualization().getSpecification();

        // Initialize the view combo and label
        if( mMediator.isCumulative() )
        {
            // Cumulative charts reuse the view combo for order. Index 0 means ascending and is
            // chosen when the first line's Y is a SourceVariableSpecification; otherwise index 1
            // is chosen.
            mViewLbl.setText(ResUtil.getString(mResBundle, "IDS_ORDER"));
            mViewCombo.setModel( new DefaultComboBoxModel(new String[]{ResUtil.getString(mResBundle, "IDS_ASCENDING"),
                         ResUtil.getString(mResBundle, "IDS_DESCENDING")}));

            LineSpecification[] lineSpec = visSpec.findDescendantsOfType(LineSpecification.class);
            if( lineSpec[0].getY() instanceof SourceVariableSpecification )
                mViewCombo.setSelectedIndex( 0 );
            else
                mViewCombo.setSelectedIndex( 1 );
        }
        else
        {
            // Other charts offer curve or histogram. Index 0 is chosen when the first element of
            // the first graph is an AreaSpecification, and index 1 otherwise. These index meanings
            // must match viewTypeChange.
            mViewLbl.setText(ResUtil.getString(mResBundle, "IDS_VIEW"));
            mViewCombo.setModel( new DefaultComboBoxModel(new String[]{ResUtil.getString(mResBundle, "IDS_CURVE"),
                         ResUtil.getString(mResBundle, "IDS_HISTOGRAM")}));
            GraphSpecification[] graphSpec = visSpec.findDescendantsOfType(GraphSpecification.class);
            ElementSpecification[] eleSpec = graphSpec[0].getElementSpecifications();
            if( eleSpec[0] instanceof AreaSpecification )
                mViewCombo.setSelectedIndex( 0 );
            else
                mViewCombo.setSelectedIndex( 1 );
        }
        // Remembers the starting index so that doContinue can tell whether the view was changed.
        mOldViewTypeIndex = mViewCombo.getSelectedIndex();

        // Sliders positions
        refreshSliderPosition();

        // GuideLineSpecifications for reference lines and custom position
        LineGuideSpecification[] guideLineSpec = visSpec.findDescendantsOfType(LineGuideSpecification.class);
        // A box is checked when any guide's name starts with its prefix, so one sigma or
        // percentile line on either side is enough. Custom guides become table rows in the order
        // they are found, each holding its X position as text.
        for( LineGuideSpecification guideLine : guideLineSpec )
        {
            if( guideLine.getName().startsWith(MEAN_LINE_ID) )
                mMeanChk.setSelected(true);
            if( guideLine.getName().startsWith(MEDIAN_LINE_ID) )
                mMedianChk.setSelected(true);
            if( guideLine.getName().startsWith(SIGMAS_LOW_LINE_ID) ||
                guideLine.getName().startsWith(SIGMAS_HIGH_LINE_ID) )
                mSigmasChk.setSelected(true);
            if( guideLine.getName().startsWith(PERCENTILES_BOTTOM_LINE_ID) ||
                guideLine.getName().startsWith(PERCENTILES_TOP_LINE_ID) )
                mPercentilesChk.setSelected(true);

            if (guideLine.getName() != null &&
                guideLine.getName().startsWith(CUSTOM_POSITION_ID))
                mTableModel.addValue(guideLine.getX().toString());
        }
        // Add an empty line of string in the end as the last row of the custom table
        mTableModel.addValue("");

        // Sigma text field
        if( mSigmasChk.isSelected() )
            mSigmasTxt.setEnabled(true);
        else
            mSigmasTxt.setEnabled(false);

        // Percentile text fields
        if( mPercentilesChk.isSelected() )
        {
            mBottomPercentTxt.setEnabled(true);
            mTopPercentTxt.setEnabled(true);
            mBottomLbl.setEnabled(true);
            mTopLbl.setEnabled(true);
        }
        else
        {
            mBottomPercentTxt.setEnabled(false);
            mTopPercentTxt.setEnabled(false);
            mBottomLbl.setEnabled(false);
            mTopLbl.setEnabled(false);
        }

        // ExtensionSpecification holding the persisted settings
        ExtensionSpecification[] extnSpec = visSpec.getExtensionSpecifications();
        // Stored settings are read only when the specification has an extension. Without one, the
        // infinity boxes, sigma and percent texts and custom box keep their defaults.
        if( extnSpec != null && extnSpec.length > 0 )
        {
            // Lower and upper slider
            String loweStatus = extnSpec[0].get(LOWER_INFINITY_STATUS);
            String upperStatus = extnSpec[0].get(UPPER_INFINITY_STATUS);

            String sigmaVal = extnSpec[0].get( SIGMA_VALUE_ID );
            String bottomPercentVal = extnSpec[0].get( PERCENT_BOTTOM_VALUE_ID );
            String topPercentVal = extnSpec[0].get( PERCENT_TOP_VALUE_ID );
            String customPositionsVal = extnSpec[0].get( CUSTOM_POSITIONS_STATUS );

            // Stored infinity flags go to the mediator as well as to the boxes, with the same
            // locking as actionPerformed. If both flags are stored as true, the minus block
            // disables the plus box first. The plus box then ends selected but disabled, its field
            // stays editable, and doContinue treats it as not set.
            if( loweStatus != null && "true".equals( loweStatus ) )
            {
                mMediator.setLowerLineInfinity( true );
                mNegativeInfinityChk.setSelected( true );
                if( mNegativeInfinityChk.isEnabled() )
                {
                    mPositiveInfinityChk.setEnabled( false );
                    mLowerTxt.setEditable( false );
                    mLowerTxt.setEnabled( false );
                    mLowerLbl.setEnabled( false );
                }
            }
            else
            {
                mMediator.setLowerLineInfinity( false );
                mNegativeInfinityChk.setSelected( false );
                if( mNegativeInfinityChk.isEnabled() )
                {
                    mPositiveInfinityChk.setEnabled( true );
                    mLowerTxt.setEditable( true );
                    mLowerTxt.setEnabled( true );
                    mLowerLbl.setEnabled( true );
                }
            }
            if( upperStatus != null && "true".equals( upperStatus ) )
            {
                mMediator.setUpperLineInfinity( true );
                mPositiveInfinityChk.setSelected( true );
                if( mPositiveInfinityChk.isEnabled() )
                {
                    mNegativeInfinityChk.setEnabled( false );
                    mUpperTxt.setEditable( false );
                    mUpperTxt.setEnabled( false );
                    mUpperLbl.setEnabled( false );
                }
            }
            else
            {
                mMediator.setUpperLineInfinity( false );
                mPositiveInfinityChk.setSelected( false );
                if( mPositiveInfinityChk.isEnabled() )
                {
                    mNegativeInfinityChk.setEnabled( true );
                    mUpperTxt.setEditable( true );
                    mUpperTxt.setEnabled( true );
                    mUpperLbl.setEnabled( true );
                }
            }

            // Sigma value
            if( sigmaVal != null && sigmaVal.length() > 0 )
                mSigmasTxt.setText( sigmaVal );

            // Custom position value
            if( customPositionsVal != null && "true".equals( customPositionsVal ) )
                mCustomPosChk.setSelected( true );
            else
                mCustomPosChk.setSelected( false );

            // Percentiles reference lines
            if( mPercentilesChk.isSelected() )
            {
                // Percent texts are restored only when the guide scan above found percentile
                // lines.
                if( bottomPercentVal != null )
                    mBottomPercentTxt.setText( bottomPercentVal );
                if( topPercentVal != null )
                   mTopPercentTxt.setText( topPercentVal );
            }
        }

        // If custom position value is checked, make the JTable editable
        if( mCustomPosChk.isSelected() )
        {
            // Table editability is set after the stored custom status has been applied to the box.
            mIsTableEditable = true;
            mPositionsTable.setEnabled(true);
        }
        else
        {
            mIsTableEditable = false;
            mPositionsTable.setEnabled(false);
        }
        // Continue is disabled only here, because setting the combo's model and selected index
        // above fires actionPerformed, which enables it.
        mContinueBtn.setEnabled( false );

        // No default button
        getRootPane().setDefaultButton(null);
        
        // Disable the view selection unless the source has 2 or 3 data columns
        Specification specResult = visSpec.getSpecification("source0");
        // View selection is enabled only when the embedded source "source0" has 2 or 3 entries in
        // its data array. A source of any other type leaves the controls enabled.
        if (specResult instanceof EmbeddedSourceSpecification) {
            EmbeddedSourceSpecification embSpec = ((EmbeddedSourceSpecification) specResult);
            int cols = embSpec.getData().length;
            if (cols < 2 || cols > 3) {
                mViewLbl.setEnabled(false);
                mViewCombo.setEnabled(false);
            }
        }
        
        Object[][] rowData;
        // One row per legend entry, looked up by Integer key 0 to size minus 1. Every row starts
        // unchecked.
        Map legendMap = mMediator.getLegendValueMap();
        rowData = new Object[legendMap.size()][2];
        for (int i = 0; i < legendMap.size(); i++) {
            rowData[i][0] = Boolean.FALSE;
            // A single target whose legend entry is missing or empty is labelled with the X
            // variable label of the first element, or with an empty string when there is none.
            if (legendMap.size() == 1 && (legendMap.get(i) == null ||
                        ((String) legendMap.get(i)).length() == 0)) {
                VariableSpecification varSpec = null;
                ElementSpecification[] eleSpecs = visSpec.findDescendantsOfType(ElementSpecification.class);
                if (eleSpecs.length > 0) {
                    varSpec = eleSpecs[0].getX();
                }
                if (varSpec != null) {
                    rowData[i][1] = varSpec.getLabel();
                } else {
                    rowData[i][1] = "";
                }
            }
            else {
                rowData[i][1] = legendMap.get(i);
            }
        }
        if (extnSpec != null && extnSpec.length > 0) {
            // A stored selection such as "0;2;" checks rows 0 and 2. split drops the trailing
            // empty piece, and the length check skips any other empty piece. With an extension but
            // no stored selection, row 0 is checked; without an extension, no row is.
            String selectedIterationsVal = extnSpec[0].get(SELECTED_ITERATIONS);
            if (selectedIterationsVal != null) {
                String[] arrItrs = selectedIterationsVal.split(";");
                for (String itr : arrItrs) {
                    if (itr != null && itr.length() > 0)
                        rowData[Integer.parseInt(itr)][0] = Boolean.TRUE;
                }
            } else
                rowData[0][0] = Boolean.TRUE;
            //Set label reference lines chekbox status
            String labelRefLinesVal = extnSpec[0].get(LABEL_REFERENCE_LINES);
            // Labels default to on when no value was stored. Any stored value other than "true"
            // leaves the box clear.
            if (labelRefLinesVal == null || "true".equals(labelRefLinesVal))
                mLblRefLinesChk.setSelected(true);
            
        }
        
        /* Below code prepares the table headers*/
        String applyText = ResUtil.getString(mResBundle, "IDS_APPLY");
        // The second header comes from the legend title with a trailing asterisk removed. An empty
        // or missing title falls back to a resource string.
        String targetText = mMediator.getLegendTitle();
        if (targetText == null || targetText.length() == 0)
            targetText = ResUtil.getString(mResBundle, "IDS_TARGET");
        //Remove the appended *
        else if (targetText.endsWith("*"))
            targetText = targetText.substring(0, targetText.length()-1);
        String[] colHeaders = new String[] {applyText, targetText};

        // The column class is taken from row 0, so column 0 holds Boolean values and JTable shows
        // it as checkboxes. Because it reads row 0, the table needs at least one row.
        DefaultTableModel table_model = new DefaultTableModel(rowData, colHeaders) {
          public Class getColumnClass( int column )
          {
            return getValueAt(0, column).getClass();
          }
        };

        mLinesToSelectTable.setModel(table_model);
        // Column 0 gets the header text width plus 16 pixels, and column 1 gets the rest of 200.
        // For a header 40 pixels wide that gives 56 and 144.
        int tableWidth = 200;
        int padding = 16;
        int applyTextWidth = mLinesToSelectTable.getFontMetrics(mLinesToSelectTable.getFont( ) ).stringWidth( applyText );
        mLinesToSelectTable.getColumnModel().getColumn(0).setPreferredWidth( applyTextWidth + padding);
        mLinesToSelectTable.getColumnModel().getColumn(1).setPreferredWidth( tableWidth - applyTextWidth - padding );
        // Any change to the target table, such as ticking a row, marks all five statistical flags
        // dirty, so each kind of line is rebuilt for the new set of targets. Custom positions are
        // not tied to targets and are left alone.
        mLinesToSelectTable.getModel().addTableModelListener(new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            mContinueBtn.setEnabled( true );
            mIsMeanDirty = true;
            mIsMedianDirty = true;
            mIsSigmaDirty = true;
            mIsPercentBottomDirty = true;
            mIsPercentTopDirty = true;
            }
        });
    }
    

    /**
     * Implement view combo changed
     */
    private void viewTypeChange()
    {
        // Index 0 is ascending or curve, and index 1 is descending or histogram, matching how
        // initializeControls chose the starting index.
        if( mViewCombo.getSelectedIndex() == 0 ) // either Curve or Ascending
        {
            if( mMediator.isCumulative() )
                switchOrder(true);
            else
                switchElement(new AreaSpecification());
        }
        else // either histogram or descending
        {
            if( mMediator.isCumulative() )
                switchOrder(false);
            else
                switchElement(new IntervalSpecification());
        }
        // Marks everything dirty, so the rest of doContinue rewrites every guide line and every
        // persisted setting against the changed specification.
        setAllDirty();
    }

    /**
     * Implement switching of view selection
     *
     * @param newElement Input ElementSpecification
     */
    private void switchElement( ElementSpecification newElement )
    {
        // Only the first element of the first graph is replaced. The new element takes the old
        // one's X, style under the "" key, statistics, aesthetics and position modifier.
        GraphSpecification[]  graphSpec = mVisComp.getVisualization().getSpecification().
            findDescendantsOfType( GraphSpecification.class );
        ElementSpecification oldElement = graphSpec[0].getElementSpecifications()[0];

        // X
        newElement.setX(oldElement.getX());

        // Style
        newElement.setStyle( oldElement.getStyle( "" ) );

        // Statistics and aesthetics are added to the new element one at a time, in the old
        // element's order.
        StatisticSpecification[] statSpec = oldElement.getStatistics();
        for (StatisticSpecification s : statSpec) {
            newElement.addStatistic(s);
        }

        AestheticSpecification[] aestheticSpec = oldElement.getAestheticSpecifications();
        for (AestheticSpecification s : aestheticSpec) {
            newElement.addAesthetic(s);
        }

        newElement.setPositionModifier( oldElement.getPositionModifier() );

        // The old element is removed before the new one is added, and refresh then redraws the
        // component.
        graphSpec[0].remove(oldElement);
        graphSpec[0].addElement(newElement);

        mVisComp.refresh();
    }

    /**
     * Switch order between ascending and descending order for cumulative
     * order variable
     *
     * @param isAscending Switch order to ascending
     */
    private void switchOrder( boolean isAscending )
    {
        // The "ascending" and "descending" extension values name specifications inside visSpec.
        // Only a result that is a VariableSpecification becomes the Y of the first line; any other
        // result leaves Y as it was.
        VisualizationSpecification visSpec = mVisComp.getVisualization().getSpecification();
        ExtensionSpecification[] spextn = visSpec.getExtensionSpecifications();
        if( spextn.length > 0 )
        {
               if( isAscending ) // Ascending order selected
                {
                    Specification vSpec = visSpec.getSpecification(spextn[0].get( "ascending" ));
                    if (vSpec instanceof VariableSpecification) {
                        LineSpecification[] lines = visSpec.findDescendantsOfType(LineSpecification.class);
                        if (lines.length > 0)
                            lines[0].setY((VariableSpecification) vSpec);
                    }
                }
                else // Descending order selected
                {
                    Specification vSpec = visSpec.getSpecification(spextn[0].get( "descending" ));
                    if (vSpec instanceof VariableSpecification) {
                        LineSpecification[] lines = visSpec.findDescendantsOfType(LineSpecification.class);
                        if (lines.length > 0)
                            lines[0].setY((VariableSpecification) vSpec);
                    }
                }
        } 

        // Refresh runs only when the specification has a line.
        LineSpecification[] lineSpecs = visSpec.findDescendantsOfType(LineSpecification.class);
        if( lineSpecs.length>0 )
        {
            lineSpecs[0].getY();
            mVisComp.refresh();
        }
    }



    /**
     * Implement continue button event
     * Close this dialog, fire change listener
     */
    private void doContinue()
    {
        // Collect the selected iterations
        int rowCount = mLinesToSelectTable.getRowCount();
        // Builds a list such as "0;2;" of checked target rows, the same format initializeControls
        // splits.
        String selectedIterations = "";
        for (int i = 0; i < rowCount; i++) {
            if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                selectedIterations += i + ";";
            }
        }
        //Store the selected iterations in the extension specification
        if (selectedIterations.length() > 0) {
            // Written only when some row is checked. With none checked, the stored selection stays
            // as it was. This step reads extension index 0, so it expects the specification to
            // have an extension.
            ExtensionSpecification exSpec = mVisComp.getVisualization().getSpecification().getExtensionSpecifications()[0];
            exSpec.put(SELECTED_ITERATIONS, selectedIterations);
        }
        // View type
        if( mViewCombo.getSelectedIndex() != mOldViewTypeIndex )
            viewTypeChange();

        // If a cell is still being edited, commit the edit to the table model
        if( mPositionsTable.isEditing() )
            mPositionsTable.getCellEditor().stopCellEditing();

        // Movable slider handling
        if( mIsLowerSliderDirty && mLowerTxt.getText().length() > 0 )
            mMediator.getGuideLineInfo(true).setValue( Double.parseDouble(mLowerTxt.getText()) );
        // As with the lower line just above, the upper value is parsed only when its field is
        // dirty and non-empty. A field locked by an infinity box still holds its last text, and
        // that text is applied here.
        if( mIsUpperSliderDirty && mUpperTxt.getText().length() > 0 )
            mMediator.getGuideLineInfo(false).setValue( Double.parseDouble(mUpperTxt.getText()) );

        // Mean reference line handling
        if( mIsMeanDirty )
        {
            // Old mean lines are removed whatever the box state, so clearing the box leaves none
            // and checking it rebuilds all from current data.
            ArrayList<LineGuideSpecification> lineGuideList = getLineGuidesStartsWithName(MEAN_LINE_ID);
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );

            if( mMeanChk.isSelected() )
            {
                // Selected targets are packed to the front. Means [10, 20, 30] with rows 0 and 2
                // checked give positions [10, 30], lineIndex [0, 2] and count 2. That produces
                // meanLine0 and meanLine1, colored for targets 0 and 2. The target table needs at
                // least as many rows as there are means.
                double[] meanArr = mMediator.getMeans();
                double[] calsdMeansArr = new double[meanArr.length];
                int selLineCount = 0;
                int[] lineIndex = new int[meanArr.length]; 
                String[] lableString = new String[meanArr.length];
                for (int i = 0; i < meanArr.length; i++) {
                    if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                        lableString[selLineCount] = ResUtil.getString(mResBundle, "IDS_MEAN") + " = " + mMediator.displayFormatValue(meanArr[i]);
                        calsdMeansArr[selLineCount] = meanArr[i];
                        lineIndex[selLineCount] = i;
                        selLineCount++;
                    }
                }
                addReferences( calsdMeansArr, MEAN_LINE_ID, lableString, lineIndex, selLineCount);
            }
        }

        // Median reference line handling
        if( mIsMedianDirty )
        {
            // Same removal and rebuild as the mean block, using the mediator's medians.
            ArrayList<LineGuideSpecification> lineGuideList = getLineGuidesStartsWithName( MEDIAN_LINE_ID );
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );

            if( mMedianChk.isSelected() )
            {
                double[] medArr = mMediator.getMedians();
                double[] calsdMedsArr = new double[medArr.length];
                int selLineCount = 0;
                int[] lineIndex = new int[medArr.length]; 
                String[] lableString = new String[medArr.length];
                for (int i = 0; i < medArr.length; i++) {
                    if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                        lableString[selLineCount] = ResUtil.getString(mResBundle, "IDS_MEDIAN") + " = " + mMediator.displayFormatValue(medArr[i]);
                        calsdMedsArr[selLineCount] = medArr[i];
                        lineIndex[selLineCount] = i;
                        selLineCount++;
                    }
                }
                addReferences( calsdMedsArr, MEDIAN_LINE_ID, lableString, lineIndex, selLineCount);        
            }
        }

        // Standard deviation lines handling
        if( mIsSigmaDirty )
        {
            // Both sigma sides are removed before either is rebuilt. New lines are added only when
            // the box is checked and the multiplier field holds text.
            ArrayList<LineGuideSpecification> lineGuideList = getLineGuidesStartsWithName( SIGMAS_LOW_LINE_ID );
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );
            lineGuideList = getLineGuidesStartsWithName( SIGMAS_HIGH_LINE_ID );
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );

            if( mSigmasChk.isSelected() && mSigmasTxt.getText().length() > 0 )
            {
                double[] sigmaArr = mMediator.getSigmas();
                double sigmaVal = Double.parseDouble( mSigmasTxt.getText() );
                
                double[] meanArr = mMediator.getMeans();
                // Below and Above Lines
                double[] sigmasBelowArr = new double[sigmaArr.length];
                // Each band is placed the multiplier times the target's sigma away from its mean.
                // Mean 100, sigma 15 and multiplier 2 give 70 below and 130 above.
                for( int i=0; i<sigmasBelowArr.length; i++ )
                    sigmasBelowArr[i] = meanArr[i] - sigmaVal*sigmaArr[i];

                double[] calcdSigmaBelowArr = new double[sigmaArr.length];
                String[] lableString = new String[sigmaArr.length];
                int[] lineIndex = new int[sigmaArr.length]; 
                int selLineCount = 0;
                for (int i = 0; i < sigmaArr.length; i++) {
                    if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                        // sigmaVal is a double, so a multiplier typed as 2 appears as "-2.0",
                        // followed by the sigma text and the formatted value.
                        lableString[selLineCount] = "-" + sigmaVal + " " + ResUtil.getString(mResBundle, "IDS_SIGMA") + " = " +
                            mMediator.displayFormatValue(sigmasBelowArr[i]);
                        lineIndex[selLineCount] = i;
                        calcdSigmaBelowArr[selLineCount] = sigmasBelowArr[i];
                        selLineCount++;
                    }
                }
                addReferences( calcdSigmaBelowArr, SIGMAS_LOW_LINE_ID, lableString, lineIndex, selLineCount);

                double[] sigmasAboveArr = new double[sigmaArr.length];
                for( int i=0; i<sigmasAboveArr.length; i++ )
                    sigmasAboveArr[i] = meanArr[i] + sigmaVal*sigmaArr[i];

                double[] calcdSigmaAboveArr = new double[sigmaArr.length];
                // Fresh arrays and a zeroed count keep entries from the lower pass out of the
                // upper pass.
                lableString = new String[sigmaArr.length];
                lineIndex = new int[sigmaArr.length]; 
                selLineCount = 0;
                for (int i = 0; i < sigmaArr.length; i++) {
                    if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                        lableString[selLineCount] = sigmaVal + " " + ResUtil.getString(mResBundle, "IDS_SIGMA") + " = " +
                            mMediator.displayFormatValue(sigmasAboveArr[i]);
                        lineIndex[selLineCount] = i;
                        calcdSigmaAboveArr[selLineCount] = sigmasAboveArr[i];
                        selLineCount++;
                    }
                }
                addReferences( calcdSigmaAboveArr, SIGMAS_HIGH_LINE_ID, lableString, lineIndex, selLineCount);
            }
        }

        // Percentile lines handling
        if( mIsPercentBottomDirty || mIsPercentTopDirty )
        {
            // A change to either percentile side removes and rebuilds both sides.
            ArrayList<LineGuideSpecification> lineGuideList = getLineGuidesStartsWithName( PERCENTILES_BOTTOM_LINE_ID);
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );
            lineGuideList = getLineGuidesStartsWithName( PERCENTILES_TOP_LINE_ID);
            for( LineGuideSpecification lineGuide : lineGuideList )
                if( lineGuide != null )
                    lineGuide.getParent().remove( lineGuide );

           if( mPercentilesChk.isSelected() )
           {
               if (mBottomPercentTxt.getText().length() > 0) {
                   double bottomPercentVal = Double.parseDouble( mBottomPercentTxt.getText() );
                   // The typed percent is passed as a fraction, so 5 becomes 0.05, and the label
                   // reads "5.0% = " followed by the formatted value.
                   double[] bottomArr = mMediator.getLineValuesAtPercent(bottomPercentVal/100);
                   double[] calcdBottomArr = new double[bottomArr.length];
                   String[] lableString = new String[bottomArr.length];
                   int[] lineIndex = new int[bottomArr.length];       
                   int selLineCount = 0;
                   for (int i = 0; i < bottomArr.length; i++) {
                       if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                           lableString[selLineCount] = bottomPercentVal + "% = " + mMediator.displayFormatValue(bottomArr[i]);
                           calcdBottomArr[selLineCount] = bottomArr[i];
                           lineIndex[selLineCount] = i;
                           selLineCount++;
                       }
                   }
                   addReferences( calcdBottomArr, PERCENTILES_BOTTOM_LINE_ID, lableString, lineIndex, selLineCount );
               }

               if (mTopPercentTxt.getText().length() > 0) {
                   double topPercentVal = Double.parseDouble( mTopPercentTxt.getText() );
                   double[] topArr = mMediator.getLineValuesAtPercent(topPercentVal/100);
                   double[] calcdTopArr = new double[topArr.length];
                   String[] lableString = new String[topArr.length];
                   int[] lineIndex = new int[topArr.length];       
                   int selLineCount = 0;
                   for (int i = 0; i < topArr.length; i++) {
                       if ((Boolean)mLinesToSelectTable.getValueAt(i, 0) == Boolean.TRUE) {
                           lableString[selLineCount] = topPercentVal + "% = " + mMediator.displayFormatValue(topArr[i]);
                           calcdTopArr[selLineCount] = topArr[i];
                           lineIndex[selLineCount] = i;
                           selLineCount++;
                       }
                   }
                   addReferences( calcdTopArr, PERCENTILES_TOP_LINE_ID, lableString, lineIndex, selLineCount );
               }
           }
        }

        // Keep track of the infinity lines and other persisted settings
        ExtensionSpecification[] extnSpec = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();

        // Infinity states and the sigma and percent texts are written only when a slider, sigma or
        // percentile flag is set. Mean and median changes alone do not rewrite them.
        if( mIsLowerSliderDirty || mIsUpperSliderDirty || mIsSigmaDirty ||
            mIsPercentBottomDirty || mIsPercentTopDirty )
        {
            // Lower and upper slider infinity
            if( mNegativeInfinityChk.isEnabled() && mNegativeInfinityChk.isSelected() )
            {
                // A box counts only while enabled and selected, and the mediator gets the same
                // flag that is stored.
                extnSpec[0].put( LOWER_INFINITY_STATUS, "true" );
                mMediator.setLowerLineInfinity( true );
            }
            else
            {
                extnSpec[0].put( LOWER_INFINITY_STATUS, "false" );
                mMediator.setLowerLineInfinity( false );
            }
            if( mPositiveInfinityChk.isEnabled() && mPositiveInfinityChk.isSelected() )
            {
                extnSpec[0].put( UPPER_INFINITY_STATUS, "true" );
                mMediator.setUpperLineInfinity( true );
            }
            else
            {
                extnSpec[0].put( UPPER_INFINITY_STATUS, "false" );
                mMediator.setUpperLineInfinity( false );
            }

            // Sigma value
            if( mSigmasChk.isSelected() && mSigmasTxt.getText().length() > 0 )
                extnSpec[0].put( SIGMA_VALUE_ID, mSigmasTxt.getText() );

            // Percentile value
            if( mPercentilesChk.isSelected() )
            {
                if( mBottomPercentTxt.getText().length() > 0 )
                    extnSpec[0].put( PERCENT_BOTTOM_VALUE_ID, mBottomPercentTxt.getText() );
                if( mTopPercentTxt.getText().length() > 0 )
                    extnSpec[0].put( PERCENT_TOP_VALUE_ID, mTopPercentTxt.getText() );
            }
        }

        // Custom position reference lines handling
        if( mIsCustomPositionDirty )
        {
            // Pending cell edits were committed above by stopCellEditing. That fires tableChanged,
            // so it can set the custom flag before this test.
            if( mCustomPosChk.isSelected() )
            {
                extnSpec[0].put( CUSTOM_POSITIONS_STATUS, "true" );

                // Update or add the custom position lines
                for( int row=0; row<mTableModel.getRowCount()-1; row++ )
                {
                    // Every row except the trailing blank becomes a guide named by its row index.
                    // For example, ["1.5", "3", ""] gives customPosition0 at 1.5 and
                    // customPosition1 at 3. Existing guides are moved and relabelled in place, and
                    // missing ones are created.
                    String val = (String)mTableModel.getValueAt(row, 0);
                    double value = Double.parseDouble(val);

                    LineGuideSpecification lineGuide = getLineGuideByName( CUSTOM_POSITION_ID + row);
                    if( lineGuide == null )
                    {
                        addReference( value, CUSTOM_POSITION_ID + row, val);
                    }
                    else
                    {
                        lineGuide.setX(new DataValue(val));
                        mMediator.updateLineLabel(lineGuide, val);
                    }
                }
            }
            else
            {
                extnSpec[0].put( CUSTOM_POSITIONS_STATUS, "false" );

                // Only rows that currently exist in the table are looked up. Guides named with
                // higher row indexes are removed below.
                for( int row=0; row<mTableModel.getRowCount()-1; row++ )
                {
                    LineGuideSpecification lineGuide = getLineGuideByName( CUSTOM_POSITION_ID + row);
                    if( lineGuide != null )
                        lineGuide.getParent().remove(lineGuide);
                }
            }

            // Remove guides left over from rows that no longer exist in the table
            int staleRow = mTableModel.getRowCount()-1;
            // The scan starts at the blank row's index and walks up while consecutively numbered
            // guides exist. With old guides 0 to 3 and a table of two numbers plus the blank (3
            // rows), it removes customPosition2 and customPosition3 and stops at the missing
            // customPosition4.
            LineGuideSpecification staleGuide;
            while( (staleGuide = getLineGuideByName( CUSTOM_POSITION_ID + staleRow )) != null )
            {
                staleGuide.getParent().remove(staleGuide);
                staleRow++;
            }
        }
        // The mediator is updated and reloaded only after every specification change is in place,
        // then the dialog closes.
        mMediator.updateVisLinesPos();
        mMediator.reloadDetailPanel();
        dispose();
    }

    /**
     * Add a reference guide line into the visualization specification.
     *
     * @param position Position on the line to add the reference
     * @param guideId id for the guide line
     * @param labelValue Value to display on the reference line
     */
    private void addReference( double position, String guideId, String labelValue )
    {
        // Used for custom positions. The label is added whatever the label checkbox says, with
        // black text on a white frame.
        GraphSpecification[]  graphSpec = mVisComp.getVisualization().getSpecification().findDescendantsOfType(GraphSpecification.class);

        LineGuideSpecification lineGuide = new LineGuideSpecification();
        lineGuide.setName(guideId);
        lineGuide.setX(new DataValue(position));
        StyleSpecification styleSpec = new StyleSpecification();
        styleSpec.setColor(Color.black);
        lineGuide.setStyle(styleSpec);
        LabelSpecification lineLbl = new LabelSpecification(labelValue);
        styleSpec = new StyleSpecification();
        // Text turned 270 degrees runs along the vertical guide line.
        styleSpec.setTextAngle(270.0);
        styleSpec.setTextAlignment(TextAlignmentType.LEFT);
        lineLbl.setStyle(styleSpec);
        FrameStyle frSpec = new StyleSpecification();
        frSpec.setColor(Color.white);
        frSpec.setSecondaryColor(Color.white);
        frSpec.setPaddingLeft(new Length("1"));
        frSpec.setPaddingRight(new Length("1"));
        lineLbl.setTextFrameStyle(frSpec);
        lineGuide.addLabel(lineLbl);
        graphSpec[0].addGuide(lineGuide);
    }

    private void addReferences(double[] positionVal, String guideId, String[] lableString, int[] lineIndex, int selectedLines )
    {
        // Only the first selectedLines entries of each array are used, so the arrays may have an
        // unused tail. Guides are named guideId plus their packed index.
        GraphSpecification[]  graphSpec = mVisComp.getVisualization().getSpecification().findDescendantsOfType(GraphSpecification.class);
        for (int i = 0; i < selectedLines; i++) {
            LineGuideSpecification lineGuide = new LineGuideSpecification();
            lineGuide.setName(guideId + i);
            lineGuide.setX(new DataValue(positionVal[i]));
            StyleSpecification styleSpec = new StyleSpecification();
            styleSpec.setColor(Color.black);
            lineGuide.setStyle(styleSpec);
            graphSpec[0].addGuide(lineGuide);
           
            // Without labels, each guide is just a black line at its position.
            if (mLblRefLinesChk.isSelected()) {
                LabelSpecification lineLbl = new LabelSpecification(lableString[i]);
                styleSpec = new StyleSpecification();
                styleSpec.setTextAngle(270.0);
                styleSpec.setTextAlignment(TextAlignmentType.LEFT);
                // Colors are keyed by the original target index, not the packed one. A target with
                // no color gets a white frame, and its complement gives black text.
                Color clrForTarget = mMediator.getColorMap().get(lineIndex[i]);
                if (clrForTarget == null)
                    clrForTarget = Color.white;
                
                styleSpec.setColor(getSupplementColor(clrForTarget));
                lineLbl.setStyle(styleSpec);
                FrameStyle frSpec = new StyleSpecification();
                frSpec.setColor(clrForTarget);
                frSpec.setSecondaryColor(Color.white);
                frSpec.setPaddingLeft(new Length("1"));
                frSpec.setPaddingRight(new Length("1"));
                lineLbl.setTextFrameStyle(frSpec);
                lineGuide.addLabel(lineLbl);
            }
        }
    }

    private Color getSupplementColor(Color c)
    {
        // Each channel is reflected across 255, so (200, 50, 0) becomes (55, 205, 255). The
        // input's alpha is not carried over, so the result is opaque.
        return (new Color(255-c.getRed(), 255-c.getGreen(), 255-c.getBlue()));
    }


    /**
     * Implement lookup the guide lines for a specific name.
     *
     * @param lineId Line id
     * @return LineGuideSpecification Return the LineGuideSpecification associated with the id.
     */
    private LineGuideSpecification getLineGuideByName(String lineId)
    {
        GraphSpecification[]  graphSpec = mVisComp.getVisualization().getSpecification().findDescendantsOfType(GraphSpecification.class);
        // Searches every guide under the first graph and returns the first exact name match, or
        // null. Because equals is called on lineId, guides without a name are simply skipped.
        LineGuideSpecification[] lineGuideSpec = graphSpec[0].findDescendantsOfType(LineGuideSpecification.class);
        for( LineGuideSpecification lineGuide : lineGuideSpec )
        {
            if( lineId.equals( lineGuide.getName() ) )
                return lineGuide;
        }
        return null;
    }

    /**
     * Get all guide lines whose name starts with the given prefix
     *
     * @param guideLineName Name of the line
     * @return ArrayList Return an arraylist of line specificiations associated with the name.
     */
    private ArrayList<LineGuideSpecification> getLineGuidesStartsWithName( String guideLineName )
    {
        ArrayList<LineGuideSpecification> lineGuideArray = new ArrayList<LineGuideSpecification>();
        GraphSpecification[]  graphSpec = mVisComp.getVisualization().getSpecification().findDescendantsOfType(GraphSpecification.class);
        LineGuideSpecification[] lineGuideSpec = graphSpec[0].findDescendantsOfType(LineGuideSpecification.class);
        for( LineGuideSpecification lineGuide : lineGuideSpec )
        {
            // Collects every guide whose name has the prefix, in search order, so one call gathers
            // all numbered lines of one kind.
            if(  lineGuide.getName().startsWith(guideLineName) )
                lineGuideArray.add(lineGuide);
        }
        return lineGuideArray;
    }

    /**
     * Set the settings belonging to the given source component to dirty.
     *
     * @param chkObj Source component
     */
    private void setDirty( Object chkObj )
    {
        // A minus infinity box counts as a lower slider change, and the plus box as an upper one.
        if( mLowerTxt == chkObj || mNegativeInfinityChk == chkObj )
            mIsLowerSliderDirty = true;
        if( mUpperTxt == chkObj || mPositiveInfinityChk == chkObj)
            mIsUpperSliderDirty = true;
        if( mMeanChk == chkObj )
            mIsMeanDirty = true;
        if( mMedianChk == chkObj )
            mIsMedianDirty = true;
        if( mSigmasChk == chkObj || mSigmasTxt == chkObj)
            mIsSigmaDirty = true;
        // The percentiles box marks both sides dirty, while each percent field marks only its own
        // side. doContinue rebuilds both sides when either flag is set.
        if( mPercentilesChk == chkObj)
        {
            mIsPercentBottomDirty = true;
            mIsPercentTopDirty = true;
        }
        if( mBottomPercentTxt == chkObj)
            mIsPercentBottomDirty = true;
        if( mTopPercentTxt == chkObj)
            mIsPercentTopDirty = true;
        // Only the custom box is handled here. Table edits set the same flag through tableChanged.
        if( mCustomPosChk == chkObj)
            mIsCustomPositionDirty = true;
    }

    /**
     * Set all components to dirty.
     */
    private void setAllDirty()
    {
        // Used after a view switch, so that doContinue reapplies every setting to the changed
        // chart.
        mIsLowerSliderDirty = true;
        mIsUpperSliderDirty = true;
        mIsMeanDirty = true;
        mIsMedianDirty = true;
        mIsSigmaDirty = true;
        mIsPercentBottomDirty = true;
        mIsPercentTopDirty = true;
        mIsCustomPositionDirty = true;
    }
   
    /*
     * Inner class to customize table rendering. Set to enable only if check box 'custom positions'
     * is selected.
     */
    class CustomCellRender extends DefaultTableCellRenderer
    {
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) 
        {
            String valueStr = null;
            // With no table, the renderer itself is returned unchanged.
            if ( null == table ) {
                return this;
            }
            Component comp = this;
            // When ComponentState.isBtdRtlOrLtr() is true, non-empty strings go through
            // ComponentState.prepareStringForBidiRendering before rendering. All other values are
            // rendered as given.
            if (ComponentState.isBtdRtlOrLtr() && value != null &&
                value instanceof String && ((String) value).length() > 0) {
                valueStr = (String) value;
                comp = super.getTableCellRendererComponent(table,
                        ComponentState.prepareStringForBidiRendering(
                        valueStr), isSelected, hasFocus, row, column);
            }
            else {
                comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
            // Cells follow the custom box, so every row looks disabled while it is clear.
            comp.setEnabled( mCustomPosChk.isSelected() );

            return comp;
        }
    }

    /*
     * Table model for the custom positions table
     */
    class CustomListModel extends AbstractTableModel
    {
        private Vector<String>  mData = new Vector<String>();

        public int getRowCount()
        {
            return mData.size();
        }

        public int getColumnCount()
        {
            return 1;
        }

        public Object getValueAt( int row, int col )
        {
            // There is one column, so col is ignored.
            return mData.get( row );
        }

        public void setValueAt( Object value, int row, int col )
        {
            try
            {
                // The parse only checks the text. A non-number throws before the row is set, so no
                // event fires and the data stays unchanged while the warning is shown.
                if( ((String)value).length() > 0 )
                {
                    // Reject values that are not numbers
                    Double.parseDouble( (String)value );
                    mData.set( row, (String)value );
                }
                else
                {
                    // Clearing a cell removes its row and appends a blank one only when no blank
                    // row remains at the end. This keeps the rule that the table always ends in
                    // exactly one empty row, and that every row above it holds a parsed number.
                    mData.remove( row );
                    if( mData.isEmpty() || mData.lastElement().length() > 0 )
                        mData.add( "" );
                }

                // Typing into the trailing blank row grows the table: ["1.5", ""] with "3" entered
                // in row 1 becomes ["1.5", "3", ""]. Clearing row 0 of that result gives ["3", ""]
                // with no extra blank added.
                if( (mData.size()-1) == row && ((String)value).length() > 0 )
                    mData.add( "" );

                // A full data-changed event reaches tableChanged as an UPDATE and repaints every
                // row.
                fireTableDataChanged();
            }
            catch( NumberFormatException nfe )
            {
                String warningStr = ResUtil.getString(mResBundle, "IDS_NUMBER_WARNING");
                JOptionPane.showMessageDialog( ChartOptionsDlg.this,  warningStr);
            }
        }

        public boolean isCellEditable( int row, int col )
        {
            return mIsTableEditable;
        }

       public Class<?> getColumnClass( int col )
       {
          return String.class;
       }

        public void addValue(String val)
        {
            // Appends without firing an event. It is only called while initializeControls fills
            // the table.
            mData.add(val);
        }
    }
}
