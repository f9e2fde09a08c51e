package com.qualara.configbrowsers.models;

import com.qualara.configbrowsers.resources.CredentialDefinitionResources;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryCredentialDefinition;
import com.qualara.repository.client.application.RepositoryDomain;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerException;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CredentialDefinitionTreeModel extends DefaultTreeModel
{
    /**
     * Constructs a new model with the appropriate credential definitions.
     *
     * @param repository The repository to retrieve domains and credential definitions
     *                   from.
     */
    public CredentialDefinitionTreeModel(Repository repository)
    {
        // The root starts with no user object; its label is set just below once the resource
        // bundle is loaded.
        super(new DefaultMutableTreeNode());
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getRoot();

        rootNode.setUserObject(CredentialDefinitionResources.getInstance(null).getText("credential.definitions"));

        try
        {
            // Domain branches are added first and loose credential definitions after them, so the
            // root's children are all domain nodes followed by all non-domain nodes.
            List domains = repository.getDomains();
            Iterator iter = domains.iterator();

            while(iter.hasNext())
            {
                RepositoryDomain domain = (RepositoryDomain) iter.next();
                rootNode.add(createDomainBranch(domain));
            }

            List creds = repository.getCredentialDefinitions();
            Iterator credIter = creds.iterator();
            while(credIter.hasNext())
            {
                rootNode.add(new DefaultMutableTreeNode(credIter.next()));
            }
        }
        catch(RepositoryServerException e)
        {
            // Any repository failure aborts construction, so a model never exists half built; the
            // cause is not attached.
            throw new RuntimeException("A fatal error occurred while attempting to initialize this TreeModel.");
        }
    }

    /**
     * Adds the provided domain as an appropriate {@link DefaultMutableTreeNode} directly
     * into the root node.
     *
     * @param domain The domain instance being added.
     *
     * @return The result of <code>new DefaultMutableTreeNode(domain)</code>
     */
    public DefaultMutableTreeNode addDomain(RepositoryDomain domain)
    {
        DefaultMutableTreeNode toReturn = new DefaultMutableTreeNode(domain);
        // Index 1 places the new domain second among the root's children; on an empty root it
        // goes at index 0.
        insertNodeInto(toReturn, (MutableTreeNode) getRoot(), Math.min(1, ((DefaultMutableTreeNode) getRoot()).getChildCount()));

        return toReturn;
    }

    /**
     * Adds the provided credential definition as an appropriate {@link DefaultMutableTreeNode}
     * directly into the root node, after its last child.
     *
     * @param repCredDef The credential definition instance being added.
     *
     * @return The result of <code>new DefaultMutableTreeNode(repCredDef)</code>
     */
    public DefaultMutableTreeNode addCredential(RepositoryCredentialDefinition repCredDef)
    {
        DefaultMutableTreeNode toReturn = new DefaultMutableTreeNode(repCredDef);
        // Inserting at childCount appends the node after the current last child.
        insertNodeInto(toReturn, (MutableTreeNode) getRoot(), ((DefaultMutableTreeNode) getRoot()).getChildCount());

        return toReturn;
    }

    /**
     * Adds the provided credential definition as an appropriate {@link DefaultMutableTreeNode}
     * directly into the domain node specified.  If the domain that is specified does not exist
     * in the tree then it is added.  If the domain is null then the credential definition
     * is added directly into the root node.
     *
     * @param domain The domain instance to add the credential into.
     * @param repCredDef The credential definition instance being added.
     *
     * @return The result of <code>new DefaultMutableTreeNode(repCredDef)</code>
     */
    public DefaultMutableTreeNode addCredential(RepositoryDomain domain, RepositoryCredentialDefinition repCredDef)
    {
        // A null domain falls back to the root-level overload, so the credential goes after the
        // root's last child.
        if(domain == null)
        {
            return addCredential(repCredDef);
        }

        DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
        DefaultMutableTreeNode domainBranch = null;
        int domainCount = 0;

        // Only the root's direct children are searched; domain nodes are never nested deeper.
        for(int i = 0; i < root.getChildCount(); i++)
        {
            DefaultMutableTreeNode current = (DefaultMutableTreeNode) root.getChildAt(i);

            if(current.getUserObject() instanceof RepositoryDomain)
            {
                domainCount++;
                RepositoryDomain nodeVersion = (RepositoryDomain) current.getUserObject();
                // Domains match by title text, not by identity, so a different instance with the
                // same title reuses the existing branch. A null title or title value throws here.
                if(nodeVersion.getDomain().getTitle().getValue().equals(domain.getDomain().getTitle().getValue()))
                {
                    domainBranch = current;
                    break;
                }
            }
        }

        if(domainBranch == null)
        {
            domainBranch = new DefaultMutableTreeNode(domain);
            // The new branch goes after the existing domain branches and fires an insert event,
            // so listeners know it before the insert event for its child below.
            insertNodeInto(domainBranch, root, domainCount);
        }

        DefaultMutableTreeNode toReturn = new DefaultMutableTreeNode(repCredDef);
        // Appending at getChildCount() keeps the new credential last within its domain and fires
        // the insert event.
        insertNodeInto(toReturn, domainBranch, domainBranch.getChildCount());

        return toReturn;
    }

    /**
     * Creates a new node for the provided domain, iterating through all of the
     * credential definitions and adding them to the domain node.
     *
     * @param domain The domain that is being included in the tree.
     *
     * @return A new {@link DefaultMutableTreeNode} instance with the provided domain
     * as the user object and all of its associated credential definitions.
     *
     * @throws RepositoryServerErrorException
     * @throws RepositoryServerConnectionFailedException
     */
    private MutableTreeNode createDomainBranch(RepositoryDomain domain) throws RepositoryServerErrorException, RepositoryServerConnectionFailedException
    {
        // Nodes here are attached before the model is shown, so plain add is used and no events
        // are fired.
        DefaultMutableTreeNode domainNode = new DefaultMutableTreeNode(domain);

        Iterator iter = domain.getCredentialDefinitions().iterator();
        while(iter.hasNext())
        {
            domainNode.add(new DefaultMutableTreeNode(iter.next()));
        }

        return domainNode;
    }
}
