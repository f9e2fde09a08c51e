/*
 * Holds a non-table, non-text output item as an AWT image and carries it through rendering, export
 * and stream serialization. The image arrives either from the constructor or setter, or later from
 * notifyCompleteVDP once a data processor finishes. render turns any image into a cached
 * BufferedImage, and serialize only writes a BufferedImage, so rendering before storing lets a
 * plain Image be saved. createElementJSON and createXMLElement both append a space-stripped title
 * to the mFilePref field to build the image file name.
 */
package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A GenericItem is used to represent graphs and other output that aren't tables or text.
 */

public class GenericItem extends OutputItem implements IVDPListener {

    /**
     * Image for this generic OutputItem.
     */
    protected Image mItemImage = null;

    /**
     * If set, the item is exported with the type "tree-model".
     * Default value is false.
     */
    private boolean mIsTreeImage = false;

    /**
     * Initializes the generic item with an image object.
     * @param itemImage - image used to initialize the generic item.
     */
    public GenericItem(Image itemImage) {
        super();
        mItemImage = itemImage;
    }

    public OutputItemType getType() {
        return OutputItemType.GENERIC;
    }

    /**
     * Returns the stored image unchanged when it is already a BufferedImage; otherwise draws it
     * once into an ARGB buffer and keeps that buffer, so later calls return the same instance.
     */
    public BufferedImage render() {
        if (mItemImage == null) {
            return null;
        } else if (mItemImage instanceof BufferedImage) {
            return (BufferedImage) mItemImage;
        }

        // The size comes from the image itself with no observer, at its natural width and height.
        BufferedImage bi = new BufferedImage(mItemImage.getWidth(null), mItemImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        bi.getGraphics().drawImage(mItemImage, 0, 0, null);

        mItemImage = bi;
        return bi;
    }

    /**
     * Unlike render(), this always redraws into a new buffer, even when the image is already a
     * BufferedImage, so the transparency choice is applied.
     */
    public BufferedImage render(boolean makeTransparent) throws Exception {
        if (mItemImage == null) {
            return null;
        }

        // TYPE_INT_RGB has no alpha channel, so transparent pixels of the source become opaque in
        // the result.
        BufferedImage bi = new BufferedImage(mItemImage.getWidth(null), mItemImage.getHeight(null), makeTransparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        bi.getGraphics().drawImage(mItemImage, 0, 0, null);

        mItemImage = bi;
        return bi;
    }

    /**
     * The empty string is the title fallback used when getDescription returns "", giving an image
     * name of mFilePref + "_generic.png".
     */
    public String getItemTypeString() {
        return ("");
    }

    public void destroy() {

        super.destroy();
        mItemImage = null;
    }

    @SuppressWarnings("unchecked")
    public JSONObject createElementJSON() {

        JSONObject jsonObj = new JSONObject();

        JSONObject jsonGeneric = new JSONObject();
        jsonGeneric.put("title", getTitleJson().get("title"));
        jsonGeneric.put("visible", getVisibilityJson().get("visible"));
        jsonGeneric.put("command_name", getCommandNameJson().get("command_name"));

        jsonGeneric.put("height", getHeight());
        jsonGeneric.put("width", getWidth());
        // Only tree images get a "type" key; other items omit it rather than writing "unknown" as
        // the XML form does.
        if (mIsTreeImage)
            jsonGeneric.put("type", "tree-model");

        String stringTitle = getDescription();
        if (stringTitle.equals(""))
            stringTitle = getItemTypeString();

        // Splitting on single spaces and joining the pieces removes every space, so a description
        // of "Bar Chart" yields an image name of mFilePref + "_BarChartgeneric.png".
        String[] tmpStringTitle = stringTitle.split(" ");
        stringTitle = "";
        for (String tmpStr : tmpStringTitle)
            stringTitle = stringTitle + tmpStr;

        // This rewrites the mFilePref field itself, so a second call appends another "_" + title
        // onto the already extended prefix.
        mFilePref = mFilePref + "_" + stringTitle;

        jsonGeneric.put("image_name", mFilePref + "generic.png");

        jsonObj.put("generic", jsonGeneric);

        return jsonObj;
    }

    public Element createXMLElement(Element parentElement) {

        Document rootXMLDoc = parentElement.getOwnerDocument();
        Element xmlElement = null;

        try {
            xmlElement = rootXMLDoc.createElement("container");
            // A page break is expressed only as an attribute on the container, and the attribute
            // is absent when there is no break.
            if (getPageBreak())
                xmlElement.setAttribute("page-break-before", "always");

            Element labelElement = rootXMLDoc.createElement("label");
            String stringTitle = getDescription();
            if (stringTitle.equals(""))
                stringTitle = getItemTypeString();

            // The label keeps the original title with its spaces; only the file name below is
            // stripped of them.
            labelElement.appendChild(rootXMLDoc.createTextNode(stringTitle));
            xmlElement.appendChild(labelElement);

            Element objectElement = rootXMLDoc.createElement("object");

            String[] tmpStringTitle = stringTitle.split(" ");
            stringTitle = "";
            for (String tmpStr : tmpStringTitle)
                stringTitle = stringTitle + tmpStr;

            // As in createElementJSON, this changes the mFilePref field itself rather than a local
            // copy.
            mFilePref = mFilePref + "_" + stringTitle;
            objectElement.setAttribute("uri", mFilePref + "generic.png");
            if (mIsTreeImage)
                objectElement.setAttribute("type", "tree-model");
            else
                objectElement.setAttribute("type", "unknown");

            xmlElement.appendChild(objectElement);
            // If an exception occurs before this line, it is logged and the returned element may
            // exist without being attached to the parent.
            parentElement.appendChild(xmlElement);
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }

        return xmlElement;
    }

    /**
     * Get the image associated with this generic item.
     * @return mImage - the image associated with the generic item.
     */
    public Image getImage() {
        return mItemImage;
    }

    /** Set the image for this generic item.
     * @param itemImage - image for this generic item.
     */
    public void setImage(Image itemImage) {
        mItemImage = itemImage;
    }

    public boolean isTreeImage() {
        return (mIsTreeImage);
    }

    public void setTreeImage(boolean flag) {
        mIsTreeImage = flag;
    }

    /**
     * The stream layout is the parent's fields followed by an int byte count and that many PNG
     * bytes; a count of 0 means no image.
     */
    public boolean serialize(IDataStream is) {
        // serialize the parent first
        if (super.serialize(is) == false)
            return false;

        // subclass serialization
        if (is.isStoring()) {
            OutputDataStream os = (OutputDataStream) is;

            // Only a BufferedImage can be passed to ImageIO.write here, so any other Image is
            // stored as length 0; calling render first avoids that.
            if (mItemImage instanceof BufferedImage) {
                // Convert image to a byte array
                // need to write image as PNG to bytearray
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    ImageIO.write((BufferedImage) mItemImage, "png", baos);
                } catch (IOException e) {
                    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                }
                byte[] imageData = baos.toByteArray();

                os.process(imageData.length);
                os.process(imageData);
            } else {
                // write zero length
                os.process(0);
            }
        } else {
            InputDataStream is1 = (InputDataStream) is;
            int imageDataLen = is1.retrieveInt();

            // With a length of 0 the current image is left unchanged rather than cleared.
            if (imageDataLen > 0) {
                byte[] imageData = is1.retrieveBytes(imageDataLen);
                ByteArrayInputStream bais = new ByteArrayInputStream(imageData);
                try {
                    mItemImage = ImageIO.read(bais);
                } catch (IOException e) {
                    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                }
            }
        }

        return true;
    }

    public void notifyCompleteVDP(IVariableDataProcessor vdp) {
        // array() returns the whole backing array of the processor's buffer, regardless of its
        // position or limit.
        byte[] b2 = vdp.getData().array();
        InputStream isImage = TableImager.getProperInputStream(b2);

        try {
            // A read error is logged, but the processor is still removed from the manager below.
            mItemImage = ImageIO.read(ImageIO.createImageInputStream(isImage));
        } catch (IOException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }

        // This object no longer needs to be maintained by HDM (b/c it is now complete)
        HierarchyDocumentManager.getManager().removeVDP(vdp.getVDPId());
    }

    @Override
    public ISpssExportable.ExportItemType getExportItemType()  { return ISpssExportable.ExportItemType.eImage; }

    @Override
    public RenderedImage getExportRenderedImage() {
        return this.render();
    }

    @Override
    public int getExportAlignment() {
        OutputItemAlignment alignment = this.getAlignment();

        // Left and any alignment other than Right or Center map to 0; Center is 1 and Right is 2.
        int exportAlignment = 0;  // ALIGN_LEFT
        if (alignment == OutputItemAlignment.Right) {
            exportAlignment = 2;
        } else if (alignment == OutputItemAlignment.Center) {
            exportAlignment = 1;
        }
        return exportAlignment;
    }
}
