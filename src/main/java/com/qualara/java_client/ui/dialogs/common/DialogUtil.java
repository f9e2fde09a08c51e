package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.controls.TextCompUndoManagerHolder;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Layout and control helpers of the client's dialogs: the spacing rules (insets, gaps, list
 * sizes), grid bag placement, controls built from the dialog's resource strings (text, mnemonic,
 * component name), button groups, drag and drop between the variable lists of a dialog, and a few
 * checks of what the user typed.
 */
public class DialogUtil extends UIToolDialogUtil {

	private static final String COMMON_BUNDLE = "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
	/** A mnemonic entry holding '#' means "no mnemonic". */
	private static final int NO_MNEMONIC = '#';

	// ----------------------------------------------------------------- spacing

	/** Space between a group box's border and its contents. */
	public static int getGroupBoxInnerMargin() { return 7; }

	/** Space around an ordinary control. */
	public static Insets getStandardControlInsets() { return new Insets(2, 0, 2, 0); }

	/** Space around a control whose label sits beside it. */
	public static Insets getStandardControlInsets2() { return new Insets(2, 5, 2, 5); }

	/** Space between groups of controls. */
	public static int getComponentGroupGap() { return 11; }

	/** Space around the arrow buttons between two lists. */
	public static Insets getArrowButtonInsets() { return new Insets(0, 8, 0, 8); }

	public static Dimension getArrowButtonSize() { return new Dimension(26, 24); }

	/** The part of a push button's insets that is drawn space; the gap between buttons is left + right. */
	public static Insets getStandardButtonInsets() { return new Insets(2, 3, 2, 3); }

	/** Space between the view and the command buttons. */
	public static int getMainButtonGap() { return 11; }

	public static int getVarListWidth() { return 160; }

	public static int getVarListHeight() { return 200; }

	public static int getFunctionGroupListWidth() { return 140; }

	public static int getFunctionGroupListHeight() { return 110; }

	/** Indent of controls that belong to the control above them. */
	public static int getGroupingIndent() { return 17; }

	/** Indent of check boxes under a check box or radio button. */
	public static int getSubCheckboxGroupIndent() { return 21; }

	public static Color getFocusBorderColor() {
		Color c = UIManager.getColor("Focus.color");
		return c != null ? c : SystemColor.textHighlight;
	}

	// --------------------------------------------------------------- grid bag

