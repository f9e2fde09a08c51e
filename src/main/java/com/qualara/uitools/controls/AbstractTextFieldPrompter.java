package com.qualara.uitools.controls;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Offers completions for what is typed into a text field: after each edit the subclass fills the
 * list of prompts (updateListOfPrompts) and, when it has any, the list drops down below the field.
 * Down arrow moves into the list; Enter, or a click, hands the chosen entry to promptItemSelected
 * with the number of clicks (1 for Enter or a single click, 2 for a double click). Escape or
 * leaving the field closes the list.
 * <p>
 * The prompter registers itself as the "TEXTFIELDPROMPTER" client property of the field, so
 * shared actions installed on the field can find it.
 */
public abstract class AbstractTextFieldPrompter {

	public static final String CLIENT_PROPERTY = "TEXTFIELDPROMPTER";
	private static final int VISIBLE_ROWS = 8;

	/** The text field being prompted for. */
	protected JTextField mPrompterTextField;
	/** The entries offered; filled by updateListOfPrompts. */
	protected JList mListOfPrompts;
	/** Set while the field gets the focus back on request of the prompter itself. */
	protected boolean mKnownRequestFocus = false;

	private final boolean mPromptWhenTextIsSelected;
	private final JPopupMenu mPopup = new JPopupMenu();
	/**
	 * Set while promptItemSelected runs, so text the subclass writes into the field doesn't reopen
	 * the list.
	 */
	private boolean mUpdating = false;

	public AbstractTextFieldPrompter(JTextField textField) {
		this(textField, false);
	}

	/**
	 * @param promptWhenTextIsSelected when false, edits made while part of the text is selected
	 *            (e.g. the highlighted completion being typed over) raise no prompts.
	 */
	public AbstractTextFieldPrompter(JTextField textField, boolean promptWhenTextIsSelected) {
		mPrompterTextField = textField;
		mPromptWhenTextIsSelected = promptWhenTextIsSelected;
		mListOfPrompts = new JList();
		mListOfPrompts.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Neither the list nor the popup takes the focus, so typing stays in the field; the
		// field's key listener moves the selection.
		mListOfPrompts.setFocusable(false);
		mListOfPrompts.setVisibleRowCount(VISIBLE_ROWS);
		JScrollPane scroll = new JScrollPane(mListOfPrompts);
		scroll.setBorder(null);
		mPopup.setFocusable(false);
		mPopup.add(scroll);
		textField.putClientProperty(CLIENT_PROPERTY, this);
		install();
	}

	/** Fills mListOfPrompts for the current text; returns whether there is anything to offer. */
	protected abstract boolean updateListOfPrompts();

	/** The user chose the entry, by Enter or by numClicks clicks. */
	protected abstract void promptItemSelected(String selectedItem, int numClicks);

	public JTextField getPrompterTextField() {
		return mPrompterTextField;
	}

	public boolean isPrompterVisible() {
		return mPopup.isVisible();
	}

	public void dismissPrompter() {
		if (mPopup.isVisible()) {
			mPopup.setVisible(false);
		}
	}

	/** Gives the field the focus and highlights its whole text, so typing replaces it. */
	public void setPrompterTextFieldTextHighlighted() {
		if (!mPrompterTextField.hasFocus()) {
			mKnownRequestFocus = true;
			mPrompterTextField.requestFocusInWindow();
		}
		mPrompterTextField.selectAll();
	}

	/** Refills the list and shows or hides it to match. */
	protected void showPrompter() {
		if (!mPrompterTextField.isShowing() || !mPrompterTextField.isEnabled()) {
			dismissPrompter();
			return;
		}
		// Both the subclass's answer and a non-empty model are required; true with an empty list
		// still hides the popup.
		boolean any = updateListOfPrompts() && mListOfPrompts.getModel().getSize() > 0;
		if (!any) {
			dismissPrompter();
			return;
		}
		// No entry starts highlighted, so Enter runs the field's own action until the user picks
		// one; the first Down selects index 0.
		mListOfPrompts.clearSelection();
		// For example, 3 prompts give 3 rows; 20 prompts give 8 rows and a scroll bar.
		int rows = Math.min(VISIBLE_ROWS, mListOfPrompts.getModel().getSize());
		mListOfPrompts.setVisibleRowCount(rows);
		// Cleared so the size is worked out again from the new row count rather than kept from the
		// last showing.
		mPopup.setPreferredSize(null);
		Dimension d = mPopup.getPreferredSize();
		// At least as wide as the field, even for short entries.
		d.width = Math.max(d.width, mPrompterTextField.getWidth());
		mPopup.setPopupSize(d);
		if (mPopup.isVisible()) {
			mPopup.pack();
			mPopup.revalidate();
			mPopup.repaint();
		} else {
			mPopup.show(mPrompterTextField, 0, mPrompterTextField.getHeight());
		}
	}

