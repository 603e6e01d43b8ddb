/*
 * Splits a character sequence into lines one at a time, treating \n, \r and \r\n as line breaks
 * and leaving them out of the results. hasNext scans for the next break and caches the result in
 * state, lineEnd and delimiterLength. next uses that cache and then moves nextStart past the
 * break.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
    public final CharSequence input;
    // 0: next line not computed yet, 1: next line ready, 2: no more lines
    public byte state;

    public int nextStart;
    public int lineEnd;
    public int delimiterLength;

    public LineIterator(CharSequence charSequence) {
        // The getClass() call makes a null sequence fail at construction instead of on first use.
        charSequence.getClass();
        this.input = charSequence;
    }

    @Override
    public boolean hasNext() {
        // A computed answer is reused until next resets state to 0.
        if (this.state != 0) {
            return this.state == 1;
        }
        // A negative delimiter length marks that the last line was already returned
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence seq = this.input;
        int end = seq.length();
        int delimiter = -1;
        for (int idx = this.nextStart; idx < seq.length(); idx++) {
            char ch = seq.charAt(idx);
            if (ch == '\n' || ch == '\r') {
                // \r\n counts as one two-character break, and a lone \r or \n counts as one
                // character. For example, "a\r\nb" gives lineEnd 1 and delimiterLength 2, so the
                // next line starts at 3.
                if (ch == '\r' && idx + 1 < seq.length() && seq.charAt(idx + 1) == '\n') {
                    delimiter = 2;
                } else {
                    delimiter = 1;
                }
                end = idx;
                break;
            }
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.lineEnd = end;
        return true;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.state = 0;
            String result = this.input.subSequence(this.nextStart, this.lineEnd).toString();
            // When there is no break, delimiterLength stays -1 and the next hasNext returns false.
            // So "a\n" yields "a" then "", and empty input yields one empty line.
            this.nextStart = this.lineEnd + this.delimiterLength;
            return result;
        } else {
            DispatchHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
