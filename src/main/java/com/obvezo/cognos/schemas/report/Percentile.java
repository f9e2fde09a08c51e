/*
 * Holds a decimal percentile, starting at 50, and a combo index, and binds them to XML through
 * Castor. It uses the marshal methods, a static unmarshal from a Reader, and validate or isValid.
 */
package com.obvezo.cognos.schemas.report;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class Percentile implements java.io.Serializable {

	/**
	 * Only comboIndex has a presence flag; percentile has none and is simply null or non-null.
	 */
	private long comboIndex;
	private boolean _hascomboIndex;
	private BigDecimal percentile;

	public Percentile() {
		super();
		this.setPercentile(new BigDecimal("50"));
		// comboIndex starts at 0 while _hascomboIndex stays false, so hasComboIndex is false until
		// setComboIndex runs, even setComboIndex(0).
		this.comboIndex = 0;
	}

  /**
   * Clears only the flag, so getComboIndex keeps returning the last stored value.
   */
  public void deleteComboIndex() {
      this._hascomboIndex = false;
  }

  public long getComboIndex() {
      return this.comboIndex;
  }

	public java.math.BigDecimal getPercentile() {
		return this.percentile;
	}

  public boolean hasComboIndex() {
      return this._hascomboIndex;
  }

  public boolean isValid() {
      try {
          validate();
      } catch (org.exolab.castor.xml.ValidationException vex) {
          return false;
      }
      return true;
  }
  
  public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
      Marshaller.marshal(this, out);
  }
  
  public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
		org.exolab.castor.xml.ValidationException {
      Marshaller.marshal(this, handler);
  }

	public void setComboIndex(final long comboIndex) {
		this.comboIndex = comboIndex;
		this._hascomboIndex = true;
	}

	public void setPercentile(final java.math.BigDecimal percentile) {
		this.percentile = percentile;
	}

	public static com.obvezo.cognos.schemas.report.Percentile unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.Percentile) Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.Percentile.class, reader);
	}
  /**
   * Builds a fresh Validator on each call; a failure surfaces as ValidationException, which
   * isValid turns into false.
   */
  public void validate()
      throws org.exolab.castor.xml.ValidationException
  {
      org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
      validator.validate(this);
  } 
}