	private void install() {
		mPrompterTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				textChanged();
			}

			public void removeUpdate(DocumentEvent e) {
				textChanged();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
		mPrompterTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// A temporary focus loss keeps the list up; only a permanent one closes it.
				if (!e.isTemporary()) {
					dismissPrompter();
				}
			}
		});
		mPrompterTextField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// While the list is hidden, the arrow and page keys are left to the field.
				if (!isPrompterVisible()) {
					return;
				}
				int size = mListOfPrompts.getModel().getSize();
				int sel = mListOfPrompts.getSelectedIndex();
				switch (e.getKeyCode()) {
				case KeyEvent.VK_DOWN:
					// With nothing selected (-1), Down selects 0; at the last entry it stays
					// there. Up and the page keys are clamped to 0 and size - 1 in the same way,
					// paging by 8.
					select(Math.min(size - 1, sel + 1));
					e.consume();
					break;
				case KeyEvent.VK_UP:
					select(Math.max(0, sel - 1));
					e.consume();
					break;
				case KeyEvent.VK_PAGE_DOWN:
					select(Math.min(size - 1, sel + VISIBLE_ROWS));
					e.consume();
					break;
				case KeyEvent.VK_PAGE_UP:
					select(Math.max(0, sel - VISIBLE_ROWS));
					e.consume();
					break;
				default:
					break;
				}
			}
		});
		// Enter takes the highlighted prompt while the list is up; otherwise the field's own action runs.
		final Object enterKey = "prompter.enter";
		// Looked up before the binding is replaced, so the field's earlier Enter action still runs
		// when no prompt is taken.
		final java.awt.event.ActionListener oldEnter = mPrompterTextField.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
		mPrompterTextField.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), enterKey);
		mPrompterTextField.getActionMap().put(enterKey, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (isPrompterVisible() && mListOfPrompts.getSelectedValue() != null) {
					choose(1);
				} else if (oldEnter != null) {
					oldEnter.actionPerformed(e);
				} else {
					// With no earlier action, Enter still fires the field's action listeners.
					mPrompterTextField.postActionEvent();
				}
			}
		});
		mListOfPrompts.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int index = mListOfPrompts.locationToIndex(e.getPoint());
				if (index >= 0) {
					mListOfPrompts.setSelectedIndex(index);
					choose(e.getClickCount() >= 2 ? 2 : 1);
				}
			}
		});
	}

	private void select(int index) {
		if (index >= 0 && index < mListOfPrompts.getModel().getSize()) {
			mListOfPrompts.setSelectedIndex(index);
			mListOfPrompts.ensureIndexIsVisible(index);
		}
	}

	private void choose(int numClicks) {
		// The value is read before the popup closes; the subclass is called only after the list is
		// gone.
		Object value = mListOfPrompts.getSelectedValue();
		dismissPrompter();
		if (value != null) {
			mUpdating = true;
			try {
				promptItemSelected(value.toString(), numClicks);
			} finally {
				mUpdating = false;
			}
		}
	}

	private void textChanged() {
		if (mUpdating) {
			return;
		}
		// With the default false, typing over highlighted text, such as a completion just put in,
		// raises no prompts.
		if (!mPromptWhenTextIsSelected && mPrompterTextField.getSelectedText() != null
				&& mPrompterTextField.getSelectedText().length() > 0) {
			return;
		}
		// The document is still locked inside its listener; the list is refilled afterwards.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Focus is checked again, since it may have moved before this deferred run.
				if (mPrompterTextField.hasFocus()) {
					showPrompter();
				}
			}
		});
	}

}
