package app.ads;

/** Type marker pairing a containing message type with a value type. */
public final class TypeRef<
    ContainingType extends ProtoMessage, Type> {}
