/*
 * An ordered list of child nodes; getChildrenList returns the list itself, so changes made through
 * it change the tree.
 */
package com.qualara.ac.output.base.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeImpl<T> {

    private List<T> treeNode;

    public TreeImpl(){
        treeNode = new ArrayList<>();
    }

    public void addChildren(T child){
        treeNode.add(child);
    }

    public List<T> getChildrenList(){

        return treeNode;
    }
}
