package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.ibm.statistics.lighttable.ui.util.TableToGraphboardSource;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphboardTemplateChooser;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.HeadlessException;

import javax.swing.JFrame;

/**
 * Class listens to changes made by the user through the <code>GraphboardTemplateChooser</code>
 * to authorize the creation of a graphboard chart from pivot table data.
 */
public class TableToGraphboardTemplateChooser extends GraphboardTemplateChooser {
	
	private byte[] mDataArray;
	private LtEditorInfo mEditorInfo;

	/**
	 * Constructor
	 * @param parent {@link JFrame} The frame for which this dialog will be anchored to.
	 * @param src The source that the chart is created from.
	 * @param sourceData A byte array containing the data from which the graphboard chart will be derived.
	 * @param editorInfo Object that receives the created graphboard chart.
	 * @throws HeadlessException Thrown when code that is dependent on a keyboard, display, or mouse is called in an environment that does not support a keyboard, a display, or a mouse.
	 */
	public TableToGraphboardTemplateChooser(JFrame parent,TableToGraphboardSource src,  byte[] sourceData, LtEditorInfo editorInfo) throws HeadlessException {
		super(parent,src);
		mDataArray = sourceData;
		mEditorInfo = editorInfo;
	}
	
	@Override
	public String generateSyntax()
	{
		try
		{
			VisualizationSpecification vspec = mBuilder.getSpecification();
			// The chart is handed straight to the editor, named after the selected template's
			// localized name.
			mEditorInfo.addGraphboardChart(vspec, mDataArray,mBuilder.getSelectedTemplate().getLocalizedName().toString());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Returns null because the chart is added directly, with no syntax to paste.
		return null;
	}

	@Override
	public void stateChanged() {
		if(mBuilder.ready())
		{
			// OK is enabled and paste disabled once the builder is ready; a map template further
			// requires its map file.
			enableOkPaste(true, false);
			if(isMapSelected())
			{
				enableOkPaste(isMapFileExist());
			}
		}
		else
		{
			// Not ready disables the dialog's OK and paste buttons.
			enableOkPaste(false);
		}
	}
}
