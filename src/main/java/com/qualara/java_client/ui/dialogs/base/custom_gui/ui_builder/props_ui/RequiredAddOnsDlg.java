/*
 * Shows a modal dialog for choosing which add-ons a dialog definition requires. initialize builds
 * a list with one check box item for R and one for Python, each pre-checked when the definition's
 * required set already holds that type. A mouse click toggles the clicked item's own flag, and the
 * shared renderer reads that flag on every paint. OK clears the set returned by getRequiredAddOns
 * in place, refills it from the checked items and disposes the dialog. Cancel only disposes, so
 * the set is left as it was.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/**
 * The dialog box for setting the required add-ons.
 * 
 *
 */
public class RequiredAddOnsDlg extends BaseDialog {
	
	/**
	 * Holds ListBoxItem elements; the checked state lives in each item's flag, not in the list's
	 * own selection.
	 */
	private JList mList;
	private DialogDefinition mDialogDef;
	 
	/**
	 * Constructor
	 *
	 * @param frame
	 * @param dd
	 * @throws HeadlessException 
	 */
	public RequiredAddOnsDlg(JFrame frame, DialogDefinition dd) throws HeadlessException {
		super(frame, BuilderResUtil.getString("IDS_REQ_ADD_ONS_TITLE"), true, ResUtil.getBundle(BuilderResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), BuilderResBundle.getImageFolder());
        
		// Must be assigned before initialize, which reads the required add-ons from it to
		// pre-check the items.
		this.mDialogDef = dd;
		
		initialize();

		// Pack it to make it accessible to the following lines
		pack();

		// Show at the center of the given frame
		setLocationRelativeTo(frame);
	}

