/*
 * Acts as both a gc.b_2 callback and a SyncGuard critical section, and reads its two untyped
 * fields differently in each role. An instance therefore only works for the role whose types it
 * was built with.
 */
package app.dispatch;

import com.applovin.impl.a9_2;
import com.applovin.impl.gc;
import com.applovin.impl.qh;
import com.applovin.impl.s0;

import java.util.Map;
import java.util.Set;

import metrics.DroppedEvent;

import sync.SyncGuard;

import upload.Uploader;

public final class EventCallback implements gc.b_2,
        SyncGuard.CriticalSection {
    public final Object owner;
    public final Object entries;

    public EventCallback(Object owner, Object entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final void a(Object data, a9_2 u) {
        com.applovin.impl.r0_2.c0((com.applovin.impl.r0_2) owner,
                (qh) entries, (s0) data, u);
    }

    @Override
    public final Object execute() {
        Uploader owner = (Uploader) this.owner;
        Map map = (Map) entries;
        // Records one dropped count per map entry with DroppedEvent.Reason.INVALID_PAYLOD: {"a"=3,
        // "b"=1} records 3 for "a" and 1 for "b", and a null count throws on intValue.
        for (Map.Entry<String, Integer> entry : ((Set<Map.Entry<String, Integer>>) map.entrySet()))
            owner.metricsStore.recordDropped(entry.getValue().intValue(), DroppedEvent.Reason.INVALID_PAYLOD, entry.getKey());
        return null;
    }
}
