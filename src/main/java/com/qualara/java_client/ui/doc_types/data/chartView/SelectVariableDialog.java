package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog class for selecting a variable from the active dataset.
 */
public class SelectVariableDialog extends BaseSpssDialog {
	/**
	 * The dialog is modal. Its constructor blocks in setVisible(true) until onContinue hides it.
	 */
	private JFrame mParentFrame; // the frame acting as a parent
	private SrcVariableList mSrcVarList; // the variable list selector
	private VariableFilterPanel mVariableSelectorPanel; // contains variable filters
	private JLabel mVarListLabel; // the label for mSrcVarList
	protected ISpssVariable mSelectedVariable = null; // the currently selected variable
    protected JTextField mSearchField;
    protected JLabel mSearchLabel;
    JButton mContinueButton;
    JButton mCancelButton;
    JButton mHelpButton;
    boolean mContinuePressed; // whether continue was pressed
    private ContinueAction mContinueAction;

	/**
	 * Constructs an overview select variable dialog.
	 * @param parentFrame	The frame acting as a parent to this dialog.
	 */
    public SelectVariableDialog(JFrame parentFrame) {
    	super(parentFrame, ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
    			ClientResBundle.getImageFolder());

        // setModal must come before the dialog is shown. The list must exist before setupPanel and
        // addListeners use it.
        mParentFrame = parentFrame;
        setModal(true);
        initVars();
        setupPanel(getViewPanel());
        // The first variable is preselected so Continue works immediately. An empty dataset leaves
        // nothing selected.
        if (mSrcVarList.getModel().getSize() > 0) {
        	mSrcVarList.setSelectedIndex(0);
        }
        pack();
        // Listeners are added after the initial selection, so that selection does not go through
        // the enable handler.
        addListeners();
        setFocusTraversalPolicy();
        setLocationRelativeTo(parentFrame);
        // The fixed size overrides the size set by pack, but it is applied after positioning, so
        // centring is based on the packed size.
        setSize(new Dimension(300, 400));
    }

	/**
	 * Returns whether a variable was selected.
	 * @return whether a variable was selected.
	 */
    public boolean continuePressed() {
    	// Despite its name, this returns whether a list item is currently selected, not whether
    	// the button was pressed.
    	return mSrcVarList.getSelectedValue() != null;
    }

	/**
	 * Returns the selected variable.
	 * @return The selected variable. This may be null if no variable was selected.
	 */
    public ISpssVariable getSelectedVariable() {
    	return mSelectedVariable;
    }

	/**
	 * Returns whether the continue command button was pressed.
	 * @return whether the continue command button was pressed.
	 */
    public boolean wasContinuePressed() {
    	return mContinuePressed;
    }

