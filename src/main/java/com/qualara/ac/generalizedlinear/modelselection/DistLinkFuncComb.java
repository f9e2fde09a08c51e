package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DistLinkFuncComb implements ACSerializable, Cloneable{
	
	private static final long serialVersionUID = -1791916834391555074L;
	public String copyright() {return "Copyright IBM Corp. 2011";}

    private DistributionType dist = null;        /*distribution type*/
    private LinkFunctionType linkFunc = null;    /*LinkFunction*/
    private double distParam = Double.NaN;       /*Distribution param*/
    private double linkParam = Double.NaN;       /*Link function param*/
    private ScaleParaEstType scaleType = null;	 /*Scale parameter*/
    private double fixedScaleParam = 1.0;		/*Scale parameter, fixed value refs to target combination*/
    /*negative binomial decision param refs to target combination*/
    private ScaleParaEstType negBinomAncParaEst = null;
    
    /*null constructor and full constructor*/
	public DistLinkFuncComb() {}
	/**
	 * No argument is checked here; writeObject later needs dist, linkFunc and scaleType non-null.
	 */
	public DistLinkFuncComb(DistributionType dist, LinkFunctionType linkFunc,
			double distParam, double linkParam, ScaleParaEstType scaleType, double fixedScaleParam,
			ScaleParaEstType negBinomAncParaEst ) {
		this.dist = dist;
		this.linkFunc = linkFunc;
		this.distParam = distParam;
		this.linkParam = linkParam;
		this.scaleType = scaleType;
		this.fixedScaleParam = fixedScaleParam;
		this.negBinomAncParaEst = negBinomAncParaEst;
	}

	/*get methods*/
	public DistributionType getDistributionType() {
		return dist;
	}
	public LinkFunctionType getLinkFunctionType() {
		return linkFunc;
	}
	public double getDistParam() {
		return distParam;
	}
	public double getLinkParam() {
		return linkParam;
	}
	public ScaleParaEstType getScaleParaEstType() {
		return scaleType;
	}
	public double getFixedScaleParam() {
		return fixedScaleParam;
	}
	public ScaleParaEstType getNegBinomAncParaEst() {
		return negBinomAncParaEst;
	}
	
    public void writeObject( DataOutput dataOutput) throws IOException {
    	// dist, linkFunc and scaleType must be non-null or toString throws; enums round-trip
    	// through fromString on read.
    	ACSerializationUtils.writeString(dist.toString(), dataOutput); 
    	ACSerializationUtils.writeString(linkFunc.toString(), dataOutput); 
    	dataOutput.writeDouble(distParam);
    	dataOutput.writeDouble(linkParam);
    	ACSerializationUtils.writeString(scaleType.toString(), dataOutput);
    	dataOutput.writeDouble(fixedScaleParam);
    	// The flag is true when the value is null, unlike the has-value flags in
    	// DistLinkFuncModelInfo.
    	dataOutput.writeBoolean(negBinomAncParaEst == null); /*Serialize the null value*/
    	if(negBinomAncParaEst != null){ /*Only if the value is not null, serialize it*/
    		ACSerializationUtils.writeString(negBinomAncParaEst.toString(), dataOutput); 
    	}
    }

    public Object readObject( DataInput dataInput ) throws IOException {
    	boolean negBinIsNull;
    	
    	// Fields must be read in exactly the order writeObject writes them.
    	dist = DistributionType.fromString(ACSerializationUtils.readString(dataInput));
    	linkFunc = LinkFunctionType.fromString(ACSerializationUtils.readString(dataInput));
    	distParam = dataInput.readDouble();
    	linkParam = dataInput.readDouble();
    	scaleType = ScaleParaEstType.fromString(ACSerializationUtils.readString(dataInput));
    	fixedScaleParam = dataInput.readDouble();
    	negBinIsNull = dataInput.readBoolean();
    	/*deserialize the null value*/
    	if(!negBinIsNull){ /*The value is not null, get it*/
    		negBinomAncParaEst = ScaleParaEstType.fromString(ACSerializationUtils.readString(dataInput));
    	} else{ /*The value is null*/
    		negBinomAncParaEst = null;
    	}
    	
    	return this;
    }
    
    public Object clone() {
    	DistLinkFuncComb o=null;
        try{
            // Shallow copy is enough for the primitive and type fields held here; clone failure
            // yields null.
            o = (DistLinkFuncComb)super.clone();//shallow copy
        }catch(CloneNotSupportedException e) {
             e.printStackTrace();
        }
        return o;
    }
    
    /**
     * Overloads rather than overrides Object.equals, so collections ignore it; scaleType,
     * fixedScaleParam and negBinomAncParaEst are not compared, and two NaN params count as
     * equal.
     */
    public boolean equals(DistLinkFuncComb obj) {
    	boolean res = false;
    	
    	res = dist.equals(obj.dist);
    	if (res) res = distParam == obj.distParam || (Double.isNaN(distParam) && Double.isNaN(obj.distParam));
    	if (res) res = linkFunc.equals(obj.linkFunc);
    	if (res) res = linkParam == obj.linkParam || (Double.isNaN(linkParam) && Double.isNaN(obj.linkParam));

    	return res;

    }

}
