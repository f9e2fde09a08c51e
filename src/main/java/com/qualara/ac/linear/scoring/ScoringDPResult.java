/*
 * Accumulates per-case scoring diagnostics for a linear regression: a weighted residual sum of
 * squares, optional scatter plots and histograms of observed, predicted and residual values,
 * optional outlier records chosen by Cook's distance and studentized deleted residual, and an
 * optional scedasticity test. A caller enables parts with the set and setUp methods, passes each
 * scored case to update, combines partial results with merge, and moves them between processes
 * with writeObject and readObject. Each flag and its object go together: setUpPlots must precede
 * update when diagnostic plots are on, and setUpExportedOutlier must precede it when outliers are
 * collected.
 */
package com.qualara.ac.linear.scoring;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmath.HistogramData;
import com.qualara.ac.acmath.HistogramData4Outliers;
import com.qualara.ac.acmath.PPPlotData;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acregres.RegConstants;
import com.qualara.ac.acregres.modeltests.Scedasticity;
import com.qualara.ac.linear.model.CooksDistInfo;
import com.qualara.ac.linear.model.TopOutliersKeeper;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public class ScoringDPResult implements ACSerializable,Mergeable<ScoringDPResult> {
	/**
	 * Both axes of the predicted-by-observed plot span the target range. The residual axes span
	 * eight RMSEs either side of zero, so an RMSE of 0.5 gives residual bins from -4 to 4, with
	 * 400 histogram bins. Always returns true.
	 */
	public boolean setUpPlots(double dMinTarget, double dMaxTarget, double dRMSE) {
		fpTargetHist =  new HistogramData(400, dMinTarget, dMaxTarget, true); 
		fpPredictedByObserved = new ScatterPlotData(20, 20, dMinTarget, dMinTarget, dMaxTarget, dMaxTarget, true);
		double dLimit = 8 * dRMSE;
		fpResidualByPredicted = new ScatterPlotData(20, 20, -dLimit, dMinTarget, dLimit, dMaxTarget, true);
		fpResidualHist = new HistogramData4Outliers(400, -dLimit, dLimit, true);
		return true;
	}
	
	/**
	 * With no G matrix this returns false and leaves fpScedasticity null, so merge skips the test.
	 */
	public boolean setUpHomoscedasticityTest(DenseSymMatrix pmG, RegConstants.RobustType robType){
		boolean bRes = pmG != null;
		if(bRes){
			fpScedasticity = new Scedasticity(pmG, robType);
		}
		return bRes;
	}

	/**
	 * The capacity is also kept in fMaxNOutlier so readObject can rebuild a keeper of the same
	 * size.
	 */
	public void setUpExportedOutlier(int nTopOutliers) {
		fMaxNOutlier = nTopOutliers;
		fpOutliers = new TopOutliersKeeper(nTopOutliers, false);
	}
	
	/**
	 * Sets only the flag; the keeper must already exist, or the first qualifying case in update
	 * dereferences a null fpOutliers.
	 */
	public void setComputeOutliers() {
			fbCollectOutliers = true;
	}
	public boolean getComputeOutliersFlag() {
		return fbCollectOutliers;
	}
	
	public void setComputeDiagnosticsPlots() {
		fbDiagnosticPlots = true;
	}
	public boolean getComputeDiagnosticsPlotsFlag() {
		return fbDiagnosticPlots;
	}
	
	public void setConductHomoskedasticity() {
		fbScedasticity = true;
	}
	public boolean getConductHomoskedasticityFlag() {
		return fbScedasticity;
	}
	
	/**
	 * A case counts as an outlier only when its Cook's distance is strictly above this value and
	 * its studentized deleted residual is strictly above the other threshold.
	 */
	public void setCookDisThreshold(double dCookDisThreshold){
		fCookDisThreshold = dCookDisThreshold;
	}
	
	public void setStuDelResidThreshold(double dStuDelResidThreshold){
		fStuDelResidThreshold = dStuDelResidThreshold;
	}
	
	/**
	 * Plots receive the case weight only, but the SSE term also carries the regression weight: a
	 * residual of 2 with case weight 3 and regression weight 0.5 adds 0.5*3*4 = 6. Always returns
	 * true.
	 */
	public boolean update(double dObserved, double dPredicted, double dResidual, double dCaseWeight, double dRegWeight, double dStuDelResid,
			double dCooksD, double dCaseID, String caseLabel) {
		if(fbDiagnosticPlots){
			fpPredictedByObserved.updateData(dCaseWeight, 1.0, dObserved, dPredicted );
			fpResidualByPredicted.updateData(dCaseWeight, 1.0, dResidual, dPredicted);
			fpResidualHist.updateData(dCaseWeight, 1.0, dResidual);
			fpTargetHist.updateData(dCaseWeight, 1.0, dObserved);
		}
		// The sum starts as missing, so the first contribution replaces it instead of being added
		// to it.
		if(MissingValue.isMissing(fSSE))
			fSSE = dRegWeight*dCaseWeight*dResidual*dResidual;
		else 
			fSSE += dRegWeight*dCaseWeight*dResidual*dResidual; 
		
		// fNOutlier counts every qualifying case, whatever number the keeper retains, so
		// getNOutliers can differ from the size of getOutliers.
		if(fbCollectOutliers && dCooksD > fCookDisThreshold && dStuDelResid > fStuDelResidThreshold){
			++fNOutlier;
			
			CooksDistInfo exminfo = new CooksDistInfo();
			exminfo.setCaseID(dCaseID);
			exminfo.setCaseLabel(caseLabel);
			exminfo.setCooksDist(dCooksD);
			exminfo.setObservedVal(dObserved);
			exminfo.setPredictedVal(dPredicted);
			exminfo.setStudDelResidual(dStuDelResid);
			
			fpOutliers.update(exminfo);
		}
			
		return true;
	}
	/**
	 * Same accumulation as the single-key version, but the case is identified by lists of IDs and
	 * labels, and nothing is returned.
	 */
	public void update(double dObserved, double dPredicted, double dResidual, double dCaseWeight, double dRegWeight, double dStuDelResid,
			double dCooksD, List<Double> caseID, List<String> caseLabel) {
		if(fbDiagnosticPlots){
			fpPredictedByObserved.updateData(dCaseWeight, 1.0, dObserved, dPredicted );
			fpResidualByPredicted.updateData(dCaseWeight, 1.0, dResidual, dPredicted);
			fpResidualHist.updateData(dCaseWeight, 1.0, dResidual);
			fpTargetHist.updateData(dCaseWeight, 1.0, dObserved);
		}
		if(MissingValue.isMissing(fSSE))
			fSSE = dRegWeight*dCaseWeight*dResidual*dResidual;
		else 
			fSSE += dRegWeight*dCaseWeight*dResidual*dResidual; 
		
		if(fbCollectOutliers && dCooksD > fCookDisThreshold && dStuDelResid > fStuDelResidThreshold){
			++fNOutlier;
			
			CooksDistInfo exminfo = new CooksDistInfo();
			exminfo.setCaseIDs(caseID);
			exminfo.setCaseLabels(caseLabel);
			exminfo.setCooksDist(dCooksD);
			exminfo.setObservedVal(dObserved);
			exminfo.setPredictedVal(dPredicted);
			exminfo.setStudDelResidual(dStuDelResid);
			
			fpOutliers.update(exminfo);
		}
	}
	
	public ScatterPlotData getPredictedByObserved(){
		return fpPredictedByObserved;
	}
	public ScatterPlotData getResidualByPredicted() {
		return fpResidualByPredicted;
	}
	public double getSSE() {
		return fSSE;
	}
	public HistogramData getTargetHistogram(){
		return fpTargetHist;
	}
	public HistogramData4Outliers getResidualHistogram(){
		return fpResidualHist;
	}
	/**
	 * Built once from the residual histogram and cached, so updates or merges after the first call
	 * do not change the returned plot. Returns null until setUpPlots has run.
	 */
	public PPPlotData getResidualPPPlot() {
		if (fpPPPlotOfResidualHist == null && fpResidualHist != null) {
			fpPPPlotOfResidualHist = new PPPlotData(fpResidualHist.getMeansArray(), fpResidualHist.getNCasesArray(), 
					fpResidualHist.getBinsCutPoints(), fpResidualHist.getTotalWeight(), fpResidualHist.getLeftOutlierMeansCounts(), fpResidualHist.getRightOutlierMeansCounts());
 		}
		return fpPPPlotOfResidualHist;
	}
	public Scedasticity getHomoscedasticity(){
		return fpScedasticity;
	}
	public int getNOutliers(){
		return fNOutlier;
	}
	public List<CooksDistInfo> getOutliers(){
		return fpOutliers.getAll();
	}
	public int getNMerged() {
		return fNMergedResults;
	}
	/**
	 * Only this side's flags, thresholds and configured objects decide what is combined; the other
	 * result's settings are ignored. A missing SSE on either side does not erase the other, and
	 * each of the other side's kept outliers is offered again to this keeper. fNMergedResults
	 * counts merge calls.
	 */
	@Override
	public void merge(ScoringDPResult serObj) {
		
		if(!MissingValue.isMissing(fSSE)) {
			if(!MissingValue.isMissing(serObj.getSSE()))
				fSSE += serObj.getSSE();
		} else
			fSSE = serObj.getSSE();
		
		if(fbCollectOutliers){
			if(serObj.getNOutliers() > 0 && fpOutliers != null){
				fNOutlier += serObj.getNOutliers();
				List<CooksDistInfo> vIn = serObj.getOutliers();
				for(int i =0;i < vIn.size();++i){
					fpOutliers.update(vIn.get(i));
				}
			}
		}
		
		if (fpPredictedByObserved != null) {
				fpPredictedByObserved.merge(serObj.getPredictedByObserved());
		}
		if (fpResidualByPredicted != null) {
				fpResidualByPredicted.merge(serObj.getResidualByPredicted());
		}
		if (fpResidualHist != null) {
				fpResidualHist.merge(serObj.getResidualHistogram());
		}
		if (fpTargetHist != null) 
		{
				fpTargetHist.merge(serObj.getTargetHistogram());
		}
		if (fpScedasticity != null) {
			fpScedasticity.merge(serObj.getHomoscedasticity());
		}
		fNMergedResults++;
	}

	//serialization
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		fbDiagnosticPlots = dataInput.readBoolean();
		
		fpPredictedByObserved = ACSerializationUtils.readObject(ScatterPlotData.class, dataInput);
		fpResidualByPredicted = ACSerializationUtils.readObject(ScatterPlotData.class, dataInput);
		fpTargetHist = ACSerializationUtils.readObject(HistogramData.class, dataInput);
		fpResidualHist = ACSerializationUtils.readObject(HistogramData4Outliers.class, dataInput);
		fSSE = dataInput.readDouble();
		fNMergedResults = dataInput.readInt();
		fCookDisThreshold = dataInput.readDouble();
		fStuDelResidThreshold = dataInput.readDouble();
		
		fbCollectOutliers = dataInput.readBoolean();
		fNOutlier = dataInput.readInt();
		if(fbCollectOutliers){
			fMaxNOutlier = dataInput.readInt();
			// The keeper is created with the stored capacity before its contents are read into it.
			fpOutliers = new TopOutliersKeeper(fMaxNOutlier, false);
			fpOutliers.readObject(dataInput);
		}
		
		fbScedasticity = dataInput.readBoolean();
		fpScedasticity = ACSerializationUtils.readObject(Scedasticity.class, dataInput);
		
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeBoolean(fbDiagnosticPlots);
		
		ACSerializationUtils.writeObject(ScatterPlotData.class, fpPredictedByObserved, dataOutput);
		ACSerializationUtils.writeObject(ScatterPlotData.class, fpResidualByPredicted, dataOutput);
		ACSerializationUtils.writeObject(HistogramData.class, fpTargetHist, dataOutput);
		ACSerializationUtils.writeObject(HistogramData4Outliers.class, fpResidualHist, dataOutput);
		dataOutput.writeDouble(fSSE);
		dataOutput.writeInt(fNMergedResults);
		dataOutput.writeDouble(fCookDisThreshold);
		dataOutput.writeDouble(fStuDelResidThreshold);
		
		dataOutput.writeBoolean(fbCollectOutliers);
		dataOutput.writeInt(fNOutlier);
		if(fbCollectOutliers){
			dataOutput.writeInt(fMaxNOutlier);
			fpOutliers.writeObject(dataOutput);
		}

		dataOutput.writeBoolean(fbScedasticity);
		ACSerializationUtils.writeObject(Scedasticity.class, fpScedasticity, dataOutput);
	}

	private boolean fbDiagnosticPlots        = false;
	private ScatterPlotData		   fpPredictedByObserved = null;
	private ScatterPlotData		   fpResidualByPredicted = null;
	private HistogramData		   fpTargetHist          = null;
	private HistogramData4Outliers fpResidualHist        = null;
	/**
	 * Derived lazily from fpResidualHist and never serialized.
	 */
	private PPPlotData			   fpPPPlotOfResidualHist = null;
	private double                    fSSE                 = MissingValue.getMissing();
	/**
	 * Counts merge calls and is serialized, so it survives transfer between processes.
	 */
	private int 				   fNMergedResults       = 0;

	/**
	 * Both thresholds start missing until the setters are called.
	 */
	private double                 fCookDisThreshold     = MissingValue.getMissing();
	private double                 fStuDelResidThreshold = MissingValue.getMissing();
	
	private boolean                fbCollectOutliers     = false;
	private int                    fNOutlier             = 0;
	private TopOutliersKeeper	   fpOutliers            = null;
	/**
	 * Written to the stream only when collecting outliers.
	 */
	private int 				   fMaxNOutlier          = 0;
	
	private boolean                fbScedasticity        = false;
	private Scedasticity 		   fpScedasticity        = null;

	@Override
	public String toString() {
		// Omits the P-P plot and the outlier capacity.
		return "ScoringDPResult [fCookDisThreshold=" + fCookDisThreshold
				+ ", fNMergedResults=" + fNMergedResults + ", fNOutlier="
				+ fNOutlier + ", fSSE=" + fSSE + ", fStuDelResidThreshold="
				+ fStuDelResidThreshold + ", fbCollectOutliers="
				+ fbCollectOutliers + ", fbDiagnosticPlots=" + fbDiagnosticPlots
				+ ", fbScedasticity=" + fbScedasticity + ", fpOutliers="
				+ fpOutliers + ", fpPredictedByObserved=" + fpPredictedByObserved
				+ ", fpResidualByPredicted=" + fpResidualByPredicted
				+ ", fpResidualHist=" + fpResidualHist + ", fpScedasticity="
				+ fpScedasticity + ", fpTargetHist=" + fpTargetHist + "]";
	}
	
	
}
