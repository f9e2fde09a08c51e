/*
 * Shows the closing summary page for stage three of the wizard. It lists every stage in a
 * read-only seven-column table, shows the data file name, and builds the stage-three
 * sampling-design syntax from the design, estimation and size pages it fetches from the wizard
 * model. init must run before the page is shown, because it creates the table, its model and the
 * file field that aboutToShowPanel fills. Each time the page is shown it selects its tree node,
 * relabels the shared static label panel, reloads the rows from the plan file or from the pages,
 * and resets the renderer and tab order. Next always leads to the completion page.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;

/**
 * Summary Page for the design of Stage3 of the Wizard
 * UI dialog
 */
class PFAStage3SummaryPage extends AbstractWizardPage
{

    /**
     * The constructor passes this ID to the superclass, and setTreeNodeSelected looks the page's
     * tree node up by it through getID.
     */
    static final String STAGE3_SUMMARY_PAGE_ID = "STAGE3_SUMMARY_PAGE_ID";

    private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";

    private static final String SUMMARY_LABEL = "IDS_PFA_SUMMARY_COLON";
    private static final String FILE_LABEL = "IDS_PFA_FILE_COLON";

    /**
     * Replaced with a fresh instance on every table load in setRendererToSummaryTable.
     */
    private SummaryTableCellRenderer mSummaryTableCellRenderer;

    /**
     * Row height of row 0, captured on the first load before any summary renderer is installed,
     * and handed to every renderer made later.
     */
    private int mDefaultRowHeight;

    private JLabel mSummaryLabel;
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;
    private JLabel mFileLabel;
    private FileTextField mFileTextField;

    private PFATree mMenuTree;

    /**
     * Stays true until the first table load, so mDefaultRowHeight is captured only once.
     */
    private boolean mFirstVisit;

    /**
     * Stage count read at the last plan-file load; only the values 1 to 3 load any rows.
     */
    private int mNumStages;

    /**
     * Main Constructor
     *
     * @param parent Parent Wizard Dialog
     * @param menuTree The Wizard menu tree
     */
    PFAStage3SummaryPage( BaseWizardDialog parent , PFATree menuTree )
    {
        super( STAGE3_SUMMARY_PAGE_ID , 
                parent.getResString( PREPARE_FOR_ANALYSIS_WIZARD_TITLE ) ,
                parent , true );

        mMenuTree = menuTree;

        mFirstVisit = true;
    }

    /**
     * Gets the help topic for the dialog
     * @return The file location for the help topic
     */
    public String getDialogHelpID()
    {
        return "idh_idd_anal_wiz_stage_summary";
    }

    /**
     * Initializes the component
     */
    public void init()
    {
        initVars();
        addComponentsToSummaryPanel();
    }

    /**
     * Checks whether this page is the last page
     * of the wizard
     *
     * @return Always false
     */
    public boolean isLastPage()
    {
        return false;
    }

    /**
     * Checks to see if the stage 3 page is the last
     * page of the wizard
     *
     * @return True if there exists another page after
     *         the stage3 page otherwise false
     */
    public boolean hasNextPage()
    {
        return true;
    }

    /**
     * Validets the page
     *
     * @return True if the page passes the validation
     *         otherwise false
     */
    public boolean validate()
    {
        return true;
    }

    /**
     * Gets the page that will be shown when the next
     * button is pressed
     *
     * @return The String ID of the next page which is
     *         the completion page
     */
    public String getNextPage()
    {
        return "COMPLETION_PAGE_ID";
    }

