/*
 * Serves resources from a zip archive that is opened on first lookup and closed on unload. Names
 * not found in it fall back to the parent pack.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFilePack extends ResourcePack
{
	public ZipFile zipFile;
	public ZipFile unusedZipFile;
	public File zipSourceFile;
	public long lastModified;

	public ZipFilePack(String name, File file)
	{
		super(name, file, file.getName());
	}

	@Override
	public void unload(TextureManager textureManager)
	{
		super.unload(textureManager);

		try
		{
			if (zipFile != null)
			{
				zipFile.close();
			}
		}
		catch (IOException ex)
		{
		}

		// The field is cleared even if close failed, so the next lookup reopens the file.
		zipFile = null;
	}

	@Override
	public InputStream openStream(String name)
	{
		openZipFile();

		try
		{
			// The first character, normally a leading slash, is dropped to form the entry name. If
			// the archive could not be opened or the lookup throws, the exception is swallowed and
			// the parent pack is asked instead.
			ZipEntry entry = zipFile.getEntry(name.substring(1));

			if (entry != null)
			{
				return zipFile.getInputStream(entry);
			}
		}
		catch (Exception ex)
		{
		}

		return super.openStream(name);
	}

	private void openZipFile()
	{
		if (zipFile != null)
		{
			return;
		}
		else
		{
			try
			{
				zipFile = new ZipFile(file);
			}
			catch (IOException ex)
			{
			}
		}
	}
}
