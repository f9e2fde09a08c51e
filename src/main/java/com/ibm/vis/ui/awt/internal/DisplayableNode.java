/*
 * Wraps an accessibility node so that its toString gives the text a Swing tree shows for it. The
 * text comes from the node's accessible properties and links, chosen by static flags shared by
 * every instance, so changing a flag changes the text of every node on its next toString.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.internal.accessibility.AccessibleInfo;
import com.ibm.vis.internal.accessibility.AccessibleNode;
import com.ibm.vis.internal.accessibility.AtLink;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

public class DisplayableNode {

        public static boolean showLabel = true;             // all options exposed here, but only showLabel and showLinks are set to true
        public static boolean showRole = false;
        public static boolean showHint = false;         
        public static boolean showLinks = true;     
        
        private AccessibleNode node;
        @SuppressWarnings("unused")
    private DefaultMutableTreeNode owner;
        
        public DisplayableNode (AccessibleNode node) {
            this.node = node;
        }
 
        public AccessibleNode getNode() {
            return node;
        }
        
        
        
        /**
         * The label comes first, with the fieldSummary property used when no label is set; role
         * and hint follow after a <br>, and link descriptions come last. With the default flags, a
         * labelled node with one outgoing link gives the label, then " link to: ", then that
         * link's description and a space.
         */
        @Override
    public String toString() {
            boolean first = true;
            StringBuilder sb = new StringBuilder();
            AccessibleInfo info = node.getAccessible();
            if (showLabel) {
                String prop = info.getStringProperty("label");
                if (prop != null) {
                    sb.append(prop);
                    first = false;
                } else {
                    Object propObj = info.getProperty("fieldSummary");
                    if (propObj != null) {
                        sb.append(propObj.toString()); 
                        first = false;
                    }
                }
            }
            if (showRole) {
                String prop = info.getStringProperty("role");
                if (prop != null) {
                    if (!first) {
                        sb.append("<br>");
                        
                    }
                    sb.append(prop);
                    first = false;
                }
            }
            if (showHint) {
                String prop = info.getStringProperty("hint");
                if (prop != null) {
                    if (!first) {
                        sb.append("<br>");
                        first = false;
                    }
                    sb.append(prop);
                }
            }
            if (showLinks) {
                ArrayList<AtLink> atLinks = node.getAtLinks();
                if (atLinks != null) {
                    ArrayList<AtLink> froms = new ArrayList<AtLink>();
                    ArrayList<AtLink> tos = new ArrayList<AtLink>();
                    // A link whose source is this node goes in tos, one whose target is this node
                    // goes in froms, and a link matching neither is skipped.
                    for (AtLink link : atLinks) {
                        if (link.isFrom(node)) {
                            tos.add(link);
                        } else if (link.isTo(node)) {
                            froms.add(link);
                        }
                    }
                    addLinks(sb, tos, node, " link to: ");
                    addLinks(sb, froms, node, " link from: ");
                }
            }
            return sb.toString();
        }
        
        /**
         * Appends nothing for an empty list; otherwise the heading, then each link's description
         * as seen from base, each followed by a space.
         */
        private void addLinks(StringBuilder sb, ArrayList<AtLink> links, AccessibleNode base, String linkText) {
            if (!links.isEmpty()) {
                sb.append(linkText);
                for (AtLink link : links) {
                    String desc = link.getDescriptionForLabel(base);
                    sb.append(desc).append(" ");
                }
                
            }
        }
        
        /**
         * Both accessors return whatever the wrapped AccessibleNode returns, without copying.
         */
        public ArrayList<String> getSceneIds() {
            return node.getSceneIds();
        }
        
        public ArrayList<AtLink> getLinks() {
            return node.getAtLinks();
        }
}
