package com.qualara.charteditor.imageWriter;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EMFProcessor;

import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.io.OutputStream;

/**
 * IImageWriter implementation for image type EMF (Enhanced Meta File).
 * In case of any error, this class does not try to use any other image type as backup.
 * The EMF file writer is not initialized with the OutputStream reference, but with the resulting file name.
 */
public class EMFWriter extends BaseImageWriter {
    private String mFilePath=null;
    public EMFWriter(String filePath)
    {
           mFilePath=filePath;
    }
 	/**
 	 * Returns true only if the processor ran to the end; every Exception and Error is printed and
 	 * reported as false, and out is never written to.
 	 */
 	public boolean write(Visualization viz, OutputStream out) throws IOException
	{
		boolean success=false;
		// False asks the processor for label text kept as text rather than turned into paths.
		boolean isTranslateLabelsToPaths=false; //Create EMF in "Images style", default is "translate labels to paths" 
		try	{
			// An identity transform with antialiasing on and fractional metrics off, used only to
			// size the output rectangle.
			FontRenderContext frc=new FontRenderContext(null,true,false);
			viz.runProcessor(new EMFProcessor(new Rectangle(viz.getOutputWidth(frc),viz.getOutputHeight(frc)),mFilePath,isTranslateLabelsToPaths));
			success=true;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e){
                    e.printStackTrace();
                }		
		return success;
 	}
}
