package app.io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 按行读取 {@link InputStream}，行以 '\n' 结尾，行尾紧跟的 '\r' 不计入结果
 */
public class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;

    /**
     * Buffer holding the bytes read from the stream.
     */
    public byte[] buf;

    /**
     * Position within buffer where the data starts.
     */
    public int pos;

    /**
     * Position in the buffer at which the data ends.
     */
    public int end;

    /**
     * Constructs a new {@code LineReader} on the {@link InputStream}
     * {@code stream}.
     */
    public LineReader(InputStream stream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(Charsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        buf = new byte[8192];
    }

    /**
     * Reads new input data into the buffer. Call only with pos == end
     *
     * @throws EOFException if the end of the stream has been reached
     */
    public final void fillBuffer() throws IOException {
        int result = stream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Closes this reader and the underlying stream.
     *
     * @throws IOException
     */
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }
    }

    /**
     * Read a line of text. A line is terminated by a line feed ({@code '\n'});
     * a carriage return ({@code '\r'}) directly before it is not included.
     *
     * @return A String containing the contents of the line, not including
     * any line-termination characters
     * @throws EOFException if the end of the stream is reached before a line feed
     * @throws IOException
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data
            if (pos >= end) {
                fillBuffer();
            }

            for (int charPos = pos; charPos != end; ++charPos) {
                if (buf[charPos] == '\n') {
                    String result = new String(buf,
                            /* start: */ pos,
                            // Length: don't count CRLF at the end of the line
                            /* length: */ (charPos != pos && buf[(charPos - 1)] == '\r') ? charPos - pos - 1 : charPos - pos,
                            charset.name());

                    pos = charPos + 1;
                    return result;
                }
            }

            // No line break in the buffered data: collect the bytes and keep reading.
            ByteArrayOutputStream result = new ByteArrayOutputStream(80 + (end - pos)) {
                @Override
                public String toString() {
                    int segmentLen = count;
                    if (segmentLen > 0 && buf[segmentLen - 1] == '\r') {
                        segmentLen--;
                    }
                    try {
                        return new String(buf, 0, segmentLen, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            for (; ; ) {
                // Write unprocessed data
                result.write(buf, pos, end - pos);

                end = -1;
                fillBuffer();

                for (int charPos = pos; charPos != end; ++charPos) {
                    if (buf[charPos] == '\n') {
                        if (charPos != pos) {
                            result.write(buf, pos, charPos - pos);
                        }
                        pos = charPos + 1;
                        return result.toString();
                    }
                }
            }
        }
    }
}
