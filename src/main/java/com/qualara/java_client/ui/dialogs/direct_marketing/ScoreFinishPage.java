package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import info.clearthought.layout.TableLayout;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

/**
 * Final page of the scoring wizard: the user picks between scoring now and pasting the syntax, and
 * the page has no next page.
 */
public class ScoreFinishPage extends AbstractDialogStateWizardPage
{
	private static final String IDS_SCORE_RADIO = "IDS_SCORING_WIZARD_P4_SCORE_RADIO";
	private static final String IDS_PASTE_RADIO = "IDS_SCORING_WIZARD_P4_PASTE_RADIO";
	
	private JRadioButton mScoreRadio;
	private JRadioButton mPasteRadio;
	private DialogFocusTraversalPolicy mPolicy;
	
	/**
	 * Standard WizardPage Constructor.
	 * 
	 * @param parentDialog
	 *            - the wizard that contains this page
	 */
	public ScoreFinishPage(BaseWizardDialog parentDialog)
	{
		super("FinishPage", parentDialog.getResString("IDS_SCORING_WIZARD_TITLE"),
				parentDialog, true);
	}

	protected void loadDialogState()
	{
	}

	protected void saveDialogState()
	{
	}

	public boolean isPasteRadioSelected()
	{
		// Valid only after init() has run, because initVars() is what creates the radio buttons.
		return mPasteRadio.isSelected();
	}
	
	public boolean isScoreRadioSelected()
	{
		return mScoreRadio.isSelected();
	}
	
	public void init()
	{
		// This has to run first, because setupPageBody() and setTabTraversalOrder() both use the
		// radio buttons it creates.
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// The top inset starts at 0 so the first row sits flush with the page top. It is raised to
		// the group gap before each separator row.
		Insets insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);

		// Setup the page header component.
		JPanel pageHeader = setupPageHeader();
		// The header panel built here is always empty, so this branch is skipped, grid rows 0 and
		// 1 stay unused, and the body begins at row 2.
		if (0 < pageHeader.getComponentCount())
		{
			DialogUtil.normalizeLabelWidths(pageHeader);
			DialogUtil.addUsingGBL(mWizardPage, pageHeader, gbc, 0, 0, 1, 1, anchor, insets);
			// This changes gbc.fill from BOTH to HORIZONTAL, so the separator stretches across the
			// page without taking any height.
			gbc.fill = GridBagConstraints.HORIZONTAL;
			insets.top = componentGroupGap;
			JSeparator jsep = new JSeparator();
			DialogUtil.addUsingGBL(mWizardPage, jsep, gbc, 0, 1, 1, 1, anchor, insets);
		}

		// Setup the page body component.
		JPanel pageBody = setupPageBody();
		DialogUtil.normalizeLabelWidths(pageBody);
		gbc.weightx = 1.0;
		// Only the body row has a nonzero weighty, so it takes all the extra vertical space. The
		// footer separator therefore stays at the bottom.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, pageBody, gbc, 0, 2, 1, 1, anchor, insets);

		// Setup the page footer component.
		
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.top = componentGroupGap;
		JSeparator jsep = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, jsep, gbc, 0, 3, 1, 1, anchor, insets);
		
		// This must come after initVars(), because it groups the radio buttons and builds mPolicy,
		// which aboutToShowPanel() depends on.
		setTabTraversalOrder();
		
	}

	/**
	 * Get the "help topic id" for this dialog panel. Used by context sensitive online help.
	 * 
	 * @return A help topic id
	 */
	public String getDialogHelpID()
	{
		return "idh_scoring_wizard_finish";
	}

	public boolean validate()
	{
		boolean valid = true;
		valid = valid && super.validate();

		return valid;
	}

	public String getNextPage()
	{
		return null;
	}

	public boolean isLastPage()
	{
		return true;
	}

	public boolean hasNextPage()
	{
		return false;
	}

    @Override
    protected void aboutToShowPanel()
    {
        super.aboutToShowPanel();
        
        // mPolicy is set only by init(), so init() must have run before this page is shown.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
    }


	
	@Override
    protected void aboutToHidePanel()
    {
        super.aboutToHidePanel();
    }

    private void setTabTraversalOrder()
    {
        // Get vector of base wizard tab traversal list and add before footer items
        Vector tabList = new Vector();
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mScoreRadio);
        group.add(mPasteRadio);
        tabList.add(group);
        // The cast assumes the owning wizard is a ScoringWizardDlg, and a different wizard type
        // would throw ClassCastException here. The base wizard's own controls are added after the
        // radio group.
        tabList = ((ScoringWizardDlg)mWizardDialog).addBaseWizardTabTraversal(tabList);

        // Finish up
        mPolicy = new DialogFocusTraversalPolicy(tabList, false);
    }   

	/**
	 * Sets up the page header panel. The page header panel is the first component at the top
	 * of a wizard page.
	 * 
	 * @return The page's header panel.
	 */
	private JPanel setupPageHeader()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		return panel;
	}

	/**
	 * Sets up the page body component, which provides the specific dialog content.
	 * 
	 * @return The page's body (content) panel.
	 */
	private JPanel setupPageBody()
	{
		double columns[] = { TableLayout.PREFERRED };
		double rows[] = { TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED };
		TableLayout tl = new TableLayout(columns, rows);
		tl.setHGap(5);
		tl.setVGap(5);
		JPanel content = new JPanel();
		content.setLayout(tl);
		
		JLabel lab = null;
		
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
			lab = new JLabel(mWizardDialog.getResString("IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC"));
		else
			lab = new JLabel(mWizardDialog.getResString("IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL"));
		
		content.add(mScoreRadio, "0, 1");
		content.add(mPasteRadio, "0, 2");
		// The label goes in row 0 even though it is added last. It is aligned left and bottom so
		// it sits just above the two radio rows.
		content.add(lab, "0, 0, l, b");
		return content;
	}

	/**
	 * Private helper method to setup the initial values for widget state variables.
	 */
	private void initVars()
	{
	    	SpssButtonGroup group = new SpssButtonGroup();
	    	ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, IDS_SCORE_RADIO);
	    	mScoreRadio = new JRadioButton(action);
	    	group.add(mScoreRadio);
	    	
	    	action = new ToggleButtonAction(mWizardDialog, IDS_PASTE_RADIO);
	    	mPasteRadio = new JRadioButton(action);
	    	group.add(mPasteRadio);
		
	    	// Scoring is preselected, so one of the two choices is always selected when the wizard
	    	// finishes.
	    	mScoreRadio.setSelected(true);
	    	
	}
}
