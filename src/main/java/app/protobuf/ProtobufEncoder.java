/*
 * Encodes a root object. It wraps the output stream in a new ProtobufDataEncoder that shares this
 * instance's encoder maps, then hands the object to the object encoder registered for its exact
 * class.
 */
package app.protobuf;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes an object with the object encoder registered for its class.
 */
public final class ProtobufEncoder {

	public final Map<Class<?>, q7.d_2<?>> objectEncoders;

	public final Map<Class<?>, q7.f_2<?>> valueEncoders;

	public final q7.d_2<Object> fallbackEncoder;

	public ProtobufEncoder(HashMap hashMap, HashMap hashMap2,
	                UnsupportedEncoder unsupportedEncoder) {
		objectEncoders = hashMap;
		valueEncoders = hashMap2;
		fallbackEncoder = unsupportedEncoder;
	}


	/** Encode an object into a byte array. */

	public final void encode(@NonNull Object o, @NonNull ByteArrayOutputStream byteArrayOutputStream) throws IOException {
		ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(byteArrayOutputStream,
				objectEncoders, valueEncoders, fallbackEncoder);
		// A null root writes nothing; a class with no object encoder throws q7.b_2 before any byte
		// is written.
		if (o != null) {
			q7.d_2 objectEncoder = objectEncoders.get(o.getClass());
			if (objectEncoder == null) {
				throw new q7.b_2(
						"No encoder for " + String.valueOf(o.getClass())
				);
			}
			objectEncoder.a(o, protobufDataEncoder);
		}
	}

	/** Configuration of a {@link ProtobufEncoder}. */
	public static final class Configurator implements r7.a_2<Configurator> {
		/**
		 * A shared fallback instance; whatever reaches an UnsupportedEncoder makes it throw.
		 */
		public static final UnsupportedEncoder fallbackEncoder = new UnsupportedEncoder();
	}
}
