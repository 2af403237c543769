/*
 * Writes a tree of objects as protobuf wire bytes into the current out stream. Registered object
 * encoders call back into a, d and e, which route into encodeValue. encodeValue picks a wire
 * layout from the runtime type of the value and recurses for collections, maps and nested objects.
 * Nested messages go through encodeNested, which temporarily swaps out for a counter, so out is
 * shared, mutable state. Scalars handled by a value encoder go through the one shared
 * valueContext.
 */
package app.protobuf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.protobuf.a_2;
import app.protobuf.c_2;
import app.protobuf.d_2;

/**
 * Writes objects in the protobuf wire format, delegating to the registered encoders.
 */
public final class ProtobufDataEncoder implements q7.e {

	/**
	 * The descriptors MapEntryEncoder writes each entry's key and value through, so a Map value
	 * becomes a repeated nested message with a key field and a value field.
	 */
	public static final q7.c_2 KEY_DESCRIPTOR;

	public static final q7.c_2 VALUE_DESCRIPTOR;

	public static final MapEntryEncoder MAP_ENTRY_ENCODER;

	/**
	 * The length prefix counts encoded bytes, not chars: "é" gives length 2.
	 */
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * One context is reused for every value encoder; encodeValue resets its flag, field and
	 * skipDefault before each call.
	 */
	public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

	static {
		HashMap hashMap = b.c_2.c(d_2.class, new a_2(1));
		KEY_DESCRIPTOR = new q7.c_2("key", c3.a_2.b(hashMap));
		HashMap hashMap2 = b.c_2.c(d_2.class, new a_2(2));
		VALUE_DESCRIPTOR = new q7.c_2("value", c3.a_2.b(hashMap2));
		MAP_ENTRY_ENCODER = new MapEntryEncoder();
	}


	/**
	 * Not final because encodeNested points it at a CountingOutputStream while measuring and
	 * restores it afterwards.
	 */
	public OutputStream out;

	/**
	 * Both maps are looked up by the exact runtime class, so a subclass of a registered class does
	 * not match.
	 */
	public final Map<Class<?>, q7.d_2<?>> objectEncoders;

	public final Map<Class<?>, q7.f_2<?>> valueEncoders;

	public final q7.d_2<Object> fallbackEncoder;

