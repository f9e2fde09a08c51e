/*
 * Supplies the name, descriptions and icon that a Swing file chooser shows for each entry,
 * deciding from the file's path and whether it is a directory. getIcon tests the lower-cased
 * absolute path against a fixed series of extensions. On the first match it returns a new icon
 * loaded from the application's images; otherwise it falls back to the look-and-feel's generic
 * file or folder icon. The three text methods each return the bare file name, and only directories
 * are traversable.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.ui.resources.ResUtil;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.filechooser.FileView;

/**
 * FileView for remote files; picks an icon by file extension.
 */
public class RemoteFileView  extends FileView {

	@Override
	public String getDescription(File f) {
		return f.getName();
	}

	/**
	 * The path is lower-cased before each test, so matching ignores case: "Data.SAV" and
	 * "data.sav" get the same icon. A fresh ImageIcon is loaded on every call.
	 */
	@Override
	public Icon getIcon(File f) {
		String fileName = f.getAbsolutePath(); 
		if (fileName.toLowerCase().endsWith(".sav"))
			return new ImageIcon(ResUtil.getImageResource("DE_icon_inactive.png"));
		if (fileName.toLowerCase().endsWith(".zsav"))
			return new ImageIcon(ResUtil.getImageResource("DE_zsav_icon_inactive.png"));
		if (fileName.toLowerCase().endsWith(".sps"))
			return new ImageIcon(ResUtil.getImageResource("Syntax_icon_inactive.png"));
		if (fileName.toLowerCase().endsWith(".spv"))
			return new ImageIcon(ResUtil.getImageResource("Output_icon_inactive.png"));
		if (fileName.toLowerCase().endsWith(".sbs"))
			return new ImageIcon(ResUtil.getImageResource("script_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".py"))
			return new ImageIcon(ResUtil.getImageResource("python_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".csplan"))
			return new ImageIcon(ResUtil.getImageResource("csplan_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".csaplan"))
			return new ImageIcon(ResUtil.getImageResource("csaplan_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".spp"))
			return new ImageIcon(ResUtil.getImageResource("production_job.png"));
		if (fileName.toLowerCase().endsWith(".sgt"))
			return new ImageIcon(ResUtil.getImageResource("chart_template_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".clo"))
			return new ImageIcon(ResUtil.getImageResource("chart_look_icon_core.png"));				
		if (fileName.toLowerCase().endsWith(".tlo"))
			return new ImageIcon(ResUtil.getImageResource("table_look_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".spq"))
			return new ImageIcon(ResUtil.getImageResource("database_query_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".tpf"))
			return new ImageIcon(ResUtil.getImageResource("text_format_icon_core.png"));
		if (fileName.toLowerCase().endsWith(".spwb"))
			return new ImageIcon(ResUtil.getImageResource("Workbook_icon_inactive.png"));
					
		// Reached only when no extension matched: a directory such as "reports" gets the
		// look-and-feel folder icon, and any other entry gets the generic file icon.
		String iconName = f.isDirectory() ? "FileView.directoryIcon" : "FileView.fileIcon";
		return UIManager.getIcon(iconName);    
	}

	@Override
	public String getName(File f) {
		return f.getName();
	}

	@Override
	public String getTypeDescription(File f) {
		return f.getName();
	}

	/**
	 * TRUE lets the chooser open the entry and list what it holds; plain files are never entered.
	 */
	@Override
	public Boolean isTraversable(File f) {
		return f.isDirectory() ? Boolean.TRUE : Boolean.FALSE;
	}
}
