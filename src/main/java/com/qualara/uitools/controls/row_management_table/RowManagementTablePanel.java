/*
 * Lays out a table in a scroll pane at the center, with a column of buttons on its east side. The
 * constructor gets the helper from an overridable factory method and hands it the table. Each
 * add...Button call places a button below the previous one and passes it to the helper, which
 * wires the button's action and enabled state.
 */
package com.qualara.uitools.controls.row_management_table;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table in a scroll pane with its row buttons beside it; the buttons work through the panel's
 * TableRowManagementHelper.
 */
public class RowManagementTablePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	protected JTable mTable;
	protected JScrollPane scrollPane;
	protected TableRowManagementHelper mRowHelper;
	private final JPanel mButtonPanel = new JPanel(new GridBagLayout());
	private int mButtonCount = 0;

	public RowManagementTablePanel(JTable table) {
		super(new BorderLayout(5, 0));
		mTable = table;
		scrollPane = new JScrollPane(table);
		add(scrollPane, BorderLayout.CENTER);
		add(mButtonPanel, BorderLayout.EAST);
		// This call runs inside the constructor, so an override runs before any subclass field
		// initialisers have run.
		mRowHelper = initRowEditableHelper();
		mRowHelper.setTable(table);
	}

	/** The helper the buttons use; subclasses may supply their own. */
	protected TableRowManagementHelper initRowEditableHelper() {
		return new TableRowManagementHelper();
	}

	public TableRowManagementHelper getRowHelper() {
		return mRowHelper;
	}

	private void addButton(JButton b) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		// The counter gives each button the next grid row, so buttons stack top to bottom in the
		// order they are added.
		gbc.gridy = mButtonCount++;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.insets = new Insets(2, 0, 2, 0);
		mButtonPanel.add(b, gbc);
	}

	public void addMoveUpButton(JButton b) {
		addButton(b);
		mRowHelper.setMoveUpButton(b);
	}

	public void addMoveDownButton(JButton b) {
		addButton(b);
		mRowHelper.setMoveDownButton(b);
	}
}