    /**
     * Gets the syntax from the UI page for later processing,
     * assembly and execution
     *
     * @return The stage3 syntax from the UI page
     */
    public String getGeneratedSyntax()
    {

        // The syntax is the /DESIGN subcommand followed by optional STAGELABEL, STRATA and CLUSTER
        // keywords, each ending in a space. The ESTIMATOR line and any size line follow, each
        // starting on a new line.
        StringBuffer stageSyntax = new StringBuffer();
        stageSyntax.append( SyntaxUtil.getSubCommand( "/DESIGN " ) );
        // These casts assume the IDs are registered to the stage-three pages; if one is not
        // registered, the call that follows fails.
        PFAStage3DesignPage designPage = (PFAStage3DesignPage) 
                mWizardDialog.getWizardModel().getPage( "STAGE3_DESIGN_PAGE_ID" );

        PFAStage3EstimationPage estimationPage = (PFAStage3EstimationPage) 
                mWizardDialog.getWizardModel().getPage( "STAGE3_ESTIMATION_PAGE_ID" );

        PFAStage3SizePage sizePage = (PFAStage3SizePage) 
                mWizardDialog.getWizardModel().getPage( "STAGE3_SIZE_PAGE_ID" );

        String stageLabel = designPage.getStageLabel();
        // An empty label leaves out the STAGELABEL keyword entirely, and a non-empty one is passed
        // through smartQuote.
        if( !stageLabel.equals( "" ) )
        {
            stageSyntax.append( "STAGELABEL=" );
            stageSyntax.append( CharacterUtil.smartQuote( stageLabel ) + " " );
        }

        // The list's text form, for example [age, region], loses its commas to give [age region],
        // and the substring drops the brackets to leave "age region". An empty list gives [] and
        // then an empty string, so STRATA is skipped.
        String strata = designPage.getStrataVarList().toString().replace( "," , "" );
        strata = strata.substring( 1, strata.length() - 1);
        if( strata.length() > 0 )
        {
            stageSyntax.append( "STRATA=" + strata + " ");
        }

        // Same bracket and comma stripping as for strata, so an empty cluster list leaves out
        // CLUSTER.
        String clusters = designPage.getClusterVarList().toString().replace( "," , "" );
        clusters = clusters.substring( 1, clusters.length() - 1);
        if( clusters.length() > 0 )
        {
            stageSyntax.append( "CLUSTER=" + clusters + " ");
        }

        String estimateType = "";
        // Radio 1 maps to WR, 2 to EQUAL_WOR and 3 to UNEQUAL_WOR. Any other value leaves TYPE=
        // with nothing after it.
        switch(estimationPage.getSelectedRadio())
        {
            case 1:
                estimateType = "WR";
                break;
            case 2:
                estimateType = "EQUAL_WOR";
                break;
            case 3:
                estimateType = "UNEQUAL_WOR";
                break;
        }

        stageSyntax.append( "\n" +
                SyntaxUtil.getSubCommand("/ESTIMATOR TYPE=") + estimateType );

        // Size syntax is written only for the equal-probability without-replacement estimator. The
        // size page's radio picks a single value (1), a DEFINE matrix (2) or a variable (3). Units
        // index 1 writes INCLPROB and index 0 writes POPSIZE; any other index writes no size line.
        if( estimationPage.getSelectedRadio() == 2 )
        {
            switch( sizePage.selectedRadio() )
            {
                case 1:
                    if( sizePage.getUnitsComboBoxSelectedIndex() == 1 )
                    {
                        // The single value comes from the dialog's stored stage-three size, not
                        // from the size page.
                        stageSyntax.append( "\n" + 
                                SyntaxUtil.getSubCommand("/INCLPROB VALUE=") + ((PFAWizardDlg)
                                mWizardDialog).getStage3Size() );

                    } else if( sizePage.getUnitsComboBoxSelectedIndex() == 0 ) {

                        stageSyntax.append( "\n" + 
                                SyntaxUtil.getSubCommand("/POPSIZE VALUE=") + ((PFAWizardDlg) 
                                mWizardDialog).getStage3Size() );
                    }
                    break;
                case 2:
                    // The DEFINE syntax is built before the units index is checked, so it is built
                    // even when neither branch uses it.
                    String defineSyntax = getDefineSyntax();
                    if ( sizePage.getUnitsComboBoxSelectedIndex() == 1 )
                    {
                        stageSyntax.append( "\n" +
                                SyntaxUtil.getSubCommand("/INCLPROB MATRIX=" ) + defineSyntax );

                    } else if( sizePage.getUnitsComboBoxSelectedIndex() == 0 ) 
                    {
                        stageSyntax.append( "\n" + 
                                SyntaxUtil.getSubCommand("/POPSIZE MATRIX=") + defineSyntax );
                    }
                    break;
                case 3:
                    if( sizePage.getUnitsComboBoxSelectedIndex() == 1 )
                    {
                        stageSyntax.append( "\n" + 
                                SyntaxUtil.getSubCommand("/INCLPROB VARIABLE=" ) +
                                sizePage.readValueFromVariable() );

                    } else if ( sizePage.getUnitsComboBoxSelectedIndex() == 0 )
                    {
                        stageSyntax.append( "\n" +
                                SyntaxUtil.getSubCommand("/POPSIZE VARIABLE=" ) + 
                                sizePage.readValueFromVariable() );
                    }
                    break;
            }

        }

        return stageSyntax.toString();
    }

