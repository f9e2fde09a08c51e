/*
 * Abstract Swing panel type that legend renderers extend.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;

import javax.swing.JPanel;

@Copyright
public abstract class ALegendPanelRenderer extends JPanel
{

}
