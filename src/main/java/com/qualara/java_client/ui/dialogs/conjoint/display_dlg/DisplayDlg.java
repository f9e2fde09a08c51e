/*
 * Builds the Display Cards dialog: variables move from a source list into a factors list through
 * an arrow button, two check boxes choose the output format, and a Titles button opens the
 * DisplayTitles sub-dialog. generateSyntax turns this state into a PLANCARDS command with /FACTORS
 * and /FORMAT, adding /TITLE and /FOOTER from the text DisplayTitles stored in the dialog data
 * model. Changes to the factors list and to either check box all rerun one rule that enables OK
 * and Paste. init must create the controls before the defaults, layout and focus order are set.
 */
package com.qualara.java_client.ui.dialogs.conjoint.display_dlg;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Orthogonal Design -> Display Cards
 */
@SuppressWarnings("serial")
public class DisplayDlg extends BaseProcedureDialog implements ListDataListener, ItemListener
{
    //  ui components
	private SrcVariableList					mSrcVarList;
	private JScrollPane						mListScrollPane;
	private ArrowButton						mArrowButton;
	private TargetVariableList				mTargetVarList;
	private JScrollPane						mTargetScrollPane;
	private JCheckBox						mListingCheckBox;
	private final String					LISTING_CHECK_KEY = "IDS_LISTING_CHECK";;
	private JCheckBox						mProfilesCheckBox;
	private final String					PROFILES_CHECK_KEY = "IDS_PROFILES_CHECK";;
	private JLabel							mTargetListLabel;
	private JButton							mTitlesButton;
	private final String					TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";

/**
 * Constructor 
 */
public DisplayDlg(JFrame parent)
{ 
	super(parent, false, ConjointResBundle.getDefaultResourceBundleName(), ConjointResBundle.getImageFolder());
	setTitle(getResString("IDS_DISPLAY_DESIGN_TITLE"));
	setLocationRelativeTo(getParent());
}

@Override
public String generateSyntax()
{
	// Pieces go in a fixed order: main command, /FACTORS= with the factors list's variable string,
	// then /FORMAT. For example, two factors with only Listing checked and no titles give a
	// /FORMAT LIST line followed by the terminator.
	StringBuffer buff = SyntaxUtil.startSyntax();
	buff.append(SyntaxUtil.getMainCommand("PLANCARDS"));
	buff.append("\n").append(SyntaxUtil.getSubCommand("/FACTORS="));
	buff.append(mTargetVarList.getVariablesStringList());
	buff.append("\n").append(SyntaxUtil.getSubCommand("/FORMAT "));
	buff.append(getCheckBoxString());
	DialogDataModel ddm = getDialogDataModel();
	String titleArea = ddm.getString(DisplayTitles.PROFILE_TITLE_KEY);
    String footerArea = ddm.getString(DisplayTitles.PROFILE_FOOTER_KEY);
    // Titles are written only when both values are non-null and at least one is non-empty, so a
    // null in either drops both. Every path appends exactly one terminator: this else branch,
    // getTitleAreaString when the footer is empty, or getFooterAreaString otherwise.
    if(titleArea != null && footerArea != null && (!titleArea.equals("") || !footerArea.equals("")))
    {
    	if(!titleArea.equals(""))
    	{
    		getTitleAreaString(buff, titleArea, footerArea);
    	}
    	if(!footerArea.equals(""))
    	{
    		getFooterAreaString(buff, footerArea);
    	}
    }
    else
    {
    	buff.append(SyntaxUtil.terminateSyntax());
    }
	return buff.toString();
}

@Override
public String getDialogHelpID()
{
	return "idh_plan";
}

@Override
public String getIActionKey()
{
	return "data_ortho_design_display";
}

@Override
public void reset()
{
	// Unchecking a box that was checked fires an item event, which reruns checkStateOfCheckBox.
	// setDefaults then reloads the source list from the active dataset.
	super.reset();
	mTargetVarList.getModel().removeAll();
	mListingCheckBox.setSelected(false);
	mProfilesCheckBox.setSelected(false);
	setDefaults();
}

public void intervalAdded(ListDataEvent arg0)
{
	checkStateOfCheckBox();
}

/**
 * Removing the last factor must disable OK and Paste again.
 */
public void intervalRemoved(ListDataEvent arg0)
{
	checkStateOfCheckBox();
}

/**
 * Left empty, so only additions and removals recompute the enable state.
 */
public void contentsChanged(ListDataEvent arg0){}

public void itemStateChanged(ItemEvent e)
{
	checkStateOfCheckBox();
}

@Override
protected void init()
{
	// initVars must run first because setDefaults, setUI and the focus order all use the controls
	// it creates. pack comes last so the window is sized from the finished layout.
	super.init();
	initVars();
	setDefaults();
	setUI(getViewPanel());
	setFocusTraversalPolicy();
	pack();
}

@Override
protected void loadDialogState()
{
	super.loadDialogState();
	mSrcVarList.requestFocus();
	mSrcVarList.setSelectedIndex(0);
}

@Override
protected JPanel setupOptionsButtonPanel()
{
	// Pressing Titles opens DisplayTitles. setFocusTraversalPolicy includes mTitlesButton, so this
	// method must run before it for the button to be in the focus order.
	JPanel optPanel = super.setupOptionsButtonPanel();
	mTitlesButton = new JButton();
	mTitlesButton.setAction(new ToggleButtonAction(TITLES_BUTTON)
    {
        public void actionPerformed(ActionEvent evt)
        {
        	runTitlesSubDialog();
        }
    });
	addOptionsPanelButton(optPanel, mTitlesButton);
	return optPanel;
}

/**
 * Initialize all UI components
 */
private void initVars()
{
	// source variable list
	mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
	mListScrollPane = new JScrollPane(mSrcVarList);
	mListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
	// factors variable list and label
	mTargetListLabel = DialogUtil.createLabel(this, "IDS_LABEL_FACTORS");
	mTargetVarList = new TargetVariableList();
	mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	// Makes each addition or removal in the factors model reach intervalAdded or intervalRemoved.
	mTargetVarList.getModel().addListDataListener(this);
	mTargetScrollPane = new JScrollPane(mTargetVarList);
	// The minimum height is five rows plus 2 pixels, so a fixed cell height of 16 gives 16 * 5 + 2
	// = 82. The scroll pane's preferred size copies this minimum.
	mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 5 + 2));
	mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
	mTargetListLabel.setLabelFor(mTargetVarList);
	// arrow button
	mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
	// listing check box
	ToggleButtonAction listingAction = new ToggleButtonAction(this, LISTING_CHECK_KEY);
	mListingCheckBox = new JCheckBox(listingAction);
	mListingCheckBox.addItemListener(this);
	//profile cards check box
	ToggleButtonAction cardsAction = new ToggleButtonAction(this, PROFILES_CHECK_KEY);
	mProfilesCheckBox = new JCheckBox(cardsAction);
	mProfilesCheckBox.addItemListener(this);
}

