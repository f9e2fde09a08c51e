package com.qualara.uitools.dialogs;

import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Layout rules of the dialogs that do not depend on the client: where the command buttons go,
 * the dialog margins, the width of push buttons, and a few table helpers.
 */
public class UIToolDialogUtil {

	/** Smallest width of a command push button. */
	public static final int PUSHBUTTON_MIN_WIDTH = 75;

	/**
	 * This setting is static, so it applies to every dialog.
	 */
	private static boolean sLowerCommandButtons = true;

	/** True when the command buttons sit in a row below the controls, false for a column at the right. */
	public static boolean areCommandButtonsBelow() {
		return sLowerCommandButtons;
	}

	public static void setLowerCommandButtons(boolean below) {
		sLowerCommandButtons = below;
	}

	/** The margin between a dialog's border and its contents. */
	public static Insets getStandardDialogInsets() {
		// A new Insets is made on each call, so callers may change the one they get.
		return new Insets(10, 10, 10, 10);
	}

	public static int getPushbuttonMinWidth() {
		return PUSHBUTTON_MIN_WIDTH;
	}

	/**
	 * Whether the desktop runs a high contrast scheme (Windows reports it; elsewhere a dark control
	 * background is taken as one).
	 */
	public static boolean isHighContrast() {
		try {
			// Windows reports the setting as a Boolean. Elsewhere the value is missing and the
			// background color test below decides.
			Object on = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
			if (on instanceof Boolean) {
				return (Boolean) on;
			}
		} catch (RuntimeException e) {
			// no desktop properties
		}
		java.awt.Color bg = UIManager.getColor("control");
		// A sum below 192 means an average channel below 64. For example, a control color of (50,
		// 50, 50) sums to 150 and counts as high contrast.
		return bg != null && (bg.getRed() + bg.getGreen() + bg.getBlue()) < 3 * 64;
	}

	/** Gives the buttons of the panel (and of panels inside it) one width: the widest, at least the minimum. */
	public static void normalizeButtonWidths(JPanel panel) {
		if (panel == null) {
			return;
		}
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		collectButtons(panel, buttons);
		int width = getPushbuttonMinWidth();
		for (AbstractButton b : buttons) {
			// Clearing the preferred size first measures each button's natural width rather than
			// the width set by an earlier call. Without this, the widths could only ever grow.
			b.setPreferredSize(null);
			width = Math.max(width, b.getPreferredSize().width);
		}
		for (AbstractButton b : buttons) {
			// Buttons 60 and 90 wide both become 90. Buttons 50 and 60 wide both become 75, the
			// minimum. Setting the minimum and maximum size as well keeps layouts from stretching
			// or squeezing the buttons.
			Dimension d = new Dimension(width, b.getPreferredSize().height);
			b.setPreferredSize(d);
			b.setMinimumSize(d);
			b.setMaximumSize(d);
		}
	}

	private static void collectButtons(java.awt.Container c, List<AbstractButton> out) {
		for (Component child : c.getComponents()) {
			// Only JButtons count, and the search goes down only into JPanels. Buttons inside
			// other containers keep their own width.
			if (child instanceof javax.swing.JButton) {
				out.add((AbstractButton) child);
			} else if (child instanceof JPanel) {
				collectButtons((JPanel) child, out);
			}
		}
	}

	public static TableValueCellEditor createTableValueCellEditor(JTextField field) {
		return new TableValueCellEditor(field);
	}

	/**
	 * Table cell editor on one of the dialog text fields: editing stops only when the field's
	 * contents pass its check.
	 */
	public static class TableValueCellEditor extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;

		public TableValueCellEditor(JTextField field) {
			super(field);
			// The empty border lets the field fit inside the cell.
			field.setBorder(BorderFactory.createEmptyBorder());
		}

