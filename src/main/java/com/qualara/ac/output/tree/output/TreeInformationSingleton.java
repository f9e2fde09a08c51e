/*
 * Holds static tree depth and node counts set by setInformation, and reports whether each stays
 * under limits of 64 and 1000.
 */
package com.qualara.ac.output.tree.output;

public class TreeInformationSingleton {
    private static Integer depth;
    private static Integer node;

    public static void setInformation(Integer _depth, Integer _node){
        depth = _depth;
        node = _node;
    }

    public static Boolean isSupportedDepth(){
        return depth < 64;
    }

    public static Boolean isSupportedNode(){
        return node < 1000;
    }
}
