package com.qualara.ae.m3r;

import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.ModelLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.utilities.path.Path;

import java.io.IOException;
import java.util.Collection;

/**
 * A model input is one record: the model key and the paths of its PMML definition and of the
 * statistics XML on it (missing when the location has none), read through a sequential record
 * channel.
 */
public class M3RModelInputSplit implements InputSplitBuilder<M3RJob> {
    public static final String KEY = "key";
    public static final String PMML = "pmml";
    public static final String STAT_XML = "statxml";

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo locInfo, M3RJob job) throws IOException, InterruptedException {
        final ModelLocInfo model = (ModelLocInfo) locInfo;
        final DataModel dataModel = new DataModel.Builder().setFields(new Fields.Builder()
                .addField(field(KEY)).addField(field(PMML)).addField(field(STAT_XML)).build()).build();
        final DataVal[] values = {value(model.getKey()), value(model.getPmmlPath()), value(model.getStatXmlPath())};
        return new RecordChannelInputSplitBuilder(true).getInputSplits(new RecordChannelLocInfo(new RecordChannel() {
            @Override
            public String getName() {
                return "model-" + model.getKey();
            }

            @Override
            public RecordIterator getRecordIterator() {
                return new RecordIterator() {
                    private boolean read = false;

                    @Override
                    public boolean hasNext() {
                        return !read;
                    }

                    @Override
                    public Record next() {
                        read = true;
                        return new Record() {
                            @Override
                            public DataVal getField(int pos) {
                                return values[pos];
                            }

                            @Override
                            public int getNumFields() {
                                return values.length;
                            }
                        };
                    }

                    @Override
                    public float getProgress() {
                        return read ? 1f : 0f;
                    }
                };
            }

            @Override
            public DataModel getDataModel() {
                return dataModel;
            }
        }).withBranch(model.getBranch()), job);
    }

    private static Field field(String name) {
        return new Field(name, Measure.TYPELESS, Storage.STRING, Role.INPUT);
    }

    private static DataVal value(Object o) {
        if (o == null) {
            return StringVal.makeNull();
        }
        return new StringVal(o instanceof Path ? ((Path) o).asUri() : o.toString());
    }
}
