/*
 * Builds and drives a procedure dialog that turns a numerator, denominator and optional grouping
 * variable chosen from the active dataset into RATIO STATISTICS command syntax. initVars creates
 * the lists, arrow buttons, check boxes and actions, init lays them out in two panels, and
 * setDefaults then gives the controls their starting state. List-data events from the three target
 * lists and the check-box actions keep OK/Paste, the sort controls, the file controls and the
 * Statistics button enabled in step with the current selections. Statistic choices are read back
 * from the shared dialog data model, both by showWarning before OK/Paste and by generateSyntax
 * when the command is written.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.ratio;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The main Ratio dialog.
 */
public class RatioDlg extends BaseProcedureDialog implements ListDataListener {

	/////////////////
	/// RES KEYS ///
	///////////////
	private static final String FILE_KEY = "IDS_RATIO_FILE_BUTTON";
	
	/**
	 * Resource key of the Statistics button's action, which opens the RatioStatistics sub-dialog.
	 */
	private static final String STATISTICS_KEY = "IDS_COMMON_STATS_3DOT";
	
	// Bottom of dialog check boxes
    private static final String DISPLAY_RES_KEY = "IDS_RATIO_DISPLAY_CHECK";
    /**
     * These two check boxes decide which of the /OUTFILE and /PRINT subcommands generateSyntax
     * writes, and showWarning requires at least one of them to be checked.
     */
    private static final String SAVE_RES_KEY =  "IDS_RATIO_SAVE_RES_FILE";
	
    // RadioButtons and Checkbox keys
    private static final String SORT_BY_GROUP_KEY = "IDS_RATIO_SORT_CHECK";
    /**
     * The sort check box and the two radio buttons only matter when a grouping variable is
     * present; generateSyntax then writes ASCENDING, DESCENDING or NOSORT in parentheses after
     * that variable.
     */
    private static final String ASC_ORDER_KEY = "IDS_RATIO_ASC_RADIO";
    private static final String DESC_ORDER_KEY = "IDS_RATIO_DESC_RADIO";

    // subdialog basic stats ACRWidget key
    private static final String STAT_BASIC_ACRWIDGET_KEY = "BCOC";
    // subdialog weighted mean ACRWIdget key
    private static final String STAT_ACRWIDGET_KEY = "WCOC";
	/**
	 * Boxed zero passed to setSelectedIndex in setDefaults, where it is unboxed to select the
	 * first source variable.
	 */
	private static final Integer ZERO = 0;
    
    // Insets for file textfield
    private static final int FILE_TEXT_FIELD_TOP_INSET = 8;

    /////////////////
    // Target list keys
    ////////////////	
    private static final String NUM_TARGETLIST_KEY = "TARGET_LIST_NUM";
    private static final String DENOM_TARGETLIST_KEY = "TARGET_LIST_DENOM";
    private static final String GROUP_TARGETLIST_KEY = "TARGET_LIST_GROUP";
    
    // State key of the file text field
    private static final String FILE_TEXT_FIELD_STATE_KEY = "IDS_FILE_TEXT_FIELD";
    
	/**  MAIN PANEL - Where the main controls, statistics, etc. go */
	private JPanel mMainPanel;

	/** FILE / STATISTICS PANEL */
	private JPanel mFileStatisticsPanel;
		
	/** LISTS */
	private SrcVariableList mSrcVarList;
	/**
	 * Sized in initVars to the source list's minimum size.
	 */
	private JScrollPane mSrcScrollPane;
	
	/**
	 * These panes show no scroll bars in either direction; each of their lists is created with the
	 * single_item type.
	 */
	private JScrollPane mNumScrollPane;
	private JScrollPane mDenomScrollPane;
	private JScrollPane mGroupScrollPane;
	/**
	 * OK/Paste stays disabled until both the numerator and the denominator lists hold a variable;
	 * the grouping list is optional and only drives the sort controls.
	 */
	private TargetVariableList mNumTargetVarList;
	private TargetVariableList mDenomTargetVarList;
	private TargetVariableList mGroupTargetVarList;
	
	/** LABELS */
	private JLabel mNumLabel;
	private JLabel mDenomLabel;
	private JLabel mGroupLabel;
	
	//////////////////
	// CHECKBOXES ////
	//////////////////
	private JCheckBox mDispResCheck;
    private JCheckBox mSaveResCheck;
	/**
	 * Holds the display and save check boxes, whose actions together keep the Statistics button
	 * enabled while either one is checked.
	 */
	private SpssButtonGroup mDispSaveButtonGroup;

    //////////////////////
    // BUTTONS AND RADIOS
    //////////////////////
    private JCheckBox mSortGroupCheck;
    /**
     * Ascending is selected by default; both radios are enabled only while the sort check box is
     * enabled and checked.
     */
    private JRadioButton mAscRadio;
    private JRadioButton mDescRadio;