    /* (non-Javadoc)
     * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
     */
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_ADDONS");
    }

	// Implementation details
	
	private void initialize() {
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets;
		JLabel label;
		JScrollPane sp;

		// The label in row 0 gets no vertical weight, so extra height on resize goes to the list
		// below it.
		gbc.weightx = 1.0;
		gbc.weighty = 0; // Default value
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets = DialogUtil.getStandardControlInsets();
		label = new JLabel(BuilderResUtil.getString("IDS_CHECK_ALL_REQUIRED"));
		DialogUtil.addUsingGBL(viewPanel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		DefaultListModel dlm = new DefaultListModel();
		mList = new JList(dlm);
		mList.setCellRenderer(new CheckboxCellRenderer());
		sp = new JScrollPane(mList);
		// The scroll pane in row 1 gets all vertical weight and fills both ways, so it grows with
		// the dialog.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
        Dimension oDims = new Dimension(260, 132);
        sp.setAlignmentX(Component.LEFT_ALIGNMENT);
        mList.setMinimumSize(oDims);
        sp.setPreferredSize(oDims);
        // The cell height is based on this prototype value
        mList.setPrototypeCellValue(new ListBoxItem(AddOnType.Python));
		// setPrototypeCellValue has just set the fixed cell height from the renderer's size for
		// the Python item; it is raised to at least 18, so a measured 15 becomes 18 while 22 stays
		// 22.
		int iHeight = mList.getFixedCellHeight();
	    if (iHeight < 18)
	    	iHeight = 18;
	    mList.setFixedCellHeight(iHeight);
	    DialogUtil.addUsingGBL(viewPanel, sp, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	    
		// Toggles an item's checked flag on click, independent of which row the list marks as
		// selected.
		mList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent mvt) {
				Rectangle rCell;

				// If the event is already consumed, ignore it
				if (mvt.isConsumed() || (mvt.getClickCount() > 1)) {
					// A double click arrives as a click with count 1 followed by one with count 2,
					// so skipping the second keeps a double click from undoing the first toggle.
					return;
				}
				JList list = (JList) mvt.getSource();
				// locationToIndex returns -1 only when the list has no items, which is the case
				// the next check guards.
				int iIndex = list.locationToIndex(mvt.getPoint());
				if (iIndex < 0)
					return;
				ListBoxItem lbi = (ListBoxItem) list.getModel().getElementAt(
						iIndex);
				lbi.setSelected(!lbi.isSelected());
				// Only the toggled cell is repainted, since the renderer reads the flag again when
				// painting.
				rCell = list.getCellBounds(iIndex, iIndex);
				list.repaint(rCell);
				mvt.consume();
			}
		});

        // getRequiredAddOns must return a non-null set here. Items are added R first, then Python,
        // which fixes their display order.
        Set<AddOnType> addons = mDialogDef.getRequiredAddOns();
        ListBoxItem item = new ListBoxItem(AddOnType.R);
        if (addons.contains(AddOnType.R)) {
        	item.setSelected(true);
        }
        dlm.addElement(item);
        item = new ListBoxItem(AddOnType.Python);
        if (addons.contains(AddOnType.Python)) {
        	item.setSelected(true);
        }
        dlm.addElement(item);
	}	

    /**
     * Builds the panel holding the OK, Cancel and Help command buttons.
     * 
     * @return
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPanel = new JPanel(true);

        // The standard button insets determine the spacing between the buttons.
        Insets insets = DialogUtil.getStandardButtonInsets();

        // Chooses between a horizontal row of buttons below the content and a vertical column
        // beside it.
        boolean below = DialogUtil.areCommandButtonsBelow();

        JButton okButton = new JButton(new OKAction());
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());

        DialogUtil.setupMacHelpButton(helpButton);

        if (below) {
            // Insets from the buttons to the edge are always 0
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            // The gap between buttons is the sum of the side insets; for example, insets of 5 and
            // 5 give a 10 pixel gap.
            int padding = insets.left + insets.right;
            // On Mac, Help sits alone in column 0 with no horizontal weight. Cancel's column takes
            // all the extra width and is anchored to its end, which pushes Cancel and OK to the
            // right edge. The left inset g puts the gap before Cancel and before OK.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                /*
                 * On Mac, put the help button on the left, and the other buttons
                 * on the right.
                 */
                buttonPanel.setLayout(new GridBagLayout());
                Insets g = new Insets(0, padding, 0, 0);
                GridBagConstraints gbc0 = new GridBagConstraints();
                int c0 = GridBagConstraints.FIRST_LINE_START;
                gbc0.weightx = 0;
                gbc0.weighty = 1.0;
                gbc0.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc0, 0, 0, 1, 1, c0, null);
                c0 = GridBagConstraints.FIRST_LINE_END;
                gbc0.weightx = 1.0;
                gbc0.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc0, 1, 0, 1, 1, c0, g);
                gbc0.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, okButton, gbc0, 2, 0, 1, 1, c0, g);
            } else {
                // Elsewhere the three buttons are centred in the order OK, Cancel, Help, with the
                // gap as the horizontal spacing.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, padding, 0));
                buttonPanel.add(okButton);
                buttonPanel.add(cancelButton);
                buttonPanel.add(helpButton);
                
            }
        } else {
            // Insets from the buttons to the right edge is 0
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            // In the side column the vertical gap is top plus bottom inset, and a double gap sits
            // above OK.
            int padding = insets.top + insets.bottom;
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(Box.createVerticalStrut(padding * 2));
            buttonPanel.add(okButton);
            buttonPanel.add(Box.createVerticalStrut(padding));
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createVerticalStrut(padding));
            buttonPanel.add(helpButton);
            buttonPanel.add(Box.createVerticalStrut(padding));
        }

        // Makes Enter in the dialog trigger OK.
        getRootPane().setDefaultButton(okButton);
        
        return buttonPanel;
    }
   
    /**
     * Pairs an add-on type with its display label and a checked flag used by the renderer and the
     * OK action. The label is chosen only for R and Python.
     */
    static class ListBoxItem
    {
    	String mLabel;
    	boolean mIsSelected;
    	AddOnType mType;
    	
    	public ListBoxItem(AddOnType type)
    	{
    		mType = type;
    		if (type == AddOnType.R)
    			mLabel = BuilderResUtil.getString("IDS_R_PROGRAMMABILITY");
    		else if (type == AddOnType.Python)
    			mLabel = BuilderResUtil.getString("IDS_PYTHON_PROGRAMMABILITY");
    		mIsSelected = false;
    	}

		public boolean isSelected() {
			return mIsSelected;
		}

		public void setSelected(boolean selected) {
			this.mIsSelected = selected;
		}

		public AddOnType getType() {
			return mType;
		}

		public String toString() {
			return mLabel;
		}
		
        public boolean equals(Object o)
        {
            // Equality compares only the label text, not the type or the checked flag.
            return ((o instanceof ListBoxItem) && o.toString().equals(mLabel));
        }
    }
    
	/**
	 * A single check box instance paints every cell, so each call resets its enabled state, check
	 * mark, font, colours and text from the item being drawn.
	 */
	class CheckboxCellRenderer extends JCheckBox implements ListCellRenderer 
	{
		public Component getListCellRendererComponent(
				JList list,
				Object value,
				int index,
				boolean isSelected,
				boolean cellHasFocus) 
		{
			setEnabled(list.isEnabled());
			setSelected(((ListBoxItem) value).isSelected());
			setFont(list.getFont());
			
			// A selected row uses the list's selection colours when it has focus and a light gray
			// background when it does not.
			if (isSelected) {
				setForeground(list.getSelectionForeground());
				if (cellHasFocus)
					setBackground(list.getSelectionBackground());
				else
					setBackground(Color.lightGray);
			}
			else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			setText(value.toString());
			
			return this;
		}		
	}
	
	 /**
     * The Help action for the HELP button
     * 
     */
    class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent ev) {
            // Opens the same help topic as the dialog's doHelp.
            doHelp();
        }
    }

    /**
     * The Cancel action for Cancel button. It just closes the dialog.
     * 
     */
    class CancelAction extends AbstractAction {
        public CancelAction() {
            putValue(NAME, BuilderResUtil.getString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent ev) {
            // Closes the dialog without touching the definition, so any toggles made in the list
            // are discarded.
            dispose();

        }
    }

    /**
     * The OK action for the OK button. It stores the checked add-ons as the
     * required add-ons of the dialog definition.
     * 
     */
    class OKAction extends AbstractAction {
        public OKAction() {
            putValue(NAME, BuilderResUtil.getString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent ev) {
        	// The set is cleared and refilled from the items in list order, so an unchecked type
        	// is removed. For example, with R checked and Python unchecked the set ends as just R.
        	Set<AddOnType> addons = mDialogDef.getRequiredAddOns();
        	addons.clear();
        	for (int i=0; i<mList.getModel().getSize(); i++) {
        		ListBoxItem lbi = (ListBoxItem) mList.getModel().getElementAt(i);
        		if (lbi.isSelected()) {
        			addons.add(lbi.getType());
        		}
        	}

        	dispose();
        }
    }

}
