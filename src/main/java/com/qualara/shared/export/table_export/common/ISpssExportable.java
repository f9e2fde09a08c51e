package com.qualara.shared.export.table_export.common;

import com.qualara.vis.Visualization;

import java.awt.geom.Rectangle2D;
import java.awt.image.RenderedImage;
import java.util.ArrayList;

/**

 * This interface is used to pass various types of objects to export procs
 */
public interface ISpssExportable {

	/**
	 * defines types of exportables we can communicate
	 */
	public enum ExportItemType {
		/**
		 * Tells the export code which accessors carry the content, such as text, an image or a
		 * visualization.
		 */
		eText,
		eTable,
		eImage,
		eOther
	};
	
	/**
	 * returns the plain text for this exportable object. Does not include formatting.
	 */
	public String getExportTextContents();
	
	/**
	 * This returns the object that should be exported.
	 */
	public RenderedImage getExportRenderedImage();

	/**
	 * returns the enum type identifying which type of delegate this is
	 */
	public ExportItemType getExportItemType();
	
	/**
	 * This returns a flag indicating whether the page should be horizontally aligned
	 * to the left, center, or right.
	 */
	public int getExportAlignment();
	
	/**
	 * This returns the current width for the object.  Currently used for text and tables.
	 */
	public double getExportWidth();
	
	/**
	 * This returns the Visualization object to be exported.
	 */
	public Visualization getExportVisualization();

	/**
	 * If true, export the entire result, not just the active layer.
	 */
	public boolean isExportAllLayers();
	
	/**
	 * If true, enables "break between layers" feature.
	 */
	public boolean isExportAllLayersOnSeparatePages();

	/**
	 * If non-null, restricts exporting to these table cells.
	 */
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells();

	/**
	 * If non-null, retrieves the name of the procedure.
	 */
	public String getProcedureName();
	
	/**
	 * If non-null, retrieves the description of the object.
	 */
	public String getDescription();

	/**
	 * Inner class defining text style (simply used to pass values)
	 * from report instance, through to the exportsupport and onto
	 * the target renderer
	 */
	public class TextStyle {
		
		// fields
		private String mFontName;
		private int mFontSize;
		private boolean mIsBold;
		private boolean mIsItalic;
		private boolean mIsUnderline;
		/**
		 * A packed integer color value; this class does not decode it.
		 */
		private int mColorValue;
		
		/**
		 * constructor
		 */
		public TextStyle (String fontName, int fontSize, boolean isBold,
				                   boolean isItalic, boolean isUnderline, int colorValue) {
			
			mFontName = fontName;
			mFontSize = fontSize;
			mIsBold = isBold;
			mIsItalic = isItalic;
			mIsUnderline = isUnderline;
			mColorValue = colorValue;
		}
	
		// accessor methods
		public String getFontName() {
			return mFontName;
		}
		
		public int getFontSize() {
			return mFontSize;
		}
		
		public boolean isBold() {
			return mIsBold;
		}
		
		public boolean isItalic() {
			return mIsItalic;
		}
		
		public boolean isUnderline() {
			return mIsUnderline;
		}
		
		public int getColorValue() {
			return mColorValue;
		}
		
	}

}
