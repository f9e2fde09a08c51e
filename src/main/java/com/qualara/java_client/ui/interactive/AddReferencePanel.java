/*
 * Panel holding only an OK button, with no listener attached to it here.
 */
package com.qualara.java_client.ui.interactive;

import javax.swing.JButton;
import javax.swing.JPanel;

public class AddReferencePanel extends JPanel {

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";  
    }
    
    public AddReferencePanel() {
        super();
        add(new JButton("OK") );
    }

}
