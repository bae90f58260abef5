/*
 * Sorts RankedEntry objects from highest rank to lowest; for example, rank 5 sorts before rank 2,
 * because 2 minus 5 is negative.
 */
package app.bridge;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        RankedEntry first = (RankedEntry) o1;
        return ((RankedEntry) o2).rank - first.rank;
    }
}
