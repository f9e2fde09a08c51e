/*
 * Builds and drives a chart dialog where the user pages through up to MAX_LAYERS pairs of
 * variables, each pair entered through two single-item lists, next to category-label,
 * panel-by-panel and template options, and turns the result into GRAPH command syntax. The pairs
 * live in mLayers, one vector per page, and mCurrentLayer indexes the page on screen; list events,
 * the Next and Previous actions and saveLayerContents keep that vector in step with the two
 * visible lists. saveDialogState and loadDialogState carry the pages through the dialog data model
 * under a count key, a per-page key and a current-page key, and validateSerializableList first
 * prunes stored pairs against the active dataset. updateOkPaste and the two button-update methods
 * recompute enablement after each change, and a data-source observer replaces variables that leave
 * the dataset with null in every stored page.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog for the Clustered Range Bar: Values of Individual Cases
 * chart. The dialog pages through layers of variable pairs (first and
 * second) using the next and previous buttons, and offers category
 * labels, panel-by-panel and chart template options.
 */
public class ClusteredRBValuesOfIndividualCasesDlg extends
                                                  BaseProcedureDialog implements
                                                                      ListDataListener,
                                                                      ItemListener
{
    /**
     * Upper bound on pages: both button-update methods enable Next only while mCurrentLayer is
     * below MAX_LAYERS - 1, so Next cannot be enabled by them from index 9, the tenth page.
     */
    private static final int MAX_LAYERS = 10;
    /**
     * Data model keys; LAYERS_KEY is suffixed with the page index, so page 0 is stored under
     * "IDS_HILO_LAYERS0", page 1 under "IDS_HILO_LAYERS1", and so on up to the stored count.
     */
    private static final String LAYER_COUNT_KEY = "IDS_HILO_LAYER_COUNT";
    private static final String LAYERS_KEY = "IDS_HILO_LAYERS";
    private static final String CURRENT_LAYER_KEY = "IDS_HILO_CURRENT_LAYER";

    private SrcVariableList mSrcVarList;
    private JButton mNextButton;
    private JButton mPreviousButton;
    private JLabel mFirstLabel;
    private TargetVariableList mFirstTargetList;
    private JScrollPane mFirstScrollPane;
    private ArrowButton mFirstArrowButton;
    private JLabel mSecondLabel;
    private TargetVariableList mSecondTargetList;
    private JScrollPane mSecondScrollPane;
    private ArrowButton mSecondArrowButton;
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private SpssButtonGroup mCategoryButtonGroup;
    private TargetVariableList mVariableTargetList;
    private JScrollPane mVariableScrollPane;
    private ArrowButton mVariableArrowButton;
    private JLabel mRowsLabel;
    private TargetVariableList mRowsTargetList;
    private ArrowButton mRowsArrowButton;
    private JCheckBox mNestVariableRowsCheckBox;
    private JLabel mColumnsLabel;
    private TargetVariableList mColumnTargetList;
    private ArrowButton mColumnsArrowButton;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mChartSpecificationsCheckBox;
    private JButton mFileButton;
    private FileTextField mFileTextField;
    /**
     * Index into mLayers of the page whose pair is shown in the first and second lists; list
     * events and updateLayersVector write to mLayers at this index, so it must stay a valid index.
     */
    private int mCurrentLayer = 0;
    /**
     * One vector per page holding the first and then the second variable; an entry can become null
     * after updateLayers. The same object is handed to the move handler in setupVarMoveHandler.
     */
    private Vector<Vector<ISpssVariable>> mLayers;
    /**
     * Titled panel around the pair lists; its border is rebuilt whenever the page index or page
     * count changes so the title from formatCurrentPanelTitle stays current.
     */
    private JPanel mPairPanel;
    private GraphsRemoteFileChooser mFileChooser;

    /**
     * Constructor.
     * 
     * @param parent
     *            The parent that owns this dialog.
     */
    public ClusteredRBValuesOfIndividualCasesDlg(JFrame parent)
    {
        super(
                parent,
                false,
                GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_HILO_CLUSTERED_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE")); //$NON-NLS-1$
    }

    /**
     * Gets the help identifier for this dialog.
     * 
     * @return The help identifier.
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_ghci"; //$NON-NLS-1$
    }

    /**
     * Gets the IAction key for this dialog.
     *
     * @return The IAction key.
     */
    @Override
    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases";
    }

    /**
     * Paints this dialog.
     * 
     * @param g
     *            The Graphics context
     */
    @Override
    public void paint(Graphics g)
    {
        // The template path is re-applied to the field before the base paint, and the dialog is
        // validated after it.
        mFileTextField.setText(mFileTextField.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Updated this dialog's state based on a variables being added to a
     * the appropriate list. Makes a call to the superclass to
     * potentially render the OK/Paste buttons appropriately.
     * 
     * @param e
     *            The event whose source identifies the list.
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {
        // Adding any rows variable makes nesting available for rows; the next branch does the same
        // for columns.
        if(e.getSource().equals( mRowsTargetList.getModel() ))
        {
            mNestVariableRowsCheckBox.setEnabled(true);
        }
        else if(e.getSource().equals( mColumnTargetList.getModel() ))
        {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }

        else if(e.getSource().equals( mVariableTargetList.getModel() ))
        {            
        }
        else
        {
            // Only the five target list models register this dialog as a listener in initVars, so
            // this branch handles the first and second pair lists: the current page is rebuilt
            // from them and the paging buttons are re-evaluated.
            updateLayersVector();
            updateNextOnItemsAddedOrRemoved();
        }
        // Runs after every addition, including to the category variable list, whose empty branch
        // only keeps it out of the pair handling above.
        updateOkPaste();
    }

    /**
     * Updated this dialog's state based on variables being removed to a
     * the appropriate list. For example, if the rows list still has
     * items, then the nest variables checkbox for rows will remain
     * enabled. Makes a call to the superclass to potentially render the
     * OK/Paste buttons appropriately.
     * 
     * @param e
     *            The event whose source identifies the list.
     */
    @Override
    public void intervalRemoved(ListDataEvent e)
    {
        if(e.getSource().equals(mRowsTargetList.getModel()))
        {
            // The nest check box stays enabled while at least one rows variable remains; removing
            // one of two leaves it enabled, removing the last disables it.
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel()
                    .getSize() > 0);
        }
        else if(e.getSource() == mColumnTargetList.getModel())
        {
            mNestVariableColumnsCheckBox
                    .setEnabled(mColumnTargetList.getModel().getSize() > 0);
        }
        else if(e.getSource().equals(mVariableTargetList.getModel()))
        {
        }
        else
        {
            // A removal from either pair list rewrites the current page, which may leave it with
            // one or zero variables.
            updateLayersVector();
            updateNextOnItemsAddedOrRemoved();
        }
        
        updateOkPaste();
    }

    @Override
    public void contentsChanged(ListDataEvent e)
    {
    }

    /**
     * Enables/disables the template file controls and the category
     * label variable controls based on the check box and radio button
     * selections.
     * 
     * @param e
     *            The event causing this method's invocation.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // For the radio buttons only the selection event is acted on; the deselection event fired
        // by the other radio in the group falls through both radio branches.
        int state =
            (e.getStateChange() == ItemEvent.SELECTED) ? 1 : 0;

        if( e.getSource().equals( mChartSpecificationsCheckBox ))
        {
            // Template controls follow the check box's current selection rather than the event
            // state.
            mFileButton
                    .setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField
                    .setEnabled(mChartSpecificationsCheckBox.isSelected());
        }
        else if( e.getSource().equals( mCaseNumberRadio ) && (state != 0))
        {
            
            // Case number labels need no variable, so the variable list and its arrow are
            // disabled; whatever the list holds is left in place.
            mVariableArrowButton.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
        }
        else if( e.getSource().equals( mVariableRadio ) && (state !=0) )
        {
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
            mVariableScrollPane.setEnabled(true);
            // Right is the orientation registered for the source list. With a variable already in
            // the list and the arrow not pointing right, the arrow is enabled to move it back and
            // the variable is selected; with the arrow pointing right and the list already full,
            // the arrow stays disabled.
            if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())
            {
                mVariableArrowButton.setEnabled(true);
                mVariableTargetList.setSelectedIndex(0);
            }
            else if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())
            {
                mVariableArrowButton.setEnabled(false);
            }
            else if (mSrcVarList.getSelectedValue() != null && (mSrcVarList.getSelectedIndices().length == 1))
            {
                mVariableArrowButton.setEnabled(true);
            }
            else
            {
                mVariableArrowButton.setEnabled(false);
            }                        
        }

        // OK depends on the radio choice, since case number labels need no variable but variable
        // labels need one in the list.
        updateOkPaste();
    }

    /**
     * Generates the syntax for this dialog.
     * 
     * @return The syntax.
     */
    @Override
    public String generateSyntax()
    {
        StringBuffer syntaxCmd = SyntaxUtil.startSyntax();
        syntaxCmd.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$

        syntaxCmd.append("\n") //$NON-NLS-1$
                .append(SyntaxUtil.getSubCommand("/BAR(RANGE)=")); //$NON-NLS-1$
        
        syntaxCmd.append("VALUE("); //$NON-NLS-1$
        // Every page adds its two variable names inside VALUE(...), so pages [a, b] and [c, d]
        // give VALUE(a b c d).
        syntaxCmd.append(getPairSyntax());
        syntaxCmd.append(")"); //$NON-NLS-1$
        
        // Each optional clause is appended only when its helper returns non-empty text; the panel
        // and template clauses start on a new line, the category and title text follow directly.
        String categoryPanelSyntax =
            HighLowSyntaxUtil.getSyntaxForCategoryLabelsPanel(
                    mVariableRadio, mVariableTargetList);
        if(categoryPanelSyntax.length() > 0)
            syntaxCmd.append(categoryPanelSyntax);

        String pbyPSyntax =
            HighLowSyntaxUtil.getSyntaxForPanelByPanel(
                    getDialogDataModel(), mColumnTargetList,
                    mRowsTargetList);
        if(pbyPSyntax.length() > 0)
        {
            syntaxCmd.append("\n"); //$NON-NLS-1$
            syntaxCmd.append(pbyPSyntax);
        }

        String templatePSyntax =
            HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if(templatePSyntax.length() > 0)
        {
            syntaxCmd.append("\n"); //$NON-NLS-1$
            syntaxCmd.append(templatePSyntax);
        }

        String inlineTitleSyntax = GraphsUtil.generateTitlesSubDialogSyntax( getDialogDataModel() );
        if (inlineTitleSyntax.length() > 0)
        {
            syntaxCmd.append(inlineTitleSyntax);
        }

        // terminateSyntax closes the command started by startSyntax.
        syntaxCmd.append(SyntaxUtil.terminateSyntax());
        return syntaxCmd.toString();
    }

    /**
     * Specialized for this dialog so that pressing the "paste" button on
     * this dialog results in dealing with the current state of the
     * lists. That is, the state of the lists contained in the current
     * layer.
     * 
     * @return Returns true if properly entitled to paste to the syntax
     *         editor.
     */
    @Override
    public boolean okPastePressed()
    {
        // The lists on screen are written into the current page first. If they were empty,
        // saveLayerContents deletes that page and the index is stepped back: pages [p0, p1, empty]
        // at index 2 become [p0, p1] at index 1, so mCurrentLayer stays inside mLayers.
        if( !saveLayerContents() )
        {
            if( mCurrentLayer > 0 )
            {
                mCurrentLayer--;
            }
        }
        return super.okPastePressed();
    }

    /**
     * Calls the superclass to reset state. Resets this dialog/s state
     * to the initial conditions used when this object was first created
     * (i.e. lists are emptied for one reset layer, all buttons for
     * moving between layers will be disabled (with the exception of the
     * next button, which is disabled until the criteria for the topmost
     * list is satisfied), all checkboxes are set to false, and so
     * forth.
     */
    @Override
    public void reset()
    {
        // The base reset runs first; the steps below then rebuild the page state, and setDefaults
        // runs last so its button and radio settings are the final ones.
        super.reset();
        mFirstTargetList.removeAll();
        mSecondTargetList.removeAll();
        mCurrentLayer = 0;
        // mLayers is emptied in place rather than replaced, so the object given to the move
        // handler in setupVarMoveHandler stays the one this dialog edits.
        mLayers.removeAllElements();

        // One empty page at index 0 is needed because updateLayersVector, doLayerPopulate and list
        // events address mLayers at mCurrentLayer.
        addLayer(); //reset at least one layer which represents initial state

        // The title is rebuilt after the page count changes back to one.
        mPairPanel.setBorder( BorderFactory.createTitledBorder( formatCurrentPanelTitle() ) );

        mVariableTargetList.removeAll();

        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();

        mNestVariableColumnsCheckBox.setSelected( false );
        mNestVariableRowsCheckBox.setSelected( false );
        mChartSpecificationsCheckBox.setSelected(false);

        setDefaults();
        // With every list emptied, updateOkPaste sees empty pair lists on the current page and
        // disables OK and Paste.
        updateOkPaste();
    }

    /**
     * Specialized clean-up sequence for this dialog.
     */
    @Override
    public void dispose()
    {
        super.dispose();

        // The chooser is created in initVars, so it is null only when init has not run.
        if ( mFileChooser != null )
        {
            mFileChooser.onDispose();
        }
    }

    /**
     * Validates the serializable list against the data.
     */
    protected void validateSerializableList(){
        // The active dataset is the source against which every stored variable is checked.
        LocallyUniqueId dataSourceID =
                ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSource =
                DataMgr.getDataMgr().getDataSource(dataSourceID);
        // A missing count is treated as zero, which leaves the data model untouched.
        Integer layerCount = getDialogDataModel().getInteger(LAYER_COUNT_KEY);
        int count = (layerCount != null) ? layerCount.intValue() : 0 ;        
        Vector validVector = new Vector();
        int pairIndex = 0;
        for(int i = 0; i < count; i++)
        {            
            // Variables of a stored page are accepted in order until the first one that is no
            // longer in the current set or that the matching pair list refuses; that one and all
            // after it are dropped.
            Object[] layers = getDialogDataModel().getArray( LAYERS_KEY + i );                          
            Vector<ISpssVariable> newLayers = null;
            int variableLayers = layers.length;
            newLayers = new Vector<ISpssVariable>(variableLayers);
                        
            int j = 0;
            for( j = 0; j < variableLayers; j++)
            {
                ISpssVariable var = (ISpssVariable)layers[j];
                boolean variableCanBeIncluded = true;  
                // Index 0 is checked against the first list's filters and index 1 against the
                // second's; any later index is only checked for dataset membership.
                if( j == 0 )           
                {
                    variableCanBeIncluded = mFirstTargetList.canIncludeVariable( var );                    
                }
                else if( j == 1 )
                {
                    variableCanBeIncluded = mSecondTargetList.canIncludeVariable( var );
                }

                if(!dataSource.isVariableInCurrentSet( var ) || !variableCanBeIncluded)
                    break; // break, do not add invalid variable
                
                newLayers.add(var);
            }
            
            // j ends at the first rejected index or at the array length, so a page survives only
            // with at least two accepted variables: stored [a, b] with b gone breaks at j == 1 and
            // is dropped, a fully valid [a, b] ends at j == 2 and is kept, and an empty array ends
            // at j == 0 and is dropped.
            if(j != 0 && j != 1){
                validVector.add(pairIndex,newLayers);
                pairIndex++;
            }
        }
        
        // When no stored layer survives, a single empty layer replaces the stored pairs.
        if(pairIndex == 0 && count > 0){
            validVector.add(new Vector<ISpssVariable>());
        }
        // When the stored count was zero nothing is written back.
        if(validVector.size() > 0){
            // Surviving pages are renumbered from 0: stored pages 0, 1, 2 with page 1 dropped are
            // written as pages 0 and 1. Keys above the new count stay in the model but are not
            // read, because the loaders stop at the count.
            getDialogDataModel().putInteger(LAYER_COUNT_KEY, validVector.size());
            for( int i = 0; i < validVector.size(); i++ )
            {
                getDialogDataModel().putArray( LAYERS_KEY + i, ((Vector)validVector.get(i)).toArray() );
            }
            // When any page was dropped the stored indices have shifted, so the saved current page
            // is reset to the first one; this also covers the case where every page was replaced
            // by a single empty one.
            if ( pairIndex != count )
            {
                getDialogDataModel().putInteger(CURRENT_LAYER_KEY, 0);
            }
        }
    }

    /**
     * Refreshes this dialog's state from the data model. Used when a
     * cached dialog is being re-opened.
     * 
     * @see BaseProcedureDialog#loadDialogState()
     */
    @Override
    protected void loadDialogState()
    {
        // Pruning runs before the base load so that loadLayerListState later reads only pages that
        // passed validation.
        validateSerializableList();
        super.loadDialogState();
        if( mChartSpecificationsCheckBox.isSelected() )
        {
            // Brings the file button in line with a template check box restored as selected.
            mFileButton.setEnabled( true );
        }

        // Page state is restored after the base load, and the restored current page is shown in
        // the pair lists.
        loadLayerListState();

        // The first source variable is selected after the lists are restored.
        mSrcVarList.setSelectedIndex( 0 );
    }

    /**
     * Saves the state to the data model.
     * 
     * @see BaseProcedureDialog#saveDialogState()
     */
    @Override
    protected void saveDialogState()
    {
        super.saveDialogState();

        DialogDataModel data = getDialogDataModel();

        // The count is written first, then each page as an array, then the index of the page on
        // screen, so reopening the dialog shows the same page; loadLayerListState reads them back
        // in that order.
        data.putInteger( LAYER_COUNT_KEY, mLayers.size() );

        for( int i = 0; i < mLayers.size(); i++ )
        {
            data.putArray( LAYERS_KEY + i, mLayers.get( i ).toArray() );
        }

        data.putInteger( CURRENT_LAYER_KEY, mCurrentLayer );
    }

    @Override
    protected void init()
    {
        // initVars must run before the layout, because addComponentsToMainPanel places the
        // components it creates.
        super.init();
        initVars();
        addComponentsToMainPanel( getViewPanel() );
        
        // The pair panel's title was formatted during layout while mLayers was still empty, so
        // after the first page is added the border is rebuilt.
        addLayer();
        mPairPanel.setBorder( BorderFactory.createTitledBorder( formatCurrentPanelTitle() ) );

        setTabTraversalOrder();
        // Defaults come after the layout, which creates the category button group the radios rely
        // on.
        setDefaults();
        pack();
    }

    /**
     * Override to add options buttons into the options panel of the
     * dialog base.
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
     */
    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel p = super.setupOptionsButtonPanel();
        // The Titles button opens a sub dialog whose settings are read back through the data model
        // by GraphsUtil.generateTitlesSubDialogSyntax in generateSyntax.
        JButton titlesBtn =
            new JButton( new ToggleButtonAction( "IDS_REPORT_COMMON_TITLES_3DOT" ) //$NON-NLS-1$
            {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    runSubDialog( new TitlesSubDialog( ClusteredRBValuesOfIndividualCasesDlg.this ) );
                }
            } );
        addOptionsPanelButton( p, titlesBtn );
        return p;
    }

    private void initVars()
    {

        mSrcVarList = new SrcVariableList();

        // Whenever the source list gains focus or is clicked, both pair lists lose their
        // selection, so no pair variable stays selected while the user works in the source list.
        mSrcVarList.addFocusListener(new FocusAdapter(){
            @Override
            public void focusGained(FocusEvent e){
                mFirstTargetList.clearSelection();
                mSecondTargetList.clearSelection();                
            }
        });

        mSrcVarList.addMouseListener(new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent e){
                mFirstTargetList.clearSelection();
                mSecondTargetList.clearSelection();                                
            }
        });

        ToggleButtonAction previousAction = new ToggleButtonAction(this, "IDS_HILO_PREVIOUS_BUTTON") {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // The page is switched first, and OK and the paging buttons are then recomputed
                // for the page now on screen.
                doPrevious();
                updateOkPaste();
                updateNextButton();
            }
        };
        mPreviousButton = new JButton( previousAction );

        ToggleButtonAction nextAction = new ToggleButtonAction(this, "IDS_HILO_NEXT_BUTTON") {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // Same order as Previous: switch page, then recompute OK and the paging buttons
                // for the new page.
                doNext();
                updateOkPaste();
                updateNextButton();
            }
        };
        mNextButton = new JButton( nextAction );

        // One filter instance is shared by the first and second lists only; the category, rows and
        // columns lists get no filter here.
        SpssVarFilter typeFilter =
                new SpssVarFilter( 8, true, false );

        mFirstTargetList =
                new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mFirstTargetList.setIdentifier("FIRST_TARGET_VARIABLE_LIST_IDENTIFIER");
        // eKeepOriginal is the drag type set on the first and second lists; the second list below
        // is set the same way.
        mFirstTargetList.setDragType( VariableList.VarMoveType.eKeepOriginal );
        mFirstTargetList.getModel().addListDataListener( this );
        mFirstTargetList.addVarFilter( typeFilter );

        mFirstScrollPane = new JScrollPane( mFirstTargetList );
        // Each single-item list shows one variable, so its pane never scrolls and is sized to the
        // list's minimum size.
        mFirstScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mFirstScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mFirstScrollPane.setPreferredSize( mFirstTargetList.getMinimumSize() );

        mFirstLabel = DialogUtil.createLabel( this, "IDS_HILO_FIRST_LABEL" );
        mFirstLabel.setLabelFor( mFirstTargetList );

        mFirstArrowButton = new ArrowButton();
        // Each arrow button is registered with the source list as right and the target list as
        // left; itemStateChanged reads this orientation to decide whether the category arrow may
        // act.
        mFirstArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mFirstArrowButton.registerVariableList( mFirstTargetList, SpssArrowButton.ButtonOrientation.left );

        mSecondTargetList =
                new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mSecondTargetList.setIdentifier("SECOND_TARGET_VARIABLE_LIST_IDENTIFIER");
        mSecondTargetList.setDragType( VariableList.VarMoveType.eKeepOriginal );
        mSecondTargetList.getModel().addListDataListener( this );
        mSecondTargetList.addVarFilter( typeFilter );

        mSecondScrollPane = new JScrollPane( mSecondTargetList );
        mSecondScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setPreferredSize( mSecondTargetList.getMinimumSize() );

        mSecondLabel = DialogUtil.createLabel( this, "IDS_HILO_SECOND_LABEL" );
        mSecondLabel.setLabelFor( mSecondTargetList );

        mSecondArrowButton = new ArrowButton();
        mSecondArrowButton.registerVariableList( mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mSecondArrowButton.registerVariableList( mSecondTargetList,SpssArrowButton.ButtonOrientation.left );

        ToggleButtonAction caseNumberAction =
            new ToggleButtonAction( this, "IDS_HILO_CASE_NUMBER" );
        mCaseNumberRadio = new JRadioButton( caseNumberAction );
        // Both radios report to itemStateChanged, which enables or disables the variable list
        // controls.
        mCaseNumberRadio.addItemListener( this );

        ToggleButtonAction clusteredVarAction =
            new ToggleButtonAction( this, "IDS_HILO_CLUSTERED_VARIABLE" );
        mVariableRadio = new JRadioButton( clusteredVarAction );
        mVariableRadio.addItemListener( this );

        mVariableTargetList =
                new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mVariableTargetList.setIdentifier("VARIABLE_LIST_IDENTIFIER");
        mVariableTargetList.getModel().addListDataListener( this );

        mVariableArrowButton = new ArrowButton();
        mVariableArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mVariableArrowButton.registerVariableList( mVariableTargetList, SpssArrowButton.ButtonOrientation.left );

        mVariableScrollPane = new JScrollPane( mVariableTargetList );
        mVariableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setPreferredSize( mVariableTargetList.getMinimumSize() );

        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
        mRowsTargetList.getModel().addListDataListener(this);

        mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);

        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList( mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        
        ToggleButtonAction nestForRows = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
        // The nest check boxes stay disabled until their list receives a variable, in
        // intervalAdded.
        mNestVariableRowsCheckBox = new JCheckBox(nestForRows);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
        mColumnTargetList.getModel().addListDataListener(this);

        mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);

        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction nestForCols = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
        mNestVariableColumnsCheckBox = new JCheckBox(nestForCols);

        ToggleButtonAction useTemplate =
            new ToggleButtonAction( this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX" );
        mChartSpecificationsCheckBox = new JCheckBox( useTemplate );
        // The template check box reports to itemStateChanged, which toggles the file button and
        // the path field.
        mChartSpecificationsCheckBox.addItemListener( this );

        ToggleButtonAction fileButton =
            new ToggleButtonAction( this, "IDS_HILO_FILE_BUTTON" )
            {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    // Only an approved choice writes the path; cancelling leaves the previous path
                    // in the field.
                    int rc = mFileChooser.showOpenDialog(ClusteredRBValuesOfIndividualCasesDlg.this);
                    if(rc == JFileChooser.APPROVE_OPTION){
                        mFileTextField.setEnabled( true );
                        mFileTextField.setText( mFileChooser.getSelectedFilePath() );
                    }
                    // Recomputed in every case, because a selected template check box needs a
                    // non-empty path before OK is allowed.
                    updateOkPaste();
                }
            };
        mFileButton = new JButton( fileButton );

        mFileChooser = new GraphsRemoteFileChooser(this);
        mFileTextField = new FileTextField();
        mFileTextField.setAction( new TextFieldAction( this, "IDS_HILO_TEMPLATE_FILE_NAME" ) );
        // The field is read-only, so its path only ever comes from the file chooser or from
        // restored state.
        mFileTextField.setEditable( false );
        mFileTextField.setOpaque( false );
        mFileTextField.setBorder( BorderFactory.createEmptyBorder() );

        // Created before setupVarMoveHandler, which passes this vector to the handler.
        mLayers = new Vector<Vector<ISpssVariable>>();
        mCurrentLayer = 0;

        setupVarMoveHandler();
    }
    private void setupVarMoveHandler()
    {
      // One handler, given both pair list models and mLayers, serves the rows, columns and
      // category arrows and is also stored in the inherited mVarMoveHandler; the first and second
      // arrows get no handler here.
      HighLowTargetListVarMoveHandler handler =
        new HighLowTargetListVarMoveHandler(this,mFirstTargetList.getModel(),
                mSecondTargetList.getModel(), null, mLayers);
      mRowsArrowButton.setVarMoveHandler(handler);
      mColumnsArrowButton.setVarMoveHandler(handler);
      mVariableArrowButton.setVarMoveHandler(handler);
      mVarMoveHandler = handler;
    }
    private void setDefaults()
    {
        // Both paging buttons start disabled, since the first page has no pair yet.
        mPreviousButton.setEnabled(false);
        mNextButton.setEnabled(false);
        // The source list is reloaded from the active dataset each time defaults are applied.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocusInWindow();
        // Selecting case number fires itemStateChanged when it was not already selected, which
        // disables the category variable list and its arrow.
        mCaseNumberRadio.setSelected( true );
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mFileButton.setEnabled( false );
        // An empty path makes the template invalid in updateOkPaste should the check box be
        // selected later.
        mFileTextField.setText( "" );
    }

    /**
     * Triggered when the list of source variables has been modified.
     */
    private void updateLayers()
    {
        LocallyUniqueId dataSourceID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource( dataSourceID );

        for( int i=0; i < mLayers.size(); i++ )
        {
            Vector<ISpssVariable> vec = mLayers.get( i );

            Vector<ISpssVariable> newVec = new Vector<ISpssVariable>();
            for( int j=0; j < vec.size(); j++ )
            {
                ISpssVariable var = vec.get( j );
                // Only variables that pass the isScaleVar test, getType() equal to 0, and that are
                // still in the active dataset keep their place.
                boolean isScaleVar = var != null && var.getType() == 0;

                if( isScaleVar && dataSource.isVariableInCurrentSet( var ) )
                {
                    newVec.add( j, var );
                }
                else
                {
                    // set to null -- the layer is then treated as incomplete
                    newVec.add( j, null );
                }
            }

            // Positions are kept: page [a, b] with b deleted becomes [a, null], which
            // updateOkPaste rejects for any page other than the current one, and doLayerPopulate
            // then shows only a. The pair lists on screen are not changed here.
            mLayers.set( i, newVec );
        }

        // OK is re-evaluated because a nulled variable can make a stored page incomplete.
        updateOkPaste();
    }

    /**
     * Action method to switch lists one level higher.
     */
    private void doPrevious()
    {
        // The button updates disable Previous on page 0; the assert flags a call there, and the
        // return keeps the index from going negative when assertions are off.
        if( mCurrentLayer == 0 )
        {
            assert(false);
            return;
        }

        //accept the state from the current lists and store in the current layer
        saveLayerContents();

        // decrement the current layer
        mCurrentLayer--;

        // If the page being left was empty, saveLayerContents removed it, so the decrement lands
        // on the page before it: pages [p0, p1, empty] at index 2 become [p0, p1] and p1 is shown.
        doLayerPopulate();

        mSrcVarList.requestFocus();
    }

    private void doLayerPopulate()
    {
        // The page is read before the lists are cleared; if clearing fires list events,
        // intervalRemoved rewrites mLayers at this index through updateLayersVector, while the
        // local reference still holds the stored pair.
        Vector<ISpssVariable> vec = mLayers.get( mCurrentLayer );

        mFirstTargetList.getModel().removeAll();
        mSecondTargetList.getModel().removeAll();

        // A one-element page goes into the first list; a two-element page fills both, skipping
        // nulls left by updateLayers. Pages of any other size leave both lists empty.
        if( vec.size() == 1 )
        {
            ISpssVariable var = vec.get( 0 );
            if( var != null )
            {
                mFirstTargetList.getModel().addElement( var );
            }
        }
        else if( vec.size() == 2 )
        {
            ISpssVariable var = vec.get( 0 );
            if( var != null )
            {
                mFirstTargetList.getModel().addElement( var );
            }

            var = vec.get( 1 );
            if( var != null )
            {
                mSecondTargetList.getModel().addElement( var );
            }
        }

        // The title is rebuilt because either the index or the page count may have changed.
        mPairPanel.setBorder( BorderFactory.createTitledBorder( formatCurrentPanelTitle() ) );
    }

    /**
     * Action method to switch to the next set of lists (higher level of
     * dialog states).
     */
    private void doNext()
    {
        // only increment the current layer index if the save layer succeeded --
        // this handles the case where no variables are found and thus no info
        // should be saved
        if( saveLayerContents() )
        {
            mCurrentLayer ++;
        }

        // When the index has reached the end, a new empty page is appended. Pages [p0, empty] at
        // index 1 lose the empty page, leaving index 1 equal to the size of 1, so a fresh page is
        // added; pages [p0, p1] at index 0 move to index 1 and show p1.
        if( mCurrentLayer == mLayers.size() )
        {
            addLayer();
        }

        doLayerPopulate();

        mSrcVarList.requestFocus();
    }

    private void addLayer()
    {
        // New pages start empty and always go at the end of mLayers.
        mLayers.add( new Vector<ISpssVariable>(0) );
    }

    /**
     * When moving between layers, it is important to save the current
     * data.
     *
     * @return True if content was saved, false otherwise.  (Empty layers are
     *   deleted.)
     */
    private boolean saveLayerContents()
    {
        boolean rc = false;
        // An index outside mLayers saves nothing and reports false.
        if( mCurrentLayer < mLayers.size() )
        {
            // The first list's variable is added before the second's, so a page where only the
            // second list is filled is stored with that variable at position 0.
            Vector<ISpssVariable> vec = new Vector<ISpssVariable>();

            if(mFirstTargetList.getModel().getSize() > 0 )
            {
                vec.add( mFirstTargetList.getModel().getElementAt(0) );
            }

            if(mSecondTargetList.getModel().getSize() > 0 )
            {
                vec.add( mSecondTargetList.getModel().getElementAt(0) );
            }

            if( vec.size() >= 1 )
            {
                rc = true;
                mLayers.set( mCurrentLayer, vec );
            }
            else
            {
                // Removing the empty page shifts later pages down by one, so mCurrentLayer now
                // names the page that followed it; the callers adjust the index using the false
                // result.
                mLayers.remove( mCurrentLayer );
            }
        }
        return rc;
    }

    /**
     * Re-writes the current layer's entry in the layer vector with the
     * most current values of the first and second lists. This is used in
     * conjunction with moving between variable pairs via the next and
     * previous buttons.
     */
    private void updateLayersVector()
    {
        // Built like saveLayerContents, but an empty result is stored rather than removing the
        // page, so event-driven updates never change the page count.
        Vector<ISpssVariable> vec = new Vector<ISpssVariable>();

        if(mFirstTargetList.getModel().getSize() > 0 )
        {
            vec.add( mFirstTargetList.getModel().getElementAt(0) );
        }

        if(mSecondTargetList.getModel().getSize() > 0 )
        {
            vec.add( mSecondTargetList.getModel().getElementAt(0) );
        }

        mLayers.set( mCurrentLayer, vec );
    }

    /**
     * Used by loadDialogState() to reconstruct the state from the
     * serialized model.
     */
    private void loadLayerListState()
    {
        DialogDataModel data = getDialogDataModel();

        Integer layerCount = data.getInteger( LAYER_COUNT_KEY );
        int count = (layerCount != null) ? layerCount.intValue() : 0 ;
        for( int i = 0; i < count; i++ )
        {
            // Page 0 is written with set below without being added, so mLayers must already hold
            // an entry at index 0, as init and reset leave it; each further page is appended
            // first.
            if(i > 0)
                addLayer();

            Object[] layers = data.getArray( LAYERS_KEY + i );

            Vector<ISpssVariable> newLayers = null;
            int variableLayers = layers.length;
            newLayers = new Vector<ISpssVariable>(variableLayers);

            for( int j = 0; j < variableLayers; j++)
            {
                ISpssVariable var = (ISpssVariable)layers[j];
                newLayers.add(var);
            }
            mLayers.set( i, newLayers );
        }

        Integer currentLayer = data.getInteger( CURRENT_LAYER_KEY );
        // A missing index falls back to the first page; validateSerializableList zeroes it when
        // pages were dropped.
        mCurrentLayer = (currentLayer != null) ? currentLayer.intValue() : 0 ;

        doLayerPopulate();
        // With more than one page restored, Previous is enabled.
        if(mLayers.size() > 1){
            mPreviousButton.setEnabled(true);
            mPairPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
        }
        
    }

    /**
     * Sets up the layout of this dialog's widgets.
     */
    private void addComponentsToMainPanel( JPanel panel )
    {
        GridBagConstraints gbl_constraints = new GridBagConstraints();
        gbl_constraints.weightx = 1.;
        gbl_constraints.weighty = 1.;
        gbl_constraints.fill = GridBagConstraints.BOTH;

        // The source list and its label form a panel in column 0 spanning three rows; the pair,
        // category and panel-by-panel groups stack in column 1, and the template group runs across
        // both columns in row 3.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JScrollPane pane = new JScrollPane( mSrcVarList );
        pane.setPreferredSize( mSrcVarList.getMinimumSize() );
        JPanel southPanel = new JPanel( new GridBagLayout() );
        southPanel.setBorder( BorderFactory.createEmptyBorder() );
        JLabel label =
            DialogUtil.createLabel( this, "IDS_HILO_SRCLIST_LABEL" );
        label.setLabelFor( mSrcVarList );

        gbl_constraints.fill = GridBagConstraints.NONE;
        gbl_constraints.weighty = 0;
        gbl_constraints.weightx = 0;
        DialogUtil.addUsingGBL( southPanel, label, gbl_constraints, 0, 0, 1, 1,
                                anchor, null );
        gbl_constraints.fill = GridBagConstraints.BOTH;
        gbl_constraints.weighty = 1;
        gbl_constraints.weightx = 1;
        DialogUtil.addUsingGBL( southPanel, pane, gbl_constraints, 0, 1, 1, 1,
                                anchor, null );

        DialogUtil.addUsingGBL( panel, southPanel, gbl_constraints, 0, 0, 1, 3,
                                anchor, null );

        // The pair panel is kept in mPairPanel so its border title can be replaced whenever the
        // page changes.
        mPairPanel = setupPairPanel();
        gbl_constraints.weighty = 0;
        gbl_constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets insets =
                new Insets( 0, DialogUtil.getComponentGroupGap(), 0, 0 );
        DialogUtil.addUsingGBL( panel, mPairPanel, gbl_constraints, 1, 0, 1, 1,
                                anchor, insets );

        JPanel categoryPanel = setupCategoryLabelsPanel();
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(),0,0 );
        DialogUtil.addUsingGBL( panel, categoryPanel, gbl_constraints, 1, 1, 1, 1, anchor, insets );
        // The button group is created from the category panel after the radios have been placed in
        // it.
        mCategoryButtonGroup = DialogUtil.createButtonGroup(categoryPanel);

        JPanel pbyPPanel = setupPanelByPanel();
        // Only the panel-by-panel group and the source list stretch vertically; the other groups
        // take their preferred height.
        gbl_constraints.weighty = 1;
        gbl_constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( panel, pbyPPanel, gbl_constraints, 1, 2, 1, 1, anchor, insets );

        JPanel pTemplate = setupTemplatePanel();
        gbl_constraints.weighty = 0;
        gbl_constraints.fill = GridBagConstraints.HORIZONTAL;
        insets.set( DialogUtil.getComponentGroupGap(), 0, 0, 0 );
        DialogUtil.addUsingGBL( panel, pTemplate, gbl_constraints, 0, 3, 2, 1, anchor, insets );
    }
    private JPanel setupPairPanel()
    {
        JPanel p = new JPanel( new GridBagLayout() );
        // During init this runs before any page exists, so the first title is formatted with a
        // page count of 0 and replaced afterwards.
        p.setBorder( BorderFactory.createTitledBorder( formatCurrentPanelTitle() ) );

        GridBagConstraints gbl_constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbl_constraints.weightx = 1;
        gbl_constraints.weighty = 1;
        gbl_constraints.fill = GridBagConstraints.BOTH;

        // The paging buttons sit in row 0 above the first and second lists.
        DialogUtil.addUsingGBL( p, setupButtonPanel(), gbl_constraints, 0, 0, 1, 1, anchor, null );

        JPanel pAll =
            HighLowPanelFactory.getFirstSecondChangeStatisticsPanel( new JComponent[] {
                    mFirstArrowButton, mFirstLabel,mFirstScrollPane,
                    mSecondArrowButton, mSecondLabel, mSecondScrollPane }, false );

        DialogUtil.addUsingGBL( p, pAll, gbl_constraints, 0, 1, 1, 1, anchor, null );

        return p;
    }

    /**
     * Sets up this dialog's button panel that includes the next and
     * previous buttons.
     *
     * @return The button panel.
     */
    private JPanel setupButtonPanel()
    {
        JPanel p = new JPanel();
        p.setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 2,2 );
        // Previous is anchored at the start of the row and Next at the end, and both are then
        // given the same width.
        DialogUtil.addUsingGBL( p, mPreviousButton, constraints, 0,0,1,1, anchor, insets );
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set( 0,3,2, DialogUtil.getGroupBoxInnerMargin() );
        DialogUtil.addUsingGBL( p, mNextButton, constraints, 1,0,1,1, anchor, insets );

        UIToolDialogUtil.normalizeButtonWidths(p);
        return p;
    }

    private String formatCurrentPanelTitle()
    {
        // The resource format receives the 1-based page number and the page count, so index 0 of 3
        // pages supplies 1 and 3.
        return String.format(
               ComponentState.getSPSSLocale(),
               getResString( "IDS_HILO_PAIR_FORMAT" ),
               mCurrentLayer+1, mLayers.size() ); //$NON-NLS-1$
    }

    /**
     * Creates the category labels panel.
     * 
     * @return The category labels panel.
     */
    private JPanel setupCategoryLabelsPanel()
    {
        // The two radios, the category arrow and the category list's scroll pane go to the
        // category panel factory in this order.
        return HighLowPanelFactory.getCategoryLabelsPanel( new JComponent[] { mCaseNumberRadio, mVariableRadio, mVariableArrowButton, mVariableScrollPane },
                                                           getResString("IDS_HILO_CATEGORY_LABELS_PANEL_TITLE") );
    }

    private JPanel setupPanelByPanel()
    {
        return PanelFactory.getGraphsPanelByPanel( new JComponent[] { mRowsLabel,
                mRowsArrowButton,mRowsTargetList, mNestVariableRowsCheckBox,
                mColumnsLabel, mColumnsArrowButton, mColumnTargetList,
                mNestVariableColumnsCheckBox }, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE")); //$NON-NLS-1$
    }
    
    private JPanel setupTemplatePanel()
    {
        // The check box, the file button and the path field are the only components supplied; the
        // remaining slots are null.
        return PanelFactory.getGraphsChartTemplatePanel( new JComponent[]{ mChartSpecificationsCheckBox,mFileButton, mFileTextField,
                null, null, null, null, null },
            getResString( "IDS_HILO_TEMPLATE_PANEL_TITLE" ) );
    }
    
    private String getPairSyntax()
    {
        StringBuffer pair = new StringBuffer();
        // Each page appends its first and then its second variable name, each preceded by a space,
        // and the final trim removes the leading one: [a, b] and [c, d] give "a b c d".
        for(Vector<ISpssVariable> vec : mLayers)
        {
            ISpssVariable var = vec.get( 0 );
            pair.append(" ").append( var.getName() ); //$NON-NLS-1$            

            var = vec.get( 1 );
            pair.append(" ").append( var.getName() ); //$NON-NLS-1$
        }
        return pair.toString().trim();
    }
 
    private void updateNextButton()
    {
        boolean firstVarListSet = mFirstTargetList.getModel().getSize() > 0;
        boolean secondVarListSet = mSecondTargetList.getModel().getSize() > 0;
        // True for indices 0 to 8 with MAX_LAYERS at 10.
        boolean belowLimitOfLayers = mCurrentLayer < MAX_LAYERS - 1;

        // Next is enabled only with both lists filled and below the limit; at the limit with both
        // lists filled, Next keeps whatever state it had.
        if( firstVarListSet && secondVarListSet )
        {
            if( belowLimitOfLayers )
            {
                mNextButton.setEnabled(true);
            }
        }
        else
        {
            mNextButton.setEnabled(false);
        }

        // Previous is disabled only on page 0.
        boolean isCurrentLayerLast = mCurrentLayer == 0;
        if( isCurrentLayerLast )
        {
            mPreviousButton.setEnabled(false);
        }
        else
        {
            mPreviousButton.setEnabled(true);
        }
    }

    private void updateNextOnItemsAddedOrRemoved()
    {
        boolean firstVarListSet = mFirstTargetList.getModel().getSize() > 0;
        boolean secondVarListSet = mSecondTargetList.getModel().getSize() > 0;
        boolean belowLimitOfLayers = mCurrentLayer < MAX_LAYERS - 1;

        if(firstVarListSet && secondVarListSet)
        {
            // A complete pair below the limit allows Next, and Previous follows the page index.
            if(belowLimitOfLayers)
            {
                mNextButton.setEnabled( true );
            }
            mPreviousButton.setEnabled( mCurrentLayer > 0 );
        }
        else
        {
            if( !firstVarListSet && !secondVarListSet )
            {
                // both lists of the current layer are empty; paging stays
                // possible within the existing layers
                mNextButton.setEnabled(mCurrentLayer < mLayers.size()-1);
                mPreviousButton.setEnabled(mCurrentLayer > 0);
            }
            else
            {
                // With exactly one list filled both paging buttons are disabled, so the page
                // cannot change while its pair is half filled.
                mNextButton.setEnabled(false);
                mPreviousButton.setEnabled(false);
            }
        }
    }

    private void updateOkPaste()
    {
        boolean enableOk = true;
        int i = 0;
        // Pages are checked in order and the first failing one stops the loop. The current page is
        // judged by the lists on screen; any other page fails when it holds one variable or when a
        // variable of a two-element pair is null, while an empty stored page passes.
        for( Vector<ISpssVariable> layer : mLayers )
        {
            if( i == mCurrentLayer )
            {
                if( mFirstTargetList.getModel().getSize() == 0 || mSecondTargetList.getModel().getSize() == 0 )
                {
                    enableOk = false;
                    break;
                }
            }
            else if( layer.size() == 1 )
            {
                enableOk = false;
                break;
            }
            else if( layer.size() == 2 && (layer.get(0) == null || layer.get(1) == null))
            {
                enableOk = false;
                break;
            }
            i++;
        }

        // OK additionally requires mLayers to hold at least two entries.
        boolean atLeastOneLayer = mLayers.size() >= 2;
        boolean validCategoryLabels = true;

        // The category labels are valid when case number is chosen or when the variable list holds
        // a variable.
        boolean validCategoryLabelSpec =
            mCaseNumberRadio.isSelected() ||
            mVariableTargetList.getModel().getSize() > 0;
        
        validCategoryLabels =  validCategoryLabels && validCategoryLabelSpec;

        // Panel-by-panel settings never block OK.
        boolean validPbyP = true;
        boolean validTemplate = true;
        
        // A selected template check box needs a non-empty path; with the check box cleared the
        // path is ignored.
        if( mChartSpecificationsCheckBox.isSelected() )
        {
            if( mFileTextField.getText() != null && mFileTextField.getText().length() > 0 )
            {
                validTemplate = true;
            }
            else
            {
                validTemplate = false;
            }
        }

        // Every condition must hold for OK and Paste to be enabled.
        enableOk = enableOk && validCategoryLabels && validPbyP && validTemplate && atLeastOneLayer;

        enableOkPaste( enableOk );
    }
    /**
     * Sets the tab traversal order for this dialog.
     */
    private void setTabTraversalOrder()
    {
        // Focus moves from the source list through the four arrow buttons, then the pair lists,
        // the paging buttons, the category controls, the panel-by-panel lists and the template
        // controls.
        Vector<Object> order = new Vector<Object>();
        order.add(mSrcVarList);

        order.add(mFirstArrowButton);
        order.add(mSecondArrowButton);
        order.add(mRowsArrowButton);
        order.add(mColumnsArrowButton);
        order.add(mFirstTargetList);

        order.add(mSecondTargetList);
        order.add(mNextButton);
        order.add(mPreviousButton);
        order.add(mCategoryButtonGroup);
        order.add(mVariableArrowButton);
        order.add(mVariableTargetList);
        
        order.add(mRowsTargetList);
        order.add(mNestVariableRowsCheckBox);
        order.add(mColumnTargetList);
        order.add(mNestVariableColumnsCheckBox);
        order.add(mChartSpecificationsCheckBox); 
        order.add(mFileButton);

        // Only buttons from the options panel join the order, while every component of the command
        // panel joins it.
        for(int i=0; i<mOptionButtonPanel.getComponentCount(); i++)
        {
            if(mOptionButtonPanel.getComponent(i) instanceof JButton)
            {
                order.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for(int i=0; i<mCmdButtonPanel.getComponentCount(); i++)
        {
            order.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));

    }
    
    @Override
    protected DataViewObserverAdapter createDataSourceObserver()
    {
        // Supplies the observer below so that dataset changes reach the stored pages.
        return new CustomDataViewObserverAdapter();
    }
    
    /**
     * Each notification first runs the base behaviour, then calls updateLayers, but only while
     * procedure dialogs are reported as running.
     */
    class CustomDataViewObserverAdapter extends DataViewObserverAdapter
    {

        @Override
        public void notifyVariablesDeleted( int startIndex, int endIndex,
                                            int originalCount,
                                            ORIGINATOR_ID originatorId )
        {
            super.notifyVariablesDeleted( startIndex, endIndex, originalCount, originatorId );
            if( ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning( true )){
                // Deleted variables are replaced with null in every stored page, and OK is then
                // re-evaluated.
                updateLayers();
            }
        }

        @Override
        public void notifyVariableModified( ORIGINATOR_ID source, int what )
        {
            super.notifyVariableModified( source, what );
            if( ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning( true ) )
            {
                // A modified variable is rechecked the same way, so a variable that no longer
                // passes the type test is nulled.
                updateLayers();
            }
        }
    }
}
