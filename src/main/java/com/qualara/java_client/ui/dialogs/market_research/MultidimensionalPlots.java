/*
 * Builds the plot-selection controls: an All/Select radio pair, a number label and field, and a
 * list widget that is given that field. mKeys supplies resource keys by position: 0 and 1 are the
 * radio captions, 2 is the number label and field action, 3 is the list label and 4 is the border
 * title. Radio changes, enable calls and list-model events all end in canContinueEnable, which
 * passes the result to the dialog's Continue button. The constructor creates the controls;
 * setupSourcePlotsPanel lays them out later, once per call, in a new panel.
 */
package com.qualara.java_client.ui.dialogs.market_research;

import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * <code>MultidimensionalPlots</code>
 * <p> Description: The Multidimensional Plots panel shared between PREFERENCE_SCALING dialog and UNFOLDING dialog.
 * The ACR widget list has a listener that sorts its values in ascending order automatically;
 * the panel checks the All or Select radio and the selected list box
 * </p>
 */
public class MultidimensionalPlots implements ItemListener , FocusListener
{
	/**
	 * Must hold at least five entries, because initVars and setupSourcePlotsPanel read indexes 0
	 * to 4.
	 */
	private String[] mKeys;
	private JRadioButton mAllRadioButton;
	private JLabel mListLabel;
	private JRadioButton mSelectRadioButton;
	private JLabel mNumberLabel;
	private IntTextField mNumberTextField;
	private ACRWidget mWidget;
	private BaseDialog mBaseDialog;
	private SpssButtonGroup mGroup;
	/**
	 * When true, canContinueEnable does nothing, so the caller keeps full control of the Continue
	 * button.
	 */
	private boolean ignoreContinueEnable;

	/**
	 * Constructor
	 * @param keys
	 * @param baseDialog
	 */
	public MultidimensionalPlots(String[] keys,BaseDialog baseDialog)
	{
		// Both fields must be set before initVars, which reads them to build the actions and
		// labels.
		mBaseDialog = baseDialog;
		mKeys = keys;
		initVars();
	}

	/**
	 * sets up the Source Plots Panel
	 * @return
	 */
	public JPanel setupSourcePlotsPanel()
	{
		JPanel returnPanel = new JPanel(new GridBagLayout());
		returnPanel.setBorder(BorderFactory.createTitledBorder(mBaseDialog.getResString(mKeys[4])));

		// now add the components to the panel
		// arguments are Component, Constraints, positionX, positionY, spanX, spanY, anchor, & padding
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vgroupbox = DialogUtil.getGroupBoxInnerMargin();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets compInsets = new Insets( 0, 0, 0, 0 );
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		// Row 0, column 0 holds the All radio, inset from the top and left by the group box inner
		// margin.
		compInsets.set( vgroupbox, groupBoxInnerMargin, 0, 0 );
		DialogUtil.addUsingGBL(returnPanel, mAllRadioButton, constraints, 0, 0, 1, 1, anchor, compInsets );
		
		constraints.weightx = 1;
		// for some reason we also need to move label text 5 pixels further down
		compInsets.set( vgroupbox + 5, 88, 0, groupBoxInnerMargin );
		// The list label sits in column 2 of row 0, directly above the widget placed in column 2
		// below.
		DialogUtil.addUsingGBL(returnPanel, mListLabel, constraints, 2, 0, 1, 1, anchor, compInsets );

		constraints.weightx = 0;
		compInsets.set( standardInsets.top, groupBoxInnerMargin, 0, 0 );
		DialogUtil.addUsingGBL(returnPanel, mSelectRadioButton, constraints, 0, 1, 1, 1, anchor, compInsets );

		// The number label goes in row 2 and is indented fifteen inner margins, further than the
		// Select radio in row 1.
		compInsets.set( vgroupbox + 7, groupBoxInnerMargin * 15, 0, 0 ); // Number text
		DialogUtil.addUsingGBL(returnPanel, mNumberLabel, constraints, 0, 2, 1, 1, anchor, compInsets );

		compInsets.set( vgroupbox + 7, 25, 0, 20 );  // Number box
		DialogUtil.addUsingGBL(returnPanel, mNumberTextField, constraints, 1, 2, 1, 1, anchor, compInsets );

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		compInsets.set( 0, standardInsets.left, 10, 25 );
		// The widget spans rows 1 and 2 of column 2 and takes all spare width and height, because
		// its weights are 1 and its fill is BOTH.
		DialogUtil.addUsingGBL(returnPanel, mWidget, constraints, 2, 1, 1, 2, anchor, compInsets );
		
		return returnPanel;
	}
	