    /**
     * Called when the stage3 page is 
     * about to be shown by selecting it from
     * the tree
     */
    protected void aboutToShowPanel()
    {
        // The tree node and label panel are updated before the table is reloaded, so the page's
        // surroundings match it when it appears.
        setTreeNodeSelected();
        setupLabelPanel();

        PFAWelcomePage welcomePage = (PFAWelcomePage) 
                mWizardDialog.getWizardModel().getPage( "WELCOME_PAGE_ID" );

        mFileTextField.setText( welcomePage.fileName() );

        // When a plan file is being edited, rows come from the plan only if the plan is unmodified
        // and holds at least as many stages as the wizard now has. For example, three wizard
        // stages against a two-stage plan rebuild the rows from the pages instead.
        if( welcomePage.isEditPlanFileRadioSelected() )
        {
            if( !((PFAWizardDlg) mWizardDialog).isPlanFileModified() &&
                    ((PFAWizardDlg) mWizardDialog).getNumStages() <= (int) ((PFAWizardDlg)
                    mWizardDialog).getSpecification().getStageListSize() ) {

                loadSummaryTableFromPlanFile();

            } else {
                loadSummaryTable();
            }

        } else {

            loadSummaryTable();
        }

        ( (PFAWizardDlg) mWizardDialog ).pushPageInStack( this );

        // The tab order is rebuilt on each visit, because it depends on the dialog's
        // getTabTraversal, which appends the dialog's own components.
        mWizardDialog.setFocusTraversalPolicy( getTabTraversalPolicy() );

        // The first cell is selected only when rows exist, because an empty table has no row 0 to
        // select.
        if( mSummaryTable.getModel().getRowCount() > 0 )
        {
            mSummaryTable.changeSelection( 0 , 0, false, false );
        }
    }

