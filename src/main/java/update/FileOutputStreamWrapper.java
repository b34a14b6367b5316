/*
 * OutputStream that forwards every write and flush to a FileOutputStream but ignores close. Code
 * that closes this wrapper, for example through try-with-resources, leaves the underlying file
 * stream open.
 */
package update;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileOutputStreamWrapper extends OutputStream {

    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override // java.io.OutputStream
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        // A null array fails here, under the parameter name b, before it reaches the file stream.
        Intrinsics.checkNotNullParameter(bArr, "b");
        this.stream.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.stream.write(bArr, i, i2);
    }
}
