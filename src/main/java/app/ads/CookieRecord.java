/*
 * Holds three nullable values that RecordBase.parse reads from a string under integer keys 0, 1
 * and 2, and toMap writes them back under the same keys.
 */
package app.ads;

import java.util.HashMap;

public final class CookieRecord extends RecordBase {
    public Long count;
    public Boolean active;
    public Boolean locked;

    public CookieRecord(String str) {
        HashMap hashMap = RecordBase.parse(str);
        // When parse returns null, all three fields stay null; toMap still writes the three keys
        // with null values.
        if (hashMap != null) {
            this.count = (Long) hashMap.get(0);
            this.active = (Boolean) hashMap.get(1);
            this.locked = (Boolean) hashMap.get(2);
        }
    }

    @Override // app.ads.RecordBase
    public final HashMap toMap() {
        HashMap result = new HashMap();
        result.put(0, this.count);
        result.put(1, this.active);
        result.put(2, this.locked);
        return result;
    }
}
