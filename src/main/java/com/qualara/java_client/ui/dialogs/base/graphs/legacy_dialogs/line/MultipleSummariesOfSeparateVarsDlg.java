/*
 * Builds the legacy dialog for a multiple line chart that plots several variables against one
 * category variable, each variable carrying its own summary statistic, and turns the choices into
 * GRAPH syntax. initVars creates and wires the controls, and init lays them out. List, item,
 * selection and action events then keep the statistics button, the nest check boxes and OK/Paste
 * enabled to match what is selected. The statistics button opens a sub-dialog whose result is
 * written back onto the selected line entries. generateSyntax reads the target lists, the
 * formatter's summary map keyed by variable id, the dialog data model and two error-bar flags to
 * assemble the command.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog registers itself as the list-data, item, action and selection listener on its own
 * controls, so each interface method tells controls apart by comparing the event source with the
 * fields below.
 */
public class MultipleSummariesOfSeparateVarsDlg extends AbstractGroupOfCasesDlg implements ListDataListener, ItemListener, ActionListener, ListSelectionListener {
	
	/** Identifier for the targetList containing the columns variables */
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";

	/** Identifier for the targetList containing the rows variables */
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";

	/** Identifier for the targetList containing the category axis variable */
	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";

	/**
	 * Holds the variables drawn as lines; it accepts the same variable more than once, leaves
	 * dragged variables in the source list, and its identifier is the key under which the
	 * per-variable summaries are saved and restored.
	 */
	private TargetVariableList mLineRepresentsTargetList;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;
	private ArrowButton mCategoryArrowButton;
	private TargetVariableList mCategoryTargetList;
	/**
	 * Source list of dataset variables; every arrow button moves variables out of it into one
	 * target list.
	 */
	private SrcVariableList mSrcList;
	private JButton mStatisticsButton;
	private JButton mFileButton;
    private JCheckBox mChartSpecificationsCheckBox;
	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mNestVariableRowsCheckBox;
	private FileTextField mFilePath;
	/**
	 * Holds the summary type of each line variable in a map keyed by the variable id as an int;
	 * syntax generation, the statistics button and the options dialog all read that map.
	 */
	private GraphsVarFormatter mFormatter;
	private ArrowButton mLineRepresentsArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	
	/**
	 * Created in initVars and released in dispose; when the user approves a file, its path fills
	 * the template path field.
	 */
	private RemoteFileChooser mFileChooser;
	
	/**
	 * When set, generateSyntax writes the options syntax followed by a confidence-interval
	 * /INTERVAL built from the level in the data model, and skips the error-bar settings; it takes
	 * precedence over mNoErrorBar.
	 */
	private boolean mIsConfInterval = false;
	
	/**
	 * When set and mIsConfInterval is not, generateSyntax writes only the options syntax, with no
	 * /INTERVAL and no default /MISSING.
	 */
	private boolean mNoErrorBar = false;

    /**
     * The title comes from the graphs resource bundle that is passed to the superclass together
     * with the image folder.
     */
    public MultipleSummariesOfSeparateVarsDlg(JFrame owner) throws HeadlessException {
        super(owner, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
    }
    
    @Override
	public String getDialogHelpID() {
		return "idh_glmv"; //$NON-NLS-1$
	}
    
    @Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line_multi_separate_variable";  //$NON-NLS-1$
	}
    
	@Override
	public void paint(Graphics g) {
		// re-apply the current text of the file path field before painting
		mFilePath.setText(mFilePath.getText());
		// The field's text is set again before painting, and the dialog is validated after each
		// paint.
		super.paint(g);
		super.validate();
	}
    
    @Override
	protected boolean okPastePressed() {	
		// OK and Paste share the superclass handling.
		return super.proccessOkPastePressed();
	}
    
