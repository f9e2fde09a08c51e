/*
 * Builds a dialog for a grouped bar chart in which each bar summarises a separate variable, and
 * turns the user's choices into GRAPH command syntax. Variables move from the source list into the
 * bars list, where each entry carries a statistic decoration kept in mFormatter's variable map.
 * Variables also go into a single-item category list and optional row and column panel lists. List
 * data, item and selection events all feed checkEnableOkPaste and the enabled state of the
 * statistic, nest and file controls. generateSyntax strings together the private getSyntaxFor
 * helpers in a fixed order. The decoration map is written to the dialog data model in
 * saveDialogState and read back in loadDialogState under the bars list's identifier.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ClusteredSummariesOfSeparateVarsDlg extends AbstractGroupOfCasesDlg implements
		ListDataListener, ItemListener, ActionListener, ListSelectionListener
{
	
	/**
	 * Holds the variables whose summaries become bars. Its model is a GraphRepresentsListModel
	 * backed by mFormatter, and getTargetVariableList returns this list to the base class.
	 */
	private TargetVariableList mBarRepresentsTargetList;
	/**
	 * Row panel variables; while non-empty the rows nest check box is enabled and ROWVAR is
	 * emitted.
	 */
	private TargetVariableList mRowsTargetList;
	/**
	 * Column panel variables; while non-empty the columns nest check box is enabled and COLVAR is
	 * emitted.
	 */
	private TargetVariableList mColumnTargetList;
	private ArrowButton mCategoryArrowButton;
	/**
	 * Single-item list whose first element becomes the BY variable in generateSyntax; OK/Paste
	 * stays disabled while it is empty.
	 */
	private TargetVariableList mCategoryTargetList;
	private SrcVariableList mSrcList;
	private JButton mStatisticsButton;
	private JButton mFileButton;
    private JCheckBox mChartSpecificationsCheckBox;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mNestVariableRowsCheckBox;

	private FileTextField mFilePath;
	
	/**
	 * Maps a variable's integer id to its decoration string for the bars list. It is read by
	 * getDecorationType and the statistic button, and serialised in saveDialogState.
	 */
	private GraphsVarFormatter mFormatter;
	private SpssVarFilter mFilter;
	
	private ArrowButton mBarRepresentsArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	
	/**
	 * Identifiers are assigned to the panel and category lists in initVars. The bars list keeps
	 * its own identifier, which keys the saved decoration map.
	 */
	private final static String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	private final static String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
	private final static String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";
	
    private RemoteFileChooser mFileChooser;

    /**
     * When true, generateSyntax skips the error-bar options and appends the options syntax
     * followed by a CI interval built from the stored confidence level.
     */
    private boolean mIsConfInterval = false;
    protected boolean getIsConfInterval() {
		return mIsConfInterval;
	}

	protected void setIsConfInterval(boolean mIsConfInterval) {
		this.mIsConfInterval = mIsConfInterval;
	}
	
	/**
	 * When true and mIsConfInterval is false, generateSyntax appends only the options syntax, with
	 * no interval or fallback missing-value subcommand.
	 */
	private boolean mNoErrorBar = false;

	protected boolean getIsNoError() {
		return mNoErrorBar;
	}

	protected void setIsNoError(boolean val) {
		this.mNoErrorBar = val;
	}

    /**
     * @param parent
     *            Parent JFrame to this dialog.
     * 
     */
    public ClusteredSummariesOfSeparateVarsDlg(JFrame parent) throws HeadlessException
    {
        // The title comes from the graphs resource bundle, so it follows the bundle's locale.
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
    }
	
    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg#isPercentCasesSelected()
     */
    @Override
    protected boolean isPercentCasesSelected()
    {
        // Only "other statistics" is reported as selected, so the base class treats the bars as
        // statistics of separate variables rather than case counts or percentages.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg#isNOfCasesSelected()
     */
    @Override
    protected boolean isNOfCasesSelected()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg#isOtherStatsSelected()
     */
    @Override
    protected boolean isOtherStatsSelected()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg#okPastePressed()
     */
    @Override
    protected boolean okPastePressed()
    {
        /* The common behavior is okay. There is no specialized behavior. */
        return super.proccessOkPastePressed();
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_gbcv";
    }

    /**
     * Emits, in order: GRAPH, BAR(GROUPED) with the decorated bar variables BY the category, an
     * optional /PANEL, missing-value and interval subcommands, an optional /TEMPLATE, and title
     * syntax, then terminates. For example, bars decorated MEAN on a and MED on b with category c
     * give a value of "MEAN(a) MED(b) BY c".
     */
    @Override
    public String generateSyntax()
    {
        StringBuffer syntax = SyntaxUtil.startSyntax();
        
        syntax.append(SyntaxUtil.getCommand("GRAPH", true));
        
        // Reads element 0 of the category list without a size check; checkEnableOkPaste keeps
        // OK/Paste disabled until the list has an entry, which guards this call.
        syntax.append(SyntaxUtil.getSingleValueSubCommand("BAR(GROUPED)", getSyntaxForBarRepresentList() + " BY " + mCategoryTargetList.getModel().getElementAt(0).getName(), false));
        
        // An empty string means neither panel list has variables, so /PANEL is left out entirely.
        String panelSyntax = getSyntaxForPanelBy();
        if (panelSyntax.length() != 0)
        {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/PANEL"));
            syntax.append(panelSyntax);
        }

        String syntaxOptions = getSyntaxForOptionsDialog();
        String syntaxErrb = getSyntaxForErrorBars();

    	// Three cases are handled. In the default case, options and error-bar syntax are used as
    	// built. When the confidence-interval flag is set, a CI interval is forced. When only the
    	// no-error flag is set, options are used alone.
    	if (mIsConfInterval == false && mNoErrorBar == false)
    	{

	        int lenOptions = syntaxOptions.length();
	        int lenErrb = syntaxErrb.length();
	        if (lenOptions != 0)
	            syntax.append(syntaxOptions);
	        
	        // The listwise fallback is written only when options and error bars both produced
	        // nothing. If options contain only " REPORT", or only error bars exist, no /MISSING is
	        // added here.
	        if (lenErrb != 0)
	        	syntax.append(syntaxErrb);
	        else if (lenOptions == 0 && lenErrb == 0 )
	          	syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
    	
    	}
    	else
    	{
    		if (mIsConfInterval)
    		{
        		syntax.append(syntaxOptions);
           		// The confidence level is read as a raw string from the data model and placed
           		// inside CI( ) unchanged.
           		syntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(") +
           				this.getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")	+ ")");
    		}
    		else if (mNoErrorBar)
    		{
        		syntax.append(syntaxOptions);
    		}
    	}

        // The template subcommand comes after the missing and interval subcommands and before the
        // titles, matching the order in which the helpers are called.
        String fileSyntax = getSyntaxForFile();
        if (fileSyntax.length() != 0)
            syntax.append(fileSyntax);

        String titleSubDialogSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (titleSubDialogSyntax.length() != 0)
            syntax.append(titleSubDialogSyntax);
        
        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    @Override
    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_bar_clustered_separate_variable";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg#getTargetVariableList()
     */
    @Override
    public TargetVariableList getTargetVariableList()
    {
        return mBarRepresentsTargetList;
    }
	
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {
	// Any addition to the row or column list enables that list's nest check box. Additions to the
	// category and bars lists arrive here too, since this dialog listens to all four models, and
	// each one rechecks OK/Paste.
	if( e.getSource() == this.mRowsTargetList.getModel() )
	    {
	    	    mNestVariableRowsCheckBox.setEnabled(true);
	    }
	if( e.getSource() == this.mColumnTargetList.getModel() )
	    {
	    	    mNestVariableColumnsCheckBox.setEnabled(true);
	    }
	    checkEnableOkPaste();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing .event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(ListDataEvent e)
    {
        // Removal only matters once a list becomes empty. An empty bars list resets the statistic
        // sub-dialog state and disables the statistic button, and an empty panel list disables its
        // nest check box.
        if (e.getSource() == mBarRepresentsTargetList.getModel())
        {
            if (mBarRepresentsTargetList.getModel().getSize() == 0)
            {
                GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
                mStatisticsButton.setEnabled(false);
            }
        }
	if( e.getSource() == this.mRowsTargetList.getModel() )
	    {
                if (mRowsTargetList.getModel().getSize() == 0)
                {
	    	    mNestVariableRowsCheckBox.setEnabled(false);
                }
	    }
	if( e.getSource() == this.mColumnTargetList.getModel() )
	    {
                if (mColumnTargetList.getModel().getSize() == 0)
                {
	    	    mNestVariableColumnsCheckBox.setEnabled(false);
                }
	    }
        checkEnableOkPaste();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    @Override
    public void contentsChanged(ListDataEvent e)
    {
        // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Turning the template check box on enables the file button and path. The OK/Paste recheck
        // then requires a non-empty path while the box is selected.
        if (e.getSource() == mChartSpecificationsCheckBox)
        {
            final boolean isSelected = mChartSpecificationsCheckBox.isSelected();
            
            mFileButton.setEnabled(isSelected);
            mFilePath.setEnabled(isSelected);
        }
        
        checkEnableOkPaste();
    }

    protected GraphsVarFormatter getFormatter()
    {
        return mFormatter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event .ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        // Both the file button and the statistic button route here, and the two branches are
        // independent tests on the event source.
        Object source = e.getSource();
        
        if (source == mFileButton)
        {
            // The path changes only when the chooser is approved; cancelling keeps the previous
            // path. OK/Paste is rechecked either way.
            if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
                mFilePath.setText(mFileChooser.getSelectedFilePath());

            checkEnableOkPaste();
        }
        if (source == mStatisticsButton)
        {

            // Picks the statistic the sub-dialog starts with. With one selected entry, its own
            // decoration is used. With several, each later decoration is compared with the first:
            // if all match, that shared decoration is used; otherwise MEAN is used. For example, X
            // and X give X, while X and Y give MEAN. With no selection the loop does not run and
            // MEAN is used.
            boolean canUseMeans = false;
            String secondVarDecoration = "";

            int[] selectedIndices = mBarRepresentsTargetList.getSelectedIndices();
            int nVars = selectedIndices.length;

            if (nVars != 1)
            {
                // use the common statistic of the selected variables, MEAN if they differ
                for (int i = 0; i < nVars; ++i)
                {
                    if (i == 0)
                    {
                        ISpssVariable var = mBarRepresentsTargetList.getModel().getElementAt(selectedIndices[0]);
                        secondVarDecoration = (String) mFormatter.getVarMap().get(var.getId().asInt());
                        continue;

                    }// if(i == 0)...
                    else
                    {
                        ISpssVariable var = mBarRepresentsTargetList.getModel().getElementAt(selectedIndices[i]);
                        if (!((String) mFormatter.getVarMap().get(var.getId().asInt())).equals(secondVarDecoration))
                        {
                            canUseMeans = false;
                            break;
                        }
                        else
                            canUseMeans = true;

                    }// ...else...

                }// for(int i = 0; i <nVars; ++i)...

                if (!canUseMeans)
                    this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "MEAN");
                else
                    this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", secondVarDecoration);
            }
            else
            {
                // This path assumes exactly one selection; getSelectedIndex returns the first
                // selected index.
                ISpssVariable var = mBarRepresentsTargetList.getModel().getElementAt(mBarRepresentsTargetList.getSelectedIndex());
                this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION",
                        (String) mFormatter.getVarMap().get(var.getId().asInt()));
            }

            // Only when the sub-dialog returns true is a decoration built from the updated data
            // model and written to every selected position, so one change can restyle several bars
            // at once.
            if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true)))
            {
                String decoration = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
        
                for (int i : selectedIndices)
                {
                    ((GraphRepresentsListModel) mBarRepresentsTargetList.getModel()).setElementPropertyAt(i, decoration);
                }// for(int i : selectedIndices)...

            }// if(runSubDialog(new
             // DefineStatisticSubDlg(this,getResString("IDS_GRAPHS_STATISTIC_TITLE"),
             // true)))...

        }// if(source == mStatisticsButton)...
    	
    }

    /**
     * The base state is restored first, then OK/Paste is recomputed. The saved decoration map is
     * then put back into the formatter before the first source item is selected.
     */
    @Override
    public void loadDialogState()
    {
        super.loadDialogState();

        checkEnableOkPaste();

        // Load the variable map into the formatter
        mFormatter.setLegacyVarMap(this.getDialogDataModel().getMap(mBarRepresentsTargetList.getIdentifier()));
        
        mSrcList.setSelectedIndex(0);
    }

    /**
     * Stores the decoration map under the bars list identifier so loadDialogState can find it with
     * the same key.
     */
    @Override
    public void saveDialogState()
    {
        super.saveDialogState();

        // Serialize the variable map
        this.getDialogDataModel().putMap(mBarRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }

    /**
     * OK/Paste needs a category variable, at least two bar variables, and a non-empty path if the
     * template box is checked. For example, one bar variable plus a category leaves it disabled;
     * adding a second enables it.
     */
    private void checkEnableOkPaste()
    {
        boolean hasCategory = mCategoryTargetList.getModel().getSize() > 0;
        boolean hasVariables = mBarRepresentsTargetList.getModel().getSize() > 1;
        boolean hasChartTemplatePath = true;

        if (mChartSpecificationsCheckBox.isSelected())
            hasChartTemplatePath = mFilePath.getText() != null && mFilePath.getText().length() > 0;

        this.enableOkPaste(hasCategory && hasChartTemplatePath && hasVariables);
    }

    /**
     * Selecting in the source list disables the statistic button. In the bars list, the button
     * follows whether any entry is selected (an index of -1 means none).
     */
    @Override
    public void valueChanged(ListSelectionEvent e)
    {
        if (e.getSource() == mSrcList)
        {
            mStatisticsButton.setEnabled(false);
        }
        else if (e.getSource() == mBarRepresentsTargetList && mBarRepresentsTargetList.getSelectedIndex() != -1)
        {
            mStatisticsButton.setEnabled(true);
        }
        else if (e.getSource() == mBarRepresentsTargetList && mBarRepresentsTargetList.getSelectedIndex() == -1)
        {
            mStatisticsButton.setEnabled(false);
        }
    }

    /**
     * The base panel's buttons come first; Titles and Options are appended after them. Options
     * goes through runOptionsDialog, which chooses the sub-dialog's argument from the current
     * decorations.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
        
        JButton titlesButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                runSubDialog(new TitlesSubDialog(ClusteredSummariesOfSeparateVarsDlg.this));
            }
        });
        addOptionsPanelButton(optionsButtonPanel, titlesButton);
        
        JButton optionsButton = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                runOptionsDialog();
            }
        });
        addOptionsPanelButton(optionsButtonPanel, optionsButton);
                
        return optionsButtonPanel;
    }

    /**
     * The chooser gets its onDispose call after the dialog itself is disposed; the null check
     * covers disposal before initVars has run.
     */
    @Override
    public void dispose()
    {
        super.dispose();

        if (mFileChooser != null)
            mFileChooser.onDispose();
    }

    // force a relayout whenever the dialog is painted
    public void paint(Graphics g)
    {
        // Reassigning the path text and calling validate after painting refreshes the layout on
        // each paint.
        mFilePath.setText(mFilePath.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Clears the decoration map and all four target lists, reloads the source list and restores
     * the control defaults. The dialog data model is cleared last, so stored options, statistics
     * and titles are wiped as well.
     */
    public void reset()
    {
        super.reset();
        
        mFormatter.getVarMap().clear();
        
        mBarRepresentsTargetList.removeAll();
        mCategoryTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        
        mSrcList.loadFromActiveDataset();
        mSrcList.requestFocus();
        
        setDefaults();
        
        getDialogDataModel().clear();
    }
    
    /**
     * initVars must run before setDefaults and the layout code, which all use the fields it
     * creates. setTabTraversalOrder runs after layout because it reads the populated option and
     * command button panels, and pack comes last so sizes reflect every component.
     */
    protected void init()
    {
        super.init();

        initVars();
        setDefaults();
        
        JPanel viewPanel = getViewPanel();
        JPanel sourcePanel = setupViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, sourcePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        setTabTraversalOrder();

        pack();
    }

    /**
     * Creates every control and wires its listeners. The bars list must exist before mFormatter is
     * built, because getTargetVariableList returns that list.
     */
    private void initVars()
    {
        mSrcList = new SrcVariableList();
        mSrcList.loadFromActiveDataset();

        mSrcList.addListSelectionListener(this);
        
        // Moving focus to the source list disables the statistic button, matching the selection
        // rule in valueChanged.
        mSrcList.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                mStatisticsButton.setEnabled(false);
            }
        });

        // Change Statistics Button
        mStatisticsButton = new JButton();
        ToggleButtonAction mStatisticsButtonAction = new ToggleButtonAction(this, "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON");
        mStatisticsButton.setAction(mStatisticsButtonAction);
        mStatisticsButton.addActionListener(this);

        mBarRepresentsTargetList = new TargetVariableList();
        // The bars list keeps the original drag type and allows duplicates, unlike the category
        // and panel lists, which use eMoveOriginal.
        mBarRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mBarRepresentsTargetList.setAllowDuplicates(true);
        mBarRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
        
        mFilter = new SpssVarFilter(8, true, false);
        mBarRepresentsTargetList.addVarFilter(mFilter);
        
        mFormatter = new GraphsVarFormatter(getTargetVariableList());
        // The model is replaced here, so the data listener is added only after this call; a
        // listener attached earlier would sit on the discarded model.
        mBarRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter));

        mBarRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
        mBarRepresentsTargetList.addListSelectionListener(this);
        // Regaining focus re-enables the statistic button only when the list is non-empty and has
        // a selection.
        mBarRepresentsTargetList.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                mStatisticsButton.setEnabled(mBarRepresentsTargetList.getModel().getSize() > 0 && mBarRepresentsTargetList.getSelectedIndex() != -1);
            }
        });
        
        // Add this listener
        mBarRepresentsTargetList.getModel().addListDataListener(this);
        
        // The bars list uses a LegacyArrowButton, while the category and panel lists use plain
        // ArrowButtons.
        mBarRepresentsArrowButton = new LegacyArrowButton();
        mBarRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mBarRepresentsArrowButton.registerVariableList(mBarRepresentsTargetList, SpssArrowButton.ButtonOrientation.left);

        // Row variables
	    ToggleButtonAction mNestVariablesRowsCheckBoxAction = new ToggleButtonAction (this, "IDS_NEST_VARIABLES_ROWS");
        mNestVariableRowsCheckBox = new JCheckBox();
        mNestVariableRowsCheckBox.setAction(mNestVariablesRowsCheckBoxAction);

        // column variable
	    ToggleButtonAction mNestVariablesColsCheckBoxAction = new ToggleButtonAction (this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK");
        mNestVariableColumnsCheckBox = new JCheckBox();
        mNestVariableColumnsCheckBox.setAction(mNestVariablesColsCheckBoxAction);
        
        // The path field is borderless here, and setDefaults makes it read-only and non-opaque, so
        // its text comes from the file chooser.
        mFilePath = new FileTextField();
        TextFieldAction mFilePathAction = new TextFieldAction(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH");
        mFilePath.setAction(mFilePathAction);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());

        // use chart specifications check box
        mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
        mChartSpecificationsCheckBox.addItemListener(this);
        
        // CATEGORY target list
        mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryTargetList.getModel().addListDataListener(this);
        mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);

        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
        
        // create Row Target Vars
	mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
	mRowsTargetList.getModel().addListDataListener(this);
	mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

	// create Column Target Vars
	mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
	mColumnTargetList.getModel().addListDataListener(this);
	mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

	    // Arrow buttons
	    mRowsArrowButton = new ArrowButton();
	    mColumnsArrowButton = new ArrowButton();
	    
	    mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
	    mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
	    mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
	    mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
        
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        mFileButton.addActionListener(this);

        // The chooser is created once per dialog and released in dispose.
        mFileChooser = new GraphsRemoteFileChooser(this);
        
        setupMoveHandler();
    }

    /**
     * One GraphsTargetListMoveHandler, built over the source list and the bars model, is shared by
     * the category, row and column arrows. It is also stored in the base field mVarMoveHandler.
     */
    private void setupMoveHandler()
    {
        GraphsTargetListMoveHandler moveHandler = new GraphsTargetListMoveHandler(this, mSrcList, mBarRepresentsTargetList.getModel());

        mRowsArrowButton.setVarMoveHandler(moveHandler);
        mColumnsArrowButton.setVarMoveHandler(moveHandler);
        mCategoryArrowButton.setVarMoveHandler(moveHandler);
        
        mVarMoveHandler = moveHandler; // the base dialog uses the same handler
    }

    /**
     * Both nest check boxes start disabled and unchecked until their lists receive a variable. The
     * template option starts off, with the file button disabled and the path empty, and the
     * statistic button starts disabled.
     */
    private void setDefaults()
    {
        mSrcList.setSelectedIndex(0);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
	mNestVariableColumnsCheckBox.setSelected(false);
	mNestVariableRowsCheckBox.setSelected(false);
        mStatisticsButton.setEnabled(false);
        
        mFilePath.setOpaque(false);
        mFilePath.setEditable(false);
        
        mChartSpecificationsCheckBox.setSelected(false);
        mFileButton.setEnabled(false);
        mFilePath.setText("");
    }

    /**
     * The summaries panel fills row 0 and takes all spare space. The template panel sits in row 1
     * and only stretches horizontally, with a group-box margin above it.
     */
    private JPanel setupViewPanel()
    {
        JPanel viewPanel = new JPanel(true);
        viewPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        JScrollPane sourceScrollPane = new JScrollPane(mSrcList);
        sourceScrollPane.setPreferredSize(mSrcList.getMinimumSize());

        JPanel panelByPanel = setupPanelBy();
        JPanel summariesPanel = setupSummariesPanel(sourceScrollPane, panelByPanel);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        // remove side and top insets... the only reasonable thing we can
        // do to have "inset" look on this panel
        int inset = DialogUtil.getGroupBoxInnerMargin();
        
        DialogUtil.addUsingGBL(viewPanel, summariesPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        // Reset components used in GBL with empty values
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        inset = DialogUtil.getGroupBoxInnerMargin();
        Insets templateInset = new Insets(inset, 0, 0, 0);
        JPanel templatePanel = setupTemplatePanel();
        DialogUtil.addUsingGBL(viewPanel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, templateInset);

        return viewPanel;
    }

    /**
     * The components go to PanelFactory in a fixed order: label, arrow, list and nest check box
     * for rows, then the same four for columns.
     */
    private JPanel setupPanelBy()
    {
        // panel by components
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
        rowsLabel.setLabelFor(mRowsTargetList);
        
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
        columnsLabel.setLabelFor(mColumnTargetList);

        // setup panel by
        JComponent[] components = new JComponent[8];
        components[0] = rowsLabel;
        components[1] = mRowsArrowButton;
        components[2] = mRowsTargetList;
	    components[3] = mNestVariableRowsCheckBox;
        components[4] = columnsLabel;
        components[5] = mColumnsArrowButton;
        components[6] = mColumnTargetList;
	    components[7] = mNestVariableColumnsCheckBox;
        
        JPanel panel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));

        return panel;
    }

    private JPanel setupTemplatePanel()
    {
        // template components
        JComponent[] components = new JComponent[8];
        
        components[0] = mChartSpecificationsCheckBox;
        components[1] = mFileButton;
        components[2] = mFilePath;
        
        // The check box, file button and path field occupy the first three slots passed to the
        // chart template panel factory.
        JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
        
        return templatePanel;
    }

    /**
     * Column 0 holds the source list spanning rows 1 to 5. Column 1 holds the arrow buttons.
     * Column 2 holds the labels, the bars list, the statistic button and the category list. Row 5
     * holds the panel-by panel across columns 1 and 2.
     */
    private JPanel setupSummariesPanel(JScrollPane sourceScrollPane, JPanel panelByPanel)
    {
        JPanel summariesPanel = new JPanel(new GridBagLayout());

        // make labels
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        sourceLabel.setLabelFor(mSrcList);
        JLabel barsRepresentsLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL");
        barsRepresentsLabel.setLabelFor(mBarRepresentsTargetList);
        JLabel groupLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL");
        groupLabel.setLabelFor(mCategoryTargetList);

        // layout using GBC
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        
        // row 0: label
        DialogUtil.addUsingGBL(summariesPanel, sourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        // row 1: source list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        int inset = DialogUtil.getGroupBoxInnerMargin();
        int xGap = DialogUtil.getComponentGroupGap();

        // remove side and top insets... the only reasonable thing we can
        // do to have "inset" look on this panel
        DialogUtil.addUsingGBL(summariesPanel, sourceScrollPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets controlInset = DialogUtil.getStandardControlInsets();
        Insets middleInset = new Insets(inset, 3, 0, inset);
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(summariesPanel, barsRepresentsLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, middleInset);

	Insets controlInsets = DialogUtil.getArrowButtonInsets();
        // Arrow button insets plus the group margin push the arrow away from the source list; the
        // same left offset is reused for the category arrow.
        middleInset.set(0, controlInsets.left + inset +3, 0, controlInsets.right);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(summariesPanel, mBarRepresentsArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, middleInset);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        middleInset.set(0, 3, 0, inset + 4);
        JScrollPane statListScroll = new JScrollPane(mBarRepresentsTargetList);
        statListScroll.setPreferredSize(mBarRepresentsTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(summariesPanel, statListScroll, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, middleInset);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        middleInset.set(controlInset.left, controlInset.left, inset, xGap);
        DialogUtil.addUsingGBL(summariesPanel, mStatisticsButton, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, middleInset);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        middleInset.set(inset, 3, 0, inset);
        DialogUtil.addUsingGBL(summariesPanel, groupLabel, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, middleInset);
        
        gbc.weightx = 0.0;
        middleInset.set(0, controlInsets.left + inset + 3, 0, controlInsets.right);
        // The category arrow spans rows 3 and 4 and is anchored at PAGE_END, so it lines up with
        // the category list instead of its label.
        DialogUtil.addUsingGBL(summariesPanel, mCategoryArrowButton, gbc, 1, 3, 1, 2, GridBagConstraints.PAGE_END, middleInset);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        middleInset.set(0, 3, 0, inset + 4);
        JScrollPane groupListScroll = new JScrollPane(mCategoryTargetList);
        // Both scrollbars are switched off because the category list holds at most one item.
        groupListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        groupListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        groupListScroll.setPreferredSize(mCategoryTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(summariesPanel, groupListScroll, gbc, 2, 4, 1, 1, GridBagConstraints.PAGE_END, middleInset);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        middleInset.set(xGap, xGap, 0, 0);
        DialogUtil.addUsingGBL(summariesPanel, panelByPanel, gbc, 1, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, middleInset);

        return summariesPanel;
    }

    /**
     * get syntax string for panel by. Return empty string if panel by is not
     * valid ( i.e. no variable is specified in any panel by)
     * 
     * @return
     * String representation of panelSyntax
     */
    private String getSyntaxForPanelBy()
    {

	// Builds "COLVAR=... COLOP=..." and then "ROWVAR=... ROWOP=...", each part prefixed with a
	// space and using NEST when its check box is ticked and CROSS otherwise. For example, columns
	// only, unticked, gives " COLVAR=<list> COLOP=CROSS"; with both lists empty the result is "".
	StringBuffer panelSyntax = new StringBuffer();

	// append columns syntax
	int noColsVars = this.mColumnTargetList.getModel().getSize();
	boolean columnsPanelByOK = noColsVars > 0 ? true : false;

	// append rows syntax
	int noRowsVars = this.mRowsTargetList.getModel().getSize();
	boolean rowsPanelByOK = noRowsVars > 0 ? true : false;

	if (columnsPanelByOK || rowsPanelByOK){
	    if(columnsPanelByOK)
	    {
		panelSyntax.append(" COLVAR=" +
				   this.mColumnTargetList.getVariablesStringList());
		
		panelSyntax.append(" COLOP=");
				   
		if(this.mNestVariableColumnsCheckBox.isSelected())
		    panelSyntax.append("NEST");
		else
		    panelSyntax.append("CROSS");
	    }
	    if(rowsPanelByOK)
		{
		    panelSyntax.append(" ROWVAR=" +
				       this.mRowsTargetList.getVariablesStringList());
		    panelSyntax.append(" ROWOP=");
		    
		    if(this.mNestVariableRowsCheckBox.isSelected())
			panelSyntax.append("NEST");
		    else
			panelSyntax.append("CROSS");
		}
	}
		
	return panelSyntax.toString();
    }

    /**
     * get syntax for file portion
     * 
     * @return
     * String representation of file syntax
     */
    private String getSyntaxForFile()
    {
	// Returns empty unless the template box is checked and the path is non-empty; the path is
	// passed through CharacterUtil.smartQuote before it is appended.
	StringBuffer fileString = new StringBuffer();
	if(this.mChartSpecificationsCheckBox.isSelected())
	{
	    String path = this.mFilePath.getText();
	    if(path != null && path.length() > 0 )
		fileString.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=" ) +
				  CharacterUtil.smartQuote(path));
		 
	}
	return fileString.toString();
    }

    /**
     * 
     * @return
     * String representation of Dependent Variables
     */
    private String getSyntaxForBarRepresentList()
    {
	// Each bars entry, in list order, becomes decoration(name) followed by a space, and trim
	// removes the trailing space. For example, MEAN on a then MED on b gives "MEAN(a) MED(b)".
	StringBuffer syntax = new StringBuffer();
	
	ISpssVariable var;
	for (int i = 0; i < mBarRepresentsTargetList.getModel().getSize(); i++)
	{
	    var = mBarRepresentsTargetList.getModel().getElementAt(i);	    
	    syntax.append(getDecorationType(i)).append("(").append(var.getName()).append(") ");
	}       
	return syntax.toString().trim();
    }

   
    /**
     * Each stored Boolean is null-checked, so a key that was never set counts as false. The two
     * missing-value keys are tested independently, and REPORT is appended to the end of whatever
     * precedes it.
     */
    private String getSyntaxForOptionsDialog()
    {
	StringBuffer bar_options = new StringBuffer();
	Boolean boolValue = getDialogDataModel().getBoolean(
	      "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
	
	if(boolValue != null && boolValue.booleanValue() )
		bar_options.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
	
	boolValue = getDialogDataModel().getBoolean(
	      "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
	
	if(boolValue != null && boolValue.booleanValue() )
	bar_options.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));

	boolValue = getDialogDataModel().getBoolean(
	      "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
	
	if(boolValue != null && boolValue.booleanValue() )
	    bar_options.append(" REPORT");

	return bar_options.toString();    	    
    }

    /**
     * Nothing is produced unless the display-error-bars flag is true. The confidence-interval
     * radio takes precedence over standard error, and standard deviation is the fallback when
     * neither radio is true.
     */
    private String getSyntaxForErrorBars()
    {
	StringBuffer errorBars = new StringBuffer();

	Boolean showErrorBars = getDialogDataModel().getBoolean(
	      "IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");

	if (showErrorBars != null && showErrorBars.booleanValue() == true)
	{
	    errorBars.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL "));
	    
	    Boolean boolValue = getDialogDataModel().getBoolean(
		    "IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
	    
	    Boolean boolValue2 = getDialogDataModel().getBoolean(
		    "IDS_OPT_SUBDLG_STD_ERROR_RADIO");
	    
	    if(boolValue != null && boolValue.booleanValue() )
		errorBars.append("CI(" +
	             getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") +
	             ")");
	    else if (boolValue2 != null && boolValue2.booleanValue() )
	    {
		errorBars.append("SE(" +
				 getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") +
				 ")");
	    }
	    else
	    {
	        errorBars.append("SD(" +
	             getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") +
	             ")");
	    }
	}
	return errorBars.toString();    	    
    }

    /**
     * The decoration is looked up by the variable's id rather than by position, so two positions
     * holding the same variable yield the same decoration.
     */
    private String getDecorationType(int position)
    {
    	ISpssVariable spssVar;                
        Object decoration;
        spssVar =  mBarRepresentsTargetList.getModel().getElementAt(position);	        
        decoration = mFormatter.getVarMap().get(spssVar.getId().asInt());	    
    	return decoration.toString();
    }

    /**
     * Scans every bar decoration for MEAN and MED. MEAN without MED selects the first sub-dialog
     * argument, any MED selects the second whether or not MEAN is present, and anything else
     * selects the third.
     */
    private void runOptionsDialog()
    {
        
	boolean containsMean = false;
	boolean containsMedian = false;
    String decorationType;
    
	int size = this.mBarRepresentsTargetList.getModel().getSize();
	
	for(int i = 0; i < size; i++)
	    {
        decorationType = getDecorationType(i);
        if(decorationType.equals("MEAN"))
		containsMean = true;
	    else if(decorationType.equals("MED"))
		containsMedian = true;
	    }
	if( containsMean && !containsMedian)
		runSubDialog(new OptionsSubDialog(this, 75));
	else if( containsMedian)
		runSubDialog(new OptionsSubDialog(this, 43));
	else
		runSubDialog(new OptionsSubDialog(this, 3));
    }
    
    /**
     * Focus order follows the listed controls, then only the JButtons from the option panel, then
     * every component of the command panel; both panels must already be populated by layout.
     */
    private void setTabTraversalOrder()
    {
    	Vector comps = new Vector();
    	
		// dialog controls
		comps.add(mSrcList);
		comps.add(mBarRepresentsArrowButton);
		comps.add(mCategoryArrowButton);
		comps.add(mRowsArrowButton);
		comps.add(mColumnsArrowButton);
		comps.add(mBarRepresentsTargetList);
		comps.add(mStatisticsButton);
		comps.add(mCategoryTargetList);
		comps.add(mRowsTargetList);
		comps.add(mNestVariableRowsCheckBox);
		comps.add(mColumnTargetList);
		comps.add(mNestVariableColumnsCheckBox);
		comps.add(mChartSpecificationsCheckBox);
		comps.add(mFileButton);
    	
    	// Add other comps	
		Component[] optionComponentArray = mOptionButtonPanel.getComponents();
		
		for (Component option : optionComponentArray)
		{
			if ( option instanceof JButton )
				comps.add(option);
		}
		Component[] commandComponentArray = mCmdButtonPanel.getComponents();
	
		for (Component cellComp : commandComponentArray)
			comps.add(cellComp);
	
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

}
