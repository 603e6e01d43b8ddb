// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// A small list pipeline: map makes a new one, and a Stream can be used more than once.
package com.quatatix.vivatb.common.function;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Stream<T> {
    public final List<T> items;

    public Stream(List<T> items) {
        this.items = items;
    }

    public static <T> Stream<T> of(List<T> items) {
        return new Stream<>(items);
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        List<R> out = new ArrayList<>();
        for (T item : items) {
            out.add(mapper.apply(item));
        }
        return new Stream<>(out);
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }
}
