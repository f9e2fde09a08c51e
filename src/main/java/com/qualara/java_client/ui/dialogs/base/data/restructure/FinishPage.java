package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * Finish page of the Restructure Data Wizard.
 *
 */
@SuppressWarnings("serial")
public class FinishPage extends AbstractWizardPage
{
	//Data Members (private)
	private JRadioButton mRestructureRadio;
	private JRadioButton mPasteRadio;
	private DialogFocusTraversalPolicy mPolicy         = null;
	
	private static final String IDS_RESTRUCTURE_RADIO = "IDS_REST_FINISH_RESTDATA_RADIO";
	private static final String IDS_PASTE_RADIO = "IDS_REST_FINISH_PASTE_RADIO";

	//==================================================================================
	// constructor
	public FinishPage(BaseWizardDialog wizardDlg) 
	{
		super("FinishPage", wizardDlg.getResString("IDS_REST_FINISH_TITLE"), wizardDlg, true);		
	}

	//==================================================================================		
	/**
	 * @return boolean true if paste radio button is selected
	 */
	public boolean isPasteRadioSelected()
	{
		return mPasteRadio.isSelected();
	}
	
	//==================================================================================		
	/**
	 * @return boolean true if Restructure data radio button is selected
	 */
	public boolean isRestructureRadioSelected()
	{
		return mRestructureRadio.isSelected();
	}	
	
	//=========================================================================
	//	 Initialize the panel.
	//=========================================================================
	@Override
	public void init() 
	{
		// Creates both radio buttons first; the body panels and the tab order built below add
		// these same instances and need them non-null.
		initVars();
		
		GridBagConstraints constraints = new GridBagConstraints();
		final int constraintAnchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		// Get the component group standards.
		int idealSpacing = DialogUtil.getComponentGroupGap();
		// Top inset is 0 for the header row; each later row resets insets.top before it is added,
		// since the same Insets object is reused.
		Insets insets = new Insets(0,idealSpacing,idealSpacing,idealSpacing);
		
		// Create the page header.
		JPanel headerPanel = setupPageHeader();
		
		// Add the page header to the page.
		DialogUtil.addUsingGBL ( mWizardPage, headerPanel, constraints,
		0, 0, 1, 1, 
		constraintAnchor, insets );
		
		// Add a separator.
		insets.top = idealSpacing*7;
		// The separator stretches across the row but keeps its own height.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		JSeparator separator = new JSeparator();
		DialogUtil.addUsingGBL ( mWizardPage, separator, constraints,
		0, 1, 1, 1, 
		constraintAnchor, insets );
		
		// Create the body of the page.
		constraints.weighty = 1.0;
		insets.top = idealSpacing;
		JPanel bodyPanel = setupPageBody();
		// Label widths are normalized before the body is placed, so its preferred size already
		// reflects the final widths.
		DialogUtil.normalizeLabelWidths (bodyPanel);
		
		// Add the body of the page to the page.
		DialogUtil.addUsingGBL ( mWizardPage, bodyPanel, constraints,
		0, 2, 1, 1, 
		constraintAnchor, insets );
		
		// Add a separator.
		JSeparator separator2 = new JSeparator();
		constraints.weighty = 0.0;
		DialogUtil.addUsingGBL ( mWizardPage, separator2, constraints,
		0, 3, 1, 1, 
		constraintAnchor, insets );
		
		// Must run after initVars, because the focus policy groups the radio instances created
		// there; aboutToShowPanel dereferences mPolicy, so init has to come first.
		setTabTraversalOrder();
	}
	
	//	 Return the name of the HTML help document.
	@Override
	public String getDialogHelpID() 
	{
		return "idh_rdwiz_results";		
	}
	
	//	 The Finish page is the last page.
	@Override
	public String getNextPage() 
	{
		return null;
	}
	
	//	 The Finish page is the last page.
	@Override
	public boolean isLastPage() 
	{
		return true;
	}
	//	 The Finish page is the last page.
	@Override
	public boolean hasNextPage() 
	{
		return false;
	}
	