    /**
     * Loads the data from the plan file into
     * the table for each stage up to the current
     * number of stages
     */
    void loadSummaryTableFromPlanFile()
    {
        // Loads are cumulative: stage one always, then stage two and stage three as the count
        // rises. A count outside 1 to 3 loads no rows, but the renderer is still reset.
        mNumStages = ((PFAWizardDlg) mWizardDialog).getNumStages();

        switch( mNumStages )
        {
            case 1:
                ((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan( mTableModel );
                break;
            case 2:
                ((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan( mTableModel );
                ((PFAWizardDlg)mWizardDialog).loadStage2SummaryFromPlan( mTableModel );
                break;
            case 3:
                ((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan( mTableModel );
                ((PFAWizardDlg)mWizardDialog).loadStage2SummaryFromPlan( mTableModel );
                ((PFAWizardDlg)mWizardDialog).loadStage3SummaryFromPlan( mTableModel );
                break;
        }

        setRendererToSummaryTable();
    }
    
    /**
     * Loads the summary table from the UI data
     * entered on each page of each stage page 
     * until the correct stage
     */
    private void loadSummaryTable()
    {
        ((PFAWizardDlg)mWizardDialog).addStage1Row( mTableModel );
        ((PFAWizardDlg)mWizardDialog).addStage2Row( mTableModel );
        ((PFAWizardDlg)mWizardDialog).addStage3Row( mTableModel );

        // The renderer is reset after the rows are added, matching loadSummaryTableFromPlanFile.
        setRendererToSummaryTable();
    }
    
    /**
     * Gets the DEFINE syntax for the MATRIX
     * values of the size table
     *
     * @return The syntax of the DEFINE command
     */
    private String getDefineSyntax()
    {
        // The matrix data come from the size page: its edit-mode map and column vector when a plan
        // file is being edited, otherwise its table row and column data. A new define sub-dialog
        // is created only to supply its table model to DefineTableModel.getDefineSyntax.
        String defineSyntax;
        PFAStage3SizePage sizePage = (PFAStage3SizePage) mWizardDialog.getWizardModel().getPage( "STAGE3_SIZE_PAGE_ID" );
        PFAStage3DefineSubDialog defineTableDialog = new PFAStage3DefineSubDialog( mWizardDialog );

        PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog.getWizardModel().getPage( "WELCOME_PAGE_ID" );

        sizePage.getTableRowData();
        sizePage.getTableColumnData();

        Map tableDataMap;
        Vector columnVector;
        if( welcomePage.isEditPlanFileRadioSelected() )
        {
            tableDataMap = sizePage.getEditColumnDataMap();
            columnVector = sizePage.getEditColumnVector();

        } else {
            tableDataMap = sizePage.getTableRowData();
            columnVector = sizePage.getTableColumnData();
        }
        
        defineSyntax = DefineTableModel.getDefineSyntax( defineTableDialog.getDefineTableModel(),
                tableDataMap, columnVector );

        return defineSyntax;
    }

    /**
     * Sets the renderer for each cell of the table
     */
    private void setRendererToSummaryTable()
    {
        // The default height is captured before a summary renderer is installed, so later
        // renderers start from the table's own height rather than one a previous renderer set.
        if( mFirstVisit )
        {
            mDefaultRowHeight = mSummaryTable.getRowHeight( 0 );
            mFirstVisit = false;
        }
         // A fresh renderer is made on each load and its row-height map is cleared, so row heights
         // from an earlier visit do not carry over.
         mSummaryTableCellRenderer = new SummaryTableCellRenderer( mSummaryTable , mDefaultRowHeight );
         mSummaryTableCellRenderer.clearRowHeightHashMap();
         mSummaryTable.setDefaultRenderer( Object.class , mSummaryTableCellRenderer );
    }

    /**
     * Initializes the UI variables
     */
    private void initVars()
    {

        mSummaryLabel = DialogUtil.createLabel( mWizardDialog , SUMMARY_LABEL );

        // The anonymous model makes every cell read-only, so the table only displays the summary.
        mTableModel = new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int col)
            {
                return false;
            }
        };

        // Each header is wrapped in HTML tags, so Swing renders its header text as HTML.
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN1" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN2" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN3" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN4" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN5" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN6" ) + "</HTML>");
        mTableModel.addColumn( "<HTML>" +
                mWizardDialog.getResString( "IDS_PFA_TABLE_COLUMN7" ) + "</HTML>");

        mSummaryTable = new PlainTable( mTableModel );
        // With auto-resize off, the preferred widths below are kept, and the scroll pane scrolls
        // sideways when the columns are wider than the view.
        mSummaryTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        mSummaryTable.setMinimumSize( new Dimension( 300 , 130 ) );

        TableColumnModel colModel = mSummaryTable.getColumnModel();

        // The first column is 50 pixels wide, the last is 78, and every middle column is 73. With
        // seven columns that totals 50 + 5 × 73 + 78 = 493 pixels.
        for( int i = 0; i < mSummaryTable.getColumnCount(); i++ )
        {

            if( i == 0 )
            {
                colModel.getColumn( i ).setPreferredWidth( 50 );

            } else if ( i == mSummaryTable.getColumnCount() - 1 )
            {

                colModel.getColumn( i ).setPreferredWidth( 78 );

            } else {

                colModel.getColumn( i ).setPreferredWidth( 73 );
            }
        }

        mTableScroll = new JScrollPane( mSummaryTable );
        // The preferred size of the scroll pane is the table's 300 × 130 minimum, so the 493-pixel
        // row width needs horizontal scrolling.
        mTableScroll.setPreferredSize( mSummaryTable.getMinimumSize() );

        mFileLabel = new JLabel( mWizardDialog.getResString( FILE_LABEL ) );
        // The file field is made to look like a label: it has no border, takes the dialog
        // background, is non-opaque and is read-only.
        mFileTextField = new FileTextField();
        mFileTextField.setBorder( BorderFactory.createEmptyBorder() );
        mFileTextField.setBackground( mWizardDialog.getBackground() );
        mFileTextField.setOpaque( false );
        mFileTextField.setEditable( false );
    }

    /**
     * Sets the focus(tab) traversal policy for all
     * the components in the UI page
     *
     * @return The DialogFocusTraversalPolicy of all the
     *         UI page components, which is the order in-which
     *         the use traverses though the dialog, for accessibility
     */
    private FocusTraversalPolicy getTabTraversalPolicy()
    {
        // The table comes first in the tab order, and the dialog then adds its common controls
        // after it.
        Vector<Component> tabOrder = new Vector<Component>();
        tabOrder.add( mSummaryTable );

        tabOrder = ( (PFAWizardDlg) mWizardDialog ).getTabTraversal( tabOrder );

        DialogFocusTraversalPolicy policy;

        policy = new DialogFocusTraversalPolicy(tabOrder, false);

        return policy;
    }

    /**
     * Sets the corresponding tree node as
     * the selected tree node of the menu tree
     */
    private void setTreeNodeSelected()
    {
        // The tree's own listener is removed while this page selects its node programmatically, so
        // valueChanged does not handle that selection as a user click and navigate. The listener
        // is added back at the end.
        mMenuTree.removeTreeSelectionListener( mMenuTree );
        final PFATreeNode fromPageNode = ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap( getID() );
        fromPageNode.setIsVisited( true );
        // getNextMatch finds the row whose text begins with the node's menu name, searching
        // forward from row 12 and wrapping around.
        mMenuTree.setSelectionPath( mMenuTree.getNextMatch( fromPageNode.getMenuName(),
                12 , Position.Bias.Forward ) );
            
        mMenuTree.requestFocus();
        mMenuTree.addTreeSelectionListener( mMenuTree );
    }

    /**
     * Adds the components to a panel and adds the
     * panel to the stage3 page
     */
    private void addComponentsToSummaryPanel()
    {
        JPanel summaryPanel;
        summaryPanel = new JPanel( new GridBagLayout() );
        summaryPanel.setBorder( BorderFactory.createLineBorder( Color.LIGHT_GRAY ) );

        GridBagConstraints gbcs = new GridBagConstraints();

        // Every component in the summary panel is anchored to the top-left of its cell.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets;

        // The summary label gets a top margin and a double left margin.
        insets = new Insets( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2,
                0, 0);
        DialogUtil.addUsingGBL( summaryPanel, mSummaryLabel, gbcs,
                0, 0, 1, 1, anchor, insets);

        // The table row stretches across the full width but gets no extra height, because weighty
        // is 0.
        gbcs.weightx = 1;
        gbcs.weighty = 0;
        gbcs.fill = GridBagConstraints.BOTH;
        // The same Insets object is reset before each add to give the next component its margins.
        insets.set( 0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2 );
        DialogUtil.addUsingGBL( summaryPanel, mTableScroll, gbcs,
                0, 1, 2, 1, anchor, insets );

        JPanel fileTextFieldPanel = setupFilePanel();

        // The file row takes all the extra vertical space, which keeps the label and table packed
        // at the top.
        gbcs.weighty = 1;
        gbcs.fill = GridBagConstraints.HORIZONTAL;
        insets.set( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2,
                0, DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL( summaryPanel, fileTextFieldPanel,
                gbcs, 0, 2, 2, 1, anchor, insets );

        // The summary panel goes into cell (1, 1) of the wizard page, keeping weightx 1 and
        // weighty 1 from the earlier steps.
        gbcs.fill = GridBagConstraints.BOTH;
        insets.set( DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL( mWizardPage, summaryPanel , gbcs ,
                1, 1, 1, 1, anchor, insets);

    }

    /**
     * Sets up the annotation panel of the UI page
     * with the corresponding strings
     */
    private void setupLabelPanel()
    {
        // The shared static panel is expected to hold a label, a text area and a label at indices
        // 0 to 2. If it is empty, the text is skipped, but the widths are still normalised.
        if ( PFAWizardDlg.sLabelPanel.getComponentCount() > 0 )
        {
            ( (JLabel) PFAWizardDlg.sLabelPanel.getComponent( 0 ) ).setText( mWizardDialog.getResString(
                    "IDS_PFA_SUMMARY_STAGE3_PAGE_TITLE_LABEL" ) );
            ( (JTextArea) PFAWizardDlg.sLabelPanel.getComponent( 1 ) ).setText( mWizardDialog.getResString(
                    "IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL" ) );
            ( (JLabel) PFAWizardDlg.sLabelPanel.getComponent( 2 ) ).setText( " " );
        }

        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
    }

    /**
     * Sets up the file label, text, border and panel
     *
     * @return The panel with the file components
     *         added
     */
    private JPanel setupFilePanel()
    {
        JPanel filePanel;
        filePanel = new JPanel( new GridBagLayout() );

        GridBagConstraints gbcs = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = null;

        // The file label sits in column 0 with no insets, and the text field in column 1 takes the
        // extra width.
        DialogUtil.addUsingGBL( filePanel, mFileLabel, gbcs, 0, 0, 1, 1, anchor, null );

        gbcs.weightx = 1;
        gbcs.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets( 0, DialogUtil.getGroupBoxInnerMargin(), 0, 0 );
        DialogUtil.addUsingGBL( filePanel, mFileTextField, gbcs,
                1, 0, 1, 1, anchor, insets );

        return filePanel;
    }
}
