/*
 * Keeps one lazily created Graphboard shared by every caller of createGraphboard; reset drops it
 * so that the next call builds a fresh one.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.vis.graphboard.Graphboard;

public class GraphboardFactory {
    private static Graphboard sGraphboard; 

	private GraphboardFactory() { 
		
	}
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";  
    }
	
    public static Graphboard createGraphboard() {
        if (sGraphboard == null) {
            sGraphboard = new Graphboard();
        }
        return sGraphboard; 
    }
    
    public static void reset() {
        sGraphboard = null; 
    }
}
