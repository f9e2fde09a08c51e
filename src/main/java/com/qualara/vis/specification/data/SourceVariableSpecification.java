package com.qualara.vis.specification.data;

import com.qualara.vis.specification.domain.DomainSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.ExtensionSpecification;
/** A variable read from a data source column. */
public class SourceVariableSpecification extends VariableSpecification {
    public SourceVariableSpecification() {
        super("sourceVariable");
    }

    /**
     * "source" holds a name; the referenced source itself is under "sourceId".
     */
    public String getSourceName() {
        return getAttributeValue("source");
    }

    public void setSourceName(String value) {
        setAttribute("source", value);
    }

    /** The data source the variable is read from. */
    public DataSpecification getSource() {
        // Resolves the separate "sourceId" attribute; null if it names something that is not a
        // DataSpecification.
        Specification s = findReference("sourceId");
        return s instanceof DataSpecification ? (DataSpecification) s : null;
    }

    public DomainSpecification getDomain() {
        return getChildOfType(DomainSpecification.class);
    }

    /**
     * Removes the current domain before adding, so at most one is held; null clears it.
     */
    public void setDomain(DomainSpecification domain) {
        DomainSpecification old = getDomain();
        if (old != null) {
            removeChild(old);
        }
        if (domain != null) {
            addChild(domain);
        }
    }

    /**
     * Every extension child is returned; any number may be present.
     */
    public ExtensionSpecification[] getExtensionSpecifications() {
        return getChildrenOfType(ExtensionSpecification.class);
    }

    /** Whether this variable is the weight of the visualization (its "weight" attribute); null if unset. */
    public Boolean getWeight() {
        // Uses the Boolean overload without a default, unlike getBoolean("counterClockwise",
        // false).
        return getBoolean("weight");
    }
}
