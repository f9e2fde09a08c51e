/*
 * Prefix matching for a combo box: each insert into or removal from the editor's document calls
 * typed, which queues match on the event thread. match tells content listeners when the text turns
 * empty or non-empty. In an editable combo that is on screen, it then selects the first item whose
 * text starts with the typed text, ignoring case, and opens the list. mAdjusting stays true while
 * match changes the selection and text itself, so the document events this causes are ignored.
 */
package com.qualara.uitools.controls;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A combo box that finds as you type: in an editable combo the first item starting with the typed
 * text is selected and its list opened (closed when nothing matches, if asked); with highlighting
 * the rest of the matching item is filled in and selected. Content listeners hear whether the
 * editor holds any text.
 */
public class TypeAheadCombo extends JComboBox {

	private static final long serialVersionUID = 1L;

	/** Told when the editor goes from empty to holding text and back. */
	public interface TAComboListener {
		void contentChanged(boolean hasContents);
	}

	private final boolean mHighlight;
	private boolean mClosePopupOnMismatch = false;
	private boolean mAdjusting = false;
	/**
	 * The last emptiness told to listeners; it starts false, so the first text typed reports true.
	 */
	private boolean mHadContents = false;
	private final List<TAComboListener> mContentListeners = new ArrayList<TAComboListener>();

	public TypeAheadCombo() {
		this(false);
	}

	public TypeAheadCombo(boolean highlight) {
		super();
		mHighlight = highlight;
		installEditorListener();
	}

	public TypeAheadCombo(Object[] items) {
		super(items);
		mHighlight = false;
		installEditorListener();
	}

	public void setClosePopupOnMismatch(boolean close) {
		mClosePopupOnMismatch = close;
	}

	public void addContentListener(TAComboListener l) {
		if (l != null && !mContentListeners.contains(l)) {
			mContentListeners.add(l);
		}
	}

	public void removeContentListener(TAComboListener l) {
		mContentListeners.remove(l);
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		installEditorListener();
	}

	private JTextComponent editorField() {
		Component c = getEditor() == null ? null : getEditor().getEditorComponent();
		return c instanceof JTextComponent ? (JTextComponent) c : null;
	}

	private final DocumentListener mTyping = new DocumentListener() {
		public void insertUpdate(DocumentEvent e) { typed(true); }
		public void removeUpdate(DocumentEvent e) { typed(false); }
		public void changedUpdate(DocumentEvent e) { }
	};

	/**
	 * Removing before adding keeps mTyping registered once, since setEditable calls this again;
	 * without a text editor component nothing is installed.
	 */
	private void installEditorListener() {
		JTextComponent f = editorField();
		if (f != null) {
			f.getDocument().removeDocumentListener(mTyping);
			f.getDocument().addDocumentListener(mTyping);
		}
	}

	private void typed(final boolean inserted) {
		if (mAdjusting) {
			return;
		}
		// Deferred because a document may not be changed while it notifies its listeners, and
		// match calls setText.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				match(inserted);
			}
		});
	}

	private void match(boolean inserted) {
		JTextComponent f = editorField();
		if (f == null || mAdjusting) {
			return;
		}
		String text = f.getText();
		boolean has = text.length() > 0;
		if (has != mHadContents) {
			mHadContents = has;
			// A copy, so a listener may add or remove listeners while being told.
			for (TAComboListener l : new ArrayList<TAComboListener>(mContentListeners)) {
				l.contentChanged(has);
			}
		}
		// Listeners are told even when the combo is not editable or not showing; only the matching
		// needs both.
		if (!isEditable() || !isShowing()) {
			return;
		}
		int found = -1;
		// A prefix test that ignores case: typed "ab" matches an item "Abc". Empty text matches
		// nothing, since has stops the loop.
		for (int i = 0; has && i < getItemCount(); i++) {
			Object item = getItemAt(i);
			if (item != null && item.toString().regionMatches(true, 0, text, 0, text.length())) {
				found = i;
				break;
			}
		}
		mAdjusting = true;
		try {
			if (found >= 0) {
				if (!isPopupVisible()) {
					setPopupVisible(true);
				}
				// Selecting the item makes the editor show the item's full text, so the typed text
				// is written back below.
				getModel().setSelectedItem(getItemAt(found));
				String full = getItemAt(found).toString();
				// Typed "ab" against "Abc" gives the editor "abc" with "c" selected, so the next
				// key replaces the suggestion. After a removal the typed text is kept as it is.
				if (mHighlight && inserted && full.length() > text.length()) {
					f.setText(text + full.substring(text.length()));
					f.select(text.length(), full.length());
				} else {
					f.setText(text);
				}
			} else if (mClosePopupOnMismatch && isPopupVisible()) {
				setPopupVisible(false);
			}
		} finally {
			mAdjusting = false;
		}
	}
}
