/*
 * Builds an annotated text value of type qi step by step. Characters go into text, finished spans
 * go into spans, and openSpans is a stack of spans whose end is fixed later by popTo. Appending a
 * qi copies its spans shifted by the current text length; plain character sequences add text only.
 * build turns each MutableSpan into a range using the final length and returns a new qi.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList openSpans = new ArrayList();
    public final ArrayList spans = new ArrayList();

    public AnnotatedStringBuilder(qi initial) {
        this();
        appendAnnotated(initial);
    }

    public AnnotatedStringBuilder() {
    }

    public final void appendAnnotated(qi annotated) {
        // The length before appending is the shift for the incoming spans; appending to "ab" moves
        // a span at 0..1 to 2..3.
        int start = text.length();
        text.append(annotated.b);
        List list1 = annotated.a;
        // A qi without a span list appends only its text.
        if (list1 != null) {
            int i = 0;
            int size = list1.size();
            while (i < size) {
                SpanRange span = (SpanRange) list1.get(i);
                spans.add(new MutableSpan(span.item, span.start + start, span.end + start, span.extra));
                i++;
            }
        }
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof qi) {
            qi source = (qi) csq;
            int offset = text.length();
            text.append(source.b, start, end);
            // Spans selected for the range are shifted by offset, the text length before this
            // append.
            List list1 = SpanUtils.spansInRange(source, start, end, null);
            if (list1 != null) {
                int i = 0;
                int size = list1.size();
                while (i < size) {
                    SpanRange span = (SpanRange) list1.get(i);
                    spans.add(new MutableSpan(span.item, span.start + offset, span.end + offset, span.extra));
                    i++;
                }
            }
            return this;
        }
        // Non-annotated input contributes characters only, so no span is created.
        text.append(csq, start, end);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) {
        if (csq instanceof qi) {
            appendAnnotated((qi) csq);
            return this;
        }
        text.append(csq);
        return this;
    }

    @Override
    public final Appendable append(char ch) {
        text.append(ch);
        return this;
    }

    // Closes every open span from the given stack index upwards at the current text end
    public final void popTo(int start) {
        // start must be a valid index into the open-span stack; any other value reports an illegal
        // argument.
        if (start >= openSpans.size()) {
            Require.illegalArgument(start + " should be less than " + openSpans.size());
        }
        while (true) {
            ArrayList stack = openSpans;
            // Popping stops once the stack is shorter than start + 1; with three open spans and
            // start 1, two spans are closed.
            if (stack.size() - 1 < start) return;
            if (stack.isEmpty()) {
                Require.illegalArgument("Nothing to pop.");
            }
            ((MutableSpan) stack.remove(stack.size() - 1)).end = text.length();
        }
    }

    public final qi build() {
        String s = text.toString();
        ArrayList list = new ArrayList(spans.size());
        int i = 0;
        int size = spans.size();
        while (i < size) {
            // Each span receives the final text length when it is converted to a range.
            list.add(((MutableSpan) spans.get(i)).toRange(text.length()));
            i++;
        }
        return new qi(s, list);
    }
}