		public boolean stopCellEditing() {
			Component c = getComponent();
			boolean ok = true;
			if (c instanceof SPSSTextField) {
				ok = ((SPSSTextField) c).checkRange();
			} else if (c instanceof ContextEnabledTextField) {
				ok = ((ContextEnabledTextField) c).validateContents();
			}
			// Returning false keeps the cell in editing, so an invalid value is never handed to
			// the table.
			return ok && super.stopCellEditing();
		}
	}

	/** Shows Boolean cells as centred check boxes. */
	public static class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public CheckBoxRenderer() {
			setHorizontalAlignment(SwingConstants.CENTER);
			setBorderPainted(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Null and non-Boolean values show as unchecked.
			setSelected(Boolean.TRUE.equals(value));
			setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			// Cells that cannot be edited look disabled even in an enabled table.
			setEnabled(table.isEnabled() && table.isCellEditable(row, column));
			setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1));
			return this;
		}
	}

	/**
	 * The file chooser of the dialogs, in the look and feel of the application. On the Mac it can
	 * use the native file dialog.
	 */
	public static class CommonLAFFileChooser extends JFileChooser {
		private static final long serialVersionUID = 1L;

		public CommonLAFFileChooser() {
			super();
		}

		public CommonLAFFileChooser(String dir) {
			super(dir);
		}

		public CommonLAFFileChooser(File dir) {
			super(dir);
		}

		/**
		 * Switches a file chooser mnemonic in the UI defaults between the two forms it is kept in: the
		 * look and feel keeps the key code as a String ("73", or the letter itself), the client's dialogs
		 * as an Integer key code. convertToSPSS true makes a String an Integer, false makes an Integer a
		 * String again; other values are left as they are.
		 */
		public static void convertMnemonicKeyValues(String key, boolean convertToSPSS) {
			Object value = UIManager.getDefaults().get(key);
			if (convertToSPSS && value instanceof String) {
				// An empty or blank value is left as it is.
				String text = ((String) value).trim();
				if (text.length() == 0) {
					return;
				}
				Integer code;
				try {
					code = Integer.valueOf(text);
				} catch (NumberFormatException e) {
					// A value that is not a number is taken as a letter and given the key code of
					// its upper case. For example, "o" becomes the code of VK_O.
					code = Integer.valueOf(java.awt.event.KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(0))));
				}
				UIManager.getDefaults().put(key, code);
			} else if (!convertToSPSS && value instanceof Integer) {
				// The reverse gives digits, so a mnemonic first stored as a letter comes back as
				// its number, not as the letter.
				UIManager.getDefaults().put(key, value.toString());
			}
		}

		/** With useNative on the Mac, shows the system's save dialog instead. */
		public int showSaveDialog(Component parent, boolean useNative) {
			boolean mac = System.getProperty("os.name", "").toLowerCase().startsWith("mac");
			if (!useNative || !mac) {
				return showSaveDialog(parent);
			}
			java.awt.Window w = parent == null ? null : javax.swing.SwingUtilities.getWindowAncestor(parent);
			// The native dialog is owned by the parent's dialog or frame. With no such window it
			// has no owner.
			java.awt.FileDialog fd = w instanceof java.awt.Dialog ? new java.awt.FileDialog((java.awt.Dialog) w)
					: new java.awt.FileDialog(w instanceof java.awt.Frame ? (java.awt.Frame) w : (java.awt.Frame) null);
			if (getCurrentDirectory() != null) {
				fd.setDirectory(getCurrentDirectory().getPath());
			}
			if (getSelectedFile() != null) {
				fd.setFile(getSelectedFile().getName());
			}
			fd.setMode(java.awt.FileDialog.SAVE);
			// For a FileDialog, setVisible(true) blocks until the user closes it. A null file name
			// then means the user cancelled.
			fd.setVisible(true);
			if (fd.getFile() == null) {
				return CANCEL_OPTION;
			}
			// The choice is stored like the Swing chooser's, so callers read it with
			// getSelectedFile.
			setSelectedFile(new java.io.File(fd.getDirectory(), fd.getFile()));
			return APPROVE_OPTION;
		}

		/** With useNative on the Mac, shows the system's file dialog instead. */
		public int showOpenDialog(Component parent, boolean useNative) {
			boolean mac = System.getProperty("os.name", "").toLowerCase().startsWith("mac");
			if (!useNative || !mac) {
				return showOpenDialog(parent);
			}
			java.awt.Window w = parent == null ? null : javax.swing.SwingUtilities.getWindowAncestor(parent);
			java.awt.FileDialog fd = w instanceof java.awt.Dialog ? new java.awt.FileDialog((java.awt.Dialog) w)
					: new java.awt.FileDialog(w instanceof java.awt.Frame ? (java.awt.Frame) w : (java.awt.Frame) null);
			boolean dirs = getFileSelectionMode() == DIRECTORIES_ONLY;
			if (dirs) {
				// This platform property makes the native dialog pick folders. It is set back to
				// false after the dialog closes so later file dialogs pick files again.
				System.setProperty("apple.awt.fileDialogForDirectories", "true");
			}
			if (getCurrentDirectory() != null) {
				fd.setDirectory(getCurrentDirectory().getPath());
			}
			fd.setMode(java.awt.FileDialog.LOAD);
			fd.setVisible(true);
			if (dirs) {
				System.setProperty("apple.awt.fileDialogForDirectories", "false");
			}
			if (fd.getFile() == null) {
				return CANCEL_OPTION;
			}
			setSelectedFile(new File(fd.getDirectory(), fd.getFile()));
			return APPROVE_OPTION;
		}
	}
}
