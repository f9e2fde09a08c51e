/*
 * Builds a dialog where the user moves variables from a source list into target lists (a statistic
 * variable, a category axis, a define-by variable, and panel rows and columns), chooses what the
 * bars represent, and can point at a chart template file; the choices are then turned into GRAPH
 * command syntax. Subclasses supply only the title and the main-command fragment. Every list-model
 * and item event goes through the listener callbacks here, which toggle dependent controls and
 * then call updateOkPaste so OK/Paste stay off until the syntax can be built. The formatter's
 * variable map is stored in the dialog data model under the variable list's identifier, so saved
 * and loaded state keep custom statistic labels. init must run initVars before the layout, the tab
 * order and the defaults, because each later step reads components made by the earlier ones.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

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
 * Base for the high-low "summaries for groups of cases" dialogs. It listens to its own target-list
 * models and its radio buttons and check box, so every change funnels into the same enable/disable
 * logic.
 */
public abstract class AbstractSummariesForGroupsOfCasesDlg extends BaseProcedureDialog 
implements ListDataListener, ItemListener
{
    /**
     * Protected so subclasses can reach the N-of-cases choice. The other four statistic radios are
     * private and only reachable through the shared item handling.
     */
    protected JRadioButton mNOfCasesRadioButton;
    private SrcVariableList mSrcVarList;
    private JRadioButton mCumNRadioButton;
    private JRadioButton mOtherStatisticRadioButton;
    private JRadioButton mPercentOfCasesRadioButton;
    private JRadioButton mCumulativePercentRadioButton;
    private JLabel mVariableLabel;
    private TargetVariableList mVariableTargetList;
    private JScrollPane mVariableScrollPane;
    private ArrowButton mVariableArrowButton;
    private JButton mChangeStatisticsButton;
    private JLabel mCategoryAxisLabel;
    private TargetVariableList mCategoryAxisTargetList;
    private JScrollPane mCategoryAxisScrollPane;
    private ArrowButton mCategoryArrowButton;
    private JLabel mDefineHighLowCloseByLabel;
    private TargetVariableList mDefineHighLowCloseByTargetList;
    private JScrollPane mDefineHighLowCloseScrollPane;
    private ArrowButton mDefineHighLowCloseByArrowButton;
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
     * One formatter instance is shared by the variable list's model, its cell renderer and
     * getFormattedValue. This keeps displayed labels and generated syntax drawn from the same
     * variable map.
     */
    private HighLowCustomVarFormatter mFormatter;
    /**
     * Created in initVars and released in dispose through onDispose.
     */
    private GraphsRemoteFileChooser mFileChooser;
    /**
     * Built from the bars-represent panel during layout. It must exist before setTabTraversalOrder
     * adds it to the focus order.
     */
    private SpssButtonGroup mRadioButtonGroup;

    
    public AbstractSummariesForGroupsOfCasesDlg(JFrame owner)
    {
        super(owner, false, 
        		GraphsResBundle.getDefaultResourceBundleName(), 
        		GraphsResBundle.getImageFolder());
        // The title comes from the subclass's getDialogTitle at construction time.
        setTitle(getDialogTitle());
    }

   
    public void paint(Graphics g) 
    {
      
            // Reassigns the file field's current text to itself on every repaint, before the
            // dialog paints and validates.
            mFileTextField.setText(mFileTextField.getText());
    
        super.paint(g);
        super.validate();
    }

    
    @Override
    public void intervalAdded(ListDataEvent e) 
    {
        // Only the statistic-variable, rows and columns lists unlock a control here. Additions to
        // the category or define-by list fall through to the OK/Paste check alone.
        if(e.getSource().equals(mVariableTargetList.getModel()))
            mChangeStatisticsButton.setEnabled(true);
        else if (e.getSource().equals(mRowsTargetList.getModel()))
            mNestVariableRowsCheckBox.setEnabled(true);
        else if (e.getSource().equals(mColumnTargetList.getModel()))
            mNestVariableColumnsCheckBox.setEnabled(true);
        
        // Any addition to any watched list may complete the required inputs, so OK/Paste is
        // re-evaluated each time.
        updateOkPaste();
    }

    
    @Override
    public void intervalRemoved(ListDataEvent e) 
    {
        // The variable list is single-item, so a removal leaves it empty. Change Statistic is
        // switched off and the sub-dialog state held in the data model is reset, so a later
        // variable does not inherit the old statistic.
        if (e.getSource().equals(mVariableTargetList.getModel()))
        {
            mChangeStatisticsButton.setEnabled(false);
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        }
        else if (e.getSource().equals(mRowsTargetList.getModel()))
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        else if (e.getSource() == mColumnTargetList.getModel())
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
        
        updateOkPaste();
    }

    
    @Override
    public void contentsChanged(ListDataEvent arg0) 
    {
    }

    @Override
    public void itemStateChanged(ItemEvent e) 
    {
        // The template check box drives the file button and file field together, so the path can
        // only be chosen while the option is on.
        if (e.getSource().equals(mChartSpecificationsCheckBox))
        {
            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        }
        else if (e.getSource().equals(mOtherStatisticRadioButton) &&
                           mOtherStatisticRadioButton.isSelected())
        {
            mVariableLabel.setEnabled(true);
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
            mVariableScrollPane.setEnabled(true);
            
           
            // Arrow orientation tells the direction: right means moving from source to target,
            // left means moving back out. With a variable present and the arrow pointing back, the
            // arrow and Change Statistic are enabled and the variable is selected. For example,
            // choosing Other statistic while the list holds "sales" selects "sales" and enables
            // both.
            if (mVariableTargetList.getModel().getSize() > 0 &&
                SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())
            {
                mVariableArrowButton.setEnabled(true);
                mVariableTargetList.setSelectedIndex(0);
                mChangeStatisticsButton.setEnabled(true);
            }
            else if (mVariableTargetList.getModel().getSize() > 0 &&
                SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())
            {
                mVariableArrowButton.setEnabled(false);
                mChangeStatisticsButton.setEnabled(false);
            }
             else if(mSrcVarList.getSelectedValue() != null &&
                     mSrcVarList.getSelectedIndices().length == 1)
             {
                 mVariableArrowButton.setEnabled(true);
             }
             else
             {
                 mVariableArrowButton.setEnabled(false);
             }
        }
        else if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected() ||
            mCumNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected())
        {
            mVariableArrowButton.setEnabled(false);
            mVariableLabel.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
            mVariableScrollPane.setEnabled(false);
            mChangeStatisticsButton.setEnabled(false);
        }
        
        updateOkPaste();
    }

    
    @Override
    public String generateSyntax() 
    {
        // The pieces are appended in a fixed order: GRAPH, the subclass fragment, the bar
        // statistic, then the two BY variables. For example, with N of cases chosen, category
        // "region" and define-by "year", the command reads "...COUNT BY region BY year".
        StringBuffer sb = SyntaxUtil.startSyntax();
        
        sb.append(SyntaxUtil.getMainCommand("GRAPH")).append("\n");
        
        sb.append(getSyntaxMainCommand());
        
        sb.append(getBarsRepresentSyntax());
        
        // Reads the first element without a size check. This relies on updateOkPaste keeping
        // OK/Paste off until both the category and define-by lists hold a variable.
        sb.append(" BY ").append(mCategoryAxisTargetList.getModel().getElementAt(0).getName());
        
        sb.append(" BY ").append(
            mDefineHighLowCloseByTargetList.getModel().getElementAt(0).getName());
        
        // The optional subcommands (panel, options, template) are each added on a new line only
        // when non-empty. The titles syntax is appended as-is, with no leading newline.
        String subsyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(),
                                                                      mColumnTargetList,
                                                                      mRowsTargetList);
        if (subsyntax.length() > 0)
            sb.append("\n").append(subsyntax);
        
        subsyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(getDialogDataModel(), true);
        if (subsyntax.length() > 0)
            sb.append("\n").append(subsyntax);
        
        subsyntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if (subsyntax.length() > 0)
            sb.append("\n").append(subsyntax);
        
        subsyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (subsyntax.length() > 0)
            sb.append(subsyntax);
        
        sb.append(SyntaxUtil.terminateSyntax());
        
        return sb.toString();
    }
    
    
    @Override
    public void reset() 
    {
        super.reset();
        
        // Empties all five target lists and clears the three check boxes. setDefaults then reloads
        // the source list and restores the initial enable state.
        mVariableTargetList.removeAll();
        mCategoryAxisTargetList.removeAll();
        mDefineHighLowCloseByTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);
        mChartSpecificationsCheckBox.setSelected(false);
        
        setDefaults();
    }
    
    
    @Override
    public void dispose() 
    {
        super.dispose();
        
        // The chooser is only released if initVars ever created it.
        if (mFileChooser != null)
            mFileChooser.onDispose();
    }
    
    
    /**
     * Called from setDefaults, so Other statistic is the starting choice after init and after
     * reset. Same-package subclasses can override it to start on a different statistic.
     */
    void setDefaultRadioSelected()
    {
        mOtherStatisticRadioButton.setSelected(true);
    }
 
    /**
     * Gives same-package helpers access to the single-item statistic variable list.
     */
    TargetVariableList getVariableList()
    {
        return mVariableTargetList;
    }  
 
    /**
     * Called once from initVars. It builds a fresh label each call, so a subclass can override it
     * to show different text for the define-by list.
     */
    JLabel getDefineLabel()
    {
        return DialogUtil.createLabel(this, "IDS_HILO_DEFINE_HIGH_LOW_CLOSE_BY_LABEL");
    }
    
   
    /**
     * Resource text used as the bars-represent group's border title. Overriding it changes only
     * that caption.
     */
    String getPanelTitle()
    {
        return getResString("IDS_HILO_BARS_REPRESENT_PANEL_TITLE");
    }
    
    /**
     * Subclass-specific syntax inserted between the GRAPH command line and the bar statistic.
     */
    abstract String getSyntaxMainCommand();
        
    abstract String getDialogTitle();

    
    @Override
    protected void loadDialogState() 
    {
        // The base class restores control values first. The enable states that follow from those
        // values are then reapplied here.
        super.loadDialogState();
        
      
        // A restored template selection needs its file button enabled again, since setDefaults
        // left it disabled.
        if (mChartSpecificationsCheckBox.isSelected())
        {
            mFileButton.setEnabled(true);
        } 
        
        // When a variable was restored under Other statistic, it is selected so Change Statistic
        // and the arrow act on it.
        if (mOtherStatisticRadioButton.isSelected() &&
            mVariableTargetList.getModel().getSize() > 0)
        {
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setSelectedIndex(0);
        }
        
        // Restores the formatter's map from the same key that saveDialogState writes, so restored
        // variables render with their saved statistic labels.
        mFormatter.setVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
        
        updateOkPaste();
        
        // Selects the first source variable after restore, as setDefaults does.
        mSrcVarList.setSelectedIndex(0);
    }
    
    
    @Override
    protected void saveDialogState() 
    {
        super.saveDialogState();
        
        // Stores the formatter's variable map under the variable list's identifier, mirroring the
        // read in loadDialogState.
        getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), 
            mFormatter.getVarMapForSerialization());
    }

   
    @Override
    protected void init() 
    {
        // After the base setup, the order matters: components are created, placed (which builds
        // the radio group), put into the focus order, and given defaults, then pack sizes the
        // dialog.
        super.init();
        
        initVars();
        addComponentsToMainPanel(getViewPanel());
        setTabTraversalOrder();
        setDefaults();
        
        pack();
    }

    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        // Extends the inherited option panel with Titles and Options buttons. Each opens its
        // sub-dialog with this dialog as owner.
        JPanel oPanel = super.setupOptionsButtonPanel();
        addOptionsPanelButton(oPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runSubDialog(new TitlesSubDialog(AbstractSummariesForGroupsOfCasesDlg.this));
            }
        }));
        addOptionsPanelButton(oPanel, new JButton (new ToggleButtonAction(
            "IDS_COMMON_OPTIONS_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runSubDialog(new OptionsSubDialog(
                    AbstractSummariesForGroupsOfCasesDlg.this, 1026));
            }
        }));
        return oPanel;
    }    

    private void initVars()
    {
       mSrcVarList = new SrcVariableList();
       // Focusing or clicking the source list drops the target selection and disables Change
       // Statistic. That button then acts only while the statistic variable itself is selected.
       mSrcVarList.addFocusListener(new FocusAdapter()
       {
          
           public void focusGained(FocusEvent e)
           {
               mChangeStatisticsButton.setEnabled(false);
               mVariableTargetList.clearSelection();
           }
       });
       mSrcVarList.addMouseListener(new MouseAdapter()
       {
         public void mousePressed(MouseEvent e)
         {
             mChangeStatisticsButton.setEnabled(false);
             mVariableTargetList.clearSelection();
         }
       });
         
        // Every statistic radio registers this dialog as item listener, so selecting any of them
        // runs itemStateChanged.
        ToggleButtonAction mActNOfCasesRadioButton = new ToggleButtonAction(this,
            "IDS_HILO_N_OF_CASES_RADIO");
        mNOfCasesRadioButton = new JRadioButton(mActNOfCasesRadioButton);
        mNOfCasesRadioButton.addItemListener(this);
                
        ToggleButtonAction mActCumNRadioButton = new ToggleButtonAction(this,
            "IDS_HILO_CUM_N_RADIO");
        mCumNRadioButton = new JRadioButton(mActCumNRadioButton);
        mCumNRadioButton.addItemListener(this);
        
        ToggleButtonAction mActOtherRadioButton = new ToggleButtonAction(this,
            "IDS_HILO_OTHER_STATISTIC_RADIO");
        mOtherStatisticRadioButton = new JRadioButton(mActOtherRadioButton);
        mOtherStatisticRadioButton.addItemListener(this);
        
        ToggleButtonAction mActPercentRadioButton = new ToggleButtonAction(
            this, "IDS_HILO_PERCENT_OF_CASES_RADIO");
        mPercentOfCasesRadioButton = new JRadioButton(mActPercentRadioButton);
        mPercentOfCasesRadioButton.addItemListener(this);
        
        ToggleButtonAction mActCumRadioButton = new ToggleButtonAction(this,
            "IDS_HILO_CUM_PERCENT_RADIO");
        mCumulativePercentRadioButton = new JRadioButton(mActCumRadioButton);
        mCumulativePercentRadioButton.addItemListener(this);
               
        // Filter restricting which variables the single-item statistic target accepts.
        SpssVarFilter filter = new SpssVarFilter(
            8, 
                                                true, 
                                                false);
        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setIdentifier("VARIABLE_TARGET_LIST_IDENTIFIER");
        mVariableTargetList.addVarFilter(filter);
        
        mVariableTargetList.addFocusListener(new FocusAdapter()
        {
         
          // Entering the variable list with a variable present auto-selects that only entry and
          // enables Change Statistic for it.
          public void focusGained(FocusEvent e)
          {
            if (mVariableTargetList.getModel().getSize() > 0)
            {
              mVariableTargetList.setSelectedIndex(0);
              mChangeStatisticsButton.setEnabled(true);
            }
          }
        });
        
        mVariableTargetList.addMouseListener(new MouseAdapter()
        {
          
          public void mouseReleased(MouseEvent e)
          {
            // After a click, the arrow and Change Statistic follow the Other statistic radio only
            // when an item is selected. Clicking empty space just disables Change Statistic.
            if (mVariableTargetList.getSelectedValue() != null)
            {
                mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                mChangeStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
            }
            else
            {
                mChangeStatisticsButton.setEnabled(false);
            }
          }          
        });
        
        mVariableLabel = DialogUtil.createLabel(this,
            "IDS_VARIABLE");
        mVariableLabel.setLabelFor(mVariableTargetList);
        
        mVariableArrowButton = new ArrowButton();
        // Each arrow button is registered with the shared source list and one target list. The two
        // orientations give the directions it can move variables in.
        mVariableArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(
            mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
        
        // No scroll bars, and the preferred size equals the list's minimum size, so each
        // single-item target shows as a compact one-row box.
        mVariableScrollPane = new JScrollPane(mVariableTargetList);
        mVariableScrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setPreferredSize(
            mVariableTargetList.getMinimumSize());
        
        ToggleButtonAction tempAct = 
            new ToggleButtonAction(this, "IDS_HILO_CHANGE_STATISTIC")
        {
            
            public void actionPerformed(ActionEvent e)
            {
                // When the sub-dialog returns true, the label text built from the data model is
                // written onto the selected element, which changes how the variable is shown. The
                // cast relies on the custom model set at the end of initVars. It also needs a
                // selected index, which the focus and mouse handlers provide.
                if (runSubDialog(new ChangeStatisticSubDlg(
                    AbstractSummariesForGroupsOfCasesDlg.this,
                    getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"),
                    true)))
                {
                    
                    String varName = HighLowFormatterUtil.getFormattedText(getDialogDataModel(), 3);
                    ((HighLowCustomVarListModel)mVariableTargetList.getModel()).setElementPropertyAt(
                        mVariableTargetList.getSelectedIndex(), varName);
                }
            }
        };
        mChangeStatisticsButton = new JButton(tempAct);
        
        mCategoryAxisTargetList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST");
        // The category and define-by lists notify this dialog only so that OK/Paste is recomputed.
        mCategoryAxisTargetList.getModel().addListDataListener(this);
        
        mCategoryAxisLabel = DialogUtil.createLabel(this,
            "IDS_HILO_CATEGORY_AXIS_LABEL");
        mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList);
        
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(
            mCategoryAxisTargetList, SpssArrowButton.ButtonOrientation.left);
        
        mCategoryAxisScrollPane = new JScrollPane(mCategoryAxisTargetList);
        mCategoryAxisScrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryAxisScrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCategoryAxisScrollPane.setPreferredSize(
            mCategoryAxisTargetList.getMinimumSize());
        
        mDefineHighLowCloseByTargetList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDefineHighLowCloseByTargetList.setIdentifier("DEFINE_HILO_CLOSE_BY_TARGET_VARIABLE_LIST_IDENTIFIER");
        mDefineHighLowCloseByTargetList.getModel().addListDataListener(this);
        
        mDefineHighLowCloseByLabel = getDefineLabel();
        mDefineHighLowCloseByLabel.setLabelFor(
            mDefineHighLowCloseByTargetList);
        
        mDefineHighLowCloseByArrowButton = new ArrowButton();
        mDefineHighLowCloseByArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mDefineHighLowCloseByArrowButton.registerVariableList(
            mDefineHighLowCloseByTargetList, SpssArrowButton.ButtonOrientation.left);
        
        mDefineHighLowCloseScrollPane = new JScrollPane(
            mDefineHighLowCloseByTargetList);
        mDefineHighLowCloseScrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mDefineHighLowCloseScrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mDefineHighLowCloseScrollPane.setPreferredSize(
            mDefineHighLowCloseByTargetList.getMinimumSize());
        
        // Rows and columns are normal multi-item lists. Their nest check boxes stay disabled until
        // the list holds at least one variable.
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
        mRowsTargetList.getModel().addListDataListener(this);
        
        mRowsLabel = DialogUtil.createLabel(this,
            "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);
        
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        
        ToggleButtonAction rCheckAction =
            new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
        mNestVariableRowsCheckBox = new JCheckBox(rCheckAction);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
        mColumnTargetList.getModel().addListDataListener(this);
        
        mColumnsLabel = DialogUtil.createLabel(this,
            "IDS_HILO_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);
        
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
        
        ToggleButtonAction cCheckAction =
            new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
        mNestVariableColumnsCheckBox = new JCheckBox(cCheckAction);
        
        ToggleButtonAction sCheckAction = 
            new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
        mChartSpecificationsCheckBox = new JCheckBox(sCheckAction);
        mChartSpecificationsCheckBox.addItemListener(this);
        
        ToggleButtonAction fileAction = 
            new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON")
        {
         
            public void actionPerformed(ActionEvent e)
            {
             
               // Only an approved choice fills in the path. updateOkPaste runs either way, so
               // OK/Paste reflects whether a path is now present.
               if (mFileChooser.showOpenDialog(
                   AbstractSummariesForGroupsOfCasesDlg.this) 
                       == JFileChooser.APPROVE_OPTION)
               {
                   mFileTextField.setEnabled(true);
                   mFileTextField.setText(mFileChooser.getSelectedFilePath());
               }
               updateOkPaste();
            }
           
        };
        mFileButton = new JButton(fileAction);
        mFileChooser = new GraphsRemoteFileChooser(this);
        
        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this,
            "IDS_HILO_TEMPLATE_FILE_NAME"));
        // Non-editable, transparent and borderless, the field works as a label whose text can only
        // come from the chooser.
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        
        // The formatter is built around the variable list and then plugged into both the list's
        // new model and its renderer.
        mFormatter = new HighLowCustomVarFormatter(mVariableTargetList);
        mVariableTargetList.setModel(new
                HighLowCustomVarListModel(mFormatter));
        // The listener is added after setModel because listeners belong to a model instance.
        // Registering on the list's earlier model would miss every later add or remove.
        mVariableTargetList.getModel().addListDataListener(this);
        mVariableTargetList.setCellRenderer(
                new CustomVarListCellRenderer(mFormatter));
     
    }
    
    private void setDefaults()
    {
        // Fills the source list from the active dataset and selects and focuses its first
        // variable. This happens on both init and reset.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocusInWindow();
        
        // Setting the default radio fires itemStateChanged. The lines after it then force the
        // dependent controls into their starting disabled state.
        setDefaultRadioSelected();
        
        mChangeStatisticsButton.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mFileButton.setEnabled(false);
        // An empty path keeps OK/Paste off if the template option is later ticked without choosing
        // a file.
        mFileTextField.setText("");
    }
    
    private void addComponentsToMainPanel(JPanel parent)
    {
       
        JPanel jp;
        JScrollPane tempSp;
        JLabel tempLbl;
        
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // All cells share the top-left anchor. Only the weights, fill and insets change from group
        // to group.
        final int FILL_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        
        tempSp = new JScrollPane(mSrcVarList);
        tempSp.setPreferredSize(mSrcVarList.getMinimumSize());
        
        jp = new JPanel(new GridBagLayout());
        jp.setBorder(BorderFactory.createEmptyBorder());
        
        tempLbl = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL");                        
        tempLbl.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(jp, tempLbl, gbc, 0, 0, 1, 1, FILL_ANCHOR, null);
        
        // The source list takes all spare width and height, so it grows with the dialog.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(jp, tempSp, gbc, 0, 1, 1, 1, FILL_ANCHOR, null);
        
        DialogUtil.addUsingGBL(parent, jp, gbc, 0, 0, 1, 3,
                               FILL_ANCHOR, null);

        
        jp = setupBarsRepresentPanel();
        
        // The bars-represent group keeps its height but still fills horizontally. Its left gap
        // separates the right-hand column from the source list.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets in = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(parent, jp, gbc, 1, 0, 1, 1, FILL_ANCHOR, in);
        
      
        // The radio group is built from the bars-represent panel just placed, before other panels
        // replace the jp reference.
        mRadioButtonGroup = DialogUtil.createButtonGroup(jp);
        
        jp = setupCategoryPanel();
        
        // Only a top gap here, so the category group stacks directly under the statistic group.
        in.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(parent, jp, gbc, 1, 1, 1, 1, FILL_ANCHOR, in);

        jp = setupPanelByPanel();
        
        // The panel-by-panel group takes the spare vertical space in the right-hand column.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        in.set(DialogUtil.getComponentGroupGap(), 
               DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(parent, jp, gbc, 1, 2, 1, 1, FILL_ANCHOR, in);
        
        jp = setupTemplatePanel();
        
        // The template group is laid out last with horizontal fill and no vertical weight, so its
        // row keeps its height when the dialog grows.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(parent, jp, gbc, 0, 3, 2, 1, FILL_ANCHOR, in);
    }
    
    private JPanel setupBarsRepresentPanel()
    {
        // The factory receives the statistic radios, variable widgets and Change Statistic button
        // in this fixed order, with the title from getPanelTitle.
        return HighLowPanelFactory.getBarsRepresentPanel(new JComponent[]
        {
            mNOfCasesRadioButton,
            mCumNRadioButton,
            mOtherStatisticRadioButton,
            mPercentOfCasesRadioButton,
            mCumulativePercentRadioButton,
            mVariableLabel,
            mVariableArrowButton,
            mVariableScrollPane,
            mChangeStatisticsButton
        }, getPanelTitle());
    }
    
    private JPanel setupCategoryPanel()
    {
        final int FILL_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        
        JPanel jp = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        // The group box inner margin feeds several right-hand insets. For example, a margin of 6
        // gives each label a right inset of 6 and each list box a right inset of 10.
        final int GBI = DialogUtil.getGroupBoxInnerMargin();
        
        gbc.weightx = 1.0;
        Insets in = new Insets(0, 3, 0, GBI);
        DialogUtil.addUsingGBL(jp, mCategoryAxisLabel, gbc, 1, 0, 1, 1, FILL_ANCHOR, in);
        
        gbc.weightx = 0.0;
        // Each arrow's left inset combines its own arrow inset, the group margin and 3. Anchoring
        // at PAGE_END sets the arrow against the bottom of its cell, beside its list box.
        in.set(0, DialogUtil.getArrowButtonInsets().left + GBI + 3, 0, 
            DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(jp, mCategoryArrowButton, gbc, 0, 0, 1, 2,
                               GridBagConstraints.PAGE_END, in);
         
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(0, 3, 0, GBI + 4);
        DialogUtil.addUsingGBL(jp, mCategoryAxisScrollPane, gbc, 1, 1, 1, 1, FILL_ANCHOR, in); 
        
        in.set(3, 3, 0, GBI);
        DialogUtil.addUsingGBL(jp, mDefineHighLowCloseByLabel, gbc, 1, 2, 1, 1, FILL_ANCHOR, in);
        
        gbc.weightx = 0.0;
        in.set(0, DialogUtil.getArrowButtonInsets().left + GBI + 3, 0, 
            DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(jp, mDefineHighLowCloseByArrowButton, gbc, 0, 2, 1, 2,
                               GridBagConstraints.PAGE_END, in);
        
        
        gbc.weightx = 1.0;
        // The define-by box is the only cell here with vertical weight, so extra height in this
        // group goes to it.
        gbc.weighty = 1.0;
        in.set(0, 3, 0, GBI + 4);
        DialogUtil.addUsingGBL(jp, mDefineHighLowCloseScrollPane, gbc, 1, 3, 1, 1, FILL_ANCHOR, in); 
       
        return jp;
    }
    
    private JPanel setupPanelByPanel()
    {
        // The factory receives the row widgets, then the column widgets, in this fixed order, with
        // the group title.
        return PanelFactory.getGraphsPanelByPanel(new JComponent[]
        {
            mRowsLabel,
            mRowsArrowButton,
            mRowsTargetList,
            mNestVariableRowsCheckBox,
            mColumnsLabel,
            mColumnsArrowButton,
            mColumnTargetList,
            mNestVariableColumnsCheckBox
        }, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));
    }
    
    private JPanel setupTemplatePanel()
    {
        // The factory receives an eight-slot array; only the first three are used here
        JComponent[] components = new JComponent[8];
        components[0] = mChartSpecificationsCheckBox;
        components[1] = mFileButton;
        components[2] = mFileTextField;
        return PanelFactory.getGraphsChartTemplatePanel(components,
            getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));
    }
    
    private String getBarsRepresentSyntax()
    {
        StringBuffer sb = new StringBuffer();
        
        // Each count statistic maps to a fixed keyword. Only Other statistic needs the chosen
        // variable.
        if (mNOfCasesRadioButton.isSelected())
            sb.append("COUNT");
        else if (mCumNRadioButton.isSelected())
            sb.append("CUFREQ");
        else if (mPercentOfCasesRadioButton.isSelected())
            sb.append("PCT");
        else if (mCumulativePercentRadioButton.isSelected())
            sb.append("CUPCT");
        else if (mOtherStatisticRadioButton.isSelected())
        {
            // Safe to read element 0 because updateOkPaste keeps OK/Paste off while Other
            // statistic is chosen and the list is empty.
            ISpssVariable selectedVar = mVariableTargetList.getModel().getElementAt(0);
            Boolean bRadio =
                getDialogDataModel().getBoolean("IDS_HILO_MEAN_OF_VALUES_RADIO");
            // A missing boolean (for example, Change Statistic never run) counts as the mean
            // choice, so a variable "sales" yields "MEAN(sales)". Otherwise the formatter map's
            // text for the variable is used as the function name.
            if (bRadio == null || bRadio)
                sb.append("MEAN(").append(selectedVar.getName()).append(")");
            else
                sb.append(getFormattedValue(selectedVar)).append("(")
                        .append(selectedVar.getName()).append(")");
        }
        
        return sb.toString();
    }
    
    private String getFormattedValue(ISpssVariable var)
    {
        // Looks up the formatter map by the variable's integer id and relies on an entry existing
        // for it.
        return mFormatter.getVarMap().get(var.getId().asInt()).toString(); 
    }
    
    private void updateOkPaste()
    {
        // OK/Paste needs a category variable and a define-by variable. It also needs a statistic
        // variable when Other statistic is chosen, and a non-empty path when the template option
        // is ticked. For example, with "region" as category but an empty define-by list, ok ends
        // false.
        boolean ok = mCategoryAxisTargetList.getModel().getSize() > 0;
        
        if (mDefineHighLowCloseByTargetList.getModel().getSize() <= 0)
            ok = false;
        
        if (mOtherStatisticRadioButton.isSelected())
        {
            if (mVariableTargetList.getModel().getSize() <= 0)
                ok = false;
        }
        
        if (mChartSpecificationsCheckBox.isSelected()) 
        {
            if(mFileTextField.getText() == null ||
               mFileTextField.getText().length() == 0)
            {
                ok = false;
            }
        }
        enableOkPaste(ok);
    }
    
    private void setTabTraversalOrder()
    {
        // Focus goes down the source list, the statistic group, the arrows, the target lists and
        // then the template controls. This list order becomes the Tab order.
        Vector v = new Vector();
        
        v.add(mSrcVarList);
        v.add(mRadioButtonGroup);
        v.add(mVariableArrowButton);
        v.add(mVariableTargetList);
        v.add(mChangeStatisticsButton);
        v.add(mCategoryArrowButton);
        v.add(mDefineHighLowCloseByArrowButton);
        v.add(mRowsArrowButton);
        v.add(mColumnsArrowButton);
        v.add(mCategoryAxisTargetList);
        v.add(mDefineHighLowCloseByTargetList);
        v.add(mRowsTargetList);
        v.add(mNestVariableRowsCheckBox);
        v.add(mColumnTargetList);
        v.add(mNestVariableColumnsCheckBox);
        v.add(mChartSpecificationsCheckBox);
        v.add(mFileButton);
         
        // Only buttons from the option panel join the focus order. Every component of the
        // command-button panel is added after them.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++)
        {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
                v.add(mOptionButtonPanel.getComponent(i));
        }
        
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        // The traversal policy is built from the finished vector, so any component added later
        // must also be added here to be reachable by Tab.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
        
    }
}