	/**
	 * Adds the component to the container (which has a GridBagLayout) at column x, row y, over
	 * w columns and h rows, with the anchor and insets (none when null). The other constraints
	 * (fill, weights) are taken as the caller set them in gbc.
	 */
	public static void addUsingGBL(Container container, Component comp, GridBagConstraints gbc, int x, int y, int w,
			int h, int anchor, Insets insets) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbc.anchor = anchor;
		// A copy, so later changes to the caller's Insets object do not reach gbc. Null means no
		// space at all.
		gbc.insets = insets != null ? (Insets) insets.clone() : new Insets(0, 0, 0, 0);
		container.add(comp, gbc);
	}

	/** As addUsingGBL, for the panels of a tab, whose controls show the tab's background. */
	public static void addUsingGBLOnSpssTab(Container container, Component comp, GridBagConstraints gbc, int x, int y,
			int w, int h, int anchor, Insets insets) {
		// Buttons and panels are made non-opaque so the tab's background shows through them. Both
		// are JComponents, so the cast holds.
		if (comp instanceof AbstractButton || comp instanceof JPanel) {
			((JComponent) comp).setOpaque(false);
		}
		addUsingGBL(container, comp, gbc, x, y, w, h, anchor, insets);
	}

	/** Neither stretched nor given extra space. */
	public static void setupNoSize(GridBagConstraints gbc) {
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
	}

	public static void setupHorizontalFill(GridBagConstraints gbc, double weightx, double weighty) {
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
	}

	public static void setupBothFill(GridBagConstraints gbc, double weightx, double weighty) {
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
	}

	// --------------------------------------------------------------- controls

	private static ResourceBundle commonBundle() {
		return ResourceBundle.getBundle(COMMON_BUNDLE, UIToolResUtil.getLocale());
	}

	private static String text(ResourceBundle rb, String key) {
		// A null or empty key gives "" without looking anything up.
		return key == null || key.length() == 0 ? "" : UIToolResUtil.getString(rb, key);
	}

	/** The mnemonic for a key: IDK_X_KEY for IDS_X, or the key itself + "_KEY". */
	private static int mnemonic(ResourceBundle rb, String key) {
		// On the Mac no mnemonics are set. A return of 0 means "none" to every caller.
		if (key == null || key.length() == 0 || rb == null || isMac()) {
			return 0;
		}
		// For "IDS_OK" the keys tried are "IDK_OK_KEY", then "IDS_OK_KEY". For "OK_BTN" only
		// "OK_BTN_KEY" is tried. The first key present wins, even if its value is not a usable
		// type.
		String[] tries = { key.startsWith("IDS_") ? "IDK_" + key.substring(4) + "_KEY" : null, key + "_KEY" };
		for (String k : tries) {
			if (k != null && rb.containsKey(k)) {
				try {
					Object o = rb.getObject(k);
					// Only Integer or Character values count; anything else gives 0.
					int m = o instanceof Integer ? (Integer) o : o instanceof Character ? (Character) o : 0;
					return m == NO_MNEMONIC ? 0 : m;
				} catch (MissingResourceException e) {
					return 0;
				}
			}
		}
		return 0;
	}

	private static boolean isMac() {
		// Locale.ENGLISH keeps the lower-casing independent of the default locale, which could
		// change how 'I' maps.
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
	}

	private static JLabel label(ResourceBundle rb, String key, String name) {
		JLabel l = new JLabel(text(rb, key), SwingConstants.LEADING);
		int m = mnemonic(rb, key);
		if (m != 0) {
			l.setDisplayedMnemonic(m);
		}
		l.setName(name);
		return l;
	}

	/** A label with the dialog's string and mnemonic for the key. */
	public static JLabel createLabel(BaseDialog dlg, String key) {
		return label(dlg.getResourceBundle(), key, key);
	}

	/** One of several labels with the same key; the index keeps their component names apart. */
	public static JLabel createLabel(BaseDialog dlg, String key, int index) {
		// The names come out as e.g. "IDS_X_2", so components sharing a key can be told apart.
		return label(dlg.getResourceBundle(), key, key + "_" + index);
	}

	public static JLabel createLabel(ResourceBundle rb, String key) {
		return label(rb, key, key);
	}

	/** A label from the common dialog strings. */
	public static JLabel createLabel(String key) {
		return label(commonBundle(), key, key);
	}

	/** A label that wraps its text at the given width (pixels). */
	public static JLabel createMultiLineLabel(BaseDialog dlg, String key, int width) {
		int m = mnemonic(dlg.getResourceBundle(), key);
		// The mnemonic is passed as null when there is none.
		JLabel l = new com.qualara.java_client.ui.controls.SpssMultiLineLabel(text(dlg.getResourceBundle(), key),
				m != 0 ? Integer.valueOf(m) : null, width);
		l.setName(key);
		return l;
	}

	/** A read-only, wrapping text area showing an explanation, sized width x height. */
	public static JTextArea createCommonInfoArea(BaseDialog dlg, String key, int width, int height) {
		JTextArea area = new JTextArea(text(dlg.getResourceBundle(), key));
		area.setEditable(false);
		area.setFocusable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setOpaque(false);
		area.setFont(UIManager.getFont("Label.font"));
		area.setBorder(BorderFactory.createEmptyBorder());
		area.setPreferredSize(new Dimension(width, height));
		area.setName(key);
		return area;
	}

	private static <B extends AbstractButton> B setup(B b, BaseDialog dlg, String key, ActionListener listener, String name) {
		// setup names the button after the key; the given name then replaces that.
		setup(b, dlg.getResourceBundle(), key, listener).setName(name);
		return b;
	}

	private static <B extends AbstractButton> B setup(B b, ResourceBundle rb, String key, ActionListener listener) {
		b.setText(text(rb, key));
		int m = mnemonic(rb, key);
		if (m != 0) {
			b.setMnemonic(m);
		}
		// The BaseDialog overloads replace this name afterwards.
		b.setName(key);
		if (listener != null) {
			b.addActionListener(listener);
		}
		return b;
	}

	public static JCheckBox createCheckBox(ResourceBundle rb, String key, ActionListener listener) {
		return setup(new JCheckBox(), rb, key, listener);
	}

	public static JRadioButton createRadioButton(ResourceBundle rb, String key, ActionListener listener) {
		return setup(new JRadioButton(), rb, key, listener);
	}

	public static JButton createButton(ResourceBundle rb, String key, ActionListener listener) {
		return setup(new JButton(), rb, key, listener);
	}

	public static JCheckBox createCheckBox(BaseDialog dlg, String key) {
		return createCheckBox(dlg, key, null);
	}

	public static JCheckBox createCheckBox(BaseDialog dlg, String key, ActionListener listener) {
		return setup(new JCheckBox(), dlg, key, listener, key);
	}

	public static JRadioButton createRadioButton(BaseDialog dlg, String key, ActionListener listener) {
		return setup(new JRadioButton(), dlg, key, listener, key);
	}

	public static JButton createButton(BaseDialog dlg, String key) {
		return createButton(dlg, key, null);
	}

	public static JButton createButton(BaseDialog dlg, String key, ActionListener listener) {
		return setup(new JButton(), dlg, key, listener, key);
	}

	/** One of several buttons with the same key; the index keeps their names apart. */
	public static JButton createButton(BaseDialog dlg, String key, int index, ActionListener listener) {
		return setup(new JButton(), dlg, key, listener, key + "_" + index);
	}

	public static JToggleButton createToggledButton(BaseDialog dlg, String key, ActionListener listener) {
		return setup(new JToggleButton(), dlg, key, listener, key);
	}

	/** The Help button on the Mac: the round question mark button, no text. */
	public static void setupMacHelpButton(JButton helpButton) {
		if (isMac() && helpButton != null) {
			// Under the Aqua look and feel this client property draws the round help button. That
			// button shows its own "?", so the text is cleared.
			helpButton.putClientProperty("JButton.buttonType", "help");
			helpButton.setText("");
		}
	}

	/** Wraps the text in HTML so that it breaks into lines (at width pixels when width > 0). */
	public static String applyMultiLines(String text) {
		return applyMultiLines(text, 0);
	}

	private static String applyMultiLines(String text, int width) {
		if (text == null) {
			return null;
		}
		// Text that already starts with "<html>" keeps its markup, with every "</html>" removed.
		// Other text is escaped: '&' first, so the "&lt;" made next is not escaped again. Newlines
		// become <br>. Example: "a<b\nc" gives "<html>a&lt;b<br>c</html>".
		String body = text.startsWith("<html>") ? text.substring(6).replace("</html>", "")
				: text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>");
		// Width 200 gives "<html><body style='width:200px'>…</body></html>". A width of 0 or less
		// lets the text take its natural width.
		return width > 0 ? "<html><body style='width:" + width + "px'>" + body + "</body></html>" : "<html>" + body + "</html>";
	}

	// ---------------------------------------------------------- button groups

	/** Groups the buttons inside the panel (in layout order), so the arrow keys move among them. */
	public static SpssButtonGroup createButtonGroup(Container panel) {
		SpssButtonGroup grp = new SpssButtonGroup();
		addButtons(panel, grp, false);
		return grp;
	}

	/** Groups the command buttons of the panel for arrow key moves between them. */
	public static SpssButtonGroup createCmdButtonGroup(Container panel) {
		SpssButtonGroup grp = new SpssButtonGroup();
		addButtons(panel, grp, true);
		return grp;
	}

	private static void addButtons(Container c, SpssButtonGroup grp, boolean pushButtonsOnly) {
		for (Component child : c.getComponents()) {
			// With pushButtonsOnly, toggle buttons, radio buttons and check boxes are skipped.
			if (child instanceof AbstractButton && (!pushButtonsOnly || child instanceof JButton)) {
				grp.add((AbstractButton) child);
			} else if (child instanceof Container && !(child instanceof AbstractButton)) {
				addButtons((Container) child, grp, pushButtonsOnly);
			}
		}
	}

	public static void setSelectedButton(SpssButtonGroup grp, int index) {
		if (grp != null) {
			grp.setIndexSelected(index);
		}
	}

	/** The position of item in the list, -1 when it is not there. */
	public static int getIndexOfItem(String[] items, String item) {
		// A null array gives -1. Null entries are skipped, and a null item never matches.
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].equals(item)) {
				return i;
			}
		}
		return -1;
	}

	public static int getIndexOfItemIgnoreCase(String[] items, String item) {
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].equalsIgnoreCase(item)) {
				return i;
			}
		}
		return -1;
	}

	// ------------------------------------------------------- enabling, borders

	/** Greys the title of the panel's titled border (or the border itself) with the panel. */
	public static void enableTitledBorder(JPanel panel, boolean enable) {
		Border b = panel.getBorder();
		// Only the outside border of each CompoundBorder is checked, otherwise the inside one is
		// followed. A TitledBorder is found only along that inside chain.
		while (b instanceof CompoundBorder && !(b instanceof TitledBorder)) {
			Border out = ((CompoundBorder) b).getOutsideBorder();
			b = out instanceof TitledBorder ? out : ((CompoundBorder) b).getInsideBorder();
		}
		if (b instanceof TitledBorder) {
			enableTitledBorder((TitledBorder) b, enable);
			panel.repaint();
		}
	}

	public static void enableTitledBorder(TitledBorder border, boolean enable) {
		border.setTitleColor(enable ? UIManager.getColor("TitledBorder.titleColor") : UIManager.getColor("Label.disabledForeground"));
	}

	/** HTML text does not grey out by itself: the foreground follows the enabled state. */
	public static void enableHTMLComponent(JComponent comp, boolean enable) {
		comp.setEnabled(enable);
		// The UIManager may lack these colours; the foreground is then left as it was.
		Color fg = enable ? UIManager.getColor("Label.foreground") : UIManager.getColor("Label.disabledForeground");
		if (fg != null) {
			comp.setForeground(fg);
		}
	}

	/** Enables or disables the panel and everything in it. */
	public static void enableAllComponents(Container panel, boolean enable) {
		panel.setEnabled(enable);
		for (Component c : panel.getComponents()) {
			// Every Swing component is a Container, so nearly all children go through the
			// recursive call. That call enables them and greys the titled borders of nested
			// panels.
			if (c instanceof Container) {
				enableAllComponents((Container) c, enable);
			} else {
				c.setEnabled(enable);
			}
		}
		if (panel instanceof JPanel) {
			enableTitledBorder((JPanel) panel, enable);
		}
	}

	/** A separator line along the top of the panel (used beside a section heading). */
	public static void applyTopBorder(JPanel panel) {
		Color line = UIManager.getColor("Separator.foreground");
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(7, 0, 0, 0),
				BorderFactory.createMatteBorder(1, 0, 0, 0, line != null ? line : Color.GRAY)));
	}

	/** Gives the labels of the panel the width of the widest one. */
	public static void normalizeLabelWidths(JPanel panel) {
		int w = 0;
		for (Component c : panel.getComponents()) {
			if (c instanceof JLabel) {
				((JLabel) c).setPreferredSize(null);
				w = Math.max(w, c.getPreferredSize().width);
			}
		}
		for (Component c : panel.getComponents()) {
			if (c instanceof JLabel) {
				c.setPreferredSize(new Dimension(w, c.getPreferredSize().height));
			}
		}
	}

	public static void normalizeButtonWidths(JPanel panel) {
		UIToolDialogUtil.normalizeButtonWidths(panel);
	}

	/** The text of the spinner's editor field starts at the left. */
	public static void leftAlignSpinnerText(JSpinner spinner) {
		Component ed = spinner.getEditor();
		// The editor may be the field itself or a DefaultEditor holding one. Other editors are
		// left alone.
		JTextField f = ed instanceof JTextField ? (JTextField) ed
				: ed instanceof JSpinner.DefaultEditor ? ((JSpinner.DefaultEditor) ed).getTextField() : null;
		if (f != null) {
			f.setHorizontalAlignment(SwingConstants.LEADING);
		}
	}

	/** Clears the undo history of every text field of the dialog (after a reset). */
	public static void resetTextCompUndoManager(Container c) {
		for (Component child : c.getComponents()) {
			// The holder is also searched as a Container, so text fields nested in it are cleared
			// too.
			if (child instanceof TextCompUndoManagerHolder && ((TextCompUndoManagerHolder) child).getUndoManger() != null) {
				((TextCompUndoManagerHolder) child).getUndoManger().discardAllEdits();
			}
			if (child instanceof Container) {
				resetTextCompUndoManager((Container) child);
			}
		}
	}

	/** Adds an Add/Change/Remove widget's parts to a focus order: the buttons, then the list. */
	public static void addARCWidgetsToTabTraversalVector(BasicACRWidget widget, List<? super Component> order) {
		order.add(widget.getAddButton());
		order.add(widget.getChangeButton());
		order.add(widget.getRemoveButton());
		order.add(widget.getList());
	}

	/** Moves the selected row of the table one up or down, keeping it selected. */
	public static void moveSelectedRow(PlainTable table, boolean up) {
		int row = table.getSelectedRow();
		int to = up ? row - 1 : row + 1;
		// Nothing happens when no row is selected, the top row would go up, or the last row would
		// go down. The same holds for a model that is not a DefaultTableModel.
		if (row < 0 || to < 0 || to >= table.getRowCount() || !(table.getModel() instanceof DefaultTableModel)) {
			return;
		}
		// A running edit is stopped before the move, so the editor's value is stored in the row
		// before it moves.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		((DefaultTableModel) table.getModel()).moveRow(row, row, to);
		table.setRowSelectionInterval(to, to);
		table.scrollRectToVisible(table.getCellRect(to, 0, true));
	}

	// ------------------------------------------------------------ drag & drop

	/**
	 * Puts the drag adapter (in place of an earlier one) behind the component's own mouse listeners,
	 * so the component selects on a press before the adapter arms the drag and consumes the press.
	 */
	public static void modifyMouseInputListeners(JComponent comp, ComponentDragAdapter adapter) {
		MouseListener[] ml = comp.getMouseListeners();
		MouseMotionListener[] mml = comp.getMouseMotionListeners();
		// All listeners come off, then go back on without any ComponentDragAdapter. This drops an
		// earlier adapter and leaves the new one added last.
		for (MouseListener l : ml) {
			comp.removeMouseListener(l);
		}
		for (MouseMotionListener l : mml) {
			comp.removeMouseMotionListener(l);
		}
		for (MouseListener l : ml) {
			if (!(l instanceof ComponentDragAdapter)) {
				comp.addMouseListener(l);
			}
		}
		for (MouseMotionListener l : mml) {
			if (!(l instanceof ComponentDragAdapter)) {
				comp.addMouseMotionListener(l);
			}
		}
		// The adapter listens to both presses and motion, because a drag needs both.
		comp.addMouseListener(adapter);
		comp.addMouseMotionListener(adapter);
	}

	/** Takes the drag adapters off the component. */
	public static void removeMouseInputListeners(JComponent comp) {
		for (MouseListener l : comp.getMouseListeners()) {
			if (l instanceof ComponentDragAdapter) {
				comp.removeMouseListener(l);
			}
		}
		for (MouseMotionListener l : comp.getMouseMotionListeners()) {
			if (l instanceof ComponentDragAdapter) {
				comp.removeMouseMotionListener(l);
			}
		}
	}

	/**
	 * Lets the user drag variables between the variable lists under comp: every VariableList found
	 * (its own children are not searched) gets a list drag adapter and becomes a drop target of the
	 * pane; the handler checks each move.
	 */
	public static void addDragAdapters(DragPane pane, Component comp, IVarMoveHandler handler) {
		if (comp instanceof VariableList) {
			VariableList list = (VariableList) comp;
			modifyMouseInputListeners(list, new ListDragAdapter(list, pane, "VariableList"));
			pane.addDropListener(new VarListDropListener(list, handler));
		} else if (comp instanceof Container) {
			for (Component child : ((Container) comp).getComponents()) {
				addDragAdapters(pane, child, handler);
			}
		}
	}

	/** Undoes addDragAdapters for comp: the lists' drag adapters and the pane's listeners on them. */
	public static void removeDragAdapters(DragPane pane, Component comp) {
		if (comp instanceof VariableList) {
			VariableList list = (VariableList) comp;
			removeMouseInputListeners(list);
			// A copy of the listener list, so removing listeners does not disturb the loop.
			for (IDropListener l : pane.getDropListeners().toArray(new IDropListener[0])) {
				// The target is compared by identity; only listeners on this very list go.
				if (l instanceof AbstractDropListener && ((AbstractDropListener) l).getTarget() == list) {
					pane.removeDropListener(l);
				}
			}
		} else if (comp instanceof Container) {
			for (Component child : ((Container) comp).getComponents()) {
				removeDragAdapters(pane, child);
			}
		}
	}

	// ----------------------------------------------------------------- checks

	/** "1.5" for 1.5, "2" for 2.0: at most 8 decimals, '.' as decimal point. */
	public static String formatDouble(double value) {
		// Locale.US symbols keep '.' as the decimal point in any default locale. Values round to 8
		// decimals: 1/3 gives "0.33333333" and 2.0 gives "2".
		DecimalFormat f = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.US));
		return f.format(value);
	}

	/** The number (SPSS locale decimal sign allowed), or null when the text is none. */
	public static Double parseDouble(String text) {
		// Null or blank text gives null, so isNumber is false for it.
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			// Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity", so isNumber
			// is true for them.
			return Double.valueOf(UIToolResUtil.removeLocale(text.trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static boolean isNumber(String text) {
		return parseDouble(text) != null;
	}

	/**
	 * Tells the user why a variable name is not valid (code from VarNameValidator.validateSPSSName) and
	 * returns whether the name is acceptable: true without a message for 0 (valid), true after the warning
	 * for 100 (trailing underscore, otherwise valid), false after the message for the error codes.
	 */
	public static boolean showBadSpssVarNameWarning(int errorCode, Component parent) {
		// Zero and negative codes mean valid, with no message.
		if (errorCode <= 0) {
			return true;
		}
		String key;
		switch (errorCode) {
		case 1: key = "ERR_BADVAR_SCRATCH_ERROR_MESSAGE"; break;
		case 2: key = "ERR_BADVAR_SYSTEM_ERROR_MESSAGE"; break;
		case 3: key = "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE"; break;
		case 4: key = "ERR_BADVAR_MIDDLE_ERROR_MESSAGE"; break;
		case 5: key = "ERR_BADVAR_RESERVED_ERROR_MESSAGE"; break;
		case 6: key = "ERR_BADVAR_FIRST_ERROR_MESSAGE"; break;
		case 7: key = "ERR_BADVAR_LAST_ERROR_MESSAGE"; break;
		case 100: key = "ERR_TRAILING_UNDERSCORE_MESSAGE"; break;
		// Unknown codes get the general message, which also serves as the title.
		default: key = "ERR_BAD_VAR_NAME";
		}
		ResourceBundle rb = commonBundle();
		JOptionPane.showMessageDialog(parent, text(rb, key), text(rb, "ERR_BAD_VAR_NAME"), JOptionPane.WARNING_MESSAGE);
		// Of the codes shown to the user, only 100 lets the name through.
		return errorCode == 100;
	}

	/**
	 * Whether name can be the name of a new variable: valid, and not the name of a variable of the
	 * data source. Otherwise the user is told and false returned.
	 */
	public static boolean checkNewVarName(Component parent, ISpssDataSrc dataSrc, String name) {
		// The name is checked trimmed, and null is checked as "".
		int code = VarNameValidator.validateSPSSName(name == null ? "" : name.trim(), true).asInt();
		// The trailing-underscore warning is accepted here without any message, unlike in
		// showBadSpssVarNameWarning.
		if (code > 0 && code != VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE.asInt()) {
			showBadSpssVarNameWarning(code, parent);
			return false;
		}
		if (dataSrc != null) {
			Set<String> names = VarNameValidator.getVariableNames(dataSrc);
			for (String existing : names) {
				// Names match ignoring case, so "Age" clashes with an existing "AGE".
				if (existing.equalsIgnoreCase(name.trim())) {
					ResourceBundle rb = commonBundle();
					JOptionPane.showMessageDialog(parent, text(rb, "ERR_DUP_VARIABLE_IN_DATASET"), text(rb, "ERR_BAD_VAR_NAME"),
							JOptionPane.WARNING_MESSAGE);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Checks the shape of a condition before it is put in an IF or SELECT IF command: not empty,
	 * quotes closed, parentheses balanced. Otherwise the user is told and false returned.
	 */
	public static boolean isValidIfExpression(String expr, Component parent) {
		String s = expr == null ? "" : expr.trim();
		int depth = 0;
		char quote = 0;
		boolean ok = s.length() > 0;
		// The scan stops at the first ')' with no open '(' left.
		for (int i = 0; ok && i < s.length(); i++) {
			char ch = s.charAt(i);
			// Inside quotes, parentheses do not count, and only the same quote character closes
			// them. Example: "(a='x)')" passes, while "a)(" fails at its ')'.
			if (quote != 0) {
				if (ch == quote) {
					quote = 0;
				}
			} else if (ch == '\'' || ch == '"') {
				quote = ch;
			} else if (ch == '(') {
				depth++;
			} else if (ch == ')') {
				ok = --depth >= 0;
			}
		}
		// An empty condition, an open parenthesis or an unclosed quote all fail.
		ok = ok && depth == 0 && quote == 0;
		if (!ok) {
			JOptionPane.showMessageDialog(parent, "The condition is incomplete: check its parentheses and quotes.",
					UIToolResUtil.getString("IDS_WARNING_TITLE"), JOptionPane.WARNING_MESSAGE);
		}
		return ok;
	}

	/** Whether the active dataset has variables whose measurement level is unknown. */
	public static boolean needMeasureLevelAlertDlg() {
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc ds = id == null ? null : DataMgr.getDataMgr().getDataSource(id);
		// With no active dataset, or no data source for it, there is nothing to alert about.
		if (ds == null) {
			return false;
		}
		for (int i = 0; i < ds.columnCount(); i++) {
			ISpssVariable v = ds.getVariable(i);
			// Null variables are skipped.
			if (v != null && v.getMeasurementLevel() == MeasurementLevel.unknown) {
				return true;
			}
		}
		return false;
	}

	/** The folder for temporary files, from the file location options (the system's by default). */
	public static String readTempDirLocationPrefs() {
		String dir = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations")
				.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
		// A stored folder that is not an existing directory falls back to the system's temporary
		// folder.
		return dir != null && new File(dir).isDirectory() ? dir : System.getProperty("java.io.tmpdir");
	}

	/**
	 * Protected: the class holds only static helpers but can still be subclassed.
	 */
	protected DialogUtil() {
	}
}
