/*
 * Assembles the nearest neighbor analysis dialog from seven tabs and turns their combined settings
 * into command syntax. `init` creates the tabs in display order. `okPastePressed` validates them
 * one by one before the base class continues, and `generateSyntax` then stitches each tab's
 * fragment into one command wrapped with dataset, delete, seed and restore statements. The save
 * tab keeps its own state: it is loaded and saved after the base dialog state, through separate
 * calls. `reset` can clear every tab or only the visible one, and `MesgPanel` is a focusable
 * wrapped-text panel that other classes can reuse.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * The top-level dialog for nearest neighbor analysis, encapsulating all tabs.
 * 
 */

public class NearestNeighborAnalysisDlg extends BaseTabbedDialog
{

    private KNNVariablesTab mVariableTab;

    private KNNPartitionsTab mPartitionTab;

    private KNNNeighborsTab mNeighborTab;

    private KNNFeaturesTab mFeaturesTab;

    private KNNSaveTab mSaveTab;

    private KNNOutputTab mExportTab;
    
    private KNNOptionsTab mOptionTab;

    /**
     * Creates the non-modal dialog with an owner and sets title.
     * 
     * @param parent
     *                The owner of the dialog.
     * 
     * 
     */
    public NearestNeighborAnalysisDlg( JFrame parent )
    {
        // The second argument is false, which makes the dialog non-modal, as the constructor's doc
        // comment states.
        super( parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder() );
        setTitle( getResString( "IDS_NEAREST_NEIGHBOR_TITLE" ) );
        setLocationRelativeTo( parent );
    }

    
    public static void setSelectionText( final JComponent parent )
    {
    	setSelectionText(parent, 0);
    }
    /**
     * The text is selected straight away, from `startOffset` to the end. For example, an offset of
     * 0 on "abc" selects all three characters. The focus request is queued on the event thread
     * instead, so it runs after the current event finishes. Components that are not text fields
     * only get the focus request.
     */
    public static void setSelectionText( final JComponent parent, final int startOffset )
    {
        SwingUtilities.invokeLater( new Runnable() 
        {
            public void run()
            {
                
                parent.requestFocusInWindow();
            }
        } );
    	  
    	if (parent instanceof JTextField) {  
        	((JTextField)parent).setSelectionStart(startOffset);  
        	((JTextField)parent).setSelectionEnd(((JTextField) parent).getText().length());
    	}
    } 

    public void loadDialogState()
    {

        super.loadDialogState();
        // The save tab's state is not covered by `super.loadDialogState`. It is restored here,
        // after the shared data model is loaded, and it uses the dialog's name label override.
        mSaveTab.loadTabState( getDialogDataModel(), getNameLabelOverride() );

    }

