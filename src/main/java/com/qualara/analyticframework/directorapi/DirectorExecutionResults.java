package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The results produced by an {@link ExecutionDirector}.
 * <p>
 * Each {@link Result} is one of three types:
 * <dl>
 * <dt>data</dt>
 * <dd>data produced by the {@link ExecutionDirector}</dd>
 * <dt>container</dt>
 * <dd>container data</dd>
 * <dt>status</dt>
 * <dd>additional information that may be made available to the consumer</dd>
 * </dl>
 * The iterator returned by {@link #iterator()} does not support removal.
 *
 *
 */
public class DirectorExecutionResults implements Iterable<DirectorExecutionResults.Result> {

    /**
     * A single result produced by the {@link ExecutionDirector}.
     * <p>
     * Clients should get data out of {@link Result} by calling the various
     * <tt>as</tt> methods, and must be prepared for any of them to return
     * <tt>null</tt> when the data type does not support it.
     *
     */
    public static abstract class Result implements Closeable {

        /**
         * DATA is the default type unless a subclass or constructor sets another.
         */
        public static enum ResultType {DATA, CONTAINER, STATUS};

        /**
         * The location of the data to be returned.
         */
        protected String location;

        /**
         * Identifies the type of result that is returned.  By default
         * the {@link ResultType} is {@link ResultType#DATA}.  It is
         * the responsibility of the subclass to manage this property
         * and provide the correct value.
         */
        protected ResultType type = ResultType.DATA;

        /**
         * An empty instance of the {@link Result} object with no
         * {@link #location} set.
         */
        public Result() { }

        /**
         * An instance of the {@link Result} that provides a location of
         * the data.
         *
         * @param location the location of the data.
         */
        public Result(String location) {
            // Type is set to DATA explicitly, overriding nothing but matching the field default.
            this.location = location;
            this.type = ResultType.DATA;
        }

        /**
         * An instance of the {@link Result} that provides a location
         * of the data and the {@link ResultType}.
         *
         * @param location the location of the data
         * @param type the type of result
         */
        public Result(String location, ResultType type) {
            this.location = location;
            this.type = type;
        }

        /**
         * May return null when this result has no record data; callers must check.
         */
        public abstract RecordChannel asRecordChannel();

        public abstract ContainerChannel asContainerChannel();

        public abstract InputStream asInputStream();

        /**
         * Returns the location of the data to be returned.
         *
         * @return the location of the data.
         */
        public String getLocation() {
            return this.location;
        }

        /**
         * The {@link ResultType} that identifies the type of this
         * {@link Result}.  By default this is {@link ResultType#DATA}.
         * @return the type of the {@link Result}.
         */
        public ResultType getType() {
            return this.type;
        }
        
        /**
         * Hashes only the location, to stay consistent with equals; type and subclass state are
         * ignored here.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result
                    + ((this.location == null) ? 0 : this.location.hashCode());
            return result;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Exact class match, so a subclass never equals a base-class instance with the same
            // location.
            if (getClass() != obj.getClass()) {
                return false;
            }

            // Equality rests on location alone; two results of the same class with null locations
            // are equal.
            final DirectorExecutionResults.Result other = (DirectorExecutionResults.Result) obj;
            
            final String otherLoc = other.getLocation();
            if (this.location == null) {
                if (otherLoc != null) {
                    return false;
                }
            } else if (!this.location.equals(otherLoc)) {
                return false;
            }
            return true;
        }
        
        @Override
        public String toString() {
            return "Result [location=" + this.location + "]";
        }



    }

    /**
     * Backing list in insertion order; constructors only append, and the iterator blocks removal,
     * so contents stay fixed after construction.
     */
    private List<DirectorExecutionResults.Result> results =
            new ArrayList<DirectorExecutionResults.Result>();

    /**
     * Copies the results of other first, then appends the given results, so earlier results keep
     * their positions; duplicates are kept.
     */
    public DirectorExecutionResults(final DirectorExecutionResults other,
                                    final DirectorExecutionResults.Result... results) {

        // Reads other's list directly; a null other throws NullPointerException.
        this.results.addAll(other.results);
        final List<DirectorExecutionResults.Result> myResults =
                Arrays.asList(results);
        this.results.addAll(myResults);

    }

    /**
     * An empty varargs call gives an empty result set.
     */
    public DirectorExecutionResults(final DirectorExecutionResults.Result... results) {
        final List<DirectorExecutionResults.Result> myResults =
                Arrays.asList(results);
        this.results.addAll(myResults);
    }

    /**
     * Same ordering as the varargs form: other's results first, then the collection's in its
     * iteration order.
     */
    public DirectorExecutionResults(final DirectorExecutionResults other,
                                    final Collection<? extends DirectorExecutionResults.Result> results) {

        this.results.addAll(other.results);
        this.results.addAll(results);
    }

    public DirectorExecutionResults(final Collection<? extends DirectorExecutionResults.Result> results) {
        this.results.addAll(results);
    }

    /**
     * Wraps the list iterator so that remove throws UnsupportedOperationException, keeping the
     * results unmodifiable through iteration.
     */
    public Iterator<DirectorExecutionResults.Result> iterator() {
        return new Iterator<DirectorExecutionResults.Result>() {
            Iterator<DirectorExecutionResults.Result> it = results.iterator();
            
            public boolean hasNext() {
                return it.hasNext();
            }

            public DirectorExecutionResults.Result next() {
                return it.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
            
        };
    }

}
