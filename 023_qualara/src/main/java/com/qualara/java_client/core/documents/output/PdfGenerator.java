/*
 * Renders a table's cached visualization into a single-page PDF whose page size matches the
 * visualization, drawing it through a Graphics2D taken from the PDF writer. One lazily created
 * instance holds a font mapper, filled once with the platform's font directories, and a font
 * render context that is used both to measure and to draw. makePDF is synchronized and sets the
 * process-wide Length DPI for the duration of a call.
 */
package com.qualara.java_client.core.documents.output;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.Length;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import sun.font.FontManager;

public class PdfGenerator {
	private static PdfGenerator sGenerator = null;
	private SimpleFontMapper mFontMapper;
	private FontRenderContext mFrc = new FontRenderContext(null, true, false);

	/**
	 * The constructor scans font directories, so the instance is made only once, on first call.
	 */
	public synchronized static PdfGenerator getPdfGenerator() {
		if (sGenerator == null) {
			sGenerator = new PdfGenerator();
		}
		return sGenerator;
	}

	public synchronized boolean makePDF(TableItem tableItem, OutputStream out) {
		boolean succeeded = false;
		Document document = null;
		// Saved so the finally block can restore the global DPI even when rendering fails.
		float origDpi = Length.getDPI();
		try {
			Visualization vis = VizCache.getCache()
					.getVisualization(tableItem);

			// At 72 DPI one length unit is one PDF point, so the measured size is also the page
			// size in points.
			Length.setDPI(72.0F);

			int w = 0, h = 0;
			// The visualization comes from a shared cache, so measuring and setting hints happen
			// under its lock.
			synchronized (vis) {
				// Two points are added to each side's length, so a 300 by 120 visualization gets a
				// 302 by 122 page.
				w = vis.getOutputWidth(mFrc) + 2;
				h = vis.getOutputHeight(mFrc) + 2;
				vis.setRenderingHints(BaseImageRenderer.getRendingHints());
			}
			Rectangle size = new Rectangle(w, h);
			document = new Document(size);

			// step 2: creation of a writer
			PdfWriter writer = PdfWriter.getInstance(document, out);

			// step 3: we open the document
			document.open();

			// step 4: we draw the visualization onto the page
			PdfContentByte cb = writer.getDirectContent();
			// Drawn text resolves fonts through mFontMapper, which holds the directories scanned
			// at construction.
			Graphics2D g2d = cb.createGraphics(w, h, mFontMapper);

			// Drawing uses the same context as measuring, so text lays out at the sizes the page
			// was built for.
			Graphics2DProcessor processor = new Graphics2DProcessor(g2d) {

				@Override
				public FontRenderContext getFontRenderContext() {
					return PdfGenerator.this.mFrc;
				}
			};
			vis.runProcessor(processor);

			// Must run before document.close in the finally block, so the drawing is complete when
			// the document closes.
			g2d.dispose();
			succeeded = true;
		} catch (VisualizationException e) {
			TraceSettings.trace1(
					"### Error rendering table: " + tableItem.getDescription(),
					15);
			e.printStackTrace();
		} catch (DocumentException de) {
			TraceSettings.trace1(de.getMessage(), 15);
			de.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Length.setDPI(origDpi);
			if (document != null) {
				// step 5: we close the document
				document.close();
			}
		}
		// Stays false after any exception, since every exception is caught and printed.
		return succeeded;
	}

	private void insertFontDirectories(DefaultFontMapper mapper) {
		List<String> asDirs = new ArrayList<String>();
		String fontPath = FontManager.getFontPath(true);
		if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
			asDirs.add(fontPath);
		} else if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
			// Here the font path is a colon-separated list, and only entries that are existing
			// directories are kept; any other OS type adds none.
			StringTokenizer st = new StringTokenizer(fontPath, ":");
			while (st.hasMoreTokens()) {
				String dir = st.nextToken();
				if (new File(dir).isDirectory())
					asDirs.add(dir);
			}
		} else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			String dir = "/Library/Fonts";
			// Use the system font folder as the native font path
			FontManager.setNativeFontPath(dir);
			asDirs.add(dir);
		}

		Iterator<String> it = asDirs.iterator();
		while (it.hasNext()) {
			mapper.insertDirectory(it.next());
		}
	}

	private PdfGenerator() {
		mFontMapper = new SimpleFontMapper();
		insertFontDirectories(mFontMapper);
	}

	private class SimpleFontMapper extends DefaultFontMapper {
		@Override
		public void insertNames(Object[] allNames, String path) {
			String fontName = null;
			// Each entry carries a language ID at index 2 and a name at index 3.
			String[][] names = (String[][]) allNames[2]; // full name
			// prefer the English (US) name entry
			for (String[] curName : names) {
				if (curName[2].equals("1033")) {
					fontName = curName[3];
					break;
				}
			}
			if (fontName == null) {
				// Used when no entry has that ID; an empty names array would throw here.
				fontName = names[0][3];
			}
			// Each font is embedded with Identity-H encoding and stored under the one chosen name,
			// with its other names as aliases.
			BaseFontParameters p = new BaseFontParameters(path);
			p.embedded = true;
			p.encoding = "Identity-H";
			getMapper().put(fontName, p);

			for (String[] curName : names) {
				getAliases().put(curName[3], fontName);
			}
			getAliases().put(allNames[0], fontName);
		}
	}
}
