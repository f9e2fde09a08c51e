/*
 * Gives a Swing file chooser its icons and labels: names ending in known product extensions,
 * compared case-insensitively on the absolute path, get bundled images, and other files and
 * directories get the look-and-feel default icons. Name, description and type description all
 * return the bare file name, and only directories are reported as traversable.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.ui.resources.ResUtil;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.filechooser.FileView;

/**
 * FileView that shows product icons for known file types.
 */
public class RemoteFileView extends FileView {

	public String getDescription(File file){
		return file.getName();
	}

	/**
	 * Checks suffixes in order and returns the first match, building a new ImageIcon on every
	 * call. Example: "Report.SPV" lowercases to end with ".spv" and gets the output icon.
	 */
	public Icon getIcon(File file){
		String filename = file.getAbsolutePath();

		if (filename.toLowerCase().endsWith(".sav")) {
			return new ImageIcon(ResUtil.getImageResource("DE_icon_inactive.png"));
		}
		else if (filename.toLowerCase().endsWith(".zsav")) {
			return new ImageIcon(ResUtil.getImageResource("DE_zsav_icon_inactive.png"));
		}
		else if (filename.toLowerCase().endsWith(".sps")) {
			return new ImageIcon(ResUtil.getImageResource("Syntax_icon_inactive.png"));
		}
		else if (filename.toLowerCase().endsWith(".spv")) {
			return new ImageIcon(ResUtil.getImageResource("Output_icon_inactive.png"));
		}
		else if (filename.toLowerCase().endsWith(".sbs")) {
			return new ImageIcon(ResUtil.getImageResource("script_icon_core.png"));
		}
		else if (filename.toLowerCase().endsWith(".py")) {
			return new ImageIcon(ResUtil.getImageResource("python_icon_core.png"));
		}

		else if (filename.toLowerCase().endsWith(".csplan")) {
			return new ImageIcon(ResUtil.getImageResource("csplan_icon_core.png"));
		}
		else if (filename.toLowerCase().endsWith(".csaplan")) {
			return new ImageIcon(ResUtil.getImageResource("csaplan_icon_core.png"));
		}
		else if (filename.toLowerCase().endsWith(".spp")) {
			return new ImageIcon(ResUtil.getImageResource("production_job.png"));
		}
		
		else if (filename.toLowerCase().endsWith(".sgt")) {
			return new ImageIcon(ResUtil.getImageResource("chart_template_icon_core.png"));
		}

		else if (filename.toLowerCase().endsWith(".clo")) {
			return new ImageIcon(ResUtil.getImageResource("chart_look_icon_core.png"));
		}

		else if (filename.toLowerCase().endsWith(".tlo")) {
			return new ImageIcon(ResUtil.getImageResource("table_look_icon_core.png"));
		}
		else if (filename.toLowerCase().endsWith(".spq")) {
			return new ImageIcon(ResUtil.getImageResource("database_query_icon_core.png"));
		}
		
		else if (filename.toLowerCase().endsWith(".tpf")) { 
			return new ImageIcon(ResUtil.getImageResource("text_format_icon_core.png")); 
		} 

		// Falls back to the current look and feel's directory or file icon when no suffix matched.
		return UIManager.getIcon(file.isDirectory() ?
				"FileView.directoryIcon" :
					"FileView.fileIcon");
	}

	public String getName(File file){
		return file.getName();
	}

	/**
	 * Returns the file name, not a type label, so the chooser's type column repeats the name.
	 */
	public String getTypeDescription(File file){
		return file.getName();
	}

    /**
     * Called to check if the file is traversable. This returns true
     * if the file is a directory.
     */
	public Boolean isTraversable(File file) {
		return Boolean.valueOf(file.isDirectory());
	}

}
