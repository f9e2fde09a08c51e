/*
 * Turns each series record into a numeric feature vector and serves the results as a pull-style
 * record iterator. Raw input is wrapped in a SeriesRecordIterator. For each series,
 * generateFeatures runs one FeaturesStatistics over the series values and a second over the
 * DiffTransformation(1) output, and fillFeatures packs both into one array. Generating the first
 * record also names the output fields through addField, so the constructor must prefetch before it
 * builds the output model. Records are kept one step ahead: next returns the prefetched record and
 * then fetches the following one.
 */
package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acmath.DataInterestInsights;
import com.qualara.ac.acmetadata.UniqueNameGenerator;
import com.qualara.ac.acmetadata.record.ChainedRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tsc.base.TSCUtility;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.cluster.FeaturesFilter;
import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.ac.tse.transformation.impl.DiffTransformation;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;

import java.util.Arrays;

public class FeaturesGenerator implements RecordIterator{

        public String copyright(){return"Copyright Example Vendor 2011";}

    private SeriesRecordIterator innerRecordIterator;

    /**
     * Zero until the first record has been generated. After that it holds the fixed vector length
     * used for every later record, and its non-zero value stops addField from adding fields.
     */
    private int numOfFeatures;

    private TSCSettings settings;

    private Transformation diffTransformation;

    /**
     * Collects output fields while the first record is generated. The constructor sets it to null
     * at its end, so no later record can add fields.
     */
    private Fields.Builder fieldBuilder=null;

    private DataModel outputDataModel=null;

    private boolean includeInputRecord;

    /**
     * The prefetched record that next will return; null once the input is exhausted.
     */
    private ChainedRecord curRecord=null;

    private UniqueNameGenerator uniqueNameGenerator;

    private FeaturesFilter normalizer;

    public FeaturesGenerator(RecordIterator rawRecordItrator,DataModel inputDataModel,TSCSettings settings,boolean includeInput,FeaturesFilter normalizer){
        this.innerRecordIterator=new SeriesRecordIterator(rawRecordItrator,settings);
        this.settings=settings;
        this.includeInputRecord=includeInput;
        this.normalizer=normalizer;

        this.diffTransformation=new DiffTransformation(1);

        this.uniqueNameGenerator=new UniqueNameGenerator(inputDataModel);
        this.fieldBuilder=new Fields.Builder();

        // This must run before the model is built, because generating the first record is what
        // fills fieldBuilder. On empty input no fields are added and the model has none.
        fetchNextRecord();
        // An anonymous subclass whose instance initializer copies the built fields into the
        // inherited fields member.
        this.outputDataModel=new DataModel(){
            {
                this.fields=FeaturesGenerator.this.fieldBuilder.build();
            }
        };
        if(normalizer!=null){
            // Narrows the model to the features listed by the normalizer, before the input model
            // is merged in front of it.
            this.outputDataModel=TSCUtility.filterUnusedFeatures(outputDataModel, normalizer.getUsedFeatureList());
        }
        if(includeInputRecord){
            this.outputDataModel=TSCUtility.mergeDataModel(inputDataModel, outputDataModel);
        }
        fieldBuilder=null;
    }

    public DataModel getOutputDataModel(){
        return outputDataModel;
    }

    public boolean hasNext(){
        return curRecord!=null;
    }

    public Record next(){
        Record result=curRecord;
        fetchNextRecord();
        return result;
    }

    public float getProgress(){
        return this.innerRecordIterator.getProgress();
    }

    private void fetchNextRecord(){
        // Clearing the current record first means that running out of input leaves hasNext false.
        // A series whose normalized vector has any missing value is skipped, and the loop moves on
        // to the next series.
        curRecord=null;
        while(this.innerRecordIterator.hasNext()){
            SeriesRecord record=this.innerRecordIterator.next();

            double[] feats=generateFeatures(record);
            if(normalizer!=null){
                feats=this.normalizer.apply(feats);
                if(hasMissing(feats)){
                    continue;
                }
            }
            
            if(!includeInputRecord){
                this.curRecord=new ChainedRecord(new Record[]{asRecord(feats)});
            }else{
                // The raw record comes first and the features second, matching the
                // input-then-features order that mergeDataModel was given in the constructor.
                this.curRecord=new ChainedRecord(new Record[]{record.getRawRecord(),asRecord(feats)});
            }
            break;
        }
    }

    private boolean hasMissing(double[] features){
        boolean result=false;
        for(double d:features){
            if(MissingValue.isMissing(d)){
                result=true;
                break;
            }
        }
        return result;
    }
    
    
    /**
     * Wraps the array in place, without building field values up front. A missing entry is
     * returned as a null RealVal rather than as a number.
     */
    private Record asRecord(final double[] values){
        return(new Record(){
            public DataVal getField(int pos){
                double value=values[pos];
                if(MissingValue.isMissing(value)){
                    return RealVal.makeNull();
                }else{
                    return new RealVal(value);
                }
            }

            public int getNumFields(){
                return values.length;
            }
        });
    }