    /**
     * Builds the view panel's components.
     */
    private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
	            if (e.getButton() != MouseEvent.BUTTON1) {
	                return;
	            }
	            // A left double-click acts like Continue. With no item selected the dialog stays
	            // open.
	            if (e.getClickCount() >= 2) {
	            	processClose();
	            }
			}
		});

		mVarListLabel = new JLabel(ResUtil.getString("IDS_OVERVIEW_VAR_SELECT_LIST_LABEL")); 
		mVarListLabel.setLabelFor(mSrcVarList);
		mSearchLabel = new JLabel(ResUtil.getString("IDS_OVERVIEW_SELECT_VAR_SEARCH_LABEL"));
		mSearchField = new JTextField();
		// Every edit to the search text reapplies the filter, whether it is an insert, a removal
		// or an attribute change.
		mSearchField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent arg0) {
				applyTextFiltering();
			}

			@Override
			public void removeUpdate(DocumentEvent arg0) {
				applyTextFiltering();
			}

			@Override
			public void insertUpdate(DocumentEvent arg0) {
				applyTextFiltering();
			}

			private void applyTextFiltering() {
				mVariableSelectorPanel.applyTextFiltering(mSearchField.getText());
			}
		});

		// Constructed after the search listener is attached. The listener reads this field only
		// when it runs, so the later assignment is fine.
		mVariableSelectorPanel = new VariableFilterPanel(mSrcVarList, this, false);
	}

    /**
     * Adds listeners for the dialog to work properly.
     */
	private void addListeners() {
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent arg0) {
				// Continue is enabled only while a variable is selected in the list.
				mContinueButton.setEnabled(mSrcVarList.getSelectedValues().length > 0);
			}
		});
	}

	/**
	 * @param viewPanel The panel to arrange the view panel components on.
	 */
	private void setupPanel(JPanel viewPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		int groupGap = DialogUtil.getComponentGroupGap();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets stdInsets = new Insets(groupGap / 2, 0, groupGap / 2, 0);
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, mVarListLabel, gbc, 0, 0, 2, 1, align, stdInsets);
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// Only the list row takes extra vertical space when the dialog is resized.
		DialogUtil.addUsingGBL(viewPanel, new JScrollPane(mSrcVarList), gbc, 0, 1, 2, 1, align, stdInsets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, mVariableSelectorPanel, gbc, 0, 2, 2, 1, align, stdInsets);
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, mSearchLabel, gbc, 0, 3, 1, 1, align, stdInsets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The search field stretches horizontally in the second column, next to its label.
		DialogUtil.addUsingGBL(viewPanel, mSearchField, gbc, 1, 3, 1, 1, align, stdInsets);
	}

	/**
	 * Sets the tab order: the variable list first, then the filter components, then the command buttons.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> componentList = new Vector<Component>();
		componentList.add(mSrcVarList);
		Vector<?> filterComponents = mVariableSelectorPanel.getTabTraversalComponent();
		for (int i = 0; i < filterComponents.size(); ++i) {
			componentList.add((Component) filterComponents.get(i));
		}
		// Relies on mCmdButtonPanel already being filled by the base dialog before this method
		// runs.
		int compCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < compCount; ++i) {
			componentList.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentList, false));
	}

	/**
	 * Whether continue can be enabled.
	 * @return Whether continue can be enabled.
	 */
	private boolean canEnableContinue() {
		return true;
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_overview_select_var_dlg");
	}

	/**
     * Hide the dialog.
    */
	protected void onContinue() {
		setVisible(false);
	}

	/**
	 * @return The panel to add command buttons to.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel btnPanel = new JPanel(true);

		Insets stdInsets = DialogUtil.getStandardButtonInsets();
		// Despite its name, isMac is true whenever buttons go below the list. The real macOS check
		// happens inside.
		boolean isMac = DialogUtil.areCommandButtonsBelow();
		mContinueAction = new ContinueAction();
		mContinueButton = new JButton(mContinueAction);
		mCancelButton = new JButton(createCancelAction());
		mHelpButton = new JButton(createHelpAction());
		DialogUtil.setupMacHelpButton(mHelpButton);
		if (isMac) {
			btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int gap = stdInsets.left + stdInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				btnPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets gapInsets = new Insets(0, gap, 0, 0);
				// Help
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				int align = GridBagConstraints.FIRST_LINE_START;
				DialogUtil.addUsingGBL(btnPanel, mHelpButton, gbc, 0, 0, 1, 1, align, null);
				// Continue and Cancel
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				align = GridBagConstraints.FIRST_LINE_END;
				DialogUtil.addUsingGBL(btnPanel, mCancelButton, gbc, 1, 0, 1, 1, align, gapInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(btnPanel, mContinueButton, gbc, 2, 0, 1, 1, align, gapInsets);
			
			} else {
				btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
				btnPanel.add(mContinueButton);
				btnPanel.add(mCancelButton);
				btnPanel.add(mHelpButton);
			}
		} else {
			btnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vpad = stdInsets.top + stdInsets.bottom;
			btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
			btnPanel.add(Box.createVerticalStrut(2 * vpad));
			// This replaces the button created above with a fresh ContinueAction. It must happen
			// before the default button is set below, so that Enter triggers the button that is
			// actually shown.
			mContinueButton = new JButton(new ContinueAction());
			btnPanel.add(mContinueButton);
			btnPanel.add(Box.createVerticalStrut(vpad));
			btnPanel.add(mCancelButton);
			btnPanel.add(Box.createVerticalStrut(vpad));
			btnPanel.add(mHelpButton);
			btnPanel.add(Box.createVerticalStrut(vpad));
		}
		this.getRootPane().setDefaultButton(mContinueButton);

		// We want all the dialog buttons to be the same size.
		DialogUtil.createCmdButtonGroup(btnPanel);

		return btnPanel;
	}
	/**
	 * Closes the dialog with the selected variable. If no variable is selected, the dialog stays open and
	 * mContinuePressed stays false.
	 */
	private void processClose() {
		// The flag is set first and is kept only when a selection exists. Otherwise it is reset,
		// and the dialog stays open.
		mContinuePressed = true;
		if (continuePressed()) {
			// The selected variable is captured before hiding, so getSelectedVariable is valid
			// once the modal call returns.
			mSelectedVariable = (ISpssVariable) mSrcVarList.getSelectedValue();
			onContinue();
		} else {
			mContinuePressed = false;
		}
	}

	/**
	 * The action for the continue command button.
	 */
    class ContinueAction extends AbstractAction {

        ContinueAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE")); 
            putValue(AbstractAction.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE")); 
        }

        @Override
        public void actionPerformed(ActionEvent anEvent) {
        	processClose();
        }
    }
}
