/*
 * Builds a string of allowed characters from the /font.txt resource, skipping lines that start
 * with '#', and uses it to filter text. If the resource cannot be read, the exception is swallowed
 * and the characters gathered so far are kept.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Loads the characters listed in /font.txt and filters out unprintable characters.
 */
public class FontUtils
{
	public static final String fontChars = loadFontData();

	private static String loadFontData()
	{
		String chars = "";
		try
		{
			BufferedReader br = new BufferedReader(new InputStreamReader(FontUtils.class.getResourceAsStream("/font.txt"), "UTF-8"));
			String row, numbers = "";
			while ((row = br.readLine()) != null)
			{
				if (!row.startsWith("#"))
				{
					chars += row;
				}
			}
			br.close();
		}
		catch (Exception e)
		{
		}
		return chars;
	}

	public static final boolean isPrintable(char c)
	{
		// Every character above code 32 passes except '§', so the font list only decides control
		// characters and space. For example, '\t' is kept only if font.txt contains it.
		return (c != '§') && (fontChars.indexOf(c) >= 0 || c > 32);
	}

	public static String stripUnprintable(String line)
	{
		StringBuilder res = new StringBuilder();
		for (char c : line.toCharArray())
			if (isPrintable(c))
				res.append(c);
		return res.toString();
	}

	public static final char[] forbiddenChars = new char[] {'/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':'};

}
