// Stand-in for the game's crash report (host, not part of this project).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CrashReport
{
    private final String description;
    private final Throwable throwable;
    private final Map details = new LinkedHashMap();

    public CrashReport(String description, Throwable throwable)
    {
        this.description = description;
        this.throwable = throwable;
    }

    public void addDetail(String name, Callable detail)
    {
        this.details.put(name, detail);
    }

    public Throwable getThrowable()
    {
        return this.throwable;
    }

    public String getDescription()
    {
        return this.description;
    }
}
