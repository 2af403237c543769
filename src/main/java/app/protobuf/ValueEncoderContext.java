/*
 * Lets a value encoder write exactly one scalar into the field ProtobufDataEncoder set on it,
 * forwarding to encodeValue or encodeIntField with the stored skipDefault.
 */
package app.protobuf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A {@code ValueEncoderContext} that encodes a scalar value.
 */
public final class ValueEncoderContext implements q7.g {
	public final ProtobufDataEncoder parent;

	public boolean valueWritten = false;


	public q7.c_2 fieldDescriptor;
	public boolean skipDefault = false;

	public ValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
		parent = protobufDataEncoder;
	}

	@Override
	@NonNull
	public final q7.g b(@Nullable String str) throws IOException {
		// A second write during the same value-encoder call throws; encodeValue clears
		// valueWritten before each call.
		if (valueWritten) {
			throw new q7.b_2("Cannot encode a second value in the ValueEncoderContext");
		}
		valueWritten = true;
		parent.encodeValue(fieldDescriptor, str, skipDefault);
		return this;
	}

	@Override
	@NonNull
	public final q7.g c(boolean value) throws IOException {
		if (valueWritten) {
			throw new q7.b_2("Cannot encode a second value in the ValueEncoderContext");
		}
		valueWritten = true;
		parent.encodeIntField(fieldDescriptor, value ? 1 : 0, skipDefault);
		return this;
	}
}
