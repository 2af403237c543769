package app.common;

import androidx.annotation.NonNull;

/**
 * Subclasses supply a non-null name that identifies the value.
 */
public abstract class NamedValue {
	/** Return the name of the value. */
	@NonNull
	public abstract String getName();

}
