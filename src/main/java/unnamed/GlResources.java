package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * OpenGL resource management<br>
 * Keeps track of generated resources for later disposal<br>
 * To be used in place of {@link GL11}'s resource generating methods
 */
public class GlResources {

	/**
	 * Maps the first index of each generated list range to its size, since glDeleteLists needs
	 * both.
	 */
	private static final Map listSizes = new HashMap();

	/**
	 * Every texture ID returned by genTextures, kept so deleteAll can delete them one by one.
	 */
	private static final List textureIds = new ArrayList();


	/**
	 * Generates and adds a range of free list indexes that will be disposed later
	 *
	 * @param size The count of list indexes to generate
	 * @return The index of the first generated index
	 */
	public static synchronized int genLists(int size) {
		int i = GL11.glGenLists(size);
		listSizes.put(i, size);
		return i;
	}

	/**
	 * Generates and adds a range of free texture IDs that will be disposed later
	 *
	 * @param textures A {@link IntBuffer} to fill the free texture IDs into
	 */
	public static synchronized void genTextures(IntBuffer textures) {
		GL11.glGenTextures(textures);
		// Records only the IDs between position and limit; absolute get leaves the buffer's
		// position unchanged.
		for (int i = textures.position(); i < textures.limit(); i++) {
			textureIds.add(textures.get(i));
		}
	}


	/**
	 * Disposes a range of list indexes previously allocated with {@link #genLists(int)}
	 *
	 * @param list The first list index to dispose
	 */
	public static synchronized void deleteList(int list) {
		// The range size is looked up here and the entry removed, so deleteAll will not delete
		// this range again.
		GL11.glDeleteLists(list, (Integer) listSizes.remove(list));
	}


	/**
	 * Disposes all list indexes previously allocated with {@link #genLists(int)}
	 */
	public static synchronized void deleteAll() {

		// Lists are deleted before textures; both collections are cleared afterwards, so a second
		// call deletes nothing.
		for (Object object : listSizes.entrySet()) {
			Map.Entry entry = (Map.Entry) object;
			GL11.glDeleteLists((Integer) entry.getKey(), (Integer) entry.getValue());
		}

		listSizes.clear();

		for (Object object : textureIds) {
			Integer integer = (Integer) object;
			GL11.glDeleteTextures(integer);
		}

		textureIds.clear();
	}


	/**
	 * Allocates a region of native memory, makes sure it is accessible to native code (OpenGL)
	 *
	 * @param size The amount of memory in bytes to allocate
	 * @return A {@link ByteBuffer} referencing the allocated memory, guarantees native byte order
	 */
	public static synchronized ByteBuffer allocateBuffer(int size) {
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}


	/**
	 * Convenience method calling {@link #allocateBuffer(int)}, then calling {@link ByteBuffer#asIntBuffer()}
	 *
	 * @return {@link #allocateBuffer(int)}{@code .asIntBuffer()}
	 */
	public static IntBuffer createIntBuffer(int size) {
		// size counts ints, not bytes: 16 ints need 16 << 2 = 64 bytes.
		return allocateBuffer(size << 2).asIntBuffer();
	}


	/**
	 * Convenience method calling {@link #allocateBuffer(int)}, then calling {@link ByteBuffer#asFloatBuffer()}
	 *
	 * @return {@link #allocateBuffer(int)}{@code .asFloatBuffer()}
	 */
	public static FloatBuffer createFloatBuffer(int size) {
		return allocateBuffer(size << 2).asFloatBuffer();
	}

}
