package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The dialog box for radio group item list
 * 
 */
public class RadioListDlg extends JDialog {

	private ItemListTable mTable;
	private BuilderFrame mFrame;

	/**
	 * Constructor
	 * 
	 * @param frame
	 * @param title
	 * @param obj
	 * @throws HeadlessException
	 */
	public RadioListDlg(BuilderFrame frame, String title, CanvasObject obj) throws HeadlessException {
		// Modal, so the caller's code after setVisible(true) runs only after OK or Cancel has
		// closed this dialog.
		super(frame, title, true);

		this.mFrame = frame;

		init(obj);

		// pack must come after init so the preferred size of 600 by 200 set there is honoured
		// before centring on the frame.
		pack();

		setLocationRelativeTo(frame);
	}

	/**
	 * Initialize the dialog
	 * @param obj
	 */
	private void init(CanvasObject obj) {
		// Stacks the scrolled table above the button row.
		setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

		// create the table
		mTable = new ItemListTable(mFrame, obj);

		// set its border
		mTable.setBorder(BorderFactory.createEtchedBorder());

		// set its spacing between columns
		mTable.getColumnModel().setColumnMargin(1);

		// add the table to the dialog box
		add(new JScrollPane(mTable));

		// add the panel containing the OK, Cancel and Help buttons
		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		buttonPanel.add(new JButton(new OKAction()));
		buttonPanel.add(new JButton(new CancelAction()));
		buttonPanel.add(new JButton(new HelpAction()));

		// Make width's consistent across platforms
		UIToolDialogUtil.normalizeButtonWidths(buttonPanel);

		add(buttonPanel);

		setPreferredSize(new Dimension(600, 200));
	}

	/**
	 * The help action for the HELP button
	 * 
	 */
	class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent ev) {
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_RADIOPROPS");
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
			dispose();

		}
	}

	/**
	 * The OK action for the OK button. It saves the table data into the Canvas
	 * object in the Canvas
	 * 
	 */
	class OKAction extends AbstractAction {
		public OKAction() {
			putValue(NAME, BuilderResUtil.getString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent ev) {
			// if editing is in progress, end the editing state
			if (mTable.isEditing()) {
				// Commit the value still in an open cell editor first, so that saveData sees the
				// last typed entry rather than losing it.
				mTable.getCellEditor().stopCellEditing();
			}
			
			
			// The table contents are written back to the canvas object only here; Cancel discards
			// any edits.
			mTable.saveData();

			// Marks the builder frame as changed even when no cell value differs from before.
			mFrame.setModified(true);

			dispose();

		}
	}

}
