/*
 * Walks a text and yields the ranges between successive matches of a search function, then the
 * range after the last match, in the manner of a split. hasNext and next share a lazy protocol:
 * computeNext runs at most once per item, and next clears the item so that the following call
 * searches again. The second constructor sets kind 1 and stores a source, limit and matcher
 * source; only kind 0 has iteration logic here.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, IteratorMarker {
    public final byte kind;
    public final Object matcher;
    /**
     * -1 means the next item is not yet computed, 1 means nextItem holds it, and 0 means iteration
     * is over.
     */
    public int nextState;
    /**
     * Position where the next search begins. It becomes -1 once the final segment has been
     * produced, which makes the following computeNext report the end.
     */
    public int nextSearch;
    /**
     * Start of the segment being produced, which is the end of the previous match, or 0 before any
     * match.
     */
    public int searchStart;
    public Object nextItem;

    public RegexMatchIterator(MatcherInput matcherInput) {
        this.kind = (byte) 0;
        this.matcher = matcherInput;
        this.nextState = -1;
        this.nextSearch = this.searchStart = ComposeUtils2.coerceInInt(0, 0, ((CharSequence) matcherInput.text).length());
    }

    /**
     * For text "a,b", where the search finds "," at index 1 with length 1: the first call yields
     * the range from 0 until 1 and sets searchStart and nextSearch to 2. The second call finds no
     * match and yields 2..2, then sets nextSearch to -1. The third call sets nextState to 0.
     */
    public void computeNext() {
        MatcherInput input = (MatcherInput) this.matcher;
        CharSequence text = (CharSequence) input.text;
        int position = this.nextSearch;
        if (position < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }

        // This happens only after an empty match at the very end. For text length 3 and an empty
        // match at 3, searchStart is 3 and nextSearch is 4, so the last item is 3..2, an empty
        // range.
        if (position > text.length()) {
            this.nextItem = new IntRange(this.searchStart, text.length() - 1, 1);
            this.nextSearch = -1;
        } else {
            // The match's kind field is read as the match index and its state field as the match
            // length.
            MatchGroup2 match = (MatchGroup2) ((OpcodeFunction) input.search).invoke(text, this.nextSearch);
            if (match == null) {
                this.nextItem = new IntRange(this.searchStart, text.length() - 1, 1);
                this.nextSearch = -1;
            } else {
                int index = ((Number) match.kind).intValue();
                int length = ((Number) match.state).intValue();
                this.nextItem = ComposeUtils2.rangeUntil(this.searchStart, index);
                // An empty match advances by one so the search cannot stall
                this.nextSearch = (this.searchStart = index + length) + (length == 0 ? 1 : 0);
            }
        }

        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.nextState == -1) {
                    this.computeNext();
                }
                return this.nextState == 1;
            default:
                throw null;
        }
    }

    /**
     * Hands out the computed range and resets nextState to -1, so the next hasNext or next call
     * runs a new search. Once nextState is 0, it goes to DispatchHelper.throwNoSuchElement
     * instead.
     */
    @Override
    public final Object next() {
        IntRange match = null;
        switch (this.kind) {
            case 0:
                if (this.nextState == -1) {
                    this.computeNext();
                }
                if (this.nextState != 0) {
                    match = (IntRange) this.nextItem;
                    match.getClass();
                    this.nextItem = null;
                    this.nextState = -1;
                } else {
                    DispatchHelper.throwNoSuchElement();
                }
                return match;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public RegexMatchIterator(SearchSource searchSource, int limit, SearchOptions searchOptions, MatcherSource matcherSource) {
        this.kind = (byte) 1;
        this.nextItem = searchSource;
        this.nextState = limit;
        this.matcher = matcherSource;
        this.searchStart = searchSource.start;
    }
}