/**
 * Determine which checkbox (if any) was checked
 * 
 * @return String representation of the checkbox selection
 */
private String getCheckBoxString()
{
	// Both boxes give BOTH and Listing alone gives LIST. Every other case gives CARD, including
	// Profiles alone and neither box.
	String cbString = "";
	if(mListingCheckBox.isSelected() && mProfilesCheckBox.isSelected())
	{
		cbString = "BOTH";
	}
	else if(mListingCheckBox.isSelected())
	{
		cbString = "LIST";
	}
	else
	{
		cbString = "CARD";
	}
	return cbString;
}

/**
 * Appends the /TITLE subcommand; terminates the syntax if there is no footer
 */
private void getTitleAreaString(StringBuffer cmd, String titleArea, String footerArea)
{
	cmd.append("\n");
	cmd.append(SyntaxUtil.getSubCommand("/TITLE "));
	// The replacement string is backslash, backslash, n, so each line break becomes the two
	// characters backslash and n. Text typed as Line1, Enter, Line2 becomes Line1\nLine2 on one
	// syntax line before smartQuote wraps it.
	String ta = CharacterUtil.smartQuote(titleArea.replaceAll("\n", "\\\\n"));
	cmd.append(ta);
	// Terminates only when no footer follows, since getFooterAreaString terminates the command
	// itself.
	if(footerArea.equals(""))
	{
		cmd.append(SyntaxUtil.terminateSyntax());
	}
}

/**
 * Appends the /FOOTER subcommand and terminates the syntax
 */
private void getFooterAreaString(StringBuffer cmd, String footerArea)
{
	cmd.append("\n");
	cmd.append(SyntaxUtil.getSubCommand("/FOOTER "));
	String fa = CharacterUtil.smartQuote(footerArea.replaceAll("\n", "\\\\n"));
	cmd.append(fa);
	cmd.append(SyntaxUtil.terminateSyntax());
}

/**
 * Set the focus traversal order of the dialog
 */
private void setFocusTraversalPolicy()
{
  	Vector<Component> vctFTPComp = new Vector<Component>();
  	vctFTPComp.add(mSrcVarList);
  	vctFTPComp.add(mArrowButton);
  	vctFTPComp.add(mTargetVarList);
  	vctFTPComp.add(mListingCheckBox);
  	vctFTPComp.add(mTitlesButton);
  	// Command buttons follow the Titles button in the order the inherited panel holds them.
  	int cbpCount = mCmdButtonPanel.getComponentCount();
  	for (int i = 0; i < cbpCount; i++)
  	{
  		vctFTPComp.add(mCmdButtonPanel.getComponent(i));
  	}
  	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vctFTPComp, false));
}

/**
 * SetUp default values
 */
