package com.qualara.shared.export;

import java.awt.geom.Rectangle2D;
import java.awt.image.RenderedImage;
import java.util.ArrayList;

/**
 * An output item that can be exported: its kind, text or image, alignment and width, the layers to
 * export, the selected cells, the page break before it and the object it is exported from.
 */
public interface ISpssExportable {

	public enum ExportItemType {
		eText,
		eTable,
		eLtTable,
		eImage,
		eOther
	};

	public String getExportTextContents();

	public RenderedImage getExportRenderedImage();

	public ExportItemType getExportItemType();

	public int getExportAlignment();

	public double getExportWidth();

	public boolean isExportAllLayers();

	public boolean isExportAllLayersOnSeparatePages();

	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells();

	public String getProcedureName();

	public String getDescription();

	public boolean getPageBreak();

	public Object getExportSource();

	/**
	 * A TextStyle has no setters, so it does not change after construction. ExcelXExporter hands
	 * one to its layout exporter as the base style.
	 */
	public class TextStyle {
		
		// fields
		private String mFontName;
		/**
		 * The size is stored as given; this class checks no unit or range.
		 */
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
