/*
 * Crash-report section that lists the JVM's -X startup options with their count, e.g. "2 total;
 * -Xmx2G -Xss1M" for the arguments -Xmx2G, -Dfoo=1, -Xss1M.
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.Callable;

class JvmArgsSummary implements Callable
{
    final CrashReport owner;

    JvmArgsSummary(CrashReport theError)
    {
        owner = theError;
    }

    public String describeJvmArgs()
    {
        final List<String> list = ManagementFactory.getRuntimeMXBean().getInputArguments();
        int i = 0;
        StringBuilder sb = new StringBuilder();

        for (String s : list)
        {
            if (s.startsWith("-X"))
            {
                // The post-increment counts the argument and puts a space before every match
                // except the first.
                if (i++ > 0)
                {
                    sb.append(" ");
                }

                sb.append(s);
            }
        }

        return String.format("%d total; %s", new Object[] {Integer.valueOf(i), sb.toString()});
    }

    public Object call()
    {
        return describeJvmArgs();
    }
}