	public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2,
			q7.d_2 fallback) {
		out = byteArrayOutputStream;
		objectEncoders = map;
		valueEncoders = map2;
		fallbackEncoder = fallback;
	}

	@Override
	@NonNull
	public final q7.e a(@NonNull q7.c_2 field, @Nullable Object obj) throws IOException {
		encodeValue(field, obj, true);
		return this;
	}

	/**
	 * skipDefault drops a null, empty or zero value so that nothing is written for the field.
	 */
	public final ProtobufDataEncoder encodeValue(@NonNull q7.c_2 field, @Nullable Object obj,
	                                        boolean skipDefault) throws IOException {
		if (obj == null) {
			return this;
		}
		if (obj instanceof CharSequence) {
			CharSequence charSequence = (CharSequence) obj;
			if (skipDefault && charSequence.length() == 0) {
				return this;
			}
			// The tag is the field number shifted left three bits plus wire type 2: field 3 gives
			// 3 << 3 | 2 = 26, then the byte length, then the UTF-8 bytes.
			writeVarInt32(getFieldNumber(field) << 3 | 2);
			byte[] bytes = charSequence.toString().getBytes(UTF_8);
			writeVarInt32(bytes.length);
			out.write(bytes);
			return this;
		} else if (obj instanceof Collection) {
			for (Object next : (Collection) obj) {
				// Each element is written as its own occurrence of the same field with skipDefault
				// false, so zeros and empty strings in a list are kept.
				encodeValue(field, next, false);
			}
			return this;
		} else if (obj instanceof Map) {
			for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
				encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
			}
			return this;
		} else if (obj instanceof Double) {
			double doubleValue = (double) ((Double) obj);
			if (skipDefault && doubleValue == 0.0d) {
				return this;
			}
			// Wire type 1 is a fixed 64-bit value: field 1 gives tag 9, followed by 8
			// little-endian bytes.
			writeVarInt32((getFieldNumber(field) << 3) | 1);
			out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
			return this;
		} else if (obj instanceof Float) {
			float floatValue = (float) ((Float) obj);
			if (skipDefault && floatValue == 0.0f) {
				return this;
			}
			writeVarInt32((getFieldNumber(field) << 3) | 5);
			out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
			return this;
		} else if (obj instanceof Number) {
			// Remaining Number types are widened to long and written as a wire-type-0 varint;
			// Double and Float were already taken above.
			long longValue = ((Number) obj).longValue();

			if (skipDefault && longValue == 0) {
				return this;
			}
			d_2 protobuf = (d_2) field.b.get(d_2.class);
			if (protobuf == null) {
				throw new q7.b_2("Field has no @Protobuf config");
			}
			writeVarInt32((((a_2) protobuf).a) << 3);
			writeVarInt64(longValue);
			return this;
		} else if (obj instanceof Boolean) {
			encodeIntField(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
			return this;
		} else if (obj instanceof byte[]) {
			byte[] bArr = (byte[]) obj;
			if (skipDefault && bArr.length == 0) {
				return this;
			}
			writeVarInt32((getFieldNumber(field) << 3) | 2);
			writeVarInt32(bArr.length);
			out.write(bArr);
			return this;
		} else {
			// Lookup order: objectEncoders as a nested message, then valueEncoders, then c_2, then
			// Enum ordinal, then the fallback encoder.
			Class<?> cls = obj.getClass();
			q7.d_2 objectEncoder = objectEncoders.get(cls);
			if (objectEncoder != null) {
				encodeNested(objectEncoder, field, obj, skipDefault);
				return this;
			}
			Class<?> cls2 = obj.getClass();
			q7.f_2 valueEncoder = valueEncoders.get(cls2);
			if (valueEncoder != null) {
				ValueEncoderContext valueEncoderContext = valueContext;
				valueEncoderContext.valueWritten = false;
				valueEncoderContext.fieldDescriptor = field;
				valueEncoderContext.skipDefault = skipDefault;
				valueEncoder.a(obj, valueEncoderContext);
				return this;
			} else if (obj instanceof c_2) {
				// These two branches pass true rather than the caller's skipDefault, so a zero
				// value or ordinal 0 is dropped even inside a list.
				encodeIntField(field, ((c_2) obj).a(), true);
				return this;
			} else if (obj instanceof Enum) {
				encodeIntField(field, ((Enum) obj).ordinal(), true);
				return this;
			} else {
				encodeNested(fallbackEncoder, field, obj, skipDefault);
				return this;
			}
		}
	}

	public static int getFieldNumber(q7.c_2 field) {
		d_2 protobuf = (d_2) field.b.get(d_2.class);
		if (protobuf != null) {
			return ((a_2) protobuf).a;
		}
		throw new q7.b_2("Field has no @Protobuf config");
	}

	public final void encodeIntField(@NonNull q7.c_2 field, int value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0) {
			return;
		}
		d_2 protobuf = (d_2) field.b.get(d_2.class);
		if (protobuf == null) {
			throw new q7.b_2("Field has no @Protobuf config");
		}
		writeVarInt32((((a_2) protobuf).a) << 3);
		writeVarInt32(value);
	}

	@Override
	@NonNull
	public final q7.e d(@NonNull q7.c_2 field, int value) throws IOException {
		encodeIntField(field, value, true);
		return this;
	}

	@Override
	@NonNull
	public final q7.e e(@NonNull q7.c_2 field, long value) throws IOException {
		// There is no skipDefault flag here; a zero long is never written.
		if (value == 0) {
			return this;
		}
		d_2 protobuf = (d_2) field.b.get(d_2.class);
		if (protobuf == null) {
			throw new q7.b_2("Field has no @Protobuf config");
		}
		writeVarInt32((((a_2) protobuf).a) << 3);
		writeVarInt64(value);
		return this;
	}

	/** Encodes a length-delimited nested message; the length is measured in a first counting pass. */
	public final void encodeNested(q7.d_2 encoder, q7.c_2 field, Object obj, boolean skipDefault) throws IOException {
		long length;
		// The encoder runs twice, once to count and once to write, so it must emit identical bytes
		// both times or the length prefix will not match the body.
		try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
			OutputStream outputStream = out;
			out = countingOutputStream;
			try {
				encoder.a(obj, this);
			} finally {
				// Restored in finally so an exception from the encoder does not leave later writes
				// going to the counter.
				out = outputStream;
			}
			length = countingOutputStream.byteCount;
		}
		// An empty nested message is dropped only when skipDefault is true; inside a list or map
		// it is still written with length 0.
		if (!skipDefault || length != 0) {
			writeVarInt32((getFieldNumber(field) << 3) | 2);
			writeVarInt64(length);
			encoder.a(obj, this);
		}
	}

	public final void writeVarInt32(int value) throws IOException {
		// -128 masks every bit above the low seven. While any of them is set, the low seven bits
		// go out with continuation bit 128. For 300: 300 & 127 | 128 = 172, then 300 >>> 7 = 2 is
		// written as the last byte.
		while (((long) (value & -128)) != 0) {
			out.write((value & 127) | 128);
			value >>>= 7;
		}
		out.write(value & 127);
	}

	public final void writeVarInt64(long value) throws IOException {
		while (true) {
			// Same scheme for 64 bits; a negative long takes ten bytes because the unsigned shift
			// moves the sign bit down seven bits at a time.
			if ((-128 & value) == 0) {
				out.write(((int) value) & 127);
				return;
			} else {
				out.write((((int) value) & 127) | 128);
				value >>>= 7;
			}
		}
	}


}