	/**
	 * enables/disables the Plots controls
	 * @param enable
	 */
	public void setEnabled(boolean enable)
	{
		mAllRadioButton.setEnabled(enable);
		mSelectRadioButton.setEnabled(enable);
		// The number field and list are enabled only when Select is both chosen and enabled. For
		// example, setEnabled(true) while All is chosen still leaves them disabled.
		if ( mSelectRadioButton.isSelected() && mSelectRadioButton.isEnabled())
		{
			enableComponents(true);
		}
		else
		{
			enableComponents(false);
		}
	}
		
	/**
	 * clears content from the number box
	 */
	public void clearNumberTextField()
	{
		mNumberTextField.setText("");
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();
		// Item events fire for deselection as well as selection. So switching from Select to All
		// runs both branches, and the All branch decides the final state.
		if ( o == mAllRadioButton )
		{
			enableComponents(false);
			canContinueEnable(true);
		}
		else if ( o == mSelectRadioButton && mSelectRadioButton.isEnabled())
		{
			// Enabling also clears the number text and the list selection, because
			// enableComponents always does so.
			enableComponents(true);
			// only when the control is enabled, do we check the list
			if ( mWidget.getList().isEnabled() )
			{
				String [] listContents = mWidget.getListItems();
				if ( listContents != null && listContents.length > 0 )
				{
					canContinueEnable(true);
				}
				else
				{
					canContinueEnable(false);
				}
			}
			else // otherwise we can still continue
			{
				canContinueEnable(true);
			}
		}
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		// Selects the whole number on focus, so typing replaces the old value instead of adding to
		// it.
		mNumberTextField.selectAll();
	}
	@Override
	public void focusLost(FocusEvent e){}

	/**
	 * get the traversable components
	 * @return List
	 */
	public List<Object> getTraversalComponents()
	{
		List<Object> list = new ArrayList<Object>();
		// The button group comes first, so traversal visits the radios before the widget's
		// controls.
		list.add(mGroup);
		list.addAll(mWidget.getTraversalComponents());
		return list;
	}
	/**
	 * Returns ACR Widget
	 * @return ACR widget
	 */
	public ACRWidget getACRWidget()
	{
		return this.mWidget ;
	}
	/**
	 * sets whether or not the ignoreContinueEnable flag should be set
	 * @param ignoreContinueEnable
	 */
	public void setIgnoreContinueEnable( boolean ignoreContinueEnable )
	{
		this.ignoreContinueEnable = ignoreContinueEnable;
	}

	/**
	 * The "Continue" button in the sub dialog
	 * @param continueEnable
	 */
	private void canContinueEnable(boolean continueEnable)
	{
		// Only a BaseSubDialog has a Continue button to update; for any other dialog, this call
		// has no effect.
		if( mBaseDialog instanceof BaseSubDialog )
		{
			if (!ignoreContinueEnable)
			{
				((BaseSubDialog)mBaseDialog).enableContinue(continueEnable);
			}
		}
	}

