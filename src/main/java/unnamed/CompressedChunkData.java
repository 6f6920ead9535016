/*
 * Packs a list of chunks into one deflate-compressed block with per-chunk metadata, and unpacks
 * that block again. The list constructor encodes each chunk with
 * CompressedChunkPacket.collectChunkData and appends the bytes to the shared static buffer. It
 * then deflates that whole run. The read method inflates the block and cuts it back into per-chunk
 * arrays, using each chunk's mask to find its length. On the wire the packet is a short count, an
 * int compressed length, the compressed bytes, and then twelve bytes per chunk: two ints and two
 * shorts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressedChunkData extends Packet {
	

	private int[] ids;
	private int[] timestamps;
	
	public int[] masks;
	public int[] flags;
	
	private byte[] compressed;
	private int compressedSize;
	
	// Encoded
	private byte[][] chunks;
	
	public CompressedChunkData() {
	}

	/**
	 * Fills the four parallel arrays and chunks at the same index, so index i names one chunk in
	 * each. ids[i] takes chunk.xPos and timestamps[i] takes chunk.zPos.
	 */
	public CompressedChunkData(List chunks) {
		int count = chunks.size();
		ids = new int[count];
		timestamps = new int[count];
		masks = new int[count];
		flags = new int[count];
		
		this.chunks = new byte[count][];
		
		int length = 0;
		for (int i = 0; i < count; i++) {
			Chunk chunk = (Chunk)chunks.get(i);
			EncodedChunk encoded = CompressedChunkPacket.collectChunkData(chunk, true, 65535);
			// The shared buffer only grows, to exactly the size needed so far, and keeps what
			// earlier iterations appended. For example, 100 bytes already held plus a 50-byte
			// encoding grows a 120-byte buffer to 150.
			if (buffer.length < length + encoded.data.length) {
				byte[] newBuffer = new byte[length + encoded.data.length];
				System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
				buffer = newBuffer;
			}
			System.arraycopy(encoded.data, 0, buffer, length, encoded.data.length);
			length += encoded.data.length;
			
			ids[i] = chunk.xPos;
			timestamps[i] = chunk.zPos;
			masks[i] = encoded.mask;
			flags[i] = encoded.flags;
			this.chunks[i] = encoded.data;
		}
		
		Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION);
		try {
			deflater.setInput(buffer, 0, length);
			deflater.finish();
			
			compressed = new byte[length];
			compressedSize = deflater.deflate(compressed);
		}
		finally {
			deflater.end();
		}
	}
	
	/**
	 * Static, so every instance reuses one scratch array, both for encoding and for reading
	 * compressed input. It is never shrunk.
	 */
	private static byte[] buffer = new byte[0];
	
	@Override
	public void read(DataInputStream input) throws IOException {
		short count = input.readShort();
		compressedSize = input.readInt();
		
		if (count < 0) {
			throw new IOException("Bad chunk count: " + count);
		}
		// Upper bound on the inflated data is 196864 bytes per chunk. A count above 10908 pushes
		// this past Integer.MAX_VALUE and is rejected, and the compressed length must fall between
		// zero and the bound.
		long dataSize = 196864L * count;
		if (dataSize > Integer.MAX_VALUE) {
			throw new IOException("Bad chunk count: " + count);
		}
		if (compressedSize < 0 || compressedSize > dataSize) {
			throw new IOException("Bad compressed data size: " + compressedSize);
		}
		
		ids = new int[count];
		timestamps = new int[count];
		masks = new int[count];
		flags = new int[count];
		this.chunks = new byte[count][];
		
		if (buffer.length < compressedSize) {
			buffer = new byte[compressedSize];
		}		
		input.readFully(buffer, 0, compressedSize);
		
		byte[] data = new byte[(int)dataSize];
		 
		Inflater inflater = new Inflater();
		inflater.setInput(buffer, 0, compressedSize);
		try {
			inflater.inflate(data);
		}
		catch (DataFormatException e) {
			throw new IOException("Bad compressed data format");
		}
		finally {
			inflater.end();
		}
		
		int offset = 0;
		// The metadata follows the compressed block in the same chunk order as the inflated data,
		// so each chunk's slice starts where the previous one ended.
		for (int i = 0; i < count; i++) {
			ids[i] = input.readInt();
			timestamps[i] = input.readInt();
			masks[i] = input.readShort();
			flags[i] = input.readShort();
			int bits = 0;
			// Counts the set bits in the low 16 bits of the mask. readShort sign-extends, but
			// shifts below 16 still see the original bits.
			for (int l = 0; l < 16; l++)
				bits += masks[i] >> l & 1;

		    // For example, mask 0x0003 has 2 bits and gives 2048 * 10 + 256 = 20736 bytes, while
		    // mask 0 still takes 256 bytes. A slice that would run past the inflated data throws.
		    int chunkSize = 2048 * (5 * bits) + 256;
			
			// for a 16x16x16 chunk
			if (chunkSize > data.length - offset) {
				throw new IOException("Bad chunk data size");
			}
			chunks[i] = new byte[chunkSize];
			System.arraycopy(data, offset, chunks[i], 0, chunkSize);
			offset += chunkSize;
		}
	}

	@Override
	public void write(DataOutputStream output) throws IOException {
		output.writeShort(ids.length);
		output.writeInt(compressedSize);
		output.write(compressed, 0, compressedSize);
		for (int i = 0; i < ids.length; i++) {
			output.writeInt(ids[i]);
			output.writeInt(timestamps[i]);
			output.writeShort((short)(masks[i] & 0xFFFF));
			output.writeShort((short)(flags[i] & 0xFFFF));
		}
	}

	@Override
	public void handle(PacketVisitor v) {
		v.visit(this);
	}

	@Override
	public int getPacketSize() {
		// Counts 2 bytes for the count, 4 for the length, the compressed bytes, and 12 per chunk.
		// Two chunks with 1000 compressed bytes give 1030.
		return 6 + compressedSize + 12 * count();
	}
	
	public int getId(int i) {
		return ids[i];
	}
	
	public int getTimestamp(int i) {
		return timestamps[i];
	}
	
	public int count() {
		return ids.length;
	}

	public byte[] getData(int i) {
		return chunks[i];
	}

	@Override
	public boolean isCompressed() {
		return true;
	}
}
