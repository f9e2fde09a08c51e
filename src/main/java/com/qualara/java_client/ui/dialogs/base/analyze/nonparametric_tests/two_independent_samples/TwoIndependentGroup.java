/*
 * Collects two group values for a two-independent-samples test in a modal sub-dialog with two
 * four-column integer fields. Both fields share one document listener. The listener keeps Continue
 * enabled only while each field holds text, and cuts any entry longer than four characters back to
 * four. saveState and loadState move the pair through the dialog data model under the two keys.
 * init must build the fields through initVars before laying them out.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.two_independent_samples;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TwoIndependentGroup extends  BaseSubDialog implements DocumentListener
{
	/**
	 * Model keys under which the two group values persist; saveState writes null to both when
	 * either field is empty.
	 */
	static final String GROUP1_KEY 		= "GROUP1_KEY";
	static final String GROUP2_KEY 		= "GROUP2_KEY";

	IntTextField		mGroupOneText;
	IntTextField		mGroupTwoText;

	public TwoIndependentGroup(BaseProcedureDialog parent)
	{
		super(parent, parent.getResString("IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_TITLE"), true);

		// Starts disabled because both fields are empty until loadState or typing fills them.
		enableContinue(false);
	}

	public String getDialogHelpID()
	{
		return "IDH_NT2I_GROUP";
	}

	public void insertUpdate(DocumentEvent arg)
	{
		// Recomputed on every edit, so Continue is enabled only when neither field is empty.
		enableContinue(mGroupTwoText.getText().length() > 0 && mGroupOneText.getText().length() > 0);					
		
		// Limit each group value to four characters
		if (mGroupTwoText.getText().length() > 4)
		{
			final String sGroupTwo = mGroupTwoText.getText().replaceAll(mGroupTwoText.getText(),mGroupTwoText.getText().substring(0,4));
			
			// Swing forbids changing a document inside its own listener notification, so
			// truncation is deferred. For example, "12345" becomes "1234", and that setText fires
			// removeUpdate and insertUpdate again, which re-check Continue.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
				   mGroupTwoText.setText(sGroupTwo);
				}
			});
		}
		
		if (mGroupOneText.getText().length() > 4)
		{
			final String sGroupOne = mGroupOneText.getText().replaceAll(mGroupOneText.getText(),mGroupOneText.getText().substring(0,4));
			
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					mGroupOneText.setText(sGroupOne);
				}
			});
			
			
		}
	}

	public void changedUpdate(DocumentEvent arg)
	{
		enableContinue(mGroupTwoText.getText().length() > 0 && mGroupOneText.getText().length() > 0);
	}

	public void removeUpdate(DocumentEvent arg)
	{
		enableContinue(mGroupTwoText.getText().length() > 0 && mGroupOneText.getText().length() > 0);
	}

	public boolean continuePressed()
	{
		// True only when both fields hold text; saveState uses the same test to decide what to
		// store.
		return mGroupOneText.getText().length() == 0 || mGroupTwoText.getText().length() == 0 ? false : true;
	}

	protected boolean saveState(DialogDataModel model)
	{
		boolean bRet = super.saveState(model);

		// A half-filled pair is not saved: both keys become null, so loadState later restores
		// neither field.
		if (continuePressed())
		{
			model.putString(GROUP1_KEY, mGroupOneText.getText());
			model.putString(GROUP2_KEY, mGroupTwoText.getText());
		}
		else
		{
			model.putString(GROUP1_KEY, null);
			model.putString(GROUP2_KEY, null);
		}

		return bRet;
	}

	protected void loadState(DialogDataModel model)
	{
		super.loadState(model);

		// Each key is restored only when non-null; group one also gets focus with its text
		// selected, so typing replaces it.
		if (model.getString(GROUP1_KEY) != null)
		{
			mGroupOneText.setText(model.getString(GROUP1_KEY));
			mGroupOneText.requestFocus();
			mGroupOneText.selectAll();
		}

		if (model.getString(GROUP2_KEY) != null)
		{
			mGroupTwoText.setText(model.getString(GROUP2_KEY));
		}
	}

	protected void init()
	{
		super.init();

		// The fields must exist before the layout code below adds them to the panel.
		initVars();
		setDefaults();

		JPanel				subDialogPanel		= getViewPanel();

		GridBagConstraints	gbc					= new GridBagConstraints();
		JLabel				groupOneLabel		= null;
		JLabel				groupTwoLabel		= null;

		int					nComponentGap;
		Insets				insets;

		gbc.fill		= GridBagConstraints.NONE;
		gbc.weightx		= 0.0;
		gbc.weighty		= 0.0;

		groupOneLabel	= DialogUtil.createLabel(this, "IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP1");
		DialogUtil.addUsingGBL(subDialogPanel, groupOneLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		nComponentGap	= DialogUtil.getComponentGroupGap();
		insets			= new Insets(0, nComponentGap*10, 0, 0);
		gbc.fill		= GridBagConstraints.NONE;
		gbc.weightx		= 1.0;
		// The field shares grid cell (0,0) with its label; the left inset of ten component gaps
		// places it to the right of the label text.
		DialogUtil.addUsingGBL(subDialogPanel, mGroupOneText, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		groupTwoLabel	= DialogUtil.createLabel(this, "IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP2");
		insets.top		= nComponentGap;
		insets.left		= 0;
		gbc.fill		= GridBagConstraints.NONE;
		gbc.weightx		= 0.0;
		gbc.weighty		= 0.0;
		DialogUtil.addUsingGBL(subDialogPanel, groupTwoLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		insets.top		= nComponentGap;
		insets.left		= nComponentGap*10;
		gbc.fill		= GridBagConstraints.NONE;
		gbc.weightx		= 1.0;
		// weighty 1.0 on the last row absorbs any extra height, so both rows stay at the top of
		// the panel.
		gbc.weighty		= 1.0;
		DialogUtil.addUsingGBL(subDialogPanel, mGroupTwoText, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		groupOneLabel.setLabelFor(mGroupOneText);
		groupTwoLabel.setLabelFor(mGroupTwoText);

		pack();
	}

	private void initVars()
	{
		// Both bounds, -999 and 9999, are four characters long, matching the four-character cap in
		// insertUpdate and the four columns set in setDefaults.
		mGroupOneText = new IntTextField(-999, 9999);
		mGroupOneText.getDocument().addDocumentListener(this);

		mGroupTwoText = new IntTextField(-999, 9999);
		mGroupTwoText.getDocument().addDocumentListener(this);

	}

	private void setDefaults()
	{
		mGroupOneText.setColumns(4);
		mGroupTwoText.setColumns(4);
	}
}
