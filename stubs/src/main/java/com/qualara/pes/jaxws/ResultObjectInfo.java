/*
 * Stand-in for the repository browser's dialog result (the repository server is a host that this
 * build does not have).
 */
package com.qualara.pes.jaxws;

/** Outcome of a repository browser dialog: which button was chosen, -1 when it failed or was cancelled. */
public class ResultObjectInfo {
    private final int whichOK;

    public ResultObjectInfo(int whichOK) {
        this.whichOK = whichOK;
    }

    public int getWhichOK() {
        return whichOK;
    }
}