	/**
	 * sets whether controls are enabled
	 * @param enable
	 */
	private void enableComponents( boolean enable )
	{
		mNumberLabel.setEnabled( enable );
		// The number text is cleared whether the controls are being enabled or disabled, so
		// toggling the radios discards any partly typed value.
		mNumberTextField.setText("");
		mNumberTextField.setEnabled( enable );
		mNumberTextField.setOpaque( enable );
		mListLabel.setEnabled( enable );
		mWidget.getList().clearSelection();
		mWidget.setEnabled( enable );
		// With the sub-controls disabled, nothing needs to be entered, so Continue is allowed.
		if ( !enable )
		{
			canContinueEnable(true);
		}
		// With the sub-controls enabled, Continue needs either All to be chosen or at least one
		// entry in the list.
		if ( enable )
		{
			if (mAllRadioButton.isSelected())
			{
				canContinueEnable(true);
			}
			else if ( mWidget.getList().getModel().getSize() > 0)
			{
				canContinueEnable(true);
			}
			else
			{
				canContinueEnable(false);
			}
		}
	}
	
	/*
	 * Initializes the controls for the dialog
	 */
	private void initVars()
	{
		mAllRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog, mKeys[0]) );
		mSelectRadioButton =  new JRadioButton(new ToggleButtonAction(mBaseDialog, mKeys[1]) );
		mGroup = new SpssButtonGroup();
		mGroup.add(mAllRadioButton);
		mGroup.add(mSelectRadioButton);
		mAllRadioButton.setSelected(true);
		
		// The field accepts whole numbers from 1 to 99999999, so every list entry should parse as
		// an int when the list is sorted.
		mNumberTextField = new IntTextField(1, 99999999, true);
		mNumberLabel = DialogUtil.createLabel(mBaseDialog, mKeys[2]);
		mNumberLabel.setLabelFor( mNumberTextField );
		mNumberTextField.setAction(new TextFieldAction(mBaseDialog, mKeys[2]));
		mNumberTextField.addFocusListener(this);
		
		mListLabel = DialogUtil.createLabel(mBaseDialog, mKeys[3]);
		mWidget = new ACRWidget(mNumberTextField);
		
		mWidget.setAddMnemonic( mBaseDialog.getDlgAccessKey( "IDK_MULTI_UNFOLD_PLOT_ADD_KEY" ) );
		mWidget.setChangeMnemonic(mBaseDialog.getDlgAccessKey( "IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY" ) );
		mWidget.setRemoveMnemonic( mBaseDialog.getDlgAccessKey( "IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY" ) );
		
		mListLabel.setLabelFor( mWidget.getList() );
		
		mWidget.getList().getModel().addListDataListener(new ListDataListener(){

			@Override
			public void intervalAdded(ListDataEvent e)
			{
				if (e.getSource() instanceof DefaultListModel)
				{
				    //order values ascending automatically
					DefaultListModel model = (DefaultListModel)e.getSource();
					// The listener removes itself first, so that clearing and refilling the model
					// does not call this handler again from inside itself.
					model.removeListDataListener(this);
					Object[] values = model.toArray();
					int[] numValues = new int[values.length];
					for(int i=0;i<values.length;i++)
					{
						// Entries are compared as numbers, not as text. For example, "10","2"
						// becomes "2","10", whereas a string sort would keep "10" first.
						numValues[i] = Integer.parseInt((String)values[i]);
					}
					Arrays.sort(numValues);
					model.removeAllElements();
					for(int i=0;i<numValues.length;i++)
					{
						model.addElement(Integer.toString(numValues[i]));
					}
					model.addListDataListener(this);
				}
				// An add always leaves the list non-empty, so Continue is allowed without checking
				// its size.
				canContinueEnable(true);
			}

			@Override
			public void intervalRemoved(ListDataEvent e)
			{
				if( mBaseDialog instanceof BaseSubDialog )
				{
					// Removing the last entry leaves Select with nothing chosen, so Continue is
					// blocked until a value is added.
					if (mWidget.getList().getModel().getSize() == 0)
					{
						canContinueEnable(false);
					}
					else
					{
						canContinueEnable(true);
					}
				}
			}

			@Override
			public void contentsChanged(ListDataEvent e){}
		});
		mAllRadioButton.addItemListener(this);
		mSelectRadioButton.addItemListener(this);
		// Starts with the sub-controls disabled, which matches All being selected above.
		enableComponents(false);
	}
}
