/*
 * Unchecked exception wrapping a CrashReport; its cause and message come from the report each time
 * they are asked for.
 */
package unnamed;

public class PacketException extends RuntimeException {

    private final CrashReport error;

    public PacketException(CrashReport error) {
        this.error = error;
    }

    public CrashReport getError() {
        return error;
    }

    @Override
    public Throwable getCause() {
        return error.getThrowable();
    }

    @Override
    public String getMessage() {
        return error.getDescription();
    }
}
