package com.ibm.dltj.crf;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.Messages;
import com.ibm.dltj.crf.feature.FeatureTable;
import com.ibm.dltj.crf.feature.SystemFeatureTable;
import com.ibm.dltj.crf.feature.template.FeatureTemplate;
import com.ibm.dltj.gloss.CRFLabelSet;
import com.ibm.dltj.gloss.CRFLearningRate;
import com.ibm.dltj.gloss.CRFTransitionFeatureGloss;
import com.ibm.dltj.netgeneric.NetGeneric;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A CRFTrainer contains the framework for training a CRF.
 * <p>
 * Call {@link #process(List, int)} with the labeled feature tables.
 */
public class CRFTrainer {
    /**
     * Related objects. The label set and learning rate are taken from the
     * dictionary.
     */
    private final CRFDictionary _dic;
    private final CRFLabelSet _labelSet;
    
    /**
     * Temporary information that is recreated for each table.
     */
    private final SystemFeatureTable _table = new SystemFeatureTable();

    /**
     * Learning rate, advanced at each iteration.
     */
    private final CRFLearningRate _learningRate;
    
    static private final int RANDOM_SEED = 101;

    private final Random _random;

    static private final Logger _logger = Logger.getLogger(CRFTrainer.class.getName());

    /**
     * @param dic
     *            the CRF dictionary. \pre dic is non-null.
     * @throws DLTException 
     * @throws IOException 
     */
    public CRFTrainer(CRFDictionary dic) throws IOException, DLTException {
	this(dic, RANDOM_SEED);
    }

    /**
     * 
     * @param dic  the CRF dictionary. \pre dic is non-null.
     * @param randomSeed random number seed for the instance shuffling.
     * @throws IOException 
     * @throws DLTException 
     */
    public CRFTrainer(CRFDictionary dic, int randomSeed) throws IOException, DLTException {
	if ( dic == null ) { throw new IllegalArgumentException(); }
	
	_dic = dic;
        // Training adds transition glosses and grows the mapping, so the dictionary must be
        // editable.
        _dic.setEditable(true);
	
	_labelSet = _dic.getLabelSet();
        _learningRate = _dic.getLearningRate();
        // A fixed seed makes shuffling, and so training order, repeatable across runs.
        _random = new Random(randomSeed);
	
	assert _labelSet != null;
	assert _learningRate != null;
        _logger.log(Level.INFO, String.format("randomSeed=%d", randomSeed));
    }

    /**
     * Train the model according to dictionary parameters.
     * 
     * @param tableList
     *            a list of labeled feature tables for training. The list is
     *            shuffled in place.
     * @param itr
     *            the number of iteration steps.
     * @throws DLTException 
     */
    public void process(List<FeatureTable> tableList, int itr) throws DLTException {
        _logger.log(Level.INFO, String.format("iteration=%d", itr));
        
	// An empty or null list is logged and ignored, so the learning rate is not advanced.
	if ( tableList == null || tableList.isEmpty() ) {
	    _logger.log(Level.SEVERE, "tableList is " + ((tableList == null) ? "null" : "empty"));
	    return;
	}

        if (_logger.isLoggable(Level.INFO)) {
            _logger.log(Level.INFO, Messages.format("info.table.num", Integer.toString(tableList.size())));
        }
        
        ForwardBackward fb = null;
        try {
            fb = new ForwardBackward(_dic);
            
            for ( int i = 0; i < itr; i++ ) {
                final long start = System.currentTimeMillis();    // performance measurement
                
                /* shuffle instances */
                Collections.shuffle(tableList, _random);
                
                /* update the learning rate */
                updateLearningRate();
                
                /* process the instances */
                for ( FeatureTable table : tableList ) {
                    process(table, fb);
                }
                
                /* log the elapsed time */
                {
                    final long end = System.currentTimeMillis();    // performance measurement
                    if ( _logger.isLoggable(Level.INFO) ) {
                        _logger.log(Level.INFO, Messages.format("info.elapsed.time.itr", Integer.toString(i), Long.toString(end - start)));
                    }
                }
            }
        } finally {
            // close the fb thread
            if ( fb != null ) { try { fb.close(1000L); } catch (InterruptedException e) { throw new DLTException(e); } }
        }
    }

    /**
     * Advance the learning rate.
     */
    private void updateLearningRate() {
	// Advanced once per pass before any table, so every table in a pass uses the same rate.
	_learningRate.next();
        
        if ( _logger.isLoggable(Level.INFO) ) {
            _logger.log(Level.INFO, Messages.format("info.learning.rate", _learningRate.toString()));
        }
    }
    

    /**
     * Process a table of labeled features.
     * 
     * @param table
     * @param fb
     * @throws DLTException 
     */
    private void process(FeatureTable table, ForwardBackward fb) throws DLTException {
        assert _dic != null;
        
        if ( table == null || fb == null ) { return; }
        
	_table.setTable(table);

	try {

	    /* initialize ForwardBackward object by building state and transition weight-accessors */
	    for ( int t = 1; t < _table.getRowSize(); t++ ) {
		
		/* create state features */
		for ( FeatureTemplate template : _dic.getStateFeatureTemplate() ) {
		    final NetGeneric.IndexIterator itr = template.iterator(_table, t/*position*/);
		    fb.addStateFeature(t, itr);
		}
                
		/* create transition features */
		for ( FeatureTemplate template : _dic.getTransitionFeatureTemplate() ) {
		    final GlossCollection glosses = _dic.getDictionary().get(template.toString());
                    // Transition templates without a stored gloss get a new one of size labels by
                    // labels, keyed by the template string so later tables reuse it.
                    final CRFTransitionFeatureGloss transitionGloss;    // a failed lookup gets a new CRF transition gloss
                    if ( glosses != null && !glosses.isEmpty() ) { transitionGloss = (CRFTransitionFeatureGloss) glosses.first(); }
                    else {
                        transitionGloss = (CRFTransitionFeatureGloss) _dic.getDictionary().addGloss(
                                GlossTypes.TYPE_CRF_TRANSITION_FEATURE,
                                new CRFTransitionFeatureGloss(_labelSet.size()));
                        _dic.getDictionary().addWord(template.toString(), transitionGloss);
                    }
		    fb.addTransitionFeature(t, transitionGloss);
		}
	    }

	    /* Run the forward-backward computation; update only if it succeeds. */
	    if ( fb.process() ) {
		/* label instance: update train result per input */
		for ( int t1 = 1; t1 < _table.getRowSize(); t1++ ) {
		    CharSequence label0 = _table.getLabel(t1 - 1); CharSequence label1 = _table.getLabel(t1);
	
		    // Missing or empty labels map to "__nil__", which must exist in the label set for
		    // getId to resolve.
		    if ( label0 == null || label0.length() == 0 ) { label0 = "__nil__"; }
		    if ( label1 == null || label1.length() == 0 ) { label1 = "__nil__"; }
	
		    final int y0 = _labelSet.getId(label0.toString()); final int y1 = _labelSet.getId(label1.toString());
	
		    fb.update(t1, y0, y1);
		}
	
		/* commit the updates */
		fb.commit();
	    }
        } finally {
            // Always clears per-table state, even if processing or the update fails, so the next
            // table starts empty.
            fb.clear();
        }
    }
}
