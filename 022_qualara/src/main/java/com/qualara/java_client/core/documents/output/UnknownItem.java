/*
 * Stands in for an output item whose type is not recognised: it reports type UNKNOWN, renders a
 * placeholder image instead of content, and writes itself to XML as a "container" element wrapping
 * a "vtb:unknown" element. render() builds the image by sizing it from the item's width and
 * height, drawing a bold title band, a wrapped message naming the description and the first two
 * characters of a version, and a border box below the title. The constructor sets the description
 * from resources, and both the message and the XML depend on inherited state: description,
 * alignment, visibility, procedure name and creator version.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.MessageFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Placeholder for output items of an unknown type.
 */
public class UnknownItem extends OutputItem {

    /**
     * Layout in pixels: height of the title band, inset of the message text, and inset of the
     * border box.
     */
    private static final int TITLE_HEIGHT = 24;
    private static final int MSG_OFFSET   = 10;
    private static final int BOX_OFFSET   = 5;

    //
    // CTOR
    //

    public UnknownItem() {
        // Set here so the rendered message names this description unless a later call changes it.
        setDescription(CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_NODE"));
    }

    //
    // OVERRIDES
    //

    @Override
    public String getItemTypeString() {
        return "Unknown";
    }

    @Override
    public OutputItemType getType() {
        return OutputItemType.UNKNOWN;
    }

    @Override
    public BufferedImage render() {
        return this.getErrorImage();
    }

    @Override
    public Element createXMLElement(Element aParent) {

        Element lElem = null;
        Document lDoc = aParent.getOwnerDocument();

        // Any exception is printed and swallowed. lElem may then be null, or created but not yet
        // appended to aParent, and it is returned in that state.
        try {
            lElem = lDoc.createElement("container");

            Element lUnknownElem = lDoc.createElement("vtb:unknown");

            String visibility = getVisible() ? "visible" : "hidden";

            lUnknownElem.setAttribute("text-align",  getAlignment().toString().toLowerCase());
            lUnknownElem.setAttribute("visibility",  visibility);
            lUnknownElem.setAttribute("commandName", getProcedureName());

            // The attribute is written only when the creator version is non-empty.
            if (getCreatorVersion().length() > 0) {
                lUnknownElem.setAttribute("creator-version", getCreatorVersion());
            }

            lElem.appendChild(lUnknownElem);
            aParent.appendChild(lElem);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lElem;
    }

    //
    // PRIVATE
    //

    /**
     * Renders a placeholder image with a title, an explanatory message and a border.
     *
     * @return Error image
     */
    private BufferedImage getErrorImage() {

        // Updates the inherited size fields from the current width and height. BufferedImage
        // rejects a width or height that is not positive by throwing IllegalArgumentException.
        mWidth  = this.getWidth();
        mHeight = this.getHeight();

        BufferedImage lImage = new BufferedImage(mWidth, mHeight, BufferedImage.TYPE_4BYTE_ABGR);

        Graphics2D tempG = (Graphics2D) lImage.getGraphics();
        tempG.setColor(Color.black);

        Font lFont = tempG.getFont();

        tempG.setFont(lFont.deriveFont(Font.BOLD, 12));                 // Write bold title

        String lTitle = CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_MSG_TITLE");

        CommonUtil.drawIconAndText(tempG, null, new Rectangle(0, 0, mWidth, TITLE_HEIGHT), null, lTitle, 0, 0);

        tempG.setFont(lFont);                                           // Write message

        String lVersionNumber;

        // The creator version is used when it is present; otherwise the current output file
        // version is used. substring(0,2) keeps only its first two characters and throws if the
        // string is shorter.
        if (this.getCreatorVersion() != null && this.getCreatorVersion().length() > 0) {
            lVersionNumber = this.getCreatorVersion();
        } else {
            lVersionNumber = VersionInfo.getOutputFileVersionNumber();
        }

        String lMsg = MessageFormat.format(CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_MSG"),
                                           this.getDescription(), lVersionNumber.substring(0,2));

        // The message starts below the title band, inset by 10. For a 400x300 item its box is at
        // (10,34) and is 380x280.
        CommonUtil.drawWrappedText(tempG, lMsg, new Rectangle(MSG_OFFSET, TITLE_HEIGHT + MSG_OFFSET,
                                   mWidth - (2 * MSG_OFFSET), mHeight - (2 * MSG_OFFSET)),
                                   0, 0, 2, 1);

        tempG.setStroke(new BasicStroke(2));                            // Draw border box

        // For a 400x300 item the border is drawn at (5,29) and is 390x266, leaving the title band
        // outside it.
        tempG.drawRect(BOX_OFFSET, TITLE_HEIGHT + BOX_OFFSET, mWidth - (2 * BOX_OFFSET),
                       mHeight - TITLE_HEIGHT - (2 * BOX_OFFSET));

        // Frees the graphics context; the image drawn so far is kept.
        tempG.dispose();

        return lImage;
    }
}
