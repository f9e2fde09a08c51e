/*
 * Serves a geometry location through a single sequential record channel instead of byte ranges.
 * The parser class named by the location is instantiated once to learn the data model, then again
 * inside every record iterator. Each instance is initialised with no input stream and a config
 * built from the location's shape properties plus its source origin, source type and query layer.
 * Records are passed on unconverted, and the splits themselves come from
 * RecordChannelInputSplitBuilder.
 */
package com.qualara.ae.m3r;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.geo.datareadprovider.reader.GeoLocInfo;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class M3RGeometrySplit implements InputSplitBuilder<M3RJob> {

  private static final Logger logger = LogManager.getLogger(M3RGeometrySplit.class);

  private Parser getParser(String parserClass) {
    // A null or empty class name, or any instantiation failure, gives null, which getInputSplits
    // turns into no splits at all.
    if (parserClass != null && !parserClass.equals("")) {
      try {
        Parser parser = (Parser) Class.forName(parserClass).newInstance();
        return parser;
      } catch (Exception e) {
        logger.debug("Cannot instantiate parser: " + parserClass, e);

        return null;
      }
    }
    return null;
  }

  @Override
  public Collection<InputSplit> getInputSplits(LocInfo locInfo, M3RJob job) throws IOException, InterruptedException {
    GeoLocInfo geoLocInfo = (GeoLocInfo) locInfo;
    final JobProperties jobProperties = job.getJobProperties();
    final String branch = geoLocInfo.getBranch();

    final String parserClass = geoLocInfo.getParserClass();
    final Parser parser = getParser(parserClass);

    if (parser == null) {
      // Without a usable parser the location yields an empty split collection rather than an
      // error.
      return new ArrayList<InputSplit>();
    }

    Properties config = new Properties();
    // Properties is a Hashtable and rejects null values, so the source origin, source type and
    // query layer must all be non-null here.
    config.putAll(geoLocInfo.getShapeProps());
    config.put("sourceOrigin", geoLocInfo.getSourceOrigion());
    config.put("sourceType", geoLocInfo.getSourceType());
    config.put("layer",geoLocInfo.getQueryLayer());

    // The parser receives a null stream and gets its input from the config alone. This first
    // instance only supplies the data model below.
    parser.init(null, config);
    final DataModel dataModel = getDataModel(jobProperties, branch, parser);
    return new RecordChannelInputSplitBuilder(true).getInputSplits(new RecordChannelLocInfo(new RecordChannel() {
      @Override
      public RecordIterator getRecordIterator() {
        return new RecordIterator() {
          // Each iterator creates and initialises its own parser from the same class and config,
          // so iterators read independently.
          Parser p = getParser(parserClass);
          Iterator<Record> recordIterator;

          {
            p.init(null, config);
            this.recordIterator = p.iterator();
          }

          @Override
          public float getProgress() {
            return p.getProgress();
          }

          @Override
          public Record next() {
            // Records are returned exactly as the parser yields them, with no conversion step.
            return recordIterator.next();
          }

          @Override
          public boolean hasNext() {
            boolean hasNext = recordIterator.hasNext();
            // The parser is closed once the records run out, and only when it implements
            // Closeable.
            if (!hasNext && p instanceof Closeable) {
              IOUtils.close((Closeable) p);
            }

            return hasNext;
          }

        };
      }

      @Override
      public String getName() {
        return "sequential-channel";
      }

      public DataModel getDataModel() {
        // The same model is reported for every iterator, computed once before the channel was
        // built.
        return dataModel;
      }

    }).withBranch(branch), job);

  }

  private DataModel getDataModel(JobProperties jobProps, String branchId, Parser parser) {
    // The global input.data.model takes precedence; the per-branch key is read only when it is
    // absent and a branch is given.
    String inDMPath = jobProps.get("input.data.model");

    if (inDMPath == null && branchId != null) {
      inDMPath = jobProps.get("input.mapper.branch.dm." + branchId);
    }

    DataModel dm = null;
    DataModel parserDM = null;

    if (inDMPath != null) {
      try {
        dm = new DataModel();
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        String readDM = PropertyUtils.readFileProperty(new Path(inDMPath), fs);
        dm.fromXMLString(readDM);

      } catch (Exception e) {
        // A load failure is logged and leaves dm null, so the parser's model becomes the result.
        dm = null;
        logger.error("Cannot instantiate data model for MR parser", e);

      }

    } else {

      logger.warn("Empty input Data Model");

    }
    // Fetching data model from the parser
    if (parser instanceof DataModelProvider) {
      parserDM = ((DataModelProvider) parser).getDataModel();
    }

    // The job model is preferred and the parser's model is the fallback; with both absent the
    // result is null.
    return (dm != null) ? dm : parserDM;

  }
}
