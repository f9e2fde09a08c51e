/*
 * Builds and runs the Means dialog, where the user puts variables from a source list into a
 * dependent list and into layers of independent variables, then produces MEANS command syntax from
 * those choices. A single ListDataListener, which is this class, watches the dependent list and
 * the layer widget's list, and keeps the scroll bars and the OK/Paste enablement in step with
 * them. okPastePressed checks the size limits and the bootstrap prerequisites before
 * generateSyntax runs. generateSyntax reads the layer models, the dependent list and the stored
 * option values from the dialog data model. init must build the components before it lays them
 * out, and pack then installs the drag adapters.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.means;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The class <code>MeansDlg</code> builds the UI components for the
 * "Means" dialog box.
 */
public class MeansDlg extends BaseProcedureDialog implements ListDataListener {

    /**
     * Largest number of variables the dependent list accepts, applied through setMaxLimitOfList in
     * initVars.
     */
    public static final int MAX_ELEMENTS_DEPENDENT = 100;
    /**
     * Largest number of variables the layer widget's own target list accepts, applied in initVars.
     */
    public static final int MAX_ELEMENTS_INDEPENDENT = 20;

    /**
     * Resource key for the label of the Options button. It is handed to the ToggleButtonAction
     * that opens MeansOptions.
     */
    static final String OPTION_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

    // *** CONTROL COMPONENTS ***
    private SrcVariableList mSrcVarList;
    /**
     * The target list whose variables go into the TABLES= part of the syntax. Its size alone
     * decides whether OK/Paste is enabled.
     */
    private TargetVariableList mDependentList;
    private ArrowButton mDependentArrow;
    /**
     * Starts as the source list's scroll pane in initVars, but setupDependentPanel replaces it
     * with the dependent list's scroll pane. Because init calls initVars first, the listener
     * methods always act on the dependent list's pane.
     */
    private JScrollPane mScrollPane;
    private JButton mOption;
    private JButton mBootstrappingButton;
    private JButton mTableStyleButton;

    /**
     * Holds the layers of independent variables. Each layer is a VarListModel, and each non-empty
     * layer becomes one BY clause in the syntax.
     */
    private LayeredListWidget mLayerWidget;
    private TargetVariableList mIndependentList;
    private JScrollPane mIndependentScrollPane;

    /**
     * Set only in generateSyntax, to the layer models read at that moment.
     */
    private ArrayList<VarListModel> mLayerList;
    /**
     * Upper bound on the total number of layer variables times the number of dependent variables.
     * okPastePressed rejects anything above it, so a product of exactly 250 passes.
     */
    private int MAX_MULTIPLICATION = 250;

    // This flag specifies whether the Bootstapping button is enabled or not
    private boolean mIsBootstrapOK;

    /**
     * Constructor.
     *
     * @param frame The parent frame.
     */
    public MeansDlg( JFrame frame ) {
        // Loads resources through the analyze bundle, so every getResString call in this class
        // resolves against that bundle.
        super( frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder() );

        // Set the dialog title.
        setTitle( getResString( "IDS_CMEANS_MEANS_TITLE" ) );
    }


    /**
     * Also stores the layer widget's lists, so loadDialogState can rebuild the layers when the
     * dialog is shown again.
     */
    public void saveDialogState() {
        // The base state is saved first, and the Means-specific entries are then written into the
        // same model.
        super.saveDialogState();
        // Map the OK/paste button enablement state into the dialog's model.
        getDialogDataModel().putBoolean( "EnableOkPaste", true );

        // Whatever layers exist at save time are written into the dialog data model.
        mLayerWidget.saveListState( getDialogDataModel() );
    }


