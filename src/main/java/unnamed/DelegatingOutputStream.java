/*
 * An OutputStream that forwards writes and flushes to another stream, in one of two modes fixed at
 * construction. In mode 0, set by the no-argument constructor, there is no delegate at first, so
 * the public delegate field must be assigned before any call; close then closes that delegate. In
 * mode 1 the stream wraps a FileOutputStream and forwards writes and flush, but close does
 * nothing.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DelegatingOutputStream extends OutputStream {
    /**
     * 0 for a delegate assigned later, 1 for the FileOutputStream given to the constructor; every
     * method branches on it.
     */
    public final int mode;
    /**
     * Null in mode 0 until a caller assigns it, and every mode 0 method dereferences it.
     */
    public OutputStream delegate;

    public DelegatingOutputStream() {
        this.mode = 0;
    }

    public DelegatingOutputStream(FileOutputStream fileOutputStream) {
        this.mode = 1;
        this.delegate = fileOutputStream;
    }

    private void noop() {
    }

    @Override // java.io.OutputStream
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                this.delegate.close();
                return;
            // In mode 1, closing this wrapper leaves the FileOutputStream open, so whoever created
            // that stream has to close it.
            default:
                return;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        switch (this.mode) {
            case 0:
                this.delegate.flush();
                return;
            default:
                ((FileOutputStream) this.delegate).flush();
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                this.delegate.write(bArr);
                int length = bArr.length;
                return;
            default:
                // getClass() throws NullPointerException on a null array before anything is
                // written.
                bArr.getClass();
                ((FileOutputStream) this.delegate).write(bArr);
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        switch (this.mode) {
            case 0:
                this.delegate.write(i);
                return;
            default:
                ((FileOutputStream) this.delegate).write(i);
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0:
                this.delegate.write(bArr, i, i2);
                return;
            default:
                bArr.getClass();
                ((FileOutputStream) this.delegate).write(bArr, i, i2);
                return;
        }
    }
}
