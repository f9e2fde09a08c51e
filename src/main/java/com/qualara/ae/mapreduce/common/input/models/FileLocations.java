/*
 * Wraps an ordered list of location strings so it can travel as a map/reduce key or value. The
 * constructors that take locations copy them, and readFields and writeFields use a count followed
 * by one UTF string per location. equals, hashCode and toString all delegate to the list.
 */
package com.qualara.ae.mapreduce.common.input.models;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The files of one model (its PMML and StatXML containers, ...) as a map/reduce value: their
 * locations in the order given; sorts by its locations.
 */
public class FileLocations implements Binary {

    private List<String> locations = new ArrayList<String>();

    public FileLocations() {
    }

    public FileLocations(String... locations) {
        this(Arrays.asList(locations));
    }

    public FileLocations(List<String> locations) {
        this.locations = new ArrayList<String>(locations);
    }

    public List<String> getLocations() {
        // The view wraps the current list. readFields installs a new list, so a view taken before
        // it keeps showing the old locations.
        return Collections.unmodifiableList(locations);
    }

    /** Values of other types sort after this one. */
    @Override
    public int compareTo(Binary o) {
        // Compares the lists' printed forms: [a, b] sorts before [a], because at the third
        // character ',' comes before ']'.
        return o instanceof FileLocations ? locations.toString().compareTo(((FileLocations) o).locations.toString()) : -1;
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        int n = in.readInt();
        locations = new ArrayList<String>(n);
        for (int i = 0; i < n; i++) {
            locations.add(in.readUTF());
        }
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        out.writeInt(locations.size());
        for (String l : locations) {
            out.writeUTF(l);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileLocations && locations.equals(((FileLocations) o).locations);
    }

    @Override
    public int hashCode() {
        return locations.hashCode();
    }

    @Override
    public String toString() {
        return locations.toString();
    }
}
