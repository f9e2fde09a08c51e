/*
 * Dialog that builds a control-chart command for nonconformity counts, where each case is one
 * unit. The user moves variables from the active dataset's source list into three single-variable
 * target lists: characteristic, subgroup and an optional identifier. A radio pair chooses the
 * per-unit or count form of the chart, and a checkbox with a file chooser can add a chart
 * template. Every list, checkbox and path change calls canEnableOkPaste, which allows OK and Paste
 * only once both required lists are filled. generateSyntax then reads these controls and the
 * values the sub-dialogs leave in the shared DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CuCasesAreUnitsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener
{
    static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX = "IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX";
    static final String PER_UNIT_RADIO = "IDS_GRAPHS_CONTROLS_CU_PER_UNIT_RADIO";
    static final String NUMBER_OF_RADIO = "IDS_GRAPHS_CONTROLS_CU_CASES_NUMBER_OF_RADIO";
    static final String FILE_BUTTON = "IDS_GRAPHS_CONTROLS_FILE_BUTTON";
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON";

    /**
     * Characteristic and subgroup are the two required single-item lists: canEnableOkPaste checks
     * both, and generateSyntax reads element 0 of each.
     */
    private TargetVariableList mCharacteristicList;
    private TargetVariableList mSubgroupsList;
    private SrcVariableList mSrcVarList;
    private ArrowButton mCharacteristicArrow;
    private ArrowButton mSubgroupsListArrow;
    private JCheckBox mApplyChartTemplateCheckBox;
    private JButton mFileButton;
    /**
     * Read-only path field. Only the file chooser sets its text, and setDefaults clears it to an
     * empty string. Its document listener re-runs the OK/Paste check whenever the path changes.
     */
    private FileTextField mFilePath;
    private JRadioButton mPerUnitRadio;
    private JRadioButton mNumberOfRadio;
    /**
     * Makes the two chart-type radios exclusive. Per-unit produces the /U= subcommand and
     * number-of produces /C=.
     */
    private SpssButtonGroup mNonConformRadioGroup;
    /**
     * Optional identifier list. It is not part of the enablement check, so an empty list only
     * leaves out /ID=.
     */
    private TargetVariableList mIdentifyList;
    private ArrowButton mIdentifyArrow;

    // constructors

    public CuCasesAreUnitsDlg( JFrame frame )
    {
        super( frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder() );
        setTitle( getResString( "IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_DLG_TITLE" ) );
    }

    /**
     * Assembles the command text in a fixed subcommand order: chart type, variables, control
     * rules, ID, sigmas, missing, template, titles. Precondition: both required lists must hold a
     * variable, which is the same test canEnableOkPaste applies. For example, with per-unit
     * selected, characteristic defects, subgroup lot and no options set, the result is /U= with
     * "defects BY lot", then /SIGMAS= with 3.
     */
    public String generateSyntax()
    {
        final DialogDataModel dialogDataModel = getDialogDataModel();
        final StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append(SyntaxUtil.getMainCommand( "SPCHART" ));
        if( mPerUnitRadio.isSelected() )
            syntax.append( "\n" + SyntaxUtil.getSubCommand( "/U=" ));
        else
            syntax.append( "\n" + SyntaxUtil.getSubCommand( "/C="));

        // Calls getElementAt(0) without a size check. With an empty characteristic or subgroup
        // list this line fails, so the syntax must not be generated before both lists are filled.
        syntax.append( mCharacteristicList.getModel().getElementAt( 0 ).getName() + " BY " + mSubgroupsList.getModel().getElementAt( 0 ).getName());

        // Control-rules text is stored in the shared data model by the control-rules sub-dialog,
        // and an empty string means no rules were set.
        final String controlRulesSyntax = ControlsUtil.getControlRulesDialogSyntax( dialogDataModel );
        if( ! controlRulesSyntax.equals( "" ))
            syntax.append( controlRulesSyntax );

        if( mIdentifyList.getModel() != null && mIdentifyList.getModel().getSize() > 0 )
            syntax.append( "\n" + SyntaxUtil.getSubCommand( "/ID=" ) + mIdentifyList.getModel().getElementAt( 0 ).getName() );

        syntax.append( "\n" + SyntaxUtil.getSubCommand( "/SIGMAS=" ));
        // The number of sigmas comes from the options sub-dialog through the data model. When that
        // key holds no value yet, the literal 3 is written instead.
        final String sigmaValue = dialogDataModel.getString( "IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD" );
        if( sigmaValue != null )
            syntax.append( sigmaValue );
        else
            syntax.append( "3" );

        final Boolean displaySubgroups = dialogDataModel.getBoolean( "IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX" );
        // The null check comes first because the Boolean is unboxed in the comparison. An absent
        // key therefore behaves like an unchecked box, and no /MISSING subcommand is added.
        if( displaySubgroups != null && displaySubgroups == true )
            syntax.append( "\n" + SyntaxUtil.getSubCommand( "/MISSING=REPORT" ));

        if( mApplyChartTemplateCheckBox.isSelected() )
            syntax.append( "\n" + SyntaxUtil.getSubCommand( "/TEMPLATE=" ) + CharacterUtil.smartQuote( mFilePath.getText() ));

        syntax.append( GraphsUtil.generateTitlesSubDialogSyntax( dialogDataModel ));

        syntax.append( SyntaxUtil.terminateSyntax() );
        return( syntax.toString() );
    }

    public String getIActionKey()
    {
        return "analyze_qlty_cont_control_cu_cases_are_units";
    }

    public String getDialogHelpID()
    {
        return "idh_gcuu";
    }

    /**
     * All three list-data callbacks recompute enablement. Adding, removing or replacing a variable
     * in any target list can change whether the dialog is runnable.
     */
    public void intervalAdded( ListDataEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    public void intervalRemoved( ListDataEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    public void contentsChanged( ListDataEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    public void itemStateChanged( ItemEvent e )
    {
        // Only the template checkbox is handled here, even though the radios share this dialog as
        // their action owner. Ticking the box enables the file button and path field; unticking
        // disables them. Enablement is checked again because the path requirement depends on the
        // box.
        if( e.getSource() == mApplyChartTemplateCheckBox )
        {
            final boolean isEnabled = mApplyChartTemplateCheckBox.isSelected();
            mFileButton.setEnabled( isEnabled );
            mFilePath.setEnabled( isEnabled );
            enableOkPaste( canEnableOkPaste() );
        }
    }

    /**
     * Returns true when both required lists are non-empty and, if the template box is ticked, the
     * path text is non-empty too. For example, characteristic and subgroup filled with the box
     * ticked and an empty path gives false; unticking the box makes it true.
     */
    public boolean canEnableOkPaste()
    {
        if( mCharacteristicList.getModel().getSize() > 0 && mSubgroupsList.getModel().getSize() > 0 )
        {
            if( mApplyChartTemplateCheckBox.isSelected() )
            {
                return ( mFilePath.getText().length() > 0);
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The document callbacks fire on every path change, including setText from the file chooser
     * and the reset to an empty string in setDefaults.
     */
    public void insertUpdate( DocumentEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    public void removeUpdate( DocumentEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    public void changedUpdate( DocumentEvent e )
    {
        enableOkPaste( canEnableOkPaste() );
    }

    /**
     * Clearing the target lists fires their list listeners, so enablement is recomputed before
     * setDefaults reloads the source list and resets the template and chart-type controls.
     */
    public void reset()
    {
        super.reset();
        mCharacteristicList.getModel().removeAll();
        mSubgroupsList.getModel().removeAll();
        mIdentifyList.getModel().removeAll();
        setDefaults();
    }

    public void paint( Graphics g )
    {
        // Writes the path field's current text back into it before each paint. Because its
        // document listener is attached, this can also trigger the enablement callbacks.
        if( mFilePath.getText() != null )
        {
            mFilePath.setText( mFilePath.getText() );
        }
        super.paint( g );
    }

    /**
     * Order matters here. initVars must create the controls before setDefaults touches them, and
     * setupViewPanel places those same instances. The focus order is built after pack, once the
     * view and button panels exist.
     */
    protected void init()
    {
        super.init();
        initVars();
        setDefaults();
        final JPanel viewArea = getViewPanel();
        final GridBagConstraints gBagConst = new GridBagConstraints();
        gBagConst.weightx = 1;
        gBagConst.weighty = 1;
        gBagConst.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( viewArea, setupViewPanel(), gBagConst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
        pack();
        setFocusTraversalPolicy();
        // Pins the path field to the size pack gave it, as both minimum and preferred. The layout
        // then keeps that width when a longer path is set later.
        mFilePath.setMinimumSize( mFilePath.getSize() );
        mFilePath.setPreferredSize( mFilePath.getMinimumSize() );
    }

    /**
     * After the saved state is restored, the first source variable is selected and focused again,
     * so reopening the dialog starts in the same place as a fresh one.
     */
    public void loadDialogState()
    {
        super.loadDialogState();
        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus();
    }

    /**
     * Adds three buttons after the base panel's own buttons. Each click builds a new sub-dialog
     * owned by this dialog and runs it; results come back through the data model that
     * generateSyntax reads.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        final ToggleButtonAction titlesButtonAction = new ToggleButtonAction( TITLES_BUTTON )
        {
            public void actionPerformed( ActionEvent e )
            {
                final TitlesSubDialog titlesSubDialog = new TitlesSubDialog( CuCasesAreUnitsDlg.this );
                runSubDialog( titlesSubDialog );
            }
        };
        addOptionsPanelButton( optionsButtonPanel, new JButton( titlesButtonAction ));

        final ToggleButtonAction optionsButtonAction = new ToggleButtonAction( OPTIONS_BUTTON )
        {
            public void actionPerformed( ActionEvent e )
            {
                // The options sub-dialog writes the sigma and display-subgroups values that
                // generateSyntax later reads from the data model.
                final ControlOptions controlOptionsDialog = new ControlOptions( CuCasesAreUnitsDlg.this, getResString( "IDS_GRAPHS_CONTROLS_CU_OPTIONS_TITLE" ), false, "idh_gcuu_opts" );
                runSubDialog( controlOptionsDialog );
            }
        };
        addOptionsPanelButton( optionsButtonPanel, new JButton( optionsButtonAction ));

        final ToggleButtonAction controlRulesButtonAction = new ToggleButtonAction( CONTROL_RULES_BUTTON )
        {
            public void actionPerformed( ActionEvent e )
            {
                // The control-rules sub-dialog supplies the text returned by
                // ControlsUtil.getControlRulesDialogSyntax.
                final ControlRules controlRulesDialog = new ControlRules( CuCasesAreUnitsDlg.this, getResString( "IDS_CU_CONTROL_RULES_TITLE" ), "idh_gcuu_rule" );
                runSubDialog( controlRulesDialog );
            }
        };
        addOptionsPanelButton( optionsButtonPanel, new JButton( controlRulesButtonAction ));
        return optionsButtonPanel;
    }

    // private methods
    private void initVars()
    {
        // One source list feeds all three arrows. Each arrow registers the source on its right
        // side and its own target list on its left side, which links them in pairs.
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );
        mCharacteristicArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
        mSubgroupsListArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.right );

        // Every target list is single_item, which is why generateSyntax reads only index 0.
        // Attaching this dialog as list-data listener keeps OK/Paste in step with list contents.
        mCharacteristicList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mCharacteristicList.getModel().addListDataListener( this );
        mCharacteristicList.setIdentifier( "IDS_GRAPH_CONTROL_CHARACTERISTIC_LIST" );

        mSubgroupsList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mSubgroupsList.getModel().addListDataListener( this );
        mSubgroupsList.setIdentifier( "IDS_GRAPH_CONTROL_SUBGROUP_LIST" );

        mCharacteristicArrow.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mCharacteristicArrow.registerVariableList( mCharacteristicList, SpssArrowButton.ButtonOrientation.left );

        mSubgroupsListArrow.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mSubgroupsListArrow.registerVariableList( mSubgroupsList, SpssArrowButton.ButtonOrientation.left );

        final ToggleButtonAction applyChartTemplateAction = new ToggleButtonAction( this, APPLY_CHART_TEMPLATE_FROM_CHECKBOX );
        mApplyChartTemplateCheckBox = new JCheckBox( applyChartTemplateAction );
        // The item listener drives the enabling of the template controls. The radios have no item
        // listener, because their state is only read when the syntax is built.
        mApplyChartTemplateCheckBox.addItemListener( this );

        final ToggleButtonAction perUnitAction = new ToggleButtonAction( this, PER_UNIT_RADIO );
        mPerUnitRadio = new JRadioButton( perUnitAction );
        final ToggleButtonAction numberOfAction = new ToggleButtonAction( this, NUMBER_OF_RADIO );
        mNumberOfRadio = new JRadioButton( numberOfAction );

        mNonConformRadioGroup = new SpssButtonGroup();
        mNonConformRadioGroup.add( mPerUnitRadio );
        mNonConformRadioGroup.add( mNumberOfRadio );

        // Per-unit is the starting chart type; setDefaults selects it again on reset.
        mPerUnitRadio.setSelected( true );

        // The anonymous action replaces the default behaviour so that a click opens the template
        // chooser.
        final ToggleButtonAction fileButtonAction = new ToggleButtonAction( this, FILE_BUTTON )
        {
            public void actionPerformed( ActionEvent e )
            {
                showOpenDialog();
            }
        };
        mFileButton = new JButton( fileButtonAction );

        mFilePath = new FileTextField();
        mFilePath.setAction( new TextFieldAction( this, "IDS_GRAPHS_CONTROL_XBAR_CASES_ARE_UNITS_TEMPLATE_FILE" ) );
        // Not editable, so the path can only arrive through showOpenDialog. The empty border and
        // non-opaque setting make the field look like a label.
        mFilePath.setEditable( false );
        mFilePath.setOpaque( false );
        mFilePath.setBorder( BorderFactory.createEmptyBorder() );
        mFilePath.getDocument().addDocumentListener( this );

        // Restricts which source variables can be moved into the characteristic list; the subgroup
        // and identifier lists have no filter here.
        mCharacteristicList.addVarFilter( new SpssVarFilter( 8, false ));

        mIdentifyList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mIdentifyList.getModel().addListDataListener( this );
        mIdentifyList.setIdentifier( "IDS_GRAPH_CONTROL_IDENTIFY_LIST" );
        mIdentifyArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
        mIdentifyArrow.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mIdentifyArrow.registerVariableList( mIdentifyList, SpssArrowButton.ButtonOrientation.left );
    }

    /**
     * Shared by init and reset. The source list is reloaded from the active dataset on each call.
     * Template controls start disabled and are enabled only through itemStateChanged when the box
     * is ticked.
     */
    private void setDefaults()
    {
        mSrcVarList.loadFromActiveDataset();
        mFileButton.setEnabled( false );
        mFilePath.setText( "" );
        mFilePath.setEnabled( false );
        // When the box was ticked before a reset, this change fires itemStateChanged, which
        // disables the file button and path field again.
        mApplyChartTemplateCheckBox.setSelected( false );
        mPerUnitRadio.setSelected( true );

        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus();

        // When the remote chooser reports that saving is not enabled, the template checkbox is
        // disabled. The template option can then not be turned on at all.
        if( RemoteFileChooser.enableSaveInModeler() == false )
            mApplyChartTemplateCheckBox.setEnabled( false );

    }

    /**
     * Sets the tab order: source list, then each arrow followed by its target list, then the
     * chart-type group, the template checkbox and the file button. After these come only the
     * JButtons from the option panel and every component of the command panel.
     */
    private void setFocusTraversalPolicy()
    {
        final Vector components = new Vector();
        components.add( mSrcVarList );
        components.add( mCharacteristicArrow );
        components.add( mCharacteristicList );
        components.add( mSubgroupsListArrow);
        components.add( mSubgroupsList );
        components.add( mIdentifyArrow );
        components.add( mIdentifyList );
        components.add( mNonConformRadioGroup );
        components.add( mApplyChartTemplateCheckBox );
        components.add( mFileButton );

        final int optionPanelCompCount = mOptionButtonPanel.getComponentCount();
        for( int i = 0; i < optionPanelCompCount; i++ )
        {
            if( mOptionButtonPanel.getComponent( i ) instanceof JButton )
            {
                components.add( mOptionButtonPanel.getComponent( i ) );
            }
        }
        final int cmdPanelCompCount = mCmdButtonPanel.getComponentCount();
        for( int i = 0; i < cmdPanelCompCount; i++ )
        {
            components.add( mCmdButtonPanel.getComponent( i ) );
        }
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( components, false ) );
    }

    /**
     * Only an approved choice changes the path, so cancelling keeps the previous one. The setText
     * call fires the document listener, which updates OK/Paste; the canEnableOkPaste result below
     * is not used.
     */
    private void showOpenDialog()
    {
        final GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser( this );
        fileChooser.setDialogTitle( getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
        final int status = fileChooser.showOpenDialog( this );
        if( status == JFileChooser.APPROVE_OPTION )
        {
            mFilePath.setText( fileChooser.getSelectedFilePath() );
            canEnableOkPaste();
        }
    }

    /**
     * Grid layout: column 0 holds the source list across rows 1 to 7, column 1 holds the arrows
     * and column 2 holds label and list pairs. Characteristic sits in rows 0–1, subgroups in 2–3,
     * identifier in 4–5, and the chart-type and template panels in rows 6 and 7 across columns
     * 1–2. mainPanelGBC and variableFillerInsets are reused and changed between calls, so each add
     * gets whatever weights, fill and insets were set last; moving a call changes those values.
     */
    private JPanel setupViewPanel()
    {
        final JPanel viewPanel = new JPanel( new GridBagLayout() );

        final JLabel characteristicsLabel = DialogUtil.createLabel( this, "IDS_GRAPHS_CONTROLS_CHARACTERISTICS_LABEL" );
        characteristicsLabel.setLabelFor( mCharacteristicList );

        final JLabel subgroupLabel = DialogUtil.createLabel( this, "IDS_GRAPHS_CONTROLS_SUBGROUPS_DEFINED_BY" );
        subgroupLabel.setLabelFor( mSubgroupsList );

        final JScrollPane svlScroller = new JScrollPane( mSrcVarList );
        svlScroller.setPreferredSize( mSrcVarList.getMinimumSize() );

        // Target scrollers have both scrollbars turned off and take their preferred size from the
        // list's minimum size, which keeps the boxes small.
        final JScrollPane cl_scroller = new JScrollPane( mCharacteristicList );
        cl_scroller.setPreferredSize( mCharacteristicList.getMinimumSize() );
        cl_scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        cl_scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );

        final JScrollPane sl_scroller = new JScrollPane( mSubgroupsList );
        sl_scroller.setPreferredSize( mSubgroupsList.getMinimumSize() );
        sl_scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        sl_scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );

        final GridBagConstraints mainPanelGBC = new GridBagConstraints();
        mainPanelGBC.weightx = 1.0;
        mainPanelGBC.fill = GridBagConstraints.HORIZONTAL;
        final JLabel sourceLabel = DialogUtil.createLabel( this, "IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_SOURCE_LABEL" );
        sourceLabel.setLabelFor( mSrcVarList );
        DialogUtil.addUsingGBL( viewPanel, sourceLabel, mainPanelGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
        mainPanelGBC.weighty = 1.0;
        mainPanelGBC.fill = GridBagConstraints.BOTH;
        final int buttonGap = DialogUtil.getComponentGroupGap();
        final Insets variableFillerInsets = new Insets( 0, 0, 0, 0 );
        final Insets insetsNoBottomGap = DialogUtil.getArrowButtonInsets();
        // The source list spans seven rows with weight 1 in both directions, so it takes the
        // dialog's extra space.
        DialogUtil.addUsingGBL( viewPanel, svlScroller, mainPanelGBC, 0, 1, 1, 7, GridBagConstraints.FIRST_LINE_START, null );
        mainPanelGBC.weightx = 0;
        mainPanelGBC.weighty = 0;
        mainPanelGBC.fill = GridBagConstraints.NONE;
        variableFillerInsets.set( 0, insetsNoBottomGap.left, 0, insetsNoBottomGap.right );
        // Each arrow spans two rows and is anchored at PAGE_END, which lines it up with the lower
        // row, where its target list sits.
        DialogUtil.addUsingGBL( viewPanel, mCharacteristicArrow, mainPanelGBC, 1, 0, 1, 2, GridBagConstraints.PAGE_END, variableFillerInsets );
        mainPanelGBC.weightx = 1.0;
        mainPanelGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( viewPanel, characteristicsLabel, mainPanelGBC, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
        DialogUtil.addUsingGBL( viewPanel, cl_scroller, mainPanelGBC, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
        mainPanelGBC.weightx = 0;
        mainPanelGBC.weighty = 0;
        mainPanelGBC.fill = GridBagConstraints.NONE;
        variableFillerInsets.set( 0, insetsNoBottomGap.left, 0, insetsNoBottomGap.right );
        DialogUtil.addUsingGBL( viewPanel, mSubgroupsListArrow, mainPanelGBC, 1, 2, 1, 2, GridBagConstraints.PAGE_END, variableFillerInsets );
        mainPanelGBC.weightx = 1.0;
        mainPanelGBC.fill = GridBagConstraints.HORIZONTAL;
        // The top gap separates each later label from the list above it; the first label at row 0
        // has none.
        variableFillerInsets.set( buttonGap, 0, 0, 0 );
        DialogUtil.addUsingGBL( viewPanel, subgroupLabel, mainPanelGBC, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, variableFillerInsets );
        DialogUtil.addUsingGBL( viewPanel, sl_scroller, mainPanelGBC, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

        final JScrollPane identify_scroller = new JScrollPane( mIdentifyList );
        identify_scroller.setPreferredSize( mIdentifyList.getMinimumSize() );
        identify_scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        identify_scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );

        mainPanelGBC.weightx = 0.0;
        mainPanelGBC.weighty = 0.0;
        mainPanelGBC.fill = GridBagConstraints.NONE;
        variableFillerInsets.set( 0, insetsNoBottomGap.left, 0, insetsNoBottomGap.right );
        DialogUtil.addUsingGBL( viewPanel, mIdentifyArrow, mainPanelGBC, 1, 4, 1, 2, GridBagConstraints.PAGE_END, variableFillerInsets );

        final JLabel identifyLabel = DialogUtil.createLabel( this, "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL" );
        identifyLabel.setLabelFor( mIdentifyList );

        mainPanelGBC.weightx = 1.0;
        mainPanelGBC.fill = GridBagConstraints.HORIZONTAL;
        variableFillerInsets.set( buttonGap, 0, 0, 0 );
        DialogUtil.addUsingGBL( viewPanel, identifyLabel, mainPanelGBC, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, variableFillerInsets );
        DialogUtil.addUsingGBL( viewPanel, identify_scroller, mainPanelGBC, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

        mainPanelGBC.weighty = 1.0;
        mainPanelGBC.fill = GridBagConstraints.BOTH;
        final JPanel chartsPanel = setupChartsPanel();
        // The left inset of 20 applies to both the chart-type and template panels, because the
        // insets are not changed between these two calls.
        variableFillerInsets.set( buttonGap, 20, 0, 0 );
        DialogUtil.addUsingGBL( viewPanel, chartsPanel, mainPanelGBC, 1, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, variableFillerInsets );
        DialogUtil.addUsingGBL( viewPanel, setupTemplatePanel(), mainPanelGBC, 1, 7, 2, 1, GridBagConstraints.FIRST_LINE_START, variableFillerInsets );

        return viewPanel;
    }

    private JPanel setupTemplatePanel()
    {
        // The checkbox, file button and path field are passed to the factory in this order to
        // build the titled template panel.
        return PanelFactory.getGraphsChartTemplatePanel( new JComponent[] { mApplyChartTemplateCheckBox, mFileButton, mFilePath }, getResString( "IDS_GRAPHS_CONTROLS_TEMPLATE" ));
    }

    private JPanel setupChartsPanel()
    {
        // The two chart-type radios are handed to ControlsUtil, which builds the titled chart
        // panel.
        final JComponent[] componentList = new JComponent[]{ mPerUnitRadio, mNumberOfRadio};
        return ControlsUtil.getGraphsControlsChartsPanel( componentList, getResString( "IDS_GRAPHS_CONTROLS_CHART" ));
    }
}
