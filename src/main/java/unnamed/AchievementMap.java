/*
 * Loads a table of integer ids to names from the classpath resource /achievement/map.txt once,
 * when the class initializes. getName returns null for an id that is not in the table. A read or
 * parse error is printed, and the lines loaded before it are kept.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AchievementMap
{
    public static AchievementMap instance = new AchievementMap();
    private Map names = new HashMap();

    private AchievementMap()
    {
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(AchievementMap.class.getResourceAsStream("/achievement/map.txt")));
            String line;

            // Each line is "id,name"
            while ((line = reader.readLine()) != null)
            {
                // Text after a second comma is dropped. A line without a comma, or with a
                // non-numeric id, throws and ends loading through the catch.
                String[] parts = line.split(",");
                int id = Integer.parseInt(parts[0]);
                this.names.put(Integer.valueOf(id), parts[1]);
            }

            reader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static String getName(int id)
    {
        return (String)instance.names.get(Integer.valueOf(id));
    }
}
