package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // CharacterIterator extends Cloneable, so super.clone is expected to succeed, and a
            // failure is raised as an error.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (position == endIndex) {
            return '\uFFFF';
        }
        return text.charAt(position);
    }

    @Override
    public final char first() {
        position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return position;
    }

    @Override
    public final char last() {
        // An empty range leaves the position at 0 and returns DONE.
        if (endIndex == 0) {
            position = endIndex;
            return '\uFFFF';
        }
        int idx = endIndex - 1;
        position = idx;
        return text.charAt(idx);
    }

    @Override
    public final char next() {
        int idx = position + 1;
        position = idx;
        // Stepping past the last character pins position at endIndex instead of letting it grow
        // further.
        if (idx >= endIndex) {
            position = endIndex;
            return '\uFFFF';
        }
        return text.charAt(position);
    }

    @Override
    public final char previous() {
        // At index 0 the position stays unchanged and DONE is returned.
        if (position <= 0) {
            return '\uFFFF';
        }
        int idx = position - 1;
        position = idx;
        return text.charAt(idx);
    }

    @Override
    public final char setIndex(int pos) {
        // pos may equal endIndex, and current then returns DONE; any other out-of-range value is
        // reported as an invalid argument.
        if (pos <= endIndex && pos >= 0) {
            position = pos;
            return current();
        }
        Log2.invalidArgument("invalid position");
        return (char) 0;
    }
}
