/*
 * Builds the text editor's Format menu from named actions in the shared TextActionMgr. It holds
 * three alignment radio items, then italic, bold and underline check items, then a Font item. The
 * mnemonic is read from the resource bundle's access key for Format in the current locale.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class FormatMenu extends JMenu 
{
	public FormatMenu(TextActionMgr actionMgr) 
	{
		super(actionMgr.getAction("Format"));
		
		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "Format").intValue());
		
		JRadioButtonMenuItem alignLeft = new JRadioButtonMenuItem(actionMgr.getAction("AlignLeft"));
		JRadioButtonMenuItem alignCenter = new JRadioButtonMenuItem(actionMgr.getAction("AlignCenter"));
		JRadioButtonMenuItem alignRight = new JRadioButtonMenuItem(actionMgr.getAction("AlignRight"));
		
		// Grouping makes the three alignments mutually exclusive, so selecting one clears the
		// others.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(alignLeft);
		buttonGroup.add(alignCenter);
		buttonGroup.add(alignRight);
		
		add(alignLeft);
		add(alignCenter);
		add(alignRight);
		
		addSeparator();
		
		// These are check items outside any group, so each style toggles on its own.
		add(new JCheckBoxMenuItem(actionMgr.getAction("Italic")));
		add(new JCheckBoxMenuItem(actionMgr.getAction("Bold")));
		add(new JCheckBoxMenuItem(actionMgr.getAction("Underline")));
		
		addSeparator();
		
		add(actionMgr.getAction("Font"));
	}
};