	//=========================================================================
	//								Protected Method.
	//=========================================================================
	@Override
	protected void aboutToShowPanel() 
	{
		super.aboutToShowPanel();
		// The Mac title replaces the dialog title only while this page is shown; no other branch
		// resets it here.
		if( OSInfo.getOSType() == OSInfo.OSType.MAC )
		{
			mWizardDialog.setTitle(mWizardDialog.getResString("IDS_REST_FINISH_TITLE_MAC"));
		}
		// Installs this page's tab order each time the page is shown, replacing whatever policy an
		// earlier page set on the shared dialog.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// Focus goes to the policy's default component each time the page appears.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		
	}
	//=========================================================================
	//						Private Method.
	//=========================================================================
	
	/**
	 * Setup the vector for the tab-traversal which is used by the
	 * DialogFocusTraversalPolicy. It defines the UI elements in the Wizard UI
	 * and in what order will they be visited
	 * */
	private void setTabTraversalOrder()
	{
		Vector<Object> vTabTraversal =  new Vector<Object>();
		
		//button group1 
		SpssButtonGroup bgGroup1    = new SpssButtonGroup();
		// The two radios form one traversal stop, so Tab treats the pair as a single group.
		bgGroup1.add(mRestructureRadio);
		bgGroup1.add(mPasteRadio);
		vTabTraversal.add(bgGroup1);
			
		// The wizard dialog appends its own components to this list; the returned vector, not the
		// local one, defines the full order.
		vTabTraversal = ((RestructureDataWizDlg) mWizardDialog).getTabTraversal(vTabTraversal);
	
		mPolicy = new DialogFocusTraversalPolicy(vTabTraversal, false);
	
	}
	
	private JPanel setupRestRadioPanel()
	{
		JPanel restPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Anchor.
		final int constraintAnchor = GridBagConstraints.LAST_LINE_START;
		// Layout defaults.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		// Get standard group and control gap.
		int componentGap = DialogUtil.getComponentGroupGap();
		int controlGap = DialogUtil.getStandardControlInsets().bottom;
		// Create insets.
		Insets insets = new Insets(0,componentGap,
		controlGap,componentGap);
		
		// Add the radio button to the panel
		DialogUtil.addUsingGBL ( restPanel, mRestructureRadio, constraints, 
		0, 0, 	1, 	1, 
		constraintAnchor, insets );
		
		// Add the text to the panel
		insets.left = componentGap * 2;
		DialogUtil.addUsingGBL ( restPanel, new JLabel
		(mWizardDialog.getResString("IDS_REST_FINISH_RESTDATA_TEXT")), constraints, 
		0, 1, 	1, 	1, 
		GridBagConstraints.FIRST_LINE_START, insets );
		
		return restPanel;
	}
	
	private JPanel setupSyntaxRadioPanel()
	{
		JPanel syntaxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Anchor.
		final int constraintAnchor = GridBagConstraints.LAST_LINE_START;
		// Layout defaults.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		// Get standard group and control gap.
		int componentGap = DialogUtil.getComponentGroupGap();
		int controlGap = DialogUtil.getStandardControlInsets().bottom;
		// Create insets.
		Insets insets = new Insets(componentGap,componentGap,
		controlGap,componentGap);
		
		// Add the radio button to the panel.
		DialogUtil.addUsingGBL ( syntaxPanel, mPasteRadio, constraints, 
		0, 0, 	1, 	1, 
		constraintAnchor, insets );
		
		// Add the text to the panel.
		insets.top = 0;
		insets.left = componentGap * 2;
		// Using a text area instead of a JLabel as a JLabel doesn't wrap lines.
		JTextArea text = new JTextArea(mWizardDialog.getResString("IDS_REST_FINISH_PASTE_TEXT"));
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill    = GridBagConstraints.BOTH;
		// Word wrap only takes effect because fill BOTH with weightx 1.0 gives the area a width
		// bounded by the panel.
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setBorder(null);
		text.setOpaque(false);
		// Not focusable, so Tab skips the text and only visits the radios.
		text.setFocusable(false);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL ( syntaxPanel, text, constraints, 
		0, 1, 	1, 1, 
		anchor, insets );
		
		return syntaxPanel;
	}
	
	private void initVars()
	{
		// Both radios share this group, so selecting one clears the other; exactly one stays
		// selected after setSelected below.
		SpssButtonGroup restructureGroup = new SpssButtonGroup();
		ToggleButtonAction buttonAction = new ToggleButtonAction(mWizardDialog, IDS_RESTRUCTURE_RADIO);
		mRestructureRadio = new JRadioButton(buttonAction);
		restructureGroup.add(mRestructureRadio);
		
		
		buttonAction = new ToggleButtonAction(mWizardDialog, IDS_PASTE_RADIO);
		mPasteRadio = new JRadioButton(buttonAction);
		// When started by the Clementine caller, the paste option cannot be chosen; restructure
		// stays preselected, so a selection still exists.
		if(CommandLine.isClementineCaller())
		{
			mPasteRadio.setEnabled(false);
		}
		restructureGroup.add(mPasteRadio);
		
		mRestructureRadio.setSelected(true);		
	}
	
