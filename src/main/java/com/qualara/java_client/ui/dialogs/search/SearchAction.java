/*
 * Provides an action named "search" by default; when performed, it resolves the frame from the
 * event source's parent and shows a new search dialog. The source must be a Container or the cast
 * throws.
 */
package com.qualara.java_client.ui.dialogs.search;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.Container;
import java.awt.event.ActionEvent;

/*
*SearchAction class defines the click search button action
 */
public class SearchAction extends SpssAction {
    public SearchAction() {
        this("search");
    }

    public SearchAction(String name) {
        super(name);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent e) {
        SearchDialog dialgo = SearchDialog.getInstance(getFrame(((Container) e.getSource()).getParent()));
        dialgo.setVisible(true);
    }
}
