/*
 * Editable combo box that searches as the user types. Each insert or removal in the editor's
 * document schedules a query to the Searchable on the event thread. The items are then rebuilt as
 * the typed text (unless a result already matches it ignoring case), a blank entry, up to
 * mMaxCount sorted results and a trailing "..." marker, and the popup opens. An optional gray
 * placeholder is shown until the first click or keystroke clears it. With a StringSearchable, Tab,
 * and a selection that leaves index 0 or nothing selected, check the text against the full list
 * and show an error dialog on a miss.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The class extends the raw JComboBox type, so items are plain Objects, and the unchecked warnings
 * this causes are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class AutoSearchComboBox extends JComboBox
{
	/**
	 * Default cap on how many search results are listed before the "..." marker is appended.
	 */
	private static final int DEFAULT_MAX_COUNT_ALLOWED = 25;
	private final Searchable<String, String> mSearchable;
	/**
	 * Placeholder text given at construction, or null; editor text equal to it is treated as
	 * empty.
	 */
	private String mInitialDes;
	private int mMaxCount;
	/**
	 * When true, the pending rebuild from a document change returns without searching; Enter and
	 * choosing a result at an index above 0 set it.
	 */
	private boolean mSkipSearch;
	/**
	 * True only while doLayout runs, so getSize reports the real width to the layout code.
	 */
	private boolean mDoingLayingOut = false;
	/**
	 * Pixel width of the widest item plus 20, measured when setUseWidePopup is called.
	 */
	private int mWidestItemStringLength = 0;
	private boolean mDrawWidePopup = false;

	public AutoSearchComboBox(final Searchable<String, String> searchable)
	{
		this(searchable, null, DEFAULT_MAX_COUNT_ALLOWED);
	}

	public AutoSearchComboBox(final Searchable<String, String> searchable, final String iniDes)
	{
		this(searchable, iniDes, DEFAULT_MAX_COUNT_ALLOWED);
	}

	public AutoSearchComboBox(final Searchable<String, String> searchable, final int maxCount)
	{
		this(searchable, null, maxCount);
	}

	/**
	 * Order matters here: items from a StringSearchable are added before setUseWidePopup measures
	 * them, and the placeholder is written before addListeners installs the document listener, so
	 * the placeholder never starts a search.
	 */
	public AutoSearchComboBox(final Searchable<String, String> searchable, final String iniDes, final int maxCount)
	{
		mSearchable = searchable;
		mMaxCount = maxCount;
		setEditable(true);
		final Component editor = getEditor().getEditorComponent();
		if (editor instanceof JTextComponent)
		{
			final JTextComponent tc = (JTextComponent) editor;
			// Turning off focus traversal keys lets Tab reach the key binding below instead of
			// moving focus directly, and the bound action moves focus only if validateEntry
			// accepts the text.
			tc.setFocusTraversalKeysEnabled(false);
			final AbstractAction action = new AbstractAction() {
				public void actionPerformed(final ActionEvent e)
				{
					if (validateEntry())
					{
						tc.transferFocus();
					}
				}
			};
			tc.getActionMap().put("tab-action", action);
			tc.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("TAB"), "tab-action");
		}

		if (mSearchable instanceof AutoSearchComboBox.StringSearchable)
		{
			addListIn(((StringSearchable) mSearchable).getOriginalList());
		}

		if (iniDes != null && iniDes.length() > 0)
		{
			mInitialDes = iniDes;
			// The gray foreground marks the placeholder as showing; prepareTextField tests for
			// this colour to know when to clear it.
			editor.setForeground(Color.gray);
			getEditor().setItem(iniDes);
			if (editor instanceof JTextComponent)
			{
				((JTextComponent) getEditor().getEditorComponent()).setCaretPosition(0);
			}
		}
		setUseWidePopup(true);
		addListeners();
	}

	/**
	 * Writes the editor text directly, bypassing the selection and validation logic of
	 * setSelectedItem.
	 */
	public void setEditorItem(final Object anItem)
	{
		getEditor().setItem(anItem);
	}

	@Override
	public void setSelectedItem(final Object anItem)
	{
		// Restores the normal text colour without clearing the text.
		prepareTextField(false);
		// Items that are not Strings are ignored, with no selection change. The "..." marker
		// selects an empty entry instead, and the tooltip cast assumes the editor is a JTextField.
		if (anItem instanceof String)
		{
			if (!anItem.equals("..."))
			{
				super.setSelectedItem(anItem);
			}
			else
			{
				super.setSelectedItem("");
			}
			if (isEditable)
			{
				((JTextField) getEditor().getEditorComponent()).setToolTipText((String) anItem);
			}
			// Index 0 holds the typed text or the blank entry, so only a real result skips the
			// next search. Otherwise the text is validated once the current event finishes, and
			// focus moves on if it passes.
			mSkipSearch = getSelectedIndex() > 0;

			if (!mSkipSearch)
			{
				SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						if (validateEntry())
						{
							getEditor().getEditorComponent().transferFocus();
						}
					}
				});
			}
		}
	}

	@Override
	public Dimension getSize()
	{
		final Dimension d = super.getSize();
		// Outside layout and with the wide popup on, the reported width grows to fit the widest
		// item; for example, a 120-pixel box whose longest item measures 180 reports 200 (180 +
		// 20).
		if (!mDoingLayingOut && mDrawWidePopup)
		{
			d.width = Math.max(mWidestItemStringLength, d.width);
		}
		return d;
	}

	/**
	 * Called by Swing or the layout manager to layout the combo box and be sure our directive not to show a wide label isn't broken.
	 */
	@Override
	public void doLayout()
	{
		try
		{
			mDoingLayingOut = true;
			super.doLayout();
		}
		finally
		{
			mDoingLayingOut = false;
		}
	}

	/**
	 * Stores the flag and re-measures the current items; items added later are not measured until
	 * this is called again.
	 */
	public void setUseWidePopup(final boolean arg)
	{
		mDrawWidePopup = arg;
		final int w = getWidestItemWidth();
		mWidestItemStringLength = w;
	}

	/**
	 * Returns an empty string while the placeholder is shown, otherwise the editor's item as is.
	 */
	public Object getEditorValue()
	{
		final Object item = getEditor().getItem();
		if (item instanceof String && item.equals(mInitialDes))
		{
			return "";
		}
		return item;
	}

	/**
	 * Measures each item's toString width in the combo's font and adds 20 pixels of padding, so
	 * with no items the result is 20.
	 */
	private int getWidestItemWidth()
	{
		final int itemCount = getItemCount();
		int maxW = 0;
		final FontMetrics fm = getFontMetrics(getFont());
		for (int i = 0; i < itemCount; ++i)
		{
			maxW = Math.max(maxW, fm.stringWidth(getItemAt(i).toString()));
		}
		return maxW + 20;
	}

	/**
	 * Overridable text for the error dialog shown by validateEntry.
	 */
	protected String getNotFoundMessage()
	{
		return "The name " + getSelectedItem() + " is not found.";
	}

	/**
	 * Attaches document, focus, mouse, key and arrow-button listeners to the editor; an editor
	 * that is not a text component is rejected with IllegalStateException.
	 */
	private void addListeners()
	{
		final Component editor = getEditor().getEditorComponent();
		if (editor instanceof JTextComponent)
		{
			final JTextComponent textComp = (JTextComponent) editor;
			textComp.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(final DocumentEvent arg0)
				{
				}

				public void insertUpdate(final DocumentEvent arg0)
				{
					update();
				}

				public void removeUpdate(final DocumentEvent arg0)
				{
					update();
				}

				public void update()
				{
					// The rebuild is deferred to a later event because rebuilding the items can
					// rewrite the editor's document, which may not be modified while it is still
					// notifying listeners.
					SwingUtilities.invokeLater(new Runnable() {
						public void run()
						{
							if (mSkipSearch)
							{
								return;
							}

							final List<String> resultList = new ArrayList<String>(mSearchable.search(textComp.getText()));
							boolean isSelfFound = false;
							// checking if the text entered are identical to
							// one of the returned strings
							final Set<String> set = new HashSet<String>();
							for (final String s : resultList)
							{
								// Results are lower-cased so the typed text matches regardless of
								// case; for example, typed "abc" matches result "ABC" and is not
								// added a second time.
								set.add(s.toLowerCase());
							}
							Collections.sort(resultList);
							setEditable(false);
							removeAllItems();
							// When the typed text is not among the results it becomes item 0,
							// which makes addListIn put a blank entry after it unless the text is
							// empty.
							if (!set.contains(textComp.getText().toLowerCase()))
							{
								addItem(textComp.getText());
							}
							else
							{
								isSelfFound = true;
							}
							addListIn(resultList);
							// If the text matched a result, it goes through setSelectedItem, which
							// decides from the selected index whether to skip the next search or
							// to validate the text.
							final String text = textComp.getText();
							setEditable(true);
							if (isSelfFound)
							{
								setSelectedItem(text);
							}
							if (textComp.getText().length() > 0)
							{
								setPopupVisible(true);
							}
							textComp.requestFocus();
						}
					});

				}

			});
			textComp.addFocusListener(new FocusListener() {
				public void focusGained(final FocusEvent e)
				{
					final String text = textComp.getText();
					// The popup opens on focus only for real text, not for an empty editor or the
					// placeholder.
					if (text.length() > 0 && !text.equals(mInitialDes))
					{
						setPopupVisible(true);
					}
				}

				public void focusLost(final FocusEvent e)
				{
					setPopupVisible(false);
				}
			});
			textComp.addMouseListener(new MouseAdapter() {
				public void mouseClicked(final MouseEvent e)
				{
					final String text = textComp.getText();
					// Clicking on the placeholder clears it; clicking on other text only restores
					// the colour.
					prepareTextField(text.equals(mInitialDes));
					if (text.length() > 0 && !text.equals(mInitialDes))
					{
						setPopupVisible(true);
						// One click selects all the text for replacement, while a double click
						// places the caret at the clicked character instead.
						if (e.getClickCount() == 1)
						{
							textComp.selectAll();
						}
						else if (e.getClickCount() == 2)
						{
							final int pos = textComp.viewToModel(e.getPoint());
							textComp.setCaretPosition(pos);
						}
					}
				}
			});
			textComp.addKeyListener(new KeyAdapter() {
				public void keyTyped(final KeyEvent e)
				{
					// Any typed key but Enter clears the placeholder; Enter sets mSkipSearch, and
					// every other key clears it again.
					prepareTextField(e.getKeyChar() != KeyEvent.VK_ENTER);
					mSkipSearch = e.getKeyChar() == KeyEvent.VK_ENTER;
				}
			});
			// Pressing the arrow button restores the text colour and selects the whole text, so
			// typing replaces it.
			final JButton button = getButtonSubComponent(this);
			if (button != null)
			{
				button.addActionListener(new ActionListener() {
					public void actionPerformed(final ActionEvent e)
					{
						prepareTextField(false);
						textComp.selectAll();
						textComp.requestFocus();
					}
				});
			}
		}
		else
		{
			throw new IllegalStateException("Editing component is NOT JTextComponent!");
		}
	}

	/**
	 * Depth-first search for a JButton. It descends only into the first child that is a Container
	 * and returns whatever that branch yields.
	 */
	private JButton getButtonSubComponent(final Container c)
	{
		if (c instanceof JButton)
		{
			return (JButton) c;
		}
		for (final Component child : c.getComponents())
		{
			if (child instanceof Container)
			{
				return getButtonSubComponent((Container) child);
			}
		}
		return null;
	}

	/**
	 * Does nothing unless the placeholder colour is showing; then it switches to black and, if
	 * resetDes is set, empties the editor.
	 */
	private void prepareTextField(final boolean resetDes)
	{
		if (getEditor().getEditorComponent().getForeground().equals(Color.gray))
		{
			getEditor().getEditorComponent().setForeground(Color.black);
			if (resetDes)
			{
				getEditor().setItem("");
			}
		}
	}

	/**
	 * Only a StringSearchable is checked: non-empty text other than the placeholder must appear
	 * exactly, case included, in the full original list, else an error dialog is shown and false
	 * is returned. Any other Searchable always passes.
	 */
	private boolean validateEntry()
	{
		final Component editor = getEditor().getEditorComponent();
		boolean validated = true;
		if (editor instanceof JTextComponent)
		{
			final String text = ((JTextComponent) editor).getText();
			// check if new item to follow editText field (Press Enter is not
			// required after fill the text)
			if (!text.equals(mInitialDes) && text.length() > 0
					&& mSearchable instanceof AutoSearchComboBox.StringSearchable)
			{
				if (((StringSearchable) mSearchable).getOriginalList().indexOf(text) < 0)
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(), getNotFoundMessage(), "", JOptionPane.ERROR_MESSAGE);
					validated = false;
				}
			}
		}
		return validated;
	}

	/**
	 * Appends a blank entry unless the combo already starts with an empty string, then at most
	 * mMaxCount entries, and "..." once the list reaches the cap. For example, with a cap of 25,
	 * 30 results add 25 items plus "...", and exactly 25 results add "..." as well.
	 */
	private void addListIn(final List<String> list)
	{
		int count = 0;
		final String selectedItem = (String) getItemAt(0);
		if (selectedItem == null || selectedItem.length() > 0)
		{
			addItem("");
		}

		for (final String s : list)
		{
			if (count < mMaxCount)
			{
				addItem(s);
			}
			++count;
		}
		if (count >= mMaxCount)
		{
			addItem("...");
		}
	}

	/**
	 * Source of search results: maps a query to a collection of matches.
	 */
	public interface Searchable<E, V>
	{
		public Collection<E> search(V v);
	}

	/**
	 * Copies the given list once. search returns the entries that start with the query,
	 * case-sensitive and in original order, so an empty query returns every entry.
	 */
	public static class StringSearchable implements Searchable<String, String>
	{
		private List<String> originalList = new ArrayList<String>();

		public StringSearchable(final List<String> ol)
		{
			originalList.addAll(ol);
		}

		/**
		 * Returns the internal copy itself, which the constructor and validateEntry use as the
		 * complete item set.
		 */
		public List<String> getOriginalList()
		{
			return originalList;
		}

		public Collection<String> search(final String sIn)
		{
			final List<String> in = new ArrayList<String>();
			for (final String s : originalList)
			{
				if (s.indexOf(sIn) == 0)
				{
					in.add(s);
				}
			}
			return in;
		}
	}

}
