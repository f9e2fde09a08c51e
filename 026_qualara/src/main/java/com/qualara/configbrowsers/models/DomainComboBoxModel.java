/*
 * Fills a Swing combo box with the repository's domains, led by a localized "none" entry, and
 * draws its cells too. The constructor fetches the domain list once and adds the "none" text
 * first, so index 0 never holds a domain. The model is also its own cell renderer: it delegates to
 * a shared default renderer and swaps the label text for a domain's title value. A repository
 * failure ends construction with an unchecked RuntimeException before any element is added.
 */
package com.qualara.configbrowsers.models;

import com.qualara.configbrowsers.resources.AddCredentialDefinitionResources;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryDomain;
import com.qualara.repository.client.application.RepositoryServerException;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class DomainComboBoxModel extends DefaultComboBoxModel implements ListCellRenderer
{
    /**
     * Static, so every instance and every cell reuses this one renderer.
     */
    private static final ListCellRenderer BASE_RENDERER = new DefaultListCellRenderer();

    /**
     * Constructs a new model using the provided repository instance.
     *
     * @param repository The repository to use when retrieving the domain values.
     */
    public DomainComboBoxModel(Repository repository)
    {
        List domains = null;

        try
        {
            domains = repository.getDomains();
        }
        catch(RepositoryServerException e)
        {
            throw new RuntimeException("An error occurred attempting to connect to repository to retrieve domains.");
        }

        // Added first, so DefaultComboBoxModel makes this text the initial selection.
        addElement(AddCredentialDefinitionResources.getInstance(null).getText("none"));

        Iterator iter = domains.iterator();
        while(iter.hasNext())
        {
            addElement(iter.next());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // DefaultListCellRenderer returns itself, a JLabel, so the cast holds; the same label is
        // reconfigured for each cell.
        JLabel label = (JLabel) BASE_RENDERER.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        // The leading "none" entry is not a domain and keeps its default text
        if(value instanceof RepositoryDomain)
        {
            label.setText(((RepositoryDomain) value).getDomain().getTitle().getValue());
        }

        return label;
    }
}
