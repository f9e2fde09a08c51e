package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class FilterListWidget {

	private final JTextField mFilterByTextField;
	private final JLabel mFilterByLabel;
	private final JList<Object> mList;
	private boolean mIncludeContent;
	private List<Object> mInitListItems;

	public FilterListWidget(JList<Object> theList) {
		mList = theList;

		mFilterByTextField = new JTextField();
		mFilterByTextField.setColumns(8);
		mFilterByTextField.getDocument().addDocumentListener(
				new TextDocumentListener());

		// label to display accompanying text field
		mFilterByLabel = DialogUtil.createLabel("IDS_SEARCH_FILTER_LABEL");
		mFilterByLabel.setLabelFor(mFilterByTextField);
	}

	/**
	 * This will return the JTextField that is editable
	 * 
	 * @return a JTextField that is editable
	 */
	public JTextField getFilterByField() {
		return this.mFilterByTextField;
	}

	/**
	 * This will return the JLabel to display the filter by text
	 * 
	 * @return a JLabel
	 */
	public JLabel getFilterByLabel() {
		return this.mFilterByLabel;
	}

	/**
	 * Set the List that will be used to filter entries in. This needs to be
	 * the List of objects prior to filtering starting, as every filter pass
	 * starts again from it.
	 * @param initListItems
	 */
	public void setInitListItems(List initListItems) {
		mInitListItems = initListItems;
	}
	
    /**
     * Changing whether descriptions count applies at once by refiltering with the current text.
     */
    public void setIncludeContent(boolean includeContent) {
        mIncludeContent = includeContent;
        this.doFilter();
    }

    public void reset() {
        mFilterByTextField.setText("");
    }

    /**
     * Rebuilds a DefaultListModel from the matching initial items, or selects the
     * matching variables of a VarListModel.
     */
    private void doFilter() {

        String filterText = mFilterByTextField.getText().toLowerCase();

        if (this.mList.getModel() instanceof DefaultListModel) {
            DefaultListModel fullListModel = (DefaultListModel) mList.getModel();

            // if there are no items to filter then do nothing
            if (mInitListItems.size() == 0) {
                return;
            }
            // remove old items
            fullListModel.clear();

            // blank filter text so add all elements
            if (filterText.length() == 0) {
                for (Object aFunction : mInitListItems) {
                    fullListModel.addElement(aFunction);
                }
            } else {
                // filter the list and add elements to fullListModel
                for (Object aFunction : mInitListItems) {

                    // functions can also match on their description
                    String description = null;
                    // Descriptions are matched only when mIncludeContent is set, and only for
                    // FunctionObject items.
                    if (this.mIncludeContent && aFunction instanceof FunctionObject) {
                        description = ((FunctionObject) aFunction).getDesciption();
                    }
                    if (aFunction.toString().toLowerCase().contains(filterText) || (description != null && description.toLowerCase().contains(filterText))) {
                        fullListModel.addElement(aFunction);
                    }
                }
            }
        } else if (this.mList.getModel() instanceof VarListModel) {
            // Variable lists keep all entries and select the matching ones.
            VarListModel srcVarListModel = (VarListModel) mList.getModel();
            
            if (filterText.length() == 0) {
                // Clearing the filter selects and shows the first entry rather than clearing the
                // selection.
                mList.setSelectedIndex(0);
                mList.ensureIndexIsVisible(0);
            }
            else {
                ArrayList<Integer> filteredIndices = new ArrayList<Integer>();      
                // collect the indices of the matching variables
                for (int curIndex = 0; curIndex < srcVarListModel.getSize(); curIndex++) {
                    ISpssVariable curVar = srcVarListModel.getElementAt(curIndex);
                    
                    // compare the filter text to the name and label of the variable.
                    if (curVar != null && 
                            (curVar.getName().toLowerCase().contains(filterText) || 
                                    (curVar.getLabel() != null && 
                                     curVar.getLabel().length() > 0 &&
                                     curVar.getLabel().toLowerCase().contains(filterText)))) {
                        filteredIndices.add(curIndex);
                    }
                }
                
                if (filteredIndices.size() > 0) {
                    // Convert the ArrayList<Integer> to int[]
                    int[] selectedIndices = 
                        filteredIndices.stream().mapToInt(Integer::intValue).toArray();
                    mList.setSelectedIndices(selectedIndices);
                    mList.ensureIndexIsVisible(selectedIndices[0]);
                }
                else {
                    mList.clearSelection();
                }
            }    
        }

    }

    /**
     * Every insert, removal or attribute change in the filter field runs a full filter pass,
     * including the one caused by reset().
     */
    private class TextDocumentListener implements DocumentListener {

        @Override
        public void insertUpdate(DocumentEvent e) {
            doFilter();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            doFilter();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            doFilter();
        }
    }
}