	//////////////////
	// ARROW BUTTONS /
	//////////////////
	private ArrowButton mNumArrowButton;
	private ArrowButton mDenomArrowButton;
	private ArrowButton mGroupArrowButton;
	
    private SpssButtonGroup mAscDescButtonGroup;
	
    /**
     * Enabled together with the file text field only while Save Results is checked.
     */
    private JButton mFileButton;
    private JButton mStatisticsButton;
    
	/** FILE TEXTFIELD */
	private FileTextField mFileTextField;
		
    // statistic keys, in the order they are written to the syntax
    private String[] keyString = new String[13];
	
	/**
	 * Builds on the analyze resource bundle and image folder, then titles the dialog from the
	 * IDS_RATIO resource.
	 */
	public RatioDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				AnalyzeResBundle.getImageFolder());

		setTitle(getResString("IDS_RATIO"));
	}

	@Override
	public final String getIActionKey() {
		return "analyze_desc_stat_ratio";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_rato";
	}

	/**
	 * Runs the checks in showWarning first; when any of them shows a message, this returns false
	 * without calling the base handler.
	 */
	@Override
	public boolean okPastePressed() {
		boolean warningShown = showWarning();
		if (warningShown) {
			return false;
		} else {
			return super.okPastePressed();
		}
	}
	
	@Override
	public String generateSyntax() {
		
		// Writes the command in this order: numerator variables, WITH and the denominator
		// variables, an optional BY clause, /MISSING=EXCLUDE, then /OUTFILE and /PRINT, each
		// carrying the same statistic list.
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("RATIO STATISTICS"));

		sb.append(SyntaxUtil.getMainCommandParamters(mNumTargetVarList.getVariablesStringList()));
		sb.append(" WITH ");
		sb.append(mDenomTargetVarList.getVariablesStringList());
			
		String variables;
		variables = mGroupTargetVarList.getVariablesStringList();
		// The BY clause is written only when the grouping list is non-empty; for a grouping
		// variable G with Sort and Ascending checked it reads " BY G (ASCENDING)", and with Sort
		// unchecked it reads " BY G (NOSORT)".
		if (!variables.equals("")) {
			sb.append(" BY ");
			sb.append(variables);
			sb.append(" (");
			// If Sort is checked but neither radio is selected, nothing is written between the
			// parentheses.
			if (mSortGroupCheck.isSelected()) {
				if (mAscRadio.isSelected()) {
					sb.append("ASCENDING");
				} else if (mDescRadio.isSelected()) {
					sb.append("DESCENDING");
				}
			} else {
				sb.append("NOSORT");
			}
			sb.append(")");
		}
		
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/MISSING=EXCLUDE"));
		
		// get the list of selected stats for the syntax 
		StringBuffer statBuffer = new StringBuffer("");
		
		DialogDataModel dataModel = getDialogDataModel();
		// getStatMap also refills keyString, so it has to run before the loop over keyString
		// below.
		HashMap statMap = getStatMap();
		
		// now parse the data model of statistics selected and add them in
		Object statRb = null;
		boolean statSelected = false;
		// Looks for any statistic key that has a stored value in the data model, whether true or
		// false; if one is found, the explicit list is built from the stored choices, and
		// otherwise a default list is written.
		for (Iterator it = statMap.entrySet().iterator(); it.hasNext();) {
			
			Map.Entry nxt = (Map.Entry) it.next();

			statRb = dataModel.getBoolean((String)nxt.getKey());
			
			// once any statistic has a stored state we break out
			if (statRb != null) {
				statSelected = true;
				break;
			}
			
		}
			
		if (statSelected) {
			// Walks keyString in index order, so statistics appear in the syntax in that order,
			// for example AAD before CIN before COD, with BCOC written just before CIN and WCOC
			// just before WGTMEAN.
			for (int i=0; i<keyString.length; i++) {
				// the basic statistics ranges go right before CIN
				if (i == 1) {
					// Each stored range is split at its first hyphen, dropping one character
					// before it and one after it; "0.8 - 1.2" has its hyphen at index 4, so the
					// parts are substring(0,3) = "0.8" and substring(6) = "1.2", which gives
					// "BCOC(0.8,1.2) ".
					Object[] vals = dataModel.getArray(RatioStatistics.BASIC_ACRWIDGET_ACTION_KEY);
					if (vals.length > 0) {
						statBuffer.append("BCOC");
						for (Object nxt : vals) {
							statBuffer.append("(");
							String str = nxt.toString();
							int pos = str.indexOf("-");
							statBuffer.append(str.substring(0, pos-1));
							statBuffer.append(',');
							statBuffer.append(str.substring(pos+2));
							statBuffer.append(") ");
						}
						statBuffer.append(" ");
					}
				} 	
				if (i == 12) {
					// Values stored under LIST_ACTION are joined with single spaces inside one
					// pair of parentheses; the values 10 and 20 give "WCOC(10 20) ".
					Object[] vals = dataModel.getArray("LIST_ACTION");

					int len = vals.length;
					if (len > 0) {
						int ctr = 0;
						
						// we know there is at least one
						statBuffer.append("WCOC");
						statBuffer.append("(");

						for (Object nxt : vals) {
							statBuffer.append(nxt.toString());
							// ctr counts the values already written, so no space follows the last
							// one.
							if (++ctr != len) statBuffer.append(" ");
						}
						
						statBuffer.append(") ");
					}
				}
				// Each checked statistic is written by its syntax name from statMap, followed by a
				// space; CIN also carries the value stored under its own key in parentheses, so a
				// stored 95 gives "CIN(95) ".
				if (dataModel.getBoolean(keyString[i])) {
					// just need the stat name for all others		
					statBuffer.append((String)statMap.get(keyString[i]));
					if (keyString[i].equals("IDS_RATIO_STAT_CONF_INTERVAL_CHECK")) {
						statBuffer.append("(");
						statBuffer.append(dataModel.getString("IDS_RATIO_STAT_CONF_INTERVAL_CHECK"));
						statBuffer.append(")");
					}
					statBuffer.append(" ");
				}
			}
			// remove the last " " that we added to the above
			statBuffer.deleteCharAt(statBuffer.length()-1);
		} else {
			// With no stored statistic choices at all, COD, MDCOV and PRD are written.
			statBuffer.append("COD MDCOV PRD");
		}
		
		// The same statistic list goes to both /OUTFILE and /PRINT; the file name is passed
		// through CharacterUtil.smartQuote before it is written.
		if (mSaveResCheck.isSelected()) {
			StringBuffer sb2 = new StringBuffer("");
			sb2.append("\n");
			sb2.append(SyntaxUtil.getSubCommand("/OUTFILE("));
			sb2.append(CharacterUtil.smartQuote(mFileTextField.getText()));
			sb2.append(")=");
			sb2.append(statBuffer);
			sb.append(sb2);
		}
		
		if (mDispResCheck.isSelected()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/PRINT="));
			sb.append(statBuffer);
		}
		
		sb.append(SyntaxUtil.terminateSyntax());
		
		return sb.toString();
	}
	
	
	/**
	 * Called on additions to any of the three target lists, because initVars registers this dialog
	 * on all three list models.
	 */
	public void intervalAdded(ListDataEvent e) {
		// everything must have at least 1 variable in Num and Denom
		// anything else is optional
        enableOkPaste(mNumTargetVarList.getModel().getSize() > 0 &&
    			      mDenomTargetVarList.getModel().getSize() > 0);
        
        // "Sort" and "Ascending" / "Descending" check boxes are only available to when we have a
        // grouping variable
        if ( mGroupTargetVarList.getModel().getSize() > 0 ) {
            // enable the sort by group checkbox, and if it is checked, also enable the
            // asc / desc radio buttons.
            if (mSortGroupCheck.isSelected()) {
                setSortByGroupEnabled(true, true);
            } else {
                setSortByGroupEnabled(true, false);
            }
        } 

    }
    /**
     * Re-checks OK/Paste after a removal, and once the grouping list is empty, disables the sort
     * check box and both radios; their selections are kept, so adding a grouping variable again
     * brings back the previous sort choice.
     */
    public void intervalRemoved(ListDataEvent e) {
		enableOkPaste((mNumTargetVarList.getModel().getSize() > 0 &&
			      mDenomTargetVarList.getModel().getSize() > 0));
		if (mGroupTargetVarList.getModel().getSize()==0)
			setSortByGroupEnabled(false, false);
	}
    /**
     * Left empty: only additions and removals change the enabled states handled here.
     */
    public void contentsChanged(ListDataEvent e) {
    }

	@Override
	public void reset() {
		// After the target lists are emptied, enableOkPaste(false) and setDefaults restore the
		// initial state, whether or not clearing the lists fires list events.
		super.reset();
		mNumTargetVarList.removeAll();
		mDenomTargetVarList.removeAll();
		mGroupTargetVarList.removeAll();
		// Reloads the source list so that it matches the active dataset again.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocusInWindow();
		mSaveResCheck.setSelected(false);
		mStatisticsButton.setEnabled(true);
		// Clears the saved flag kept on the RatioStatistics class along with this dialog's own
		// state.
		RatioStatistics.setSavedFlag(false);
		
        enableOkPaste(false);
        
        // This will set the defaults
        setDefaults();
	}

	@Override
	public void paint(Graphics g) {
		// refresh the file text before painting
		mFileTextField.setText(mFileTextField.getText());
		super.paint(g);
		super.validate();
	}

	// our dialog's version of initComponents.
	@Override
	protected void init() {
		// initVars must run before setDefaults and the panel setup, because both use the
		// components it creates.
		super.init();
		this.initVars();
		setDefaults();
		JPanel vp = getViewPanel();
		
        mMainPanel = this.setupMainPanel();
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        // The main panel takes all spare space in both directions; the file/statistics panel below
        // it gets weighty 0, only stretches horizontally, and is indented by three component-group
        // gaps.
        DialogUtil.addUsingGBL(vp, mMainPanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Add the file/statistics panel
        c.weighty = 0.0;
        mFileStatisticsPanel = this.setupFileStatisticsPanel();
        Insets margins = new Insets(0, DialogUtil.getComponentGroupGap()*3, 0, 0);
        c.fill=GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(vp, mFileStatisticsPanel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, margins);
        
        // The tab order comes from setTabTraversal, which needs the components to exist already.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		this.pack();		
	}

    /**
     * Load dialog state.
     */
    protected void loadDialogState() {
    	// After the base class restores the control values, the enabled states that follow from
    	// them are set here from the restored selections.
    	super.loadDialogState();
        
        if (mSaveResCheck.isSelected()) {
        	mFileButton.setEnabled(true);
        	mFileTextField.setEnabled(true);
        } else {
        	mFileButton.setEnabled(false);
        	mFileTextField.setEnabled(false);
        }
        
		// If the return value is false, then the save check box and the file chooser are disabled.
        if (!RemoteFileChooser.enableSaveInModeler()) {
        	// Turn off saving results to a file and disable it.
        	mSaveResCheck.setSelected(false);
        	// This runs after the file controls may have been enabled above, so it overrides them
        	// whenever saving is not allowed.
        	mSaveResCheck.setEnabled(false);
        	mFileButton.setEnabled(false);
		}
        
        // The radios are enabled only when Sort is both enabled and checked; with no grouping
        // variable the check box is disabled, so the radios stay off.
        if (mSortGroupCheck.isEnabled() && mSortGroupCheck.isSelected()) {
        	mAscRadio.setEnabled(true);
        	mDescRadio.setEnabled(true);
        } else {
        	mAscRadio.setEnabled(false);
        	mDescRadio.setEnabled(false);
        }

        // Selects the first source variable after the restore.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
	 * Initialize variables for this dialog.
	 * 
	 */
    private void initVars() {

        // The source list is built from the active dataset; eMoveOriginal is also the drag type
        // given to all three target lists.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();
        
    	mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        
		// Numerator target variable list
		mNumTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mNumTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mNumTargetVarList.setIdentifier(NUM_TARGETLIST_KEY);
		// The numerator and denominator lists get the same SpssVarFilter(8, true, false); the
		// grouping list gets no filter.
		mNumTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mNumScrollPane = new JScrollPane(mNumTargetVarList);
		mNumScrollPane.setPreferredSize(mNumTargetVarList.getMinimumSize());
		mNumScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mNumScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// Denom. target variable list
        mDenomTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDenomTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDenomTargetVarList.setIdentifier(DENOM_TARGETLIST_KEY);
        mDenomTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
        mDenomScrollPane = new JScrollPane(mDenomTargetVarList);
        mDenomScrollPane.setPreferredSize(mDenomTargetVarList.getMinimumSize());
        mDenomScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mDenomScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
		// Group target variable list
        mGroupTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mGroupTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mGroupTargetVarList.setIdentifier(GROUP_TARGETLIST_KEY);
        mGroupScrollPane = new JScrollPane(mGroupTargetVarList);
        mGroupScrollPane.setPreferredSize(mGroupTargetVarList.getMinimumSize());
        mGroupScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mGroupScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
		// NUMERATOR/DENOMINATOR/GROUP LABELS
		mNumLabel = DialogUtil.createLabel(this, "IDS_RATIO_NUMERATOR_COLON");
		mNumLabel.setLabelFor(mNumTargetVarList);

		mDenomLabel = DialogUtil.createLabel(this, "IDS_RATIO_DENOMINATOR_COLON");
		mDenomLabel.setLabelFor(mDenomTargetVarList);
		
		mGroupLabel = DialogUtil.createLabel(this, "IDS_RATIO_GROUPVAR_COLON");
		mGroupLabel.setLabelFor(mGroupTargetVarList);
		
		/** ARROW BUTTONS */
		mNumArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button is registered with the source list on its right orientation and with
		// one target list on its left, linking just those two lists.
		mNumArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mNumArrowButton.registerVariableList(mNumTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mDenomArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDenomArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDenomArrowButton.registerVariableList(mDenomTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mGroupArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mGroupArrowButton.registerVariableList(mGroupTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
        /////////////
        // CHECK BOXES
        ////////////
        
        ToggleButtonAction sortGroup = new ToggleButtonAction(this, SORT_BY_GROUP_KEY ) {
            // Toggling Sort keeps the check box itself enabled and enables the radios only while
            // it is checked.
            public void actionPerformed(ActionEvent ev) {
                final boolean checked = ((JCheckBox)ev.getSource()).isSelected();
                if (checked) {
                    setSortByGroupEnabled(true, true);
                } else {
                    setSortByGroupEnabled(true, false);
                }
            }
        };
        mSortGroupCheck = new JCheckBox(sortGroup);
		
        ToggleButtonAction asc = new ToggleButtonAction(this, ASC_ORDER_KEY );
        mAscRadio = new JRadioButton(asc);
        
        ToggleButtonAction desc = new ToggleButtonAction(this, DESC_ORDER_KEY );
        mDescRadio = new JRadioButton(desc);
        
        mAscDescButtonGroup = new SpssButtonGroup();
        mAscDescButtonGroup.add(mAscRadio);
        mAscDescButtonGroup.add(mDescRadio);

		ToggleButtonAction disp = new ToggleButtonAction(this, DISPLAY_RES_KEY ){
				public void actionPerformed(ActionEvent ev) {
					final boolean checked = ((JCheckBox)ev.getSource()).isSelected();
					if (checked) {
						mStatisticsButton.setEnabled(true);
					}
					else if (mSaveResCheck.isSelected()) {
						// saving results still needs the statistics button
						mStatisticsButton.setEnabled(true);
					} else {
						// neither display results nor save results is selected,
						// so we disable the statistics button
						mStatisticsButton.setEnabled(false);
					}
				}
			};
		mDispResCheck = new JCheckBox(disp);
		    		
		ToggleButtonAction saveTo = new ToggleButtonAction(this, SAVE_RES_KEY ){
			public void actionPerformed(ActionEvent ev) {
				final boolean checked = ((JCheckBox)ev.getSource()).isSelected();
				if (checked) {
					mFileButton.setEnabled(true);
					mFileTextField.setEnabled(true);
					// if we are saving results to a file then we definitely need
					// the statistics button enabled
					mStatisticsButton.setEnabled(true);
				} else {
					// disable the file selection controls
					mFileButton.setEnabled(false);
					mFileTextField.setEnabled(false);
					if (mDispResCheck.isSelected()) {
						mStatisticsButton.setEnabled(true);
					} else {
						mStatisticsButton.setEnabled(false);
					}
				}
			}
		};
		mSaveResCheck = new JCheckBox(saveTo);
		
		mDispSaveButtonGroup = new SpssButtonGroup();
		mDispSaveButtonGroup.add(mDispResCheck);
		mDispSaveButtonGroup.add(mSaveResCheck);
		
		/*
		 * STATISTICS BUTTON
		 */
		
		ToggleButtonAction stats = new ToggleButtonAction(STATISTICS_KEY ){
				// Creates a new RatioStatistics sub-dialog on every press and runs it through the
				// base class runSubDialog.
				public void actionPerformed(ActionEvent ev) {
					runRatioStatsSubDialog();
				}
			};
		mStatisticsButton = new JButton(stats);
		
        // The field is not editable, so the user changes the file name only through the file
        // chooser.
        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_STATE_KEY));
        // we want the text box to look like a regular label 
        // as opposed to a text box so we set opaque to false
        // We set the border to empty and the editable to false.
        mFileTextField.setOpaque(false);
        mFileTextField.setEditable(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        
        ToggleButtonAction fileChoose = new ToggleButtonAction(this, FILE_KEY ) {
            public void actionPerformed(ActionEvent ev) {
                // Opens a save chooser in the remembered data files directory, remote when the
                // data server connection is remote, showing only files with the configured save
                // extension.
                RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                        RemoteFileChooser.ChooserOption.Generic,
                                        FileLocationsUtil.getDataFilesDirectoryPath(),
                                        DataServerProxy.getDataProxy().isRemoteConnection());
                chooser.setDialogTitle(getResString("IDS_RATIO_FILE_CHOOSER_TITLE"));

                RefFileFilter filter = new RefFileFilter(getResString("IDS_FILE_FILTER_DESC"), 
                                                         getResString("IDS_SAVE_FILE_EXTENSION"));
                chooser.setFileFilter(filter);
                chooser.setAcceptAllFileFilterUsed(false);
                int saveStatFileResponse = chooser.showSaveDialog(RatioDlg.this);
                // On approval, the chosen directory is remembered for later choosers, and the
                // extension is appended to the file name when it is missing; cancelling leaves the
                // current file name unchanged and only writes a trace.
                if (saveStatFileResponse == JFileChooser.APPROVE_OPTION) {
                    FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
                    String statChartFileName = chooser.getSelectedFilePath();
                    if (!statChartFileName.endsWith(getResString("IDS_SAVE_FILE_EXTENSION"))) {
                        statChartFileName = statChartFileName + getResString("IDS_SAVE_FILE_EXTENSION");
                    }
                    // Set the file location in the file text field
                    mFileTextField.setText(statChartFileName);
                } else { //cancelled or error occurred
                    ComponentState.trace1("No Selection", ComponentState.TRACE_GENERAL);
                }
            }
        };
        mFileButton = new JButton(fileChoose);

		// Add these listeners last, so that setting up the lists
		// does not enable or disable buttons.
	  	mNumTargetVarList.getModel().addListDataListener((ListDataListener)this);
	  	mDenomTargetVarList.getModel().addListDataListener((ListDataListener)this);
	  	mGroupTargetVarList.getModel().addListDataListener((ListDataListener)this);
    }
    
    /**
     * Sets the starting selections: Sort and Ascending checked, Display Results checked, no file,
     * and the file controls off. The sort controls are disabled because the grouping list is empty
     * at this point; intervalAdded enables them once a grouping variable arrives. Save Results is
     * not touched here, and reset unchecks it separately.
     */
    private void setDefaults() {
		mSrcVarList.setSelectedIndex(ZERO);
    	// sets the default check boxes to on
    	mSortGroupCheck.setSelected(true);
    	mAscRadio.setSelected(true);

    	// sets the default states in the results section
		mDispResCheck.setSelected(true);
		mFileTextField.setText("");
		mFileButton.setEnabled(false);
		mFileTextField.setEnabled(false);
		setSortByGroupEnabled(false, false);
    }
    
    // Check that Display Results or Save Results is checked, that a file is given
    // when saving, and that at least one statistic is selected.
    private boolean showWarning() {
    	// Returns true after showing one message, checking in this order: neither output chosen,
    	// Save Results checked without a file name (text that is blank after trim counts as none),
    	// and stored statistic choices with none of them set.
    	boolean showWarning = false;
    	
    	// Now if both Display Results and Save Results are unchecked
    	if (!mDispResCheck.isSelected() && !mSaveResCheck.isSelected()) {
    		showWarning = true;
    		SpssAlertOptionPane.showInformationMessageDialog(this,
    				getResString("ERR_RATIO_DISPSAVE_WARNING"), 
    				VersionInfo.getAppVersionString());

    	// or if Save Results is checked without a file, do this
        } else if (mSaveResCheck.isSelected() && mFileTextField.getText().trim().equals("") ) {
    		showWarning = true;
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("ERR_RATIO_FILE_WARNING"), 
					VersionInfo.getAppVersionString());
    		
        } else {
            // Here we check if any one of the statistics has been selected
        	boolean isSelected = false;
        	Object statRb = null;
        	int ctr = 0;
        	DialogDataModel dataModel = getDialogDataModel();
        	HashMap statMap = getStatMap();
        	
        	// ctr counts the entries passed without finding a true value, so it reaches
        	// statMap.size() only when no statistic is true. Together with isSelected, the warning
        	// fires only when some choice is stored but every stored one is false; with nothing
        	// stored, generateSyntax writes its default list instead.
        	for (Iterator it = statMap.entrySet().iterator(); it.hasNext();) {

        		Map.Entry nxt = (Map.Entry) it.next();

        		statRb = dataModel.getBoolean((String)nxt.getKey());
        		
        		if (statRb != null) {
        			isSelected = true;
        			if ((Boolean)statRb) {
        				break;
        			}
        		}
        	    ctr++;
        	}
        	
            if (isSelected && ctr == statMap.size() ) {
        		showWarning = true;
    			SpssAlertOptionPane.showInformationMessageDialog(this,
    					getResString("ERR_RATIO_STATISTICS_WARNING"), 
    					VersionInfo.getAppVersionString());
        	}
        }
    	return showWarning;
    }
    
    // Auxiliary method for setting the sortByGroup related boxes
    // (Sort check box and the ascending / descending radio buttons)
    private void setSortByGroupEnabled(boolean setSbg, boolean setAD) {
        // The two flags are separate because the Sort check box can be enabled while the radios
        // are off, which is the case whenever Sort is unchecked.
        mSortGroupCheck.setEnabled(setSbg);
        mAscRadio.setEnabled(setAD);
        mDescRadio.setEnabled(setAD);
   
    }

    /**
     * Lays out three columns: the source label and list in column 0 (rows 0 to 8), the arrow
     * buttons in column 1, and in column 2 the label and list pairs for numerator (rows 0 to 1),
     * denominator (rows 2 to 3) and grouping (rows 4 to 5), followed by Sort and the two radios
     * (rows 6 to 8). The display and save check boxes take rows 9 and 10 under the source list.
     */
    private JPanel setupMainPanel() {        
    	JPanel mainPanel = new JPanel(true);
    	mainPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.fill = GridBagConstraints.NONE;

    	Insets inset = null;
    	Insets zeroInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
    	// Column 0
    	JLabel label = DialogUtil.createLabel(this, "IDS_RATIO_SRCLIST_LABEL");
    	label.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(mainPanel, label, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
    	// Only the source list grows in both directions; the target panes only stretch
    	// horizontally.
    	DialogUtil.addUsingGBL(mainPanel, mSrcScrollPane, c, 0, 1, 1, 8, GridBagConstraints.FIRST_LINE_START, zeroInsets);
    	c.weighty = 0;

    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mNumLabel, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	c.weightx = 0;
    	c.fill = GridBagConstraints.NONE;
    	// We add the middle column of arrow buttons
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		inset = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		// Each arrow spans the label row and the list row of its target and sits at the bottom of
		// that span, beside the list.
		DialogUtil.addUsingGBL(mainPanel, mNumArrowButton, c, 1, 0, 1, 2, GridBagConstraints.PAGE_END, inset);

    	c.weightx = 1.0;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mNumScrollPane, c, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	
    	c.fill = GridBagConstraints.HORIZONTAL;
    	Insets controlInsets = DialogUtil.getStandardControlInsets();
    	// The denominator and grouping labels get a top inset of twice the standard left control
    	// inset, which separates them from the list above.
    	zeroInsets.set(controlInsets.left * 2, 0, 0, 0);
    	DialogUtil.addUsingGBL(mainPanel, mDenomLabel, c, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);
    	c.weightx = 0;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(mainPanel, mDenomArrowButton, c, 1, 2, 1, 2, GridBagConstraints.PAGE_END, inset);

    	c.weightx = 1.0;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mDenomScrollPane, c, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mGroupLabel, c, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);
    	c.weightx = 0;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(mainPanel, mGroupArrowButton, c, 1, 4, 1, 2, GridBagConstraints.PAGE_END, inset);

    	c.weightx = 1.0;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mGroupScrollPane, c, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	
    	/////////
    	// SORT BY GROUPING VARIABLE AND ASC / DESC RADIO BUTTONS
    	//////////
    	
    	zeroInsets.set(controlInsets.left * 2, 0, 0, controlInsets.right);
    	c.weightx = 1.0;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(mainPanel, mSortGroupCheck, c, 2, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);
    	
    	zeroInsets.set(controlInsets.top, DialogUtil.getComponentGroupGap() * 2, 0, controlInsets.right);
    	DialogUtil.addUsingGBL(mainPanel, mAscRadio, c, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);

    	c.weightx = 0.0;
    	// weighty 1.0 on the last radio's row takes the extra vertical space in column 2, which
    	// keeps the controls above it packed at the top.
    	c.weighty = 1.0;
    	zeroInsets.set(controlInsets.top, DialogUtil.getComponentGroupGap() * 2, DialogUtil.getComponentGroupGap(), controlInsets.right);
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(mainPanel, mDescRadio, c, 2, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);

    	/////////
    	// RESULTS SECTION CHECK BOXES
    	//////////

    	c.weightx = 1.0;
    	c.weighty = 0.0;
    	
    	c.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mDispResCheck, c, 0, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	DialogUtil.addUsingGBL(mainPanel, mSaveResCheck, c, 0, 10, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

    	return mainPanel;
    }	
	
    /**
	 * Set up a Panel with the Statistics button, and the file field, file button panel.
	 * 
	 * @return The JPanel
	 */
    private JPanel setupFileStatisticsPanel() {
        
    	// Lays out one row: the file button in column 0, the file text field across columns 1 to 3
    	// taking the spare width, and the Statistics button in column 4; normalizeButtonWidths is
    	// applied to the whole panel at the end.
    	JPanel filePanel = new JPanel(true);
		filePanel.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 1.0;
		// Add file button
		Insets inset = DialogUtil.getStandardButtonInsets();
		DialogUtil.addUsingGBL(filePanel, mFileButton, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
		
		// Add the text field, positioned with a top inset of 8
		inset = new Insets(FILE_TEXT_FIELD_TOP_INSET, DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(filePanel, mFileTextField, c, 1, 0, 3, 1, GridBagConstraints.PAGE_START, inset);
		
		// Add the statistics button
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		inset.set(buttonInsets.top, 0, buttonInsets.bottom, buttonInsets.right);
		c.weightx = 0.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(filePanel, mStatisticsButton, c, 4, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		DialogUtil.normalizeButtonWidths(filePanel);
		
		return filePanel;
    }
    
	/**
	 * Run the statistics subdialog
	 */
	private void runRatioStatsSubDialog() {
		RatioStatistics statisticSubDialog = new RatioStatistics(this);	
		runSubDialog(statisticSubDialog);
	}
	
    /**
     * Builds the tab order of the dialog's components.
     * @return Vector of components for focus traversal policy.
     */
    private Vector<Object> setTabTraversal() {
    	// The order follows the layout from top to bottom: source list, the three arrows, the
    	// three target lists, Sort, the radio group as a single entry, the output check boxes, the
    	// file and Statistics buttons, then each component of the inherited command button panel.
    	Vector<Object> v = new Vector<Object>();
    	// source list, then the arrow buttons
    	v.add(mSrcVarList);
		v.add(mNumArrowButton);
    	v.add(mDenomArrowButton);
    	v.add(mGroupArrowButton);
    	
    	// then the target varlists
    	v.add(mNumTargetVarList);
    	v.add(mDenomTargetVarList);
    	v.add(mGroupTargetVarList);
    	
    	v.add(mSortGroupCheck);
    	
    	v.add(mAscDescButtonGroup);
    	
    	v.add(mDispResCheck);
    	
    	v.add(mSaveResCheck);
    	
    	v.add(mFileButton);
    	
		v.add(mStatisticsButton);
    	
    	for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
    		v.add(mCmdButtonPanel.getComponent(i));
    	}
    	
    	return v;
    }

    /**
     * Maps statistic keys to their syntax names and fills keyString.
     * @return the key to syntax name map
     */
    private HashMap<String, String> getStatMap() {
    	
        // Builds a new map on every call and refills keyString as a side effect; the index order
        // of keyString, not the map's order, decides the order in the syntax. The map holds 14
        // entries: the 13 check boxes plus the BCOC range key, which has no keyString slot and is
        // written separately by generateSyntax.
        HashMap<String, String> statMap = new HashMap<String, String>();
        
        // statistics scrollpane
        statMap.put("IDS_RATIO_STAT_AAD_CHECK", "AAD");
        keyString[0] = "IDS_RATIO_STAT_AAD_CHECK";
        
        statMap.put("IDS_RATIO_STAT_CONF_INTERVAL_CHECK", "CIN");
        keyString[1] = "IDS_RATIO_STAT_CONF_INTERVAL_CHECK";
        
        statMap.put("IDS_RATIO_STAT_COD_CHECK", "COD");
        keyString[2] = "IDS_RATIO_STAT_COD_CHECK";
           
        statMap.put("IDS_RATIO_STAT_MAXIMUM_CHECK", "MAX");
        keyString[3] = "IDS_RATIO_STAT_MAXIMUM_CHECK";
       
        statMap.put("IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK", "MDCOV");
        keyString[4] = "IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK";
           
        statMap.put("IDS_RATIO_STAT_MEAN_CHECK", "MEAN");
        keyString[5] = "IDS_RATIO_STAT_MEAN_CHECK";
           
        statMap.put("IDS_RATIO_STAT_MEDIAN_CHECK", "MEDIAN");
        keyString[6] = "IDS_RATIO_STAT_MEDIAN_CHECK";
       
        statMap.put("IDS_RATIO_STAT_MINIMUM_CHECK", "MIN");
        keyString[7] = "IDS_RATIO_STAT_MINIMUM_CHECK";
          
        statMap.put("IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK", "MNCOV");
        keyString[8] = "IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK";  
        
        statMap.put("IDS_RATIO_STAT_PRD_CHECK", "PRD");
        keyString[9] = "IDS_RATIO_STAT_PRD_CHECK";
         
        statMap.put("IDS_RATIO_STAT_RANGE_CHECK", "RANGE");
        keyString[10] = "IDS_RATIO_STAT_RANGE_CHECK";
         
        statMap.put("IDS_RATIO_STAT_STD_DEV_CHECK", "STDDEV");
        keyString[11] = "IDS_RATIO_STAT_STD_DEV_CHECK";
         
        statMap.put("IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK", "WGTMEAN");
        keyString[12] = "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK";
         
        statMap.put(RatioStatistics.BASIC_ACRWIDGET_ACTION_KEY, "BCOC");

    	return statMap;
    }
    
}
