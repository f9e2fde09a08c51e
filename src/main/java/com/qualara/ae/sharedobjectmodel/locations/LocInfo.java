/*
 * Abstract base for location descriptors, holding a name, an optional branch, string attributes
 * and an intermediate flag. Subclasses supply a fresh instance from build, and copy fills it with
 * these fields. Subclasses extend copy and cast its result to their own type, so each must return
 * its own type from build. The with methods return modified copies and leave the receiver
 * unchanged. Both the Externalizable methods and the DataInput/DataOutput methods use one layout:
 * a presence flag and a value for the name, the branch and the attributes. The intermediate flag
 * is not written.
 */
package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.io.DataInputEx;
import com.qualara.utilities.io.DataOutputEx;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class LocInfo implements Externalizable, FormatReader<DataInput>, FormatWriter<DataOutput> {

    /**
     * Subclasses may replace this map, and read replaces it with a freshly read one.
     */
    protected Map<String, String> attributes = new HashMap<String, String>();
    protected String branch;

    protected boolean intermediate;
    private String name;

    protected LocInfo(String name) {
        this.name = name;
    }

    protected LocInfo(String name, Map<String, String> attributes) {
        this(name);
        // Entries are copied, and a null map leaves the attributes empty.
        if (attributes != null) this.attributes.putAll(attributes);
    }

    //do not keep a reference to execution User object
    protected LocInfo(String name, User user, Map<String, String> attributes) {
        this(name, attributes);
    }

    protected LocInfo(LocInfo other) {
        this.name = other.name;
        this.branch = other.branch;
        this.attributes.putAll(other.attributes);
        this.intermediate = other.intermediate;
    }

    public LocInfo copy() {
        LocInfo l = build();
        l.name = name;
        l.branch = branch;
        // Entries are copied into the new instance's own map; keys and values are strings, so
        // nothing nested is shared.
        l.attributes.putAll(attributes);
        l.intermediate = intermediate;
        return l;
    }

    /*
     * Intermediate locations are used for transfer rather than presentation. For example
     * composite or _convert locations.
     */
    public boolean intermediate() {
        return intermediate;
    }

    /*
     * Intermediate locations are used for transfer rather than presentation. For example
     * composite or _convert locations.
     */
    public LocInfo setIntermediate(boolean intermediate) {
        this.intermediate = intermediate;
        return this;
    }

    /**
     * Set the name for this Location Descriptor.
     *
     * @param name Name that identifies this Location Descriptor.
     */
    public LocInfo setName(String name) {
        this.name = name;
        return this;
    }

    /*
     * NOTE: build does not copy anything but instead creates a fresh new LocInfo
     */
    protected abstract LocInfo build();

    /**
     * The user is not kept, because getUser reads the current scope, so this only returns a copy.
     */
    public LocInfo withUser(User user) {
        LocInfo l = copy();
        return l;
    }

    public LocInfo withBranch(String branch) {
        LocInfo l = copy();
        l.branch = branch;
        return l;
    }

    /**
     * Returns the live map, so changes made through it alter this descriptor.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void addAttribute(String key, String value) {
        this.attributes.put(key, value);
    }

    /*
     * return true if there's more than one split.
     */
    public boolean isSplit() {
        return getTotalSplits() > 1;
    }

    /**
     * Defaults for a location that is not divided: one split, size 0, and flatten yields only this
     * object.
     */
    public int getTotalSplits() {
        return 1;
    }

    public long getSize() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public Collection<LocInfo> flatten() {
        return Collections.<LocInfo> singletonList(this);
    }

    public User getUser() {
        // Read from UserScope on every call, so the result depends on the scope active at the time
        // of the call.
        return UserScope.get().getValue();
    }

    public String getBranch() {
        return this.branch;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        write(out);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        read(in);
    }

    @Override
    public void write(DataOutput out) {
        try {
            DataOutputEx doe = new DataOutputEx(out);

            {
                boolean hasName = name != null;
                doe.writeBoolean(hasName);
                if (hasName) {
                    doe.writeUTF(name);
                }
            }
            {
                boolean hasBranch = branch != null;
                doe.writeBoolean(hasBranch);
                if (hasBranch) {
                    doe.writeUTF(branch);
                }
            }
            {
                // Empty and null attributes both write false. On read, a false flag leaves the
                // existing map in place, while true replaces it.
                boolean hasAttrs = attributes != null && attributes.size() > 0;
                doe.writeBoolean(hasAttrs);
                if (hasAttrs) {
                    doe.writeProperties(attributes);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void read(DataInput in) {
        try {
            DataInputEx din = new DataInputEx(in);

            {
                boolean hasName = in.readBoolean();
                if (hasName) name = din.readUTF();
            }
            {
                boolean hasBranch = din.readBoolean();
                if (hasBranch) branch = din.readUTF();
            }
            {
                boolean hasAttrs = din.readBoolean();
                if (hasAttrs) attributes = din.readProperties();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
