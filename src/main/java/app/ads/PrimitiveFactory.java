/*
 * Builds a CryptoPrimitive from key parameters and a boxed Integer ID requirement, signalling
 * failure with GeneralSecurityException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

    public abstract CryptoPrimitive createPrimitive(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException;
}
