/*
 * A dialog that asks for the name under which a chart is added to the favorites. init places a
 * prompt label above a text field, and setupCmdButtonPanel lays out OK and Cancel in a row or a
 * column depending on the dialog conventions, with OK as the default button. The name is captured
 * only when OK is pressed, so after the dialog closes callers check wasOKPressed before reading
 * getChartName.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Provide a dialog to allow naming of a favorite chart
 * 
 */
public class AddToFavoritesDlg extends BaseDialog
{
	/**
	 * Its text is copied into mName when OK is pressed, and never read otherwise.
	 */
	private JTextField mNameField;

	/**
	 * Set to true only by OKAction; Cancel leaves it false.
	 */
	private boolean mOKPressed = false;

	/**
	 * Stays null unless OK was pressed; after OK it holds the field text as typed, which is an
	 * empty string if nothing was entered.
	 */
	private String mName;

	public AddToFavoritesDlg(BaseDialog parent)
	{
		// Title string and resource bundle both come from the parent, so this dialog resolves its
		// strings the same way the parent does.
		super(parent, parent.getResString("IDS_ADD_TO_FAVS_TITLE"), true, parent.getResourceBundle(), null);
		// pack sizes the dialog to the preferred sizes of its content before it is centred over
		// the parent.
		pack();
		setLocationRelativeTo(parent);
	}

	/**
	 * Returns null after Cancel, so read it only when wasOKPressed is true.
	 */
	public String getChartName()
	{
		return mName;
	}

	public boolean wasOKPressed()
	{
		return mOKPressed;
	}

	/**
	 * Nothing to do
	 **/
	public void doHelp()
	{
	}

	protected void init()
	{
		super.init();

		GridBagConstraints c = new GridBagConstraints();

		int labelPos = GridBagConstraints.FIRST_LINE_START;

		Insets stdInsets = DialogUtil.getStandardDialogInsets();
		
		// The bottom inset of 1 here and the top inset of 1 on the field keep the prompt tight
		// against the field below it.
		Insets labelInsets = new Insets(stdInsets.top, stdInsets.left, 1, stdInsets.right);
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel label = new JLabel(getResString("IDS_FAVS_PROMPT"));
		DialogUtil.addUsingGBL(getViewPanel(), label, c, 0, 0, 1, 1, labelPos, labelInsets);
		
		mNameField = new JTextField(16);
		
		// Giving the field row all the vertical weight pushes spare height below it, so both rows
		// stay anchored at the top.
		c.weighty = 1;
		Insets fieldInsets = new Insets(1, stdInsets.left, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(getViewPanel(), mNameField, c, 0, 1, 1, 1, labelPos, fieldInsets);
	}

	protected JPanel setupCmdButtonPanel()
	{
		JPanel cmdPanel = new JPanel(true);
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		JButton okButton, cancelButton;

		int buttonGap = DialogUtil.getMainButtonGap();
		// True puts the buttons in a row beneath the content, false puts them in a column beside
		// it.
		boolean buttonsBelow = DialogUtil.areCommandButtonsBelow();
		okButton = new JButton(new OKAction());
		cancelButton = new JButton(new CancelAction());
		if (buttonsBelow)
		{
			// arrange buttons horizontally
			cmdPanel.setBorder(new EmptyBorder(buttonGap, 0, 0, 0));

			int buttonSpacer = btnInsets.left + btnInsets.right;

			// On the Mac, Cancel sits in column 1 and OK in column 2. Cancel's cell takes all
			// spare width and is anchored at its line end, so both buttons end up right-aligned
			// with OK last.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			{
				cmdPanel.setLayout(new GridBagLayout());

				GridBagConstraints gbc = new GridBagConstraints();
				Insets btnInsets2 = new Insets(0, buttonSpacer, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_END;

				gbc.weighty = 1.0;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdPanel, cancelButton, gbc, 1, 0, 1, 1, anchor, btnInsets2);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdPanel, okButton, gbc, 2, 0, 1, 1, anchor, btnInsets2);
			}
			else
			{
				// On other systems the buttons are centred, OK first, with buttonSpacer pixels
				// between them.
				FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER, buttonSpacer, 0);
				cmdPanel.setLayout(flowLayout);
				cmdPanel.add(okButton);
				cmdPanel.add(cancelButton);
			}
		}
		else
		{
			// arrange buttons vertically
			cmdPanel.setBorder(new EmptyBorder(0, buttonGap, 0, 0));

			// Gap between stacked buttons; twice this gap is placed above OK.
			int vertSpace = btnInsets.top + btnInsets.bottom;
			cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
			cmdPanel.add(Box.createVerticalStrut(vertSpace * 2));
			okButton = new JButton(new OKAction());
			cmdPanel.add(okButton);
			cmdPanel.add(Box.createVerticalStrut(vertSpace));
			cmdPanel.add(cancelButton);
			cmdPanel.add(Box.createVerticalStrut(vertSpace));
		}

		// Enter in the text field triggers whichever OK button the chosen branch added.
		getRootPane().setDefaultButton(okButton);
		DialogUtil.createCmdButtonGroup(cmdPanel);
		return cmdPanel;
	}

	/**
	 * OK button listener
	 */
	class OKAction extends AbstractAction
	{
		OKAction()
		{
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// The flag and text are stored before dispose because callers read them after the
			// dialog is gone.
			mOKPressed = true;
			mName = mNameField.getText();
			dispose();
		}
	}

	/**
	 * Cancel button listener
	 */
	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Closes without touching mOKPressed or mName, so the caller sees a cancelled dialog.
			dispose();
		}
	}
}
