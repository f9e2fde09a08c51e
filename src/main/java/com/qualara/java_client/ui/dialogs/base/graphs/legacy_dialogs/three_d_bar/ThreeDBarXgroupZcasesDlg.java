/*
 * Builds a non-modal dialog where the user assigns variables to roles for a 3-D bar chart and
 * turns those choices into an XGRAPH command string with a $CASENUM dimension. initVars creates
 * the lists, arrow buttons, radio buttons and check boxes and wires this dialog to them as
 * listener; setupUI then lays them out, and setTabTraversalOrder fixes keyboard order. Item,
 * action and list-data events adjust which controls are enabled and then call checkEnableOkPaste,
 * which gates OK/Paste on the required roles being filled. generateSyntax reads the current
 * contents of the lists, radios, checks and the title strings kept in the dialog data model, and
 * joins them into the command text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ThreeDBarXgroupZcasesDlg extends BaseProcedureDialog implements
		ItemListener, ListDataListener, ActionListener {

	/**
	 * Action key given to the TextFieldAction of the chart template path field.
	 */
	private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
	
    /**
     * Identifiers passed to setIdentifier on each variable list, so the lists can be told apart,
     * for example when saved dialog state is restored.
     */
    private static final String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String BAR_TARGET_VARIABLE_LIST = "BAR_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST"; //$NON-NLS-1$
    
    private static final String STACK_TARGET_VARIABLE_LIST = "STACK_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String CLUSTER_X_TARGET_VARIABLE_LIST = "CLUSTER_X_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String CLUSTER_Z_TARGET_VARIABLE_LIST = "CLUSTER_Z_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String  GROUP_BY_TARGET_VARIABLE_LIST="GROUP_BY_TARGET_VARIABLE_LIST";//$NON-NLS-1$
	
    /**
     * Enabled only while the matching panel list holds more than one variable (see
     * doListDataChange); when selected, the /PANEL operator becomes NEST instead of CROSS.
     */
    private JCheckBox mNestVariableColumnsCheck;
    private JCheckBox mNestVariableRowsCheck;
    /**
     * When selected, it enables the file button, requires a non-empty template path before OK is
     * enabled, and adds a /TEMPLATE subcommand.
     */
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;
    private JLabel mVariableLabel;
	private SrcVariableList mSrcVariableList;


	private ArrowButton mVariablesArrowButton;

	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	private TargetVariableList mVariablesTargetList;

	  /**
	   * Single-item list whose first variable becomes the bar value in the CHART expression; OK
	   * stays disabled while it is empty.
	   */
	  private TargetVariableList mBarRepresentTargetList;
	  private ArrowButton mBarRepresentArrow;
	  /**
	   * Single-item list whose variable is the grouping dimension placed next to $CASENUM; OK
	   * stays disabled while it is empty.
	   */
	  private TargetVariableList mGroupByTargetList;
	  private ArrowButton mGroupByArrow;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;


	private FileTextField mFilePathEdit;
	
	/**
	 * Created in initVars and released in dispose through onDispose.
	 */
	private RemoteFileChooser mFileChooser;

	private ArrowButton mStackArrow;
	private ArrowButton mClusterXArrow;
	private ArrowButton mClusterZArrow;

	/**
	 * Single-item lists; generateSyntax reads only element 0 of each, and the order stack, cluster
	 * X, cluster Z decides which one gets the first colour or pattern aesthetic.
	 */
	private TargetVariableList mStackTargetList;
	private TargetVariableList mClusterXTargetList;
	private TargetVariableList mClusterZTargetList;

	 private TargetVariableList mBarTargetVarList;
	 private ArrowButton mBarArrowButton;
	 /**
	  * Exclusive pair in mCasesOnGroup choosing which axis carries $CASENUM; the cluster list on
	  * that same axis is disabled while its button is selected.
	  */
	 private JRadioButton mOnXaxisButton;
	 private JRadioButton mOnZaxisButton;
	 /**
	  * Exclusive pair in mCasesWithGroup; choosing the variable option labels the $CASENUM
	  * dimension with the variable in mVariablesTargetList.
	  */
	 private JRadioButton mCaseNumberButton;
	 private JRadioButton mVariableButton;
	 private SpssButtonGroup mCasesOnGroup;
	 private SpssButtonGroup mCasesWithGroup;
	 
	/**
	 * Only stores owner, resources and title here; the controls themselves are built later by
	 * init, so fields stay null until then.
	 */
	public ThreeDBarXgroupZcasesDlg(JFrame owner) throws HeadlessException {
		super(owner, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_3D_X_GRP_Z_IND_TITLE")); //$NON-NLS-1$
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases"; //$NON-NLS-1$
	}

	@Override
	public void paint(Graphics g) {
		// Writes the path field's current text back into it before each repaint, then paints and
		// revalidates the dialog.
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();
	}

	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel dialog = getDialogDataModel();
        // A cycle_option of 0 makes the first present aesthetic role [COLOR] and later ones
        // [PATTERN]; any other value swaps the two.
        int type = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0); //$NON-NLS-1$ //$NON-NLS-2$
        String summary = ""; //$NON-NLS-1$
	      //Summaries
        if(mBarRepresentTargetList.getModel().getSize() > 0){
          summary = summary + "((" + mBarRepresentTargetList.getModel().getElementAt(0).getName() + ") [VALUE][BAR])";
        }
        if(mStackTargetList.getModel().getSize() > 0){
          summary = summary + " > " + mStackTargetList.getModel().getElementAt(0).getName();
          if(type == 0)
            summary = summary + " [COLOR]"; //$NON-NLS-1$
          else
            summary = summary + " [PATTERN]"; //$NON-NLS-1$
        }
     // Group Cases
        String groupby = ""; //$NON-NLS-1$
        String clustx = ""; //$NON-NLS-1$
        String clustz = ""; //$NON-NLS-1$
        String variables = ""; //$NON-NLS-1$
        String type_s = ""; //$NON-NLS-1$
        // The group-by name is followed at once by its measurement tag, e.g. a nominal dept
        // becomes "dept[c]" and a scale age becomes "age[s]".
        VarListModel groupByList = mGroupByTargetList.getModel();
        if(groupByList.getSize() > 0){
          ISpssVariable var = groupByList.getElementAt(0);
          groupby += var.getName();
          type_s = getVarType(var);
        }
        // Cluster X takes the first aesthetic only when the stack list is empty; otherwise it
        // takes the second, so stack and cluster X never share the same one.
        VarListModel clustxList = mClusterXTargetList.getModel();
        if(clustxList.getSize() > 0){
          clustx += " > " + clustxList.getElementAt(0).getName();
          if(type == 0){
              if(mStackTargetList.getModel().getSize() == 0)
                clustx += " [COLOR]"; //$NON-NLS-1$
              else clustx += " [PATTERN]"; //$NON-NLS-1$
          }else{
              if(mStackTargetList.getModel().getSize() == 0)
                clustx += " [PATTERN]"; //$NON-NLS-1$
              else clustx += " [COLOR]"; //$NON-NLS-1$
          }
        }
        // Cluster Z takes the first aesthetic only when both the stack and cluster X lists are
        // empty, e.g. stack empty and cluster X filled with cycle_option 0 gives " > region
        // [PATTERN]".
        VarListModel clustzList = mClusterZTargetList.getModel();
        if(clustzList.getSize() > 0){
          clustz += " > " + clustzList.getElementAt(0).getName();
          if(type == 0){
              if(mStackTargetList.getModel().getSize() == 0 &&
                      mClusterXTargetList.getModel().getSize() == 0)
                clustz += " [COLOR]"; //$NON-NLS-1$
              else clustz += " [PATTERN]"; //$NON-NLS-1$
          }else{
              if(mStackTargetList.getModel().getSize() == 0 &&
                      mClusterXTargetList.getModel().getSize() == 0)
                clustz += " [PATTERN]"; //$NON-NLS-1$
              else clustz += " [COLOR]"; //$NON-NLS-1$
          }
        }
        VarListModel varList = mVariablesTargetList.getModel();
        if(varList.getSize() > 0){
          variables += varList.getElementAt(0).getName();
        }

        String group = ""; //$NON-NLS-1$
        // Cases on X: $CASENUM comes first and only cluster Z is joined to the group variable;
        // cluster X is not emitted even if its list still holds a variable.
        if(mOnXaxisButton.isSelected()){
          group += " BY $CASENUM BY " + groupby + type_s + clustz;
        }
        // Cases on Z (the default): the group variable with cluster X comes first and $CASENUM
        // last, e.g. " BY dept[c] > region [COLOR] BY $CASENUM".
        if(mOnZaxisButton.isSelected()){
          group += " BY " + groupby + type_s + clustx + " BY $CASENUM";
        }
        // The label is placed right after $CASENUM, so it labels the $CASENUM
        // dimension with the chosen variable. If the variable list is empty, this produces
        // "[LABEL=]". checkEnableOkPaste blocks that state while the Variable radio is on.
        if(mVariableButton.isSelected()){
          group = group.replace(" BY $CASENUM", " BY $CASENUM [LABEL=" + variables + "]");
        }
        // If neither axis radio is selected, group stays empty and the command holds only the
        // summary.
        String command = summary + group;
		
		syntax.append(SyntaxUtil.getMainCommand("XGRAPH")); //$NON-NLS-1$

		syntax.append(SyntaxUtil.getMainCommandParamters("CHART=" + command)); //$NON-NLS-1$
		
		// /PANEL is written only when rows or columns hold at least one variable; columns are
		// written before rows, and each gets its own NEST or CROSS operator.
		boolean rowsChecked = mRowsTargetList.getModel().getSize() > 0;
		boolean colsChecked = mColumnsTargetList.getModel().getSize() > 0;
		if (rowsChecked || colsChecked){
			syntax.append("\n" + SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$ //$NON-NLS-2$
			if (colsChecked){
				syntax.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList()); //$NON-NLS-1$
				syntax.append(" COLOP=");			 //$NON-NLS-1$
				if(mNestVariableColumnsCheck.isSelected()){
					syntax.append("NEST"); //$NON-NLS-1$
				}
				else
					syntax.append("CROSS"); //$NON-NLS-1$
			}
			if(rowsChecked){
				syntax.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
				syntax.append(" ROWOP="); //$NON-NLS-1$
				if(mNestVariableRowsCheck.isSelected()){
					syntax.append("NEST"); //$NON-NLS-1$
				}
				else
					syntax.append("CROSS"); //$NON-NLS-1$
			}
		}
		
		// titleBuff collects TITLE, SUBTITLE and FOOTNOTE parts; the /TITLES header is added only
		// afterwards, and only if at least one of the five strings is non-empty.
		StringBuffer titleBuff = new StringBuffer();
		String titleLine1 = dialog.getString("IDS_TITLE_LINE1_EDIT");
		String titleLine2 = dialog.getString("IDS_TITLE_LINE2_EDIT");
		boolean hasTitleLine1 = titleLine1 != null && titleLine1.length() > 0;
		boolean hasTitleLine2 = titleLine2 != null && titleLine2.length() > 0;
		
		if (hasTitleLine1 || hasTitleLine2){
			titleBuff.append("\n   TITLE="); //$NON-NLS-1$
			if (hasTitleLine1){
				titleBuff.append(CharacterUtil.smartQuote(titleLine1));
			}	
			if (hasTitleLine2){
				// With only the second title line filled, a blank quoted placeholder is written
				// first so the text still counts as line two, e.g. TITLE=' ' followed by the
				// quoted second line.
				if (!hasTitleLine1){
					titleBuff.append("' '");
				}
				titleBuff.append(" " + CharacterUtil.smartQuote(titleLine2));
			}
		}
		
		String subTitle = dialog.getString("IDS_SUBTITLE_EDIT");
		if (subTitle != null && subTitle.length() > 0){
			titleBuff.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(subTitle));
		}
		
		String footnoteLine1 = dialog.getString("IDS_FOOTNOTE_LINE1_EDIT");
		String footnoteLine2 = dialog.getString("IDS_FOOTNOTE_LINE2_EDIT");
		boolean hasFootNoteLine1 = footnoteLine1 != null && footnoteLine1.length() > 0;
		boolean hasFootNoteLine2 = footnoteLine2 != null && footnoteLine2.length() > 0;
		
		if (hasFootNoteLine1 || hasFootNoteLine2){
			titleBuff.append("\n   FOOTNOTE=");
			if (hasFootNoteLine1){
				titleBuff.append(CharacterUtil.smartQuote(footnoteLine1));
			}	
			if (hasFootNoteLine2){
				// Same placeholder rule as for titles: a lone second footnote line is preceded by
				// ' ' so it keeps its position.
				if (!hasFootNoteLine1){
					titleBuff.append("' '");
				}
				titleBuff.append(" " + CharacterUtil.smartQuote(footnoteLine2));
			}
		}
		
		if(hasTitleLine1 || hasTitleLine2 || (subTitle != null && subTitle.length() > 0) || hasFootNoteLine1 || hasFootNoteLine2){
		    syntax.append("\n" + SyntaxUtil.getSubCommand("/TITLES") + titleBuff.toString());
		}
		// The template subcommand needs both the check box selected and a non-empty path; a path
		// left over from an earlier choice is ignored while the box is cleared.
		if(mUseChartSpecCheck.isSelected()) {
			String chartSpecPath = mFilePathEdit.getText();
			if (chartSpecPath != null && chartSpecPath.length() > 0){
				syntax.append("\n " + SyntaxUtil.getSubCommand("/TEMPLATE FILE=") + CharacterUtil.smartQuote(chartSpecPath)); //$NON-NLS-1$
			}
		}
		syntax.append(SyntaxUtil.terminateSyntax().toString());
		return syntax.toString();
	}

	@Override
	public void reset() {
		// Clears every role list the syntax reads and turns their arrows back to point right, then
		// setDefaults reloads the source list and restores the radio and check defaults.
		super.reset();
		mVariablesTargetList.removeAll();
		mBarRepresentTargetList.removeAll();
		mGroupByTargetList.removeAll();
		mStackTargetList.removeAll();
		mClusterXTargetList.removeAll();
		mClusterZTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		mFilePathEdit.setText("");
		mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mStackArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		setDefaults();
	}

	@Override
	public void itemStateChanged(ItemEvent ie) {
		Object eventTarget = (ie.getSource());
		// File button availability follows the template check box; the path itself is checked by
		// checkEnableOkPaste.
		if (eventTarget.equals(mUseChartSpecCheck)) {
			mFileButton.setEnabled(mUseChartSpecCheck.isSelected());
		}
		else if (eventTarget.equals(mOnXaxisButton) || eventTarget.equals(mOnZaxisButton) ){
		  mClusterXTargetList.setEnabled(!mOnXaxisButton.isSelected());
		  mClusterXTargetList.setOpaque(!mOnXaxisButton.isSelected());
		  if(!mOnXaxisButton.isSelected()){
		    if(mClusterXTargetList.getModel().getSize() > 0 && mClusterXArrow.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)){
		      mClusterXArrow.setEnabled(false);
		    }
		    else mClusterXArrow.setEnabled(true);
		  } else mClusterXArrow.setEnabled(false);
		  mClusterZTargetList.setEnabled(!mOnZaxisButton.isSelected());
          mClusterZTargetList.setOpaque(!mOnZaxisButton.isSelected());
          if(!mOnZaxisButton.isSelected()){
            if(mClusterZTargetList.getModel().getSize() > 0 && mClusterZArrow.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)){
              mClusterZArrow.setEnabled(false);
            }
            else mClusterZArrow.setEnabled(true);
          } else mClusterZArrow.setEnabled(false);
		  checkEnableOkPaste();
		}
		else if ( ie.getSource().equals(mVariableButton)){
		  if(mVariableButton.isSelected()){
		    mVariableLabel.setEnabled(true);
		    mVariablesTargetList.setEnabled(true);
		    mVariablesTargetList.setOpaque(true);
		    if(mVariablesTargetList.getModel().getSize() > 0 &&
		            SpssArrowButton.ButtonOrientation.right != mVariablesArrowButton.getArrowOrientation()){
		      mVariablesArrowButton.setEnabled(true);
		      mVariablesTargetList.setSelectedIndex(0);
		    } else if(mVariablesTargetList.getModel().getSize() > 0 &&
		            SpssArrowButton.ButtonOrientation.right == mVariablesArrowButton.getArrowOrientation()){
		      mVariablesArrowButton.setEnabled(false);
		    } else if(mSrcVariableList.getSelectedValue() != null && mSrcVariableList.getSelectedIndices().length == 1){
		      mVariablesArrowButton.setEnabled(true);
		    } else {
		      mVariablesArrowButton.setEnabled(false);
		    }
		  }
		}else if ( ie.getSource().equals(mCaseNumberButton)){
		  // Choosing case numbers disables the variable label list and its arrow but leaves any
		  // variable in the list, so it comes back if the variable option is selected again.
		  if(mCaseNumberButton.isSelected()){
		    mVariableLabel.setEnabled(false);
		    mVariablesTargetList.setEnabled(false);
            mVariablesTargetList.setOpaque(false);
            mVariablesArrowButton.setEnabled(false);
		  }
		}
		// Runs after every branch, so OK/Paste reflects the new radio or check state.
		checkEnableOkPaste();
	}

	  /**
	   * List-data callbacks come from the models of the lists that registered this dialog; each
	   * updates the nest check boxes and then re-evaluates OK/Paste.
	   */
	  public void intervalAdded(ListDataEvent lde) {
	    doListDataChange(lde);
	    checkEnableOkPaste();
	  }

	  public void intervalRemoved(ListDataEvent lde) {
	    doListDataChange(lde);
	    checkEnableOkPaste();
	  }

	  public void contentsChanged(ListDataEvent lde) {
	    doListDataChange(lde);
	    checkEnableOkPaste();
	  }

	  public void actionPerformed(ActionEvent ae) {
	    // Only an approved choice replaces the path; cancelling keeps the old text, and OK is
	    // re-evaluated either way since a path may now satisfy the template check.
	    if (ae.getSource().equals(mFileButton)) {
	      int status = mFileChooser.showOpenDialog(this);
	      if (status == JFileChooser.APPROVE_OPTION) {
	        mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
	      }
	    }
	    checkEnableOkPaste();
	  }


	@Override
	public String getDialogHelpID() {
		return "idh_idd_3dbar_vals_cases_grp_dlg"; //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		// The chooser field is null if init never ran, hence the check before onDispose.
		super.dispose();
		if (mFileChooser != null){
			mFileChooser.onDispose();
		}
	}
	
	/**
	 * After the base class restores saved state, the first source entry is selected again and
	 * OK/Paste is recomputed from the restored list contents.
	 */
	protected void loadDialogState(){
	  super.loadDialogState();
	  
	  mSrcVariableList.setSelectedIndex(0);
      checkEnableOkPaste();
	}


	@Override
	protected void init() {
		// Order matters: initVars must create every control before setupUI places them, and
		// setTabTraversalOrder reads mOptionButtonPanel and mCmdButtonPanel, so those panels must
		// exist by then; pack sizes the finished layout.
		super.init();
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds a Titles button that opens TitlesSubDialog and an Options button that opens
		// ThreeDBarOptions; the Options button is created disabled and nothing in this class
		// enables it.
		JPanel optionsButPan = super.setupOptionsButtonPanel();

		ToggleButtonAction action = new ToggleButtonAction(this,
				"IDS_3D_BAR_TITLES_BUTTON") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}

		};

		JButton titlesButton = new JButton(action);
		addOptionsPanelButton(optionsButPan, titlesButton );
		
		action = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}

		};

		JButton optionsButton = new JButton(action);
		
		optionsButton.setEnabled(false);
		addOptionsPanelButton(optionsButPan,optionsButton);

		return optionsButPan;
	}

	private void runOptionsSubDialog() {
		ThreeDBarOptions dialog = new ThreeDBarOptions(this);
		runSubDialog(dialog);
	}
	
	private void runTitlesSubDialog(){
		TitlesSubDialog dialog = new TitlesSubDialog(this);
		runSubDialog(dialog);
	}

	private void initVars() {
		  // The source list is loaded from the active dataset in setDefaults and is the left end
		  // of every arrow button registered below.
		  mSrcVariableList = new SrcVariableList();
		    mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);

		    mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		    mSrcVariableList.setLoadFromPersistent(true);
		    mBarTargetVarList = new TargetVariableList();
			mBarTargetVarList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
			mBarTargetVarList.getModel().addListDataListener(this);
			mBarArrowButton = new ArrowButton(ButtonOrientation.right);
			mBarArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
			mBarArrowButton.registerVariableList(mBarTargetVarList, ButtonOrientation.left);
		    
		    // Single-item list holding the variable whose values label the $CASENUM dimension.
		    mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);

		    mVariablesArrowButton = new ArrowButton(ButtonOrientation.right);


		    mFileChooser = new GraphsRemoteFileChooser(this);

		    mBarRepresentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mBarRepresentTargetList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
		    // The bar value list gets a SpssVarFilter that limits which variables it accepts.
		    mBarRepresentTargetList.addVarFilter(new SpssVarFilter(8, false));
		    mGroupByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mGroupByTargetList.setIdentifier(GROUP_BY_TARGET_VARIABLE_LIST);
		    mBarRepresentTargetList.getModel().addListDataListener(this);
		    mGroupByTargetList.getModel().addListDataListener(this);
		    mBarRepresentArrow = new ArrowButton(ButtonOrientation.right);
		    mBarRepresentArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
		    mBarRepresentArrow.registerVariableList(mBarRepresentTargetList, ButtonOrientation.left);
		    mGroupByArrow = new ArrowButton(ButtonOrientation.right);
            mGroupByArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
            mGroupByArrow.registerVariableList(mGroupByTargetList, ButtonOrientation.left);
		    // Rows and columns lists are built without the single_item type; generateSyntax passes
		    // their whole variable string, and the nest check is enabled only with more than one
		    // entry.
		    mRowsTargetList = new TargetVariableList();
		    mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);

		    mRowsArrowButton = new ArrowButton(ButtonOrientation.right);

		    mColumnsTargetList = new TargetVariableList();
		    mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);

		    mColumnsArrowButton = new ArrowButton(ButtonOrientation.right);

		    // Both nest checks start disabled in setDefaults until doListDataChange sees at least
		    // two variables in their list.
		    mNestVariableRowsCheck = DialogUtil.createCheckBox(
		            this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null); //$NON-NLS-1$

		    mNestVariableColumnsCheck = DialogUtil
		            .createCheckBox(this,
		                    "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null); //$NON-NLS-1$

		  mUseChartSpecCheck = DialogUtil
		            .createCheckBox(this, "IDS_3D_BAR_USE_CHART_CHECK", null); //$NON-NLS-1$
		  mFileButton = DialogUtil.createButton(this,"IDS_3D_BAR_FILE_BUTTON", null);
		    
          mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
          mVariableLabel.setLabelFor(mVariablesTargetList);
		  // The path field is made read-only in setDefaults, so it is filled only through the file
		  // chooser or saved state.
		  mFilePathEdit = new FileTextField();
		  mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		  mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		  
		    // add variable list
		    mVariablesTargetList.getModel().addListDataListener(this);
		    mRowsTargetList.getModel().addListDataListener(this);
		    mColumnsTargetList.getModel().addListDataListener(this);
		    mUseChartSpecCheck.addItemListener(this);
		    mFileButton.addActionListener(this);
		    
		    // Each arrow button is registered with the source list on its right-pointing side and
		    // one target list on its left-pointing side, pairing one source with one role.
		    mVariablesArrowButton.registerVariableList(mSrcVariableList,
		            ButtonOrientation.right);
		    mVariablesArrowButton.registerVariableList(mVariablesTargetList,
		            ButtonOrientation.left);
		    mRowsArrowButton.registerVariableList(mSrcVariableList,
		            ButtonOrientation.right);
		    mRowsArrowButton.registerVariableList(mRowsTargetList,
		            ButtonOrientation.left);
		    mColumnsArrowButton.registerVariableList(mSrcVariableList,
		            ButtonOrientation.right);
		    mColumnsArrowButton.registerVariableList(mColumnsTargetList,
		            ButtonOrientation.left);

		    // for Stack, Cluster X and Cluster Z lists
		    mStackArrow = new ArrowButton(ButtonOrientation.right);
		    mClusterXArrow = new ArrowButton(ButtonOrientation.right);
		    mClusterZArrow = new ArrowButton(ButtonOrientation.right);
		    mStackTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
		    mClusterXTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);
		    mClusterZTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		    mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);

		    mStackArrow.registerVariableList(mSrcVariableList,	ButtonOrientation.right);
		    mStackArrow.registerVariableList(mStackTargetList,	ButtonOrientation.left);

		    mClusterXArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
		    mClusterXArrow.registerVariableList(mClusterXTargetList,  ButtonOrientation.left);

		    mClusterZArrow.registerVariableList(mSrcVariableList,	ButtonOrientation.right);
		    mClusterZArrow.registerVariableList(mClusterZTargetList,	ButtonOrientation.left);
		    
		    mOnXaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_AXIS_RADIO", null); //$NON-NLS-1$
		    mOnZaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_AXIS_RADIO", null); //$NON-NLS-1$
            mCasesOnGroup = new SpssButtonGroup();
            mCasesOnGroup.add(mOnXaxisButton);
            mCasesOnGroup.add(mOnZaxisButton);
            
            mCaseNumberButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_CASE_NUM_RADIO", null); //$NON-NLS-1$
            mVariableButton = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
            mCasesWithGroup = new SpssButtonGroup();
            mCasesWithGroup.add(mCaseNumberButton);
            mCasesWithGroup.add(mVariableButton);
            
            // Listeners are added before setDefaults runs, so its radio selections already go
            // through itemStateChanged and disable the cluster Z list for the default Z-axis
            // choice.
            mOnXaxisButton.addItemListener(this);
            mOnZaxisButton.addItemListener(this);
            mCaseNumberButton.addItemListener(this);
            mVariableButton.addItemListener(this);
            
		    setDefaults();
		    
	}

	private void setTabTraversalOrder() {
		// Focus order follows the screen from the source list through role lists, panel options,
		// stack and cluster lists and the template controls, then adds every JButton from the
		// option panel and every component from the command panel.
		Vector v = new Vector();
	    v.add(mSrcVariableList);
	    v.add(mBarRepresentArrow);
	    v.add(mBarRepresentTargetList);
	    v.add(mGroupByArrow);
	    v.add(mGroupByTargetList);
	    v.add(mCasesOnGroup);
	    v.add(mCasesWithGroup);
	    v.add(mVariablesArrowButton);
	    v.add(mVariablesTargetList);
	    v.add(mRowsArrowButton);
	    v.add(mRowsTargetList);
	    v.add(mNestVariableRowsCheck);
	    v.add(mColumnsArrowButton);
	    v.add(mColumnsTargetList);
	    v.add(mNestVariableColumnsCheck);
	    v.add(mStackArrow);
	    v.add(mStackTargetList);
	    v.add(mClusterXArrow);
	    v.add(mClusterXTargetList);
	    v.add(mClusterZArrow);
	    v.add(mClusterZTargetList);
	    v.add(mUseChartSpecCheck);
	    v.add(mFileButton);
	    
	    // Only JButton children of the option panel join the focus order; other components there
	    // are skipped.
	    for(Component c : mOptionButtonPanel.getComponents()){
	      if(c instanceof JButton)
	        v.add(c);
	    }
	    for(Component c : mCmdButtonPanel.getComponents()){
	      v.add(c);
	    }
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	    
	}

	private void setupUI(JPanel viewPanel) {

		// The role panel fills the top and absorbs vertical growth (weighty 1); the template panel
		// below has weighty 0 and keeps its height.
		JPanel summariesCasesPan 	= 	setupSummariesGroupCasesPanel();
		JPanel templatePan = setupTemplatePanel();

		Insets insets = new Insets(0,0,0,0);
		GridBagConstraints g = new GridBagConstraints();
		g.weightx = 1;
		g.weighty = 1;
		g.fill = GridBagConstraints.BOTH;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		insets.set(margin, margin, 0,0);
	    DialogUtil.addUsingGBL(viewPanel, summariesCasesPan, g,
	            0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);


		insets.set(margin, 0,  margin, 0);
		g.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, templatePan, g, 
				0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
	}


	private JPanel setupSummariesGroupCasesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());



		// The source list's preferred size is set to its minimum so the scroll pane does not widen
		// to fit long names.
		JScrollPane varScrollPane = new JScrollPane(mSrcVariableList);
		varScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		JPanel groupCasePanel = setupGroupByPanel();
		JPanel panelByPanel = setupPanelByPanel();
		JPanel stackPanel = setupStackPanel();
		JPanel casesWithPanel = setupShowCasesWithPanel();
		GridBagConstraints g = new GridBagConstraints();
		
		JLabel varLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		varLabel.setLabelFor(mSrcVariableList);
		g.fill = GridBagConstraints.NONE;
		// Grid plan: column 0 holds the source list over rows 1 to 6; column 1 holds arrows
		// spanning two rows anchored at PAGE_END so they line up with the target fields; column 2
		// holds labels and targets; rows 4 and 5 hold the four group boxes.
		DialogUtil.addUsingGBL((panel), varLabel,	g, 0,0,1,1,	GridBagConstraints.FIRST_LINE_START, null);	
		g.weightx = 1.0;
		g.weighty = 1;
		g.fill = GridBagConstraints.BOTH;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int groupMargin = DialogUtil.getComponentGroupGap();
		Insets makerInsets = new Insets(margin,0,0,0);
		
		DialogUtil.addUsingGBL((panel), varScrollPane,	g,	0,1,1,6,GridBagConstraints.FIRST_LINE_START,	null);
		g.weighty = 0.0;
		g.fill = GridBagConstraints.HORIZONTAL;
		makerInsets.set(0,groupMargin,0,margin);
	
		JLabel barRepresentLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL"); //$NON-NLS-1$
		barRepresentLabel.setLabelFor(mBarRepresentTargetList);
		g.fill = GridBagConstraints.NONE;
		g.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, barRepresentLabel, g, 2, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, new Insets(0,margin+groupMargin-2,0,0));
	
		DialogUtil.addUsingGBL(panel, mBarRepresentArrow, g, 1, 0, 1, 2, 
				GridBagConstraints.PAGE_END, new Insets(0, margin*2 + groupMargin,0,0));
	
		g.weightx = 1;
		g.fill = GridBagConstraints.HORIZONTAL;
		// Single-item targets get no scroll bars and their minimum size as preferred size, so each
		// shows as a one-line field.
		JScrollPane barRepresentScroll = new JScrollPane(mBarRepresentTargetList);
		barRepresentScroll
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		barRepresentScroll
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		barRepresentScroll.setPreferredSize(mBarRepresentTargetList
				.getMinimumSize());
		DialogUtil.addUsingGBL((panel), barRepresentScroll,	g,	2,1, 1,1,GridBagConstraints.PAGE_END,
				new Insets(0,margin+groupMargin-2,0,groupMargin + 3));
		g.weightx = 0.0;
		g.fill = GridBagConstraints.NONE;
		JLabel groupLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_GROUP_BY_LABEL"); //$NON-NLS-1$		
		groupLabel.setLabelFor(mGroupByTargetList);
		DialogUtil.addUsingGBL(panel, groupLabel, g, 2, 2, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, new Insets(0,margin+groupMargin-1,0,0));
	
		DialogUtil.addUsingGBL(panel, mGroupByArrow, g, 1, 2, 1, 2, 
				GridBagConstraints.PAGE_END, new Insets(0, margin*2 + groupMargin, margin,0));
	
		JScrollPane groupByScroll = new JScrollPane(mGroupByTargetList);
		groupByScroll
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		groupByScroll
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		groupByScroll.setPreferredSize(mGroupByTargetList.getMinimumSize());
		g.weightx = 1.0f;
		g.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL((panel), groupByScroll,	g,	2,3, 1,1,GridBagConstraints.PAGE_END,
				new Insets(0,margin+groupMargin-1,margin,groupMargin + 3));
		g.weighty = 0.0;
		g.fill = GridBagConstraints.BOTH;
	
		// Row 4 places the cases-on group across columns 1 and 2 and the cases-with group in
		// column 3.
		makerInsets.set(margin, groupMargin, 0, 0);
		DialogUtil.addUsingGBL(panel, groupCasePanel, g,	1,4,2,1,GridBagConstraints.FIRST_LINE_START ,	makerInsets);
	
		DialogUtil.addUsingGBL(panel, casesWithPanel, g,	3,4,1,1,GridBagConstraints.FIRST_LINE_START ,	makerInsets);
		g.weighty = 1.0f;
		g.fill = GridBagConstraints.BOTH;
	
		// Row 5 takes the remaining vertical space (weighty 1) for the panel-by box and the stack
		// and cluster box.
		makerInsets.set(groupMargin, groupMargin, 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanel, g,	1,5,2,1,GridBagConstraints.FIRST_LINE_START ,	makerInsets);
		DialogUtil.addUsingGBL(panel, stackPanel, g,	3,5,1,1,GridBagConstraints.FIRST_LINE_START ,	makerInsets);
		return panel;
	}

	private JPanel setupGroupByPanel() {
		// Titled box with the two axis radios in one column; the second radio has weighty 1 so
		// extra height goes below it.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_ON_TITLE")));
		GridBagConstraints g = new GridBagConstraints();
		g.weightx = 1.0;
		g.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mOnXaxisButton, g, 0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
		g.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mOnZaxisButton, g, 0,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);
		return panel;
	}

	private JPanel setupShowCasesWithPanel() {
		// Radios fill rows 0 and 1 across both columns, and row 2 puts the arrow beside the
		// one-line variable field, which takes the extra width.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_WITH_TITLE")));
		JScrollPane varScroll = new JScrollPane(mVariablesTargetList);
		varScroll.setPreferredSize(mVariablesTargetList.getMinimumSize());
		varScroll
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		varScroll
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int margin2 = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints g = new GridBagConstraints();
		g.weightx = 0.0;
		g.weighty = 0.0;
		Insets insets = new Insets(margin2, margin, 0, margin);
		Insets buttonInset = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mCaseNumberButton, g, 0,0,2,1, GridBagConstraints.FIRST_LINE_START, buttonInset);
		DialogUtil.addUsingGBL(panel, mVariableButton, g, 0,1,2,1, GridBagConstraints.FIRST_LINE_START, buttonInset);
		insets.set(0,margin,margin,0);
		DialogUtil.addUsingGBL(panel, mVariablesArrowButton, g, 0,2,1,1,GridBagConstraints.FIRST_LINE_START, insets);
		g.weightx = 1.0;
		g.fill = GridBagConstraints.HORIZONTAL;
		insets.set(margin, margin2, margin, margin);
		DialogUtil.addUsingGBL(panel, varScroll, g, 1,2,1,1,GridBagConstraints.FIRST_LINE_START, insets);
		return panel;
	}

	private JPanel setupPanelByPanel() {
		// Components are passed in a fixed order of label, arrow, list and nest check for rows,
		// then for columns; PanelFactory lays them out in that order.
		JLabel rowlabel = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
		rowlabel.setLabelFor(mRowsTargetList);
		JLabel collabel = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL"); //$NON-NLS-1$
		collabel.setLabelFor(mColumnsTargetList);

		JComponent[] components = { rowlabel, mRowsArrowButton, mRowsTargetList,
				mNestVariableRowsCheck, collabel, mColumnsArrowButton,
				mColumnsTargetList, mNestVariableColumnsCheck };

		return PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_3D_BAR_PANEL_BY_TITLE")); //$NON-NLS-1$
	}

	private JPanel setupStackPanel() {
		// Preferred size is fixed at 260 by 124 pixels, and each role sits as a label row above an
		// arrow-and-field row, with the arrow spanning both rows.
		JPanel stackPanel = new JPanel(true);
		stackPanel.setLayout(new GridBagLayout());
		stackPanel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE"))); //$NON-NLS-1$
		stackPanel.setPreferredSize(new Dimension(260, 124));
		
		int margin = DialogUtil.getComponentGroupGap();
	    int groupMargin = DialogUtil.getGroupBoxInnerMargin();
	    GridBagConstraints g = new GridBagConstraints();
	    g.weightx = 0.0;
	    g.weighty = 0.0;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    JLabel stackLabel = DialogUtil.createLabel(this,"IDS_3D_BAR_STACK_LABEL"); //$NON-NLS-1$
	    stackLabel.setLabelFor(mStackTargetList);
	    JLabel clsxLabel = DialogUtil.createLabel(this,"IDS_3D_BAR_CLUSTER_X_LABEL"); //$NON-NLS-1$
	    clsxLabel.setLabelFor(mClusterXTargetList);
	    JLabel clszLabel = DialogUtil.createLabel(this,"IDS_3D_BAR_CLUSTER_Z_LABEL"); //$NON-NLS-1$
	    clszLabel.setLabelFor(mClusterZTargetList);
	    DialogUtil.addUsingGBL(stackPanel, stackLabel, g, 1, 0, 1, 1, anchor, new Insets(0,margin,0,groupMargin));
	    DialogUtil.addUsingGBL(stackPanel, mStackArrow, g, 0, 0, 1, 2, GridBagConstraints.PAGE_END, new Insets(0,groupMargin,0,0));
	    JScrollPane stackScroll = new JScrollPane(mStackTargetList);
	      stackScroll.setPreferredSize(mStackTargetList.getMinimumSize());
	      stackScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
	      stackScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    g.weightx = 1.0;
	    g.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(stackPanel, stackScroll, g, 1, 1, 1, 1, anchor, new Insets(0,margin,0,groupMargin));
	    
	    g.weightx = 0.0;
        g.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(stackPanel, clsxLabel, g, 1, 2, 1, 1, anchor, new Insets(margin,margin,0,groupMargin));
        DialogUtil.addUsingGBL(stackPanel, mClusterXArrow, g, 0, 2, 1, 2, GridBagConstraints.PAGE_END, new Insets(margin,groupMargin,0,0));
        JScrollPane clsxScroll = new JScrollPane(mClusterXTargetList);
          clsxScroll.setPreferredSize(mClusterXTargetList.getMinimumSize());
          clsxScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
          clsxScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        g.weightx = 1.0;
        g.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stackPanel, clsxScroll, g, 1, 3, 1, 1, anchor, new Insets(0,margin,0,groupMargin));
        
        g.weightx = 0.0;
        g.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(stackPanel, clszLabel, g, 1, 4, 1, 1, anchor, new Insets(margin,margin, 0,groupMargin));
        DialogUtil.addUsingGBL(stackPanel, mClusterZArrow, g, 0, 4, 1, 2, GridBagConstraints.PAGE_END, new Insets(margin,groupMargin,groupMargin,0));
        JScrollPane clszScroll = new JScrollPane(mClusterZTargetList);
          clszScroll.setPreferredSize(mClusterZTargetList.getMinimumSize());
          clszScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
          clszScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        g.weightx = 1.0;
        g.weighty =0.0;
        g.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stackPanel, clszScroll, g, 1, 5, 1, 1, anchor, new Insets(0,margin,groupMargin,groupMargin));
        
        // Empty filler at row 6 with weighty 1 takes any extra height so the three role fields
        // stay packed at the top.
        JPanel temp = new JPanel();
        g.weightx = 1.0;
        g.weighty = 1.0;
        g.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(stackPanel, temp, g, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		return stackPanel;
	}

	private JPanel setupTemplatePanel(){
		// Array order gives PanelFactory the check box, then the file button, then the path field.
		JComponent[] components = { mUseChartSpecCheck,	mFileButton, mFilePathEdit };
		JPanel tempPan = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_3D_BAR_TEMPLATE_TITLE")); //$NON-NLS-1$
		return tempPan;
	}

	/**
	 * Only the scale measurement level maps to "[s]"; every other level, including ordinal and
	 * nominal, maps to "[c]".
	 */
	private String getVarType(ISpssVariable var) {
	    if(var.getDisplayMeasurementLevel().equals(MeasurementLevel.scale))
	      return "[s]"; //$NON-NLS-1$
	    else
	      return "[c]"; //$NON-NLS-1$
	  }
	  
	private void doListDataChange(ListDataEvent lde) {
	    Object lmodel = lde.getSource();
	    // Rows and columns models are told apart by identity; events from other lists change
	    // nothing here.
	    if (lmodel == mRowsTargetList.getModel()) {
	      mNestVariableRowsCheck.setEnabled((mRowsTargetList.getModel().getSize() > 1));
	    } else 		
	    if (lmodel == mColumnsTargetList.getModel()) {
	      mNestVariableColumnsCheck.setEnabled((mColumnsTargetList.getModel().getSize() > 1));
	    }

	  }
	  
	private void checkEnableOkPaste() {
		// OK/Paste requires a bar value variable and a group variable, a label variable when the
		// variable option is on, and a non-empty path when the template box is checked; failing
		// any one disables both.
		boolean enableOk = true;

	    if(mBarRepresentTargetList.getModel().getSize() <= 0)
	      enableOk = false;
	    if(mGroupByTargetList.getModel().getSize() <= 0)
	      enableOk = false;
	    if(mVariableButton.isSelected() && mVariablesTargetList.getModel().getSize() <= 0)
	      enableOk = false;
	    if(mUseChartSpecCheck.isSelected() && !(mFilePathEdit.getText() != null && mFilePathEdit.getText().length() > 0)){
	      enableOk = false;
	    }
	    enableOkPaste(enableOk);

	  }

	  
	private void setDefaults() {
		// Runs at the end of initVars and at reset; it reloads the source list from the active
		// dataset and selects and focuses its first entry.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
	    mSrcVariableList.requestFocus();
	    setVariableEnable(false);
	    mNestVariableRowsCheck.setEnabled(false);
	    mNestVariableColumnsCheck.setEnabled(false);
	    mNestVariableRowsCheck.setSelected(false);
	    mNestVariableColumnsCheck.setSelected(false);
	    mFileButton.setEnabled(false);
	    mVariablesTargetList.setEnabled(false);
	    // Z axis and case numbers are the starting choices, so by default $CASENUM goes last and
	    // no label variable is needed.
	    mOnZaxisButton.setSelected(true);
	    mCaseNumberButton.setSelected(true);
	    mUseChartSpecCheck.setSelected(false);
	}

	/**
	 * Turns the variable label, its arrow and its list on or off together; turning them off also
	 * makes the list transparent.
	 */
	private void setVariableEnable(boolean enable){
	      mVariableLabel.setEnabled(enable);
	      mVariablesArrowButton.setEnabled(enable);
	      mVariablesTargetList.setEnabled(enable);
	      mVariablesTargetList.setOpaque(enable);
	}
}
