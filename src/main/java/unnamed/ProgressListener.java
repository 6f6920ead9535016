package unnamed;

/**
 * Progress listener.
 */
public interface ProgressListener {

    /**
     * None of the callbacks return a value. Implementations decide how each text is shown.
     */
    void displayMessage(String message);

    void displayStatus(String status);

    void displayTitle(String title);

    /**
     * Sets the progress amount.
     */
    void setProgress(int progress);

    void clear();
}
