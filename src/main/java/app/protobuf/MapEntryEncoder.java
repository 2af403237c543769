package app.protobuf;

import java.io.IOException;
import java.util.Map;

/**
 * Transforms a map entry into an object that has two fields, one for the key and one for the value.
 */
public final class MapEntryEncoder implements q7.d_2 {
	@Override
	public final void a(Object o, Object obj) throws IOException {
		// The key is always written before the value, each as its own field of the nested entry.
		Map.Entry entry = (Map.Entry) o;
		q7.e objectEncoderContext = (q7.e) obj;
		objectEncoderContext.a(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
		objectEncoderContext.a(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
	}
}
