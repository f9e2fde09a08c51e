/*
 * Builds an independent-samples T-TEST dialog in which the user moves variables from a source list
 * into a test-variable list and a single-item grouping list, then turns the selection into command
 * syntax. The three list-data callbacks and loadDialogState apply one enable rule: OK/Paste is
 * enabled only when a grouping variable is present, its entry in the formatter's var map exists
 * with a first element other than "?", and at least one test variable is present. init calls
 * super.init first, then creates the components, loads defaults, builds the tab order from the
 * inherited option and command panels, and lays everything out. The bootstrap flag set while
 * building the option buttons gates the bootstrap prefix and suffix in generateSyntax and the
 * strata check in okPastePressed. The grouping formatter's map is stored with the dialog state
 * under the grouping list's identifier and restored from it.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.comp_means.CompareMeansOptions;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to the models of both target lists and to focus on the source, test and grouping lists,
 * so button states follow every list change and focus move.
 */
public class IndSamplesTTestDlg extends BaseProcedureDialog implements ListDataListener, FocusListener {

	/*Resource Key and values declared as constants*/
	static final String IDS_OPTIONS_KEY	 = "IDS_COMMON_OPTIONS_3DOT";
	static final String TEST_VALUE = "IDS_TEST_VALUE";
	/**
	 * Default confidence percentage used by generateSyntax when the data model holds no
	 * IDS_CONF_INTERVAL value; it becomes 0.95 after division by 100.
	 */
	static final String CONF_VALUE = "95";

	/**
	 * Replaced by a fresh buffer from SyntaxUtil.startSyntax() at the start of every
	 * generateSyntax call.
	 */
	private StringBuffer 	    mBuffer = null;
	private ArrowButton 	    mGroupArrowButton = null;
	private JCheckBox mEstimateCheck = null;
	private SrcVariableList mSrcVarList = null;
    private TargetVariableList mTargetTestVarList = null;
	private TargetVariableList mTargetGroupVarList = null;
	private JScrollPane mSrcLstScrollPane = null;
    private JScrollPane mTargetListScrollPane = null;
    private JScrollPane mGroupVarListScroll = null;
    private ArrowButton mArrowButton = null;
    private JLabel mTestVarLabel = null;
    private JLabel mGroupVarLabel = null;
	private JButton mDefineGroupsButton = null;
	/**
	 * Shared by the grouping list's model and cell renderer; its var map is keyed by a variable's
	 * integer id and holds a String array whose first element decides whether OK/Paste can be
	 * enabled.
	 */
	private IndSamplesGroupVarFormatter mTargetGroupVarFormatter;

	/**
	 * Set in setupOptionsButtonPanel: true only when bootstrapping is allowed and the current
	 * dataset is not in MI mode.
	 */
	private boolean mIsBootstrapOK;

	@SuppressWarnings("unchecked")
	public IndSamplesTTestDlg(JFrame owner)
	{
		super(owner,false, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder()
			 );

		setTitle(getResString("IDS_INDEPENDENT_SAMPLES_T_TEST"));
	}

	 @Override
	    public void intervalAdded(ListDataEvent e) {
		 	// With no grouping variable, Define Groups and OK/Paste are both disabled. With one,
		 	// Define Groups is enabled even if no groups are defined yet, while OK/Paste also
		 	// needs a map entry whose first element is not "?" plus at least one test variable.
		 	// Example: an entry of {"1","2"} and one test variable enables OK/Paste; an entry
		 	// starting with "?" or no entry keeps it off.
		 	boolean enabled = false;
	        if (mTargetGroupVarList.getModel().getSize() > 0)
	        {
	        	mDefineGroupsButton.setEnabled(true);
	        	ISpssVariable var = (ISpssVariable)(mTargetGroupVarList.getModel().getElementAt(0));
	        	// A null result means the grouping variable has no entry in the formatter's map
	        	// under its integer id.
	        	String[] obj = (String[])mTargetGroupVarFormatter.getVarMap().get(var.getId().asInt());
	        	if(obj != null)
	        	{
	        		if(!obj[0].equals("?"))
	        		{
	        			if (mTargetTestVarList.getModel().getSize() > 0)
	    	        	{
	        				enabled = true;
	    	        	}
	        		}
	        	}
	        	else
				{
					enabled = false;
				}
	        }
	        else{
	        	mDefineGroupsButton.setEnabled(false);
	        }
	        enableOkPaste(enabled);
	      }