    private double[] generateFeatures(SeriesRecord record){
        double[] result;
        // The first call has no known length, so it writes into a 100-slot buffer and trims it to
        // the count actually filled. Later calls allocate exactly numOfFeatures slots.
        if(this.numOfFeatures<1){
            result=new double[100];
        }else{
            result=new double[numOfFeatures];
        }

        FeaturesStatistics feaStats=new FeaturesStatistics(this.settings,false);
        feaStats.compute(record.getSeriesData());

        int nextIndex=fillFeatures(feaStats, result, 0,false);

        FeaturesStatistics diffFeaStats=new FeaturesStatistics(this.settings,true);
        // The second block is computed on the transformed series with isDiff set. Its fields
        // therefore get the diff_ prefix, and it has no mean-change-point or unit-root entries.
        diffFeaStats.compute(this.diffTransformation.apply(record.getSeriesData()));
        nextIndex=fillFeatures(diffFeaStats, result, nextIndex,true);

        if(this.numOfFeatures<1){
            this.numOfFeatures=nextIndex;
            result=Arrays.copyOf(result, this.numOfFeatures);
        }

        return result;
    }

    /**
     * Writes one block of features starting at curFeaIndex and returns the next free index. Each
     * write is paired with addField in the same order, because a value's array position must match
     * its field position in the output model.
     */
    private int fillFeatures(FeaturesStatistics feaStats, double[] feaArr, int curFeaIndex,boolean isDiff){
        int result=curFeaIndex;

        feaArr[result++]=feaStats.getMomStats().getMean();
        addField("mean",isDiff);
        feaArr[result++]=feaStats.getMomStats().getStdDev();
        addField("stdDev",isDiff);

        feaArr[result++]=feaStats.getRangeStats().getMax();
        addField("max",isDiff);
        feaArr[result++]=feaStats.getRangeStats().getMin();
        addField("min",isDiff);
        feaArr[result++]=feaStats.getRangeStats().getRange();
        addField("range",isDiff);

        feaArr[result++]=feaStats.getMomStats().getSkewness();
        addField("skew",isDiff);
        feaArr[result++]=feaStats.getMomStats().getKurtosis();
        addField("kurt",isDiff);

        if(feaStats.getMcp()!=null){
            feaArr[result++]=feaStats.getMcp().getMcpFx();
            addField("mcp_f",isDiff);
            feaArr[result++]=feaStats.getMcp().getMcpLx();
            addField("mcp_l",isDiff);
            feaArr[result++]=feaStats.getMcp().getMcpIx();
            addField("mcp_i",isDiff);
        }

        // If getCorrArr returns 6 values, they are named ac0 to ac5. The partial correlations
        // below skip index 0, so 6 partial values give only pc1 to pc5.
        int i=0;
        for(double value:feaStats.getAutoCorrelation().getCorrArr()){
            feaArr[result++]=value;
            addField("ac"+i,isDiff);
            i++;
        }

        i=0;
        for(double value:feaStats.getAutoCorrelation().getPartCorrArr()){
            if(i>0){
                feaArr[result++]=value;
                addField("pc"+i,isDiff);
            }
            i++;
        }

        if(feaStats.getUnt()!=null){
            // The unit-root result is stored as 1.0 when significant and 0.0 otherwise, under the
            // same field name in both cases.
            if(feaStats.getUnt().getSign()==DataInterestInsights.Significance.SIGNIFICANT){
                feaArr[result++]=1.0;
                addField("unt",isDiff);
            }else{
                feaArr[result++]=0.0;
                addField("unt",isDiff);
            }
        }

        if(feaStats.getSeason()!=null){
            feaArr[result++]=feaStats.getSeason().getSens();
            addField("sea",isDiff);
        }

        if(feaStats.getTimeCorr()!=null){
            feaArr[result++]=feaStats.getTimeCorr().getTimeCorr();
            addField("tc",isDiff);
        }

        return result;
    }

    private void addField(String name,boolean isDiff){
        // Only the first generated record adds fields; a later one, after a skipped record, adds none.
        if(fieldBuilder!=null && numOfFeatures<1){
            if(isDiff){
                name="diff_"+name;
            }
            // The name is passed through the generator seeded with the input data model. For a
            // diff field, the diff_ prefix is added before this step, so a name such as diff_mean
            // is the one checked.
            name=uniqueNameGenerator.getUniqueName(name);
            fieldBuilder.addField(new Field(name, Measure.CONTINUOUS, Storage.REAL, Role.INPUT));
        }
    }

}