    /*
     * (non-Javadoc)
     *
     * @see java.awt.Component#pack()
     */
    public void pack() {
        // Drag adapters are attached only after layout, when every component exists and has its
        // size.
        super.pack();
        // Adapters are only touched when the glass pane is a DragPane. Otherwise pack does nothing
        // more than the base layout.
        if( getGlassPane() instanceof DragPane ) {
            // Removing before adding means repeated pack calls do not stack duplicate adapters.
            // The layer widget's move handler is passed so drags can land in the layers.
            DialogUtil.removeDragAdapters( (DragPane) getGlassPane(), this );
            DialogUtil.addDragAdapters( (DragPane) getGlassPane(), this, mLayerWidget.getVarMoveHandler() );
        }
    }

    /**
     * Handles the <OK> button actions
     *
     * @return false if validation fails or the bootstrap dialog must be shown, true otherwise
     */
    public boolean okPastePressed() {

        // The base handling and a fresh save of the layer state run before validation, so the
        // checks below see the current layers.
        super.okPastePressed();
        mLayerWidget.saveListState(getDialogDataModel());
        //Validations Part
        //1. Max Elements
        //Total elements value = no. of layer variables * no. of dependent variables

        int layerLvlcount = 0;
        // Sums the variable counts of all layers, for example layers of 2, 3 and 5 variables give
        // 10.
        for (int i = 0; i < mLayerWidget.getVarListModels().size(); i++) {
            VarListModel groupModel = mLayerWidget.getVarListModels().get(i);

            layerLvlcount = layerLvlcount + groupModel.getSize();
        }

        // With 10 layer variables and 30 dependent variables the product is 300, which exceeds
        // 250, so a warning is shown and the dialog stays open. With 25 dependents the product is
        // exactly 250, which passes.
        if ((layerLvlcount * mDependentList.getModel().getSize()) > MAX_MULTIPLICATION) {
            SpssAlertOptionPane.showWarningMessageDialog( this.getOwner(), getResString( "ERR_MEANS_MAX_ELEMENT_ERROR_MESSAGE" ), VersionInfo.getAppVersionString() );
            return false;
        }

        // When bootstrapping is active and BootstrapDlg.isStrataVariableListEmpty reports true for
        // this dialog, the bootstrap sub-dialog opens instead and OK/Paste is not completed.
        if ( mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty( this) ) {
            runBootstrapSubDialog();
            return false;
        }

        return true;
    }

    /**
     * Return the help topic's ID.
     *
     * @return idh_mean
     */
    public String getDialogHelpID() {
        // Help topic identifier passed to the help system for this dialog.
        return "idh_mean";
    }

    /**
     * Returns the iAction key associated for the current dialog.
     *
     * @return the iAction key
     */
    public String getIActionKey() {
        // Key that identifies this dialog's action.
        return "analyze_comp_means_means";
    }

