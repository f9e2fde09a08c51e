/*
 * Small modal dialog that edits the text label of one case-group variable for the
 * variables-to-cases selection page. It shows the group's name from the parent page, and Continue
 * stays enabled only while the label has non-blank text. Continue writes the label back to the
 * parent page and closes the dialog, while Cancel just closes it. The parent page must be a
 * V2CSelectVarPage, since every read and write casts to it.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub dialog to accept a TEXT label for a Variables to Cases variable grouping
 * 
 */
public class V2CSelVarSubDlg extends BaseDialog implements DocumentListener, ActionListener {

	private JLabel mNameLabel;
	private JLabel mLblLabel;
	private JLabel mNameText;
	
	private StringTextField mLblText;
	private AbstractWizardPage mParentPage;

	private JButton mContinue;
	private JButton mCancel;
	/**
	 * setDefaults runs after the base constructor returns, so it relies on the components already
	 * existing at that point.
	 */
	public V2CSelVarSubDlg(BaseWizardDialog parent, AbstractWizardPage page, final String resourceBundleName, final String helpID) {
		super((SpssFrame)parent.getParent(), parent.getResString("IDS_REST_CASEGRP_SUBDLG_TITLE"), true,  //$NON-NLS-1$
				ResUtil.getBundle(resourceBundleName, ResUtil.getLocale()), helpID);
		mParentPage = page;
		setDefaults();
		setLocationRelativeTo(parent);
	}
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
		// A label made only of spaces, such as "   ", trims to length 0 and keeps Continue
		// disabled. All three document callbacks apply this same rule.
		mContinue.setEnabled(mLblText.getText().trim().length() > 0);
	}
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
		mContinue.setEnabled(mLblText.getText().trim().length() > 0);
	}
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e) {
		mContinue.setEnabled(mLblText.getText().trim().length() > 0);
	}
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		// Only Continue saves the label back to the parent page, and any other source just closes
		// the dialog. The text is sent as typed, without trimming.
		if (ae.getSource().equals(mContinue)) {
			((V2CSelectVarPage)mParentPage).setCaseGrpVarLabelValue(mLblText.getText());
		}
		dispose();
	}
	
	/**
	 * Creates mContinue and mCancel, which initVars needs when it attaches listeners.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);
		final Insets inButtons = DialogUtil.getStandardButtonInsets();
		
		mContinue = new JButton(getResString("IDS_REST_CONTINUE")); //$NON-NLS-1$
		mCancel = new JButton(getResString("IDS_REST_CANCEL")); //$NON-NLS-1$

		// With buttons below the dialog, macOS puts Cancel then Continue, aligned right. Other
		// systems center Continue then Cancel.
		if (DialogUtil.areCommandButtonsBelow()) {
			final int hdist = inButtons.left + inButtons.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, hdist, 0));
				buttonPanel.add(mCancel);
				buttonPanel.add(mContinue);
			}
			else {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hdist, 0));
				buttonPanel.add(mContinue);
				buttonPanel.add(mCancel);
			}
			
		}
		else {
			// With buttons at the side, they are stacked vertically, starting two gaps down.
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			
			final int vdist = inButtons.top + inButtons.bottom;
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
			
			buttonPanel.add(Box.createVerticalStrut(2 * vdist));
			buttonPanel.add(mContinue);
			buttonPanel.add(Box.createVerticalStrut(vdist));
			buttonPanel.add(mCancel);
			
		}
		// Continue is the default button, so Enter triggers it only while it is enabled.
		getRootPane().setDefaultButton(mContinue);
		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}
	
	protected void init() {
		super.init();
		final JPanel viewPanel = getViewPanel();
		
		initVars();
		
		// Captions go in column 0 without horizontal weight. The name and the label field go in
		// column 1, and the label field fills the spare width.
		final GridBagConstraints gbc = new GridBagConstraints();
		final int gapWidth = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gapWidth, gapWidth, 0 , gapWidth);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START; 
		DialogUtil.addUsingGBL(viewPanel, mNameLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mLblLabel, gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mNameText, gbc, 1, 0, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 2 * gapWidth;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mLblText, gbc, 1, 1, 1, 1, anchor, insets);
		
		setTabTraversalOrder();

		pack();
		
		
	}
	
	private void initVars() {
	
		mNameText = new JLabel();
		mNameLabel = new JLabel( getResString("IDS_REST_NAME_LABEL")); //$NON-NLS-1$
		mLblLabel = DialogUtil.createLabel(this, "IDS_REST_LABEL");
		
		mLblText = new StringTextField();
		// The document is replaced before the listener is attached, because a listener on the old
		// document would not hear edits to the new one.
		mLblText.setDocument(new FixedLengthDocument(128));
		mLblText.getDocument().addDocumentListener(this);
		
		mLblLabel.setLabelFor(mLblText);
		
		mContinue.addActionListener(this);
		mCancel.addActionListener(this);
		
		mLblText.setColumns(20);
		
	}


	/**
	 * Sets Defaults for components
	 */
	private void setDefaults() {
		// Fills in the current group name and label from the parent page and sets Continue's
		// starting state by the same non-blank rule.
		mNameText.setText( ((V2CSelectVarPage)mParentPage).getCaseGrpIdEditValue() );
		mLblText.setText( ((V2CSelectVarPage)mParentPage).getCaseGrpVarLabelValue() );
		mContinue.setEnabled(mLblText.getText().trim().length() > 0);
	}
	
	/**
	 * Tab moves only through the label field and the two buttons. The name is a plain JLabel and
	 * is not in the list.
	 */
	private void setTabTraversalOrder() {
		final Vector v = new Vector();
		
		v.add(mLblText);

		v.add(mContinue);
		v.add(mCancel);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
		
	}

	public void doHelp() {
	}
}