    /**
	 * Generates Syntax for the Multiple Summaries of Separate Variables dialog
	 * 
	 * @return String representation of syntax
	 */
	public String generateSyntax() {
		// Subcommands are appended in a fixed order: GRAPH, LINE(MULTIPLE), PANEL, missing-value
		// and interval settings, TEMPLATE, titles, terminator.
		StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
		syntaxBuff.append(SyntaxUtil.getCommand("GRAPH", true));
		// Each line entry ends with a space, so two entries with summaries MEAN and MED on x and
		// y, plotted against z, produce "MEAN(x) MED(y) BY z". Only element 0 of the category list
		// is read, and checkEnableOkPaste asks for OK/Paste only when that list holds a variable.
		syntaxBuff.append(SyntaxUtil.getSingleValueSubCommand("LINE(MULTIPLE)", getSyntaxForLineRepresentList() + "BY " +
						mCategoryTargetList.getModel().getElementAt(0).getName(), false));
		
		// PANEL is written only when the rows or columns list holds at least one variable.
		String panelBy = getSyntaxForPanelBy();
		if (panelBy.length() != 0) {
			syntaxBuff.append("\n"); //$NON-NLS-1$
			syntaxBuff.append(SyntaxUtil.getSubCommand("/PANEL"));
			syntaxBuff.append(panelBy);
		}
		
		String optionsSubDialogSyntax = getSyntaxForOptionsDialog();
		String errorBarsDialogSyntax = getSyntaxForErrorBars();
		
		//add syntax for options dialog
		if (!mIsConfInterval && !mNoErrorBar) {
			if (optionsSubDialogSyntax.length() != 0) {
				syntaxBuff.append(optionsSubDialogSyntax);
			}
			else { // default
				syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
			}
			if (errorBarsDialogSyntax.length() != 0) {
				syntaxBuff.append(errorBarsDialogSyntax);
			}
		}
		else if(mIsConfInterval){
			syntaxBuff.append(optionsSubDialogSyntax);
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(")
							+ getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")
							+ ")");
		}
		else if(mNoErrorBar){
			syntaxBuff.append(optionsSubDialogSyntax);
		}
		
		// Empty unless the chart-specification box is checked and a path is present.
		String templateSyntax = getSyntaxForFile();
		if (templateSyntax.length() != 0) {
			syntaxBuff.append("\n");
			syntaxBuff.append(templateSyntax);
		}
		// add titles 
		String titlesSubDialogSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titlesSubDialogSyntax.length() != 0) {
			syntaxBuff.append(titlesSubDialogSyntax);
		}
		syntaxBuff.append(SyntaxUtil.terminateSyntax());
		