    /**
     * Return the means syntax.
     */
    public String generateSyntax() {
        // Syntax is built only from the dialog data model and the live list models, so
        // saveDialogState or okPastePressed should have stored the current option values before
        // this runs.
        DialogDataModel model = getDialogDataModel();

        StringBuffer strBuf = SyntaxUtil.startSyntax();

        // strBuffByVars collects the BY clauses for TABLES. strBuffByLabels collects the same
        // variable names without BY and is passed to the bootstrap syntax.
        StringBuffer strBuffByVars = new StringBuffer("");
        StringBuffer strBuffByLabels = new StringBuffer("");
        mLayerList = mLayerWidget.getVarListModels();

        // Layers [a b], [] and [c] give " BY a b BY c" and " a b c". An empty layer adds nothing
        // to either buffer.
        for (VarListModel groupModel : mLayerList) {

            // Concatenate the list variables for /TABLES subcommand
            if (groupModel.getSize() > 0) {
                strBuffByVars.append(" BY");
                for (int k = 0; k < groupModel.getSize(); k++) {
                    String varName = groupModel.getElementAt(k).getName();
                    strBuffByVars.append(" ").append(varName);
                    strBuffByLabels.append(" ").append(varName);
                }
            }
        }

        // The bootstrap settings are stored as a nested model under the bootstrap dialog's key.
        // They stay null until that sub-dialog has saved something.
        DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        // Bootstrap setup syntax goes before the MEANS command and is emitted only when
        // bootstrapping is enabled and its settings exist.
        if (mIsBootstrapOK && bootstrapModel != null) {
            // Bootstap common code
            strBuf.append(BootstrapDlg.getBootstrapSyntax(mDependentList.getVariablesStringList(), strBuffByLabels.toString(), bootstrapModel));
        }

        strBuf.append( SyntaxUtil.getMainCommand( "MEANS" ) ); // command name
        // Tables = syntax
        String tableList = mDependentList.getVariablesStringList();
        // The dependent variables are joined into the TABLES= parameter, and the BY clauses built
        // above follow right after.
        strBuf.append( SyntaxUtil.getMainCommandParamters( "TABLES=" + tableList ) );
        strBuf.append( strBuffByVars );
        // Holds the display strings of the statistics chosen in the Options dialog, or null when
        // that dialog never stored a choice.
        Object[] selectedOptions = model.getArray( "IDS_TARGET_KEY" );

        // Turns localized display strings into syntax keywords, so the lookups below work only
        // when the stored strings match the resource text exactly.
        HashMap statMap = getStatMap();

        // With no stored choice, /CELLS falls back to MEAN COUNT STDDEV in that order.
        if( model.getArray( "IDS_TARGET_KEY" ) == null ) {
            // Use default settings.
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/CELLS=" ) );
            strBuf.append( (String) statMap.get( getResString( "IDS_MEANS_OPTIONS_TRG_MEAN" ) ) ).append( " " );
            strBuf.append( (String) statMap.get( getResString( "IDS_MEANS_OPTIONS_TRG_NO_CASES" ) ) ).append( " " );
            strBuf.append( (String) statMap.get( getResString( "IDS_MEANS_OPTIONS_TRG_STD_DEVIATION" ) ) );
        }
        else if( selectedOptions.length != 0 ) {
            // User has worked with Options dlg.
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/CELLS=" ) );
            // Keywords are joined by single spaces, and the first one has no space before it. For
            // example Mean and Sum give "MEAN SUM".
            for( int j = 0; j < selectedOptions.length; j++ ) {
                String syntaxValue = (String) statMap.get( selectedOptions[ j ] );
                if( j == 0 )
                    strBuf.append( syntaxValue );
                else
                    strBuf.append( " " ).append( syntaxValue );
            }
        } // End else if( model.getArray("IDS_TARGET_KEY").length != 0 )

        // ANOVA Table
        Boolean anovaSelected = model.getBoolean( "IDS_MEANS_OPTIONS_ANOVA_CHECK" );
        // A missing entry counts as unchecked, so ANOVA is written only for an explicit true.
        if( anovaSelected != null ) {
            boolean anovaCeck = anovaSelected.booleanValue();
            if( anovaCeck ) {
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/STATISTICS ANOVA" ) );
            }
        }

        // Test for linearity
        Boolean lineartySelected = model.getBoolean( "IDS_MEANS_OPTIONS_LINEAR_CHECK" );
        // Likewise, linearity is written only when the stored value is true.
        if( lineartySelected != null ) {
            boolean lineartyCeck = lineartySelected.booleanValue();
            if( lineartyCeck ) {
                // Append LINEARITY to existing STATISTICS command or add completely new line.
                if( strBuf.indexOf( "STATISTICS" ) > 0 ) {
                    strBuf.append( " LINEARITY" );
                }
                else {
                    strBuf.append( "\n" );
                    strBuf.append( SyntaxUtil.getSubCommand( "/STATISTICS LINEARITY" ) );
                }
            }
        }

        // Ends the MEANS command. Bootstrap restore syntax and table style syntax follow as
        // separate commands.
        strBuf.append( SyntaxUtil.terminateSyntax() );

        // The same condition as the setup block, so the restore syntax is written exactly when the
        // setup syntax was.
        if (mIsBootstrapOK && bootstrapModel != null) {
            // Bootstrap Common restore syntax
            strBuf.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }

        // A null result means no table style settings apply, and nothing is added.
        String tableStyleSyntax = TableStyleDlg.generateSyntax(model, TableStyleDlg.ConditionalFormatDlgType.Means);
        if (tableStyleSyntax != null) {
            strBuf.append(tableStyleSyntax);
            strBuf.append(SyntaxUtil.terminateSyntax());
        } 

        return strBuf.toString();
    }

