package com.qualara.ae.mapreduce.common;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named result of a map or reduce task: text items (paths, weights, ...) and binary items
 * (sample fragments, data models), each kept as a list of values under a key in the order they
 * were added. It travels as a map/reduce value, so it serializes itself.
 */
public class TaskOutput implements Binary {

    private String name;
    /**
     * Linked maps keep keys in first-added order, and that order survives writeFields and
     * readFields.
     */
    private final Map<String, List<String>> items = new LinkedHashMap<String, List<String>>();
    private final Map<String, List<byte[]>> binItems = new LinkedHashMap<String, List<byte[]>>();

    public TaskOutput() {
        this("");
    }

    public TaskOutput(String name) {
        // A null name becomes "", so getName, compareTo and writeFields never see null.
        this.name = name == null ? "" : name;
    }

    /**
     * One output named name holding, key by key and in argument order, the items of all outputs;
     * null outputs are skipped.
     */
    public static TaskOutput merge(String name, TaskOutput... outputs) {
        // A null array merges like an empty one and yields an output holding only the name.
        return merge(name, outputs == null ? Collections.<TaskOutput>emptyList() : Arrays.asList(outputs));
    }

    public static TaskOutput merge(String name, List<TaskOutput> outputs) {
        TaskOutput merged = new TaskOutput(name);
        if (outputs != null) {
            for (TaskOutput out : outputs) {
                // Null outputs are skipped; they add no keys.
                if (out == null) {
                    continue;
                }
                // Values under a key shared by several outputs are appended one output after
                // another, in argument order.
                for (Map.Entry<String, List<String>> e : out.items.entrySet()) {
                    for (String v : e.getValue()) {
                        merged.addItem(e.getKey(), v);
                    }
                }
                for (Map.Entry<String, List<byte[]>> e : out.binItems.entrySet()) {
                    for (byte[] v : e.getValue()) {
                        merged.addBinItem(e.getKey(), v);
                    }
                }
            }
        }
        return merged;
    }

    public String getName() {
        return name;
    }

    public void addItem(String key, String value) {
        List<String> l = items.get(key);
        if (l == null) {
            l = new ArrayList<String>();
            items.put(key, l);
        }
        l.add(value);
    }

    public void addBinItem(String key, byte[] value) {
        List<byte[]> l = binItems.get(key);
        if (l == null) {
            l = new ArrayList<byte[]>();
            binItems.put(key, l);
        }
        // The array is stored as given, not copied, so merged outputs and the source share byte
        // arrays.
        l.add(value);
    }

    /** The text values under key, as a new modifiable list (empty when there are none). */
    public List<String> getItems(String key) {
        List<String> l = items.get(key);
        // The list is a copy, but for binary items the byte arrays inside it are the stored ones.
        return l == null ? new ArrayList<String>() : new ArrayList<String>(l);
    }

    /** The first text value under key, or null. */
    public String getFirstItem(String key) {
        List<String> l = items.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** The binary values under key, as a new modifiable list (empty when there are none). */
    public List<byte[]> getBinItem(String key) {
        List<byte[]> l = binItems.get(key);
        return l == null ? new ArrayList<byte[]>() : new ArrayList<byte[]>(l);
    }

    /** The first binary value under key, or null. */
    public byte[] getFirstBinItem(String key) {
        List<byte[]> l = binItems.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Outputs sort by name; other binaries sort after them. */
    @Override
    public int compareTo(Binary o) {
        // Only names are compared, so outputs with the same name and different items compare as 0.
        return o instanceof TaskOutput ? name.compareTo(((TaskOutput) o).name) : -1;
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        // Clearing first lets one instance be read again without keeping items from an earlier
        // read.
        items.clear();
        binItems.clear();
        name = in.readUTF();
        int keys = in.readInt();
        for (int i = 0; i < keys; i++) {
            String key = in.readUTF();
            int n = in.readInt();
            for (int j = 0; j < n; j++) {
                // Null text values survive the round trip through their presence flag.
                addItem(key, in.readBoolean() ? in.readUTF() : null);
            }
        }
        keys = in.readInt();
        for (int i = 0; i < keys; i++) {
            String key = in.readUTF();
            int n = in.readInt();
            for (int j = 0; j < n; j++) {
                // A binary item written as null comes back as an empty array, not as null.
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                addBinItem(key, b);
            }
        }
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        // Layout: name, text key count, then per key its name, value count and flagged values;
        // then the binary keys with length-prefixed arrays.
        out.writeUTF(name);
        out.writeInt(items.size());
        for (Map.Entry<String, List<String>> e : items.entrySet()) {
            out.writeUTF(e.getKey());
            out.writeInt(e.getValue().size());
            for (String v : e.getValue()) {
                out.writeBoolean(v != null);
                if (v != null) {
                    out.writeUTF(v);
                }
            }
        }
        out.writeInt(binItems.size());
        for (Map.Entry<String, List<byte[]>> e : binItems.entrySet()) {
            out.writeUTF(e.getKey());
            out.writeInt(e.getValue().size());
            for (byte[] v : e.getValue()) {
                // Null arrays are written as length 0.
                byte[] b = v == null ? new byte[0] : v;
                out.writeInt(b.length);
                out.write(b);
            }
        }
    }

    @Override
    public String toString() {
        // Binary items are listed only by count, not by content.
        StringBuilder sb = new StringBuilder(name).append(items);
        for (Map.Entry<String, List<byte[]>> e : binItems.entrySet()) {
            sb.append(" ").append(e.getKey()).append(": ").append(e.getValue().size()).append(" binary item(s)");
        }
        return sb.toString();
    }
}
