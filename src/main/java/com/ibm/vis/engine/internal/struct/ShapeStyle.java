/*
 * Holds a shape's drawing style: fill, outline colour, stroke, image, render effects and the
 * insideStroke, hidden and snap flags. Its getters expose these as scene-tree style properties,
 * and it can be copied, written to a serializable composite, or rebuilt from one.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.ImageStyle;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.ColorProperty;
import com.ibm.vis.scenetree.provisional.FillProperty;
import com.ibm.vis.scenetree.provisional.ShapeProperty;
import com.ibm.vis.scenetree.provisional.StyleInfo;

@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Northwind Ltd. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n\r\n")
public class ShapeStyle implements StyleInfo, IRaveSerializable
{

    /**
     * Package-private, so makeCopy and code in this package read and set them directly;
     * insideStroke, hidden and snap have no setters here.
     */
    Fill fill;
    ColorNew outline;
    Stroke stroke;
    ImageStyle image;
    RenderEffects effect;
    
    boolean insideStroke;
    boolean hidden;
    boolean snap;

   
    /**
     * @param style
     * @return a copy
     */
    public static ShapeStyle makeCopy(ShapeStyle style)
    {
        // Null in gives null out.
        if(style == null) return null;
        
        ShapeStyle result = new ShapeStyle();
        // Only fill gets its own copy through Fill.makeCopy; outline, stroke, image and effect are
        // references shared with style, so a change to one of those objects shows in both styles.
        result.fill = Fill.makeCopy(style.fill);
        result.outline = style.outline;
        result.stroke = style.stroke;
        result.image = style.image;
        result.effect = style.effect;
        result.insideStroke = style.insideStroke;
        result.hidden = style.hidden;
        result.snap = style.snap;
        
        return result;
    }
    
    @Override
    public final ColorProperty getOutlineProperty()
    {
        // Each getter returns the field directly, so a null field reports no property of that
        // kind.
        return outline;
    }
    
    @Override
    public final ShapeProperty getImageProperty()
    {    
        return image;
    }
    
    @Override
    public final ShapeProperty getEffectProperty()
    {
        return effect;
    }
    
    @Override
    public FillProperty getFillProperty()
    {
        return fill;
    }

    @Override
    public ShapeProperty getStrokeProperty()
    {
        return stroke;
    }
    
    public final void setEffect(RenderEffects effect)
    {
        this.effect = effect;
    }
    
    public final void setStroke(Stroke stroke)
    {
        this.stroke = stroke;
    }
    
    public final void setOutline(ColorNew outline)
    {
        this.outline = outline;
    }
    
    public final void setFill(Fill fill)
    {
        this.fill = fill;
    }

    @Override
    public SerializableComposite createSerializableComposite()
    {
        // Every field is written, even when null, under the keys that populateFromSerialized reads
        // back.
        SerializableComposite result = new SerializableComposite(null);
        result.add(new SerializableObject("fill", this.fill));
        result.add(new SerializableObject("outline", this.outline));
        result.add(new SerializableObject("stroke", this.stroke));
        result.add(new SerializableObject("image", this.image));
        result.add(new SerializableObject("effect", this.effect));
        result.addBoolean("insideStroke", this.insideStroke);
        result.addBoolean("hidden", this.hidden);
        result.addBoolean("snap", this.snap);
        return result;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serialized)
    {
        // Each reference is rebuilt by its own type's createFromSerialized, and the three flags
        // are read with false as fallback.
        this.fill = Fill.createFromSerialized((SerializableComposite) serialized.getNodeById("fill"));
        this.outline = ColorNew.createFromSerialized((SerializableComposite) serialized.getNodeById("outline"));
        this.stroke = Stroke.createFromSerialized((SerializableComposite) serialized.getNodeById("stroke"));
        this.image = ImageStyle.createFromSerialized((SerializableComposite) serialized.getNodeById("image"));
        this.effect = RenderEffects.createFromSerialized((SerializableComposite) serialized.getNodeById("effect"));
        this.hidden = serialized.getNodeById("hidden").asPrimitive().getBooleanValue(false);
        this.insideStroke = serialized.getNodeById("insideStroke").asPrimitive().getBooleanValue(false);
        this.snap = serialized.getNodeById("snap").asPrimitive().getBooleanValue(false);
        return this;
    }
    
    public static ShapeStyle createFromSerialized(SerializableComposite serialized)
    {
        ShapeStyle result = null;
        // A composite marked null yields a null style, not an empty one.
        if (!serialized.isNull())
        {
            result = new ShapeStyle();
            result.populateFromSerialized(serialized);
        }
        return result;
    }
}
