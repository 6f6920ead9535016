/*
 * Describes a pack by name and file name. On construction it reads pack.png as an icon, and the
 * first two lines of pack.txt, through openStream. The icon becomes a texture on the first
 * bindIcon and is released by unload, with textureId -1 meaning nothing is uploaded. The
 * no-argument load and unload use the client's texture manager.
 */
package unnamed;

import app.client.Client;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public abstract class ResourcePack implements DayCommand {

    public final String name;
    private final String fileName;
    public File file;
    protected String description;
    protected String subtitle;
    protected BufferedImage image;
    private int textureId = -1;

    protected ResourcePack(String name, String fileName) {
        this(name, null, fileName);
    }

    protected ResourcePack(String name, File file, String fileName) {
        this.name = name;
        this.fileName = fileName;
        this.file = file;
        // Both loads run inside the constructor, so openStream is called before construction
        // finishes.
        loadImage();
        loadDescription();
    }

    private static String truncate(String s) {
        // Keeps at most the first 34 characters. A null from a stream with no more lines passes
        // through unchanged.
        if (s != null && s.length() > 34) {
            s = s.substring(0, 34);
        }
        return s;
    }

    private void loadImage() {
        InputStream stream = null;
        try {
            stream = openStream("/pack.png");
            // On IOException the image stays null, and bindIcon then falls back to the
            // unknown-pack texture.
            if (stream != null) {
                image = ImageIO.read(stream);
            }
        } catch (IOException e) {
            // Ignore
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    protected void loadDescription() {
        InputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = openStream("/pack.txt");
            if (stream == null) {
                return;
            }
            reader = new BufferedReader(new InputStreamReader(stream));
            // The first line becomes description, which getVersion returns. The second becomes
            // subtitle, which getDescription returns. A missing line leaves its field null.
            description = truncate(reader.readLine());
            subtitle = truncate(reader.readLine());
        } catch (IOException e) {
            // Ignore
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public void unload(TextureManager textureManager) {
        // Without an image no texture is ever uploaded. Resetting the id to -1 lets the next
        // bindIcon upload the image again.
        if (image != null && textureId != -1) {
            textureManager.deleteTexture(textureId);
            textureId = -1;
        }
    }

    public void bindIcon(TextureManager textureManager) {
        if (image != null) {
            // Uploads once and reuses the id on later calls until unload resets it.
            if (textureId == -1) {
                textureId = textureManager.loadTexture(image);
            }
            textureManager.bindTexture(textureId);
        } else {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureManager.getTexture("/gui/unknown_pack.png"));
        }
    }

    public InputStream openStream(String path) {
        // Looks up the path as a classpath resource relative to the DayCommand class; the leading
        // slash makes it absolute. A missing resource gives null, which both loaders treat as no
        // file.
        return DayCommand.class.getResourceAsStream(path);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return fileName;
    }

    public String getVersion() {
        return description;
    }

    public String getDescription() {
        return subtitle;
    }

    public int getId() {
        return 16;
    }

    public void unload() {
        unload(Client.instance.getMinecraft().textureManager);
    }

    public void load() {
        bindIcon(Client.instance.getMinecraft().textureManager);
    }
}
