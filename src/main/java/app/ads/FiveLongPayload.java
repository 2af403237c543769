/*
 * A record of five Long fields keyed 0 to 4. The constructor fills them from the map that
 * RecordBase.parse builds from a string, and toMap writes them back under the same keys.
 */
package app.ads;

import java.util.HashMap;

public final class FiveLongPayload extends RecordBase {
    public Long firstLong, secondLong, thirdLong, fourthLong, fifthLong;

    public FiveLongPayload(String str) {
        HashMap parsed = RecordBase.parse(str);
        // A null parse leaves all five fields null, and a missing key also gives null for its
        // field.
        if (parsed != null) {
            this.firstLong = (Long) parsed.get(0);
            this.secondLong = (Long) parsed.get(1);
            this.thirdLong = (Long) parsed.get(2);
            this.fourthLong = (Long) parsed.get(3);
            this.fifthLong = (Long) parsed.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        // Null fields are still put, so the map always has five keys.
        HashMap map = new HashMap();
        map.put(0, this.firstLong);
        map.put(1, this.secondLong);
        map.put(2, this.thirdLong);
        map.put(3, this.fourthLong);
        map.put(4, this.fifthLong);
        return map;
    }
}
