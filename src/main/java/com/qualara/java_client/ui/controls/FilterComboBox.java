/*
 * An editable combo box whose items are refilled from a Searchable each time the editor text
 * changes. setSearchable wires everything: a document listener rebuilds the items from the search
 * results, a mouse click makes the box focusable and editable again, and gaining focus moves the
 * caret to the end and opens the popup unless the text is already a known term. Until
 * setSearchable is called, the box behaves as a plain combo box with the custom renderer.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.JTextComponent;

public class FilterComboBox extends JComboBox {

	static final long serialVersionUID = 4321421L;
	private Searchable<String, String> searchable;
	
	public FilterComboBox() {
		this.setRenderer(new CustomComboBoxRenderer());
	}
	public void setSearchable(Searchable<String, String> s) {

    	// The box stays unfocusable until the editor is clicked, so keyboard focus does not reach
    	// it by traversal first.
    	this.searchable = s;
    	this.setEditable(true);
    	this.setFocusable(false);

    	Component editorComponent = this.getEditor().getEditorComponent();
    	if (!(editorComponent instanceof JTextComponent)) {
    		throw new IllegalStateException(
    				"Editing component is not a JTextComponent!");
    	}
    	final JTextComponent tc = (JTextComponent) editorComponent;

    	tc.getDocument().addDocumentListener(new DocumentListener() {

    		public void changedUpdate(DocumentEvent e) {
    			// Not needed for plain text fields.
    		}

    		public void insertUpdate(DocumentEvent e) {
    			update();
    		}

    		public void removeUpdate(DocumentEvent e) {
    			update();
    		}

    		public void update() {
    			// The rebuild is deferred because removing and adding items can change the
    			// editor's text, which must not happen while the document is still sending this
    			// change notification.
    			SwingUtilities.invokeLater(new Runnable() {
    				public void run() {
    					List<String> distributions = new ArrayList<String>(FilterComboBox.this.searchable
    							.search(tc.getText()));

    					// Lower-cased copies let the check below ignore case, so typing "Apple"
    					// does not add a separate row when "apple" is a result.
    					Set<String> lowerCaseDistributions = new HashSet<>( );
    					
    					for (String string : distributions) {
							lowerCaseDistributions.add(string.toLowerCase());
						}
    					Collections.sort(distributions);

    					// Editing is turned off during the rebuild so item changes do not feed
    					// back into the editor, then turned back on and focus is returned to the
    					// editor.
    					setEditable(false);
    					removeAllItems();
    				    // When the text is not among the results, it is placed first as row 0,
    				    // which the renderer draws blank.
    				    if (!lowerCaseDistributions.contains(tc.getText().toLowerCase()))
    					addItem(tc.getText());

    					for (String distribution : distributions) {
    						addItem(distribution);
    					}
    					setEditable(true);
    					tc.requestFocus();
    				}
    			});
    		}
    	});

    	tc.addMouseListener(new MouseAdapter() {

    		@Override
    		public void mouseClicked(MouseEvent event) {
    			FilterComboBox.this.setFocusable(true);
    			FilterComboBox.this.setEditable(true);
    			FilterComboBox.this.getEditor().getEditorComponent().requestFocusInWindow();
    		}
    	});

    	tc.addFocusListener(new FocusListener() {

    		public void focusGained(FocusEvent arg0) {
    			// A selection whose start and end are both the length leaves the caret after the
    			// last character with nothing selected. The term check here is case-sensitive,
    			// unlike the one in update.
    			if (tc.getText().length() > 0) {
    				tc.setSelectionStart(tc.getText().length());
    				tc.setSelectionEnd(tc.getText().length());
    				if (!FilterComboBox.this.searchable.getTerms().contains(tc.getText())) FilterComboBox.this.setPopupVisible(true);
        			else FilterComboBox.this.setPopupVisible(false);
    			}
    		}

    		public void focusLost(FocusEvent e) {
    		}
    	});
    }
	
    /**
     * Draws whatever item sits at index 0 as an empty label, and every other row normally.
     */
    private static class CustomComboBoxRenderer extends BasicComboBoxRenderer {
        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (index == 0) {
                return new JLabel();
            }
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }
	/**
	 * Generic searchable.
	 * 
	 * @param <E>
	 *            The type of the objects that can be searched.
	 * @param <V>
	 *            The type of the search value.
	 */
	public interface Searchable<E, V> {
		/** Searches the data set. */
		Collection<E> search(V search);

		/**
		 * Terms are the full candidate set. The focus handler checks them to decide whether to
		 * show the popup.
		 */
		public List<String> getTerms();

		public void setTerms(List<String> terms);

	}

	/** Simple searchable for searching a set of {@link String}s. */
	public static class StringSearchable implements Searchable<String, String> {
		/** The strings to search. */
		private List<String> terms = new ArrayList<String>();

		/**
		 * Creates a new {@link StringSearchable} for given terms.
		 * 
		 * @param terms
		 *            The terms to search.
		 */
		public StringSearchable(List<String> terms) {
			// The constructor copies the given terms, but setTerms below keeps the caller's list
			// itself, and getTerms returns the live internal list.
			this.terms.addAll(terms);
		}

		public List<String> getTerms() {
			return terms;
		}

		public void setTerms(List<String> terms) {
			this.terms = terms;
		}

		/**
		 * Case-sensitive prefix match in term order: with terms [apple, apricot, banana], "ap"
		 * gives [apple, apricot] and "Ap" gives nothing. An empty search matches every term
		 * because indexOf("") is 0.
		 */
		@Override
		public Collection<String> search(String search) {
			List<String> returning = new ArrayList<String>();
			for (String distribution : terms) {
				if (distribution.indexOf(search) == 0) {
					returning.add(distribution);
				}
			}
			return returning;
		}
	}
}
