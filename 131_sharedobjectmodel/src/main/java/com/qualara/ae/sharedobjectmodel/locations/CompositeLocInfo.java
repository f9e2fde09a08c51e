/*
 * Groups several child locations into one descriptor that is copied and serialized as a unit.
 * Children are held in an ordered list, and copy gives the new object its own list of the same
 * children. The Externalizable methods write the base fields, then a count, then each child as an
 * object, and read them back in that same order.
 */
package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CompositeLocInfo extends LocInfo{

    private List<LocInfo> locations = new ArrayList<LocInfo>();

    private static final String NAME = CompositeLocInfo.class.getName();

    public CompositeLocInfo() {
        super(NAME);
    }

    @Override
    public CompositeLocInfo withUser(User user) {
        return (CompositeLocInfo) super.withUser(user);
    }

    @Override
    public CompositeLocInfo withBranch(String branch) {
        return (CompositeLocInfo) super.withBranch(branch);
    }

    @Override
    public CompositeLocInfo copy() {
        CompositeLocInfo fl = (CompositeLocInfo) super.copy();
        // The copy gets its own list of the same child locations. Adding to either object does
        // not change the other.
        fl.locations = new ArrayList<LocInfo>(locations);
        return fl;
    }

    @Override
    protected CompositeLocInfo build() {
        return new CompositeLocInfo();
    }

    /**
     * Appends the locations in the order given, keeping duplicates.
     */
    public void addLocation(LocInfo ...loc) {
        locations.addAll(Arrays.asList(loc));
    }

    public void addLocations(Collection<LocInfo> loc) {
        locations.addAll(loc);
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public Collection<LocInfo> getLocations() {
        return locations;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for(LocInfo location : locations) {
            // Every child is followed by " , ", so two children print as "a , b , " and an empty
            // composite prints an empty string.
            sb.append(location.toString()).append(" , ");
        }
        return sb.toString();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeInt(locations.size());
        for (int i = 0; i < locations.size(); i++) {
            out.writeObject(locations.get(i));
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        int numLocations = in.readInt();
        // Children are appended to the existing list, so reading into an object that already has
        // children keeps those ahead of the ones read.
        for (int i = 0; i < numLocations; i++) {
            LocInfo loc = (LocInfo)in.readObject();
            locations.add(loc);
        }
    }
}
