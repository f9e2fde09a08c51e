/*
 * Reads the MatchKeys answer after the outcome that the base readContent has taken. It reads an
 * int of matched keys, then two lists of string lists. Each list is an outer count followed by
 * that many readStrings groups.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

import java.util.Vector;

/** Answer MatchKeys of the maps and temporal causal modeling services: the outcome and its results. */
public class ASMatchKeysResponse extends ASMapsMsg {

    private int mMatchedKeys = 0;
    private Vector<Vector<String>> mMapUnmatchedKeyNames = new Vector<Vector<String>>();
    private Vector<Vector<String>> mContextUnmatchedKeyNames = new Vector<Vector<String>>();

    public int getMatchedKeys() {
        return mMatchedKeys;
    }

    public Vector<Vector<String>> getMapUnmatchedKeyNames() {
        return mMapUnmatchedKeyNames;
    }

    public Vector<Vector<String>> getContextUnmatchedKeyNames() {
        return mContextUnmatchedKeyNames;
    }

    @Override
    protected void readFields(InputDataStream is) {
        mMatchedKeys = is.retrieveInt();
        int nMapUnmatchedKeyNames = is.retrieveInt();
        // A new vector on each read keeps a reused message from gathering old groups. A zero or
        // negative count adds nothing. For example, wire 1, 2, a, b gives [[a, b]].
        mMapUnmatchedKeyNames = new Vector<Vector<String>>();
        for (int i = 0; i < nMapUnmatchedKeyNames; i++)
            mMapUnmatchedKeyNames.add(readStrings(is));
        int nContextUnmatchedKeyNames = is.retrieveInt();
        mContextUnmatchedKeyNames = new Vector<Vector<String>>();
        for (int i = 0; i < nContextUnmatchedKeyNames; i++)
            mContextUnmatchedKeyNames.add(readStrings(is));
    }
}
