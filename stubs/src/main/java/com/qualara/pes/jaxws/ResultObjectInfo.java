/*
 * Stand-in for the repository browser's dialog result (the repository server is a host that this
 * build does not have).
 */
package com.qualara.pes.jaxws;

import com.qualara.pes.util.jaxws.ResourceAttributes;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;

/** Outcome of a repository browser dialog: which button was chosen, -1 when it failed or was cancelled. */
public class ResultObjectInfo {
    private final int whichOK;
    private int whichPaste = -1;
    private String primaryPastedSyntax;
    private String secondaryPastedSyntax;
    private RepositoryConnectionDescriptor descriptor;
    private Repository repository;
    private ResourceAttributes resourceAttributes;

    /** A dialog result with neither OK nor PASTE chosen (both -1). */
    public ResultObjectInfo() {
        this(-1);
    }

    public ResultObjectInfo(int whichOK) {
        this.whichOK = whichOK;
    }

    public int getWhichOK() {
        return whichOK;
    }

    /** Which paste button was chosen; -1 for none. */
    public int getWhichPaste() {
        return whichPaste;
    }

    public void setWhichPaste(int whichPaste) {
        this.whichPaste = whichPaste;
    }

    /** The syntax (or file path) the dialog gives; null when it gave none. */
    public String getPrimaryPastedSyntax() {
        return primaryPastedSyntax;
    }

    public String getSecondaryPastedSyntax() {
        return secondaryPastedSyntax;
    }

    public void setPastedSyntax(String primary, String secondary) {
        primaryPastedSyntax = primary;
        secondaryPastedSyntax = secondary;
    }

    public RepositoryConnectionDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(RepositoryConnectionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The repository the dialog connected to; null when none. */
    public Repository getRepository() {
        return repository;
    }

    public void setRepository(Repository repository) {
        this.repository = repository;
    }

    /** The attributes chosen for the stored or retrieved file; null when none. */
    public ResourceAttributes getResourceAttributes() {
        return resourceAttributes;
    }

    public void setResourceAttributes(ResourceAttributes resourceAttributes) {
        this.resourceAttributes = resourceAttributes;
    }
}
