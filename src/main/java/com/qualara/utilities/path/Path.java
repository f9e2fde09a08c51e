package com.qualara.utilities.path;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An immutable slash-separated path ("/a/b/c" or "a/b/c") held as its parts. A path may start
 * with a URI scheme ("hdfs://host/a/b"), which is kept as written. Operations return new paths.
 */
public class Path implements Serializable, Comparable<Path> {

    private static final long serialVersionUID = 1L;

    private final String scheme;   // e.g. "hdfs://host" or "file://", or null
    private final boolean absolute;
    private final List<String> parts;

    /** The empty relative path. */
    public Path() {
        this("");
    }

    public Path(String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        int s = p.indexOf("://");
        String sch = null;
        if (s > 0 && p.substring(0, s).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            int e = p.indexOf('/', s + 3);
            sch = e < 0 ? p : p.substring(0, e);
            p = e < 0 ? "" : p.substring(e);
        } else if (p.matches("[A-Za-z]:/.*")) {
            sch = p.substring(0, 2);
            p = p.substring(2);
        }
        this.scheme = sch;
        this.absolute = p.startsWith("/") || sch != null;
        List<String> l = new ArrayList<String>();
        for (String part : p.split("/")) {
            if (!part.isEmpty()) {
                l.add(part);
            }
        }
        this.parts = Collections.unmodifiableList(l);
    }

    public Path(String parent, String child) {
        this(parent == null || parent.isEmpty() ? child : parent + "/" + child);
    }

    protected Path(String scheme, boolean absolute, List<String> parts) {
        this.scheme = scheme;
        this.absolute = absolute;
        this.parts = Collections.unmodifiableList(new ArrayList<String>(parts));
    }

    private Path with(List<String> newParts) {
        return new Path(scheme, absolute, newParts);
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public int size() {
        return parts.size();
    }

    public String getPart(int i) {
        return parts.get(i);
    }

    public List<String> getParts() {
        return parts;
    }

    public String lastPart() {
        return parts.isEmpty() ? "" : parts.get(parts.size() - 1);
    }

    public Path appendPart(String part) {
        List<String> l = new ArrayList<String>(parts);
        l.addAll(new Path(part).parts);
        return with(l);
    }

    public Path concat(Path other) {
        List<String> l = new ArrayList<String>(parts);
        l.addAll(other.parts);
        return with(l);
    }

    public Path setPart(int i, String part) {
        List<String> l = new ArrayList<String>(parts);
        l.set(i, part);
        return with(l);
    }

    /** The path without its last n parts. */
    public Path drop(int n) {
        return with(parts.subList(0, Math.max(0, parts.size() - n)));
    }

    public Path dropLast() {
        return drop(1);
    }

    /** The relative path without its first part. */
    public Path dropFirst() {
        return subPath(1);
    }

    /** The relative path of the parts from index from on. */
    public Path subPath(int from) {
        return subPath(from, parts.size());
    }

    /** The relative path of the parts from index from (inclusive) to to (exclusive). */
    public Path subPath(int from, int to) {
        return new Path(null, false, parts.subList(Math.min(from, parts.size()), Math.min(to, parts.size())));
    }

    public boolean startsWith(Path prefix) {
        return prefix.parts.size() <= parts.size() && parts.subList(0, prefix.parts.size()).equals(prefix.parts);
    }

    /** Whether this path matches the pattern path part by part; a "*" part matches any part. */
    public boolean match(Path pattern) {
        if (pattern.parts.size() != parts.size()) {
            return false;
        }
        for (int i = 0; i < parts.size(); i++) {
            if (!"*".equals(pattern.parts.get(i)) && !pattern.parts.get(i).equals(parts.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The indices of the parts equal to the given one. */
    public List<Integer> findPart(String part) {
        List<Integer> l = new ArrayList<Integer>();
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).equals(part)) {
                l.add(i);
            }
        }
        return l;
    }

    /** The index of the first part equal to the given one, or -1. */
    public int findFirstPart(String part) {
        return parts.indexOf(part);
    }

    public Path asAbsolute() {
        return new Path(scheme, true, parts);
    }

    public Path asRelative() {
        return new Path(null, false, parts);
    }

    /** The same path, absolute (written with a leading slash). */
    public Path withPrefixSlash() {
        return asAbsolute();
    }

    public String asString() {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme);
        }
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0 || absolute) {
                if (!(i == 0 && scheme != null && scheme.endsWith("/") && !scheme.endsWith("://"))) {
                    sb.append('/');
                }
            }
            sb.append(parts.get(i));
        }
        if (sb.length() == 0 && absolute) {
            sb.append('/');
        }
        return sb.toString();
    }

    /** The path as a URI string: with its scheme, or "file://" for a plain absolute path. */
    public String asUri() {
        return scheme != null || !absolute ? asString() : "file://" + asString();
    }

    @Override
    public int compareTo(Path o) {
        return asString().compareTo(o.asString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).absolute == absolute && ((Path) o).parts.equals(parts)
                && String.valueOf(((Path) o).scheme).equals(String.valueOf(scheme));
    }

    @Override
    public int hashCode() {
        return Arrays.asList(scheme, absolute, parts).hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
