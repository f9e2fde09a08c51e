/*
 * Shows a modal dialog for choosing one AI model from a list of ModelBundle entries, with a
 * radio-button filter that narrows the list to multilingual models or shows all of them. The
 * constructor builds the layout, fills the list through loadSelectedModels and sets the OK state.
 * Each later filter click reruns loadSelectedModels, and each list selection change goes through
 * valueChanged, which updates the description pane, mCurrentModel and the OK button. mCurrentModel
 * follows the highlighted row across filter changes, while mSelectedModel changes only when OK is
 * pressed. okPressed() and getSelectedModel() report the outcome once the dialog is disposed.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.ai_assistant.OutputAssistantDlg.ModelBundle;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.SpssTextArea;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own ListSelectionListener for mModelList, so valueChanged is the one place
 * that reacts to list selection.
 */
@SuppressWarnings("serial")
public class OutputAssistantModelsDlg extends BaseDialog  
                                    implements ListSelectionListener {
	
	/**
	 * Set true only by the OK action; it stays false when the dialog is closed with Cancel.
	 */
	private boolean mOkPressed;
	
	/**
	 * Assigned only in setupCmdButtonPanel, which therefore must have run before the constructor
	 * reaches enableOK. The field has no initializer, so Java keeps a value that was assigned
	 * while the superclass constructor ran.
	 */
	private JButton mOkButton;

	/**
	 * Name of the model highlighted in the list. It starts as the caller's model, follows each
	 * selection in valueChanged, and is emptied when a filter hides it.
	 */
	private String mCurrentModel;
	/**
	 * Result returned by getSelectedModel. It holds the caller's current model until OK replaces
	 * it with the selected row's text, so Cancel leaves the original value.
	 */
	private String mSelectedModel;
	
	/**
	 * Full, unfiltered list from the caller. The empty Vector from the initializer is replaced in
	 * the constructor, and loadSelectedModels reads this list on every filter change.
	 */
	private Vector<ModelBundle> mModelBundles = new Vector<>(); 
	
	private JList<ModelBundle> mModelList;
	private SpssTextArea mModelDescription;
	
	private JRadioButton mAllRadio;
	private JRadioButton mMultilingualRadio;
	/**
	 * Holds both filter radios and is also the first stop in the focus order.
	 */
	private SpssButtonGroup mItemsButtonGroup;
	
	protected JButton mHelpButton;
	protected HelpAction mHelpAction;
	
	//--- Construction -----------------------------------------------------------

	
	public OutputAssistantModelsDlg(BaseDialog parent, Vector<ModelBundle> 	modelBundles, String currentModel){
		
		// Modal dialog whose title comes from the parent's resources; its resources and images
		// come from the client's default bundle in the current locale.
		super(parent, parent.getResString("IDS_AI_MODELS_DLG_TITLE"), true , ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				ClientResBundle.getImageFolder());
		
 		//Initialize member variables
		mModelBundles = modelBundles;
		mCurrentModel = currentModel;
		mSelectedModel = mCurrentModel;
		
		// Order matters here. initialize creates mModelList and the radios that loadSelectedModels
		// reads, and enableOK must follow the first load so the button reflects whether the
		// current model was found and selected.
		initialize();
		loadSelectedModels();
		enableOK();
		
		pack();
		
		setLocationRelativeTo(getParent());
		
	}
	
	
	/**
	 * @return the selected model from the list box
	 */
	public String getSelectedModel() {
		return mSelectedModel;
	}
	
	/**
	 * @return the pressed state
	 */
	public boolean okPressed() {
		return mOkPressed;
	}
	
	/** do help on this dialog */
	public void doHelp() {
		StatsHelp statsHelp = StatsHelp.getStatsHelp();
		statsHelp.showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	/** @return the help id of this dialog */
	public String getDialogHelpID() {
		// Same help topic id as the prompt dialog uses.
		return "AI_output_assitnt";
	}
	
	
	
	
	
	
	//--- Setup and Initialization	 --------------------------------------------------------
	
	private void initialize() {
		
		mOkPressed = false;
		
		mModelList = new JList<ModelBundle>(new DefaultListModel<ModelBundle>());
		// Registered before any rows exist, so the selections made by loadSelectedModels also pass
		// through valueChanged.
		mModelList.addListSelectionListener(this);
		mModelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Read-only, word-wrapped pane that shows the description of the selected model.
		mModelDescription = new SpssTextArea(StandardCharsets.UTF_8);
		mModelDescription.setLineWrap(true);
		mModelDescription.setWrapStyleWord(true);
		mModelDescription.setEditable(false);
		
		//Create a GroupButton which contains all the radio buttons for Items to display
		
		//Create the radio button for Multilingual
		mMultilingualRadio= new SpssMultiLineRadioButton(new ModelFilterAction("IDS_LANG_CHECK"));
		
		//Create the radio button for All
		mAllRadio = new SpssMultiLineRadioButton(new ModelFilterAction("IDS_ALL_CHECK"));
		
		mItemsButtonGroup = new SpssButtonGroup();
		mItemsButtonGroup.add(mMultilingualRadio);
		mItemsButtonGroup.add(mAllRadio);
		
		// All starts selected, so the first loadSelectedModels call lists every bundle.
		mAllRadio.setSelected(true);
		
		JPanel holderPanel = getViewPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		//add label on top
		SpssMultiLineLabel promptInfo = new SpssMultiLineLabel(ResUtil.getString("IDS_MODELS_DLG_PROMPT"), Label.LEFT, 700);
		
		// Works on a copy of the standard insets because bottom is raised and lowered in place
		// below. The 12 extra pixels apply to the prompt row and are removed before the radio row.
		Insets buttonMargins = (Insets) DialogUtil.getStandardControlInsets().clone();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		buttonMargins.bottom += 12;
		// Grid: rows 0 (prompt) and 1 (filter caption) span both columns, row 2 holds the radio
		// panel, row 3 the two captions, and row 4 the list in column 0 and the description in
		// column 1.
		DialogUtil.addUsingGBL(holderPanel, promptInfo, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		
		//add Model filter buttons
		buttonMargins.bottom = buttonMargins.bottom - 12;
		JPanel itemsPanel = new JPanel(new GridBagLayout());
		
		Insets labelMargins = (Insets) DialogUtil.getStandardControlInsets().clone();
		labelMargins.left = 3;
		labelMargins.top += 6;
		labelMargins.bottom += 4;
		String buttonTitle = getResString("IDS_MODEL_FILTERS")+":";
		DialogUtil.addUsingGBL(holderPanel, new JLabel(buttonTitle), gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, labelMargins);
		
		// weighty 1 here affects only the radio cells inside itemsPanel; it is set back to 0
		// before itemsPanel itself is added.
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(itemsPanel, mMultilingualRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		gbc.weightx = 1.0;
		// The All column takes the extra width, and with the start anchor both radios stay packed
		// at the left.
		DialogUtil.addUsingGBL(itemsPanel, mAllRadio, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		
		gbc.weighty = 0.0;
		// Adds 10 extra pixels below the filter row only; they are removed right after.
		buttonMargins.bottom += 10;
		DialogUtil.addUsingGBL(holderPanel, itemsPanel, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		buttonMargins.bottom -= 10;
		gbc.weightx = .5;
		gbc.weighty = 0.0;
		
		ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		JLabel modelNameLabel = new JLabel(getResString("IDS_MODEL_NAME"));
		// The resource value must be an Integer key code, or this cast fails.
		modelNameLabel.setDisplayedMnemonic(((Integer)ResUtil.getObject("IDK_MODEL_NAME_KEY", bundle)).intValue());
		
		JScrollPane scrollPane = new JScrollPane(mModelList);
		Dimension oldSize = scrollPane.getPreferredSize();
		// Widens the list pane by 6 pixels over its own preferred width and fixes its height at
		// 200. The description pane reuses that width, so a 150-pixel list gives two 156 by 200
		// panes.
		Dimension newSize = new Dimension(oldSize.width + 6, 200);
		scrollPane.setPreferredSize(newSize);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(holderPanel, modelNameLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		// Only the row-4 panes get weighty 1, so extra height goes to the list and description
		// rather than to their captions.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(holderPanel, scrollPane, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		
		JLabel modelDescriptionLabel = new JLabel(getResString("IDS_MODEL_DESCRIPTION"));
		scrollPane = new JScrollPane(mModelDescription);
		newSize = new Dimension(newSize.width, 200);
		scrollPane.setPreferredSize(newSize);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(holderPanel, modelDescriptionLabel, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(holderPanel, scrollPane, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonMargins);
		
		// Must come last, because the focus order refers to the controls created above and to
		// mCmdButtonPanel.
		setFocusTraversalPolicy();
		
	}
	
	
	
	private void loadSelectedModels() {
		
		// Reads the filter radios, rebuilds the list from mModelBundles, then reselects the
		// remembered model if it is still listed.
		boolean selectAll = mAllRadio.isSelected();
		boolean selectMultilingual = mMultilingualRadio.isSelected();

		// Collects the matches first and adds them in one addAll call after the list has been
		// emptied.
		Vector<ModelBundle> modelBundles = new Vector<>();
		((DefaultListModel<ModelBundle>)mModelList.getModel()).removeAllElements();
		
		for (ModelBundle bundle: mModelBundles) {
			
			// All wins over the multilingual test. With Multilingual chosen, only bundles whose
			// isMultiLingual flag is set are kept; with neither radio selected, the list stays
			// empty.
			if (selectAll) {
				modelBundles.add(bundle);
			} else if (bundle.isMultiLingual && selectMultilingual) {
				modelBundles.add(bundle);
			}
			
		}
		
		((DefaultListModel<ModelBundle>)mModelList.getModel()).addAll(modelBundles);
		
		// Looks up mCurrentModel by name because its row index differs between filters.
		int selectedModelIndex = indexOfModel(mCurrentModel);
		
		if (selectedModelIndex > -1) {
			// Selecting a row fires valueChanged, which fills the description and enables OK.
			mModelList.setSelectedIndex(selectedModelIndex);
			mModelList.ensureIndexIsVisible(selectedModelIndex);
		} else {
			// Clears the remembered model so it is not reselected later. For example, a
			// non-multilingual current model hidden by the Multilingual filter stays unselected
			// even after switching back to All.
			mCurrentModel = "";
		}
		
	}

	
	private int indexOfModel(String modelName) {
		
		int index = -1;
		
		// Linear scan using equals on modelName that returns the first matching row or -1;
		// searching for b in rows a, b, c returns 1.
		for (int i=0; i < mModelList.getModel().getSize(); i++) {
			if (mModelList.getModel().getElementAt(i).modelName.equals(modelName)) {
				index = i;
				break;
			}
		}
		
		return index;
		
	}
	
	
	
	/**
	 * Creates the OK, Cancel and Help buttons and lays them out.
	 * @return the command button panel
	 */
	protected JPanel setupCmdButtonPanel() {

		
		//----------------------------------------------------------------------
		//
		// The below layout code checks to see which OS is used and then
		// lays out the ok, cancel and help buttons accordingly.
		//
		//----------------------------------------------------------------------
		JPanel buttonPanel = null;
		
		Insets stdBtnMargins;
		int sbb;
		
		// The command buttons go either in a row under the content or in a column on the right, as
		// DialogUtil decides.
		boolean areButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		buttonPanel = new JPanel(true);
		
		stdBtnMargins = DialogUtil.getStandardButtonInsets();
		
		mHelpAction = new HelpAction();
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);
		
		mOkButton = new JButton(new AbstractAction(getResString("IDS_OK")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The result flag is set before dispose so that okPressed() reports true.
				mOkPressed = true;
				// getSelectedValue() is null when no row is selected, so this relies on enableOK
				// keeping the button disabled without a selection. The stored text is the bundle's
				// toString().
				mSelectedModel = mModelList.getSelectedValue().toString();
				dispose();
			}

			@Override
			public boolean isEnabled() {
				return true;
			}
		});
		
		// Cancel only disposes, leaving mOkPressed false and mSelectedModel at the incoming model.
		JButton cancelButton = new JButton(new AbstractAction(getResString("IDS_CANCEL")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		
		sbb = DialogUtil.getMainButtonGap(); 
		
		if (areButtonsBelow) {
			//----------------------------------------------------------------------
			//
			//  ok,canc,help are in a row below the dialog.
			//
			//----------------------------------------------------------------------
			int verticalEmptySpace = sbb;
			// Row layout: the main button gap becomes empty space above the buttons.
			buttonPanel.setBorder(new EmptyBorder(verticalEmptySpace, 0, 0, 0));
			
			if ( OSCheck.getOSType() == OSInfo.OSType.MAC ) {
				//----------------------------------------------------------------------
				//
				// For mac, the Help button should be on the left side of the panel.
				//
				//----------------------------------------------------------------------
				buttonPanel.setLayout(new GridBagLayout());
				// Mac row: Help in column 0, Cancel in column 1 (taking the spare width, anchored
				// to its end), and OK in column 2. This puts Help at the left and Cancel and OK
				// together at the right, each with a left inset equal to the standard left plus
				// right button margins.
				GridBagConstraints cmdBtnGbc = new GridBagConstraints(); 
				int horizontalInsets = stdBtnMargins.left + stdBtnMargins.right;
				Insets buttonInsets = new Insets(0, horizontalInsets, 0, 0);
				
				cmdBtnGbc.weighty = 1.0;		 // needed to keep buttons on top cell
				cmdBtnGbc.weightx = 1.0;		 // use this to put space between Cancel and Help
				cmdBtnGbc.fill = GridBagConstraints.NONE;
				

				DialogUtil.addUsingGBL(buttonPanel, cancelButton , 
						cmdBtnGbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);

				cmdBtnGbc.fill = GridBagConstraints.HORIZONTAL;
				cmdBtnGbc.weightx = 0.0;
				DialogUtil.addUsingGBL(buttonPanel, mOkButton , 
						cmdBtnGbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);

				cmdBtnGbc.weightx = 0.0;		 
				cmdBtnGbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, mHelpButton , 
						cmdBtnGbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);
			} else {
				//----------------------------------------------------------------------
				//
				// Otherwise the buttons are centered in this order:
				//
				// OK button
				// Cancel button
				// Help button
				//
				//----------------------------------------------------------------------
				
				FlowLayout flowLayout =  new FlowLayout(FlowLayout.CENTER, 0, 0);
				// The gap is the sum of the standard left and right button insets; 5 and 5 give 10
				// pixels between buttons.
				int gap = stdBtnMargins.left + stdBtnMargins.right;

				flowLayout.setHgap(gap);
				buttonPanel.setLayout(flowLayout);
				buttonPanel.add(mOkButton);
				buttonPanel.add(cancelButton);

				buttonPanel.add(mHelpButton);
				
			}
			
		} else {
			//----------------------------------------------------------------------
			//
			//  Buttons are along the right margin, stacked vertically.
			//	OK + Cancel + Help
			// 
			//----------------------------------------------------------------------
			
			int verticalEmptySpace = stdBtnMargins.top +  stdBtnMargins.bottom;
			// Column layout: the main gap separates the buttons from the content on their left.
			buttonPanel.setBorder(new EmptyBorder(0, sbb, 0, 0));
			
			
			BoxLayout boxLayout = new BoxLayout(buttonPanel, BoxLayout.Y_AXIS); 
			buttonPanel.setLayout(boxLayout);
			
			// The leading strut is twice the spacing between buttons; top 4 plus bottom 4 gives 8
			// pixels between buttons and 16 above OK.
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace*2));

			buttonPanel.add(mOkButton);
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace));			
			buttonPanel.add(mHelpButton);
			
		}

		//----------------------------------------------------------------------
		//
		// Make the ok button default.
		//
		//----------------------------------------------------------------------
		getRootPane().setDefaultButton(mOkButton);
		
		DialogUtil.createCmdButtonGroup(buttonPanel); 
		
		return buttonPanel;
		
	}

	private void setFocusTraversalPolicy() {
		
		// Focus order: filter radios, model list, description, then every child of the command
		// panel in the order it was added, which in the column layout includes the struts.
		Vector order = new Vector();
		order.add(mItemsButtonGroup);
		order.add(mModelList);
		order.add(mModelDescription);

		// Now add the pushbuttons in their default order
		int numComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0 ; i < numComponents ; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	
	/**
	 * Inner class for help
	 */
	protected class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		/**
		 * Sends the help action to this dialog's doHelp.
		 */
		public void actionPerformed(ActionEvent e) {		
			OutputAssistantModelsDlg.this.doHelp();				
		}
	}

	/**
	 * Action for each filter radio. Its label comes from the given resource key, and every click
	 * rebuilds the list.
	 */
	class ModelFilterAction extends AbstractAction {
		
		ModelFilterAction(String buttonName) {
			putValue(Action.NAME, getResString(buttonName));
		}

		public void actionPerformed(ActionEvent e) {		
			loadSelectedModels();				
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		// Skips intermediate adjusting events and any source other than the model list.
		if (!e.getValueIsAdjusting() && source.equals(mModelList)) {
			int index = mModelList.getSelectedIndex();
			if (index == -1) {
				// When the selection is cleared on a non-empty list, the first row is selected.
				// This fires a nested valueChanged, and the outer call then applies row 0 as well.
				// An empty list only clears the description.
				if (mModelList.getModel().getSize() != 0) {
					index = 0;
					mModelList.setSelectedIndex(index);
				} else {
					mModelDescription.setText("");
				}
			}
			
			if (index > -1) {
				ModelBundle model = mModelList.getModel().getElementAt(index);		
				mModelDescription.setText(model.modelDescription);
				// Records the highlighted model so that loadSelectedModels can reselect it after a
				// filter change.
				mCurrentModel = model.modelName;
			}
			
			enableOK();
		}
	}
	
	private void enableOK() {
		// OK is enabled only while a row is selected.
		mOkButton.setEnabled(mModelList.getSelectedIndex() > -1);
	}
	

}
