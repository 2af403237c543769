/*
 * Orders lists by the rank of their first RankedItem, lowest rank first.
 */
package app.ads;

import java.util.Comparator;
import java.util.List;

public final class ListPriorityComparator implements Comparator
{
    @Override
    public final int compare(Object o, Object o2)
    {
        List list = (List)o;
        List list2 = (List)o2;
        // Only the first element is compared; an empty list throws IndexOutOfBoundsException, and
        // other elements never affect the order.
        RankedItem first = (RankedItem)list.get(0);
        RankedItem second = (RankedItem)list2.get(0);
        return Integer.compare(first.rank, second.rank);
    }
}
