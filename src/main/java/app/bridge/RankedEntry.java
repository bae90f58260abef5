/*
 * A mutable base type carrying only an integer rank, default 0.
 */
package app.bridge;

/** Something ordered by rank (DescendingComparator puts the highest first). */
public class RankedEntry {
    public int rank;
}
