/*
 * Holds an optional affine transform and changes it in place, with null standing for no transform.
 * translate, intTranslate, postMultiply and mirror each build a starting matrix themselves when
 * none is set. The matrix is serialized under the "affine" key and restored through
 * Affine.createFromSerialized.
 */
package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n\r\n")
public class TransformInfoImpl implements TransformInfo, IRaveSerializable {
	
	private Affine affine = null;

	@Override
	public Affine getAffine() {
		return this.affine;
	}

	public void setAffine(Affine affine) {
		this.affine = affine;
	}
	
	public void translate(double deltaX, double deltaY) {
		if (this.affine == null) {
			// The third and sixth arguments are the offsets, matching the field order m00, m01,
			// m02, m10, m11, m12 used in mirror.
			this.affine = new Affine(1d,0,deltaX,0,1d,deltaY);
		}
		else {
			this.affine = this.affine.translate(deltaX, deltaY);
		}
	}
	
	public void intTranslate(double deltaX, double deltaY) {
		if (this.affine == null) {
			// Offsets are rounded, e.g. (2.4, -1.6) becomes a translation of (2, -2).
			this.affine = new Affine(1d,0,Math.round(deltaX),0,1d,Math.round(deltaY));
		}
		else {
			this.affine = this.affine.intTranslate(deltaX, deltaY);
		}
	}
	
	public void preMultiply(Affine op2) {
		// A null op2 leaves the transform unchanged; otherwise op2 becomes the left-hand factor of
		// the product.
		if (op2!=null) {
			this.affine = op2.multiply(this.affine);
		}
	}

	public void postMultiply(Affine op2) {
		// With no affine yet, op2 itself is stored, shared rather than copied, and a null op2
		// leaves the transform null.
		if (this.affine == null) {
			this.affine = op2;
		}
		else {
			this.affine = this.affine.multiply(op2);
		}
	}    

	public void mirror() {
		// Negating m00 and m10 flips the x input before the existing transform applies, e.g. the
		// identity becomes (-1, 0, 0, 0, 1, 0), which is also what is stored when no affine is
		// set.
		if (this.affine != null) {
			affine = new Affine(-affine.m00, affine.m01, affine.m02, -affine.m10, affine.m11, affine.m12);
		}
		else {
			affine = new Affine(-1,0,0,0,1,0); 
		}
	}


	
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = new SerializableComposite(null);
		composite.add(new SerializableObject("affine", this.affine));		
		return composite;
	}
	
	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite){
		this.affine = Affine.createFromSerialized((SerializableComposite)composite.getNodeById("affine"));
		return this;
	}

	public static TransformInfoImpl createFromSerialized(SerializableComposite composite) {
		// A composite marked as null gives back null instead of an instance with no affine.
		if (composite.isNull()) return null;
		TransformInfoImpl instance = new TransformInfoImpl();
		instance.populateFromSerialized(composite);	
		return instance;
	}
	
}
