/*
 * Builds the Swing layout of the output export dialog and its keyboard focus order. The dialog has
 * two titled group boxes with the same grid shape: a document box (type combo, options grid, icon
 * with text, change-options button, file name row) and a graphics box with mEPSPanel in place of
 * the icon and text. Each panel builder reuses one GridBagConstraints and one Insets object for
 * all its placements, so each placement inherits whatever fill, weights and margins the earlier
 * steps left. setTabTraversal returns the components in on-screen order and appends whatever
 * mCmdButtonPanel holds when it runs.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentListener;

/**
 * Dialog for exporting output to an external file.
 */

public class ExportOutputDlg extends BaseExportDialog implements
		ItemListener, DocumentListener, FocusListener {

	private JLabel mDocumentTypeLabel;
	private JComboBox mDocumentTypeCombo;
	private JLabel mDocumentOptionsLabel;
	/**
	 * Shown inside mDocumentOptionsScrollPane, which is the component actually placed in the
	 * layout.
	 */
	private JTable mDocumentOptionsGrid;
	private JScrollPane mDocumentOptionsScrollPane;
	private JLabel mDocumentTypeIconLabel;
	private FocusableTextArea mDocumentStaticText;
	private JButton mDocumentChangeOptionsButton;
	private JLabel mFileNameLabel;
	private ContextEnabledTextField mFileNameText;
	private JButton mDocumentBrowseButton;
	private JLabel mGraphicsTypeLabel;
	private JComboBox mGraphicsTypeCombo;
	private JLabel mGraphicsOptionsLabel;
	private JTable mGraphicsOptionsGrid;
	private JButton mGraphicsChangeOptionsButton;
	private JLabel mRootFileNameLabel;
	/**
	 * Takes the graphics panel's cell that the icon and text panel takes in the document panel
	 * (column 0, rows 2 to 3).
	 */
	private JPanel mEPSPanel;
	private ContextEnabledTextField mRootFileNameText;
	private JButton mGraphicsBrowseButton;
	private JScrollPane mGraphicsOptionsScrollPane;
	/**
	 * Placed first in the focus order built by setTabTraversal.
	 */
	private SpssButtonGroup mObjectExportButtonGroup;
	private JCheckBox mOpenFolderCheck;

	/**
	 * Create the document panel.
	 */
	private JPanel setUpDocumentPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		Insets topInsets;
		int insetValue = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_EXPORTOUTPUT_DOC_PANEL_TITLE")));
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mDocumentTypeLabel, gbc, 0, 0, 1, 1,
				anchor, controlInsets);
		// Column 1 gets the group box margin on its left so the options label and grid stand apart
		// from the type column.
		topInsets = new Insets(controlInsets.top, insetValue, controlInsets.bottom,
				controlInsets.right);
		DialogUtil.addUsingGBL(panel, mDocumentOptionsLabel, gbc, 1, 0, 1, 1,
				anchor, topInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Column 0 keeps weightx 0, so only the options scroll pane (weightx 1 below) takes extra
		// width and height when the dialog grows.
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mDocumentTypeCombo, gbc, 0, 1, 1, 1, anchor,
				controlInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Spans rows 1 to 3, so the grid sits beside both the combo and the icon and text panel
		// beneath it.
		DialogUtil.addUsingGBL(panel, mDocumentOptionsScrollPane, gbc, 1, 1, 1, 3,
				anchor, topInsets);
		JPanel staticTextPanel = setUpStaticTextPanel(mDocumentTypeIconLabel,
				mDocumentStaticText);
		// The same Insets object is overwritten here, not reallocated, and it is overwritten again
		// before each later placement.
		topInsets.set(insetValue, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, staticTextPanel, gbc, 0, 2, 1, 2, anchor,
				topInsets);
		gbc.fill = GridBagConstraints.NONE;
		// fill NONE with weightx 1 keeps the button at its preferred size, pinned to the top-left
		// of its wide cell; the doubled top margin separates it from the grid above.
		topInsets.set(2 * insetValue, insetValue, insetValue, 0);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDocumentChangeOptionsButton, gbc, 1, 4, 1,
				1, anchor, topInsets);
		// Weights go back to 0 so the file name row at the bottom takes no extra space on resize.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// setup File Name panel
		JPanel fileNamePanel = new JPanel(new BorderLayout());
		fileNamePanel.add(mFileNameLabel, BorderLayout.WEST);
		fileNamePanel.add(mFileNameText, BorderLayout.CENTER);

		JPanel browseButtonPanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.BOTH;
		// A fixed 15-pixel left inset keeps the browse button apart from the file name field.
		topInsets.set(controlInsets.top, 15, controlInsets.bottom,
				controlInsets.right);
		DialogUtil.addUsingGBL(browseButtonPanel, mDocumentBrowseButton, gbc, 0,
				0, 1, 1, anchor, topInsets);

		fileNamePanel.add(browseButtonPanel, BorderLayout.EAST);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		// gridwidth 2 stretches the file name row across both columns. Row 5 is left empty, so the
		// row sits directly under the button in row 4.
		DialogUtil.addUsingGBL(panel, fileNamePanel, gbc, 0, 6, 2, 1, anchor,
				controlInsets);
		return panel;
	}

	/**
	 * Set up the static text panel holding an icon and a text area.
	 */
	private JPanel setUpStaticTextPanel(JLabel icon, FocusableTextArea textArea) {
		GridBagConstraints lGbc = new GridBagConstraints();
		int insetValue = DialogUtil.getGroupBoxInnerMargin();
		int closeInsetValue = DialogUtil.getComponentGroupGap();
		// The top and left get the smaller component group gap, and the bottom and right get the
		// larger group box margin.
		Insets insets = new Insets(closeInsetValue, closeInsetValue, insetValue,
				insetValue);

		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		// The icon uses default constraints (no fill, zero weight), so it stays at its natural
		// size in column 0.
		DialogUtil.addUsingGBL(panel, icon, lGbc, 0, 0, 1, 1, anchor, insets);

		// These are the only nonzero weights in this panel, so the text area absorbs all extra
		// width and height whatever their exact values.
		lGbc.weightx = 1.5;
		lGbc.weighty = 0.5;
		lGbc.fill = GridBagConstraints.BOTH;
		DialogUtil
				.addUsingGBL(panel, textArea, lGbc, 1, 0, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * Create the graphics panel.
	 */
	private JPanel setUpGraphicsPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		Insets topInsets;
		int insetValue = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE")));
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mGraphicsTypeLabel, gbc, 0, 0, 1, 1,
				anchor, controlInsets);
		topInsets = new Insets(controlInsets.top, insetValue, controlInsets.bottom,
				controlInsets.right);
		DialogUtil.addUsingGBL(panel, mGraphicsOptionsLabel, gbc, 1, 0, 1, 1,
				anchor, topInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mGraphicsTypeCombo, gbc, 0, 1, 1, 1, anchor,
				controlInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mGraphicsOptionsScrollPane, gbc, 1, 1, 1, 3,
				anchor, topInsets);
		// Mirrors the document panel: from here the layout steps repeat setUpDocumentPanel with
		// the graphics components.
		topInsets.set(insetValue, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil
				.addUsingGBL(panel, mEPSPanel, gbc, 0, 2, 1, 2, anchor, topInsets);
		setGraphicsTooltip();
		gbc.fill = GridBagConstraints.NONE;
		topInsets.set(2 * insetValue, insetValue, insetValue, 0);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mGraphicsChangeOptionsButton, gbc, 1, 4,
				1, 1, anchor, topInsets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// setup File Name panel
		JPanel rootFileNamePanel = new JPanel(new BorderLayout());
		rootFileNamePanel.add(mRootFileNameLabel, BorderLayout.WEST);
		rootFileNamePanel.add(mRootFileNameText, BorderLayout.CENTER);

		JPanel browseButtonPanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.BOTH;
		topInsets.set(controlInsets.top, 15, controlInsets.bottom,
				controlInsets.right);
		DialogUtil.addUsingGBL(browseButtonPanel, mGraphicsBrowseButton, gbc, 0,
				0, 1, 1, anchor, topInsets);

		rootFileNamePanel.add(browseButtonPanel, BorderLayout.EAST);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, rootFileNamePanel, gbc, 0, 6, 2, 1, anchor,
				controlInsets);
		return panel;
	}

	/**
	 * Keep track of the order of the components in the dialog for tab
	 * traversal.
	 */
	private Vector<Object> setTabTraversal() {
		// Order follows the screen from top to bottom: the export choice group, the document box,
		// the graphics box, the open-folder check box, then the command buttons.
		Vector focusOrder = new Vector();

		focusOrder.add(mObjectExportButtonGroup);
		focusOrder.add(mDocumentTypeCombo);
		focusOrder.add(mDocumentStaticText);
		focusOrder.add(mDocumentOptionsGrid);
		focusOrder.add(mDocumentChangeOptionsButton);
		focusOrder.add(mFileNameText);
		focusOrder.add(mDocumentBrowseButton);
		focusOrder.add(mGraphicsTypeCombo);
		focusOrder.add(mGraphicsOptionsGrid);
		focusOrder.add(mGraphicsChangeOptionsButton);
		focusOrder.add(mRootFileNameText);
		focusOrder.add(mGraphicsBrowseButton);
		focusOrder.add(mOpenFolderCheck);
		// Appends the command buttons in the container's child order. If the panel is still empty
		// when this runs, no buttons join the focus order.
		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
			focusOrder.add(mCmdButtonPanel.getComponent(index));
		}

		return focusOrder;
	}
}