    // ListDataListener methods

    /**
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded( ListDataEvent e ) {
        // Once the dependent list holds two or more variables, its vertical scroll bar is shown
        // permanently. mScrollPane refers to the dependent list's pane at this point.
        if( mDependentList.getModel().getSize() > 1 ) {
            mScrollPane.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
            mScrollPane.validate();
            mScrollPane.repaint();
        }
        // The same rule applies to the layer widget's target list and its scroll pane.
        if( mIndependentList.getModel().getSize() > 1 ) {
            mIndependentScrollPane.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
            mIndependentScrollPane.validate();
            mIndependentScrollPane.repaint();
        }
        // Called for changes in either watched list, but only the dependent list decides whether
        // OK/Paste is enabled.
        enableOkPaste( mDependentList.getModel().getSize() > 0 );

    }

    /**
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved( ListDataEvent e ) {
        // When the dependent list falls to one or zero variables, its scroll bar goes back to
        // showing only when needed. This mirrors intervalAdded.
        if( mDependentList.getModel().getSize() < 2 ) {
            mScrollPane.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
            mScrollPane.validate();
            mScrollPane.repaint();
        }
        if( mIndependentList.getModel().getSize() < 2 ) {
            mIndependentScrollPane.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
            mIndependentScrollPane.validate();
            mIndependentScrollPane.repaint();
        }
        // Removing the last dependent variable disables OK/Paste, even if variables remain in the
        // layers.
        enableOkPaste( mDependentList.getModel().getSize() > 0 );
    }

    /**
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    public void contentsChanged( ListDataEvent e ) {
        // Only enablement is refreshed here. Scroll bar policy changes only on additions and
        // removals.
        enableOkPaste( mDependentList.getModel().getSize() > 0 );
    }

    /**
     * Handles the <Reset> button actions.
     */
    public void reset() {
        // After the base reset, both target areas are emptied and the source list is reloaded.
        // setDefaults then leaves OK/Paste disabled.
        super.reset();
        mDependentList.removeAll();
        mLayerWidget.resetLayeredListWidget();
        setDefaults();
    }

    /**
     * Load our view from the stored Dialog State
     */
    protected void loadDialogState() {
        // Only the presence of the EnableOkPaste key is checked, not its value. Since
        // saveDialogState always stores true, any earlier save enables OK/Paste on reload.
        super.loadDialogState();
        // Restore the enablement state of the OK/paste button
        // based on the data model's content.
        if( getDialogDataModel().getBoolean( "EnableOkPaste" ) != null )
            enableOkPaste( true );

        // Remove this listener before adding it back so it is not registered twice.
        ListDataListener[] listeners = mIndependentList.getModel().getListDataListeners();
        // This dialog is removed from the listeners each time it appears among them.
        for (ListDataListener l: listeners) {
            if (l == this)
                mIndependentList.getModel().removeListDataListener(this);
        }

        // Registered exactly once here, so each list change calls the listener methods once.
        mIndependentList.getModel().addListDataListener(this);
        // The layers are restored from the model before this dialog listens to the widget, and the
        // first source variable is then selected.
        mLayerWidget.loadListState( getDialogDataModel() );
        mLayerWidget.addListener(this);
        mSrcVarList.setSelectedIndex( 0 );
    }

