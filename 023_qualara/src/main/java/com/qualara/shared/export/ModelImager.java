/*
 * Turns a model document, given as plain or zlib-compressed XML bytes, into image files. Both
 * render methods set up the same way: getProperInputStream picks a plain or inflating stream from
 * the first byte, and getDocument parses it. A ModelViewer is then loaded with the document and
 * with the UI and output locales. renderToFile draws the viewer's graphboard visualization to one
 * file, while renderToFiles draws each visualization that has source variables, across all named
 * views, to numbered files. Exceptions are printed and yield false or the count so far instead of
 * being thrown.
 */
package com.qualara.shared.export;

import com.qualara.shared.export.table_export.TableImager;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.util.XmlSerialization;

import java.awt.font.FontRenderContext;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.zip.InflaterInputStream;

import org.w3c.dom.Document;

public class ModelImager {

	public boolean renderToFile(byte[] rawXML, final String fileName, int type) throws Exception 
	{
		boolean wasSuccessful = false;
		try
		{
			// An empty array gives a null stream, so the close below throws NullPointerException,
			// which the catch turns into false.
			InputStream zipIS = getProperInputStream(rawXML);
			Document pmmlDocument = getDocument(zipIS);
			zipIS.close();
			ModelViewer viewer = ModelViewer.make();
			viewer.setPmml(pmmlDocument);

			Locale spssLocale = UIToolResUtil.getSPSSLocale();
			viewer.setUILocale(spssLocale);
			Locale olangLoc = UIToolResUtil.getOLangLocale();
			viewer.setOutputLocale(olangLoc);

			Visualization v = viewer.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization();
			TableImager imager = new TableImager();
			// No transform, antialiasing on and fractional metrics off; the visualization uses
			// this context to report the output width and height.
			FontRenderContext frc = new FontRenderContext(null, true, false);

			// Holds the visualization's lock while it is sized and drawn.
			synchronized (v) 
			{
				imager.renderToFile(v,  fileName, type, v.getOutputWidth(frc), v.getOutputHeight(frc));
				// Set only after the imager returns, so any exception leaves the result false.
				wasSuccessful = true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return wasSuccessful;
	}

	public int renderToFiles(byte[] rawXML, String fileNamePrefix, String fileNameSuffix, int type) throws Exception 
	{

		int numberOfFilesCreated = 0;

		try
		{
			InputStream zipIS = getProperInputStream(rawXML);
			Document pmmlDocument = getDocument(zipIS);
			zipIS.close();

			ModelViewer viewer = ModelViewer.make();
			viewer.setPmml(pmmlDocument);

			Locale spssLocale = UIToolResUtil.getSPSSLocale();
			viewer.setUILocale(spssLocale);
			Locale olangLoc = UIToolResUtil.getOLangLocale();
			viewer.setOutputLocale(olangLoc);

			// Views without a name are skipped, since visualizations are looked up by name.
			for( ViewInfo viewInfo : viewer.getViewInformation() )
			{
				String strViewName = viewInfo.getName();
				if (strViewName != null) 
				{
					Visualization[] v = viewer.makeVisualizationsForView(strViewName);
					if (v != null && v.length > 0) 
					{
						for(Visualization vis : v )
						{

							// Only render visualizations that have source variables.
							SourceVariableSpecification[] sourceSVS = vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
							// A visualization with no SourceVariableSpecification descendant gets
							// no file and uses no number.
							if( sourceSVS.length > 0 )
							{
								TableImager imager = new TableImager();
								FontRenderContext frc = new FontRenderContext(null, true, false);

								synchronized (vis) 
								{
									// Numbering starts at 0: with prefix "model_" and suffix
									// ".png", the third file drawn is model_2.png. An exception
									// ends the whole loop, and the count returned covers only the
									// files already drawn.
									imager.renderToFile(vis, fileNamePrefix + numberOfFilesCreated + fileNameSuffix, type, vis.getOutputWidth(frc), vis.getOutputHeight(frc));
									numberOfFilesCreated++;
								}
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return numberOfFilesCreated;
	}

	public static InputStream getProperInputStream(byte[] rawXML)
	{
		InputStream xmlInputStream = null;
		// Returns null for an empty array, since there is no first byte to test.
		if( rawXML.length > 0 )
		{
			// 0x78 is the first byte of a zlib stream
			if( rawXML[ 0 ] == 0x0078 )
			{
				InflaterInputStream zipIS = new InflaterInputStream( new ByteArrayInputStream( rawXML ) );
				xmlInputStream = zipIS;
			}
			else
			{
				xmlInputStream = new ByteArrayInputStream( rawXML );
			}
		}

		return xmlInputStream;
	}

	public static Document getDocument( InputStream xmlAsInputStream )
	{
		Document adaptedDocument = null;
		try
		{
			XmlSerialization xmlSerialization = new XmlSerialization();
			// A parse failure is swallowed, and null is returned.
			adaptedDocument = xmlSerialization.parse( xmlAsInputStream );
		}
		catch( Exception e )
		{
			// unparsable input yields null
		}

		return adaptedDocument;
	}
}
