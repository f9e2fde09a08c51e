package com.qualara.shared.syntaxeditor.workbook.markdowneditor;

import javax.swing.JTextPane;

/**
 * classe dérivée de JTextPane
 *
 */
public class XmlTextPane extends JTextPane {
	private static final long serialVersionUID = 6270183148379328084L;
    
	
	/**
	 * Création d'un objet {@link XmlTextPane}.
	 */
	public XmlTextPane() {
		super();
		// The kit must be registered before setContentType, so the content type resolves to
		// XmlEditorKit rather than a default kit.
		this.setEditorKitForContentType("text/xml", new XmlEditorKit());
		this.setContentType("text/xml");
	}
	
	
}
