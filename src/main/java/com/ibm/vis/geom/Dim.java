/*
 * Holds a mutable width and height pair, with helpers for the smaller side, the area and a
 * tolerance-based comparison. It round-trips through a SerializableComposite under the keys
 * "width" and "height", and createFromSerialized builds a zero-size instance and lets
 * populateFromSerialized overwrite both fields.
 */
package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Corp.\r\n\r\n")
public final class Dim implements IRaveSerializable {
   private double width;
   private double height;

   public Dim(double width, double height) {
      super();
      this.width = width;
      this.height = height;
   }

   public final double getWidth() {
      return width;
   }

   public final double getHeight() {
      return height;
   }

   public final double getMin() {
      return Math.min(width, height);
   }

   /**
    * Negative sides are not rejected, so a Dim with one negative side gives a negative area.
    */
   public final double area() {
      return width * height;
   }

   public final boolean similar(Dim d) {
      if (d == null) {
         return false;
      }

      // Each side matches if it is exactly equal or closer than Geom.PIXEL_EPSILON (0.001). The
      // exact test is what lets equal infinite sides match, since their difference is NaN.
      // Example: widths 10.0 and 10.0005 match, but 10.0 and 10.002 do not.
      return (d.width == width || Math.abs(d.width - width) < Geom.PIXEL_EPSILON) && (d.height == height || Math.abs(d.height - height) < Geom.PIXEL_EPSILON);
   }

   public final void setWidth(double width) {
      this.width = width;
   }

   public final void setHeight(double height) {
      this.height = height;
   }

   @Override
   public SerializableComposite createSerializableComposite() {
      SerializableComposite serializableComposite = new SerializableComposite(null);
      serializableComposite.addDouble("width", width);
      serializableComposite.addDouble("height", height);
      return serializableComposite;
   }

   @Override
   public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
      width = composite.getNodeById("width").asPrimitive().getNumberValue(0.0d).doubleValue();
      height = composite.getNodeById("height").asPrimitive().getNumberValue(0.0d).doubleValue();
      return this;

   }

   public static Dim createFromSerialized(SerializableComposite composite) {
      // A null composite yields null rather than a 0x0 Dim, so callers must handle a null result.
      if (composite.isNull()){
         return null;
      }
      Dim dim = new Dim(0, 0);
      return (Dim)dim.populateFromSerialized(composite);
   }
}