		return syntaxBuff.toString();
	}
	
	/**
	 * Resets all variables to their default values
	 */
	public void reset() {
		super.reset();
		mFormatter.getVarMap().clear();
		mLineRepresentsTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		setDefaults();
	}
	
	/**
	 * Methods from ListDataListener interface
	 */
	public void intervalAdded(ListDataEvent e) {
		if (e.getSource() == mRowsTargetList.getModel()) {
			mNestVariableRowsCheckBox.setEnabled(true);
		}
		if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}
	
	/**
	 * Methods from ListDataListener interface
	 */
	public void intervalRemoved(ListDataEvent e) {
		if (e.getSource() == mLineRepresentsTargetList.getModel() &&
				mLineRepresentsTargetList.getModel().getSize() == 0) {
			GraphsVarDecorator.resetComponentsOfStatisticDialog(this.getDialogDataModel());
			mStatisticsButton.setEnabled(false);
		}
		if (e.getSource() == mRowsTargetList.getModel() &&
				mRowsTargetList.getModel().getSize() == 0) {
			mNestVariableRowsCheckBox.setEnabled(false);
		}
		if (e.getSource() == mColumnTargetList.getModel() &&
				mColumnTargetList.getModel().getSize() == 0) {
			mNestVariableColumnsCheckBox.setEnabled(false);
		}
		checkEnableOkPaste();
	}
	
	/**
	 * Methods from ListDataListener interface
	 */
	public void contentsChanged(ListDataEvent e) {
		// Required implementation
	}

    /**
	 * Method from ItemListener interface
	 */
	public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mChartSpecificationsCheckBox) {
			boolean isSelected = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(isSelected);
			mFilePath.setEnabled(isSelected);
		}
		checkEnableOkPaste();
	}
	

	/**
	 * Method from ActionListener interface
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == mFileButton) {
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			checkEnableOkPaste();
		}
		// Chooses the summary that DefineStatisticSubDlg shows first, through
		// IDS_CURRENT_STATISTIC_FUNCTION, then applies the result to every selected line entry.
		if (source == mStatisticsButton) {
			int[] indeces = mLineRepresentsTargetList.getSelectedIndices();
			int size = indeces.length;
			boolean isMultiple = true;
			// With several entries selected, each summary is compared with the first one. If all
			// match, that summary is preselected; otherwise MEAN is. For example, MEAN, MEAN, MED
			// differ at the third entry and give MEAN, while MED, MED gives MED. With zero entries
			// selected the loop does not run, isMultiple stays true and MEAN is used.
			if (size != 1) {
				
				String lastStat = "";  //$NON-NLS-1$
				//check if there is multiple summaries selected in the list
				for (int i=0; i<size; i++) {
					if (i == 0) {
						ISpssVariable var = mLineRepresentsTargetList.getModel().getElementAt(indeces[0]);
						lastStat = (String) mFormatter.getVarMap().get(var.getId().asInt());
						continue;
					}
					ISpssVariable var = mLineRepresentsTargetList.getModel().getElementAt(indeces[i]);
					String type = (String) mFormatter.getVarMap().get(var.getId().asInt());
					if (type.equals(lastStat)) {
						isMultiple = false;
					}
					else {
						isMultiple = true;
						break;
					}
				}
				if (isMultiple) {
					this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "MEAN");  //$NON-NLS-1$
				}
				else {
					this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", lastStat);
				}
			}
			else {
				//get the summary for the selected variable to show in the define summary dialog
				ISpssVariable var = mLineRepresentsTargetList.getModel().getElementAt(mLineRepresentsTargetList.getSelectedIndex());
				String current = (String) mFormatter.getVarMap().get(var.getId().asInt());
				this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", current);
			}
			// The decoration is applied only when the sub-dialog returns true; it goes to the
			// indices captured before the dialog opened, so every entry selected at that point
			// gets the same summary.
			if (runSubDialog(new DefineStatisticSubDlg(this, 
					getResString("IDS_GRAPHS_STATISTIC_TITLE"),  //$NON-NLS-1$
					true))) {
				String decoration = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
				for (int i : indeces) {
					((GraphRepresentsListModel)mLineRepresentsTargetList.getModel()).setElementPropertyAt(i, decoration);
				}
			}
		}
	}
	
	/**
     * Loads the dialog state and restores the summaries of the line variables
     */
    public void loadDialogState() {
    	// The superclass restores the lists first; the summary map is then reloaded from the map
    	// saved under the line list's identifier, so the entries can be matched to their summaries
    	// again.
    	super.loadDialogState();
    	mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mLineRepresentsTargetList.getIdentifier()));
    	checkEnableOkPaste();
    	mSrcList.setSelectedIndex(0);
    }

    /**
     * Saves the dialog state including the summaries of the line variables
     */
    public void saveDialogState() {
    	super.saveDialogState();
    	// Stored under the same identifier that loadDialogState reads back.
    	getDialogDataModel().putMap(mLineRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }
    
    /**
     * Method from ListSelectionListener interface
     */
    public void valueChanged(ListSelectionEvent e) {
    	// The statistics button can be used only while some line entry is selected; any selection
    	// change in the source list disables it.
    	if (e.getSource() == mSrcList) {
    		mStatisticsButton.setEnabled(false);
    	}
    	else if (e.getSource() == mLineRepresentsTargetList && mLineRepresentsTargetList.getSelectedIndex() != -1) {
    		mStatisticsButton.setEnabled(true);
    	}
    	else if (e.getSource() == mLineRepresentsTargetList && mLineRepresentsTargetList.getSelectedIndex() == -1) {
    		mStatisticsButton.setEnabled(false);
    	}
    }
    
    /**
	 * Disposes of this dialog
	 */
	public void dispose() {
		// The chooser is released only when it exists, which requires initVars to have run.
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}
	
	/**
	 * Determines whether percent of cases option is being used
	 * 
	 * @return true if percent of cases option is being used, false if not 
	 */
	protected boolean isPercentCasesSelected() {
		// Fixed to false in this dialog, where every summary comes from the per-variable
		// statistics.
		return false;
	}
	
	/**
	 * Determines whether Number of Cases option is being used
	 * 
	 * @return true if Number of Cases option is being used, false if not 
	 */
	protected boolean isNOfCasesSelected() {
		// Fixed to false for the same reason as isPercentCasesSelected.
		return false;
	}
	
	/**
	 * Determines whether Other Statistics option is being used
	 * 
	 * @return true if Other Statistics option is being used, false if not 
	 */
	protected boolean isOtherStatsSelected() {
		// Fixed to true: each line variable carries a chosen statistic.
		return true;
	}
	
	/**
	 * These accessors read and write the two flags that choose a branch in generateSyntax.
	 */
	protected boolean getIsConfInterval() {
		return mIsConfInterval;
	}
	
	protected void setIsConfInterval(boolean condition) {
		mIsConfInterval = condition;
	}
	
	protected boolean getIsNoError() {
		return mNoErrorBar;
	}
	
	protected void setIsNoError(boolean condition) {
		mNoErrorBar = condition;
	}
	
	/**
	 * Exposes the shared summary map holder to callers outside this class.
	 */
	protected GraphsVarFormatter getFormatter() {
		return mFormatter;
	}
	
	protected TargetVariableList getTargetVariableList() {
		return mLineRepresentsTargetList;
	}
	
	/**
	  * Initialize this dialog
	  */
	 protected void init() {
		 // initVars must run before setDefaults and layout, since both dereference the controls it
		 // creates. setTabTraversalOrder runs after layout because it reads the option and command
		 // button panels. pack comes last, once all components are present.
		 super.init();
		 initVars();
		 setDefaults();
		 JPanel viewPanel = getViewPanel();

		 JPanel mainPanel = setupViewPanel();
		 GridBagConstraints gbc = new GridBagConstraints();
		 gbc.weightx = 1.0;
		 gbc.weighty = 1.0;
		 gbc.fill = GridBagConstraints.BOTH;
		 DialogUtil.addUsingGBL(viewPanel,
				 mainPanel,
				 gbc,
				 0, 0,
				 1, 1,
				 GridBagConstraints.FIRST_LINE_START,
				 null);
		 setTabTraversalOrder();
		 pack();
	 }
	 
    /**
     * Adds the Titles and Options buttons to the option panel; both open modal sub-dialogs through
     * runSubDialog.
     */
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
        addOptionsPanelButton(optionsButtonPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {

		    /**
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {
				runSubDialog(new TitlesSubDialog(MultipleSummariesOfSeparateVarsDlg.this));
            }
        }));

        addOptionsPanelButton(optionsButtonPanel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {

		    /**
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {
				runOptionsDialog();
            }
        }));

        return optionsButtonPanel;
    }

	private void initVars() {
		// The source list's focus listener reads mStatisticsButton only when the event fires, so
		// creating that button a few lines later is fine.
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);
		mSrcList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				mStatisticsButton.setEnabled(false);
			}
		});
		
		mStatisticsButton = new JButton();
		ToggleButtonAction stats = new ToggleButtonAction(this, "IDS_GRAPH_LINE_CHANGE_SUMMARY_BUTTON");  //$NON-NLS-1$
		mStatisticsButton.setAction(stats);
		mStatisticsButton.addActionListener(this);
		
		mLineRepresentsTargetList = new TargetVariableList();
		mLineRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mLineRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
		mLineRepresentsTargetList.setAllowDuplicates(true);
		
		// Limits which variables the line list accepts.
		SpssVarFilter varFilter = new SpssVarFilter(8, true, false);
		mLineRepresentsTargetList.addVarFilter(varFilter);
		
		// The formatter is created around the list and then shared by the list model and the cell
		// renderer, so both show the same summary for each entry.
		mFormatter = new GraphsVarFormatter(mLineRepresentsTargetList);
		mLineRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		mLineRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
		
		mLineRepresentsTargetList.addListSelectionListener(this);
		mLineRepresentsTargetList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				mStatisticsButton.setEnabled(mLineRepresentsTargetList.getModel().getSize() > 0 && 	mLineRepresentsTargetList.getSelectedIndex() != -1);
			}
		});

		// The data listener is added after setModel, so it is attached to the
		// GraphRepresentsListModel; adding it earlier would leave it on the replaced model.
		mLineRepresentsTargetList.getModel().addListDataListener(this);
		
		// Only this arrow button is a LegacyArrowButton, and it is not given the shared move
		// handler from setupMoveHandler.
		mLineRepresentsArrowButton = new LegacyArrowButton();
		mLineRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mLineRepresentsArrowButton.registerVariableList(mLineRepresentsTargetList, SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_LINE_NEST_VARIABLES_ROWS");  //$NON-NLS-1$
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(action);
		
		ToggleButtonAction action1 = new ToggleButtonAction(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK");  //$NON-NLS-1$
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(action1);
		
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH")); //$NON-NLS-1$
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null); //$NON-NLS-1$
		mChartSpecificationsCheckBox.addItemListener(this);		
		
		// The category list holds a single variable and moves it out of the source list instead of
		// copying it.
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		
		mCategoryArrowButton = new ArrowButton();
		
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
		
		// The row and column panel lists take any number of variables and are identified for state
		// saving by the constants above.
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal); 
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);
		
		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
		
		mRowsArrowButton = new ArrowButton();
		mColumnsArrowButton = new ArrowButton();
		
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null); //$NON-NLS-1$
		mFileButton.addActionListener(this);
		
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		// Runs last because the handler is attached to arrow buttons and list models created
		// above.
		setupMoveHandler();
	}
    
    private void setDefaults() {
    	// The path field can't be edited and starts empty, so it is filled only through the
    	// chooser; the file button stays disabled until the chart-specification box is checked.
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
    	mFilePath.setText(""); //$NON-NLS-1$
    }
  
	private JPanel setupViewPanel() {
		// The summaries panel in row 0 takes all extra height, and the template panel in row 1
		// only stretches horizontally.
		JPanel retPanel = new JPanel(true);
		retPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		
		JScrollPane srcScrollPane = new JScrollPane(mSrcList);
		srcScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		JPanel summariesPanel = setupSummariesPanel(srcScrollPane, setupPanelBy());
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int spacer = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(retPanel,
				summariesPanel,
				gbc,
				0, 0,
				1, 1,
				GridBagConstraints.FIRST_LINE_START,
				null);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int topSpacing = DialogUtil.getGroupBoxInnerMargin();
		Insets spacerInsets = new Insets(topSpacing, 0, 0, 0);
		DialogUtil.addUsingGBL(retPanel,
				setupTemplatePanel(),
				gbc,
				0, 1,
				1, 1,
				GridBagConstraints.FIRST_LINE_START,
				spacerInsets);
		return retPanel;
	}
    
    /**
     * The eight controls are handed to PanelFactory in the order rows label, rows arrow, rows
     * list, rows nest box, then the same four for columns.
     */
    private JPanel setupPanelBy() {
    	JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");  //$NON-NLS-1$
    	rowsLabel.setLabelFor(mRowsTargetList);
    	JLabel colLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");  //$NON-NLS-1$
    	colLabel.setLabelFor(mColumnTargetList);
    	JComponent[] controls = new JComponent[] {rowsLabel, mRowsArrowButton, mRowsTargetList,
    			mNestVariableRowsCheckBox, colLabel, mColumnsArrowButton, mColumnTargetList, 
    			mNestVariableColumnsCheckBox};
    	JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(controls, getResString(
				"IDS_GRAPHS_LINE_PANEL_BY_TITLE"));  //$NON-NLS-1$
    	return panelByPanel;
    }
    
    private JPanel setupTemplatePanel() {
    	JComponent[] controls = new JComponent[] {mChartSpecificationsCheckBox,
    			mFileButton, mFilePath};
    	JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(controls, 
    			getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));  //$NON-NLS-1$
    	return templatePanel;
    }
    
    /**
     * Grid layout: column 0 holds the source list across rows 1 to 5, and column 1 holds the arrow
     * buttons. Column 2 holds, from top to bottom, the line label, the line list, the statistics
     * button, the category label and the category list. The panel-by panel sits in row 5 and spans
     * columns 1 and 2.
     */
    private JPanel setupSummariesPanel(JScrollPane srcScrollPane, JPanel panelByPanel) {
    	JPanel topPanel = new JPanel(new GridBagLayout());
    	JLabel label = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");  //$NON-NLS-1$
    	label.setLabelFor(mSrcList);
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(topPanel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	gbc.weightx = 1.0;
    	gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.BOTH;
    	int spacer = DialogUtil.getGroupBoxInnerMargin();
    	int gap = DialogUtil.getComponentGroupGap();
    	DialogUtil.addUsingGBL(topPanel, srcScrollPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);
    	gbc.weightx = 1.0;
    	gbc.weighty = 0.0;
    	Insets stdControlInsets = DialogUtil.getStandardControlInsets();
    	Insets spacerInsets = new Insets(spacer, 3, 0, spacer);
    	gbc.fill = GridBagConstraints.NONE;
    	JLabel linesLabel = DialogUtil.createLabel(this, 
    			"IDS_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL");  //$NON-NLS-1$
    	linesLabel.setLabelFor(mLineRepresentsTargetList);
    	DialogUtil.addUsingGBL(topPanel, linesLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, spacerInsets);
    	Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
    	// The same Insets object is reset before each placement to move controls apart.
    	spacerInsets.set(0, spacer + arrowButtonInsets.left + 3, 0, arrowButtonInsets.right);
    	gbc.weightx = 0.0;
    	gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(topPanel, mLineRepresentsArrowButton, gbc, 1, 1, 1, 1, 
    			GridBagConstraints.CENTER, spacerInsets);
    	gbc.weightx = 1.0;
    	gbc.fill = GridBagConstraints.BOTH;
    	spacerInsets.set(0, 3, 0, spacer + 4);
		JScrollPane varMapListScrollPane = new JScrollPane(mLineRepresentsTargetList);
		varMapListScrollPane.setPreferredSize(mLineRepresentsTargetList.getMinimumSize());
    	DialogUtil.addUsingGBL(topPanel, varMapListScrollPane, gbc, 2, 1, 1, 1, 
    			GridBagConstraints.FIRST_LINE_START, spacerInsets);
    	gbc.weighty = 0.0;
		gbc.fill =  GridBagConstraints.NONE;
		spacerInsets.set(stdControlInsets.left, stdControlInsets.left, spacer, gap);
		DialogUtil.addUsingGBL(topPanel, mStatisticsButton, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, spacerInsets);
		JLabel categoryAxisLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL");  //$NON-NLS-1$
		categoryAxisLabel.setLabelFor(mCategoryTargetList);
		gbc.weightx = 1.0;
    	gbc.weighty = 0.0;
		spacerInsets.set(spacer, 3, 0, spacer);
    	DialogUtil.addUsingGBL(topPanel, categoryAxisLabel, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, spacerInsets);	
    	gbc.weightx = 0.0;
    	spacerInsets.set(0, spacer + arrowButtonInsets.left + 3, 0, arrowButtonInsets.right);
    	// The category arrow spans rows 3 and 4 and is anchored to the bottom, so it lines up with
    	// the one-line category list rather than its label.
    	DialogUtil.addUsingGBL(topPanel, mCategoryArrowButton, gbc, 1, 3, 1, 2, GridBagConstraints.PAGE_END, spacerInsets);
    	gbc.weightx = 1.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	spacerInsets.set(0, 3, 0, spacer + 4);
		JScrollPane chartOfMeansScrollPane = new JScrollPane(mCategoryTargetList);
		// The category list holds a single variable, so its scroll pane shows no scroll bars.
		chartOfMeansScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		chartOfMeansScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		chartOfMeansScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(topPanel, chartOfMeansScrollPane, gbc, 2, 4, 1, 1, GridBagConstraints.PAGE_END, spacerInsets);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		spacerInsets.set(gap, gap, 0, 0);
		DialogUtil.addUsingGBL(topPanel, panelByPanel, gbc, 1, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, spacerInsets);
    	return topPanel;
    }
    
	/**
	 * Columns are written before rows; for example, column variables without nesting give "
	 * COLVAR=<list> COLOP=CROSS", and a checked nest box writes NEST instead. Returns an empty
	 * string when both lists are empty.
	 */
	private String getSyntaxForPanelBy() {
		StringBuffer retBuff = new StringBuffer();
		
		boolean cols = mColumnTargetList.getModel().getSize() > 0;
		boolean rows = mRowsTargetList.getModel().getSize() > 0;
		
		if (cols) {
			retBuff.append(" COLVAR=" + mColumnTargetList.getVariablesStringList()); //$NON-NLS-1$
			retBuff.append(" COLOP="); //$NON-NLS-1$
			if (mNestVariableColumnsCheckBox.isSelected()) {
				retBuff.append("NEST"); //$NON-NLS-1$
			}
			else {
				retBuff.append("CROSS"); //$NON-NLS-1$
			}
		}
		if (rows) {
			retBuff.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
			retBuff.append(" ROWOP="); //$NON-NLS-1$
			if (mNestVariableRowsCheckBox.isSelected()) {
				retBuff.append("NEST"); //$NON-NLS-1$
			}
			else {
				retBuff.append("CROSS"); //$NON-NLS-1$
			}
		}
		
		return retBuff.toString();
	}
    
    /**
     * Adds /TEMPLATE with the quoted path only when the box is checked and the path is non-empty;
     * otherwise the result is empty.
     */
    private String getSyntaxForFile() {
		StringBuffer templateBuff = new StringBuffer();
		if (mChartSpecificationsCheckBox.isSelected()) {
			String path = mFilePath.getText();
			if (path != null && path.length() > 0) {
				templateBuff.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(path)); 
			}
		}
		return templateBuff.toString();
	}
    
    /**
     * Each entry becomes "TYPE(name) " in list order. Summaries are looked up by variable id, so
     * the same variable entered twice gets the same summary both times.
     */
    private String getSyntaxForLineRepresentList() {
    	StringBuffer ret = new StringBuffer();
    	for (int i=0; i<mLineRepresentsTargetList.getModel().getSize(); i++) {
    		ISpssVariable var = mLineRepresentsTargetList.getModel().getElementAt(i);
    		String type = getDecorationType(i);
			ret.append ( type + "(" + var.getName() + ") " );  //$NON-NLS-1$  //$NON-NLS-2$
    	}
    	return ret.toString();
    }
    
    /**
     * List-wise and variable-wise are tested separately, and each appends REPORT when the
     * display-groups option is set. If neither is set the result is empty, which is what makes
     * generateSyntax fall back to /MISSING=LISTWISE.
     */
    private String getSyntaxForOptionsDialog() {
    	StringBuffer ret = new StringBuffer();
    	Boolean isListWise = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO"); //$NON-NLS-1$
    	if (isListWise != null && isListWise.booleanValue() == true) {
    		ret.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$
    		Boolean isReport = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
    		if (isReport != null && isReport.booleanValue() == true) {
    			ret.append(" REPORT"); //$NON-NLS-1$
    		}
    	}
    	Boolean isVarByVar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO"); //$NON-NLS-1$
    	if (isVarByVar != null && isVarByVar.booleanValue() == true) {
    		ret.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE")); //$NON-NLS-1$
    		Boolean isReport = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
    		if (isReport != null && isReport.booleanValue() == true) {
    			ret.append(" REPORT"); //$NON-NLS-1$
    		}
    	}
    	return ret.toString();
    }
    
    /**
     * Only when error bars are on: confidence interval comes first, then standard error, and
     * standard deviation is used when neither radio is set; each takes its level or multiplier
     * from the data model.
     */
    private String getSyntaxForErrorBars() {
    	StringBuffer ret = new StringBuffer();
    	Boolean isErrorBars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK"); //$NON-NLS-1$
    	if (isErrorBars != null && isErrorBars.booleanValue() == true) {
    		ret.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL ")); //$NON-NLS-1$ //$NON-NLS-2$
    		Boolean isConfIntervals = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO"); //$NON-NLS-1$
    		Boolean isStdError = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO"); //$NON-NLS-1$
    		if (isConfIntervals != null && isConfIntervals.booleanValue() == true) {
    			ret.append("CI(" + getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$
    		}
    		else {
	    		if (isStdError != null && isStdError.booleanValue() == true) {
	    			ret.append("SE(" + getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$
	    		}
	    		else {
	    			ret.append("SD(" + getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$
	    		}
    		}
    	}
    	return ret.toString();
    }
    
    private void checkEnableOkPaste() {
		// The flag named empty is true when the category list holds a variable. OK/Paste also
		// needs at least two line entries, and a non-empty path while chart specifications are
		// checked; a single line variable keeps OK disabled.
		boolean empty = mCategoryTargetList.getModel().getSize() > 0;
    	boolean more = mLineRepresentsTargetList.getModel().getSize() > 1;
		boolean isOptions = true;
    	if (mChartSpecificationsCheckBox.isSelected()) {
    		isOptions = mFilePath.getText() != null && mFilePath.getText().length()>0;
    	}
		enableOkPaste(empty && isOptions && more);
    }
    
    /**
     * Reads the summary stored in the formatter map for the variable at the given row.
     */
    private String getDecorationType(int index) {
    	ISpssVariable v = mLineRepresentsTargetList.getModel().getElementAt(index);
    	return mFormatter.getVarMap().get(v.getId().asInt()).toString();
    }

	/**
	 * One handler, built with the source list and the line list model, is shared by the rows,
	 * columns and category arrows and is also stored in mVarMoveHandler.
	 */
	private void setupMoveHandler() {
		GraphsTargetListMoveHandler handler = new GraphsTargetListMoveHandler(this, mSrcList ,mLineRepresentsTargetList.getModel());
		mRowsArrowButton.setVarMoveHandler(handler);
		mColumnsArrowButton.setVarMoveHandler(handler);
		mCategoryArrowButton.setVarMoveHandler(handler);
		
		mVarMoveHandler = handler;
	}
	
	/**
	 * Picks the integer passed to OptionsSubDialog from the summaries in use. Any MED gives 43;
	 * MEAN without MED gives 75; anything else gives 3. For example, entries MEAN and MED take the
	 * median branch and give 43.
	 */
	private void runOptionsDialog() {
		boolean mean = false;
		boolean median = false;
		for (int i=0; i<mLineRepresentsTargetList.getModel().getSize(); i++) {
			String type = getDecorationType(i);
			if (type.equals("MEAN")) {  //$NON-NLS-1$
				mean = true;
			}
			else if (type.equals("MED")) {  //$NON-NLS-1$
				median = true;
			}
		}
		if (mean && !median) {
			runSubDialog(new OptionsSubDialog(this, 75));
		}
		else if (median) {
			runSubDialog(new OptionsSubDialog(this, 43));
		}
		else {
			runSubDialog(new OptionsSubDialog(this, 3));
		}
	}
	
	/**
	 * Focus moves through the source list, the line controls and the category controls, then both
	 * panel-by arrows before the rows and columns lists and their nest boxes, then the template
	 * controls.
	 */
	private void setTabTraversalOrder() {
      Vector<Component> focusTraversalOrder = new Vector<Component>();

      focusTraversalOrder.add(mSrcList);
      focusTraversalOrder.add(mLineRepresentsArrowButton);
      focusTraversalOrder.add(mLineRepresentsTargetList);
      focusTraversalOrder.add(mStatisticsButton);
      focusTraversalOrder.add(mCategoryArrowButton);
      focusTraversalOrder.add(mCategoryTargetList);
      focusTraversalOrder.add(mRowsArrowButton);
      focusTraversalOrder.add(mColumnsArrowButton);
      focusTraversalOrder.add(mRowsTargetList);
      focusTraversalOrder.add(mNestVariableRowsCheckBox);
      focusTraversalOrder.add(mColumnTargetList);
      focusTraversalOrder.add(mNestVariableColumnsCheckBox);
      focusTraversalOrder.add(mChartSpecificationsCheckBox);
      focusTraversalOrder.add(mFileButton);
      
      // Only JButton children of the option panel take focus, while every child of the command
      // panel is added.
      for (Component c : mOptionButtonPanel.getComponents()) {
    	  if (c instanceof JButton) {
              focusTraversalOrder.add(c);  
    	  }
      }

      for (Component c : mCmdButtonPanel.getComponents()) {
          focusTraversalOrder.add(c); 
      }
      
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusTraversalOrder, false));
	}
}
