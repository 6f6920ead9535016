/*
 * Reads and writes a root compound tag in several forms: gzip streams, gzip byte arrays, plain
 * files, and a raw DataInput or DataOutput. Every path ends in read or write, which delegate to
 * Tag.readNamedTag and Tag.writeNamedTag. Each stream-based method closes its stream in a finally
 * block, which also closes any stream the caller passed in. writeFileSafely writes to a sibling
 * file first and then swaps it into place.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
    public static NBTTagCompound readCompressed(InputStream inputstream) throws IOException {
        // The buffer sits between the inflater and the data reader, so the many small primitive
        // reads hit the buffer instead of the decompressor.
        DataInputStream datainputstream = new DataInputStream(new BufferedInputStream(new GZIPInputStream(inputstream)));

        NBTTagCompound nbttagcompound;
        try {
            nbttagcompound = read(datainputstream);
        } finally {
            datainputstream.close();
        }

        return nbttagcompound;
    }

    public static void writeCompressed(NBTTagCompound nbttagcompound, OutputStream outputstream) throws IOException {
        DataOutputStream dataoutputstream = new DataOutputStream(new GZIPOutputStream(outputstream));

        try {
            write(nbttagcompound, dataoutputstream);
        } finally {
            dataoutputstream.close();
        }
    }

    public static NBTTagCompound readCompressedBytes(byte[] input) throws IOException {
        DataInputStream datainputstream = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(input))));

        NBTTagCompound nbttagcompound;
        try {
            nbttagcompound = read(datainputstream);
        } finally {
            datainputstream.close();
        }

        return nbttagcompound;
    }

    public static byte[] writeCompressedBytes(NBTTagCompound inputTag) throws IOException {
        ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(new GZIPOutputStream(outputstream));

        try {
            write(inputTag, dataoutputstream);
        } finally {
            dataoutputstream.close();
        }

        // The stream must be closed before toByteArray, because GZIPOutputStream writes its
        // trailer on close; reading the bytes earlier would give truncated gzip data.
        return outputstream.toByteArray();
    }

    public static void writeFileSafely(NBTTagCompound nbttagcompound, File file) throws IOException {
        // The temporary file sits beside the target, so level.dat is first written as
        // level.dat_tmp.
        File file1 = new File(file.getAbsolutePath() + "_tmp");

        if (file1.exists()) {
            file1.delete();
        }

        // If this write throws, the exception propagates and the existing target file is left
        // untouched.
        writeFile(nbttagcompound, file1);

        // The target is deleted before the rename because renameTo depends on the platform and can
        // fail onto an existing file. If the target still exists afterward, the method throws and
        // the new data remains only in the temporary file.
        if (file.exists()) {
            file.delete();
        }

        if (file.exists()) {
            throw new IOException("Failed to delete " + file);
        } else if (!file1.renameTo(file)) {
            throw new IOException("Failed to rename " + file1 + " to " + file);
        }
    }

    public static void writeFile(NBTTagCompound nbttagcompound, File file) throws IOException {
        DataOutputStream dataoutputstream = new DataOutputStream(new FileOutputStream(file));

        try {
            write(nbttagcompound, dataoutputstream);
        } finally {
            dataoutputstream.close();
        }
    }

    public static NBTTagCompound readFile(File file) throws IOException {
        // A missing file returns null rather than throwing, so callers must handle null.
        if (!file.exists()) {
            return null;
        }

        // The file is read without decompression; gzip data has to go through readCompressed
        // instead.
        DataInputStream datainputstream = new DataInputStream(new FileInputStream(file));

        NBTTagCompound nbttagcompound;
        try {
            nbttagcompound = read(datainputstream);
        } finally {
            datainputstream.close();
        }

        return nbttagcompound;
    }

    public static NBTTagCompound read(DataInput datainput) throws IOException {
        Tag nbtbase = Tag.readNamedTag(datainput);

        // Only a compound root is accepted; any other tag type, even a well-formed one, raises
        // IOException.
        if (nbtbase instanceof NBTTagCompound) {
            return (NBTTagCompound) nbtbase;
        } else {
            throw new IOException("Root tag must be a named compound tag");
        }
    }

    public static void write(NBTTagCompound nbttagcompound, DataOutput dataoutput) throws IOException {
        Tag.writeNamedTag(nbttagcompound, dataoutput);
    }
}
