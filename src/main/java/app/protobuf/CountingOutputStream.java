package app.protobuf;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * An OutputStream that just counts the bytes being written.
 */
public final class CountingOutputStream extends OutputStream {
	/** The counter for the bytes written. */
	public long byteCount = 0L;

	@Override
	public final void write(int b) {
		byteCount++;
	}

	@Override
	public final void write(byte[] b) {
		// A null array throws NullPointerException here.
		byteCount += b.length;
	}

	@Override
	public final void write(@NonNull byte[] b, int off, int len) {
		// The last check catches int overflow of off + len, for example off 1 with len
		// Integer.MAX_VALUE.
		if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
			throw new IndexOutOfBoundsException();
		}
		byteCount += len;
	}
}