	 @Override
	    public void intervalRemoved(ListDataEvent e) {
		 	// Same rule as intervalAdded; removing the only grouping variable disables Define
		 	// Groups and OK/Paste, and removing the last test variable leaves OK/Paste disabled
		 	// even when groups are defined.
		 	boolean enabled = false;
		 	if (mTargetGroupVarList.getModel().getSize() > 0)
	        {
	        	mDefineGroupsButton.setEnabled(true);
	        	ISpssVariable var = (ISpssVariable)(mTargetGroupVarList.getModel().getElementAt(0));
	        	String[] obj = (String[])mTargetGroupVarFormatter.getVarMap().get(var.getId().asInt());
	        	if(obj != null)
	        	{
	        		if(!obj[0].equals("?"))
	        		{
	        			if (mTargetTestVarList.getModel().getSize() > 0)
	    	        	{
	        				enabled = true;
	    	        	}
	        		}
	        	}
	        	else
				{
					enabled = false;
				}
	        }
	        else{
	        	mDefineGroupsButton.setEnabled(false);
	        }
	        enableOkPaste(enabled);
	      }
	 @Override
	      public void contentsChanged(ListDataEvent e) {
		 // Same rule again, so an in-place change to either list's contents also re-evaluates
		 // Define Groups and OK/Paste.
		 boolean enabled = false;
		 if (mTargetGroupVarList.getModel().getSize() > 0)
	        {
	        	mDefineGroupsButton.setEnabled(true);
	        	ISpssVariable var = (ISpssVariable)(mTargetGroupVarList.getModel().getElementAt(0));
	        	String[] obj = (String[])mTargetGroupVarFormatter.getVarMap().get(var.getId().asInt());
	        	if(obj != null)
	        	{
	        		if(!obj[0].equals("?"))
	        		{
	        			if (mTargetTestVarList.getModel().getSize() > 0)
	    	        	{
	        				enabled = true;

	    	        	}
	        		}
	        	}
	        	else
				{
					enabled = false;
				}
	        }
	        else{
	        	mDefineGroupsButton.setEnabled(false);
	        }
	        enableOkPaste(enabled);
	      }
	 @Override
	  public void focusGained(FocusEvent e) {
		if(e.getSource() == mTargetTestVarList){
			mGroupArrowButton.setEnabled(false);
			mDefineGroupsButton.setEnabled(false);

		}
		if(e.getSource() == mTargetGroupVarList)
		{
			if(mTargetGroupVarList.getModel().getSize() > 0)
			{
				mArrowButton.setEnabled(false);
				mGroupArrowButton.setEnabled(true);
				mDefineGroupsButton.setEnabled(true);
			}
		}
		if(e.getSource() == mSrcVarList){
			mDefineGroupsButton.setEnabled(false);

		}
	  }
	 @Override
	  public void focusLost(FocusEvent e) {
	  }
	 /**
	  * Exposes the single-item grouping list to other classes.
	  */
	 public TargetVariableList getGroupVarList(){
		 return mTargetGroupVarList;
	 }
	 @Override
	public boolean okPastePressed() {
          if(mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)){
				runBootstrapSubDialog();
				return false;
			}
		  return super.okPastePressed();
	  }
	 @Override
	  public String generateSyntax()
	  {
		String indTtestStr;
		mBuffer = SyntaxUtil.startSyntax();
		// A null bootstrap model skips both the prefix here and the restore syntax after the
		// terminator, even when bootstrapping is allowed.
		DialogDataModel bootstrapDlgModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
		if (mIsBootstrapOK && bootstrapDlgModel != null) {
			String testVarString1 = mTargetTestVarList.getVariablesStringList();
			String groupVarString1 = mTargetGroupVarList.getVariablesStringList();
			mBuffer.append(BootstrapDlg.getBootstrapSyntax(testVarString1, groupVarString1, bootstrapDlgModel));
		}

	     // Text is appended to the buffer started afresh at the top of this method, so each
	     // call writes only its own syntax.
	     mBuffer.append(SyntaxUtil.getMainCommand("T-TEST"));

	     mBuffer.append(SyntaxUtil.getMainCommandParamters("GROUPS=") );
	     // The formatter's display text for the variable, rather than a plain name, follows
	     // GROUPS=.
	     mBuffer.append(mTargetGroupVarFormatter.getDisplayText( (ISpssVariable)mTargetGroupVarList.getModel().getElementAt(0)));
	     mBuffer.append("\n");

	     mBuffer.append(SyntaxUtil.getSubCommand("/MISSING=") );
	     // A stored true selects LISTWISE; false or a missing value (null) gives ANALYSIS.
	     Boolean missValue = (Boolean)getDialogDataModel().getBoolean("IDS_EXC_CASE_LIST_RADIO");
	     if(missValue!=null && missValue == true)
	     {
	    	 mBuffer.append("LISTWISE");
	     }
	     else
	    	 mBuffer.append("ANALYSIS");
	     mBuffer.append("\n");

	     mBuffer.append(SyntaxUtil.getSubCommand("/VARIABLES=") );
	     mBuffer.append(mTargetTestVarList.getVariablesStringList());
	     mBuffer.append("\n");

	     mBuffer.append(SyntaxUtil.getSubCommand("/ES DISPLAY("));
	     // TRUE or FALSE follows the estimate checkbox, which setDefaults checks.
	     mBuffer.append(mEstimateCheck.isSelected()? "TRUE":"FALSE").append(")");
		 String confLevel = (String)getDialogDataModel().getString("IDS_CONF_INTERVAL");
		    if(confLevel==null)
		    	confLevel = CONF_VALUE;
			// Dividing by 100 shifts the value two decimal places, so two more digits are kept
			// than the entered text needs; for example 97.5 becomes 0.975. Text that is not a
			// number makes Float.parseFloat throw NumberFormatException.
			float percentConfidLevel = Float.parseFloat(confLevel)/100;
			int decimalDigits = 2 + SyntaxUtil.getDecimalDigits(confLevel);
			String levelStr = SyntaxUtil.removeLeadingZeros(SyntaxUtil.prepareFloatForSyntax(percentConfidLevel, decimalDigits));

			mBuffer.append("\n");
			mBuffer.append(SyntaxUtil.getBracedSingleValueSubCommand("CRITERIA", "CI", levelStr, false));
			mBuffer.append(SyntaxUtil.terminateSyntax());
			// Appended after the terminator, under the same condition as the prefix, so the
			// bootstrap settings are restored after the T-TEST command.
			if(mIsBootstrapOK && bootstrapDlgModel != null){
				mBuffer.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
			}
			indTtestStr = mBuffer.toString();
	     return indTtestStr;
	  }

	@Override
	public String getDialogHelpID() {
		return "idh_ttin";
	}
	 @Override
	  public String getIActionKey()
	  {
	    return "analyze_comp_means_indep_ttest";
	  }

	@Override
	public void reset()
	{
		super.reset();
		mTargetTestVarList.removeAll();
		mTargetGroupVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void saveDialogState()
	{
	    super.saveDialogState();
		getDialogDataModel().putMap(mTargetGroupVarList.getIdentifier(), mTargetGroupVarFormatter.getVarMapForSerialization());
	}

	@Override
	protected void loadDialogState()
	{
		super.loadDialogState();
		mTargetGroupVarFormatter.setVarMap(getDialogDataModel().getMap(mTargetGroupVarList.getIdentifier()));

		boolean enabled = false;
	        if (mTargetGroupVarList.getModel().getSize() > 0)
	        {
	        	mDefineGroupsButton.setEnabled(true);
	        	ISpssVariable var = (ISpssVariable)(mTargetGroupVarList.getModel().getElementAt(0));
	        	String[] obj = (String[])mTargetGroupVarFormatter.getVarMap().get(var.getId().asInt());
	        	if(obj != null)
	        	{
	        		if(!obj[0].equals("?"))
	        		{
	        			if (mTargetTestVarList.getModel().getSize() > 0)
	    	        	{
	        				enabled = true;
	    	        	}
	        		}
	        	}
	        	else
				{
					enabled = false;
				}
	        }
	        else{
	        	mDefineGroupsButton.setEnabled(false);
	        }
	        enableOkPaste(enabled);
	        // Selects the first source variable after restoring.
	        mSrcVarList.setSelectedIndex(0);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void init()
	{
		super.init();

		this.initVars();
	    this.setDefaults();

		Vector tabTrav = this.setTabTraversal();
		DialogFocusTraversalPolicy oAnalyzeReportDlgFocusTraversalPolicy = new DialogFocusTraversalPolicy(tabTrav, false);

		this.setFocusTraversalPolicy(oAnalyzeReportDlgFocusTraversalPolicy);

		this.setupUI(getViewPanel());

		this.pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionsPanel = super.setupOptionsButtonPanel();
		ToggleButtonAction opAction = new ToggleButtonAction(IDS_OPTIONS_KEY) {
			@Override
			public void actionPerformed(ActionEvent e) {
				IndSamplesTTestDlg.this.runOptionsSubDialog();
			}
		};
		JButton optionButton = new JButton(opAction);
		addOptionsPanelButton(optionsPanel, optionButton);
		// Reset on each call so the flag reflects only the buttons built in this call.
		mIsBootstrapOK=false;
		if(VersionInfo.allowBootstrapping())
		{
			mIsBootstrapOK=true;
			ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {

			IndSamplesTTestDlg.this.runBootstrapSubDialog();
			}
			};
			JButton boot = new JButton(bootstrapAction);
			addOptionsPanelButton(optionsPanel, boot);

			if(BootstrapDlg.isCurrentDatasetInMIMode()){
				boot.setEnabled(false);
				mIsBootstrapOK=false;
			}
		}
		return optionsPanel;
	}

	//initialize instance variables
	private void initVars()
	{
		mBuffer = SyntaxUtil.startSyntax();

		 mSrcVarList=new SrcVariableList();
		 mSrcVarList.setIdentifier("OneSampleTTestSrcVarList"); //$NON-NLS-1$
		 mSrcVarList.addFocusListener(this);
		 mSrcLstScrollPane=new JScrollPane(mSrcVarList);
		 Dimension srcDimension = mSrcVarList.getMinimumSize();
		 // The source pane is 80 pixels wider than the list's minimum size.
		 srcDimension.width+=80;
		 mSrcLstScrollPane.setPreferredSize(srcDimension);

		 mTestVarLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES_COLON");
		 mTargetTestVarList=new TargetVariableList();
		 mTargetTestVarList.setIdentifier("TARGET_LIST"); //$NON-NLS-1$
		 mTargetTestVarList.addVarFilter(new SpssVarFilter(8, false));
		 mTargetTestVarList.getModel().addListDataListener(this);
		 mTargetTestVarList.addFocusListener(this);
		 mTargetListScrollPane=new JScrollPane(mTargetTestVarList);
		 // Minimum size is the standard variable-list width plus 80 by six rows plus 2 pixels,
		 // also used as the scroll pane's preferred size.
		 mTargetTestVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() +
				 80,
		         mTargetTestVarList.getFixedCellHeight() * 6 + 2));
		 mTargetListScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());

		 mTestVarLabel.setLabelFor(mTargetTestVarList);
		 mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		 mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		 mArrowButton.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);

		 mGroupVarLabel = DialogUtil.createLabel(this, "IDS_GROUPING_VARIABLES_COLON");
		 // A single_item list; its model and renderer share one formatter, so the map consulted by
		 // the enable rule and the rendered text come from the same object.
		 mTargetGroupVarList=new TargetVariableList(TargetVariableList.TargetListType.single_item);
		 mTargetGroupVarFormatter = new IndSamplesGroupVarFormatter(mTargetGroupVarList);
		 mTargetGroupVarList.setModel(new IndSamplesGroupVarModel(mTargetGroupVarFormatter));
		 mTargetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(mTargetGroupVarFormatter));
		 mTargetGroupVarList.getModel().addListDataListener(this);
		 mTargetGroupVarList.setIdentifier("GROUP_VARIALE_LIST"); //$NON-NLS-1$
		 mTargetGroupVarList.addFocusListener(this);
		 mGroupVarListScroll=new JScrollPane(mTargetGroupVarList);
		 // Both scroll bars are turned off, so the pane is sized from the list's minimum size.
		 mGroupVarListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		 mGroupVarListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		 mGroupVarListScroll.setPreferredSize(mTargetGroupVarList.getMinimumSize());
		 mGroupVarLabel.setLabelFor(mTargetGroupVarList);
		 mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		 mGroupArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		 mGroupArrowButton.registerVariableList(mTargetGroupVarList, SpssArrowButton.ButtonOrientation.left);

		 ToggleButtonAction defineGroupsAction = new ToggleButtonAction(this, "IDS_ISTT_DEFINE_GROUPS") {
			 @Override
			public void actionPerformed(ActionEvent e) {
				runDefineGroupsSubDialog();
				mTargetGroupVarList.requestFocus();
			}
		};

		 mDefineGroupsButton =  new JButton(defineGroupsAction);
		 // Starts enabled; the list-data callbacks and loadDialogState set its real state later.
		 mDefineGroupsButton.setEnabled(true);

		 mEstimateCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PAIR_ESTIMATE_CHECK"));
	}

	//set defaults
	private void setDefaults()
	{
		// Reloads variables from the active dataset; used by init and by reset.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mEstimateCheck.setSelected(true);
	}

	@SuppressWarnings("unchecked")
	/**	Builds and returns a vector containing the components in the dialog in
	 *  required order of traversal when the TAB key is used.
	 *
	 * @return Vector
	 */
	private Vector setTabTraversal()
	{
		// Dialog controls come first in a fixed order, then only the JButton children of the
		// option panel, then every component of the command panel.
		Vector<Object> v = new Vector<Object>();
		v.add(mSrcVarList);
		v.add(mArrowButton);
		v.add(mGroupArrowButton);
		v.add(mTargetTestVarList);
		v.add(mTargetGroupVarList);
		v.add(mDefineGroupsButton);// IDS_ISTT_DEFINE_GROUPS
		v.add(mEstimateCheck);

		for(int i=0; i < mOptionButtonPanel.getComponentCount() ; i++)
		{
			JButton button = null;
			if(mOptionButtonPanel.getComponent(i) instanceof JButton)
			{
				button = (JButton)mOptionButtonPanel.getComponent(i);
				v.add(button);
			}
		}

		for(int i=0; i < mCmdButtonPanel.getComponentCount() ; i++)
		{
			v.add(mCmdButtonPanel.getComponent(i));
		}
		return v;
	}

	//Sets the schematic layout on a panel. All components are added.
	private void setupUI(JPanel parent)
	{
		GridBagConstraints gbcTemp=new GridBagConstraints();
	    gbcTemp.weightx=1;
	    int iAnchor=GridBagConstraints.FIRST_LINE_START;
	    gbcTemp.fill=GridBagConstraints.HORIZONTAL;

	    JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_ISTT_SOURCE_LABEL"); //$NON-NLS-1$
	    srcVarLabel.setLabelFor(mSrcVarList);
	    DialogUtil.addUsingGBL(parent, srcVarLabel, gbcTemp, 0, 0, 1, 1, iAnchor, null);

	    gbcTemp.weighty=1;
	    gbcTemp.fill=GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(parent, mSrcLstScrollPane, gbcTemp,0, 1, 1, 5, iAnchor, null);

	    gbcTemp.weightx=0;
		gbcTemp.weighty=0;

		iAnchor=GridBagConstraints.CENTER;
		gbcTemp.fill=GridBagConstraints.NONE;

		Insets darrowButtonInsets = DialogUtil.getArrowButtonInsets();
	    DialogUtil.addUsingGBL(parent,mArrowButton,gbcTemp,1,1,1,1,iAnchor,darrowButtonInsets);// moveBtn


	    gbcTemp.weightx=1;
	    iAnchor=GridBagConstraints.FIRST_LINE_START;
	    gbcTemp.fill=GridBagConstraints.HORIZONTAL;
	    Insets darrowButtonInsets1 = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
	    DialogUtil.addUsingGBL(parent, mTestVarLabel,gbcTemp,2,0,1,1,iAnchor,darrowButtonInsets1);//testIndLabel

	    gbcTemp.weighty=1;
	    gbcTemp.fill=GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(parent,mTargetListScrollPane,gbcTemp,2,1,1,1,iAnchor, null);

	    gbcTemp.weightx=0;
		gbcTemp.weighty=0;
		iAnchor=GridBagConstraints.PAGE_END;
		gbcTemp.fill=GridBagConstraints.NONE;

		darrowButtonInsets = DialogUtil.getArrowButtonInsets();
		darrowButtonInsets=new Insets(0, darrowButtonInsets.left, 0,darrowButtonInsets.right);
	    // Spans rows 2 and 3 anchored at PAGE_END, placing the grouping arrow at the bottom,
	    // beside the grouping list.
	    DialogUtil.addUsingGBL(parent,mGroupArrowButton,gbcTemp,1,2,1,2,iAnchor,darrowButtonInsets);

	    gbcTemp.weightx=1;
	    iAnchor=GridBagConstraints.FIRST_LINE_START;
	    gbcTemp.fill=GridBagConstraints.HORIZONTAL;
	    darrowButtonInsets1 = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0,
		        DialogUtil.getComponentGroupGap());
	    DialogUtil.addUsingGBL(parent, mGroupVarLabel,gbcTemp,2,2,1,1,iAnchor,darrowButtonInsets1);//testGroupLabel

	    // Added with weighty still 0 and fill HORIZONTAL, so the grouping list does not grow
	    // vertically.
	    DialogUtil.addUsingGBL(parent,mGroupVarListScroll,gbcTemp,2,3,1,1,iAnchor, null);//groupvarlistScroll

	    gbcTemp.weightx=0;
	    gbcTemp.fill=GridBagConstraints.NONE;
	    darrowButtonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 13, 0,
		        DialogUtil.getComponentGroupGap());
	    DialogUtil.addUsingGBL(parent,mDefineGroupsButton,gbcTemp,2,4,1,1,iAnchor,darrowButtonInsets);

	    int topinset = DialogUtil.getComponentGroupGap()+3;
		// The negative left inset shifts the checkbox 8 pixels left of its cell.
		darrowButtonInsets1 = new Insets(topinset, -8, 0, 0);
	    DialogUtil.addUsingGBL(parent,mEstimateCheck,gbcTemp,2,5,1,1,iAnchor,darrowButtonInsets1);
	}

	//Displays the Options Sub-Dialog
	private void runOptionsSubDialog()
	{
	    // Opens the shared Compare Means options sub-dialog under this dialog's own title.
	    String compareMeansStr = getResString("IDS_ISTT_OPTIONS_TITLE"); //$NON-NLS-1$
	    CompareMeansOptions compareMeans = new CompareMeansOptions(this, compareMeansStr);
	    runSubDialog(compareMeans);
	}
	//Displays the Bootstrap Sub-Dialog
	private void runBootstrapSubDialog()
	{
		BootstrapDlg bootstrap = new BootstrapDlg(this);
		runSubDialog(bootstrap);
	}

	/*Displays Define Groups Sub-Dialog method in IndSamplesDefineGroups/IndSamplesDefineGroupsForStrings classes*/
	private void runDefineGroupsSubDialog()
	{
		// type 0 is a numeric grouping variable, anything else uses the string variant
		if(mTargetGroupVarList.getModel().getElementAt(0).getType() == 0)
		{
			IndSamplesDefineGroups defgrps = new IndSamplesDefineGroups(this);
		    runSubDialog(defgrps);
		}
		else
		{
			IndSamplesDefineGroupsForStrings defgrps = new IndSamplesDefineGroupsForStrings(this);
		    runSubDialog(defgrps);
		}
	}
}