	private JPanel setupPageHeader()
	{
		JPanel headerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Anchor.
		final int constraintAnchor = GridBagConstraints.FIRST_LINE_START;
		// Layout defaults.
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		
		// Get standard group and control gap.
		int controlGap = DialogUtil.getComponentGroupGap();
		int topInset = DialogUtil.getGroupBoxInnerMargin();
		// Create insets.
		Insets insets = new Insets(topInset,controlGap,
		0, controlGap);
		
		// Create the label.
		String headTitle = "IDS_REST_FINISH_HEAD1";
		if( OSInfo.getOSType() == OSInfo.OSType.MAC )
		{
			headTitle = "IDS_REST_FINISH_HEAD1_MAC";
		}
				
		JLabel headLabel = new JLabel(mWizardDialog.getResString(headTitle));
		// Keeps the current font family and makes it bold at 18 points for the page heading.
		headLabel.setFont(headLabel.getFont().deriveFont( Font.BOLD, 18f ));
		// Add the header to the panel.
		DialogUtil.addUsingGBL ( headerPanel, headLabel, constraints, 
		0, 0, 	1, 	1, 
		constraintAnchor, insets );
		return headerPanel;
	}	
	
	private JPanel setupPageBody()
	{
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Anchor.
		final int constraintAnchor = GridBagConstraints.FIRST_LINE_START;
		// Layout defaults.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		
		// Get standard group and control gap.
		int componentGap = DialogUtil.getComponentGroupGap();
		int controlGap = DialogUtil.getStandardControlInsets().bottom;
		// Create insets.
		Insets insets = new Insets(componentGap,componentGap*2,
		controlGap,componentGap);
		
		// Create the first (and only) line of text on the page.
		DialogUtil.addUsingGBL ( bodyPanel, new JLabel
		(mWizardDialog.getResString("IDS_REST_WEL_BODY1")), constraints, 
		1, 0, 	1, 1, 
		constraintAnchor, insets );
		
		// Add the radio button panel.
		JPanel rdRadioPanel = setupRestRadioPanel();
		DialogUtil.addUsingGBL ( bodyPanel, rdRadioPanel, constraints, 
		1, 1, 	1, 1, 
		GridBagConstraints.LINE_START, insets );
		
		// Add the syntax panel.
		JPanel syntaxRadioPanel = setupSyntaxRadioPanel();
		// The syntax panel takes the remaining vertical space, pushing extra height below the last
		// row rather than between the rows.
		constraints.weighty = 1.0;
		constraints.fill    = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL ( bodyPanel, syntaxRadioPanel, constraints, 
		1, 2, 	1, 1, 
		GridBagConstraints.LINE_START, insets );
		
		// Add the before rest image.
		String restImageName = "IDS_RESTDATA_FIN_REST_IMAGE";
		ImageIcon restImageIcon =  new ImageIcon(mWizardDialog.getResImageURL(restImageName));
		JLabel rdImage = new JLabel(restImageIcon);
		constraints.fill    = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		
		// Images sit in column 0 with a single gap instead of the doubled left inset used for the
		// text column.
		insets.left = componentGap;
		DialogUtil.addUsingGBL ( bodyPanel, rdImage, constraints, 
		0, 0, 	1, 2, 	
		GridBagConstraints.FIRST_LINE_START, insets );
		
		// Add the before syntax image.
		String syntaxImageName = "IDS_RESTDATA_FIN_SYNTAX_IMAGE";
		ImageIcon synImageIcon =  new ImageIcon(mWizardDialog.getResImageURL(syntaxImageName));
		JLabel synImage = new JLabel(synImageIcon);
		// Giving this last image weighty 1.0 as well keeps row 2 as the one that absorbs extra
		// height.
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL ( bodyPanel, synImage, constraints, 
		0, 2, 	1, 1, 	
		GridBagConstraints.FIRST_LINE_START, insets );
		
		return bodyPanel;
	}
}
