/*
 * Flattens chunk sections into one byte array, deflates it for sending, and on receipt inflates it
 * after bounding the size from the section bit map. collectChunkData selects sections through the
 * caller's mask and lays out their arrays type by type; the constructor compresses that result,
 * write sends the compressed bytes, and read rebuilds inflatedData, which getData returns. Every
 * build shares one static scratch buffer.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressedChunkPacket extends Packet {

    public int chunkX;
    public int chunkZ;
    /**
     * Bit l set means section l is present in the data, in ascending section order.
     */
    public int primaryBitMap;
    /**
     * Bit l set means section l also contributed an extension array after the light data.
     */
    public int addBitMap;
    public boolean groundUpContinuous;
    private int compressedLength;
    private byte compressedData[];
    private byte inflatedData[];
    /**
     * Sized for 16 sections of 12288 bytes plus 256 biome bytes: 16 * 12288 + 256 = 196864, the
     * same bound read computes with every section bit set.
     */
    private static byte byteBuff[] = new byte[196864];

    public CompressedChunkPacket() {
        largePacket = true;
    }

    public CompressedChunkPacket(Chunk chunk, boolean flag, int i) {
        largePacket = true;
        chunkX = chunk.xPos;
        chunkZ = chunk.zPos;
        groundUpContinuous = flag;
        EncodedChunk chunkdata = collectChunkData(chunk, flag, i);
        Deflater deflater = new Deflater(-1);
        addBitMap = chunkdata.flags;
        primaryBitMap = chunkdata.mask;
        try {
            inflatedData = chunkdata.data;
            deflater.setInput(chunkdata.data, 0, chunkdata.data.length);
            deflater.finish();
            // The output array matches the input length and deflate runs once, so compressedLength
            // is whatever that single call produced.
            compressedData = new byte[chunkdata.data.length];
            compressedLength = deflater.deflate(compressedData);
        } finally {
            deflater.end();
        }
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        this.chunkX = datainputstream.readInt();
        this.chunkZ = datainputstream.readInt();
        this.groundUpContinuous = datainputstream.readBoolean();
        this.primaryBitMap = datainputstream.readShort();
        this.addBitMap = datainputstream.readShort();
        this.compressedLength = datainputstream.readInt();
        // inflated size: 12288 bytes per section set in the primary bit map, plus 256 biome bytes
        int i = 0;
        for (int j = 0; j < 16; j++) {
            i += this.primaryBitMap >> j & 1;
        }
        // Example: bit map 0b101 gives two sections, 24576 bytes, and 24832 with biomes.
        int k = 12288 * i;
        if (this.groundUpContinuous) {
            k += 256;
        }
        // Rejects a length below zero or above the inflated size before any array is allocated
        // from it.
        if (this.compressedLength < 0 || this.compressedLength > k) {
            throw new IOException("Bad compressed data length: " + this.compressedLength);
        }
        byte[] compressed = new byte[this.compressedLength];
        datainputstream.readFully(compressed, 0, this.compressedLength);
        this.inflatedData = new byte[k];
        Inflater inflater = new Inflater();
        inflater.setInput(compressed, 0, this.compressedLength);
        try {
            // DataFormatException is rethrown as IOException so callers of read deal with a single
            // exception type.
            inflater.inflate(this.inflatedData);
        } catch (DataFormatException e) {
            throw new IOException("Bad compressed data format");
        } finally {
            inflater.end();
        }
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeInt(this.chunkX);
        dataoutputstream.writeInt(chunkZ);
        dataoutputstream.writeBoolean(this.groundUpContinuous);
        dataoutputstream.writeShort((short) (this.primaryBitMap & 0xffff));
        dataoutputstream.writeShort((short) (this.addBitMap & 0xffff));
        dataoutputstream.writeInt(this.compressedLength);
        dataoutputstream.write(this.compressedData, 0, this.compressedLength);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        // 17 header bytes: two ints, a boolean, two shorts and the length int (4+4+1+2+2+4).
        return 17 + this.compressedLength;
    }

    public byte[] getData() {
        return inflatedData;
    }

    /**
     * i filters sections by index bit; flag marks a ground-up send, which also skips empty
     * sections, sets chunk.populated and appends the biome array. Every loop must use the same
     * skip test so each array type lines up with the same set of sections.
     */
    public static EncodedChunk collectChunkData(Chunk chunk, boolean flag, int i) {
        int j = 0;
        ChunkSection[] sections = chunk.getSections();
        int k = 0;
        EncodedChunk chunkdata = new EncodedChunk();
        byte buffer[] = byteBuff;
        if (flag) {
            chunk.populated = true;
        }
        for (int l = 0; l < sections.length; l++) {
            // First pass builds the bit maps; k counts sections with an extension so the extension
            // block is only written when one exists. With i = 0xFFFF and only sections 0 and 2
            // present and non-empty, mask becomes 0b101.
            if (sections[l] == null || flag && sections[l].isEmpty() || (i & 1 << l) == 0) {
                continue;
            }
            chunkdata.mask |= 1 << l;
            if (sections[l].getBlockIdExtension() != null) {
                chunkdata.flags |= 1 << l;
                k++;
            }
        }

        for (int l = 0; l < sections.length; l++) {
            if (sections[l] == null || flag && sections[l].isEmpty() || (i & 1 << l) == 0) {
                continue;
            }
            // Arrays are grouped by type, not by section: all block ids first, then metadata,
            // block light and sky light, each in ascending section order.
            byte blockIds[] = sections[l].getBlockIds();
            System.arraycopy(blockIds, 0, buffer, j, blockIds.length);
            j += blockIds.length;
        }
        for (int l = 0; l < sections.length; l++) {
            if (sections[l] == null || flag && sections[l].isEmpty() || (i & 1 << l) == 0) {
                continue;
            }
            NibbleArray metadata = sections[l].getMetadataArray();
            System.arraycopy(metadata.data, 0, buffer, j, metadata.data.length);
            j += metadata.data.length;
        }
        for (int l = 0; l < sections.length; l++) {
            if (sections[l] == null || flag && sections[l].isEmpty() || (i & 1 << l) == 0) {
                continue;
            }
            NibbleArray blockLight = sections[l].getBlockLightArray();
            System.arraycopy(blockLight.data, 0, buffer, j, blockLight.data.length);
            j += blockLight.data.length;
        }
        for (int l = 0; l < sections.length; l++) {
            if (sections[l] == null || flag && sections[l].isEmpty() || (i & 1 << l) == 0) {
                continue;
            }
            NibbleArray skyLight = sections[l].getSkyLightArray();
            System.arraycopy(skyLight.data, 0, buffer, j, skyLight.data.length);
            j += skyLight.data.length;
        }
        if (k > 0) {
            for (int l = 0; l < sections.length; l++) {
                if (sections[l] == null || flag && sections[l].isEmpty() || sections[l].getBlockIdExtension() == null || (i & 1 << l) == 0) {
                    continue;
                }
                NibbleArray extension = sections[l].getBlockIdExtension();
                System.arraycopy(extension.data, 0, buffer, j, extension.data.length);
                j += extension.data.length;
            }
        }
        if (flag) {
            byte biomes[] = chunk.getBiomeArray();
            System.arraycopy(biomes, 0, buffer, j, biomes.length);
            j += biomes.length;
        }
        // Copies out exactly j bytes so the result holds no reference to the shared buffer.
        chunkdata.data = new byte[j];
        System.arraycopy(buffer, 0, chunkdata.data, 0, j);
        return chunkdata;
    }
}
