package accounts;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * A text file of the client, one entry a line, under the game directory's "nodus" folder.
 * A missing file reads as an empty list; writing creates the folders it needs.
 */
public class DataFile
{
	private static final Charset CHARSET = Charset.forName("UTF-8");

	private final File file;

	public DataFile(String path)
	{
		this.file = new File(new File(Minecraft.getMinecraftDir(), "nodus"), path);
	}

	public List<String> readLines()
	{
		List<String> lines = new LinkedList<String>();
		if(!file.isFile())
		{
			return lines;
		}
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), CHARSET));
			String line;
			while((line = reader.readLine()) != null)
			{
				lines.add(line);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			close(reader);
		}
		return lines;
	}

	public void writeLines(List lines)
	{
		file.getParentFile().mkdirs();
		BufferedWriter writer = null;
		try
		{
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
			for(Object line : lines)
			{
				writer.write(String.valueOf(line));
				writer.newLine();
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			close(writer);
		}
	}

	public List read()
	{
		return readLines();
	}

	public void write(List lines)
	{
		writeLines(lines);
	}

	private static void close(java.io.Closeable closeable)
	{
		if(closeable != null)
		{
			try
			{
				closeable.close();
			}
			catch(IOException e)
			{
			}
		}
	}
}