    public void saveDialogState()
    {

        super.saveDialogState();
        // This mirrors `loadDialogState`: the save tab writes its own state after the base dialog
        // has saved.
        mSaveTab.saveTabState( getDialogDataModel() );

    }
    
    
    public String generateSyntax()
    {

        // The fixed order below matters. Statements that must run before the procedure come first,
        // the procedure itself follows, and restore or activate statements close the sequence.
        StringBuffer syntaxBfr = SyntaxUtil.startSyntax();

    	syntaxBfr.append("*Nearest Neighbor Analysis.\n");

        DialogDataModel dataModel = getDialogDataModel();

        //First, add the dataset syntax.
        String datasetCmd = mExportTab.getDataSetCommand(dataModel);
        if (datasetCmd.length() > 0)
        {
            syntaxBfr.append(datasetCmd).append("\n");
        }

        //Second, add the delete statement if "Delete unassigned cases after prediction" is checked.
        String deleteSyntax = mSaveTab.getDeleteVariableNameSyntax(dataModel);
        if (deleteSyntax.length() > 0)
        {
            syntaxBfr.append(deleteSyntax).append( "\n" );
        }
        
        //Third, add SET SEED
        String setSeedNRestore = mPartitionTab.getSeedCommand(dataModel);
        // The seed string is kept, because its length decides at the end whether a `RESTORE`
        // follows the procedure.
        if (setSeedNRestore.length() > 0) 
        {
        	syntaxBfr.append(setSeedNRestore);
        }


        //Then, add the syntax for each tab.
        syntaxBfr.append( mVariableTab.getVariablesTabSyntax( dataModel ) );
        // The neighbors and features tabs each add two fragments, interleaved as model, features,
        // criteria, then stopping rule, before partitions, save, export and options.
        syntaxBfr.append( mNeighborTab.getModelSyntaxFromNeighborsTab( dataModel ) );
        syntaxBfr.append( mFeaturesTab.getFeaturesSyntax( dataModel ) );
        syntaxBfr.append( mNeighborTab.getCriteriaSyntax( dataModel ) );
        syntaxBfr.append( mFeaturesTab.getStoppingRuleSyntax( dataModel ) );
        syntaxBfr.append( mPartitionTab.getPartitionSyntax( dataModel) );
        syntaxBfr.append( mSaveTab.getSaveTabSyntax());
        syntaxBfr.append( mExportTab.getExportTabSyntax(dataModel) );
        syntaxBfr.append( mOptionTab.getOptionTabSyntax( dataModel) );
        // The single terminator closes the whole procedure command built from all the tab
        // fragments above.
        syntaxBfr.append( SyntaxUtil.terminateSyntax());

        // Storage attributes for the model file and for the new data file are added after the
        // procedure, and only when the repository holds an entry for that path.
        PesFile pesFile = PES_Repository.getPesFile(mExportTab.getModelFilePath());

        if (pesFile != null)
            syntaxBfr.append(pesFile.getPerAttributesSyntax());
        pesFile = PES_Repository.getPesFile(mExportTab.getNewDataFilePath());
        if (pesFile != null)
            syntaxBfr.append(pesFile.getPerAttributesSyntax());


        //Last, add restore statement if SET SEED was added.
        if (setSeedNRestore.length() > 0)
        {
        	syntaxBfr.append("RESTORE").append(SyntaxUtil.terminateSyntax());
        }
        // `DATASET ACTIVATE` is added only when a dataset command was emitted earlier, the client
        // was launched from the caller that `isClementineCaller` detects, and saving in the
        // modeler is enabled.
        if (datasetCmd.length() > 0 && CommandLine.isClementineCaller( ) && RemoteFileChooser.enableSaveInModeler()) {
        	syntaxBfr.append("\nDATASET ACTIVATE "+ mExportTab.getNewDatasetName());
        	syntaxBfr.append(SyntaxUtil.terminateSyntax());
        }

    	
        return syntaxBfr.toString();
    }


    public boolean okPastePressed()
    {
    	// The tabs are checked in a fixed order, and the first one that fails stops the chain, so
    	// later tabs are not validated and nothing is pasted.
    	if(!getVariablesTab().validateTab())
    		return false;
    	if(!mNeighborTab.validateTab())
    		return false;
    	if(!mFeaturesTab.validateTab())
    		return false;
    	if(!mPartitionTab.validateTab())
    		return false;
    	if(!mExportTab.validateTab())
    		return false;
    	if(!mSaveTab.validateTab())
    		return false;
    	if(!mExportTab.validateTab())
    		return false;

        return super.okPastePressed();
    }

    public String getIActionKey()
    {
        return "analyze_classify_nearest_neighbor";
    }

    public KNNVariablesTab getVariablesTab()
    {
        return mVariableTab;
    }

    public KNNPartitionsTab getPartitionsTab()
    {
        return mPartitionTab;
    }

    public KNNSaveTab getSaveTab()
    {
        return mSaveTab;
    }

    public KNNNeighborsTab getNeighborsTab()
    {
        return mNeighborTab;
    }

    public KNNOptionsTab getOptionsTab()
    {
    	return mOptionTab;
    }
    
    public KNNFeaturesTab getFeaturesTab()
    {
    	return mFeaturesTab;
    }
    
    protected void enableOkPaste( boolean enable )
    {
        super.enableOkPaste( enable );
    }

    /**
     * The result is true when the active client dataset has at least one split variable. It relies
     * on the data manager returning a source for the active dataset id.
     */
    public boolean hasSplitVar() {
    	LocallyUniqueId ldid = SpssMgr.getSpssMgr().getActiveClientDatasetId();
    	return DataMgr.getDataMgr().getDataSource(ldid).getNSplitVars() > 0;
    }
    
