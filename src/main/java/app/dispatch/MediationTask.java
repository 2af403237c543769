/*
 * Runnable that carries four arguments for one deferred call. Kind 0 forwards them to be.a_2.e as
 * be.a_2, be, mc and td. Any other kind forwards them to MediationServiceImpl.b as
 * MediationServiceImpl, he, Long and MaxAdListener.
 */
package app.dispatch;

import com.applovin.impl.be;
import com.applovin.impl.he;
import com.applovin.impl.mc;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.td;
import com.applovin.mediation.MaxAdListener;

public final class MediationTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MediationTask(Object target, Object ad, Object network, Object trace, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = ad;
        this.third = network;
        this.fourth = trace;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                be.a_2.e((be.a_2) first, (be) second, (mc) third, (td) fourth);
                return;
            default:
                // The third argument is cast to Long. A null passes through as null, but an
                // Integer or any other number type throws ClassCastException.
                MediationServiceImpl.b((MediationServiceImpl) first, (he) second, (Long) third, (MaxAdListener) fourth);
                return;
        }
    }
}
