/*
 * Immutable pair of a FirstValue and a SecondValue, each set once in the constructor.
 */
package unnamed;

public final class FirstSecondPair {

    public final FirstValue first;
    public final SecondValue second;

    public FirstSecondPair(FirstValue first, SecondValue second) {
        this.first = first;
        this.second = second;
    }
}
