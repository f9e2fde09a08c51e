/*
 * Presents a choice of data shape through three radio buttons, plus a number-of-rows field that is
 * active only while the rectangle option is selected. init() creates the controls, applies
 * defaults, lays them out and sets the focus order. itemStateChanged is registered only on the
 * rectangle radio and toggles the rows label and field. continuePressed() checks any entered rows
 * value against 4 to 999, and on failure it warns and keeps the dialog open. Otherwise it passes
 * the parent dialog the symmetric flag and the chosen radio's text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class MultidimensionalShape extends BaseSubDialog implements ItemListener
{
	public static final String SQUARE_SYMMETRIC_KEY  = "IDS_ALSCAL_SYMMETRIC"; 
	public static final String SQUARE_ASYMMETRIC_KEY = "IDS_ALSCAL_ASYMMETRIC";
	public static final String RECTANGLE_KEY         = "IDS_ALSCAL_RECTANGLE";
  public static final String NUMBER_OF_ROWS_KEY    = "IDS_NO_OF_ROWS_KEY";
  
  public MultidimensionalShape(final BaseProcedureDialog parentFrame,
                               String                    key,
                               boolean                   modal)
  {
    super(parentFrame, key, modal);
		setLocationRelativeTo(getParent());
  }
  public String getDialogHelpID()
  {
    return "idh_alsc_sha";
  }
  
  private JRadioButton mSymmetricRadio;
  private JRadioButton mAsymmetricRadio;
  private JRadioButton mRectangleRadio;
  private JLabel mRowsLabel;
  private IntTextField mRowsField;
  /**
   * Assigned in setUpUI() and placed in the focus order as a single entry.
   */
  private SpssButtonGroup mShapeGroup;

	public boolean continuePressed()
	{
    // Stays null if no radio is selected, and null is then passed on to setShapeLabel().
    String label = null;
		if (mSymmetricRadio.isSelected())
    {
      label = mSymmetricRadio.getText();
    }
    else if (mAsymmetricRadio.isSelected())
    {
      label = mAsymmetricRadio.getText();
    }
    else if (mRectangleRadio.isSelected())
    {
      label = mRectangleRadio.getText();
			String lSRows = mRowsField.getText();
			// An empty rows field skips the range check and is accepted.
			if (lSRows.length() > 0)
			{
				int lIRows;
				try
				{
					lIRows = (Integer.parseInt (lSRows));
					// Example: 3 or 1000 fails and returns false, leaving the dialog open; any
					// value from 4 through 999 passes.
					if ((lIRows < 4) || (lIRows > 999))
					{
						// The two bounds are formatted into the ERR_WARNING_MESSAGE pattern
						// through MessageFormat.
						SpssAlertOptionPane.showWarningMessageDialog (MultidimensionalShape.this,
								    MessageFormat.format(
										UIToolResUtil.getString ("ERR_WARNING_MESSAGE"),
											Integer.toString(4),
											Integer.toString(999)),
									  VersionInfo.getAppVersionString());
						 // Refocuses the rows field and selects its whole text so the user can
						 // retype the value.
						 setSelectionText (mRowsField, 0);
						 return false;
					}
				}
				catch (NumberFormatException e)
				{
					// Non-numeric text is ignored here
				}
			}
		}
    ((MultidimensionalScalingDlg)mParentDlg).setRowState(mSymmetricRadio.isSelected());
    ((MultidimensionalScalingDlg)mParentDlg).setShapeLabel(label);
		return (true);
	}

	public void itemStateChanged (ItemEvent aE)
	{
    // Reads the radio's current state, so this one handler covers both selection and deselection
    // events.
    mRowsLabel.setEnabled(mRectangleRadio.isSelected());
    mRowsField.setEnabled(mRectangleRadio.isSelected());
		mRowsField.setOpaque (mRectangleRadio.isSelected());
	}

	protected void init()
	{
		super.init();
    JPanel base = this.getViewPanel();  
    initVars();
    setDefaults();
	setUpUI(base);
    setFocusTraversalPolicy();
    pack();
	}
  
	private void setFocusTraversalPolicy()
  {
    int i;
		Vector v = new Vector ();
		// The button group goes in as one entry, followed by the rows field and then each command
		// button.
		v.add(mShapeGroup);
		v.add(mRowsField);
		int nComps = mCmdButtonPanel.getComponentCount();
		for (i=0; i<nComps; i++)
			v.add (mCmdButtonPanel.getComponent (i));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy (v, false));
  }
  
  private void setDefaults()
  {
		// Symmetric is the initial choice, so the rows controls start disabled and non-opaque,
		// matching what itemStateChanged would set.
		mSymmetricRadio.setSelected(true);
		mRowsLabel.setEnabled(false);
		mRowsField.setEnabled(false);
		mRowsField.setOpaque(false);
    // When the parent reports the symmetric state, the symmetric radio is disabled even though it
    // stays selected.
    mSymmetricRadio.setEnabled(!(((MultidimensionalScalingDlg)mParentDlg).getSymmeticState()));
  }
  
  /**
   * setUpUI(JPanel base) sets up the UI for the Shape dialog
   * 
   * @param 
   * base - panel to add components to
   */
	private void setUpUI(JPanel aBase)
	{
		GridBagConstraints lGBC = new GridBagConstraints();
		lGBC.weightx = 0.0;
		lGBC.weighty = 0.0;
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lTIns = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(aBase, mSymmetricRadio, lGBC, 0, 0, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(aBase, mAsymmetricRadio, lGBC, 0, 1, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(aBase, mRectangleRadio, lGBC, 0, 2, 1, 1, lAnchor, lTIns);
		// Indents the rows panel past the radios by the group gap plus 8, while keeping the
		// standard top inset.
		lTIns = new Insets (lTIns.top, DialogUtil.getComponentGroupGap()+8, 0, 0);
		lGBC.weightx = 1.0;
		lGBC.weighty = 1.0;
		mShapeGroup = DialogUtil.createButtonGroup(aBase);
		DialogUtil.addUsingGBL(aBase, setUpRowPanel(), lGBC, 0, 3, 2, 1, lAnchor, lTIns);
	}
	
	private JPanel setUpRowPanel()
	{
		JPanel lRowPanel = new JPanel (new GridBagLayout());
		GridBagConstraints lGBC = new GridBagConstraints();
		lGBC.weightx = 0.0;
		lGBC.weighty = 0.0;
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		// The label has no insets or weight; the field after it takes the spare width and height
		// behind a left group gap.
		DialogUtil.addUsingGBL(lRowPanel, mRowsLabel, lGBC, 0, 0, 1, 1, lAnchor, null);
		lGBC.weightx = 1.0;
		lGBC.weighty = 1.0;
    int tempValue = DialogUtil.getComponentGroupGap();
		Insets lTIns = new Insets (0, tempValue, 0, 0);
		DialogUtil.addUsingGBL(lRowPanel, mRowsField, lGBC, 1, 0, 1, 1, lAnchor, lTIns);
		return (lRowPanel);
	}

	private void initVars()
	{
		mSymmetricRadio = new JRadioButton (new ToggleButtonAction(this,SQUARE_SYMMETRIC_KEY));
		mRectangleRadio = new JRadioButton (new ToggleButtonAction(this,RECTANGLE_KEY));
		mAsymmetricRadio = new JRadioButton (new ToggleButtonAction(this,SQUARE_ASYMMETRIC_KEY));
		mRowsLabel = DialogUtil.createLabel (this, "IDS_ALSCAL_ROWS");
		// Uses the same limits, 4 and 999, that continuePressed() checks.
		mRowsField = new IntTextField (4, 999, true);
		mRowsField.setColumns (3);
		mRowsField.setAction (new TextFieldAction (this, NUMBER_OF_ROWS_KEY));
		// Remove the field's own focus listener; the row range is checked in continuePressed()
		FocusListener fs[] = mRowsField.getFocusListeners();
		for (FocusListener f : fs)
		{
			if (f instanceof IntTextField)
			{
				mRowsField.removeFocusListener (f);
				break;
			}
		}
		mRowsLabel.setLabelFor(mRowsField);
		// Only the rectangle radio notifies itemStateChanged.
		mRectangleRadio.addItemListener (this);
  }
  

  private void setSelectionText(final JTextField aVTF, final int aISel)
  {
		// The focus request is queued on the event thread to run after the current event handling
		// finishes, while the selection below is set at once.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run ()
			{
				aVTF.requestFocusInWindow();
			}
		});
		// Selects from aISel to the end of the text; with 0, as continuePressed() passes, all of a
		// value such as "1000" is selected.
		aVTF.setSelectionStart(aISel);
		aVTF.setSelectionEnd(aVTF.getText().length());
	}
}