    public void reset()
    {
        String[] labels = getResStringArray( "IDS_NEAREST_NEIGHBOR_RESET_BUTTON_LABELS" );
    
        // The choice is by button index: 0 resets all pages, 1 resets just the current page, and
        // anything else (2 or a closed prompt) cancels.
        int ret = SpssAlertOptionPane.showOptionDialog( this, getResString("ERR_NEAREST_NEIGHBOR_RESET_WARNING"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.IconType.eQuestion, labels,                    
                            labels[0] );

        if( ret != 0 && ret != 1 /* Cancel */)
        {
            return;
        }
        
        if( ret == 0 ) /* Reset all pages */
        {
            // A full reset clears the base dialog first, then each tab in the same order `init`
            // adds them.
            super.reset();
            mVariableTab.reset();
            mNeighborTab.reset();
            mFeaturesTab.reset();
            mPartitionTab.reset();
            mSaveTab.reset();
            mExportTab.reset();
            mOptionTab.reset();
        }
        else /* Reset current page */
        {
            // Only a selected page that extends `BaseProcedureTab` can be reset here; any other
            // selected component is left unchanged.
            Component comp = mTabbedPane.getSelectedComponent();
            if( comp instanceof BaseProcedureTab ) 
            {
                BaseProcedureTab page = (BaseProcedureTab)comp;
                page.reset();
            }
        }
    }

	protected void init()
	{
		super.init();

		// Each tab is constructed with this dialog as its parent, and the order of the `addTab`
		// calls is the order the tabs appear.
		mVariableTab = new KNNVariablesTab(this);
		addTab(getResString("IDS_NEAREST_NEIGHBOR_VARIABLES_TAB"), mVariableTab);
        mNeighborTab = new KNNNeighborsTab(this);
        addTab(getResString("IDS_NEAREST_NEIGHBOR_NEIGHBORS_TAB"), mNeighborTab);
        mFeaturesTab = new KNNFeaturesTab( this );
        addTab(getResString("IDS_NEAREST_NEIGHBOR_FEATURES_TAB"), mFeaturesTab);
        mPartitionTab = new KNNPartitionsTab(this);
		addTab(getResString("IDS_NEAREST_NEIGHBOR_PARTITIONS_TAB"), mPartitionTab);
		mSaveTab = new KNNSaveTab(this);
		addTab(getResString("IDS_NEAREST_NEIGHBOR_SAVE_TAB"), mSaveTab);
		mExportTab = new KNNOutputTab(this);
		addTab(getResString("IDS_NEAREST_NEIGHBOR_EXPORT_TAB"), mExportTab);
		mOptionTab = new KNNOptionsTab(this);
		addTab(getResString("IDS_NEAREST_NEIGHBOR_OPTIONS_TAB"), mOptionTab);


		// `pack` runs only after every tab exists, so the dialog is sized to fit the largest tab.
		pack();
	}


    //Message panel that paints a dashed focus rectangle while it has focus
	
    public static class MesgPanel extends JPanel {

        /**
         * The text area shows the message but cannot take focus, which leaves focus to the panel
         * so it can draw its own focus rectangle.
         */
        private JTextArea mInfoDesc;
        

        public MesgPanel(final String mesg)
        {
            setLayout( new GridBagLayout() );
            setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            initLayout( getFont(), mesg);
            

            // Repainting on every focus change makes `paintComponent` draw the dashed rectangle
            // when focus arrives and drop it when focus leaves.
            addFocusListener( new FocusAdapter() 
            {
                public void focusGained( FocusEvent e ) 
                {
                    repaint();
                }
                
                public void focusLost( FocusEvent e ) 
                {
                    repaint();
                }
            });
        }


       protected void initLayout(Font font, final String mesg) {
            mInfoDesc = new JTextArea();
            mInfoDesc.setOpaque(false);
            mInfoDesc.setFont(font);

            mInfoDesc
                    .setLineWrap(true);
            mInfoDesc.setWrapStyleWord(true);
            mInfoDesc.setText("");
            mInfoDesc.setFocusable(false);
            mInfoDesc.setText(mesg);
           
            mInfoDesc.setEnabled(true);

          	// Screen readers get the message as both the panel's name and its description, because
          	// the text area itself is not focusable.
          	getAccessibleContext().setAccessibleName( mInfoDesc.getText() );
        	getAccessibleContext().setAccessibleDescription( mInfoDesc.getText() );

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(this, mInfoDesc, gbc, 0, 0, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, null);
        }
        
        
        public void paintComponent( Graphics g )
        {
            super.paintComponent( g );

            if( hasFocus() ) 
            {
                paintFocus( g );
            }
        }
        
        public void paintFocus( Graphics g )
        {
            g.setColor(UIManager.getColor("ToggleButton.focus"));
            // The dashed rectangle covers the panel's full width and height, starting at its own
            // origin rather than at its position in the parent.
            Rectangle r = new Rectangle( 0, 0, getBounds().width, getBounds().height );
            BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
        }
    }
    

}
