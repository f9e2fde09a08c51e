/*
 * Lets the user choose whether printing covers only the visible view or all views of an output
 * item, and stores that choice on the item as "visible" or "all". The constructor builds the
 * panel, packs and positions the dialog, and shows it. addComponents takes the output item, view
 * count and help topic from the parent frame and preselects the item's saved choice. Item and
 * action events then come back to this object, and actionPerformed writes the setting and closes
 * the dialog. Choosing all views with more than 20 views first asks for confirmation.
 */
package com.qualara.java_client.ui.dialogs.documents.output;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.model_editor.ModelViewerFrame;
import com.qualara.java_client.ui.interactive.JsonInteractiveFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PrintSettingDlg extends BaseDialog implements ItemListener, ActionListener
{
	private static ResourceBundle	sBundle				= ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());
	private JRadioButton			mPrintCurrentViewBtn, mPrintAllViewsBtn;

	private JButton mOkBtn, mCancelBtn, mHelpBtn;
	private String	mHelpId;
	/**
	 * Set only when the parent is a JsonInteractiveFrame; otherwise it stays 0, so the count label
	 * shows 0 and choosing all views never asks for confirmation.
	 */
	private int		mNumViews;

	private OutputItem	mOutputItem;

	private boolean	mIncludeViewNum;

	public PrintSettingDlg(JFrame aParentFrame)
	{
		this(aParentFrame, false);
	}

	public PrintSettingDlg(JFrame aParentFrame, boolean includeViewNum)
	{
		super(aParentFrame, "", true, ResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "");

		setTitle(sBundle.getString("IDS_PRINT_SETTING_TITLE"));
		
		JPanel theJPanel = getViewPanel();
		// Must be assigned before addComponents, which reads it to decide whether to add the
		// view-count label.
		mIncludeViewNum = includeViewNum;

		addComponents(theJPanel);

		pack();
		setResizable(true);
		setLocationRelativeTo(aParentFrame);
		// Called last in the constructor because it shows the dialog, so every component must
		// already be built and laid out.
		setVisible(true);
	}
	
	public void itemStateChanged(ItemEvent e)
	{
		// Any change of radio selection enables OK, and nothing shown here disables it again.
		mOkBtn.setEnabled(true);
	}

	/**
	 * Returns null because this dialog builds its own OK, Cancel and Help row in addComponents.
	 */
	protected JPanel setupCmdButtonPanel() {
		return null;
	}

	private void addComponents(JPanel inPanel)
	{

		mPrintCurrentViewBtn = new JRadioButton(ResUtil.getString(sBundle, "IDS_PRINT_VISIBLE"));
		mPrintAllViewsBtn = new JRadioButton(ResUtil.getString(sBundle, "IDS_PRINT_ALL"));
		
		mPrintCurrentViewBtn.setMnemonic( ((Integer)ResUtil.getObject("IDS_PRINT_VISIBLE_KEY", sBundle)).intValue());
		mPrintAllViewsBtn.setMnemonic( ((Integer)ResUtil.getObject("IDS_PRINT_ALL_KEY", sBundle)).intValue());


		ButtonGroup bg = new WindowsButtonGroup();
		bg.add(mPrintCurrentViewBtn);
		bg.add(mPrintAllViewsBtn);
		mPrintCurrentViewBtn.setSelected(true);
		
		// The owning frame's type decides where the output item comes from; for any other parent
		// mOutputItem and mHelpId stay null.
		Container parent = getParent();
		String printSetting = null;
		if(parent instanceof com.qualara.java_client.ui.doc_types.output.model_editor.ModelViewerFrame)
		{
			mOutputItem = ((ModelViewerFrame) parent).getModelItem();
			mHelpId = "idh_model_properties";
		}
		else if(parent instanceof com.qualara.java_client.ui.interactive.JsonInteractiveFrame)
		{
			mOutputItem = ((JsonInteractiveFrame) parent).getJsonInteractiveItem();
			mNumViews = ((JsonInteractiveFrame) parent).getViewCount();
			mHelpId = "idh_model_properties";
		}

		if(mOutputItem != null)
			printSetting = mOutputItem.getPrintSetting();

		// A saved value other than "visible" or "all" leaves the current-view default selected.
		if(printSetting != null && printSetting.length() > 0)
		{
			if (printSetting.equals("visible"))
				mPrintCurrentViewBtn.setSelected(true);
			else if (printSetting.equals("all"))
				mPrintAllViewsBtn.setSelected(true);
		}

		JPanel p = new JPanel();

		p.setLayout(new GridBagLayout());

		p.setBorder(BorderFactory.createTitledBorder(ResUtil.getString(sBundle, "IDS_PRINT_SETTING")));

		GridBagConstraints gbc = new GridBagConstraints();

		int iRowPos = 0;

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(p, mPrintCurrentViewBtn, gbc, 0, iRowPos++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
		DialogUtil.addUsingGBL(p, mPrintAllViewsBtn, gbc, 0, iRowPos++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		if(mIncludeViewNum)
		{
			// Fills the message pattern with mNumViews, for example 12 views gives the pattern's
			// text with 12 in its placeholder.
			String numViews = MessageFormat.format(ResUtil.getCommonDlgString("IDS_PRINT_NUM_VIEWS"), mNumViews);
			DialogUtil.addUsingGBL(p, new JLabel(numViews), gbc, 0, iRowPos++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 20, 5, 5));
		}
		
		gbc.fill = GridBagConstraints.BOTH;
		inPanel.setLayout(new GridBagLayout());
		DialogUtil.addUsingGBL(inPanel, p, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));

		mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_OK"));
		mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_CANCEL"));
		mHelpBtn = new JButton(ResUtil.getCommonDlgString("IDS_HELP"));

		JPanel theButtonsPanel = new JPanel();
		theButtonsPanel.setLayout(new GridBagLayout());

		gbc.weightx = 0.0;
		gbc.weighty = 1.0;

		Insets buttonInsets = new Insets(4, 5, 4, 5);

		// On Mac, Cancel goes in column 0 and OK in column 1, so Cancel is left of OK; elsewhere
		// OK comes first. Help in column 2 gets weightx 1 and takes the spare width.
		int okPosition = OSCheck.getOSType() == OSInfo.OSType.MAC ? 1 : 0;
		int cancelPosition = OSCheck.getOSType() == OSInfo.OSType.MAC ? 0 : 1;

		DialogUtil.addUsingGBL(theButtonsPanel, mOkBtn, gbc, okPosition, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);
		DialogUtil.addUsingGBL(theButtonsPanel, mCancelBtn, gbc, cancelPosition, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(theButtonsPanel, mHelpBtn, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);

		UIToolDialogUtil.normalizeButtonWidths(theButtonsPanel);
		getRootPane().setDefaultButton(mOkBtn);

		DialogUtil.addUsingGBL(inPanel, theButtonsPanel, gbc, 0, 1, 1, 1, GridBagConstraints.LAST_LINE_END, buttonInsets);

		mPrintCurrentViewBtn.addItemListener(this);
		mPrintAllViewsBtn.addItemListener(this);

		mOkBtn.addActionListener(this);
		mCancelBtn.addActionListener(this);
		mHelpBtn.addActionListener(this);

	}
	
	protected boolean canBeRecalled()
	{
		return false;
	}


	public void doHelp()
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpId);

	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object eSource = e.getSource();
		if(eSource == mOkBtn)
		{
			if(mPrintCurrentViewBtn.isSelected())
			{
				mOutputItem.setPrintSetting("visible");
				dispose();
			}
			else
			{
				// The confirmation threshold is strict: 21 or more views ask first, while exactly
				// 20 store "all" at once.
				if(mNumViews  > 20)
				{
					String theMessage = MessageFormat.format(ResUtil.getCommonDlgString("IDS_PRINT_NUM_ALERT"), mNumViews);
					int ans = JOptionPane.showConfirmDialog(getParent(), theMessage, ResUtil.getCommonDlgString("IDS_PRINT_SETTING_TITLE"), JOptionPane.YES_NO_OPTION,
					        JOptionPane.QUESTION_MESSAGE);
					if(ans == JOptionPane.YES_OPTION)
					{
						mOutputItem.setPrintSetting("all");
						dispose();
					}
					else
					{
						// On No, the selection reverts to the current view and "visible" is
						// stored, but the dialog stays open.
						mPrintCurrentViewBtn.setSelected(true);
						mOutputItem.setPrintSetting("visible");
					}
				}
				else
				{
					mOutputItem.setPrintSetting("all");
					dispose();
				}
			}
		}
		else if(eSource == mCancelBtn)
			dispose();
		else if(eSource == mHelpBtn)
			doHelp();
	}
	
	
}
