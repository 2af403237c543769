/*
 * Fallback object encoder that writes nothing and throws q7.b_2 naming the value's class.
 */
package app.protobuf;

/** The fallback encoder. */
public final class UnsupportedEncoder implements q7.d_2 {
	@Override
	public final void a(Object obj, Object context) {
		q7.e encoderContext = (q7.e) context;
		throw new q7.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
	}
}
