package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * CompositeLocInfo
 *
 * An LocInfo wrapper for a collection of contained LocInfo objects, which could
 * be of any type. As the way CompositeLocInfo must be processed may depend on what
 * DataInputDef, DataOutputDef contained it, using instanceof from within other components
 * must be applied on the individual contained locations.
 */
public class CompositeLocInfo extends LocInfo {

    // Note: locations are not built via the standard procedure
    // and will leak from one version of this LocInfo to another
    // via copies
    private List<LocInfo> locations = new ArrayList<LocInfo>();

    private static final String NAME = CompositeLocInfo.class.getName();

    public CompositeLocInfo() {
        super(NAME);
    }

    @Override
    public CompositeLocInfo withUser(User user) {
        return (CompositeLocInfo)super.withUser(user);
    }

    @Override
    public CompositeLocInfo withBranch(String branch) {
        return (CompositeLocInfo)super.withBranch(branch);
    }

    /**
     * The copy shares the same list object, so adding a location to either the copy or the
     * original changes both.
     */
    @Override
    public CompositeLocInfo copy() {
        CompositeLocInfo fl = (CompositeLocInfo) super.copy();
        fl.locations = locations;
        return fl;
    }

    @Override
    protected CompositeLocInfo build() {
        // Starts with an empty list; copy then replaces it with the shared one.
        return new CompositeLocInfo();
    }

    /**
     * Adds a location to this CompositeLocInfo.
     * @param loc
     */
    public void addLocation(LocInfo... loc) {
        locations.addAll(Arrays.asList(loc));
    }

    /**
     * Adds locations to this CompositeLocInfo.
     * @param loc
     */
    public void addLocations(Collection<LocInfo> loc) {
        locations.addAll(loc);    
    }

    /**
     * Return the collection of contained LocInfo objects
     * @return
     */
    public Collection<LocInfo> getLocations() {
        return locations;
    }


    /**
     * Return a string representation of the CompositeLocInfo object. This is primarily useful for logging.
     *
     * @return a string representation of the CompositeLocInfo object
     */
    @Override
    public String toString() {
        // Each entry is followed by " , ", including the last one; with no locations the result is
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (LocInfo location: locations) {
            sb.append(location.toString())
              .append(" , ");
        }
        return sb.toString();
    }
}
