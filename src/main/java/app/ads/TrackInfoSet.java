/*
 * Holds an immutable list of track groups, copied at construction, and answers whether any
 * selected group has a given media type. Equality and hashing depend only on that list, so two
 * sets with equal group lists are interchangeable. EMPTY is built once from an empty backing list.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class TrackInfoSet {
    public static final TrackInfoSet EMPTY;
    public final FixedList tracks;

    static {
        ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
        EMPTY = new TrackInfoSet(ArrayBackedList.EMPTY);
        Integer.toString(0, 36);
    }

    public TrackInfoSet(ArrayBackedList list) {
        // Copied into a FixedList so later changes to the caller's list do not show here.
        this.tracks = FixedList.copyOf(list);
    }

    /**
     * Returns true at the first group that has at least one selected entry and whose media type
     * equals i. For example, with groups (type 1, {false, false}) and (type 1, {false, true}), the
     * first is skipped and the second matches, so containsTrackType(1) is true. An empty set
     * returns false.
     */
    public final boolean containsTrackType(int i) {
        int index = 0;
        while (true) {
            FixedList list = this.tracks;
            if (index < list.size()) {
                TrackGroupInfo group = (TrackGroupInfo) list.get(index);
                boolean[] selected = group.selected;
                int length = selected.length;
                int j = 0;
                int anySelected = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    } else if (selected[j]) {
                        anySelected = 1;
                        break;
                    } else {
                        j++;
                    }
                }
                if (anySelected != 0 && group.mediaGroup.type == i) {
                    return true;
                }
                index++;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj == null || TrackInfoSet.class != obj.getClass()) {
            return false;
        }
        TrackInfoSet trackInfoSet = (TrackInfoSet) obj;
        return this.tracks.equals(trackInfoSet.tracks);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same track list.
        return this.tracks.hashCode();
    }
}
