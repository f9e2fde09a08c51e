package com.qualara.configbrowsers.models;

import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryServerDefinition;
import com.qualara.repository.client.application.RepositoryServerException;
import com.qualara.repository.client.application.ServerType;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ServerDefinitionListModel extends DefaultListModel
{
    /**
     * Constructs a new model containing all of the server definitions
     * obtained from the provided repository.
     *
     * @param repository The repository instance to retrieve server definitions from.
     */
    public ServerDefinitionListModel(Repository repository)
    {
        List repServDefs = null;
        try
        {
            // Only server definitions of type CLEMENTINE are loaded.
            repServDefs = repository.getServerDefinitions(ServerType.CLEMENTINE);
        }
        catch(RepositoryServerException e)
        {
            throw new RuntimeException("An error occurred building the ServerDefinitionListModel.");
        }

        // The list is sorted before it is loaded because addServerDefinition depends on the model
        // already being in comparator order.
        Collections.sort(repServDefs, DEFINITION_NAME_COMPARATOR);

        Iterator iter = repServDefs.iterator();

        while(iter.hasNext())
        {
            addElement(iter.next());
        }
    }

    /**
     * Adds the provided server definition so that the definitions are always
     * in a sorted order.
     *
     * @param repositoryServerDefinition The server definition to add.
     *
     * @return The index in the model where the server definition was added.
     */
    public int addServerDefinition(RepositoryServerDefinition repositoryServerDefinition)
    {
        int index = -1;

        // Linear scan for the first entry not smaller than the new one; the insert keeps the whole
        // list sorted.
        for(int i = 0; i < size(); i++)
        {
            RepositoryServerDefinition curr = (RepositoryServerDefinition) get(i);
            // Because the test is <= 0, a definition is placed ahead of any equal names. Existing
            // names a, c, c with a new c give index 1.
            if(DEFINITION_NAME_COMPARATOR.compare(repositoryServerDefinition, curr) <= 0)
            {
                add(i, repositoryServerDefinition);
                index = i;
                break;
            }
        }

        // No existing entry sorted after the new one, so it is appended; an empty model gives
        // index 0.
        if(index == -1)
        {
            addElement(repositoryServerDefinition);
            index = size() - 1;
        }

        return index;
    }

    /**
     * A {@link Comparator} instance that should be used when comparing server definitions.
     */
    public static final Comparator DEFINITION_NAME_COMPARATOR = new Comparator()
    {
        @Override
        public int compare(Object left, Object right)
        {
            RepositoryServerDefinition one = (RepositoryServerDefinition) left;
            RepositoryServerDefinition two = (RepositoryServerDefinition) right;

            // Names compare with String.compareTo, which is case-sensitive, so "Zeta" sorts before
            // "alpha". A null definition name throws.
            return one.getServerDefinition().getDefinitionName().compareTo(
                two.getServerDefinition().getDefinitionName());
        }
    };
}