private void setDefaults()
{
	// Runs on first open and again from reset after the factors list has been cleared.
	mSrcVarList.loadFromActiveDataset();
	mSrcVarList.requestFocus();
	mSrcVarList.setSelectedIndex(0);
	mSrcVarList.setShowVarLabels(false, true);
	mSrcVarList.setShowIcon(false);
	mTargetVarList.setShowVarLabels(false, true);
	mTargetVarList.setShowIcon(false);
}

/**
 * Sets up the user interface of the dialog
 */
private void setUI(JPanel p)
{
	// One GridBagConstraints is reused for every control, so weight and fill carry over from one
	// add to the next unless they are set again. Grid: source label at (0,0), source list in
	// column 0 rows 1 to 6, arrow at (1,1), factors label at (2,0), factors list from (2,1)
	// spanning 3 by 3, and format panel from (1,2) spanning 2 by 3.
	GridBagConstraints cons = new GridBagConstraints();
	int cbl = DialogUtil.getComponentGroupGap();
	int anchor = GridBagConstraints.FIRST_LINE_START;
	//  source label
	cons.weightx = 1;
	cons.fill = GridBagConstraints.HORIZONTAL;
	JLabel srcLabel = DialogUtil.createLabel(this, "IDS_DISPLAY_DESIGN_SOURCE_LABEL");
	srcLabel.setLabelFor(mSrcVarList);
	DialogUtil.addUsingGBL(p, srcLabel, cons, 0 , 0, 1, 1, anchor, null);
	//  source variable list area
	cons.weighty = 1;
	cons.fill = GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(p, mListScrollPane, cons, 0 , 1, 1, 6, anchor, null);
	//  arrow button
	cons.weightx = 0;
	cons.fill = GridBagConstraints.NONE;
	anchor = GridBagConstraints.CENTER;
	Insets insets = DialogUtil.getArrowButtonInsets();
	DialogUtil.addUsingGBL(p, mArrowButton, cons, 1, 1, 1, 1, anchor, insets);
	//  target variable list
	cons.weightx = 1;
	// weighty returns to 0 so the factors label and list take no extra height. The format panel
	// sets it back to 1.
	cons.weighty = 0;
	anchor = GridBagConstraints.FIRST_LINE_START;
	cons.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(p, mTargetListLabel, cons, 2 , 0, 1, 1, anchor, null);
	insets = new Insets(0, 0, 0, cbl + 5);
	cons.fill = GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(p, mTargetScrollPane, cons, 2 , 1, 3, 3, anchor, insets);
	//  setup format check panel
	JPanel formatPane = setUpFormatCheckPanel();
	DialogUtil.createButtonGroup(formatPane);
	cons.weighty = 1;
	DialogUtil.addUsingGBL(p, formatPane, cons, 1 , 2, 2, 3, anchor, new Insets(cbl, cbl + 5, 0, 0));
}

/**
 * controls enabling of Ok button. enabled only if at least one var is in the factors target list
 * and at least one check box is selected
 */
private void checkStateOfCheckBox()
{
	// OK and Paste are enabled only when at least one box is checked and there is at least one
	// factor. One factor with no box checked, or a checked box with no factors, leaves them
	// disabled. The non-short-circuit | and & evaluate every operand but give the same result as
	// || and &&.
	if((mProfilesCheckBox.isSelected() | mListingCheckBox.isSelected()) & mTargetVarList.getModel().getSize() > 0)
		enableOkPaste(true);
	else
		enableOkPaste(false);
}

/**
 * Run the titles sub dialog
 */
private void runTitlesSubDialog()
{
	// DisplayTitles.saveState writes the keys that generateSyntax reads back from the dialog data
	// model.
	final DisplayTitles displayTitlesSubDlg = new DisplayTitles(this);
	runSubDialog(displayTitlesSubDlg);
}

/**
 * Setup the format check panel
 * 
 * @return The format check panel
 */
private JPanel setUpFormatCheckPanel()
{
	GridBagConstraints cons = new GridBagConstraints();
	int anchor = GridBagConstraints.FIRST_LINE_START;
	JPanel formatPanel = new JPanel(new GridBagLayout());
	formatPanel.setBorder(new TitledBorder(getResString("IDS_BORDER")));
	Insets ins = DialogUtil.getStandardControlInsets();
	// Listing in row 0 gets the group-box margin on top and left. Profiles in row 1 gets it on
	// left and bottom, plus weighty 1, so it absorbs any extra height.
	Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), ins.bottom, ins.right);
	cons.weightx = 1;
	DialogUtil.addUsingGBL(formatPanel, mListingCheckBox, cons, 0 , 0, 1, 1, anchor, insets);
	cons.weighty = 1;
	insets = new Insets(ins.top, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), ins.right);
	DialogUtil.addUsingGBL(formatPanel, mProfilesCheckBox, cons, 0 , 1, 1, 1, anchor, insets);
	return formatPanel;
}
}
