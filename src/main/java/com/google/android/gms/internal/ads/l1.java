package com.google.android.gms.internal.ads;

import proto.InstanceParser;
import proto.MessageContract;
import proto.MessageLayout;
import proto.MessageParser;
import proto.MethodKind;

public final class l1 extends m5_2<l1, k1_2> implements MessageContract {
    public static final int zza = 1;
    public static final int zzb = 2;
    private static volatile MessageParser<l1> zzd;
    private static final l1 zzc;
    private int zze;
    private boolean zzf;
    private int zzg;

    static {
        l1 message = new l1();
        zzc = message;
        m5_2.y(l1.class, message);
    }

    public static k1_2 E() {
        return (k1_2) zzc.m();
    }

    public static l1 F() {
        return zzc;
    }

    public static l1 G() {
        return zzc;
    }

    public static void H(l1 message, boolean value) {
        message.zze |= 1;
        message.zzf = value;
    }

    public static void I(l1 message, int value) {
        message.zze |= 2;
        message.zzg = value;
    }

    @Override // com.google.android.gms.internal.ads.m5_2
    public final Object B(MethodKind kind, m5_2 message) {
        switch (kind.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayout(zzc, "", new Object[]{"", "", ""});
            case 3:
                return new l1();
            case 4:
                return new k1_2();
            case 5:
                return zzc;
            case 6:
                // Double-checked locking: zzd is volatile, so a parser published inside the lock
                // is seen fully built by threads that skip the lock.
                MessageParser parser = zzd;
                if (parser == null) {
                    synchronized (l1.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new InstanceParser();
                            zzd = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