    /**
     * Order matters. initVars creates the components that setupAllPanel lays out, the focus policy
     * needs every button to exist, and pack lays out the dialog and then installs the drag
     * adapters.
     */
    protected void init() {

        super.init();
        initVars();
        setupAllPanel( getViewPanel() );
        setDefaults();
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Responsible for setting the initial state of the components when
     * the dialog is launched
     */
    private void setDefaults() {
        // The source list is refilled from the active dataset, its first variable is selected and
        // focused, and OK/Paste starts disabled until a dependent variable is added.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus();
        enableOkPaste( false );
    }

    /**
     * Run the Options sub-dialog
     */
    private void runOptionsSubDialog() {
        // MeansOptions receives this dialog as its owner. runSubDialog handles showing it.
        MeansOptions options = new MeansOptions( this );
        runSubDialog( options );
    }

    /**
     * Shows BootStrap Dialog
     */
    private void runBootstrapSubDialog() {
        // Also called from okPastePressed when the bootstrap check fails, not only from the
        // Bootstrap button.
        runSubDialog(new BootstrapDlg(this));
    }
   
    /**
     * Run the Table dialog
     */
    private void runTableStyleSubDialog() {
        // The same dialog type is later passed to TableStyleDlg.generateSyntax, so the settings
        // saved here are read back as Means settings.
        runSubDialog( new TableStyleDlg(this, TableStyleDlg.ConditionalFormatDlgType.Means) );
    }

    /**
     * Initialize the UI components
     */
    private void initVars() {

        // The layer widget owns the independent target list and its scroll pane, which are taken
        // from it below rather than created here.
        mLayerWidget = new LayeredListWidget( getResString( "IDS_CMEANS_LAYERED_LIST_TITLE" ), this );

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        mDependentList = new TargetVariableList();
        mDependentList.setIdentifier( "DependentList" );
        mDependentList.setMaxLimitOfList( MAX_ELEMENTS_DEPENDENT );

        // This dialog listens to the layer widget's target list so the scroll bar and OK/Paste
        // updates also run for it.
        mIndependentList = mLayerWidget.getTargetVariableList();
        mIndependentList.getModel().addListDataListener(this);
        mIndependentList.setMaxLimitOfList( MAX_ELEMENTS_INDEPENDENT );
        // The minimum height fits two rows plus 9 pixels, and the scroll pane's preferred size
        // copies it.
        mIndependentList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), ( 2 * mIndependentList.getFixedCellHeight() ) + 9 ) );
        mIndependentScrollPane = mLayerWidget.getScrollPane();
        mIndependentScrollPane.setPreferredSize( mIndependentList.getMinimumSize() );

        // Temporary assignment, which setupDependentPanel replaces with the dependent list's pane.
        mScrollPane = new JScrollPane( mSrcVarList );
        mScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );
        mDependentArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.right );

        mDependentList.getModel().addListDataListener( this );

        ToggleButtonAction listenOptionButton = new ToggleButtonAction( OPTION_BUTTON ) {

            public void actionPerformed( ActionEvent ae ) {
                runOptionsSubDialog();
            }
        };
        // Limits on the layer widget: 200 items across the layers, at most 10 layers, and 200
        // items in any one layer.
        mLayerWidget.setMaxNoOfItemsInLayers(200);
        mLayerWidget.setMaxNoOfLayers(10);
        mLayerWidget.setMaxNoOfItemsPerLayers(200);
        mOption = new JButton( listenOptionButton );

        mLayerWidget.setSrcList(mSrcVarList);
        mLayerWidget.setVarListListMnemonic(KeyEvent.VK_I);
        // Each button is added to the options panel in creation order: Options, Table Style, then
        // Bootstrap when offered.
        addOptionsPanelButton( mOptionButtonPanel, mOption );

        //Create the Table Style button
        ToggleButtonAction listenTableStyleButton = new ToggleButtonAction( "IDS_TABLE_STYLE_BUTTON_MEANS" ) {

            public void actionPerformed( ActionEvent ae ) {
                runTableStyleSubDialog();
            }
        };
        mTableStyleButton = new JButton( listenTableStyleButton );
        addOptionsPanelButton(mOptionButtonPanel, mTableStyleButton);
        
        // The Bootstrap button is only offered when bootstrapping is allowed.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            // Create the Bootstrap button
            ToggleButtonAction listenBootstrapButton = new ToggleButtonAction ( "IDS_COMMON_BOOTSTRAPPING_BUTTON" ) {
                public void actionPerformed( ActionEvent ae ) {
                    runBootstrapSubDialog();
                }
            };

            mBootstrappingButton = new JButton( listenBootstrapButton );
            addOptionsPanelButton(mOptionButtonPanel, mBootstrappingButton );
            
            // In MI mode the button stays visible but disabled, and bootstrap syntax and checks
            // are turned off.
            if (BootstrapDlg.isCurrentDatasetInMIMode()) {
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
        // Runs after every option button has been added, so all of them get the same width.
        DialogUtil.normalizeButtonWidths(mOptionButtonPanel);
        // The right-pointing arrow moves variables from the source list, and the left-pointing
        // arrow moves them back out of the dependent list.
        mDependentArrow.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mDependentArrow.registerVariableList( mDependentList, SpssArrowButton.ButtonOrientation.left );

    }

    /**
     * Setup the "all" panel
     *
     * @param allPanel
     */
    private void setupAllPanel( JPanel allPanel ) {
        // One constraints object is reused for all three children. Weights of 1 and BOTH fill let
        // every panel grow with the dialog.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // The left inset is 5 pixels narrower than the standard group gap, and the top inset is
        // the full gap.
        Insets independenInsets = new Insets( DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap() - 5, 0, 0 );

        gbc.weightx = 1;
        gbc.weighty = 1;

        gbc.fill = GridBagConstraints.BOTH;
        JPanel sourceListPanel = setupSourceListPanel();
        // The source list panel is added with the shared anchor and no extra insets.
        DialogUtil.addUsingGBL( allPanel, sourceListPanel, gbc, 0, 0, 1, 3, anchor, null );

        JPanel dependentListPanel = setupDependentPanel();
        // The dependent panel is added with the same constraints.
        DialogUtil.addUsingGBL( allPanel, dependentListPanel, gbc, 1, 0, 2, 1, anchor, null );

        // Layered List
        DialogUtil.addUsingGBL( allPanel, mLayerWidget, gbc, 1, 1, 2, 1, anchor, independenInsets );
    }

    /**
     * Setup the source list panel
     *
     * @return the source list panel
     */
    private JPanel setupSourceListPanel() {
        // The label only stretches horizontally, while the scroll pane below it takes the vertical
        // weight and stretches both ways.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel srcListPanel = new JPanel( new GridBagLayout() );

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel sourceLabel = DialogUtil.createLabel( this, "IDS_CMEANS_MEANS_SOURCE_LABEL" );
        sourceLabel.setLabelFor( mSrcVarList );
        DialogUtil.addUsingGBL( srcListPanel, sourceLabel, gbc, 0, 0, 1, 1, anchor, null );

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // mScrollPane still holds the source list's pane here, because setupDependentPanel
        // reassigns it only after this panel is built.
        DialogUtil.addUsingGBL( srcListPanel, mScrollPane, gbc, 0, 1, 1, 2, anchor, null );

        return srcListPanel;
    }

    /**
     * Setup the dependent list panel
     *
     * @return a panel containing the dependent list stuff
     */
    private JPanel setupDependentPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor;

        JPanel depPanel = new JPanel( new GridBagLayout() );
        JLabel depLabel = DialogUtil.createLabel( this, "IDS_CMEANS_MEANS_DEPEN_LABEL" );
        depLabel.setLabelFor( mDependentList );
        // Reassigns the field, so from here on mScrollPane is the dependent list's pane used by
        // the listener methods.
        mScrollPane = new JScrollPane( mDependentList );
        // The same minimum size rule as the layer widget's list: two rows plus 9 pixels.
        mDependentList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), (2 * mDependentList.getFixedCellHeight()) + 9 ) );
        mDependentList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mScrollPane.setPreferredSize( mDependentList.getMinimumSize() );

        gbc.weightx = 1;
        gbc.weighty = 1;

        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.CENTER;
        // The arrow keeps its natural size and is centered, with 15 extra pixels on the left.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        Insets dependentArrowInsets = new Insets( 0, arrowButtonInsets.left + 15, 0, arrowButtonInsets.right );
        DialogUtil.addUsingGBL( depPanel, mDependentArrow, gbc, 0, 1, 1, 1, anchor, dependentArrowInsets );

        gbc.weightx = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // The label's left inset is 10 pixels less than the arrow's left inset, and the dependent
        // scroll pane uses the same insets.
        Insets depLabelInsets = new Insets( 0, arrowButtonInsets.left - 10, 0, DialogUtil.getComponentGroupGap() );
        DialogUtil.addUsingGBL( depPanel, depLabel, gbc, 1, 0, 1, 1, anchor, depLabelInsets );

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( depPanel, mScrollPane, gbc, 1, 1, 1, 1, anchor, depLabelInsets );

        return depPanel;

    }

    /**
     * Returns a HashMap object where key-values pairs are stored.
     *
     * @return statMap
     */
    private HashMap<String, String> getStatMap() {

        // A new map is built on every call from the current resource strings, which map each
        // display label to its keyword. COUNT is the keyword for the number-of-cases label.
        HashMap<String, String> statMap = new HashMap<String, String>();
        statMap.put( getResString( "IDS_MEANS_OPTIONS_TRG_MEAN" ), "MEAN" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_MEDIAN" ), "MEDIAN" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_GROUPEDMEDIAN" ), "GMEDIAN" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_STDERR_OF_MEAN" ), "SEMEAN" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_SUM" ), "SUM" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_MINIMUM" ), "MIN" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_MAXIMUM" ), "MAX" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_RANGE" ), "RANGE" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_FIRST" ), "FIRST" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_LAST" ), "LAST" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_TRG_STD_DEVIATION" ), "STDDEV" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_VAR" ), "VAR" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_KURTOSIS" ), "KURT" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_STDERR_OF_KURTOSIS" ), "SEKURT" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_SKEWNESS" ), "SKEW" );
        statMap.put( getResString( "IDS_MEANS_OPTIONS_STDERR_OF_SKEWNESS" ), "SESKEW" );
        statMap.put( getResString( "IDS_MEANS_OPTIONS_HARMONIC_MEAN" ), "HARMONIC" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_GEOMETRIC_MEAN" ), "GEOMETRIC" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_SUM" ), "SPCT" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_N" ), "NPCT" ); //$NON-NLS-1$
        statMap.put( getResString( "IDS_MEANS_OPTIONS_TRG_NO_CASES" ), "COUNT" ); //$NON-NLS-1$

        return statMap;
    }

    // DialogFocusTraversalPolicy
    // connects Next's and Prev's across "ok paste reset cancel help"
    private void setFocusTraversalPolicy() {
        // Focus order is the source list, the arrow, the dependent list, the layer widget's
        // components, the option buttons, and then the command buttons in panel order.
        Vector DialogCompVector = new Vector();

        DialogCompVector.add( mSrcVarList );
        DialogCompVector.add( mDependentArrow );
        DialogCompVector.add( mDependentList );

        Vector comps = mLayerWidget.getTraversalComponent();
        for( int i = 0; i < comps.size(); i++ )
            DialogCompVector.add( comps.get( i ) );

        DialogCompVector.add( mOption );
        if (mTableStyleButton != null)
            DialogCompVector.add(mTableStyleButton);
        // The Bootstrap button exists only when bootstrapping is allowed, so it joins the order
        // only then.
        if( null != mBootstrappingButton)
            DialogCompVector.add(mBootstrappingButton);

        int size = mCmdButtonPanel.getComponentCount();
        for( int i = 0; i < size; i++ ) {
            DialogCompVector.add( mCmdButtonPanel.getComponent( i ) );
        }

        // The finished order replaces the default focus traversal for this dialog.
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( DialogCompVector, false ) );
    }
}
