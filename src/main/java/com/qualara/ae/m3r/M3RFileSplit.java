/*
 * Breaks a file location into input splits in one of two ways. If the read properties name an
 * AtomicDataParser and the file is not a single split smaller than the split size, the file is
 * read whole through one record channel. A first pass opens it only to obtain the data model and
 * converter, and each record iterator later reopens it with a fresh parser and converts every
 * record. Otherwise the file is cut into contiguous byte ranges sized by getSplitInfo, each
 * becoming a FileBlockInputSplit that carries the parser settings and a record reader class.
 * getSplitInfo combines blockSize, the job's min/max split sizes and any decompressor codec.
 */
package com.qualara.ae.m3r;

import com.qualara.ae.datacompressordef.DataCompressorCodec;
import com.qualara.ae.datacompressordef.DataCompressorService;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.iodatadef.parser.AtomicDataParser;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.recordconverter.RecordConverter;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.json.JsonHelper;
import com.qualara.mapreduce.input.FileBlockInputSplit;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.functional.Tuple3;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class M3RFileSplit implements InputSplitBuilder<M3RJob> {
  private static final Logger log = LogManager.getLogger(M3RFileSplit.class);
  /**
   * 10 MiB, used when the location has no block.size attribute and the config sets no
   * mmr.synthetic.block.size.
   */
  private static final int DEFAULT_BLOCK_SIZE = 10 * 1024 * 1024;
  /**
   * A file is divided further only while the remaining bytes exceed 1.1 times the split size. The
   * last split can therefore be up to 10% larger than the others instead of leaving a small tail.
   */
  private static final double SPLIT_SLOP = 1.1;
  
  /**
   * 
   * @param numSplits Number of splits computed
   * @param blockSize Block size info
   * @param fileSize File size info
   * @return true if small data which can be calculated sequentially. False otherwise
   */
  private boolean isSmallData(int numSplits, int blockSize, long fileSize) {
    // blockSize here is the clamped split size from getSplitInfo. A 3 MB file with a 10 MB split
    // size counts as small. An unsplittable compressed file gets a split size equal to its own
    // size, so it does not.
    return numSplits == 1 && blockSize > fileSize;
  }

  @Override
  public Collection<InputSplit> getInputSplits(LocInfo locInfo, M3RJob job) throws IOException, InterruptedException {
    List<InputSplit> splits = new ArrayList<>();
    FileLocInfo f = (FileLocInfo) locInfo;
    JobProperties jobProperties = job.getJobProperties();
    final Properties parserProps = f.getReadProps();
    // Null when the read properties name no parser class or it cannot be instantiated. The
    // instanceof test below then fails and the block path is taken.
    Parser p = getParser(parserProps);

    Tuple3<Integer, Integer, Long> split = getSplitInfo(f, job);
    int numSplits = split._1();
    int blockSize = split._2();
    long fileSize = split._3();

    boolean isSmall = isSmallData(numSplits, blockSize, fileSize);
    // Only an AtomicDataParser takes the whole-file channel. A small file falls through to the
    // block path as one range covering the entire file.
    if (p instanceof AtomicDataParser && !isSmall) {
      FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class)
          .getInstance(locInfo.getUser());

      // This stream and parser exist only to obtain the data model and converter that the channel
      // reports. They are closed before any iterator runs.
      InputStream metaIs = new BufferedInputStream(fs.readFile(f.getPath()));
      p.init(metaIs, parserProps(parserProps));
      String branch = f.getBranch();
      final Tuple2<DataModel, RecordConverter> meta = getMeta(jobProperties, parserProps, branch, p);
      IOUtils.close(metaIs);
      if (p instanceof Closeable)
        IOUtils.close((Closeable) p);

      // The splits come entirely from RecordChannelInputSplitBuilder applied to this channel,
      // tagged with the location's branch.
      return new RecordChannelInputSplitBuilder(true).getInputSplits(new RecordChannelLocInfo(new RecordChannel() {
        @Override
        public String getName() {
          return "sequential-channel";
        }

        @Override
        public RecordIterator getRecordIterator() {
          return new RecordIterator() {
            // Each iterator builds its own parser and opens its own stream, so iterators share no
            // read position with each other or with the metadata pass.
            Parser p = getParser(parserProps);
            Tuple2<DataModel, RecordConverter> meta;
            InputStream is = null;
            Iterator<Record> it;
            RecordConverter converter;

            {
              is = fs.readFile(f.getPath());
              p.init(new BufferedInputStream(is), parserProps(parserProps));
              // Metadata is taken again from this iterator's parser, so the converter matches the
              // parser that actually produces the records.
              meta = getMeta(jobProperties, parserProps, branch, p);
              it = p.iterator();
              converter = meta._2();
            }
            @Override
            public boolean hasNext() {
              boolean hasNext = it.hasNext();
              // The first hasNext that returns false closes the stream, and the parser too when it
              // is Closeable.
              if (!hasNext) {
                IOUtils.close(is);
                if (p instanceof Closeable)
                  IOUtils.close((Closeable) p);
              }

              return hasNext;
            }

            @Override
            public Record next() {
              // Each raw parser record passes through the converter built from the job and parser
              // data models.
              return converter.process(it.next());
            }

            @Override
            public float getProgress() {
              return p.getProgress();
            }
          };
        }

        public DataModel getDataModel() {
          // Returns the job-side model from the metadata pass. It is null when none was configured
          // or it failed to load, even if the parser has a model of its own.
          return meta._1();
        }
      }).withBranch(branch), job);

    }

    /* File can be processed in parallel, each map processes a small chunk of the file */
    long offset = 0;
    // Falls back to the BinRecordReader class name when the job sets no record.reader.class.
    String recordReader = job.getJobProperties().get("record.reader.class");
    if (recordReader == null) {
      recordReader = "com.qualara.ae.mapreduce.common.input.rec.BinRecordReader";
    }

    for (int i = 0; i < numSplits; i++) {
      int splitSize = blockSize;
      // The last split takes whatever remains. For a 25 MB file with 10 MB splits the ranges are
      // 0–10, 10–20 and 20–25 MB. An 11 MB file gets one 11 MB split, because 11/10 does not
      // exceed the slop.
      if (i == numSplits - 1) {
        // Last block
        splitSize = (int) (fileSize - offset);
      }
      splits.add(new FileBlockInputSplit.Builder().setPath(f.getPath().asString()).setSplitStart(offset)
          .setSplitSize(splitSize).setSplitId(i).setBranchId(locInfo.getBranch()).setRecordReaderClass(recordReader)
          .setParserInfo(JsonHelper.propsToJson(parserProps)).setDecompressorClass(JsonHelper.propsToJson(parserProps))
          .build());
      // Offsets advance by the uniform split size, so the ranges are contiguous and never overlap.
      offset += blockSize;
    }
    return splits;
  }

  private Properties parserProps(final Properties parserProps) {
    // Read properties nest Properties objects: the "parser" entry holds a "config" entry, which is
    // what the parser is initialised with. Without a "parser" entry an empty set is used.
    Properties parser = (Properties) parserProps.get("parser");
    return parser != null ? (Properties) parser.get("config") : new Properties();
  }

  private int blockSize(FileLocInfo f) {
    // The location's own block.size attribute takes precedence. When StringUtils.toInt yields
    // null, the configured synthetic size or the 10 MiB default is used instead.
    Integer bs = StringUtils.toInt(f.getAttributes().get("block.size"));
    if (log.isEnabled(Level.DEBUG))
      log.debug("Block size  " + bs + " provided for path " + f.getPath());
    if (bs == null) {
      int synthetic = Config.getInt("mmr.synthetic.block.size", DEFAULT_BLOCK_SIZE);
      if (log.isEnabled(Level.DEBUG))
        log.debug("Fallback to mmr.synthetic.block.size " + synthetic);
      return synthetic;
    }
    return bs;

  }

  // Computes the number of splits, the split size and the file size
  @SuppressWarnings("boxing")
  private Tuple3<Integer, Integer, Long> getSplitInfo(FileLocInfo f, M3RJob job) {

    long fileSize = f.getSize();
    int blockSize = blockSize(f);

    // check if the file should be processed in a single mapper or multiple
    final Properties parserProps = f.getReadProps();
    // A nested "decompressor" Properties entry names the codec. Without it, or without a name,
    // normal splitting applies.
    Properties decompressorInfo = (Properties) parserProps.get("decompressor");
    String decompressorName = decompressorInfo != null ? decompressorInfo.getProperty("name") : null;
    if (decompressorName != null) {
      DataCompressorCodec dataCompressorCodec = ServiceRegistrar.get().getService(DataCompressorService.class)
          .createCompressor(decompressorName);
      // A name for which createCompressor returns null also falls through to normal splitting. The
      // 64 KiB test uses the raw block size, before clamping by the job's min and max.
      if (dataCompressorCodec != null && (!dataCompressorCodec.isSplittable() || (blockSize < 64 * 1024))) {
        // if the file is not splittable (like bz2) or the chunk is very low - 64kb
        // we should use one single mapper
        return new Tuple3<>(1, (int) fileSize, fileSize);

      }
    }

    int numSplits = 0;
    // Clamps the block size into [min, max]. For example, block 10 MB with min 1 and max 4 MB
    // gives 4 MB, and when min exceeds max, min wins.
    int splitSize = computeSplitSize(blockSize, getMinSplitSize(job), getMaxSplitSize(job));
    long remaining = fileSize;
    // An empty file still yields one split, which ends up with size 0.
    if (remaining != 0) {
      // Trace for 25 MB with 10 MB splits: 2.5 > 1.1 makes 1 split with 15 MB left, 1.5 > 1.1
      // makes 2 with 5 MB left, and 0.5 stops the loop. The 5 MB remainder makes 3 splits.
      while (((double) remaining) / splitSize > SPLIT_SLOP) {
        numSplits++;
        remaining -= splitSize;
      }
      if (remaining != 0) {
        numSplits++;
      }
    } else {
      numSplits = 1;

    }
    if (log.isEnabled(Level.DEBUG))
      log.debug("Num splits computed " + numSplits + " for block size " + blockSize + " for file size " + fileSize);
    return new Tuple3<>(numSplits, splitSize, fileSize);
  }

  private int getMinSplitSize(M3RJob job) {
    // A default of 1 byte leaves the block size as the effective lower bound.
    return job.getJobProperties().getInt("mapred.min.split.size", 1);
  }

  private int getMaxSplitSize(M3RJob job) {
    // A default of Integer.MAX_VALUE means no upper clamp unless the job sets one.
    return job.getJobProperties().getInt("mapred.max.split.size", Integer.MAX_VALUE);
  }

  private int computeSplitSize(int blockSize, int minSize, int maxSize) {
    return Math.max(minSize, Math.min(maxSize, blockSize));
  }

  private Parser getParser(Properties props) {
    Properties parserInfo = (Properties) props.get("parser");
    String parserClass = parserInfo != null ? parserInfo.getProperty("class") : null;
    if (parserClass != null) {
      try {
        // Uses the no-argument constructor through reflection. Any failure, including a class that
        // is not a Parser, is logged at debug only and becomes null.
        Parser p = (Parser) Class.forName(parserClass).newInstance();
        return p;
      } catch (Exception e) {
        if (log.isEnabled(Level.DEBUG))
          log.debug("Cannot instantiate parser: " + parserClass, e);

        return null;
      }
    }
    return null;

  }

  private Tuple2<DataModel, RecordConverter> getMeta(JobProperties jobProperties, final Properties parserProps,
      String branchId, Parser parser) {
    // The global input.data.model property wins. The per-branch key is consulted only when it is
    // absent and a branch is known.
    String inDMPath = jobProperties.get("input.data.model");
    if (inDMPath == null && branchId != null) {
      inDMPath = jobProperties.get("input.mapper.branch.dm." + branchId);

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
        // A load failure is logged, not rethrown, and the method continues as if no job model were
        // configured.
        dm = null;
        if (log.isEnabled(Level.ERROR))
          log.error("Cannot instantiate data model for MR parser", e);

      }

    } else {
      if (log.isEnabled(Level.WARN))
        log.warn("Empty input Data Model");
    }

    if (parser instanceof DataModelProvider) {
      parserDM = ((DataModelProvider) parser).getDataModel();
    }

    RecordConverter converter = null;

    Properties converterProps = parserProps != null ? (Properties) parserProps.get("converter") : null;

    // The converter relates the job model and the parser's model and is built when at least one
    // exists. With neither, the converter is null.
    if (dm != null || parserDM != null)
      converter = new RecordConverter(dm, parserDM, converterProps != null ? converterProps : new Properties());

    // Only the job model is returned as the data model; the parser's model is used solely inside
    // the converter.
    return new Tuple2<DataModel, RecordConverter>(dm, converter);
  }

}
